/*
 * Wraps a pass-back string on tag 0 and a has-more flag on tag 1 of a JCE stream.
 */
package com.lordaren.rif.proto_public_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SimplePassBack extends JceStruct
{
    public String strPassBack = "";
    public boolean bHasMore = false;
    @Override
    public void readFrom(JceInputStream _is) {
        this.strPassBack = _is.readString(0, false);
        this.bHasMore = _is.read(bHasMore, 1, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.strPassBack) {
            _os.writeString(this.strPassBack, 0);
        }
        // The flag is a primitive and is always written, so false is sent explicitly, while a null
        // pass-back string drops tag 0.
        _os.write(this.bHasMore, 1);
    }


    public SimplePassBack()
    {
    }

    public SimplePassBack(String strPassBack, boolean bHasMore)
    {
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
    }



}
