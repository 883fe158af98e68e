/*
 * Reads the tag-layout attributes from XML once, in the constructor, into public fields. Callers
 * may read these fields directly or through the three getters, and nothing re-reads the attributes
 * afterwards.
 */
package com.tencent.karaoke.ui.commonui.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.resources.StyleableIds;

public class KaraokeTagConfiguration {

    public boolean isFixed;

    public int lineSpacing;

    public int columnSize;

    public int tagSpacing;

    public int firstLineSubWidth;

    public KaraokeTagConfiguration(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.KaraokeTagLayout);
        try {
            // Dimension defaults are raw pixels, not dp, so an unset lineSpacing is 5 px at any
            // screen density.
            lineSpacing = typedArray.getDimensionPixelSize(StyleableIds.KaraokeTagLayout_lineSpacing, 5);
            tagSpacing = typedArray.getDimensionPixelSize(StyleableIds.KaraokeTagLayout_tagSpacing, 10);
            columnSize = typedArray.getInteger(StyleableIds.KaraokeTagLayout_columnSize, 3);
            isFixed = typedArray.getBoolean(StyleableIds.KaraokeTagLayout_isFixed, false);
            firstLineSubWidth = typedArray.getDimensionPixelSize(StyleableIds.KaraokeTagLayout_first_line_sub_width, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws, and it must not
            // be touched after this.
            typedArray.recycle();
        }
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getTagSpacing() {
        return tagSpacing;
    }

    public int getFirstLineSubWidth() {
        return firstLineSubWidth;
    }
}
