/*
 * Pairs a long id at tag 0 with a list of strings at tag 1 for JCE encoding. readFrom decodes the
 * list against cache_vctPic, which the static block seeds with one empty string. writeTo leaves
 * tag 1 out when the list is null.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MsgBussData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vctPic = new ArrayList<>();
    public long lAnchorId = 0L;
    @Nullable
    public ArrayList<String> vctPic = null;

    public MsgBussData() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lAnchorId = inputStream.readLong(this.lAnchorId, 0, false);
        this.vctPic = (ArrayList)inputStream.readValue(cache_vctPic, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.writeLong(this.lAnchorId, 0);
        if (this.vctPic != null) {
            outputStream.writeList(this.vctPic, 1);
        }

    }

    /**
     * Leaves vctPic null, so writeTo emits only tag 0 until a list is set.
     */
    public MsgBussData(long lAnchorId) {
        this.vctPic = null;
        this.lAnchorId = lAnchorId;
    }

    public MsgBussData(long lAnchorId, ArrayList<String> vctPic) {
        this.lAnchorId = lAnchorId;
        this.vctPic = vctPic;
    }

    static {
        cache_vctPic.add("");
    }
}
