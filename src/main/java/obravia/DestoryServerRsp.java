/*
 * Carries one room id string under JCE tag 0, with readFrom placed after the constructors. An
 * empty string is the default, and writeTo omits the tag when the field is null.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DestoryServerRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
    }

    public DestoryServerRsp() {
        this.strRoomId = "";
    }

    public DestoryServerRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
    }
}
