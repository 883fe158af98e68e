/*
 * Declares what a host app must implement to serve the five web actions that MagicBrushPlugin
 * forwards. Each doAction method receives a BridgeRequest that pairs the parsed page request with
 * a typed result callback. Its boolean return is returned as-is from the plugin's onEvent.
 */
package com.lordaren.lib_webbridge.api.tme.magicBrush;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * magicbrush插件接入方代理类
 */
public interface MagicBrushApiProxy extends LifecyclePlugin {

    //request请求
    boolean doActionRequest(BridgeRequest<MagicBrushReq,MagicBrushRsp> request);
    
    //multiRequest请求
    boolean doActionMultiRequest(BridgeRequest<MagicBrushMultiReq,MagicBrushMultiRsp> request);
    
    //initMagicBrush请求
    boolean doActionInitMagicBrush(BridgeRequest<DefaultRequest,GetMagicBrushInitRsp> request);
    
    //registerNotifyMagicBrushInit请求
    boolean doActionRegisterNotifyMagicBrushInit(BridgeRequest<DefaultRequest,GetMagicBrushInitRsp> request);
    
    //onMagicBrushInitStatus请求
    boolean doActionOnMagicBrushInitStatus(BridgeRequest<DefaultRequest,OnMagicBrushInitStatusRsp> request);

    /**
     * The LifecyclePlugin hooks are redeclared here as abstract methods, so a concrete
     * implementation must supply all six alongside the five actions.
     */
    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults);
}
