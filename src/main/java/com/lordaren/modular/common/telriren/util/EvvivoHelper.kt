/*
 * Keeps track of the JS bundle packages for each project, both those shipped in the app assets and
 * those stored in a cache directory, and picks the version to load. Asset versions come from a
 * `.config` properties file in each project's asset folder. They are read once into a lazily built
 * map. Cached packages live under a root that depends on the type, then a project folder, then a
 * `project_version` folder. The path builders join these parts and create missing directories as a
 * side effect. A bundle is used only when the MD5 of its file passes `SignatureVerifier` against
 * its signature file; cached versions that fail this check, or are superseded, are deleted during
 * scans.
 */
package com.lordaren.modular.common.telriren.util

import android.text.TextUtils
import android.util.Base64
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import app.loader.FileUtils2
import app.loader.Md5Util
import app.loader.SignatureVerifier
import app.startup2.EvvivoGlobal
import java.io.File
import java.io.FilenameFilter
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

class EvvivoHelper {

    /**
     * Accepts entries whose name contains an underscore, which matches version folders named
     * `project_version`; null or empty names are rejected. `deleteOtherVersions` uses it to list
     * the folders it may remove.
     */
    class ProjectDirFilter : FilenameFilter {
        override fun accept(dir: File?, name: String?): Boolean {
            return !name.isNullOrEmpty() && name.contains("_")
        }
    }

    /**
     * Same underscore rule as `ProjectDirFilter`. `findLatestLocalVersion` uses it to list
     * candidate version folders in a project's cache directory.
     */
    class VersionDirFilter : FilenameFilter {
        override fun accept(dir: File?, name: String?): Boolean {
            return !name.isNullOrEmpty() && name.contains("_")
        }
    }

