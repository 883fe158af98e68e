/*
 * An unchecked exception that carries only a message and is tagged with the design exception
 * marker interface.
 */
package kk.design.contact.exc;

import contract.DesignExceptionMarker;

public class DesignRuntimeException extends RuntimeException implements DesignExceptionMarker {

    public DesignRuntimeException(String message) {
        super(message);
    }
}
