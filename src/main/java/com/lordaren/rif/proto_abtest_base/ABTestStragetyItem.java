/*
 * Carries one module's strategy result from an A/B test and converts it to and from the JCE tagged
 * binary format. writeTo emits each field under a fixed tag from 0 to 5, and readFrom reads the
 * same tags back, so a field must keep the same tag number in both methods. The static samples
 * built in the static block are handed to readFrom to describe the map and nested struct it
 * decodes.
 */
package com.lordaren.rif.proto_abtest_base;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 一个模块某一次策略返回
 */
public final class ABTestStragetyItem extends JceStruct {
	/**
	 * Sample map whose single empty-string pair only tells the reader that tag 3 holds String keys
	 * and String values; this class never reads its contents, and it is shared by every instance.
	 */
	public static Map<String, String> cache_mapParams;
	public static AbtestPassback cache_passback;

	/**
	 * 实验ID
	 */
	public String testId;

	/**
	 * 资源位ID
	 */
	public String moduleKey;

	/**
	 * 调用号
	 */
	public int channelId;

	/**
	 * 实验的策略返回key -> value
	 */
	public Map<String, String> mapParams;

	public String abtestStr;

	/**
	 * abtest回传信息
	 */
	public AbtestPassback passback;

	public ABTestStragetyItem() {
		this.testId = "";
		this.moduleKey = "";
		this.channelId = 0;
		this.mapParams = null;
		this.abtestStr = "";
		this.passback = null;
	}

	public ABTestStragetyItem(final String testId, final String moduleKey, final int channelId,
			final Map<String, String> mapParams, final String abtestStr,
			final AbtestPassback passback) {
		this.testId = testId;
		this.moduleKey = moduleKey;
		this.channelId = channelId;
		this.mapParams = mapParams;
		this.abtestStr = abtestStr;
		this.passback = passback;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null reference fields are left out instead of written, while the primitive channelId is
		// always written; an instance from the no-arg constructor therefore writes only tags 0, 1,
		// 2 and 4.
		if (this.testId != null) {
			_os.write(this.testId, 0);
		}
		if (this.moduleKey != null) {
			_os.write(this.moduleKey, 1);
		}
		_os.write(this.channelId, 2);
		if (this.mapParams != null) {
			_os.write(this.mapParams, 3);
		}
		if (this.abtestStr != null) {
			_os.write(this.abtestStr, 4);
		}
		if (this.passback != null) {
			_os.write(this.passback, 5);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.testId = _is.readString(0, false);

		this.moduleKey = _is.readString(1, false);

		// The field's current value is passed in as the default for this tag.
		this.channelId = _is.read(this.channelId, 2, false);

		// read returns Object, so the result is cast to the type of the sample passed in.
		this.mapParams = (Map<String, String>) _is.read(cache_mapParams, 3, false);

		this.abtestStr = _is.readString(4, false);

		this.passback = (AbtestPassback) _is.read(cache_passback, 5, false);
	}

	static {
		cache_mapParams = new HashMap<String, String>();
		cache_mapParams.put("", "");
		cache_passback = new AbtestPassback();
	}
}
