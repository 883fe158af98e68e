/*
 * Describes one static resource by a long id, an int type, a URL string and an MD5 string, on tags
 * 0 to 3 in that order. Lists of these appear in GetStaticResourceListRsp and inside the map of
 * StaticResourceAllResourceConfDO.
 */
package com.lordaren.rif.proto_static_resource_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StaticResourceVO extends JceStruct {

    public static int cache_emResourceType;

    public long uResourceId = 0L;
    public int emResourceType = 0;
    public String strResourceUrl = "";
    public String strResourceMD5 = "";

    public StaticResourceVO() {
    }

    public StaticResourceVO(long uResourceId, int emResourceType, String strResourceUrl, String strResourceMD5) {
        this.uResourceId = uResourceId;
        this.emResourceType = emResourceType;
        this.strResourceUrl = strResourceUrl;
        this.strResourceMD5 = strResourceMD5;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uResourceId = _is.read(uResourceId, 0, false);
        this.emResourceType = _is.read(emResourceType, 1, false);
        this.strResourceUrl = _is.readString(2, false);
        this.strResourceMD5 = _is.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(uResourceId, 0);
        _os.write(emResourceType, 1);
        // Both strings start empty but can be set to null through the constructor. A null string
        // is skipped, so a resource with a null URL writes only tags 0, 1 and 3.
        if (null != this.strResourceUrl) {
            _os.write(this.strResourceUrl, 2);
        }
        if (null != this.strResourceMD5) {
            _os.write(this.strResourceMD5, 3);
        }
    }
}
