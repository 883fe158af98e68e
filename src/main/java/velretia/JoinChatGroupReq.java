/*
 * Request record that carries a list of Long values, a group id string, an int iSilence and a
 * bSkipDecode flag at JCE tags 0 to 3, in that order in both readFrom and writeTo. The
 * constructors add one leading field at a time and default the rest to an empty string, 0 and
 * true; with the no-argument constructor, vecUids is null.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinChatGroupReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Element-type template for reading vecUids. Its single 0 entry makes decoded items Long.
     */
    public static ArrayList<Long> cache_vecUids;
    static {
        cache_vecUids = new ArrayList<>();
        cache_vecUids.add(Long.valueOf(0));
    }

    public JoinChatGroupReq() {
        this.vecUids = null;
        this.strGroupId = "";
        this.iSilence = 0;
        this.bSkipDecode = true;
    }

    @Nullable
    public ArrayList<Long> vecUids;

    @Nullable
    public String strGroupId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecUids = (ArrayList<Long>) jceInputStream.read(cache_vecUids, 0, false);
        this.strGroupId = jceInputStream.readString(1, false);
        // The current iSilence and bSkipDecode values are passed as the read defaults.
        this.iSilence = jceInputStream.read(this.iSilence, 2, false);
        this.bSkipDecode = jceInputStream.read(this.bSkipDecode, 3, false);
    }

    public int iSilence;

    public boolean bSkipDecode;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vecUids) {
            jceOutputStream.write(this.vecUids, 0);
        }
        if (null != this.strGroupId) {
            jceOutputStream.write(this.strGroupId, 1);
        }
        jceOutputStream.write(this.iSilence, 2);
        jceOutputStream.write(this.bSkipDecode, 3);
    }

    public JoinChatGroupReq(ArrayList<Long> vecUids) {
        this.strGroupId = "";
        this.iSilence = 0;
        this.bSkipDecode = true;
        this.vecUids = vecUids;
    }

    public JoinChatGroupReq(ArrayList<Long> vecUids, String strGroupId) {
        this.iSilence = 0;
        this.bSkipDecode = true;
        this.vecUids = vecUids;
        this.strGroupId = strGroupId;
    }

    public JoinChatGroupReq(ArrayList<Long> vecUids, String strGroupId, int iSilence) {
        this.bSkipDecode = true;
        this.vecUids = vecUids;
        this.strGroupId = strGroupId;
        this.iSilence = iSilence;
    }

    public JoinChatGroupReq(ArrayList<Long> vecUids, String strGroupId, int iSilence, boolean bSkipDecode) {
        this.vecUids = vecUids;
        this.strGroupId = strGroupId;
        this.iSilence = iSilence;
        this.bSkipDecode = bSkipDecode;
    }
}
