/*
 * Places the chorus player's lyric view into the attached layout view, or resets that layout to
 * hide it.
 */
package app.presenter

import mvp.BasePresenter
import chorus.ChorusPlayer
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import karaoke.view.LyricLayoutView

class LyricPresenter(fragment: BaseFragment, private val singManager: ChorusPlayer?) :
    BasePresenter<LyricLayoutView>(fragment) {

    fun showLyric(bottomMargin: Long) {
        LogUtil.i(TAG, "showLyric")
        // The line count is set before the player's view is read.
        singManager?.setLineNum(3)
        // If there is no player or no player view, the method returns without any layout.
        val mvLayoutView = singManager?.view ?: return
        view?.layoutLyric(mvLayoutView, bottomMargin)
    }

    fun hideLyric() {
        view?.resetLayout()
    }

    override fun onDetach() {
    }

    companion object {
        private const val TAG = "TmeTownLyricPresenter"
    }
}
