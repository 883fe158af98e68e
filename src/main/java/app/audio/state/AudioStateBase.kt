package app.audio.state

/**
 * 音频控制状态基类
 */
abstract class AudioStateBase : AudioState() {

    // 是否开启
    var enabled = true


}
