/*
 * Response struct pairing a result code and message with a list of WebAudioAsrKeywordFragment
 * records, encoded with JCE on tags 0 to 2. readFrom decodes the list at tag 2 by passing
 * cache_vecResults to the stream as the sample that gives the element type. That sample is a
 * one-element list built at class load.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebAudioGetAsrKeywordResultRsp extends JceStruct
{

    public WebAudioGetAsrKeywordResultRsp()
    {
        iResCode = 0;
        strResCode = "";
        // vecResults starts null, so a default instance writes only tags 0 and 1.
        vecResults = null;
    }

    public WebAudioGetAsrKeywordResultRsp(int iResCode, String strResCode, ArrayList<WebAudioAsrKeywordFragment> vecResults)
    {
        this.iResCode = iResCode;
        this.strResCode = strResCode;
        this.vecResults = vecResults;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        iResCode = jceinputstream.read(iResCode, 0, false);
        strResCode = jceinputstream.readString(1, false);
        vecResults = (ArrayList)jceinputstream.read(cache_vecResults, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(iResCode, 0);
        if(strResCode != null)
            jceoutputstream.write(strResCode, 1);
        if(vecResults != null)
            jceoutputstream.write(vecResults, 2);
    }

    public int iResCode;
    public String strResCode;
    public ArrayList<WebAudioAsrKeywordFragment> vecResults;
    public static ArrayList<WebAudioAsrKeywordFragment> cache_vecResults = new ArrayList<>();

    /**
     * The single default fragment added here is what the stream decodes against. The list is
     * static and is shared by every instance of the class.
     */
    static 
    {
        WebAudioAsrKeywordFragment fragment = new WebAudioAsrKeywordFragment();
        cache_vecResults.add(fragment);
    }
}
