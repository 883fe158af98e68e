/*
 * Holds one user's profile record and converts it to and from the JCE tagged binary format through
 * readFrom and writeTo. Both methods use the same tag numbers, 0 to 2 and 4 to 12, and no field
 * maps to tag 3. readFrom fills each field from the stream and treats every tag as optional.
 * writeTo always emits the primitives but skips any string or map that is null. The static
 * cache_mapExtra map is built once at class load and is handed to the stream as the template for
 * decoding the tag 12 map.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserInfo extends JceStruct
{

    /**
     * Strings start empty and numbers start at zero, so writeTo emits every tag from 0 to 11. Only
     * mapExtra stays null, so a default instance writes no tag 12.
     */
    public UserInfo()
    {
        strUid = "";
        iLevel = 0;
        iAnchorType = 0;
        strMikeId = "";
        emRoleType = 0;
        strNick = "";
        strHeadUrl = "";
        iFansNum = 0L;
        iWealth = 0L;
        iIncome = 0L;
        strExtra = "";
        mapExtra = null;
    }

    /**
     * Arguments are stored as given, including null strings or a null map, and writeTo then leaves
     * those out of the output.
     */
    public UserInfo(String strUid, int iLevel, int iAnchorType, String strMikeId, int emRoleType, String strNick, String strHeadUrl, long iFansNum, 
            long iWealth, long iIncome, String strExtra, Map<String, String> mapExtra)
    {
        this.strUid = strUid;
        this.iLevel = iLevel;
        this.iAnchorType = iAnchorType;
        this.strMikeId = strMikeId;
        this.emRoleType = emRoleType;
        this.strNick = strNick;
        this.strHeadUrl = strHeadUrl;
        this.iFansNum = iFansNum;
        this.iWealth = iWealth;
        this.iIncome = iIncome;
        this.strExtra = strExtra;
        this.mapExtra = mapExtra;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        strUid = jceinputstream.readString(0, false);
        iLevel = jceinputstream.read(iLevel, 1, false);
        iAnchorType = jceinputstream.read(iAnchorType, 2, false);
        strMikeId = jceinputstream.readString(4, false);
        emRoleType = jceinputstream.read(emRoleType, 5, false);
        strNick = jceinputstream.readString(6, false);
        strHeadUrl = jceinputstream.readString(7, false);
        iFansNum = jceinputstream.read(iFansNum, 8, false);
        iWealth = jceinputstream.read(iWealth, 9, false);
        iIncome = jceinputstream.read(iIncome, 10, false);
        strExtra = jceinputstream.readString(11, false);
        // The decoded map returned by read replaces mapExtra. cache_mapExtra is only passed as the
        // sample argument and is never assigned to the field.
        mapExtra = (Map)jceinputstream.read(cache_mapExtra, 12, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(strUid != null)
            jceoutputstream.write(strUid, 0);
        jceoutputstream.write(iLevel, 1);
        jceoutputstream.write(iAnchorType, 2);
        if(strMikeId != null)
            jceoutputstream.write(strMikeId, 4);
        jceoutputstream.write(emRoleType, 5);
        if(strNick != null)
            jceoutputstream.write(strNick, 6);
        if(strHeadUrl != null)
            jceoutputstream.write(strHeadUrl, 7);
        jceoutputstream.write(iFansNum, 8);
        jceoutputstream.write(iWealth, 9);
        jceoutputstream.write(iIncome, 10);
        if(strExtra != null)
            jceoutputstream.write(strExtra, 11);
        if(mapExtra != null)
            jceoutputstream.write(mapExtra, 12);
    }

    public String strUid;
    public int iLevel;
    public int iAnchorType;
    public String strMikeId;
    public int emRoleType;
    public String strNick;
    public String strHeadUrl;
    public long iFansNum;
    public long iWealth;
    public long iIncome;
    public String strExtra;
    public Map<String, String> mapExtra;
    public static int cache_emRoleType;
    public static Map<String, String> cache_mapExtra;

    static 
    {
        cache_mapExtra = new HashMap<>();
        cache_mapExtra.put("", "");
    }
}
