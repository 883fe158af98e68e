/*
 * Holds a single list of strings at tag 0 for JCE encoding, decoded against cache_vctPic and
 * omitted from output when null; writeTo appears before readFrom, but only their shared tag number
 * ties them together.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MsgData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<String> cache_vctPic = new ArrayList<>();
    @Nullable
    public ArrayList<String> vctPic = null;

    public MsgData() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.vctPic != null) {
            outputStream.writeList(this.vctPic, 0);
        }

    }

    public MsgData(ArrayList<String> vctPic) {
        this.vctPic = vctPic;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vctPic = (ArrayList)inputStream.readValue(cache_vctPic, 0, false);
    }

    static {
        // One empty string gives the list reader its element type.
        cache_vctPic.add("");
    }
}
