/*
 * Two constructors accept a context and attribute set; neither stores nor uses its arguments.
 */
package com.tencent.tmetown.scan.common;

import android.content.Context;
import android.util.AttributeSet;

public class AvatarImageView {
    public AvatarImageView(Context context, AttributeSet attrs) {
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    }
}
