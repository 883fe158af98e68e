/*
 * An image view that loads a picture from a URL by delegating every AsyncImageable call to an
 * AsyncImageableImpl it owns. The impl is given this view both as the target of the load and as
 * the object passed to listener callbacks, so listeners receive the view itself. The setters for
 * default and failure images, corner and circle write into the shared AsyncOptions. The impl
 * passes those options along with the next setAsyncImage call, so they should be set before it.
 */
package com.tencent.karaoke.glide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bumptech.glide.GlideRdmReport;
import com.bumptech.glide.request.Request;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.R;
import com.tencent.karaoke.glide.option.AsyncOptions;

public class AsyncImageView extends ExtendImageView implements AsyncImageable {

    private final AsyncImageable.AsyncImageableImpl mAsyncImageableImpl;
    private Paint mInfoPaint;

    public AsyncImageView(Context context) {
        this(context, null);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mAsyncImageableImpl = new AsyncImageableImpl(this, this);
    }

    @Override
    public String getAsyncImage() {
        return mAsyncImageableImpl.getAsyncImage();
    }

    @Override
    public void setAsyncImage(String url) {
        mAsyncImageableImpl.setAsyncImage(url);
    }

    @Override
    public AsyncOptions getAsyncOptions() {
        return mAsyncImageableImpl.getAsyncOptions();
    }

    @Override
    public void setAsyncImageListener(AsyncImageable.AsyncImageListener listener) {
        mAsyncImageableImpl.setAsyncImageListener(listener);
    }

    @Override
    public void onDraw(Canvas canvas) {

        try {
            super.onDraw(canvas);
            onDrawLoadInfo(canvas);
        } catch (Throwable e) {
            // Logs the URL and hosting context to help trace a drawing failure, then rethrows so
            // the error still reaches the caller.
            LogUtil.e("AsyncImageView", "url " + getAsyncImage() + "path "+getContext().toString());
            throw e;
        }
    }

    /**
     * Empty hook called after super.onDraw returns; subclasses can override it to paint extra
     * information over the image.
     */
    public void onDrawLoadInfo(Canvas canvas) {
    }

    public void setAsyncDefaultImage(int resId) {
        getAsyncOptions().setDefaultImage(resId);
    }
    public void setAsyncDefaultImage(Drawable drawable) {
        getAsyncOptions().setDefaultImage(drawable);
    }

    public void setAsyncFailImage(int resId) {
        getAsyncOptions().setFailImage(resId);
    }
    public void setAsyncFailImage(Drawable drawable) {
        getAsyncOptions().setFailImage(drawable);
    }


    public void setAsyncImageCorner(float corner) {
        getAsyncOptions().setImageCorner(corner);
    }

    public void setRound(boolean round) {
        getAsyncOptions().setCircle(round);
    }

    /**
     * Stored under a keyed tag so it never passes through setTag(Object), which this class expects
     * to hold a load Request.
     */
    public void setBussinessTag(Object tag) {
        LogUtil.d("AsyncImageView", "setBussinessTag");
        this.setTag(R.id.async_image_view, tag);
    }

    public Object getBusinessTag() {
        return this.getTag(R.id.async_image_view);
    }

    @Override
    public Object getTag() {
        return super.getTag();
    }

    @Override
    public void setTag(Object tag) {
        // Any non-null tag that is not a Request is reported and logged, but it is still stored
        // below.
        if (tag != null && !(tag instanceof Request)) {
            RuntimeException runtimeException = new RuntimeException("setTag tag is wrong");
            GlideRdmReport.handleCatchException(Thread.currentThread(), runtimeException, "setTag  error url " + getAsyncImage()+" tag "+tag.toString(), null);
            LogUtil.e("AsyncImageView", "setTag  error url " + getAsyncImage()+" tag "+tag.toString());
            LogUtil.e("AsyncImageView", "id "+getId()+"context "+getContext().toString());
        }

        super.setTag(tag);
    }

}
