package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * stCoordinate is number 0 and is skipped when null. uObjectId (1) and uColor (2) are always
 * written.
 */
public final class FloorPosition extends JceStruct {
    /**
     * A shared static instance, passed to every read of number 0.
     */
    public static Coordinate cache_stCoordinate = new Coordinate();
    private static final long serialVersionUID = 0;
    @Nullable
    public Coordinate stCoordinate;
    public long uColor;
    public long uObjectId;

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Coordinate coordinate = this.stCoordinate;
        if (coordinate != null) {
            jceOutputStream.k(coordinate, 0);
        }
        jceOutputStream.j(this.uObjectId, 1);
        jceOutputStream.j(this.uColor, 2);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stCoordinate = (Coordinate) jceInputStream.g(cache_stCoordinate, 0, false);
        this.uObjectId = jceInputStream.f(this.uObjectId, 1, false);
        this.uColor = jceInputStream.f(this.uColor, 2, false);
    }

    /**
     * A default FloorPosition has no coordinate, so writeTo emits only the two longs.
     */
    public FloorPosition() {
        this.stCoordinate = null;
        this.uObjectId = 0;
        this.uColor = 0;
    }

    /**
     * Omitted trailing longs default to 0.
     */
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
