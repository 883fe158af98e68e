/*
 * One result record of five strings, encoded with JCE on tags 0 to 4 in declaration order; score
 * and dateTime are kept as text rather than numbers. readFrom reads each tag as optional, and
 * writeTo emits only the non-null strings. WebAudioPornCheckRsp builds one default instance at
 * class load as the element template for its results list.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebAudioPornCheckResult extends JceStruct
{

    /**
     * Empty strings instead of nulls make a default instance write all five tags.
     */
    public WebAudioPornCheckResult()
    {
        result = "";
        checkFile = "";
        score = "";
        audioId = "";
        dateTime = "";
    }

    public WebAudioPornCheckResult(String result, String checkFile, String score, String audioId, String dateTime)
    {
        this.result = result;
        this.checkFile = checkFile;
        this.score = score;
        this.audioId = audioId;
        this.dateTime = dateTime;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        result = jceinputstream.readString(0, false);
        checkFile = jceinputstream.readString(1, false);
        score = jceinputstream.readString(2, false);
        audioId = jceinputstream.readString(3, false);
        dateTime = jceinputstream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(result != null)
            jceoutputstream.write(result, 0);
        if(checkFile != null)
            jceoutputstream.write(checkFile, 1);
        if(score != null)
            jceoutputstream.write(score, 2);
        if(audioId != null)
            jceoutputstream.write(audioId, 3);
        if(dateTime != null)
            jceoutputstream.write(dateTime, 4);
    }

    public String result;
    public String checkFile;
    public String score;
    public String audioId;
    public String dateTime;
}
