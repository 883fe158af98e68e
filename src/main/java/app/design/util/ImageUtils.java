/*
 * Puts an image onto an ImageView or a Glide target from a string source, resource ID, Drawable or
 * Bitmap. String sources go through ImageLoader with a Context or Fragment. The other kinds are
 * set directly after any pending load is cleared. KKImageView placeholders are shown for empty or
 * missing sources.
 */
package app.design.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;

import log.Logger;
import kk.design.ImageLoader;
import kk.design.KKImageView;

/**
 * 图片加载工具类
 */
public class ImageUtils {
    /**
     * 加载图片到目标
     * @param context 上下文
     * @param into 目标
     * @param src 图片源
     */
    public static void loadImageInto(@NonNull final Context context, @NonNull final CustomTarget<Drawable> into, @Nullable final String src) {
        try {
            // A null builder means there is nothing to load and the target is left untouched; any
            // exception is logged and swallowed.
            final RequestBuilder<Drawable> rb = ImageLoader.buildDrawableRequest(context, src);
            if (rb != null) {
                rb.into(into);
            }
        } catch (Exception e) {
            Logger.error("ImageUtils", e);
        }
    }

    /**
     * 设置图片到ImageView
     * @param imageView 图片视图
     * @param image 图片源
     * @param ctx 上下文或Fragment
     * @return 是否设置成功
     */
    public static boolean setImage(final ImageView imageView, final Object image, final Object ctx) {
        // 处理字符串图片源
        if (image instanceof String) {
            final String src = (String) image;
            if (TextUtils.isEmpty(src)) {
                ImageLoader.clear(imageView);
                showPlaceholder(imageView);
                return false;
            }
            // The placeholder is set before the load starts, so it stays visible until ImageLoader
            // delivers the image.
            showPlaceholder(imageView);
            // The ImageLoader result is returned as is. A ctx that is neither null, a Context nor
            // a Fragment falls through below, clears the view and returns false, because a String
            // matches no later branch.
            if (ctx == null) {
                return ImageLoader.loadInto(imageView.getContext(), imageView, src);
            } else if (ctx instanceof Context) {
                return ImageLoader.loadInto((Context) ctx, imageView, src);
            } else if (ctx instanceof Fragment) {
                return ImageLoader.loadIntoFragment((Fragment) ctx, imageView, src);
            }
        }
        // 清除图片
        ImageLoader.clear(imageView);
        if (image == null) {
            showPlaceholder(imageView);
            return false;
        } else if (image instanceof Integer) {
            final int res = (Integer) image;
            // Resource ID 0 counts as no image and shows the placeholder.
            if (res == 0) {
                showPlaceholder(imageView);
                return false;
            }
            imageView.setImageResource(res);
            return true;
        } else if (image instanceof Drawable) {
            imageView.setImageDrawable((Drawable) image);
            return true;
        } else if (image instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) image);
            return true;
        }
        // Any other object type returns false after clearing, without showing the placeholder.
        return false;
    }

    /**
     * 显示占位图
     * @param imageView 图片视图
     */
    public static void showPlaceholder(final ImageView imageView) {
        // Plain ImageViews, and KKImageViews without a placeholder, are left as they are.
        if (imageView instanceof KKImageView) {
            final KKImageView im = (KKImageView) imageView;
            final Drawable ph = im.getPlaceholder();
            if (ph != null) im.setImageDrawable(ph);
        }
    }

    /**
     * 设置图片到ImageView
     * @param imageView 图片视图
     * @param image 图片源
     * @return 是否设置成功
     */
    public static boolean setImage(final ImageView imageView, final Object image) {
        // Uses the view's own context, so imageView must be non-null.
        return setImage(imageView, image, imageView.getContext());
    }

}
