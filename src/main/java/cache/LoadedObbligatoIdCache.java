/*
 * Process-wide id sets guarded by the class lock through synchronized static methods. addId,
 * removeId and containsId work on the loaded set, while containsPendingId only queries the pending
 * set.
 */
package cache;

import com.tencent.component.utils.LogUtil;

import java.util.HashSet;
import java.util.Set;

public class LoadedObbligatoIdCache {
	public static final String TAG = "LoadedObbligatoIdCache";
	/**
	 * A HashSet accepts a null id, and adding a duplicate leaves it unchanged.
	 */
	public static final Set<String> loadedIds = new HashSet<>();
	public static final Set<String> pendingIds = new HashSet<>();
	public static final Set<String> failedIds = new HashSet<>();
	public static final Set<String> ignoredIds = new HashSet<>();

	public static synchronized void addId(String mid) {
		LogUtil.i(TAG, "add");
		loadedIds.add(mid);
	}

	public static synchronized void removeId(String mid) {
		LogUtil.i(TAG, "remove");
		loadedIds.remove(mid);
	}

	public static synchronized boolean containsId(String mid) {
		return loadedIds.contains(mid);
	}

	public static synchronized boolean containsPendingId(String mid) {
		boolean result = pendingIds.contains(mid);
        return result;
	}
}
