/*
 * Loads images through Glide for three kinds of receiver: a plain Context, an ImageView, and
 * callers that want a nine-patch drawable. It also clears caches, downloads files synchronously,
 * and pauses or resumes request managers. Each load runs on the main thread, posting through
 * mainHandler when called from another thread. It stops early when the owning Activity is
 * finishing or destroyed, fills in default AsyncOptions when none are given, and registers a
 * per-URL progress listener when asked. It then hands the request to an inner target, which tracks
 * current and previous URL and options, posts results to the main thread and detaches the caller's
 * lister.
 */
package com.tencent.karaoke.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideRdmReport;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.bitmap.KaraokeGlideNineBitmap;
import com.tencent.karaoke.glide.option.AsyncOptions;
import com.tencent.karaoke.glide.option.GlideKaraokeOptions;
import com.tencent.karaoke.glide.utils.GlideGlobal;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GlideLoader extends ImageBaseProxy {

    private static final String TAG = "GlideLoader";

    public static final int FULL = -1;
    public static final int WRAP = -2;

    /**
     * Bound to the main Looper; loads started off the main thread, progress updates and result or
     * failure notifications all run through this one handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Any Throwable from Glide's memory clear is logged and swallowed, so callers never see it.
     */
    @Override
    @MainThread
    public void clearMemory() {
        try {
            GlideApp.get(GlideGlobal.getContext()).clearMemory();
        } catch (Throwable e) {
            LogUtil.e(TAG, "glide clearMemory error");
            e.printStackTrace();
        }
    }

    // 同步接口不会判断activity状态，纯内部调用使用
    @Override
    @WorkerThread
    public void clearDiskCache() {
        // Nothing here catches failures; Glide expects disk-cache clearing to run on a background
        // thread, which the annotation states.
        GlideApp.get(GlideGlobal.getContext()).clearDiskCache();
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until an Activity turns up. A context
     * with no Activity behind it, such as the Application, ends the walk with null. For example, a
     * ContextThemeWrapper around an Activity returns that Activity after one step.
     */
    private Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    /**
     * Returns true only when obj resolves to an Activity that is finishing or already destroyed. A
     * null obj, an object that is neither View nor Context, and a context with no Activity behind
     * it all count as alive, so loads still proceed for them.
     */
    private boolean hasActivityDestroy(Object obj) {
        Activity context = null;
        if (obj instanceof View) {
            context = findActivity(((View) obj).getContext());
        } else if (obj instanceof Context) {
            context = findActivity((Context) obj);
        }

        if (context == null) {
            return false;
        }

        if (context.isFinishing()) {
            return true;
        }

        return context.isDestroyed();
    }

    // 同步接口不会判断activity状态，纯内部调用使用
    @Override
    @WorkerThread
    public File getImageFile(Context context, String url) {
        // Blocks the caller for up to 15 seconds while Glide fetches the original-size source into
        // its cache, then returns that cached file. An interrupt, a failed download or the timeout
        // is printed and yields null, as does a null result.
        FutureTarget<File> file = Glide.with(context)
                .load(url)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        try {
            File cacheFile = file.get(15, TimeUnit.SECONDS);
            if (cacheFile != null) {
                return cacheFile;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (TimeoutException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The destroyed-Activity check comes first because Glide refuses to hand out a request manager
     * for a destroyed Activity; in that case the call does nothing.
     */
    @Override
    public void pauseRequests(Context context) {
        if (hasActivityDestroy(context)) {
            return;
        }

        GlideApp.with(context).pauseRequests();
    }

    @Override
    public void pauseRequests(View imageView) {
        if (hasActivityDestroy(imageView)) {
            return;
        }

        GlideApp.with(imageView).pauseRequests();
    }

    /**
     * Counterpart of pauseRequests(Context), with the same early return for a finishing or
     * destroyed Activity.
     */
    @Override
    public void resumeRequests(Context context) {
        if (hasActivityDestroy(context)) {
            return;
        }

        GlideApp.with(context).resumeRequests();
    }

    @Override
    public void resumeRequests(View imageView) {
        if (hasActivityDestroy(imageView)) {
            return;
        }

        GlideApp.with(imageView).resumeRequests();
    }

    @Override
    public void loadNineImageAsync(Context context, String url, GlideImageLister lister) {
        // Nine-patch loads always start with null options, which loadImageAsyncNineOnMainThread
        // replaces with defaults.
        loadImageAsyncNinePatch(context, url, null, lister);
    }

    /**
     * Registers at most one progress listener per URL, and only when the URL is non-empty and
     * options.needProgress is set. If a WeakProgressListener is already registered for the URL, it
     * is reused and pointed at the new lister. A second load of the same URL therefore replaces
     * the earlier caller for progress instead of adding another listener.
     */
    private void initProgressListener(String url, AsyncOptions options, GlideImageLister lister) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!options.needProgress) {
            return;
        }

        ProgressListener existListener = ProgressInterceptor.getListener(url);
        WeakProgressListener progressListener;

        if (existListener instanceof WeakProgressListener) {
            progressListener = (WeakProgressListener) existListener;
            progressListener.setLister(lister);
        } else {
            progressListener = new WeakProgressListener(lister);
            ProgressInterceptor.addListener(url, progressListener);
        }

        // setUrl passes the listener's earlier URL to removeListener before storing the new one;
        // on a freshly created listener that earlier URL is still null.
        progressListener.setUrl(url);
        progressListener.setOptions2(options);
    }

    /**
     * Progress listener that holds its lister only through a WeakReference, so the interceptor's
     * registration alone does not keep a caller alive. The url and options fields are handed back
     * to the lister with each update.
     */
    public class WeakProgressListener implements ProgressListener{

        public WeakReference<GlideImageLister> listenerRef;

        public AsyncOptions options;
        public String url;

        public WeakProgressListener(GlideImageLister lister) {
            listenerRef = new WeakReference<>(lister);
        }

        @Override
        public void onProgress(float progress) {
            // Each update is posted to the main thread, and the lister is looked up only when the
            // post runs; a lister collected in between receives nothing.
            mainHandler.post(() -> notifyProgress(progress));
        }

        private void notifyProgress(float progress) {
            GlideImageLister lister = getLister();
            if (lister != null) {
                lister.onImageProgress(url, progress, options);
            }
        }

        public void setOptions2(AsyncOptions options) {
            this.options = options;
        }

        public void setUrl(String url) {
            // The registration under the old URL is removed, passing false, before the field
            // switches to the new URL.
            ProgressInterceptor.removeListener(this.url, false);
            this.url = url;
        }

        @Nullable
        public final GlideImageLister getLister() {
            return listenerRef.get();
        }

        public void setLister(GlideImageLister lister) {
            // Swaps in a new weak reference, so this listener stops referring to the previous
            // lister at once.
            listenerRef = new WeakReference<>(lister);
        }
    }

    /**
     * From any thread other than the main one, the load is posted to mainHandler and starts after
     * this method has returned.
     */
    private void loadImageAsyncNinePatch(Object obj, final String url, AsyncOptions options, final GlideImageLister lister) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadImageAsyncNineOnMainThread(obj, url, options, lister);
        } else {
            mainHandler.post(() -> loadImageAsyncNineOnMainThread(obj, url, options, lister));
        }
    }

    /**
     * Non-view target for KaraokeGlideNineBitmap results. It keeps the lister in a plain field
     * until a result, a failure or a destroy detaches it. A bitmap with a valid nine-patch chunk
     * becomes a NinePatchDrawable; any other bitmap becomes a plain BitmapDrawable.
     */
    public class NineBitmapTarget extends SimpleTarget<KaraokeGlideNineBitmap> {

        public GlideImageLister lister;
        public String url;
        /**
         * previousUrl and previousOptions hold the values from before the latest updateUrl and
         * rotateOptions calls; onLoadCleared reports a cancel against them when the URL has
         * changed.
         */
        public String previousUrl;
        public AsyncOptions options;
        public AsyncOptions previousOptions;
        public String logTag = "WeakGlideLoadTargetNine";

        public NineBitmapTarget(GlideImageLister lister) {
            this.lister = lister;
        }

        private void notifyNineBitmapReady(@NonNull KaraokeGlideNineBitmap nineBitmap) {
            // Detaching before notifying means later clears or destroys find no lister, so this
            // target reports a load result to its lister at most once.
            GlideImageLister imageLister = detachListener(true);

            if (imageLister != null) {
                Bitmap bitmap = nineBitmap.getBitmap();
                // With no bitmap the method returns after the lister has already been detached, so
                // no callback is made.
                if (bitmap == null) {
                    return;
                }

                // getNinePatchChunk is non-null only for bitmaps decoded from compiled nine-patch
                // data, and isNinePatchChunk returns false for null, which selects the plain
                // BitmapDrawable branch.
                byte[] chunk = bitmap.getNinePatchChunk();
                boolean result = NinePatch.isNinePatchChunk(chunk);

                if (!result) {
                    BitmapDrawable drawable = new BitmapDrawable(bitmap);

                    imageLister.onImageLoaded(url, drawable, options);
                } else {
                    // Empty padding Rect and null name; the chunk alone supplies the stretch
                    // regions.
                    NinePatchDrawable drawable = new NinePatchDrawable(bitmap, chunk, new Rect(), null);

                    imageLister.onImageLoaded(url, drawable, options);
                }
            }
        }

        // 提前通知用户，免于后续引用和移除带来的问题
        public final GlideImageLister detachListener(boolean removeUrl) {
            // Hands back the current lister, clears the field and removes the URL's progress
            // registration, passing removeUrl straight to ProgressInterceptor.
            GlideImageLister lister = getLister();
            this.lister = null;
            ProgressInterceptor.removeListener(url, removeUrl);

            return lister;
        }

        private void notifyLoadFailed() {
            // Failure detaches with false, while success passes true.
            GlideImageLister imageLister = detachListener(false);

            if (imageLister != null) {
                imageLister.onImageLoadFail(url, options);
            }
        }

        /**
         * Moves the current options into previousOptions, so a cancel for the earlier URL can
         * carry the options it was requested with.
         */
        public void rotateOptions(AsyncOptions newOptions) {
            previousOptions = options;

            options = newOptions;
        }

        // 当控件调用load时传入url,情况比较复杂，所以内部判断记录需要加载的url和已经取消加载的url
        public void updateUrl(String newUrl) {
            // In the nine-patch load shown, each target is new, so url is still null here,
            // previousUrl becomes null and onLoadCleared always takes its second branch.
            previousUrl = url;

            // 加载不同的url先取消旧的，可能是重复加载相同url, 所以这里不用传true
            ProgressInterceptor.removeListener(previousUrl, false);

            url = newUrl;
        }

        @Override
        public void onResourceReady(@NonNull KaraokeGlideNineBitmap resource, @Nullable Transition<? super KaraokeGlideNineBitmap> transition) {
            // Posted rather than called directly, so the lister runs in a later main-loop message,
            // after Glide's own callback has returned.
            mainHandler.post(() -> notifyNineBitmapReady(resource));
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            LogUtil.e(logTag, "onLoadFailed url " + url);
            mainHandler.post(() -> notifyLoadFailed());
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholderDrawable) {
            super.onLoadCleared(placeholderDrawable);
            // When the URL changed, the cancel belongs to the previous request and is reported
            // with previousUrl and previousOptions; otherwise the current URL is reported.
            // Example: url "b" with previousUrl "a" reports "a"; url "a" with previousUrl "a" or
            // null reports "a". After a result or failure has detached the lister, a clear reports
            // nothing.
            if (url != null && previousUrl != null && !url.equals(previousUrl)) {
                GlideImageLister lister = getLister();
                if (lister != null) {
                    lister.onImageLoadCancel(previousUrl, previousOptions);
                }
                return;
            }

            GlideImageLister lister = getLister();
            if (lister != null) {
                lister.onImageLoadCancel(url, options);
            }
        }

        @Override
        public void onDestroy() {
            // Detaching here clears the lister, so any result or failure still queued on
            // mainHandler finds no one to notify.
            super.onDestroy();
            // 同时判断取消请求
            detachListener(true);
        }

        @Nullable
        public GlideImageLister getLister() {
            return lister;
        }
    }
    
    /**
     * Returns without any callback when the Activity behind obj is finishing or destroyed. A null
     * obj is not caught by that check; it fails through the lister after the progress listener and
     * target are set up. A View or Context gets a request that decodes to KaraokeGlideNineBitmap
     * and keeps only the decoded resource in the disk cache. Any other type is only logged.
     */
    private void loadImageAsyncNineOnMainThread(Object obj, final String url, AsyncOptions options, final GlideImageLister lister) {
        if (hasActivityDestroy(obj)) {
            LogUtil.e(TAG, "Nine activity not exist");
            return;
        }

        if (options == null) {
            // Defaults ensure needProgress and the options passed to callbacks are never read from
            // null.
            options = new AsyncOptions().setOptions(new GlideKaraokeOptions());
        }

        // The progress listener is registered before the request is issued, so it is in place when
        // downloading begins.
        initProgressListener(url, options, lister);
        NineBitmapTarget target = new NineBitmapTarget(lister);
        target.updateUrl(url);
        target.rotateOptions(options);

        if (obj == null) {
            LogUtil.e(TAG, "loadImageAsyncNineOnMainThread  obj is null");
            if (lister != null) {
                lister.onImageLoadFail(url, options);
            }
            return;
        }

        if (hasActivityDestroy(obj)) {
            LogUtil.e(TAG, "Nine activity not exist");
            return;
        }

        if (obj instanceof View) {
            // DiskCacheStrategy.RESOURCE stores the decoded result on disk rather than the source
            // bytes.
            GlideApp.with((View) obj)
                    .as(KaraokeGlideNineBitmap.class)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .load(url)
                    .into(target);
        } else if (obj instanceof Context){
            GlideApp.with((Context) obj)
                    .as(KaraokeGlideNineBitmap.class)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .load(url)
                    .into(target);
        } else {
            LogUtil.e(TAG, "loadImageAsyncNineOnMainThread Illegal input type in GlideProxy!  object is " + obj.getClass().toString());
        }
    }

    /**
     * A null view is logged and dropped without calling the lister; null options are filled with
     * defaults later on the main thread.
     */
    public void loadImageAsync(ImageView imageView, String url, GlideImageLister lister) {
        if (imageView == null) {
            LogUtil.e(TAG, "loadImageAsync imageView = null url " + url);
            return;
        }
        loadImageAsyncWithImageView(imageView, url, null, lister);
    }

    /**
     * A null context is logged and dropped without any lister callback.
     */
    @Override
    public void loadImageAsync(Context context, String url, AsyncOptions options, final GlideImageLister lister) {
        if (context == null) {
            LogUtil.e(TAG, "loadImageAsync with option context = null url " + url);
            return;
        }

        loadImageAsyncWithoutImageView(context, url, options, lister);
    }


    @Override
    public void loadImageAsync(Context context, final String url, GlideImageLister lister) {
        if (context == null) {
            LogUtil.e(TAG, "loadImageAsync context = null url " + url);
            return;
        }

        loadImageAsyncWithoutImageView(context, url, null, lister);
    }

    /**
     * Writes width and height into the clip fields, changing a caller-supplied options object.
     * Only a positive pair later overrides the decode size. For example, 200 by 200 decodes at
     * 200x200 and caches with ALL, while FULL, WRAP, zero or any other non-positive value leaves
     * the size alone.
     */
    @Override
    public void loadImageAsync(Context obj, String url, int width, int height, AsyncOptions options, GlideImageLister lister) {
        if (obj == null) {
            LogUtil.e(TAG, "loadImageAsync with option context = null url " + url);
            return;
        }

        if (options == null) {
            options = new AsyncOptions().setOptions(new GlideKaraokeOptions());
        }
        options.clipWidth = width;
        options.clipHeight = height;

        loadImageAsyncWithoutImageView(obj, url, options, lister);
    }

    @Override
    public void loadImageAsync(final ImageView imageView, final String url, AsyncOptions options, final GlideImageLister lister) {
        if (imageView == null) {
            LogUtil.e(TAG, "loadImageAsync with option imageView = null url " + url);
            return;
        }

        loadImageAsyncWithImageView(imageView, url, options, lister);
    }

    /**
     * Cancelling only removes the URL's progress listener, passing false. The view and context
     * arguments are not used, and the Glide request is not cleared here.
     */
    @Override
    public void cancel(ImageView imageView, String url) {
        cancelLoadImage(url);
    }

    @Override
    public void cancel(Context obj, String url) {
        cancelLoadImage(url);
    }

    private void cancelLoadImage(String url) {
        // 主动调用取消加载图片, 同时移除监听
        ProgressInterceptor.removeListener(url, false);
    }

    /**
     * Same thread hop as the nine-patch path: it runs directly on the main thread and is posted
     * from anywhere else.
     */
    private void loadImageAsyncWithoutImageView(Context obj, final String url, AsyncOptions options, final GlideImageLister lister) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadImageAsyncWithoutImageViewOnMainThread(obj, url, options, lister);
        } else {
            mainHandler.post(() -> loadImageAsyncWithoutImageViewOnMainThread(obj, url, options, lister));
        }
    }

    /**
     * Same early-return and setup order as the nine-patch path, but it uses a WeakDrawableTarget
     * and a Drawable request without animation. A positive clip size decodes at that size and
     * caches both source and result on disk (ALL); otherwise only the source data is cached
     * (DATA).
     */
    private void loadImageAsyncWithoutImageViewOnMainThread(Context obj, final String url, AsyncOptions options, final GlideImageLister lister) {
        if (hasActivityDestroy(obj)) {
            LogUtil.e(TAG, "WithoutImageView activity not exist");
            return;
        }

        if (options == null) {
            options = new AsyncOptions().setOptions(new GlideKaraokeOptions());
        }

        initProgressListener(url, options, lister);
        WeakDrawableTarget target = new WeakDrawableTarget(lister);
        target.updateUrl(url);
        target.rotateOptions(options);

        if (!(obj instanceof Context)) {
            LogUtil.e(TAG, "loadImageAsyncWithoutImageViewOnMainThread Illegal input type in GlideProxy!  obj is " + obj.getClass().toString());
            return;
        }

        if (hasActivityDestroy(obj)) {
            LogUtil.e(TAG, "WithoutImageView activity not exist");
            return;
        }

        GlideRequest<Drawable> request =  GlideApp.with(obj)
                .asDrawable()
                .load(url)
                .dontAnimate();

        if (options.clipWidth > 0 && options.clipHeight > 0) {
            request.override(options.clipWidth, options.clipHeight);
            request.diskCacheStrategy(DiskCacheStrategy.ALL);
        } else {
            request.diskCacheStrategy(DiskCacheStrategy.DATA);
        }

        // Transforms are applied in this order: rounded corners with the corner value cast to int,
        // then circle crop, then the caller's own transformation.
        if (options.corner != 0) {
            request.apply(RequestOptions.bitmapTransform(new RoundedCorners((int) options.corner)));
        }

        if (options.isCircle) {
            request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }

        // 自定义 转换
        if (options.transformation != null) {
            request.apply(RequestOptions.bitmapTransform(options.transformation));
        }

        // into() starts the load; the target then posts the result or failure to the lister.
        request.into(target);
    }

    /**
     * Drawable counterpart of NineBitmapTarget with the same URL and options bookkeeping, except
     * that failures also detach with true. The lister stays in a plain field until detachListener
     * clears it.
     */
    public class WeakDrawableTarget extends SimpleTarget<Drawable> {

        public GlideImageLister lister;
        public String url;
        public String previousUrl;
        public AsyncOptions options;
        public AsyncOptions previousOptions;
        public String logTag = "WeakGlideLoadTarget";

        public WeakDrawableTarget(GlideImageLister lister) {
            this.lister = lister;
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // Posted so the lister runs after Glide's callback returns; the drawable is passed
            // through unchanged.
            mainHandler.post(() -> notifyImageLoaded(resource));
        }

        private void notifyImageLoaded(@NonNull Drawable drawable) {
            GlideImageLister imageLister = detachListener(true);

            if (imageLister != null) {
                imageLister.onImageLoaded(url, drawable, options);
            }
        }

        // 提前通知用户，免于后续引用和移除带来的问题
        public final GlideImageLister detachListener(boolean removeUrl) {
            // Clearing the field only when a lister exists has the same effect as clearing it
            // unconditionally, but the progress registration is removed in both cases.
            GlideImageLister lister = getLister();

            if (lister != null) {
                this.lister = null;
            }

            ProgressInterceptor.removeListener(url, removeUrl);

            return lister;
        }

        private void notifyLoadFailed() {
            GlideImageLister imageLister = detachListener(true);

            if (imageLister != null) {
                imageLister.onImageLoadFail(url, options);
            }
        }

        public void rotateOptions(AsyncOptions newOptions) {
            previousOptions = options;

            options = newOptions;
        }

        // 当控件调用load时传入url,情况比较复杂，所以内部判断记录需要加载的url和已经取消加载的url
        public void updateUrl(String newUrl) {
            // A new target is made for each load shown, so previousUrl ends up null and clears
            // report the current URL.
            previousUrl = url;

            // 加载不同的url先取消旧的，可能是重复加载相同url, 所以这里不用传true
            ProgressInterceptor.removeListener(previousUrl, false);

            url = newUrl;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            LogUtil.e(logTag, "onLoadFailed url " + url);
            mainHandler.post(() -> notifyLoadFailed());
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholderDrawable) {
            super.onLoadCleared(placeholderDrawable);
            // Same rule as the nine-patch target: a changed URL reports the cancel for previousUrl
            // with previousOptions, otherwise for url with options.
            if (url != null && previousUrl != null && !url.equals(previousUrl)) {
                GlideImageLister lister = getLister();
                if (lister != null) {
                    lister.onImageLoadCancel(previousUrl, previousOptions);
                }
                return;
            }

            GlideImageLister lister = getLister();
            if (lister != null) {
                lister.onImageLoadCancel(url, options);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // 同时判断取消请求
            detachListener(true);
        }

        @Nullable
        public final GlideImageLister getLister() {
            return lister;
        }
    }



    /**
     * Always builds fresh default options, so unlike the options overload no caller object is
     * changed; the clip-size rules are the same.
     */
    @Override
    public void loadImageAsync(Context obj, final String url, int clipWidth, int clipHeight, final GlideImageLister lister) {
        if (obj == null) {
            LogUtil.e(TAG, "loadImageAsync context = null url " + url);
            return;
        }
        AsyncOptions options = new AsyncOptions().setOptions(new GlideKaraokeOptions());
        options.clipWidth = clipWidth;
        options.clipHeight = clipHeight;
        loadImageAsyncWithoutImageView(obj, url, options, lister);
    }


    /**
     * The view is non-null here because every public caller has already returned on a null view.
     */
    private void loadImageAsyncWithImageView(@NonNull ImageView imageView, final String url, AsyncOptions options, final GlideImageLister lister) {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadImageAsyncWithImageViewOnMainThread(imageView, url, options, lister);
        } else {
            mainHandler.post(() -> loadImageAsyncWithImageViewOnMainThread(imageView, url, options, lister));
        }
    }

    /**
     * ImageView target stored on the view under R.id.async_image_loader_tag and reused for every
     * later load into that view. Through DrawableImageViewTarget it still sets placeholder, result
     * and error drawables on the view. It also reports start, result, failure and cancel to the
     * lister. Because it is reused, the previous URL and options matter, and a clear caused by the
     * next load is reported against the request it actually replaced.
     */
    public class WeakImageViewTarget extends DrawableImageViewTarget {

        public GlideImageLister lister;
        public String url;
        public String previousUrl;
        public AsyncOptions options;
        public AsyncOptions previousOptions;
        public String logTag = "WeakGlideLoadTargetWithImageView";


        public WeakImageViewTarget(GlideImageLister lister, ImageView view) {
            super(view);
            this.lister = lister;
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            // super puts the drawable on the view at once; only the lister notification is
            // deferred to a later main-loop message.
            super.onResourceReady(resource, transition);
            mainHandler.post(() -> notifyImageLoaded(resource));

        }

        private void notifyImageLoaded(@NonNull Drawable drawable) {
            GlideImageLister imageLister = detachListener(true);

            if (imageLister != null) {
                imageLister.onImageLoaded(url, drawable, options);
            }
        }

        // 提前通知用户，免于后续引用和移除带来的问题
        public final GlideImageLister detachListener(boolean removeUrl) {
            GlideImageLister lister = getLister();

            if (lister != null) {
                this.lister = null;
            }

            ProgressInterceptor.removeListener(url, removeUrl);

            return lister;
        }

        private void notifyLoadFailed() {
            GlideImageLister imageLister = detachListener(true);

            if (imageLister != null) {
                imageLister.onImageLoadFail(url, options);
            }
        }

        public void rotateOptions(AsyncOptions newOptions) {
            previousOptions = options;

            options = newOptions;
        }

        // 当控件调用load时传入url,情况比较复杂，所以内部判断记录需要加载的url和已经取消加载的url
        public void updateUrl(String newUrl, boolean check) {
            // With check true, used for a reused target, a different previous URL is removed
            // passing true and the same URL passing false. For example, "a" then "b" removes "a"
            // with true, while "a" then "a" removes "a" with false. A new target uses check false
            // and has a null previousUrl.
            previousUrl = url;

            if (check) {
                // 同一个view加载不同的url则传true
                if (previousUrl != null && !previousUrl.equals(newUrl)) {
                    ProgressInterceptor.removeListener(previousUrl, true);
                } else {
                    // 相同的url, 不用传true
                    ProgressInterceptor.removeListener(previousUrl, false);
                }
            } else {
                // 加载不同的url先取消旧的，这里不判断
                ProgressInterceptor.removeListener(previousUrl, false);
            }

            url = newUrl;
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            // Start is reported directly and does not detach, so the lister hears onImageStarted
            // before any result or failure.
            super.onLoadStarted(placeholder);

            GlideImageLister imageLister = getLister();
            if (imageLister != null) {
                imageLister.onImageStarted(url, options);
            }
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // super shows the error drawable on the view right away; the lister is told through a
            // posted message.
            super.onLoadFailed(errorDrawable);
            LogUtil.e(logTag, "onLoadFailed url "+url);
            mainHandler.post(() -> notifyLoadFailed());

        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholderDrawable) {
            // Exceptions from the view update or the lister's cancel callback are logged here, so
            // a clear never throws back into Glide.
            try {
                super.onLoadCleared(placeholderDrawable);
                if (url != null && previousUrl != null && !url.equals(previousUrl)) {
                    GlideImageLister lister = getLister();
                    if (lister != null) {
                        lister.onImageLoadCancel(previousUrl, previousOptions);
                    }
                    return;
                }

                GlideImageLister lister = getLister();
                if (lister != null) {
                    lister.onImageLoadCancel(url, options);
                }
            } catch (Exception e) {
                LogUtil.e(logTag, " exception onLoadCleared url " + url);
                e.printStackTrace();
            }

        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // 同时判断取消请求
            detachListener(true);
        }

        @Nullable
        public final GlideImageLister getLister() {
            return lister;
        }

        public void setLister(GlideImageLister lister) {
            this.lister = lister;
        }
    }

    private void loadImageAsyncWithImageViewOnMainThread(@NonNull ImageView imageView, final String url, AsyncOptions options, final GlideImageLister lister) {
        // An Activity that is finishing or destroyed ends the load with no callback and no change
        // to the view.
        if (hasActivityDestroy(imageView)) {
            LogUtil.e(TAG, "imageView activity not exist");
            return;
        }

        if (options == null) {
            options = new AsyncOptions().setOptions(new GlideKaraokeOptions());
        }

        // Placeholder and error images are read up front; later, a Drawable takes precedence over
        // its resource id.
        Drawable failImage = options.failImage;
        Drawable defaultImage = options.defaultImage;
        int failImageId = options.failImageId;
        int defaultImageId = options.defaultImageId;

        // The progress listener is bound to the new lister before the target is looked up.
        initProgressListener(url, options, lister);

        int imageViewWeakTargetKey = R.id.async_image_loader_tag;
        Object tagWeakImageViewTarget = imageView.getTag(imageViewWeakTargetKey);
        WeakImageViewTarget target;
        // The target tagged on the view is reused and given the new lister before updateUrl, so
        // the old lister gets no further callbacks. If Glide clears the earlier request on this
        // target, that cancel, tagged with previousUrl, goes to the new lister.
        if (tagWeakImageViewTarget instanceof WeakImageViewTarget) {
            target = (WeakImageViewTarget) tagWeakImageViewTarget;
            target.setLister(lister);
            target.updateUrl(url, true);
        } else {
            target = new WeakImageViewTarget(lister, imageView);
            try {
                // Storing the target on the view lets the next load into this view find and reuse
                // it; if setTag throws, the load continues with an untagged target.
                imageView.setTag(imageViewWeakTargetKey, target);
            } catch (Exception e) {
                LogUtil.e(TAG, "this is for glide settag");
                e.printStackTrace();
            }

            target.updateUrl(url, false);
        }

        target.rotateOptions(options);

        if (hasActivityDestroy(imageView)) {
            LogUtil.e(TAG, "imageView activity not exist");
            return;
        }

        GlideRequest<Drawable> request = GlideApp.with(imageView)
                .asDrawable()
                .load(url)
                .dontAnimate();

        // A null failImage falls back to failImageId, and the placeholder below follows the same
        // rule.
        if (failImage != null) {
            request = request.error(failImage);
        } else {
            request = request.error(failImageId);
        }

        if (defaultImage != null) {
            request = request.placeholder(defaultImage);
        } else {
            request = request.placeholder(defaultImageId);
        }

        // 优先给圆角
        if (options.corner != 0) {
            request.apply(RequestOptions.bitmapTransform(new RoundedCorners((int) options.corner)));
        }

        if (options.isCircle) {
            request.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }

        // 自定义 转换
        if (options.transformation != null) {
            request.apply(RequestOptions.bitmapTransform(options.transformation));
        }

        // A positive clip pair fixes the decode size and caches source and result (ALL); otherwise
        // only the source data is cached (DATA).
        if (options.clipWidth > 0 && options.clipHeight > 0) {
            request.override(options.clipWidth, options.clipHeight);
            request.diskCacheStrategy(DiskCacheStrategy.ALL);
        } else {
            request.diskCacheStrategy(DiskCacheStrategy.DATA);
        }

        // This listener only reports and logs; the lister is told by the target.
        request.listener(new RequestListener(){

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                // 按万分之一的概率上报GlideException
                if (Math.random() * 10000f < 1f) {
                    GlideRdmReport.handleCatchException(Thread.currentThread(), new RuntimeException(e), e.getMessage(), null);
                }

                // The URL and every root cause are logged for each failure, whether or not the
                // sampled report fired.
                LogUtil.e(TAG, "Load failed url " + url+ " " + e);
                for (Throwable t : e.getRootCauses()) {
                    LogUtil.e(TAG, "Caused by", t);
                }

                // Returning false lets Glide go on to call the target's onLoadFailed, which shows
                // the error drawable and notifies the lister.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide deliver the resource to the target as usual.
                return false;
            }
        });

        // Any Throwable from into() is reported through GlideRdmReport with the URL and logged,
        // rather than propagating to the caller.
        try {
            request.into(target);
        } catch (Throwable e) {
            GlideRdmReport.handleCatchException(Thread.currentThread(), e, "loadImageAsyncWithImageViewOnMainThread into(imageView) error url " + url, null);
            LogUtil.e(TAG, "loadImageAsyncWithImageViewOnMainThread into(imageView) error url " + url );
            e.printStackTrace();
        }
    }
}
