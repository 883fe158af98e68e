/*
 * Bundles parsed lyrics for one song or recording with the identifiers used to cache them. When a
 * translated lyric is present, it takes priority over the plain lyric. The translated lyric's time
 * array then drives the start time and both line-lookup methods. getKey delegates to getCacheKey,
 * which prefers ugcId over mid.
 */
package app.songdata;

import android.text.TextUtils;

import cache.Keyed;

import com.tencent.component.utils.LogUtil;
import com.tencent.lyric.data.Lyric;

public class LyricPack implements Keyed<String> {
    public Lyric lyric;
    public Lyric transLyric;
    public Lyric romaLyric;
    public String ugcId;
    public String songName;
    public byte[] lyricData = null;
    public long startTime;
    public String mid;
    public String lyricId;

    public LyricPack() {
    }

    public LyricPack(String mid) {
        this.mid = mid;
    }

    /**
     * Empty means a null pack, or a pack whose lyric and transLyric are both null; romaLyric is
     * not checked.
     */
    public static boolean isLyricEmpty(LyricPack pack) {
        if (pack == null) {
            return true;
        }
        return pack.lyric == null && pack.transLyric == null;
    }

    // 根据本句歌词结束时间获取行号
    public int getLineIndexByEnd(long startTime) {
        int[] array = getTimeArray();
        if (array == null) {
            return 0;
        }
        int lineCount = array.length / 2;
        for (int i = 0; i < lineCount; i++) {
            int starIndex = i * 2;
            int endIndex = i * 2 + 1;
            long lineEndTime = endIndex < array.length ? array[endIndex] : array[starIndex];
            if (startTime < lineEndTime) {
                return i;
            }
        }
        return lineCount;
    }

    // 根据本句歌词时间中点获取行号
    public int getLineIndexByMid(long sec) {
        // Uses the same pairs but compares against the integer midpoint of each line. For example,
        // {0,1000,1000,2500} gives midpoints 500 and 1750, so 1200 returns 1 and 2000 returns 2.
        int[] array = getTimeArray();
        if (array == null) {
            return 0;
        }
        int lineCount = array.length / 2;
        for (int i = 0; i < lineCount; i++) {
            int starIndex = i * 2;
            int lineStartTime = array[starIndex];
            int endIndex = i * 2 + 1;
            int lineEndTime = endIndex < array.length ? array[endIndex] : lineStartTime;
            long lineMidTime = (lineStartTime + lineEndTime) / 2;
            if (sec < lineMidTime) {
                return i;
            }
        }
        return lineCount;
    }

    public String getCacheKey() {
        // A ugcId key gets the prefix cho_; otherwise mid is used with obb_. When both are empty,
        // it logs and returns null, so the pack has no cache key.
        if (TextUtils.isEmpty(ugcId)) {
            if (TextUtils.isEmpty(mid)) {
                LogUtil.e("LyricPack", "TextUtils.isEmpty(ugcId) TextUtils.isEmpty(mid)");
                return null;
            }
            return "obb_" + mid;
        }
        return "cho_" + ugcId;
    }

    @Override
    public String getKey() {
        return getCacheKey();
    }

    public Lyric getActiveLyric() {
        return transLyric == null ? lyric : transLyric;
    }

    public int getStartTime() {
        Lyric lyric = getActiveLyric();
        return lyric == null ? 0 : lyric.getStartTime();
    }

    /**
     * Uses the same preference as getActiveLyric and returns null only when both lyric and
     * transLyric are null.
     */
    public int[] getTimeArray() {
        if (transLyric == null) {
            if (lyric == null) {
                LogUtil.i("LyricPack", "歌词为空");
                return null;
            }
            return lyric.getTimeArray();
        }
        return transLyric.getTimeArray();
    }

}
