/*
 * Request message holding a pass-back string, a label code, a page size and a string map, encoded
 * as JCE tags 0 to 3. Constructors fill the fields from left to right and give the rest defaults.
 * writeTo skips the string and map tags when they are null, and readFrom decodes the map by
 * passing the shared cache_mapExt as its sample.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCreateTownTemplateListReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetCreateTownTemplateListReq() {
        this.strPassBack = "";
        // emLabel defaults to -1, unlike the other integers. For example, new
        // GetCreateTownTemplateListReq("x") writes tag 1 as -1 and tag 2 as 0, and omits tag 3
        // because mapExt is null.
        this.emLabel = -1;
        this.uPageSize = 0;
        this.mapExt = null;
    }

    public GetCreateTownTemplateListReq(String strPassBack) {
        this.emLabel = -1;
        this.uPageSize = 0;
        this.mapExt = null;
        this.strPassBack = strPassBack;
    }

    public GetCreateTownTemplateListReq(String strPassBack, int emLabel) {
        this.uPageSize = 0;
        this.mapExt = null;
        this.strPassBack = strPassBack;
        this.emLabel = emLabel;
    }

    public GetCreateTownTemplateListReq(String strPassBack, int emLabel, int uPageSize) {
        this.mapExt = null;
        this.strPassBack = strPassBack;
        this.emLabel = emLabel;
        this.uPageSize = uPageSize;
    }

    public GetCreateTownTemplateListReq(String strPassBack, int emLabel, int uPageSize, Map<String, String> mapExt) {
        this.strPassBack = strPassBack;
        this.emLabel = emLabel;
        this.uPageSize = uPageSize;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPassBack = jceInputStream.readString(0, false);
        this.emLabel = jceInputStream.read(this.emLabel, 1, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 2, false);
        // The raw cast to Map is unchecked. The key and value types come from the single sample
        // entry in cache_mapExt, which matches the String-to-String map that writeTo sends under
        // tag 3.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 0);
        }
        jceOutputStream.write(this.emLabel, 1);
        jceOutputStream.write(this.uPageSize, 2);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 3);
        }
    }

    @Nullable
    public String strPassBack = "";
    public int emLabel = -1;
    public int uPageSize = 0;
    @Nullable
    public Map<String, String> mapExt = null;
    /**
     * Public, static and shared by every instance. Changing its contents changes what readFrom has
     * as the sample for tag 3 in all instances.
     */
    public static Map<String, String> cache_mapExt = new HashMap();

    static {
        cache_mapExt.put("", "");
    }
}
