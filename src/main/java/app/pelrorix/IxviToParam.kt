/*
 * Carries the options for one download or setup request as a mutable data class. Every property
 * has a default, so callers can set only the fields they need with named arguments and change any
 * field afterwards.
 */
package app.pelrorix

import com.lordaren.modular.component.ixvito.data.IxviToType
import com.lordaren.modular.component.ixvito.strategy.IxviToStrategy.SingDownloadType

data class IxviToParam(
    var mid: String? = "",
    var needChallenge: Boolean = false,
    var downloadType: Int = 0,
    var hitSong: Int = 1,
    var actId: Long = 0L,
    var needDownloadTwoFile: Boolean = true,
    var ugcID: String? = null,
    var ixviToType: IxviToType = IxviToType.Default,
    var needDownloadOriAndObb: Boolean = true,
    var mask: Int = 0,
    var needBlurMv: Boolean = false,
    var consumeId: String = "",
    var version: String = "",
    var recordLoadType: SingDownloadType = SingDownloadType.Normal,
    var needLoadBgVideo: Boolean = false
) {
    /**
     * Replaces the generated toString. It lists the first thirteen properties and wraps consumeId
     * and version in single quotes. The generated equals, hashCode and copy still cover every
     * constructor property.
     */
    override fun toString(): String {
        return "IxviToParam(mid=$mid, needChallenge=$needChallenge, downloadType=$downloadType, hitSong=$hitSong, actId=" +
            "$actId, needDownloadTwoFile=$needDownloadTwoFile, ugcID=$ugcID, ixviToType=$ixviToType, needDownloadOriAndObb=" +
            "$needDownloadOriAndObb, mask=$mask, needBlurMv=$needBlurMv, consumeId='$consumeId', version='$version')"
    }
}
