/*
 * Builds query-parameter strings, for example buildParams("x", 2) gives "&id=x&bitrateLevel=2";
 * the audio variant appends "&audio".
 */
package app.lyric2;

public class LyricQuery {
    public static String buildParams(String id, int bitrateLevel) {
        return "&id=" + id + "&bitrateLevel=" + bitrateLevel;
    }

    public static String buildParamsWithAudio(String id, int bitrateLevel) {
        return "&id=" + id + "&bitrateLevel=" + bitrateLevel + "&audio";
    }
}
