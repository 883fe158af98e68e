/*
 * Base class for values that can be copied with clone and tested by type. cloneIfCloneable is the
 * hook that the container values use for deep copies. Each is-method tests the runtime class
 * against one type, and subclasses inherit the result, so a RegexValue also answers isPairMap and
 * a NullBufferValue also answers isByteBuffer.
 */
package app.value;

import com.tencent.mtt.hippy.runtime.builtins.JSDataView;
import com.tencent.mtt.hippy.runtime.builtins.JSError;

import data.array.ArrayBase;
import data.array.MixedArray;
import data.array.SparseMixedArray;
import data.builtin.JsSetValue;
import data.builtin.SetLikeValue;
import data.builtin.Uint8ArrayValue;
import data.builtin.Uint8ClampedArrayValue;

public abstract class CloneableValue implements Cloneable {
    /**
     * A CloneableValue is cloned; any other object, including null, is returned as is and so
     * shared between original and copy.
     */
    public static Object cloneIfCloneable(Object value) throws CloneNotSupportedException {
        if (value instanceof CloneableValue) {
            return ((CloneableValue) value).clone();
        }
        return value;
    }

    public static boolean isCloneable(Object value) {
        return value instanceof CloneableValue;
    }

    public boolean isFloat32Array() {
        return this instanceof ArrayBase;
    }

    public boolean isByteBuffer() {
        return this instanceof ByteBufferValue;
    }

    public boolean isUint8Array() {
        return this instanceof Uint8ArrayValue;
    }

    public boolean isUint8ClampedArray() {
        return this instanceof Uint8ClampedArrayValue;
    }

    public boolean isDataView() {
        return this instanceof JSDataView;
    }

    public boolean isFloat64Array() {
        return this instanceof MixedArray;
    }

    public boolean isError() {
        return this instanceof JSError;
    }

    public boolean isMapValue() {
        return this instanceof MapValue;
    }

    public boolean isSetLike() {
        return this instanceof SetLikeValue;
    }

    public boolean isPairMap() {
        return this instanceof PairMap;
    }

    public boolean isRegexValue() {
        return this instanceof RegexValue;
    }

    public boolean isSetValue() {
        return this instanceof SetValue;
    }

    public boolean isNullBufferValue() {
        return this instanceof NullBufferValue;
    }

    public boolean isSparseMixedArray() {
        return this instanceof SparseMixedArray;
    }

    public boolean isJsSet() {
        return this instanceof JsSetValue;
    }
}
