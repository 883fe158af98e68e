// Stand-in for the X5 (smtt) web view SDK, which can't be had here: an X5 web view is a frame around
// Android's own web view, with only the members the app calls.
package com.tencent.smtt.export.external.interfaces;

/**
 * Keeps only the text, while the SDK's console message also gives the source, line number and
 * level.
 */
public class ConsoleMessage {
    private final String message;

    public ConsoleMessage(String message) {
        this.message = message;
    }

    public String message() { return message; }
}
