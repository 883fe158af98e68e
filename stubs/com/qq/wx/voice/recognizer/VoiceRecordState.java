// Stand-in for the WeChat voice recognizer SDK's recording states (the SDK can't be had here).
package com.qq.wx.voice.recognizer;

public enum VoiceRecordState {
    Recording,
    Canceling,
    Canceled,
    Complete
}
