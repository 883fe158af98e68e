/*
 * A tagged record for one scorer entry, serialized with JCE: a name and id, UI, shader, cover,
 * background and MP4 URLs, nested FontInfo and DevRequire structs, and numeric ids, timestamps and
 * sizes. Fields are public and mutable, and callers set them directly or through the constructors.
 * Each constructor fills a leading run of fields in tag order and leaves the rest at their
 * defaults. readFrom fills every field from optional tags 0 to 17, and writeTo emits the same tags
 * in the same order. A field's tag number must stay the same in both methods, or a written item
 * will decode into the wrong fields.
 */
package dalnozo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Each field maps to one fixed JCE tag, its position in readFrom and writeTo. The two static cache
 * fields are the only state shared across instances.
 */
public final class ScorerItem extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Starts as an empty string rather than null, so a fresh item still writes tag 0. It is marked
     * nullable because constructors and readFrom can assign null, and writeTo then leaves tag 0
     * out of the output.
     */
    @Nullable
    public String strScorerName = "";
    /**
     * Like every long field here, it defaults to 0 and is always written. readFrom passes the
     * current value to read as the fallback for when tag 1 is absent.
     */
    public long uScorerId = 0L;
    @Nullable
    public String strUISourceUrl = "";
    @Nullable
    public String strShaderSourceUrl = "";
    @Nullable
    public String strCoverUrl = "";
    /**
     * Starts null, so writeTo emits no tag 5 unless a caller or readFrom sets a FontInfo.
     */
    @Nullable
    public FontInfo stFont = null;
    /**
     * Starts null, so tag 6 is omitted from the output until a DevRequire is assigned.
     */
    @Nullable
    public DevRequire stDevRequire = null;
    /**
     * Tags 7 through 12 hold plain longs that writeTo always emits, so a value of 0 is still
     * written rather than treated as missing.
     */
    public long uMp4EffectTemplateId = 0L;
    public long uTemplateTimestamp = 0L;
    public long uUITimestamp = 0L;
    public long uShaderTimestamp = 0L;
    public long uFileSize = 0L;
    public long uShaderFileSize = 0L;
    @Nullable
    public String strBgpUrl = "";
    public long uFontId = 0L;
    @Nullable
    public String strMp4Url = "";
    public long uUISourceId = 0L;
    public long uShaderSourceId = 0L;

    /**
     * A static FontInfo handed to read in readFrom so the stream knows which struct type to decode
     * for tag 5. It is shared by every instance and every readFrom call.
     */
    public static FontInfo cache_stFont = new FontInfo();
    /**
     * Plays the same role as cache_stFont, for tag 6 and DevRequire, and is likewise shared across
     * all instances.
     */
    public static DevRequire cache_stDevRequire = new DevRequire();
    /**
     * Leaves every field at its default: empty strings, zero longs and null structs. writeTo on
     * such an item emits all tags except 5 and 6.
     */
    public ScorerItem()
    {

    }

    /**
     * The constructors form a ladder, each adding the next field in tag order. For example,
     * ScorerItem("a", 7L) sets tags 0 and 1, while strUISourceUrl and the later strings stay "",
     * the longs stay 0 and both structs stay null.
     */
    public ScorerItem(String strScorerName) {
        this.strScorerName = strScorerName;
    }

    public ScorerItem(String strScorerName, long uScorerId) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
    }

    /**
     * Assigns arguments as given, with no validation. A null URL is accepted here and later causes
     * writeTo to skip that tag.
     */
    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
    }

    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
    }

    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
    }

    /**
     * The first constructor that takes a nested struct. The FontInfo reference is stored as
     * passed, so later changes to that object show up in this item.
     */
    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
    }

    /**
     * Stores the DevRequire reference as given, alongside the FontInfo from the previous step of
     * the ladder.
     */
    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
    }

    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
    }

    /**
     * From this step on, the extra parameters are longs for tags 8 onward, ending at
     * uShaderSourceId.
     */
    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId, long uTemplateTimestamp) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
        this.uTemplateTimestamp = uTemplateTimestamp;
    }

    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId, long uTemplateTimestamp, long uUITimestamp) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
        this.uTemplateTimestamp = uTemplateTimestamp;
        this.uUITimestamp = uUITimestamp;
    }

    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId, long uTemplateTimestamp, long uUITimestamp, long uShaderTimestamp) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
        this.uTemplateTimestamp = uTemplateTimestamp;
        this.uUITimestamp = uUITimestamp;
        this.uShaderTimestamp = uShaderTimestamp;
    }

    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId, long uTemplateTimestamp, long uUITimestamp, long uShaderTimestamp, long uFileSize) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
        this.uTemplateTimestamp = uTemplateTimestamp;
        this.uUITimestamp = uUITimestamp;
        this.uShaderTimestamp = uShaderTimestamp;
        this.uFileSize = uFileSize;
    }

    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId, long uTemplateTimestamp, long uUITimestamp, long uShaderTimestamp, long uFileSize, long uShaderFileSize) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
        this.uTemplateTimestamp = uTemplateTimestamp;
        this.uUITimestamp = uUITimestamp;
        this.uShaderTimestamp = uShaderTimestamp;
        this.uFileSize = uFileSize;
        this.uShaderFileSize = uShaderFileSize;
    }

    /**
     * Adds strBgpUrl, tag 13, which is a string among otherwise numeric trailing fields, so a null
     * here is skipped by writeTo.
     */
    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId, long uTemplateTimestamp, long uUITimestamp, long uShaderTimestamp, long uFileSize, long uShaderFileSize, String strBgpUrl) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
        this.uTemplateTimestamp = uTemplateTimestamp;
        this.uUITimestamp = uUITimestamp;
        this.uShaderTimestamp = uShaderTimestamp;
        this.uFileSize = uFileSize;
        this.uShaderFileSize = uShaderFileSize;
        this.strBgpUrl = strBgpUrl;
    }

    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId, long uTemplateTimestamp, long uUITimestamp, long uShaderTimestamp, long uFileSize, long uShaderFileSize, String strBgpUrl, long uFontId) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
        this.uTemplateTimestamp = uTemplateTimestamp;
        this.uUITimestamp = uUITimestamp;
        this.uShaderTimestamp = uShaderTimestamp;
        this.uFileSize = uFileSize;
        this.uShaderFileSize = uShaderFileSize;
        this.strBgpUrl = strBgpUrl;
        this.uFontId = uFontId;
    }

    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId, long uTemplateTimestamp, long uUITimestamp, long uShaderTimestamp, long uFileSize, long uShaderFileSize, String strBgpUrl, long uFontId, String strMp4Url) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
        this.uTemplateTimestamp = uTemplateTimestamp;
        this.uUITimestamp = uUITimestamp;
        this.uShaderTimestamp = uShaderTimestamp;
        this.uFileSize = uFileSize;
        this.uShaderFileSize = uShaderFileSize;
        this.strBgpUrl = strBgpUrl;
        this.uFontId = uFontId;
        this.strMp4Url = strMp4Url;
    }

    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId, long uTemplateTimestamp, long uUITimestamp, long uShaderTimestamp, long uFileSize, long uShaderFileSize, String strBgpUrl, long uFontId, String strMp4Url, long uUISourceId) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
        this.uTemplateTimestamp = uTemplateTimestamp;
        this.uUITimestamp = uUITimestamp;
        this.uShaderTimestamp = uShaderTimestamp;
        this.uFileSize = uFileSize;
        this.uShaderFileSize = uShaderFileSize;
        this.strBgpUrl = strBgpUrl;
        this.uFontId = uFontId;
        this.strMp4Url = strMp4Url;
        this.uUISourceId = uUISourceId;
    }

    /**
     * The only constructor that sets all eighteen fields. It is equivalent to the no-arg
     * constructor followed by assigning each public field.
     */
    public ScorerItem(String strScorerName, long uScorerId, String strUISourceUrl, String strShaderSourceUrl, String strCoverUrl, FontInfo stFont, DevRequire stDevRequire, long uMp4EffectTemplateId, long uTemplateTimestamp, long uUITimestamp, long uShaderTimestamp, long uFileSize, long uShaderFileSize, String strBgpUrl, long uFontId, String strMp4Url, long uUISourceId, long uShaderSourceId) {
        this.strScorerName = strScorerName;
        this.uScorerId = uScorerId;
        this.strUISourceUrl = strUISourceUrl;
        this.strShaderSourceUrl = strShaderSourceUrl;
        this.strCoverUrl = strCoverUrl;
        this.stFont = stFont;
        this.stDevRequire = stDevRequire;
        this.uMp4EffectTemplateId = uMp4EffectTemplateId;
        this.uTemplateTimestamp = uTemplateTimestamp;
        this.uUITimestamp = uUITimestamp;
        this.uShaderTimestamp = uShaderTimestamp;
        this.uFileSize = uFileSize;
        this.uShaderFileSize = uShaderFileSize;
        this.strBgpUrl = strBgpUrl;
        this.uFontId = uFontId;
        this.strMp4Url = strMp4Url;
        this.uUISourceId = uUISourceId;
        this.uShaderSourceId = uShaderSourceId;
    }

    /**
     * Reads the tags in ascending order from 0 to 17, all marked optional with false. Input
     * missing some of these tags can still be decoded without the stream treating the absence as
     * an error.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
		
		// Unlike the long reads, this passes no fallback, so the field takes whatever readString
		// returns for tag 0 instead of keeping its earlier value.
		this.strScorerName = jceInputStream.readString(0, false);
        // Passing this.uScorerId both gives read the expected type and supplies the value kept
        // when tag 1 is missing.
        this.uScorerId = jceInputStream.read(this.uScorerId, 1, false);
        this.strUISourceUrl = jceInputStream.readString(2, false);
        this.strShaderSourceUrl = jceInputStream.readString(3, false);
        this.strCoverUrl = jceInputStream.readString(4, false);
        // read is given the shared cache_stFont as its type template for tag 5, and its general
        // return value is cast back to FontInfo before being stored.
        this.stFont = (FontInfo) jceInputStream.read(cache_stFont, 5, false);
        // Same pattern as tag 5, using cache_stDevRequire as the template for tag 6.
        this.stDevRequire = (DevRequire) jceInputStream.read(cache_stDevRequire, 6, false);
        this.uMp4EffectTemplateId = jceInputStream.read(this.uMp4EffectTemplateId, 7, false);
        this.uTemplateTimestamp = jceInputStream.read(this.uTemplateTimestamp, 8, false);
        this.uUITimestamp = jceInputStream.read(this.uUITimestamp, 9, false);
        this.uShaderTimestamp = jceInputStream.read(this.uShaderTimestamp, 10, false);
        this.uFileSize = jceInputStream.read(this.uFileSize, 11, false);
        this.uShaderFileSize = jceInputStream.read(this.uShaderFileSize, 12, false);
        // Tag 13 is read as a string between numeric tags. Its position must match the write of
        // strBgpUrl in writeTo.
        this.strBgpUrl = jceInputStream.readString(13, false);
        this.uFontId = jceInputStream.read(this.uFontId, 14, false);
        // Tag 15, like the other strings, is read without a fallback, so its prior value is not
        // kept.
        this.strMp4Url = jceInputStream.readString(15, false);
        this.uUISourceId = jceInputStream.read(this.uUISourceId, 16, false);
        // The last tag, 17, mirrors the final write in writeTo.
        this.uShaderSourceId = jceInputStream.read(this.uShaderSourceId, 17, false);
    }

    /**
     * Writes fields in ascending tag order 0 to 17, matching readFrom. Strings and structs are
     * written only when they are non-null, and longs are always written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
		// Copies the field into a local before the null check, and the write uses that same local.
		// An empty string still produces tag 0, and only null omits it.
		String strScorerName = this.strScorerName;
        if (strScorerName != null) {
            jceOutputStream.write(strScorerName, 0);
        }
        // Written unconditionally, so a zero id still appears in the output as tag 1.
        jceOutputStream.write(this.uScorerId, 1);
		// Tags 2, 3 and 4 follow the same null-skip rule as tag 0.
		String strUISourceUrl = this.strUISourceUrl;
        if (strUISourceUrl != null) {
            jceOutputStream.write(strUISourceUrl, 2);
        }
        String strShaderSourceUrl = this.strShaderSourceUrl;
        if (strShaderSourceUrl != null) {
            jceOutputStream.write(strShaderSourceUrl, 3);
        }
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            jceOutputStream.write(strCoverUrl, 4);
        }
        // Writes the FontInfo as a nested struct under tag 5, which readFrom decodes using
        // cache_stFont.
        FontInfo stFont = this.stFont;
        if (stFont != null) {
            jceOutputStream.write(stFont, 5);
        }
        // A null DevRequire leaves tag 6 out of the output entirely.
        DevRequire stDevRequire = this.stDevRequire;
        if (stDevRequire != null) {
            jceOutputStream.write(stDevRequire, 6);
        }
        // Tags 7 to 12 are written in a block with no checks, so their default zeros are always
        // present in the output.
        jceOutputStream.write(this.uMp4EffectTemplateId, 7);
        jceOutputStream.write(this.uTemplateTimestamp, 8);
        jceOutputStream.write(this.uUITimestamp, 9);
        jceOutputStream.write(this.uShaderTimestamp, 10);
        jceOutputStream.write(this.uFileSize, 11);
        jceOutputStream.write(this.uShaderFileSize, 12);
        // Tag 13 is the first string after the numeric block and is skipped only when null.
        String strBgpUrl = this.strBgpUrl;
        if (strBgpUrl != null) {
            jceOutputStream.write(strBgpUrl, 13);
        }
        // Written even when it is 0, independent of whether stFont is present.
        jceOutputStream.write(this.uFontId, 14);
        // Tag 15 is skipped only when strMp4Url is null.
        String strMp4Url = this.strMp4Url;
        if (strMp4Url != null) {
            jceOutputStream.write(strMp4Url, 15);
        }
        // The two trailing ids, tags 16 and 17, are always emitted, so every output ends with tag
        // 17.
        jceOutputStream.write(this.uUISourceId, 16);
        jceOutputStream.write(this.uShaderSourceId, 17);
    }
}
