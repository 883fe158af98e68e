// Stand-in for the Hippy SDK (not available here): the script's special values; c is the hole of
// a sparse array.
package com.tencent.mtt.hippy.runtime.builtins;

public final class JSOddball {
    public static final JSOddball c = new JSOddball("hole");

    private final String mName;

    private JSOddball(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
