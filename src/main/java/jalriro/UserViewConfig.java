/*
 * Holds per-device view settings as a long, three ints and a boolean, encoded at JCE tags 0 to 4
 * in declaration order. It is the innermost struct under UserPhoneGradeConf. Every field is
 * primitive, so writeTo has no null checks and always emits all five tags.
 */
package jalriro;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserViewConfig extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uPhoneGrade = 0L;
    public int iVisibleRange = 0;
    public int iFPS = 0;
    /**
     * The only field whose default is not zero or false. A fresh instance, or any constructor
     * taking fewer than four arguments, leaves it true, so it is written as true unless set.
     */
    public boolean bAnimationFlag = true;
    public int iImgScale = 0;

    public UserViewConfig() {
    }

    public UserViewConfig(long uPhoneGrade) {
        this.uPhoneGrade = uPhoneGrade;
    }

    public UserViewConfig(long uPhoneGrade, int iVisibleRange) {
        this.uPhoneGrade = uPhoneGrade;
        this.iVisibleRange = iVisibleRange;
    }

    public UserViewConfig(long uPhoneGrade, int iVisibleRange, int iFPS) {
        this.uPhoneGrade = uPhoneGrade;
        this.iVisibleRange = iVisibleRange;
        this.iFPS = iFPS;
    }

    public UserViewConfig(long uPhoneGrade, int iVisibleRange, int iFPS, boolean bAnimationFlag) {
        this.uPhoneGrade = uPhoneGrade;
        this.iVisibleRange = iVisibleRange;
        this.iFPS = iFPS;
        this.bAnimationFlag = bAnimationFlag;
    }

    public UserViewConfig(long uPhoneGrade, int iVisibleRange, int iFPS, boolean bAnimationFlag, int iImgScale) {
        this.uPhoneGrade = uPhoneGrade;
        this.iVisibleRange = iVisibleRange;
        this.iFPS = iFPS;
        this.bAnimationFlag = bAnimationFlag;
        this.iImgScale = iImgScale;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uPhoneGrade = jceInputStream.read(this.uPhoneGrade, 0, false);
        this.iVisibleRange = jceInputStream.read(this.iVisibleRange, 1, false);
        this.iFPS = jceInputStream.read(this.iFPS, 2, false);
        // Passing this.bAnimationFlag as the first argument means that on a freshly built object
        // the value handed in for tag 3 is true, while the other tags are handed zero.
        this.bAnimationFlag = jceInputStream.read(this.bAnimationFlag, 3, false);
        this.iImgScale = jceInputStream.read(this.iImgScale, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPhoneGrade, 0);
        jceOutputStream.write(this.iVisibleRange, 1);
        jceOutputStream.write(this.iFPS, 2);
        jceOutputStream.write(this.bAnimationFlag, 3);
        jceOutputStream.write(this.iImgScale, 4);
    }
}
