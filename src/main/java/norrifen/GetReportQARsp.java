/*
 * Response struct carrying a list of ReportQA at tag 0. writeTo skips a null list, and readFrom
 * decodes the list using cache_vctQAs as its prototype.
 */
package norrifen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetReportQARsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and filled by the static block with one blank ReportQA, the sample
     * element handed to readValue.
     */
    public static ArrayList<ReportQA> cache_vctQAs = new ArrayList();
    @Nullable
    public ArrayList<ReportQA> vctQAs = null;

    public GetReportQARsp() {
    }

    public GetReportQARsp(ArrayList<ReportQA> vctQAs) {
        this.vctQAs = vctQAs;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.vctQAs = (ArrayList)input.readValue(cache_vctQAs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        ArrayList list = this.vctQAs;
        if (list != null) {
            output.writeCollection(list, 0);
        }

    }

    static {
        ReportQA qa = new ReportQA();
        cache_vctQAs.add(qa);
    }
}
