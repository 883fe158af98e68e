/*
 * Shows one of three things: an image loaded from a url by ImageLoader, a given drawable, or the
 * placeholder. setImageSource with a non-empty url records it and starts a load. A drawable, or an
 * empty url, clears the loader's work for this view first and then sets the image directly. The
 * view implements ImageLoader.LoadCallback, and onLoaded forwards each report to the optional
 * callback set here.
 */
package kk.design;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import kk.design.internal.image.KKPluginImageView;

/**
 * The kk image view: rounded, with a placeholder and mask, that loads its image from a url through
 * {@link ImageLoader}.
 */
public class KKImageView extends KKPluginImageView implements ImageLoader.LoadCallback {

    /**
     * The last url given; it is set to null when a drawable is shown instead.
     */
    @Nullable
    public String imageUrl;
    @Nullable
    public ImageLoader.LoadCallback loadCallback;

    public KKImageView(Context context) {
        super(context);
    }

    public KKImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @return 1 to fit the image inside the view, 2 to crop it at the centre, 0 to load it as it
     * is; taken from the scale type
     */
    public int getFillMode() {
        final ScaleType scaleType = getScaleType();
        // Any other scale type, such as FIT_XY or MATRIX, gives 0.
        if (scaleType == ScaleType.FIT_CENTER) {
            return 1;
        } else if (scaleType == ScaleType.CENTER_CROP) {
            return 2;
        }
        return 0;
    }

    /**
     * Loads the image at the url; an empty url clears the last load and shows the placeholder.
     */
    public void setImageSource(@Nullable String url) {
        imageUrl = url;
        if (TextUtils.isEmpty(url)) {
            ImageLoader.clear(this);
            setImageDrawable(getPlaceholder());
        } else {
            ImageLoader.loadInto(getContext(), this, url);
        }
    }

    public void setImageSource(@Nullable Drawable drawable) {
        imageUrl = null;
        ImageLoader.clear(this);
        // A null drawable falls back to the placeholder, the same as the empty-url case.
        setImageDrawable(drawable != null ? drawable : getPlaceholder());
    }

    public void setLoadCallback(@Nullable ImageLoader.LoadCallback callback) {
        loadCallback = callback;
    }

    @Override
    public void onLoaded(String url, boolean success) {
        // Copied to a local so the null check and the call use the same callback even if it is
        // replaced in between.
        final ImageLoader.LoadCallback callback = loadCallback;
        if (callback != null) {
            callback.onLoaded(url, success);
        }
    }
}
