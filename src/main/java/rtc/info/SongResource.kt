/*
 * Exposes a room id, an ItemInfo config and an integer RTC type.
 */
package rtc.info

import app.model3.ItemInfo

interface SongResource {

    val roomId: String

    val config: ItemInfo

    val rtcType: Int
}