    companion object {
        /**
         * Name of the cache subfolder for non-h5 packages. It is read from config on first use,
         * and `jsbundle` is used when the configured name is empty.
         */
        private val cacheFileName: String by lazy {
            EvvivoGlobal.telriRenConfig.cacheDirName.ifEmpty { "jsbundle" }
        }

        /**
         * Built on first access by listing the project folders under the `jsbundle` assets. Each
         * project needs `<project>.config` holding a `version` property. A project whose config
         * cannot be opened (IOException), or whose version is empty, is left out. The map is never
         * rebuilt later, so it only reflects the assets shipped with the app.
         */
        private val versionConfigMap: ConcurrentHashMap<String, String> by lazy {
            val versionConfigMap = ConcurrentHashMap<String, String>()
            val projects =
                EvvivoGlobal.context.assets.list("jsbundle")
            if (!projects.isNullOrEmpty()) {
                projects.forEach { project ->
                    try {
                        val properties = Properties()
                        val inputStream =
                            EvvivoGlobal.context.assets.open("jsbundle" + File.separator + project + File.separator + "$project.config")
                        properties.load(inputStream)
                        val version = properties.getProperty("version")
                        if (!version.isNullOrEmpty()) {
                            versionConfigMap[project] = properties.getProperty("version")
                        }
                    } catch (e: IOException) {
                    }
                }
            }
            versionConfigMap
        }

        const val LOG_TAG = "EvvivoHelper"

        /**
         * `h5` selects the h5 subfolder. Any other value, including empty, selects
         * `cacheFileName`. The result ends in a separator so callers can append a project name
         * directly.
         */
        fun getCacheRootPath(type: String): String {
            return if (TextUtils.equals("h5", type)) {
                EvvivoGlobal.getEvvivoCachePath() + File.separator + "h5" + File.separator
            } else {
                EvvivoGlobal.getEvvivoCachePath() + File.separator + cacheFileName + File.separator
            }
        }

        fun getVersionConfig(): ConcurrentHashMap<String, String> {
            return versionConfigMap
        }

        /**
         * Returns true only when the requested version is newer than the asset version (or there
         * is no asset version) and no valid cached bundle exists for it. Example: asset `1.2.0`
         * and request `1.10.0`. `compareVersions` finds `2` shorter than `10` and returns
         * negative, so the cache check decides the result.
         */
        fun needUpgradeVersion(project: String, version: String): Boolean {
            if (version.isEmpty()) {
                LogUtil.e(LOG_TAG, "needUpgradeVersion project = $project, version is empty")
                return false
            }
            val projectVersion = getProjectVersion(project)
            if (!projectVersion.isNullOrEmpty() && compareVersions(projectVersion, version) >= 0) {
                return false
            }

            return !isBundleValid(project, version)
        }

        fun resolvePromise(
            promise: Promise,
            code: Int,
            message: String,
            businessResponse: HippyMap? = null
        ) {
            // Code and message are written into the caller's map when one is given, replacing any
            // entries already stored under those keys.
            val finalData = businessResponse ?: HippyMap()
            finalData.pushInt("code", code)
            finalData.pushString("message", message)
            promise.resolve(finalData)
        }

        /**
         * Rejects with a map of the same shape that `resolvePromise` produces, so the JS side
         * reads the same `code` and `message` fields either way.
         */
        fun rejectWith(promise: Promise, code: Int, message: String) {
            val error = HippyMap()
            error.pushInt("code", code)
            error.pushString("message", message)
            promise.reject(error)
        }

        /**
         * Project folder under the default, non-h5 root, created when missing. A failed `mkdirs`
         * is only logged and the path is still returned. The result has no trailing separator.
         */
        fun getCacheFilePath(project: String): String {
            val dir = File(getCacheRootPath("") + project + File.separator)
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    LogUtil.e(
                        LOG_TAG,
                        "getCacheFilePath project = $project mkdir fail"
                    )
                }
            }
            return dir.absolutePath
        }

        /**
         * Same as `getCacheFilePath`, but the root depends on `type`, so h5 projects resolve under
         * the h5 subfolder.
         */
        fun getCacheFileFolder(project: String, type: String): String {
            val dir = File(getCacheRootPath(type) + project + File.separator)
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    LogUtil.e(
                        LOG_TAG,
                        "getCacheFilePath project = $project mkdir fail"
                    )
                }
            }
            return dir.absolutePath
        }

        /**
         * H5 packages count as valid without any file check. For other types, both the bundle and
         * the signature file must exist in the version folder before the MD5 check runs. Resolving
         * either path creates the version folder if it is missing.
         */
        fun isBundleValid(project: String, version: String, type: String = ""): Boolean {
            if (TextUtils.equals("h5", type)) {
                return true
            }
            val bundleFile = File(getBundleFilePath(project, version, type))
            val signatureFile = File(getSignatureFilePath(project, version, type))
            return if (bundleFile.exists() && signatureFile.exists()) {
                verifySignature(signatureFile, bundleFile, type)
            } else {
                false
            }
        }

        /**
         * Returns -1 when either side is null or empty, even when both are. Segments are split on
         * dots. A longer segment string wins first, so `10` beats `9`. Equal-length segments
         * compare lexicographically. If all shared segments match, the version with more segments
         * wins. Examples: `1.10` vs `1.9` gives 1, and `1.2` vs `1.2.0` gives -1. Only the sign is
         * meaningful, not the magnitude.
         */
        fun compareVersions(version1: String?, version2: String?): Int {
            if (version1.isNullOrEmpty() || version2.isNullOrEmpty()) {
                return -1
            }

            val v1s = version1.split(".")
            val v2s = version2.split(".")
            val minVersion = min(v1s.size, v2s.size)
            var result = 0
            for (i in 0 until minVersion) {
                result = v1s[i].length - v2s[i].length
                if (result != 0) {
                    break
                }
                result = v1s[i].compareTo(v2s[i])
                if (result != 0) {
                    break
                }
            }
            if (result == 0) {
                result = v1s.size - v2s.size
            }
            return result
        }

        fun getAllVersions(): Map<String, String> {
            // Returns a separate HashMap, so callers can change the result without touching the
            // shared version map.
            val versions = HashMap<String, String>()
            for (project in getVersionConfig().keys) {
                versions[project] = getVersionConfig()[project]!!
            }
            return versions
        }

        /**
         * When the asset version is known, the two expected file names are built without touching
         * the asset manager. Otherwise the folder is listed, which can return every file in it or
         * null.
         */
        private fun listAssetFiles(project: String): Array<String>? {
            val version = getProjectVersion(project)
            return if (!version.isNullOrEmpty()) {
                arrayOf(
                    "${project}_${version}_android.jsbundle",
                    "${project}_${version}_android.signature"
                )
            } else {
                val path = "jsbundle" + File.separator + project
                EvvivoGlobal.context.assets.list(path)
            }
        }

        fun getProjectVersion(project: String): String? {
            return getVersionConfig()[project]
        }

        /**
         * Builds asset-relative paths. Only the first name that starts with the project and ends
         * in `android.jsbundle` is appended, because the `endsWith` guard rejects later matches;
         * signatures work the same way. The result is `""` when either file is missing or the
         * check fails, and callers read that as no usable asset bundle.
         */
        fun getAssetBundlePath(project: String): String {
            val assetPath = "jsbundle" + File.separator + project
            val files = listAssetFiles(project)
            var bundlePath = assetPath + File.separator
            var signaturePath = assetPath + File.separator

            files?.forEach {
                if (it.startsWith(project)) {
                    if (it.endsWith("android.jsbundle") && !bundlePath.endsWith("android.jsbundle")) {
                        bundlePath += it
                    }
                    if (it.endsWith("android.signature") && !signaturePath.endsWith("android.signature")) {
                        signaturePath += it
                    }
                }
            }

            // For `base`, if no bundle name was found, the bare folder path with its trailing
            // separator is returned.
            if (project == "base") {
                // The base bundle is returned without a signature check
                return bundlePath
            }

            if (bundlePath.endsWith("android.jsbundle") && signaturePath.endsWith("android.signature")) {
                // Passes the bundle path as the first argument, which `checkAssetSignature`
                // hashes, and the signature path as the second, which it reads as text.
                if (!checkAssetSignature(bundlePath, signaturePath)) {
                    LogUtil.e(LOG_TAG, "check fail")
                    bundlePath = ""
                }
            } else {
                bundlePath = ""
                LogUtil.i(LOG_TAG, "not found")
            }
            return bundlePath
        }

        /**
         * Hashes the asset at the first path and reads the asset at the second path as text. Both
         * are passed to `SignatureVerifier`. The result is true only when both are non-empty and
         * the verifier accepts them. An IOException gives false.
         */
        fun checkAssetSignature(
            signatureFilePath: String,
            businessFilePath: String
        ): Boolean {
            var jsInputStream: InputStream? = null
            return try {
                jsInputStream = EvvivoGlobal.context.assets.open(signatureFilePath)
                val realMd5 = Md5Util.md5OfStream(jsInputStream)
                val expectedSignature =
                    FileUtils2.readAssetAsString(EvvivoGlobal.context, businessFilePath)
                if (realMd5.isNotEmpty() && !expectedSignature.isNullOrEmpty()) {
                    if (SignatureVerifier.verifySignature(realMd5, expectedSignature)) {
                        // Returning from inside the try still runs the finally block, so the
                        // stream is closed on this path too.
                        return true
                    }
                }
                false
            } catch (e: IOException) {
                LogUtil.e(LOG_TAG, "checkAssetJSSignature", e)
                false
            } finally {
                // The null check covers the case where `open` itself threw before the stream was
                // assigned.
                if (jsInputStream != null) {
                    try {
                        jsInputStream.close()
                    } catch (e: IOException) {
                        LogUtil.e(LOG_TAG, "jsInputStream?.close() error", e)
                    }
                }
            }
        }

        fun verifySignature(
            signatureFilePath: File,
            businessFilePath: File,
            type: String = ""
        ): Boolean {
            // H5 signature files hold raw bytes, which are Base64-encoded on a single line
            // (NO_WRAP) to get the expected text. Other types store the signature as text read
            // directly.
            val expectedSignature = if (TextUtils.equals(type, "h5")) {
                val signature = signatureFilePath.readBytes()
                val result = Base64.encodeToString(signature, Base64.NO_WRAP)
                result
            } else {
                FileUtils2.readFile(signatureFilePath)
            }
            val realMd5 = Md5Util.md5OfFile(businessFilePath)
            return SignatureVerifier.verifySignature(realMd5, expectedSignature)
        }

        /**
         * Takes the second-to-last underscore part, so `home_1.2.3_android.jsbundle` gives
         * `1.2.3`. Counting from the end lets project names contain underscores. Fewer than three
         * parts gives `""`.
         */
        fun parseVersionFromJsFileName(jsFileName: String?): String {
            jsFileName ?: return ""
            val splitFileName = jsFileName.split("_")
            return if (splitFileName.size >= 3) {
                splitFileName[splitFileName.size - 2]
            } else {
                ""
            }
        }

        /**
         * Takes the last underscore part, so the folder name `home_1.2.3` gives `1.2.3`. Fewer
         * than two parts gives `""`.
         */
        fun parseVersionFromFileName(versionFileName: String?): String {
            versionFileName ?: return ""
            val splitFileName = versionFileName.split("_")
            return if (splitFileName.size >= 2) {
                splitFileName[splitFileName.size - 1]
            } else {
                ""
            }
        }

        /**
         * Scans each project folder under the h5 root and records the version of every non-empty
         * version folder. No signature check is done here. If a project has several such folders,
         * the last one listed wins, and `listFiles` order is not fixed.
         */
        fun getH5VersionMap(): Map<String, String> {
            val versionMap = HashMap<String, String>()
            val rootFile = File(getCacheRootPath("h5"))
            if (rootFile.isDirectory && rootFile.exists()) {
                val projectsFileList = rootFile.listFiles()
                projectsFileList?.forEach { projectFile ->
                    val versionFileList = projectFile.listFiles()
                    versionFileList?.forEach { versionFile ->
                        if (versionFile.listFiles() != null && versionFile.listFiles().isNotEmpty()) {
                            val version = parseVersionFromFileName(versionFile.name)
                            versionMap[projectFile.name] = version
                        }
                    }
                }
            }
            return versionMap
        }

        /**
         * Scans each project's version folders under the default root. A version counts only when
         * the folder holds both a `.jsbundle` and a `.signature` file that pass `verifySignature`.
         * The version is parsed from the bundle file name. If several versions of a project
         * verify, the last one listed wins.
         */
        fun getVerifiedVersionMap(): Map<String, String> {
            val versionMap = HashMap<String, String>()
            val rootFile = File(getCacheRootPath(""))
            if (rootFile.isDirectory && rootFile.exists()) {
                val projectsFileList = rootFile.listFiles()
                projectsFileList?.forEach { projectFile ->
                    val versionFileList = projectFile.listFiles()
                    versionFileList?.forEach { versionFile ->
                        val versionFiles = versionFile.listFiles()
                        if (versionFiles != null && versionFiles.isNotEmpty()) {
                            var signatureFile: File? = null
                            var jsFile: File? = null
                            // Only regular files are considered. When several files share a
                            // suffix, the last one in the listing is the one kept.
                            versionFiles.forEach { file ->
                                if (file.isFile && file.name.endsWith("android.jsbundle")) {
                                    jsFile = file
                                }
                                if (file.isFile && file.name.endsWith("android.signature")) {
                                    signatureFile = file
                                }
                            }
                            if (signatureFile != null && jsFile != null) {
                                if (verifySignature(signatureFile!!, jsFile!!)) {
                                    versionMap[projectFile.name] =
                                        parseVersionFromJsFileName(jsFile!!.name)
                                }
                            }
                        }
                    }
                }
            }
            return versionMap
        }

        /**
         * Returns the path of the newest verified cached bundle file, not a version string, or
         * null. Version folders that fail verification are deleted. As the scan finds a newer
         * version, the previous newest is deleted. If the asset version is strictly newer, the
         * cached newest is also deleted and null is returned. An equal asset version still selects
         * the cached file.
         */
        fun findLatestLocalVersion(project: String): String? {
            var finalVersion: String? = null
            var latestVersion: String? = null
            var latestFilePath: String? = null
            val versionSet = ArrayList<String>()
            val currentList = File(getCacheFilePath(project))
                .list(VersionDirFilter())
            if (!currentList.isNullOrEmpty()) {
                for (currentFile in currentList) {
                    // The last underscore part is the version. `versionSet` skips folder names
                    // that resolve to a version already verified.
                    val splitFileName = currentFile.split("_")
                    if (splitFileName.size >= 2
                        && !versionSet.contains(splitFileName[splitFileName.size - 1])
                    ) {
                        val version = splitFileName[splitFileName.size - 1]
                        // These path helpers create the version folder when it is missing, so a
                        // half-empty folder ends up failing the check and being deleted below.
                        val bundlePath = getBundleFilePath(project, version)
                        val bundleFile = File(bundlePath)

                        val jsSignaturePath = getVersionSignaturePath(project, version)
                        val jsSignatureFile = File(jsSignaturePath)

                        if (bundleFile.exists()
                            && jsSignatureFile.exists()
                            && verifySignature(jsSignatureFile, bundleFile)
                        ) {
                            // 签名校验通过,整理versionSet用于后续筛选
                            versionSet.add(version)
                        } else {
                            // 签名未通过,删除旧文件
                            LogUtil.e(
                                LOG_TAG,
                                "project = " + project + ", version = " + version + " check fail!! file exist = " + (bundleFile.exists() || jsSignatureFile.exists())
                            )
                            deleteBundle(project, version)
                        }
                    }
                }

                // Example: verified `[1.2, 1.10, 1.3]`. Latest starts at `1.2`. `1.10` beats it,
                // so `1.2` is deleted. `1.3` vs `1.10` compares `3` with `10`, where the shorter
                // string loses, so `1.10` stays latest.
                for (version in versionSet) {
                    if (latestVersion.isNullOrEmpty()) {
                        latestVersion = version
                        latestFilePath = getBundleFilePath(project, latestVersion)
                    } else {
                        if (compareVersions(version, latestVersion) > 0) {
                            // 删除旧的不符合期待的版本
                            deleteBundle(project, latestVersion)
                            latestVersion = version
                            latestFilePath = getBundleFilePath(project, latestVersion)
                        }
                    }
                }
                // 比较版本
                if (!latestVersion.isNullOrEmpty()) {
                    // Asset version comes from the shipped config map. Without one, the cached
                    // bundle is used unconditionally.
                    val assetVersion = getProjectVersion(project)
                    LogUtil.i(
                        LOG_TAG,
                        project + " assetVersion = " + assetVersion + ", localVersion = " + latestVersion
                    )
                    if (!assetVersion.isNullOrEmpty()) {
                        if (compareVersions(assetVersion, latestVersion) > 0) {
                            // 删除版本低的多余的包
                            deleteBundle(project, latestVersion)
                        } else {
                            // 使用
                            finalVersion = latestFilePath
                        }
                    } else {
                        finalVersion = latestFilePath
                    }
                }
            }
            return finalVersion
        }

        fun getNativeConfigPath(project: String): String {
            // Asset-relative path to the project's native config JSON, alongside its shipped
            // bundle.
            return "jsbundle" + File.separator + project + File.separator + project + "_" + "nativeConfig.json"
        }

        /**
         * An empty version gives the plain name `signature`. Otherwise the name is
         * `project_version_android.signature`, matching the asset naming.
         */
        fun getSignatureFileName(project: String, version: String): String {
            return if (version.isEmpty()) {
                "signature"
            } else {
                "${project}_${version}_android.signature"
            }
        }

        fun getBundleFileName(project: String, version: String): String {
            return if (version.isEmpty()) {
                "$project.android.jsbundle"
            } else {
                "${project}_${version}_android.jsbundle"
            }
        }

        /**
         * A null or empty version resolves to the project folder itself; otherwise to its
         * `project_version` subfolder. The folder is created when missing, and the result ends in
         * a separator so file names can be appended.
         */
        fun getBusinessCacheFolder(project: String, version: String?, type: String = ""): String {
            val businessFileFolder = getCacheFileFolder(project, type)
            val dir: File
            if (version.isNullOrEmpty()) {
                dir = File(businessFileFolder)
            } else {
                dir = File(businessFileFolder, project + "_" + version)
            }
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    LogUtil.e(
                        LOG_TAG,
                        "getBusinessCacheFileFolder project = $project mkdir fail"
                    )
                }
            }
            return dir.absolutePath + File.separator
        }

        fun getPatchFullPath(project: String, oldVersion: String, newVersion: String): String {
            // A patch file is stored in the folder of the version it produces.
            return getVersionFolder(project, newVersion) + getPatchFileName(
                project,
                oldVersion,
                newVersion
            )
        }

        fun getVersionFolder(project: String, newVersion: String): String {
            return getBusinessCacheFolder(project, newVersion)
        }

        fun getPatchFileName(project: String, oldVersion: String, newVerson: String): String {
            return "${project}_${oldVersion}_${newVerson}_android.patch"
        }

        /**
         * For h5 the version folder itself is the bundle, so no file name is appended.
         */
        fun getBundleFilePath(project: String, version: String, type: String = ""): String {
            return if (TextUtils.equals("h5", type)) {
                getBusinessCacheFolder(project, version, type)
            } else {
                getBusinessCacheFolder(project, version, type) + getBundleFileName(project, version)
            }
        }

        fun getSignatureFilePath(project: String, version: String, type: String): String {
            return if (TextUtils.equals("h5", type)) {
                // H5 packages use the fixed signature name `bundle.signature` inside the version
                // folder.
                getBusinessCacheFolder(project, version, type) + "bundle.signature"
            } else {
                getBusinessCacheFolder(project, version, type) + getSignatureFileName(project, version)
            }
        }

        /**
         * Same result as `getSignatureFilePath` with the default type.
         */
        fun getVersionSignaturePath(project: String, version: String): String {
            return getBusinessCacheFolder(project, version) + getSignatureFileName(
                project,
                version
            )
        }

        fun getNativeConfigFilePath(project: String, version: String): String {
            // With a non-empty version this resolves to `<project>_nativeConfig.json` inside the
            // version folder.
            return getBusinessCacheFolder(project, version) + getNativeConfigFileName(
                project,
                version
            )
        }

        fun getNativeConfigFileName(project: String, version: String): String {
            return if (version.isEmpty()) {
                "$project.android.jsbundle"
            } else {
                "${project}_nativeConfig.json"
            }
        }

        /**
         * Patch zips are kept in the project folder rather than in a version folder. Resolving
         * that folder creates it when missing.
         */
        fun getPatchZipFullPath(project: String, oldVersion: String, newVerson: String): String {
            val dir = getPatchZipFolder(project)
            val file = File(dir, getPatchZipFileName(project, oldVersion, newVerson))
            return file.absolutePath
        }

        fun getPatchZipFolder(project: String): String {
            return getCacheFilePath(project)
        }

        fun getPatchZipFileName(project: String, oldVersion: String, newVerson: String): String {
            return "${project}_${oldVersion}_${newVerson}_android.zip"
        }

        fun getBusinessZipFileName(project: String): String {
            return "$project.zip"
        }

        /**
         * The zip sits in the type-dependent project folder, so h5 and non-h5 downloads of the
         * same project do not collide.
         */
        fun getBusinessZipPath(project: String, type: String = ""): String {
            val dir = File(getCacheFileFolder(project, type))
            if (!dir.exists()) {
                val result = dir.mkdirs()
                LogUtil.i(LOG_TAG, "getBusinessCacheFileFolder mkdirs = $result")
            }
            val file = File(dir, getBusinessZipFileName(project))
            return file.absolutePath
        }

        fun getChunkPath(project: String, version: String, chunkName: String): String {
            // A chunk gets a file name built from the chunk name, but it is stored in the owning
            // project's version folder.
            return getBusinessCacheFolder(project, version) + getBundleFileName(chunkName, version)
        }

        fun getChunkSignatureFilePath(
            project: String,
            version: String,
            chunkName: String
        ): String {
            return getBusinessCacheFolder(project, version) + getSignatureFileName(
                chunkName,
                version
            )
        }

        fun getChunkFilePath(project: String, version: String, chunkName: String): String? {
            // Returns the text content of the asset chunk, not a path.
            return FileUtils2.readAssetAsString(
                EvvivoGlobal.context,
                "jsbundle" + File.separator + project + File.separator + getBundleFileName(
                    chunkName,
                    version
                )
            )
        }

        fun clearProjectCache(project: String) {
            // Removes every cached version of the project. `getCacheFilePath` first creates the
            // folder if it is missing.
            val dir = getCacheFilePath(project)
            FileUtils2.deleteDirectory(dir)
        }

        /**
         * With a null or empty version this resolves to, and removes, the whole project folder.
         * Resolving the folder creates it first, so deleting a version that is not there leaves
         * nothing behind.
         */
        fun deleteBundle(project: String, version: String?, type: String = "") {
            val dir = getBusinessCacheFolder(project, version, type)
            FileUtils2.deleteDirectory(dir)
            // Removes the folder itself after its contents are gone.
            File(dir).delete()
        }

        fun deleteOtherVersions(project: String, version: String, type: String = "") {
            // Matches the `project_version` folder names that `getBusinessCacheFolder` creates.
            val skipFileId = "${project}_$version"
            // Only underscore-named entries are listed, so loose files such as the project zip are
            // left in place.
            val fileList = File(getCacheFileFolder(project, type)).listFiles(ProjectDirFilter())
            fileList.forEach {
                if (it.name != skipFileId) {
                    FileUtils2.deleteDirectory(it.absolutePath)
                    it.delete()
                }
            }
        }
    }
}
