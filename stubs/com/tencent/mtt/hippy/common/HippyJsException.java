// Stand-in for the Hippy SDK (not available here): an error raised by the script side.
package com.tencent.mtt.hippy.common;

public class HippyJsException extends RuntimeException {
    public HippyJsException(String message) {
        super(message);
    }

    public HippyJsException(String message, Throwable cause) {
        super(message, cause);
    }
}
