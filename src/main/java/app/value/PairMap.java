/*
 * A cloneable string-keyed map that can also be viewed as a set of android Pair objects. PairSet
 * reads straight through to its owner's map, and PairIterator wraps the map's entry iterator,
 * building a new Pair for each entry. The view therefore reflects later puts, while each Pair is a
 * snapshot of one entry. getPairSet creates the view once and caches it in pairSet.
 */
package app.value;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PairMap extends CloneableValue {
    public HashMap<String, Object> map = new HashMap<String, Object>();
    public Set<Pair<String, Object>> pairSet;

    @NonNull
    @Override
    public PairMap clone() throws CloneNotSupportedException {
        PairMap clone = (PairMap) super.clone();
        clone.map = new HashMap<String, Object>();
        clone.pairSet = null;
        for (Pair<String, Object> pair : this.getPairSet()) {
            clone.put(pair.first, CloneableValue.cloneIfCloneable(pair.second));
        }
        return clone;
    }

    public static HashMap getMap(PairMap t) {
        return t.map;
    }

    /**
     * Returns a fresh view each time, unlike the cached one from getPairSet.
     */
    public static Set<Pair<String, Object>> asPairSet(PairMap pairMap) {
        return new PairSet(pairMap);
    }

    public static int sizeOf(PairMap pairMap) {
        return pairMap.map.size();
    }

    public int size() {
        return this.map.size();
    }

    public Set<Pair<String, Object>> getPairSet() {
        Set<Pair<String, Object>> set = pairSet;
        if (set == null) {
            set = new PairSet(this);
            pairSet = set;
        }
        return set;
    }

    public Object get(String key) {
        return this.map.get(key);
    }

    public boolean hasKey(String name) {
        return this.map.containsKey(name);
    }

    public Object put(String name, Object value) {
        return this.map.put(name, value);
    }

    public static final class PairSet extends AbstractSet<Pair<String, Object>> {

        public final PairMap owner;

        public PairSet(PairMap owner) {
            this.owner = owner;
        }

        @Override
        public Iterator<Pair<String, Object>> iterator() {
            // Each call starts a new pass over the owner's current entries.
            return new PairIterator(PairMap.getMap(this.owner).entrySet().iterator());
        }

        @Override
        public int size() {
            return owner.size();
        }
    }

    public static final class PairIterator implements Iterator<Pair<String, Object>> {

        public final Iterator<Map.Entry<String, Object>> entries;

        public PairIterator(Iterator<Map.Entry<String, Object>> entries) {
            this.entries = entries;
        }

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        @Override
        public Pair<String, Object> next() {
            // A new Pair is made per call; remove is not overridden, so it falls back to
            // Iterator's default.
            Map.Entry<String, Object> entry = entries.next();
            return new Pair<>(entry.getKey(), entry.getValue());
        }

    }
}
