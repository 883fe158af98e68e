/*
 * Carries one long, LUpdateTs, as JCE tag 0; it is the only field that readFrom and writeTo touch.
 */
package melvavex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTemplateTabSettingReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetTemplateTabSettingReq() {
        this.LUpdateTs = 0L;
    }

    public GetTemplateTabSettingReq(long updateTs) {
        this.LUpdateTs = updateTs;
    }

    public long LUpdateTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.LUpdateTs = jceInputStream.read(this.LUpdateTs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A primitive field needs no null check, so tag 0 is present in every encoding, even when
        // it holds the default of 0.
        jceOutputStream.write(this.LUpdateTs, 0);
    }
}
