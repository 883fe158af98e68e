/*
 * Unchecked exception that carries only a message for webview code to throw.
 */
package com.tencent.webview.common;

public class KaraWebviewException extends RuntimeException {
    public KaraWebviewException(String msg) {
        super(msg);
    }
}
