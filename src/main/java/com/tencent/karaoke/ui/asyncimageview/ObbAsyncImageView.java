/*
 * Corner-clipped image view that uses one accompaniment drawable as its default, failure and
 * background image, replacing the images the parent constructor set. It also always applies the
 * translucent black mask.
 */
package com.tencent.karaoke.ui.asyncimageview;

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
	
	public ObbAsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAsyncDefaultImage(DrawableRes2.accompaniment);
        setBackgroundResource(DrawableRes2.accompaniment);
        setAsyncFailImage(DrawableRes2.accompaniment);
        setMask(getResources().getColor(ColorRes2.kg_black_trans_3));
    }
	
}
