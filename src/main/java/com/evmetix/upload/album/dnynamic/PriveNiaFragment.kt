package com.evmetix.upload.album.dnynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.component.utils.LogUtil
import com.lordaren.town.base.ui.KtvBaseFragment

import app.record.preview.R
import app.record.preview.dynamic.dispatch.BusinessDispatcher

class PriveNiaFragment : KtvBaseFragment() {
    companion object {
        init {
            registerContainer(PriveNiaFragment::class.java,
                    PriveNiaActivity::class.java)
        }
    }

    private val TAG = "PriveNiaFragment"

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
            // finishFragment() is followed by return, yet onCreateView still dereferences
            // enterParam!!, so these early exits leave enterParam null.
            finishFragment()
            return
        }
        if (arguments == null) {
            LogUtil.w(TAG, "arguments is null")
            finishFragment()
            return
        }
        // Null when the bundle lacks this key; onCreateView then throws on enterParam!!.
        enterParam = arguments!!.getParcelable<PriveNiaFragmentEnterParam>("bundle_key_enter_dynamic_preview")
        LogUtil.i(TAG, "init argument, mEnterParam: $enterParam")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(TAG, "onCreate")
        initArguments()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.i(TAG, "onCreateView")
        rootView = inflater.inflate(R.layout.record_preview_dynamic_preview_layout, container, false)
        // The dispatcher is built here, so onPause, onResume, onDestroy and tryFinish must not run
        // before onCreateView or the lateinit access throws.
        businessDispatcher = BusinessDispatcher(this, enterParam!!)
        businessDispatcher.initView(rootView)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwarded after the base onDestroy, so the dispatcher is torn down last.
        businessDispatcher.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        businessDispatcher.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because onViewCreated already started the dispatcher; only
        // later resumes are forwarded.
        if (!isFirstResume) {
            businessDispatcher.onResume()
        }
        isFirstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        businessDispatcher.onViewCreated()
    }

    override fun tryFinish(): Boolean {

        // If the dispatcher consumes back, the page stays open; otherwise the default finish
        // applies.
        if (businessDispatcher.onBackPressed()) {
            return true
        }
        return super.tryFinish()
    }
}
