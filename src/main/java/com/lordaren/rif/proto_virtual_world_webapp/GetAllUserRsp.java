/*
 * Carries a list of WorldUserMeta at tag 0. writeTo omits the tag when the list is null, and
 * readFrom sets the field to the list returned by read, cast to the element type.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAllUserRsp extends JceStruct {
	/**
	 * Shared static template list. The static block below puts one default WorldUserMeta in it, so
	 * read has an element example to decode against.
	 */
	public static ArrayList<WorldUserMeta> cache_vecAllUserMeta = new ArrayList<WorldUserMeta>();
	static {
		WorldUserMeta stInitVal = new WorldUserMeta();
		cache_vecAllUserMeta.add(stInitVal);
	}
	public ArrayList<WorldUserMeta> vecAllUserMeta = null;

	public GetAllUserRsp() {
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.vecAllUserMeta) {
			_os.write(this.vecAllUserMeta, 0);
		}
	}

	public GetAllUserRsp(ArrayList<WorldUserMeta> vecAllUserMeta) {
		this.vecAllUserMeta = vecAllUserMeta;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vecAllUserMeta = (ArrayList<WorldUserMeta>) _is.read(cache_vecAllUserMeta, 0, false);
	}
}
