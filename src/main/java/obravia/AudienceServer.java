/*
 * Describes a room with its creation time and an int count as a JCE struct, using tags 0 to 2 in
 * the same order on read and on write. Only strRoomId can be left out of the output, when it is
 * null; the long and the int are always written.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudienceServer extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId = "";
    public long lCreateTime = 0;
    public int iNum = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.lCreateTime = jceInputStream.read(this.lCreateTime, 1, false);
        this.iNum = jceInputStream.read(this.iNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        jceOutputStream.write(this.lCreateTime, 1);
        jceOutputStream.write(this.iNum, 2);
    }

    public AudienceServer() {
    }

    /**
     * Shorter constructors zero the numeric fields they don't take, which matches the field
     * initializers. A room id alone therefore gives a time of 0 and a count of 0.
     */
    public AudienceServer(String strRoomId) {
        this.lCreateTime = 0L;
        this.iNum = 0;

        this.strRoomId = strRoomId;
    }

    public AudienceServer(String strRoomId, long lCreateTime) {
        this.iNum = 0;

        this.strRoomId = strRoomId;
        this.lCreateTime = lCreateTime;
    }

    public AudienceServer(String strRoomId, long lCreateTime, int iNum) {
        this.strRoomId = strRoomId;
        this.lCreateTime = lCreateTime;
        this.iNum = iNum;
    }
}
