/*
 * Encodes one apply entry as a JCE struct: a uid, a position int, an apply timestamp, a string map
 * and an int option under tags 0 to 4. ApplyMikeList carries a list of these at its tag 3, and its
 * static prototype list holds a default instance of this class.
 */
package com.lordaren.rif.proto_mike_comm;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ApplyMikeIndex extends JceStruct {

    /**
     * Numbers start at zero and mapExt at null, so a default instance writes tags 0, 1, 2 and 4
     * but not tag 3.
     */
    public ApplyMikeIndex() {
        super();
        this.lUid = 0L;
        this.iPos = 0;
        this.lApplyTs = 0L;
        this.mapExt = null;
        this.emVoiceOption = 0;
    }

    /**
     * Only mapExt can be skipped. The write order follows the tag numbers that readFrom reads back
     * in the same sequence.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iPos, 1);
        jceOutputStream.write(this.lApplyTs, 2);
        final Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 3);
        }
        jceOutputStream.write(this.emVoiceOption, 4);
    }

    static {
        // A single empty-string pair fixes the String-to-String types the reader uses for tag 3,
        // and every readFrom call shares it.
        ApplyMikeIndex.cache_mapExt = new HashMap<String, String>();
        ApplyMikeIndex.cache_mapExt.put("", "");
    }
    
    public static Map<String, String> cache_mapExt;

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lUid = inputStream.read(this.lUid, 0, false);
        this.iPos = inputStream.read(this.iPos, 1, false);
        this.lApplyTs = inputStream.read(this.lApplyTs, 2, false);
        this.mapExt = (Map<String, String>)inputStream.read(ApplyMikeIndex.cache_mapExt, 3, false);
        this.emVoiceOption = inputStream.read(this.emVoiceOption, 4, false);
    
    }

    /**
     * Unlike the no-arg constructor, this assigns the arguments directly, so a null mapExt leaves
     * tag 3 out of the encoding.
     */
    public ApplyMikeIndex(final long lUid, final int iPos, final long lApplyTs, final Map<String, String> mapExt, final int emVoiceOption) {
        this.lUid = lUid;
        this.iPos = iPos;
        this.lApplyTs = lApplyTs;
        this.mapExt = mapExt;
        this.emVoiceOption = emVoiceOption;
    }

    public long lUid;
    public int iPos;
    public long lApplyTs;
    public Map<String, String> mapExt;
    public int emVoiceOption;
    
}
