/*
 * Wraps text in a new StringBuilder that starts with its contents.
 */
package androidx.base;

public class StringUtils {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
