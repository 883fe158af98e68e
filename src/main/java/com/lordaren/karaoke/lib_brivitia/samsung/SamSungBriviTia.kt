/*
 * Reports BriviTiaType.Samsung only when the host package is whitelisted and the system declares
 * the audio_listenback feature; every other path returns None. The other members do nothing: the
 * setters are empty, getMicVol returns 0f, turnBrivitiaSwitch returns false and changeUserWill
 * defers to the IBriviTia default.
 */
package com.lordaren.karaoke.lib_brivitia.samsung

import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaType
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import com.lordaren.karaoke.lib_brivitia.IBriviTia
import com.lordaren.karaoke.lib_brivitia.base.BriviTiaSdkContext
import com.lordaren.karaoke.lib_brivitia.base.getAppPackageName
import com.lordaren.karaoke.lib_brivitia.base.printlog

class SamSungBriviTia : IBriviTia {

    val TAG = "SamSungBriviTia"

    override fun getBriviTiaType(): BriviTiaType {
        // Any exception while reading the package name or the whitelist is printed and treated as
        // unsupported instead of propagating.
        try {
            val packageName = getAppPackageName()
            if (packageName !in hardWareAppNameWhiteList()){
                printlog("packageName: $packageName not in whitelist for $TAG")
                return BriviTiaType.None
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return BriviTiaType.None
        }

        // A null context or a null package manager skips the feature check and ends at None.
        val context = BriviTiaSdkContext.getContext()
        // 判断是否有监听声音的模块
        context?.let{
            val pack = it.packageManager
            if (pack != null && pack.hasSystemFeature("com.samsung.feature.audio_listenback")) {
                printlog("luckcyly,it has samsung feature")
                return BriviTiaType.Samsung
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

    override fun turnBrivitiaSwitch(on: Boolean,scene: BriviTiaScene): Boolean {
        return false
    }

    /**
     * getBriviTiaType matches the host package name exactly against this list.
     */
    override fun hardWareAppNameWhiteList(): List<String> {
        return arrayListOf("com.tencent.karaoke","com.tencent.wesing")
    }
}
