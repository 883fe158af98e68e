/*
 * Ties a direction value to a ComponentConfig for Jce encoding. The direction is always written at
 * tag 0 and the config at tag 1 only when non-null. readFrom reads both as optional, passing the
 * current direction as its default.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 某方向上的部件配置
 */
public final class DirComponentConfig extends JceStruct {
    /**
     * This shared template is used by readFrom for tag 1 in place of the stConfig field, which may
     * be null.
     */
    public static ComponentConfig cache_stConfig = new ComponentConfig();
    public static int cache_emDirection;
    private static final long serialVersionUID = 0L;
    public int emDirection = 0;
    @Nullable
    public ComponentConfig stConfig = null;

    public DirComponentConfig() {

    }

    public DirComponentConfig(int emDirection) {
        this.emDirection = emDirection;
    }

    public DirComponentConfig(int emDirection, ComponentConfig stConfig) {
        this.emDirection = emDirection;
        this.stConfig = stConfig;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.emDirection, 0);
        if (null != this.stConfig) {
            _os.write(this.stConfig, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.emDirection = _is.read(this.emDirection, 0, false);
        this.stConfig = (ComponentConfig) _is.read(cache_stConfig, 1, false);
    }
}
