/*
 * A footer row for paged lists that switches a tip label and a progress bar between loading,
 * failed, all-loaded and hidden states, driven only by setViewWithState.
 */
package com.tencent.karaoke.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources.IdRes as IdResources
import app.resources.LayoutIds as LayoutResources

class ItemStateView : RelativeLayout {

    var failureRetryEnable = false
    var showNoMoreTip = false
    /**
     * Starts at the hidden code -1, so a first call with -1 returns at once and leaves the
     * inflated layout as it is.
     */
    private var viewState = -1

    /**
     * Both constructors inflate the same layout into this view.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(LayoutResources.item_loading_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(LayoutResources.item_loading_layout, this)
    }


    fun setViewWithState(newState: Int) {
        // A repeated code is skipped, so no views are looked up; codes outside 0, 1, 2 and -1 are
        // stored but change nothing.
        if (viewState == newState) {
            return
        }
        viewState = newState
        when (newState) {
            // loading
            0 -> {
                findViewById<TextView>(IdResources.load_tip).text = "正在加载"
                findViewById<ProgressBar>(IdResources.load_progress).visibility = VISIBLE
                findViewById<TextView>(IdResources.load_tip).isEnabled = false
            }
            // failed, tap to retry
            1 -> {
                findViewById<ProgressBar>(IdResources.load_progress).visibility = GONE
                findViewById<TextView>(IdResources.load_tip).text = "加载失败，点击重试"
                findViewById<TextView>(IdResources.load_tip).isEnabled = true
            }
            // everything loaded
            2 -> {
                findViewById<ProgressBar>(IdResources.load_progress).visibility = GONE
                findViewById<TextView>(IdResources.load_tip).text = "已加载全部"
                findViewById<TextView>(IdResources.load_tip).isEnabled = false
            }
            // hidden
            -1 -> findViewById<ProgressBar>(IdResources.load_progress).visibility = GONE;
        }
    }
    companion object
}
