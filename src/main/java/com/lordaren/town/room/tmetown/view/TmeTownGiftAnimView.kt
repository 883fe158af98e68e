/*
 * A presenter-backed view that plays resource animations in the base class's container. Each
 * showMessage call builds a new ResourceAnimation on the main thread, adds it at full size to the
 * container and starts it for the given resource id.
 */
package com.lordaren.town.room.tmetown.view

import android.view.View
import android.view.ViewGroup
import app.view.ViewListener
import com.lordaren.modular.common.animation.animation.ResourceAnimation
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.component.framework.ui.BaseFragment
import karaoke.view.MessageView
import mvp.Presenter
import base.BasePresenterView

/**
 * The room's gift layer: a gift's full-screen animation plays over the room in the gift container
 * and leaves it when it has played (or could not play).
 */
class TmeTownGiftAnimView(private val fragment: BaseFragment, root: ViewGroup) :
    BasePresenterView<MessageView, Presenter<MessageView>>(root), MessageView {

    override fun showMessage(resId: Int) {
        // Without a fragment context, nothing is shown.
        val context = fragment.context ?: return
        MainThreadUtils.runOnMainThread {
            val animation = ResourceAnimation(context)
            animation.setAnimationListener(object : ViewListener {
                override fun onAttach(view: View) {
                    // Whatever view the animation passes to onAttach is taken out of the
                    // container.
                    container.removeView(view)
                }

                override fun onDetach() {}
            })
            container.addView(animation, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The id is widened to Long for setResourceId and is set before startAnimation.
            animation.setResourceId(resId.toLong())
            animation.startAnimation()
        }
    }
}
