// Stand-in for the WeChat voice recognizer SDK (a speech recognition service that can't be had here):
// it keeps its settings, takes an app id at init, starts and takes the 16 kHz audio, but has no speech
// engine: when the last piece arrives it reports, on its own thread as the service does, the recording
// complete and a last result with no text. Cancel reports the recording canceled.
package voicerecognizer;

import android.content.Context;

import com.qq.wx.voice.recognizer.VoiceRecordState;

public class VoiceRecognizerManager {
    private static final VoiceRecognizerManager INSTANCE = new VoiceRecognizerManager();

    private volatile VoiceRecognizerListener listener;
    private boolean initialized;
    private boolean recording;
    private long bytesFed;
    private boolean vadEnabled;
    private boolean debugLog;
    private boolean saveAudio;
    private boolean punctuation;
    private boolean itn;
    private int language;
    private int mode;

    public static VoiceRecognizerManager getInstance() {
        return INSTANCE;
    }

    public void setListener(VoiceRecognizerListener listener) {
        this.listener = listener;
    }

    public void setVadEnabled(boolean enabled) {
        vadEnabled = enabled;
    }

    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public void setSaveAudio(boolean enabled) {
        saveAudio = enabled;
    }

    public void setEnablePunctuation(boolean enabled) {
        punctuation = enabled;
    }

    public void setEnableItn(boolean enabled) {
        itn = enabled;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** 0 for a context and an app id, -1 without. */
    public synchronized int init(Context context, String appId) {
        initialized = context != null && appId != null && !appId.isEmpty();
        return initialized ? 0 : -1;
    }

    /** 0 when started, -1 before init. */
    public synchronized int start() {
        if (!initialized) {
            return -1;
        }
        recording = true;
        bytesFed = 0;
        VoiceRecognizerListener l = listener;
        if (l != null) {
            l.onVoiceRecordState(VoiceRecordState.Recording);
        }
        return 0;
    }

    public synchronized void feedAudio(byte[] data, int offset, int len, boolean isLast) {
        if (!recording) {
            return;
        }
        if (data != null) {
            bytesFed += Math.max(0, Math.min(len, data.length - offset));
        }
        if (isLast) {
            recording = false;
            final VoiceRecognizerListener l = listener;
            if (l != null) {
                new Thread(() -> {
                    l.onVoiceRecordState(VoiceRecordState.Complete);
                    VoiceRecognizeResult result = new VoiceRecognizeResult();
                    result.isEnd = true;
                    l.onResult(result);
                }, "VoiceRecognizer").start();
            }
        }
    }

    public synchronized void cancel() {
        if (recording) {
            recording = false;
            VoiceRecognizerListener l = listener;
            if (l != null) {
                l.onVoiceRecordState(VoiceRecordState.Canceled);
            }
        }
    }

    public synchronized void release() {
        cancel();
        initialized = false;
    }
}
