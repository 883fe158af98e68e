package rtc.callback

interface RemoteVideoListener {
    /**
     * 远端视频推流启动
     * @param roomUID 发送视频流的用户Id
     */
    fun onRemoteVideoStart(roomUID: String?)

    /**
     * Superseded by the overload that also carries width and height.
     */
    @Deprecated("使用带 width 和 height 参数的同名方法")
    fun onRemoteVideoSize(roomUID: String?) {}

    /**
     * 远端视频Size通知
     * @param roomUID 发送视频流的用户Id
     * @param width   表示的视频宽度
     * @param height  表示的视频高度
     */
    fun onRemoteVideoSize(roomUID: String?, width: Int, height: Int)
}
