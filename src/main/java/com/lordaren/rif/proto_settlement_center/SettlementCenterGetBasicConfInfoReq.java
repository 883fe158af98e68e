/*
 * Encodes a request for basic configuration info carrying only a uid at tag 0 and a name string at
 * tag 1.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGetBasicConfInfoReq extends JceStruct {
	public long uUid = 0L;
	public String strRtxName = "";

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uUid = jceInputStream.read(this.uUid, 0, false);
		this.strRtxName = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uUid, 0);
		// The name is written only when non-null; the uid is always written, even as 0.
		if (this.strRtxName != null) {
			jceOutputStream.write(this.strRtxName, 1);
		}
	}

	public SettlementCenterGetBasicConfInfoReq() {
	}

	public SettlementCenterGetBasicConfInfoReq(long uUid, String strRtxName) {
		this.uUid = uUid;
		this.strRtxName = strRtxName;
	}
}
