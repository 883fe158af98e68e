/*
 * Builds cache file paths under LyricPaths.getOpusDirectory(), naming each file by the hashCode of
 * the LyricQuery parameter string for the digest.
 */
package app.lyric2;

import java.io.File;

public class CachePaths {
    public static String getCachePath(String fileDigest, int debug) {
        return LyricPaths.getOpusDirectory() + File.separator + LyricQuery.buildParams(fileDigest, debug).hashCode();
    }

    public static String getAudioCachePath(String fileDigest, int debug) {
        return LyricPaths.getOpusDirectory() + File.separator + LyricQuery.buildParamsWithAudio(fileDigest, debug).hashCode();
    }
}
