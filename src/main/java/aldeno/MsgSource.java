/*
 * Describes where a message came from: a content type, a content id, a list of picture strings and
 * a status, tagged 0 to 3. readFrom and writeTo walk these tags in the same order over Jce
 * streams. The list is decoded with the help of the static cache_vctPic sample, and null
 * references are left out when writing.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MsgSource extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int emUgcType = 0;    //ugc类型
    @Nullable
    public String strUgcId = "";    //对应ugcId
    @Nullable
    public ArrayList<String> vctPic = null;    //相关照片

    public long uStatus = 0L;    //消息状态

    public MsgSource() {
    }

    public MsgSource(int emUgcType) {
        this.emUgcType = emUgcType;
    }

    public MsgSource(int emUgcType, String strUgcId) {
        this.emUgcType = emUgcType;
        this.strUgcId = strUgcId;
    }

    public MsgSource(int emUgcType, String strUgcId, ArrayList<String> vctPic) {
        this.emUgcType = emUgcType;
        this.strUgcId = strUgcId;
        this.vctPic = vctPic;
    }

    public MsgSource(int emUgcType, String strUgcId, ArrayList<String> vctPic, long uStatus) {
        this.emUgcType = emUgcType;
        this.strUgcId = strUgcId;
        this.vctPic = vctPic;
        this.uStatus = uStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        emUgcType = jceInputStream.read(emUgcType, 0, false);
        strUgcId = jceInputStream.readString(1, false);
        // The ArrayList returned by read is cast unchecked to ArrayList<String>, relying on the
        // sample list passed in.
        vctPic = (ArrayList<String>)jceInputStream.read(cache_vctPic, 2, false);
        uStatus = jceInputStream.read(uStatus, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emUgcType, 0);
        if (null != strUgcId) {
            jceOutputStream.write(strUgcId, 1);
        }
        if (null != vctPic) {
            jceOutputStream.write(vctPic, 2);
        }
        jceOutputStream.write(uStatus, 3);
    }

    public static int cache_emUgcType;
    public static ArrayList<String> cache_vctPic;

    static {
        // The sample list holds one empty string because a generic ArrayList keeps no element type
        // at runtime, so an element is needed to show read that the items are strings.
        cache_vctPic = new ArrayList<>();
        cache_vctPic.add("");
    }
}
