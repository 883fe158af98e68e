/*
 * Response struct returning a trace id (tag 0) and a list of HomeExteriorDetail entries (tag 1).
 * When tag 1 is read, the stream is given the static cache_vecHomeExteriorDetail, a one-element
 * list holding a default HomeExteriorDetail. writeTo skips any field that is null.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetHomeExteriorDetailRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strTraceId;
    @Nullable
    public ArrayList<HomeExteriorDetail> vecHomeExteriorDetail;
    /**
     * A fresh response writes tag 0 with an empty trace id but no tag 1, because the list starts
     * null.
     */
    public BatchGetHomeExteriorDetailRsp() {
        this.strTraceId = "";
        this.vecHomeExteriorDetail = null;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.strTraceId = is.readString(0, false);
        this.vecHomeExteriorDetail = (ArrayList)is.read(cache_vecHomeExteriorDetail, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.strTraceId != null) {
            os.write(this.strTraceId, 0);
        }
        if (this.vecHomeExteriorDetail != null) {
            os.write(this.vecHomeExteriorDetail, 1);
        }

    }

    public BatchGetHomeExteriorDetailRsp(String strTraceId) {
        this.vecHomeExteriorDetail = null;
        this.strTraceId = strTraceId;
    }

    public BatchGetHomeExteriorDetailRsp(String strTraceId, ArrayList<HomeExteriorDetail> vecHomeExteriorDetail) {
        this.strTraceId = strTraceId;
        this.vecHomeExteriorDetail = vecHomeExteriorDetail;
    }


    /**
     * Built in the static block below. Its sample element is a default-constructed
     * HomeExteriorDetail, so that class must be constructible without arguments.
     */
    public static ArrayList<HomeExteriorDetail> cache_vecHomeExteriorDetail;

    static {
        cache_vecHomeExteriorDetail = new ArrayList();
        HomeExteriorDetail detail = new HomeExteriorDetail();
        cache_vecHomeExteriorDetail.add(detail);
    }
}
