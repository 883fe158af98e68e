/*
 * Response struct whose only content is a trace id string at JCE tag 0.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AppointNameplateRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTraceId;
    public AppointNameplateRsp() {
        this.strTraceId = "";
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTraceId = is.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null trace id writes no tag 0, so the field is absent from the encoding. The default
        // constructor sets "", so a fresh object does write the tag.
        if (this.strTraceId != null) {
            os.write(this.strTraceId, 0);
        }

    }

    public AppointNameplateRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }
}
