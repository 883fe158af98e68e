/*
 * Loads lyrics for a key from local files into a LyricPack and registers the loaded pack in a
 * shared QrcMemoryCache. loadFromLocal resolves the txt, qrc, lrc and roma paths through
 * LyricPaths. It then reads the song name and parses the main lyric, preferring qrc over lrc.
 * Every file is read whole, trimmed, passed through the app proxy's decode and then to
 * LyricParser.parse. The only difference between the qrc and lrc parsers is the boolean flag they
 * pass.
 */
package app.lyric2;

import android.text.TextUtils;

import app.proxy.ChorusConfig2;
import app.proxy.ProxyRegistry;
import app.songdata.LyricPack;
import cache.QrcMemoryCache;
import com.tencent.component.utils.LogUtil;
import com.tencent.lyric.data.Lyric;
import parser.LyricParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class QrcLoadHelper {
    /**
     * These static fields are set when the class is loaded, so ProxyRegistry must already hold its
     * proxies by then.
     */
    public static ChorusConfig2 store = ProxyRegistry.INSTANCE.getDatabaseProxy();
    /**
     * All loaded packs are put into this one cache obtained from ObjectPools.
     */
    public static QrcMemoryCache loader = ObjectPools.obtainLyricEntry();

    public static boolean loadFromLocal(String str, LyricPack myLyric) {
        String qrcPath = LyricPaths.getQrcPath(str);
        String lrcPath = LyricPaths.getLrcPath(str);
        String txtPath = LyricPaths.getTxtPath(str);

        File qrcFile = new File(qrcPath);
        File txtFile = new File(txtPath);
        File lrcFile = new File(lrcPath);

        // The txt file only supplies songName. A missing or empty name is only logged and does not
        // stop the load.
        if (txtFile.exists()) {
            myLyric.songName = readQrcText(txtPath);
            if (TextUtils.isEmpty(myLyric.songName))
                LogUtil.i("QrcLoadHelper", "loadFromLocal: txt info is null");
        }

        if (qrcFile.exists()) {
            Lyric lyric = parseQrc(qrcPath);
            // A qrc file fills transLyric, not lyric. The lrc branch below fills lyric.
            myLyric.transLyric = lyric;

            // A qrc file that exists but fails to parse returns false right away, without falling
            // back to an lrc file.
            if (lyric == null) {
                return false;
            }
            // The roma file is optional and is always parsed with the qrc parser, whichever main
            // format was found.
            String romaPath = LyricPaths.getRomaPath(str);
            if (new File(romaPath).exists())
                myLyric.romaLyric = parseQrc(romaPath);
            isCached(str, myLyric);
            // The pack is cached only after its main lyric has parsed successfully.
            loader.put(myLyric);
            return true;
        }

        if (lrcFile.exists()) {
            Lyric lyric = parseLrc(lrcPath);
            myLyric.lyric = lyric;
            if (lyric == null) {
                return false;
            }
            String romaPath = LyricPaths.getRomaPath(str);
            if (new File(romaPath).exists())
                myLyric.romaLyric = parseQrc(romaPath);
            isCached(str, myLyric);
            loader.put(myLyric);
            return true;
        }

        // Reached when neither a qrc nor an lrc file exists. The txt result, if any, is left in
        // myLyric anyway.
        LogUtil.i("QrcLoadHelper", "loadFromLocal -> local lyric file not existed");
        return false;
    }

    public static Lyric parseLrc(String filePath) {
        InputStream temp = null;
        Lyric lyric = null;
        try {
            temp = new FileInputStream(filePath);
            // The buffer is sized by available() and filled with a single read call before
            // decoding.
            byte[] buf = new byte[temp.available()];
            temp.read(buf);
            String lyricTemp = new String(buf);
            lyricTemp = lyricTemp.trim();

            lyric = LyricParser.parse(ProxyRegistry.INSTANCE.getAppProxy().decode(lyricTemp), false);
            return lyric;
        } catch (FileNotFoundException e) {
            LogUtil.e("QrcLoadHelper", "parseLrc -> file not found");
            // Every failure path returns the still-null lyric, so callers see null both for I/O
            // errors and for missing files.
            return lyric;
        } catch (IOException e) {
            LogUtil.e("QrcLoadHelper", e.toString());
            return lyric;
        } finally {
            try {
                if (temp != null)
                    temp.close();
            } catch (IOException e) {
                LogUtil.e("QrcLoadHelper", e.toString());
            }
        }
    }

    public static Lyric parseQrc(String filePath) {
        InputStream temp = null;
        Lyric lyric = null;
        try {
            temp = new FileInputStream(filePath);
            byte[] buf = null;
            buf = new byte[temp.available()];
            temp.read(buf);
            String lyricTemp = new String(buf);
            lyricTemp = lyricTemp.trim();

            // The true flag is what sets this apart from parseLrc.
            lyric = LyricParser.parse(ProxyRegistry.INSTANCE.getAppProxy().decode(lyricTemp), true);
            return lyric;
        } catch (FileNotFoundException e) {
            LogUtil.e("QrcLoadHelper", "parseQrc -> file not found");
            return lyric;
        } catch (IOException e) {
            LogUtil.e("QrcLoadHelper", e.toString());
            return lyric;
        } finally {
            try {
                if (temp != null)
                    temp.close();
            } catch (IOException e) {
                LogUtil.e("QrcLoadHelper", e.toString());
            }
        }
    }

    /**
     * Returns the trimmed file text without decoding or parsing it, or null if the file cannot be
     * opened or read.
     */
    public static String readQrcText(String filePath) {
        InputStream temp = null;
        String lyric = null;
        try {
            temp = new FileInputStream(filePath);
            byte[] buf = null;
            buf = new byte[temp.available()];
            temp.read(buf);
            lyric = new String(buf);
            lyric = lyric.trim();

            return lyric;
        } catch (FileNotFoundException e) {
            LogUtil.e("QrcLoadHelper", "parseQrc -> file not found");
            return lyric;
        } catch (IOException e) {
            LogUtil.e("QrcLoadHelper", e.toString());
            return lyric;
        } finally {
            try {
                if (temp != null)
                    temp.close();
            } catch (IOException e) {
                LogUtil.e("QrcLoadHelper", e.toString());
            }
        }
    }

    @Deprecated
    public static boolean isCached(String k, LyricPack myLyric) {
        // Reports whether the shared cache already returns an entry for the key. myLyric is not
        // consulted.
        return loader.find(k) != null;
    }
}
