/*
 * Encodes a Coordinate plus a direction value as a Jce structure. The coordinate goes at tag 0
 * when non-null, and the direction always goes at tag 1.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;

/**
 * 带方向的坐标
 */
public final class DirCoordinate extends JceStruct {
    /**
     * This is the shared template that readFrom passes for tag 0, since the stCoordinate field may
     * be null.
     */
    public static Coordinate cache_stCoordinate = new Coordinate();
    public static int cache_emDirection;
    private static final long serialVersionUID = 0L;
    /**
     * 坐标
     */
    @Nullable
    public Coordinate stCoordinate = null;
    /**
     * 方向
     */
    public int emDirection = 0;

    public DirCoordinate() {

    }

    public DirCoordinate(Coordinate stCoordinate) {
        this.stCoordinate = stCoordinate;
    }

    public DirCoordinate(Coordinate stCoordinate, int emDirection) {
        this.stCoordinate = stCoordinate;
        this.emDirection = emDirection;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.stCoordinate) {
            _os.write(this.stCoordinate, 0);
        }
        _os.write(this.emDirection, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.stCoordinate = (Coordinate) _is.read(cache_stCoordinate, 0, false);
        // The current emDirection, which is 0 for a fresh object, is passed as the default for tag
        // 1.
        this.emDirection = _is.read(this.emDirection, 1, false);
    }
}
