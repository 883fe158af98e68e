/*
 * Stand-in for the maker's thread pool SDK's short-named entry (com.tencent.threadpool.d_2): its
 * d field runs work on the UI thread (e) or in the background (d, execute), through
 * ThreadPoolManager.
 */
package com.tencent.threadpool;

public class d_2 {

    public static final d_2 d = new d_2();

    public void e(Runnable runnable) {
        ThreadPoolManager.INSTANCE.runOnUiThread(runnable);
    }

    public void d(Runnable runnable) {
        ThreadPoolManager.INSTANCE.execute(runnable);
    }

    public void execute(Runnable runnable) {
        ThreadPoolManager.INSTANCE.execute(runnable);
    }
}
