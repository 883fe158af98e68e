/*
 * Records one operation on a props package as a JCE struct: string ids, counters, an extension
 * map, and three item lists for props added, used and expired. readFrom and writeTo walk the
 * fields in the same tag order, 0 through 13, with no tag 8 on either side, so a new field needs a
 * matching tag in both methods and a slot in the constructor. Primitive fields are always written,
 * while the two strings, the map and the three lists are written only when non-null. The static
 * samples give the reader the element types of the map and the lists.
 */
package com.lordaren.rif.proto_props_comm;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_props_package_svr.PackagePropsAddItem;
import com.lordaren.rif.proto_props_package_svr.PackagePropsItem;
import com.lordaren.rif.proto_props_package_svr.PackagePropsUseItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackagePropsOpBill extends JceStruct {
    public static Map<String, String> cache_mapExt;
    public static ArrayList<PackagePropsAddItem> cache_vctAddPropsList;
    public static ArrayList<PackagePropsUseItem> cache_vctSubPropsList;
    public static ArrayList<PackagePropsItem> cache_vecExpirePropsList;
    public static int cache_pkgId;

    public String uUid = "";
    public long uType = 0L;
    public int iSource = 0;
    public Map<String, String> mapExt = null;
    public long uOpTimes = 0L;
    public ArrayList<PackagePropsAddItem> vctAddPropsList = null;
    public ArrayList<PackagePropsUseItem> vctSubPropsList = null;
    public ArrayList<PackagePropsItem> vecExpirePropsList = null;
    public long uValidGiftCount = 0L;
    public long uKbNum = 0L;
    public String strUnique = "";
    public long uIsFree = 0L;
    public int pkgId = 0;

    static {
        Map<String, String> extMap = new HashMap<>();
        extMap.put("", "");
        cache_mapExt = extMap;

        ArrayList<PackagePropsAddItem> addList = new ArrayList<>();
        PackagePropsAddItem addItem = new PackagePropsAddItem();
        addList.add(addItem);
        cache_vctAddPropsList = addList;

        ArrayList<PackagePropsUseItem> subList = new ArrayList<>();
        PackagePropsUseItem useItem = new PackagePropsUseItem();
        subList.add(useItem);
        cache_vctSubPropsList = subList;

        ArrayList<PackagePropsItem> expireList = new ArrayList<>();
        PackagePropsItem expireItem = new PackagePropsItem();
        expireList.add(expireItem);
        cache_vecExpirePropsList = expireList;

        cache_pkgId = 0;
    }

    public PackagePropsOpBill() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.uUid = input.readString(0, false);
        // Each primitive read passes the field's current value as the default. Because required is
        // false, a missing tag leaves that value in place; for example, uType stays 0 on a fresh
        // object.
        this.uType = input.read(this.uType, 1, false);
        this.iSource = input.read(this.iSource, 2, false);
        this.mapExt = (Map) input.read(cache_mapExt, 3, false);
        this.uOpTimes = input.read(this.uOpTimes, 4, false);
        this.vctAddPropsList = (ArrayList) input.read(cache_vctAddPropsList, 5, false);
        this.vctSubPropsList = (ArrayList) input.read(cache_vctSubPropsList, 6, false);
        this.vecExpirePropsList = (ArrayList) input.read(cache_vecExpirePropsList, 7, false);
        // Tag 8 is skipped here just as it is in writeTo, so uValidGiftCount sits on tag 9.
        this.uValidGiftCount = input.read(this.uValidGiftCount, 9, false);
        this.uKbNum = input.read(this.uKbNum, 10, false);
        this.strUnique = input.readString(11, false);
        this.uIsFree = input.read(this.uIsFree, 12, false);
        this.pkgId = input.read(this.pkgId, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Null reference fields are left out instead of being written empty, so a reader meets an
        // absent tag for them.
        if (null != this.uUid) {
            output.write(this.uUid, 0);
        }

        output.write(this.uType, 1);
        output.write(this.iSource, 2);
        if (null != this.mapExt) {
            output.write(this.mapExt, 3);
        }

        output.write(this.uOpTimes, 4);
        if (null != this.vctAddPropsList) {
            output.write(this.vctAddPropsList, 5);
        }

        if (null != this.vctSubPropsList) {
            output.write(this.vctSubPropsList, 6);
        }

        if (null != this.vecExpirePropsList) {
            output.write(this.vecExpirePropsList, 7);
        }

        // This is written straight after tag 7, matching the gap at tag 8 in readFrom.
        output.write(this.uValidGiftCount, 9);
        output.write(this.uKbNum, 10);
        if (null != this.strUnique) {
            output.write(this.strUnique, 11);
        }

        output.write(this.uIsFree, 12);
        output.write(this.pkgId, 13);
    }

    /**
     * Takes each field as given, in tag order. The lists and the map are stored by reference, so
     * later changes the caller makes to them show up in the next writeTo.
     */
    public PackagePropsOpBill(String uUid, long uType, int iSource, Map<String, String> mapExt, long uOpTimes, ArrayList<PackagePropsAddItem> vctAddPropsList, ArrayList<PackagePropsUseItem> vctSubPropsList, ArrayList<PackagePropsItem> vecExpirePropsList, long uValidGiftCount, long uKbNum, String strUnique, long uIsFree, int pkgId) {
        this.uUid = uUid;
        this.uType = uType;
        this.iSource = iSource;
        this.mapExt = mapExt;
        this.uOpTimes = uOpTimes;
        this.vctAddPropsList = vctAddPropsList;
        this.vctSubPropsList = vctSubPropsList;
        this.vecExpirePropsList = vecExpirePropsList;
        this.uValidGiftCount = uValidGiftCount;
        this.uKbNum = uKbNum;
        this.strUnique = strUnique;
        this.uIsFree = uIsFree;
        this.pkgId = pkgId;
    }
}
