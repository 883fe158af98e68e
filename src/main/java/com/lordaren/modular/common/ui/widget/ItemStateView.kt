/*
 * Shows a status row for list loading by inflating a fixed layout and switching between none,
 * loading, failed and complete. Each switch toggles a progress bar and changes a tip text.
 * setViewWithState is the only method that changes the display, and it remembers the last state so
 * that repeated calls do nothing.
 */
package com.lordaren.modular.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources.IdRes
import app.resources.LayoutIds

class ItemStateView : RelativeLayout {
    /**
     * Each constructor overwrites this with STATE_NONE, so a first call with STATE_NONE is a
     * no-op.
     */
    private var state = -1

    // 加载失败后是否允许重试加载
    var failureRetryEnable: Boolean = false

    // 数据加载完成后是否显示没有更多说明
    var showNoMoreTip = false

    constructor(context: Context?) : super(context) {
        LayoutInflater.from(getContext()).inflate(LayoutIds.item_loading_layout, this)
        state = STATE_NONE
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(LayoutIds.item_loading_layout, this)
        state = STATE_NONE
    }

    // 显示加载状态
    fun setViewWithState(newState: Int) {
        // Asking for the current state again skips every view lookup.
        if (state == newState) {
            return
        }

        when (newState) {
            // Only hides the progress bar; the tip text keeps whatever an earlier state wrote.
            STATE_NONE -> {
                findViewById<ProgressBar>(IdRes.load_progress).visibility = View.GONE
            }
            STATE_LOADING -> {
                findViewById<TextView>(IdRes.load_tip).text = "正在加载"
                findViewById<ProgressBar>(IdRes.load_progress).visibility = View.VISIBLE
                findViewById<TextView>(IdRes.load_tip).isEnabled = false
            }
            // The tip is enabled only here, together with the retry wording; the loading and
            // complete states disable it.
            STATE_FAILURE -> {
                findViewById<ProgressBar>(IdRes.load_progress).visibility = View.GONE
                findViewById<TextView>(IdRes.load_tip).text = "加载失败，点击重试"
                findViewById<TextView>(IdRes.load_tip).isEnabled = true
            }
            STATE_COMPLETE -> {
                findViewById<ProgressBar>(IdRes.load_progress).visibility = View.GONE
                findViewById<TextView>(IdRes.load_tip).text = "已加载全部"
                findViewById<TextView>(IdRes.load_tip).isEnabled = false
            }
        }
        // Reached for any value, so a number with no branch is recorded without changing any view.
        state = newState
    }

    companion object {

        const val STATE_NONE = -1
        const val STATE_LOADING = 0
        const val STATE_FAILURE = 1
        const val STATE_COMPLETE = 2
    }
}
