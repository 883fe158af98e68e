/*
 * Hands out a single shared partial wake lock and gives each acquire call a sequence number. That
 * number is posted as a delayed message on a worker handler, so each hold is released either by
 * release(seq) or when its timeout fires, whichever comes first. Android wake locks count
 * references by default, so the lock stays held until every acquire has been matched by one
 * release.
 */
package com.tencent.wns.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;

import app.log3.WnsLogger;

import java.util.concurrent.atomic.AtomicInteger;

import worker.WorkerThread2;

public class WakeLockManager implements Handler.Callback {
    public static final long WAKE_LOCK_LIFE_ONE_SEC = 1000;
    private static WakeLockManager instance = new WakeLockManager();
    public static final int NOT_A_MSG = -1;
    public static final String TAG = "WakeLockManager";
    /**
     * Source of sequence numbers: the first acquire gets 1, the next gets 2, and so on.
     */
    private AtomicInteger what = new AtomicInteger(0);
    private volatile PowerManager.WakeLock mWakeLock;
    private WorkerThread2 thread;

    private WakeLockManager() {
        if (thread == null) {
            // This instance is passed in as the callback, so timeout messages from the handler are
            // meant to reach handleMessage.
            thread = new WorkerThread2(TAG, false, this);
        }
    }

    private synchronized void aquireRealLock(Context context) {
        try {
            if (context != null) {
                // The lock is created at most once and reused. If there is no context and no lock
                // yet, nothing is created, and acquire returns NOT_A_MSG.
                if (mWakeLock == null) {
                    //noinspection ConstantConditions
                    PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
                    mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
                }
            }
        } catch (Exception e) {
            WnsLogger.errorWithCause(TAG, "instance exception", e);
            // Clearing the reference means the next acquire tries to build a new lock.
            mWakeLock = null;
        }
    }

    private void realRelease() {
        if (mWakeLock != null && mWakeLock.isHeld()) {
            try {
                mWakeLock.release();
            } catch (Exception e) {
                WnsLogger.errorWithCause(TAG, "wakeLock realRelease failed", e);
                // After a failed release the lock object is dropped, and a later acquire creates a
                // new one.
                mWakeLock = null;
            }
        }
    }

    public int acquire(Context context, long timeout) {

        aquireRealLock(context);

        if (mWakeLock != null) {
            // Acquired without a timeout of its own; the delayed message posted below is what
            // releases this hold.
            mWakeLock.acquire();

            int requestCode = what.incrementAndGet();
            // The sequence number is used as the message's what code. Example: an acquire with
            // timeout 5000 that returns 3 posts message 3, and handleMessage releases the lock
            // 5000 ms later unless release(3) runs first.
            thread.getHandler().sendEmptyMessageDelayed(requestCode, timeout);
            WnsLogger.info(TAG, "wakeLock seq=" + requestCode + " acquired");

            return requestCode;
        }
        return NOT_A_MSG;

    }

    public static WakeLockManager getInstance() {
        return instance;
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean succ;
        switch (msg.what) {
            // NOT_A_MSG is never posted by acquire; any other code is a pending timeout and
            // releases one hold.
            case NOT_A_MSG:

                succ = false;
                break;

            default:
                succ = true;
                realRelease();
                WnsLogger.info(TAG, "wakeLock seq=" + msg.what + " released");
                break;
        }

        return succ;
    }

    public void release(int requestCode) {
        if (requestCode != NOT_A_MSG) {
            // Releases only while the timeout message is still queued. Once the timeout has fired,
            // calling release with the same code does nothing, so no hold is released twice.
            if (thread.getHandler().hasMessages(requestCode)) {
                thread.getHandler().removeMessages(requestCode);
                realRelease();
                WnsLogger.info(TAG, "wakeLock seq=" + requestCode + " released");
            }
        }
    }
}
