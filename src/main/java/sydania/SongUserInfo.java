/*
 * Holds a user's numeric uid, a nickname, an int timestamp and the strMuid string, encoded as JCE
 * tags 0 to 3. readFrom and writeTo visit the tags in the same ascending order, and each
 * constructor resets all four fields before copying its arguments.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SongUserInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strMuid;
    @Nullable
    public String strNick;
    public int uUserTimeStamp;
    public long uid;

    public SongUserInfo() {
        this.uid = 0;
        this.strNick = "";
        this.uUserTimeStamp = 0;
        this.strMuid = "";
    }

    public SongUserInfo(long uid) {
        this.uid = 0;
        this.strNick = "";
        this.uUserTimeStamp = 0;
        this.strMuid = "";
        this.uid = uid;
    }

    public SongUserInfo(long uid, String strNick) {
        this.uid = 0;
        this.strNick = "";
        this.uUserTimeStamp = 0;
        this.strMuid = "";
        this.uid = uid;
        this.strNick = strNick;
    }

    /**
     * Example: new SongUserInfo(9L, "n", 5) leaves strMuid as the empty string, so writeTo still
     * emits tag 3.
     */
    public SongUserInfo(long uid, String strNick, int uUserTimeStamp) {
        this.uid = 0;
        this.strNick = "";
        this.uUserTimeStamp = 0;
        this.strMuid = "";
        this.uid = uid;
        this.strNick = strNick;
        this.uUserTimeStamp = uUserTimeStamp;
    }

    public SongUserInfo(long uid, String strNick, int uUserTimeStamp, String strMuid) {
        this.uid = 0;
        this.strNick = "";
        this.uUserTimeStamp = 0;
        this.strMuid = "";
        this.uid = uid;
        this.strNick = strNick;
        this.uUserTimeStamp = uUserTimeStamp;
        this.strMuid = strMuid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.strNick = jceInputStream.readString(1, false);
        this.uUserTimeStamp = jceInputStream.read(this.uUserTimeStamp, 2, false);
        this.strMuid = jceInputStream.readString(3, false);
    }

    /**
     * uid and uUserTimeStamp are always written; strNick and strMuid are skipped when null, which
     * a caller can cause by passing null to a constructor.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 1);
        }
        jceOutputStream.write(this.uUserTimeStamp, 2);
        String strMuid = this.strMuid;
        if (strMuid != null) {
            jceOutputStream.write(strMuid, 3);
        }
    }
}
