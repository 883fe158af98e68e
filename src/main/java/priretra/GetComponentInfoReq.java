/*
 * Asks for one component by an int type code at tag 0 and a long id at tag 1 in a JCE message.
 * Both numbers are always written, and readFrom reads them back in the same order, passing the
 * current values as fallbacks.
 */
package priretra;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetComponentInfoReq extends JceStruct {
    public static int cache_emComponentType;
    private static final long serialVersionUID = 0L;
    public int emComponentType = 0;
    public long uComponentId = 0L;

    public GetComponentInfoReq() {
    }

    public GetComponentInfoReq(int emComponentType) {
        this.emComponentType = emComponentType;
    }

    /**
     * For example, new GetComponentInfoReq(3, 100L) encodes tag 0 as 3 and tag 1 as 100.
     */
    public GetComponentInfoReq(int emComponentType, long uComponentId) {
        this.emComponentType = emComponentType;
        this.uComponentId = uComponentId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.emComponentType = jceinputstream.read(this.emComponentType, 0, false);
        this.uComponentId = jceinputstream.read(this.uComponentId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.emComponentType, 0);
        jceoutputstream.write(this.uComponentId, 1);
    }
}
