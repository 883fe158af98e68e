/*
 * Holds one report entry as a String-to-String map under tag 0; writeTo omits the tag when the map
 * is null.
 */
package prirelor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DataReportItem extends JceStruct
{
    /**
     * Static sample map, filled with one String entry by the static block, that readFrom passes to
     * read so the map at tag 0 is decoded with String keys and values.
     */
    public static Map<String, String> cache_mData;
    public Map<String, String> mData = null;

    public DataReportItem() {
    }

    public DataReportItem(Map<String, String> mData)
    {
        this.mData = mData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.mData = ((Map)jceInputStream.read(cache_mData, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.mData != null)
            jceOutputStream.write(this.mData, 0);
    }

    static
    {
        cache_mData = new HashMap();
        cache_mData.put("", "");
    }
}
