/*
 * Carries one fragment record as seven strings, serialized to and from JCE on tags 0 through 6 in
 * declaration order. readFrom reads every tag as optional, and writeTo writes only the strings
 * that are non-null, so a field set to null is absent on the wire rather than sent as empty. A
 * default instance of this class also serves as the element template in
 * WebAudioGetAsrKeywordResultRsp's static cache list.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebAudioAsrKeywordFragment extends JceStruct
{

    /**
     * Every string starts as empty rather than null, so a default instance writes all seven tags.
     */
    public WebAudioAsrKeywordFragment()
    {
        strFragmentUrl = "";
        strText = "";
        strKeywords = "";
        strLabels = "";
        strSeqId = "";
        strDateTime = "";
        strExtra = "";
    }

    /**
     * No argument is checked, and writeTo simply skips any null passed here.
     */
    public WebAudioAsrKeywordFragment(String strFragmentUrl, String strText, String strKeywords, String strLabels, String strSeqId, String strDateTime, String strExtra)
    {
        this.strFragmentUrl = strFragmentUrl;
        this.strText = strText;
        this.strKeywords = strKeywords;
        this.strLabels = strLabels;
        this.strSeqId = strSeqId;
        this.strDateTime = strDateTime;
        this.strExtra = strExtra;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        strFragmentUrl = jceinputstream.readString(0, false);
        strText = jceinputstream.readString(1, false);
        strKeywords = jceinputstream.readString(2, false);
        strLabels = jceinputstream.readString(3, false);
        strSeqId = jceinputstream.readString(4, false);
        strDateTime = jceinputstream.readString(5, false);
        strExtra = jceinputstream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(strFragmentUrl != null)
            jceoutputstream.write(strFragmentUrl, 0);
        if(strText != null)
            jceoutputstream.write(strText, 1);
        if(strKeywords != null)
            jceoutputstream.write(strKeywords, 2);
        if(strLabels != null)
            jceoutputstream.write(strLabels, 3);
        if(strSeqId != null)
            jceoutputstream.write(strSeqId, 4);
        if(strDateTime != null)
            jceoutputstream.write(strDateTime, 5);
        if(strExtra != null)
            jceoutputstream.write(strExtra, 6);
    }

    public String strFragmentUrl;
    public String strText;
    public String strKeywords;
    public String strLabels;
    public String strSeqId;
    public String strDateTime;
    public String strExtra;
}
