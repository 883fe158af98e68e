/*
 * Wraps an optional EditInfo under tag 0 and an integer status under tag 1 as a JCE struct.
 * writeTo always writes the status but writes the EditInfo only when present, and readFrom reads
 * tag 0 using the shared cache_stEditInfo instance.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DataStoreInfo extends JceStruct {
    public static EditInfo cache_stEditInfo = new EditInfo();
    private static final long serialVersionUID = 0;
    public static int cache_emStatus = 0;
    public int emStatus;
    @Nullable
    public EditInfo stEditInfo;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The reference is copied to a local before the null check, so the value checked is the
        // value written; a null EditInfo leaves tag 0 out entirely.
        EditInfo editInfo = this.stEditInfo;
        if (editInfo != null) {
            jceOutputStream.write(editInfo, 0);
        }
        jceOutputStream.write(this.emStatus, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_stEditInfo is one static instance shared by every DataStoreInfo, and the cast
        // narrows the struct that read returns for tag 0.
        this.stEditInfo = (EditInfo) jceInputStream.read(cache_stEditInfo, 0, false);
        this.emStatus = jceInputStream.read(this.emStatus, 1, false);
    }

    public DataStoreInfo() {
        this.stEditInfo = null;
        this.emStatus = 0;
    }

    public DataStoreInfo(EditInfo editInfo) {
        this.emStatus = 0;
        this.stEditInfo = editInfo;
    }

    public DataStoreInfo(EditInfo editInfo, int emStatus) {
        this.stEditInfo = editInfo;
        this.emStatus = emStatus;
    }
}
