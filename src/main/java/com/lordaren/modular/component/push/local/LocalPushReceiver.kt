/*
 * On each broadcast, tries to read a LocalPushData from the extra_data serializable extra. If it
 * gets one, it hands it to LocalPushBusiness.openJumpUrl; otherwise it calls
 * executeCoreLogic(false).
 */
package com.lordaren.modular.component.push.local

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.component.utils.LogUtil
import app.localpush.LocalPushBusiness

class LocalPushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        LogUtil.i(TAG, "onReceive $intent")
        // Any exception during deserialization or the cast is caught and turned into null, so a
        // bad extra takes the same path as a missing one.
        val data = try {
            intent.getSerializableExtra("extra_data") as LocalPushData?
        } catch (e: Exception) {
            LogUtil.e(TAG, "onReceive, be attacked?")
            null
        }
        if (data != null) {
            LogUtil.i(TAG, "onReceive data is not null")
            LocalPushBusiness.openJumpUrl(data)
        } else {
            LogUtil.i(TAG, "onReceive data is null")
            LocalPushBusiness.executeCoreLogic(false)
        }
    }

    companion object {
        const val TAG = "l5p-LocalPushReceiver"
    }
}
