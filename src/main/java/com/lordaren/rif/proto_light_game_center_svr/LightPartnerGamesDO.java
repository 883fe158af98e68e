package com.lordaren.rif.proto_light_game_center_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.c_2;
import codec.d_2;

/**
 * Sessions grouped under one partner id, at indexes 0 and 1.
 */
public final class LightPartnerGamesDO extends JceStruct {

	public String strPartnerId = "";
	public ArrayList<LightGameSessionMetaInfo> vctSessionItems = null;

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.strPartnerId = jceInputStream.y(0, false);
		this.vctSessionItems = (ArrayList<LightGameSessionMetaInfo>) jceInputStream.h(cache_vctSessionItems, 1,
				false);
	}

	public static ArrayList<LightGameSessionMetaInfo> cache_vctSessionItems;

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// Either field may be null and is then left out.
		if (null != this.strPartnerId) {
			jceOutputStream.m(this.strPartnerId, 0);
		}
		if (null != this.vctSessionItems) {
			jceOutputStream.n(this.vctSessionItems, 1);
		}
	}

	public LightPartnerGamesDO() {
	}

	public LightPartnerGamesDO(final String strPartnerId, final ArrayList<LightGameSessionMetaInfo> vctSessionItems) {
		this.strPartnerId = strPartnerId;
		this.vctSessionItems = vctSessionItems;
	}

	static {
		// One default LightGameSessionMetaInfo, passed to the read of index 1.
		cache_vctSessionItems = new ArrayList<LightGameSessionMetaInfo>();
		final LightGameSessionMetaInfo tmp = new LightGameSessionMetaInfo();
		cache_vctSessionItems.add(tmp);
	}
}
