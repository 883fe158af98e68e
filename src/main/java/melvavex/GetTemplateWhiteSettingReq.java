/*
 * Carries one long, LUpdateTs, encoded as optional JCE tag 0.
 */
package melvavex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTemplateWhiteSettingReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetTemplateWhiteSettingReq() {
        this.LUpdateTs = 0L;
    }

    public GetTemplateWhiteSettingReq(long updateTs) {
        this.LUpdateTs = updateTs;
    }

    public long LUpdateTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is the default, so reading input without tag 0 leaves LUpdateTs
        // unchanged, which is 0 for a fresh instance.
        this.LUpdateTs = jceInputStream.read(this.LUpdateTs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.LUpdateTs, 0);
    }
}
