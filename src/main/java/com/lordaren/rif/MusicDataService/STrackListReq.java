/*
 * Request for a list of track ids, encoded as a JCE struct with six int fields on tags 0 to 5.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 歌曲列表请求
 */
public final class STrackListReq extends JceStruct {

	/**
	 * 业务ID
	 */
	public int bid = 0;

	/**
	 * 请求歌曲类型
	 */
	public int type = 0;

	public int id = 0;

	/**
	 * 排序规则
	 */
	public int sort_by = 0;

	/**
	 * 起始点
	 */
	public int start = 0;

	/**
	 * 结束点
	 */
	public int end = 0;

	public STrackListReq() {
	}
	
	public STrackListReq(int bid, int type, int id, int sort_by, int start, int end) {
		this.bid = bid;
		this.type = type;
		this.id = id;
		this.sort_by = sort_by;
		this.start = start;
		this.end = end;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Tags 0 to 3 are read with isRequire true; only start and end, at tags 4 and 5, are read
		// as optional.
		this.bid = _is.readInt(this.bid, 0, true);
		this.type = _is.readInt(this.type, 1, true);
		this.id = _is.readInt(this.id, 2, true);
		this.sort_by = _is.readInt(this.sort_by, 3, true);
		this.start = _is.readInt(this.start, 4, false);
		this.end = _is.readInt(this.end, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// All six ints are written unconditionally, so even a zero start or end appears in the
		// output.
		_os.writeInt(this.bid, 0);
		_os.writeInt(this.type, 1);
		_os.writeInt(this.id, 2);
		_os.writeInt(this.sort_by, 3);
		_os.writeInt(this.start, 4);
		_os.writeInt(this.end, 5);
	}

}
