package app.context;

/**
 * Makes one instance on first get, with the argument of that call, and hands the same instance to
 * every later call.
 */
public abstract class SingletonHolder<T, P> {

    private volatile T instance;

    protected abstract T create(P param);

    public final T get(P param) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create(param);
                }
            }
        }
        return instance;
    }
}
