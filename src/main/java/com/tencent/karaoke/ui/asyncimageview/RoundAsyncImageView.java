/*
 * Image view that passes each drawable set through these methods to one shared
 * MaskDrawableProcessor before handing it to AsyncImageView. This covers the default and fail
 * images, directly set images and the colour mask. The processor is static: the first constructor
 * creates it and every later instance reuses it. The processed default and fail drawables are also
 * kept in fields.
 */
package com.tencent.karaoke.ui.asyncimageview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.karaoke.glide.view.AsyncImageView;

import e.j.c.f.d.a0.MaskDrawableProcessor;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;

/**
 * 圆形头像用ImageView
 */

public class RoundAsyncImageView extends AsyncImageView {

    public Context context;

    /**
     * setImageDrawable and setMask skip processing while this is null, which is only possible
     * before the first constructor reaches its assignment.
     */
    public static MaskDrawableProcessor maskProcessor;

    public Drawable defaultDrawable;
    public Drawable failDrawable;

    public RoundAsyncImageView(Context context) {
        this(context, null);
    }

    public RoundAsyncImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Only the first instance creates the processor; later ones keep using it.
        if (maskProcessor == null) {
            maskProcessor = new MaskDrawableProcessor();
        }

        setAsyncFailImage(DrawableRes2.default_header);
        setAsyncDefaultImage(DrawableRes2.default_header);
        setMask(getResources().getColor(ColorRes2.kg_black_trans_3));
    }

    public void setAsyncDefaultImage(int resId) {
        // The resource drawable is processed once here, kept in defaultDrawable and then given to
        // the parent.
        defaultDrawable = maskProcessor.process(getResources().getDrawable(resId));
        super.setAsyncDefaultImage(defaultDrawable);
    }


    public void setAsyncFailImage(int resId) {
        failDrawable = maskProcessor.process(getResources().getDrawable(resId));
        super.setAsyncFailImage(failDrawable);
    }

    public void setAsyncDefaultImage(Drawable drawable) {
        defaultDrawable = maskProcessor.process(drawable);
        super.setAsyncDefaultImage(defaultDrawable);
    }

    public void setAsyncFailImage(Drawable drawable) {
        failDrawable = maskProcessor.process(drawable);
        super.setAsyncFailImage(failDrawable);
    }

    public void setAsyncImage(String imageUrl) {
        if(TextUtils.isEmpty(imageUrl)){//地址为空时清空当前图片
            setImageDrawable(null);
        }
        super.setAsyncImage(imageUrl);
    }

    public void setImage(int resId) {
        Drawable d = getResources().getDrawable(resId);
        // The drawable is processed here and again inside the overridden setImageDrawable.
        setImageDrawable(maskProcessor.process(d));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A null drawable clears the image without going through the processor.
        if (drawable != null && maskProcessor != null) {
            drawable = maskProcessor.process(drawable);
        }
        super.setImageDrawable(drawable);
    }

    public void setMask(int color) {
        // The colour is wrapped in a ColorDrawable so it can pass through the same processor.
        // While the processor is null, the call does nothing.
        if (maskProcessor != null) {
            ColorDrawable colorDrawable = new ColorDrawable(color);
            super.setMask(maskProcessor.process(colorDrawable));
        }
    }

}
