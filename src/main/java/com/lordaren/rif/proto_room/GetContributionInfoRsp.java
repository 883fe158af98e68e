/*
 * Carries a contribution summary (gift value, hot value, an audience rank, a list of bubbles and
 * an audience count) and converts it to and from tagged JCE form. readFrom and writeTo use the
 * same tags, 0 to 4, in field order, so a change to one must be matched in the other. The static
 * cache objects are shared by every instance and are used only as decoding templates.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_bubble.BubbleInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetContributionInfoRsp extends JceStruct
{
    public static AudienceRank cache_stAudienceRank;
    public static ArrayList<BubbleInfo> cache_vctBubbles;
    public long lAudienceNum;
    public long lGiftValue;
    public long lHotValue;
    public AudienceRank stAudienceRank;
    public ArrayList<BubbleInfo> vctBubbles;

    /**
     * Runs once at class load. The bubble list gets one BubbleInfo element so the reader has a
     * sample to decode list items against, because the erased generic type carries no element
     * class.
     */
    static 
    {
        cache_stAudienceRank = new AudienceRank();
        cache_vctBubbles = new ArrayList<BubbleInfo>();
        BubbleInfo bubbleinfo = new BubbleInfo();
        cache_vctBubbles.add(bubbleinfo);
    }

    public GetContributionInfoRsp()
    {
        stAudienceRank = null;
        vctBubbles = null;
        lAudienceNum = 0L;
        lHotValue = 0L;
        lGiftValue = 0L;
    }

    public GetContributionInfoRsp(long lGiftValue, long lHotValue, AudienceRank stAudienceRank, ArrayList<BubbleInfo> vctBubbles, long lAudienceNum)
    {
        this.lGiftValue = lGiftValue;
        this.lHotValue = lHotValue;
        this.stAudienceRank = stAudienceRank;
        this.vctBubbles = vctBubbles;
        this.lAudienceNum = lAudienceNum;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // Each primitive read passes the field's current value as its fallback, so an absent
        // optional tag leaves the constructor default of 0 in place.
        lGiftValue = jceinputstream.read(lGiftValue, 0, false);
        lHotValue = jceinputstream.read(lHotValue, 1, false);
        stAudienceRank = (AudienceRank)jceinputstream.read(cache_stAudienceRank, 2, false);
        vctBubbles = (ArrayList<BubbleInfo>)jceinputstream.read(cache_vctBubbles, 3, false);
        lAudienceNum = jceinputstream.read(lAudienceNum, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(lGiftValue, 0);
        jceoutputstream.write(lHotValue, 1);
        // Null objects are skipped and their tags are left out, while the three longs are always
        // written, 0 included.
        if(stAudienceRank != null)
        {
            jceoutputstream.write(stAudienceRank, 2);
        }
        if(vctBubbles != null)
        {
            jceoutputstream.write(vctBubbles, 3);
        }
        jceoutputstream.write(lAudienceNum, 4);
    }
}
