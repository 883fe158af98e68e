/*
 * Sends gift animation load requests and shows a message when a load succeeds. The holder reaches
 * the presenter only through a weak reference, so a pending load cannot keep the presenter alive.
 * Failed loads are silently ignored.
 */
package app.presenter

import mvp.BasePresenter
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.animation.adapter.AnimationType
import com.lordaren.modular.common.base.util.ParseUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import karaoke.view.MessageView
import java.lang.ref.WeakReference
import loader.AnimLoader
import loader.AnimResource

class GiftAnimPresenter(fragment: BaseFragment) : BasePresenter<MessageView>(fragment) {

    private var holder: PresenterHolder? = PresenterHolder(WeakReference(this))

    fun showFullGiftAnim(result: AnimResource.Result<Int>) {
        LogUtil.i(TAG, "showFullGiftAnim , resId :${result.key}")
        // A key that is not a number becomes 0. For example, a request for id 42 carries the key
        // "42", so the view gets showMessage(42).
        view?.showMessage(ParseUtil.safeParseInt(result.key, 0))
    }

    fun playGiftAnim(resId: Int) {
        // Zero is rejected as an invalid id, so no request is sent for it.
        if (resId == 0) {
            LogUtil.e(TAG, "resID == 0")
            return
        }
        // The id is used both as the string key and as the request's payload.
        holder?.publish(AnimResource.Request(resId.toString(), AnimationType.CONFIG_GIFT_ANIMATION, resId))
    }

    override fun onDetach() {
    }

    companion object {
        private const val TAG = "TmeTownGiftAnimPresenter"
    }

    private class PresenterHolder(presenter: WeakReference<GiftAnimPresenter>) {

        private val listener = object : AnimLoader<Int> {
            override fun onLoadFailed(result: AnimResource.Result<Int>) {

            }

            override fun onLoadSuccess(result: AnimResource.Result<Int>) {
                // Nothing happens if the presenter has already been collected.
                presenterRef.get()?.showFullGiftAnim(result)
            }
        }

        private val presenterRef = presenter

        fun publish(result: AnimResource.Request<Int>) {
            listener.load(result)
        }
    }
}
