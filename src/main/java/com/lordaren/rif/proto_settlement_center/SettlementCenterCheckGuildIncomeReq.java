/*
 * Encodes a check-guild-income request: a name and a month string at tags 0 and 1, and a check
 * type at tag 2.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterCheckGuildIncomeReq extends JceStruct {
	public String strRtxName = "";
	public String strMonth = "";
	/**
	 * An int with default 0; readFrom keeps the current value when tag 2 is missing.
	 */
	public int iCheckType = 0;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strRtxName = jceInputStream.readString(0, false);
		this.strMonth = jceInputStream.readString(1, false);
		this.iCheckType = jceInputStream.read(this.iCheckType, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Both strings are written only when non-null, so either can be missing from the stream.
		if (this.strRtxName != null) {
			jceOutputStream.write(this.strRtxName, 0);
		}
		if (this.strMonth != null) {
			jceOutputStream.write(this.strMonth, 1);
		}
		jceOutputStream.write(this.iCheckType, 2);
	}

	public SettlementCenterCheckGuildIncomeReq() {
	}

	public SettlementCenterCheckGuildIncomeReq(String strRtxName, String strMonth, int iCheckType) {
		this.strRtxName = strRtxName;
		this.strMonth = strMonth;
		this.iCheckType = iCheckType;
	}
}
