/*
 * Binds a wall's coordinate to an object id and serialises the pair as JCE tags 0 and 1. The
 * coordinate is optional and is skipped on write when null. The long object id is written
 * unconditionally.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 墙壁位置信息
public final class WallPosition extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public Coordinate stCoordinate = null;                   // 墙的位置坐标
    public long uObjectId = 0;                      // 绑定的objectId

    public WallPosition() {
    }

    public WallPosition(Coordinate stCoordinate) {
        this.stCoordinate = stCoordinate;
    }

    public WallPosition(Coordinate stCoordinate, long uObjectId) {
        this.stCoordinate = stCoordinate;
        this.uObjectId = uObjectId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stCoordinate = (Coordinate) jceInputStream.read(cache_stCoordinate, 0, false);
        // The id is read as optional, and its current value (0 on a new instance) is passed in
        // alongside tag 1.
        this.uObjectId = jceInputStream.read(this.uObjectId, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.stCoordinate) {
            jceOutputStream.write(this.stCoordinate, 0);
        }
        jceOutputStream.write(this.uObjectId, 1);
    }

    /**
     * This template instance is handed to readFrom so that tag 0 is decoded as a Coordinate.
     */
    public static Coordinate cache_stCoordinate = new Coordinate();

}
