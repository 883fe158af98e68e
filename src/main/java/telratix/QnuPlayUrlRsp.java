/*
 * Carries a response as a JCE struct: a list of strings under tag 0 and a nested FileInfo under
 * tag 1. Both fields start null, and writeTo leaves out either tag when its field is null.
 */
package telratix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QnuPlayUrlRsp extends JceStruct {
    @Nullable
    public java.util.ArrayList<String> vctUrl = null;
    @Nullable
    public FileInfo stFileInfo = null;
    private static final long serialVersionUID = 0L;
    public static java.util.ArrayList<String> cache_vctUrl = new java.util.ArrayList();
    /**
     * Shared sample for the nested read at tag 1. Unlike cache_vctUrl, the static block does not
     * touch it, so it keeps FileInfo's defaults.
     */
    public static FileInfo cache_stFileInfo = new FileInfo();

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUrl = (java.util.ArrayList)jceInputStream.read(cache_vctUrl, 0, false);
        this.stFileInfo = (FileInfo)jceInputStream.read(cache_stFileInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctUrl != null) {
            jceOutputStream.write(vctUrl, 0);
        }

        if (this.stFileInfo != null) {
            jceOutputStream.write(stFileInfo, 1);
        }

    }

    public QnuPlayUrlRsp() {
    }

    public QnuPlayUrlRsp(java.util.ArrayList<String> vctUrl) {
        this.vctUrl = vctUrl;
    }

    public QnuPlayUrlRsp(java.util.ArrayList<String> vctUrl, FileInfo stFileInfo) {
        this.vctUrl = vctUrl;
        this.stFileInfo = stFileInfo;
    }

    static {
        cache_vctUrl.add("");
    }
}
