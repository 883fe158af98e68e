/*
 * Hosts WeChat SDK callbacks: the activity implements IWXAPIEventHandler, ignores incoming
 * requests and hands every response to the inherited handleResp. A static reference to the live
 * instance, set in onCreate and cleared in onDestroy, lets finishSelf close it from elsewhere.
 */
package com.lordaren.modular.component.socialsdkcore.biz.wx.uikit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lordaren.modular.component.socialsdkcore.uikit.BaseActionActivity;

public class WxActionActivity extends BaseActionActivity implements IWXAPIEventHandler {

    /**
     * Holds at most one instance; finishSelf does nothing when it is null.
     */
    public static WxActionActivity sWxActionActivity;
    public static void finishSelf(){
        Activity activity = sWxActionActivity;
        if (activity != null) {
            activity.finish();
        }
    }


    private boolean isWxLogin = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sWxActionActivity = this;
        Intent intent = getIntent();
        // A missing extra yields -1, leaving isWxLogin false.
        if (intent != null) {
            // action type 0 marks a WeChat login request
            isWxLogin = intent.getIntExtra("KEY_ACTION_TYPE", -1) == 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sWxActionActivity = null;
    }

    @Override
    public boolean childResume() {
        // Tells the base class whether this launch was a login request.
        return isWxLogin;
    }

    /**
     * Requests sent from WeChat are deliberately ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        handleResp(resp);
    }
}
