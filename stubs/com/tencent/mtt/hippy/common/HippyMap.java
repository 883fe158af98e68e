// Stand-in for the Hippy SDK (not available here): the object type passed between script and
// native code, a real ordered map.
package com.tencent.mtt.hippy.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class HippyMap {
    private final LinkedHashMap<String, Object> mDatas = new LinkedHashMap<>();

    public int size() {
        return mDatas.size();
    }

    public boolean containsKey(String key) {
        return mDatas.containsKey(key);
    }

    public Object get(String key) {
        return mDatas.get(key);
    }

    public Set<Map.Entry<String, Object>> entrySet() {
        return mDatas.entrySet();
    }

    public Set<String> keySet() {
        return mDatas.keySet();
    }

    public void remove(String key) {
        mDatas.remove(key);
    }

    public void clear() {
        mDatas.clear();
    }

    public void pushObject(String key, Object value) {
        mDatas.put(key, value);
    }

    public void pushAll(HippyMap map) {
        if (map != null) {
            mDatas.putAll(map.mDatas);
        }
    }

    public void pushNull(String key) {
        mDatas.put(key, null);
    }

    public void pushString(String key, String value) {
        mDatas.put(key, value);
    }

    public void pushInt(String key, int value) {
        mDatas.put(key, value);
    }

    public void pushLong(String key, long value) {
        mDatas.put(key, value);
    }

    public void pushDouble(String key, double value) {
        mDatas.put(key, value);
    }

    public void pushBoolean(String key, boolean value) {
        mDatas.put(key, value);
    }

    public void pushMap(String key, HippyMap value) {
        mDatas.put(key, value);
    }

    public void pushArray(String key, HippyArray value) {
        mDatas.put(key, value);
    }

    public String getString(String key) {
        Object value = mDatas.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public int getInt(String key) {
        Object value = mDatas.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLong(String key) {
        Object value = mDatas.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public double getDouble(String key) {
        Object value = mDatas.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0d;
    }

    public boolean getBoolean(String key) {
        Object value = mDatas.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public HippyMap getMap(String key) {
        Object value = mDatas.get(key);
        return value instanceof HippyMap ? (HippyMap) value : null;
    }

    public HippyArray getArray(String key) {
        Object value = mDatas.get(key);
        return value instanceof HippyArray ? (HippyArray) value : null;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : mDatas.entrySet()) {
                json.put(entry.getKey(), toJSONValue(entry.getValue()));
            }
        } catch (JSONException ignore) {
        }
        return json;
    }

    static Object toJSONValue(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof HippyMap) {
            return ((HippyMap) value).toJSONObject();
        }
        if (value instanceof HippyArray) {
            return ((HippyArray) value).toJSONArray();
        }
        return value;
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }
}
