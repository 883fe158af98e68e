/*
 * One lookup entry for a batch room-info request: a long type at tag 0 and a long uid at tag 1,
 * both always written. BatchGetRoomInfoReq carries a list of these entries.
 */
package sydania;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long iType = 0L;
    public long uid = 0L;

    public BatchGetItem() {
    }

    public BatchGetItem(long iType) {
        this.iType = iType;
    }

    public BatchGetItem(long iType, long uid) {
        this.iType = iType;
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback, so absent tags leave the
        // defaults of 0.
        this.iType = jceInputStream.read(this.iType, 0, false);
        this.uid = jceInputStream.read(this.uid, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iType, 0);
        jceOutputStream.write(this.uid, 1);
    }
}
