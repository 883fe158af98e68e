/*
 * Arguments after the first successful get are ignored, because create runs only while the
 * instance is null.
 */
package app.context;

/**
 * Makes its instance on the first get, from that call's argument, and hands the same one out after.
 */
public abstract class SingletonHolder<T, P> {
    /**
     * Volatile, so a thread that sees it non-null also sees the fully built object.
     */
    private volatile T instance;

    public abstract T create(P p);

    public final T get(P p) {
        // Double-checked: the second check under the lock stops two racing first calls from both
        // running create.
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create(p);
                }
            }
        }
        return instance;
    }
}
