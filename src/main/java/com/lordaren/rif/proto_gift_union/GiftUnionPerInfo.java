/*
 * Wraps one GiftDO under JCE tag 0 and one PropsDO under tag 1. Either may be null, and writeTo
 * then leaves that tag out. readFrom uses the static sample instances to know which struct type to
 * decode for each tag.
 */
package com.lordaren.rif.proto_gift_union;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_gift_svr.GiftDO;
import com.lordaren.rif.proto_props_comm.PropsDO;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 礼物/道具信息
 */
public final class GiftUnionPerInfo extends JceStruct {

    /**
     * Sample instance shared by all objects and passed to read only as a type hint for tag 1's
     * neighbour, tag 0.
     */
    public static GiftDO cache_gift=new GiftDO();
    /**
     * 礼物信息
     */
    public GiftDO gift = null;

    public static PropsDO cache_prop=new PropsDO();
    /**
     * 道具信息
     */
    public PropsDO prop = null;


    public GiftUnionPerInfo() {
    }

    public GiftUnionPerInfo(GiftDO gift, PropsDO prop) {
        this.gift = gift;
        this.prop = prop;
    }


    @Override
    public void readFrom(JceInputStream inputStream) {
        this.gift = (GiftDO) inputStream.read(cache_gift, 0, false);
        this.prop = (PropsDO) inputStream.read(cache_prop, 1, false);
    }


    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.gift) {
            outputStream.write(this.gift, 0);
        }

        if (null != this.prop) {
            outputStream.write(this.prop, 1);
        }

    }
}
