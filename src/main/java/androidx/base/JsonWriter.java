/*
 * An empty class: it declares no fields or methods of its own.
 */
package androidx.base;

public class JsonWriter {
}
