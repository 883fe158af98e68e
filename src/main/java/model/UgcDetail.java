/*
 * A plain mutable holder with no checks: unset strings stay null and unset ids stay 0.
 */
package model;

/**
 * The work (UGC) the page is about, as the host hands it to the bridge.
 */
public class UgcDetail {
    public String ugcId;
    public long ugcUid;
    public long uid;
    public String songName;
    public String nickName;
    public String songMid;
    public String albumId;
}
