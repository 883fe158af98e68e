/*
 * Patch download to savePath; unlike download, it takes no wifi-only or speed-limit options.
 */
package config

import evvivo.patch.EvvivoPatchInfo
import loader.DownloadCallback

/**
 * 增量包下载：把patchInfo的增量包下载到savePath，结果交给callback
 */
interface SecondaryConfig {
    fun downloadPatch(patchInfo: EvvivoPatchInfo, savePath: String, callback: DownloadCallback)
}
