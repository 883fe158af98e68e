/*
 * Decodes the body into a GetUidExtraInfo and, only when its iSubmitCancel equals 1, sets the
 * caller Bundle's "iSubmitCancel" flag to true.
 */
package app.impl

import android.os.Bundle
import app.pritadex.PritaDex
import app.device.JniUserMapParser
import evletor.GetUidExtraInfo

class UidExtraInfoHandler : PritaDex {

    override fun onData(caller: Bundle?, body: ByteArray?) {
        try {
            val info = JniUserMapParser.decode(
                GetUidExtraInfo::class.java, body)
            if (info?.iSubmitCancel == 1) {
                caller?.putBoolean("iSubmitCancel", true)
            }
        } catch (e: Exception) {
            // Decode failures are printed and swallowed, leaving the Bundle unchanged.
            e.printStackTrace()
        }

    }
}
