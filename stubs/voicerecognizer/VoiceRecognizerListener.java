// Stand-in for the WeChat voice recognizer SDK's listener, as the relay game's recognizer implements it.
package voicerecognizer;

import com.qq.wx.voice.recognizer.VoiceRecordState;

public interface VoiceRecognizerListener {
    void onAudioData(byte[] data, String recordedTextSegment);

    void onVolume(int volume);

    void onVoiceRecordState(VoiceRecordState state);

    void onResult(VoiceRecognizeResult result);

    void onError(int errorCode);
}
