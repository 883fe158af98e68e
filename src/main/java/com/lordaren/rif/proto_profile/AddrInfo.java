/*
 * Holds a four-part address as strings and converts it to and from the tagged stream format, using
 * tags 0 to 3 from country down to district. readFrom and writeTo must use the same tag for each
 * field, so both have to change together when a field is added.
 */
package com.lordaren.rif.proto_profile;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AddrInfo extends JceStruct
{
    public String strCountry = "";
    public String strProvince = "";
    public String strCity = "";
    public String strDistrict = "";

    public AddrInfo()
    {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        strCountry = jceinputstream.readString(0, false);
        strProvince = jceinputstream.readString(1, false);
        strCity = jceinputstream.readString(2, false);
        strDistrict = jceinputstream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        // A null field is not written at all, so a reader finds that tag missing from the output.
        if(strCountry != null)
            jceoutputstream.write(strCountry, 0);
        if(strProvince != null)
            jceoutputstream.write(strProvince, 1);
        if(strCity != null)
            jceoutputstream.write(strCity, 2);
        if(strDistrict != null)
            jceoutputstream.write(strDistrict, 3);
    }

    public AddrInfo(String strCountry, String strProvince, String strCity, String strDistrict)
    {
        this.strCountry = strCountry;
        this.strProvince = strProvince;
        this.strCity = strCity;
        this.strDistrict = strDistrict;
    }
}
