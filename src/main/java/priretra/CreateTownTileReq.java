/*
 * Sends a room id at tag 0 and a template id at tag 1 as a JCE message; readFrom reads both as
 * optional strings and writeTo skips whichever one is null.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateTownTileReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strTemplateId = "";

    public CreateTownTileReq() {
    }

    public CreateTownTileReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    /**
     * Both fields default to empty strings, so the one-argument form leaves strTemplateId as an
     * empty string rather than null.
     */
    public CreateTownTileReq(String strRoomId, String strTemplateId) {
        this.strRoomId = strRoomId;
        this.strTemplateId = strTemplateId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.strRoomId = jceinputstream.readString(0, false);
        this.strTemplateId = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.strRoomId != null) {
            jceoutputstream.write(this.strRoomId, 0);
        }
        // Skipping a null template id keeps tag 1 out of the output.
        if (this.strTemplateId != null) {
            jceoutputstream.write(this.strTemplateId, 1);
        }
    }
}
