/*
 * Holds one media file's metadata as a JCE struct of eleven fields under tags 0 through 10, and
 * moves it to and from JCE streams. readFrom fills the fields from an input stream in tag order,
 * and writeTo emits them under the same tags, so both methods and any peer that encodes or decodes
 * this struct must agree on each tag number and field type. The struct also travels nested in
 * QnuPlayUrlRsp, which reads it using a shared FileInfo instance as its sample. The constructors
 * set a leading run of fields in tag order and leave the rest at their declared defaults.
 */
package telratix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FileInfo extends JceStruct {
    /**
     * The three String fields start as empty strings but are marked nullable: readFrom assigns
     * whatever readString returns, and writeTo checks each one for null before writing it.
     */
    @Nullable
    public String sFileName = "";
    public long uFormatID = 0L;
    @Nullable
    public String sFileType = "";
    @Nullable
    public String sFileSha = "";
    public long uBitrate = 0L;
    /**
     * Declared as a float, so the float overloads of read and write are picked for tag 5, unlike
     * the long overloads used by the fields around it.
     */
    public float fDuration = 0.0F;
    public long uFps = 0L;
    public long uHeight = 0L;
    public long uWidth = 0L;
    public long lStorageSize = 0L;
    public int iPlatForm = 0;
    private static final long serialVersionUID = 0L;

    /**
     * Each numeric read passes the field's current value along with its tag and required=false, so
     * the field's Java type decides which read overload runs. The string reads take only a tag and
     * the flag.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sFileName = jceInputStream.readString(0, false);
        this.uFormatID = jceInputStream.read(this.uFormatID, 1, false);
        this.sFileType = jceInputStream.readString(2, false);
        this.sFileSha = jceInputStream.readString(3, false);
        this.uBitrate = jceInputStream.read(this.uBitrate, 4, false);
        this.fDuration = jceInputStream.read(this.fDuration, 5, false);
        this.uFps = jceInputStream.read(this.uFps, 6, false);
        this.uHeight = jceInputStream.read(this.uHeight, 7, false);
        this.uWidth = jceInputStream.read(this.uWidth, 8, false);
        this.lStorageSize = jceInputStream.read(this.lStorageSize, 9, false);
        this.iPlatForm = jceInputStream.read(this.iPlatForm, 10, false);
    }

    /**
     * Writes tags in ascending order from 0 to 10, matching readFrom. Changing a tag here without
     * changing it there, or changing a field's Java type, makes the two sides disagree.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped rather than written, so its tag is missing from the output.
        // Numeric fields have no null case and are always written, even when zero.
        if (this.sFileName != null) {
            jceOutputStream.write(sFileName, 0);
        }

        jceOutputStream.write(this.uFormatID, 1);
        if (this.sFileType != null) {
            jceOutputStream.write(sFileType, 2);
        }

        if (this.sFileSha != null) {
            jceOutputStream.write(sFileSha, 3);
        }

        jceOutputStream.write(this.uBitrate, 4);
        jceOutputStream.write(this.fDuration, 5);
        jceOutputStream.write(this.uFps, 6);
        jceOutputStream.write(this.uHeight, 7);
        jceOutputStream.write(this.uWidth, 8);
        jceOutputStream.write(this.lStorageSize, 9);
        jceOutputStream.write(this.iPlatForm, 10);
    }

    /**
     * Leaves every field at its declared default: empty strings and zeros.
     */
    public FileInfo() {
    }

    /**
     * Each longer constructor adds the next field in tag order. For example, the four-argument
     * form sets tags 0 to 3 and leaves uBitrate, fDuration, uFps, uHeight, uWidth, lStorageSize
     * and iPlatForm at zero.
     */
    public FileInfo(String sFileName) {
        this.sFileName = sFileName;
    }

    public FileInfo(String sFileName, long uFormatID) {
        this.sFileName = sFileName;
        this.uFormatID = uFormatID;
    }

    public FileInfo(String sFileName, long uFormatID, String sFileType) {
        this.sFileName = sFileName;
        this.uFormatID = uFormatID;
        this.sFileType = sFileType;
    }

    public FileInfo(String sFileName, long uFormatID, String sFileType, String sFileSha) {
        this.sFileName = sFileName;
        this.uFormatID = uFormatID;
        this.sFileType = sFileType;
        this.sFileSha = sFileSha;
    }

    public FileInfo(String sFileName, long uFormatID, String sFileType, String sFileSha, long uBitrate) {
        this.sFileName = sFileName;
        this.uFormatID = uFormatID;
        this.sFileType = sFileType;
        this.sFileSha = sFileSha;
        this.uBitrate = uBitrate;
    }

    public FileInfo(String sFileName, long uFormatID, String sFileType, String sFileSha, long uBitrate, float fDuration) {
        this.sFileName = sFileName;
        this.uFormatID = uFormatID;
        this.sFileType = sFileType;
        this.sFileSha = sFileSha;
        this.uBitrate = uBitrate;
        this.fDuration = fDuration;
    }

    public FileInfo(String sFileName, long uFormatID, String sFileType, String sFileSha, long uBitrate, float fDuration, long uFps) {
        this.sFileName = sFileName;
        this.uFormatID = uFormatID;
        this.sFileType = sFileType;
        this.sFileSha = sFileSha;
        this.uBitrate = uBitrate;
        this.fDuration = fDuration;
        this.uFps = uFps;
    }

    public FileInfo(String sFileName, long uFormatID, String sFileType, String sFileSha, long uBitrate, float fDuration, long uFps, long uHeight) {
        this.sFileName = sFileName;
        this.uFormatID = uFormatID;
        this.sFileType = sFileType;
        this.sFileSha = sFileSha;
        this.uBitrate = uBitrate;
        this.fDuration = fDuration;
        this.uFps = uFps;
        this.uHeight = uHeight;
    }

    public FileInfo(String sFileName, long uFormatID, String sFileType, String sFileSha, long uBitrate, float fDuration, long uFps, long uHeight, long uWidth) {
        this.sFileName = sFileName;
        this.uFormatID = uFormatID;
        this.sFileType = sFileType;
        this.sFileSha = sFileSha;
        this.uBitrate = uBitrate;
        this.fDuration = fDuration;
        this.uFps = uFps;
        this.uHeight = uHeight;
        this.uWidth = uWidth;
    }

    public FileInfo(String sFileName, long uFormatID, String sFileType, String sFileSha, long uBitrate, float fDuration, long uFps, long uHeight, long uWidth, long lStorageSize) {
        this.sFileName = sFileName;
        this.uFormatID = uFormatID;
        this.sFileType = sFileType;
        this.sFileSha = sFileSha;
        this.uBitrate = uBitrate;
        this.fDuration = fDuration;
        this.uFps = uFps;
        this.uHeight = uHeight;
        this.uWidth = uWidth;
        this.lStorageSize = lStorageSize;
    }

    /**
     * Sets all eleven fields. Arguments are stored as given, so a null String passed here stays
     * null and writeTo then leaves its tag out.
     */
    public FileInfo(String sFileName, long uFormatID, String sFileType, String sFileSha, long uBitrate, float fDuration, long uFps, long uHeight, long uWidth, long lStorageSize, int iPlatForm) {
        this.sFileName = sFileName;
        this.uFormatID = uFormatID;
        this.sFileType = sFileType;
        this.sFileSha = sFileSha;
        this.uBitrate = uBitrate;
        this.fDuration = fDuration;
        this.uFps = uFps;
        this.uHeight = uHeight;
        this.uWidth = uWidth;
        this.lStorageSize = lStorageSize;
        this.iPlatForm = iPlatForm;
    }
}
