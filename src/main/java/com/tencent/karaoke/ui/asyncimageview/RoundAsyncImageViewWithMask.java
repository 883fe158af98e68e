/*
 * Round image view that, while useMask is true, paints a filled circle in a fixed mask colour over
 * the image after the parent draws. The Paint is created on the first draw and reused afterwards.
 */
package com.tencent.karaoke.ui.asyncimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.resources.ColorRes2;
import app.context.AppContext;

/**
 * The type Round async image view with mask.
 */
public class RoundAsyncImageViewWithMask extends RoundAsyncImageView {

    public boolean useMask = true;
    public Paint maskPaint = null;

    public RoundAsyncImageViewWithMask(Context context) {
        super(context);
    }

    public RoundAsyncImageViewWithMask(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundAsyncImageViewWithMask(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set use mask.
     *
     * @param useMask the use mask
     */
    public void setUseMask(boolean useMask) {
        // No invalidate is requested, so the change shows on the next draw.
        this.useMask = useMask;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!useMask) {
            return;
        }

        // The integer division happens before widening: a 101px-wide canvas gives radius 50. The
        // circle is centred at (radius, radius) and sized by the width alone.
        float radius = canvas.getWidth() / 2;

        // Created and coloured on the first masked draw, then reused, so the colour resource is
        // read only once.
        if (maskPaint == null) {
            maskPaint = new Paint();
            maskPaint.setColor(AppContext.getResources().getColor(ColorRes2.live_song_folder_list_user_mask));
        }

        canvas.drawCircle(radius, radius, radius, maskPaint);
    }

}
