/*
 * Request body that carries one optional room label under tag 0. writeTo and readFrom must use the
 * same tag so that a request written on one side decodes on the other.
 */
package quaterio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 获取房间总数请求包
public final class GetRoomListSizeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * The label starts as an empty string rather than null, so a default request still writes tag
     * 0.
     */
    public GetRoomListSizeReq() {
        this.strRoomLabel = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomLabel = this.strRoomLabel;
        // A null label can come from the one-argument constructor or from readFrom; it is skipped,
        // so tag 0 is left out of the output.
        if (strRoomLabel != null) {
            jceOutputStream.write(strRoomLabel, 0);
        }
    }

    @Nullable
    public String strRoomLabel; //房间标签

    public GetRoomListSizeReq(String strRoomLabel) {
        this.strRoomLabel = strRoomLabel;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomLabel = jceInputStream.readString(0, false);
    }
}
