/*
 * Rounds the corners of a RelativeLayout by erasing them after normal drawing. Radii come from XML
 * attributes, and each corner falls back to a shared radius. On every draw, refreshShape ensures
 * that a path for the current size is cached, buildPath traces four corner wedges inside the
 * padding, and draw paints that path with a CLEAR paint over the children. A hardware layer gives
 * the erase its own surface, so the corners become transparent.
 */
package com.tencent.karaoke.ui.layout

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
import lib.core.ui.widget.shape.ShapeCache
import lib.resources.values.attrs.StyleableResources

open class RoundedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context, attrs, defStyleAttr
) {
    private val clearPaint: Paint
    private var leftTopRadius: Int
    private var rightTopRadius: Int
    private var leftBottomRadius: Int
    private var rightBottomRadius: Int

    /**
     * Stores the path with the size it was built for. Only a change in width or height rebuilds
     * it, so radii and padding are read at build time.
     */
    private var shapeCache: ShapeCache? = null

    fun refreshShape() {
        if (shapeCache == null || width != shapeCache?.width || height != shapeCache?.height) {
            val path = buildPath(width, height)
            shapeCache = ShapeCache(width, height, path)
        }
    }

    /**
     * Each corner is its own closed subpath: from one radius along the first edge, to the padded
     * corner, to one radius along the second edge, then a quarter arc back. With radius 20 and no
     * padding, top-left runs (0,20), (0,0), (20,0) and arcs back to (0,20), covering only the area
     * outside the circle.
     */
    fun buildPath(width: Int, height: Int): Path {
        val path = Path()
        val rect: RectF

        rect = RectF()
        path.moveTo(paddingLeft.toFloat(), paddingTop + leftTopRadius.toFloat())
        path.lineTo(paddingLeft.toFloat(), paddingTop + 0f)
        path.lineTo(
            paddingLeft + leftTopRadius.toFloat(),
            paddingTop.toFloat()
        )
        // Index assignment calls RectF.set(left, top, right, bottom), making a 2r square whose
        // quarter arc touches both edges.
        rect[paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + leftTopRadius * 2.toFloat()] =
            paddingTop + leftTopRadius * 2.toFloat()
        // From the circle's top point, counter-clockwise to its left point.
        path.arcTo(rect, -90F, -90F)
        path.close()

        path.moveTo(width - paddingRight.toFloat(), paddingTop + rightTopRadius.toFloat())
        path.lineTo(width - paddingRight.toFloat(), paddingTop.toFloat())
        path.lineTo(
            width - rightTopRadius.toFloat() - paddingRight.toFloat(),
            paddingTop.toFloat()
        )
        rect[width - rightTopRadius * 2.toFloat() - paddingRight.toFloat(), paddingTop.toFloat(), width - paddingRight.toFloat()] =
            paddingTop + rightTopRadius * 2.toFloat()
        // From the top point, clockwise to the right point.
        path.arcTo(rect, -90F, 90F)
        path.close()

        path.moveTo(
            paddingLeft.toFloat(),
            height - leftBottomRadius.toFloat() - paddingBottom.toFloat()
        )
        path.lineTo(paddingLeft.toFloat(), height - paddingBottom.toFloat())
        path.lineTo(
            paddingLeft + leftBottomRadius.toFloat(),
            height - paddingBottom.toFloat()
        )
        rect[paddingLeft.toFloat(), height - leftBottomRadius * 2.toFloat() - paddingBottom.toFloat(), paddingLeft + leftBottomRadius * 2.toFloat()] =
            height - paddingBottom.toFloat()
        // From the bottom point to the left point.
        path.arcTo(rect, 90F, 90F)
        path.close()

        path.moveTo(
            width - rightBottomRadius.toFloat() - paddingRight.toFloat(),
            height - paddingBottom.toFloat()
        )
        path.lineTo(width - paddingRight.toFloat(), height - paddingBottom.toFloat())
        path.lineTo(
            width - paddingRight.toFloat(),
            height - rightBottomRadius.toFloat() - paddingBottom.toFloat()
        )
        rect[width - rightBottomRadius * 2.toFloat() - paddingRight.toFloat(), height - rightBottomRadius * 2.toFloat() - paddingBottom.toFloat(), width - paddingRight.toFloat()] =
            height - paddingBottom.toFloat()
        // From the right point to the bottom point.
        path.arcTo(
            rect,
            0 - 0.toFloat(),
            90F
        )
        path.close()

        return path
    }

    /**
     * Painting after super.draw erases background and children alike inside the corner wedges.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        this.refreshShape()
        canvas?.drawPath(shapeCache?.path ?: return, clearPaint)
    }

    companion object {}

    init {
        val a =
            context.obtainStyledAttributes(attrs, StyleableResources.RoundedLayout)
        // Shared radius, 0 when unset; each per-corner attribute overrides it.
        val radius =
            a.getDimensionPixelSize(StyleableResources.RoundedLayout_radius, 0)
        leftTopRadius =
            a.getDimensionPixelSize(StyleableResources.RoundedLayout_leftTopRadius, radius)
        rightTopRadius =
            a.getDimensionPixelSize(StyleableResources.RoundedLayout_rightTopRadius, radius)
        leftBottomRadius =
            a.getDimensionPixelSize(StyleableResources.RoundedLayout_leftBottomRadius, radius)
        rightBottomRadius =
            a.getDimensionPixelSize(StyleableResources.RoundedLayout_rightBottomRadius, radius)
        a.recycle()
        // Inside its own layer, CLEAR erases only this view's pixels, so what lies behind the view
        // shows through the corners.
        setLayerType(
            LAYER_TYPE_HARDWARE,
            Paint()
        )
        // A ViewGroup left as will-not-draw with no background gets only dispatchDraw, which would
        // skip the draw override above.
        setWillNotDraw(false)

        // clears the corner areas outside the rounded edges
        clearPaint = Paint()
        clearPaint.isAntiAlias = true
        clearPaint.color = Color.TRANSPARENT
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
}
