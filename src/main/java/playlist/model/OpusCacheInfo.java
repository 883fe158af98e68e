/*
 * Plain data holder for one cached opus file: its vid, file path and bitrate level, plus an
 * oldVersionCache flag that the constructor always sets to false and that callers may change
 * later.
 */
package playlist.model;

public class OpusCacheInfo {
    public String path;
    public boolean oldVersionCache;
    public int bitrateLevel;
    public String vid;

    public OpusCacheInfo(String vid, String path, int bitrateLevel) {
        this.vid = vid;
        this.path = path;
        this.oldVersionCache = false;
        this.bitrateLevel = bitrateLevel;
    }

    @Override
    public String toString() {
        return "OpusCacheInfo{" +
                "path='" + path + '\'' +
                ", isOldVesionCache=" + oldVersionCache +
                ", bitrateLevel=" + bitrateLevel +
                ", vid='" + vid + '\'' +
                '}';
    }
}
