/*
 * Builds a new list of DataReportItem from report records and skips null entries, so the result
 * may be shorter than the input; an empty input gives an empty list, never null.
 */
package app.codec;

import com.lordaren.rif.reporter.data.ReportData;

import java.util.ArrayList;
import java.util.List;

import prirelor.DataReportItem;

public class ReportItemConverter {
    public static ArrayList<DataReportItem> toDataReportItems(List<ReportData> reportData){
        ArrayList<DataReportItem> items = new ArrayList<>();
        for(ReportData data : reportData){
            if (data != null){
                items.add(data.toDataReportItem());
            }
        }
        return items;
    }
}
