/*
 * Unchecked exception for database errors, with an optional message.
 */
package com.tencent.wcdb;

public class SQLException extends RuntimeException {

    public SQLException() {
    }

    public SQLException(String str) {
        super(str);
    }
}
