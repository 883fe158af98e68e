/*
 * Rounds a RelativeLayout's corners by erasing, after normal drawing, the area outside each
 * corner's arc. Each corner radius comes from its own styled attribute and falls back to a shared
 * radius. On every draw the corner path is rebuilt only if the view's size differs from the cached
 * one. The path is then filled with a CLEAR-mode paint on a hardware layer, so the erased pixels
 * become transparent.
 */
package com.lordaren.modular.common.ui.layout

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.res2.ResourceStyleables
import render.ClipPathCache

/**
 * [RelativeLayout] 使用[Canvas]给界面裁剪出一个圆角的[Path]
 */
open class RoundedLayout : RelativeLayout {

    /**
     * Holds the corner path with the width and height it was built for, and is replaced only when
     * either dimension changes.
     */
    private var pathCache: ClipPathCache? = null

    private val leftTopRadius: Int
    private val rightTopRadius: Int
    private val leftBottomRadius: Int
    private val rightBottomRadius: Int

    private val paint: Paint

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, ResourceStyleables.RoundedLayout)
        // Defaults to 0 and is the fallback for every corner left unset; with radius 12px and only
        // rightBottomRadius 4px set, three corners get 12 and one gets 4.
        val radiusSize: Int = ta.getDimensionPixelSize(ResourceStyleables.RoundedLayout_radius, 0)
        leftTopRadius = ta.getDimensionPixelSize(ResourceStyleables.RoundedLayout_leftTopRadius, radiusSize)
        rightTopRadius = ta.getDimensionPixelSize(ResourceStyleables.RoundedLayout_rightTopRadius, radiusSize)
        leftBottomRadius = ta.getDimensionPixelSize(ResourceStyleables.RoundedLayout_leftBottomRadius, radiusSize)
        rightBottomRadius = ta.getDimensionPixelSize(ResourceStyleables.RoundedLayout_rightBottomRadius, radiusSize)
        ta.recycle()

        // Drawing into an offscreen hardware layer lets the CLEAR xfermode punch transparent
        // pixels into the layer itself rather than into whatever lies beneath the view.
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint())
        // A ViewGroup that will not draw may have draw skipped in favour of dispatchDraw, which
        // would bypass the clearing override below.
        setWillNotDraw(false)
        paint = Paint().also { paint ->
            paint.isAntiAlias = true
            paint.color = 0x0
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    /**
     * Compares the cached dimensions with the current ones, so a path built at 0x0 before layout
     * is replaced once real sizes arrive.
     */
    protected fun updateClipPath() {
        val pathCache = pathCache
        if (pathCache == null || pathCache.width() != width || pathCache.height() != height) {
            val path = buildPath(width, height)
            this.pathCache = ClipPathCache(width, height, path)
        }
    }

    /**
     * Each corner becomes a closed subpath made of the padded box's corner point and a quarter
     * arc, which is the area outside the rounded edge. Example for the top-left corner with radius
     * 10 and no padding: start at (0,10), go to (0,0), then to (10,0), then follow the arc back to
     * (0,10). A radius of 0 gives an empty subpath, so nothing is cleared there.
     */
    private fun buildPath(
        width: Int,
        height: Int
    ): Path {
        val path = Path()
        val leftPadding = paddingLeft.toFloat()
        val rightPadding = paddingRight.toFloat()
        val topPadding = paddingTop.toFloat()
        val bottomPadding = paddingBottom.toFloat()
        // 左上角
        path.moveTo(
            leftPadding + 0f,
            topPadding + leftTopRadius.toFloat()
        )
        path.lineTo(
            leftPadding + 0f,
            topPadding + 0f
        )
        path.lineTo(
            leftPadding + leftTopRadius.toFloat(),
            topPadding + 0f
        )
        // The oval spans twice the radius; starting at -90° puts the arc start on the current
        // point, and the negative sweep runs counter-clockwise to 180°, the moveTo point.
        path.arcTo(
            RectF(
                leftPadding,
                topPadding,
                leftPadding + leftTopRadius * 2f,
                topPadding + leftTopRadius * 2f
            ),
            -90f,
            -90f
        )
        path.close()

        // 右上角
        path.moveTo(
            width - rightPadding,
            topPadding + rightTopRadius.toFloat()
        )
        path.lineTo(
            width - rightPadding,
            topPadding + 0f
        )
        path.lineTo(
            width - rightTopRadius.toFloat() - rightPadding,
            topPadding + 0f
        )
        path.arcTo(
            RectF(
                width - rightTopRadius * 2f - rightPadding,
                topPadding,
                width - rightPadding,
                topPadding + rightTopRadius * 2f
            ),
            -90f,
            90f
        )
        path.close()

        // 左下角
        path.moveTo(
            leftPadding + 0f,
            height - leftBottomRadius.toFloat() - bottomPadding
        )
        path.lineTo(
            leftPadding + 0f,
            height - bottomPadding
        )
        path.lineTo(
            leftPadding + leftBottomRadius.toFloat(),
            height - bottomPadding
        )
        path.arcTo(
            RectF(
                leftPadding,
                height - leftBottomRadius * 2f - bottomPadding,
                leftPadding + leftBottomRadius * 2f,
                height - bottomPadding
            ),
            90f,
            90f
        )
        path.close()

        // 右下角
        path.moveTo(
            width - rightBottomRadius.toFloat() - rightPadding,
            height - bottomPadding
        )
        path.lineTo(
            width - rightPadding,
            height - bottomPadding
        )
        path.lineTo(
            width - rightPadding,
            height - rightBottomRadius.toFloat() - bottomPadding
        )
        path.arcTo(
            RectF(
                width - rightBottomRadius * 2f - rightPadding,
                height - rightBottomRadius * 2f - bottomPadding,
                width - rightPadding,
                height - bottomPadding
            ),
            -0f,
            90f
        )
        path.close()
        return path
    }

    /**
     * The superclass draws the background and children first, so the corner regions are cleared on
     * top of everything the layout shows.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        updateClipPath()
        pathCache?.path()?.let {
            canvas?.drawPath(it, paint)
        }
    }

    companion object
}
