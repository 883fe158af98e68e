/*
 * Interface holding two implicitly public static final int constants, 0 and 1.
 */
package com.lordaren.lib_webbridge.api.tme.live;

public interface MatchPattern {

    /**
     * 模糊匹配
     */
    int Fuzzy=0;

    /**
     * 精准匹配
     */
    int Exact=1;
}
