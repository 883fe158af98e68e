/*
 * Corner-rounded async image view that uses one drawable as its loading placeholder, failure image
 * and background, and always applies the translucent black mask. These calls replace the
 * placeholder the parent constructor installed, and the mask is applied regardless of the useMask
 * attribute.
 */
package com.lordaren.modular.common.ui.asyncimageview;

import android.content.Context;
import android.util.AttributeSet;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;

public class ObbAsyncImageView extends CornerAsyncImageView {
    public ObbAsyncImageView(Context context) {
        this(context, null);
    }

    public ObbAsyncImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObbAsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int accompaniment = DrawableRes2.accompaniment;
        this.setAsyncDefaultImage(accompaniment);
        this.setBackgroundResource(accompaniment);
        this.setAsyncFailImage(accompaniment);
        setMask(getResources().getColor(ColorRes2.kg_black_trans_3));
    }
}
