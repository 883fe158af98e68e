/*
 * Groups a list of PackagePropsInfo entries at tag 0 with a count at tag 1 and a string at tag 2.
 * The static sample list lets the decoder build PackagePropsInfo elements, and writeTo omits the
 * list and string tags when those fields are null.
 */
package com.lordaren.rif.proto_props_package_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackagePropsInfoList extends JceStruct {
    /**
     * Shared by every instance, this list holds one default PackagePropsInfo, added in the static
     * block, which serves as the element template for decoding tag 0.
     */
    public static ArrayList<PackagePropsInfo> cache_vecPropsItems = new ArrayList<>();
    public ArrayList<PackagePropsInfo> vecPropsItems = null;
    public long uToalNum = 0L;
    public String strMinExpiredTime = "";

    public PackagePropsInfoList() {
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.vecPropsItems = (ArrayList)in.read(cache_vecPropsItems, 0, false);
        this.uToalNum = in.read(this.uToalNum, 1, false);
        this.strMinExpiredTime = in.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.vecPropsItems != null) {
            out.write(this.vecPropsItems, 0);
        }

        out.write(this.uToalNum, 1);
        if (this.strMinExpiredTime != null) {
            out.write(this.strMinExpiredTime, 2);
        }

    }

    public PackagePropsInfoList(ArrayList<PackagePropsInfo> vecPropsItems, long uToalNum, String strMinExpiredTime) {
        this.vecPropsItems = vecPropsItems;
        this.uToalNum = uToalNum;
        this.strMinExpiredTime = strMinExpiredTime;
    }

    static {
        cache_vecPropsItems.add(new PackagePropsInfo());
    }
}
