/*
 * Wraps one map from string keys to PassbackItem entries at tag 0. writeTo omits the tag when the
 * map is null, and readFrom reads it using a shared sample map whose single value is a
 * PassbackItem.
 */
package com.lordaren.rif.proto_room_im;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;

import codec.JceReader;
import codec.JceWriter;

public final class MsgPassback extends JceStruct
{
    public static java.util.Map<java.lang.String, com.lordaren.rif.proto_room_im.PassbackItem> cache_mapPassback;

    public java.util.Map<java.lang.String, com.lordaren.rif.proto_room_im.PassbackItem> mapPassback;

    public MsgPassback()
    {
        this.mapPassback = null;
    }

    @Override
    public void writeTo(JceWriter _jceos)
    {
        if (null != this.mapPassback) {
            _jceos.write(this.mapPassback, 0);
        }
    }

    public MsgPassback(java.util.Map<java.lang.String, com.lordaren.rif.proto_room_im.PassbackItem> mapPassback)
    {
        this.mapPassback = mapPassback;
    }

    @Override
    public void readFrom(JceReader _jceis)
    {
        this.mapPassback = ((java.util.Map<java.lang.String, com.lordaren.rif.proto_room_im.PassbackItem>) _jceis.read(cache_mapPassback, 0, false));
    }

    static {
        // Built once when the class loads and shared by all instances. It is passed to the reader
        // for tag 0 and never stored in mapPassback.
        cache_mapPassback = new HashMap();
        com.lordaren.rif.proto_room_im.PassbackItem item = new com.lordaren.rif.proto_room_im.PassbackItem();
        ((HashMap) cache_mapPassback).put("", item);
    }
}
