/*
 * Holds a platform id, one core game record and a list of anchor ids, read and written under tags
 * 0, 1 and 2. Every field is optional on read. A missing tag 0 leaves emPlatformId at its current
 * value, because that value is passed in as the default.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_town_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterTriggerCBData extends JceStruct {
	public static int cache_emPlatformId;
	public static GameCenterCoreGameVO cache_stCoreData = new GameCenterCoreGameVO();
	/**
	 * Shared static sample for decoding tag 2. The static block seeds it with one 0L so the reader
	 * has a Long element to go by.
	 */
	public static ArrayList<Long> cache_vecAnchorIds = new ArrayList<>();
	public int emPlatformId = 0;
	public GameCenterCoreGameVO stCoreData = null;
	public ArrayList<Long> vecAnchorIds = null;

	public GameCenterTriggerCBData() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.emPlatformId = jceInputStream.readInt(this.emPlatformId, 0, false);
		this.stCoreData = (GameCenterCoreGameVO) jceInputStream.readStruct(cache_stCoreData, 1, false);
		this.vecAnchorIds = (ArrayList) jceInputStream.read(cache_vecAnchorIds, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeInt(this.emPlatformId, 0);
		if (null != this.stCoreData) {
			jceOutputStream.writeStruct(this.stCoreData, 1);
		}

		if (null != this.vecAnchorIds) {
			jceOutputStream.writeCollection(this.vecAnchorIds, 2);
		}

	}

	public GameCenterTriggerCBData(int emPlatformId, GameCenterCoreGameVO stCoreData, ArrayList<Long> vecAnchorIds) {
		this.emPlatformId = emPlatformId;
		this.stCoreData = stCoreData;
		this.vecAnchorIds = vecAnchorIds;
	}

	static {
		cache_vecAnchorIds.add(0L);
	}
}
