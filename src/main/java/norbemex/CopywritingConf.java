/*
 * Holds a platform id and a list of templateConf entries as a tagged struct: tag 0 is the long id
 * and tag 1 is the list. readFrom and writeTo must use the same tag for each field, because the
 * tag is what ties the encoded bytes to a field.
 */
package norbemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CopywritingConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long platformId = 0L;
    /**
     * Static and shared by every instance; the static block adds one default templateConf so
     * readFrom has a sample element to pass to readValue for tag 1.
     */
    public static ArrayList<templateConf> cache_conf = new ArrayList();
    @Nullable
    public ArrayList<templateConf> conf = null;

    public CopywritingConf() {
    }

    public CopywritingConf(long platformId) {
        this.platformId = platformId;
    }

    public CopywritingConf(long platformId, ArrayList<templateConf> conf) {
        this.platformId = platformId;
        this.conf = conf;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.platformId = input.readLong(this.platformId, 0, false);
        this.conf = (ArrayList)input.readValue(cache_conf, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // The long is written every time, even when it is 0; only the list, which can be null, is
        // guarded.
        output.writeLong(this.platformId, 0);
        ArrayList list = this.conf;
        if (list != null) {
            output.writeCollection(list, 1);
        }

    }

    static {
        templateConf template = new templateConf();
        cache_conf.add(template);
    }
}
