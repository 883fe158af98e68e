/*
 * A presenter-backed view that hosts a lyric view in the base class's container. layoutLyric
 * detaches the view from any current parent and then adds it full width at the container's bottom.
 * resetLayout empties the container.
 */
package com.lordaren.town.room.tmetown.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lordaren.modular.component.framework.ui.BaseFragment
import karaoke.view.LyricLayoutView
import mvp.Presenter
import base.BasePresenterView

/**
 * The room's lyric layer: the sing manager's lyric view is laid at the bottom of the lyric
 * container, bottomMargin pixels above its edge, and taken out again on reset.
 */
class TmeTownLyricView(fragment: BaseFragment, root: ViewGroup) :
    BasePresenterView<LyricLayoutView, Presenter<LyricLayoutView>>(root), LyricLayoutView {

    override fun layoutLyric(lyricView: View, bottomMargin: Long) {
        (lyricView.parent as? ViewGroup)?.removeView(lyricView)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        // Narrowed from Long to Int for the layout params.
        params.bottomMargin = bottomMargin.toInt()
        container.addView(lyricView, params)
    }

    override fun resetLayout() {
        container.removeAllViews()
    }
}
