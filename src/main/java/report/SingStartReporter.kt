/*
 * Sends one sing_start beacon event whose only field, scene, holds the enum constant's name.
 */
package report

import beacon.ReportManager2
import com.lordaren.town.room.town_room_common.utils.PlaySettingCacheUtil

/**
 * A user starting to sing in a room, reported to the beacon with the room's scene.
 */
object SingStartReporter {

    @JvmStatic
    fun onStart(scene: PlaySettingCacheUtil.Scene) {
        ReportManager2.getInstance().report("sing_start", mapOf("scene" to scene.name))
    }
}
