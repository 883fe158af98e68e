/*
 * Small synchronized cache holding up to capacity entries in insertion order. put replaces any
 * entry with the same key and moves it to the end. find scans linearly using matches, which
 * subclasses may override; the check hooks run before caching and lookup.
 */
package cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MemoryCache<T extends Keyed<S>, S> {
    public int capacity = 5;
    public List<T> items = new ArrayList<>();

    public final synchronized T find(S key) {
        checkBeforeGet(key);
        for (T item : items) {
            if (matches(item, key)) {
                return item;
            }
        }
        return null;
    }

    public final synchronized boolean remove(S key) {
        // Compares with equals directly rather than through matches.
        if (key == null) {
            return false;
        }
        Iterator<T> iter = items.iterator();
        while (iter.hasNext()) {
            T item = iter.next();
            S itemGroupKey = item.getKey();
            if (key.equals(itemGroupKey)) {
                iter.remove();
                return true;
            }
        }
        return false;
    }

    public final synchronized void put(T data) {
        checkBeforeCache(data);
        // Removing first keeps keys unique, so putting an existing key never evicts another entry;
        // with capacity 5 and five distinct keys, a sixth key drops items.get(0).
        remove(data.getKey());
        // Evict the oldest entry once the capacity is reached
        if (items.size() == capacity) {
            items.remove(0);
        }

        items.add(data);
    }

    public boolean matches(T item, S key) {
        return key.equals(item.getKey());
    }

    public abstract boolean checkBeforeCache(T data);
    public abstract boolean checkBeforeGet(S key);

}
