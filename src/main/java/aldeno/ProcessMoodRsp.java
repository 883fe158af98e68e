/*
 * Returns a single mood id at tag 0: readFrom reads it from a Jce input stream and writeTo writes
 * it back only when it is not null.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ProcessMoodRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strMoodId = "";    //心情ID

    public ProcessMoodRsp() {
    }

    public ProcessMoodRsp(String strMoodId) {
        this.strMoodId = strMoodId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strMoodId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != strMoodId) {
            jceOutputStream.write(strMoodId, 0);
        }
    }
}
