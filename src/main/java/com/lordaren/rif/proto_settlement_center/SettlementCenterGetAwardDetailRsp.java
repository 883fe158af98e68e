/*
 * Returns a list of AwardItem entries at tag 0 and a total count at tag 1. As in the other
 * list-bearing messages, a static one-element template list tells the stream how to decode tag 0.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGetAwardDetailRsp extends JceStruct {
	public static ArrayList<AwardItem> cache_vecAwardDetail = new ArrayList<>();
	public ArrayList<AwardItem> vecAwardDetail = null;
	public long uAwardTotal = 0L;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.vecAwardDetail = (ArrayList) jceInputStream.read(cache_vecAwardDetail, 0, false);
		this.uAwardTotal = jceInputStream.read(this.uAwardTotal, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// A null list is omitted, so a reader sees no tag 0 at all.
		if (this.vecAwardDetail != null) {
			jceOutputStream.write(this.vecAwardDetail, 0);
		}
		jceOutputStream.write(this.uAwardTotal, 1);
	}

	public SettlementCenterGetAwardDetailRsp() {
	}

	public SettlementCenterGetAwardDetailRsp(ArrayList<AwardItem> vecAwardDetail, long uAwardTotal) {
		this.vecAwardDetail = vecAwardDetail;
		this.uAwardTotal = uAwardTotal;
	}

	static {
		cache_vecAwardDetail.add(new AwardItem());
	}
}
