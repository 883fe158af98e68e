/*
 * Declares the callback that receives video frames from a room, tagged with the room uid and
 * stream type.
 */
package app.audio.callback

import app.media.frame.VideoFrame

interface RoomFrameCallback {

    /**
     * 房间视频帧
     */
    fun onRoomStreamFrame(roomUID: String?, streamType: Int, frame: VideoFrame)

}
