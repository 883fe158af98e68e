/*
 * Returns a list of AuditItem entries at JCE tag 0, skipped on write when null, which is the
 * no-arg state.
 */
package zenmenia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAuditTownListRsp extends JceStruct {
    /**
     * Shared sample list holding one empty AuditItem, passed by readFrom so the stream knows the
     * element type.
     */
    public static ArrayList<AuditItem> cache_vctItem = new ArrayList<>();
    private static final long serialVersionUID = 0;
    @Nullable
    public ArrayList<AuditItem> vctItem;

    static {
        cache_vctItem.add(new AuditItem());
    }

    public GetAuditTownListRsp() {
        this.vctItem = null;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        ArrayList<AuditItem> items = this.vctItem;
        if (items != null) {
            out.write(items, 0);
        }
    }

    public GetAuditTownListRsp(ArrayList<AuditItem> vctItem) {
        this.vctItem = vctItem;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.vctItem = (ArrayList) in.read(cache_vctItem, 0, false);
    }
}
