/*
 * Plays a frame-by-frame animation in an ImageView by letting an ObjectAnimator drive an integer
 * "frame" property, whose values are mapped onto an array of image file names. startAnimation
 * builds the animator, and each value change calls setFrame. setFrame resolves a file path and
 * either hands it to AnimationManager's loader or decodes it on a background executor through
 * FrameCache, an object pool that reuses bitmap memory via inBitmap. Decoded frames are applied on
 * the main thread, and the previously shown holder goes back to the pool. Detaching from the
 * window marks the view destroyed, recycles pooled bitmaps, shuts the executor down and cancels a
 * running animation.
 */
package com.lordaren.modular.common.animation.widget;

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
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import app.animation.AnimationConstants;
import app.animation.AnimationManager;
import appcontext.AppContext;

import pool.ObjectPool;

public class GiftFrame extends ImageView {
        /**
         * onStart fires when the animator starts. onEnd fires when it ends or is cancelled, and
         * onEnd fires alone when there are no frames or only one.
         */
        public interface BusinessEndListener {
            void onStart();

            // 对系统动画库来说，没有onfailed此接口
            void onEnd();
        }

        /**
         * Receives the wrapped frame index and the frame count; only setFrame's image-loader path
         * calls it.
         */
        public interface FrameListener {
            void onFrame(int curFrame, int totalFrames);
        }

        /**
         * Holder whose drawable is on screen; loadFrameAsync returns it to the pool once a newer
         * frame is applied, and recycleBitmaps frees its bitmap.
         */
        public FrameHolder currentBitmap;
        public static AtomicInteger sIdCounter = new AtomicInteger(0);
        public String[] frames;
        /**
         * Length in milliseconds of one pass over all frames, not of a single frame;
         * startAnimation multiplies it by repeat.
         */
        public int frameDuration = 1000;
        public int repeat = 1;
        public int delay = 0;
        /**
         * Index last requested by setFrame; -1 means none, so the first setFrame(0) is never
         * skipped as a duplicate.
         */
        public int currentFrame = -1;
        public FrameListener frameListener = null;
        public BusinessEndListener businessEndListener = null;
        public Animator animator;
        public boolean cancelOnDetach = true;
        public String imagePath = null;
        /**
         * Makes the animation end use INVISIBLE instead of GONE, so the view keeps its layout
         * space.
         */
        public boolean keepInvisible = false;
        public AnimatorListenerAdapter userAnimationListener;
        public boolean animationCancelled = false;
        /**
         * Passed to AnimationManager.getPathFor when imagePath is empty.
         */
        public int aniId = AnimationConstants.Companion.getTypeFive();
        /**
         * Chooses AnimationManager.loadImage over loadFrameAsync and FrameCache in setFrame.
         */
        public boolean useImageLoader = false;
        public boolean firstFrameMissing = false; // frames如果为空，则不存在firstframemissing
        /**
         * Set on the first detach and never cleared in this class; background tasks and setFrame
         * read it to stop work, so it is volatile.
         */
        public volatile boolean destroyed = false;
        /**
         * Decodes frames off the main thread; it is shut down on detach, after which
         * loadFrameAsync submits nothing.
         */
        public ExecutorService loadExecutor = ThreadPoolManager.INSTANCE.newPool("GiftFrame-pool");
        public FrameCache frameCache = new FrameCache();

        /**
         * Added to every animator that startAnimation builds. Animator.cancel also delivers
         * onAnimationEnd, so a cancel hides the view and reports onEnd too.
         */
        public Animator.AnimatorListener animationListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                LogUtil.i("GiftFrame", "--onAnimationEnd--");
                // 动画结束后可以隐藏
                if (keepInvisible) {
                    setVisibility(INVISIBLE);
                } else {
                    setVisibility(GONE);
                }

