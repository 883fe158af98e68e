/*
 * Response struct with a return code, a message and a list of WebAudioPornCheckResult, encoded
 * with JCE on tags 0 to 2. When reading tag 2, readFrom passes the static cache_results list to
 * the stream so it can decode the list elements. That list holds one default result added at class
 * load, and the decoded list, not the cache, becomes results.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebAudioPornCheckRsp extends JceStruct
{

    public WebAudioPornCheckRsp()
    {
        ret = 0;
        msg = "";
        // results starts null, so writeTo on a default instance emits tags 0 and 1 only.
        results = null;
    }

    public WebAudioPornCheckRsp(int ret, String msg, ArrayList<WebAudioPornCheckResult> results)
    {
        this.ret = ret;
        this.msg = msg;
        this.results = results;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        ret = jceinputstream.read(ret, 0, false);
        msg = jceinputstream.readString(1, false);
        results = (ArrayList)jceinputstream.read(cache_results, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(ret, 0);
        if(msg != null)
            jceoutputstream.write(msg, 1);
        if(results != null)
            jceoutputstream.write(results, 2);
    }

    public int ret;
    public String msg;
    public ArrayList<WebAudioPornCheckResult> results;
    public static ArrayList<WebAudioPornCheckResult> cache_results = new ArrayList<>();

    static 
    {
        WebAudioPornCheckResult webaudioporncheckresult = new WebAudioPornCheckResult();
        cache_results.add(webaudioporncheckresult);
    }
}
