/*
 * Wraps a list of MikeUserInfo under JCE tag 0. The list is written only when non-null and read
 * back as optional.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FrontApplyList extends JceStruct {

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final ArrayList<MikeUserInfo> vctApplyUsers = this.vctApplyUsers;
        if (vctApplyUsers != null) {
            jceOutputStream.write(vctApplyUsers, 0);
        }
    }

    static {
        (FrontApplyList.cache_vctApplyUsers = new ArrayList<MikeUserInfo>()).add(new MikeUserInfo());
    }
    
    /**
     * Holds one default MikeUserInfo, added by the static block, so the reader knows the type of
     * each list element.
     */
    public static ArrayList<MikeUserInfo> cache_vctApplyUsers;
    
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.vctApplyUsers = (ArrayList<MikeUserInfo>)inputStream.read(FrontApplyList.cache_vctApplyUsers, 0, false);
    }
    
    /**
     * Keeps the caller's list reference. An empty list still writes tag 0, while null omits it.
     */
    public FrontApplyList(final ArrayList<MikeUserInfo> vctApplyUsers) {
        this.vctApplyUsers = null;
        this.vctApplyUsers = vctApplyUsers;
    }
    public FrontApplyList() {this.vctApplyUsers = null; }
    public ArrayList<MikeUserInfo> vctApplyUsers;
}
