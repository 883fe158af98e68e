/*
 * Holds a JCE struct with a list of LocalPush records (tag 0), a pass-back string (tag 1), an int
 * (tag 2) and a long (tag 3). readFrom and writeTo use the same tag numbers, so the two must be
 * changed together. The static cache list gives the reader the element type it needs to decode tag
 * 0.
 */
package GALVAREN;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetLocalPushRsp extends JceStruct {
    /**
     * This prototype list is shared by all instances and filled once by the static block with one
     * default LocalPush. The JCE reader takes its first element as the template for decoding each
     * entry of tag 0.
     */
    public static ArrayList<LocalPush> cache_vctLocalPush;
    private static final long serialVersionUID = 0;
    @Nullable
    public ArrayList<LocalPush> vctLocalPush = null;
    @Nullable
    public String strPassback = "";
    public int iOff = 0;
    public long uSvrCurTime = 0;

    public GetLocalPushRsp() {
    }

    public GetLocalPushRsp(ArrayList<LocalPush> arrayList) {
        this.vctLocalPush = arrayList;
    }

    public GetLocalPushRsp(ArrayList<LocalPush> arrayList, String str) {
        this.vctLocalPush = arrayList;
        this.strPassback = str;
    }

    public GetLocalPushRsp(ArrayList<LocalPush> arrayList, String str, int iOff) {
        this.vctLocalPush = arrayList;
        this.strPassback = str;
        this.iOff = iOff;
    }

    public GetLocalPushRsp(ArrayList<LocalPush> arrayList, String str, int iOff, long uSvrCurTime) {
        this.vctLocalPush = arrayList;
        this.strPassback = str;
        this.iOff = iOff;
        this.uSvrCurTime = uSvrCurTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctLocalPush = (ArrayList) jceInputStream.read(cache_vctLocalPush, 0, false);
        this.strPassback = jceInputStream.readString(1, false);
        // The current field value is passed as the default, so a missing optional tag leaves the
        // constructor's or earlier value in place.
        this.iOff = jceInputStream.read(this.iOff, 2, false);
        this.uSvrCurTime = jceInputStream.read(this.uSvrCurTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<LocalPush> arrayList = this.vctLocalPush;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        String str = this.strPassback;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        // Primitive fields have no null case, so tags 2 and 3 are always written, even when they
        // are 0.
        jceOutputStream.write(this.iOff, 2);
        jceOutputStream.write(this.uSvrCurTime, 3);
    }

    static {
        ArrayList<LocalPush> arrayList = new ArrayList<>();
        cache_vctLocalPush = arrayList;
        arrayList.add(new LocalPush());
    }
}
