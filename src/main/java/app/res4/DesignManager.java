/*
 * Holds process-wide static hooks that the host app sets so design components can reach a Context,
 * an identifier, a computed value, view-event dispatch and logging. Each getter falls back when
 * its hook is unset: no identifier gives null, no value provider gives zero, and view events and
 * logs are dropped. getContext is the exception and throws instead. Logging goes through one
 * DefaultLogDelegate created at class load, which reads logCallback on every call, so the callback
 * can be set or swapped after the logger has been handed out.
 */
package app.res4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.Map;

import designlog.Logger;
import kk.design.contact.exc.DesignRuntimeException;

public class DesignManager {

    /**
     * Created once in the static block; it does not cache logCallback, so setting the callback
     * later still takes effect.
     */
    public static final Logger logDelegate;
    public static Context context;
    public static IdProvider idProvider;
    public static ValueProvider valueProvider;
    public static LogCallback logCallback;
    public static ViewEventListener viewListener;
    /**
     * Gates DefaultLogDelegate.d only; while false, debug messages are discarded.
     */
    public static boolean debugEnabled = false;
    public static boolean traceEnabled = false;

    static {
        logDelegate = new DefaultLogDelegate();
    }

    public interface IdProvider {
        @NonNull
        String getId();
    }

    public interface ValueProvider {
        /**
         * When no provider is registered, getProvidedValue returns 0, so a caller cannot tell that
         * apart from a provider that returned 0.
         */
        long provide(Map<Integer, String> map);
    }

    public interface ViewEventListener {

        /**
         * Called when a {@link View} is clicked.
         */
        void onViewClick(View v);

        /**
         * Called for any other event on a {@link View}.
         */
        void onViewEvent(View v, int event);
    }

    public interface LogCallback {

        void e(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void logException(String tag, Throwable e);
    }

    public static class MainHandlerHolder {
        /**
         * Bound to the main looper, so posted work runs on the UI thread; the Handler is built
         * when this holder class is first used.
         */
        public static Handler mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Stores the reference as given; a later call replaces it for every caller.
     */
    public static void setContext(@NonNull Context context) {
        DesignManager.context = context;
    }

    /**
     * Returns the context passed to {@link #setContext(Context)}; throws if it was never set.
     */
    @NonNull
    public static Context getContext() {
        if (context == null) {
            throw new DesignRuntimeException("Design init error, call designadmin");
        }
        return context;
    }

    @Nullable
    public static String getIdentifier() {
        // Null here means no provider is registered, not an empty id.
        if (idProvider == null) {
            return null;
        }
        return idProvider.getId();
    }

    public static long getProvidedValue(Map<Integer, String> params) {
        if (valueProvider == null) {
            return 0;
        }
        return valueProvider.provide(params);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void notifyViewClicked(View view) {
        // With no listener registered the click is ignored silently.
        if (viewListener != null) {
            viewListener.onViewClick(view);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static void dispatchViewEvent(View view, int event) {
        if (viewListener != null) {
            viewListener.onViewEvent(view, event);
        }
    }

    public static LogCallback getLogCallback() {
        return logCallback;
    }

    public static Logger getLogger() {
        return logDelegate;
    }

    public static final class DefaultLogDelegate implements Logger {

        @Nullable
        public final LogCallback getLogTarget() {
            if (DesignManager.getLogCallback() == null) {
                return null;
            } else {
                return DesignManager.getLogCallback();
            }
        }

        @Override
        public void i(String tag, String msg) {
            // Read once into a local so the null check and the forwarded call use the same
            // callback even if logCallback changes in between.
            LogCallback target = getLogTarget();
            if (target != null) {
                target.i(tag, msg);
            }
        }

        @Override
        public void w(String tag, String msg) {
            LogCallback target = getLogTarget();
            if (target != null) {
                target.w(tag, msg);
            }
        }

        @Override
        public void e(String tag, String msg) {
            LogCallback target = getLogTarget();
            if (target != null) {
                target.e(tag, msg);
            }
        }

        @Override
        public void exception(String tag, Throwable tr) {
            LogCallback target = getLogTarget();
            if (target != null) {
                target.logException(tag, tr);
            }
        }

        /**
         * Unlike the other levels, this bypasses logCallback and writes straight to Android's Log.
         */
        @Override
        public void d(String tag, String msg) {
            if (DesignManager.debugEnabled) {
                Log.d(tag, msg);
            }
        }
    }

    /**
     * The name is inserted after the fixed "e" prefix, so name "12" gives a URL ending in
     * "e12.gif".
     */
    public static String buildEmojiUrl(String name) {
        return String.format("https://cdn.example/static/em/e%s.gif", name);
    }

}
