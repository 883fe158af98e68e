/*
 * Describes one button as a JCE struct: a name and two icon strings, an operation type, priorities
 * for anchor, audience and manager with cross variants for the last two, a RoomRightItem of
 * visibility flags, an id and two extension maps. writeTo and readFrom use the same tags, 0 to 12
 * in ascending order, so changing a tag number breaks data already encoded with it. The static
 * cache fields serve readFrom as type templates for the nested struct and the maps.
 */
package com.lordaren.rif.proto_room_down_button_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DownButtonMMItem extends JceStruct {
    public String strName = "";
    public String strSmallIcon = "";
    public String strBigIcon = "";
    // 按钮类型
    public int emOperationType = 0;
    public long uPriorityAnchor = 0L;
    public long uPriorityAudience = 0L;
    public long uPriorityAudienceCross = 0L;
    /**
     * Per-role visibility flags for this button; when null, tag 7 is not written.
     */
    public RoomRightItem right = null;
    public long uId = 0L;
    /**
     * String extensions under tag 9; if left null, writeTo omits it.
     */
    public Map<String, String> mapExt = null;
    public long uPriorityManager = 0L;
    public long uPriorityManagerCross = 0L;

    /**
     * Extension map with byte[] values under tag 12, the last tag; when null, writeTo leaves it
     * out.
     */
    public Map<String, byte[]> mapExtByte = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strName = jceInputStream.readString(0, false);
        strSmallIcon = jceInputStream.readString(1, false);
        strBigIcon = jceInputStream.readString(2, false);
        // Each primitive read passes the field's current value as the fallback, so a missing
        // optional tag keeps 0 on a fresh instance.
        emOperationType = jceInputStream.readInt(emOperationType, 3, false);
        uPriorityAnchor = jceInputStream.readLong(uPriorityAnchor, 4, false);
        uPriorityAudience = jceInputStream.readLong(uPriorityAudience, 5, false);
        uPriorityAudienceCross = jceInputStream.readLong(uPriorityAudienceCross, 6, false);
        // cache_right only tells the reader which struct type to build for tag 7.
        right = (RoomRightItem) jceInputStream.readStruct(cache_right, 7, false);
        uId = jceInputStream.readLong(uId, 8, false);
        mapExt = (Map<String, String>) jceInputStream.readObject(cache_mapExt, 9, false);
        uPriorityManager = jceInputStream.readLong(uPriorityManager, 10, false);
        uPriorityManagerCross = jceInputStream.readLong(uPriorityManagerCross, 11, false);
        mapExtByte = (Map<String, byte[]>) jceInputStream.readObject(cache_mapExtByte, 12, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Strings, the nested struct and the maps are written only when non-null; every int and
        // long is always written, even as 0.
        if (strName != null) {
            jceOutputStream.writeString(strName, 0);
        }
        if (strSmallIcon != null) {
            jceOutputStream.writeString(strSmallIcon, 1);
        }
        if (strBigIcon != null) {
            jceOutputStream.writeString(strBigIcon, 2);
        }
        jceOutputStream.writeInt(emOperationType, 3);
        jceOutputStream.writeLong(uPriorityAnchor, 4);
        jceOutputStream.writeLong(uPriorityAudience, 5);
        jceOutputStream.writeLong(uPriorityAudienceCross, 6);
        if (right != null) {
            jceOutputStream.writeStruct(right, 7);
        }
        jceOutputStream.writeLong(uId, 8);
        if (mapExt != null) {
            jceOutputStream.writeMap(mapExt, 9);
        }
        jceOutputStream.writeLong(uPriorityManager, 10);
        jceOutputStream.writeLong(uPriorityManagerCross, 11);
        if (mapExtByte != null) {
            jceOutputStream.writeMap(mapExtByte, 12);
        }
    }

    public static RoomRightItem cache_right;
    public static Map<String, String> cache_mapExt;
    /**
     * Placeholder entries in these templates only fix key and value types for decoding.
     */
    public static Map<String, byte[]> cache_mapExtByte;

    static {
        cache_right = new RoomRightItem();
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
        cache_mapExtByte = new HashMap<>();
        cache_mapExtByte.put("", new byte[]{0});
    }

    public DownButtonMMItem() {
    }

    public DownButtonMMItem(String strName, String strSmallIcon, String strBigIcon, int emOperationType, long uPriorityAnchor, long uPriorityAudience, long uPriorityAudienceCross, RoomRightItem right, long uId, Map<String, String> mapExt, long uPriorityManager, long uPriorityManagerCross, Map<String, byte[]> mapExtByte) {
        this.strName = strName;
        this.strSmallIcon = strSmallIcon;
        this.strBigIcon = strBigIcon;
        this.emOperationType = emOperationType;
        this.uPriorityAnchor = uPriorityAnchor;
        this.uPriorityAudience = uPriorityAudience;
        this.uPriorityAudienceCross = uPriorityAudienceCross;
        this.right = right;
        this.uId = uId;
        this.mapExt = mapExt;
        this.uPriorityManager = uPriorityManager;
        this.uPriorityManagerCross = uPriorityManagerCross;
        this.mapExtByte = mapExtByte;
    }

    public static int cache_emOperationType;
}
