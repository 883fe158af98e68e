/*
 * Request holding one id, uUid, encoded as JCE tag 0 and decoded from the same tag with the
 * current value as fallback, so an absent tag keeps the zero set by the no-argument constructor.
 */
package aldeno;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRobotInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public GetRobotInfoReq() {
        this.uUid = 0L;
    }

    public GetRobotInfoReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
    }
}
