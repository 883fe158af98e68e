/*
 * Preview of a home's room: room and show ids, a cover, a name, an online count, a list of
 * OnlineUser entries and a name-plate value, encoded as JCE tags 0 through 6. GetPreviewRsp
 * carries one of these as its tag 0. readFrom decodes each tag in order and uses a static
 * one-element list as the template for the user list. writeTo mirrors it, writing the four strings
 * and the list only when they are non-null and the two longs every time.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HomePreview extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared by all instances. Its lone OnlineUser tells readList what type each decoded list
     * element should be, so it has to keep that element.
     */
    public static ArrayList<OnlineUser> cache_vctUser = new ArrayList<>();
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public String strCover = "";
    @Nullable
    public String strName = "";
    /**
     * A separate number from vctUser, and nothing here keeps it equal to the list size. A preview
     * can therefore carry a count alongside a shorter or empty user list.
     */
    public long uOnlineNum = 0;
    @Nullable
    public ArrayList<OnlineUser> vctUser = null;
    public long uNamePlate = 0;

    static {
        cache_vctUser.add(new OnlineUser());
    }

    public HomePreview() {
    }

    public HomePreview(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public HomePreview(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public HomePreview(String strRoomId, String strShowId, String strCover) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strCover = strCover;
    }

    public HomePreview(String strRoomId, String strShowId, String strCover, String strName) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strCover = strCover;
        this.strName = strName;
    }

    public HomePreview(String strRoomId, String strShowId, String strCover, String strName, long uOnlineNum) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strCover = strCover;
        this.strName = strName;
        this.uOnlineNum = uOnlineNum;
    }

    /**
     * Each longer constructor adds one more field in tag order, so the argument order matches the
     * encoded order starting from tag 0.
     */
    public HomePreview(String strRoomId, String strShowId, String strCover, String strName, long uOnlineNum, ArrayList<OnlineUser> vctUser) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strCover = strCover;
        this.strName = strName;
        this.uOnlineNum = uOnlineNum;
        this.vctUser = vctUser;
    }

    public HomePreview(String strRoomId, String strShowId, String strCover, String strName, long uOnlineNum, ArrayList<OnlineUser> vctUser, long uNamePlate) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strCover = strCover;
        this.strName = strName;
        this.uOnlineNum = uOnlineNum;
        this.vctUser = vctUser;
        this.uNamePlate = uNamePlate;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strCover = jceInputStream.readString(2, false);
        this.strName = jceInputStream.readString(3, false);
        this.uOnlineNum = jceInputStream.readLong(this.uOnlineNum, 4, false);
        // The user list sits at tag 5, between the two longs, with the count at tag 4 and the name
        // plate at tag 6 on either side of it in both reading and writing.
        this.vctUser = (ArrayList) jceInputStream.readList(cache_vctUser, 5, false);
        this.uNamePlate = jceInputStream.readLong(this.uNamePlate, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.writeString(strShowId, 1);
        }
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.writeString(strCover, 2);
        }
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.writeString(strName, 3);
        }
        jceOutputStream.writeLong(this.uOnlineNum, 4);
        ArrayList<OnlineUser> vctUser = this.vctUser;
        if (vctUser != null) {
            jceOutputStream.writeList(vctUser, 5);
        }
        jceOutputStream.writeLong(this.uNamePlate, 6);
    }
}
