/*
 * Holds a single long, Uid, serialized as JCE tag 0; it is the element type of
 * GetOfficialUidSettingRsp's list and the value type of AllOfficialUidConfDO's map.
 */
package melvavex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OfficialUidInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public OfficialUidInfo() {
        this.Uid = 0L;
    }

    public OfficialUidInfo(long uid) {
        this.Uid = uid;
    }

    public long Uid;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.Uid = jceInputStream.read(this.Uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.Uid, 0);
    }
}
