/*
 * Message carrying one prompt string at tag 0, omitted from the output when null and read back as
 * an optional field.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyRejectMsg extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPrompt = "";

    public ModifyRejectMsg()
    {
    }

    public ModifyRejectMsg(String strPrompt)
    {
        this.strPrompt = strPrompt;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != this.strPrompt) {
            _os.write(this.strPrompt, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Reading with the optional flag keeps decoding from failing on a message that lacks tag
        // 0.
        this.strPrompt = _is.readString(0, false);
    }
}
