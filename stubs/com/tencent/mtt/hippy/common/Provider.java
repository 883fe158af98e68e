// Stand-in for the Hippy SDK (not available here): creates a native module on demand.
package com.tencent.mtt.hippy.common;

public interface Provider<T> {
    T get();
}
