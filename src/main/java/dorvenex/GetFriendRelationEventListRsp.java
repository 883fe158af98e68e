/*
 * Response carrying one page of relation events as FriendRelationEventDetail entries, with a trace
 * id, a has-more flag and a passback, at tags 0 to 3. The layout matches GetFriendListRsp apart
 * from the element type, and readFrom and writeTo must keep the same tag numbers.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetFriendRelationEventListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample list for tag 1, seeded with one empty FriendRelationEventDetail in the static block
     * so that an element exists at run time.
     */
    public static ArrayList<FriendRelationEventDetail> cache_vctRelationEvent = new ArrayList<FriendRelationEventDetail>();
    @Nullable
    public String strTraceId = "";
    @Nullable
    public ArrayList<FriendRelationEventDetail> vctRelationEvent = null;
    /**
     * Defaults to true; only the three- and four-argument constructors or readFrom change it.
     */
    public boolean bHasMore = true;
    @Nullable
    public String strPassback = "";

    static {
        FriendRelationEventDetail detail = new FriendRelationEventDetail();
        cache_vctRelationEvent.add(detail);
    }

    public GetFriendRelationEventListRsp() {
    }

    public GetFriendRelationEventListRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public GetFriendRelationEventListRsp(String strTraceId, ArrayList<FriendRelationEventDetail> vctRelationEvent) {
        this.strTraceId = strTraceId;
        this.vctRelationEvent = vctRelationEvent;
    }

    public GetFriendRelationEventListRsp(String strTraceId, ArrayList<FriendRelationEventDetail> vctRelationEvent, boolean bHasMore) {
        this.strTraceId = strTraceId;
        this.vctRelationEvent = vctRelationEvent;
        this.bHasMore = bHasMore;
    }

    public GetFriendRelationEventListRsp(String strTraceId, ArrayList<FriendRelationEventDetail> vctRelationEvent, boolean bHasMore, String strPassback) {
        this.strTraceId = strTraceId;
        this.vctRelationEvent = vctRelationEvent;
        this.bHasMore = bHasMore;
        this.strPassback = strPassback;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // The unchecked cast trusts the sample's element type, since erasure stops the runtime
        // from checking the list contents.
        this.vctRelationEvent = (ArrayList<FriendRelationEventDetail>) jceInputStream.read(cache_vctRelationEvent, 1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
        this.strPassback = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strTraceId != null) {
            jceOutputStream.write(this.strTraceId, 0);
        }
        if (this.vctRelationEvent != null) {
            jceOutputStream.write(this.vctRelationEvent, 1);
        }
        // The flag is written even when false, unlike the nullable fields around it, which are
        // skipped when null.
        jceOutputStream.write(this.bHasMore, 2);
        if (this.strPassback != null) {
            jceOutputStream.write(this.strPassback, 3);
        }
    }
}
