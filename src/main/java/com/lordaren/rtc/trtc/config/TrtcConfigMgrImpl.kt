/*
 * Wraps one TRTCCloud instance and turns the app's audio, video, network and control-role settings
 * into TRTC calls. Most setters build a JSON object with an "api" name and a "params" object and
 * send it through callExperimentalAPI, catching and logging any exception instead of throwing.
 * setAudioQuality and setNetworkQosParam use typed TRTCCloud methods instead. setAudioParam fans
 * one parameter object out to the quality, AEC/AGC/ANS and cache setters. Control roles depend on
 * call order: a role asked for before updateControlRoles has supplied the role table is held in
 * pendingRole and replayed once the table arrives.
 */
package com.lordaren.rtc.trtc.config

import rtclog.RtcLogger
import app.rtc.model.RTCControlRole
import app.rtc.stats.AudioUploadStreamParam
import app.rtc.stats.VideoStreamParam
import com.tencent.trtc.TRTCCloud
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import qos.NetworkQosParam

class TrtcConfigMgrImpl(private val trtcCloud: TRTCCloud) {
    private var audioParam: AudioUploadStreamParam? = null
    /**
     * Stays -1 until setControlMode is called; this class only stores it for readers and never
     * sends it to TRTC.
     */
    var controlMode: Int = -1
        private set
    /**
     * Encode parameters collected by setVideoBitrate and sent whole to setVideoEncodeParamEx. It
     * is created on first access, and as a ConcurrentHashMap it cannot hold null values.
     */
    private val roleVideoParams: MutableMap<String, Any> by lazy { ConcurrentHashMap<String, Any>() }

    /**
     * Holds the last value passed to setAudioQuality in the caller's numbering (default 3), not
     * the value mapped for TRTC.
     */
    var audioQuality = 3
        private set

    /**
     * Maps a role name to the config string that RTCControlRole.parse reads. updateControlRoles
     * replaces the whole table on each call.
     */
    private val controlRoleMap = LinkedHashMap<String, String>()
    /**
     * Only the latest role asked for while the table was empty is kept; each such call overwrites
     * the earlier one.
     */
    private var pendingRole: String? = null

    fun enableBlackStream(enable: Boolean, width: Int, height: Int) {
        // JSONObject keeps the Boolean as is, so this sends "enable":true, while
        // enableRealtimeChorus sends 1 or 0.
        callExperimentalApi(
            "enableBlackStream",
            mapOf("enable" to enable, "width" to width, "height" to height)
        )
    }

