/*
 * Describes a town through its template and entity ids, cover images, name, description, room
 * list, primary room id, map store data and an attribute bit field, mapped onto JCE tags 0 to 9.
 * readFrom and writeTo walk these fields in the same tag order. Each field's tag must stay the
 * same in both methods, or encoded data can no longer be read. The static cache_ values are shared
 * templates that give the decoder the room list's element type and the store info's type. Only
 * uTownAttr, a primitive, is always written, and every other field is dropped from the output when
 * null.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.DataStoreInfo;

public final class Town extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Holds one placeholder Room, added in the static block, so reading tag 5 has an element type
     * to work from. readFrom assigns whatever list read returns to vecRooms.
     */
    public static ArrayList<Room> cache_vecRooms = new ArrayList<>();
    /**
     * Assigned in the static block and used as the type template for tag 7.
     */
    public static DataStoreInfo cache_stStoreInfo;
    //模板id
    @Nullable
    public String strTemplateId;
    //小镇地图UUID
    @Nullable
    public String strTownEntityId;
    //封面
    @Nullable
    public String strCover;
    //小镇名称
    @Nullable
    public String strName = "";
    //小镇简介
    @Nullable
    public String strDesc = "";
    //小镇房间列表
    @Nullable
    public ArrayList<Room> vecRooms;
    //默认进入房间
    @Nullable
    public String strPrimaryRoomId = "";
    //小镇地图数据
    @Nullable
    public DataStoreInfo stStoreInfo;
    //广场封面
    @Nullable
    public String strSquareCover;
    //小镇属性标志位
    public long uTownAttr = 0;

    static {
        // Both caches must be filled before any readFrom call; a static initializer runs once at
        // class initialization, before any instance method can run.
        cache_vecRooms.add(new Room());
        cache_stStoreInfo = new DataStoreInfo();
    }

    /**
     * The field declarations leave strTemplateId, strTownEntityId, strCover and strSquareCover
     * null. This constructor sets every string to empty and keeps the list and store info null, so
     * a fresh Town writes tags 0, 1, 2, 3, 4, 6, 8 and 9.
     */
    public Town() {
        this.strTemplateId = "";
        this.strTownEntityId = "";
        this.strCover = "";
        this.strName = "";
        this.strDesc = "";
        this.vecRooms = null;
        this.strPrimaryRoomId = "";
        this.stStoreInfo = null;
        this.strSquareCover = "";
        this.uTownAttr = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All ten tags are read as optional, in ascending order from 0 to 9.
        this.strTemplateId = jceInputStream.readString(0, false);
        this.strTownEntityId = jceInputStream.readString(1, false);
        this.strCover = jceInputStream.readString(2, false);
        this.strName = jceInputStream.readString(3, false);
        this.strDesc = jceInputStream.readString(4, false);
        // The result is cast to the raw ArrayList type, so the compiler does not check that its
        // elements are Room; their type comes from the Room template in cache_vecRooms.
        this.vecRooms = (ArrayList) jceInputStream.read(cache_vecRooms, 5, false);
        this.strPrimaryRoomId = jceInputStream.readString(6, false);
        this.stStoreInfo = (DataStoreInfo) jceInputStream.read(cache_stStoreInfo, 7, false);
        this.strSquareCover = jceInputStream.readString(8, false);
        // The current uTownAttr, 0 by default, is passed to read as the default argument. As a
        // long, it keeps all 64 bits of the attribute field.
        this.uTownAttr = jceInputStream.read(this.uTownAttr, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is copied into a local, null-checked, then written; a null field
        // leaves its tag out of the stream instead of writing an empty value.
        String strTemplateId = this.strTemplateId;
        if (strTemplateId != null) {
            jceOutputStream.write(strTemplateId, 0);
        }
        String strTownEntityId = this.strTownEntityId;
        if (strTownEntityId != null) {
            jceOutputStream.write(strTownEntityId, 1);
        }
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.write(strCover, 2);
        }
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 3);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.write(strDesc, 4);
        }
        ArrayList<Room> vecRooms = this.vecRooms;
        if (vecRooms != null) {
            // A non-null list is written under tag 5 even when it is empty, unlike a null one.
            jceOutputStream.write(vecRooms, 5);
        }
        String strPrimaryRoomId = this.strPrimaryRoomId;
        if (strPrimaryRoomId != null) {
            jceOutputStream.write(strPrimaryRoomId, 6);
        }
        DataStoreInfo stStoreInfo = this.stStoreInfo;
        if (stStoreInfo != null) {
            jceOutputStream.write(stStoreInfo, 7);
        }
        String strSquareCover = this.strSquareCover;
        if (strSquareCover != null) {
            jceOutputStream.write(strSquareCover, 8);
        }
        // Written unconditionally, so tag 9 appears even when uTownAttr is 0.
        jceOutputStream.write(this.uTownAttr, 9);
    }

    /**
     * Each argument constructor takes a prefix of the fields in tag order. It sets the rest to the
     * no-argument defaults: empty strings, a null list and store info, and 0 attributes.
     */
    public Town(String strTemplateId) {
        this.strTownEntityId = "";
        this.strCover = "";
        this.strName = "";
        this.strDesc = "";
        this.vecRooms = null;
        this.strPrimaryRoomId = "";
        this.stStoreInfo = null;
        this.strSquareCover = "";
        this.uTownAttr = 0;
        this.strTemplateId = strTemplateId;
    }

    public Town(String strTemplateId, String strTownEntityId) {
        this.strCover = "";
        this.strName = "";
        this.strDesc = "";
        this.vecRooms = null;
        this.strPrimaryRoomId = "";
        this.stStoreInfo = null;
        this.strSquareCover = "";
        this.uTownAttr = 0;
        this.strTemplateId = strTemplateId;
        this.strTownEntityId = strTownEntityId;
    }

    public Town(String strTemplateId, String strTownEntityId, String strCover) {
        this.strName = "";
        this.strDesc = "";
        this.vecRooms = null;
        this.strPrimaryRoomId = "";
        this.stStoreInfo = null;
        this.strSquareCover = "";
        this.uTownAttr = 0;
        this.strTemplateId = strTemplateId;
        this.strTownEntityId = strTownEntityId;
        this.strCover = strCover;
    }

    public Town(String strTemplateId, String strTownEntityId, String strCover, String strName) {
        this.strDesc = "";
        this.vecRooms = null;
        this.strPrimaryRoomId = "";
        this.stStoreInfo = null;
        this.strSquareCover = "";
        this.uTownAttr = 0;
        this.strTemplateId = strTemplateId;
        this.strTownEntityId = strTownEntityId;
        this.strCover = strCover;
        this.strName = strName;
    }

    public Town(String strTemplateId, String strTownEntityId, String strCover, String strName, String strDesc) {
        this.vecRooms = null;
        this.strPrimaryRoomId = "";
        this.stStoreInfo = null;
        this.strSquareCover = "";
        this.uTownAttr = 0;
        this.strTemplateId = strTemplateId;
        this.strTownEntityId = strTownEntityId;
        this.strCover = strCover;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public Town(String strTemplateId, String strTownEntityId, String strCover, String strName, String strDesc, ArrayList<Room> vecRooms) {
        this.strPrimaryRoomId = "";
        this.stStoreInfo = null;
        this.strSquareCover = "";
        this.uTownAttr = 0;
        this.strTemplateId = strTemplateId;
        this.strTownEntityId = strTownEntityId;
        this.strCover = strCover;
        this.strName = strName;
        this.strDesc = strDesc;
        this.vecRooms = vecRooms;
    }

    public Town(String strTemplateId, String strTownEntityId, String strCover, String strName, String strDesc, ArrayList<Room> vecRooms, String strPrimaryRoomId) {
        this.stStoreInfo = null;
        this.strSquareCover = "";
        this.uTownAttr = 0;
        this.strTemplateId = strTemplateId;
        this.strTownEntityId = strTownEntityId;
        this.strCover = strCover;
        this.strName = strName;
        this.strDesc = strDesc;
        this.vecRooms = vecRooms;
        this.strPrimaryRoomId = strPrimaryRoomId;
    }

    public Town(String strTemplateId, String strTownEntityId, String strCover, String strName, String strDesc, ArrayList<Room> vecRooms, String strPrimaryRoomId, DataStoreInfo stStoreInfo) {
        this.strSquareCover = "";
        this.uTownAttr = 0;
        this.strTemplateId = strTemplateId;
        this.strTownEntityId = strTownEntityId;
        this.strCover = strCover;
        this.strName = strName;
        this.strDesc = strDesc;
        this.vecRooms = vecRooms;
        this.strPrimaryRoomId = strPrimaryRoomId;
        this.stStoreInfo = stStoreInfo;
    }

    public Town(String strTemplateId, String strTownEntityId, String strCover, String strName, String strDesc, ArrayList<Room> vecRooms, String strPrimaryRoomId, DataStoreInfo stStoreInfo, String strSquareCover) {
        this.uTownAttr = 0;
        this.strTemplateId = strTemplateId;
        this.strTownEntityId = strTownEntityId;
        this.strCover = strCover;
        this.strName = strName;
        this.strDesc = strDesc;
        this.vecRooms = vecRooms;
        this.strPrimaryRoomId = strPrimaryRoomId;
        this.stStoreInfo = stStoreInfo;
        this.strSquareCover = strSquareCover;
    }

    /**
     * Takes all ten values as given, and null arguments are stored and later skipped by writeTo.
     * vecRooms keeps the caller's list reference, so later changes the caller makes to that list
     * show up in this Town.
     */
    public Town(String strTemplateId, String strTownEntityId, String strCover, String strName, String strDesc, ArrayList<Room> vecRooms, String strPrimaryRoomId, DataStoreInfo stStoreInfo, String strSquareCover, long uTownAttr) {
        this.strTemplateId = strTemplateId;
        this.strTownEntityId = strTownEntityId;
        this.strCover = strCover;
        this.strName = strName;
        this.strDesc = strDesc;
        this.vecRooms = vecRooms;
        this.strPrimaryRoomId = strPrimaryRoomId;
        this.stStoreInfo = stStoreInfo;
        this.strSquareCover = strSquareCover;
        this.uTownAttr = uTownAttr;
    }
}
