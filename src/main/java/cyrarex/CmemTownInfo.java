/*
 * Record for one town: the Town itself, two long counters, a list of AduitTown entries, a key
 * string and a long timestamp, under JCE tags 0 to 5. writeTo emits the tags in ascending order,
 * the same order readFrom consumes them. Only the null object fields are left out, and the three
 * longs are always written. readFrom depends on the static prototypes at the end, which the class
 * initializer fills before any instance exists.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.Town;

public final class CmemTownInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public Town stTownInfo = null;
	public long uSeq = 0L;
	public long uMaxRoomSeq = 0L;
	@Nullable
	public ArrayList<AduitTown> vctAduitTown = null;
	@Nullable
	public String strUniqKey = "";
	public long lUpdateTs = 0L;

	public CmemTownInfo()
	{
	}

	public CmemTownInfo(Town stTownInfo)
	{
		this.stTownInfo = stTownInfo;
	}

	public CmemTownInfo(Town stTownInfo, long uSeq)
	{
		this.stTownInfo = stTownInfo;
		this.uSeq = uSeq;
	}

	public CmemTownInfo(Town stTownInfo, long uSeq, long uMaxRoomSeq)
	{
		this.stTownInfo = stTownInfo;
		this.uSeq = uSeq;
		this.uMaxRoomSeq = uMaxRoomSeq;
	}

	public CmemTownInfo(Town stTownInfo, long uSeq, long uMaxRoomSeq, ArrayList<AduitTown> vctAduitTown)
	{
		this.stTownInfo = stTownInfo;
		this.uSeq = uSeq;
		this.uMaxRoomSeq = uMaxRoomSeq;
		this.vctAduitTown = vctAduitTown;
	}

	public CmemTownInfo(Town stTownInfo, long uSeq, long uMaxRoomSeq, ArrayList<AduitTown> vctAduitTown,
			String strUniqKey)
	{
		this.stTownInfo = stTownInfo;
		this.uSeq = uSeq;
		this.uMaxRoomSeq = uMaxRoomSeq;
		this.vctAduitTown = vctAduitTown;
		this.strUniqKey = strUniqKey;
	}

	public CmemTownInfo(Town stTownInfo, long uSeq, long uMaxRoomSeq, ArrayList<AduitTown> vctAduitTown,
			String strUniqKey, long lUpdateTs)
	{
		this.stTownInfo = stTownInfo;
		this.uSeq = uSeq;
		this.uMaxRoomSeq = uMaxRoomSeq;
		this.vctAduitTown = vctAduitTown;
		this.strUniqKey = strUniqKey;
		this.lUpdateTs = lUpdateTs;
	}

	@Override
	public void readFrom(JceInputStream _jceis)
	{
		this.stTownInfo = (Town) _jceis.read(cache_stTownInfo, 0, false);
		// Each primitive read passes the field's current value as the default the stream can
		// return when the tag is absent, for example 0 on a fresh object.
		this.uSeq = _jceis.read(this.uSeq, 1, false);
		this.uMaxRoomSeq = _jceis.read(this.uMaxRoomSeq, 2, false);
		this.vctAduitTown = (ArrayList<AduitTown>) _jceis.read(cache_vctAduitTown, 3, false);
		this.strUniqKey = _jceis.readString(4, false);
		this.lUpdateTs = _jceis.read(this.lUpdateTs, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _jceos)
	{
		if (null != this.stTownInfo)
		{
			_jceos.write(this.stTownInfo, 0);
		}
		// Longs have no null state, so tags 1 and 2 are written even when their value is 0.
		_jceos.write(this.uSeq, 1);
		_jceos.write(this.uMaxRoomSeq, 2);
		if (null != this.vctAduitTown)
		{
			_jceos.write(this.vctAduitTown, 3);
		}
		if (null != this.strUniqKey)
		{
			_jceos.write(this.strUniqKey, 4);
		}
		_jceos.write(this.lUpdateTs, 5);
	}

	public static Town cache_stTownInfo = new Town();
	public static ArrayList<AduitTown> cache_vctAduitTown;

	/**
	 * A one-element list holding an empty AduitTown tells the stream to decode tag 3 as a list of
	 * that struct.
	 */
	static
	{
		cache_vctAduitTown = new ArrayList<>();
		AduitTown town = new AduitTown();
		cache_vctAduitTown.add(town);
	}
}
