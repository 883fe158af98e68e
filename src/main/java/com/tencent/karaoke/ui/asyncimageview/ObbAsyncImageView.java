package com.tencent.karaoke.ui.asyncimageview;

import android.content.Context;
import android.util.AttributeSet;

import e.j.j.c.e.ColorIds;
import e.j.j.c.e.DrawableIds;

public class ObbAsyncImageView extends CornerAsyncImageView {
	
	public ObbAsyncImageView(Context context) {
		this(context, null);
	}

	public ObbAsyncImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public ObbAsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAsyncDefaultImage(DrawableIds.accompaniment);
        // The same drawable is also the background, shown behind the image. Unlike the parent, the
        // mask is always applied.
        setBackgroundResource(DrawableIds.accompaniment);
        setAsyncFailImage(DrawableIds.accompaniment);
        setMask(getResources().getColor(ColorIds.kg_black_trans_3));
    }
	
}
