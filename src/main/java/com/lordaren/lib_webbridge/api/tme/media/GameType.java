package com.lordaren.lib_webbridge.api.tme.media;

/**
 * Integer game-type codes; only GrabMike, with value 1, is defined.
 */
public interface GameType {
    //抢麦游戏
    public int GrabMike = 1;
}
