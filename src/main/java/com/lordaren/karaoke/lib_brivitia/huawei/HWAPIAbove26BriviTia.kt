/*
 * Decides whether the in-ear monitoring offered by a Huawei system can be used and reports the
 * matching BriviTiaType. All the real work is in getBriviTiaType: it checks the app package
 * against the whitelist, rejects HONOR devices, asks the AudioManager for a support property, and
 * then falls back to a system property read by reflection plus a check that a given package is
 * installed. Only that fallback path sets hwapiAbove26BriviTiaAndForceAudioRecorder. The switch,
 * effect and volume methods do nothing.
 */
package com.lordaren.karaoke.lib_brivitia.huawei

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaType
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import com.lordaren.karaoke.lib_brivitia.IBriviTia
import com.lordaren.karaoke.lib_brivitia.base.BriviTiaSdkContext
import com.lordaren.karaoke.lib_brivitia.base.getAppPackageName
import com.lordaren.karaoke.lib_brivitia.base.printlog

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

import deviceinfo.BuildInfo

/**
 * 华为系统耳返的支持检测
 */
class HWAPIAbove26BriviTia(val briviTiaModule: BriviTiaModule) : IBriviTia {

    val TAG = "HWAPIAbove26EarBack"

    /**
     * Set to true only on the system-property path of getBriviTiaType and never cleared here, so
     * it stays true even if a later call returns None.
     */
    var hwapiAbove26BriviTiaAndForceAudioRecorder = AtomicBoolean(false)


    override fun hardWareAppNameWhiteList(): List<String> {
        return arrayListOf(
                "com.tencent.karaoke",
                "com.tencent.wesing"
        )
    }

    /**
     * This type never switches the brivitia itself and always reports failure.
     */
    override fun turnBrivitiaSwitch(on: Boolean, scene: BriviTiaScene?): Boolean {
        return false
    }


    override fun getBriviTiaType(): BriviTiaType {
        val packageName = getAppPackageName()
        // An exact, case-sensitive match, so any package name other than the two listed returns
        // None.
        if (!hardWareAppNameWhiteList().contains(packageName)) {
            printlog("packageName: $packageName not in whiteList for $TAG")
            return BriviTiaType.None
        }

        printlog("before getBrivitiaType in $TAG,first print baseInfo>>>>")
        printlog("api=" + Build.VERSION.SDK_INT
                + ",manufacture=" + BuildInfo.getManufacturer()
                + ",model=" + BuildInfo.getModel())

        // Case-insensitive substring match, so "Honor" or "honor" in the manufacturer also returns
        // None.
        if (BuildInfo.getManufacturer().contains("HONOR", ignoreCase = true)) {
            printlog("HONOR not support HWAPIAbove26BriviTia any more")
            return BriviTiaType.None
        }

        try {
            // If audioManager is null the result is "", which skips the first check and falls
            // through to the property read.
            val properityResult = briviTiaModule.audioManager?.getProperty("android.media.property.SUPPORT_HWKARAOKE_EFFECT") ?: ""
            printlog("when try getProperty from audiomanager,the result = $properityResult")
            // Only the literal "true", in any case, counts as support; a value such as "1" does
            // not.
            if (!TextUtils.isEmpty(properityResult) && "true".equals(properityResult, ignoreCase = true)) {
                //确实支持
                return BriviTiaType.HuaweiAPIAbove26VersionSystemBriviTiaType
            }

            // Gives "0" only when reflection fails. An unset property comes back as "unknow",
            // which also fails the check below.
            val code = getProp("ro.config.hw_media_flags", "0")
            printlog("try getProp with reflect,and returncode=$code")

            // Only these two values lead on to the package check; any other value ends in None.
            if (code == "2" || code == "3") {
                if (isInstallApp(BriviTiaSdkContext.getContext(), "com.huawei.android.karaoke")) {
                    printlog("hasInstalled huaweisystem apk(com.huawei.android.karaoke)")
                    hwapiAbove26BriviTiaAndForceAudioRecorder.set(true)
                    return BriviTiaType.HuaweiAPIAbove26VersionSystemBriviTiaType
                }
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
            printlog("$TAG getBrivitiaType exception occur,return none")
            return BriviTiaType.None
        }

        printlog("finally,judge not support $TAG")
        return BriviTiaType.None
    }

    @SuppressLint("PrivateApi")
    private fun getProp(key: String, defaultValue: String): String {
        var prop = defaultValue
        try {
            // android.os.SystemProperties is a hidden class, so it is reached by reflection.
            val clz = Class.forName("android.os.SystemProperties")
            // The method is static, so the receiver passed to invoke is ignored. "unknow" is the
            // default for the lookup itself, not defaultValue.
            prop = clz.getMethod("get", String::class.java, String::class.java)
                    .invoke(clz, key, "unknow") as String
        } catch (exp: ClassNotFoundException) {
            LogUtil.i(TAG, exp.message)
        } catch (exp: NoSuchMethodException) {
            LogUtil.i(TAG, exp.message)
        } catch (exp: InvocationTargetException) {
            LogUtil.i(TAG, exp.message)
        } catch (exp: IllegalAccessException) {
            LogUtil.i(TAG, exp.message)
        }
        return prop
    }

    private fun isInstallApp(context: Context?, packName: String): Boolean {
        // A null context gives a null manager and a null packageInfo, so the method returns false
        // without throwing.
        var packageInfo: PackageInfo? = null
        try {
            val manager = context?.packageManager
            packageInfo = manager?.getPackageInfo(packName, 0)
        } catch (exp: PackageManager.NameNotFoundException) {
            printlog("namenotfoundException occur")
            exp.printStackTrace()
            return false
        }
        return packageInfo != null
    }

    /**
     * Does nothing; this type does not apply effects.
     */
    override fun setEffectID(effectID: Int) {
    }

    override fun getMicVol(): Float {
        // Always 0, because this type does not track mic volume.
        return 0f
    }

    /**
     * Does nothing, so getMicVol still returns 0 after a call.
     */
    override fun setMicVol(micVol: Float) {
    }
}
