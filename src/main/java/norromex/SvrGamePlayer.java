/*
 * Per-player record holding lUid, two int states, the uLastOpTs long and the strMikeId string,
 * encoded as JCE tags 0 to 4. Every numeric field is always written, and only strMikeId can be
 * left out of the output. The constructors take leading fields in tag order.
 */
package norromex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

//服务端需要维护的游戏参与人信息
public final class SvrGamePlayer extends JceStruct {
	public static int cache_PlayerState;
	public static int cache_ResourceState;
	private static final long serialVersionUID = 0L;

	public long lUid = 0L;
	public int PlayerState = 0;
	public long uLastOpTs = 0L;
	public int ResourceState = 0;
	@Nullable
	public String strMikeId = "";

	public SvrGamePlayer() {

	}

	/**
	 * Reads go in ascending tag order. Each numeric read is given the field's current value as
	 * fallback, for example 0 for PlayerState on a fresh object.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.lUid = jceInputStream.read(this.lUid, 0, false);
		this.PlayerState = jceInputStream.read(this.PlayerState, 1, false);
		this.uLastOpTs = jceInputStream.read(this.uLastOpTs, 2, false);
		this.ResourceState = jceInputStream.read(this.ResourceState, 3, false);
		this.strMikeId = jceInputStream.readString(4, false);
	}

	/**
	 * Tags 0 to 3 are emitted unconditionally. Tag 4 appears only when strMikeId is non-null.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.lUid, 0);
		jceOutputStream.write(this.PlayerState, 1);
		jceOutputStream.write(this.uLastOpTs, 2);
		jceOutputStream.write(this.ResourceState, 3);
		if (null != this.strMikeId) {
			jceOutputStream.write(this.strMikeId, 4);
		}
	}

	public SvrGamePlayer(long lUid, int PlayerState, long uLastOpTs,
			int ResourceState, String strMikeId) {
		this.lUid = lUid;
		this.PlayerState = PlayerState;
		this.uLastOpTs = uLastOpTs;
		this.ResourceState = ResourceState;
		this.strMikeId = strMikeId;
	}

	/**
	 * strMikeId keeps its "" default, so it is still written.
	 */
	public SvrGamePlayer(long lUid, int PlayerState, long uLastOpTs,
			int ResourceState) {
		this.lUid = lUid;
		this.PlayerState = PlayerState;
		this.uLastOpTs = uLastOpTs;
		this.ResourceState = ResourceState;
	}

	public SvrGamePlayer(long lUid, int PlayerState, long uLastOpTs) {
		this.lUid = lUid;
		this.PlayerState = PlayerState;
		this.uLastOpTs = uLastOpTs;
	}

	public SvrGamePlayer(long lUid, int PlayerState) {
		this.lUid = lUid;
		this.PlayerState = PlayerState;
	}

	/**
	 * Only lUid is set. The other numbers stay 0 and strMikeId stays "", and writeTo still emits
	 * all five tags.
	 */
	public SvrGamePlayer(long lUid) {
		this.lUid = lUid;
	}
}
