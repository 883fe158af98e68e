/*
 * Carries pkgId and strUserId as JCE tags 0 and 1, which readFrom and writeTo handle in that
 * order. The int is always written, and strUserId only when non-null.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackagePropsExpireGiftReq extends JceStruct
{

    public static int cache_pkgId;

    public int pkgId;
    public String strUserId;

    public PackagePropsExpireGiftReq()
    {
        pkgId = 0;
        strUserId = "";
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        pkgId = jceinputstream.read(pkgId, 0, false);
        strUserId = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(pkgId, 0);
        if(strUserId != null)
            jceoutputstream.write(strUserId, 1);
    }

    /**
     * Both arguments are stored unchanged, so a null strUserId means writeTo emits tag 0 alone.
     */
    public PackagePropsExpireGiftReq(int pkgId, String strUserId)
    {
        this.pkgId = pkgId;
        this.strUserId = strUserId;
    }

}
