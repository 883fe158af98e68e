/*
 * Top-level functions that callers use instead of touching the module; most of them read
 * BriviTiaModule's detected type or its briviTia. canBrivitia gates the switch and will calls, so
 * those return false and do nothing when detection found no monitor. The manufacturer checks read
 * Build.MANUFACTURER and ignore case.
 */
package com.lordaren.karaoke.lib_brivitia.base

import android.media.MediaRecorder
import android.os.Build
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaType
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import com.lordaren.karaoke.lib_brivitia.huawei.HWAPIAbove26BriviTia
import com.tencent.component.utils.LogUtil
import h5.BrivitiaFeedback

/**
 * What the recorder factory and the room ask of the in-ear monitor (brivitia): the answers come from
 * the module, the type it detected for the device and the user's wish it keeps; the vendor is read
 * from the build.
 */
fun canBrivitia(): Boolean = BriviTiaModule.getBriviTiaType() != BriviTiaType.None

/**
 * True only when the detected type is Opensl; every vendor system type answers false here.
 */
fun isOpenslBrivitia(): Boolean = BriviTiaModule.getBriviTiaType() == BriviTiaType.Opensl

fun isBrivitiaUserWill(): Boolean = BriviTiaModule.userWill == BriviTiaUserWill.On

/**
 * Every module log goes out at info level under the single tag BriviTia.
 */
fun printlog(msg: String) {
    LogUtil.i("BriviTia", msg)
}

/** The app's package, which the vendors' white lists name; empty before the module's context is set. */
fun getAppPackageName(): String = BriviTiaSdkContext.getContext()?.packageName ?: ""

/**
 * Ignores case, so OPPO and oppo both match; it does not depend on what the module detected.
 */
fun isOPPOPhone(): Boolean = Build.MANUFACTURER.equals("oppo", ignoreCase = true)

fun isHuaweiAPIAbove26SystemBrivitia(): Boolean =
    BriviTiaModule.getBriviTiaType() == BriviTiaType.HuaweiAPIAbove26VersionSystemBriviTiaType

fun isHuaweiAudioKitBrivitia(): Boolean = false

/**
 * True only when the module's monitor is the Huawei class and the flag's get gives true; any other
 * vendor, a null monitor or a null flag gives false.
 */
fun isHuaweiV2ForceAudioRecorder(): Boolean =
    (BriviTiaModule.briviTia as? HWAPIAbove26BriviTia)?.hwapiAbove26BriviTiaAndForceAudioRecorder?.get() == true

/**
 * Needs both a vivo manufacturer and some detected type; the detected type itself is not checked
 * to be a vivo one.
 */
fun isVivoNewBrivitia(): Boolean = Build.MANUFACTURER.equals("vivo", ignoreCase = true) && canBrivitia()

/**
 * Reads BrivitiaFeedback's state rather than the module's, so it can differ from canBrivitia or
 * from the user's wish.
 */
fun isBrivitiaWorking(): Boolean = BrivitiaFeedback.isOn

/** The name of a recording configuration's audio source, for the log. */
fun audioRecordingConfiguration2HummanStr(source: Int): String = when (source) {
    // An audio source outside these six comes back as the decimal text of its number.
    MediaRecorder.AudioSource.DEFAULT -> "DEFAULT"
    MediaRecorder.AudioSource.MIC -> "MIC"
    MediaRecorder.AudioSource.VOICE_COMMUNICATION -> "VOICE_COMMUNICATION"
    MediaRecorder.AudioSource.VOICE_RECOGNITION -> "VOICE_RECOGNITION"
    MediaRecorder.AudioSource.CAMCORDER -> "CAMCORDER"
    MediaRecorder.AudioSource.UNPROCESSED -> "UNPROCESSED"
    else -> source.toString()
}

/**
 * Turns the in-ear monitor on or off for a scene; true when the module's monitor was switched (none
 * when the device has no brivitia type).
 */
fun turnBrivitia(on: Boolean, scene: BriviTiaScene): Boolean =
    canBrivitia() && BriviTiaModule.briviTia?.turnBrivitiaSwitch(on, scene) == true

/** Hands an effect id to the module's monitor (none when the device has no brivitia type). */
fun setEffectID(effectID: Int) {
    // Does nothing when no monitor was found; it needs no canBrivitia check, because the type is
    // None exactly when briviTia is null.
    BriviTiaModule.briviTia?.setEffectID(effectID)
}

/**
 * Takes the user's wish for the in-ear monitor; true when the module's monitor took it (none when
 * the device has no brivitia type).
 */
fun changeUserWill(will: BriviTiaUserWill): Boolean =
    canBrivitia() && BriviTiaModule.briviTia?.changeUserWill(will) == true
