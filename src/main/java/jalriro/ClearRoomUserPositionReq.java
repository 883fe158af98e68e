/*
 * Carries a request naming a room and a show, with an optional list of long ids and a proxy flag,
 * serialized as JCE tags 0 to 3. readFrom and writeTo must use the same tag for each field;
 * renumbering either side breaks exchange with any peer using this layout. The overloaded
 * constructors fill fields left to right and give the rest the no-argument defaults.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ClearRoomUserPositionReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Single-element list whose 0L entry tells the reader that tag 2 holds longs; it is built once
     * in the static block.
     */
    public static ArrayList<Long> cache_vecUids;

    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    @Nullable
    public ArrayList<Long> vecUids;
    public boolean bFromProxy;

    /**
     * The strings start empty rather than null, so writeTo emits them, while vecUids stays null
     * and is skipped.
     */
    public ClearRoomUserPositionReq() {

        this.strRoomId = "";
        this.strShowId = "";
        this.vecUids = null;
        this.bFromProxy = false;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomId = inputStream.readString(0, false);
        this.strShowId = inputStream.readString(1, false);
        this.vecUids = (ArrayList<Long>)inputStream.read(ClearRoomUserPositionReq.cache_vecUids, 2, false);
        // The current field value, false after construction, is passed as the fallback for an
        // absent tag 3.
        this.bFromProxy = inputStream.read(this.bFromProxy, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if(this.strRoomId != null) {
            outputStream.write(this.strRoomId, 0);
        }

        if(this.strShowId != null) {
            outputStream.write(this.strShowId, 1);
        }

        if(this.vecUids != null) {
            outputStream.write(this.vecUids, 2);
        }

        // The boolean is primitive, so tag 3 is always written, unlike the nullable fields above.
        outputStream.write(this.bFromProxy, 3);
    }

    public ClearRoomUserPositionReq(String strRoomId) {
        this.strShowId = "";
        this.vecUids = null;
        this.bFromProxy = false;
        this.strRoomId = strRoomId;
    }

    public ClearRoomUserPositionReq(String strRoomId, String strShowId) {

        this.vecUids = null;
        this.bFromProxy = false;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public ClearRoomUserPositionReq(String strRoomId, String strShowId, ArrayList<Long> vecUids) {

        this.bFromProxy = false;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.vecUids = vecUids;
    }

    public ClearRoomUserPositionReq(String strRoomId, String strShowId, ArrayList<Long> vecUids, boolean bFromProxy) {

        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.vecUids = vecUids;
        this.bFromProxy = bFromProxy;
    }

    static {
        ClearRoomUserPositionReq.cache_vecUids = new ArrayList<>();
        Long element = 0L;
        ClearRoomUserPositionReq.cache_vecUids.add(element);
    }
}
