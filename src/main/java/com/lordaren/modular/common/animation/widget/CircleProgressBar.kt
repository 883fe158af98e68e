/*
 * Draws a circular countdown ring: a filled background disc plus a stroked arc that starts at the
 * top and shrinks as progress rises. The colors and stroke width come from XML attributes in the
 * init block. onSizeChanged then derives the center, radius and arc bounds from the view's width,
 * and onDraw reads those cached values. Setting progress or the arc color triggers invalidate, so
 * the ring redraws with the new state.
 */
package com.lordaren.modular.common.animation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import app.resource.StyleableIds
import com.lordaren.modular.common.base.util.DisplayUtil

/**
圆形进度条
 */
class CircleProgressBar(context: Context, attributeSet: AttributeSet?) :
        View(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    companion object {

    }

    /**
     * Stroke width of the arc; it also insets both the background disc and the arc bounds.
     */
    private var progressWidth: Float = 0F
    private var progressPaintColor: Int = 0
    private var backgroundPaintColor: Int = 0
    private var centerX: Float = 0F
    private var centerY: Float = 0F
    private var radius: Float = 0F

    /**
     * Not clamped; onDraw treats 0 as a full ring and 1 as no arc.
     */
    var progress: Float = 0F
        set(value) {
            field = value
            invalidate()
        }
    private val backgroundPaint: Paint
    private var progressPaint: Paint
    private val progressRect: RectF

    init {
        // Color attributes are read as strings, so each must be a format Color.parseColor accepts,
        // or the constructor throws IllegalArgumentException.
        val array = context.obtainStyledAttributes(attributeSet,
                StyleableIds.CircleProgressBar)
        try {
            // Falls back to DisplayUtil.DP_3 when the attribute is absent.
            progressWidth = array.getDimension(StyleableIds.CircleProgressBar_progressWidth, DisplayUtil.DP_3)
            val progressPaintColorStr = array.getString(StyleableIds.CircleProgressBar_progressPaintColor)
            // A missing attribute yields a color with zero alpha, so the arc stays invisible until
            // a color is set.
            progressPaintColor = Color.parseColor(progressPaintColorStr ?: "#00ffffff")
            val backgroundPaintColorStr = array.getString(StyleableIds.CircleProgressBar_backgroundPaintColor)
            backgroundPaintColor = Color.parseColor(backgroundPaintColorStr ?: "#00000000")
        } finally {
            // Recycled in finally so the TypedArray is returned even if parsing throws.
            array.recycle()
        }

        backgroundPaint = Paint().apply {
            color = backgroundPaintColor
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        progressPaint = Paint().apply {
            color = progressPaintColor
            style = Paint.Style.STROKE
            strokeWidth = progressWidth
            isAntiAlias = true
        }
        progressRect = RectF()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The disc radius is inset by progressWidth, so it sits inside the arc's path rather than
        // under its whole stroke.
        canvas?.drawCircle(centerX, centerY, radius - progressWidth, backgroundPaint)
        // The sweep is 360 * (1 - progress) from 270 degrees, which is straight up. For example,
        // progress 0.25 gives a 270-degree arc running clockwise from the top, leaving the first
        // quarter empty.
        canvas?.drawArc(
                progressRect,
                270F,
                360 * (1 - progress),
                false,
                progressPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        centerX = w / 2F
        centerY = h / 2F
        // Radius uses only the width. In a non-square view, the circle fits horizontally and
        // ignores the height.
        radius = w / 2F
        // The stroke is centered on these bounds, so half of progressWidth lies outside the
        // rectangle and half lies inside it.
        progressRect.set(
                centerX - radius + progressWidth,
                centerY - radius + progressWidth,
                centerX + radius - progressWidth,
                centerY + radius - progressWidth
                        )
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * 设置进度条圆弧的颜色
     * @param colorStr 颜色
     */
    fun setProgressPaintColor(colorStr: String) {
        // Throws IllegalArgumentException for an unparseable string, leaving the old paint in
        // place.
        val color = Color.parseColor(colorStr)
        // Builds a new Paint that keeps the current progressWidth; only the color changes.
        progressPaint = Paint().apply {
            this.color = color
            style = Paint.Style.STROKE
            strokeWidth  = progressWidth
            isAntiAlias = true
        }
        invalidate()
    }

}
