/*
 * Draws a row of tab titles with a thin divider along the bottom edge and an indicator line under
 * the current position, and reports which title was tapped. A position, which may be fractional,
 * goes into setIndex. setIndex sizes and places the indicator from the first title's bounds and
 * installs a horizontal gradient on the text paint so title text near the indicator is tinted red.
 * onTouchEvent stores the touch X and onClick matches it against each TabItem's bounds, writes the
 * index into tag and forwards to the listener given to setOnClickListener. If setIndex runs before
 * the view has a width, the position is kept and the first onMeasure with a width applies it.
 */
package com.tencent.karaoke.ui.commonui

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
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.res.ColorIds
import com.common.app.base.AppContext
import com.common.app.base.util.ScreenUtil
import kotlin.math.abs
import kotlin.math.floor

/**
 * 多tab选项卡标题栏
 */
class KTabTitle(context: Context?, attrs: AttributeSet?) : View(context, attrs), View.OnClickListener {
    /**
     * Last position passed to setIndex; it is kept even when the view is not measured yet so
     * onMeasure can apply it later.
     */
    private var offset = 0.0f
    private var tabWidth = 0
    private var textColor = ScreenUtil.defaultTextColor

    private val textPaint: TextPaint = TextPaint()
    private val indicatorPaint: Paint = Paint()
    private val dividerPaint: Paint = Paint()
    /**
     * Left and right pixel edges of the indicator; -1 marks it as not yet placed, which onMeasure
     * checks.
     */
    private val indicatorBounds = arrayOf(-1, -1) // 滚动下标

    private var touchX = -1f
    private var clickListener: View.OnClickListener? = null
    private val titles = ArrayList<TabItem>()

    /**
     * Six gradient colors, black on the outer pairs and red in the middle pair, matched one to one
     * with the six stop positions built in setIndex.
     */
    private val gradientColors: IntArray = run {
        val colorBlack = AppContext.getResources().getColor(ColorIds.colorBlack)
        val colorRed = AppContext.getResources().getColor(ColorIds.colorRed)
        intArrayOf(colorBlack, colorBlack, colorRed, colorRed, colorBlack, colorBlack)
    }

    init {
        // 文字画笔
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true

        // 分割线颜色
        dividerPaint.isAntiAlias = true
        dividerPaint.color = AppContext.getResources().getColor(ColorIds.list_view_divider)
        dividerPaint.strokeWidth = ScreenUtil.dip2px(AppContext.getContext(), 0.5f).toFloat()

        // 下标颜色和宽度
        indicatorPaint.isAntiAlias = true
        indicatorPaint.color = AppContext.getResources().getColor(ColorIds.colorRed)
        indicatorPaint.strokeWidth = ScreenUtil.lineStrokeWidth

        // Registers the view as its own listener on the superclass, because the override below
        // only stores an external listener; every click therefore passes through onClick to be
        // mapped to a tab.
        super.setOnClickListener(this)
    }

    /**
     * 点击回调
     */
    private fun notifyClick(clickIndex: Int) {
        LogUtil.i("KTabTitle", "onClickCallBack $clickIndex")
        // The index goes into tag because the listener only receives the view; it reads the index
        // back through getClickIndex.
        tag = clickIndex
        clickListener?.onClick(this)
    }

    /**
     * Returns 0 when tag holds no Int, for example before the first tab click.
     */
    fun getClickIndex() = tag.let { if (it is Int) it else 0 }

    override fun onClick(v: View?) {
        titles.forEach {
            // Strict comparisons mean a touch exactly on a tab edge matches nothing, and every
            // title whose bounds contain touchX is reported.
            if (this.touchX > it.bounds.left && this.touchX < it.bounds.right) {
                notifyClick(it.index)
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // 先绘制字体
        canvas?.save()
        // Ascent is negative, so subtracting half of descent plus ascent from half the height
        // lowers the baseline by half the glyph height and centres the text vertically.
        canvas?.translate(0f, measuredHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2)
        titles.forEach {
            // x is the horizontal centre of the title because the paint aligns text to CENTER.
            canvas?.drawText(it.text, it.x.toFloat(), 0F, textPaint)
        }
        canvas?.restore()

        // 再绘制最下方的分割线
        canvas?.save()
        // Shifts up by the stroke width so the whole divider stays inside the view.
        canvas?.translate(0f, measuredHeight - dividerPaint.strokeWidth)
        canvas?.drawLine(
            0F, 0F, measuredWidth.toFloat(), 0F,
            dividerPaint
        )
        canvas?.restore()

        // 最后绘制下标
        canvas?.translate(0f, measuredHeight - indicatorPaint.strokeWidth + 1)
        canvas?.drawLine(
            indicatorBounds[0].toFloat(), 0F,
            indicatorBounds[1].toFloat(), 0F, indicatorPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 初始化位置
        if (measuredWidth > 0
            && indicatorBounds[0] == -1
        ) {
            setIndex(offset)
        }

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Recorded for the click that follows; -1 for a null event lies left of any tab whose left
        // edge is 0 or more.
        touchX = event?.x ?: -1f
        return super.onTouchEvent(event)
    }

    fun setDefaultTab(index: Int) {
        setIndex(index.toFloat())
    }

    /**
     * 修改下标，有位移则应进行下标的移动
     */
    fun setIndex(index: Float) {
        offset = index
        if (measuredWidth <= 0 || titles.isEmpty()) {
            return
        }

        // Requires at least one title; with none the position is only saved. The first tab's width is used
        // for every tab.
        val item = titles[0]
        tabWidth = item.bounds.right - item.bounds.left
        val width = (item.bounds.right - item.bounds.left).toDouble()
        // 下标宽度随位移在标题宽度的 75% 到 100% 之间变化
        val indicatorWidth = (width * (abs(offset - floor(offset.toDouble()) - 0.5) * 2 * 0.25 + 0.75)).toInt()
        // 修改 indicator 范围
        indicatorBounds[0] = (item.x + tabWidth * offset - indicatorWidth / 2).toInt()
        indicatorBounds[1] = indicatorBounds[0] + indicatorWidth
        // Stop positions are the indicator edges divided by the view width, so the red band
        // follows the indicator as offset changes; invalidate then redraws text and indicator.
        val linearGradient = LinearGradient(
            0F, 0F, measuredWidth.toFloat(), 0F, gradientColors,
            floatArrayOf(
                0F,
                (indicatorBounds[0]) / measuredWidth.toFloat(),
                (indicatorBounds[0] - 1) / measuredWidth.toFloat(),
                (indicatorBounds[1] + 1) / measuredWidth.toFloat(),
                indicatorBounds[1] / measuredWidth.toFloat(),
                1F
            ),
            Shader.TileMode.CLAMP
        )
        textPaint.shader = linearGradient
        invalidate()
    }

    /**
     * Stores the listener for notifyClick instead of replacing the internal one set in init.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        this.clickListener = l
    }

    companion object

    /**
     * Tab
     */
    class TabItem {
        lateinit var bounds: Rect
        var x: Int = 0
        var index: Int = 0
        lateinit var text: String
    }
}
