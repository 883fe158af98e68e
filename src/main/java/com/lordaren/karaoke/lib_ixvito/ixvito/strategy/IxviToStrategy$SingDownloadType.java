/*
 * Gives the four singing download modes an int code each, 0 to 3 in declaration order, held in the
 * public field value.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.strategy;

public enum IxviToStrategy$SingDownloadType {
    Normal(0),
    HalfStreamAndFiftyPreDownloaded(1),
    HalfStream(2),
    Stream(3);

    public int value;

    IxviToStrategy$SingDownloadType(int value) {
        this.value = value;
    }
}
