/*
 * Shows a dynamic media preview from a parcelable entry parameter and passes lifecycle and back
 * events to a PriveNiaDispatcher. onCreate reads the parameter. onCreateView inflates the layout
 * and builds the dispatcher only when that parameter exists. Later callbacks then pause, resume,
 * destroy or consult the dispatcher. onPause, onResume, onDestroy and handleBack check that it was
 * built before using it.
 */
package com.lordaren.modular.component.upload.album.dnynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import app.privenia.PriveNiaDispatcher
import upload.R

@Route(path = "/upload/fragment/privenia")
class PriveNiaFragment : BaseFragment() {

    private val tag = "PriveNiaFragment"

    lateinit var mRootView: View
    lateinit var mBusinessDispatcher: PriveNiaDispatcher

    var enterParam: PriveNiaFragmentEnterParam? = null

    /**
     * Finishes the page when there is no host activity, no arguments or no entry parameter; only
     * the first two cases return early.
     */
    private fun initArguments() {
        LogUtil.i(tag, "init argument")
        activity ?: let {
            LogUtil.w(tag, "activity is null")
            finishFragment()
            return
        }
        arguments ?: let {
            LogUtil.w(tag, "arguments is null")
            finishFragment()
            return
        }
        // The key must match the one the caller used to put the parcelable into the arguments. A
        // missing key also leaves enterParam null, and the page is then finished.
        enterParam = arguments!!.getParcelable("bundle_key_enter_dynamic_preview")
        if (enterParam == null) {
            finishFragment()
        }
        LogUtil.i(tag, "init argument, mEnterParam: $enterParam")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(tag, "onCreate")
        initArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtil.i(tag, "onCreateView")
        // Without an entry parameter, neither a view nor a dispatcher is made, and a null view
        // also means the framework does not call onViewCreated.
        val param = enterParam ?: return null
        mRootView = inflater.inflate(R.layout.record_preview_dynamic_preview_layout, container, false)
        mBusinessDispatcher =
            PriveNiaDispatcher(this, param)
        mBusinessDispatcher.onViewCreated(mRootView)
        return mRootView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mBusinessDispatcher.isInitialized) {
            mBusinessDispatcher.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::mBusinessDispatcher.isInitialized) {
            mBusinessDispatcher.onPreviewPause()
        }
    }

    /**
     * onViewCreated already starts the preview before the first onResume, so that first call is
     * skipped; each later resume, such as one after onPause, resumes the preview again.
     */
    private var isFirstResume = true
    override fun onResume() {
        super.onResume()
        if (!isFirstResume && ::mBusinessDispatcher.isInitialized) {
            mBusinessDispatcher.onPreviewResume()
        }
        isFirstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBusinessDispatcher.onPreviewResume()
    }

    override fun handleBack(): Boolean {
        // The dispatcher gets the back press first; a true result consumes the press and skips the
        // base handling.
        if (::mBusinessDispatcher.isInitialized && mBusinessDispatcher.onBack()) return true
        return super.handleBack()
    }

    companion object
}
