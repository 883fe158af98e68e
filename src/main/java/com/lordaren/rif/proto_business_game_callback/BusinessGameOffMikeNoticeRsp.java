/*
 * Encodes a reply of an int under tag 0 and a string under tag 1 as a JceStruct; the int is always
 * written, while the string is written only when not null.
 */
package com.lordaren.rif.proto_business_game_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class BusinessGameOffMikeNoticeRsp extends JceStruct {
	public int iRet = 0;
	public String strTraceId = "";

	public BusinessGameOffMikeNoticeRsp() {
	}

	@Override
	public void readFrom(JceReader reader) {
		// The int read passes the current iRet; the string read has no such argument, so its
		// result always replaces strTraceId.
		this.iRet = reader.readInt(this.iRet, 0, false);
		this.strTraceId = reader.readString(1, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		writer.writeInt(this.iRet, 0);
		// A null trace id is omitted, so the output then holds only tag 0.
		String str = this.strTraceId;
		if (str != null) {
			writer.writeString(str, 1);
		}
	}

	public BusinessGameOffMikeNoticeRsp(int iRet, String strTraceId) {
		this.iRet = iRet;
		this.strTraceId = strTraceId;
	}
}
