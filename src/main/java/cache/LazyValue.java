/*
 * Computes the value on first use under double-checked locking; later parameters are ignored, and
 * a null result gets recomputed.
 */
package cache;

public abstract class LazyValue<T, P> {
    public volatile T value;

    public abstract T create(P param);

    public final T getOrCompute(P param) {
        if (value == null) {
            synchronized (this) {
                if (this.value == null) {
                    value = this.create(param);
                }
                return value;
            }
        }

        return value;
    }
}
