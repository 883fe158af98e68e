/*
 * Carries extra descriptive data for a track, including a nested participator struct, and encodes
 * it as a JCE struct on tags 0 to 4. readFrom and writeTo walk the tags in the same ascending
 * order. The nested struct is read through the shared static cache_participator and written with
 * writeStruct.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 歌曲其他信息
 */
public final class STrackEx extends JceStruct {

	/**
	 * 歌曲简介
	 */
	public String desc = "";

	/**
	 * 获奖记录
	 */
	public String winning_records = "";

	/**
	 * 创作背景
	 */
	public String create_background = "";

	/**
	 * 参与人群
	 */
	public STrackParticipator participator = null;

	/**
	 * 是否是主题歌
	 */
	public int theme_song = 0;

	public STrackEx() {
	}
	
	public STrackEx(String desc, String winning_records, String create_background, STrackParticipator participator, int theme_song) {
		this.desc = desc;
		this.winning_records = winning_records;
		this.create_background = create_background;
		this.participator = participator;
		this.theme_song = theme_song;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.desc = _is.readString(0, false);
		this.winning_records = _is.readString(1, false);
		this.create_background = _is.readString(2, false);
		// The result of readStruct is cast to STrackParticipator; like every field here, tag 3 is
		// read as optional.
		this.participator = (STrackParticipator) _is.readStruct(cache_participator, 3, false);
		this.theme_song = _is.readInt(this.theme_song, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.desc) {
			_os.writeString(this.desc, 0);
		}
		if (null != this.winning_records) {
			_os.writeString(this.winning_records, 1);
		}
		if (null != this.create_background) {
			_os.writeString(this.create_background, 2);
		}
		// A null participator, the default, leaves tag 3 out entirely, whereas theme_song below
		// has no check and is always written.
		if (null != this.participator) {
			_os.writeStruct(this.participator, 3);
		}
		_os.writeInt(this.theme_song, 4);
	}

	// Prototype instance the decoder uses to read the participator struct
	public static STrackParticipator cache_participator = new STrackParticipator();

}
