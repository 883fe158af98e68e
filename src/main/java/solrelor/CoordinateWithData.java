/*
 * Pairs a Coordinate with a configuration string as a two-tag Jce structure. writeTo emits the
 * coordinate at tag 0 and the string at tag 1, each only when non-null, and readFrom reads both
 * tags back as optional fields.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;

public final class CoordinateWithData extends JceStruct {
    /**
     * This is a shared template that readFrom hands to the stream for tag 0, since stCoordinate
     * itself may be null.
     */
    public static Coordinate cache_stCoordinate = new Coordinate();
    private static final long serialVersionUID = 0L;
    @Nullable
    public Coordinate stCoordinate = null;
    @Nullable
    public String strConfigJson = "";

    public CoordinateWithData() {

    }

    public CoordinateWithData(Coordinate stCoordinate) {
        this.stCoordinate = stCoordinate;
    }

    public CoordinateWithData(Coordinate stCoordinate, String strConfigJson) {
        this.stCoordinate = stCoordinate;
        this.strConfigJson = strConfigJson;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.stCoordinate) {
            _os.write(this.stCoordinate, 0);
        }
        if (null != this.strConfigJson) {
            _os.write(this.strConfigJson, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.stCoordinate = (Coordinate) _is.read(cache_stCoordinate, 0, false);
        this.strConfigJson = _is.readString(1, false);
    }
}
