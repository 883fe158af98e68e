package stream2

import app.media.frame.VideoFrame

/**
 * 视频帧接口
 */
interface FrameListener {
    /**
     * 视频帧回调
     * @param streamId 视频流 id
     * @param frame 视频帧
     */
    fun onFrame(streamId: String, frame: VideoFrame)
}
