/*
 * A plain mutable holder for two download infos, a list of names, a title and a LyricPack.
 */
package app.model3;

import app.song.SongDownloadExtraInfo;
import app.songdata.LyricPack;

public class ItemInfo {
    public SongDownloadExtraInfo primary;
    public SongDownloadExtraInfo secondary;
    public String[] names;
    public String title;
    public LyricPack icon;
}
