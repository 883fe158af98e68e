/*
 * Hosts KaraDelegateFragment, passing it the activity's own extras. The activity finishes once a
 * result comes back or once it restarts from the stopped state.
 */
package com.lordaren.town.base.intent

import android.content.Intent
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.lordaren.town.base.ui.KtvBaseActivity

class KaraDelegateActivity : KtvBaseActivity() {

    private val tag = "KaraDelegateActivity"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.i(tag, "onActivityResult req: $requestCode, rsc: $resultCode")

        // The guard avoids finishing twice. The result code and data pass unchanged to whoever
        // started this activity.
        if (!isFinishing) {
            LogUtil.i(tag, "finish activity")
            setResult(resultCode, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(tag, "onCreate ")
        startFragment(Intent(this, KaraDelegateFragment::class.java).apply {
            // Missing extras become an empty bundle, so the fragment intent always gets one.
            putExtras(intent.extras ?: Bundle())
        })
    }

    override fun onRestart() {
        LogUtil.i(tag, "onRestart ")
        super.onRestart()
        // Any restart closes the activity, so it never stays on screen after the flow it hosts.
        finish()
    }

    override fun onResume() {
        LogUtil.i(tag, "onResume ")
        super.onResume()
    }
}
