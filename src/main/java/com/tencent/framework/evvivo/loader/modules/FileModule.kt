/*
 * Lets scripts write a text file into a project's version directory and later run that file as a
 * chunk in an existing root view. Both methods read projectName, projectVersion and fileName from
 * a nested "data" map. They pass these through resolveInVersionDirectory, which refuses any name
 * whose resolved path falls outside that directory. setChunkFile always resolves, with code 0,
 * -102 or -100. getChunkFile rejects on bad input or a missing file, and otherwise lets
 * FileChunkLoadListener resolve with the engine's load status.
 */
package com.tencent.framework.evvivo.loader.modules

import com.tencent.component.utils.LogUtil
import com.tencent.framework.evvivo.loader.util.EvvivoHelper
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.bridge.bundleloader.HippyFileBundleLoader
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import java.io.File
import java.io.IOException
import java.nio.charset.Charset

@HippyNativeModule(name = "FileModule")
class FileModule(context: HippyEngineContext?) : HippyNativeModuleBase(context) {

    companion object {
        const val TAG = "FileModule"
        /**
         * Rejection code used by getChunkFile when the resolved file does not exist.
         */
        const val ErrorCodeProjectEmpty = -1001
        const val ProjectName = "projectName"
        const val Version = "projectVersion"
        const val FileName = "fileName"
        const val FileContent = "fileContent"
    }

    /**
     * True only for a single path segment: "v1" passes, while "", ".", ".." and "a/b" fail
     * (File("a/b").name is "b").
     */
    private fun isPlainName(name: String): Boolean =
        name.isNotEmpty() && name != "." && name != ".." && File(name).name == name

    /**
     * Returns the canonical target, or null in three cases: the project or version is not a plain
     * name, the target lands outside the base directory, or canonicalizing throws.
     */
    private fun resolveInVersionDirectory(projectName: String, version: String, fileName: String): File? {
        if (!isPlainName(projectName) || !isPlainName(version)) {
            return null
        }
        // fileName is appended to this string directly, so whether basePath ends with a separator
        // decides how the two join.
        val basePath = EvvivoHelper.getVersionDirectory(projectName, version)
        return try {
            val baseFile = File(basePath)
            // When basePath ends with a separator (or is empty), the containment root is basePath
            // itself; otherwise the root is its parent, because the last segment then works as a
            // file-name prefix. For example, "/data/p/1.0/" gives root /data/p/1.0, while
            // "/data/p/1.0_" gives /data/p.
            val baseDir = (if (basePath.isEmpty() || basePath.endsWith(File.separator)) baseFile
                else baseFile.absoluteFile.parentFile ?: baseFile).canonicalFile
            // Canonicalizing resolves ".." segments, so a fileName such as "../../x" is caught by
            // the prefix test below.
            val target = File("$basePath$fileName").canonicalFile
            // Adding a separator to the root keeps a sibling such as /data/p/1.0x from matching
            // /data/p/1.0. It also means the target must lie strictly below the root, never be the
            // root itself.
            if (target.path.startsWith(baseDir.path.trimEnd(File.separatorChar) + File.separator)) target else null
        } catch (e: IOException) {
            null
        }
    }

    @HippyMethod(name = "getChunkFile")
    fun getChunkFile(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "getChunkFile")
        val dataMap = request.getMap("data")
        val fileName = dataMap?.getString(FileName)
        val projectName = dataMap?.getString(ProjectName)
        val version = dataMap?.getString(Version)
        val instanceId = request.getInt("instanceId")
        val failResult = HippyMap()
        LogUtil.e(TAG, "getChunkFile fileName = $fileName, instanceId = $instanceId")
        // A missing "data" map or a missing key gives null here; an instanceId of 0 is also
        // rejected with -102.
        if (fileName == null || projectName == null || version == null || instanceId == 0) {
            LogUtil.i(TAG, "parameter check fail")
            EvvivoHelper.rejectPromise(response, -102,
                "parameter check fail")
            return
        }
        val fullFile = resolveInVersionDirectory(projectName, version, fileName)
        if (fullFile == null) {
            LogUtil.i(TAG, "parameter check fail")
            EvvivoHelper.rejectPromise(response, -102,
                "parameter check fail")
            return
        }
        // Existence is checked before the root view lookup, so a missing file rejects with -1001
        // even when the instance is gone.
        if (fullFile.exists()) {
            val evvivoRootView = mContext.getInstance(instanceId)
            if (evvivoRootView == null) {
                LogUtil.e(TAG, "evvivoRootView is null")
                EvvivoHelper.rejectPromise(response, -102,
                    "evvivoRootView is null")
                return
            }
            // Anything thrown while starting the load is resolved, not rejected, with code -100;
            // otherwise FileChunkLoadListener resolves the promise.
            try {
                mContext.bridgeManager.a(
                    instanceId,
                    HippyFileBundleLoader(fullFile.absolutePath, true, fileName),
                    FileChunkLoadListener(response),
                    evvivoRootView
                )
            } catch (e: Throwable) {
                failResult.pushInt("code", -100)
                response.resolve(failResult)
            }
        } else {
            LogUtil.i(TAG, "fileName is not exists")
            EvvivoHelper.rejectPromise(response, ErrorCodeProjectEmpty,
                "fileName is not exists")
        }
    }

    @HippyMethod(name = "setChunkFile")
    fun setChunkFile(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "setChunkFile")
        val dataMap = request.getMap("data")
        val fileName = dataMap?.getString(FileName)
        val projectName = dataMap?.getString(ProjectName)
        val version = dataMap?.getString(Version)
        val fileContent = dataMap?.getString(FileContent)
        val result = HippyMap()
        // Unlike getChunkFile, bad input resolves with code -102 instead of rejecting, and no
        // instanceId is needed.
        if (fileName == null || fileContent == null || projectName == null || version == null) {
            LogUtil.i(TAG, "parameter check fail")
            result.pushInt("code", -102)
            response.resolve(result)
            return
        }
        val fullFile = resolveInVersionDirectory(projectName, version, fileName)
        if (fullFile == null) {
            LogUtil.i(TAG, "parameter check fail")
            result.pushInt("code", -102)
            response.resolve(result)
            return
        }
        try {
            // If the parent directories cannot be made, createNewFile throws and the catch below
            // reports -100.
            if (!fullFile.exists()) {
                fullFile.parentFile?.mkdirs()
                fullFile.createNewFile()
            }
            // Replaces any existing content, encoding with the platform default charset.
            fullFile.writeText(fileContent, Charset.defaultCharset())
            result.pushInt("code", 0)
            response.resolve(result)
        } catch (e: Throwable) {
            result.pushInt("code", -100)
            response.resolve(result)
        }
    }
}
