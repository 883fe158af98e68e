/*
 * Stand-in for the maker's thread pool SDK's thread tracker (com.tencent.threadpool.ThreadTracker):
 * the listener the project's thread helpers tell when a thread starts, stops or finishes; this one
 * logs each.
 */
package com.tencent.threadpool;

import android.util.Log;

public class ThreadTracker {

    public interface Listener {
        void onThreadStart(Thread thread, String name, long id);

        void onThreadStop(Thread thread, String name, long id);

        void onThreadFinish(Thread thread, String name, long id);
    }

    public static Listener listener = new Listener() {
        @Override
        public void onThreadStart(Thread thread, String name, long id) {
            Log.d("ThreadTracker", "start " + name + " #" + id);
        }

        @Override
        public void onThreadStop(Thread thread, String name, long id) {
            Log.d("ThreadTracker", "stop " + name + " #" + id);
        }

        @Override
        public void onThreadFinish(Thread thread, String name, long id) {
            Log.d("ThreadTracker", "finish " + name + " #" + id);
        }
    };
}
