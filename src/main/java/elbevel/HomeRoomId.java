/*
 * Wraps a single room id string as JCE tag 0. writeTo emits nothing at all when the id is null, so
 * a decoder then finds no tag 0.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HomeRoomId extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Starts as an empty string rather than null, so a default instance still writes tag 0.
     */
    @Nullable
    public String strRoomId = "";

    public HomeRoomId() {
    }

    public HomeRoomId(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 0);
        }
    }
}
