/*
 * Bundles an int emAppId at tag 0 with a list of DataReportItem entries at tag 1 into one request.
 * Each element's encoding comes from DataReportItem's own readFrom and writeTo.
 */
package prirelor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DataReportReq extends JceStruct
{
    public static int cache_emAppId;
    /**
     * Holds one empty DataReportItem, added by the static block, as the sample that tells read the
     * element type of the list at tag 1.
     */
    public static ArrayList<DataReportItem> cache_vecReportItem = new ArrayList();
    public int emAppId = 0;

    public ArrayList<DataReportItem> vecReportItem = null;

    public DataReportReq()
    {
    }

    public DataReportReq(int emAppId, ArrayList<DataReportItem> vecReportItem) {
        this.emAppId = emAppId;
        this.vecReportItem = vecReportItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emAppId = jceInputStream.read(this.emAppId, 0, false);
        this.vecReportItem = ((ArrayList)jceInputStream.read(cache_vecReportItem, 1, false));
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.emAppId, 0);
        // A null list is left out, so tag 1 is absent from the output; readFrom treats that tag as
        // optional.
        if (this.vecReportItem != null)
            jceOutputStream.write(this.vecReportItem, 1);
    }

    static
    {
        DataReportItem cache_vecReportItem_item = new DataReportItem();
        cache_vecReportItem.add(cache_vecReportItem_item);
    }
}
