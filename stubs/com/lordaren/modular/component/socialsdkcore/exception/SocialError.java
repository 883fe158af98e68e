// Stand-in for the social sign-in SDK core's error type (the SDK is not in the repo): a coded
// exception with the messages its callers read.
package com.lordaren.modular.component.socialsdkcore.exception;

public class SocialError extends Exception {

    public final int code;

    public SocialError(int code, String message) {
        super(message);
        this.code = code;
    }

    public static SocialError create(int code, String message) {
        return new SocialError(code, message);
    }

    public String userMessage() {
        return getMessage();
    }

    public String defaultMessage() {
        return "error " + code;
    }
}
