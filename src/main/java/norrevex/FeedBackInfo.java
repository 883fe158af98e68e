/*
 * Packs one feedback record, a song ID, an upload time and four strings, into JCE tags 0 to 5 and
 * back. writeTo always emits the two longs but skips any null string. readFrom reads the same tags
 * in the same order and passes the current long values as fallbacks. The seven constructors each
 * take the first n fields in tag order, from none to all six, and set the rest to 0 or an empty
 * string.
 */
package norrevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FeedBackInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String sFbContent;
    @Nullable
    public String sDeviceInfo;
    @Nullable
    public String sQua;
    public long uUploadTime;
    @Nullable
    public String sFbEnv;
    public long uSongID;
    
    @Override
    public void readFrom(final JceInputStream input) {
        // Both reads are optional, so reading a stream without tags 0 or 1 into a fresh object
        // leaves those fields at 0.
        this.uSongID = input.readLong(this.uSongID, 0, false);
        this.uUploadTime = input.readLong(this.uUploadTime, 1, false);
        this.sQua = input.readString(2, false);
        this.sFbContent = input.readString(3, false);
        this.sFbEnv = input.readString(4, false);
        this.sDeviceInfo = input.readString(5, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream output) {
        output.writeLong(this.uSongID, 0);
        output.writeLong(this.uUploadTime, 1);
        // Strings are written only when non-null, and the constructors default them to "", so a
        // default-built object still writes all six tags.
        final String sQua = this.sQua;
        if (sQua != null) {
            output.writeString(sQua, 2);
        }
        final String sFbContent = this.sFbContent;
        if (sFbContent != null) {
            output.writeString(sFbContent, 3);
        }
        final String sFbEnv = this.sFbEnv;
        if (sFbEnv != null) {
            output.writeString(sFbEnv, 4);
        }
        final String sDeviceInfo = this.sDeviceInfo;
        if (sDeviceInfo != null) {
            output.writeString(sDeviceInfo, 5);
        }
    }
    
    /**
     * Every field starts at 0 or "", which is also what a freshly built object keeps for any tag
     * readFrom does not find.
     */
    public FeedBackInfo() {
        this.uSongID = 0L;
        this.uUploadTime = 0L;
        this.sQua = "";
        this.sFbContent = "";
        this.sFbEnv = "";
        this.sDeviceInfo = "";
    }
    
    public FeedBackInfo(final long uSongID) {
        this.uUploadTime = 0L;
        this.sQua = "";
        this.sFbContent = "";
        this.sFbEnv = "";
        this.sDeviceInfo = "";
        this.uSongID = uSongID;
    }
    
    public FeedBackInfo(final long uSongID, final long uUploadTime) {
        this.sQua = "";
        this.sFbContent = "";
        this.sFbEnv = "";
        this.sDeviceInfo = "";
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
    }
    
    public FeedBackInfo(final long uSongID, final long uUploadTime, final String sQua) {
        this.sFbContent = "";
        this.sFbEnv = "";
        this.sDeviceInfo = "";
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.sQua = sQua;
    }
    
    /**
     * Parameters follow tag order, so this one covers tags 0 to 3 and leaves sFbEnv and
     * sDeviceInfo empty.
     */
    public FeedBackInfo(final long uSongID, final long uUploadTime, final String sQua, final String sFbContent) {
        this.sFbEnv = "";
        this.sDeviceInfo = "";
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.sQua = sQua;
        this.sFbContent = sFbContent;
    }
    
    public FeedBackInfo(final long uSongID, final long uUploadTime, final String sQua, final String sFbContent, final String sFbEnv) {
        this.sDeviceInfo = "";
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.sQua = sQua;
        this.sFbContent = sFbContent;
        this.sFbEnv = sFbEnv;
    }
    
    /**
     * Sets all six fields as given, and a null string passed here is kept and then skipped by
     * writeTo.
     */
    public FeedBackInfo(final long uSongID, final long uUploadTime, final String sQua, final String sFbContent, final String sFbEnv, final String sDeviceInfo) {
        this.uSongID = uSongID;
        this.uUploadTime = uUploadTime;
        this.sQua = sQua;
        this.sFbContent = sFbContent;
        this.sFbEnv = sFbEnv;
        this.sDeviceInfo = sDeviceInfo;
    }
}
