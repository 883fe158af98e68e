/*
 * A PairMap that stores a regular expression as "source" and "flags" entries, plus an optional
 * compiled Pattern.
 */
package app.value;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

public class RegexValue extends PairMap {
    public Pattern pattern;

    public RegexValue(String source, int flags) {
        put("source", source);
        put("flags", flags);
    }

    @NonNull
    @Override
    public RegexValue clone() throws CloneNotSupportedException {
        // Entries are copied by PairMap.clone; a non-null pattern is recompiled from its text and
        // flags so the two objects do not share one Pattern.
        RegexValue clone = (RegexValue) super.clone();
        if (clone.pattern != null) {
            clone.pattern = Pattern.compile(pattern.pattern(), pattern.flags());
        }
        return clone;
    }

    public int getFlags() {
        return (Integer) get("flags");
    }

    public String getSource() {
        return (String) get("source");
    }
}
