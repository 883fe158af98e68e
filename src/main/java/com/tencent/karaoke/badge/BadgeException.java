/*
 * Checked exception the badge providers throw, carrying either a message or a wrapped cause.
 */
package com.tencent.karaoke.badge;

class BadgeException extends Exception {
    public BadgeException(String str) {
        super(str);
    }

    public BadgeException(Throwable th) {
        super(th);
    }
}
