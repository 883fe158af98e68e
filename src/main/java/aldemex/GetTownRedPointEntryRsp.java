/*
 * Holds a response as a JCE struct: a long count at tag 0, a string at tag 1 and a
 * string-to-string map at tag 2. The map is decoded through the shared static prototype
 * cache_mapExt, and encoding skips each reference field that is null.
 */
package aldemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownRedPointEntryRsp extends JceStruct {
    /**
     * Type prototype passed to the decoder for tag 2. It is shared by every instance and filled
     * once in the static block below.
     */
    public static Map<String, String> cache_mapExt = new HashMap();
    private static final long serialVersionUID = 0;
    public long uUnRead = 0;
    @Nullable
    public String strTownLink = "";
    @Nullable
    public Map<String, String> mapExt = null;

    static {
        // One placeholder entry gives the prototype a key and a value to take the String types
        // from, since an empty map carries no element types.
        cache_mapExt.put("", "");
    }

    public GetTownRedPointEntryRsp() {
    }

    public GetTownRedPointEntryRsp(long uUnRead) {
        this.strTownLink = "";
        this.mapExt = null;
        this.uUnRead = uUnRead;
    }

    public GetTownRedPointEntryRsp(long uUnRead, String strTownLink) {
        this.mapExt = null;
        this.uUnRead = uUnRead;
        this.strTownLink = strTownLink;
    }

    public GetTownRedPointEntryRsp(long uUnRead, String strTownLink, Map<String, String> mapExt) {
        this.uUnRead = uUnRead;
        this.strTownLink = strTownLink;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUnRead = jceInputStream.read(this.uUnRead, 0, false);
        this.strTownLink = jceInputStream.readString(1, false);
        // The result is cast to a raw Map, so the declared String-to-String typing rests on the
        // prototype's entry types.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The long at tag 0 is written even when it is 0, so only tags 1 and 2 can be missing from
        // the output.
        jceOutputStream.write(this.uUnRead, 0);
        String strTownLink = this.strTownLink;
        if (strTownLink != null) {
            jceOutputStream.write(strTownLink, 1);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
    }
}
