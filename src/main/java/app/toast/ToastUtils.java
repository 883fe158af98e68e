/*
 * Builds and shows toasts from text or string resources, skipping a text already shown within the
 * last 5 seconds and moving to the main thread when called from elsewhere. Public entry points
 * funnel into showToast or showWhenReady, then into showNow. showNow runs the repeat filter, then
 * makeToast, which builds the view with viewFactory, wraps it in a CustomToast and calls
 * hookToast, then calls show. hookToast reaches into Toast's private TN object by reflection and
 * swaps its handler or show runnable, depending on SDK level, so that exceptions during display
 * are caught. lastShownTimes is the only shared mutable state.
 */
package app.toast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

import design.ColorIds;
import app.res4.DesignManager;
import app.res4.DimenRes;
import app.res4.DrawableIds;
import errors.FatalError;
import log.Logger;

/**
 * 请求toast方式，比直接使用toast好处在于：
 * 1. 支持只提供string Id 来显示toast
 * 2 .支持延迟的Activity 显示toast，有Activity校验
 */
public class ToastUtils {

    /**
     * Produces a centred horizontal LinearLayout holding the message, plus a divider and a
     * clickable action text when both an action label and a listener are given.
     */
    public static class ToastViewBuilder {
        /**
         * 创建自带 actionText 的 toastView。
         */
        @SuppressWarnings("RtlHardcoded")
        public View buildView(
                Context context, CharSequence msg, String actionText, OnClickListener listener) {
            Resources resources = context.getResources();

            int toastTextVerPadding = resources.getDimensionPixelOffset(DimenRes.kk_dimen_toast_text_margin_vertical);
            int potWidth = resources.getDimensionPixelOffset(DimenRes.kk_dimen_toast_min_width);
            int potHeight= resources.getDimensionPixelOffset(DimenRes.kk_dimen_toast_min_height);
            int toastTextPadding = resources.getDimensionPixelOffset(DimenRes.kk_dimen_toast_text_margin_horizontal);

            LinearLayout meLayout = new LinearLayout(context);
            meLayout.setMinimumWidth(potWidth);
            meLayout.setMinimumHeight(potHeight);
            meLayout.setBackgroundResource(DrawableIds.kk_toast_background);
            meLayout.setOrientation(LinearLayout.HORIZONTAL);

            TextView textView = new TextView(context);
            textView.setId(android.R.id.message);
            // The size is taken as raw pixels from the dimension, so no extra sp scaling is
            // applied.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(DimenRes.kk_dimen_text_small));
            textView.setTextColor(resources.getColor(ColorIds.kk_color_dark_text_primary));
            textView.setText(msg);

            LinearLayout.LayoutParams textLayoutParams =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The same params object is reused for the action text, so message and action get
            // identical margins and centring.
            textLayoutParams.setMargins(toastTextPadding, toastTextVerPadding, toastTextPadding, toastTextVerPadding);
            textLayoutParams.gravity = Gravity.CENTER;
            meLayout.setGravity(Gravity.CENTER);
            meLayout.addView(textView, textLayoutParams);

            // makeToast uses this same condition to set showInActivity, so a toast with an action
            // is shown inside the given activity when one exists.
            if (!TextUtils.isEmpty(actionText) && listener != null) {
                TextView actionBtn = new TextView(context);
                actionBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(DimenRes.kk_dimen_text_small));
                actionBtn.setTextColor(resources.getColor(ColorIds.kk_color_dark_text_primary));
                actionBtn.setText(actionText);
                actionBtn.setOnClickListener(listener);

                View divide = new View(context);
                divide.setBackgroundColor(resources.getColor(ColorIds.kk_color_toast_divider));
                LinearLayout.LayoutParams divideLayoutParams =
                        new LinearLayout.LayoutParams(
                                resources.getDimensionPixelOffset(DimenRes.kk_dimen_toast_line_width), ViewGroup.LayoutParams.MATCH_PARENT);

                divideLayoutParams.setMargins(
                        0, toastTextVerPadding, 0, toastTextVerPadding
                );
                meLayout.addView(divide, divideLayoutParams);

                meLayout.addView(actionBtn, textLayoutParams);
            }
            return meLayout;
        }
    }

    // 返回 true 表示 5 秒内没有显示过相同文案，可以显示
    @SuppressWarnings("RedundantIfStatement")
    public static boolean isRepeated(CharSequence text) {
        // Entries are keyed by hashCode, so texts with equal hashes share one timestamp.
        int hashcode = text.hashCode();
        Long lastShownTime = lastShownTimes.get(hashcode);
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the 5-second window.
        long currentRealTime = SystemClock.elapsedRealtime();

        // Example: shown at 10000 ms; a request at 13000 gives 3000 < 5000 and is refused; one at
        // 15000 gives 5000, not below 5000, and is allowed.
        if (lastShownTime != null && currentRealTime - lastShownTime < 5000) {
            return false;
        }

        // Pruning starts only beyond 20 entries and drops those older than 5000 ms. It walks
        // backwards so removeAt does not shift indices still to be visited.
        if (lastShownTimes.size() > 20) {
            for (int i = lastShownTimes.size() - 1; i >= 0; i--) {
                long value = lastShownTimes.get(lastShownTimes.keyAt(i));
                if (currentRealTime - value > 5000) {
                    lastShownTimes.removeAt(i);
                }
            }
        }
        // The time is recorded only when the text is allowed, so refused repeats do not extend the
        // window.
        lastShownTimes.put(hashcode, currentRealTime);
        return true;
    }

    /**
     * SparseArray is not synchronized; through showToast and showWhenReady it is only touched on
     * the main thread.
     */
    public static final SparseArray<Long> lastShownTimes = new SparseArray<>();

    @SuppressWarnings({"JavaReflectionMemberAccess", "ShowToast"})
    @SuppressLint("ShowToast,InflateParams")
    public static Toast makeToast(
            CharSequence text, int gravity, int duration, String actionText, OnClickListener listener, Activity activity) {
        // The toast always uses the DesignManager context; the activity only hosts the view when
        // showInActivity holds.
        Context context = DesignManager.getContext();
        Toast toast;
        try {
            View view = viewFactory.buildView(context, text, actionText, listener);
            toast = new CustomToast(context);
            // Only the gravity changes; the current default offsets are passed back unchanged.
            toast.setGravity(gravity, toast.getXOffset(), toast.getYOffset());
            boolean showInActivity = !TextUtils.isEmpty(actionText) && listener != null;
            ((CustomToast) toast).setActivity(showInActivity, activity);
            toast.setView(view);
            toast.setDuration(duration);
        } catch (Exception e) {
            // Any failure while building falls back to a plain system toast, losing the action and
            // in-activity display.
            toast = Toast.makeText(context, text, duration);
        }
        // Both the custom and the fallback toast are hooked.
        hookToast(toast);
        return toast;
    }

    /*
     * 通过反射取得 Toast 的 mTN 成员及 TN 类中的 mHandler 成员，
     * 8.0 以下按系统版本替换 TN 的显示逻辑，
     * 8.0 及以上用 SafeHandler 替代原有的 mHandler，吞掉分发消息时抛出的异常
     */
    public static void hookToast(Toast toast) {
        Logger.debug("ToastUtils", "hook");
        Field mTNField = null;
        Field mHandlerField = null;
        try {
            // Reads Toast's private mTN field and the mHandler field of its type. Any failure
            // leaves the fields null; if mTN is found but mHandler is not, only mHandlerField
            // stays null.
            mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            mHandlerField = mTNField.getType().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
        } catch (Exception e) {
            // 忽略
        }
        if (mTNField == null) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        Logger.debug("ToastUtils", "hook sdkInt is " + sdkInt);
        // Below API 26 a version-specific hook is used. The legacy path below API 24 does not need
        // mHandlerField, so it still runs when that field is null.
        if (sdkInt < Build.VERSION_CODES.O) {
            hookByVersion(toast, mTNField, mHandlerField);
            return;
        }
        if (mHandlerField == null) {
            return;
        }
        try {
            Object mTN = mTNField.get(toast);
            Handler mHandler = (Handler) mHandlerField.get(mTN);
            // SafeHandler's no-argument super constructor binds it to the calling thread's Looper.
            // That thread must have one, as the main thread does when reached through showNow.
            Handler proxyHandler = new SafeHandler(mHandler);
            mHandlerField.set(mTN, proxyHandler);
        } catch (Exception e) {
            // 忽略
        }
    }

    /**
     * Handler.dispatchMessage either runs a posted Runnable or calls handleMessage, which forwards
     * to the wrapped handler; any Exception thrown during either path is dropped.
     */
    public static class SafeHandler extends Handler {

        public Handler target;

        public SafeHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                // 忽略
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            target.handleMessage(msg);
        }
    }

    // 7.x 版本
    public static class ProxyTNHandler extends Handler {
        /**
         * Original TN handler. When non-null, every message is delegated to it with exceptions
         * logged, and the reflective switch below is skipped.
         */
        public Handler handler;

        public Object toast;
        public Method handleShowMethod;
        public Method handleHideMethod;

        /**
         * Looks up handleShow(IBinder) and handleHide on the TN object's class; if either is
         * missing, the lookup stops and the missing ones stay null.
         */
        public ProxyTNHandler(Object toast, Handler handler) {
            this.toast = toast;
            this.handler = handler;

            try {
                handleShowMethod = toast.getClass().getDeclaredMethod("handleShow", IBinder.class);
                handleShowMethod.setAccessible(true);
                handleHideMethod = toast.getClass().getDeclaredMethod("handleHide");
                handleHideMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                Logger.error("ToastUtils", "ProxyTNHandler  null");
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (handler != null) {
                try {
                    handler.handleMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error("ToastUtils", "ProxyTNHandler exception");
                }
                return;
            }

            // Reached only when no original handler exists. what 0 invokes handleShow with the
            // IBinder in obj, 1 and 2 invoke handleHide, and anything else is only logged.
            switch (msg.what) {
                case 0:
                    IBinder token = (IBinder) msg.obj;
                    if (handleShowMethod != null) {
                        try {
                            handleShowMethod.invoke(toast, token);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 1:
                case 2:
                    if (handleHideMethod != null) {
                        try {
                            handleHideMethod.invoke(toast);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    Logger.e("ToastUtils", "handleMessage(): other: " + msg.what);
                    break;
            }
            // Handler's own handleMessage does nothing, so this adds no behaviour after the
            // switch.
            super.handleMessage(msg);

        }

        /**
         * Exceptions escaping dispatch, including from posted Runnables, are dropped.
         */
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                // ignored
            }
        }

    }

    // 7.0 以下版本
    public static class ProxyRunnable implements Runnable {
        /**
         * Replaces TN's mShow runnable; run invokes the no-argument handleShow reflectively and
         * only prints any exception.
         */
        public Object toast;
        public Method handleShowMethod;

        public ProxyRunnable(Object toast) {
            this.toast = toast;
            try {
                handleShowMethod = toast.getClass().getDeclaredMethod("handleShow");
                handleShowMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                Logger.error("ToastUtils", "ProxyRunnable  handleShow null");
            }
        }

        @Override
        public void run() {
            if (handleShowMethod != null) {
                try {
                    handleShowMethod.invoke(toast);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns at once without a handler field. A missing mTN or handleShow(IBinder) throws into
     * the outer catch, leaving the toast unchanged.
     */
    public static void hookForNougat(Toast toast, Field mTNField, Field mHandlerField) {
        if (mHandlerField == null) {
            return;
        }
        try {
            Object mTN = mTNField.get(toast);
            Objects.requireNonNull(mTN);
            // 确认 handleShow(IBinder) 方法存在
            mTN.getClass().getDeclaredMethod("handleShow", IBinder.class);
            Handler mHandler = null;
            try {
                // A failed read leaves mHandler null, so the proxy is still installed and then
                // uses its own switch.
                mHandler = (Handler) mHandlerField.get(mTN);
            } catch (Exception e) {
            }
            mHandlerField.set(mTN, new ProxyTNHandler(mTN, mHandler));

        } catch (Exception e) {
            Logger.error("ToastUtils", "hookForN  err = " + e.getCause());
            e.printStackTrace();
        }
    }

    /**
     * Swaps TN's mShow field for a ProxyRunnable once the no-argument handleShow is confirmed; any
     * failure is logged and the toast is left as it was.
     */
    public static void hookLegacyShow(Toast toast, Field mTNField) {
        try {
            Object mTN = mTNField.get(toast);
            Objects.requireNonNull(mTN);
            // 确认 handleShow() 方法存在
            mTN.getClass().getDeclaredMethod("handleShow");
            Field mShowField = mTNField.getType().getDeclaredField("mShow");
            mShowField.setAccessible(true);
            mShowField.set(mTN, new ProxyRunnable(mTN));
        } catch (Exception e) {
            Logger.error("ToastUtils", "hookForLessN  err = " + e.getCause());
            e.printStackTrace();
        }
    }

    /**
     * Returns false for a null, finishing or windowless activity, or one whose decor view is not
     * VISIBLE.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing()) {
            return false;
        }
        Window window = activity.getWindow();
        if (null == window) {
            return false;
        }
        View decorView = window.getDecorView();
        //noinspection SimplifiableIfStatement
        if (decorView.getVisibility() != View.VISIBLE) {
            return false;
        }
        return true;
    }

    /**
     * Called by hookToast only below API 26: API 24 and 25 take the handler proxy, and earlier
     * versions take the runnable swap.
     */
    public static void hookByVersion(Toast toast, Field mTNField, Field mHandlerField) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hookForNougat(toast, mTNField, mHandlerField);
        } else {
            hookLegacyShow(toast, mTNField);
        }
    }

    public static void showWhenReady(
            final int duration,
            final Activity activity,
            final CharSequence text,
            final int gravity,
            final boolean cancelRepeatFilter,
            final String actionText,
            final OnClickListener listener) {
        // Empty or null text ends here, before the activity check or any thread switch.
        if (text == null || text.length() == 0) {
            return;
        }
        // 先检查Activity，确保Activity存在，再走线程切换
        if (!isActivityAlive(activity)) {
            return;
        }
        // On the main thread the toast is shown synchronously; otherwise it is posted and this
        // returns before showing.
        if (isMainThread()) {
            // 直接在当前线程执行
            showNow(text, gravity, duration, cancelRepeatFilter, actionText, listener, activity);
        } else {
            // 切到主线程执行 showNow
            postToMain(() -> showLaterWithActivity(text, gravity, duration, cancelRepeatFilter, actionText, listener, activity));
        }
    }

    public static void showWithGravity(final int duration, final CharSequence text, final int gravity) {
        // No activity or action, and the repeat filter stays on.
        showToast(duration, text, gravity, false, null, null, null);
    }

    // 可以从外部，立即线程切换
    public static void showToast(
            final int duration,
            final CharSequence text,
            final int gravity,
            final boolean cancelRepeatFilter,
            final String actionText,
            final OnClickListener listener,
            final Activity activity) {
        if (text == null || text.length() == 0) {
            return;
        }
        // Same threading as showWhenReady, but with no activity check.
        if (isMainThread()) {
            // 直接在当前线程执行
            showNow(text, gravity, duration, cancelRepeatFilter, actionText, listener, activity);
        } else {
            // 切到主线程执行 showNow
            postToMain(() -> showLater(text, gravity, duration, cancelRepeatFilter, actionText, listener, activity));
        }
    }

    // 同步执行showtoast，不可以从外部，通过线程切换调用这个函数，会导致防重麻烦
    public static void showNow(CharSequence text, int gravity, int duration, boolean cancelRepeatFilter, String actionText, OnClickListener listener, Activity activity) {
        try {
            // cancelRepeatFilter true skips isRepeated entirely, so that text's time is not
            // recorded either.
            if (!cancelRepeatFilter && !isRepeated(text)) {
                return; //to limit repeat to some extent
            }
            Toast toast = makeToast(text, gravity, duration, actionText, listener, activity);
            toast.show();
        } catch (Throwable t) {
            // Every other Throwable, including Errors, is swallowed; only FatalError propagates.
            if (t instanceof FatalError) {
                throw t;
            }
        }
    }

    // 将文案词条资源id转成字串
    public static String getStringById(int resId) {
        // An unknown id throws Resources.NotFoundException out of the caller, since this runs
        // outside showNow's catch.
        return DesignManager.getContext().getResources().getString(resId);
    }

    // resId是文案词条里的资源id
    public static void showWithResource(final int duration, int resId, final boolean cancelRepeatFilter) {
        // resId 0 gives null text, which showToast drops without showing anything.
        String text = (resId == 0) ? null : getStringById(resId);
        showWithGravityAndCancel(duration, text, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, cancelRepeatFilter);
    }

    public static void showResId(final int resId) {
        // Short, bottom-centred, repeat filter on.
        showResIdWithFlag(resId, false);
    }

    public static void showWithGravityAndCancel(final int duration, final CharSequence text, final int gravity, final boolean cancelRepeatFilter) {
        showToast(duration, text, gravity, cancelRepeatFilter, null, null, null);
    }

    public static void showTextWithFlag(final CharSequence text, final boolean cancelRepeatFilter) {
        // Short duration, bottom-centred, no activity.
        showWithGravityAndCancel(Toast.LENGTH_SHORT, text, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, cancelRepeatFilter);
    }

    public static void showText(final CharSequence text) {
        showTextWithFlag(text, false);
    }

    public static void showResIdWithFlag(final int resId, final boolean cancelRepeatFilter) {
        showWithResource(Toast.LENGTH_SHORT, resId, cancelRepeatFilter);
    }

    public static void showInActivityWithGravity(final int duration, final Activity activity, final CharSequence text, final int gravity) {
        // Repeat filter on, no action.
        showWhenReady(duration, activity, text, gravity, false, null, null);
    }

    public static void showInActivity(final Activity activity, final CharSequence text) {
        showInActivityWithGravity(Toast.LENGTH_SHORT, activity, text, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static boolean isMainThread() {
        // myLooper is null on threads without a Looper, which counts as not main.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    // 仅在主线程内调用
    public static void showLater(CharSequence text, int gravity, int duration, boolean cancelRepeatFilter, String actionText, OnClickListener listener, Activity activity) {
        showNow(text, gravity, duration, cancelRepeatFilter, actionText, listener, activity);
    }

    // 仅在主线程内调用
    public static void showLaterWithActivity(CharSequence text, int gravity, int duration, boolean cancelRepeatFilter, String actionText, OnClickListener listener, Activity activity) {
        showNow(text, gravity, duration, cancelRepeatFilter, actionText, listener, activity);
    }

    public static void postToMain(Runnable runnable) {
        // Only posts; the toast appears on a later main-loop pass.
        DesignManager.MainHandlerHolder.mainHandler.post(runnable);
    }

    /**
     * Read on every makeToast call, so a replacement assigned from any thread takes effect for the
     * next toast.
     */
    @NonNull
    public static volatile ToastViewBuilder viewFactory = new ToastViewBuilder();

}
