/*
 * Carries a video URL, a cover string and a string-to-string extension map as Jce tags 0, 1 and 2.
 * The field layout and the read and write code mirror ImageJsonData, with the cover in place of
 * the jump link. Tags must stay in step between readFrom and writeTo. A null field is skipped on
 * write, so a reader sees its tag as absent.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveVideoJsonData extends JceStruct
{
    public static Map<String, String> cache_mapExt;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strUrl = "";
    @Nullable
    public String strCover = "";
    @Nullable
    public Map<String, String> mapExt = null;

    public LiveVideoJsonData() {
    }

    public LiveVideoJsonData(String strUrl) {
        this.strUrl = "";
        this.strCover = "";
        this.mapExt = null;
        this.strUrl = strUrl;
    }

    public LiveVideoJsonData(String strUrl, String strCover) {
        this.strUrl = "";
        this.strCover = "";
        this.mapExt = null;
        this.strUrl = strUrl;
        this.strCover = strCover;
    }

    /**
     * Fields are first reset to their declared defaults and then overwritten from the arguments.
     * The map is stored as the caller's own reference.
     */
    public LiveVideoJsonData(String strUrl, String strCover, Map<String, String> mapExt) {
        this.strUrl = "";
        this.strCover = "";
        this.mapExt = null;
        this.strUrl = strUrl;
        this.strCover = strCover;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUrl = jceInputStream.readString(0, false);
        this.strCover = jceInputStream.readString(1, false);
        // cache_mapExt is filled once at class load with a single String entry, which tells the
        // reader the key and value types for tag 2.
        this.mapExt = (Map<String, String>)jceInputStream.read(LiveVideoJsonData.cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strUrl != null) {
            jceOutputStream.write(this.strUrl, 0);
        }
        if (this.strCover != null) {
            jceOutputStream.write(this.strCover, 1);
        }
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 2);
        }
    }

    static {
        (LiveVideoJsonData.cache_mapExt = new HashMap<String, String>()).put("", "");
    }
}
