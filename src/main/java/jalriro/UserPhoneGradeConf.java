/*
 * Groups an int range, a screen width and height, and an optional nested UserViewConfig, encoded
 * at JCE tags 0 to 3. RoomUserSnapshot and UpdateUserDataReq both hold a field of this type, so
 * its tag layout is part of both of those encodings.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserPhoneGradeConf extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Sample passed to the stream when tag 3 is decoded. The instance field stays null after
     * construction unless the four-argument constructor or readFrom sets it.
     */
    public static UserViewConfig cache_stUserViewConfig = new UserViewConfig();

    public int iUserViewRange = 0;
    public long uScreenWidth = 0L;
    public long uScreenHeight = 0L;
    @Nullable
    public UserViewConfig stUserViewConfig = null;

    public UserPhoneGradeConf() {
    }

    public UserPhoneGradeConf(int iUserViewRange) {
        this.iUserViewRange = iUserViewRange;
    }

    public UserPhoneGradeConf(int iUserViewRange, long uScreenWidth) {
        this.iUserViewRange = iUserViewRange;
        this.uScreenWidth = uScreenWidth;
    }

    public UserPhoneGradeConf(int iUserViewRange, long uScreenWidth, long uScreenHeight) {
        this.iUserViewRange = iUserViewRange;
        this.uScreenWidth = uScreenWidth;
        this.uScreenHeight = uScreenHeight;
    }

    public UserPhoneGradeConf(int iUserViewRange, long uScreenWidth, long uScreenHeight, UserViewConfig stUserViewConfig) {
        this.iUserViewRange = iUserViewRange;
        this.uScreenWidth = uScreenWidth;
        this.uScreenHeight = uScreenHeight;
        this.stUserViewConfig = stUserViewConfig;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iUserViewRange = jceInputStream.read(this.iUserViewRange, 0, false);
        this.uScreenWidth = jceInputStream.read(this.uScreenWidth, 1, false);
        this.uScreenHeight = jceInputStream.read(this.uScreenHeight, 2, false);
        this.stUserViewConfig = (UserViewConfig)jceInputStream.read(cache_stUserViewConfig, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iUserViewRange, 0);
        jceOutputStream.write(this.uScreenWidth, 1);
        jceOutputStream.write(this.uScreenHeight, 2);
        // The nested config is the one field that may be absent. It is the last tag, so when it is
        // null nothing is written after the three numbers.
        UserViewConfig userViewConfig = this.stUserViewConfig;
        if (userViewConfig != null) {
            jceOutputStream.write(userViewConfig, 3);
        }
    }
}
