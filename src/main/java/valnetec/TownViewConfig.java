package valnetec;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Four fields on tags 0 to 3 in declaration order. All are primitives, so writeTo emits every one
 * without null checks.
 */
public final class TownViewConfig extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iVisibleRange = 0;

    public int iFPS = 0;

    /**
     * Defaults to true, unlike the other fields. Every constructor that omits it keeps true.
     */
    public boolean bAnimationFlag = true;

    public int iImgScale = 0;

    public TownViewConfig() {
    }

    public TownViewConfig(int iVisibleRange) {
        this.iVisibleRange = iVisibleRange;
    }

    public TownViewConfig(int iVisibleRange, int iFPS) {
        this.iVisibleRange = iVisibleRange;
        this.iFPS = iFPS;
    }

    public TownViewConfig(int iVisibleRange, int iFPS, boolean bAnimationFlag) {
        this.iVisibleRange = iVisibleRange;
        this.iFPS = iFPS;
        this.bAnimationFlag = bAnimationFlag;
    }

    public TownViewConfig(int iVisibleRange, int iFPS, boolean bAnimationFlag, int iImgScale) {
        this.iVisibleRange = iVisibleRange;
        this.iFPS = iFPS;
        this.bAnimationFlag = bAnimationFlag;
        this.iImgScale = iImgScale;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iVisibleRange = jceInputStream.e(this.iVisibleRange, 0, false);
        this.iFPS = jceInputStream.e(this.iFPS, 1, false);
        this.bAnimationFlag = jceInputStream.j(this.bAnimationFlag, 2, false);
        this.iImgScale = jceInputStream.e(this.iImgScale, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iVisibleRange, 0);
        jceOutputStream.i(this.iFPS, 1);
        jceOutputStream.q(this.bAnimationFlag, 2);
        jceOutputStream.i(this.iImgScale, 3);
    }
}
