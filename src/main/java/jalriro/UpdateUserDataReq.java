/*
 * A request to update one user's data in a room. It names the room by string and the user by long
 * id, carries an int at tag 2 selecting the data kind, and can carry a UserPhoneGradeConf, a
 * UserMikeData, or both. The two struct payloads are omitted from the encoding when null. The id,
 * the kind and the proxy flag are always written.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateUserDataReq extends JceStruct {
    public static int cache_emUserDataType;
    private static final long serialVersionUID = 0L;

    /**
     * Sample instances passed to the stream when tags 3 and 4 are read; readFrom casts each result
     * back to the field's type.
     */
    public static UserPhoneGradeConf cache_stUserPhoneGradeConf = new UserPhoneGradeConf();
    public static UserMikeData cache_stUserMikeData = new UserMikeData();

    @Nullable
    public String strRoomId = "";
    public long uUid = 0L;
    /**
     * No range check is done on this int here; whatever value is set is written at tag 2.
     */
    public int emUserDataType = 0;
    @Nullable
    public UserPhoneGradeConf stUserPhoneGradeConf = null;
    @Nullable
    public UserMikeData stUserMikeData = null;
    public boolean bFromProxy = false;

    public UpdateUserDataReq() {
    }

    public UpdateUserDataReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public UpdateUserDataReq(String strRoomId, long uUid) {
        this.strRoomId = strRoomId;
        this.uUid = uUid;
    }

    /**
     * Each constructor sets a prefix of the fields in tag order. For example, new
     * UpdateUserDataReq(room, 5L, 1) with a non-null room leaves both struct payloads null and
     * bFromProxy false, so writeTo emits tags 0, 1, 2 and 5 only.
     */
    public UpdateUserDataReq(String strRoomId, long uUid, int emUserDataType) {
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.emUserDataType = emUserDataType;
    }

    public UpdateUserDataReq(String strRoomId, long uUid, int emUserDataType, UserPhoneGradeConf stUserPhoneGradeConf) {
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.emUserDataType = emUserDataType;
        this.stUserPhoneGradeConf = stUserPhoneGradeConf;
    }

    public UpdateUserDataReq(String strRoomId, long uUid, int emUserDataType, UserPhoneGradeConf stUserPhoneGradeConf, UserMikeData stUserMikeData) {
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.emUserDataType = emUserDataType;
        this.stUserPhoneGradeConf = stUserPhoneGradeConf;
        this.stUserMikeData = stUserMikeData;
    }

    public UpdateUserDataReq(String strRoomId, long uUid, int emUserDataType, UserPhoneGradeConf stUserPhoneGradeConf, UserMikeData stUserMikeData, boolean bFromProxy) {
        this.strRoomId = strRoomId;
        this.uUid = uUid;
        this.emUserDataType = emUserDataType;
        this.stUserPhoneGradeConf = stUserPhoneGradeConf;
        this.stUserMikeData = stUserMikeData;
        this.bFromProxy = bFromProxy;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.uUid = jceInputStream.read(this.uUid, 1, false);
        this.emUserDataType = jceInputStream.read(this.emUserDataType, 2, false);
        this.stUserPhoneGradeConf = (UserPhoneGradeConf)jceInputStream.read(cache_stUserPhoneGradeConf, 3, false);
        this.stUserMikeData = (UserMikeData)jceInputStream.read(cache_stUserMikeData, 4, false);
        // The flag is read last at tag 5, after both optional structs, matching the order writeTo
        // uses.
        this.bFromProxy = jceInputStream.read(this.bFromProxy, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strRoomId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.uUid, 1);
        jceOutputStream.write(this.emUserDataType, 2);
        UserPhoneGradeConf userPhoneGradeConf = this.stUserPhoneGradeConf;
        if (userPhoneGradeConf != null) {
            jceOutputStream.write(userPhoneGradeConf, 3);
        }
        UserMikeData userMikeData = this.stUserMikeData;
        if (userMikeData != null) {
            jceOutputStream.write(userMikeData, 4);
        }
        jceOutputStream.write(this.bFromProxy, 5);
    }
}
