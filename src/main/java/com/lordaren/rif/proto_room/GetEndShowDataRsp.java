/*
 * Holds a response with an anchor profile, show data, an audience rank, an income page URL and a
 * follow flag, exchanged as JCE tags 0 to 4. The three static cache objects are built once and
 * shared. readFrom hands them to the stream as templates for the nested structs, and writeTo
 * mirrors the same tags but skips any null field.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_core_profile.UserInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetEndShowDataRsp extends JceStruct
{
    public static UserInfo cache_stAnchor;
    public static AudienceRank cache_stAudienceRank;
    public static ShowData cache_stShowData;
    public boolean bHasFollow;
    public UserInfo stAnchor;
    public AudienceRank stAudienceRank;
    public ShowData stShowData;
    public String strAnchorIncomeWebUrl;

    /**
     * Built when the class loads, before any readFrom call can need them. This class only reads
     * these templates and never writes to them.
     */
    static 
    {
        cache_stAnchor = new UserInfo();
        cache_stShowData = new ShowData();
        cache_stAudienceRank = new AudienceRank();
    }

    public GetEndShowDataRsp()
    {
        stAnchor = null;
        stShowData = null;
        stAudienceRank = null;
        // Only the URL defaults to a non-null value. The three structs stay null until they are
        // set or read, so a default instance writes just tags 3 and 4.
        strAnchorIncomeWebUrl = "";
        bHasFollow = false;
    }

    public GetEndShowDataRsp(UserInfo stAnchor, ShowData stShowData, AudienceRank stAudienceRank, String strAnchorIncomeWebUrl, boolean bHasFollow)
    {
        this.stAnchor = stAnchor;
        this.stShowData = stShowData;
        this.stAudienceRank = stAudienceRank;
        this.strAnchorIncomeWebUrl = strAnchorIncomeWebUrl;
        this.bHasFollow = bHasFollow;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        stAnchor = (UserInfo)jceinputstream.read(cache_stAnchor, 0, false);
        stShowData = (ShowData)jceinputstream.read(cache_stShowData, 1, false);
        stAudienceRank = (AudienceRank)jceinputstream.read(cache_stAudienceRank, 2, false);
        strAnchorIncomeWebUrl = jceinputstream.readString(3, false);
        bHasFollow = jceinputstream.read(bHasFollow, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(stAnchor != null)
        {
            jceoutputstream.write(stAnchor, 0);
        }
        if(stShowData != null)
        {
            jceoutputstream.write(stShowData, 1);
        }
        if(stAudienceRank != null)
        {
            jceoutputstream.write(stAudienceRank, 2);
        }
        if(strAnchorIncomeWebUrl != null)
        {
            jceoutputstream.write(strAnchorIncomeWebUrl, 3);
        }
        // bHasFollow is a primitive, so it is always written, even when false.
        jceoutputstream.write(bHasFollow, 4);
    }
}
