/*
 * Async image view that passes each drawable it is given through one shared DrawableWrapper before
 * handing it to the superclass. This covers placeholders, images set through these overrides, and
 * the mask. The first instance constructed creates the wrapper and later ones reuse it. The
 * defaults are a header placeholder for loading and failure plus a translucent mask.
 */
package com.lordaren.modular.common.ui.asyncimageview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.karaoke.glide.view.AsyncImageView;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;

import web.drawable.DrawableWrapper;

public class RoundAsyncImageView extends AsyncImageView {
    /**
     * Assigned in the constructor only after super() returns, so any override reached before that
     * sees null.
     */
    public static DrawableWrapper drawableTransformer;

    /**
     * Last wrapped placeholder and failure drawables, kept alongside what the superclass holds.
     */
    public Drawable defaultDrawable;

    public Drawable failDrawable;
    public Context context;

    public RoundAsyncImageView(Context context) {
        this(context, null);
    }

    public RoundAsyncImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        if (drawableTransformer == null) {
            drawableTransformer = new DrawableWrapper();
        }

        int default_header = DrawableRes2.default_header;
        setAsyncFailImage(default_header);
        setAsyncDefaultImage(default_header);
        setMask(getResources().getColor(ColorRes2.kg_black_trans_3));
    }

    @Override
    public void setAsyncFailImage(Drawable failDrawable) {
        this.failDrawable = drawableTransformer.wrap(failDrawable);
        super.setAsyncFailImage(this.failDrawable);
    }

    @Override
    public void setAsyncFailImage(int resId) {
        failDrawable = drawableTransformer.wrap(getResources().getDrawable(resId));
        super.setAsyncFailImage(failDrawable);
    }

    @Override
    public void setAsyncDefaultImage(Drawable defaultDrawable) {
        this.defaultDrawable = drawableTransformer.wrap(defaultDrawable);
        super.setAsyncDefaultImage(this.defaultDrawable);
    }

    @Override
    public void setAsyncDefaultImage(int resId) {
        defaultDrawable = drawableTransformer.wrap(getResources().getDrawable(resId));
        super.setAsyncDefaultImage(defaultDrawable);
    }

    @Override
    public void setAsyncImage(String url) {
        // A null or empty url clears the current drawable first; passing null skips wrapping in
        // setImageDrawable.
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(null);
        }
        super.setAsyncImage(url);
    }

    @Override
    public void setImage(int resId) {
        setImageDrawable(drawableTransformer.wrap(getResources().getDrawable(resId)));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Null drawables pass through unwrapped, and the transformer check covers calls made
        // before the wrapper exists.
        if (drawable != null && drawableTransformer != null) {
            drawable = drawableTransformer.wrap(drawable);
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public void setMask(int color) {
        // Without the wrapper the request is dropped and no mask is set.
        if (drawableTransformer != null) {
            ColorDrawable colorDrawable = new ColorDrawable(color);
            super.setMask(drawableTransformer.wrap(colorDrawable));
        }
    }
}
