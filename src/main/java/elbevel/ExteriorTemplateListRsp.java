/*
 * Response struct holding a trace id (tag 0) and a list of ExteriorTemplateItem entries (tag 1).
 * readFrom reads the list with the static cache_vctTemplateList as the sample. writeTo omits each
 * field that is null.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExteriorTemplateListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId;
    @Nullable
    public ArrayList<ExteriorTemplateItem> vctTemplateList;
    /**
     * By default the trace id is "" and the list is null, so encoding a fresh object writes tag 0
     * only.
     */
    public ExteriorTemplateListRsp() {
        this.strTraceId = "";
        this.vctTemplateList = null;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTraceId = is.readString(0, false);
        this.vctTemplateList = (ArrayList)is.read(cache_vctTemplateList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.strTraceId != null) {
            os.write(this.strTraceId, 0);
        }
        if (this.vctTemplateList != null) {
            os.write(this.vctTemplateList, 1);
        }

    }

    public ExteriorTemplateListRsp(String strTraceId) {
        this.vctTemplateList = null;
        this.strTraceId = strTraceId;
    }

    public ExteriorTemplateListRsp(String strTraceId, ArrayList<ExteriorTemplateItem> vctTemplateList) {
        this.strTraceId = strTraceId;
        this.vctTemplateList = vctTemplateList;
    }

    /**
     * Shared one-element sample holding a default ExteriorTemplateItem, added in the static block
     * below.
     */
    public static ArrayList<ExteriorTemplateItem> cache_vctTemplateList = new ArrayList();
    static {
        cache_vctTemplateList.add(new ExteriorTemplateItem());
    }

}
