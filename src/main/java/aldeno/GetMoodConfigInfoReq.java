/*
 * Sends a single long timestamp under JCE tag 0. As a primitive it is always written, and readFrom
 * reads it back from the same tag as optional.
 */
package aldeno;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMoodConfigInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long timeStamp = 0L;

    public GetMoodConfigInfoReq() {
    }

    public GetMoodConfigInfoReq(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.timeStamp = jceInputStream.read(this.timeStamp, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.timeStamp, 0);
    }
}
