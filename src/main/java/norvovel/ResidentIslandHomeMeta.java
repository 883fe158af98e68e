/*
 * Holds one home entry of four numeric fields and encodes them under JCE tags 0 to 3, which
 * readFrom reads back in the same order. ResidentIslandMeta decodes its home list into instances
 * of this class, so changing a tag here also changes that list's encoding.
 */
package norvovel;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 *  指定屋子的状态
 */
public final class ResidentIslandHomeMeta extends JceStruct {
    public static int cache_emIslandHomeFlag;
    private static final long serialVersionUID = 0L;
    public long lHomeOwner = 0;     //  房子归属者
    public long uLastAccessTs = 0;
    public long uIdleScore = 0;
    public int emIslandHomeFlag = 0;   // 房子标志位


    public ResidentIslandHomeMeta() {
    }

    public ResidentIslandHomeMeta(long lHomeOwner) {
        this.lHomeOwner = lHomeOwner;
    }

    public ResidentIslandHomeMeta(long lHomeOwner, long uLastAccessTs) {
        this.lHomeOwner = lHomeOwner;
        this.uLastAccessTs = uLastAccessTs;
    }

    public ResidentIslandHomeMeta(long lHomeOwner, long uLastAccessTs, long uIdleScore) {
        this.lHomeOwner = lHomeOwner;
        this.uLastAccessTs = uLastAccessTs;
        this.uIdleScore = uIdleScore;
    }

    public ResidentIslandHomeMeta(long lHomeOwner, long uLastAccessTs, long uIdleScore, int emIslandHomeFlag) {
        this.lHomeOwner = lHomeOwner;
        this.uLastAccessTs = uLastAccessTs;
        this.uIdleScore = uIdleScore;
        this.emIslandHomeFlag = emIslandHomeFlag;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each read passes the field's current value as the fallback with required false, so
        // absent tags leave existing values in place.
        this.lHomeOwner = inputStream.read(this.lHomeOwner, 0, false);
        this.uLastAccessTs = inputStream.read(this.uLastAccessTs, 1, false);
        this.uIdleScore = inputStream.read(this.uIdleScore, 2, false);
        this.emIslandHomeFlag = inputStream.read(this.emIslandHomeFlag, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // All four fields are written unconditionally, so an encoded home always carries tags 0 to
        // 3.
        outputStream.write(this.lHomeOwner, 0);
        outputStream.write(this.uLastAccessTs, 1);
        outputStream.write(this.uIdleScore, 2);
        outputStream.write(this.emIslandHomeFlag, 3);
    }
}
