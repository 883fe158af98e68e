/*
 * Copies of R.styleable entries; strokeColor and strokeSize index the TypedArray obtained with the
 * StrokeTextView array.
 */
package app.res2;

import com.tencent.tmetown.R;

/**
 * Attribute arrays of the widgets and the index of each attribute in its array; aapt makes the
 * arrays from values/attrs_stroke_text_view.xml.
 */
public final class ResourceStyleables {
    public static final int[] StrokeTextView = R.styleable.StrokeTextView;
    public static final int StrokeTextView_strokeColor = R.styleable.StrokeTextView_strokeColor;
    public static final int StrokeTextView_strokeSize = R.styleable.StrokeTextView_strokeSize;
}
