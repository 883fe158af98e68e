/*
 * Holds two int codes, a media type and a range type, and encodes them as Jce tags 0 and 1. Both
 * are primitives, so writeTo always writes both. readFrom passes each current value as the
 * fallback for when its tag is absent.
 */
package solrelor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MediaConf extends JceStruct
{
    public static int cache_emMediaType;
    public static int cache_emMediaRangeType;
    private static final long serialVersionUID = 0L;
    public int emMediaType = 0;
    public int emMediaRangeType = 0;

    public MediaConf() {
    }

    public MediaConf(int emMediaType) {
        this.emMediaType = 0;
        this.emMediaRangeType = 0;
        this.emMediaType = emMediaType;
    }

    /**
     * Leaving out emMediaRangeType, as the one-argument constructor does, keeps it at 0.
     */
    public MediaConf(int emMediaType, int emMediaRangeType) {
        this.emMediaType = 0;
        this.emMediaRangeType = 0;
        this.emMediaType = emMediaType;
        this.emMediaRangeType = emMediaRangeType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emMediaType = jceInputStream.read(this.emMediaType, 0, false);
        this.emMediaRangeType = jceInputStream.read(this.emMediaRangeType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emMediaType, 0);
        jceOutputStream.write(this.emMediaRangeType, 1);
    }
}
