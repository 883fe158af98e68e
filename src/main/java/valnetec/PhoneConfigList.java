/*
 * Holds three lists of Long values, vctFpsList, vctImgScaleList and vctVisibleList, encoded at
 * tags 0, 1 and 2. Each list is optional: writeTo writes only the non-null ones, and readFrom
 * decodes each tag with a one-element static sample list as its template. This struct is itself
 * nested inside GetPhoneConfigRsp at tag 0.
 */
package valnetec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PhoneConfigList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Long> cache_vctFpsList = new ArrayList<>();
    public static ArrayList<Long> cache_vctImgScaleList;
    public static ArrayList<Long> cache_vctVisibleList;
    @Nullable
    public ArrayList<Long> vctFpsList;
    @Nullable
    public ArrayList<Long> vctImgScaleList;
    @Nullable
    public ArrayList<Long> vctVisibleList;

    static {
        // One boxed Long is shared as the sole element of all three sample lists.
        Long i = 0L;
        // 初始化arraylist成员变量
        cache_vctFpsList.add(i);
        // The first sample list is created at its declaration and the other two here; all three
        // exist once the class is initialized.
        cache_vctImgScaleList = new ArrayList<>();
        cache_vctImgScaleList.add(i);
        cache_vctVisibleList = new ArrayList<>();
        cache_vctVisibleList.add(i);
    }

    /**
     * Every list starts null, so a fresh instance writes no tags; an empty list, unlike a null
     * one, would still be written.
     */
    public PhoneConfigList() {
        this.vctFpsList = null;
        this.vctImgScaleList = null;
        this.vctVisibleList = null;
    }

    public PhoneConfigList(ArrayList<Long> vctFpsList) {
        this.vctImgScaleList = null;
        this.vctVisibleList = null;
        this.vctFpsList = vctFpsList;
    }

    public PhoneConfigList(ArrayList<Long> vctFpsList, ArrayList<Long> vctImgScaleList) {
        this.vctVisibleList = null;
        this.vctFpsList = vctFpsList;
        this.vctImgScaleList = vctImgScaleList;
    }

    public PhoneConfigList(ArrayList<Long> vctFpsList, ArrayList<Long> vctImgScaleList, ArrayList<Long> vctVisibleList) {
        this.vctFpsList = vctFpsList;
        this.vctImgScaleList = vctImgScaleList;
        this.vctVisibleList = vctVisibleList;
    }

    @Override
    public void readFrom(JceInputStream readFrom) {
        this.vctFpsList = (ArrayList) readFrom.read(cache_vctFpsList, 0, false);
        this.vctImgScaleList = (ArrayList) readFrom.read(cache_vctImgScaleList, 1, false);
        this.vctVisibleList = (ArrayList) readFrom.read(cache_vctVisibleList, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream write) {
        if (this.vctFpsList != null) {
            write.write(this.vctFpsList, 0);
        }
        if (this.vctImgScaleList != null) {
            write.write(this.vctImgScaleList, 1);
        }
        if (this.vctVisibleList != null) {
            write.write(this.vctVisibleList, 2);
        }
    }
}
