/*
 * One item to add, made of three longs (uPropId, uNum, uExpiredTime), strConsumeId and an int
 * expireType, encoded as JCE tags 0 to 4 in ascending order on both read and write. It is the
 * element type of vctProps in the batch add requests, whose static blocks build one default
 * instance of it as a decoding template.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PackagePropsAddItem extends JceStruct
{

    public static int cache_expireType;

    public long uPropId;
    public long uNum;
    public long uExpiredTime;
    public String strConsumeId;
    public int expireType;

    /**
     * The batch add requests call this no-argument constructor in their static blocks to make the
     * template element passed to read.
     */
    public PackagePropsAddItem()
    {
        uPropId = 0L;
        uNum = 0L;
        uExpiredTime = 0L;
        strConsumeId = "";
        expireType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        uPropId = jceinputstream.read(uPropId, 0, false);
        uNum = jceinputstream.read(uNum, 1, false);
        uExpiredTime = jceinputstream.read(uExpiredTime, 2, false);
        strConsumeId = jceinputstream.readString(3, false);
        expireType = jceinputstream.read(expireType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(uPropId, 0);
        jceoutputstream.write(uNum, 1);
        jceoutputstream.write(uExpiredTime, 2);
        // strConsumeId is the only field that writeTo can skip. The three longs and expireType are
        // written even when they are zero.
        if(strConsumeId != null)
            jceoutputstream.write(strConsumeId, 3);
        jceoutputstream.write(expireType, 4);
    }

    public PackagePropsAddItem(long uPropId, long uNum, long uExpiredTime, String strConsumeId, int expireType)
    {
        this.uPropId = 0L;
        this.uNum = 0L;
        this.uExpiredTime = 0L;
        this.strConsumeId = "";
        this.expireType = 0;
        this.uPropId = uPropId;
        this.uNum = uNum;
        this.uExpiredTime = uExpiredTime;
        this.strConsumeId = strConsumeId;
        this.expireType = expireType;
    }
}
