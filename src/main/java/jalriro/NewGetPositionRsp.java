/*
 * Holds a reply made of a trace string at tag 0 and an optional map from long keys to NewPosition
 * records at tag 1, decoded by readFrom and encoded by writeTo.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class NewGetPositionRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-entry map of 0L to a default NewPosition, built in the static block, that tells the
     * reader the key and value types of tag 1.
     */
    public static Map<Long, NewPosition> cache_mapPositions;

    @Nullable
    public String strTraceId;
    @Nullable
    public Map<Long, NewPosition> mapPositions;

    public NewGetPositionRsp() {

        this.strTraceId = "";
        // The map starts null, so a fresh response writes only tag 0.
        this.mapPositions = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strTraceId = inputStream.readString(0, false);
        this.mapPositions = (Map<Long, NewPosition>)inputStream.read(NewGetPositionRsp.cache_mapPositions, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if(this.strTraceId != null) {
            outputStream.write(this.strTraceId, 0);
        }

        // Each null field is skipped on its own, so either tag may be missing from the output.
        if(this.mapPositions != null) {
            outputStream.write(this.mapPositions, 1);
        }
    }

    public NewGetPositionRsp(String strTraceId) {
        this.mapPositions = null;
        this.strTraceId = strTraceId;
    }

    public NewGetPositionRsp(String strTraceId, Map<Long, NewPosition> mapPositions) {

        this.strTraceId = strTraceId;
        this.mapPositions = mapPositions;
    }

    static {
        NewGetPositionRsp.cache_mapPositions = new HashMap<>();
        Long key = 0L;
        NewPosition newPosition = new NewPosition();
        NewGetPositionRsp.cache_mapPositions.put(key, newPosition);
    }
}
