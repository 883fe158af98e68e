// Stand-in for the maker's MMKV key-value store (its SDK and native library can't be had here):
// only the members the app calls. Each instance keeps its byte values in memory and writes them to
// one file named by its id under the root directory that initialize() sets up.
package com.tencent.mmkv;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static String rootDir;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;
    private static MMKVHandler handler;

    private final File file;
    private Map<String, byte[]> values;

    private MMKV(File file) {
        this.file = file;
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static void setLogLevel(MMKVLogLevel level) {
        logLevel = level;
    }

    public static void registerHandler(MMKVHandler h) {
        handler = h;
    }

    /**
     * The mode is ignored and each call builds a separate instance with its own copy of the
     * values, unlike MMKV, where one id shares a single store across instances.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = new MMKV(new File(rootDir, mmapID));
        kv.load();
        return kv;
    }

    /** The store of the default id, as the app's preferences use it. */
    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    private synchronized void load() {
        values = new LinkedHashMap<>();
        if (!file.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                byte[] value = new byte[in.readInt()];
                in.readFully(value);
                values.put(key, value);
            }
        } catch (IOException e) {
            // A damaged file is treated as the handler asks: discarded.
            values.clear();
            if (handler != null && handler.wantLogRedirecting()) {
                handler.mmkvLog(MMKVLogLevel.LevelError, "MMKV.java", 0, "load", "discard " + file + ": " + e);
            }
        }
    }

    /**
     * Unlike MMKV, whose writes land in its memory-mapped file at once, a byte value stays only in
     * memory here until sync() or an int encode writes the file.
     */
    public synchronized boolean encode(String key, byte[] value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, int value) {
        values.put(key, java.nio.ByteBuffer.allocate(4).putInt(value).array());
        sync();
        return true;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        byte[] value = values.get(key);
        return value == null || value.length != 4 ? defaultValue : java.nio.ByteBuffer.wrap(value).getInt();
    }

    public synchronized void sync() {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(values.size());
            for (Map.Entry<String, byte[]> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                out.writeInt(e.getValue().length);
                out.write(e.getValue());
            }
        } catch (IOException e) {
            if (handler != null && handler.wantLogRedirecting()) {
                handler.mmkvLog(MMKVLogLevel.LevelError, "MMKV.java", 0, "sync", e.toString());
            }
        }
    }

    public synchronized void clearMemoryCache() {
        load();
    }
}
