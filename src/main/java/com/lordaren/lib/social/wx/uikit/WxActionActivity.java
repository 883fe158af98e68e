/*
 * Passes each response that arrives through the IWXAPIEventHandler callbacks to the inherited
 * handleResp; incoming requests are accepted and ignored.
 */
package com.lordaren.lib.social.wx.uikit;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lordaren.lib.social.core.uikit.BaseActionActivity;

public class WxActionActivity extends BaseActionActivity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        handleResp(baseResp);
    }
}
