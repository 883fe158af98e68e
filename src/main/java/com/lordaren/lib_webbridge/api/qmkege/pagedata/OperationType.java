/*
 * Two int operation codes, 1 and 2, for comparison with a Long operation value.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

public interface OperationType {
    int OPERATION_AGREE_AUTH = 1;
    int OPERATION_CANCEL_AUTH = 2;
}
