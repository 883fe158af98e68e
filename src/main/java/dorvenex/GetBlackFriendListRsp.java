/*
 * Response holding one page of the block list: a trace id, a total count, the users on this page,
 * a passback and a has-more flag, at tags 0 to 4. The passback and the flag are the paging state
 * returned with each page. readFrom and writeTo share the tag numbers, so changing one side alone
 * breaks decoding.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBlackFriendListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample list passed to read for tag 2; the static block gives it one empty
     * FriendRelationUserInfo so that an element exists at run time, since generics are erased.
     */
    public static ArrayList<FriendRelationUserInfo> cache_vctUserList = new ArrayList<FriendRelationUserInfo>();
    @Nullable
    public String strTraceId = "";
    /**
     * Total count sent alongside the page; nothing in this class ties it to the size of
     * vctUserList.
     */
    public long uBlackFriendNum = 0L;
    @Nullable
    public ArrayList<FriendRelationUserInfo> vctUserList = null;
    @Nullable
    public String strPassback = "";
    /**
     * Initialized to true, and only the five-argument constructor or readFrom changes it.
     */
    public boolean bHasMore = true;

    static {
        FriendRelationUserInfo info = new FriendRelationUserInfo();
        cache_vctUserList.add(info);
    }

    public GetBlackFriendListRsp() {
    }

    public GetBlackFriendListRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public GetBlackFriendListRsp(String strTraceId, long uBlackFriendNum) {
        this.strTraceId = strTraceId;
        this.uBlackFriendNum = uBlackFriendNum;
    }

    public GetBlackFriendListRsp(String strTraceId, long uBlackFriendNum, ArrayList<FriendRelationUserInfo> vctUserList) {
        this.strTraceId = strTraceId;
        this.uBlackFriendNum = uBlackFriendNum;
        this.vctUserList = vctUserList;
    }

    public GetBlackFriendListRsp(String strTraceId, long uBlackFriendNum, ArrayList<FriendRelationUserInfo> vctUserList, String strPassback) {
        this.strTraceId = strTraceId;
        this.uBlackFriendNum = uBlackFriendNum;
        this.vctUserList = vctUserList;
        this.strPassback = strPassback;
    }

    public GetBlackFriendListRsp(String strTraceId, long uBlackFriendNum, ArrayList<FriendRelationUserInfo> vctUserList, String strPassback, boolean bHasMore) {
        this.strTraceId = strTraceId;
        this.uBlackFriendNum = uBlackFriendNum;
        this.vctUserList = vctUserList;
        this.strPassback = strPassback;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        this.uBlackFriendNum = jceInputStream.read(this.uBlackFriendNum, 1, false);
        // The cast is unchecked because of erasure, so a wrong element type would surface only
        // when the elements are used.
        this.vctUserList = (ArrayList<FriendRelationUserInfo>) jceInputStream.read(cache_vctUserList, 2, false);
        this.strPassback = jceInputStream.readString(3, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is written only when non-null, while the count and the flag are
        // written every time.
        if (this.strTraceId != null) {
            jceOutputStream.write(this.strTraceId, 0);
        }
        jceOutputStream.write(this.uBlackFriendNum, 1);
        if (this.vctUserList != null) {
            jceOutputStream.write(this.vctUserList, 2);
        }
        if (this.strPassback != null) {
            jceOutputStream.write(this.strPassback, 3);
        }
        jceOutputStream.write(this.bHasMore, 4);
    }
}
