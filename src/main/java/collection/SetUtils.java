/*
 * Builds a mutable HashSet from the varargs, so duplicate elements collapse into one and their
 * order is not kept.
 */
package collection;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Set helpers.
 */
public class SetUtils {
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return new HashSet<>(Arrays.asList(elements));
    }
}
