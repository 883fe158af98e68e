/*
 * Response struct that bundles six sub-results at tags 0 to 5: town info, position, room voice
 * list, town config, a list of RoomGameSeqItem and a red-dot response. Every field is an object
 * and may be null, and writeTo writes only the non-null ones, so a response can carry any subset
 * of the six parts. readFrom fills each field by passing the matching static cache_ sample to read
 * as its template and casting the result back. The tag numbers tie the two methods together, so
 * renumbering or reordering one side alone breaks decoding.
 */
package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import priretra.GetTownInfoRsp;

import renrilor.GetRoomVoiceListRsp;

import torvivan.GetPhoneRedDotRsp;

import garrenor.RoomGameSeqItem;

import jalriro.NewGetPositionRsp;

public final class GetTownDataRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public GetTownInfoRsp stGetTownInfoRsp;
    @Nullable
    public NewGetPositionRsp stGetPositionRsp;
    @Nullable
    public GetRoomVoiceListRsp stGetRoomVoiceListRsp;
    @Nullable
    public TownConfig stTownConfig;
    @Nullable
    public ArrayList<RoomGameSeqItem> vecRoomGameSeqItem;
    @Nullable
    public GetPhoneRedDotRsp stGetPhoneRedDotRsp;

    /**
     * All six parts start null, so an instance written straight away produces no tagged fields at
     * all.
     */
    public GetTownDataRsp() {
        this.stGetTownInfoRsp = null;
        this.stGetPositionRsp = null;
        this.stGetRoomVoiceListRsp = null;
        this.stTownConfig = null;
        this.vecRoomGameSeqItem = null;
        this.stGetPhoneRedDotRsp = null;
    }

    /**
     * Each overload takes a leading run of the six parts in tag order and sets the rest to null;
     * only the six-argument form fills every field.
     */
    public GetTownDataRsp(GetTownInfoRsp getTownInfoRsp) {
        this.stGetPositionRsp = null;
        this.stGetRoomVoiceListRsp = null;
        this.stTownConfig = null;
        this.vecRoomGameSeqItem = null;
        this.stGetPhoneRedDotRsp = null;
        this.stGetTownInfoRsp = getTownInfoRsp;
    }

    public GetTownDataRsp(GetTownInfoRsp getTownInfoRsp, NewGetPositionRsp newGetPositionRsp) {
        this.stGetRoomVoiceListRsp = null;
        this.stTownConfig = null;
        this.vecRoomGameSeqItem = null;
        this.stGetPhoneRedDotRsp = null;
        this.stGetTownInfoRsp = getTownInfoRsp;
        this.stGetPositionRsp = newGetPositionRsp;
    }

    public GetTownDataRsp(GetTownInfoRsp getTownInfoRsp, NewGetPositionRsp newGetPositionRsp, GetRoomVoiceListRsp getRoomVoiceListRsp) {
        this.stTownConfig = null;
        this.vecRoomGameSeqItem = null;
        this.stGetPhoneRedDotRsp = null;
        this.stGetTownInfoRsp = getTownInfoRsp;
        this.stGetPositionRsp = newGetPositionRsp;
        this.stGetRoomVoiceListRsp = getRoomVoiceListRsp;
    }

    public GetTownDataRsp(GetTownInfoRsp getTownInfoRsp, NewGetPositionRsp newGetPositionRsp, GetRoomVoiceListRsp getRoomVoiceListRsp, TownConfig townConfig) {
        this.vecRoomGameSeqItem = null;
        this.stGetPhoneRedDotRsp = null;
        this.stGetTownInfoRsp = getTownInfoRsp;
        this.stGetPositionRsp = newGetPositionRsp;
        this.stGetRoomVoiceListRsp = getRoomVoiceListRsp;
        this.stTownConfig = townConfig;
    }

    public GetTownDataRsp(GetTownInfoRsp getTownInfoRsp, NewGetPositionRsp newGetPositionRsp, GetRoomVoiceListRsp getRoomVoiceListRsp, TownConfig townConfig, ArrayList<RoomGameSeqItem> arrayList) {
        this.stGetPhoneRedDotRsp = null;
        this.stGetTownInfoRsp = getTownInfoRsp;
        this.stGetPositionRsp = newGetPositionRsp;
        this.stGetRoomVoiceListRsp = getRoomVoiceListRsp;
        this.stTownConfig = townConfig;
        this.vecRoomGameSeqItem = arrayList;
    }

    public GetTownDataRsp(GetTownInfoRsp getTownInfoRsp, NewGetPositionRsp newGetPositionRsp, GetRoomVoiceListRsp getRoomVoiceListRsp, TownConfig townConfig, ArrayList<RoomGameSeqItem> arrayList, GetPhoneRedDotRsp getPhoneRedDotRsp) {
        this.stGetTownInfoRsp = getTownInfoRsp;
        this.stGetPositionRsp = newGetPositionRsp;
        this.stGetRoomVoiceListRsp = getRoomVoiceListRsp;
        this.stTownConfig = townConfig;
        this.vecRoomGameSeqItem = arrayList;
        this.stGetPhoneRedDotRsp = getPhoneRedDotRsp;
    }

    @Override
    public void readFrom(JceInputStream readFrom) {
        this.stGetTownInfoRsp = (GetTownInfoRsp) readFrom.read(cache_stGetTownInfoRsp, 0, false);
        this.stGetPositionRsp = (NewGetPositionRsp) readFrom.read(cache_stGetPositionRsp, 1, false);
        this.stGetRoomVoiceListRsp = (GetRoomVoiceListRsp) readFrom.read(cache_stGetRoomVoiceListRsp, 2, false);
        this.stTownConfig = (TownConfig) readFrom.read(cache_stTownConfig, 3, false);
        // The cast to a raw ArrayList is unchecked, so the element type depends on the
        // RoomGameSeqItem sample in cache_vecRoomGameSeqItem being the right template for tag 4.
        this.vecRoomGameSeqItem = (ArrayList) readFrom.read(cache_vecRoomGameSeqItem, 4, false);
        this.stGetPhoneRedDotRsp = (GetPhoneRedDotRsp) readFrom.read(cache_stGetPhoneRedDotRsp, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream write) {
        if (this.stGetTownInfoRsp != null) {
            write.write(this.stGetTownInfoRsp, 0);
        }
        if (this.stGetPositionRsp != null) {
            write.write(this.stGetPositionRsp, 1);
        }
        if (this.stGetRoomVoiceListRsp != null) {
            write.write(this.stGetRoomVoiceListRsp, 2);
        }
        if (this.stTownConfig != null) {
            write.write(this.stTownConfig, 3);
        }
        // A non-null but empty list is still written at tag 4, unlike a null one.
        if (this.vecRoomGameSeqItem != null) {
            write.write(this.vecRoomGameSeqItem, 4);
        }
        if (this.stGetPhoneRedDotRsp != null) {
            write.write(this.stGetPhoneRedDotRsp, 5);
        }
    }

    /**
     * Shared templates for readFrom, one per tag; because they are static, every instance passes
     * the same objects to read.
     */
    public static GetTownInfoRsp cache_stGetTownInfoRsp = new GetTownInfoRsp();
    public static NewGetPositionRsp cache_stGetPositionRsp = new NewGetPositionRsp();
    public static GetRoomVoiceListRsp cache_stGetRoomVoiceListRsp = new GetRoomVoiceListRsp();
    public static TownConfig cache_stTownConfig = new TownConfig();
    public static ArrayList<RoomGameSeqItem> cache_vecRoomGameSeqItem = new ArrayList<>();
    public static GetPhoneRedDotRsp cache_stGetPhoneRedDotRsp;

    static {
        // The list sample holds one RoomGameSeqItem, and that is the element the reader is given
        // for tag 4.
        cache_vecRoomGameSeqItem.add(new RoomGameSeqItem());

        // The red-dot sample is created here rather than at its declaration; either way it exists
        // once the class is initialized, before any readFrom.
        cache_stGetPhoneRedDotRsp = new GetPhoneRedDotRsp();
    }
}
