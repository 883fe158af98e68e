// Stand-in for the recorder SDK's OpenSL ES recorder (native in the SDK). No OpenSL here: it records
// through AudioRecord as BasicKaraRecorder does; the Huawei flag (the vendor's low-latency path) is kept.
package com.tencent.karaoke.recordsdk.media.audio;

import stream.StreamConfig;

public class NativeKaraRecorder extends BasicKaraRecorder {
    public final boolean isHuawei;

    public NativeKaraRecorder(StreamConfig streamConfig, int startSyncPosition, boolean isHuawei) {
        super(streamConfig, startSyncPosition);
        this.isHuawei = isHuawei;
    }
}
