/*
 * Interface int constants, implicitly static final, ranking network quality from zero to two.
 */
package com.lordaren.lib_webbridge.api.tme.media;

public interface NetType {
    /**
     * 保留
     */
    int Reserved = 0;

    /**
     * 差
     */
    int Bad = 1;

    /**
     * 好
     */
    int Good = 2;
}
