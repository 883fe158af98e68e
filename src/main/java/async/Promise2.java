package async;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import task.KeyedRunnable;

/**
 * Lightweight promise providing then chaining, executor-based dispatching and blocking await().
 *
 * @param <P> promised value type
 */
public class Promise2<P> {

    public static TaskExecutor delayedExecutor = new DelayedPoolExecutor();
    public static TaskExecutor poolExecutor = new PoolExecutor();
    public static TaskExecutor mainExecutor = new MainThreadExecutor();

    /**
     * Marker type for the shared LOCK instance.
     */
    public static class Lock2 {
    }

    public static final Lock2 LOCK = new Lock2();

    public final Object lock = new Object();
    /**
     * Set by await and read by notifyWaiters under lock, so a value set between await's check and
     * its wait still wakes it.
     */
    public volatile boolean waiting = false;
    public P value;
    public volatile Promise2 parent;
    public volatile Promise2 child;
    public volatile Transform function;
    public TaskExecutor executor;
    public Transform<Throwable, ?> errorHandler;
    public AtomicBoolean started = new AtomicBoolean(false);

    public Promise2() {
        // do nothing here.
    }

    /**
     * Wake blocking await() callers waiting on this promise.
     */
    public final void notifyWaiters() {
        // Checked under the lock that await holds from its value check to its wait.
        synchronized (this.lock) {
            if (this.waiting) {
                this.lock.notifyAll();
            }
        }
    }

    /**
     * Propagate notifyWaiters along the promise chain.
     */
    public final void notifyChain() {
        Promise2 promise2 = this;
        while (null != promise2) {
            promise2.notifyWaiters();
            promise2 = promise2.child;
        }
    }

    /**
     * Execute transform and forward value to child promise.
     */
    @SuppressWarnings("unchecked")
    public void dispatch(final Transform transform) {
        // A null transform ends the chain, so only the current waiters are woken.
        if (null == transform) {
            notifyWaiters();
            return;
        }
        KeyedRunnable r = new KeyedRunnable() {
            @Override
            public void run() {
                try {
                    try {
                        child.value = transform.apply(value);
                        child.dispatch(child.function);
                    } catch (Throwable e) {
                        try {
                            // With no handler the error is rethrown and waiters are not woken, so
                            // await may block forever.
                            Transform<Throwable, ?> exHandler = getErrorHandler();
                            if (null == exHandler) {
                                throw e;
                            }
                            Promise2 promise2 = Promise2.this;
                            Object o = exHandler.apply(e);
                            // The handler's result goes to the last promise in the chain, skipping
                            // the steps in between.
                            while (promise2.child != null) {
                                promise2 = promise2.child;
                            }
                            promise2.value = o;
                        } finally {
                            signalChain(Promise2.this);
                        }
                        return;
                    }
                    signalWaiters(Promise2.this);
                } finally {
                    // Links are cleared after each step so a finished chain holds no references to
                    // its neighbours.
                    Promise2.this.child = null;
                    Promise2.this.parent = null;
                    Promise2.this.function = null;
                    Promise2.this.errorHandler = null;
                }
            }

            @Override
            public String getKey() {
                // Tasks are keyed by the transform's toString result.
                return transform.toString();
            }
        };

        // Nothing runs until a value exists, so a null value never triggers the transform.
        if (this.value != null) {
            TaskExecutor taskExecutor = this.executor;
            if (null == taskExecutor) {
                r.run();
            } else {
                taskExecutor.execute(r);
            }
        }
    }

    /**
     * Continue chaining by applying the given transform.
     */
    public <R> Promise2<R> then(@NonNull Transform<P, R> transform) {
        Objects.requireNonNull(transform);

        Promise2<R> promise2 = new Promise2<>();
        // Children inherit this promise's executor; a null executor runs each step on the calling
        // thread.
        promise2.executor = getExecutor();
        promise2.parent = null;
        this.child = promise2;
        this.function = transform;

        // Only records that chaining began; it does not stop then from being called again.
        this.started.compareAndSet(false, true);
        // Dispatch happens right away, so a then on an unresolved promise runs nothing at this
        // point.
        this.dispatch(transform);

        return promise2;
    }

    /**
     * Blocks until the value is set, then returns it.
     */
    public P await() {

        try {
            // A non-null value returns immediately; await cannot tell a null result from one not
            // yet set.
            if (value == null) {
                synchronized (lock) {
                    if (value == null) {
                        waiting = true;
                        // A single wait with no loop, so a spurious wakeup returns whatever value
                        // holds then, possibly null.
                        lock.wait();
                        waiting = false;
                    }
                }
            }
        } catch (InterruptedException e) {
            // An interrupt is printed and swallowed, and the current value, possibly null, is
            // returned.
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Construct an already-resolved promise holding the given value.
     */
    public Promise2(P value) {
        this.value = value;
    }

    /**
     * Notify waiters on this promise.
     */
    public static void signalWaiters(Promise2 promise2) {
        promise2.notifyWaiters();
    }

    /**
     * Notify waiters in the promise chain.
     */
    public static void signalChain(Promise2 promise2) {
        promise2.notifyChain();
    }

    /**
     * Create an already-resolved promise with the provided value.
     */
    public static <T> Promise2<T> of(T value) {
        return new Promise2<>(value);
    }

    /**
     * Provide an error handler; default implementation returns null.
     */
    public Transform<Throwable, ?> getErrorHandler() {
        return null;
    }

    /**
     * Returns the executor assigned to this promise.
     */
    public TaskExecutor getExecutor() {
        return this.executor;
    }
}
