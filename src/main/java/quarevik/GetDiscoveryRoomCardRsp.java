/*
 * Response message wrapping one RoomCard struct as JCE tag 0. On read it is decoded with the
 * static cache_stRoomCard passed as the template, and on write it is skipped when null.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetDiscoveryRoomCardRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetDiscoveryRoomCardRsp() {
        this.stRoomCard = null;
    }

    public GetDiscoveryRoomCardRsp(RoomCard stRoomCard) {
        this.stRoomCard = stRoomCard;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stRoomCard = (RoomCard) jceInputStream.read(cache_stRoomCard, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        RoomCard stRoomCard = this.stRoomCard;
        if (stRoomCard != null) {
            jceOutputStream.write(stRoomCard, 0);
        }
    }

    /**
     * A single instance shared by all responses and handed to the stream on each readFrom, so it
     * has to remain a usable RoomCard.
     */
    public static RoomCard cache_stRoomCard = new RoomCard();
    @Nullable
    public RoomCard stRoomCard = null;
}
