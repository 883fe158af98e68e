/*
 * Finds, checks and cleans up versioned script bundles in two places: packaged assets under
 * "jsbundle" and an on-disk cache. Asset versions are read once from each project's .config file
 * into versionConfigMap. Cached versions are found from folder names shaped project_version. Each
 * is checked by hashing the bundle with MD5 and passing the hash and the signature text to
 * SignatureVerifier, and bad or outdated folders are deleted. The path helpers build names from
 * project, version and type; type "h5" switches to a separate cache root and signature layout.
 * Most cache path getters create their directories as a side effect.
 */
package com.tencent.framework.evvivo.loader.util

import android.text.TextUtils
import android.util.Base64
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import ext.host.hippy.loader.core.HippyEnvironment
import ext.host.hippy.loader.core.util.FileCleaner
import ext.host.hippy.loader.core.util.Md5Util
import ext.host.hippy.loader.core.util.SignatureVerifier
import java.io.File
import java.io.FilenameFilter
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

@Suppress("UNUSED_PARAMETER", "NAME_SHADOWING")
class EvvivoHelper {
    companion object {
        /**
         * Built on first access by listing assets/jsbundle and reading the "version" property of
         * each subfolder's config. A subfolder with no config file, an unreadable config or an
         * empty version is skipped silently, because the IOException is swallowed. If the listing
         * returns null, the map stays empty.
         */
        val versionConfigMap: ConcurrentHashMap<String, String> by
            lazy {
                val configMap: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
                val assetsPath: String = "jsbundle"
                val allAssets: Array<String>? = HippyEnvironment.getContext().assets.list(assetsPath)

                allAssets?.let {
                    for (project in it) {
                        //遍历子目录
                        try {//读取assets中默认包的版本号
                            val properties = Properties()
                            // 获取 jsbundle assetFolder/projectName 下的版本
                            val drawableDir = assetsPath + File.separator + project + File.separator + project + ".config"
                            properties.load(HippyEnvironment.getContext().assets.open(drawableDir))
                            val localVersion: String? = properties.getProperty("version")
                            if (!localVersion.isNullOrEmpty()) {
                                val value: String = properties.getProperty("version")
                                configMap[project] = value
                            }
                        } catch (e: IOException) {
                        }
                    }
                }
                configMap
            }

        /**
         * Folder name under the cache root for non-h5 bundles: the configured cache folder name,
         * or "jsbundle" when that is empty. It is resolved once.
         */
        val CACHE_CACHE_FILE: String by
            lazy {
                val cacheFile = HippyEnvironment.getConfig().getCacheFolderName().let {
                    if (it.isNotEmpty()) {
                        it
                    } else {
                        "jsbundle"
                    }
                }
                cacheFile
            }
        /**
         * For "ai" this gives "jsbundle/ai/ai_nativeConfig.json", an asset-relative path.
         */
        fun getNativeConfigAssetPath(projectName: String): String {
            val nativeConfigFile = projectName + File.separator + projectName + "_" + "nativeConfig.json"
            return "jsbundle" + File.separator + nativeConfigFile
        }

        /**
         * 判断业务是否需要加载新版本
         * @param project 业务名字，ai、ql
         * @param version 最新版本
         * @return 是否需要
         */
        fun needUpgradeVersion(project: String, version: String): Boolean {
            // An empty target version never triggers an upgrade.
            if (version.isEmpty()) {
                LogUtil.e("EvvivoHelper", "needUpgradeVersion project = " + project + ", version is empty")
                return false
            }

            // Example: asset version "1.2.0" and target "1.1.9" gives compareVersion >= 0, so no
            // upgrade. Otherwise an upgrade is needed only when no valid cached copy of the target
            // exists yet.
            val localVersion: String? = getVersion(project)
            if (localVersion != null && localVersion.isNotEmpty() && compareVersion(localVersion, version) >= 0) {
                //本地版本大于新版本，则无需加载
                return false
            }

            //判断version的版本文件是否已经保存
            return !isVersionReady(project, version)
        }

        /**
         * Returns a snapshot copy, so callers cannot change the shared map through it.
         */
        fun getAllVersions(): Map<String, String> {
            val maps = HashMap<String, String>()
            for(key in versionConfigMap.keys){
                maps.put(key, versionConfigMap[key]!!)
            }
            return maps
        }

        /**
         * Takes the last underscore-separated segment: "ai_1.2.3" gives "1.2.3". A null name, or
         * one without "_", gives "".
         */
        fun parseVersionFromDirName(dirName: String?): String {
            var versionName = ""
            val arrays = dirName?.split("_")

            if (!arrays.isNullOrEmpty() && arrays.size >= 2) {
                versionName = arrays[arrays.size - 1]
            }
            return versionName
        }

        /**
         * Returns the bundle path of the highest valid cached version, or null when none is valid
         * or the asset version is newer. As side effects it deletes folders that fail the check,
         * each version replaced as maximum, and the cached maximum when assets are newer.
         */
        fun getLatestLocalVersion(project: String): String? {
            var maxVersion: String? = ""
            var latestVersion: String? = null
            // 1、查询本地版本
            val projectFolder: String = getProjectCacheDir(project)
            // 1.1、读取缓存目录的版本列表
            val localVersions = ArrayList<String>()
            // list() returns null when the project folder cannot be read, so that case becomes an
            // empty array.
            val files: Array<out String> = File(projectFolder).list(VersionNameFilter()) ?: arrayOf()
            for (folderName in files) {
                val arrays = folderName.split("_")
                // Only the first folder seen for each version string is checked; later duplicates
                // are ignored.
                if (arrays.size >= 2 && !localVersions.contains(arrays[arrays.size - 1])) {
                    val version: String = arrays[arrays.size - 1]

                    //check
                    val jsBundleFile: String = getBundlePath(project, version)
                    val jsBundle = File(jsBundleFile)
                    val signFile: String = getSignaturePath(project, version)
                    val signature = File(signFile)

                    // A missing or unverifiable bundle or signature removes the whole version
                    // folder.
                    if (jsBundle.exists() && signature.exists() && checkFileSignature(signature, jsBundle)) {
                        localVersions.add(version)
                    } else {
                        LogUtil.e("EvvivoHelper",
                            "project = " + project + ", version = " + version + " check fail!! file exist = " + (jsBundle.exists() || signature.exists()))
                        deleteVersionCache(project, version)
                    }
                }
            }

            // 1.2、寻找最大版本    1.1.b <  1.1.10  1.1.b <  1.2.10
            for (version in localVersions) {
                // The first valid version seeds the maximum.
                if (maxVersion == null || maxVersion.isEmpty()) {
                    maxVersion = version
                    latestVersion = getBundlePath(project, maxVersion)
                    continue
                }
                // Example: valid versions [1.1.9, 1.2.0, 1.0.0]. 1.1.9 seeds the maximum. 1.2.0 is
                // greater, so the 1.1.9 folder is deleted. 1.0.0 is not greater, so its folder is
                // kept.
                if (compareVersion(version, maxVersion) > 0) {
                    //删除老版本的缓存
                    deleteVersionCache(project, maxVersion)
                    maxVersion = version
                    latestVersion = getBundlePath(project, maxVersion)
                }
            }
            // 2、判断版本和assets的版本哪个高，高的，加载！
            if (maxVersion != null && maxVersion.isNotEmpty()) {
                val versionFromConfig: String? = getVersion(project)
                LogUtil.i("EvvivoHelper", "$project assetVersion = $versionFromConfig, localVersion = $maxVersion")
                // The cache is dropped only when the asset version is strictly higher. Returning
                // null lets the caller fall back to assets, while equal versions keep the cached
                // path.
                if (versionFromConfig != null && versionFromConfig.isNotEmpty() && compareVersion(versionFromConfig, maxVersion) > 0) {
                    // 删除本地这个旧版本（assets 里面有更新的）
                    deleteVersionCache(project, maxVersion)
                    latestVersion = null
                }
            }
            return latestVersion
        }

        /**
         * For type "h5" this returns true without touching the disk. Otherwise both files must
         * exist and verify.
         */
        fun isVersionReady(project: String, version: String, type:String = ""): Boolean {
            if (TextUtils.equals(H5_TYPE, type)) {
                return true
            }
            val jsBundleFile: String = getBundlePath(project, version, type)
            val jsBundle = File(jsBundleFile)
            val signatureFile: String = getSignatureFilePath(project, version, type)
            val signature = File(signatureFile)
            return if (!jsBundle.exists() || !signature.exists()) {
                false
            } else checkFileSignature(signature, jsBundle, type)
        }

        /**
         * h5 signatures are raw bytes and are Base64-encoded without line breaks before
         * verification; other signatures are read as text. Either form is checked against the MD5
         * of the bundle file.
         */
        fun checkFileSignature(signatureFile: File, jsBundleFile: File, type: String = ""): Boolean {
            val signInFile: String = if (TextUtils.equals(type, H5_TYPE)) {
                Base64.encodeToString(signatureFile.readBytes(), Base64.NO_WRAP)
            } else {
                FileCleaner.readFileText(signatureFile)
            }
            return SignatureVerifier.verify(Md5Util.getFileMd5(jsBundleFile), signInFile)
        }

         /**
          * Removes every underscore-named entry in the project folder except the folder named
          * project_version. For ("ai", "1.2") it keeps "ai_1.2".
          */
         fun deleteOtherVersions(project: String, version: String, type: String = "") {
            // 获取子目录
            val subFiles =  File(getProjectDirByType(project, type)).listFiles(VersionNameFilter())
            val projectVersion = project + "_" + version
            for (sub in subFiles){
                if (sub.name != projectVersion) {
                    // clean
                    FileCleaner.deleteFolder(sub.absolutePath)
                    sub.delete()
                }
            }
        }

        /**
         * Asset path example: chunk "home", version "1.2" reads
         * "jsbundle/<project>/home_1.2_android.jsbundle".
         */
        fun getBundleFromAssets(project: String, version: String, chunkName: String): String? {
            val path = ("jsbundle" + File.separator + project + File.separator + getBundleFileName(chunkName, version))
            return FileCleaner.readAssetText(HippyEnvironment.getContext(), path)
        }


         /**
          * Adds "code" and "message" to the given map, which is changed in place, or to a new map,
          * then resolves the promise with it.
          */
         fun resolveResult(promise: Promise, code: Int, message: String, result: HippyMap? = null) {
            (result ?: HippyMap()).run {
                this.pushInt("code", code)
                this.pushString("message", message)
                promise.resolve(this)
            }
        }

        /**
         * With a null or empty version, getBusinessCacheDir returns the project folder, so the
         * whole project cache for that type is removed. A missing folder is first created by
         * getBusinessCacheDir and then deleted.
         */
        fun deleteVersionCache(project: String, version: String?, type: String = "") {
            // clean
            val folderPath: String = getBusinessCacheDir(project, version, type)
            FileCleaner.deleteFolder(folderPath)
            File(folderPath).delete()
        }

        /**
         * Covers only the default (non-h5) cache root.
         */
        fun deleteProjectCache(project: String) {
            // clean
            val folderPath: String = getProjectCacheDir(project)
            FileCleaner.deleteFolder(folderPath)
        }

        /**
         * Returns an absolute path ending in a separator, so file names can be appended directly.
         * A failed mkdirs is only logged, and the path is still returned. Example: "ai", "1.2"
         * gives "<root>/jsbundle/ai/ai_1.2/" under the default folder name.
         */
        fun getBusinessCacheDir(project: String, version: String?, type: String = ""): String {
            val folderPath: String = getProjectDirByType(project, type)
            val file = if ((version == null || version.isEmpty())) {
                File(folderPath)
            } else {
                File(folderPath, project + "_" + version)
            }

            if (!file.exists()) {
                if (!file.mkdirs()) {
                    LogUtil.e("EvvivoHelper", "getBusinessCacheFileFolder project = " + project
                        + " mkdir fail")
                }
            }
            return file.absolutePath + File.separator
        }

        /**
         * Always uses the default root. absolutePath drops the trailing separator, unlike
         * getBusinessCacheDir.
         */
        fun getProjectCacheDir(project: String): String {
            val path: String = getBaseCacheDir("") + project + File.separator
            val projectFolder = File(path)
            if (!projectFolder.exists() && !projectFolder.mkdirs()) {
                LogUtil.e("EvvivoHelper", "getCacheFilePath project = " + project
                    + " mkdir fail")
            }
            return projectFolder.absolutePath
        }

         /**
          * Same as getProjectCacheDir, but the root is chosen by type.
          */
         fun getProjectDirByType(project: String, type: String): String {
            val path: String = getBaseCacheDir(type) + project + File.separator
            val projectFolder = File(path)
            if (!projectFolder.exists() && !projectFolder.mkdirs()) {
                LogUtil.e("EvvivoHelper", "getCacheFilePath project = " + project
                    + " mkdir fail")
            }
            return projectFolder.absolutePath
        }

        /**
         * For h5 it returns the version directory itself. Otherwise, "ai", "1.2" gives
         * "<dir>ai_1.2_android.jsbundle".
         */
        fun getBundlePath(project: String, version: String, type: String = ""): String {
            return if (TextUtils.equals(H5_TYPE, type)) {
                getBusinessCacheDir(project, version, type)
            } else getBusinessCacheDir(project, version, type) + this.getBundleFileName(project, version)
        }

        /**
         * The file name uses the chunk name, but the folder is the project's version folder.
         */
        fun getChunkBundlePath(project: String, version: String, chunkName: String): String {
            return getBusinessCacheDir(project, version) + getBundleFileName(chunkName, version)
        }

        /**
         * For a non-empty version this gives "<dir>ai_nativeConfig.json".
         */
        fun getVersionFilePath(project: String, version: String): String {
            return getBusinessCacheDir(project, version) + getConfigFileName(project, version)
        }

        fun getChunkSignaturePath(project: String, version: String, chunkName: String): String {
            return getBusinessCacheDir(project, version) + getSignatureFileName(chunkName, version)
        }

        fun getSignaturePath(project: String, version: String): String {
            return getBusinessCacheDir(project, version) + getSignatureFileName(project, version)
        }

        /**
         * h5 uses "bundle.signature" in the version folder. Other types use
         * "ai_1.2_android.signature".
         */
        fun getSignatureFilePath(project: String, version: String, type: String = ""): String {
            return if (TextUtils.equals(H5_TYPE, type)) {
                getBusinessCacheDir(project, version, type) + "bundle" + SIGNATURE_SUFFIX
            } else getBusinessCacheDir(project, version, type) + getSignatureFileName(project, version)
        }

        /**
         * Example: "ai" gives "<projectdir>/ai.zip".
         */
        fun getBusinessZipPath(project: String, type: String = ""): String {
            val folder = File(getProjectDirByType(project, type))
            if (!folder.exists()) {
                val result: Boolean = folder.mkdirs()
                LogUtil.i("EvvivoHelper", "getBusinessCacheFileFolder mkdirs = $result")
            }

            return File(folder, getBusinessZipFileName(project)).absolutePath
        }

        /**
         * ("ai", "1.2.3") gives "ai_1.2.3_android.jsbundle"; ("ai", "") gives
         * "ai.android.jsbundle".
         */
        fun getBundleFileName(project: String, version: String): String {
            //version 为空，直接返回默认的，兼容老的逻辑
            return if (version.isEmpty()) {
                project + "." + ANDROID_URL_SUFFIX
            } else project + "_" + version + "_" + ANDROID_URL_SUFFIX
        }

        // ai_nativeConfig.json
        fun getConfigFileName(project: String, version: String): String {
            //version 为空，直接返回默认的，兼容老的逻辑
            return if (version.isEmpty()) {
                project + "." + ANDROID_URL_SUFFIX
            } else project + "_nativeConfig.json"
        }

        /**
         * ("ai", "1.2.3") gives "ai_1.2.3_android.signature".
         */
        fun getSignatureFileName(project: String, version: String): String {
            //version 为空，直接返回默认的，兼容老的逻辑
            return if (version.isEmpty()) {
                "signature"
            } else project + "_" + version + "_" + ANDROID_SIGNATURE_SUFFIX
        }

        /**
         * ("ai", "1.0", "1.1") gives "ai_1.0_1.1_android.patch".
         */
        fun getPatchFileName(project: String, oldVersion: String, newVerson: String): String {
            return project + "_" + oldVersion + "_" + newVerson + "_" + ANDROID_PATCH_SUFFIX
        }

        // ai.zip
        fun getBusinessZipFileName(project: String): String {
            return "$project.zip"
        }

        /**
         * ("ai", "1.0", "1.1") gives "ai_1.0_1.1_android.zip", which is a different pattern from
         * getBusinessZipFileName.
         */
        fun getPatchZipName(project: String, oldVersion: String, newVerson: String): String {
            return project + "_" + oldVersion + "_" + newVerson + "_" + ANDROID_ZIP_SUFFIX
        }

        /**
         * Any type other than "h5", including "", maps to the default folder. The trailing
         * separator lets callers append a project name directly.
         */
        fun getBaseCacheDir(type: String): String {
            if (TextUtils.equals(H5_TYPE, type)) {
                return HippyEnvironment.getCacheRootPath() + File.separator + H5_TYPE + File.separator
            }
            return HippyEnvironment.getCacheRootPath() + File.separator + CACHE_CACHE_FILE + File.separator
        }

        fun getVersionDir(project: String, newVersion: String): String {
            return getBusinessCacheDir(project, newVersion)
        }

         /**
          * The patch file lives inside the new version's folder.
          */
         fun getPatchFilePath(project: String, oldVersion: String, newVersion: String): String {
            return this.getVersionDir(project, newVersion) + getPatchFileName(project, oldVersion, newVersion)
        }

        //获取本地的模块版本号
        fun getVersion(project: String): String? {
            return versionConfigMap[project]
        }

         /**
          * Segments split on "." are compared first by length, then lexicographically. "1.1.10"
          * beats "1.1.9" because 2 > 1 characters, and "1.1.b" loses to "1.1.10" with 1 - 2 = -1.
          * When shared segments match, more segments win: "1.2" vs "1.2.0" gives -1. A null or
          * empty argument gives -1. The result is a raw difference, so callers test only its sign.
          */
         fun compareVersion(versionA: String?, versionB: String?): Int {
            var comparisonResult = -1
            if (versionA != null && versionA.isNotEmpty()
                && versionB != null && versionB.isNotEmpty()
            ) {
                val versionNamesA = versionA.split(".").toTypedArray()
                val versionNamesB = versionB.split(".").toTypedArray()
                val miniVersionLength = Math.min(versionNamesA.size, versionNamesB.size)
                for (i in 0 until miniVersionLength) {
                    comparisonResult = versionNamesA[i].length - versionNamesB[i].length
                    if (comparisonResult != 0) {
                        break
                    }
                    comparisonResult = versionNamesA[i].compareTo(versionNamesB[i])
                    if (comparisonResult != 0) {
                        break
                    }
                }
                if (comparisonResult == 0) {
                    comparisonResult = versionNamesA.size - versionNamesB.size
                }
            }
            return comparisonResult
        }

        /**
         * Patch zips go in the default-root project folder.
         */
        fun getPatchFolder(project: String): String {
            return getProjectCacheDir(project)
        }

         /**
          * Example: "<root>/jsbundle/ai/ai_1.0_1.1_android.zip".
          */
         fun getPatchZipPath(project: String, oldVersion: String, newVerson: String): String {
            val folder = getPatchFolder(project)
            return File(folder, getPatchZipName(project,  oldVersion, newVerson)).absolutePath
        }

        // signatureFilePath is the asset whose md5 is computed, businessFilePath holds the expected signature text
        fun checkAssetSignature(signatureFilePath: String, businessFilePath: String): Boolean {
            var trueSignature: String
            var jsInputStream: InputStream? = null
            return try {
                jsInputStream = HippyEnvironment.getContext().assets.open(signatureFilePath)
                trueSignature = Md5Util.getStreamMd5(jsInputStream)
                val signText: String? = FileCleaner.readAssetText(HippyEnvironment.getContext(), businessFilePath)
                if (trueSignature.isNotEmpty() && !signText.isNullOrEmpty()) {
                    SignatureVerifier.verify(trueSignature, signText)
                } else false
            } catch (e: IOException) {
                LogUtil.e("EvvivoHelper", "checkAssetJSSignature", e)
                false
            } finally {
                try {
                    jsInputStream?.close()
                } catch (e: IOException) {
                    LogUtil.e("EvvivoHelper", "jsInputStream?.close() error", e)
                }
            }
        }

         /**
          * When the asset config has a version, the assets are not listed. Instead the two
          * expected names are built, for example "ai_1.2_android.jsbundle" and
          * "ai_1.2_android.signature". Otherwise it lists "jsbundle/ai", which may give null.
          */
         fun listProjectAssets(project: String): Array<String>? {
            val localVersion = getVersion(project)
            val projectPath = "jsbundle" + File.separator + project
            if (localVersion != null && localVersion.isNotEmpty()) {
                val path = "${project}_${localVersion}_$ANDROID_URL_SUFFIX"
                val signature = "${project}_${localVersion}_$ANDROID_SIGNATURE_SUFFIX"
                return arrayOf(path, signature)
            }
            return HippyEnvironment.getContext().assets.list(projectPath)
        }

        /**
         * Walks <root>/h5/<project>/<subfolder> and maps project to the version parsed from each
         * non-empty subfolder. If several qualify, the last one listed wins. No signature check is
         * made here.
         */
        fun getH5Versions(): Map<String, String> {
            val versions = HashMap<String, String>()
            val baseDir = File(getBaseCacheDir(H5_TYPE))
            if (baseDir.isDirectory && baseDir.exists()) {
                baseDir.listFiles()?.forEach { firstFile ->
                    firstFile.listFiles()?.forEach { secondFile ->
                        if (secondFile.listFiles() != null && secondFile.listFiles().isNotEmpty()) {
                            versions[firstFile.name] = parseVersionFromDirName(secondFile.name)
                        }
                    }
                }
            }
            return versions
        }

        /**
         * Walks the default root the same way. In each version folder the last files matching the
         * bundle and signature suffixes are kept. Only a verified pair records its version.
         */
        fun getAndroidBundleVersions(): Map<String, String> {
            val versions = HashMap<String, String>()
            val baseDir = File(getBaseCacheDir(""))
            if (baseDir.isDirectory && baseDir.exists()) {
                baseDir.listFiles()?.forEach { firstFile ->
                    firstFile.listFiles()?.forEach { secondFile ->
                        val files = secondFile.listFiles()
                        if (files != null && files.isNotEmpty()) {
                            var bundleFile: File? = null
                            var signFile: File? = null
                            files?.forEach { file ->
                                if (file.isFile && file.name.endsWith("android.jsbundle")) {
                                    bundleFile = file
                                }
                                if (file.isFile && file.name.endsWith("android.signature")) {
                                    signFile = file
                                }
                            }
                            if (bundleFile != null && signFile != null) {
                                if (checkFileSignature(signFile!!, bundleFile!!)) {
                                    versions[firstFile.name] = parseVersionFromFileName(bundleFile!!.name)
                                }
                            }
                        }
                    }
                }
            }
            return versions
        }

        /**
         * "ai_1.2.3_android.jsbundle" splits into [ai, 1.2.3, android.jsbundle], so the
         * second-to-last part is "1.2.3". "ai.android.jsbundle" has one part and gives "".
         */
        fun parseVersionFromFileName(file: String?): String {
            var versionName = ""
            val arrays = file?.split("_")

            if (!arrays.isNullOrEmpty() && arrays.size >= 3) {
                versionName = arrays[arrays.size - 2]
            }
            return versionName
        }

        /**
         * Returns an asset-relative bundle path, or "" when no bundle and signature pair is found
         * or the check fails. "base" skips verification and may return just the folder path when
         * no bundle was found.
         */
        fun getValidBundlePath(project: String): String {
            val assetsAll = listProjectAssets(project)
            val bundleRootPath = "jsbundle" + File.separator + project + File.separator
            var jsBundlePath = bundleRootPath
            var signPath = bundleRootPath

            if (assetsAll != null) {
                for (fileName in assetsAll) {
                    if (fileName.startsWith(project)) {
                        // The endsWith guard keeps only the first matching name for each suffix.
                        if (fileName.endsWith(ANDROID_URL_SUFFIX) && !jsBundlePath.endsWith(ANDROID_URL_SUFFIX)) {
                            jsBundlePath += fileName
                        }
                        if (fileName.endsWith(ANDROID_SIGNATURE_SUFFIX) && !signPath.endsWith(ANDROID_SIGNATURE_SUFFIX)) {
                            signPath += fileName
                        }
                    }
                }
            }

            //base暂时不校验
            if (project == "base") {
                return jsBundlePath
            }

            return if (jsBundlePath.endsWith(ANDROID_URL_SUFFIX) && signPath.endsWith(ANDROID_SIGNATURE_SUFFIX)) {
                //校验
                val checkResult: Boolean = checkAssetSignature(jsBundlePath, signPath)
                if (!checkResult) {
                    LogUtil.e("EvvivoHelper", "check fail")
                    jsBundlePath = ""
                }
                jsBundlePath
            } else {
                LogUtil.i("EvvivoHelper", "not found")
                ""
            }
        }

        /**
         * Accepts any name containing "_". This selects project_version folders, but files with
         * underscores pass as well.
         */
        class VersionNameFilter: FilenameFilter {
            override fun accept(dir: File?, name: String?): Boolean {
                return !name.isNullOrEmpty() && name.contains("_")
            }
        }

        /**
         * Only type "h5" changes behaviour. The ANDROID_* suffixes are joined with "_", while
         * SIGNATURE_SUFFIX carries its own dot.
         */
        private const val H5_TYPE = "h5"
        private const val ANDROID_URL_SUFFIX = "android.jsbundle"
        private const val ANDROID_PATCH_SUFFIX = "android.patch"
        private const val ANDROID_ZIP_SUFFIX = "android.zip"
        private const val ANDROID_SIGNATURE_SUFFIX = "android.signature"
        private const val SIGNATURE_SUFFIX = ".signature"
    }
}
