/*
 * Describes one mike entry for a modify request: a string id at tag 0, an int mask at tag 1 and a
 * long state at tag 2. writeTo omits the id when it is null but always writes both numbers.
 * readFrom reads the three tags in the same order, and ModifyVideoComponentReq carries a list of
 * these entries.
 */
package caltenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyVideoComponentData extends JceStruct {
    public static int cache_emModifyMask = 0;
    private static final long serialVersionUID = 0L;
    public int emModifyMask = 0;
    @Nullable
    public String strMikeId = "";
    public long uMikeStat = 0;

    public ModifyVideoComponentData() {
    }

    public ModifyVideoComponentData(@Nullable String strMikeId) {
        this.strMikeId = strMikeId;
    }

    public ModifyVideoComponentData(@Nullable String strMikeId, int emModifyMask) {
        this.strMikeId = strMikeId;
        this.emModifyMask = emModifyMask;
    }

    public ModifyVideoComponentData(@Nullable String strMikeId, int emModifyMask, long uMikeStat) {
        this.strMikeId = strMikeId;
        this.emModifyMask = emModifyMask;
        this.uMikeStat = uMikeStat;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMikeId = jceInputStream.readString(0, false);
        this.emModifyMask = jceInputStream.read(this.emModifyMask, 1, false);
        this.uMikeStat = jceInputStream.read(this.uMikeStat, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strMikeId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        // The mask and state are written even when 0, so a decoder always finds tags 1 and 2.
        jceOutputStream.write(this.emModifyMask, 1);
        jceOutputStream.write(this.uMikeStat, 2);
    }
}
