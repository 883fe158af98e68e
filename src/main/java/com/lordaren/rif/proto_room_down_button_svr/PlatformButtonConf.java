/*
 * Groups lists of DownButtonMMItem under string keys in mapRoomType2Buttons and encodes the whole
 * map as tag 0 of a JCE struct; CmemDownButtonConf holds these per string key.
 */
package com.lordaren.rif.proto_room_down_button_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PlatformButtonConf extends JceStruct {
    public Map<String, ArrayList<DownButtonMMItem>> mapRoomType2Buttons = null;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null map is not written, so tag 0 is then absent.
        if (mapRoomType2Buttons != null) {
            jceOutputStream.writeMap(mapRoomType2Buttons, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        mapRoomType2Buttons = (Map<String, ArrayList<DownButtonMMItem>>) jceInputStream.readObject(cache_mapRoomType2Buttons, 0, false);
    }

    public static Map<String, ArrayList<DownButtonMMItem>> cache_mapRoomType2Buttons;

    static {
        // The template nests a one-item list so readFrom knows both the map value type and the
        // list element type.
        cache_mapRoomType2Buttons = new HashMap<>();
        ArrayList<DownButtonMMItem> arrayList = new ArrayList<>();
        arrayList.add(new DownButtonMMItem());
        cache_mapRoomType2Buttons.put("", arrayList);
    }

    public PlatformButtonConf() {
    }

    public PlatformButtonConf(Map<String, ArrayList<DownButtonMMItem>> mapRoomType2Buttons) {
        this.mapRoomType2Buttons = mapRoomType2Buttons;
    }
}
