/*
 * A cloneable holder of a HashMap with arbitrary keys and values.
 */
package app.value;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class MapValue extends CloneableValue {
    public HashMap<Object, Object> map = new HashMap<>();

    @NonNull
    @Override
    public MapValue clone() throws CloneNotSupportedException {
        MapValue clone = (MapValue) super.clone();
        clone.map = new HashMap<>();
        HashMap<Object, Object> cloneMap = clone.getMap();
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            Object value = cloneIfCloneable(entry.getValue());
            cloneMap.put(entry.getKey(), value);
        }
        return clone;
    }

    public HashMap<Object, Object> getMap() {
        return map;
    }
}
