package com.lordaren.karaoke.lib_brivitia.base

import android.media.MediaRecorder
import android.os.Build
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import h5.BrivitiaFeedback

/**
 * What the recorder factory asks of the in-ear monitor (brivitia) before it picks a recorder. No
 * vendor monitor kit is on this device, so no brivitia is offered and the user has not asked for
 * one; the vendor is read from the build.
 */
fun canBrivitia(): Boolean = false

fun isOpenslBrivitia(): Boolean = false

fun isBrivitiaUserWill(): Boolean = false

fun isOPPOPhone(): Boolean = Build.MANUFACTURER.equals("oppo", ignoreCase = true)

fun isHuaweiAPIAbove26SystemBrivitia(): Boolean =
    Build.MANUFACTURER.equals("huawei", ignoreCase = true) && Build.VERSION.SDK_INT > 26 && canBrivitia()

fun isHuaweiAudioKitBrivitia(): Boolean = false

fun isHuaweiV2ForceAudioRecorder(): Boolean = false

fun isVivoNewBrivitia(): Boolean = Build.MANUFACTURER.equals("vivo", ignoreCase = true) && canBrivitia()

fun isBrivitiaWorking(): Boolean = BrivitiaFeedback.isOn

/** The name of a recording configuration's audio source, for the log. */
fun audioRecordingConfiguration2HummanStr(source: Int): String = when (source) {
    MediaRecorder.AudioSource.DEFAULT -> "DEFAULT"
    MediaRecorder.AudioSource.MIC -> "MIC"
    MediaRecorder.AudioSource.VOICE_COMMUNICATION -> "VOICE_COMMUNICATION"
    MediaRecorder.AudioSource.VOICE_RECOGNITION -> "VOICE_RECOGNITION"
    MediaRecorder.AudioSource.CAMCORDER -> "CAMCORDER"
    MediaRecorder.AudioSource.UNPROCESSED -> "UNPROCESSED"
    else -> source.toString()
}

/**
 * Turns the in-ear monitor on or off for a scene; true when a monitor was switched. No vendor
 * monitor kit is on this device (canBrivitia), so nothing is switched.
 */
fun turnBrivitia(on: Boolean, scene: BriviTiaScene): Boolean = false

/**
 * Takes the user's wish for the in-ear monitor; true when a monitor took it. No vendor monitor kit
 * is on this device (canBrivitia), so none takes it.
 */
fun changeUserWill(will: BriviTiaUserWill): Boolean = false
