/*
 * Three int constants, 1, 2 and 3; no field shown here is typed to them.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

public interface Mode {
    int OnGame = 1;
    int OnLive = 2;
    int OnEmbedGame = 3;
}
