/*
 * Holds a type code plus a JSON string and a URL string, and encodes them as Jce tags 0, 1 and 2.
 * The int is always written, while either string is skipped when null. readFrom reads the tags
 * back in the same order.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameData extends JceStruct
{
    public static int cache_emType;
    private static final long serialVersionUID = 0L;
    public int emType = 0;
    @Nullable
    public String strJson = "";
    @Nullable
    public String strUrl = "";

    public GameData() {
    }

    public GameData(int emType) {
        this.emType = 0;
        this.strJson = "";
        this.strUrl = "";
        this.emType = emType;
    }

    public GameData(int emType, String strJson) {
        this.emType = 0;
        this.strJson = "";
        this.strUrl = "";
        this.emType = emType;
        this.strJson = strJson;
    }

    /**
     * Each shorter constructor fills a leading run of these fields in tag order. Fields it leaves
     * out keep their defaults: 0 for the int and empty strings for the rest.
     */
    public GameData(int emType, String strJson, String strUrl) {
        this.emType = 0;
        this.strJson = "";
        this.strUrl = "";
        this.emType = emType;
        this.strJson = strJson;
        this.strUrl = strUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emType = jceInputStream.read(this.emType, 0, false);
        this.strJson = jceInputStream.readString(1, false);
        this.strUrl = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // emType has no null case, so tag 0 is written even when it holds the default 0.
        jceOutputStream.write(this.emType, 0);
        if (this.strJson != null) {
            jceOutputStream.write(this.strJson, 1);
        }
        if (this.strUrl != null) {
            jceOutputStream.write(this.strUrl, 2);
        }
    }
}
