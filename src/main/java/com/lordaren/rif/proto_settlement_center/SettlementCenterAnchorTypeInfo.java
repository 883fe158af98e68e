/*
 * Carries an anchor type id and name between peers in the JCE tagged binary format, with readFrom
 * and writeTo using the same tags 0 and 1.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterAnchorTypeInfo extends JceStruct {
	public long uAnchorTypeId = 0L;
	public String strAnchorTypeName = "";

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uAnchorTypeId = jceInputStream.read(this.uAnchorTypeId, 0, false);
		this.strAnchorTypeName = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uAnchorTypeId, 0);
		// A null name is left out of the stream entirely, so the encoded form then holds only tag
		// 0.
		if (this.strAnchorTypeName != null) {
			jceOutputStream.write(this.strAnchorTypeName, 1);
		}
	}

	public SettlementCenterAnchorTypeInfo() {
	}

	public SettlementCenterAnchorTypeInfo(long uAnchorTypeId, String strAnchorTypeName) {
		this.uAnchorTypeId = uAnchorTypeId;
		this.strAnchorTypeName = strAnchorTypeName;
	}
}
