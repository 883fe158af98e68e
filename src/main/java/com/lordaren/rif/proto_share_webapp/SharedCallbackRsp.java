/*
 * Carries only a platform id int, written and read under tag 0 of a JCE stream.
 */
package com.lordaren.rif.proto_share_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SharedCallbackRsp extends JceStruct
{
    public static int cache_emPlatformId;
    public int emPlatformId;
    
    public SharedCallbackRsp() {
        this.emPlatformId = 0;
    }
    
    /**
     * The field is reset to 0 and then takes the argument, so it ends up equal to the argument.
     */
    public SharedCallbackRsp(final int emPlatformId) {
        this.emPlatformId = 0;
        this.emPlatformId = emPlatformId;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // If tag 0 is absent, the field keeps its current value, which is 0 for a default
        // instance.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Always written, even when it is 0.
        jceOutputStream.write(this.emPlatformId, 0);
    }
}
