/*
 * Carries per-user results keyed by long id in three maps: a head-frame string, a list of
 * PrivilegeInfo and an anonymous flag, under tags 0, 1 and 2. Each map is optional in both
 * directions: writeTo skips a null map, and readFrom reads each tag as not required. The static
 * block builds one sample map per field so the reader can learn the nested key, value and element
 * types, including the PrivilegeInfo inside the list.
 */
package com.lordaren.rif.proto_core_profile;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBusinessUserWithAnchorInfoRsp extends JceStruct
{
    public static Map<Long, String> cache_mapHeadFrame;
    public static Map<Long, ArrayList<PrivilegeInfo>> cache_mapPrivilege;
    public static Map<Long, Boolean> cache_mapAnonymous;
    public Map<Long, String> mapHeadFrame;
    public Map<Long, ArrayList<PrivilegeInfo>> mapPrivilege;
    public Map<Long, Boolean> mapAnonymous;

    public GetBusinessUserWithAnchorInfoRsp() {
        this.mapHeadFrame = null;
        this.mapPrivilege = null;
        this.mapAnonymous = null;
    }

    public GetBusinessUserWithAnchorInfoRsp(final Map<Long, String> mapHeadFrame, final Map<Long, ArrayList<PrivilegeInfo>> mapPrivilege, final Map<Long, Boolean> mapAnonymous) {
        this.mapHeadFrame = mapHeadFrame;
        this.mapPrivilege = mapPrivilege;
        this.mapAnonymous = mapAnonymous;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.mapHeadFrame = (Map<Long, String>)jceInputStream.read(GetBusinessUserWithAnchorInfoRsp.cache_mapHeadFrame, 0, false);
        // For this nested type the sample must go two levels deep: a map whose value is a list
        // holding one PrivilegeInfo. Without that, the reader could not tell what the list
        // elements are.
        this.mapPrivilege = (Map<Long, ArrayList<PrivilegeInfo>>)jceInputStream.read(GetBusinessUserWithAnchorInfoRsp.cache_mapPrivilege, 1, false);
        this.mapAnonymous = (Map<Long, Boolean>)jceInputStream.read(GetBusinessUserWithAnchorInfoRsp.cache_mapAnonymous, 2, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Each map is checked on its own, so any mix of present and absent tags can go out.
        if (this.mapHeadFrame != null) {
            jceOutputStream.write(this.mapHeadFrame, 0);
        }
        if (this.mapPrivilege != null) {
            jceOutputStream.write(this.mapPrivilege, 1);
        }
        if (this.mapAnonymous != null) {
            jceOutputStream.write(this.mapAnonymous, 2);
        }
    }
    
    static {
        GetBusinessUserWithAnchorInfoRsp.cache_mapHeadFrame = new HashMap<Long, String>();
        GetBusinessUserWithAnchorInfoRsp.cache_mapHeadFrame.put(0L, "");
        GetBusinessUserWithAnchorInfoRsp.cache_mapPrivilege = new HashMap<Long, ArrayList<PrivilegeInfo>>();
        // The list is built first so that it can be the sample value stored under key 0L.
        final ArrayList<PrivilegeInfo> list = new ArrayList<PrivilegeInfo>();
        list.add(new PrivilegeInfo());
        GetBusinessUserWithAnchorInfoRsp.cache_mapPrivilege.put(0L, list);
        GetBusinessUserWithAnchorInfoRsp.cache_mapAnonymous = new HashMap<Long, Boolean>();
        GetBusinessUserWithAnchorInfoRsp.cache_mapAnonymous.put(0L, false);
    }
}
