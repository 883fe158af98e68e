/*
 * Carries a reply made of a trace string, a list of UserApplyDetail records, a cursor string and a
 * boolean flag, and moves it to and from a JCE stream under tags 0 to 3. readFrom decodes the list
 * by handing the stream the static cache_vecApplyList as a template. The static block fills that
 * template before any instance can exist, because a class is initialized before its first instance
 * is made.
 */
package dortavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ApplyListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static, so one template serves every instance, and replacing it changes how tag 1 decodes
     * for all of them.
     */
    public static ArrayList<UserApplyDetail> cache_vecApplyList;

    @Nullable
    public String strTraceId = "";
    @Nullable
    public ArrayList<UserApplyDetail> vecApplyList = null;
    @Nullable
    public String strCursor = "";

    /**
     * Written every time as tag 3, since a primitive cannot be null, and it defaults to false.
     */
    public boolean bHasMore = false;

    public ApplyListRsp() {
    }

    public void readFrom(JceInputStream paramJceInputStream) {
        this.strTraceId = paramJceInputStream.readString(0, false);
        // The raw cast is unchecked, so a wrongly typed element would only fail later, when it is
        // used as a UserApplyDetail.
        this.vecApplyList = (ArrayList) paramJceInputStream.read(cache_vecApplyList, 1, false);
        this.strCursor = paramJceInputStream.readString(2, false);

        this.bHasMore = paramJceInputStream.read(bHasMore, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (this.strTraceId != null) {
            paramJceOutputStream.write(this.strTraceId, 0);
        }

        // Only a null list is skipped here; an empty list is not null and is still written under
        // tag 1.
        if (this.vecApplyList != null) {
            paramJceOutputStream.write(this.vecApplyList, 1);
        }

        if (this.strCursor != null) {
            paramJceOutputStream.write(this.strCursor, 2);
        }

        paramJceOutputStream.write(this.bHasMore, 3);
    }

    static {
        // Sample element that gives the reader the list's element type
        cache_vecApplyList = new ArrayList<>();
        UserApplyDetail detail = new UserApplyDetail();
        cache_vecApplyList.add(detail);
    }

    /**
     * Unset fields keep their defaults: a null list, an empty cursor and false.
     */
    public ApplyListRsp(String strTraceId) {
        this.vecApplyList = null;
        this.strCursor = "";
        this.bHasMore = false;
        this.strTraceId = strTraceId;
    }

    public ApplyListRsp(String strTraceId, ArrayList<UserApplyDetail> vecApplyList) {
        this.strCursor = "";
        this.bHasMore = false;
        this.strTraceId = strTraceId;
        this.vecApplyList = vecApplyList;
    }

    public ApplyListRsp(String strTraceId, ArrayList<UserApplyDetail> vecApplyList, String strCursor) {
        this.bHasMore = false;
        this.strTraceId = strTraceId;
        this.vecApplyList = vecApplyList;
        this.strCursor = strCursor;
    }

    public ApplyListRsp(String strTraceId, ArrayList<UserApplyDetail> vecApplyList, String strCursor, boolean bHasMore) {
        this.strTraceId = strTraceId;
        this.vecApplyList = vecApplyList;
        this.strCursor = strCursor;
        this.bHasMore = bHasMore;
    }
}
