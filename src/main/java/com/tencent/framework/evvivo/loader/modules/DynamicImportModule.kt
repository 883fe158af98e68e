/*
 * Exposes two script-callable methods that find a versioned code chunk and either return its text
 * or run it in an existing root view. Both read projectName, projectVersion and chunkName. Both
 * use the packaged assets when the bundled version of that project equals the requested one, and
 * the downloaded cache otherwise. In either source, the chunk's signature is checked before the
 * chunk is read or run. Failures reject with -102 (bad input), -1001 (empty or unreadable
 * content), -1002 (missing files) or -1003 (bad signature). loadChunk leaves success to
 * DynamicImportLoadListener, which resolves once the engine finishes loading.
 */
package com.tencent.framework.evvivo.loader.modules

import app.shared.evvivo.runtime.env.EvvivoEnvironment
import app.shared.evvivo.runtime.env.io.FileCleaner
import com.tencent.component.utils.LogUtil
import com.tencent.framework.evvivo.loader.util.EvvivoHelper
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.annotation.HippyMethod
import com.tencent.mtt.hippy.annotation.HippyNativeModule
import com.tencent.mtt.hippy.bridge.bundleloader.HippyAssetBundleLoader
import com.tencent.mtt.hippy.bridge.bundleloader.HippyFileBundleLoader
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import java.io.File

