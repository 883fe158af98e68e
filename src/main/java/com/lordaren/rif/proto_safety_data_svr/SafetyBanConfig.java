/*
 * Wraps a list of SafetyBanConfigItem records as tag 0. writeTo skips the list when it is null,
 * and readFrom decodes it using the static prototype list.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SafetyBanConfig extends JceStruct {
    public ArrayList<SafetyBanConfigItem> vctConf=null;

    /**
     * One default item in this shared list gives the reader the element type to decode for tag 0.
     */
    public static ArrayList<SafetyBanConfigItem> cache_vctConf = new ArrayList<SafetyBanConfigItem>();
    static{
        cache_vctConf.add(new SafetyBanConfigItem());

    }

    public SafetyBanConfig()
    {
        this.vctConf = null;
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null list is left out of the output entirely, so the field is absent on the wire.
        if (this.vctConf != null)
            outputStream.write(this.vctConf, 0);
    }

    public SafetyBanConfig(ArrayList<SafetyBanConfigItem> vctConf)
    {
        this.vctConf = vctConf;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.vctConf = ((ArrayList)inputStream.read(cache_vctConf, 0, false));
    }
}
