/*
 * Encodes an int, a Coordinate, a nested PortalRoomConfig and a string as a JCE struct under tags
 * 0 to 3. writeTo and readFrom must use the same tag for each field, and the static Coordinate and
 * PortalRoomConfig instances serve readFrom as decoding prototypes shared by all instances.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;

public final class PortalConfig extends JceStruct {
    public static int cache_emType;
    public static Coordinate cache_stCoordinate = new Coordinate();
    public static PortalRoomConfig cache_stOtherRoom = new PortalRoomConfig();
    private static final long serialVersionUID = 0;
    @Nullable
    public Coordinate stCoordinate = null;
    @Nullable
    public PortalRoomConfig stOtherRoom = null;
    @Nullable
    public String strRecParam = "";
    public int emType = 0;

    public PortalConfig() {
    }

    public PortalConfig(int emType) {
        this.emType = emType;
    }

    public PortalConfig(int emType, Coordinate stCoordinate) {
        this.emType = emType;
        this.stCoordinate = stCoordinate;
    }

    public PortalConfig(int emType, Coordinate stCoordinate, PortalRoomConfig stOtherRoom) {
        this.emType = emType;
        this.stCoordinate = stCoordinate;
        this.stOtherRoom = stOtherRoom;
    }

    public PortalConfig(int emType, Coordinate stCoordinate, PortalRoomConfig stOtherRoom, String strRecParam) {
        this.emType = emType;
        this.stCoordinate = stCoordinate;
        this.stOtherRoom = stOtherRoom;
        this.strRecParam = strRecParam;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // emType is a primitive, so tag 0 is always written; the other three fields are written
        // only when non-null.
        _os.write(this.emType, 0);
        Coordinate coordinate = this.stCoordinate;
        if (coordinate != null) {
            _os.write(coordinate, 1);
        }
        PortalRoomConfig portalRoomConfig = this.stOtherRoom;
        if (portalRoomConfig != null) {
            _os.write(portalRoomConfig, 2);
        }
        String recParam = this.strRecParam;
        if (recParam != null) {
            _os.write(recParam, 3);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // All four tags are read as optional, and emType's current value is passed in as its
        // default.
        this.emType = _is.read(this.emType, 0, false);
        this.stCoordinate = (Coordinate) _is.read(cache_stCoordinate, 1, false);
        // The nested room config keeps its own tag numbering, 0 to 2, inside this field, separate
        // from this struct's tags.
        this.stOtherRoom = (PortalRoomConfig) _is.read(cache_stOtherRoom, 2, false);
        this.strRecParam = _is.readString(3, false);
    }
}
