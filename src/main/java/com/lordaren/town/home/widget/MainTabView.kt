/*
 * Custom tab button that inflates its layout into itself and shows one icon plus an optional dot
 * or number badge. setTabData stores the two icon resources and resets the tab to unselected.
 * setTabSelected swaps the icon and, when selected, clears the badge. setDot decides which badge
 * view is visible.
 */
package com.lordaren.town.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.ids.MainTabLayoutIds
import app.res.ids.MainTabViewIds
import app.tab.MainTabInfo
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.town.home.model.TabDotType

class MainTabView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {
    /**
     * These lazy lookups resolve only after init has inflated the layout into this view.
     */
    private val ivDot by lazy { findViewById<ImageView>(MainTabViewIds.town_app_view_main_tab_dot) }
    private val tvDotNum by lazy { findViewById<TextView>(MainTabViewIds.town_app_view_main_tab_num_dot) }
    private val ivIcon by lazy { findViewById<ImageView>(MainTabViewIds.town_app_view_main_tab_icon) }

    private var normalIconRes: Int = 0
    private var selectedIconRes: Int = 0
    private var selected = false
    private var dotType: TabDotType = TabDotType.DOT_TYPE_NONE

    init {
        View.inflate(context, MainTabLayoutIds.town_app_view_main_tab, this)
    }

    // 设置下标角标
    fun setDot(dotNum: String, orderDotType: TabDotType = TabDotType.DOT_TYPE_NONE) {
        dotType = orderDotType
        when (orderDotType) {
            TabDotType.DOT_TYPE_NONE -> {
                ivDot.visibility = View.GONE
                tvDotNum.visibility = View.GONE
            }
            TabDotType.DOT_TYPE_DOT -> {
                // Empty text or the string "0" hides the dot; e.g. "3" shows it while the number
                // view stays hidden.
                if (TextMeasureUtil.isEmpty(dotNum) || dotNum == "0") {
                    ivDot.visibility = View.GONE
                } else {
                    ivDot.visibility = View.VISIBLE
                }
                tvDotNum.visibility = View.GONE
            }
            TabDotType.DOT_TYPE_NUM -> {
                if (TextMeasureUtil.isEmpty(dotNum) || dotNum == "0") {
                    tvDotNum.visibility = View.GONE
                } else {
                    tvDotNum.visibility = View.VISIBLE
                    // The text is only set when the view is shown, so a hidden number view keeps
                    // its previous text.
                    tvDotNum.text = dotNum
                }
                ivDot.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    fun setTabData(info: MainTabInfo) {
        normalIconRes = info.defaultIconResId
        selectedIconRes = info.selectedIconResId
        // New data always starts unselected, which also applies the normal icon.
        setTabSelected(false)
    }

    fun setTabSelected(selected: Boolean) {
        this.selected = selected
        ivIcon.setImageResource(if (selected) selectedIconRes else normalIconRes)
        if (selected) {
            // Uses the default DOT_TYPE_NONE, so selecting a tab hides both badge views;
            // deselecting does not bring them back.
            setDot("")
        }
    }
}
