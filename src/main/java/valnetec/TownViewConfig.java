/*
 * Holds four view settings: integers at tags 0, 1 and 3 and a boolean at tag 2. None of them can
 * be null, so writeTo emits all four every time. readFrom reads the same tags in order and passes
 * each current value as its fallback, so any field absent from the stream keeps whatever the
 * object held before.
 */
package valnetec;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownViewConfig extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iVisibleRange = 0;

    public int iFPS = 0;

    /**
     * Animation starts enabled, so a fresh object read from a stream without tag 2 reports true
     * rather than false.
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

    /**
     * Each shorter constructor sets a prefix of these four values in tag order and leaves the rest
     * at their field defaults.
     */
    public TownViewConfig(int iVisibleRange, int iFPS, boolean bAnimationFlag, int iImgScale) {
        this.iVisibleRange = iVisibleRange;
        this.iFPS = iFPS;
        this.bAnimationFlag = bAnimationFlag;
        this.iImgScale = iImgScale;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iVisibleRange = jceInputStream.read(this.iVisibleRange, 0, false);
        this.iFPS = jceInputStream.read(this.iFPS, 1, false);
        this.bAnimationFlag = jceInputStream.read(this.bAnimationFlag, 2, false);
        this.iImgScale = jceInputStream.read(this.iImgScale, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iVisibleRange, 0);
        jceOutputStream.write(this.iFPS, 1);
        jceOutputStream.write(this.bAnimationFlag, 2);
        jceOutputStream.write(this.iImgScale, 3);
    }
}
