/*
 * Routable activity for the dynamic preview. It reports page style 4 to its base class and keeps
 * the newest intent.
 */
package com.lordaren.modular.component.upload.album.dnynamic

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = PriveNiaActivity.PATH)
class PriveNiaActivity : BaseActivity() {

    override fun onNewIntent(intent: Intent) {
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun pageStyle(): Int {
        return 4
    }

    companion object {
        const val PATH = "/upload/activity/privenia"
    }
}
