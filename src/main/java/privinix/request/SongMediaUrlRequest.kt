/*
 * Builds a request for a song's media URLs under a fixed command and service name.
 */
package privinix.request

import app.device.DeviceInfoProvider
import com.lordaren.rif.proto_sing_song.PriviNixGetUrlReq
import request.Request2

class SongMediaUrlRequest(val questionId: String, uid: String, songMid: String, obbFileid: String, oriFileid: String): Request2(
    "town.rif.sing_song_webapp.get_song_media_url_proxy", uid, uid
) {
    override fun getServiceName(): String {
        return "com.lordaren.rif"
    }

    init {
        // Only the song mid, the device udid and both file ids are filled in; every other field
        // stays zero, empty or null.
        payload = PriviNixGetUrlReq(songMid, DeviceInfoProvider.getUdid(), obbFileid, oriFileid, 0, "", 0, 0, 0, 0L, 0, "", null, "")
    }
}
