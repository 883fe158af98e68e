/*
 * Hosts a page that TownEvvivoViewControllerWrapper builds from the jumpUrl extra, inside a bare
 * FrameLayout made in code. The wrapper reports back through onEvvivoViewCreateResult, which
 * either adds the page's view or closes the activity. While the wrapper exists, the activity
 * forwards resume, pause, destroy, back, activity results and permission results to it.
 */
package com.lordaren.modular.component.evvivo.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener.EvvivoViewCreateResult
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyRootView

/**
 * Evvivo页面容器：打开jumpUrl指向的页面，生命周期、返回键与结果转给页面包装类
 */
@Route(path = "/evvivoModule/container")
class EvvivoContainerActivity : BaseActivity(), EvvivoViewCreateListener {

    private lateinit var container: FrameLayout
    private var wrapper: TownEvvivoViewControllerWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        setContentView(container)
        // A missing extra becomes an empty string, so the wrapper always gets a non-null URL.
        val jumpUrl = intent.getStringExtra("jumpUrl") ?: ""
        LogUtil.i(TAG, "open $jumpUrl")
        wrapper = TownEvvivoViewControllerWrapper(this, jumpUrl, this)
    }

    override fun onEvvivoViewCreateResult(evvivoViewCreateResult: EvvivoViewCreateResult, evvivoView: HippyRootView?) {
        // Posted to the UI thread because views may only be touched there; when already on it,
        // runOnUiThread runs the block at once.
        runOnUiThread {
            if (evvivoView != null && !isFinishing) {
                container.addView(evvivoView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            } else if (evvivoViewCreateResult != EvvivoViewCreateResult.STATUS_SUCCESS) {
                LogUtil.e(TAG, "create fail: " + evvivoViewCreateResult.message)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        wrapper?.onResume()
    }

    override fun onPause() {
        super.onPause()
        wrapper?.onPause()
    }

    override fun onDestroy() {
        // The wrapper is destroyed before super and then nulled, so any callback forwarded later
        // does nothing.
        wrapper?.destroy()
        wrapper = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When the wrapper returns true, it takes over back handling and may later run the default
        // back through the callback; false, or a null wrapper, falls through to the default at
        // once.
        if (wrapper?.onBackPressed { runOnUiThread { super.onBackPressed() } } != true) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        wrapper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        wrapper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        private const val TAG = "EvvivoContainerActivity"
    }
}
