/*
 * Identifies one game instance by a game type code (tag 0), an instance id string (tag 1) and a
 * sequence number (tag 2). Several structs embed it, and their static caches hold a default
 * instance as the decode sample.
 */
package com.lordaren.rif.proto_town_game_center_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterCoreGameVO extends JceStruct {
	public static int cache_emGameType;
	public int emGameType = 0;
	public String strInstanceId = "";
	public long lSeqId = 0L;

	public GameCenterCoreGameVO() {
	}

	public GameCenterCoreGameVO(int emGameType, String strInstanceId, long lSeqId) {
		this.emGameType = emGameType;
		this.strInstanceId = strInstanceId;
		this.lSeqId = lSeqId;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.emGameType = jceInputStream.readInt(this.emGameType, 0, false);
		this.strInstanceId = jceInputStream.readString(1, false);
		this.lSeqId = jceInputStream.readLong(this.lSeqId, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeInt(this.emGameType, 0);
		// A null instance id drops tag 1 from the output; tags 0 and 2 are always written.
		if (null != this.strInstanceId) {
			jceOutputStream.writeString(this.strInstanceId, 1);
		}

		jceOutputStream.writeLong(this.lSeqId, 2);
	}
}
