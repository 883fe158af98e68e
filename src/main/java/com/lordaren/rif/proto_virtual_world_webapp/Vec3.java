/*
 * Three float components serialized at tags 0, 1 and 2. All three are always written, so a default
 * Vec3 encodes as three zeros.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Vector数据结构
 */
public final class Vec3 extends JceStruct {
	public float lX = 0.0F;
	public float lY = 0.0F;
	public float lZ = 0.0F;

	public Vec3() {
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Components are read in tag order, matching writeTo.
		this.lX = _is.read(this.lX, 0, false);
		this.lY = _is.read(this.lY, 1, false);
		this.lZ = _is.read(this.lZ, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lX, 0);
		_os.write(this.lY, 1);
		_os.write(this.lZ, 2);
	}

	public Vec3(float lX, float lY, float lZ) {
		this.lX = lX;
		this.lY = lY;
		this.lZ = lZ;
	}
}
