/*
 * Carries a boolean flag, four int settings and a string-to-string extension map as a JCE struct
 * with tags 0 to 5. The constructors take a growing prefix of the fields in tag order and leave
 * the rest at their initial values. readFrom and writeTo walk the tags in the same ascending
 * order, and only the map is conditional on write.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SingBaseSettings extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public boolean bOpenOriginalSinger = false;
    public int iSongPlayType = 0;
    /**
     * Two fields start non-zero: iSongTotalLimit at 30 and, below, uPreloadNum at 5. On a fresh
     * object these are the defaults readFrom passes for tags 3 and 5, and the values writeTo emits
     * if nothing sets them.
     */
    public int iSongTotalLimit = 30;
    public int iTone = 0;
    @Nullable
    public Map<String, String> mapExt = null;
    public int uPreloadNum = 5;

    static {
        cache_mapExt.put("", "");
    }

    public SingBaseSettings() {
    }

    /**
     * Each longer constructor adds the next field in tag order, and fields not passed keep their
     * initial values. For example, SingBaseSettings(true, 2) leaves iSongPlayType 0,
     * iSongTotalLimit 30, mapExt null and uPreloadNum 5.
     */
    public SingBaseSettings(boolean bOpenOriginalSinger) {
        this.bOpenOriginalSinger = bOpenOriginalSinger;
    }

    public SingBaseSettings(boolean bOpenOriginalSinger, int iTone) {
        this.bOpenOriginalSinger = bOpenOriginalSinger;
        this.iTone = iTone;
    }

    public SingBaseSettings(boolean bOpenOriginalSinger, int iTone, int iSongPlayType) {
        this.bOpenOriginalSinger = bOpenOriginalSinger;
        this.iTone = iTone;
        this.iSongPlayType = iSongPlayType;
    }

    public SingBaseSettings(boolean bOpenOriginalSinger, int iTone, int iSongPlayType, int iSongTotalLimit) {
        this.bOpenOriginalSinger = bOpenOriginalSinger;
        this.iTone = iTone;
        this.iSongPlayType = iSongPlayType;
        this.iSongTotalLimit = iSongTotalLimit;
    }

    public SingBaseSettings(boolean bOpenOriginalSinger, int iTone, int iSongPlayType, int iSongTotalLimit, Map<String, String> mapExt) {
        this.bOpenOriginalSinger = bOpenOriginalSinger;
        this.iTone = iTone;
        this.iSongPlayType = iSongPlayType;
        this.iSongTotalLimit = iSongTotalLimit;
        this.mapExt = mapExt;
    }

    public SingBaseSettings(boolean bOpenOriginalSinger, int iTone, int iSongPlayType, int iSongTotalLimit, Map<String, String> mapExt, int uPreloadNum) {
        this.bOpenOriginalSinger = bOpenOriginalSinger;
        this.iTone = iTone;
        this.iSongPlayType = iSongPlayType;
        this.iSongTotalLimit = iSongTotalLimit;
        this.mapExt = mapExt;
        this.uPreloadNum = uPreloadNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bOpenOriginalSinger = jceInputStream.readBoolean(this.bOpenOriginalSinger, 0, false);
        this.iTone = jceInputStream.readInt(this.iTone, 1, false);
        this.iSongPlayType = jceInputStream.readInt(this.iSongPlayType, 2, false);
        this.iSongTotalLimit = jceInputStream.readInt(this.iSongTotalLimit, 3, false);
        // The extension map is decoded against the shared cache_mapExt template, whose single
        // entry supplies the String key and value types.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 4, false);
        this.uPreloadNum = jceInputStream.readInt(this.uPreloadNum, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeBoolean(this.bOpenOriginalSinger, 0);
        jceOutputStream.writeInt(this.iTone, 1);
        jceOutputStream.writeInt(this.iSongPlayType, 2);
        jceOutputStream.writeInt(this.iSongTotalLimit, 3);
        Map<String, String> map = this.mapExt;
        if (map != null) {
            // The map is the only field written conditionally; the boolean and all four ints
            // always produce their tags, zero values included.
            jceOutputStream.writeMap(map, 4);
        }
        jceOutputStream.writeInt(this.uPreloadNum, 5);
    }
}
