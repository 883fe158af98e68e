/*
 * Stores the full record of one light game session as a JCE struct. The fields are the platform
 * id, the core game data, the current status, the partner list and five timestamps for create,
 * start, update, finish and clear. The fields are tagged 0 to 8 in declaration order. writeTo and
 * readFrom walk the same tags in the same order. Only stCoreData and vctPartners can be null and
 * skipped; every int and long is always written.
 */
package com.lordaren.rif.proto_light_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_light_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LightGameSessionDetailDO extends JceStruct {

	public int emPlatformId = 0;
	public GameCenterCoreGameVO stCoreData = null;
	public int emCurStatus = 0;
	public ArrayList<ReportPartnerItem> vctPartners = null;
	public long lCreateTs = 0;
	public long lStartTs = 0;
	public long lUpdateTs = 0;
	public long lFinishTs = 0;
	public long lClearTs = 0;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
		// The read at tag 1 uses the static sample struct cache_stCoreData, and its result
		// replaces the field.
		this.stCoreData = (GameCenterCoreGameVO) jceInputStream.read(cache_stCoreData, 1, false);
		this.emCurStatus = jceInputStream.read(this.emCurStatus, 2, false);
		// The partner list at tag 3 is decoded using the one-item sample list built in the static
		// block.
		this.vctPartners = (ArrayList<ReportPartnerItem>) jceInputStream.read(cache_vctPartners, 3, false);
		// The five timestamps at tags 4 to 8 are read as optional longs, and each keeps its
		// current value as the fallback.
		this.lCreateTs = jceInputStream.read(this.lCreateTs, 4, false);
		this.lStartTs = jceInputStream.read(this.lStartTs, 5, false);
		this.lUpdateTs = jceInputStream.read(this.lUpdateTs, 6, false);
		this.lFinishTs = jceInputStream.read(this.lFinishTs, 7, false);
		this.lClearTs = jceInputStream.read(this.lClearTs, 8, false);
	}

	public static int cache_emPlatformId;
	public static GameCenterCoreGameVO cache_stCoreData = new GameCenterCoreGameVO();
	public static int cache_emCurStatus = 0;
	public static ArrayList<ReportPartnerItem> cache_vctPartners;

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.emPlatformId, 0);
		// A null core data skips tag 1 but does not shift later tags, because every field carries
		// its own fixed number.
		if (null != this.stCoreData) {
			jceOutputStream.write(this.stCoreData, 1);
		}
		jceOutputStream.write(this.emCurStatus, 2);
		if (null != this.vctPartners) {
			jceOutputStream.write(this.vctPartners, 3);
		}
		// The timestamps are written even when zero, so the reader always finds tags 4 to 8.
		jceOutputStream.write(this.lCreateTs, 4);
		jceOutputStream.write(this.lStartTs, 5);
		jceOutputStream.write(this.lUpdateTs, 6);
		jceOutputStream.write(this.lFinishTs, 7);
		jceOutputStream.write(this.lClearTs, 8);
	}

	public LightGameSessionDetailDO() {
	}

	/**
	 * Assigns all nine values directly. The core data and the partner list are shared with the
	 * caller, not copied.
	 */
	public LightGameSessionDetailDO(final int emPlatformId, final GameCenterCoreGameVO stCoreData,
			final int emCurStatus, final ArrayList<ReportPartnerItem> vctPartners, final long lCreateTs,
			final long lStartTs, final long lUpdateTs, final long lFinishTs, final long lClearTs) {
		this.emPlatformId = emPlatformId;
		this.stCoreData = stCoreData;
		this.emCurStatus = emCurStatus;
		this.vctPartners = vctPartners;
		this.lCreateTs = lCreateTs;
		this.lStartTs = lStartTs;
		this.lUpdateTs = lUpdateTs;
		this.lFinishTs = lFinishTs;
		this.lClearTs = lClearTs;
	}

	static {
		// The static block fills cache_vctPartners with one empty ReportPartnerItem for use as the
		// element sample at tag 3.
		cache_vctPartners = new ArrayList<ReportPartnerItem>();
		final ReportPartnerItem tmp = new ReportPartnerItem();
		cache_vctPartners.add(tmp);
	}
}
