/*
 * Loads per-role RTC control configs, kept as JSON strings keyed by role name, separately for the
 * AV and TRTC SDK types, and caches them in volatile fields. Each load reads text from the first
 * available source: a debug directory when RTCConfig.enabled, then the newest local cache file,
 * then a bundled asset. It parses the data.conf array and merges chorus roles from
 * chorusRoleConfig.json before publishing the map. TRTC reads fall back to the AV map when no TRTC
 * config loads.
 */
package app.rtc.role

import android.text.TextUtils
import android.widget.Toast
import app.log2.RtcLogger
import com.lordaren.rtc.chain.rtc.config.RTCConfig
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 角色码率+帧率配置的加载与缓存
 */
object ControlRoleManager {

    /**
     * Null means never loaded or the last load produced no map; the getters then try loading again
     * on every access.
     */
    @Volatile
    private var avRoleConfigsValue: HashMap<String, String>? = null

    @Volatile
    private var trtcRoleConfigsValue: HashMap<String, String>? = null

    val avRoleConfigs: HashMap<String, String>?
        get() {
            if (avRoleConfigsValue == null) {
                loadAvConfig(false)
            }
            return avRoleConfigsValue
        }

    /**
     * Falls back to whatever AV map is cached without loading it, so this returns null if neither
     * has been loaded successfully.
     */
    val trtcRoleConfigs: HashMap<String, String>?
        get() {
            if (trtcRoleConfigsValue == null) {
                loadTrtcConfig(false)
            }
            return trtcRoleConfigsValue ?: avRoleConfigsValue
        }

    /**
     * Ends with a slash; per-type subdirectories are named by the type code, e.g. code 101 gives
     * cacheDir + "/rtc/role/101".
     */
    val roleConfigDir: String
        get() = RTCConfig.cacheDir + "/rtc/role/"

