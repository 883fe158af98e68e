/*
 * Encodes a check-anchor-income request with a name, a month string, a check type and a flag under
 * tags 0 to 3, in the same order for reading and writing.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterCheckAnchorIncomeReq extends JceStruct {
	public String strRtxName = "";
	public String strMonth = "";
	public long uCheckType = 0L;
	/**
	 * This flag defaults to true, so on a freshly constructed object a decoded message missing tag
	 * 3 leaves it true.
	 */
	public boolean bGetTmpData = true;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strRtxName = jceInputStream.readString(0, false);
		this.strMonth = jceInputStream.readString(1, false);
		this.uCheckType = jceInputStream.read(this.uCheckType, 2, false);
		this.bGetTmpData = jceInputStream.read(this.bGetTmpData, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Tag 0 here is a string, unlike the sibling requests whose tag 0 is a uid; null strings
		// are skipped.
		if (this.strRtxName != null) {
			jceOutputStream.write(this.strRtxName, 0);
		}
		if (this.strMonth != null) {
			jceOutputStream.write(this.strMonth, 1);
		}
		jceOutputStream.write(this.uCheckType, 2);
		jceOutputStream.write(this.bGetTmpData, 3);
	}

	public SettlementCenterCheckAnchorIncomeReq() {
	}

	public SettlementCenterCheckAnchorIncomeReq(String strRtxName, String strMonth, long uCheckType, boolean bGetTmpData) {
		this.strRtxName = strRtxName;
		this.strMonth = strMonth;
		this.uCheckType = uCheckType;
		this.bGetTmpData = bGetTmpData;
	}
}
