/*
 * Holds one long statistic, always written and read at tag 0.
 */
package com.lordaren.rif.proto_room_data;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetJoinStatRsp extends JceStruct
{
    public long LStat;
    
    public GetJoinStatRsp() {
        this.LStat = 0;
    }
    
    public GetJoinStatRsp(final long lStat) {
        this.LStat = lStat;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // If tag 0 is absent, the value set by the constructor stays, which is 0 for the
        // no-argument one.
        this.LStat = jceInputStream.read(this.LStat, 0, false);
    }
    
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.LStat, 0);
    }
}
