/*
 * Describes one user's state as two nested structs, a NewPosition at tag 0 and a
 * UserPhoneGradeConf at tag 1, plus an int at tag 2 and a timestamp at tag 3. RoomSnapshot stores
 * these as its map values, and UserPhoneGradeConf in turn nests a UserViewConfig, so decoding a
 * snapshot walks down through three levels. The two nested structs are optional on both read and
 * write; the int and long are always written.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomUserSnapshot extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * These static defaults are the samples passed to the stream for tags 0 and 1. The shown code
     * never assigns them to the instance fields, which start as null.
     */
    public static NewPosition cache_stNewPosition = new NewPosition();
    public static UserPhoneGradeConf cache_stUserPhoneGradeConf = new UserPhoneGradeConf();

    @Nullable
    public NewPosition stNewPosition = null;
    @Nullable
    public UserPhoneGradeConf stUserPhoneGradeConf = null;
    public int iMikeState = 0;
    public long uUpdateTs = 0L;

    public RoomUserSnapshot() {
    }

    public RoomUserSnapshot(NewPosition stNewPosition) {
        this.stNewPosition = stNewPosition;
    }

    public RoomUserSnapshot(NewPosition stNewPosition, UserPhoneGradeConf stUserPhoneGradeConf) {
        this.stNewPosition = stNewPosition;
        this.stUserPhoneGradeConf = stUserPhoneGradeConf;
    }

    public RoomUserSnapshot(NewPosition stNewPosition, UserPhoneGradeConf stUserPhoneGradeConf, int iMikeState) {
        this.stNewPosition = stNewPosition;
        this.stUserPhoneGradeConf = stUserPhoneGradeConf;
        this.iMikeState = iMikeState;
    }

    public RoomUserSnapshot(NewPosition stNewPosition, UserPhoneGradeConf stUserPhoneGradeConf, int iMikeState, long uUpdateTs) {
        this.stNewPosition = stNewPosition;
        this.stUserPhoneGradeConf = stUserPhoneGradeConf;
        this.iMikeState = iMikeState;
        this.uUpdateTs = uUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stNewPosition = (NewPosition)jceInputStream.read(cache_stNewPosition, 0, false);
        this.stUserPhoneGradeConf = (UserPhoneGradeConf)jceInputStream.read(cache_stUserPhoneGradeConf, 1, false);
        this.iMikeState = jceInputStream.read(this.iMikeState, 2, false);
        this.uUpdateTs = jceInputStream.read(this.uUpdateTs, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        NewPosition newPosition = this.stNewPosition;
        if (newPosition != null) {
            jceOutputStream.write(newPosition, 0);
        }
        UserPhoneGradeConf userPhoneGradeConf = this.stUserPhoneGradeConf;
        if (userPhoneGradeConf != null) {
            jceOutputStream.write(userPhoneGradeConf, 1);
        }
        // Written even when 0, so an encoded snapshot always carries tags 2 and 3.
        jceOutputStream.write(this.iMikeState, 2);
        jceOutputStream.write(this.uUpdateTs, 3);
    }
}