    /**
     * Returns null when the conf array is missing or empty, otherwise a map that may be empty.
     * Elements without a role name are skipped, a duplicate role keeps the last element, and a
     * JSONException stops the loop but keeps entries read so far.
     */
    private fun parseRoleConfigs(str: String?): HashMap<String, String>? {
        val roleArray = pickRoleArray(str)
        if (roleArray != null && roleArray.length() > 0) {
            val map = HashMap<String, String>()
            try {
                val length = roleArray.length()
                for (i in 0 until length) {
                    // org.json getString renders an object element as its JSON text, so each value
                    // is the whole role object serialized.
                    var config = roleArray.getString(i)
                    val roleName = pickRoleName(config)
                    if (roleName != null) {
                        if (roleName.startsWith("anch") || roleName.startsWith("aud")) {
                            // Plain text replace: only the compact form "au_scheme":1 with no
                            // spaces is rewritten to 2.
                            config = config.replace("\"au_scheme\":1", "\"au_scheme\":2")
                        }
                        map[roleName] = config
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return map
        }
        return null
    }

    /**
     * Does nothing while a map is cached unless force is set. Chorus roles are added before the
     * field is assigned, so readers never see a map lacking them; a failed parse stores null.
     */
    fun loadAvConfig(force: Boolean) {
        if (avRoleConfigsValue == null || force) {
            var map = parseRoleConfigs(loadConfigString(getSdkTypeCode(SDKType.AV), "avRoleConf.json"))
            if (map != null) {
                loadChorusConfig(map)
            } else {
                map = null
            }
            avRoleConfigsValue = map

            RtcLogger.info(
                TAG,
                (("loadControlConfig: force " + force) + ", result av ") + avRoleConfigsValue?.size
            )
        }
    }

    private fun loadChorusConfig(map: HashMap<String, String>) {
        // Int.MAX_VALUE acts as the type code, so chorus config is looked up in the directory
        // named by that number (its negative in debug) before the asset.
        val loadConfigString = loadConfigString(Int.MAX_VALUE, "chorusRoleConfig.json")
        // A null or invalid string makes this constructor throw, and chorus roles are then skipped.
        val array = try {
            JSONArray(loadConfigString)
        } catch (e: Exception) {
            RtcLogger.error(TAG, "loadChorusControlConfig fail!")
            return
        }
        RtcLogger.info(TAG, "loadChorusControlConfig " + array.length())
        if (array.length() > 0) {
            try {
                val length = array.length()
                for (i in 0 until length) {
                    // A JSONException from one entry stops the remaining entries; entries applied
                    // earlier stay in the map.
                    applyChorusRole(map, array.getJSONObject(i))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sources are tried in order debug, local cache, asset, and the first non-null stream wins;
     * readStringFromStream closes it later.
     */
    private fun openRoleConfigStream(sdkType: Int, assetsFileName: String?): InputStream? {
        var inputStream: InputStream?
        inputStream = openDebugConfigStream(sdkType)
        if (inputStream != null) {
            RtcLogger.warn(TAG, "getRoleConf from debug: $sdkType")
            Toast.makeText(
                RTCConfig.appContext,
                "使用手机sd卡的角色配置！",
                Toast.LENGTH_SHORT
            )
            return inputStream
        }
        inputStream = openLocalConfigStream(sdkType)
        if (inputStream != null) {
            RtcLogger.info(TAG, "getRoleConf from local cache: $sdkType")
            return inputStream
        }
        if (assetsFileName != null) {
            RtcLogger.info(TAG, "getRoleConf from asset: $sdkType")
            inputStream = readAssetsFile(assetsFileName)
        }
        return inputStream
    }

    /**
     * Returns null only when no source opened; a read error still yields whatever text was read
     * before it.
     */
    private fun loadConfigString(sdkType: Int, assetsFileName: String?): String? {
        val openRoleConfigStream = openRoleConfigStream(sdkType, assetsFileName)
        if (openRoleConfigStream != null) {
            return readStringFromStream(openRoleConfigStream)
        }
        RtcLogger.error(TAG, "loadConfigString is null")
        return null
    }

    fun loadTrtcConfig(force: Boolean) {
        if (trtcRoleConfigsValue == null || force) {
            var map = parseRoleConfigs(loadConfigString(getSdkTypeCode(SDKType.TRTC), "TRTCRoleConfig"))
            if (map != null) {
                loadChorusConfig(map)
            } else {
                map = null
            }
            trtcRoleConfigsValue = map

            RtcLogger.info(
                TAG,
                (("loadControlConfig: force " + force) + ", result trtc ") + trtcRoleConfigsValue?.size
            )
        }
    }

    /**
     * Returns the name of the most recently modified entry in the type's directory, or null if the
     * directory is absent or empty.
     */
    private fun findLatestLocalConfigName(sdkType: Int): String? {
        val file = File(roleConfigDir + sdkType)
        if (file.exists() && file.isDirectory) {
            val files = file.listFiles()
            if (files != null && files.size > 0) {
                Arrays.sort(files, LastModifiedComparator)
                return files[0].name
            }
        }
        return null
    }

    private object LastModifiedComparator : Comparator<File> {

        override fun compare(lhs: File, rhs: File): Int {
            // Arguments are reversed to sort newest first; equal times compare as 0.
            return rhs.lastModified().compareTo(lhs.lastModified())
        }
    }

    private fun pickRoleArray(jsonStr: String?): JSONArray? {
        if (TextUtils.isEmpty(jsonStr)) {
            RtcLogger.error(TAG, "json string is empty")
            return null
        }
        try {
            // Expects {"data":{"conf":[...]}}; a missing key, wrong type or bad JSON returns null.
            return JSONObject(jsonStr!!).getJSONObject("data").getJSONArray("conf")
        } catch (e: Exception) {
            RtcLogger.error(TAG, "pickRoleArray fail!")
            return null
        }
    }

    private fun pickRoleName(jsonStr: String?): String? {
        if (TextUtils.isEmpty(jsonStr)) {
            RtcLogger.error(TAG, "pickRoleName: json string is empty")
            return null
        }
        try {
            return JSONObject(jsonStr).getString("role")
        } catch (e: Exception) {
            RtcLogger.error(TAG, "pickRoleName fail!")
            return null
        }
    }

    private fun readAssetsFile(filename: String?): InputStream? {
        return try {
            // A null file name, a missing context, or an IOException such as a missing asset all
            // give null.
            RTCConfig.appContext?.assets?.open(filename ?: return null)
        } catch (e: IOException) {
            RtcLogger.error(TAG, "readAssetsFile fail!")
            null
        }
    }

    /**
     * 调试模式下读取负类型号目录下的配置
     */
    private fun openDebugConfigStream(sdkType: Int): InputStream? {
        // Debug configs live under the negated type code, e.g. code 101 reads roleConfigDir +
        // "-101".
        return if (RTCConfig.enabled) {
            openLocalConfigStream(-sdkType)
        } else null
    }

    private fun openLocalConfigStream(sdkType: Int): InputStream? {
        val roleConfigFileName = findLatestLocalConfigName(sdkType)
        if (roleConfigFileName != null) {
            val file = File(roleConfigDir + "/" + sdkType + "/" + roleConfigFileName)
            // An empty newest file is logged and treated as absent, so the lookup moves on to the
            // next source instead of trying older files.
            if (file.exists() && file.length() > 0) {
                try {
                    return FileInputStream(file)
                } catch (e: FileNotFoundException) {
                    return null
                }
            } else {
                RtcLogger.error(TAG, "readLocalConfig fail: type $sdkType not exists or length error")
            }
        }
        return null
    }

    /**
     * Appends a newline after every line, so non-empty output ends with one; use closes the reader
     * and its stream even when reading fails, and partial text is returned.
     */
    private fun readStringFromStream(inputStream: InputStream?): String {
        val stringBuilder = StringBuilder()
        try {
            BufferedReader(
                InputStreamReader(
                    inputStream
                )
            ).use { bufferedReader ->
                var line: String? = null
                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                    stringBuilder.append("\n")
                }
            }
        } catch (e: IOException) {
            RtcLogger.error(TAG, "readStringFromFile fail!")
        }

        return stringBuilder.toString()
    }

    /**
     * Copies the fromRole config, renames it to toRole, overwrites five audio fields and, when net
     * exists, two delay fields, sets video fps to 20, and stores it under toRole. An unknown
     * fromRole is skipped, while a missing chorus key or audio or video object throws. Because the
     * map is updated in place, a later entry can copy a role added earlier, and a toRole matching
     * an existing role replaces it.
     */
    @Throws(JSONException::class)
    private fun applyChorusRole(toMap: HashMap<String, String>, chorus: JSONObject) {
        val tmpStr = toMap[chorus.getString("fromRole")]
        if (tmpStr != null) {
            val normalConfig = JSONObject(tmpStr)
            val role = chorus.getString("toRole")
            normalConfig.put("role", role)
            val audio = normalConfig.getJSONObject("audio")
            audio.put("codec_prof", chorus.getInt("codec_prof"))
            audio.put("frame", chorus.getInt("frame"))
            audio.put("max_antishake_max", chorus.getInt("max_antishake_max"))
            audio.put("max_antishake_min", chorus.getInt("max_antishake_min"))
            audio.put("min_antishake", chorus.getInt("min_antishake"))
            if (normalConfig.has("net")) {
                val net = normalConfig.getJSONObject("net")
                net.put("rc_init_delay", chorus.getInt("rc_init_delay"))
                net.put("rc_max_delay", chorus.getInt("rc_max_delay"))
            }
            normalConfig.getJSONObject("video").put("fps", 20)
            toMap[role] = normalConfig.toString()
            RtcLogger.info(TAG, "chorus role $role ----> $normalConfig")
        }
    }

    private const val TAG = "ControlRoleManager"

    /**
     * Codes are the enum ordinal plus 100, e.g. ordinal 1 gives 101, so reordering SDKType changes
     * the directory names looked up.
     */
    private fun getSdkTypeCode(sdkType: SDKType): Int {
        return sdkType.ordinal + 100
    }
}
