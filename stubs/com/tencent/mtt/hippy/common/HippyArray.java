// Stand-in for the Hippy SDK (not available here): the array type passed between script and
// native code, a real list.
package com.tencent.mtt.hippy.common;

import org.json.JSONArray;

import java.util.ArrayList;

public class HippyArray {
    private final ArrayList<Object> mDatas = new ArrayList<>();

    public int size() {
        return mDatas.size();
    }

    public Object get(int index) {
        return mDatas.get(index);
    }

    public String getString(int index) {
        Object value = mDatas.get(index);
        return value == null ? null : String.valueOf(value);
    }

    public int getInt(int index) {
        Object value = mDatas.get(index);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLong(int index) {
        Object value = mDatas.get(index);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public boolean getBoolean(int index) {
        Object value = mDatas.get(index);
        return value instanceof Boolean && (Boolean) value;
    }

    public HippyMap getMap(int index) {
        Object value = mDatas.get(index);
        return value instanceof HippyMap ? (HippyMap) value : null;
    }

    public HippyArray getArray(int index) {
        Object value = mDatas.get(index);
        return value instanceof HippyArray ? (HippyArray) value : null;
    }

    public void pushObject(Object value) {
        mDatas.add(value);
    }

    public void pushNull() {
        mDatas.add(null);
    }

    public void pushString(String value) {
        mDatas.add(value);
    }

    public void pushInt(int value) {
        mDatas.add(value);
    }

    public void pushLong(long value) {
        mDatas.add(value);
    }

    public void pushDouble(double value) {
        mDatas.add(value);
    }

    public void pushBoolean(boolean value) {
        mDatas.add(value);
    }

    public void pushMap(HippyMap value) {
        mDatas.add(value);
    }

    public void pushArray(HippyArray value) {
        mDatas.add(value);
    }

    public JSONArray toJSONArray() {
        JSONArray json = new JSONArray();
        for (Object value : mDatas) {
            json.put(HippyMap.toJSONValue(value));
        }
        return json;
    }

    @Override
    public String toString() {
        return toJSONArray().toString();
    }
}
