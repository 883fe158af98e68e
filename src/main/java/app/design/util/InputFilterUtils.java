/*
 * Appends a length limit to an EditText's input filters while keeping the existing ones.
 */
package app.design.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入过滤器工具类
 */
public class InputFilterUtils {

    /**
     * 为EditText添加最大长度过滤器
     * @param editText EditText实例
     * @param maxLength 最大长度
     */
    public static void addMaxLengthFilter(final EditText editText, final int maxLength) {
        final InputFilter[] old = editText.getFilters();
        final InputFilter[] neo;
        final int idx;
        // 处理现有过滤器
        if (old != null && old.length > 0) {
            // With two existing filters the new array has three slots and the LengthFilter goes
            // last, at index 2; repeated calls stack several limits.
            idx = old.length + 1;
            neo = new InputFilter[idx];
            System.arraycopy(old, 0, neo, 0, old.length);
        } else {
            idx = 1;
            neo = new InputFilter[idx];
        }
        neo[idx - 1] = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(neo);
    }
}
