/*
 * Builds per-song file paths inside a chorus_config folder under the app directory, and creates
 * that folder on any lookup that finds it missing. The three path builders differ only by the
 * filename prefix placed before the song mid, for example obb_ followed by the mid.
 */
package app.lyric2;

import java.io.File;

import app.proxy.ProxyRegistry;

public class ChorusPathUtils {
    public static String getChorusDirectory() {
        String path = ProxyRegistry.INSTANCE.getAppProxy().getAppDir()+File.separator+ "chorus_config";
        File file = new File(path);
        if(!file.exists()) {
            file.mkdirs();
        }
        return path;
    }
    public static String getHeartChorusPath(String songMid) {
        return getChorusDirectory()+File.separator+"heart_chorus_"+songMid;
    }

    public static String getObbPath(String songMid) {
        return getChorusDirectory()+File.separator+"obb_"+songMid;
    }

    public static String getSocialKtvPath(String songMid) {
        return getChorusDirectory()+File.separator+"social_ktv_"+songMid;
    }
}
