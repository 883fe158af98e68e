/*
 * Describes a client for sync with two integer codes at tags 0 and 1 and the screen width and
 * height as longs at tags 2 and 3. All four fields are primitives, so writeTo emits every tag each
 * time. readFrom reads them back in tag order and uses the current values as fallbacks for any
 * tags that are absent.
 */
package valnetec;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserSyncConf extends JceStruct {
    public static int cache_emPhoneType;
    public static int cache_emTownGrade;
    private static final long serialVersionUID = 0L;

    public int emPhoneType = 0;
    public int emTownGrade = 0;

    /**
     * Width and height default to 0. That is what a fresh object reports when its stream lacks tag
     * 2 or tag 3.
     */
    public long uScreenWidth = 0;

    public long uScreenHeight = 0;

    public UserSyncConf() {
    }

    public UserSyncConf(int emPhoneType) {
        this.emPhoneType = emPhoneType;
    }

    public UserSyncConf(int emPhoneType, int emTownGrade) {
        this.emPhoneType = emPhoneType;
        this.emTownGrade = emTownGrade;
    }

    public UserSyncConf(int emPhoneType, int emTownGrade, long uScreenWidth) {
        this.emPhoneType = emPhoneType;
        this.emTownGrade = emTownGrade;
        this.uScreenWidth = uScreenWidth;
    }

    public UserSyncConf(int emPhoneType, int emTownGrade, long uScreenWidth, long uScreenHeight) {
        this.emPhoneType = emPhoneType;
        this.emTownGrade = emTownGrade;
        this.uScreenWidth = uScreenWidth;
        this.uScreenHeight = uScreenHeight;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The reads go in rising tag order so that they match the order in which writeTo emits the
        // fields.
        this.emPhoneType = jceInputStream.read(this.emPhoneType, 0, false);
        this.emTownGrade = jceInputStream.read(this.emTownGrade, 1, false);
        // Passing a long as the fallback selects the long overload of read, so the result is
        // assigned without a cast.
        this.uScreenWidth = jceInputStream.read(this.uScreenWidth, 2, false);
        this.uScreenHeight = jceInputStream.read(this.uScreenHeight, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPhoneType, 0);
        jceOutputStream.write(this.emTownGrade, 1);
        jceOutputStream.write(this.uScreenWidth, 2);
        jceOutputStream.write(this.uScreenHeight, 3);
    }
}
