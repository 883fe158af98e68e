/*
 * Integer codes for list looping modes: 1 list, 2 single, 3 random.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

/**
 * 描述：列表循环模式
 */
public interface PlayMode {
    int List = 1;
    int Single = 2;
    int Random = 3;
}
