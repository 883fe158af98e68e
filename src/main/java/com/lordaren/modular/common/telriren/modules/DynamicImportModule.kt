/*
 * Serves two Hippy bridge calls that locate one chunk of a project version and either return its
 * text or hand it to the engine to run. Both methods check the request and then pick a source. The
 * packaged asset bundle is used when the version parsed from the project's asset bundle name
 * equals the requested version; otherwise the cached download is used. Either source must pass a
 * signature check first. Failures reject through EvvivoHelper.rejectWith: -102 for bad input,
 * -1002 for missing files, -1003 for a failed signature and -1001 for empty content.
 */
package com.lordaren.modular.common.telriren.modules

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.bridge.bundleloader.HippyAssetBundleLoader
import com.tencent.mtt.hippy.bridge.bundleloader.HippyFileBundleLoader
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import app.loader.FileUtils2
import app.startup2.EvvivoGlobal
import java.io.File

@HippyNativeModule(name = "DynamicImportModule")
class DynamicImportModule(evvivoEngineContext: HippyEngineContext) : HippyNativeModuleBase(evvivoEngineContext) {

    private val logTag = "DynamicImportModule"

    /**
     * Exposed so ModuleLoadListener can log JS exceptions under this module's tag.
     */
    fun getTAG(): String = logTag

    /**
     * @description: 获取某项目某版本某 chunk 的文件内容
     * @param {request} request 某项目某版本某 chunk 描述
     * @param {promise} 返回参数：{code: 0, content: ''}
     */
    @HippyMethod(name = "getChunkContentRequest")
    fun getChunkContentRequest(request: HippyMap, promise: Promise) {
        // These keys are read from the top level of the request, not from a nested "data" map as
        // in FileModule.
        val projectName = request.getString("projectName")
        val projectVersion = request.getString("projectVersion")
        val chunkName = request.getString("chunkName")
        LogUtil.e(logTag, "getChunkContentRequest projectName = $projectName, projectVersion = $projectVersion, chunkName = $chunkName")
        // If any of the three names is null or empty, the call stops here with -102 before any
        // path is built.
        if (projectName.isNullOrEmpty() || projectVersion.isNullOrEmpty() || chunkName.isNullOrEmpty()) {
            EvvivoHelper.rejectWith(promise, -102, "parameter check fail")
            return
        }
        // 优先加载 Asset 目录下的文件
        var isLoadAssetBundle = false
        // Example: if the project's asset bundle name parses to "1.2.0" and the request asks for
        // "1.2.0", the asset branch is taken. Any other requested version, or an empty asset name,
        // falls through to the cache branch.
        val assetJsFileName = EvvivoHelper.getAssetBundlePath(projectName)
        if (assetJsFileName.isNotEmpty()) {
            val jsVersion = EvvivoHelper.parseVersionFromJsFileName(assetJsFileName)
            if (jsVersion == projectVersion) isLoadAssetBundle = true
        }
        if (isLoadAssetBundle) {
            LogUtil.i(logTag, "load asset chunk")
            // 校验签名
            val bundlePath = "jsbundle${File.separator}$projectName${File.separator}${EvvivoHelper.getBundleFileName(chunkName, projectVersion)}"
            val signaturePath = "jsbundle${File.separator}$projectName${File.separator}${EvvivoHelper.getSignatureFileName(chunkName, projectVersion)}"
            if (EvvivoHelper.checkAssetSignature(bundlePath, signaturePath)) {
                // 获取 bundle 文件
                val content = EvvivoHelper.getChunkFilePath(projectName, projectVersion, chunkName)
                if (content.isNullOrEmpty()) {
                    EvvivoHelper.rejectWith(promise, -1001, "read js file error")
                } else {
                    // Success resolves with {code: 0, content}; every error path rejects instead
                    // of resolving.
                    val fileInfo = HippyMap()
                    fileInfo.pushInt("code", 0)
                    fileInfo.pushString("content", content)
                    promise.resolve(fileInfo)
                }
            } else {
                EvvivoHelper.rejectWith(promise, -1003, "check signature fail!")
            }
        } else {
            LogUtil.i(logTag, "load cache chunk")
            val chunkJsPath = EvvivoHelper.getChunkPath(projectName, projectVersion, chunkName)
            val chunkJsFile = File(chunkJsPath)
            val chunkSignatureFilePath = EvvivoHelper.getChunkSignatureFilePath(projectName, projectVersion, chunkName)
            val signatureFile = File(chunkSignatureFilePath)
            // The chunk and its signature file must both exist before verifySignature is reached.
            if (!chunkJsFile.exists() || !signatureFile.exists()) {
                EvvivoHelper.rejectWith(promise, -1002, "file not exist!")
                return
            }
            // 校验签名
            val isValid = EvvivoHelper.verifySignature(signatureFile, chunkJsFile)
            if (isValid) {
                // 获取 bundle 文件
                val content = FileUtils2.readFile(chunkJsFile)

                // A null or empty read result gives -1001, so an empty chunk that passed the
                // signature check is still reported as a read error.
                if (content.isNullOrEmpty()) {
                    EvvivoHelper.rejectWith(promise, -1001, "read js file error")
                } else {
                    val fileInfo = HippyMap()
                    fileInfo.pushInt("code", 0)
                    fileInfo.pushString("content", content)
                    promise.resolve(fileInfo)
                }
            } else {
                EvvivoHelper.rejectWith(promise, -1003, "check signature fail!")
            }
        }
    }

