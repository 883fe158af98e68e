/*
 * Serializes two nullable strings, an optional list of longs and a boolean as JCE tags 0 to 3, the
 * same layout as ClearRoomUserPositionReq. readFrom decodes the tags in ascending order, and
 * writeTo emits them in the same order while skipping null references. Constructors taking fewer
 * arguments set the remaining fields to the no-argument defaults.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class NewGetPositionReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template list holding a single 0L, so the decoder knows tag 2 carries long elements.
     */
    public static ArrayList<Long> cache_vecUids;

    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    @Nullable
    public ArrayList<Long> vecUids;
    public boolean bFromProxy;

    public NewGetPositionReq() {

        this.strRoomId = "";
        this.strShowId = "";
        this.vecUids = null;
        this.bFromProxy = false;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomId = inputStream.readString(0, false);
        this.strShowId = inputStream.readString(1, false);
        // The cast is unchecked; the decoded list's element type comes from the template above.
        this.vecUids = (ArrayList<Long>)inputStream.read(NewGetPositionReq.cache_vecUids, 2, false);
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

        // A null vecUids omits tag 2 entirely rather than writing an empty list.
        if(this.vecUids != null) {
            outputStream.write(this.vecUids, 2);
        }

        outputStream.write(this.bFromProxy, 3);
    }

    /**
     * Unlike the no-argument constructor, this keeps a null strRoomId as given, and writeTo then
     * skips tag 0.
     */
    public NewGetPositionReq(String strRoomId) {
        this.strShowId = "";
        this.vecUids = null;
        this.bFromProxy = false;
        this.strRoomId = strRoomId;
    }

    public NewGetPositionReq(String strRoomId, String strShowId) {

        this.vecUids = null;
        this.bFromProxy = false;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public NewGetPositionReq(String strRoomId, String strShowId, ArrayList<Long> vecUids) {

        this.bFromProxy = false;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.vecUids = vecUids;
    }

    public NewGetPositionReq(String strRoomId, String strShowId, ArrayList<Long> vecUids, boolean bFromProxy) {

        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.vecUids = vecUids;
        this.bFromProxy = bFromProxy;
    }

    static {
        NewGetPositionReq.cache_vecUids = new ArrayList<>();
        Long element = 0L;
        NewGetPositionReq.cache_vecUids.add(element);
    }
}
