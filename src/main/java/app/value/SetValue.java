/*
 * A cloneable holder of a HashSet of arbitrary objects.
 */
package app.value;

import androidx.annotation.NonNull;

import java.util.HashSet;

public class SetValue extends CloneableValue {
    public HashSet<Object> set = new HashSet<>();

    @NonNull
    @Override
    public SetValue clone() throws CloneNotSupportedException {
        SetValue clone = (SetValue) super.clone();
        clone.set = new HashSet<>();

        HashSet<Object> cloneSet = clone.getSet();
        for (Object value : set) {
            Object cloneValue = cloneIfCloneable(value);
            cloneSet.add(cloneValue);
        }
        return clone;
    }

    public HashSet<Object> getSet() {
        return set;
    }
}
