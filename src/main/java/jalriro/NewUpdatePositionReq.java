/*
 * Packs two nullable strings, one optional NewPosition and a boolean into JCE tags 0 to 3, sharing
 * the tag layout of the two list-based requests except that tag 2 holds a single record. readFrom
 * and writeTo walk the tags in the same order, and writeTo skips null references.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class NewUpdatePositionReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Default NewPosition set up in the static block and passed to the reader as the type template
     * for tag 2.
     */
    public static NewPosition cache_stPosition;

    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    @Nullable
    public NewPosition stPosition;
    public boolean bFromProxy;

    public NewUpdatePositionReq() {

        this.strRoomId = "";
        this.strShowId = "";
        // stPosition starts null, so a request built with this constructor writes no tag 2 until a
        // position is assigned.
        this.stPosition = null;
        this.bFromProxy = false;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomId = inputStream.readString(0, false);
        this.strShowId = inputStream.readString(1, false);
        this.stPosition = (NewPosition)inputStream.read(NewUpdatePositionReq.cache_stPosition, 2, false);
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

        if(this.stPosition != null) {
            outputStream.write(this.stPosition, 2);
        }

        // bFromProxy is always written, and it stays false unless set through the four-argument
        // constructor or directly.
        outputStream.write(this.bFromProxy, 3);
    }

    public NewUpdatePositionReq(String strRoomId) {
        this.strShowId = "";
        this.stPosition = null;
        this.bFromProxy = false;
        this.strRoomId = strRoomId;
    }

    public NewUpdatePositionReq(String strRoomId, String strShowId) {

        this.stPosition = null;
        this.bFromProxy = false;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    /**
     * Leaves bFromProxy false; the four-argument form is the constructor that sets it.
     */
    public NewUpdatePositionReq(String strRoomId, String strShowId, NewPosition stPosition) {

        this.bFromProxy = false;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stPosition = stPosition;
    }

    public NewUpdatePositionReq(String strRoomId, String strShowId, NewPosition stPosition, boolean bFromProxy) {

        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stPosition = stPosition;
        this.bFromProxy = bFromProxy;
    }

    static {
        NewUpdatePositionReq.cache_stPosition = new NewPosition();
    }
}
