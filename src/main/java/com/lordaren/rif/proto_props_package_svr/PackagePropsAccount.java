/*
 * Holds a list of PackagePropsItem, two String lists named vctAddConsumeId and vctUseConsumeId,
 * and two longs named uIsFree and uLastAddTimeTs, encoded as JCE tags 0 to 4. The collections come
 * first, so writeTo may leave out tags 0 to 2 when they are null, while the two longs at tags 3
 * and 4 are always written. readFrom decodes each list through a static one-element template built
 * in the static block.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

//礼物虚拟包内存结构

public final class PackagePropsAccount extends JceStruct
{

    public ArrayList<PackagePropsItem> vctGiftItem;
    public ArrayList<String> vctAddConsumeId;
    public ArrayList<String> vctUseConsumeId;
    public long uIsFree;
    public long uLastAddTimeTs;

    public PackagePropsAccount()
    {
        vctGiftItem = null;
        vctAddConsumeId = null;
        vctUseConsumeId = null;
        uIsFree = 0L;
        uLastAddTimeTs = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // Each list read passes its own template, so the decoder builds PackagePropsItem elements
        // for tag 0 and String elements for tags 1 and 2. The results are cast unchecked.
        vctGiftItem = (ArrayList<PackagePropsItem>)jceinputstream.read(cache_vctGiftItem, 0, false);
        vctAddConsumeId = (ArrayList<String>)jceinputstream.read(cache_vctAddConsumeId, 1, false);
        vctUseConsumeId = (ArrayList<String>)jceinputstream.read(cache_vctUseConsumeId, 2, false);
        uIsFree = jceinputstream.read(uIsFree, 3, false);
        uLastAddTimeTs = jceinputstream.read(uLastAddTimeTs, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(vctGiftItem != null)
            jceoutputstream.write(vctGiftItem, 0);
        if(vctAddConsumeId != null)
            jceoutputstream.write(vctAddConsumeId, 1);
        if(vctUseConsumeId != null)
            jceoutputstream.write(vctUseConsumeId, 2);
        // The two longs have no null check, so they are written even when zero, as in a freshly
        // built instance.
        jceoutputstream.write(uIsFree, 3);
        jceoutputstream.write(uLastAddTimeTs, 4);
    }

    public PackagePropsAccount(ArrayList<PackagePropsItem> vctGiftItem, ArrayList<String> vctAddConsumeId, ArrayList<String> vctUseConsumeId, long uIsFree, long uLastAddTimeTs)
    {
        this.vctGiftItem = null;
        this.vctAddConsumeId = null;
        this.vctUseConsumeId = null;
        this.uIsFree = 0L;
        this.uLastAddTimeTs = 0L;
        this.vctGiftItem = vctGiftItem;
        this.vctAddConsumeId = vctAddConsumeId;
        this.vctUseConsumeId = vctUseConsumeId;
        this.uIsFree = uIsFree;
        this.uLastAddTimeTs = uLastAddTimeTs;
    }

    public static ArrayList<PackagePropsItem> cache_vctGiftItem;
    public static ArrayList<String> cache_vctAddConsumeId;
    public static ArrayList<String> cache_vctUseConsumeId;
    /**
     * Each template list holds a single placeholder element and is shared by every instance,
     * because the fields are static.
     */
    static
    {
        cache_vctGiftItem = new ArrayList<PackagePropsItem>();
        cache_vctGiftItem.add(new PackagePropsItem());
        cache_vctAddConsumeId = new ArrayList<String>();
        cache_vctAddConsumeId.add("");
        cache_vctUseConsumeId = new ArrayList<String>();
        cache_vctUseConsumeId.add("");
    }
}
