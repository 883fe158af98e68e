/*
 * Reads the KaraokeTagLayout styleable attributes from a layout's AttributeSet once, in the
 * constructor, into public fields that a tag layout can read directly or through the getters.
 * Absent attributes fall back to defaults: 5px line spacing, 10px tag spacing, 3 columns, not
 * fixed, and no first-line width reduction.
 */
package com.lordaren.modular.common.ui.commonui.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.resources.StyleableIds;

public class KaraokeTagConfiguration {
    public int columnSize;
    public boolean isFixed;
    public int firstLineSubWidth;
    public int lineSpacing;
    public int tagSpacing;

    public KaraokeTagConfiguration(Context context, AttributeSet attributeSet){
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.KaraokeTagLayout);
        try {
            lineSpacing = typedArray.getDimensionPixelSize(StyleableIds.KaraokeTagLayout_lineSpacing, 5);
            tagSpacing = typedArray.getDimensionPixelSize(StyleableIds.KaraokeTagLayout_tagSpacing, 10);
            columnSize = typedArray.getInteger(StyleableIds.KaraokeTagLayout_columnSize, 3);
            isFixed = typedArray.getBoolean(StyleableIds.KaraokeTagLayout_isFixed, false);
            firstLineSubWidth = typedArray.getDimensionPixelSize(StyleableIds.KaraokeTagLayout_first_line_sub_width, 0);
        }finally {
            // Recycling in finally returns the TypedArray to its pool even if a lookup throws; it
            // must not be read after this point.
            typedArray.recycle();
        }
    }

    public int getFirstLineSubWidth(){
        return firstLineSubWidth;
    }

    public int getLineSpacing(){
        return lineSpacing;
    }

    public int getTagSpacing(){
        return tagSpacing;
    }
}
