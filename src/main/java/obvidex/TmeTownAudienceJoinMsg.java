/*
 * Describes an audience join with a long sequence number, an optional Coordinate and an int
 * direction, encoded as JCE tags 0, 1 and 2. readFrom passes the static cache_stCoordinate
 * instance to read as the template for the nested struct and casts the result back. writeTo omits
 * the coordinate when it is null but always writes the two numbers.
 */
package obvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;

public final class TmeTownAudienceJoinMsg extends JceStruct {
    /**
     * Shared across all instances and used only as the argument to read for tag 1, never as a
     * particular message's coordinate.
     */
    public static Coordinate cache_stCoordinate = new Coordinate();
    public static int cache_stDirection = 0;
    @Nullable
    public Coordinate stCoordinate = null;
    public long uSeq = 0;
    public int stDirection = 0;
    private static final long serialVersionUID = 0;

    public TmeTownAudienceJoinMsg() {
    }

    public TmeTownAudienceJoinMsg(long uSeq) {
        this.stCoordinate = null;
        this.stDirection = 0;
        this.uSeq = uSeq;
    }

    public TmeTownAudienceJoinMsg(long uSeq, Coordinate stCoordinate) {
        this.stDirection = 0;
        this.uSeq = uSeq;
        this.stCoordinate = stCoordinate;
    }

    public TmeTownAudienceJoinMsg(long uSeq, Coordinate stCoordinate, int stDirection) {
        this.uSeq = uSeq;
        this.stCoordinate = stCoordinate;
        this.stDirection = stDirection;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uSeq = jceInputStream.read(this.uSeq, 0, false);
        // The result is cast to Coordinate because read is given a Coordinate template and returns
        // it as a general struct.
        this.stCoordinate = (Coordinate) jceInputStream.read(cache_stCoordinate, 1, false);
        this.stDirection = jceInputStream.read(this.stDirection, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uSeq, 0);
        Coordinate coordinate = this.stCoordinate;
        if (coordinate != null) {
            // Tag 1 is skipped for a null coordinate, so the direction at tag 2 then follows tag 0
            // directly in the stream.
            jceOutputStream.write(coordinate, 1);
        }
        jceOutputStream.write(this.stDirection, 2);
    }
}
