/*
 * Loads images from a URL into an ImageView through Glide and reports whether each load succeeded.
 * loadIntoFragment and loadInto first check that the fragment's activity or the context is still
 * usable, then get a Glide RequestManager for it and hand off to loadWithManager, which builds the
 * request. When the target is a KKImageView, its fill mode can pick a bitmap request with a
 * transform, its placeholder is attached, and it is notified through ImageLoadListener as a
 * LoadCallback. Any other view gets a plain drawable request. buildDrawableRequest returns a
 * request builder the caller still has to start, and clear drops a view's pending load.
 */
package kk.design;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kt.FileUtil;
import kt.SingerConfigPathUtil;

import rt.ContextUtils;

import app.res4.DesignManager;

/**
 * 图片加载器，基于 glide
 */
public class ImageLoader {

    public interface LoadCallback {
        /**
         * 加载后调用
         *
         * @param url     图片 url
         * @param success true，图片加载成功；false，图片加载失败
         */
        void onLoaded(String url, boolean success);
    }

    /**
     * Returns false and starts nothing when the fragment is null, has no activity, or that
     * activity is reported invalid. Otherwise it returns the result of loadWithManager with a
     * RequestManager bound to the fragment.
     */
    public static boolean loadIntoFragment(final Fragment fragment, final ImageView view, final String url) {
        if (fragment == null) {
            return false;
        }

        if (fragment.getActivity() == null) {
            return false;
        }

        if (ContextUtils.isActivityInvalid(fragment.getActivity())) {
            return false;
        }

        final RequestManager requestManager = Glide.with(fragment);

        return loadWithManager(requestManager, view, url);
    }

    public static boolean loadInto(final Context context, final ImageView view, final String url) {
        if (context == null) {
            return false;
        }

        if (ContextUtils.isContextInvalid(context)) {
            return false;
        }

        final RequestManager requestManager;

        // Glide.with throws IllegalArgumentException for some contexts, such as a destroyed
        // activity; that is turned into a false result instead of being propagated.
        try {
            requestManager = Glide.with(context);
        } catch (IllegalArgumentException e) {
            return false;
        }

        return loadWithManager(requestManager, view, url);
    }

    /**
     * Returns true whenever req is non-null, because the load is only queued by into(view); the
     * real outcome reaches a KKImageView later through its LoadCallback. The url is passed to
     * Glide unchanged.
     */
    public static boolean loadWithManager(final RequestManager req, final ImageView view, final String url) {
        if (req == null) {
            return false;
        }

        // A view that is not a KKImageView gets no callback and no placeholder: kkView stays null
        // and the listener is built with a null callback.
        final KKImageView kkView = view instanceof KKImageView ? (KKImageView) view : null;

        RequestBuilder<?> reqBuilder = null;

        // fill mode 1: fit center, 2: center crop
        if (kkView != null) {
            final ImageLoadListener<Bitmap> listener = new ImageLoadListener<>(url, kkView);

            final int fillMode = kkView.getFillMode();

            // A fill mode other than 1 or 2 leaves reqBuilder null, so the view falls through to
            // the plain drawable request below.
            if (fillMode == 1) {
                reqBuilder = req.asBitmap().fitCenter().transform(new FileUtil()).load(url).addListener(listener);
            } else if (fillMode == 2) {
                reqBuilder = req.asBitmap().centerCrop().transform(new SingerConfigPathUtil()).load(url).addListener(listener);
            }
        }

        if (reqBuilder == null) {
            // kkView may still be a KKImageView whose fill mode matched neither case, so it still
            // receives the callback here.
            final ImageLoadListener<Drawable> listener = new ImageLoadListener<>(url, kkView);
            reqBuilder = req.load(url).addListener(listener);
        }

        if (kkView != null) {
            Drawable placeholder = kkView.getPlaceholder();
            if (placeholder instanceof BitmapDrawable) {
                final BitmapDrawable bitmapDrawable = (BitmapDrawable) placeholder;
                // Skip placeholders whose bitmap is missing or recycled.
                final Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap == null || bitmap.isRecycled()) {
                    placeholder = null;
                }
            }
            if (placeholder != null) {
                // The same drawable serves as both placeholder and error image, so a failed load
                // leaves the placeholder showing.
                reqBuilder = reqBuilder.placeholder(placeholder).error(placeholder);
            }
        }

        reqBuilder.into(view);

        return true;
    }

    /**
     * 清理掉上次加载任务
     */
    public static void clear(final ImageView view) {
        // Exceptions from Glide.with or clear, for example for a view whose activity is gone, are
        // swallowed, so a caller can call this at any time.
        try {
            Glide.with(view).clear(view);
        } catch (Exception e) {
            //do nothing
        }
    }

    @Nullable
    public static RequestBuilder<Drawable> buildDrawableRequest(final Context context, final String url) {
        if (context == null) {
            return null;
        }

        if (ContextUtils.isContextInvalid(context)) {
            return null;
        }

        // The caller's url is first rewritten by DesignManager.buildEmojiUrl. A null or empty
        // result gives null, as does a missing or invalid context.
        final String loadUrl = DesignManager.buildEmojiUrl(url);

        if (TextUtils.isEmpty(loadUrl)) {
            return null;
        }

        return Glide.with(context).asDrawable().load(loadUrl);
    }

    /**
     * Bridges Glide's RequestListener to LoadCallback and tags each result with the url the
     * listener was created for. Both methods return false, so Glide still delivers the resource or
     * error drawable to the target itself.
     */
    public static class ImageLoadListener<R> implements RequestListener<R> {
        public ImageLoadListener(@NonNull final String url, @Nullable final LoadCallback callback) {
            this.url = url;
            this.callback = callback;
        }

        @NonNull
        public final String url;
        @Nullable
        public final LoadCallback callback;

        @Override
        public boolean onResourceReady(final R resource, final Object model, final Target<R> target, final DataSource dataSource, final boolean isFirstResource) {
            if (callback != null) {
                callback.onLoaded(url, true);
            }

            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<R> target, final boolean isFirstResource) {
            if (callback != null) {
                callback.onLoaded(url, false);
            }

            return false;
        }
    }
}
