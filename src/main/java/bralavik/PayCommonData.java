/*
 * Carries seven fields, a room string and six numbers, as a JCE struct that is written and read on
 * tags 0 through 6. readFrom and writeTo walk the fields in the same tag order, so any change to
 * one must be made to the other and to whatever peer decodes the bytes. The overloaded
 * constructors each fill a leading run of fields from their arguments and reset the rest to the
 * no-arg defaults. PayReq nests an instance of this struct at its tag 1.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayCommonData extends JceStruct {
    public static int cache_emMerchandiseType;
    private static final long serialVersionUID = 0L;
    /**
     * strRoomId is the only reference field. It is therefore the only one that can be missing from
     * the output, and writeTo skips it when it is null.
     */
    @Nullable
    public String strRoomId;
    public long lSenderId;
    public long lReceiverId;
    public long lMerchandiseId;
    public int emMerchandiseType;
    public long lMerchandiseNum;
    public long lExpectPrice;

    /**
     * Sets every field to a default: an empty room string and zeros elsewhere. An instance built
     * this way writes all seven tags.
     */
    public PayCommonData() {
        strRoomId = "";
        lSenderId = 0;
        lReceiverId = 0;
        lMerchandiseId = 0;
        emMerchandiseType = 0;
        lMerchandiseNum = 0;
        lExpectPrice = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strRoomId = jceInputStream.readString(0, false);
        lSenderId = jceInputStream.read(lSenderId, 1, false);
        lReceiverId = jceInputStream.read(lReceiverId, 2, false);
        lMerchandiseId = jceInputStream.read(lMerchandiseId, 3, false);
        emMerchandiseType = jceInputStream.read(emMerchandiseType, 4, false);
        lMerchandiseNum = jceInputStream.read(lMerchandiseNum, 5, false);
        lExpectPrice = jceInputStream.read(lExpectPrice, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        jceOutputStream.write(lSenderId, 1);
        jceOutputStream.write(lReceiverId, 2);
        jceOutputStream.write(lMerchandiseId, 3);
        jceOutputStream.write(emMerchandiseType, 4);
        jceOutputStream.write(lMerchandiseNum, 5);
        jceOutputStream.write(lExpectPrice, 6);
    }

    /**
     * Unlike the no-arg constructor, this one keeps a null strRoomId as null, and writeTo then
     * omits tag 0.
     */
    public PayCommonData(String strRoomId) {
        lSenderId = 0;
        lReceiverId = 0;
        lMerchandiseId = 0;
        emMerchandiseType = 0;
        lMerchandiseNum = 0;
        lExpectPrice = 0;
        this.strRoomId = strRoomId;
    }

    public PayCommonData(String strRoomId, long lSenderId) {
        lReceiverId = 0;
        lMerchandiseId = 0;
        emMerchandiseType = 0;
        lMerchandiseNum = 0;
        lExpectPrice = 0;
        this.strRoomId = strRoomId;
        this.lSenderId = lSenderId;
    }

    public PayCommonData(String strRoomId, long lSenderId, long lReceiverId) {
        lMerchandiseId = 0;
        emMerchandiseType = 0;
        lMerchandiseNum = 0;
        lExpectPrice = 0;
        this.strRoomId = strRoomId;
        this.lSenderId = lSenderId;
        this.lReceiverId = lReceiverId;
    }

    public PayCommonData(String strRoomId, long lSenderId, long lReceiverId, long lMerchandiseId) {
        emMerchandiseType = 0;
        lMerchandiseNum = 0;
        lExpectPrice = 0;
        this.strRoomId = strRoomId;
        this.lSenderId = lSenderId;
        this.lReceiverId = lReceiverId;
        this.lMerchandiseId = lMerchandiseId;
    }

    public PayCommonData(String strRoomId, long lSenderId, long lReceiverId, long lMerchandiseId, int emMerchandiseType) {
        lMerchandiseNum = 0;
        lExpectPrice = 0;
        this.strRoomId = strRoomId;
        this.lSenderId = lSenderId;
        this.lReceiverId = lReceiverId;
        this.lMerchandiseId = lMerchandiseId;
        this.emMerchandiseType = emMerchandiseType;
    }

    public PayCommonData(String strRoomId, long lSenderId, long lReceiverId, long lMerchandiseId, int emMerchandiseType,
            long lMerchandiseNum) {
        lExpectPrice = 0;
        this.strRoomId = strRoomId;
        this.lSenderId = lSenderId;
        this.lReceiverId = lReceiverId;
        this.lMerchandiseId = lMerchandiseId;
        this.emMerchandiseType = emMerchandiseType;
        this.lMerchandiseNum = lMerchandiseNum;
    }

    /**
     * This is the full constructor. Each shorter overload above assigns the same fields in the
     * same order and zeroes the ones after its last argument. For example, the four-argument form
     * leaves emMerchandiseType, lMerchandiseNum and lExpectPrice at 0.
     */
    public PayCommonData(String strRoomId, long lSenderId, long lReceiverId, long lMerchandiseId, int emMerchandiseType,
            long lMerchandiseNum, long lExpectPrice) {
        this.strRoomId = strRoomId;
        this.lSenderId = lSenderId;
        this.lReceiverId = lReceiverId;
        this.lMerchandiseId = lMerchandiseId;
        this.emMerchandiseType = emMerchandiseType;
        this.lMerchandiseNum = lMerchandiseNum;
        this.lExpectPrice = lExpectPrice;
    }
}
