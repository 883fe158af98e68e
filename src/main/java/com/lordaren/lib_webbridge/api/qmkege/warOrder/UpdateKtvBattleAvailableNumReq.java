/*
 * Arguments for UpdateKtvBattleAvailableNum: callback info plus boxed availableNum and
 * battleStatus.
 */
package com.lordaren.lib_webbridge.api.qmkege.warOrder;

import web.bridge.CallbackInfo;

public class UpdateKtvBattleAvailableNumReq extends CallbackInfo {
    public Long availableNum;
    public Long battleStatus;
}
