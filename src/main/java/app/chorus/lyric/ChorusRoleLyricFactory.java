/*
 * Builds a ChorusScore that maps chorus roles onto lyric lines. It passes the lyric text and an
 * int timing array to ChorusRoleProcessor and then checks that the returned titles line up with
 * the timings. A synchronized getInstance hands out one shared factory. The role cache it holds is
 * only read here, to log its size.
 */
package app.chorus.lyric;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.ChorusRoleProcessor;
import com.lordaren.town.bean.recording.ChorusScore;

import java.util.HashMap;

public class ChorusRoleLyricFactory {
    /**
     * Creates the instance lazily on the first call; synchronization stops two threads from each
     * creating one through this method.
     */
    public static synchronized ChorusRoleLyricFactory getInstance() {
        if (sInstance == null) {
            sInstance = new ChorusRoleLyricFactory();
        }
        return sInstance;
    }

    public static ChorusRoleLyricFactory sInstance;

    public HashMap<String, ChorusScore> roleCache = new HashMap<>();

    public ChorusRoleProcessor roleProcessor = new ChorusRoleProcessor();

    public ChorusScore createRoleLyric(String content, int[] lyric, int startSeconds, int endSeconds) {
        LogUtil.i("ChorusRoleLyricFactory", "newRoleLyric begin.");

        LogUtil.i("ChorusRoleLyricFactory", "newRoleLyric -> generate role from file");
        if (TextUtils.isEmpty(content)) {
            LogUtil.w("ChorusRoleLyricFactory", "content is null ,so failed to decrypt");
            return null;
        }

        if (lyric == null) {
            LogUtil.i("ChorusRoleLyricFactory", "newRoleLyric: lyricTime is null");
            return null;
        }

        String[] titles = null;
        try {
            // If the native library behind lineMappingRole is missing, the UnsatisfiedLinkError is
            // caught, titles stays null and the method returns null instead of throwing.
            titles = roleProcessor.lineMappingRole(content.getBytes(), lyric);
        } catch (UnsatisfiedLinkError e) {
            LogUtil.w("ChorusRoleLyricFactory", "newRoleLyric -> lineMappingRole failed");
        }

        if (titles == null) {
            LogUtil.i("ChorusRoleLyricFactory", "newRoleLyric: titles is null");
            return null;
        }

        LogUtil.i("ChorusRoleLyricFactory", "newRoleLyric: lyricTime length=" + lyric.length + ",titles*2.length=" + titles.length * 2);
        // The timing array must hold exactly two ints per title: three titles need six timing
        // values, and any other length returns null.
        if (lyric.length == titles.length * 2) {
            ChorusScore chorusScore = new ChorusScore(titles, lyric, startSeconds, endSeconds, -16075400);
            LogUtil.i("ChorusRoleLyricFactory", "newRoleLyric -> role map size:" + roleCache.size());
            return chorusScore;
        }
        return null;
    }

}
