/*
 * RelativeLayout that clips its four corners to rounded shapes by erasing the corner areas after
 * everything is drawn. Radii come from XML attributes, and each corner falls back to the shared
 * radius. draw() lets the normal pass run, then refreshCache builds a corner path through
 * buildRoundPath when the size has changed and keeps it in a RoundedPathCache. It then paints that
 * path with a CLEAR paint on the view's hardware layer, so the corners become transparent.
 */
package com.tencent.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

import app.common.shape.RoundedPathCache
import app.kit.widget.res.Styleables

open class RoundedLayout: RelativeLayout {
    /**
     * Corner radii in pixels, fixed once the view is built.
     */
    val leftTopRadius: Int
    val rightTopRadius: Int
    val leftBottomRadius: Int
    val rightBottomRadius: Int
    val clearPaint: Paint
    var cache: RoundedPathCache? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, Styleables.RoundedLayout)
        // Each corner attribute defaults to radius, which itself defaults to 0, so an unset corner
        // stays square.
        val radius = array.getDimensionPixelSize(Styleables.RoundedLayout_radius, 0)
        leftTopRadius = array.getDimensionPixelSize(Styleables.RoundedLayout_leftTopRadius, radius)
        rightTopRadius = array.getDimensionPixelSize(Styleables.RoundedLayout_rightTopRadius, radius)
        leftBottomRadius = array.getDimensionPixelSize(Styleables.RoundedLayout_leftBottomRadius, radius)
        rightBottomRadius = array.getDimensionPixelSize(Styleables.RoundedLayout_rightBottomRadius, radius)
        array.recycle()

        // CLEAR clears pixels in the view's own hardware layer, so the corners turn transparent
        // rather than erasing what the parent drew below.
        setLayerType(LAYER_TYPE_HARDWARE, Paint())
        // Clears the ViewGroup's skip-draw flag so its drawing pass is not skipped.
        setWillNotDraw(false)
        clearPaint = Paint()
        clearPaint.isAntiAlias = true
        clearPaint.color = Color.TRANSPARENT
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Rebuilds only when there is no cache yet or the width or height differs from the cached
     * size; the same size reuses the old path.
     */
    fun refreshCache() {
        val w = width
        val h = height
        if (cache == null || w != cache!!.getWidth() || h != cache!!.getHeight()) {
            val path = buildRoundPath(w, h)
            val mask = RoundedPathCache(w, h, path)
            cache = mask
        }
    }

    /**
     * Each corner is its own closed shape: the padded corner point joined to the arc of a circle
     * whose diameter is twice the radius. For the top left corner with radius 20 and no padding,
     * it goes (0,20) to (0,0) to (20,0), then arcs within (0,0,40,40) from -90 sweeping -90
     * degrees back to (0,20), which encloses the area outside the quarter circle.
     */
    fun buildRoundPath(width: Int, height: Int): Path {
        val path = Path()
        val paddingLeft = paddingLeft.toFloat()
        val paddingRight = paddingRight.toFloat()
        val paddingTop = paddingTop.toFloat()
        val paddingBottom = paddingBottom.toFloat()
        /**
         * 左上角
         */
        path.moveTo(paddingLeft, paddingTop + leftTopRadius)
        path.lineTo(paddingLeft, paddingTop + 0)
        path.lineTo(paddingLeft + leftTopRadius, paddingTop)
        path.arcTo(
            RectF(paddingLeft, paddingTop, paddingLeft + leftTopRadius * 2, paddingTop + leftTopRadius * 2),
            -90f,
            -90f
        )
        path.close()
        /**
         * 右上角
         */
        path.moveTo(width - paddingRight, paddingTop + rightTopRadius)
        path.lineTo(width - paddingRight, paddingTop)
        path.lineTo(width - paddingRight - rightTopRadius, paddingTop)
        path.arcTo(
            RectF(
                width - paddingRight - rightTopRadius * 2, paddingTop, width - paddingRight,
                paddingTop + rightTopRadius * 2
            ),
            -90f,
            90f
        )
        path.close()

        /**
         * 左下角
         */
        path.moveTo(paddingLeft, height - paddingBottom - leftBottomRadius)
        path.lineTo(paddingLeft, height - paddingBottom)
        path.lineTo(paddingLeft + leftBottomRadius, height - paddingBottom)
        path.arcTo(
            RectF(
                paddingLeft, height - paddingBottom - leftBottomRadius * 2, paddingLeft + leftBottomRadius * 2,
                height - paddingBottom
            ),
            90f,
            90f
        )
        path.close()

        /**
         * 右下角
         */
        path.moveTo(width - paddingRight - rightBottomRadius, height - paddingBottom)
        path.lineTo(width - paddingRight, height - paddingBottom)
        path.lineTo(width - paddingRight, height - paddingBottom - rightBottomRadius)
        path.arcTo(
            RectF(
                width - paddingRight - rightBottomRadius * 2, height - paddingBottom - rightBottomRadius * 2,
                width - paddingRight, height - paddingBottom
            ), -0f, 90f
        )
        path.close()
        return path
    }

    override fun draw(canvas: Canvas?) {
        // The children are drawn first, so the CLEAR pass cuts the corners out of their pixels
        // too.
        super.draw(canvas)
        refreshCache()
        // The path is painted only when the cache holds one.
        if (cache?.getPath() != null) {
            canvas?.drawPath(cache!!.getPath()!!, clearPaint)
        }
    }

    companion object
}
