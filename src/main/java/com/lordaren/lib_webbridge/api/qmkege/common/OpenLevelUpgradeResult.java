/*
 * Interface of int result codes: 0 success, 1 cancel, 2 fail.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public interface OpenLevelUpgradeResult {

    int SUCCESS = 0;
    int CANCEL = 1;

    int FAIL = 2;

}
