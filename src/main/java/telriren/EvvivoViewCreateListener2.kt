/*
 * Told of each view creation result together with the business bundle info it belongs to.
 */
package telriren

import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener

interface EvvivoViewCreateListener2 {
    fun onViewCreated(
        result: EvvivoViewCreateListener.EvvivoViewCreateResult,
        info: EvvivoBusinessBundleInfo
    )
}
