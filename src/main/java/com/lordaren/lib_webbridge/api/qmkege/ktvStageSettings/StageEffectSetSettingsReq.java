/*
 * Stage effect settings parsed by Gson from the page's JSON. The boxed fields stay null when a key
 * is absent.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

import web.bridge.CallbackInfo;

//舞台特效设置
public class StageEffectSetSettingsReq extends CallbackInfo {

    public Boolean bOn;

    public Boolean bMvOn;

    public Long emImageType;

    public Long emBgType;
}
