/*
 * Response carrying a list of Town templates at tag 0, a passback string at tag 1 and the bHasMore
 * flag at tag 2. The list and the string are skipped on write when null, while the boolean is
 * always written. readFrom reads the three tags back in the same order.
 */
package cyrarex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import solrelor.Town;

public final class GetTemplateListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	@Nullable
	public ArrayList<Town> vctTownTemplate = null;
	@Nullable
	public String strPassBack = "";
	public boolean bHasMore = false;

	public GetTemplateListRsp()
	{
	}

	public GetTemplateListRsp(ArrayList<Town> vctTownTemplate)
	{
		this.vctTownTemplate = vctTownTemplate;
	}

	public GetTemplateListRsp(ArrayList<Town> vctTownTemplate, String strPassBack)
	{
		this.vctTownTemplate = vctTownTemplate;
		this.strPassBack = strPassBack;
	}

	public GetTemplateListRsp(ArrayList<Town> vctTownTemplate, String strPassBack, boolean bHasMore)
	{
		this.vctTownTemplate = vctTownTemplate;
		this.strPassBack = strPassBack;
		this.bHasMore = bHasMore;
	}

	@Override
	public void readFrom(JceInputStream _jceis)
	{
		this.vctTownTemplate = (ArrayList<Town>) _jceis.read(cache_vctTownTemplate, 0, false);
		this.strPassBack = _jceis.readString(1, false);
		// The flag's current value is passed as the fallback, so a new instance reads false when
		// tag 2 is absent.
		this.bHasMore = _jceis.read(this.bHasMore, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _jceos)
	{
		if (null != this.vctTownTemplate)
		{
			_jceos.write(this.vctTownTemplate, 0);
		}
		if (null != this.strPassBack)
		{
			_jceos.write(this.strPassBack, 1);
		}
		_jceos.write(this.bHasMore, 2);
	}

	public static ArrayList<Town> cache_vctTownTemplate;

	/**
	 * One empty Town in the prototype list lets the stream decode tag 0 as a list of Town structs.
	 */
	static
	{
		cache_vctTownTemplate = new ArrayList<>();
		Town town = new Town();
		cache_vctTownTemplate.add(town);
	}
}
