/*
 * Wraps one long at tag 0, which is always written, so a default instance encodes 0.
 * GetTabRedDotRsp decodes this struct as its tag 1 through that class's shared template.
 */
package torvivan;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class RoomTabRedDot extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uRoomTabRedDot;

    public RoomTabRedDot() {
        this.uRoomTabRedDot = 0;
    }

    public RoomTabRedDot(long uRoomTabRedDot) {
        this.uRoomTabRedDot = uRoomTabRedDot;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.uRoomTabRedDot = reader.readLong(this.uRoomTabRedDot, 0, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeLong(this.uRoomTabRedDot, 0);
    }
}
