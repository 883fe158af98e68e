/*
 * Routable landscape preview activity. Beyond the shared behaviour, each onResume requests
 * landscape orientation before the base class resumes.
 */
package com.lordaren.modular.component.upload.album.dnynamic

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

/**
 * Landscape counterpart of PriveNiaActivity, with the same page style and the same
 * onNewIntent handling.
 */
@Route(path = PriveNiaHorizonActivity.PATH)
class PriveNiaHorizonActivity : BaseActivity() {

    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        // The request is assigned only when it differs, so repeated resumes do not set the same
        // orientation again; a changed request may make the system rotate the screen.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun pageStyle(): Int {
        return 4
    }

    companion object {
        const val PATH = "/upload/activity/dynamicpreviewhorizon"
    }
}
