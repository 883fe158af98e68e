/*
 * Response carrying a list of track ids plus a total count, encoded as a JCE struct on tags 0 to
 * 2, each of which readFrom reads as required.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 歌曲列表应答
 */
public final class STrackListResp extends JceStruct {

	public int id = 0;

	/**
	 * 音乐id列表
	 */
	public ArrayList<Long> track_ids = null;

	/**
	 * 总歌曲数量
	 */
	public int total_tracks = 0;

	public STrackListResp() {
	}
	
	public STrackListResp(int id, ArrayList<Long> track_ids, int total_tracks) {
		this.id = id;
		this.track_ids = track_ids;
		this.total_tracks = total_tracks;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.id = _is.readInt(this.id, 0, true);
		// The list comes back through readList with cache_track_ids as the type sample and is cast
		// unchecked to ArrayList<Long>.
		this.track_ids = (ArrayList<Long>) _is.readList(cache_track_ids, 1, true);
		this.total_tracks = _is.readInt(this.total_tracks, 2, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.writeInt(this.id, 0);
		_os.writeList(this.track_ids, 1);
		_os.writeInt(this.total_tracks, 2);
	}

	// Sample element tells the decoder the list's element type
	public static ArrayList<Long> cache_track_ids = new ArrayList<Long>();
	static {
		// 0L is a Long rather than an Integer, matching the list's declared element type.
		cache_track_ids.add(0L);
	}

}
