/*
 * Decides whether an accept string puts no limit on the file type: null, empty, or the wildcard
 * with whitespace around it; whitespace alone does not count.
 */
package webutil;

import android.text.TextUtils;

/**
 * Mime types a page's file chooser asks for.
 */
public class MimeTypeUtil {
    /** No type, or the wildcard: any file will do. */
    public static boolean isAnyType(String acceptTypes) {
        return TextUtils.isEmpty(acceptTypes) || "*/*".equals(acceptTypes.trim());
    }
}
