/*
 * Turns arbitrary text into a file name with no path separators.
 */
package share;

/**
 * Names the share kit's cache files.
 */
public class LoadStatus {

    /**
     * The text as a file name: each character other than a letter, a digit, '.', '_' or '-'
     * becomes '_', so "a/b:c" gives "a_b_c".
     */
    public static String toFileName(String text) {
        // The replacement is per character, so the length is kept; an empty text gives an empty
        // name.
        return text.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
