package androidx.base;

/**
 * A page of the home screen.
 */
public class Page {
}
