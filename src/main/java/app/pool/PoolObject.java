/*
 * Supplies a PoolObject, which is a BroadcastDispatcher, through the SingletonHolder FACTORY;
 * obtain passes null because the holder's parameter type is Void.
 */
package app.pool;

import app.broadcast.BroadcastDispatcher;
import app.context.SingletonHolder;

public class PoolObject extends BroadcastDispatcher {
    public static final SingletonHolder<PoolObject, Void> FACTORY = new SingletonHolder<PoolObject, Void>() {
        @Override
        public PoolObject create(Void p) {
            return new PoolObject();
        }
    };

    public static PoolObject obtain() {
        return FACTORY.get(null);
    }
}