    fun changeControlRole(role: String?) {
        RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "changeControlRole", params = listOf("role" to role))
        // A null or empty role returns before pendingRole is touched, so a role already waiting
        // stays queued.
        if (role.isNullOrEmpty()) {
            return
        }
        if (controlRoleMap.isEmpty()) {
            RtcLogger.w("TrtcConfigMgrImpl", "TRTC", "changeControlRole", "controlRoleMap is empty, wait...", params = listOf("role" to role))
            pendingRole = role
            return
        }
        // Clearing here means that once a pending role has been replayed, later updateControlRoles
        // calls do not apply it again.
        pendingRole = null
        val controlRole = controlRoleMap[role]
        // A role missing from the table, or a config that does not parse, is only logged; the call
        // has no other effect.
        if (controlRole.isNullOrEmpty()) {
            RtcLogger.w("TrtcConfigMgrImpl", "TRTC", "changeControlRole", "not found roleConfig for role: $role")
            return
        }
        val roleInfo = RTCControlRole.parse(controlRole)
        if (roleInfo == null) {
            RtcLogger.w("TrtcConfigMgrImpl", "TRTC", "changeControlRole", "controlRole is null")
            return
        }
        // The role option and state are read but not applied to the cloud.
        roleInfo.roleOption
        RtcLogger.w("TrtcConfigMgrImpl", "TRTC", "changeControlRole", "videoConfig is null")
        roleInfo.roleState
    }

    /**
     * 开启实时合唱
     * [enable] 是否打开实时合唱
     */
    fun enableRealtimeChorus(enable: Boolean) {
        RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "enableRealtimeChorus", params = listOf("enable" to enable))
        val jsonObj = JSONObject()
        try {
            jsonObj.put("api", "enableRealtimeChorus")
            val params = JSONObject()
            // TRTC gets the flag as an integer here, e.g. enable=true gives {"enable":1}.
            params.put("enable", if (enable) 1 else 0)
            jsonObj.put("params", params)
            trtcCloud.callExperimentalAPI(jsonObj.toString())
        } catch (e: Exception) {
            RtcLogger.e("TrtcConfigMgrImpl", "TRTC", "enableRealtimeChorus", "enableRealtimeChorus error", throwable = e)
        }
    }

    /**
     * 设置音频缓存参数
     * @param minCacheDuration 最小缓存时长
     * @param maxCacheDuration 最大缓存时长
     */
    fun setAudioCacheParams(minCacheDuration: Int?, maxCacheDuration: Int?) {
        RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "setAudioCacheParams", params = listOf("minCacheDuration" to minCacheDuration, "maxCacheDuration" to maxCacheDuration))
        // With both values null nothing is sent. With one null only the other key goes out, e.g.
        // (200, null) sends {"api":"SetAudioCacheParams","params":{"min_cache_time":200}}.
        if (minCacheDuration == null && maxCacheDuration == null) {
            return
        }
        val jsonObj = JSONObject()
        try {
            jsonObj.put("api", "SetAudioCacheParams")
            val params = JSONObject()
            if (minCacheDuration != null) {
                params.put("min_cache_time", minCacheDuration)
            }
            if (maxCacheDuration != null) {
                params.put("max_cache_time", maxCacheDuration)
            }
            jsonObj.put("params", params)
            trtcCloud.callExperimentalAPI(jsonObj.toString())
        } catch (e: Exception) {
            RtcLogger.e("TrtcConfigMgrImpl", "TRTC", "setAudioCacheParams", "setAudioCacheParams error", throwable = e)
        }
    }

    /**
     * 设置音频数据拓展
     * @param listener 监听器
     */
    fun setAudioPacketExtraDataListener(listener: Long) {
        RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "setAudioPacketExtraDataListener", params = listOf("listener" to listener))
        val jsonObj = JSONObject()
        try {
            jsonObj.put("api", "setAudioPacketExtraDataListener")
            val params = JSONObject()
            params.put("listener", listener)
            jsonObj.put("params", params)
            trtcCloud.callExperimentalAPI(jsonObj.toString())
        } catch (e: Exception) {
            RtcLogger.e("TrtcConfigMgrImpl", "TRTC", "setAudioPacketExtraDataListener", "setAudioPacketExtraDataListener error", throwable = e)
        }
    }

    fun setAudioParam(audioStreamParam: AudioUploadStreamParam?) {
        RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "setAudioParam", params = listOf("param" to audioStreamParam))
        // A null parameter is ignored and the previously stored audioParam stays in place.
        if (audioStreamParam == null) {
            return
        }
        audioParam = audioStreamParam
        // Each optional field is applied only when it is non-null, so fields left null keep
        // whatever TRTC already had.
        audioStreamParam.audioQuality?.let {
            setAudioQuality(it)
        }
        audioStreamParam.enableAEC?.let {
            enableAudioAec(it)
        }
        audioStreamParam.enableAGC?.let {
            enableAudioAgc(it)
        }
        audioStreamParam.enableANS?.let {
            enableAudioAns(it)
        }
        // This call is always made because setAudioCacheParams itself returns early when both
        // durations are null.
        setAudioCacheParams(audioStreamParam.minCacheDuration, audioStreamParam.maxCacheDuration)
    }

    /**
     * 设置音频质量
     * @param quality 音质
     */
    fun setAudioQuality(quality: Int):Boolean {
        RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "setAudioQuality", params = listOf("quality" to quality))
        this.audioQuality = quality
        // Values 1 and 2 are swapped and 3 is kept, e.g. quality 1 calls
        // trtcCloud.setAudioQuality(2). Any other value returns false, and TRTC is not called.
        val audioQuality = when (quality) {
            1 -> 2
            2 -> 1
            3 -> 3
            else -> {
                RtcLogger.w("TrtcConfigMgrImpl", "TRTC", "setAudioQuality", "quality[$quality] is not support by TRTC.")
                return false
            }
        }
        trtcCloud.setAudioQuality(audioQuality)
        return true
    }

    fun setNetEnv(param: Map<String, Any?>) {
        RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "setNetEnv", params = listOf("param" to param))
        // Reading through toString accepts both the Int 2 and the String "2". A Double 2.0 is
        // rejected because its text "2.0" does not parse as an Int.
        val env = param["env"]?.toString()?.toIntOrNull()
        if (env == null) {
            RtcLogger.w("TrtcConfigMgrImpl", "TRTC", "setNetEnv", "env is not a int value")
            return
        }
        callExperimentalApi("setNetEnv", mapOf("env" to env))
    }

    fun setNetworkQosParam(param: Map<String, Any?>) {
        RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "setNetworkQosParam", params = listOf("param" to param))
        val preference = param["TRTCSetNetworkQosPreference"]?.toString()?.toIntOrNull()
        if (preference == null) {
            RtcLogger.w("TrtcConfigMgrImpl", "TRTC", "setNetworkQosParam", "preference is not a int value")
            return
        }
        // Both keys must parse as Int; if either is missing, no QoS parameter is sent.
        val controlModel =
            param["TRTCSetNetworkQosControlModel"]?.toString()?.toIntOrNull()
        if (controlModel == null) {
            RtcLogger.w("TrtcConfigMgrImpl", "TRTC", "setNetworkQosParam", "controlMode is not a int value")
            return
        }
        val qosParam = NetworkQosParam().also {
            it.preference = preference
            it.controlMode = controlModel
        }
        trtcCloud.setNetworkQosParam(qosParam)
    }

    fun setScreenCaptureCropRect(x: Int, y: Int, width: Int, height: Int) {
        callExperimentalApi("setScreenCaptureCropRect", mapOf("x" to x, "y" to y, "width" to width, "height" to height))
    }

    fun setVideoBitrate(bitrate: Int) {
        RtcLogger.w("TrtcConfigMgrImpl", "TRTC", "setVideoBitrate", params = listOf("bitrate" to bitrate), info = "bitrate is $bitrate")
        // A zero or negative bitrate is ignored and leaves the map unchanged.
        if (bitrate <= 0) {
            return
        }
        if (roleVideoParams.size <= 3) {
            RtcLogger.w("TrtcConfigMgrImpl", "TRTC", "setVideoBitrate", "roleVideoParams is not enough, may not effect: width ${roleVideoParams["videoWidth"]}, height ${roleVideoParams["videoHeight"]}, fps ${roleVideoParams["videoFps"]}")
        }
        // Both keys get the same value and the whole map goes out, e.g. bitrate 1200 sends
        // {"videoBitrate":1200,"minVideoBitrate":1200} plus any entries already in the map.
        roleVideoParams["videoBitrate"] = bitrate
        roleVideoParams["minVideoBitrate"] = bitrate
        setVideoEncodeParamEx(roleVideoParams)
    }

    fun setVideoEncodeParamEx(params: Map<String, Any?>) {
        RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "setVideoEncodeParamEx", params = listOf("params" to params))
        // Entries with null values are dropped on the way to JSON, as explained at
        // callExperimentalApi.
        callExperimentalApi("setVideoEncodeParamEx", params)
    }

    fun setVideoParam(videoStreamParam: VideoStreamParam?) {
        RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "setVideoParam", params = listOf("param" to videoStreamParam))
    }

    fun updateControlRoles(map: Map<String, String>?) {
        RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "updateControlRoles", info = "map.size[${map?.size}], roles: ${map?.keys}")
        // A null or empty map leaves the table empty, so later changeControlRole calls wait in
        // pendingRole again.
        controlRoleMap.clear()
        if (!map.isNullOrEmpty()) {
            controlRoleMap.putAll(map)
        }
        val role = pendingRole
        // Replays the queued role against the new table; changeControlRole clears pendingRole once
        // the table is non-empty.
        if (role.isNullOrEmpty().not()) {
            changeControlRole(role)
        }
    }

    private fun enableAudioAec(level: Int) {
        // The 0..4 level is converted with toBitrateLevel before it is sent, e.g. 2 becomes 60.
        setApiEnable("enableAudioAEC", level.toBitrateLevel())
    }

    private fun enableAudioAgc(level: Int) {
        setApiEnable("enableAudioAGC", level.toBitrateLevel())
    }

    private fun enableAudioAns(level: Int) {
        setApiEnable("enableAudioANS", level.toBitrateLevel())
    }


    // The speaker volume kept while the speaker is muted, restored when it is turned back on.
    private var playoutVolume = 100

    /**
     * Only stored here; saving or reading the volume makes no TRTC call.
     */
    fun getPlayoutVolume(): Int = playoutVolume

    fun saveAudioPlayoutVolume(volume: Int) {
        playoutVolume = volume
    }

    fun setControlMode(mode:Int){
        controlMode = mode
    }

    /**
     * api控制的开关,level需要是指定的bitrate level数值
     */
    private fun setApiEnable(api: String, level: Int) {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("api", api)
            val params = JSONObject()
            // The enable flag comes from the level, e.g. level 60 sends {"enable":1,"level":60}.
            // Level 0 or any negative level sends enable 0.
            params.put("enable", if (level > 0) 1 else 0)
            params.put("level", level)
            jsonObj.put("params", params)
            RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "callExperimentalAPI", params = listOf("api" to api, "level" to level))
            trtcCloud.callExperimentalAPI(jsonObj.toString())
        } catch (e: java.lang.Exception) {
            RtcLogger.e("TrtcConfigMgrImpl", "TRTC", "callExperimentalAPI", "callExperimentalAPI error", listOf("api" to api, "level" to level), throwable = e)
        }
    }

    private fun callExperimentalApi(api: String, param: Map<String, Any?>) {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("api", api)
            val params = JSONObject()
            // org.json removes a key when it is put with a null value, so null entries in the map
            // never reach TRTC.
            param.forEach {
                params.put(it.key, it.value)
            }
            jsonObj.put("params", params)
            RtcLogger.i("TrtcConfigMgrImpl", "TRTC", "callExperimentalAPI", info = "json: $jsonObj", params = listOf("api" to api, "param" to param))
            trtcCloud.callExperimentalAPI(jsonObj.toString())
        } catch (e: java.lang.Exception) {
            RtcLogger.e("TrtcConfigMgrImpl", "TRTC", "callExperimentalAPI", "callExperimentalAPI error", listOf("api" to api, "param" to param), throwable = e)
        }
    }

    /**
     * 等级映射，0/30/60/100/120
     */
    private fun Int.toBitrateLevel(): Int {
        // Values outside 0..4 pass through unchanged, so an input of 1 and an input of 30 both
        // give 30.
        return when (this) {
            0 -> 0
            1 -> 30
            2 -> 60
            3 -> 100
            4 -> 120
            else -> this
        }
    }

    companion object {
        private val codeMap: Map<Int, Int> = hashMapOf(
            0 to 1,
            1 to 3,
            2 to 5,
            3 to 7,
            100 to 56,
            101 to 58,
            102 to 60,
            103 to 62,
            104 to 64,
            1000 to 104,
            1001 to 106,
            1002 to 108,
            1003 to 110,
            1004 to 112,
            1005 to 114
        )
    }
}
