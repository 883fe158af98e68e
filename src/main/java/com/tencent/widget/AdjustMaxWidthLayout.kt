/*
 * Horizontal LinearLayout that gives its second child, a menu, the room it needs and caps the
 * first child's width to what is left, so long content cannot push the menu out. After the normal
 * measure pass, onMeasure re-measures the menu with an unspecified spec and shrinks the content
 * only when it is wider than the space that remains.
 */
package com.tencent.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout

class AdjustMaxWidthLayout : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // More than two children only logs an error; nothing is thrown, and onMeasure then skips
        // its adjustment.
        if (childCount > 2) {
            Log.e("AdjustMaxWidthLayout", "AdjustMaxWidthLayout 最多只能允许两个子控件")
            return
        }
    }

    /**按第二个子控件（menu）的宽度限制第一个子控件的最大宽度**/
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 只处理 menu 放在 content 后的情况
        if (orientation != HORIZONTAL || childCount != 2) return

        val menu = getChildAt(1)
        // A menu that is gone or invisible takes no room, so the content keeps its normal measure.
        if(menu.visibility != View.VISIBLE) return
        //先让menu强制测量： 设置为非精准模式去量测 然后拿到量测的宽度
        menu.measure(0, 0)
        //用内容的宽度减去menu的宽度  然后得出文字的最大宽度
        val expectMaxWidth: Int = this.measuredWidth - paddingLeft - paddingRight - menu.measuredWidth - menu.paddingLeft - menu.paddingRight
        val content: View = getChildAt(0)
        // Only shrinks: content of 300 against a cap of 284 is re-measured at most 284 wide, with
        // its height kept.
        if (expectMaxWidth < content.measuredWidth) {
            //文字的最大宽度设置好  让文字去按照新的宽度测量
            val widthSpec: Int = MeasureSpec.makeMeasureSpec(expectMaxWidth, MeasureSpec.AT_MOST)
            val heightSpec: Int = MeasureSpec.makeMeasureSpec(content.measuredHeight, MeasureSpec.EXACTLY)
            content.measure(widthSpec, heightSpec)
        }
    }
    companion object
}
