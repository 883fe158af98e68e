/*
 * Carries a list of file-name strings under tag 0 of a JCE struct. It is read through the static
 * cache_fileNames sample and written only when the list is not null.
 */
package telratix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuRefreshCDNReq extends JceStruct {
    @Nullable
    public java.util.ArrayList<String> fileNames = null;
    private static final long serialVersionUID = 0L;
    public static java.util.ArrayList<String> cache_fileNames = new java.util.ArrayList();

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.fileNames = (java.util.ArrayList)jceInputStream.read(cache_fileNames, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.fileNames != null) {
            jceOutputStream.write(fileNames, 0);
        }

    }

    public QnuRefreshCDNReq() {
    }

    public QnuRefreshCDNReq(java.util.ArrayList<String> fileNames) {
        this.fileNames = fileNames;
    }

    static {
        // Seeds the shared sample with one String so that it is not empty before the first read.
        cache_fileNames.add("");
    }
}
