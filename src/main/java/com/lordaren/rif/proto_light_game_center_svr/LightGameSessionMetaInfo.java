/*
 * Describes one game session entry: the platform id and component type at tags 0 and 1, the
 * session id string at tag 2, the partner list at tag 3 and the creation time at tag 4.
 * LightPartnerGamesDO decodes lists of this struct. readFrom reads every tag as optional, and
 * writeTo skips a null session id or a null partner list.
 */
package com.lordaren.rif.proto_light_game_center_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LightGameSessionMetaInfo extends JceStruct {

	public int emPlatformId = 0;
	public int emComponentType = 0;
	public String strSessionId = "";
	public ArrayList<ReportPartnerItem> vctPartners = null;
	public long lCreateTs = 0;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
		this.emComponentType = jceInputStream.read(this.emComponentType, 1, false);
		// The session id is read as an optional string at tag 2.
		this.strSessionId = jceInputStream.readString(2, false);
		// cache_vctPartners acts as the sample for decoding the list at tag 3, and its single item
		// gives the element type.
		this.vctPartners = (ArrayList<ReportPartnerItem>) jceInputStream.read(cache_vctPartners, 3, false);
		this.lCreateTs = jceInputStream.read(this.lCreateTs, 4, false);
	}

	public static int cache_emComponentType;
	public static int cache_emPlatformId;
	public static ArrayList<ReportPartnerItem> cache_vctPartners;

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.emPlatformId, 0);
		jceOutputStream.write(this.emComponentType, 1);
		// Null object fields are left out, but lCreateTs is still written at tag 4.
		if (null != this.strSessionId) {
			jceOutputStream.write(this.strSessionId, 2);
		}
		if (null != this.vctPartners) {
			jceOutputStream.write(this.vctPartners, 3);
		}
		jceOutputStream.write(this.lCreateTs, 4);
	}

	public LightGameSessionMetaInfo() {
	}

	public LightGameSessionMetaInfo(final int emPlatformId, final int emComponentType, final String strSessionId,
			final ArrayList<ReportPartnerItem> vctPartners, final long lCreateTs) {
		this.emPlatformId = emPlatformId;
		this.emComponentType = emComponentType;
		this.strSessionId = strSessionId;
		this.vctPartners = vctPartners;
		this.lCreateTs = lCreateTs;
	}

	static {
		// Builds the one-element sample list when the class loads, before any readFrom call needs
		// it.
		cache_vctPartners = new ArrayList<ReportPartnerItem>();
		final ReportPartnerItem tmp = new ReportPartnerItem();
		cache_vctPartners.add(tmp);
	}
}
