/*
 * Builds the concrete BaseSingTask for a BusinessType, casting the generic data to the type that
 * each task's constructor expects.
 */
package task

import app.chorus.ChorusState
import app.pelrorix.IxviToState
import com.lordaren.modular.component.ixvito.executor.BusinessType
import com.lordaren.modular.component.ixvito.executor.business.LocalAndNetObb
import com.lordaren.modular.component.ixvito.executor.business.NoNetChorus
import com.lordaren.modular.component.ixvito.executor.business.NoNetObb
import com.lordaren.modular.component.ixvito.executor.business.NormalObb
import com.lordaren.modular.component.ixvito.executor.business.Opus
import com.lordaren.modular.component.ixvito.executor.business.VideoOpus
import playlist.model.PlaylistItem

object TaskFactory {
    /**
     * The casts are unchecked at compile time. Data of the wrong type throws ClassCastException at
     * runtime, and an unlisted type throws a plain Exception that names it.
     */
    fun <T> create(data: T, type: BusinessType): BaseSingTask<*> {
        return when (type) {
            // The three obb types take IxviToState, chorus takes ChorusState, and the two opus
            // types take PlaylistItem.
            BusinessType.NormalObb -> NormalObb(data as IxviToState)
            BusinessType.NoNetObb -> NoNetObb(data as IxviToState)
            BusinessType.LocalAndNetObb -> LocalAndNetObb(data as IxviToState)
            BusinessType.NoNetChorus -> NoNetChorus(data as ChorusState)
            BusinessType.Opus -> Opus(data as PlaylistItem)
            BusinessType.VideoOpus -> VideoOpus(data as PlaylistItem)

            else -> throw Exception("CombinationFactory get error,unknown type :$type")
        }
    }
}
