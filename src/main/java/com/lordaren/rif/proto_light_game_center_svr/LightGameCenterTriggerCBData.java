/*
 * Callback payload for a light game: a platform id at tag 0, the core game data at tag 1 and a
 * list of partner id strings at tag 2. readFrom uses the static cache_ samples to decode the
 * struct and the list, and writeTo leaves out either one when null.
 */
package com.lordaren.rif.proto_light_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_light_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LightGameCenterTriggerCBData extends JceStruct {

	public int emPlatformId = 0;
	public GameCenterCoreGameVO stCoreData = null;
	public ArrayList<String> vctPartnerIds = null;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
		// cache_stCoreData serves as the sample struct for tag 1, and the result is cast to
		// GameCenterCoreGameVO.
		this.stCoreData = (GameCenterCoreGameVO) jceInputStream.read(cache_stCoreData, 1, false);
		// The string list is decoded with cache_vctPartnerIds as its sample, and the result is
		// cast to ArrayList<String>.
		this.vctPartnerIds = (ArrayList<String>) jceInputStream.read(cache_vctPartnerIds, 2, false);
	}

	public static int cache_emPlatformId;
	public static GameCenterCoreGameVO cache_stCoreData = new GameCenterCoreGameVO();
	public static ArrayList<String> cache_vctPartnerIds;

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.emPlatformId, 0);
		// A null core data struct or a null id list is skipped, so the decoder sees those tags
		// absent.
		if (null != this.stCoreData) {
			jceOutputStream.write(this.stCoreData, 1);
		}
		if (null != this.vctPartnerIds) {
			jceOutputStream.write(this.vctPartnerIds, 2);
		}
	}

	public LightGameCenterTriggerCBData() {
	}

	public LightGameCenterTriggerCBData(final int emPlatformId, final GameCenterCoreGameVO stCoreData,
			final ArrayList<String> vctPartnerIds) {
		this.emPlatformId = emPlatformId;
		this.stCoreData = stCoreData;
		this.vctPartnerIds = vctPartnerIds;
	}

	static {
		// The single empty string in the sample list marks the element type as String for decoding
		// tag 2.
		cache_vctPartnerIds = new ArrayList<String>();
		cache_vctPartnerIds.add("");
	}
}
