/*
 * Response carrying a list of Feed entries, a pass-back string, a has-more flag and a RedDot
 * struct at JCE tags 0 to 3. The static cache fields serve as type prototypes for decoding the
 * list and the nested struct. Fields that are null are left out when encoding.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryFriendFeedRsp extends JceStruct {
	/**
	 * Seeded with one Feed in the static block so the reader can tell the element type of the
	 * list. The list itself is shared by all instances.
	 */
	public static ArrayList<Feed> cache_vctFeeds = new ArrayList<>();

	public static RedDot cache_stRedDot;

	static {
		Feed tmp_cache_vctFeeds_0 = new Feed();
		cache_vctFeeds.add(tmp_cache_vctFeeds_0);
		cache_stRedDot = new RedDot();
	}

	private static final long serialVersionUID = 0L;
	@Nullable
	public ArrayList<Feed> vctFeeds = null;
	@Nullable
	public String strPassBack = "";
	public boolean bHasMore = false;
	@Nullable
	public RedDot stRedDot = null;

	public QueryFriendFeedRsp() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Unchecked cast of the decoded list. Its elements are typed as Feed because the prototype
		// list holds a Feed.
		this.vctFeeds = (ArrayList<Feed>) jceInputStream.read(cache_vctFeeds, 0, false);
		this.strPassBack = jceInputStream.readString(1, false);
		this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
		this.stRedDot = (RedDot) jceInputStream.read(cache_stRedDot, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOS) {
		if (null != this.vctFeeds) {
			jceOS.write(this.vctFeeds, 0);
		}
		if (null != this.strPassBack) {
			jceOS.write(this.strPassBack, 1);
		}
		// The flag is written on every call, even when false.
		jceOS.write(this.bHasMore, 2);
		if (null != this.stRedDot) {
			jceOS.write(this.stRedDot, 3);
		}
	}

	/**
	 * Constructors that do not take stRedDot leave it null, so tag 3 is omitted on write.
	 */
	public QueryFriendFeedRsp(ArrayList<Feed> vctFeeds) {
		this.strPassBack = "";
		this.bHasMore = false;
		this.stRedDot = null;
		this.vctFeeds = vctFeeds;
	}

	public QueryFriendFeedRsp(ArrayList<Feed> vctFeeds, String strPassBack) {
		this.bHasMore = false;
		this.stRedDot = null;
		this.vctFeeds = vctFeeds;
		this.strPassBack = strPassBack;
	}

	public QueryFriendFeedRsp(ArrayList<Feed> vctFeeds, String strPassBack, boolean bHasMore) {
		this.stRedDot = null;
		this.vctFeeds = vctFeeds;
		this.strPassBack = strPassBack;
		this.bHasMore = bHasMore;
	}

	public QueryFriendFeedRsp(ArrayList<Feed> vctFeeds, String strPassBack, boolean bHasMore, RedDot stRedDot) {
		this.vctFeeds = vctFeeds;
		this.strPassBack = strPassBack;
		this.bHasMore = bHasMore;
		this.stRedDot = stRedDot;
	}
}
