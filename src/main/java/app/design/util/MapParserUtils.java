package app.design.util;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Map解析工具类
 */
public class MapParserUtils {

    /**
     * 获取指定key的int值，带范围校验
     * @param data Map数据
     * @param key 键
     * @param min 最小值
     * @param def 默认值
     * @return int值
     */
    public static int getIntOr(@NonNull final Map<Integer, String> data, final int key, final int min, final int def) {
        // Missing or unparsable values return def; parsed values are raised to at least min, e.g.
        // "-5" with min 0 gives 0.
        final String val = data.get(key);
        if (val == null) {
            return def;
        }
        try {
            final int result = Integer.parseInt(val);
            return Math.max(result, min);
        } catch (final NumberFormatException e) {
            return def;
        }
    }

    /**
     * 获取指定key的long值，带范围校验
     * @param data Map数据
     * @param key 键
     * @param min 最小值
     * @param def 默认值
     * @return long值
     */
    public static long getLongOr(@NonNull final Map<Integer, String> data, final int key, final long min, final long def) {
        final String val = data.get(key);
        if (val == null) {
            return def;
        }
        try {
            final long result = Long.parseLong(val);
            return Math.max(result, min);
        } catch (final NumberFormatException e) {
            return def;
        }
    }

    /**
     * 获取指定key的int值
     * @param data Map数据
     * @param key 键
     * @param def 默认值
     * @return int值
     */
    public static int getInt(@NonNull final Map<Integer, String> data, final int key, final int def) {
        // def also serves as the minimum, so any value below def comes back as def; e.g. def -1
        // and "-3" gives -1.
        return getIntOr(data, key, def, def);
    }

    /**
     * 获取指定key的long值
     * @param data Map数据
     * @param key 键
     * @param def 默认值
     * @return long值
     */
    public static long getLong(@NonNull final Map<Integer, String> data, final int key, final long def) {
        return getLongOr(data, key, def, def);
    }
}
