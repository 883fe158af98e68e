/*
 * Carries one long, LUpdateTs, encoded as JCE tag 0; a default instance holds 0.
 */
package melvavex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetOfficialUidSettingReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetOfficialUidSettingReq() {
        this.LUpdateTs = 0L;
    }

    public GetOfficialUidSettingReq(long updateTs) {
        this.LUpdateTs = updateTs;
    }

    public long LUpdateTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current LUpdateTs as the default keeps that value when the optional tag 0 is
        // missing from the input.
        this.LUpdateTs = jceInputStream.read(this.LUpdateTs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.LUpdateTs, 0);
    }
}
