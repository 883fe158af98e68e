/*
 * Draws the text twice: first as an outline with a separate stroke paint, then the normal fill
 * from super.onDraw on top. Stroke color and width come from styled attributes, and each draw
 * copies the text size, flags and alpha from the text paint so the outline follows the text. A
 * second plain TextView, built from the same attributes, gets the same measure specs, layout
 * bounds and layout params as this view.
 */
package com.tencent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res2.ResourceStyleables;

/**
 * 自定义支持描边文字的 {@link android.widget.TextView}
 *
 */
public class StrokeTextView extends TextView {

    public int strokeColor;
    /** 描边宽度，单位px */
    public int strokeWidth;
    /** paint instance used to draw the stroke */
    public TextPaint strokePaint;
    /** typeface used for the stroke */
    public Typeface strokeTypeface;
    /** 委托一个TextView用于记录TextView的各种配置信息 */
    public TextView delegateView = null;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        delegateView = new TextView(context, attrs, defStyle);
        // When the attributes are absent, the defaults are opaque black and a 2px stroke. recycle
        // in finally returns the TypedArray even if a read throws.
        final TypedArray a = context.obtainStyledAttributes(
                attrs, ResourceStyleables.StrokeTextView, defStyle, 0);

        try {
            strokeColor = a.getColor(
                    ResourceStyleables.StrokeTextView_strokeColor, 0xff000000);
            strokeWidth = a.getDimensionPixelSize(
                    ResourceStyleables.StrokeTextView_strokeSize, 2);
        } finally {
            a.recycle();
        }
    }

    /**
     * New stroke values are used at the next onDraw, and the setters do not request a redraw
     * themselves.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeTypeface(Typeface tf) {
        this.strokeTypeface = tf;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The stroke paint is created once and reused on every draw.
        if (strokePaint == null) {
            strokePaint = new TextPaint();
        }

        TextPaint paint = getPaint();

        strokePaint.setTextSize(paint.getTextSize());
        strokePaint.setFlags(paint.getFlags());
        strokePaint.setAlpha(paint.getAlpha());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        // Without a stroke typeface, the stroke paint keeps its own typeface; the text paint's
        // typeface is not copied.
        if (strokeTypeface != null) {
            strokePaint.setTypeface(strokeTypeface);
        }

        String text = getText().toString();
        float width = strokePaint.measureText(text);
        // Centres the outline in the padded content area whatever the gravity: width 300, text
        // 100, left padding 20 and right padding 10 give (300 - 100 - 10 + 20) / 2 = 105.
        float x = (getWidth() - width - getPaddingRight() + getPaddingLeft()) / 2;
        float y = getBaseline() - getPaddingBottom() + getPaddingTop();

        // The full text is drawn as a single line. super.onDraw runs afterwards, so the fill is
        // painted over the outline.
        canvas.drawText(text, x, y, strokePaint);

        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        delegateView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        delegateView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        delegateView.setLayoutParams(params);
    }
}
