/*
 * Plays a frame animation whose decoding runs ahead of display. Each setFrame call picks a frame
 * file using frameCursor, with an optional loopStart..loopEnd repeat range, and submits its decode
 * through PreloadFramePool on a background executor. The decoded holder returns on the main thread
 * through a pooled PreloadCallback, which puts it into LoadQueue. There it is kept mostly ordered
 * by the number in its file name and tagged with the setFrame index as its order. Separately,
 * setLoadQueue takes the head of that queue and shows it only if its order is newer than the last
 * one shown. Detaching sets destroyed and recycles the pooled bitmaps on the executor.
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
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;

import common.util.thread.ThreadUtil;
import common.media.image.loader.ResourceConfig;
import common.media.image.loader.ResourceLoader;
import common.media.image.loader.pool.ObjectPool;
import common.media.app.env.AppContext;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.Executor;

public class GiftPreLoadFrame extends ImageView {



    public interface PreloadFrameListener {
        void onFrameChanged(int currentIndex, int frameCount);
    }

    public interface PreloadEndListener {
        void onBusinessEnd();

        void onStart();
    }

    /**
     * Pairs a decoded holder with the number parsed from its file name (index), used for ordering
     * inside LoadQueue, and with the setFrame index it was requested for (order), which
     * setLoadQueue uses to drop stale frames.
     */
    public class QueuedFrame {
        public QueuedFrame(PreloadFrameHolder frame, int index, int order) {
            this.frame = frame;
            this.index = index;
            this.order = order;
        }

        public PreloadFrameHolder frame;
        public int index;
        public int order;
    }

    public class LoadQueue {
        /**
         * Inserts and polls happen under synchronized(queue).
         */
        public volatile LinkedList<QueuedFrame> queue = new LinkedList<QueuedFrame>();

        /**
         * Example with queued indexes [3, 8, 12]: enqueueing 5 fits the window since 12 >= 5 and
         * 12-30 <= 5, and the scan steps past 8 and stops at 3, giving [3, 5, 8, 12]. Enqueueing
         * 40, or 10 behind a tail of 50, fails the window and is appended.
         */
        public void enqueue(PreloadFrameHolder frame, String path, int order) {
            int index = parseFrameIndex(path);
            QueuedFrame loadedFrame = new QueuedFrame(frame, index, order);
            synchronized (queue) {
                int tailIndex = queue.size() - 1;
                // 与队尾帧序号相差不超过30时按帧序号插入，否则直接追加到队尾
                if (tailIndex != -1 && (queue.peekLast() == null
                        || (queue.peekLast().index >= index && queue.peekLast().index - 30 <= index))) {
                    // The scan starts one before the tail, so the new frame always lands before
                    // the current tail; an equal index goes after existing entries with that
                    // index.
                    int i = tailIndex - 1;
                    while (i >= 0 && queue.get(i).index > index) {
                        i--;
                    }
                    queue.add(i + 1, loadedFrame);
                    return;
                }
                queue.offer(loadedFrame);
            }
        }

        /**
         * The unlocked peek is only a quick empty check; the locked poll may still return null.
         */
        public QueuedFrame dequeue() {
            if (queue.peek() == null) {
                return null;
            }
            synchronized (queue) {
                return queue.poll();
            }
        }
    }

    public class PreloadFrameHolder {
        public BitmapDrawable drawable;
        public BitmapFactory.Options options;

        public PreloadFrameHolder() {
            options = new BitmapFactory.Options();
            options.inMutable = true;
        }
    }

    /**
     * Same decode-reuse scheme as FramePool in GiftFrame, but decode errors are not caught here
     * and propagate out of the loading task.
     */
    public class PreloadFramePool extends ObjectPool<PreloadFrameHolder> {
        public int bytesPerPixel(Bitmap.Config config) {
            if (config == Bitmap.Config.ARGB_8888) {
                return 4;
            } else if (config == Bitmap.Config.RGB_565) {
                return 2;
            } else if (config == Bitmap.Config.ARGB_4444) {
                return 2;
            } else if (config == Bitmap.Config.ALPHA_8) {
                return 1;
            }
            return 1;
        }

        @Override
        public PreloadFrameHolder create(Object... params) {
            String path = (String) params[0];
            PreloadFrameHolder holder = new PreloadFrameHolder();
            // decodeFile returns null for an unreadable file, so the drawable can wrap a null
            // bitmap; setLoadQueue checks for that before showing it.
            holder.drawable = new BitmapDrawable(AppContext.getResources(),BitmapFactory.decodeFile(path, holder.options));
            LogUtil.i("entryPool","1");
            return holder;
        }

        /**
         * Runs on loadExecutor after detach. Unlike recycle it frees the pixels, and it clears
         * currentFrame only when it actually recycled that bitmap.
         */
        public void recycleAll() {
            for (PreloadFrameHolder holder : items) {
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
                            currentFrame = null;
                        }
                    }
                }
            }

            System.gc();
        }

        @Override
        public void recycle(PreloadFrameHolder holder) {
            // Expects a holder with a drawable; its still-valid bitmap becomes inBitmap for the
            // next decode into this holder.
            if (holder.drawable.getBitmap() != null) {
                if (!holder.drawable.getBitmap().isRecycled()) {
                    holder.options.inBitmap = holder.drawable.getBitmap();
                    holder.options.inMutable = true;
                }
            }
        }

        // 复用对象
        public final boolean isBitmapReusable(BitmapDrawable drawable, String path) {
            if (drawable != null && drawable.getBitmap() != null && drawable.getBitmap().isMutable()
                    && !drawable.getBitmap().isRecycled()) {
                BitmapFactory.Options temp = new BitmapFactory.Options();
                temp.inJustDecodeBounds = true;
                Bitmap bitmap =  drawable.getBitmap();
                BitmapFactory.decodeFile(path, temp);
                // inSampleSize on temp is never set, so the divisor is 1. Example: a 120x120 file
                // against an RGB_565 bitmap needs 120*120*2 = 28800 bytes of existing allocation.
                int newWidth = temp.outWidth/(temp.inSampleSize != 0 ?temp.inSampleSize:1);
                int newHeight = temp.outHeight/(temp.inSampleSize != 0 ?temp.inSampleSize:1);
                int size = newWidth * newHeight * bytesPerPixel(bitmap.getConfig());
                return size <= bitmap.getAllocationByteCount();
            }
            return false;
        }

        @Override
        public PreloadFrameHolder reuse(PreloadFrameHolder holder, Object... params) {
            String path = (String) params[0];
            // The decode goes into the old bitmap only when it is mutable, unrecycled and large
            // enough; otherwise a new bitmap is allocated with default options.
            if (isBitmapReusable(holder.drawable, path)) {
                holder.options.inJustDecodeBounds = false;
                holder.drawable = new BitmapDrawable(AppContext.getResources(),BitmapFactory.decodeFile(path, holder.options));
            } else {
                holder.drawable = new BitmapDrawable(AppContext.getResources(),BitmapFactory.decodeFile(path));
            }
            return holder;
        }


    }


    public ObjectAnimator objectAnimator;
    public Animator animator;

    //自定义文件路径
    public String imagePath = null;

    /**
     * frameIndex is the last value passed to setFrame, frameCursor the next position in frameNames
     * to load, loopStart and loopEnd bound the repeated range, and repeatLimit counts the jumps
     * back still allowed.
     */
    public int frameDuration = 1000, repeatLimit = 1, delay = 0, frameIndex = -1, loopStart, loopEnd, frameCursor = 0, counter = 0;
    public PreloadFrameListener frameListener = null;
    public PreloadEndListener businessEndListener = null;
    public Map<String, Integer> imageIndexMap;
    public String[] frameNames;
    public PreloadFrameHolder currentFrame;
    public int compressRate = -1;

    /**
     * Pools the per-request callbacks. The optional first param is the order to stamp, and a
     * released callback has its order reset to -1.
     */
    public ObjectPool<PreloadCallback> loadTaskPool = new ObjectPool<PreloadCallback>() {
        @Override
        public PreloadCallback create(Object... params) {
            if (params != null && params.length != 0) {
                return new PreloadCallback(GiftPreLoadFrame.this, (Integer) params[0]);
            } else {
                return new PreloadCallback(GiftPreLoadFrame.this, -1);
            }
        }

        @Override
        public PreloadCallback reuse(PreloadCallback obj, Object... params) {
            if (params != null && params.length != 0) {
                obj.index = (Integer) params[0];
            }
            return obj;
        }

        @Override
        public void recycle(PreloadCallback obj) {
            obj.index = -1;
            return;
        }
    };

    public LoadQueue loadQueue = new LoadQueue();
    public boolean paused = false, endOnDetach = true;
    public volatile boolean destroyed = false;
    /**
     * loadIndex is the last wrapped index accepted by setLoadQueue, and lastLoadedIndex the
     * highest order shown so far; a queued frame whose order is not above it is discarded.
     */
    public int loadIndex = 0, lastLoadedIndex = -1;
    public PreloadFramePool framePool;
    public AnimatorListenerAdapter userAnimationListener;
    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
            // Ending always hides the view with GONE before the business end is reported.
            GiftPreLoadFrame.this.setVisibility(GONE);
            if (businessEndListener != null) {
                businessEndListener.onBusinessEnd();
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            GiftPreLoadFrame.this.setVisibility(VISIBLE);
            if (businessEndListener != null) {
                businessEndListener.onStart();
            }
        }

    };
    public Executor loadExecutor = ThreadUtil.BackgroundExecutor.newThreadPool("GiftPreLoadFrame");
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public GiftPreLoadFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        // Starts hidden; onAnimationStart makes it visible.
        setVisibility(GONE);
        framePool = new PreloadFramePool();
    }

    public void cancelAnimations() {

        if (animator != null) {
            // end() runs first so the animator jumps to its final value and notifies its end
            // listeners before cancel.
            animator.end();
            animator.cancel();
        }
        if (objectAnimator != null) {
            objectAnimator.end();
            objectAnimator.cancel();
        }
    }

    /**
     * When imagePath is empty this lookup always uses the default resource config; index must be a
     * valid position in frameNames.
     */
    public final String getFramePath(int index) {
        String strFrame = null;
        if (!TextUtils.isEmpty(imagePath)) {
            strFrame = imagePath + File.separator + frameNames[index];
        } else {
            strFrame = ResourceLoader.INSTANCE.resolvePath(ResourceConfig.INSTANCE.getDefault(),
                    frameNames[index]);
        }
        return strFrame;
    }

    /**
     * File names must be plain integers: for "/a/b/12.png" the text between the last slash and the
     * last dot, "12", gives 12. A name without a dot, or with non-digits, makes substring or
     * Integer.valueOf throw.
     */
    public int parseFrameIndex(String path) {
        String index = path.substring( path.lastIndexOf("/") + 1, path.lastIndexOf(".")) ;
        int i = Integer .valueOf(index);
        return i;

    }

    /**
     * The callback gets the holder on the main thread with error 0, even when the decode produced
     * a null bitmap. Tasks queued before detach see destroyed and skip the decode.
     */
    public final void loadFrame(final String path, final PreloadCallback callback) {
        loadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                final PreloadFrameHolder holder = framePool.get(path);


                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onLoaded(0, path, holder);
                        }
                    }
                });
            }
        });
    }

    public void setCompressRate(int rate) {
        this.compressRate = rate;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * Example: loopStart 5, loopEnd 10, repeatLimit 2 load cursor positions 0..9, then 5..9 twice
     * more, then continue from 10. The post-decrement runs each time the cursor meets loopEnd, so
     * the jump stops once the limit reaches 0. frameCursor is not wrapped, so the range of values
     * passed in must keep it inside frameNames.
     */
    public void setFrame(int index) {
        if (paused) {
            return;
        }
        //重复就不需要加载了
        if (frameIndex == index) {
            return;
        }

        frameIndex = index;
        // 到达循环终点且还有重复次数时，回到循环起点
        if (frameCursor == loopEnd && repeatLimit-- > 0) {
            frameCursor = loopStart;
        }

        final String strFrame = getFramePath(frameCursor);
        // The callback is stamped with frameIndex as its order, which setLoadQueue later compares
        // to drop frames older than the one shown.
        loadFrame(strFrame, loadTaskPool.get(frameIndex));

        if (frameListener != null) {
            frameListener.onFrameChanged(frameIndex,frameNames.length);
        }
        frameCursor++;
    }

    public void setImageDexMap(Map map) {
        imageIndexMap = map;
    }

    public void setUserAnimationListener(AnimatorListenerAdapter userAnimationListener) {
        this.userAnimationListener = userAnimationListener;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Carries one frame request's order and holds the view weakly, so a pending decode does not
     * keep the view alive.
     */
    public static class PreloadCallback {
        public WeakReference<GiftPreLoadFrame> frameRef = null;
        public int index;

        public PreloadCallback(GiftPreLoadFrame frame, int index) {
            this.frameRef = new WeakReference<GiftPreLoadFrame>(frame);
            this.index = index;
        }

        private void notifyLoaded(GiftPreLoadFrame frame, PreloadFrameHolder holder, String path) {
            LoadQueue loadQueue = frame.loadQueue;
            loadQueue.enqueue(holder, path, index);
            // Release comes after enqueue because recycle resets index to -1, and enqueue must
            // read the real order first.
            frame.loadTaskPool.release(PreloadCallback.this);
        }

        public void onLoaded(int error, final String path, final PreloadFrameHolder result) {
            if (error == 0) {
                final GiftPreLoadFrame frame = this.frameRef == null ? null : this.frameRef.get();
                if (frame != null) {
                    frame.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyLoaded(frame, result, path);
                        }
                    });
                }
            }
        }
    }

    /**
     * 外部访问异步加载的方法，从队列中取出已加载的帧并显示
     */
    public void setLoadQueue(int index) {
        // Example: with 10 frames a value of 23 becomes 3. If the queue is empty or its head is
        // stale, loadIndex drops to 2, so the next call with 3 is not taken for a repeat and tries
        // again.
        index = index % frameNames.length;
        //重复就不需要加载了
        if (loadIndex == index) {
            return;
        }
        loadIndex = index;
        QueuedFrame loadedFrame = loadQueue.dequeue();
        // A stale head, whose order is not above lastLoadedIndex, has already been polled and is
        // dropped. A head with an invalid bitmap still advances lastLoadedIndex but is not shown.
        if (loadedFrame != null && lastLoadedIndex < loadedFrame.order) {
            if (loadedFrame.frame != null) {
                if ((loadedFrame.frame.drawable != null) && (loadedFrame.frame.drawable.getBitmap() != null) &&
                        (!loadedFrame.frame.drawable.getBitmap().isRecycled())) {

                    if (currentFrame != null)
                    {
                        // The previous holder goes back to the pool so its bitmap can be decoded
                        // into again.
                        framePool.release(currentFrame);
                    }
                    setImageDrawable(loadedFrame.frame.drawable);
                    currentFrame = loadedFrame.frame;
                }
                lastLoadedIndex = loadedFrame.order;
            }
        } else {
            loadIndex--;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // destroyed is set first so queued decodes stop, and recycleAll is queued on the same
        // executor behind them. With endOnDetach the animator is ended, which hides the view and
        // reports the business end through animatorListener.
        destroyed = true;
        if (framePool != null) {
            loadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    framePool.recycleAll();
                }
            });
        }
        if (animator != null && endOnDetach) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Exceptions from drawing, such as one caused by a recycled bitmap, are swallowed, so a
        // failed pass draws nothing.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
        }
    }
}
