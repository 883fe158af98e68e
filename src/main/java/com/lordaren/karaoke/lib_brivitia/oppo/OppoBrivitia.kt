/*
 * Decides which karaoke feedback mode this device offers the host app. It checks, in order, the
 * package whitelist, two karaoke_v2 system features and isOPPOPhone(). Only getBriviTiaType has
 * real logic. The volume, effect and switch methods do nothing, return 0f or return false, and
 * changeUserWill defers to the IBriviTia default.
 */
package com.lordaren.karaoke.lib_brivitia.oppo

import android.os.Build
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaType
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import com.lordaren.karaoke.lib_brivitia.IBriviTia
import com.lordaren.karaoke.lib_brivitia.base.BriviTiaSdkContext
import com.lordaren.karaoke.lib_brivitia.base.getAppPackageName
import com.lordaren.karaoke.lib_brivitia.base.isOPPOPhone
import com.lordaren.karaoke.lib_brivitia.base.printlog
import deviceinfo.BuildInfo

class OppoBrivitia : IBriviTia {

    val TAG = "OppoBrivitia"

    override fun getBriviTiaType(): BriviTiaType {
        printlog("manufacture = ${BuildInfo.manufacturer},brand = ${Build.BRAND}")
        // With no SDK context the let block is skipped, and the method falls through to None at
        // the end.
        BriviTiaSdkContext.getContext()?.let {
            val packageManager = it.packageManager
            val packageName = getAppPackageName()
            // The whitelist is checked before any feature lookup, so a package outside it gets
            // None even on capable hardware.
            if (packageName !in hardWareAppNameWhiteList()){
                printlog("packageName: $packageName not in whiteList for $TAG")
                return BriviTiaType.None
            }
            // V2 is tested first, so a device that reports either karaoke_v2 feature string gets
            // OppoV2 and never OppoV1.
            return when {
                packageManager.hasSystemFeature("oppo.karaoke_v2.support")
                        || packageManager.hasSystemFeature(
                    "oplus.software.audio.karaoke_v2.support"
                ) -> {
                    printlog("support karaoke_v2 for oppo")
                    BriviTiaType.OppoV2
                }
                isOPPOPhone() -> {
                    printlog("luckly,support oppo feedback")
                    BriviTiaType.OppoV1
                }
                else -> BriviTiaType.None
            }
        }
        return BriviTiaType.None
    }
    override fun setMicVol(micVol: Float) {
    }

    override fun getMicVol(): Float {
        return 0f
    }

    override fun setEffectID(effectID: Int) {
    }

    override fun changeUserWill(will: BriviTiaUserWill): Boolean {
        return super.changeUserWill(will)
    }

    override fun turnBrivitiaSwitch(on: Boolean, scene: BriviTiaScene): Boolean {
        return false
    }

    /**
     * getBriviTiaType matches the host package name exactly against this list.
     */
    override fun hardWareAppNameWhiteList(): List<String> {
        return arrayListOf("com.tencent.karaoke","com.tencent.wesing")
    }
}
