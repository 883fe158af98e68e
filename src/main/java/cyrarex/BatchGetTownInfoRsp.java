/*
 * Response mapping string keys to CmemTownInfo entries, sent as one JCE map under tag 0. A null
 * map writes nothing, and readFrom reads the tag as optional.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetTownInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public Map<String, CmemTownInfo> mapCmemTownInfo = null;

	public BatchGetTownInfoRsp()
	{
	}

	public BatchGetTownInfoRsp(Map<String, CmemTownInfo> mapCmemTownInfo)
	{
		this.mapCmemTownInfo = mapCmemTownInfo;
	}

	@Override
	public void readFrom(JceInputStream _jceis)
	{
		this.mapCmemTownInfo = (Map<String, CmemTownInfo>) _jceis.read(cache_mapCmemTownInfo, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _jceos)
	{
		if (null != this.mapCmemTownInfo)
		{
			_jceos.write(this.mapCmemTownInfo, 0);
		}
	}

	public static Map<String, CmemTownInfo> cache_mapCmemTownInfo;

	/**
	 * The single empty-key entry is a sample from which the stream learns both the map's key type
	 * and its value type.
	 */
	static
	{
		cache_mapCmemTownInfo = new HashMap<>();
		CmemTownInfo info = new CmemTownInfo();
		cache_mapCmemTownInfo.put("", info);
	}
}
