/*
 * Holds five long fields and two strings as a Jce structure that is encoded and decoded by numeric
 * tag. writeTo sends each field under tags 0 to 6 in declaration order, and readFrom reads those
 * same tags back, so the pair fixes the wire layout and must stay in step. The constructors set
 * leading fields from arguments and give the rest zero or empty-string defaults. No state is
 * shared beyond the public fields, which callers may change directly between calls.
 */
package dalnozo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HcScorerItem extends JceStruct
{
    private static final long serialVersionUID = 0L;

    /**
     * Gives the id, source id, file size and both timestamps zero and the two strings the empty
     * string, so a new object writes all seven tags.
     */
    public HcScorerItem()
    {
        this.uHcScorerId = 0L;
        this.strHcScorerName = "";
        this.uSourceId = 0L;
        this.strSourceUrl = "";
        this.uFileSize = 0L;
        this.uTimestamp = 0L;
        this.uTemplateTimestamp = 0L;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.uHcScorerId = jceInputStream.readLong(this.uHcScorerId, 0, false);
        this.strHcScorerName = jceInputStream.readString(1, false);
        this.uSourceId = jceInputStream.readLong(this.uSourceId, 2, false);
        this.strSourceUrl = jceInputStream.readString(3, false);
        this.uFileSize = jceInputStream.readLong(this.uFileSize, 4, false);
        this.uTimestamp = jceInputStream.readLong(this.uTimestamp, 5, false);
        this.uTemplateTimestamp = jceInputStream.readLong(this.uTemplateTimestamp, 6, false);
    }

    /**
     * The five longs are always written. The name at tag 1 and the URL at tag 3 are written only
     * when non-null, so a null string produces no entry for its tag. Tags here and in readFrom
     * must agree, or a value written under one field is read into another.
     */
    @Override
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.writeLong(this.uHcScorerId, 0);
        if (this.strHcScorerName != null) {
            jceOutputStream.writeString(this.strHcScorerName, 1);
        }
        jceOutputStream.writeLong(this.uSourceId, 2);
        if (this.strSourceUrl != null) {
            jceOutputStream.writeString(this.strSourceUrl, 3);
        }
        jceOutputStream.writeLong(this.uFileSize, 4);
        jceOutputStream.writeLong(this.uTimestamp, 5);
        jceOutputStream.writeLong(this.uTemplateTimestamp, 6);
    }

    /**
     * The constructors grow by one argument at a time in tag order: id, name, source id, URL, file
     * size, timestamp, template timestamp. Any field not passed keeps the same default the no-arg
     * constructor gives it.
     */
    public HcScorerItem(final long uHcScorerId)
    {
        this.strHcScorerName = "";
        this.uSourceId = 0L;
        this.strSourceUrl = "";
        this.uFileSize = 0L;
        this.uTimestamp = 0L;
        this.uTemplateTimestamp = 0L;
        this.uHcScorerId = uHcScorerId;
    }

    public HcScorerItem(final long uHcScorerId, final String strHcScorerName)
    {
        this.uSourceId = 0L;
        this.strSourceUrl = "";
        this.uFileSize = 0L;
        this.uTimestamp = 0L;
        this.uTemplateTimestamp = 0L;
        this.uHcScorerId = uHcScorerId;
        this.strHcScorerName = strHcScorerName;
    }

    public HcScorerItem(final long uHcScorerId, final String strHcScorerName, final long uSourceId)
    {
        this.strSourceUrl = "";
        this.uFileSize = 0L;
        this.uTimestamp = 0L;
        this.uTemplateTimestamp = 0L;
        this.uHcScorerId = uHcScorerId;
        this.strHcScorerName = strHcScorerName;
        this.uSourceId = uSourceId;
    }

    /**
     * For example, HcScorerItem(7L, null, 3L, null) leaves the file size and both timestamps at 0.
     * writeTo then emits tags 0, 2, 4, 5 and 6 and skips tags 1 and 3, because both strings are
     * null.
     */
    public HcScorerItem(final long uHcScorerId, final String strHcScorerName, final long uSourceId, final String strSourceUrl)
    {
        this.uFileSize = 0L;
        this.uTimestamp = 0L;
        this.uTemplateTimestamp = 0L;
        this.uHcScorerId = uHcScorerId;
        this.strHcScorerName = strHcScorerName;
        this.uSourceId = uSourceId;
        this.strSourceUrl = strSourceUrl;
    }

    public HcScorerItem(final long uHcScorerId, final String strHcScorerName, final long uSourceId, final String strSourceUrl, final long uFileSize)
    {
        this.uTimestamp = 0L;
        this.uTemplateTimestamp = 0L;
        this.uHcScorerId = uHcScorerId;
        this.strHcScorerName = strHcScorerName;
        this.uSourceId = uSourceId;
        this.strSourceUrl = strSourceUrl;
        this.uFileSize = uFileSize;
    }

    public HcScorerItem(final long uHcScorerId, final String strHcScorerName, final long uSourceId, final String strSourceUrl, final long uFileSize, final long uTimestamp)
    {
        this.uTemplateTimestamp = 0L;
        this.uHcScorerId = uHcScorerId;
        this.strHcScorerName = strHcScorerName;
        this.uSourceId = uSourceId;
        this.strSourceUrl = strSourceUrl;
        this.uFileSize = uFileSize;
        this.uTimestamp = uTimestamp;
    }

    /**
     * Assigns every field straight from its argument, including any null string, with no check or
     * copy made here.
     */
    public HcScorerItem(final long uHcScorerId, final String strHcScorerName, final long uSourceId, final String strSourceUrl, final long uFileSize, final long uTimestamp, final long uTemplateTimestamp)
    {
        this.uHcScorerId = uHcScorerId;
        this.strHcScorerName = strHcScorerName;
        this.uSourceId = uSourceId;
        this.strSourceUrl = strSourceUrl;
        this.uFileSize = uFileSize;
        this.uTimestamp = uTimestamp;
        this.uTemplateTimestamp = uTemplateTimestamp;
    }

    /**
     * Declared in the same order as tags 0 to 6 used by readFrom and writeTo.
     */
    public long          uHcScorerId;
    @Nullable
    public String        strHcScorerName;
    public long          uSourceId;
    @Nullable
    public String        strSourceUrl;
    public long          uFileSize;
    public long          uTimestamp;
    /**
     * Written last under tag 6 and read back from the same tag.
     */
    public long          uTemplateTimestamp;
}
