/*
 * Landscape twin of PriveNiaFragment that reads the same argument key, inflates the same layout
 * and drives a PriveNiaDispatcher through the same lifecycle calls. The dispatcher exists only
 * after onCreateView found an entry parameter, so onPause, onResume, onDestroy and handleBack test
 * isInitialized before using it.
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

/**
 * 横版视频预览
 */
@Route(path = "/upload/fragment/dynamicpreviewhorizon")
class PriveNiaHorizonFragment : BaseFragment() {

    private val tag = "PriveNiaFragment"

    lateinit var mRootView: View
    lateinit var mBusinessDispatcher: PriveNiaDispatcher

    var enterParam: PriveNiaFragmentEnterParam? = null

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
        // When the parameter is absent the page is finished, yet the method still reaches the log
        // line below with a null value.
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
        // Returning null creates neither a view nor a dispatcher, and the framework then skips
        // onViewCreated, which uses the dispatcher without a check.
        val param = enterParam ?: return null
        mRootView = inflater.inflate(R.layout.record_preview_dynamic_preview_layout, container, false)
        mBusinessDispatcher =
            PriveNiaDispatcher(this, param)
        mBusinessDispatcher.onViewCreated(mRootView)
        return mRootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the dispatcher is never built when the entry parameter was missing.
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
     * Starts true so that the first onResume, which follows onViewCreated's own onPreviewResume,
     * does not resume the preview twice.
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
        // A true result from the dispatcher's onBack ends back handling here.
        if (::mBusinessDispatcher.isInitialized && mBusinessDispatcher.onBack()) return true
        return super.handleBack()
    }

    companion object
}
