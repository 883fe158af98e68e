/*
 * Response holding one integer result code, which starts at 0, is always written as tag 0 and is
 * read back from tag 0.
 */
package com.lordaren.rif.proto_mike_game_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 游戏释放麦位回调回包
 */
public final class MikeGameOffCallbackRsp extends JceStruct {

	public int iRet;

	public MikeGameOffCallbackRsp() {
		this.iRet = 0;
	}

	public MikeGameOffCallbackRsp(int iRet) {
		this.iRet = iRet;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		iRet = jceinputstream.read(iRet, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		jceoutputstream.write(iRet, 0);
	}
}
