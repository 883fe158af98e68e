package web.bridge;

/**
 * Model for a bridge action request.
 *
 * @param <T> Param type
 * @param <K> Result type
 */
public class BridgeRequest<T, K> {
    /**
     * All four fields are final and set once, so a request never changes after it is built;
     * nothing here checks them for null.
     */
    public final BridgeContext context;
    public final String       key;
    public final T            value;
    public final BridgeResultCallback<K> callback;

    public BridgeRequest(BridgeContext context, String key, T value, BridgeResultCallback<K> callback) {
        this.context = context;
        this.key = key;
        this.value = value;
        this.callback = callback;
    }

    /**
     * The request's parameters, as the proxies that read {@code req} name them.
     */
    public T getReq() {
        return value;
    }
}
