/*
 * Response struct with one long exit time, serialised under JCE tag 0 in both directions.
 */
package obvidex;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetExitRoomInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public long exitTime;

    public GetExitRoomInfoRsp() {
        this.exitTime = 0;
    }

    public GetExitRoomInfoRsp(long exitTime) {
        this.exitTime = 0;
        this.exitTime = exitTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing, the exit time keeps its prior value, which is 0 after default
        // construction.
        this.exitTime = jceInputStream.read(this.exitTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.exitTime, 0);
    }
}
