/*
 * Places an object on a floor as a JCE struct: an optional Coordinate under tag 0, a long
 * uObjectId under tag 1 and a long uColor under tag 2. writeTo skips only the coordinate when it
 * is null, and readFrom reads the coordinate with cache_stCoordinate as its template.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FloorPosition extends JceStruct {
    public static Coordinate cache_stCoordinate = new Coordinate();
    private static final long serialVersionUID = 0;
    @Nullable
    public Coordinate stCoordinate;
    /**
     * uColor is a plain long, not the Color JCE struct, so it is written as a single number.
     */
    public long uColor;
    public long uObjectId;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Coordinate coordinate = this.stCoordinate;
        if (coordinate != null) {
            jceOutputStream.write(coordinate, 0);
        }
        jceOutputStream.write(this.uObjectId, 1);
        jceOutputStream.write(this.uColor, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stCoordinate = (Coordinate) jceInputStream.read(cache_stCoordinate, 0, false);
        this.uObjectId = jceInputStream.read(this.uObjectId, 1, false);
        this.uColor = jceInputStream.read(this.uColor, 2, false);
    }

    /**
     * A default FloorPosition has no coordinate and writes only tags 1 and 2, both as 0.
     */
    public FloorPosition() {
        this.stCoordinate = null;
        this.uObjectId = 0;
        this.uColor = 0;
    }

    public FloorPosition(Coordinate coordinate) {
        this.uObjectId = 0;
        this.uColor = 0;
        this.stCoordinate = coordinate;
    }

    public FloorPosition(Coordinate coordinate, long uObjectId) {
        this.uColor = 0;
        this.stCoordinate = coordinate;
        this.uObjectId = uObjectId;
    }

    public FloorPosition(Coordinate coordinate, long uObjectId, long uColor) {
        this.stCoordinate = coordinate;
        this.uObjectId = uObjectId;
        this.uColor = uColor;
    }
}
