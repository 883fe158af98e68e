/*
 * Groups a partner id at tag 0 with that partner's list of LightGameSessionMetaInfo entries at tag
 * 1. readFrom decodes the list through the static sample, and writeTo omits either field when
 * null.
 */
package com.lordaren.rif.proto_light_game_center_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LightPartnerGamesDO extends JceStruct {

	public String strPartnerId = "";
	public ArrayList<LightGameSessionMetaInfo> vctSessionItems = null;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strPartnerId = jceInputStream.readString(0, false);
		// The sample list cache_vctSessionItems tells the reader to build LightGameSessionMetaInfo
		// elements for tag 1.
		this.vctSessionItems = (ArrayList<LightGameSessionMetaInfo>) jceInputStream.read(cache_vctSessionItems, 1,
				false);
	}

	public static ArrayList<LightGameSessionMetaInfo> cache_vctSessionItems;

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// A null partner id or a null list writes nothing for its tag.
		if (null != this.strPartnerId) {
			jceOutputStream.write(this.strPartnerId, 0);
		}
		if (null != this.vctSessionItems) {
			jceOutputStream.write(this.vctSessionItems, 1);
		}
	}

	public LightPartnerGamesDO() {
	}

	public LightPartnerGamesDO(final String strPartnerId, final ArrayList<LightGameSessionMetaInfo> vctSessionItems) {
		this.strPartnerId = strPartnerId;
		this.vctSessionItems = vctSessionItems;
	}

	static {
		// One default LightGameSessionMetaInfo in the sample list is enough to mark the element
		// type.
		cache_vctSessionItems = new ArrayList<LightGameSessionMetaInfo>();
		final LightGameSessionMetaInfo tmp = new LightGameSessionMetaInfo();
		cache_vctSessionItems.add(tmp);
	}
}
