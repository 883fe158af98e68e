/*
 * Holds one machine's record, an address string and six long counters, and moves it to and from
 * the JCE wire form. readFrom and writeTo use the same tag numbers: 0 for strIP, and 1 through 6
 * for the longs in declaration order. Every read is optional. Each long read passes the field's
 * current value as its fallback.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomMachineStaticItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strIP = "";
    public long uUpdateTs = 0L;
    public long uLoadFactor = 0L;
    public long uActualLoadFactor = 0L;
    public long uAttr = 0L;
    public long uRoomNum = 0L;
    public long uAudienceNum = 0L;

    /**
     * The constructors fill a leading run of fields in tag order and leave the rest at their zero
     * defaults. For example, the three-argument form sets strIP, uUpdateTs and uLoadFactor, and
     * leaves uActualLoadFactor, uAttr, uRoomNum and uAudienceNum at 0.
     */
    public RoomMachineStaticItem() {
    }

    public RoomMachineStaticItem(String strIP) {
        this.strIP = strIP;
    }

    public RoomMachineStaticItem(String strIP, long uUpdateTs) {
        this.strIP = strIP;
        this.uUpdateTs = uUpdateTs;
    }

    public RoomMachineStaticItem(String strIP, long uUpdateTs, long uLoadFactor) {
        this.strIP = strIP;
        this.uUpdateTs = uUpdateTs;
        this.uLoadFactor = uLoadFactor;
    }

    public RoomMachineStaticItem(String strIP, long uUpdateTs, long uLoadFactor, long uActualLoadFactor) {
        this.strIP = strIP;
        this.uUpdateTs = uUpdateTs;
        this.uLoadFactor = uLoadFactor;
        this.uActualLoadFactor = uActualLoadFactor;
    }

    public RoomMachineStaticItem(String strIP, long uUpdateTs, long uLoadFactor, long uActualLoadFactor, long uAttr) {
        this.strIP = strIP;
        this.uUpdateTs = uUpdateTs;
        this.uLoadFactor = uLoadFactor;
        this.uActualLoadFactor = uActualLoadFactor;
        this.uAttr = uAttr;
    }

    public RoomMachineStaticItem(String strIP, long uUpdateTs, long uLoadFactor, long uActualLoadFactor, long uAttr, long uRoomNum) {
        this.strIP = strIP;
        this.uUpdateTs = uUpdateTs;
        this.uLoadFactor = uLoadFactor;
        this.uActualLoadFactor = uActualLoadFactor;
        this.uAttr = uAttr;
        this.uRoomNum = uRoomNum;
    }

    public RoomMachineStaticItem(String strIP, long uUpdateTs, long uLoadFactor, long uActualLoadFactor, long uAttr, long uRoomNum, long uAudienceNum) {
        this.strIP = strIP;
        this.uUpdateTs = uUpdateTs;
        this.uLoadFactor = uLoadFactor;
        this.uActualLoadFactor = uActualLoadFactor;
        this.uAttr = uAttr;
        this.uRoomNum = uRoomNum;
        this.uAudienceNum = uAudienceNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These tags must stay equal to those in writeTo; renumbering either side would put a
        // peer's values into the wrong fields.
        this.strIP = jceInputStream.readString(0, false);
        this.uUpdateTs = jceInputStream.read(this.uUpdateTs, 1, false);
        this.uLoadFactor = jceInputStream.read(this.uLoadFactor, 2, false);
        this.uActualLoadFactor = jceInputStream.read(this.uActualLoadFactor, 3, false);
        this.uAttr = jceInputStream.read(this.uAttr, 4, false);
        this.uRoomNum = jceInputStream.read(this.uRoomNum, 5, false);
        this.uAudienceNum = jceInputStream.read(this.uAudienceNum, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strIP;
        // A null strIP is left out of the output, so tag 0 is missing from the encoded form; the
        // six longs after it are always written.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.uUpdateTs, 1);
        jceOutputStream.write(this.uLoadFactor, 2);
        jceOutputStream.write(this.uActualLoadFactor, 3);
        jceOutputStream.write(this.uAttr, 4);
        jceOutputStream.write(this.uRoomNum, 5);
        jceOutputStream.write(this.uAudienceNum, 6);
    }
}
