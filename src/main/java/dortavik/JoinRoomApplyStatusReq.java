/*
 * Carries a target room id and show id as a Jce struct. writeTo puts them on the stream under tags
 * 0 and 1, and readFrom takes them back by the same tags, so the tag numbers in both methods must
 * stay paired.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinRoomApplyStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTargetRoomId = "";
    @Nullable
    public String strTargetShowId = "";

    public JoinRoomApplyStatusReq() {
    }

    public JoinRoomApplyStatusReq(String strTargetRoomId) {
        this.strTargetRoomId = strTargetRoomId;
    }

    public JoinRoomApplyStatusReq(String strTargetRoomId, String strTargetShowId) {
        this.strTargetRoomId = strTargetRoomId;
        this.strTargetShowId = strTargetShowId;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null string is left off the stream entirely rather than written, so the receiver sees
        // tag 0 as absent.
        if (null != this.strTargetRoomId) {
            os.write(this.strTargetRoomId, 0);
        }
        if (null != this.strTargetShowId) {
            os.write(this.strTargetShowId, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTargetRoomId = is.readString(0, false);
        this.strTargetShowId = is.readString(1, false);
    }
}
