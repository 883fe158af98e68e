/*
 * Response record with a list of RoomManageUserInfo entries at tag 0 and a long at tag 1. writeTo
 * and readFrom follow that tag order. A static one-element list lets the reader know the element
 * type when it decodes tag 0.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTopRsp extends JceStruct {
    public static ArrayList<RoomManageUserInfo> cache_vctUsers;
    public long uHasMore = 0;
    public ArrayList<RoomManageUserInfo> vctUsers = null;

    static {
        // The single empty RoomManageUserInfo here is a type sample for reading tag 0, not
        // returned data.
        ArrayList<RoomManageUserInfo> cacheList = new ArrayList<>();
        cache_vctUsers = cacheList;
        cacheList.add(new RoomManageUserInfo());
    }

    public GetTopRsp() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The list is read first, at tag 0, and the long uHasMore second, at tag 1, which is the
        // reverse of the list-last layout in the ban and kickout responses.
        this.vctUsers = (ArrayList) jceInputStream.read(cache_vctUsers, 0, false);
        this.uHasMore = jceInputStream.read(this.uHasMore, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<RoomManageUserInfo> vctUsers = this.vctUsers;
        // A null list omits tag 0 from the output, but uHasMore is always written at tag 1.
        if (vctUsers != null) {
            jceOutputStream.write(vctUsers, 0);
        }
        jceOutputStream.write(this.uHasMore, 1);
    }

    public GetTopRsp(ArrayList<RoomManageUserInfo> vctUsers, long uHasMore) {
        this.vctUsers = vctUsers;
        this.uHasMore = uHasMore;
    }
}
