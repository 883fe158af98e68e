// Stand-in for the JCE library's decode error (com.qq.taf.jce), written from this project's callers:
// the codec package throws it when bytes can't be read as the struct asks (a required tag missing,
// a field of another type, bytes cut short).
package com.qq.taf.jce;

public class JceDecodeException extends RuntimeException {

    public JceDecodeException(String message) {
        super(message);
    }

    public JceDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
