/*
 * Holds seven public fields (two longs, four strings and an int) as a Jce structure that can be
 * encoded and decoded by numeric tag. writeTo emits each field under a fixed tag from 0 to 6, and
 * readFrom reads the same tags back in the same order, so the two methods together define the wire
 * layout. The constructors only fill fields, and nothing else is kept between calls.
 */
package dalnozo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FontInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Starts every field at zero or the empty string, the same defaults the shorter constructors
     * use for fields they are not given, so a freshly built object writes all seven tags.
     */
    public FontInfo()
    {
        this.uFontId = 0L;
        this.strFontName = "";
        this.strFileUrl = "";
        this.strCoverUrl = "";
        this.uSize = 0L;
        this.strPathName = "";
        this.iExpose = 0;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.uFontId = jceInputStream.readLong(this.uFontId, 0, false);
        this.strFontName = jceInputStream.readString(1, false);
        this.strFileUrl = jceInputStream.readString(2, false);
        this.strCoverUrl = jceInputStream.readString(3, false);
        this.uSize = jceInputStream.readLong(this.uSize, 4, false);
        this.strPathName = jceInputStream.readString(5, false);
        this.iExpose = jceInputStream.readInt(this.iExpose, 6, false);
    }

    /**
     * Numeric fields are always written, but a string field is written only when it is non-null,
     * so a null string drops its tag from the output instead of failing. Each field's tag matches
     * the one in readFrom, so a tag must change in both methods together or a round trip puts
     * values in the wrong fields.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.writeLong(this.uFontId, 0);
        if (this.strFontName != null) {
            jceOutputStream.writeString(this.strFontName, 1);
        }
        if (this.strFileUrl != null) {
            jceOutputStream.writeString(this.strFileUrl, 2);
        }
        if (this.strCoverUrl != null) {
            jceOutputStream.writeString(this.strCoverUrl, 3);
        }
        jceOutputStream.writeLong(this.uSize, 4);
        if (this.strPathName != null) {
            jceOutputStream.writeString(this.strPathName, 5);
        }
        jceOutputStream.writeInt(this.iExpose, 6);
    }

    /**
     * Each longer constructor takes one more field in tag order (id, name, file URL, cover URL,
     * size, path name, the int) and defaults the rest as the no-arg constructor does. String
     * arguments are stored as given, so a null argument makes writeTo leave out that tag.
     */
    public FontInfo(final long uFontId)
    {
        this.strFontName = "";
        this.strFileUrl = "";
        this.strCoverUrl = "";
        this.uSize = 0L;
        this.strPathName = "";
        this.iExpose = 0;
        this.uFontId = uFontId;
    }

    public FontInfo(final long uFontId, final String strFontName)
    {
        this.strFileUrl = "";
        this.strCoverUrl = "";
        this.uSize = 0L;
        this.strPathName = "";
        this.iExpose = 0;
        this.uFontId = uFontId;
        this.strFontName = strFontName;
    }

    public FontInfo(final long uFontId, final String strFontName, final String strFileUrl)
    {
        this.strCoverUrl = "";
        this.uSize = 0L;
        this.strPathName = "";
        this.iExpose = 0;
        this.uFontId = uFontId;
        this.strFontName = strFontName;
        this.strFileUrl = strFileUrl;
    }

    public FontInfo(final long uFontId, final String strFontName, final String strFileUrl, final String strCoverUrl)
    {
        this.uSize = 0L;
        this.strPathName = "";
        this.iExpose = 0;
        this.uFontId = uFontId;
        this.strFontName = strFontName;
        this.strFileUrl = strFileUrl;
        this.strCoverUrl = strCoverUrl;
    }

    public FontInfo(final long uFontId, final String strFontName, final String strFileUrl, final String strCoverUrl, final long uSize)
    {
        this.strPathName = "";
        this.iExpose = 0;
        this.uFontId = uFontId;
        this.strFontName = strFontName;
        this.strFileUrl = strFileUrl;
        this.strCoverUrl = strCoverUrl;
        this.uSize = uSize;
    }

    public FontInfo(final long uFontId, final String strFontName, final String strFileUrl, final String strCoverUrl, final long uSize, final String strPathName)
    {
        this.iExpose = 0;
        this.uFontId = uFontId;
        this.strFontName = strFontName;
        this.strFileUrl = strFileUrl;
        this.strCoverUrl = strCoverUrl;
        this.uSize = uSize;
        this.strPathName = strPathName;
    }

    /**
     * Sets all seven fields with no defaults. For example, FontInfo(5L, null, "", "", 0L, "", 1)
     * writes tags 0 and 2 through 6 and leaves out tag 1, because only the name is null.
     */
    public FontInfo(final long uFontId, final String strFontName, final String strFileUrl, final String strCoverUrl, final long uSize, final String strPathName, final int iExpose)
    {
        this.uFontId = uFontId;
        this.strFontName = strFontName;
        this.strFileUrl = strFileUrl;
        this.strCoverUrl = strCoverUrl;
        this.uSize = uSize;
        this.strPathName = strPathName;
        this.iExpose = iExpose;
    }

    /**
     * Fields appear here in the same order as tags 0 to 6 in readFrom and writeTo.
     */
    public long          uFontId;
    @Nullable
    public String        strFontName;
    @Nullable
    public String        strFileUrl;
    @Nullable
    public String        strCoverUrl;
    public long          uSize;
    @Nullable
    public String        strPathName;
    /**
     * Written with writeInt under tag 6, unlike the other numeric fields, which go through
     * writeLong.
     */
    public int iExpose;
}
