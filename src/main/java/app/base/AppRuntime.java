/*
 * Process-wide static state: SingletonHolder fields build shared objects in create(), namely a
 * background Handler, a report Looper, a main-thread Handler, a PreferenceHelper bound to the app
 * context, and a JsonParser. It also keeps the Application reference, a start-time stamp and a
 * one-slot pending Intent. The stamp works as a cycle: markStartIfUnset records it once,
 * getElapsedSinceStart measures from it, and resetStartTime clears it for the next run.
 */
package app.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.context.AppContext;
import app.context.SingletonHolder;

import com.lordaren.modular.common.base.util.PreferenceHelper;

import java.util.concurrent.atomic.AtomicReference;

import parser.JsonParser;

public class AppRuntime {

    public static final SingletonHolder<Handler, Void> businessHandlerHolder = new SingletonHolder<Handler, Void>() {
        @Override
        public Handler create(Void arg) {
            HandlerThread thread = new HandlerThread("sBusinessHandler");
            // The thread is started before getLooper(), which returns null for a thread that is
            // not alive. Nothing in this class quits it.
            thread.start();
            return new Handler(thread.getLooper());
        }
    };
    public static final SingletonHolder<PreferenceHelper, Context> commonUtilHolder = new SingletonHolder<PreferenceHelper, Context>() {
        @Override
        public PreferenceHelper create(Context arg) {
            return new PreferenceHelper(arg);
        }
    };
    public static final SingletonHolder<Looper, Void> reportLooperHolder = new SingletonHolder<Looper, Void>() {
        @Override
        public Looper create(Void arg) {
            // The second argument is the Android thread priority; 19 is the lowest, so reporting
            // work yields to busier threads.
            HandlerThread thread = new HandlerThread("report", 19);
            thread.start();
            return thread.getLooper();
        }
    };

    /**
     * Written only by setApplication, so getApplication returns null until that has run.
     */
    public static final AtomicReference<Application> applicationRef = new AtomicReference<>();
    public static final SingletonHolder<Handler, Void> mainHandlerHolder = new SingletonHolder<Handler, Void>() {
        @Override
        public Handler create(Void arg) {
            return new Handler(Looper.getMainLooper());
        }
    };
    public static SingletonHolder<JsonParser, Void> sessionHolder = new SingletonHolder<JsonParser, Void>() {
        @Override
        public JsonParser create(Void arg) {
            return new JsonParser();
        }
    };
    /**
     * 0 means unset. It is volatile so a stamp written on one thread is seen by readers on others.
     */
    public static volatile long startTimeMillis = 0;
    public static Intent pendingIntent = null;




    //SP或本地配置
    public static PreferenceHelper getCommonUtil() {
        // Passes the app context from AppContext as the argument PreferenceHelper is built with.
        return commonUtilHolder.get(getAppContext());
    }


    //全局上下文
    public static Context getAppContext() {
        return AppContext.get();
    }

    public static void setApplication(Application application) {
        if (application == null) {
            throw new IllegalArgumentException("Application can not be null");
        }
        // Replaces any earlier Application; the previous value returned by getAndSet is discarded.
        applicationRef.getAndSet(application);
    }


    public static Application getApplication() {
        return applicationRef.get();
    }



    //本地广播（同进程，轻量）
    public static LocalBroadcastManager getLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(getAppContext());
    }

    public static boolean markStartIfUnset() {
        // Example: the first call stores elapsedRealtime, say 5000, and returns true. Later calls
        // return false and leave 5000 until resetStartTime sets it back to 0.
        if (startTimeMillis == 0) {
            startTimeMillis = SystemClock.elapsedRealtime();
            return true;
        }
        return false;
    }

    public static void resetStartTime() {
        startTimeMillis = 0;
    }

    public static long getElapsedSinceStart() {
        // With a start of 5000 and a current 8200 this returns 3200 ms, and 0 while unset.
        // elapsedRealtime counts from boot, so wall-clock changes do not affect it.
        return startTimeMillis == 0 ? 0 : SystemClock.elapsedRealtime() - startTimeMillis;
    }


    //UI主线程
    // 单例模式提供主线程Handler，避免重复创建
    public static Handler getMainHandler() {
        return mainHandlerHolder.get(null);
    }

    public static JsonParser getSession() {
        return sessionHolder.get(null);
    }

    public static final void setPendingIntent(Intent intent) {
        pendingIntent = intent;
    }

    // consume 为 true 时取出后清空
    public static final Intent takePendingIntent(boolean consume) {
        // With consume false the intent stays for the next caller. With true, later calls return
        // null until setPendingIntent stores another.
        Intent old = pendingIntent;
        if (consume) {
            pendingIntent = null;
        }
        return old;
    }
}
