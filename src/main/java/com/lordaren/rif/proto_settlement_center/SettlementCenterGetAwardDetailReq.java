/*
 * Encodes a request for award details of one project: the caller's uid and name, the project id, a
 * detail type, and uStartId and uGetNum. Fields sit at tags 0 to 5, and readFrom and writeTo visit
 * them in the same order.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGetAwardDetailReq extends JceStruct {
	public long uUid = 0L;
	public String strRtxName = "";
	public long uProjectId = 0L;
	public long uGetDetailType = 0L;
	/**
	 * uStartId and uGetNum are copied and serialized as given, with no range checks in this class.
	 */
	public long uStartId = 0L;
	public long uGetNum = 0L;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uUid = jceInputStream.read(this.uUid, 0, false);
		this.strRtxName = jceInputStream.readString(1, false);
		this.uProjectId = jceInputStream.read(this.uProjectId, 2, false);
		this.uGetDetailType = jceInputStream.read(this.uGetDetailType, 3, false);
		this.uStartId = jceInputStream.read(this.uStartId, 4, false);
		this.uGetNum = jceInputStream.read(this.uGetNum, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Numeric tags are always written, so a zero uid still appears on the wire; only the name
		// at tag 1 can be omitted.
		jceOutputStream.write(this.uUid, 0);
		if (this.strRtxName != null) {
			jceOutputStream.write(this.strRtxName, 1);
		}
		jceOutputStream.write(this.uProjectId, 2);
		jceOutputStream.write(this.uGetDetailType, 3);
		jceOutputStream.write(this.uStartId, 4);
		jceOutputStream.write(this.uGetNum, 5);
	}

	public SettlementCenterGetAwardDetailReq() {
	}

	public SettlementCenterGetAwardDetailReq(long uUid, String strRtxName, long uProjectId, long uGetDetailType, long uStartId,
			long uGetNum) {
		this.uUid = uUid;
		this.strRtxName = strRtxName;
		this.uProjectId = uProjectId;
		this.uGetDetailType = uGetDetailType;
		this.uStartId = uStartId;
		this.uGetNum = uGetNum;
	}
}
