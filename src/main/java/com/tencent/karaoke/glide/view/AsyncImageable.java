/*
 * Defines an image target that loads from a URL and reports progress to a listener, and supplies
 * the shared implementation. AsyncImageableImpl keeps the current URL and AsyncOptions, starts
 * loads through ImageBaseProxy and falls back to the default image when the URL is empty. Load
 * events come back through WeakImageLoadListener, which drops any event whose URL no longer
 * matches the current one. Matching events go to the impl's notify methods, which call the
 * AsyncImageListener. Start and stop times taken along the way give getLoadTime.
 */
package com.tencent.karaoke.glide.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.GlideRdmReport;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.GlideApp;
import com.tencent.karaoke.glide.GlideImageLister;
import com.tencent.karaoke.glide.ImageBaseProxy;
import com.tencent.karaoke.glide.option.AsyncOptions;

import app.image.GlideImageHelper;

import java.lang.ref.WeakReference;
import java.util.Date;

public interface AsyncImageable {

    /**
     * Callbacks receive the owning view when one was passed to the impl, otherwise the impl
     * itself.
     */
    public static interface AsyncImageListener {
        public void onImageProgress(AsyncImageable imageView, float progress);
        public void onImageStarted(AsyncImageable imageView);
        public void onImageFailed(AsyncImageable imageView);
        public void onImageLoaded(AsyncImageable imageView);
    }

    String getAsyncImage();

    void setAsyncImage(String imageUrl);

    void setAsyncImageListener(AsyncImageListener listener);

    AsyncOptions getAsyncOptions();

    public static class AsyncImageableImpl implements AsyncImageable {


        private AsyncImageListener mAsyncListener;

        private AsyncOptions mAsyncOptions;
        /**
         * Millisecond timestamps: mStartTime is set when setAsyncImage is called and mStopTime
         * when a load fails or finishes, with zero meaning not yet.
         */
        private long mStartTime;
        private long mStopTime;

        private static final String TAG = "AsyncImageableImpl";
        private final ImageView mImageView;

        private final WeakImageLoadListener mGlideLoadListener;
        private final AsyncImageable mAsyncListenerCallback;

        /**
         * mUrl is the URL currently being loaded and is cleared by an empty URL; mLatestUrl keeps
         * the last non-empty URL and is what getAsyncImage returns.
         */
        private String mUrl = null;
        private String mLatestUrl = null;

        private String mImageSize = "0*0";

        public AsyncImageableImpl(ImageView imageView, AsyncImageable iInterface) {

            mImageView = imageView;
            // The listener is created once and reused for every load, so the URL check in its
            // callbacks is what keeps events from an earlier load away from the current one.
            mGlideLoadListener = new WeakImageLoadListener(this);
            mAsyncListenerCallback = iInterface;
            mAsyncOptions = new AsyncOptions();
        }

