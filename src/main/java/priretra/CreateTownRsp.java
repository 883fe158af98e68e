/*
 * Returns a created Town at tag 0 and a long sequence number at tag 1 as a JCE message. The town
 * is decoded against a static default Town and written only when non-null; the sequence number is
 * always written.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.Town;

public final class CreateTownRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static default instance handed to the reader as a template for decoding tag 0.
     */
    public static Town cache_stTownInfo = new Town();
    @Nullable
    public Town stTownInfo = null;
    public long uSeq = 0L;

    public CreateTownRsp() {
    }

    public CreateTownRsp(Town stTownInfo) {
        this.stTownInfo = stTownInfo;
    }

    public CreateTownRsp(Town stTownInfo, long uSeq) {
        this.stTownInfo = stTownInfo;
        this.uSeq = uSeq;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.stTownInfo = (Town) jceinputstream.read(cache_stTownInfo, 0, false);
        this.uSeq = jceinputstream.read(this.uSeq, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.stTownInfo != null) {
            jceoutputstream.write(this.stTownInfo, 0);
        }
        jceoutputstream.write(this.uSeq, 1);
    }
}
