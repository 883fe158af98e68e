/*
 * Response body that holds one int count at tag 0, read and written under the same tag.
 */
package quaterio;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 获取房间总数返回包
public final class GetRoomListSizeRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetRoomListSizeRsp() {
        this.iTotal = 0;
    }

    public GetRoomListSizeRsp(int iTotal) {
        this.iTotal = iTotal;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current iTotal is passed as the fallback value, so with no tag 0 a freshly built
        // response keeps its count of 0.
        this.iTotal = jceInputStream.read(this.iTotal, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iTotal, 0);
    }

    public int iTotal; //总数
}
