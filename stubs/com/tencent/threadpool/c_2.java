/*
 * Stand-in for the maker's thread pool SDK's setup entry (com.tencent.threadpool.c_2): b() asks the
 * app's config for the pool settings and applies them to ThreadPoolManager's shared pool.
 */
package com.tencent.threadpool;

import android.content.Context;

public class c_2 {

    /** The app's thread pool config. */
    public interface c_3 {
        a_2 c(a_2.b_2 builder);

        /** Told of a task that threw in a pool. */
        void a(e_2 exceptionInfo);

        void b();
    }

    /** A task's failure in a pool. */
    public static class e_2 {
        public final Thread thread;
        public final Throwable throwable;

        public e_2(Thread thread, Throwable throwable) {
            this.thread = thread;
            this.throwable = throwable;
        }
    }

    public static void b(Context context, c_3 config) {
        ThreadPoolManager.INSTANCE.configure(config.c(new a_2.b_2()), config);
    }
}
