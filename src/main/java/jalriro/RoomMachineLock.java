/*
 * Encodes a record of a string strIP, three longs uLockTime, uExpireTime and uReNewTime, and an
 * optional list of strings at JCE tags 0 to 4. readFrom decodes the tags in ascending order with
 * the current field values as fallbacks. writeTo emits the longs unconditionally but skips a null
 * strIP or a null list. The constructors fill fields in declaration order and set the rest to zero
 * or null.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomMachineLock extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template list whose single String element tells the reader that tag 4 holds strings; it is
     * created in the static block.
     */
    public static ArrayList<String> cache_vctNextIps;

    @Nullable
    public String strIP;
    public long uLockTime;
    public long uExpireTime;
    public long uReNewTime;
    @Nullable
    public ArrayList<String> vctNextIps;

    public RoomMachineLock() {

        // All three longs start at 0 and the list at null, so a default lock writes tags 0 to 3
        // and omits tag 4.
        this.strIP = "";
        this.uLockTime = 0L;
        this.uExpireTime = 0L;
        this.uReNewTime = 0L;
        this.vctNextIps = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strIP = inputStream.readString(0, false);
        this.uLockTime = inputStream.read(this.uLockTime, 1, false);
        this.uExpireTime = inputStream.read(this.uExpireTime, 2, false);
        this.uReNewTime = inputStream.read(this.uReNewTime, 3, false);
        // The cast is unchecked; the list type comes from cache_vctNextIps, which is passed in as
        // the template.
        this.vctNextIps = (ArrayList<String>)inputStream.read(RoomMachineLock.cache_vctNextIps, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if(this.strIP != null) {
            outputStream.write(this.strIP, 0);
        }

        outputStream.write(this.uLockTime, 1);
        outputStream.write(this.uExpireTime, 2);
        outputStream.write(this.uReNewTime, 3);
        if(this.vctNextIps != null) {
            outputStream.write(this.vctNextIps, 4);
        }
    }

    public RoomMachineLock(String strIP) {
        this.uLockTime = 0L;
        this.uExpireTime = 0L;
        this.uReNewTime = 0L;
        this.vctNextIps = null;
        this.strIP = strIP;
    }

    public RoomMachineLock(String strIP, long uLockTime) {
        this.uExpireTime = 0L;
        this.uReNewTime = 0L;
        this.vctNextIps = null;
        this.strIP = strIP;
        this.uLockTime = uLockTime;
    }

    public RoomMachineLock(String strIP, long uLockTime, long uExpireTime) {
        this.uReNewTime = 0L;
        this.vctNextIps = null;
        this.strIP = strIP;
        this.uLockTime = uLockTime;
        this.uExpireTime = uExpireTime;
    }

    public RoomMachineLock(String strIP, long uLockTime, long uExpireTime, long uReNewTime) {
        this.vctNextIps = null;
        this.strIP = strIP;
        this.uLockTime = uLockTime;
        this.uExpireTime = uExpireTime;
        this.uReNewTime = uReNewTime;
    }

    /**
     * Only this constructor sets vctNextIps; every other form leaves it null.
     */
    public RoomMachineLock(String strIP, long uLockTime, long uExpireTime, long uReNewTime, ArrayList<String> vctNextIps) {

        this.strIP = strIP;
        this.uLockTime = uLockTime;
        this.uExpireTime = uExpireTime;
        this.uReNewTime = uReNewTime;
        this.vctNextIps = vctNextIps;
    }

    static {
        (RoomMachineLock.cache_vctNextIps = new ArrayList<>()).add("");
    }
}
