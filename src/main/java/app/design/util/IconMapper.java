/*
 * Maps status bit flags, stored string fields and style settings to drawable resource IDs, colors
 * and small integer codes. Flag-based methods test bit groups in a fixed precedence and return 0
 * when nothing matches. Map-based methods read integer-keyed string fields through MapParserUtils,
 * whose getInt and getLong raise any parsed value below the default up to that default. getIconRes
 * and getTypeFromFlags classify the same bit groups, but they test bits 0x800 and 0x1000 in
 * opposite order, and the IconConfig style picks the light or dark variant.
 */
package app.design.util;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Map;

import icon.IconConfig;
import icon.IconStyle;
import iconres.ActionDrawables;
import iconres.ColorDrawables;
import iconres.LevelDrawables;
import iconres.PendantDrawables;
import app.res4.DesignManager;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class IconMapper {

    /**
     * 获取状态图标资源ID
     * @param status 状态标识
     * @param icon 图标配置
     * @return 图标资源ID
     */
    @DrawableRes
    public static int getIconRes(final long status, @NonNull final IconConfig icon) {
        // Column 1 is used for non-light styles and column 0 for light ones; the row comes from
        // the first matching flag group below.
        final int colorType = !icon.getStyle().isLight() ? 1 : 0;

        // Bit 0x1000 beats every other bit here, so a status with both 0x1000 and 0x800 set gives
        // row 3.
        if ((status & 0x1000L) > 0L) {
            return PendantDrawables.grid[3][colorType];
        } else if ((status & 0x800L) > 0L) {
            return PendantDrawables.grid[1][colorType];
        } else if ((status & 0x100L) > 0L
                || (status & 0x40L) > 0L
                || (status & 0x200L) > 0L
                || (status & 0x80L) > 0L
                || (status & 0x400L) > 0L) {
            // Any of bits 0x40 through 0x400 (mask 0x7C0) selects row 2; e.g. status 0x48 has 0x40
            // set and lands here even though bit 0x8 is also set.
            return PendantDrawables.grid[2][colorType];
        } else if ((status & 4L) > 0L
                || (status & 1L) > 0L
                || (status & 8L) > 0L 
                || (status & 0x10L) > 0L 
                || (status & 2L) > 0L 
                || (status & 0x20L) > 0L) {
            // Only the low six bits (mask 0x3F) remain; a status of 0, or one with only higher
            // unlisted bits, returns 0 below.
            return PendantDrawables.grid[0][colorType];
        } else {
            return 0;
        }
    }

    /**
     * 获取颜色
     * @param val 值
     * @param icon 图标配置
     * @return 颜色值
     */
    public static int getColorByIndex(final int val, @NonNull final IconConfig icon) {
        // Only indexes 0 to 20 are used; any other value returns 0 instead of reading the array.
        if (val >= 0 && val <= 20) {
            // 根据风格选择颜色数组
            final int[] colors = icon.getStyle().isFilled() ? ColorDrawables.dark : ColorDrawables.light;
            return colors[val];
        } else {
            return 0;
        }
    }

    /**
     * 获取操作图标
     * @param type 操作类型
     * @param subType 子类型
     * @param icon 图标配置
     * @return 图标资源ID
     */
    @DrawableRes
    public static int getActionIcon(final int type, final int subType, @NonNull final IconConfig icon) {
        final IconStyle style = icon.getStyle();
        final boolean isW1 = style.isEmphasized();
        // Type 1 ignores subType and picks by the style's type: 2 gives play, 3 gives pause,
        // anything else 0.
        if (1 == type) {
            switch (style.getType()) {
                case 2:
                    return ActionDrawables.getPlayIcon();
                case 3:
                    return ActionDrawables.getPauseIcon();
                default:
                    return 0;
            }
        } else if (4 == type) {
            // Type 4 switches on the style's sub-type, not on the subType argument; only sub-type
            // 1 passes subType on to the seek icon.
            switch (style.getSubType()) {
                case 1:
                    return ActionDrawables.getSeekIcon(subType, isW1);
                case 2:
                    return ActionDrawables.getPlayIcon();
                case 3:
                    return ActionDrawables.getPauseIcon();
                default:
                    return 0;
            }
        } else if (5 == type) {
            // Types 5, 2 and 3 all pass the style's emphasized flag, and 2 and 3 also pass
            // subType; unknown types fall through to 0.
            return ActionDrawables.getNextIcon(isW1);
        } else if (2 == type) {
            return ActionDrawables.getPrevIcon(subType, isW1);
        } else if (3 == type) {
            return ActionDrawables.getStopIcon(subType, isW1);
        }
        return 0;
    }

    /**
     * 从Map中提取状态
     * @param data 数据Map
     * @return 状态值
     */
    public static long getFlagsFromMap(@NonNull final Map<Integer, String> data) {
        // The flag bits come entirely from DesignManager; this method only forwards the map.
        return DesignManager.getProvidedValue(data);
    }

    /**
     * 由Map中的两个字段得出合并后的类型
     * @param data 数据Map
     * @return 类型
     */
    public static int getCombinedTypeFromMap(@NonNull final Map<Integer, String> data) {
        final long A = MapParserUtils.getLong(data, 8, 0L);
        final long C = MapParserUtils.getLong(data, 9, 0L);
        // Both fields default to 0 and negative parsed values are raised to 0, so missing fields
        // give mergeType(0, 0) = 1.
        return mergeType(A, C);
    }

    /**
     * 从Map中提取等级
     * @param data 数据Map
     * @return 等级值
     */
    public static int getLevelFromMap(final Map<Integer, String> data) {
        // 检查特定标记位
        if (MapParserUtils.getLong(data, 20, 0L) > 0L) {
            // A positive field 20 overrides field 3 and returns the same -1 used when field 3 is
            // missing.
            return -1;
        }
        return MapParserUtils.getInt(data, 3, -1);
    }

    /**
     * 获取子类型值
     * @param data 数据Map
     * @return 子类型值
     */
    public static int getSubType(final Map<Integer, String> data) {
        return MapParserUtils.getInt(data, 19, -1);
    }

    /**
     * 从状态码获取状态类型
     * @param flags 状态码
     * @return 状态类型
     */
    public static int getTypeFromFlags(final long flags) {
        // 按优先级处理各类标记
        if ((flags & 0x800L) > 0L) {
            // Unlike getIconRes, 0x800 is tested before 0x1000, so a status with both bits set
            // returns 2 here.
            return 2;
        } else if ((flags & 0x1000L) > 0L) {
            return 4;
        } else if ((flags & 0x100L) > 0L
                || (flags & 0x40L) > 0L
                || (flags & 0x200L) > 0L
                || (flags & 0x80L) > 0L
                || (flags & 0x400L) > 0L) {
            return 3;
        } else if ((flags & 4L) > 0L
                || (flags & 1L) > 0L
                || (flags & 8L) > 0L 
                || (flags & 0x10L) > 0L 
                || (flags & 2L) > 0L 
                || (flags & 0x20L) > 0L) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 合并类型
     * @param A 类型A
     * @param C 类型C
     * @return 合并后的类型
     */
    public static int mergeType(final long A, final long C) {
        // Checks run in priority order; e.g. A=1, C=2 returns 2 because C is tested first, while
        // A=1, C=5 returns 3.
        if (2L == C) {
            return 2;
        } else if (1L == A) {
            return 3;
        } else if (5L == A || 5L == C) {
            return 5;
        } else if (3L == A || 4L == C) {
            // A=3 or C=4 gives 4; e.g. A=3, C=0 returns 4, and A=0, C=0 reaches the default 1.
            return 4;
        } else {
            return 1;
        }
    }

    /**
     * 从Map中提取并限制等级
     * @param data 数据Map
     * @return 等级值
     */
    public static int getClampedLevel(@NonNull final Map<Integer, String> data) {
        // A missing field gives -1, and the result is clamped to 0..8; e.g. "12" returns 8, "5"
        // returns 5, and a missing field or "0" returns 0.
        final long level = MapParserUtils.getLong(data, 10, -1L);
        if (level > 8L) {
            return 8;
        } else if (level < 1L) {
            return 0;
        } else {
            return (int) level;
        }
    }

    /**
     * 根据索引获取图标
     * @param val 索引值
     * @return 图标资源ID
     */
    @DrawableRes
    public static int getIconByIndex(final int val) {
        if (val >= 0 && val <= 20) {
            return LevelDrawables.levels[val];
        } else {
            return 0;
        }
    }
}
