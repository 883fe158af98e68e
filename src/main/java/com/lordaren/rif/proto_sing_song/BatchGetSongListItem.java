/*
 * Holds one long sequence value, moved under tag 0 of a JCE stream.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetSongListItem extends JceStruct
{
    public long uSeq;
    
    public BatchGetSongListItem() {
        this.uSeq = 0L;
    }
    
    public BatchGetSongListItem(final long uSeq) {
        this.uSeq = 0L;
        this.uSeq = uSeq;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Falls back to the current uSeq when tag 0 is absent.
        this.uSeq = jceInputStream.read(this.uSeq, 0, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Written even when it is 0.
        jceOutputStream.write(this.uSeq, 0);
    }
}
