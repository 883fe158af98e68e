/*
 * Keeps playback settings for each scene in memory: reverb id, voice and obb volume, the openOri
 * flag and pitch level. Each change is also written to a SharedPreferences file opened by the
 * current account's uid. The object's init calls loadSettings once, which fills an entry for all
 * five scenes. After that, getters read from the cache. Setters update the cache first and then
 * store the value under a key made of the scene name plus a fixed suffix.
 */
package com.lordaren.town.room.town_room_common.utils

import account.AccountManager
import app.base.AppRuntime
import com.tencent.component.utils.LogUtil

object PlaySettingCacheUtil {

    enum class Scene {
        SOCIAL_KTV,
        Live,
        SOCIAL_PRACTICE,
        KSING_KTV,
        TME_TOWN
    }

    /**
     * Filled only by loadSettings. After init it holds an entry for every Scene value, so the
     * ?.apply in each setter finds one, and the getters' fallbacks repeat the defaults
     * loadSettings uses.
     */
    private val settingsByScene = HashMap<Scene, PlaySettingCache>()

    init {
        loadSettings()
    }

    fun setVoiceVolume(currentScene: Scene, voiceVolume: Int) {
        settingsByScene[currentScene]?.apply {
            this.voiceVolume = voiceVolume
        }
        // The key is the enum name followed by the suffix; for example, TME_TOWN gives
        // "TME_TOWNSOCIAL_KTV_TONE_VOICE_VOLUME_NEW". apply() updates the preferences in memory at
        // once and writes them to disk in the background. The file is reopened on each call using
        // the current uid, so after an account change this writes to the new account's file while
        // the cache still holds the old account's values.
        AppRuntime.getCommonUtil().openPrefs(AccountManager.getInstance().getUid().toString(), null).edit()
            .putInt(currentScene.toString() + "SOCIAL_KTV_TONE_VOICE_VOLUME_NEW", voiceVolume).apply()
    }



    fun getVoiceVolume(currentScene: Scene): Int{
        return settingsByScene[currentScene]?.voiceVolume?:140
    }

    /**
     * Returns 65 for every scene; the argument is not read.
     */
    fun getDefaultVolumeLevel(scene: Scene): Int {
        return 65
    }

    fun setObbVolume(currentScene: Scene, obbVolume: Int) {
        settingsByScene[currentScene]?.apply {
            this.obbVolume = obbVolume
        }
        AppRuntime.getCommonUtil().openPrefs(AccountManager.getInstance().getUid().toString(), null).edit()
            .putInt(currentScene.toString() + "SOCIAL_KTV_TONE_OBB_VOLUME_NEW", obbVolume).apply()
    }

    fun getObbVolume(currentScene: Scene): Int {
        return settingsByScene[currentScene]?.obbVolume?:70
    }

    /**
     * loadSettings reads this key back only for TME_TOWN. For the other scenes the value is
     * stored, but the cache starts at false on every load.
     */
    fun setOpenOri(currentScene: Scene, open: Boolean) {
        settingsByScene[currentScene]?.apply {
            this.openOri = open
        }
        AppRuntime.getCommonUtil().openPrefs(AccountManager.getInstance().getUid().toString(), null).edit()
            .putBoolean(currentScene.toString() + "SOCIAL_KTV_TONE_OPEN_ORI", open).apply()
    }

    fun isOpenOri(currentScene: Scene): Boolean {
        return settingsByScene[currentScene]?.openOri?:false
    }

    /**
     * As with openOri, only TME_TOWN loads the pitch level from storage. Every other scene starts
     * at 0 on each load.
     */
    fun setPitchLevel(currentScene: Scene, pitch: Int) {
        settingsByScene[currentScene]?.apply {
            this.pitchLevel = pitch
        }
        AppRuntime.getCommonUtil().openPrefs(AccountManager.getInstance().getUid().toString(), null).edit()
            .putInt(currentScene.toString() + "SOCIAL_KTV_TONE_PITCH_LEVEL", pitch).apply()
    }

    fun getPitchLevel(currentScene: Scene): Int {
        return settingsByScene[currentScene]?.pitchLevel?:0
    }

    fun setReverbId(currentScene: Scene, reverbId: Int) {
        settingsByScene[currentScene]?.apply {
            this.reverbId = reverbId
        }
        AppRuntime.getCommonUtil().openPrefs(AccountManager.getInstance().getUid().toString(), null).edit()
            .putInt(currentScene.toString() + "SOCIAL_KTV_TONE_REVERB_ID", reverbId).apply()
    }

    fun getReverbId(currentScene: Scene): Int {
        return settingsByScene[currentScene]?.reverbId?:9
    }

