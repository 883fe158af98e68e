/*
 * Request that reports a light game's current status: a platform id and a status code at tags 0
 * and 1, the core game data at tag 2, and the partner list at tag 3. The static cache_ objects are
 * handed to readFrom as type samples for the struct and the list. A null struct or null list is
 * left out by writeTo, and readFrom treats every tag as optional.
 */
package com.lordaren.rif.proto_light_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_light_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LightGameCenterReportGameStatusReq extends JceStruct {

	public int emPlatformId = 0;
	public int emCurGameStatus = 0;
	public GameCenterCoreGameVO stCoreData = null;
	public ArrayList<ReportPartnerItem> vctPartners = null;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
		this.emCurGameStatus = jceInputStream.read(this.emCurGameStatus, 1, false);
		// cache_stCoreData is passed only as the sample struct for tag 2, and the read result is
		// cast back to GameCenterCoreGameVO.
		this.stCoreData = (GameCenterCoreGameVO) jceInputStream.read(cache_stCoreData, 2, false);
		// The list read uses cache_vctPartners, whose single element tells the decoder which
		// struct to build for each item.
		this.vctPartners = (ArrayList<ReportPartnerItem>) jceInputStream.read(cache_vctPartners, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.emPlatformId, 0);
		jceOutputStream.write(this.emCurGameStatus, 1);
		// Object fields are written only when non-null, while both ints at tags 0 and 1 are always
		// written.
		if (null != this.stCoreData) {
			jceOutputStream.write(this.stCoreData, 2);
		}
		if (null != this.vctPartners) {
			jceOutputStream.write(this.vctPartners, 3);
		}
	}

	public LightGameCenterReportGameStatusReq() {
	}

	/**
	 * Keeps the given core data and partner list by reference and does not copy them.
	 */
	public LightGameCenterReportGameStatusReq(final int emPlatformId, final int emCurGameStatus,
			final GameCenterCoreGameVO stCoreData, final ArrayList<ReportPartnerItem> vctPartners) {
		this.emPlatformId = emPlatformId;
		this.emCurGameStatus = emCurGameStatus;
		this.stCoreData = stCoreData;
		this.vctPartners = vctPartners;
	}

	public static int cache_emCurGameStatus;
	public static int cache_emPlatformId;
	public static GameCenterCoreGameVO cache_stCoreData = new GameCenterCoreGameVO();
	public static ArrayList<ReportPartnerItem> cache_vctPartners;

	static {
		// Puts one default ReportPartnerItem into the sample list so the element type is known
		// when tag 3 is decoded.
		cache_vctPartners = new ArrayList<ReportPartnerItem>();
		final ReportPartnerItem tmp = new ReportPartnerItem();
		cache_vctPartners.add(tmp);
	}
}
