// Stand-in for the RTC SDK's audio effect manager: keeps the voice changer the project picks.
package com.tencent.liteav.audio;

public class TXAudioEffectManager {

    public enum TXVoiceChangerType {
        TXLiveVoiceChangerType_0, TXLiveVoiceChangerType_1, TXLiveVoiceChangerType_2, TXLiveVoiceChangerType_3,
        TXLiveVoiceChangerType_4, TXLiveVoiceChangerType_5, TXLiveVoiceChangerType_6
    }

    private TXVoiceChangerType voiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_0;

    public void setVoiceChangerType(TXVoiceChangerType type) {
        voiceChangerType = type;
    }
}
