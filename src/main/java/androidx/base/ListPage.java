package androidx.base;

import java.util.Stack;

/**
 * A home page that lists items: loaded once its content has come in, pending while loads wait.
 */
public class ListPage extends Page {
    public boolean loaded = false;
    public Stack<Object> pending = new Stack<>();
}
