/*
 * Wraps a list of Long values, WhiteUids, as JCE tag 0, and serves as the map value type in
 * AllTemplateWhiteSettingDO and GetTemplateWhiteSettingRsp.
 */
package melvavex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TemplateWhiteSetting extends JceStruct {
    private static final long serialVersionUID = 0L;

    public TemplateWhiteSetting() {
        this.WhiteUids = null;
    }

    public TemplateWhiteSetting(ArrayList<Long> whiteUids) {
        this.WhiteUids = whiteUids;
    }

    @Nullable
    public ArrayList<Long> WhiteUids;
    /**
     * The static block seeds this with a single 0L so that readFrom can tell the decoder the list
     * holds Long elements.
     */
    public static ArrayList<Long> cache_WhiteUids;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<Long> whiteUids = this.WhiteUids;
        // A null list skips tag 0, leaving the encoded struct empty.
        if (whiteUids != null) {
            jceOutputStream.write(whiteUids, 0);
        }
    }

    static {
        ArrayList<Long> cache = new ArrayList<>();
        cache_WhiteUids = cache;
        cache.add(0L);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.WhiteUids = (ArrayList) jceInputStream.read(cache_WhiteUids, 0, false);
    }
}
