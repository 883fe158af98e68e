/*
 * Wraps a list of Emoji records under tag 0, and writeTo writes the list only when it is non-null.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemAllEmoji extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Sample list holding one default Emoji, built in the static block and passed to read to give
	 * the decoder the element type. It is shared by every instance.
	 */
	public static ArrayList<Emoji> cache_vctEmojis;

	@Nullable
	public ArrayList<Emoji> vctEmojis = null;

	public CmemAllEmoji()
	{
	}

	public CmemAllEmoji(ArrayList<Emoji> vctEmojis)
	{
		this.vctEmojis = vctEmojis;
	}

	@Override
	public void readFrom(JceInputStream inputStream)
	{
		this.vctEmojis = ((ArrayList)inputStream.read(cache_vctEmojis, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		if (this.vctEmojis != null)
			outputStream.write(this.vctEmojis, 0);
	}

	static
	{
		cache_vctEmojis = new ArrayList();
		Emoji emoji = new Emoji();
		cache_vctEmojis.add(emoji);
	}
}
