/*
 * Requests a tips configuration by a single string id at JCE tag 0.
 */
package bradeza;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTipsConfReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTipsConfId = "";

    public GetTipsConfReq() {
    }

    public GetTipsConfReq(String strTipsConfId) {
        this.strTipsConfId = strTipsConfId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // No fallback is given, so a missing tag replaces the declared default with whatever
        // readString returns for an absent tag.
        this.strTipsConfId = inputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        String strTipsConfId = this.strTipsConfId;
        // A null id writes nothing, so the encoded struct then has no tags.
        if (strTipsConfId != null) {
            outputStream.writeString(strTipsConfId, 0);
        }
    }
}
