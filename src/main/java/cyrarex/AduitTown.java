/*
 * Carries one Town together with a string key as a JCE struct. writeTo puts the town under tag 0
 * and the key under tag 1, and readFrom reads the same two tags back, each as optional.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.Town;

public final class AduitTown extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public Town stTownInfo = null;
	@Nullable
	public String strUniqKey = "";

	public AduitTown()
	{
	}

	public AduitTown(Town stTownInfo)
	{
		this.stTownInfo = stTownInfo;
	}

	public AduitTown(Town stTownInfo, String strUniqKey)
	{
		this.stTownInfo = stTownInfo;
		this.strUniqKey = strUniqKey;
	}

	@Override
	public void readFrom(JceInputStream _jceis)
	{
		this.stTownInfo = (Town) _jceis.read(cache_stTownInfo, 0, false);
		this.strUniqKey = _jceis.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _jceos)
	{
		if (null != this.stTownInfo)
		{
			_jceos.write(this.stTownInfo, 0);
		}
		if (null != this.strUniqKey)
		{
			_jceos.write(this.strUniqKey, 1);
		}
	}

	/**
	 * Prototype that tells the stream which struct type to decode for tag 0; it is static, so
	 * every instance shares it.
	 */
	public static Town cache_stTownInfo = new Town();
}
