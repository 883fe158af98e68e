/*
 * Holds note data for a song: a list of items with a time window, plus a raw byte payload.
 * loadFromFile reads a note file as text and passes it through the decode call of the app proxy
 * from ProxyRegistry. It stores the decoded string's bytes as the payload. reset empties the items
 * and restores the default window but keeps data, count, index, version and flags. clearData drops
 * only the payload.
 */
package app.songdata;

import app.proxy.ProxyRegistry;

import com.tencent.component.utils.LogUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 音符数据类
 */

public class NoteData {
    public List<Object> items = new ArrayList<>();

    /**
     * With maxTime at Long.MAX_VALUE and minTime at Long.MIN_VALUE, the default window covers
     * every time value.
     */
    public long maxTime = Long.MAX_VALUE;

    public long minTime = Long.MIN_VALUE;

    public byte[] data = null;

    public int count = 0;

    public int index = -1;

    public int version = 0;

    public int flags = 0;

    public NoteData() {
        data = null;
    }

    public void reset() {
        // After reset, items cannot be modified, and adding to it throws
        // UnsupportedOperationException until a new list is assigned.
        items = Collections.unmodifiableList(new ArrayList<Object>());
        maxTime = Long.MAX_VALUE;
        minTime = Long.MIN_VALUE;
    }

    public void clearData() {
        data = null;
    }


    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void loadFromFile(String noteFile) {
        setData(readNoteFile(noteFile));
    }

    public static byte[] readNoteFile(String noteFile) {
        byte[] fileData = null;
        // Returns null without reading anything for a null or empty path, a missing file or a
        // zero-length file.
        if (noteFile == null || noteFile.length() == 0) {
            return fileData;
        }
        File progressFile = new File(noteFile);
        if (!progressFile.exists()) {
            LogUtil.i("NoteData", "loadNoteFromEncryptFile -> file not exist");
            return fileData;
        }
        if (progressFile.length() == 0) {
            LogUtil.i("NoteData", "loadNoteFromEncryptFile -> file length is 0");
            return fileData;
        }
        InputStream inputStream = null;
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(noteFile));
            inputReader = new InputStreamReader(inputStream);
            bufReader = new BufferedReader(inputReader);
            String line = "";
            // Rebuilds the text with a newline after every line, so the decoder always gets input
            // ending in a newline, and CRLF or CR line ends become LF.
            StringBuffer result = new StringBuffer();
            while ((line = bufReader.readLine()) != null) {
                result.append(line);
                result.append("\n");
            }
            bufReader.close();
            inputReader.close();
            inputStream.close();

            LogUtil.i("NoteData", "loadNoteFromEncryptFile -> note:" + result.toString().length());
            String decryptString = ProxyRegistry.INSTANCE.getAppProxy().decode(result.toString());
            // A null decode result leaves fileData null; getBytes uses the platform default
            // charset.
            if (decryptString != null) {
                fileData = decryptString.getBytes();
            }
            return fileData;
        } catch (Exception e) {
            LogUtil.e("NoteData", "loadFromDecryptFile", e);
        } finally {
            try {
                if (bufReader != null) {
                    bufReader.close();
                }
                if (inputReader != null) {
                    inputReader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ex) {
                LogUtil.w("NoteData", ex);
            }
        }
        return fileData;
    }

}
