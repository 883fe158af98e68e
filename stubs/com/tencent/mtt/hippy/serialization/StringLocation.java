// Stand-in for the Hippy SDK (not available here): where a decoded string goes in the
// serialized data.
package com.tencent.mtt.hippy.serialization;

public enum StringLocation {
    OBJECT_KEY,
    OBJECT_VALUE,
    MAP_KEY,
    MAP_VALUE,
    DENSE_ARRAY_ITEM,
    SPARSE_ARRAY_ITEM,
    TOP_LEVEL,
    VOID
}
