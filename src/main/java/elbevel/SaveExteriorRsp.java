/*
 * Response struct that holds only a trace id string as JCE tag 0. writeTo leaves the tag out when
 * the string is null, while a default instance holds an empty string, which does get written.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SaveExteriorRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strTraceId = "";

    public SaveExteriorRsp() {
    }

    public SaveExteriorRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.writeString(strTraceId, 0);
        }
    }
}
