/*
 * Default ProxyDialogHost whose show, show-with-info and dismiss methods only write a log line
 * under one shared tag. No dialog is created, and none of the text, width or type arguments are
 * read. Lifecycle callbacks are empty, and permission and activity results are forwarded to
 * PluginDispatcher with this proxy as the source.
 */
package app.bridge3;

import android.content.Intent;
import android.os.Bundle;

import com.lordaren.lib_webbridge.proxy.ProxyDialogHost;
import web.bridge.BridgeContext;
import web.bridge.PluginDispatcher;
import web.util.WebLogger;

public class DefaultInputKeyboardProxy implements ProxyDialogHost {

    @Override
    public void showDialog(Bundle bundle, DialogController controller) {
        // The controller is neither stored nor invoked, so a caller waiting on it gets no
        // callback.
        WebLogger.info("BridgeProxyInputKeyBoar","initKeyboard: err");
    }

    @Override
    public void showWithInfo(Bundle bundle, String defaultWord, String defaultWordHtml,
                             String cursorPos, String cancelTxt, String sendTxt, String idPrefix, int sendTxtWidth,
                             int from, String reportName, int type) {
        WebLogger.info("BridgeProxyInputKeyBoar","showKeyboard: err");
    }

    @Override
    public void dismiss() {
        // There is no state to clear, so repeated calls only repeat the log line.
        WebLogger.info("BridgeProxyInputKeyBoar","hideKeyboard: err");
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

}
