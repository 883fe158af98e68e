/*
 * Supplies the key MemoryCache uses to match, replace and remove entries.
 */
package cache;

public interface Keyed<K> {

    K getKey();
}