        private void ensureThread(String message) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                LogUtil.e(TAG, message + " can ONLY be called within main thread!");
            }
        }

        /**
         * Unwraps ContextWrapper base contexts until an Activity is found; returns null when the
         * chain ends in any other context, such as the application context.
         */
        private static Activity findActivity(Context context) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                if (context instanceof ContextWrapper) {
                    Context baseContext = ((ContextWrapper) context).getBaseContext();
                    return findActivity(baseContext);
                }
            }
            return null;
        }

        /**
         * Without an Activity the view is treated as alive, so loading goes ahead.
         */
        private static boolean hasActivityDestroy(View view) {
            Activity activity = findActivity(view.getContext());
            if (activity == null) {
                LogUtil.e("AsyncImageableImpl", "activity null");
                return false;
            } else if (activity.isFinishing()) {
                LogUtil.e("AsyncImageableImpl", "activity isFinishing");
                return true;
            }
            LogUtil.e("AsyncImageableImpl", "activity isDestroyed "+activity.isDestroyed());
            return activity.isDestroyed();
        }


        /**
         * Failure and load completion both stamp mStopTime, whether or not a listener is set.
         */
        private void notifyAsyncImageFailed() {
            LogUtil.e(TAG, " notifyAsyncImageFailed ");
            mStopTime = (new Date()).getTime();

            if (mAsyncListener != null) mAsyncListener.onImageFailed(mAsyncListenerCallback != null ? mAsyncListenerCallback : this);
        }

        private void notifyAsyncImageLoaded(String url) {
            mStopTime = (new Date()).getTime();

            if (mAsyncListener != null) mAsyncListener.onImageLoaded(mAsyncListenerCallback != null ? mAsyncListenerCallback : this);
        }

        private void notifyAsyncImageProgress(float progress) {

            if (mAsyncListener != null) mAsyncListener.onImageProgress(mAsyncListenerCallback != null ? mAsyncListenerCallback : this, progress);
        }

        private void notifyAsyncImageStart() {

            if (mAsyncListener != null) mAsyncListener.onImageStarted(mAsyncListenerCallback != null ? mAsyncListenerCallback : this);
        }

        /**
         * Reports a failure to the listener first, even if the activity check below then stops the
         * load. A default Drawable wins over a resource id, and an id of 0 means no default image,
         * so nothing is loaded. Errors are reported to GlideRdmReport and logged, not rethrown.
         */
        public void applyDefaultImage() {

            LogUtil.i(TAG, " applyDefaultImage ");
            notifyAsyncImageFailed();

            Drawable defaultImage = mAsyncOptions.defaultImage;
            int defaultImageId = mAsyncOptions.defaultImageId;

            if (hasActivityDestroy(mImageView)) {
                LogUtil.e(TAG, "hasActivityDestroy(mImageView)");
                return;
            }
            try {

                if (defaultImage != null) {
                    GlideApp.with(mImageView).load(defaultImage).into(mImageView);
                } else {
                    if (defaultImageId != 0) {
                        GlideApp.with(mImageView).load(Integer.valueOf(defaultImageId)).into(mImageView);
                    }
                }

            } catch (Throwable e) {
                GlideRdmReport.handleCatchException(Thread.currentThread(), e, "applyDefaultImage  error mUrl " + mUrl + " mLatestUrl " + mLatestUrl, null);
                LogUtil.e(TAG, "applyDefaultImage  error mUrl " + mUrl + " mLatestUrl " + mLatestUrl);
                e.printStackTrace();
            }

        }

        @Override
        public void setAsyncImage(String url) {


            // Resetting mStopTime makes getLoadTime return 0 until this load ends.
            mStartTime = (new Date()).getTime();
            mStopTime = 0L;

            boolean needApplyDefaultImage = false;

            if (TextUtils.isEmpty(mUrl) && TextUtils.isEmpty(url)) {
                needApplyDefaultImage = true;
                LogUtil.e(TAG, "old and new url are both empty ");
            } else {
                String preUrl = mUrl;
                // New URL empty but an old one present: the old load is cancelled and mUrl
                // cleared, while mLatestUrl keeps the old value.
                if (TextUtils.isEmpty(url)) {
                    needApplyDefaultImage = true;
                    LogUtil.e(TAG, "new url is empty ,cancel old one preurl " + preUrl);
                    mUrl = null;
                    if (mImageView != null) {
                        ImageBaseProxy.getInstance().cancel(mImageView, preUrl);
                    }
                } else {
                    needApplyDefaultImage = false;
                    mUrl = url;
                    mLatestUrl = mUrl;
                    ViewGroup.LayoutParams layoutParams = mImageView == null ? null : mImageView.getLayoutParams();

                    // Only positive sizes are copied: for example, 200 by 100 sets clipWidth 200
                    // and clipHeight 100. MATCH_PARENT (-1) or WRAP_CONTENT (-2) leaves the values
                    // from any earlier load in the shared options.
                    if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {

                        mAsyncOptions.clipWidth = layoutParams.width;
                        mAsyncOptions.clipHeight = layoutParams.height;
                    }

                    if (mImageView != null && mGlideLoadListener != null) {
                        ImageBaseProxy.getInstance().loadImageAsync(mImageView, url, mAsyncOptions, mGlideLoadListener);
                    }
                }
            }

            if (needApplyDefaultImage) applyDefaultImage();
        }

        private boolean checkAsyncChanged(String url) {

            boolean changed = !equalsString(mUrl, url);
            return changed;
        }

        /**
         * Returns false whenever either string is null, so once an empty URL has cleared mUrl
         * every late callback is treated as stale.
         */
        private static boolean equalsString(String a, String b) {

          if (a != null && b != null) return a.equals(b);
          return false;
        }

        @Override
        public String getAsyncImage() {
            return mLatestUrl;
        }

        @Override
        public void setAsyncImageListener(AsyncImageListener listener) {
            mAsyncListener = listener;
        }

        @Override
        public AsyncOptions getAsyncOptions() {
            return mAsyncOptions;
        }

        /**
         * Holds the impl only weakly; once it has been collected, getImpl returns null and every
         * callback does nothing.
         */
        public static class WeakImageLoadListener implements GlideImageLister {

            public static String TAG = "WeakGlideLoadTargetWithImageView";

            public WeakReference<AsyncImageableImpl> implRef;

            public WeakImageLoadListener(AsyncImageableImpl impl) {
                implRef = new WeakReference<AsyncImageableImpl>(impl);
            }

            public final AsyncImageableImpl getImpl() {
                return implRef.get();
            }

            @Override
            public void onImageLoadFail(String url, AsyncOptions option) {

                LogUtil.e(TAG, "onImageLoadFail url "+url);
                AsyncImageableImpl impl = getImpl();

                if (impl != null) {

                    // A URL that differs from the impl's current mUrl belongs to an earlier load
                    // and is ignored; the other callbacks below apply the same check.
                    boolean changeed = impl.checkAsyncChanged(url);

                    if (changeed) {
                        return;
                    }

                    impl.notifyAsyncImageFailed();
                }

            }//end onImageLoadFail

            @Override
            public void onImageLoadCancel(String url, AsyncOptions option) {
                // A cancelled load is handed to GlideImageHelper's cancel hook, not loaded again.
                GlideImageHelper.onImageLoadCancel(this, url, option);
            }

            @Override
            public void onImageLoaded(String url, Drawable drawable, AsyncOptions option) {

                AsyncImageableImpl impl = getImpl();
                if (impl != null) {

                    boolean changeed = impl.checkAsyncChanged(url);

                    if (changeed) {
                        return;
                    }

                    impl.notifyAsyncImageLoaded(url);
                }
            }

            @Override
            public void onImageProgress(String url, float progress, AsyncOptions option) {

                AsyncImageableImpl impl = getImpl();
                if (impl != null) {

                    boolean changeed = impl.checkAsyncChanged(url);

                    if (changeed) {
                        return;
                    }

                    impl.notifyAsyncImageProgress(progress);
                }

            }

            @Override
            public void onImageStarted(String url, AsyncOptions option) {

                AsyncImageableImpl impl = getImpl();
                if (impl != null) {

                    boolean changeed = impl.checkAsyncChanged(url);

                    if (changeed) {
                        return;
                    }

                    impl.notifyAsyncImageStart();
                }

            }
        }

        public String getImageSize() {
            return mImageSize;
        }

        public void setImageSize(String imageSize) {
            this.mImageSize = imageSize;
        }

        /**
         * Example: start 1000 and stop 1350 give 350. A zero time on either side (no load yet, or
         * one still running) or a negative difference gives 0.
         */
        public long getLoadTime() {
            long cost = mStopTime - mStartTime;

            if (mStartTime == 0 || mStopTime == 0 || cost < 0) {
                cost = 0;
            }
            return cost;
        }
    }
}
