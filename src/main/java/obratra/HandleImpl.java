/*
 * Ties a delegate Handle back to the InterceptSession that created it.
 */
package obratra;

public final class HandleImpl implements BundleDelegate.Handle {
    public final InterceptSession session;

    public HandleImpl(InterceptSession s) {
        session = s;
    }
}
