/*
 * Relays a message posted by one web page to the other web pages in the same bridge context. After
 * the parent class handles the request, the message is copied into a PostMessage and broadcast as
 * the receiveMessageToWeb event. The sender then gets an empty DefaultResponse, and the request
 * counts as handled. Activity and permission results go to PluginDispatcher along with this
 * instance.
 */
package com.lordaren.lib_webbridge.proxy;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;
import com.lordaren.lib_webbridge.api.tme.webcontain.PostMessageToWebReq;
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainProxyDefault;

import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

public class WebContainProxyBase extends WebContainProxyDefault {

    /**
     * 发送消息给web
     */
    @Override
    public boolean doActionPostMessageToWeb(BridgeRequest<PostMessageToWebReq, DefaultResponse> bridgeRequest) {
        //先调用父类处理请求
        super.doActionPostMessageToWeb(bridgeRequest);

        //保存接受到的参数，注册了receiveMessageToWeb的web就可以收到信息
        PostMessage postMessage = new PostMessage();
        // Only the message text is copied; no other request field reaches the receiving pages.
        postMessage.message = bridgeRequest.value.message;
        bridgeRequest.context.sendEventToOtherWebs("receiveMessageToWeb", postMessage);

        //这里就是回复发送消息方，是否处理成功
        bridgeRequest.callback.callback(new DefaultResponse());

        // Returns true whatever the parent call returned, because the broadcast and the reply have
        // already been sent.
        return true;
    }

    /**
     * 保存消息，用bridgeRequest.context.sendEventToOtherWebs接口发送给注册了响应事件监听的web
     */
    public static class PostMessage {
        public String message;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        PluginDispatcher.dispatchPermissionsResult(this, i, strArr, iArr);
    }
}