    /**
     * Replaces all five entries with values from the current uid's file, dropping whatever was
     * cached. It is public, so calling it again after an account change reloads that account's
     * settings.
     */
    fun loadSettings() {
        val preferences = AppRuntime.getCommonUtil().openPrefs(AccountManager.getInstance().getUid().toString(), null)
        // Live is never read from storage. It always starts with reverb 9, voice 140 and obb 70,
        // even after its setters have saved other values.
        settingsByScene[Scene.Live] = PlaySettingCache(
            reverbId = 9,
            voiceVolume = 140,
            obbVolume = 70,
            openOri = false,
            pitchLevel = 0,
            mvSwitch = false,
            singerOpenCamera = false,
            supportMv = true
        )
        val voiceVolume:Int = preferences.getInt(Scene.SOCIAL_KTV.toString() + "SOCIAL_KTV_TONE_VOICE_VOLUME_NEW", 140)
        val obbVolume = preferences.getInt(Scene.SOCIAL_KTV.toString() + "SOCIAL_KTV_TONE_OBB_VOLUME_NEW", 70)
        val reverbId = preferences.getInt(Scene.SOCIAL_KTV.toString() + "SOCIAL_KTV_TONE_REVERB_ID", 9)
        // Defaults to true when the key is absent. KSING_KTV reuses this same value below instead
        // of reading a key of its own.
        val mvSwitch = preferences.getBoolean(Scene.SOCIAL_KTV.toString() + "SOCIAL_KTV_TONE_MV", true)
        settingsByScene[Scene.SOCIAL_KTV] = PlaySettingCache(
            reverbId = reverbId,
            voiceVolume = voiceVolume,
            obbVolume = obbVolume,
            openOri = false,
            pitchLevel = 0,
            mvSwitch = mvSwitch,
            singerOpenCamera = false,
            supportMv = true
        )
        settingsByScene[Scene.KSING_KTV] = PlaySettingCache(
            reverbId = preferences.getInt(Scene.KSING_KTV.toString() + "SOCIAL_KTV_TONE_REVERB_ID", 9),
            voiceVolume = preferences.getInt(Scene.KSING_KTV.toString() + "SOCIAL_KTV_TONE_VOICE_VOLUME_NEW", 140),
            obbVolume = preferences.getInt(Scene.KSING_KTV.toString() + "SOCIAL_KTV_TONE_OBB_VOLUME_NEW", 70),
            openOri = false,
            pitchLevel = 0,
            mvSwitch = mvSwitch,
            singerOpenCamera = false,
            supportMv = true
        )

        val voiceVolume2:Int = preferences.getInt(Scene.SOCIAL_PRACTICE.toString() + "SOCIAL_KTV_TONE_VOICE_VOLUME_NEW", 140)
        val obbVolume2 = preferences.getInt(Scene.SOCIAL_PRACTICE.toString() + "SOCIAL_KTV_TONE_OBB_VOLUME_NEW", 70)
        val reverbId2 = preferences.getInt(Scene.SOCIAL_PRACTICE.toString() + "SOCIAL_KTV_TONE_REVERB_ID", 9)
        settingsByScene[Scene.SOCIAL_PRACTICE] = PlaySettingCache(
            reverbId = reverbId2,
            voiceVolume = voiceVolume2,
            obbVolume = obbVolume2,
            openOri = false,
            pitchLevel = 0,
            mvSwitch = false,
            singerOpenCamera = false,
            supportMv = true
        )
        LogUtil.i(
            "PlaySettingCacheUtil",
            "PlaySettingCacheUtil voiceVolume ->  $voiceVolume obbVolume ->$obbVolume reverbId->$reverbId"
        )

        val voiceVolume3:Int = preferences.getInt(Scene.TME_TOWN.toString() + "SOCIAL_KTV_TONE_VOICE_VOLUME_NEW", 140)
        val obbVolume3 = preferences.getInt(Scene.TME_TOWN.toString() + "SOCIAL_KTV_TONE_OBB_VOLUME_NEW", 70)
        val reverbId3 = preferences.getInt(Scene.TME_TOWN.toString() + "SOCIAL_KTV_TONE_REVERB_ID", 9)
        val openOri3 = preferences.getBoolean(Scene.TME_TOWN.toString() + "SOCIAL_KTV_TONE_OPEN_ORI", false)
        val pitchLevel3 = preferences.getInt(Scene.TME_TOWN.toString() + "SOCIAL_KTV_TONE_PITCH_LEVEL", 0)
        settingsByScene[Scene.TME_TOWN] = PlaySettingCache(
            reverbId = reverbId3,
            voiceVolume = voiceVolume3,
            obbVolume = obbVolume3,
            openOri = openOri3,
            pitchLevel = pitchLevel3,
            mvSwitch = false,
            singerOpenCamera = false,
            supportMv = true
        )
    }

    data class PlaySettingCache(
        var reverbId: Int,
        var voiceVolume: Int,
        var obbVolume: Int,
        var openOri: Boolean,
        var pitchLevel: Int,
        @Volatile
        var mvSwitch: Boolean,
        @Volatile
        var singerOpenCamera: Boolean,
        var supportMv: Boolean
    )
}
