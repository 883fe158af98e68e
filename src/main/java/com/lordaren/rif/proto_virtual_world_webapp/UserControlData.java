/*
 * Serializes a set of control inputs: two boolean flags at tags 0–1, four floats at tags 2–5 and
 * two nested Vec3 values at tags 6–7. The primitives are always written, while each vector is
 * skipped when null. readFrom decodes each vector against its own static template.
 */
package com.lordaren.rif.proto_virtual_world_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 用户控制数据包体
 */
public final class UserControlData extends JceStruct {

	public boolean bIsJump = false;
	public boolean bIsCrouch = false;
	public float fHorizontal = 0.0F;
	public float fVertical = 0.0F;
	public float fMouseX = 0.0F;
	public float fMouseY = 0.0F;
	/**
	 * Static template shared by all instances and passed to read when decoding tag 6.
	 */
	public static Vec3 cache_vecForward = new Vec3();
	public Vec3 vecForward = null;
	/**
	 * Same role for tag 7; the two templates are separate objects.
	 */
	public static Vec3 cache_vecRight = new Vec3();
	public Vec3 vecRight = null;

	public UserControlData() {
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.bIsJump = _is.read(this.bIsJump, 0, false);
		this.bIsCrouch = _is.read(this.bIsCrouch, 1, false);
		this.fHorizontal = _is.read(this.fHorizontal, 2, false);
		this.fVertical = _is.read(this.fVertical, 3, false);
		this.fMouseX = _is.read(this.fMouseX, 4, false);
		this.fMouseY = _is.read(this.fMouseY, 5, false);
		// The vector fields are set to whatever read returns, cast to Vec3.
		this.vecForward = (Vec3) _is.read(cache_vecForward, 6, false);
		this.vecRight = (Vec3) _is.read(cache_vecRight, 7, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.bIsJump, 0);
		_os.write(this.bIsCrouch, 1);
		_os.write(this.fHorizontal, 2);
		_os.write(this.fVertical, 3);
		_os.write(this.fMouseX, 4);
		_os.write(this.fMouseY, 5);
		// A null vector omits its tag, so the output may end at tag 5 or skip tag 6 while still
		// holding tag 7.
		if (null != this.vecForward) {
			_os.write(this.vecForward, 6);
		}
		if (null != this.vecRight) {
			_os.write(this.vecRight, 7);
		}
	}

	public UserControlData(boolean bIsJump, boolean bIsCrouch, float fHorizontal, float fVertical, float fMouseX, float fMouseY, Vec3 vecForward, Vec3 vecRight) {
		this.bIsJump = bIsJump;
		this.bIsCrouch = bIsCrouch;
		this.fHorizontal = fHorizontal;
		this.fVertical = fVertical;
		this.fMouseX = fMouseX;
		this.fMouseY = fMouseY;
		this.vecForward = vecForward;
		this.vecRight = vecRight;
	}
}
