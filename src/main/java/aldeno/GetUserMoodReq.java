/*
 * Request holding a single id, uUid, written as JCE tag 0 and read back from tag 0; the tag number
 * in readFrom and writeTo must match for a round trip.
 */
package aldeno;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserMoodReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;

    public GetUserMoodReq() {
        this.uUid = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
    }

    public GetUserMoodReq(long uUid) {
        this.uUid = uUid;
    }
}
