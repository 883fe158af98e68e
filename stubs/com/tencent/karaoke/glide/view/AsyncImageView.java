/*
 * Stand-in for the maker's image-loading view (com.tencent.karaoke.glide.view), which can't be
 * had: a plain ImageView that layouts can hold.
 */
package com.tencent.karaoke.glide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
