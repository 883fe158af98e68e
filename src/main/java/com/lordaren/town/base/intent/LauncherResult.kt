/*
 * A ResultReceiver that passes delegate results to a weakly held KaraResult. No Handler is given,
 * so results are not posted to any looper.
 */
package com.lordaren.town.base.intent

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.tencent.component.utils.LogUtil
import shared.town.base.ui.launcher.GlobalManager
import shared.town.base.ui.launcher.KaraResult
import java.lang.ref.WeakReference

class LauncherResult protected constructor() : ResultReceiver(null as Handler?) {
    /**
     * This must be set before any result arrives. If the listener has been collected, results are
     * only logged.
     */
    lateinit var karaResult: WeakReference<KaraResult>
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)

        // 10000 is the code KaraDelegateFragment sends from onDestroy, not a real result, so it is
        // dropped.
        if (resultCode == 10000) {
            LogUtil.i(tag, "#UiLauncher startFragmentForResult on delegate destroyed")
            return
        }

        // The class loader is set before any reads so that parcelled classes in the bundle can be
        // unmarshalled.
        resultData?.classLoader = GlobalManager.javaClass.classLoader


        // reqCode is null when the bundle is null, and 0 when the key is missing.
        val reqCode = resultData?.getInt("kara_target_request_code", 0)
        val result = karaResult.get()
        if (result == null) {
            LogUtil.w(tag, "#UiLauncher startFragmentForResult,karaResult is null, req= $reqCode ")
        } else {
            LogUtil.i(tag, "#UiLauncher startFragmentForResult req= $reqCode ")
            result.onResult(reqCode, resultCode, resultData)
        }
    }

    companion object {
        private val tag = "LauncherResult"
    }
}
