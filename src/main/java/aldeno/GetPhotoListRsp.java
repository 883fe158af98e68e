/*
 * Response with a pass-back string, a more flag, a list of PhotoItem entries, a message count and
 * a server time, mapped to JCE tags 0 through 4. readFrom and writeTo walk the tags in the same
 * order. writeTo omits tags 0 and 2 when their fields are null but always writes the flag and both
 * longs. The overloaded constructors set the leading fields they are given and reset the rest to
 * an empty string, false, null or zero.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPhotoListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Element-type template for decoding tag 2. The static block fills it with one empty PhotoItem
     * so the reader has an example element, and it is shared by every instance of this class.
     */
    public static ArrayList<PhotoItem> cache_vctItem;
    @Nullable
    public String strPassBack;
    public boolean bHasMore;
    @Nullable
    public ArrayList<PhotoItem> vctItem;
    public long uMsgNum;
    public long uServerTime;

    static {
        GetPhotoListRsp.cache_vctItem = new ArrayList<>();
        PhotoItem item = new PhotoItem();
        GetPhotoListRsp.cache_vctItem.add(item);
    }

    public GetPhotoListRsp() {
        this.strPassBack = "";
        this.bHasMore = false;
        // vctItem starts as null rather than an empty list, so a default-built response writes no
        // tag 2 at all.
        this.vctItem = null;
        this.uMsgNum = 0L;
        this.uServerTime = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strPassBack = inputStream.readString(0, false);
        this.bHasMore = inputStream.read(this.bHasMore, 1, false);
        this.vctItem = (ArrayList<PhotoItem>)inputStream.read(GetPhotoListRsp.cache_vctItem, 2, false);
        this.uMsgNum = inputStream.read(this.uMsgNum, 3, false);
        this.uServerTime = inputStream.read(this.uServerTime, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String strPassBack = this.strPassBack;
        if(strPassBack != null) {
            outputStream.write(strPassBack, 0);
        }
        outputStream.write(this.bHasMore, 1);
        ArrayList<PhotoItem> vctItem = this.vctItem;
        if(vctItem != null) {
            outputStream.write(vctItem, 2);
        }
        outputStream.write(this.uMsgNum, 3);
        outputStream.write(this.uServerTime, 4);
    }

    public GetPhotoListRsp(String strPassBack) {
        this.bHasMore = false;
        this.vctItem = null;
        this.uMsgNum = 0L;
        this.uServerTime = 0L;
        this.strPassBack = strPassBack;
    }

    public GetPhotoListRsp(String strPassBack, boolean bHasMore) {
        this.vctItem = null;
        this.uMsgNum = 0L;
        this.uServerTime = 0L;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
    }

    public GetPhotoListRsp(String strPassBack, boolean bHasMore, ArrayList<PhotoItem> vctItem) {
        this.uMsgNum = 0L;
        this.uServerTime = 0L;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.vctItem = vctItem;
    }

    public GetPhotoListRsp(String strPassBack, boolean bHasMore, ArrayList<PhotoItem> vctItem, long uMsgNum) {
        this.uServerTime = 0L;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.vctItem = vctItem;
        this.uMsgNum = uMsgNum;
    }

    /**
     * Only this overload sets uServerTime; each shorter one sets it to zero.
     */
    public GetPhotoListRsp(String strPassBack, boolean bHasMore, ArrayList<PhotoItem> vctItem, long uMsgNum, long uServerTime) {
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.vctItem = vctItem;
        this.uMsgNum = uMsgNum;
        this.uServerTime = uServerTime;
    }
}
