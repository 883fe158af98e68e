/*
 * Stores one user's game-center state under tags 0 to 3 in both readFrom and writeTo: a user id, a
 * list of status items, a map from integer keys to disabled flags, and a map from integer keys to
 * last core game records. Collections are written only when non-null, so an instance built with
 * the no-arg constructor encodes just the user id.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_town_game_center_webapp.GameCenterCoreGameVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterUserStatusDO extends JceStruct {
	public static ArrayList<GameCenterUserStatusItem> cache_vecItems = new ArrayList<>();
	public static Map<Integer, Boolean> cache_mapDisableGame;
	public static Map<Integer, GameCenterCoreGameVO> cache_mapLastSession;
	public long lUserId = 0L;
	public ArrayList<GameCenterUserStatusItem> vecItems = null;
	public Map<Integer, Boolean> mapDisableGame = null;
	public Map<Integer, GameCenterCoreGameVO> mapLastSession = null;

	public GameCenterUserStatusDO() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.lUserId = jceInputStream.readLong(this.lUserId, 0, false);
		this.vecItems = (ArrayList) jceInputStream.read(cache_vecItems, 1, false);
		this.mapDisableGame = (Map) jceInputStream.read(cache_mapDisableGame, 2, false);
		this.mapLastSession = (Map) jceInputStream.read(cache_mapLastSession, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeLong(this.lUserId, 0);
		if (null != this.vecItems) {
			jceOutputStream.writeCollection(this.vecItems, 1);
		}

		if (null != this.mapDisableGame) {
			jceOutputStream.writeMap(this.mapDisableGame, 2);
		}

		if (null != this.mapLastSession) {
			jceOutputStream.writeMap(this.mapLastSession, 3);
		}

	}

	public GameCenterUserStatusDO(long lUserId, ArrayList<GameCenterUserStatusItem> vecItems, Map<Integer, Boolean> mapDisableGame, Map<Integer, GameCenterCoreGameVO> mapLastSession) {
		this.lUserId = lUserId;
		this.vecItems = vecItems;
		this.mapDisableGame = mapDisableGame;
		this.mapLastSession = mapLastSession;
	}

	static {
		// Each cache gets exactly one sample entry, under key 0 for the maps, so the list element,
		// map key and map value types are all present when it is passed to the reader. These
		// objects are static and shared, so changing them affects every decode.
		cache_vecItems.add(new GameCenterUserStatusItem());
		cache_mapDisableGame = new HashMap<>();
		cache_mapDisableGame.put(0, false);
		cache_mapLastSession = new HashMap<>();
		cache_mapLastSession.put(0, new GameCenterCoreGameVO());
	}
}
