/*
 * Loads two avatar bitmaps, a "red" and a "blue" head, from URLs through the image proxy, shrinks
 * each to 36 by 36 pixels, and hands both to one weakly held listener in a single ImageInfo.
 * loadHeads creates a latch counted to two and starts both loads. Each image callback, or the
 * default-resource fallback after a failure, stores its bitmap in the shared fields and counts the
 * latch down. Whichever completion brings the count to zero calls notifyListener, so the listener
 * hears once both heads have settled. The latch is used only as a counter here and is never
 * awaited.
 */
package avatar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.GlideImageLister;
import com.tencent.karaoke.glide.ImageBaseProxy;
import com.tencent.karaoke.glide.option.AsyncOptions;
import com.tencent.karaoke.glide.option.GlideKaraokeOptions;
import com.lordaren.modular.common.base.util.BitmapUtils;

import app.image.GlideImageHelper;
import app.image3.ImageInfo;
import app.image3.ImageListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

import app.toast.ToastUtils;

import app.AppContext;

import res.DrawableRes2;
import res.StringRes2;

public class HeadLoader {

    private static final String TAG = "HeadLoader";

    /**
     * Weak so that a pending load does not keep the listener alive; notifyListener drops the
     * result if the listener has been collected.
     */
    public WeakReference<ImageListener> listener;
    public Bitmap redHeadBitmap;
    public Bitmap blueHeadBitmap;
    /**
     * Set only on the default-resource path in loadDefaultHead; a head loaded from its URL leaves
     * its flag unchanged.
     */
    public boolean redLoaded;
    public boolean blueLoaded;
    public boolean useKtvDefault = false;

    public HeadLoader(WeakReference<ImageListener> weakListener) {
        listener = weakListener;
    }

    /**
     * Only a BitmapDrawable has a bitmap to scale; any other drawable type is logged and yields
     * null, which is still stored as the head and still counted.
     */
    public final Bitmap decodeDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return BitmapUtils.scale(((BitmapDrawable) drawable).getBitmap(), 36, 36);
        } else {
            LogUtil.e(TAG, "afterGetHead -> drawable not instanceof BitmapDrawable");
            return null;
        }
    }

    /**
     * Used as the failure fallback; the result is stored and the latch counted even when decoding
     * fails, so the pair still completes.
     */
    public final void loadDefaultHead(final CountDownLatch latch, final boolean isRedHead,
                                      int defaultHeadRes) {
        Bitmap headBitmap = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(AppContext.getResources(), defaultHeadRes);
            headBitmap = BitmapUtils.scale(bitmap, 36, 36);
        } catch (OutOfMemoryError e) {
            LogUtil.e(TAG, "", e);
        }

        if (isRedHead) {
            redHeadBitmap = keepBitmap(headBitmap);
            redLoaded = true;
        } else {
            blueHeadBitmap = keepBitmap(headBitmap);
            blueLoaded = true;
        }
        latch.countDown();
        // Only the call that takes the count from one to zero sees zero here, so the listener is
        // notified after the second head.
        if (latch.getCount() == 0) {
            notifyListener();
        }
    }

    public final void loadHead(final CountDownLatch latch, final boolean isRedHead, String headUrl) {
        GlideKaraokeOptions options = new GlideKaraokeOptions();
        // RGB_565 drops the alpha channel and stores each pixel in two bytes.
        options.imageConfig = Bitmap.Config.RGB_565;
        options.preferQuality = true;

        GlideImageLister liser = new GlideImageLister() {
            @Override
            public void onImageLoaded(String url, Drawable drawable,
                                      AsyncOptions asyncOptions) {
                if (isRedHead) {
                    redHeadBitmap = decodeDrawable(drawable);
                } else {
                    blueHeadBitmap = decodeDrawable(drawable);
                }
                latch.countDown();
                if (latch.getCount() == 0) {
                    notifyListener();
                }
            }

            @Override
            public void onImageLoadFail(String url, AsyncOptions asyncOptions) {
                ToastUtils.showResId(StringRes2.load_photo_fail);
                LogUtil.e(TAG, "onImageFailed:" + url);
                // Chooses the fallback resource from the flag that loadHeads sets from its notify
                // argument.
                if (useKtvDefault) {
                    loadDefaultHead(latch, isRedHead,
                            DrawableRes2.social_ktv_default_header);
                } else {
                    loadDefaultHead(latch, isRedHead,
                            DrawableRes2.default_header_new);
                }
            }

            // Cancel, progress and start events go to GlideImageHelper and do not count the latch
            // down.
            @Override
            public void onImageLoadCancel(String url, AsyncOptions asyncOptions) {
                GlideImageHelper.onImageLoadCancel(this, url, asyncOptions);
            }

            @Override
            public void onImageProgress(String url, float progress,
                                        AsyncOptions asyncOptions) {
                GlideImageHelper.onImageProgress(this, url, progress, asyncOptions);
            }

            @Override
            public void onImageStarted(String url, AsyncOptions asyncOptions) {
                GlideImageHelper.onImageStarted(this, url, asyncOptions);
            }
        };
        AsyncOptions asyncOptions = new AsyncOptions().setOptions(options);
        ImageBaseProxy.getInstance().loadImageAsync(AppContext.getContext(),
                headUrl, asyncOptions, liser);
    }

    public final Bitmap keepBitmap(final Bitmap bitmap) {
        return bitmap;
    }

    public void loadHeads(String redHeadUrl, String blueHeadUrl, boolean notify) {
        // The notify argument only chooses which default image a failed load falls back to.
        useKtvDefault = notify;
        LogUtil.i(TAG, "redHeadUrl:" + redHeadUrl + "\n blueHeadUrl:" + blueHeadUrl);
        // 每个头像计数一次，两个都完成后再通知
        CountDownLatch latch = new CountDownLatch(2);
        loadHead(latch, true, redHeadUrl);
        loadHead(latch, false, blueHeadUrl);
    }

    public final void notifyListener() {
        if (listener == null) {
            return;
        }
        ImageListener imageListener = listener.get();
        if (imageListener == null) {
            return;
        }

        // The blue head goes into processedBitmap and the red head into originalBitmap, with
        // redLoaded and blueLoaded carried in isLoaded and isCancelled; the receiver must read the
        // fields in this layout.
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.processedBitmap = blueHeadBitmap;
        imageInfo.isLoaded = redLoaded;
        imageInfo.isCancelled = blueLoaded;
        imageInfo.originalBitmap = redHeadBitmap;
        imageListener.onImageReady(imageInfo);
    }

}
