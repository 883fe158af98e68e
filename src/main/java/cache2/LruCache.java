/*
 * Keeps cached entries in a map with a running size total and hit, miss and eviction counters, and
 * evicts entries until the total fits a limit. Eviction takes the entry that comes first in the
 * map's iteration order. Each eviction subtracts that entry's size, as given by safeSizeOf, and is
 * then reported to entryRemoved after the lock is released.
 */
package cache2;

import android.annotation.SuppressLint;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
  public LinkedHashMap<K, V> map;

  public int size;
  public int maxSize;

  public int evictionCount;
  public int hitCount;
  public int missCount;

  /**
   * 将缓存缩小到给定大小
   * @param maxSize 最大缓存
   */
  public void trimToSize(int maxSize) {
    while (true) {
      K key;
      V value;
      synchronized (this) {
        // The state is inconsistent if the size has gone negative, or if the map is empty while
        // some size is still counted.
        if (size < 0 || (map.isEmpty() && size != 0)) {
          throw new IllegalStateException(getClass().getName() + ".sizeOf() is reporting inconsistent results!");
        }

        if (size <= maxSize || map.isEmpty()) {
          break;
        }

        // Takes the first entry in the map's iteration order, or null when there is none.
        Map.Entry<K, V> toEvict = map.entrySet().iterator().hasNext() ? map.entrySet().iterator().next() : null;
        if (toEvict == null) {
          break;
        }

        key = toEvict.getKey();
        value = toEvict.getValue();
        map.remove(key);
        size -= safeSizeOf(key, value);
        evictionCount++;
      }
      // Runs outside the synchronized block, so the callback does not hold the cache lock.
      entryRemoved(true, key, value, null);
    }
  }

  /**
   * 元素移除
   */
  public void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    throw null;
  }

  /**
   * 元素大小计算，结果为负数时抛出异常
   */
  public final int safeSizeOf(K key, V value) {
    int result = sizeOf2(key, value);
    if (result < 0) {
      throw new IllegalStateException("Negative size: " + key + "=" + value);
    }
    return result;
  }

  /**
   * 元素计算
   */
  public int sizeOf2(K key, V value) {
    // Each entry counts as 1, so size equals the number of entries unless this is overridden.
    return 1;
  }

  public final void evictAll() {
    // No size can be at or below -1 without failing the check above, so this removes every entry
    // until the map is empty.
    trimToSize(-1);
  }

  @Override
  @SuppressLint("DefaultLocale")
  public final synchronized String toString() {
    int accesses = hitCount + missCount;
    // For example, 3 hits and 1 miss give 300 / 4 = 75; integer division truncates, and with no
    // accesses the rate is 0.
    int hitPercent = accesses != 0 ? (100 * hitCount / accesses) : 0;
    return String.format("LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]",
      maxSize, hitCount, missCount, hitPercent);
  }
}
