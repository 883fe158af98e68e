/*
 * Single-method callback that receives an EvvivoBusinessBundleInfo object.
 */
package evvivo.patch

import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo

interface BundleInfoListener {
    fun onBundleInfo(evvivoBusinessBundleInfo: EvvivoBusinessBundleInfo)
}
