/*
 * Plays a frame-by-frame animation from numbered image files, decoding each frame off the main
 * thread into pooled bitmaps and showing the frames in order. setFrame picks the file for the next
 * frame, honouring a loop range, and calls loadFrame with a pooled FrameLoadCallback. The executor
 * decodes the file through EntryPool, the result returns to the main thread, and deliver queues it
 * in loadQueue sorted by frame index. setLoadQueue later takes the head request, swaps the
 * displayed drawable and returns the old entry to the pool. Detaching stops new decodes, recycles
 * the pooled bitmaps and can end the animator.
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
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.Executor;

import app.animation.AnimationConstants;
import app.animation.AnimationManager;
import app.AppContext;
import pool.ObjectPool;

public class GiftPreLoadFrame extends ImageView {
    /**
     * Window, in frame indices, in which a new request is sorted into the queue; a request more
     * than this far below the tail is treated as a later pass and appended.
     */
    private static final int QUEUE_RANGE = 30;
    public Animator animator;
    public ObjectAnimator frameAnimator;
    public int frameDuration;
    public int loopCount;
    public int loopEnd;
    public int loopStart;
    public int delay = 0;
    /**
     * Starts at -1 so the first setFrame(0) is not skipped as a repeat.
     */
    public int currentFrame = -1;
    /**
     * Index into frameNames of the next file to load; it moves apart from currentFrame and is
     * rewound to loopStart at loopEnd.
     */
    public int frameCursor = 0;
    public ProgressListener progressListener = null;
    public FrameListener frameListener = null;
    public boolean recycleOnDetach = true;
    public String[] frameNames;
    public Map<String, Integer> imageDexMap;
    public String imagePath = null;
    public int compressRate = -1;

    public FrameQueue loadQueue = new FrameQueue();
    public FrameEntry currentEntry;
    /**
     * While true, setFrame ignores every call.
     */
    public boolean frozen = false;
    /**
     * Volatile because it is written on the main thread and read by decode runnables on the
     * executor.
     */
    public volatile boolean detached = false;

    public interface ProgressListener {

        void onProgress(int frame, int totalFrames);
    }

    public interface FrameListener {
        void onStart();

        void onFinish();
    }

    @Override
    public void onDetachedFromWindow() {
        // Set first so decode runnables still waiting on the executor return without touching
        // entryPool.
        detached = true;
        if (entryPool != null) {
            // Recycling goes through the same executor that decodes frames, as one more task there
            // rather than on the main thread.
            executor.execute(new Runnable() {
                                 @Override
                                 public void run() {
                                     entryPool.recycleAll();
                                 }
                             }
            );
        }
        // end() moves the animator to its final state and fires its end callbacks.
        if (animator != null && recycleOnDetach) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    /**
     * One decoded frame waiting to be shown: index comes from the file name, and version is the
     * currentFrame value at the moment the load was requested.
     */
    public class LoadRequest {
        public FrameEntry entry;
        public int index;
        public int version;

        public LoadRequest(final FrameEntry e, final int i, final int ver) {
            entry = e;
            index = i;
            version = ver;
        }
    }

    public class FrameQueue {
        public volatile LinkedList<LoadRequest> items = new LinkedList<>();

        /**
         * Keeps requests roughly ascending by frame index so frames decoded out of order are shown
         * in order. Example with indices [3, 5, 8]: adding 40 appends because 8 < 40; adding 6
         * scans back from the element before the tail, stops at 5 and gives [3, 5, 6, 8]; with a
         * tail of 50, adding 10 appends because 50 - 30 > 10.
         */
        public void add(final FrameEntry entry, final String frame, final int version) {
            final int i = parseFrameIndex(frame);
            final LoadRequest req = new LoadRequest(entry, i, version);
            synchronized (items) {
                int pos = items.size() - 1;
                if (pos == -1) {
                    items.offer(req);
                    return;
                }

                // A tail lower than the new index, or more than QUEUE_RANGE above it, needs no
                // sorting, so the request goes to the end.
                if (items.peekLast() != null && (items.peekLast().index < i || (items.peekLast().index - QUEUE_RANGE) > i)) {
                    items.offer(req);
                    return;
                }

                // Starts one before the tail, which is already known to be at least i, and walks
                // left past larger indices; an equal index stops the walk, so the new request
                // lands after it. If every scanned element is larger, pos ends at -1 and the
                // insert goes to the head.
                while (--pos >= 0) {
                    if (items.get(pos).index > i) continue;
                    else break;
                }
                items.add(pos + 1, req);
            }
        }

        public LoadRequest take() {
            // The unlocked peek lets an empty queue return null without taking the lock.
            if (items.peek() == null) {
                return null;
            }

            synchronized (items) {
                return items.poll();
            }
        }
    }

    /**
     * Reads the number between the last '/' and the last '.', so "frames/12.png" gives 12; a name
     * without a dot, or with a non-numeric part there, throws.
     */
    public int parseFrameIndex(String frameName) {
        return Integer.valueOf(frameName.substring(frameName.lastIndexOf("/") + 1, frameName.lastIndexOf(".")));
    }

    public static class FrameLoadCallback {
        public int index;
        /**
         * Held weakly so a pending decode does not keep the view reachable.
         */
        public WeakReference<GiftPreLoadFrame> frameRef = null;

        public FrameLoadCallback(final GiftPreLoadFrame frame, final int i) {
            frameRef = new WeakReference<>(frame);
            this.index = i;
        }

        /**
         * Results from loadFrame always report code 0 here.
         */
        static void notifyLoaded(final FrameLoadCallback callback, final String pathName, final FrameEntry entry) {
            if (callback != null) {
                callback.onLoaded(0, pathName, entry);
            }
        }

        /**
         * Runs on the UI thread: queues the entry using this callback's index as the request
         * version, then returns the callback to callbackPool for a later setFrame.
         */
        private void deliver(final GiftPreLoadFrame frame, final FrameEntry entry, final String pathName) {
            frame.loadQueue.add(entry, pathName, index);
            frame.callbackPool.release(this);
        }

        public void onLoaded(final int code, final String pathName, final FrameEntry entry) {
            if (code == 0) {
                final GiftPreLoadFrame frame = frameRef == null ? null : frameRef.get();
                if (frame != null) {
                    // Posting through the view puts the queue update on its message queue; if the
                    // view has already been collected, the result is dropped.
                    frame.post(() -> FrameLoadCallback.this.deliver(frame, entry, pathName));
                }
            }
        }
    }
    /**
     * An obtain call with no argument creates a callback with index -1, which onRelease also restores.
     */
    public ObjectPool<FrameLoadCallback> callbackPool = new ObjectPool<FrameLoadCallback>() {
        // The first argument, when present, is the frame number given to obtain in setFrame.
        @Override
        public FrameLoadCallback create(Object... objects) {
            if (objects == null || objects.length == 0) {
                return new FrameLoadCallback(GiftPreLoadFrame.this, -1);
            } else {
                return new FrameLoadCallback(GiftPreLoadFrame.this, (int) objects[0]);
            }
        }

        @Override
        public FrameLoadCallback reuse(FrameLoadCallback entry, Object... objects) {
            if (objects != null && objects.length != 0) {
                entry.index = (int) objects[0];
            }
            return entry;
        }

        @Override
        public void onRelease(FrameLoadCallback entry) {
            entry.index = -1;
        }
    };

    /**
     * Last frame slot handled by setLoadQueue, already reduced modulo the frame count.
     */
    public int loadedIndex = 0;
    /**
     * Version of the request last shown; -1 lets a request with version 0 through.
     */
    public int loadedVersion = -1;

    /**
     * Shows at most one queued frame per distinct slot. Example with 10 names: index 23 gives slot
     * 3, and if loadedIndex is already 3 nothing happens. Otherwise the head request is taken. If
     * the queue is empty, or the request's version is not above loadedVersion, loadedIndex drops
     * to 2 so a later call for slot 3 tries again, and a stale request taken here is discarded.
     */
    public void setLoadQueue(int index) {
        int i = index % frameNames.length;
        if (loadedIndex == i) {
            return;
        }

        loadedIndex = i;
        LoadRequest entry = loadQueue.take();

        if (entry == null || loadedVersion >= entry.version) {
            loadedIndex--;
            return;
        }

        // A request without an entry leaves loadedVersion unchanged.
        if (entry.entry == null) {
            return;
        }

        // Only a live bitmap replaces the picture; the previous entry goes back to entryPool,
        // whose onRelease prepares its bitmap for reuse by a later decode.
        if (entry.entry.drawable != null && entry.entry.drawable.getBitmap() != null && !entry.entry.drawable.getBitmap().isRecycled()) {
            if (currentEntry != null) {
                entryPool.release(currentEntry);
            }

            this.setImageDrawable(entry.entry.drawable);
            currentEntry = entry.entry;
        }
        // The version advances even when the bitmap was unusable, so requests at or below it are
        // discarded later.
        loadedVersion = entry.version;
    }

    //animation option
    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animator) {
            // The view is GONE from construction until the animator starts, and again after it
            // ends.
            GiftPreLoadFrame.this.setVisibility(VISIBLE);
            if (getFrameListener(GiftPreLoadFrame.this) != null) {
                getFrameListener(GiftPreLoadFrame.this).onStart();
            }
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            GiftPreLoadFrame.this.setVisibility(GONE);
            if (getFrameListener(GiftPreLoadFrame.this) != null) {
                getFrameListener(GiftPreLoadFrame.this).onFinish();
            }
        }
    };

    /**
     * Frame decodes run on this executor; mainHandler brings their results back to the UI thread.
     */
    public Executor executor = ThreadPoolManager.INSTANCE.newExecutor("GiftPreLoadFrame");
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public int pendingLoads = 0;

    public class FrameEntry {
        public BitmapDrawable drawable;
        /**
         * Per-entry decode options with mutable output, so the bitmap can later serve as inBitmap
         * for the next decode into this entry.
         */
        public BitmapFactory.Options options;

        public FrameEntry() {
            options = new BitmapFactory.Options();
            options.inMutable = true;
        }
    }

    public EntryPool entryPool = new EntryPool();
    public final void loadFrame(final String pathName, final FrameLoadCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Once the view is detached, the task returns without decoding and the callback is
                // not invoked.
                if (detached){
                    return;
                }
                // The path goes to EntryPool, whose create and reuse decode it here on the worker
                // thread.
                final FrameEntry entry = entryPool.obtain(pathName);
                mainHandler.post(() -> FrameLoadCallback.notifyLoaded(callback, pathName, entry));
            }
        });
    }

    public GiftPreLoadFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A loopCount of 1 allows one rewind to loopStart; the view stays hidden until the
        // animator starts.
        frameDuration = 1000;
        loopCount = 1;
        this.setScaleType(ScaleType.FIT_XY);
        this.setVisibility(GONE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Exceptions from drawing are swallowed, so the frame is skipped instead of the draw pass
        // failing.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
        }
    }

    public void stopAnimations() {
        // end() runs first so end listeners are notified, then cancel() follows.
        if (animator != null) {
            animator.end();
            animator.cancel();
        }

        if (frameAnimator != null) {
            frameAnimator.end();
            frameAnimator.cancel();
        }
    }

    public void setUserAnimationListener(final AnimatorListenerAdapter listener) {
        this.userAnimationListener = listener;
    }

    public void setImagePath(String path) {
        imagePath = path;
    }

    public void setCompressRate(int rate) {
        compressRate = rate;
    }

    /**
     * Uses imagePath when it is non-empty, otherwise the shared animation directory lookup; frame
     * must be a valid index into frameNames.
     */
    public final String framePath(int frame) {
        if (!TextUtils.isEmpty(imagePath)) {
            return imagePath + File.separator + frameNames[frame];
        } else {
            return AnimationManager.INSTANCE.getPathFor(AnimationConstants.Companion.getTypeFive(), frameNames[frame]);
        }
    }

    /**
     * Repeats and frozen state are ignored. Example with loopStart 2, loopEnd 5 and loopCount 1:
     * when frameCursor reaches 5, loopCount drops to 0 and the cursor rewinds to 2; the next time
     * it reaches 5 the test fails, loopCount becomes -1 and loading continues with file 5 onward.
     */
    public void setFrame(int frame) {
        if (frozen) return;

        if (this.currentFrame == frame) {
            return;
        }

        this.currentFrame = frame;

        if (frameCursor == loopEnd) {
            if (loopCount-- > 0) {
                frameCursor = loopStart;
            }
        }
        // The file comes from frameCursor, but the callback carries currentFrame, which becomes
        // the request version checked in setLoadQueue.
        loadFrame(framePath(frameCursor), callbackPool.obtain(currentFrame));

        if (progressListener != null) {
            progressListener.onProgress(currentFrame, frameNames.length);
        }
        // Advanced after loading, so the next call loads the following file.
        frameCursor++;
    }

    public void setImageDexMap(Map dexMap) {
        this.imageDexMap = dexMap;
    }

    public void setDelay(final int delay) {
        this.delay = delay;
    }


    public AnimatorListenerAdapter userAnimationListener;


    /**
     * These static accessors let the listener and pool classes reach instance state.
     */
    public static FrameListener getFrameListener(GiftPreLoadFrame liveGiftFrameView) {
        return liveGiftFrameView.frameListener;
    }

    public static FrameQueue getLoadQueue(GiftPreLoadFrame liveGiftFrameView) {
        return liveGiftFrameView.loadQueue;
    }

    public static ObjectPool getCallbackPool(GiftPreLoadFrame liveGiftFrameView) {
        return liveGiftFrameView.callbackPool;
    }

    public static Handler getMainHandler(GiftPreLoadFrame liveGiftFrameView) {
        return liveGiftFrameView.mainHandler;
    }

    public static FrameEntry getCurrentEntry(GiftPreLoadFrame liveGiftFrameView) {
        return liveGiftFrameView.currentEntry;
    }

    public static FrameEntry setCurrentEntry(GiftPreLoadFrame liveGiftFrameView, FrameEntry entry) {
        liveGiftFrameView.currentEntry = entry;
        return liveGiftFrameView.currentEntry;
    }

    public class EntryPool extends ObjectPool<FrameEntry> {
        @Override
        public FrameEntry create(Object... objects) {
            // The first argument must be the frame path.
            final String path = (String) objects[0];
            final FrameEntry entry = new FrameEntry();
            // Decodes with the entry's mutable options so the new bitmap can be reused later.
            entry.drawable = new BitmapDrawable(AppContext.getResources(), BitmapFactory.decodeFile(path, entry.options));
            LogUtil.i("entryPool","1");
            return entry;
        }

        @Override
        public FrameEntry reuse(FrameEntry entry, Object... objects) {
            final String path = (String) objects[0];
            // With a reusable bitmap, the decode writes into it through the inBitmap that
            // onRelease set; otherwise a fresh bitmap is decoded with default options.
            if (canReuse(entry.drawable, path)) {
                // Makes sure this is a full decode, not a bounds-only pass.
                entry.options.inJustDecodeBounds = false;
                entry.drawable = new BitmapDrawable(AppContext.getResources(), BitmapFactory.decodeFile(path, entry.options));
            } else {
                entry.drawable = new BitmapDrawable(AppContext.getResources(), BitmapFactory.decodeFile(path));
            }
            return entry;
        }

        @Override
        public void onRelease(FrameEntry entry) {
            // Prepares the released entry: its bitmap becomes the target of the next decode
            // through this entry's options.
            if (entry.drawable.getBitmap() != null && !entry.drawable.getBitmap().isRecycled()) {
                entry.options.inBitmap = entry.drawable.getBitmap();
                entry.options.inMutable = true;
            }
        }

        /**
         * 检测bitmap是否可以被复用
         *
         * @return true： bitmap可被复用
         * false：bitmap不能被复用
         */
        public final boolean canReuse(final BitmapDrawable drawable,  String path) {
            boolean canReuse = false;
            if (drawable != null && drawable.getBitmap() != null && drawable.getBitmap().isMutable() && !drawable.getBitmap().isRecycled()) {
                // The bounds-only decode uses separate Options, so entry.options is left
                // untouched.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                Bitmap bitmap = drawable.getBitmap();
                BitmapFactory.decodeFile(path,options);
                // An inSampleSize of 0 counts as 1. Example: a 200x100 file checked against an
                // ARGB_8888 bitmap needs 200*100*4 = 80000 bytes and is reusable if the bitmap's
                // allocation is at least that.
                final int height = options.outHeight / (options.inSampleSize == 0 ? 1 : options.inSampleSize);
                final int width = options.outWidth / (options.inSampleSize == 0 ? 1 : options.inSampleSize);
                final int byteCount = width * height * bytesPerPixel(bitmap.getConfig());
                canReuse = byteCount <= bitmap.getAllocationByteCount() ? true : false;
            }
            return canReuse;
        }

        /**
         * Configs not listed here, and null, count as one byte per pixel.
         */
        public int bytesPerPixel(Bitmap.Config config) {
            int res = 1;
            if (config == Bitmap.Config.ARGB_8888) {
                res = 4;
            } else if (config == Bitmap.Config.RGB_565) {
                res = 2;
            } else if (config == Bitmap.Config.ARGB_4444) {
                res = 2;
            } else if (config == Bitmap.Config.ALPHA_8) {
                res = 1;
            }
            return res;
        }

        /**
         * Recycles the bitmap of every entry in the pool's cachedObjects and the displayed one,
         * then clears currentEntry.
         */
        public void recycleAll() {
            for (FrameEntry t : cachedObjects) {
                if (t.drawable != null && t.drawable.getBitmap() != null && !t.drawable.getBitmap().isRecycled()) {
                    t.drawable.getBitmap().recycle();
                }
            }

            if (getCurrentEntry(GiftPreLoadFrame.this) != null
                    && getCurrentEntry(GiftPreLoadFrame.this).drawable != null
                    && getCurrentEntry(GiftPreLoadFrame.this).drawable.getBitmap() != null
                    && !getCurrentEntry(GiftPreLoadFrame.this).drawable.getBitmap().isRecycled()) {
                getCurrentEntry(GiftPreLoadFrame.this).drawable.getBitmap().recycle();
                setCurrentEntry(GiftPreLoadFrame.this, null);
            }

            // Asks the runtime for a collection once the bitmaps are freed.
            System.gc();
        }
    }

}
