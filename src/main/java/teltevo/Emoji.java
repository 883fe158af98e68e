/*
 * Describes one emoji with an id at tag 0 and name, description and picture URL strings at tags 1
 * to 3. CmemAllEmoji carries lists of these records.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Emoji extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iEmojiId = 0;

	@Nullable
	public String strName = "";

	@Nullable
	public String strDesc = "";

	@Nullable
	public String strPicUrl = "";

	public Emoji()
	{
	}

	public Emoji(int iEmojiId)
	{
		this.iEmojiId = iEmojiId;
	}

	public Emoji(int iEmojiId, String strName)
	{
		this.iEmojiId = iEmojiId;
		this.strName = strName;
	}

	public Emoji(int iEmojiId, String strName, String strDesc)
	{
		this.iEmojiId = iEmojiId;
		this.strName = strName;
		this.strDesc = strDesc;
	}

	/**
	 * Constructors take a growing prefix of the fields in tag order. Fields that are not passed
	 * keep 0 or the empty string.
	 */
	public Emoji(int iEmojiId, String strName, String strDesc, String strPicUrl)
	{
		this.iEmojiId = iEmojiId;
		this.strName = strName;
		this.strDesc = strDesc;
		this.strPicUrl = strPicUrl;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.iEmojiId = inputStream.read(this.iEmojiId, 0, false);
		this.strName = inputStream.readString(1, false);
		this.strDesc = inputStream.readString(2, false);
		this.strPicUrl = inputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream)
	{
		// The id is always written, while each string is written only when non-null. The
		// empty-string defaults are non-null, so a default Emoji still emits all four tags.
		outputStream.write(this.iEmojiId, 0);
		if (this.strName != null)
			outputStream.write(this.strName, 1);
		if (this.strDesc != null)
			outputStream.write(this.strDesc, 2);
		if (this.strPicUrl != null)
			outputStream.write(this.strPicUrl, 3);
	}
}
