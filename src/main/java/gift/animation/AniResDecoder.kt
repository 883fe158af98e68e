/*
 * Builds an EffectConfig for a gift-animation resource directory by reading its config.json, and
 * keeps parsed configs in a ten-entry LRU cache shared by all instances and keyed by resource id.
 * decode filters on the request's resource type and gets the config through loadConfig, which
 * reads the cache first and the file only on a miss. It then writes a "check" marker file named
 * after the md5 that ConfigGiftAnimationManager lists for the id.
 * ConfigGiftAnimationManager.isResourceOutdated later reads marker names to judge whether the
 * local copy is current.
 */
package gift.animation

import android.util.JsonReader
import android.util.LruCache
import app.effect.EffectConfig
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.animation.adapter.AnimationType
import daltelix.ResDecoder
import daltelix.ResRequest
import java.io.File
import java.io.FileReader

class AniResDecoder : ResDecoder<EffectConfig?> {
    override fun decode(req: ResRequest, resPath: String): EffectConfig? {
        // Requests of any other resource type get null before the cache or disk is read.
        if (req.resType != AnimationType.CONFIG_GIFT_ANIMATION.toString()) {
            return null
        }
        val config = loadConfig(resPath, req.resId)
        if (config != null) {
            // buildCheckFileName casts req.resAdapter to ConfigGiftAnimationManager, so this path
            // requires a request from that adapter; the name is "check" plus the md5 listed for
            // the id.
            val file = File(resPath, buildCheckFileName(req))
            if (!file.exists()) {
                try {
                    val f = File(resPath)
                    if (f.exists() && f.isDirectory) {
                        val files = f.listFiles()
                        if (files != null) {
                            for (tempFile in files) {
                                if (tempFile.name.startsWith("check")) {
                                    // deleteOnExit only schedules removal for when the JVM exits,
                                    // so older markers stay on disk beside the new one until then.
                                    tempFile.deleteOnExit()
                                }
                            }
                        }
                    }
                    file.createNewFile()
                    LogUtil.i("AniResDecoder", "create update file :" + file.name)
                } catch (e: Exception) {
                    LogUtil.i("AniResDecoder", "cannot create update file :" + config.tag)
                }
            }
            // The config is cached under the request id, so a later decode of the same id skips
            // config.json.
            configCache.put(req.resId, config)
        }
        return config
    }
    /**
     * Consumes one JSON array of integers at the reader's position; a non-integer element throws,
     * and loadConfig's catch turns that into null.
     */
    fun parseIntList(reader: JsonReader): ArrayList<Int> {
        val array = ArrayList<Int>()
        reader.beginArray()
        while (reader.hasNext()) {
            array.add(reader.nextInt())
        }
        reader.endArray()
        return array
    }
    fun loadConfig(path: String, resId: String): EffectConfig? {
        // A cache hit returns without checking that config.json still exists, so deleting the
        // files does not by itself drop the cached config.
        val cachedConfig = configCache[resId]
        if (cachedConfig != null) {
            return cachedConfig
        }
        val configFile = File(path + File.separator + "config.json")
        val builder = EffectConfig.EffectConfigBuilder()
        if (configFile.exists()) {
            var reader: JsonReader? = null
            try {
                // resId must parse as an Int; a non-numeric id throws here and ends in null.
                builder.resourceId = resId.toInt()
                reader = JsonReader(FileReader(configFile))
                reader.beginObject()
                while (reader.hasNext()) {
                    val tagName = reader.nextName()
                    // Each known key fills the builder field in its branch; unknown keys go
                    // through skipValue so the reader stays at the next name.
                    when (tagName) {
                        "Resourcetype" -> builder.type = reader.nextInt()
                        "BlendMode" -> builder.mode = reader.nextInt()
                        "RepeatCount" -> builder.scale = reader.nextInt()
                        "Skip" -> builder.cropMode = reader.nextInt()
                        "Level" -> builder.levels = parseIntList(reader)
                        "ImgCount" -> builder.frameIndexes = parseIntList(reader)
                        "FullScreen" -> builder.fullScreen = reader.nextInt()
                        "Fps" -> builder.fps = reader.nextInt()
                        "Ratio" -> builder.ratio = reader.nextDouble()
                        "PositionY" -> builder.posY = reader.nextDouble()
                        "PositionYType" -> builder.posYType = reader.nextInt()
                        "SpecialEffectsTags" -> builder.videoTags = reader.nextString()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
            } catch (e: Exception) {
                LogUtil.i("AniResDecoder", "decode fail ，" + e.message)
                return null
            } catch (e: Throwable) {
                LogUtil.i("AniResDecoder", "decode fail Throwable，" + e.message)
                return null
            } finally {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            LogUtil.i("AniResDecoder", configFile.path + " is not exist")
            return null
        }
        builder.tag = path
        val config = builder.build()
        configCache.put(resId, config)
        return config
    }
    fun buildCheckFileName(req: ResRequest): String {
        val configAdapter = req.resAdapter as ConfigGiftAnimationManager
        return "check" + configAdapter.getResourceMd5(req.resId.toLong())
    }
    companion object {
        var configCache: LruCache<String, EffectConfig> = LruCache<String, EffectConfig>(10)
    }
}
