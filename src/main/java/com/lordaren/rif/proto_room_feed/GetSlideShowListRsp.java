/*
 * Carries one page of slide-show feeds: a SingleFeed list at tag 0, a has-more flag at tag 1 and a
 * passback string at tag 2. readFrom decodes these fields and writeTo encodes them under the same
 * tags.
 */
package com.lordaren.rif.proto_room_feed;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class GetSlideShowListRsp extends JceStruct
{
    public static ArrayList<com.lordaren.rif.proto_room_feed.SingleFeed> cache_vctFeeds;

    public ArrayList<com.lordaren.rif.proto_room_feed.SingleFeed> vctFeeds;

    public boolean bHasMore;

    public String strPassback;

    public GetSlideShowListRsp()
    {
        this.vctFeeds = null;
        // bHasMore starts true, and readFrom passes that current value to the reader at tag 1. It
        // is a primitive, so writeTo always emits it.
        this.bHasMore = true;
        this.strPassback = "";
    }

    @Override
    public void readFrom(JceReader _jceis)
    {
        this.vctFeeds = ((ArrayList<com.lordaren.rif.proto_room_feed.SingleFeed>) _jceis.read(cache_vctFeeds, 0, false));
        this.bHasMore = _jceis.read(this.bHasMore, 1, false);
        this.strPassback = _jceis.readString(2, false);
    }

    @Override
    public void writeTo(JceWriter _jceos)
    {
        if (null != this.vctFeeds) {
            _jceos.write(this.vctFeeds, 0);
        }
        _jceos.write(this.bHasMore, 1);
        if (null != this.strPassback) {
            _jceos.write(this.strPassback, 2);
        }
    }

    public GetSlideShowListRsp(ArrayList<com.lordaren.rif.proto_room_feed.SingleFeed> vctFeeds, boolean bHasMore, String strPassback)
    {
        this.vctFeeds = vctFeeds;
        this.bHasMore = bHasMore;
        this.strPassback = strPassback;
    }

    static {
        // This one-element list is the sample value passed for tag 0. readFrom assigns the
        // reader's result to vctFeeds, never this list itself.
        cache_vctFeeds = new ArrayList();
        com.lordaren.rif.proto_room_feed.SingleFeed feed = new com.lordaren.rif.proto_room_feed.SingleFeed();
        ((ArrayList) cache_vctFeeds).add(feed);
    }
}
