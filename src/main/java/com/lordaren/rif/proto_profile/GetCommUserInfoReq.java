/*
 * Describes a request for common user info: a list of uids at tag 0, a long flag at tag 1 and a
 * single uid at tag 2. readFrom uses the static one-element list to learn that list elements are
 * longs.
 */
package com.lordaren.rif.proto_profile;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCommUserInfoReq extends JceStruct
{
    public ArrayList<Long> uidList = null;
    public long flag = 0L;
    public long uid = 0L;

    public GetCommUserInfoReq()
    {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The read returns an untyped list, so this cast is unchecked and relies on the sample's
        // Long element.
        uidList = (ArrayList)jceinputstream.read(cache_uidList, 0, false);
        flag = jceinputstream.read(flag, 1, false);
        uid = jceinputstream.read(uid, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // A null list is left out, but an empty list is still written.
        if(uidList != null)
            jceoutputstream.write(uidList, 0);
        jceoutputstream.write(flag, 1);
        jceoutputstream.write(uid, 2);
    }

    public GetCommUserInfoReq(ArrayList<Long> uidList, long flag, long uid)
    {
        this.uidList = uidList;
        this.flag = flag;
        this.uid = uid;
    }

    // Sample list that tells the decoder the element type
    public static ArrayList<Long> cache_uidList;

    static 
    {
        // A single boxed zero is enough for the decoder to see the element type; its value is not
        // used.
        cache_uidList = new ArrayList();
        cache_uidList.add(Long.valueOf(0L));
    }
}
