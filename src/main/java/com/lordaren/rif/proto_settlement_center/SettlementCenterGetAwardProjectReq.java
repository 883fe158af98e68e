/*
 * Encodes a request listing award projects: uid and name at tags 0 and 1, then uStartId, uGetNum
 * and uPageType at tags 2 to 4. Tag numbers are the wire contract with the peer, so renaming
 * fields is harmless but changing the tags is not.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGetAwardProjectReq extends JceStruct {
	public long uUid = 0L;
	public String strRtxName = "";
	public long uStartId = 0L;
	public long uGetNum = 0L;
	public long uPageType = 0L;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The uid at tag 0 is read with its current value as fallback, while the name string at
		// tag 1 is replaced by whatever readString returns.
		this.uUid = jceInputStream.read(this.uUid, 0, false);
		this.strRtxName = jceInputStream.readString(1, false);
		this.uStartId = jceInputStream.read(this.uStartId, 2, false);
		this.uGetNum = jceInputStream.read(this.uGetNum, 3, false);
		this.uPageType = jceInputStream.read(this.uPageType, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uUid, 0);
		if (this.strRtxName != null) {
			jceOutputStream.write(this.strRtxName, 1);
		}
		jceOutputStream.write(this.uStartId, 2);
		jceOutputStream.write(this.uGetNum, 3);
		jceOutputStream.write(this.uPageType, 4);
	}

	public SettlementCenterGetAwardProjectReq() {
	}

	public SettlementCenterGetAwardProjectReq(long uUid, String strRtxName, long uStartId, long uGetNum, long uPageType) {
		this.uUid = uUid;
		this.strRtxName = strRtxName;
		this.uStartId = uStartId;
		this.uGetNum = uGetNum;
		this.uPageType = uPageType;
	}
}
