/*
 * Encodes a single button for the webapp side as a JCE struct: the same name, icon strings and
 * operation type as DownButtonMMItem, but one priority and no rights struct, under tags 0 to 6.
 * DownButtonRsp carries a list of these. Null strings and maps are left out of the output, and
 * static map templates tell readFrom which types to build.
 */
package com.lordaren.rif.proto_room_down_button_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DownButtonItem extends JceStruct {
    public String strName = "";
    public String strSmallIcon = "";
    public String strBigIcon = "";
    // 按钮类型
    public int emOperationType = 0;
    /**
     * One priority under tag 4, where DownButtonMMItem keeps separate ones per role.
     */
    public long uPriority = 0L;
    public Map<String, String> mapExt = null;
    /**
     * Extension map with raw byte values under tag 6; it starts null and is then omitted on write.
     */
    public Map<String, byte[]> mapExtByte = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strName = jceInputStream.readString(0, false);
        strSmallIcon = jceInputStream.readString(1, false);
        strBigIcon = jceInputStream.readString(2, false);
        emOperationType = jceInputStream.readInt(emOperationType, 3, false);
        // A missing tag 4 leaves uPriority at its current value, 0 on a fresh instance.
        uPriority = jceInputStream.readLong(uPriority, 4, false);
        mapExt = (Map<String, String>) jceInputStream.readObject(cache_mapExt, 5, false);
        mapExtByte = (Map<String, byte[]>) jceInputStream.readObject(cache_mapExtByte, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (strName != null) {
            jceOutputStream.writeString(strName, 0);
        }
        if (strSmallIcon != null) {
            jceOutputStream.writeString(strSmallIcon, 1);
        }
        if (strBigIcon != null) {
            jceOutputStream.writeString(strBigIcon, 2);
        }
        // The int and long fields are always written, even when zero.
        jceOutputStream.writeInt(emOperationType, 3);
        jceOutputStream.writeLong(uPriority, 4);
        if (mapExt != null) {
            jceOutputStream.writeMap(mapExt, 5);
        }
        if (mapExtByte != null) {
            jceOutputStream.writeMap(mapExtByte, 6);
        }
    }

    public static Map<String, String> cache_mapExt;
    public static Map<String, byte[]> cache_mapExtByte;

    static {
        // Placeholder entries only fix the String and byte[] value types for decoding.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
        cache_mapExtByte = new HashMap<>();
        cache_mapExtByte.put("", new byte[]{0});
    }

    public DownButtonItem() {
    }

    public DownButtonItem(String strName, String strSmallIcon, String strBigIcon, int emOperationType, long uPriority, Map<String, String> mapExt, Map<String, byte[]> mapExtByte) {
        this.strName = strName;
        this.strSmallIcon = strSmallIcon;
        this.strBigIcon = strBigIcon;
        this.emOperationType = emOperationType;
        this.uPriority = uPriority;
        this.mapExt = mapExt;
        this.mapExtByte = mapExtByte;
    }

    public static int cache_emOperationType;
}