    @HippyMethod(name = "loadChunk")
    fun loadChunk(request: HippyMap, promise: Promise) {
        val projectName = request.getString("projectName")
        val projectVersion = request.getString("projectVersion")
        val chunkName = request.getString("chunkName")
        // instanceId selects the Hippy instance whose root view is used below; zero is rejected
        // along with the empty-string checks.
        val instanceId = request.getInt("instanceId")
        LogUtil.e(logTag, "getChunkContentRequest projectName = $projectName, projectVersion = $projectVersion, chunkName = $chunkName, instanceId = $instanceId")
        if (projectName.isNullOrEmpty() || projectVersion.isNullOrEmpty() || chunkName.isNullOrEmpty() || instanceId == 0) {
            EvvivoHelper.rejectWith(promise, -102, "parameter check fail")
            return
        }
        // A non-null root view is required because it is passed to the bridge manager together
        // with the loader.
        val evvivoRootView = mContext.getInstance(instanceId)
        if (evvivoRootView == null) {
            LogUtil.e(logTag, "evvivoRootView is null")
            EvvivoHelper.rejectWith(promise, -102, "evvivoRootView is null")
            return
        }
        // 优先加载 Asset 目录下的文件
        var isLoadAssetBundle = false
        val assetJsFileName = EvvivoHelper.getAssetBundlePath(projectName)
        if (assetJsFileName.isNotEmpty()) {
            val jsVersion = EvvivoHelper.parseVersionFromJsFileName(assetJsFileName)
            if (jsVersion == projectVersion) isLoadAssetBundle = true
        }
        // One listener serves both branches. It resolves the promise only when the engine reports
        // load completion, so on success this method returns with the promise still pending.
        val moduleLoadListener = ModuleLoadListener(promise, this)
        if (isLoadAssetBundle) {
            LogUtil.i(logTag, "run asset chunk")
            // 校验签名
            val bundlePath = "jsbundle${File.separator}$projectName${File.separator}${EvvivoHelper.getBundleFileName(chunkName, projectVersion)}"
            val signaturePath = "jsbundle${File.separator}$projectName${File.separator}${EvvivoHelper.getSignatureFileName(chunkName, projectVersion)}"
            if (EvvivoHelper.checkAssetSignature(bundlePath, signaturePath)) {
                // 获取 bundle 文件
                val evvivoAssetBundleLoader = HippyAssetBundleLoader(EvvivoGlobal.context, bundlePath, true, "${projectName}$chunkName")
                val bridgeManager = mContext.bridgeManager
                // The instance id, loader, listener and root view are handed together to the
                // bridge manager's h.
                bridgeManager.h(instanceId, evvivoAssetBundleLoader, moduleLoadListener, evvivoRootView)
            } else {
                EvvivoHelper.rejectWith(promise, -1003, "check signature fail!")
            }
        } else {
            LogUtil.i(logTag, "run cache chunk")
            val chunkJsPath = EvvivoHelper.getChunkPath(projectName, projectVersion, chunkName)
            val chunkJsFile = File(chunkJsPath)
            val chunkSignatureFilePath = EvvivoHelper.getChunkSignatureFilePath(projectName, projectVersion, chunkName)
            val signatureFile = File(chunkSignatureFilePath)
            // Here a missing chunk or signature file is handled in the else branch rather than by
            // an early return, with the same -1002 result.
            if (chunkJsFile.exists() && signatureFile.exists()) {
                val isValid = EvvivoHelper.verifySignature(signatureFile, chunkJsFile)
                if (isValid) {
                    // The absolute path of the verified file is used, so the loader opens the same
                    // file whose signature was checked.
                    val fileBundleLoader = HippyFileBundleLoader(chunkJsFile.absolutePath, true, "${projectName}$chunkName")
                    val bridgeManager = mContext.bridgeManager
                    bridgeManager.h(instanceId, fileBundleLoader, moduleLoadListener, evvivoRootView)
                } else {
                    EvvivoHelper.rejectWith(promise, -1003, "check signature fail!")
                }
            } else {
                EvvivoHelper.rejectWith(promise, -1002, "file not exist!")
            }
        }
    }

}