@HippyNativeModule(name = "DynamicImportModule")
class DynamicImportModule(evvivoEngineContext: HippyEngineContext) :
    HippyNativeModuleBase(evvivoEngineContext) {
    /**
     * Public so that DynamicImportLoadListener can log under the same tag.
     */
    val TAG = "DynamicImportModule"

    /**
     * Resolves with code 0 and the chunk text under "content"; the chunk is only read, never run.
     */
    @HippyMethod(name = "getChunkContentRequest")
    fun getChunkContentRequest(request: HippyMap, promise: Promise) {
        val projectName = request.getString("projectName")
        val projectVersion = request.getString("projectVersion")
        val chunkName = request.getString("chunkName")
        LogUtil.e(
            TAG,
            "getChunkContentRequest projectName = $projectName, projectVersion = $projectVersion, chunkName = $chunkName"
        )
        // All three keys must be present and non-empty; any miss rejects with -102 before any file
        // is touched.
        if (projectName.isNullOrEmpty() || projectVersion.isNullOrEmpty() || chunkName.isNullOrEmpty()) {
            EvvivoHelper.rejectPromise(promise, -102,
                "parameter check fail")
            return
        }
        // An empty result skips the asset branch, so the chunk is looked up in the cache.
        val oldBundleName = EvvivoHelper.getValidBundlePath(projectName)
        // The chunk is read from the packaged assets when their version matches the requested one,
        // otherwise from the downloaded cache.
        if (oldBundleName.isNotEmpty() && EvvivoHelper.parseVersionFromFileName(oldBundleName) == projectVersion) {
            LogUtil.i(TAG, "load asset chunk")
            // Asset-relative path: for project p it is jsbundle/p/ followed by the file name that
            // getBundleFileName builds from the chunk name and version.
            val bundleFile =
                "jsbundle" + File.separator + projectName + File.separator + EvvivoHelper.getBundleFileName(
                    chunkName,
                    projectVersion
                )
            val bundleSignatureFile =
                "jsbundle" + File.separator + projectName + File.separator + EvvivoHelper.getSignatureFileName(
                    chunkName,
                    projectVersion
                )
            // The chunk is read only after the asset signature matches; a mismatch rejects with
            // -1003.
            if (EvvivoHelper.checkAssetSignature(bundleFile, bundleSignatureFile)) {
                val content = EvvivoHelper.getBundleFromAssets(projectName, projectVersion, chunkName)
                // Null and empty content are both treated as a read failure (-1001), so an empty
                // chunk is never returned.
                if (content.isNullOrEmpty()) {
                    EvvivoHelper.rejectPromise(promise, -1001,
                        "read js file error")
                } else {
                    val resultMap = HippyMap().apply {
                        pushInt("code", 0)
                        pushString("content", content)
                    }
                    promise.resolve(resultMap)
                }
            } else {
                EvvivoHelper.rejectPromise(promise, -1003,
                    "check signature fail!")
            }
        } else {
            LogUtil.i(TAG, "load cache chunk")
            val bundlePath = EvvivoHelper.getChunkBundlePath(projectName, projectVersion, chunkName)
            val bundleFile = File(bundlePath)
            val signaturePath = EvvivoHelper.getChunkSignaturePath(projectName, projectVersion, chunkName)
            val signatureFile = File(signaturePath)
            // The && order means the signature is checked only when both files exist.
            if (bundleFile.exists() && signatureFile.exists() && EvvivoHelper.checkFileSignature(
                    signatureFile,
                    bundleFile
                )
            ) {
                val content = FileCleaner.readFileContent(bundleFile)
                if (content.isNullOrEmpty()) {
                    EvvivoHelper.rejectPromise(promise, -1001,
                        "read js file error")
                } else {
                    val resultMap = HippyMap().apply {
                        pushInt("code", 0)
                        pushString("content", content)
                    }
                    promise.resolve(resultMap)
                }
            } else if (bundleFile.exists() && signatureFile.exists()) {
                EvvivoHelper.rejectPromise(promise, -1003,
                    "check signature fail!")
            } else {
                // Either file being missing gives -1002, even if the other one exists.
                EvvivoHelper.rejectPromise(promise, -1002,
                    "file not exist!")
            }
        }
    }

    /**
     * Runs the chunk inside the engine instance named by instanceId instead of returning its text;
     * the success result arrives later through the listener.
     */
    @HippyMethod(name = "loadChunk")
    fun loadChunk(request: HippyMap, promise: Promise) {
        val projectName = request.getString("projectName")
        val projectVersion = request.getString("projectVersion")
        val chunkName = request.getString("chunkName")
        val instanceId = request.getInt("instanceId")
        LogUtil.e(
            TAG, "getChunkContentRequest projectName = $projectName, " +
                    "projectVersion = $projectVersion, chunkName = $chunkName, instanceId = $instanceId"
        )
        // An instanceId of 0 counts as missing and is rejected together with empty names.
        if (projectName.isNullOrEmpty() || projectVersion.isNullOrEmpty() ||
            chunkName.isNullOrEmpty() || instanceId == 0
        ) {
            EvvivoHelper.rejectPromise(promise, -102,
                "parameter check fail")
            return
        }
        // The target root view must still be registered in this engine context; a null lookup
        // rejects with -102.
        val evvivoRootView = mContext.getInstance(instanceId)
        if (evvivoRootView == null) {
            LogUtil.e(TAG, "evvivoRootView is null")
            EvvivoHelper.rejectPromise(promise, -102,
                "evvivoRootView is null")
            return
        }
        val oldBundleName = EvvivoHelper.getValidBundlePath(projectName)
        // One listener serves both branches. It resolves with the engine's load status even when
        // loading fails, so only the checks in this method ever reject.
        val listener = DynamicImportLoadListener(promise, this)
        // The chunk is run from the packaged assets when their version matches the requested one,
        // otherwise from the downloaded cache.
        if (oldBundleName.isNotEmpty() && EvvivoHelper.parseVersionFromFileName(oldBundleName) == projectVersion) {
            LogUtil.i(TAG, "run asset chunk")
            val bundleFile =
                "jsbundle" + File.separator + projectName + File.separator + EvvivoHelper.getBundleFileName(
                    chunkName,
                    projectVersion
                )
            val bundleSignatureFile =
                "jsbundle" + File.separator + projectName + File.separator + EvvivoHelper.getSignatureFileName(
                    chunkName,
                    projectVersion
                )
            if (EvvivoHelper.checkAssetSignature(bundleFile, bundleSignatureFile)) {
                // The loader gets the same asset path whose signature just passed, plus a name
                // made by joining projectName and chunkName with no separator ("shop" and "cart"
                // give "shopcart").
                val bridgeManager = mContext.bridgeManager
                bridgeManager.a(
                    instanceId,
                    HippyAssetBundleLoader(
                        EvvivoEnvironment.getAppContext(),
                        bundleFile,
                        true,
                        projectName + chunkName
                    ),
                    listener,
                    evvivoRootView
                )
            } else {
                EvvivoHelper.rejectPromise(promise, -1003,
                    "check signature fail!")
            }
        } else {
            LogUtil.i(TAG, "run cache chunk")
            val bundlePath = EvvivoHelper.getChunkBundlePath(projectName, projectVersion, chunkName)
            val bundleFile = File(bundlePath)
            val signaturePath = EvvivoHelper.getChunkSignaturePath(projectName, projectVersion, chunkName)
            val signatureFile = File(signaturePath)
            // Same order as in getChunkContentRequest: existence first, then signature. The loader
            // then receives the verified file's absolute path.
            if (bundleFile.exists() && signatureFile.exists() && EvvivoHelper.checkFileSignature(
                    signatureFile,
                    bundleFile
                )
            ) {
                val bridgeManager = mContext.bridgeManager
                bridgeManager.a(
                    instanceId,
                    HippyFileBundleLoader(bundleFile.absolutePath, true, projectName + chunkName),
                    listener,
                    evvivoRootView
                )
            } else if (bundleFile.exists() && signatureFile.exists()) {
                EvvivoHelper.rejectPromise(promise, -1003,
                    "check signature fail!")
            } else {
                EvvivoHelper.rejectPromise(promise, -1002,
                    "file not exist!")
            }
        }
    }
}