                if (businessEndListener != null) {
                    businessEndListener.onEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(VISIBLE);

                if (businessEndListener != null) {
                    businessEndListener.onStart();
                }
            }
        };

        /**
         * Runs decoded-frame updates and the detach-time cancel on the UI thread.
         */
        public Handler mainHandler = new Handler(Looper.getMainLooper());

        public AnimationManager.ResultListener imageCallback = new FrameImageCallback(this);

        /**
         * Holds the view weakly so a pending load does not keep a detached view alive; only a
         * result of 0 is applied, and any other result is dropped.
         */
        public static class FrameImageCallback implements AnimationManager.ResultListener {

            public WeakReference<GiftFrame> frameRef;

            public FrameImageCallback(GiftFrame frame) {
                this.frameRef = new WeakReference<>(frame);
            }

            public Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void onResult(int result, String imgPath, Drawable drawable) {
                if (result == 0) {
                    GiftFrame frame = frameRef == null ? null : frameRef.get();
                    if (frame != null) {
                        final GiftFrame frame1 = frame;
                        // Posting to the main looper keeps the view update on the UI thread,
                        // whichever thread the loader calls back from.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                setFrameDrawable(frame1, drawable);
                            }
                        });
                    }

                }
            }

            public static void setFrameDrawable(GiftFrame frame, Drawable drawable) {
                frame.setImageDrawable(drawable);
            }
        }

        /**
         * Pairs a shown drawable with the options used for its next decode; inMutable makes
         * decoded bitmaps mutable, which inBitmap reuse and canReuseBitmap need.
         */
        public static class FrameHolder {
            public BitmapDrawable drawable;

            public BitmapFactory.Options options;

            public FrameHolder() {
                options = new BitmapFactory.Options();
                options.inMutable = true;
            }
        }

        /**
         * create and reuse read the file path from the first pool argument; onRelease arms a
         * returned holder so its next reuse can decode into the same bitmap.
         */
        public class FrameCache extends ObjectPool<FrameHolder> {

            @Override
            public FrameHolder create(Object... args) {
                String path = (String) args[0];
                FrameHolder holder = new FrameHolder();
                try {

                    // A new holder's options carry no inBitmap yet, so this decode allocates a
                    // fresh mutable bitmap.
                    holder.drawable =
                            new BitmapDrawable(AppContext.getResources(), BitmapFactory.decodeFile(path, holder.options));

                } catch (Throwable th) { // 可能是oom，直接降至下一帧
                    // Catching Throwable also covers OutOfMemoryError; drawable stays null, so
                    // applyBitmap skips this frame and the previous frame stays on screen.
                    LogUtil.e("GiftFrame",
                            "" + th.getMessage() + "--" + "decodeFile fail, path is:" + path);

                    System.gc(); // 调一下gc

                }

                return holder;
            }

            @Override
            public FrameHolder reuse(FrameHolder holder, Object... args) {
                // After detach, decoding is skipped and the holder comes back unchanged.
                if (destroyed) { // 不能再进入了，否则oom了
                    return holder;
                }
                String path = (String) args[0];

                try {
                    // If the new image fits the old allocation, decoding through holder.options
                    // writes into the bitmap that onRelease set as inBitmap instead of allocating.
                    if (canReuseBitmap(holder.drawable, path)) {
                        holder.options.inJustDecodeBounds = false;
                        holder.drawable = new BitmapDrawable(AppContext.getResources(),
                                BitmapFactory.decodeFile(path, holder.options));

                    } else {
                        // Otherwise a new bitmap is allocated with default options.
                        holder.drawable = new BitmapDrawable(AppContext.getResources(), BitmapFactory.decodeFile(path));
                    }


                } catch (Throwable th) { // 可能是oom，直接降至下一帧
                    // On failure the holder keeps whatever drawable it had before.
                    LogUtil.e("GiftFrame",
                            "" + th.getMessage() + "--" + "decodeFile fail, path is:" + path);

                    System.gc(); // 调一下gc

                }

                return holder;
            }

            // Lets the next decode reuse this holder's bitmap memory
            @Override
            public void onRelease(FrameHolder holder) {
                // Null, bitmap-less or already recycled holders are skipped, so a recycled bitmap
                // is not made the decode target.
                if (holder != null) {
                    if (holder.drawable != null && holder.drawable.getBitmap() != null && !holder.drawable.getBitmap()
                            .isRecycled()) {
                        holder.options.inBitmap = holder.drawable.getBitmap();
                        holder.options.inMutable = true;
                    }
                }
            }

            // The new frame fits if its decoded size is not larger than the existing allocation
            public final boolean canReuseBitmap(BitmapDrawable drawable, final String path) {
                // A bitmap that is immutable or recycled cannot take a decode, so it is rejected
                // before the file is read.
                if (drawable == null || drawable.getBitmap() == null || !drawable.getBitmap()
                        .isMutable() || drawable.getBitmap().isRecycled()) {
                    return false;
                }

                // A bounds-only decode reads the image size without allocating pixels.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                Bitmap bitmap = drawable.getBitmap();
                BitmapFactory.decodeFile(path, options);
                int width = options.outWidth;
                int height = options.outHeight;
                int inSimpleSize = options.inSampleSize;
                // A fresh Options has inSampleSize 0, which is treated here as 1. Example: a
                // 300x200 file compared against an ARGB_8888 bitmap needs 300*200*4 = 240000
                // bytes, so it fits only if the old bitmap's allocation is at least that.
                return width / (inSimpleSize==0 ? 1 : inSimpleSize) * (height / (inSimpleSize==0 ? 1 : inSimpleSize)) * bytesPerPixel(bitmap.getConfig())
                        <= bitmap.getAllocationByteCount();

            }

            /**
             * Common configs map to their byte widths; any other config, null included, counts as
             * 1.
             */
            public int bytesPerPixel(Bitmap.Config config) {
                if (config == Bitmap.Config.ARGB_8888) {
                    return 4;
                } else if (config == Bitmap.Config.RGB_565) {
                    return 2;
                } else if (config == Bitmap.Config.ARGB_4444) {
                    return 2;
                } else if (config == Bitmap.Config.ALPHA_8) {
                    return 1;
                } else {
                    return 1;
                }
            }

            /**
             * Recycles each pooled bitmap and the one on screen, then requests a GC;
             * onDetachedFromWindow runs it on the executor once destroyed is set.
             */
            public void recycleBitmaps() {
                for (FrameHolder value : cachedObjects) {
                    if (value.drawable != null && value.drawable.getBitmap() != null && !value.drawable
                            .getBitmap().isRecycled()) {
                        value.drawable.getBitmap().recycle();
                    }
                }

                if (currentBitmap != null) {
                    if (currentBitmap.drawable != null && currentBitmap.drawable.getBitmap() != null
                            && !currentBitmap.drawable.getBitmap().isRecycled()) {
                        currentBitmap.drawable.getBitmap().recycle();
                    }

                }

                System.gc();
            }
        }

    /**
     * Decodes on the executor and applies the result on the main thread; the isShutdown check
     * avoids the rejection that execute throws after shutdown.
     */
    public final void loadFrameAsync(final String path) {
        if (!loadExecutor.isShutdown()) {
            loadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Tasks queued before detach still run after shutdown, so each one checks
                    // destroyed first.
                    if (destroyed) {
                        return;
                    }

                    final FrameHolder holder = frameCache.obtain(path);

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            applyBitmap(holder);
                        }

                        private void applyBitmap(FrameHolder holder) {
                            // Only a holder with a live bitmap replaces the current one; otherwise
                            // the previous frame stays shown and currentBitmap is unchanged.
                            if (holder != null && holder.drawable != null && holder.drawable.getBitmap() != null && !holder.drawable.getBitmap().isRecycled()) {
                                if (currentBitmap != null) {
                                    // Returning the old holder lets onRelease mark its bitmap as
                                    // the target for a later decode.
                                    frameCache.release(currentBitmap);
                                }
                                setImageDrawable(holder.drawable);
                                currentBitmap = holder;
                            }
                        }
                    });
                }
            });
        }
    }

    public GiftFrame(Context context, AttributeSet attrs) {
                super(context, attrs);

                // FIT_XY stretches every frame to the view bounds.
                setScaleType(ScaleType.FIT_XY);
            }

        public GiftFrame(Context context) {
                super(context);

                setScaleType(ScaleType.FIT_XY);
            }

        public void setAniId(int aniId) {
                this.aniId = aniId;
            }

        public void setUserAnimationListener(AnimatorListenerAdapter userAnimationListener) {
                this.userAnimationListener = userAnimationListener;
            }

        /**
         * Joins imagePath and the frame name with the platform separator, so "dir" and "a.png"
         * give "dir/a.png" on Android; with no imagePath, the manager resolves the name for aniId.
         * curFrame must be a valid index into a non-null frames array.
         */
        public final String getFramePath(int curFrame) {
                if (!TextUtils.isEmpty(imagePath)) {
                         return imagePath+ File.separator+ frames[curFrame];
                } else {
                        return AnimationManager.INSTANCE.getPathFor(this.aniId, frames[curFrame]);
                    }
            }

        /**
         * frames is stored even when null or empty, but currentFrame and frameDuration are reset
         * only for a non-empty array; startAnimation treats the empty case as an immediate end.
         */
        public void setFrames(String[] frames, int frameDuration) {
            this.frames = frames;
            if (frames == null || frames.length == 0) return;
            this.currentFrame = -1;
            this.frameDuration = frameDuration;


        }

        @Override
        public void onDetachedFromWindow() {
                super.onDetachedFromWindow();

                // A second detach is logged and ignored, so the recycle task and the shutdown
                // happen once.
                if (destroyed) {
                    LogUtil.e("GiftFrame",
                            "double onDetachedFromWindow");
                    return;
                }

                destroyed = true;

                // The recycle task is submitted before shutdown, which still runs submitted tasks;
                // it runs after any queued loads, and those return early on destroyed.
                if (frameCache != null && !loadExecutor.isShutdown()) {
                    loadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            frameCache.recycleBitmaps();
                            LogUtil.i("GiftFrame","pool end:" + loadExecutor.isShutdown());
                        }
                    });
                }

                if (!loadExecutor.isShutdown()) {
                    LogUtil.i("GiftFrame", "isShutdown:" + loadExecutor.isShutdown());
                    loadExecutor.shutdown();
                }

                // cancel fires onAnimationEnd, which hides the view and calls
                // businessEndListener.onEnd; animationCancelled prevents a second cancel.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (animator != null && cancelOnDetach
                                && frames != null ) {
                            if (animator.isRunning() && !animationCancelled) {
                                animator.cancel();
                                animationCancelled = true;
                            }
                        }
                    }
                });

            }

        public void setRepeat(int repeat) {
                this.repeat = repeat;
            }

        public void setDelay(int delay) {
                this.delay = delay;
            }

        public void setFrameListener(FrameListener listener) {
                this.frameListener = listener;
            }

        public void setBusinessEndListener(BusinessEndListener listener) {
                this.businessEndListener = listener;
            }

        public void startAnimation() {
                // With no frames, onEnd is reported at once, without onStart, and no animator is
                // built.
                if (frames == null || frames.length == 0) {
                    if (businessEndListener != null) {
                        businessEndListener.onEnd();
                    }
                    return;
                }

                // A single frame is shown statically and left visible, and onEnd is reported
                // immediately.
                if (frames.length == 1) {
                    setFrame(0);
                    setVisibility(VISIBLE);
                    if (businessEndListener != null) {
                        businessEndListener.onEnd();
                    }
                    return;
                }

                // ObjectAnimator finds setFrame(int) by reflection from the property name "frame",
                // so renaming that method stops frame updates. With 10 frames and repeat 2, the
                // values run 0..19, and setFrame maps 13 to frame 3.
                animator = ObjectAnimator.ofInt(this, "frame", 0, frames.length * repeat - 1);
                // A null interpolator gives linear timing, so frames are evenly spaced.
                animator.setInterpolator(null);
                // With frameDuration 1000 and repeat 2, the whole run lasts 2000 ms.
                animator.setDuration(frameDuration * repeat);
                animator.addListener(animationListener);
                if (userAnimationListener != null) {
                    animator.addListener(userAnimationListener);
                }
                if (delay > 0) {
                    animator.setStartDelay(delay);
                }

                // Checks the file at index 1 and its parent directory. If the path is empty or
                // either is absent, every setFrame returns early, so the animator still runs and
                // fires its listeners but the image never changes.
                String strFirstFrame = getFramePath(1);
                if (TextUtils.isEmpty(strFirstFrame)) {
                    firstFrameMissing = true;
                } else {
                    File f = new File(strFirstFrame);
                    if (!f.exists() || f.getParentFile() == null || !f.getParentFile()
                            .exists()) {
                        firstFrameMissing = true;
                        LogUtil.e("GiftFrame", "strFirstFrame is null");
                    }
                }

                animator.start();
            }

        public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

        /**
         * Called by the animator on each value change; repeated indices are skipped, so each frame
         * change triggers one load.
         */
        public void setFrame(int frame) {
                if (firstFrameMissing) {
                    return;
                }
                if (destroyed) {
                    return;
                }
                frame = frame % frames.length;
                if (currentFrame == frame) {
                    return;
                }

                currentFrame = frame;
                String eachAnimationPath = getFramePath(currentFrame);

                // Only this path reports to frameListener, and it does so when the load is
                // requested, not when the image arrives.
                if (useImageLoader) {
                    AnimationManager.INSTANCE.loadImage(eachAnimationPath, null, imageCallback);
                    if (frameListener != null) {
                        frameListener.onFrame(currentFrame, frames.length);
                    }
                } else {
                    loadFrameAsync(eachAnimationPath);
                }

            }

        public void markKeepInvisible() {
                this.keepInvisible = true;
            }

        @Override
        public void onDraw(Canvas canvas) {
                // Drawing errors are ignored
                try {
                    super.onDraw(canvas);
                } catch (Exception e) {

                }
            }

        public void cancelAnimation() {
                // cancel also runs onAnimationEnd, so the view hides and onEnd fires; nothing
                // happens before startAnimation has built an animator.
                if (animator != null) {
                    animator.cancel();
                }
            }
    }
