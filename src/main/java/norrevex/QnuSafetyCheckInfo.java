/*
 * Wraps one optional string, sContent, at tag 0 as a JCE struct. writeTo omits the tag when the
 * string is null, and readFrom reads it back as optional.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuSafetyCheckInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sContent = "";

    public QnuSafetyCheckInfo()
    {
    }

    public QnuSafetyCheckInfo(String sContent)
    {
        this.sContent = sContent;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Tag 0 must stay in step with writeTo.
        this.sContent = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.sContent != null)
            outputStream.write(this.sContent, 0);
    }
}
