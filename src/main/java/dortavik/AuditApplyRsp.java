/*
 * Holds a reply made of a trace string, a list of id strings and a map from id string to an
 * Integer code, and reads and writes them as JCE tags 0, 1 and 2. Both collections are decoded
 * against static templates set up once when the class loads. The map template's single
 * String-to-Integer entry is what gives tag 2 its key and value types.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AuditApplyRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vecApplyId;
    /**
     * Shared by all instances, so replacing it changes how tag 2 decodes everywhere.
     */
    public static Map<String, Integer> cache_mFailApplyId;

    @Nullable
    public String strTraceId = "";
    @Nullable
    public ArrayList<String> vecApplyId = null;
    @Nullable
    public Map<String, Integer> mFailApplyId = null;

    public AuditApplyRsp() {
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        this.strTraceId = paramJceInputStream.readString(0, false);
        this.vecApplyId = (ArrayList<String>) paramJceInputStream.read(cache_vecApplyId, 1, false);
        // The cast to Map<String, Integer> is unchecked, so a map holding other types would fail
        // only when an entry is used.
        this.mFailApplyId = (Map<String, Integer>) paramJceInputStream.read(cache_mFailApplyId, 2, false);
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strTraceId != null) {
            paramJceOutputStream.write(this.strTraceId, 0);
        }

        if (this.vecApplyId != null) {
            paramJceOutputStream.write(this.vecApplyId, 1);
        }

        // A null map leaves out tag 2. When both collections are null, writeTo sends tag 0 alone,
        // and it sends nothing if the trace string is null too.
        if (this.mFailApplyId != null) {
            paramJceOutputStream.write(this.mFailApplyId, 2);
        }

    }

    static {
        // Sample entries that give the reader the element types
        cache_vecApplyId = new ArrayList<>();
        String emptyId = "";
        cache_vecApplyId.add(emptyId);
        cache_mFailApplyId = new HashMap<>();
        Integer zeroCode = 0;
        cache_mFailApplyId.put(emptyId, zeroCode);
    }

    /**
     * Collections not passed in stay null, so writeTo leaves out their tags.
     */
    public AuditApplyRsp(String strTraceId) {
        this.vecApplyId = null;
        this.mFailApplyId = null;
        this.strTraceId = strTraceId;
    }

    public AuditApplyRsp(String strTraceId, ArrayList<String> vecApplyId) {
        this.mFailApplyId = null;
        this.strTraceId = strTraceId;
        this.vecApplyId = vecApplyId;
    }

    public AuditApplyRsp(String strTraceId, ArrayList<String> vecApplyId, Map<String, Integer> mFailApplyId) {
        this.strTraceId = strTraceId;
        this.vecApplyId = vecApplyId;
        this.mFailApplyId = mFailApplyId;
    }
}
