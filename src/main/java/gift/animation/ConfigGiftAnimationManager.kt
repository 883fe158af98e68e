/*
 * Holds the list of preloadable gift-animation resources fetched over WNS and answers ResAdapter
 * queries about each resource id from it. refreshResourceList starts a throttled, paged query;
 * ResourceQueryCallback gathers pages in pendingResources and pendingIds, and only on the last
 * page swaps them into resourceMap. It then seeds missing local directories from per-type
 * directories and prunes directories of ids no longer listed. The querying flag stays set across
 * the whole paging chain, and the adapter methods call ensureLoaded before reading resourceMap and
 * the directories laid out by ResourcePaths.
 */
package gift.animation

import android.text.TextUtils
import app.effect.EffectConfig
import app.wns.WnsConfigManager
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.FileUtils2
import com.lordaren.modular.common.wns.network.call.WnsCall
import dorlanex.GetPreLoadResourceListV2Req
import dorlanex.GetPreLoadResourceListV2Rsp
import elderel.ResourceItem
import qf.ResourceConstants.ConfigAnimationConstants
import daltelix.ResAdapter
import wns.callback.CallResult
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class ConfigGiftAnimationManager : ResAdapter {
    class ResourcePaths {
        fun buildResourcePath(resType: Long, resourceId: Long): String {
            // 类型 8 和 32 的资源共用类型 40 的目录
            val dir = if (resType == 8L || resType == 32L) {
                getTypeDirectory(40L)
            } else {
                getTypeDirectory(resType)
            }
            // For resType 5 and id 123 this gives CONFIG_ANIMATION + "type-5" + separator + "123".
            return dir + resourceId
        }
        fun getResourcePath(resourceId: Long): String {
            return ConfigAnimationConstants.CONFIG_ANIMATION + resourceId
        }
        fun getConfigDirectory(): String {
            return ConfigAnimationConstants.CONFIG_ANIMATION
        }
        private fun getTypeDirectory(type: Long): String {
            return ConfigAnimationConstants.CONFIG_ANIMATION + "type-" + type + File.separator
        }
    }
    /**
     * Set only in init; when true, the last page adds every listed id to the ids stored in
     * prefetchIds.
     */
    private var preloadAllResource: Boolean = false
    /**
     * This list and pendingResources gather results across the pages of one query; a failed or
     * finished chain sets them to null.
     */
    private var pendingIds: MutableList<Long>? = null
    var pendingResources: MutableMap<Long, ResourceItem>? = null
    private var prefetchIds: MutableList<Long>? = null
    private var updateTimestamp: Long = 0L
    /**
     * Set when a query starts, whatever its outcome, so a failed query also holds off the next
     * unforced refresh for INTERVAL.
     */
    private var lastRequestTime: Long = 0L
    /**
     * Becomes true only after a complete paged query, so ensureLoaded keeps triggering refreshes
     * until then.
     */
    private var loaded: Boolean = false
    private val decoder = AniResDecoder()
    val querying = AtomicBoolean(false)
    private val resourceQueryCallback = ResourceQueryCallback()
    var resourceMap: MutableMap<Long, ResourceItem> = LinkedHashMap()
    private val paths = ResourcePaths()
    fun refreshResourceList(force: Boolean = false) {
        // INTERVAL is 1,800,000 ms: a call ten minutes after the last request finds
        // lastRequestTime above now minus INTERVAL and returns. force skips this check but not the
        // querying check.
        if (!force && lastRequestTime >= (System.currentTimeMillis() - INTERVAL)) {
            LogUtil.i("ConfigGiftAnimationManager", "请求间隔不够30分钟，忽略")
            return
        }
        if (querying.get()) {
            LogUtil.i("ConfigGiftAnimationManager", "resource list is querying")
            return
        }
        querying.set(true)
        lastRequestTime = System.currentTimeMillis()
        sendResourceQuery("")
    }
    private fun sendResourceQuery(passBack: String) {
        LogUtil.i("ConfigGiftAnimationManager", "real send resource query request")
        val req = GetPreLoadResourceListV2Req().apply {
            uUpdateTs = this@ConfigGiftAnimationManager.updateTimestamp
            strPassback = passBack
        }
        WnsCall
            .newBuilder("town.rif.static_resource_webapp.get_preload_resource_list", req)
            .execute(resourceQueryCallback)
    }
    inner class ResourceQueryCallback : WnsCall.ResultCallback<CallResult<GetPreLoadResourceListV2Req, GetPreLoadResourceListV2Rsp>> {
        override fun onSuccess(result: CallResult<GetPreLoadResourceListV2Req, GetPreLoadResourceListV2Rsp>) {
            LogUtil.i("ConfigGiftAnimationManager", "onSuccess() called with: response size = [${result.responseJce?.stResourceList?.mapResourceList?.size}]")
            val rsp = result.responseJce
            // A success with no body ends the chain and discards pages already gathered.
            if (rsp == null) {
                pendingResources = null
                pendingIds = null
                querying.set(false)
                return
            }
            val map = rsp.stResourceList?.mapResourceList
            if (map != null) {
                // Pages merge through putAll, so an id repeated on a later page keeps the later
                // item.
                if (pendingResources == null) {
                    pendingResources = mutableMapOf()
                }
                pendingResources?.putAll(map)
            } else {
                LogUtil.i("ConfigGiftAnimationManager", "onSuccess: response is invalid")
            }
            if (pendingIds == null) {
                pendingIds = mutableListOf()
            }
            rsp.vctOMConfigResouseId?.let { pendingIds?.addAll(it) }
            val passback = rsp.strPassback
            // iHasMore of 0 marks the last page. The gathered map replaces resourceMap as a whole,
            // so ids missing from this query drop out; if no page carried a map, the old
            // resourceMap stays.
            if (rsp.iHasMore == 0) {
                LogUtil.i("ConfigGiftAnimationManager", "finished, load count = ${pendingResources?.size}")
                pendingResources?.let {
                    resourceMap = it
                    pendingResources = null
                }
                if (this@ConfigGiftAnimationManager.preloadAllResource) {
                    pendingIds?.addAll(resourceMap.keys)
                }
                this@ConfigGiftAnimationManager.prefetchIds = pendingIds
                pendingIds = null
                // This runs after resourceMap is replaced, so deleteStaleFiles prunes against the
                // new list.
                prepareResources(this@ConfigGiftAnimationManager.resourceMap)
                this@ConfigGiftAnimationManager.updateTimestamp = rsp.uUpdateTs
                loaded = true
                querying.set(false)
            } else if (TextUtils.isEmpty(passback)) {
                LogUtil.i("ConfigGiftAnimationManager", "strPassback is empty, drop temp request")
                pendingResources = null
                pendingIds = null
                querying.set(false)
            } else {
                LogUtil.i("ConfigGiftAnimationManager", "need query next page: $passback")
                // querying stays set until a later page ends the chain.
                sendResourceQuery(passback!!)
            }
        }
        override fun <JceRsq : JceStruct> onError(call: WnsCall<JceRsq>, errCode: Int, errMsg: String) {
            // An error abandons the whole chain, including pages already received; resourceMap,
            // loaded and updateTimestamp keep their previous values.
            pendingResources = null
            pendingIds = null
            querying.set(false)
        }
    }
    private fun replaceUrlDomain(url: String): String {
        // Both domains are read from WNS config on every call. If either is empty the url is
        // unchanged; otherwise every occurrence is replaced, so with the defaults
        // "download-a.example/x" becomes "download-b.example/x".
        val oldDomain = WnsConfigManager.getString2("Url", "Ipv6DomainToReplace", "download-a.example")
        val newDomain = WnsConfigManager.getString2("Url", "Ipv6ReplaceToDomain", "download-b.example")
        LogUtil.i("ConfigGiftAnimationManager", "replaceUrl: url = $url, ipv6DomainToReplace = $oldDomain, ipv6ReplaceToDomain = $newDomain")
        val formatUrl = if (TextUtils.isEmpty(oldDomain) || TextUtils.isEmpty(newDomain)) {
            LogUtil.i("ConfigGiftAnimationManager", "replaceUrl, keep origin url")
            url
        } else {
            url.replace(oldDomain, newDomain)
        }
        return formatUrl
    }
    fun ensureLoaded() {
        // This only triggers refreshResourceList, which is still throttled; callers then read
        // resourceMap as it stands, which can be empty before the first full query.
        if (!this.loaded) {
            ensureLoadedNow()
        }
    }
    fun ensureLoadedNow() {
        refreshResourceList()
    }
    override fun isResReady(resId: String): Boolean {
        val resDirectory = File(paths.getResourcePath(resId.toLong()))
        // Returns true when no local directory exists for the id; otherwise deletes that directory
        // and returns what FileUtils2.delete reports.
        return if (resDirectory.exists()) {
            FileUtils2.delete(resDirectory)
        } else {
            true
        }
    }
    override fun getRemoteUrl(resID: String): String {
        ensureLoaded()
        return getResourceUrlById(resID.toLong())
    }
    override fun needsDownload(resId: String): Boolean {
        ensureLoaded()
        val resId = resId.toLong()
        val resItem = resourceMap[resId]
        // An id missing from resourceMap counts as needing download.
        return if (resItem == null) {
            true
        } else {
            val resourceUrl = resItem.strResUrl ?: ""
            val resMd5 = resItem.strMd5
            val localFile = File(paths.getResourcePath(resId))
            val needDownload = isResourceOutdated(resourceUrl, if (resMd5 == null) "" else resMd5, localFile)
            if (!needDownload) {
                // A directory judged current still needs download if its config.json fails to
                // parse; loadCachedConfig returns null in that case, which maps to true.
                loadCachedConfig(resId)?.let { false } ?: true
            } else {
                needDownload
            }
        }
    }
    override fun isCached(resId: String): Boolean {
        ensureLoaded()
        // Checks only the fetched list, not the disk.
        return resourceMap.containsKey(resId.toLong())
    }
    override fun getResVersion(resId: String): String {
        ensureLoaded()
        return paths.getResourcePath(resId.toLong())
    }
    private fun copyResourceFromDir(resourceType: Long, resourceId: Long, targetDir: File): Boolean {
        var valid = false
        val sourceDir = File(paths.buildResourcePath(resourceType, resourceId))
        // Only a non-empty type directory is copied and an empty one is deleted; the result is
        // true only when the copy succeeds.
        if (sourceDir.exists() && sourceDir.isDirectory) {
            val files = sourceDir.list()
            if (files != null && files.isNotEmpty()) {
                valid = true
                LogUtil.i("ConfigGiftAnimationManager", "copy ${sourceDir.path} to ${targetDir.path}")
                try {
                    // A false result from copyDirectory deletes both source and target, while a
                    // thrown exception only marks the copy invalid and leaves both in place.
                    if (!FileUtils2.copyDirectory(sourceDir, targetDir)) {
                        FileUtils2.delete(sourceDir)
                        FileUtils2.delete(targetDir)
                        valid = false
                    }
                } catch (e: Exception) {
                    valid = false
                }
            } else {
                FileUtils2.delete(sourceDir)
            }
        }
        return valid
    }
    private fun isResourceOutdated(url: String, md5: String, targetDir: File): Boolean {
        var shouldUpdate = false
        LogUtil.i("ConfigGiftAnimationManager", "checkResUpdate, url is : $url")
        val children = targetDir.list()
        // A missing or empty directory always counts as outdated.
        if (children == null || children.isEmpty()) {
            return true
        }
        // Only names starting with "check" (any case) count, and a marker is current if it
        // contains the url's hashCode or the md5. For md5 "abc", "checkabc" passes, while
        // "checkxyz" marks the resource outdated. A directory with no check file counts as
        // current.
        for (childName in children) {
            if (childName.startsWith("check", ignoreCase = true) &&
                !childName.contains(url.hashCode().toString()) &&
                !childName.contains(md5)) {
                shouldUpdate = true
                LogUtil.i("ConfigGiftAnimationManager", "checkResUpdate, ${targetDir.name} need to update,new url is : $url")
                break
            }
        }
        return shouldUpdate
    }
    private fun deleteStaleFiles(configAniDir: File) {
        try {
            val resIds = resourceMap.keys
            val configAniFiles = configAniDir.listFiles()
            if (configAniFiles != null) {
                for (configAniFile in configAniFiles) {
                    // Names with "type-" are the seed directories and are kept. Any other name
                    // must parse as a Long; one that does not throws, and the catch ends the loop
                    // for the remaining files.
                    if (!configAniFile.name.contains("type-")) {
                        if (!resIds.contains(configAniFile.name.toLong())) {
                            LogUtil.i("ConfigGiftAnimationManager", "delete file:$configAniFile")
                            FileUtils2.delete(configAniFile)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.i("ConfigGiftAnimationManager", "delete file fail")
        }
    }
    // 解析本地资源目录中的配置，解析失败时删除该目录
    private fun loadCachedConfig(resourceId: Long): EffectConfig? {
        var config: EffectConfig? = null
        val localResDirectory = File(paths.getResourcePath(resourceId))
        if (localResDirectory.exists()) {
            val startTime = System.currentTimeMillis()
            // Goes through AniResDecoder.loadConfig, so a config already in its shared cache is
            // returned without reading the file.
            config = decoder.loadConfig(paths.getResourcePath(resourceId), resourceId.toString())
            if (config != null) {
                LogUtil.i("ConfigGiftAnimationManager", "add config to cache " + config.resourceId + ", " + (System.currentTimeMillis() - startTime))
                // path gets the raw listed url, not the domain-replaced one from
                // getResourceUrlById.
                config.path = getRemoteResourceUrl(resourceId)
            } else {
                LogUtil.i("ConfigGiftAnimationManager", "decode fail $resourceId")
                val f = File(paths.getResourcePath(resourceId))
                if (f.exists()) FileUtils2.delete(f)
            }
        }
        return config
    }
    private fun prepareResources(resources: Map<Long, ResourceItem>?) {
        // A null or empty list skips both seeding and pruning, so no local directory is deleted
        // when nothing was listed.
        if (resources != null && !resources.isEmpty()) {
            for ((resourceId, resourceItem) in resources) {
                val targetDir = File(paths.getResourcePath(resourceId))
                // Only missing directories are seeded; existing ones are left for needsDownload to
                // judge.
                if (!targetDir.exists()) {
                    copyResourceFromDir(resourceItem.uType, resourceId, targetDir)
                }
            }
            val configAniDir = File(paths.getConfigDirectory())
            deleteStaleFiles(configAniDir)
        }
    }
    fun getResourceSize(resourceId: String): Long {
        return resourceMap[resourceId.toLong()]?.uSize ?: 0L
    }
    fun getResourceMd5(resourceId: Long): String? {
        // Null for unknown ids; AniResDecoder builds its check marker name from this value.
        return resourceMap[resourceId]?.strMd5
    }
    fun getRemoteResourceUrl(resourceId: Long): String? {
        return resourceMap[resourceId]?.strResUrl
    }
    fun getResourceUrlById(resId: Long): String {
        // An id missing from resourceMap yields an empty string.
        return replaceUrlDomain(getRemoteResourceUrl(resId) ?: "")
    }
    companion object {
        /**
         * 1000 × 60 × 30 = 1,800,000 ms, or 30 minutes.
         */
        private const val INTERVAL: Long = (1000 * 60 * 30).toLong()
        private const val WNS_MSG_PRIORITY: Int = 3
    }
    init {
        this.preloadAllResource = WnsConfigManager.getBoolean2("SwitchConfig", "PreloadAllResource", false)
    }
}
