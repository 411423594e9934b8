/*
 * Abstract store of objects under string keys that also creates JsonWriters over byte or character
 * output.
 */
package androidx.base;

import java.io.OutputStream;
import java.io.Writer;

public abstract class KeyValueStore {
    public abstract JsonWriter newStreamWriter(OutputStream w);
    public abstract JsonWriter newCharWriter(Writer w);
    public abstract Object get(String key);
    public abstract void put(String key, Object o);
}
