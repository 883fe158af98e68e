/*
 * Draws a row of tab titles as centred text, a thin divider along the bottom edge and a thick
 * indicator line under the current position. setIndex works out where the indicator sits, from the
 * first tab's bounds, and tints the titles with a gradient so text above the indicator takes the
 * selected color. A touch records its x; the click that follows is matched to the tab whose bounds
 * contain that x. That tab's index goes into the view tag before the outside listener runs.
 */
package com.lordaren.modular.common.ui.commonui

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DisplayUtil
import kotlin.math.abs
import kotlin.math.floor
import app.resources.ColorRes2

class KTabTitle(context: Context?, attributeSet: AttributeSet?) : View(context, attributeSet),
    View.OnClickListener {
    private var tabWidth = 0
    /**
     * Last requested position, kept so onMeasure can apply it again once the view has a width.
     */
    private var position = 0f
    private var clickListener: OnClickListener? = null
    private val titles = java.util.ArrayList<TabItem>()
    private val textPaint = TextPaint()
    private val dividerPaint = Paint()
    private val indicatorPaint = Paint()
    /**
     * Left and right x of the indicator; -1 in the first slot means it has not been computed yet.
     */
    private val indicatorBounds = arrayOf(-1, -1)
    private var touchX = -1f
    private var textColor = DisplayUtil.DP_10

    /**
     * Stores the index in tag so the outside listener can read it through clickIndex, then calls
     * that listener if one is set.
     */
    fun dispatchClick(index: Int) {
        LogUtil.i(TAG, "onClickCallBack $index")
        tag = index
        if (null != clickListener) {
            clickListener!!.onClick(this)
        }
    }

    /**
     * Relies on onTouchEvent having stored touchX before the click fires; a touch on a tab edge or
     * outside every tab dispatches nothing.
     */
    override fun onClick(v: View?) {
        for (item in titles) {
            if (touchX > item.bounds.left && touchX < item.bounds.right) {
                dispatchClick(item.index)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.save() //文字
        canvas?.translate(
            0f,
            measuredHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        ) //align vertically center
        for (item in titles) {
            canvas?.drawText(item.text, item.x.toFloat(), 0f, textPaint)
        }
        canvas?.restore() //分隔线
        canvas?.save()
        canvas?.translate(0f, measuredHeight - dividerPaint.strokeWidth)
        canvas?.drawLine(0f, 0f, measuredWidth.toFloat(), 0f, dividerPaint)
        canvas?.restore() //指示器
        // The indicator is drawn after the last restore, so this shift stays on the canvas.
        canvas?.translate(0f, measuredHeight - indicatorPaint.strokeWidth + 1)
        canvas?.drawLine(
            indicatorBounds[0].toFloat(), 0f, indicatorBounds[1].toFloat(), 0f,
            indicatorPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // setIndex returns early while the width is 0, so the saved position is applied on the
        // first measure that gives a width.
        if (measuredWidth > 0 && indicatorBounds[0] == -1) {
            setIndex(position)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        touchX = event?.x ?: -1f
        return super.onTouchEvent(event)
    }

    fun setIndex(position: Float) {
        this.position = position
        // Before measure or with no titles, only the position is saved.
        if (measuredWidth <= 0 || titles.isEmpty()) {
            return
        }
        val tabItem = titles[0]
        tabWidth = tabItem.bounds.right - tabItem.bounds.left
        // The width factor is 1.0 at whole positions and 0.75 halfway between them, e.g. position
        // 1.5 gives 0.5*2*0.25+0.75 = 0.75.
        val absPosition =
            abs(position - floor(position.toDouble()) - 0.5f) * 2 * 0.25f + 0.75f
        val width = ((tabItem.bounds.right - tabItem.bounds.left) * absPosition).toInt()
        // With a tab width of 100, first x 50 and position 1.5, the width is 75, the start is
        // 50+150-37 = 163 and the end is 238.
        indicatorBounds[0] = (tabItem.x + tabWidth * position - width / 2).toInt()
        indicatorBounds[1] = indicatorBounds[0] + width
        // Gradient stops are fractions of the view width, so they line up with the indicator span
        // in pixels.
        val positions = floatArrayOf(
            0f,
            indicatorBounds[0] / measuredWidth.toFloat(),
            (indicatorBounds[0] - 1) / measuredWidth.toFloat(),
            (indicatorBounds[1] + 1) / measuredWidth.toFloat(),
            indicatorBounds[1] / measuredWidth.toFloat(),
            1f
        )
        val indicatorShader = LinearGradient(
            0f,
            0f,
            measuredWidth.toFloat(),
            0f,
            gradientColors,
            positions,
            Shader.TileMode.CLAMP
        )
        // The shader goes on the text, not the indicator, so titles over the indicator are drawn
        // in the selected color.
        textPaint.shader = indicatorShader
        invalidate()
    }

    //0为默认下标
    val clickIndex: Int
        get() = if (tag is Int) tag as Int else 0

    fun setDefaultTab(pos: Int) {
        setIndex(pos.toFloat())
    }

    private val gradientColors: IntArray
    /**
     * Only saves the listener; the real listener set in init is this view, which routes clicks
     * through onClick and dispatchClick.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    /**
     * bounds decides hit testing and tab width; x is both the text's centre and the origin of the
     * indicator math.
     */
    class TabItem {
        lateinit var text: String
        var index = 0
        lateinit var bounds: Rect
        var x = 0
    }

    companion object {
        private const val TAG = "KTabTitle"
    }

    init {

        // 使用.setTag(index) 和 .setOnClickListener() & position
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true
        val defaultShader = AppContext.getResources().getColor(ColorRes2.colorBlack)
        val selectedShader =
            AppContext.getResources().getColor(ColorRes2.colorRed)
        // Default, selected, default, ordered to match the six gradient stops built in setIndex.
        gradientColors = intArrayOf(
            defaultShader,
            defaultShader,
            selectedShader,
            selectedShader,
            defaultShader,
            defaultShader
        )
        dividerPaint.isAntiAlias = true
        dividerPaint.color =
            AppContext.getResources().getColor(ColorRes2.list_view_divider)
        dividerPaint.strokeWidth = DisplayUtil.dpToPx(AppContext.getContext(), 0.5f).toFloat()
        indicatorPaint.isAntiAlias = true
        indicatorPaint.color = AppContext.getResources()
            .getColor(ColorRes2.colorRed)
        indicatorPaint.strokeWidth = DisplayUtil.DP_2.toFloat()
        // Calls super directly, because this class's override only stores outside listeners.
        super.setOnClickListener(this)
    }
}
