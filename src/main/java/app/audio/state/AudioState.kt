package app.audio.state

/**
 * 音频控制状态
 */
abstract class AudioState
