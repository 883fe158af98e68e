/*
 * Wraps a native audio 3A processing engine as one shared instance. initialize loads the engine
 * library if a native check on the application context passes, then applies a default
 * configuration and starts the engine. release resets and stops it. Played and captured audio
 * buffers pass straight to native calls. The static volatile initialized flag gates starting and
 * stopping.
 */
package com.tencent.liteav.audio;

import android.content.Context;

import com.tencent.liteav.audio.impl.TXCAudioEngineJNI;
import com.tencent.liteav.basic.log.TXCLog;

public class TXCAudio3ADspProcessor {
    /**
     * Built eagerly when the class loads, so nativeClassInit runs once, before any caller gets the
     * instance.
     */
    private static final TXCAudio3ADspProcessor instance = new TXCAudio3ADspProcessor();
    public Context appContext = null;
    private static volatile boolean initialized = false;

    private TXCAudio3ADspProcessor() {
        nativeClassInit();
    }

    public static TXCAudio3ADspProcessor getInstance() {
        return instance;
    }

    public void release() {
        // Makes a second release, or one before a successful initialize, a no-op.
        if (!initialized) {
            return;
        }
        nativeReset();
        nativeStop();
        initialized = false;
    }

    public void initialize(Context context) {
        // A null context keeps the previously stored application context, and that is what the
        // native check receives.
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        if (initialized) {
            TXCLog.i("AudioCenter:TXCAudio3ADspProcessor",
                    "CreateInstance already created~ ");
            return;
        }

        // If the check fails, initialized stays false and nothing starts, so a later initialize
        // call tries again.
        if (TXCAudioEngineJNI.nativeCheckTraeEngine(appContext)) {
            TXCAudioEngineJNI.InitTraeEngineLibrary(appContext);
            initialized = true;
            // Sets ainsMode to 100, with speexMode and enableCng at 0, before the native start.
            set3AConfig(100, 0, 0);
            nativeStart();
        }
    }

    public void receivePlayedData(byte[] buffer, int size, long playedTimeStampMills, int sampleRate, int channels, int bytePerSample) {
        nativeReceivePlayedData(buffer, size, playedTimeStampMills, sampleRate, channels, bytePerSample);
    }

    public void set3AConfig(int ainsMode, int speexMode, int enableCng) {
        nativeSet3AConfig(ainsMode, speexMode, enableCng);
    }

    public byte[] getProcessedCapturedData(byte[] data, int size, long playedTimeStampMills, int sampleRate, int channels, int bytePerSample) {
        return nativeGetAfterProcessCapturedData(data, size, playedTimeStampMills, sampleRate, channels, bytePerSample);
    }

    private native void nativeClassInit();

    private native void nativeReceivePlayedData(byte[] data, int size, long playedTimeStampMills, int sampleRate, int channels, int bytePerSample);

    private native void nativeSet3AConfig(int ainsMode, int speexMode, int enableCng);

    private native byte[] nativeGetAfterProcessCapturedData(byte[] data, int size, long playedTimeStampMills, int sampleRate, int channels, int bytePerSample);

    private native void nativeReset();

    private native void nativeStop();

    private native void nativeStart();
}
