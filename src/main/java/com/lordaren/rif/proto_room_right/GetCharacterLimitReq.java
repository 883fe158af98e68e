/*
 * Requests character limits for a platform id and a long of character mask bits. Both fields are
 * primitives, so writeTo always emits tags 0 and 1, and readFrom keeps the current value of any
 * tag missing from the input.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCharacterLimitReq extends JceStruct {
	public static int cache_emPlatformId;
	public int emPlatformId;
	public long lCharacterMasks;

	public GetCharacterLimitReq() {
		emPlatformId = 0;
		lCharacterMasks = 0;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		emPlatformId = jceInputStream.read(emPlatformId, 0, false);
		lCharacterMasks = jceInputStream.read(lCharacterMasks, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(emPlatformId, 0);
		jceOutputStream.write(lCharacterMasks, 1);
	}

	public GetCharacterLimitReq(int emPlatformId, long lCharacterMasks) {
		this.emPlatformId = emPlatformId;
		this.lCharacterMasks = lCharacterMasks;
	}

}
