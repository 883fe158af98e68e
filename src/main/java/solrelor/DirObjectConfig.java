/*
 * Pairs a direction code with an optional ObjectConfig and encodes both as Jce tags 0 and 1.
 * writeTo emits the tags in that order, and readFrom reads them back in the same order. readFrom
 * passes the static cache_stConfig instance as the template for tag 1.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DirObjectConfig extends JceStruct
{
    public static int cache_emDirection;
    private static final long serialVersionUID = 0L;
    public static ObjectConfig cache_stConfig;

    public int emDirection = 0;
    @Nullable
    public ObjectConfig stConfig = null;

    public DirObjectConfig() {
    }

    public DirObjectConfig(int emDirection) {
        this.emDirection = 0;
        this.stConfig = null;
        this.emDirection = emDirection;
    }

    public DirObjectConfig(int emDirection, ObjectConfig stConfig) {
        this.emDirection = 0;
        this.stConfig = null;
        this.emDirection = emDirection;
        this.stConfig = stConfig;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emDirection = jceInputStream.read(this.emDirection, 0, false);
        this.stConfig = (ObjectConfig)jceInputStream.read(DirObjectConfig.cache_stConfig, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emDirection, 0);
        // A null config is not written at all, so a reader sees tag 1 as absent. The int at tag 0
        // is always written.
        if (this.stConfig != null) {
            jceOutputStream.write(this.stConfig, 1);
        }
    }

    static {
        DirObjectConfig.cache_stConfig = new ObjectConfig();
    }
}
