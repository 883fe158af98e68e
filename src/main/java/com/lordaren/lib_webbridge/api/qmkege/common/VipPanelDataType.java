/*
 * Result constants in a different order from the sibling sets: CANCEL is 0, SUCCESS is 1 and FAIL
 * is 2.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public interface VipPanelDataType {
    public static final int FAIL = 2;

    public static final int SUCCESS = 1;

    public static final int CANCEL = 0;
}
