/*
 * Bundles three strings, an upload ID and two auth values, for JCE transport under tags 0, 1 and
 * 2. readFrom and writeTo use the same tag for each field, in ascending tag order. The no-arg and
 * shorter constructors fill any field they are not given with an empty string.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CosInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sPartAuth;
    @Nullable
    public String sInternalAuth;
    @Nullable
    public String sUploadID;
    
    @Override
    public void readFrom(final JceInputStream input) {
        // All three tags are read as optional, and unlike numeric reads, readString is given no
        // current value to fall back on.
        this.sUploadID = input.readString(0, false);
        this.sPartAuth = input.readString(1, false);
        this.sInternalAuth = input.readString(2, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream output) {
        final String sUploadID = this.sUploadID;
        // A null field emits no tag at all, while an empty string is still written, so a reader
        // sees a null field as an absent tag.
        if (sUploadID != null) {
            output.writeString(sUploadID, 0);
        }
        final String sPartAuth = this.sPartAuth;
        if (sPartAuth != null) {
            output.writeString(sPartAuth, 1);
        }
        final String sInternalAuth = this.sInternalAuth;
        if (sInternalAuth != null) {
            output.writeString(sInternalAuth, 2);
        }
    }
    
    public CosInfo() {
        this.sUploadID = "";
        this.sPartAuth = "";
        this.sInternalAuth = "";
    }
    
    public CosInfo(final String sUploadID) {
        this.sPartAuth = "";
        this.sInternalAuth = "";
        this.sUploadID = sUploadID;
    }
    
    public CosInfo(final String sUploadID, final String sPartAuth) {
        this.sInternalAuth = "";
        this.sUploadID = sUploadID;
        this.sPartAuth = sPartAuth;
    }
    
    public CosInfo(final String sUploadID, final String sPartAuth, final String sInternalAuth) {
        this.sUploadID = sUploadID;
        this.sPartAuth = sPartAuth;
        this.sInternalAuth = sInternalAuth;
    }
}
