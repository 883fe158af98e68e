/*
 * An abstract LIFO pool that subclasses complete with create and reuse. The cache list is also the
 * lock, so obtain and release may run on different threads. create, reuse and onRelease run
 * outside the lock.
 */
package pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps released objects for reuse: obtain hands back a released one through reuse, or a new one
 * from create when none is left.
 */
public abstract class ObjectPool<T> {

    public final List<T> cachedObjects = new ArrayList<>();

    public abstract T create(Object... args);

    public abstract T reuse(T object, Object... args);

    /** Called as an object comes back, before it is kept. */
    public void onRelease(T object) {
    }

    public T obtain(Object... args) {
        T object = null;
        synchronized (cachedObjects) {
            if (!cachedObjects.isEmpty()) {
                // Takes the most recently released object, so the list works as a stack.
                object = cachedObjects.remove(cachedObjects.size() - 1);
            }
        }
        return object == null ? create(args) : reuse(object, args);
    }

    public void release(T object) {
        if (object == null) {
            return;
        }
        onRelease(object);
        synchronized (cachedObjects) {
            // contains compares with equals, so releasing the same object twice keeps one copy,
            // and two distinct but equal objects are also kept only once.
            if (!cachedObjects.contains(object)) {
                cachedObjects.add(object);
            }
        }
    }
}
