/*
 * Follows the same flow as the portrait preview fragment but is registered with the landscape
 * container. onCreate reads the PriveNiaFragmentEnterParam from the arguments, and onCreateView
 * inflates the layout and builds a BusinessDispatcher with it. The view-created, pause, resume,
 * destroy and back-press steps are then passed on to that dispatcher. A missing activity,
 * arguments or parameter finishes the page and leaves the dispatcher unset, which the
 * isInitialized checks guard against.
 */
package com.evmetix.upload.album.dnynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.component.utils.LogUtil
import com.lordaren.town.base.ui.KtvBaseFragment

import app.record.preview.R
import app.record.preview.dynamic.dispatch.BusinessDispatcher

class PriveNiaHorizonFragment : KtvBaseFragment() {
    companion object {
        init {
            // Registers PriveNiaHorizonActivity, which forces landscape, as this fragment's
            // container.
            registerContainer(PriveNiaHorizonFragment::class.java,
                    PriveNiaHorizonActivity::class.java)
        }
    }

    /**
     * Uses the same tag as the portrait fragment, so both pages log under one name.
     */
    private val TAG = "PriveNiaFragment"

    /**
     * True until the first onResume, so only resumes after that one reach the dispatcher.
     */
    private var isFirstResume = true

    lateinit var rootView: View

    //入口参数
    private var enterParam: PriveNiaFragmentEnterParam? = null

    //业务分发
    lateinit var businessDispatcher: BusinessDispatcher

    fun initArguments() {
        LogUtil.i(TAG, "init argument")
        if (activity == null) {
            LogUtil.w(TAG, "activity is null")
            // Finishing here does not stop onCreateView, which then builds no view or dispatcher.
            finishFragment()
            return
        }
        if (arguments == null) {
            LogUtil.w(TAG, "arguments is null")
            finishFragment()
            return
        }
        // Null when the bundle lacks this key; the page is then finished.
        enterParam = arguments!!.getParcelable<PriveNiaFragmentEnterParam>("bundle_key_enter_dynamic_preview")
        if (enterParam == null) {
            LogUtil.w(TAG, "enter param is null")
            finishFragment()
        }
        LogUtil.i(TAG, "init argument, mEnterParam: $enterParam")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(TAG, "onCreate")
        initArguments()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.i(TAG, "onCreateView")
        val param = enterParam ?: return null
        rootView = inflater.inflate(R.layout.record_preview_dynamic_preview_layout, container, false)
        // The dispatcher exists only after this line; lifecycle callbacks skip it until then.
        businessDispatcher = BusinessDispatcher(this, param)
        businessDispatcher.initView(rootView)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::businessDispatcher.isInitialized) {
            businessDispatcher.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::businessDispatcher.isInitialized) {
            businessDispatcher.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, the resume right after creation is skipped, while returning after onPause
        // calls the dispatcher's onResume.
        if (!isFirstResume && ::businessDispatcher.isInitialized) {
            businessDispatcher.onResume()
        }
        isFirstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forwards view creation to the dispatcher that onCreateView built from the enter
        // parameter.
        businessDispatcher.onViewCreated()
    }

    override fun tryFinish(): Boolean {

        // A true result means the dispatcher consumed the back press and the page stays; otherwise
        // the base class handles finishing.
        if (::businessDispatcher.isInitialized && businessDispatcher.onBackPressed()) {
            return true
        }
        return super.tryFinish()
    }
}
