/*
 * Pairs a key-to-value hash map with a value-to-key one; clear empties both, while get and keys
 * read only the forward map.
 */
package app.sdk;

import java.util.HashMap;
import java.util.Set;

public class BidirectionalMap<K,V>
{
    public HashMap<K,V> keyToValue;
    public HashMap<V,K> valueToKey;
    public BidirectionalMap()
    {
        keyToValue = new HashMap<>();
        valueToKey = new HashMap<>();
    }

    public void clear()
    {
        keyToValue.clear();
        valueToKey.clear();
    }

    public V get(K key)
    {
        return keyToValue.get(key);
    }

    public Set<K> keys()
    {
        return keyToValue.keySet();
    }

}
