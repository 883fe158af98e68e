/*
 * Carries two optional string identifiers in a JCE struct, read and written under tag 0 for
 * strRoomId and tag 1 for strShowId. Both methods must use the same numbers for a value to come
 * back in the field it left from.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetQuesionThemeListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";

    public GetQuesionThemeListReq() {
    }

    /**
     * Fields not passed keep their initial values.
     */
    public GetQuesionThemeListReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetQuesionThemeListReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Passing false as the required flag lets a stream that lacks either tag still be read.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        // Skipping a null string omits its tag from the output rather than writing an empty value.
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.writeString(strShowId, 1);
        }
    }
}
