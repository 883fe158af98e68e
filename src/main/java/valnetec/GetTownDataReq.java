/*
 * Request struct carrying an int emMask at tag 0, room and show ids at tags 1 and 2, and an
 * optional UserSyncConf at tag 3. The constructors fill fields from left to right and default the
 * rest. readFrom and writeTo use matching tags: the mask is always written, and each null object
 * field is left out.
 */
package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownDataReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int emMask;
    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    @Nullable
    public UserSyncConf stUserSyncConf;

    /**
     * The defaults give empty room and show ids, which are still written because only null skips
     * them; a null stUserSyncConf means tag 3 is absent.
     */
    public GetTownDataReq() {
        this.emMask = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.stUserSyncConf = null;
    }

    public GetTownDataReq(int emMask) {
        this.strRoomId = "";
        this.strShowId = "";
        this.stUserSyncConf = null;
        this.emMask = emMask;
    }

    public GetTownDataReq(int emMask, String strRoomId) {
        this.strShowId = "";
        this.stUserSyncConf = null;
        this.emMask = emMask;
        this.strRoomId = strRoomId;
    }

    public GetTownDataReq(int emMask, String strRoomId, String strShowId) {
        this.stUserSyncConf = null;
        this.emMask = emMask;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GetTownDataReq(int emMask, String strRoomId, String strShowId, UserSyncConf stUserSyncConf) {
        this.emMask = emMask;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stUserSyncConf = stUserSyncConf;
    }

    @Override
    public void readFrom(JceInputStream readFrom) {
        this.emMask = readFrom.read(this.emMask, 0, false);
        this.strRoomId = readFrom.readString(1, false);
        this.strShowId = readFrom.readString(2, false);
        // cache_stUserSyncConf is a shared sample instance passed as the type template for tag 3;
        // the field takes what read returns, cast to UserSyncConf.
        this.stUserSyncConf = (UserSyncConf) readFrom.read(cache_stUserSyncConf, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream write) {
        write.write(this.emMask, 0);
        if (this.strRoomId != null) {
            write.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            write.write(this.strShowId, 2);
        }
        if (this.stUserSyncConf != null) {
            write.write(this.stUserSyncConf, 3);
        }
    }

    public static UserSyncConf cache_stUserSyncConf = new UserSyncConf();
    public static int cache_emMask;
}
