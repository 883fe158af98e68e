/*
 * Lets script read and write files inside a per-project, per-version cache folder. Both calls take
 * projectName, projectVersion and fileName from a nested "data" map and require the project name
 * and version to be single path segments. They join the folder and fileName, then require the
 * canonical result to lie under that folder. getChunkFile hands the file to the engine with a
 * FileModuleLoadListener that resolves later, while setChunkFile creates or overwrites the file
 * and answers at once. Bad input is rejected in getChunkFile but resolved with code -102 in
 * setChunkFile.
 */
package com.lordaren.modular.common.telriren.modules

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.bridge.bundleloader.HippyFileBundleLoader
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import java.io.File
import java.nio.charset.Charset

/**
 * @description: 本地js文件相关Hybrid接口处理
 */
@HippyNativeModule(name = "FileModule")
class FileModule(evvivoContext: HippyEngineContext?) : HippyNativeModuleBase(evvivoContext) {

    /**
     * Keys looked up in the request's "data" map, plus the log tag that FileModuleLoadListener
     * also uses.
     */
    companion object {
        const val ProjectName = "projectName"
        const val Version = "projectVersion"
        const val FileName = "fileName"
        const val FileContent = "fileContent"

        /**
         * Used as the error code when the target file does not exist.
         */
        const val ErrorCodeProjectEmpty = -1001

        const val TAG = "FileModule"
    }

    /**
     * True only for one non-empty name that is neither "." nor "..". File(name).name keeps only
     * the last segment, so "a/b" yields "b" and fails the comparison.
     */
    private fun isPathSegment(name: String): Boolean =
        name.isNotEmpty() && name != "." && name != ".." && File(name).name == name

    /**
     * Canonical paths resolve ".." and symbolic links. With folder /c/p, a fileName of "../x"
     * becomes /c/x and fails. The appended separator keeps a sibling such as /c/p2 from matching
     * /c/p and also rejects the folder itself. Any exception counts as outside.
     */
    private fun isInsideDirectory(directory: String, file: File): Boolean = try {
        val basePath = File(directory).canonicalPath
        file.canonicalPath.startsWith(basePath + File.separator)
    } catch (e: Exception) {
        false
    }

    @HippyMethod(name = "getChunkFile")
    fun getChunkFile(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "getChunkFile")
        val data = request.getMap("data")
        val fileName = data?.getString(FileName)
        val projectName = data?.getString(ProjectName)
        val projectVersion = data?.getString(Version)
        val instanceId = request.getInt("instanceId")
        val result = HippyMap()
        LogUtil.e(TAG, "getChunkFile fileName = $fileName, instanceId = $instanceId")
        if (fileName == null || projectName == null || projectVersion == null || instanceId == 0 ||
            !isPathSegment(projectName) || !isPathSegment(projectVersion)) {
            LogUtil.i(TAG, "parameter check fail")
            EvvivoHelper.rejectWith(response, -102, "parameter check fail")
            return
        }
        val projectDirectory = EvvivoHelper.getBusinessCacheFolder(projectName, projectVersion)
        // Plain string concatenation; no separator is inserted between the folder and fileName
        // here.
        val filePath = projectDirectory + fileName
        val file = File(filePath)
        if (!isInsideDirectory(projectDirectory, file)) {
            LogUtil.i(TAG, "parameter check fail")
            EvvivoHelper.rejectWith(response, -102, "parameter check fail")
            return
        }
        if (!file.exists()) {
            LogUtil.i(TAG, "fileName is not exists")
            EvvivoHelper.rejectWith(response, ErrorCodeProjectEmpty, "fileName is not exists")
            return
        }
        val evvivoRootView = mContext.getInstance(instanceId)
        if (evvivoRootView == null) {
            LogUtil.e(TAG, "evvivoRootView is null")
            EvvivoHelper.rejectWith(response, -102, "evvivoRootView is null")
            return
        }
        try {
            val evvivoFileBundleLoader = HippyFileBundleLoader(file.absolutePath, true, fileName)
            val bridgeManager = mContext.bridgeManager
            val moduleLoadListener = FileModuleLoadListener(response)
            bridgeManager.h(instanceId, evvivoFileBundleLoader, moduleLoadListener, evvivoRootView)
        } catch (e: Throwable) {
            result.pushInt("code", -100)
            response.resolve(result)
        }
    }

    @HippyMethod(name = "setChunkFile")
    fun setChunkFile(request: HippyMap, response: Promise) {
        LogUtil.i(TAG, "setChunkFile")
        val data = request.getMap("data")
        val fileName = data?.getString(FileName)
        val projectName = data?.getString(ProjectName)
        val projectVersion = data?.getString(Version)
        val fileContent = data?.getString(FileContent)
        // 返回给js端的数据
        val result = HippyMap()
        // Failures in this method resolve with a code map rather than rejecting, so callers must
        // inspect code.
        if (fileName == null || fileContent == null || projectName == null || projectVersion == null ||
            !isPathSegment(projectName) || !isPathSegment(projectVersion)) {
            LogUtil.i(TAG, "parameter check fail")
            result.pushInt("code", -102)
            response.resolve(result)
            return
        }
        val projectDirectory = EvvivoHelper.getBusinessCacheFolder(projectName, projectVersion)
        val filePath = projectDirectory + fileName
        val file = File(filePath)
        if (!isInsideDirectory(projectDirectory, file)) {
            LogUtil.i(TAG, "parameter check fail")
            result.pushInt("code", -102)
            response.resolve(result)
            return
        }
        try {
            // 如果文件不存在，则创建文件
            if (!file.exists()) {
                val parentFile = file.parentFile
                parentFile?.mkdirs()
                file.createNewFile()
            }
            val charset = Charset.defaultCharset()
            // Writes the whole text in the platform default charset, replacing any existing
            // content.
            file.writeText(fileContent, charset)
            result.pushInt("code", 0)
            response.resolve(result)
        } catch (e: Throwable) {
            // Any failure, including failed folder or file creation, resolves with -100.
            result.pushInt("code", -100)
            response.resolve(result)
        }
    }

}
