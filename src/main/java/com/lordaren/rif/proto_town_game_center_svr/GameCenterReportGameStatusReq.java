/*
 * Carries a game-status report as a tagged JCE struct: a platform id, a current status code, one
 * core game record and a list of users. readFrom and writeTo must use the same tag for each field
 * (0 platform, 1 status, 2 core data, 3 users). Renumbering only one side breaks decoding of
 * messages already encoded the other way.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_town_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterReportGameStatusReq extends JceStruct {
	public static int cache_emCurGameStatus;
	public static int cache_emPlatformId;
	public static GameCenterCoreGameVO cache_stCoreData = new GameCenterCoreGameVO();
	/**
	 * This list is static and shared by every instance. It is passed to the reader as a sample of
	 * the list's shape, and the static block seeds it with one default user so an element is
	 * present.
	 */
	public static ArrayList<GameCenterSimpleUser> cache_vecUsers = new ArrayList<>();
	public int emPlatformId = 0;
	public int emCurGameStatus = 0;
	public GameCenterCoreGameVO stCoreData = null;
	public ArrayList<GameCenterSimpleUser> vecUsers = null;

	public GameCenterReportGameStatusReq() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.emPlatformId = jceInputStream.readInt(this.emPlatformId, 0, false);
		this.emCurGameStatus = jceInputStream.readInt(this.emCurGameStatus, 1, false);
		this.stCoreData = (GameCenterCoreGameVO) jceInputStream.readStruct(cache_stCoreData, 2, false);
		this.vecUsers = (ArrayList) jceInputStream.read(cache_vecUsers, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeInt(this.emPlatformId, 0);
		jceOutputStream.writeInt(this.emCurGameStatus, 1);
		// A null struct or list is left out of the output entirely rather than written empty, so a
		// reader sees tag 2 or 3 as missing.
		if (null != this.stCoreData) {
			jceOutputStream.writeStruct(this.stCoreData, 2);
		}

		if (null != this.vecUsers) {
			jceOutputStream.writeCollection(this.vecUsers, 3);
		}

	}

	public GameCenterReportGameStatusReq(int emPlatformId, int emCurGameStatus, GameCenterCoreGameVO stCoreData, ArrayList<GameCenterSimpleUser> vecUsers) {
		this.emPlatformId = emPlatformId;
		this.emCurGameStatus = emCurGameStatus;
		this.stCoreData = stCoreData;
		this.vecUsers = vecUsers;
	}

	static {
		cache_vecUsers.add(new GameCenterSimpleUser());
	}
}
