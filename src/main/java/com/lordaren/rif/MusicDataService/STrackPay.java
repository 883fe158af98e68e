/*
 * Holds a track's prices and pay flags as nine int fields, encoded as a JCE struct on tags 0 to 8.
 * Because every field is a primitive, none can be null. writeTo therefore writes every tag on
 * every call, and readFrom reads each one as optional.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 歌曲付费信息
 */
public final class STrackPay extends JceStruct {

	/**
	 * 月支付价格
	 */
	public int pay_month = 0;

	/**
	 * 月支付模式
	 */
	public int pay_month_type = 0;

	/**
	 * 单曲付费
	 */
	public int payment_track = 0;

	/**
	 * 单曲付费标识
	 */
	public int payment_track_type = 0;

	public int pay_play = 0;

	public int pay_down = 0;

	/**
	 * 专辑是否在售
	 */
	public int album_in_sale = 0;

	/**
	 * 所在专辑价格
	 */
	public int payment_album = 0;

	/**
	 * 付费模式
	 */
	public int pay_mode = 0;

	public STrackPay() {
	}
	
	/**
	 * Parameter order matches tag order: pay_month is tag 0, pay_play tag 4, pay_down tag 5 and
	 * pay_mode tag 8.
	 */
	public STrackPay(int pay_month, int pay_month_type, int payment_track, int payment_track_type, int pay_play, int pay_down, int album_in_sale, int payment_album, int pay_mode) {
		this.pay_month = pay_month;
		this.pay_month_type = pay_month_type;
		this.payment_track = payment_track;
		this.payment_track_type = payment_track_type;
		this.pay_play = pay_play;
		this.pay_down = pay_down;
		this.album_in_sale = album_in_sale;
		this.payment_album = payment_album;
		this.pay_mode = pay_mode;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each read passes the field's current value to readInt. On a freshly built instance that
		// value is 0, and on a reused instance it is whatever the field last held.
		this.pay_month = _is.readInt(this.pay_month, 0, false);
		this.pay_month_type = _is.readInt(this.pay_month_type, 1, false);
		this.payment_track = _is.readInt(this.payment_track, 2, false);
		this.payment_track_type = _is.readInt(this.payment_track_type, 3, false);
		this.pay_play = _is.readInt(this.pay_play, 4, false);
		this.pay_down = _is.readInt(this.pay_down, 5, false);
		this.album_in_sale = _is.readInt(this.album_in_sale, 6, false);
		this.payment_album = _is.readInt(this.payment_album, 7, false);
		this.pay_mode = _is.readInt(this.pay_mode, 8, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Written in the same ascending tag order that readFrom reads. A new field takes a new
		// tag, the same in both methods, and leaves the existing numbers as they are.
		_os.writeInt(this.pay_month, 0);
		_os.writeInt(this.pay_month_type, 1);
		_os.writeInt(this.payment_track, 2);
		_os.writeInt(this.payment_track_type, 3);
		_os.writeInt(this.pay_play, 4);
		_os.writeInt(this.pay_down, 5);
		_os.writeInt(this.album_in_sale, 6);
		_os.writeInt(this.payment_album, 7);
		_os.writeInt(this.pay_mode, 8);
	}

}
