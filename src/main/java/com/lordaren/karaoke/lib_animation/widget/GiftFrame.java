/*
 * Plays a frame-by-frame image animation in an ImageView. An ObjectAnimator drives the int
 * property "frame", so setFrame gets each animated value, wraps it into the frameNames range and
 * loads that frame's file. In directLoad mode frames go through ResourceLoader with a weakly held
 * callback. Otherwise they are decoded on a private background executor through FramePool, whose
 * released holders keep their last bitmap as inBitmap so a later decode can write into it. Decoded
 * drawables are applied on the main thread, and the shown holder is kept in currentFrame.
 * Detaching sets destroyed, recycles the pooled bitmaps on the executor, shuts it down and cancels
 * a running animator.
 */
package com.lordaren.karaoke.lib_animation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;

import common.util.thread.ThreadUtil;
import common.media.image.loader.ResourceConfig;
import common.media.image.loader.ResourceLoader;
import common.media.image.loader.pool.ObjectPool;
import common.media.app.env.AppContext;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public class GiftFrame extends ImageView {

    /**
     * Called from animatorListener when the animation starts and ends. startAnimation also calls
     * onBusinessEnd directly, without onStart, when there are no frames or only one.
     */
    public interface BusinessEndListener {
        public void onBusinessEnd();

        public void onStart();
    }

    /**
     * Receives the wrapped frame index and the number of frame names; setFrame calls it only on
     * the directLoad path.
     */
    public interface FrameChangeListener {
        void onFrameChanged(int currentIndex, int frameCount);
    }

    public static class FrameHolder
    {
        public BitmapDrawable drawable;
        public BitmapFactory.Options options;

        /**
         * Each holder owns its own decode options. inMutable is set because only mutable bitmaps
         * can later serve as inBitmap, and isBitmapReusable refuses any immutable one.
         */
        public FrameHolder()
        {
            options = new BitmapFactory.Options();
            options.inMutable = true;
        }
    }

    /**
     * Pool hooks for FrameHolder: create and reuse get the frame file path as params[0], recycle
     * prepares a released holder for bitmap reuse, and recycleAll frees the bitmaps at teardown.
     */
    public class FramePool extends ObjectPool<FrameHolder> {
        /**
         * Byte cost of one pixel, used only to size a candidate decode; any config not listed,
         * including null, counts as 1 byte.
         */
        public int bytesPerPixel(Bitmap.Config config)
        {
            if (config == Bitmap.Config.ARGB_8888)
            {
                return 4;
            } else if (config == Bitmap.Config.RGB_565)
            {
                return 2;
            } else if (config == Bitmap.Config.ARGB_4444)
            {
                return 2;
            } else if (config == Bitmap.Config.ALPHA_8)
            {
                return 1;
            }
            return 1;
        }

        @Override
        public FrameHolder create(Object... params) {
            String path = (String) params[0];
            FrameHolder holder = new FrameHolder();

            // A failed decode, including an OutOfMemoryError, is logged and a collection is
            // requested, and the holder is still returned with a null drawable. decodeFile itself
            // yields null for an unreadable file, so callers check getBitmap() before use.
            try
            {
                holder.drawable = new BitmapDrawable(AppContext.getResources(),BitmapFactory.decodeFile(path,holder.options));
            }catch (Throwable e)
            {
                LogUtil.e(TAG, e.getMessage() + "--decodeFile fail, path is:" + path);
                System.gc();
            }
            return holder;
        }

        @Override
        public void recycle(FrameHolder holder) {
            if (holder==null)
            {
                return;
            }
            // 把旧的bitmap交给options，下次解码时复用
            if (holder.drawable != null)
            {
                if (holder.drawable.getBitmap() != null)
                {
                    if (!holder.drawable.getBitmap().isRecycled())
                    {
                        // The bitmap stays referenced by the drawable; here it is only marked as
                        // the target for the next decode into this holder, and isBitmapReusable
                        // still decides whether it is used.
                        holder.options.inBitmap = holder.drawable.getBitmap();
                        holder.options.inMutable = true;
                    }
                }
            }
        }


        // 判断新图片的大小是否放得进旧的bitmap中
        public final boolean isBitmapReusable(BitmapDrawable drawable, String path)
        {
            // Only a mutable, unrecycled bitmap can be a decode target; anything else makes reuse
            // fall back to a fresh decode.
            if (drawable != null && drawable.getBitmap() != null && drawable.getBitmap().isMutable()
                        && !drawable.getBitmap().isRecycled())
            {
                BitmapFactory.Options temp = new BitmapFactory.Options();
                // A bounds-only decode reads the file's width and height without allocating
                // pixels.
                temp.inJustDecodeBounds = true;
                Bitmap bitmap = (Bitmap) drawable.getBitmap();

                BitmapFactory.decodeFile(path, temp);
                // inSampleSize is never set on temp, so it stays 0 and the divisor falls back to
                // 1. Example: a 300x200 file against an ARGB_8888 bitmap needs 300*200*4 = 240000
                // bytes, and is reusable only if the old allocation is at least that.
                int newWidth = temp.outWidth/(temp.inSampleSize != 0 ?temp.inSampleSize:1);
                int newHeight = temp.outHeight/(temp.inSampleSize != 0 ?temp.inSampleSize:1);
                int size = newWidth * newHeight * bytesPerPixel(bitmap.getConfig());
                return size <= bitmap.getAllocationByteCount();
            }
            return false;
        }

        @Override
        public FrameHolder reuse(FrameHolder holder, Object... params) {
            // After detach the holder comes back undecoded, still wrapping its previous bitmap, so
            // no decode starts once teardown has begun.
            if (GiftFrame.this.destroyed)
            {
                // 已经销毁，不再解码
                return holder;
            }
            String path = (String) params[0];
            try
            {
                if (isBitmapReusable(holder.drawable, path))
                {
                    // holder.options carries the inBitmap set in recycle, so this decode writes
                    // the new pixels into the old bitmap.
                    holder.options.inJustDecodeBounds = false;
                    holder.drawable = new BitmapDrawable(AppContext.getResources(),BitmapFactory.decodeFile(path, holder.options));
                } else
                {
                    // When the target is too small or unusable, this decodes into a new bitmap
                    // with default options; holder.options keeps its old inBitmap reference.
                    holder.drawable = new BitmapDrawable(AppContext.getResources(),BitmapFactory.decodeFile(path));
                }
            } catch (Throwable e)
            {
                LogUtil.e(TAG, e.getMessage() + "--decodeFile fail, path is:" + path);
                System.gc();
            }
            return holder;
        }

        /**
         * Runs on loadExecutor from onDetachedFromWindow. It recycles each bitmap in the pool's
         * items and, separately, the one held by currentFrame.
         */
        public void recycleAll() {
            for (FrameHolder holder : items) {
                if (holder.drawable != null) {
                    if (holder.drawable.getBitmap() != null) {
                        if (!holder.drawable.getBitmap().isRecycled()) {
                            holder.drawable.getBitmap().recycle();
                        }
                    }
                }

            }

            if (currentFrame != null)
            {
                if (currentFrame.drawable != null)
                {
                    if (currentFrame.drawable.getBitmap() != null)
                    {
                        if (!currentFrame.drawable.getBitmap().isRecycled())
                        {
                            currentFrame.drawable.getBitmap().recycle();
                        }
                    }
                }
            }

            System.gc();
        }
    }

    public static AtomicInteger sCounter = new AtomicInteger(0);

    public Animator animator;

    /**
     * frameDuration is the length of one pass over all frames, not of a single frame, and
     * startAnimation multiplies it by repeatCount. delay is the animator start delay in
     * milliseconds and is applied only when positive.
     */
    public int frameDuration = 1000, repeatCount = 1, delay = 0;

    /**
     * Last wrapped index handled by setFrame. -1 means none yet, so the first setFrame(0) is not
     * taken for a repeat.
     */
    public int currentIndex = -1;
    /**
     * Holder currently shown, written on the main thread; it goes back to the pool when a newer
     * frame replaces it.
     */
    public FrameHolder currentFrame;
    public FrameChangeListener frameListener = null;
    public BusinessEndListener businessEndListener = null;

    //是否循环
    public boolean loop = true;

    //自定义文件路径
    public String imagePath = null;

    // 是否保存可见
    public boolean keepVisibleOnEnd = false;

    public boolean animationCancelled = false;

    /**
     * Resource id that getFramePath uses when imagePath is empty; setAniId changes it.
     */
    public int aniId = ResourceConfig.INSTANCE.getDefault();

    /**
     * When true, frames go through ResourceLoader.loadImage instead of the local executor and
     * FramePool.
     */
    public boolean directLoad = false;

    //第一帧是否缺失
    public boolean firstFrameMissing = false;

    /**
     * Written on the main thread in onDetachedFromWindow and read by executor tasks, hence
     * volatile.
     */
    public volatile boolean destroyed = false;

    public String[] frameNames;

    /**
     * Single background pool for decodes and for the final recycleAll; it is shut down on detach.
     */
    public ExecutorService loadExecutor = ThreadUtil.BackgroundExecutor.newThreadPool("GiftFrame-pool");

    public FramePool framePool = new FramePool();

    private static final String TAG = "GiftFrame";
    public AnimatorListenerAdapter userAnimationListener;

    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
            LogUtil.i(TAG, "--onAnimationEnd--");
            // keepVisibleOnEnd still hides the view, but with INVISIBLE, which keeps its layout
            // space, instead of GONE.
            if (keepVisibleOnEnd) {
                setVisibility(View.INVISIBLE);
            } else {
                setVisibility(View.GONE);
            }
            if (businessEndListener != null) {
                businessEndListener.onBusinessEnd();
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            setVisibility(View.VISIBLE);
            if (businessEndListener != null) {
                businessEndListener.onStart();
            }
        }

    };


    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all directLoad requests; it holds this view only weakly.
     */
    public ResourceLoader.LoadCallback loadCallback = new DrawableLoadCallback(GiftFrame.this);

    public GiftFrame(Context context) {
        super(context);
        // FIT_XY stretches each frame to the view bounds regardless of aspect ratio.
        setScaleType(ScaleType.FIT_XY);
    }

    public GiftFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public void markKeepVisible() {
        this.keepVisibleOnEnd = true;
    }

    public void cancelAnimation() {
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    /**
     * index must be a valid position in frameNames, so callers pass wrapped indexes. A non-empty
     * imagePath takes precedence over the aniId lookup.
     */
    public final String getFramePath(int index) {
        String strFrame = null;
        if (!TextUtils.isEmpty(imagePath)) {
            strFrame = imagePath + File.separator + frameNames[index];
        } else {
            strFrame = ResourceLoader.INSTANCE.resolvePath(aniId,
                    frameNames[index]);
        }
        return strFrame;
    }


    // 只持有弱引用，避免回调延长View的生命周期
    public static class DrawableLoadCallback implements ResourceLoader.LoadCallback
    {
        public WeakReference<GiftFrame> frameRef;
        public Handler mainHandler = new Handler(Looper.getMainLooper());

        public DrawableLoadCallback(GiftFrame frame)
        {
            this.frameRef = new WeakReference<GiftFrame>(frame);
        }

        @Override
        public void onLoaded(int error, String path, final Drawable result)
        {
            // Non-zero error codes are dropped and the previous image stays. A good result is
            // applied on the main looper, and only if the view has not been collected.
            if (error == 0)
            {
                final GiftFrame frame = this.frameRef == null ? null : this.frameRef.get();
                if (frame != null)
                {
                    mainHandler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            frame.setImageDrawable(result);
                        }
                    });
                }
            }
        }
    }

    /**
     * execute on a shut-down executor would throw RejectedExecutionException, hence the early
     * return. The destroyed check inside the task covers tasks queued before detach.
     */
    public final void loadFrameAsync(final String path)
    {
        if (loadExecutor.isShutdown())
        {
            return;
        }

        loadExecutor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                if (destroyed) {
                    return;
                }

                final FrameHolder holder = framePool.get(path);
                mainHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // setImageDrawable 在主线程中处理
                        if (holder != null) {
                            // A holder whose decode failed or whose bitmap is recycled is ignored,
                            // so the previous frame stays visible and stays current.
                            if (holder.drawable != null && holder.drawable.getBitmap() != null && !holder.drawable.getBitmap().isRecycled()) {

                                if (currentFrame != null)
                                {
                                    // The old holder goes back to the pool before the new drawable
                                    // is set, which makes its bitmap a reuse target for a later
                                    // decode.
                                    framePool.release(currentFrame);
                                }
                                setImageDrawable(holder.drawable);
                                currentFrame = holder;
                            }
                        }
                    }
                });
            }
        });
    }

    public void setAniId (int id) {
        aniId = id;
    }

    /**
     * frameNames is replaced even when null or empty, but the index and duration are reset only
     * for a non-empty array; startAnimation then ends at once for an empty one.
     */
    public void setFrames(String[] frames, int duration) {
        frameNames = frames;
        if (frames != null && frames.length != 0) {
            currentIndex = -1;
            frameDuration = duration;
        }
    }

    public void setBusinessEndListener(BusinessEndListener l) {
        businessEndListener = l;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * Invoked by the ObjectAnimator for the "frame" property. Example: with 8 frames an animated
     * value of 13 gives index 5. Repeated values are skipped because many animator ticks map to
     * the same int.
     */
    public void setFrame(int index) {
        // Set by startAnimation when the frame file at index 1 is absent; the animator still runs,
        // but no frame gets loaded.
        if (firstFrameMissing)
        {
            return;
        }

        if (destroyed)
        {
            return;
        }

        index = index % frameNames.length;

        //重复就不需要加载了
        if (currentIndex == index) {
            return;
        }

        currentIndex = index;
        final String strFrame = getFramePath(currentIndex);

        if (directLoad)
        {
            ResourceLoader.INSTANCE.loadImage(strFrame , null, loadCallback);
            if (frameListener != null) {
                frameListener.onFrameChanged(currentIndex,frameNames.length);
            }
        } else
        {
            loadFrameAsync(strFrame);
        }
    }

    public void setUserAnimationListener(AnimatorListenerAdapter userAnimationListener) {
        this.userAnimationListener = userAnimationListener;
    }

    public void setFrameListener(FrameChangeListener frameListener) {
        this.frameListener = frameListener;
    }

    // 重复的循环次数，默认1
    public void setRepeat(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setImagePath(String imagePath)
    {
        this.imagePath = imagePath;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (this.destroyed)
        {
            LogUtil.e(TAG, "double onDetachedFromWindow");
            return;
        }

        this.destroyed = true;
        if (this.framePool != null && !loadExecutor.isShutdown())
        {
            // 回收 bitmap
            loadExecutor.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    framePool.recycleAll();
                    LogUtil.i(TAG, "pool end:" + loadExecutor.isShutdown());
                }
            });
        }

        if (!loadExecutor.isShutdown())
        {
            LogUtil.i(TAG, "isShutdown:" + loadExecutor.isShutdown());
            loadExecutor.shutdown();
        }

        // 动画仍在运行则取消，只取消一次
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Posted to the main thread and done at most once via animationCancelled. It
                // applies only when loop is true and the animator is still running, and cancel
                // ends up in onAnimationEnd, hiding the view and firing onBusinessEnd.
                if (animator!= null && loop)
                {
                    if (frameNames != null)
                    {
                        if (animator.isRunning() && !animationCancelled)
                        {
                            animator.cancel();
                            animationCancelled = true;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {

        }
    }

    /**
     * With no frames the business end is reported immediately. With one frame it is shown
     * statically and the end is reported without any animator.
     */
    public void startAnimation() {
        if (frameNames == null || frameNames.length == 0)
        {
            if (businessEndListener != null)
            {
                businessEndListener.onBusinessEnd();
            }
            return;
        }

        firstFrameMissing = false;

        if (frameNames.length == 1) {
            this.setFrame(0);
            this.setVisibility(View.VISIBLE);
            if (businessEndListener != null) {
                businessEndListener.onBusinessEnd();
            }
            return;
        }


        // Example: 10 frames, repeatCount 2 and frameDuration 1000 animate the values 0..19 over
        // 2000 ms, and setFrame wraps them to 0..9 twice. A null interpolator makes the
        // progression linear, so frames are evenly spaced.
        animator = ObjectAnimator.ofInt(this, "frame", 0, frameNames.length * repeatCount - 1);
        animator.setInterpolator(null);

        int duration = frameDuration * repeatCount;
        animator.setDuration(duration);
        animator.addListener(animatorListener);
        if (this.userAnimationListener != null) {
            animator.addListener(this.userAnimationListener);
        }
        if (delay > 0) {
            animator.setStartDelay(delay);
        }

        // frameNames has at least two entries here. The check uses the path at index 1 and
        // requires both the file and its parent directory; if it fails, firstFrameMissing makes
        // each setFrame return early while the animator and its listeners still run.
        String strFirstFrame = getFramePath(1);
        if (TextUtils.isEmpty(strFirstFrame))
        {
            firstFrameMissing = true;
        } else
        {
            File file = new File(strFirstFrame);
            // 文件及其所在目录都必须存在
            if (!file.exists() || file.getParentFile() == null || !file.getParentFile().exists())
            {
                firstFrameMissing = true;
                LogUtil.e(TAG, "strFirstFrame is null");
            }
        }
        animator.start();
    }
}
