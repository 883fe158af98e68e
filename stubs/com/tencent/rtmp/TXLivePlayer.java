// Stand-in for the live SDK's stream player. There is no decoder or screen here: it reads an
// HTTP-FLV stream (from an http(s) URL, a file: URL or a path) on its own thread, tag by tag at the
// pace of the tags' timestamps, and tells its listener on the main thread what the stream holds:
// the video size from the onMetaData script tag (2009, EVT_PARAM1/EVT_PARAM2), the first video key
// frame (2003), the first audio tag (2026), the string of any other script tag as a message when
// messages are enabled (2012, EVT_GET_MSG). A stream that can't be opened, or that is not FLV, is a
// failed play (-2303); a stream that breaks off or ends is a disconnect (-2301). With a render
// listener and no view each video tag is handed on as a frame of the stream's size (no GL texture:
// its id is 0).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    public interface ITXLivePlayVideoRenderListener {
        void onRenderVideoFrame(TXLiteAVTexture texture);
    }

    public static class TXLiteAVTexture {
        public int textureId;
        public int width;
        public int height;
        public Object eglContext;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXLivePlayConfig config = new TXLivePlayConfig();
    private ITXLivePlayVideoRenderListener renderListener;
    private Object renderContext;
    private TXCloudVideoView playerView;
    private int volume = 100;
    private boolean hardwareDecode;
    private volatile Thread reader;
    private volatile InputStream input;

    /**
     * The context is ignored, and no video is drawn and no sound is played, unlike the SDK's
     * player.
     */
    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }

    /**
     * Only recorded, and always answered true; there is no decoder here, hardware or software.
     */
    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setVideoRenderListener(ITXLivePlayVideoRenderListener listener, Object eglContext) {
        renderListener = listener;
        renderContext = eglContext;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public boolean isPlaying() {
        return reader != null;
    }

    /**
     * The type is ignored, so an rtmp URL is not played over RTMP as the SDK does for
     * PLAY_TYPE_LIVE_RTMP. It is opened as a file path instead and fails with -2303.
     */
    public int startPlay(String url, int type) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        stopPlay(true);
        Thread thread = new Thread(() -> play(url), "TXLivePlayer");
        thread.setDaemon(true);
        reader = thread;
        thread.start();
        return 0;
    }

    /**
     * clearLastFrame is ignored, since no frame is ever shown here.
     */
    public int stopPlay(boolean clearLastFrame) {
        Thread thread = reader;
        reader = null;
        if (thread != null) {
            thread.interrupt();
            close();
        }
        return 0;
    }

    private void close() {
        InputStream in = input;
        input = null;
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void play(String url) {
        Thread self = Thread.currentThread();
        DataInputStream in;
        try {
            in = new DataInputStream(open(url));
            byte[] header = new byte[9];
            in.readFully(header);
            if (header[0] != 'F' || header[1] != 'L' || header[2] != 'V') {
                throw new IOException("not an FLV stream");
            }
            in.skipBytes(((header[5] & 0xff) << 24 | (header[6] & 0xff) << 16 | (header[7] & 0xff) << 8 | (header[8] & 0xff)) - 9);
            in.readInt();
        } catch (IOException e) {
            close();
            if (reader == self) {
                event(-2303, url, null);
            }
            return;
        }
        // Neither a connect event nor a play-begin event is ever sent here, and onNetStatus is
        // never called, unlike the SDK, which sends them as a stream starts and plays.
        long start = SystemClock.elapsedRealtime();
        int width = 0;
        int height = 0;
        boolean keyFrame = false;
        boolean audio = false;
        try {
            while (reader == self) {
                int type;
                try {
                    type = in.readUnsignedByte() & 0x1f;
                } catch (EOFException end) {
                    break;
                }
                int size = in.readUnsignedByte() << 16 | in.readUnsignedShort();
                int time = in.readUnsignedByte() << 16 | in.readUnsignedShort() | in.readUnsignedByte() << 24;
                in.skipBytes(3);
                byte[] data = new byte[size];
                in.readFully(data);
                in.readInt();
                long wait = start + time - SystemClock.elapsedRealtime();
                if (wait > 0) {
                    Thread.sleep(wait);
                }
                if (type == 18) {
                    Amf amf = new Amf(data);
                    Object name = amf.value();
                    Object value = amf.pos < data.length ? amf.value() : null;
                    if ("onMetaData".equals(name) && value instanceof Bundle) {
                        Bundle meta = (Bundle) value;
                        width = (int) meta.getDouble("width");
                        height = (int) meta.getDouble("height");
                        Bundle param = new Bundle();
                        param.putInt("EVT_PARAM1", width);
                        param.putInt("EVT_PARAM2", height);
                        event(2009, url, param);
                    } else if (value instanceof String && config.enableMessage) {
                        Bundle param = new Bundle();
                        param.putByteArray("EVT_GET_MSG", ((String) value).getBytes(StandardCharsets.UTF_8));
                        event(2012, url, param);
                    }
                } else if (type == 9 && size > 0) {
                    if (!keyFrame && (data[0] >> 4 & 0x0f) == 1) {
                        keyFrame = true;
                        event(2003, url, null);
                    }
                    ITXLivePlayVideoRenderListener render = renderListener;
                    if (render != null && playerView == null && keyFrame) {
                        // textureId stays 0, and width and height come from onMetaData (0 if no
                        // onMetaData has come yet), not from a decoded frame as in the SDK;
                        // eglContext is just the one passed in.
                        TXLiteAVTexture texture = new TXLiteAVTexture();
                        texture.width = width;
                        texture.height = height;
                        texture.eglContext = renderContext;
                        render.onRenderVideoFrame(texture);
                    }
                } else if (type == 8 && !audio) {
                    audio = true;
                    event(2026, url, null);
                }
            }
        } catch (IOException | InterruptedException e) {
            // broken off, or stopped
        }
        close();
        if (reader == self) {
            event(-2301, url, null);
        }
    }

    private InputStream open(String url) throws IOException {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != 200) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            input = connection.getInputStream();
        } else {
            input = new FileInputStream(url.startsWith("file:") ? new java.io.File(java.net.URI.create(url)).getPath() : url);
        }
        return input;
    }

    private void event(int code, String url, Bundle param) {
        Bundle bundle = param == null ? new Bundle() : param;
        bundle.putLong("EVT_TIME", System.currentTimeMillis());
        bundle.putString("EVT_PLAY_URL", url);
        Thread self = Thread.currentThread();
        mainHandler.post(() -> {
            ITXLivePlayListener l = listener;
            if (l != null && reader == self) {
                l.onPlayEvent(code, bundle);
            }
        });
    }

    /** The AMF0 values of a script tag: numbers, booleans, strings, and objects and arrays as bundles. */
    private static final class Amf {
        final byte[] data;
        int pos;

        Amf(byte[] data) {
            this.data = data;
        }

        Object value() throws IOException {
            if (pos >= data.length) {
                throw new IOException("short script tag");
            }
            int type = data[pos++];
            switch (type) {
                case 0:
                    long bits = 0;
                    for (int i = 0; i < 8; i++) {
                        bits = bits << 8 | (data[pos++] & 0xff);
                    }
                    return Double.longBitsToDouble(bits);
                case 1:
                    return data[pos++] != 0;
                case 2:
                    return string();
                case 8:
                    pos += 4;
                    return object();
                case 3:
                    return object();
                default:
                    throw new IOException("AMF type " + type);
            }
        }

        private String string() {
            int length = (data[pos] & 0xff) << 8 | (data[pos + 1] & 0xff);
            String s = new String(data, pos + 2, length, StandardCharsets.UTF_8);
            pos += 2 + length;
            return s;
        }

        private Bundle object() throws IOException {
            Bundle bundle = new Bundle();
            while (true) {
                String key = string();
                if (key.isEmpty() && data[pos] == 9) {
                    pos++;
                    return bundle;
                }
                Object v = value();
                if (v instanceof Double) {
                    bundle.putDouble(key, (Double) v);
                } else if (v instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) v);
                } else if (v instanceof String) {
                    bundle.putString(key, (String) v);
                } else {
                    bundle.putBundle(key, (Bundle) v);
                }
            }
        }
    }
}
