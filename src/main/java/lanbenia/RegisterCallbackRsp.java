/*
 * Response struct holding a single success flag under tag 0.
 */
package lanbenia;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RegisterCallbackRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public boolean isOk = true;

    public RegisterCallbackRsp()
    {

    }

    public RegisterCallbackRsp( boolean isOk )
    {
        this.isOk = isOk;
    }

    @Override
    public void readFrom(JceInputStream _os)
    {
        // If tag 0 is missing, isOk keeps its current value, which is true on a new instance.
        this.isOk = _os.read(this.isOk, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.isOk, 0);
    }

}
