/*
 * Mutable holder for one playlist entry's text, position, mode, listener and string lists, with no
 * logic of its own.
 */
package playlist.model

import playinfo.PlayInfo
import qrc.load.IxviToListener

class PlaylistItem {
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var position: Int = 0
    var mode: Int = 1
    var listener: IxviToListener = IxviToListener.DEFAULT
    val playInfo: PlayInfo? = null
    val options: PlaylistOptions? = null

    var items: ArrayList<String>? = null
    var extraItems: ArrayList<String>? = null
}
