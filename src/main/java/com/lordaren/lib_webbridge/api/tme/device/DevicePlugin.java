/*
 * Routes device calls from a web page to a native device proxy and turns each proxy result into a
 * JSON reply for the page. onEvent compares the action string against seventeen names and parses
 * params with the plugin's Gson into the request class for that action. It then wraps the request,
 * together with an anonymous BridgeResultCallback, in a BridgeRequest and hands it to the matching
 * doAction method of getProxy().getTmeProxyManager().getSProxyDevice(). When that callback runs,
 * it builds a FeedbackCallback envelope holding a numeric code, and either a message or the
 * converted response under data. The envelope goes back through the captured bridgeCallback under
 * request.callback. getActionSet lists the same seventeen names that onEvent matches, so the two
 * must change together.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

/**
 * Overrides only getActionSet and onEvent and keeps no instance state. Gson, the bridge context
 * and the proxy all come from inherited getters, so every call stands alone and nothing is carried
 * from one action to the next.
 */
public class DevicePlugin extends
        WebBridgePlugin {

    /**
     * Actions are matched with String.equals, so these names are case-sensitive: the page must
     * send writelog all in lower case, while writeData and readData use camel case. The number in
     * each constant's name only orders the branches; the page never sees it.
     */
    public static final String DEVICE_ACTION_1 = "getDeviceBaseInfo";
    public static final String DEVICE_ACTION_2 = "showKeyboard";
    public static final String DEVICE_ACTION_3 = "getNetworkType";
    public static final String DEVICE_ACTION_4 = "uploadImage";
    public static final String DEVICE_ACTION_5 = "uploadAvatar";
    public static final String DEVICE_ACTION_6 = "photograph";
    public static final String DEVICE_ACTION_7 = "uploadLog";
    public static final String DEVICE_ACTION_8 = "checkAppShouldUpdate";
    public static final String DEVICE_ACTION_9 = "writeData";
    public static final String DEVICE_ACTION_10 = "readData";
    public static final String DEVICE_ACTION_11 = "deleteData";
    public static final String DEVICE_ACTION_12 = "clearData";
    public static final String DEVICE_ACTION_13 = "writelog";
    public static final String DEVICE_ACTION_14 = "vibrate";
    public static final String DEVICE_ACTION_15 = "getPerformanceInfo";
    public static final String DEVICE_ACTION_16 = "getCacheInfo";
    public static final String DEVICE_ACTION_17 = "clearCache";

    /**
     * Used only by the catch blocks that log a failed response-to-JSON conversion; the request
     * parsing does not log under it.
     */
    private static final String TAG = "Device";

    /**
     * Builds a new HashSet on each call, so a caller may change the returned set without affecting
     * later calls. It holds one name per branch of onEvent; a name added here without a matching
     * branch falls through to super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        // The order of the adds does not matter because HashSet keeps no order. The set has
        // seventeen entries only while all constants hold distinct strings, since a duplicate add
        // is ignored.
        actionSet.add(DEVICE_ACTION_1);
        actionSet.add(DEVICE_ACTION_2);
        actionSet.add(DEVICE_ACTION_3);
        actionSet.add(DEVICE_ACTION_4);
        actionSet.add(DEVICE_ACTION_5);
        actionSet.add(DEVICE_ACTION_6);
        actionSet.add(DEVICE_ACTION_7);
        actionSet.add(DEVICE_ACTION_8);
        actionSet.add(DEVICE_ACTION_9);
        actionSet.add(DEVICE_ACTION_10);
        actionSet.add(DEVICE_ACTION_11);
        actionSet.add(DEVICE_ACTION_12);
        actionSet.add(DEVICE_ACTION_13);
        actionSet.add(DEVICE_ACTION_14);
        actionSet.add(DEVICE_ACTION_15);
        actionSet.add(DEVICE_ACTION_16);
        actionSet.add(DEVICE_ACTION_17);
        return actionSet;
    }

    /**
     * An if-else chain runs at most one branch. Each branch parses params, builds a BridgeRequest
     * with a callback typed to that action's response, and returns the proxy's boolean unchanged.
     * For example, "vibrate" matches DEVICE_ACTION_14, parses a VibrateReq and calls
     * doActionVibrate, while "writeLog" with a capital L matches nothing and reaches
     * super.onEvent. bridgeCallback is final so that the anonymous callbacks can capture it.
     */
    @Override
    public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {

        // getDeviceBaseInfo needs no input of its own, so params is read only as a DefaultRequest.
        // Its callback field becomes the key that every reply from this branch is sent under.
        if (DEVICE_ACTION_1.equals(action)) {
            // Gson maps JSON keys onto the class's fields by name and ignores keys the class
            // lacks. A malformed params string throws from this line, before any proxy call or
            // callback exists.
            final DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);

            // Bundles the bridge context, the action name and the parsed request with a result
            // callback typed to GetDeviceBaseInfoRsp. The proxy receives only this object, so the
            // callback inside it is the only route shown here back to the page.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<GetDeviceBaseInfoRsp>() {

                                // Error path: errCode is read nowhere, so every proxy error
                                // reaches the page as code -1 with errMsg as the message, and
                                // different proxy error codes look alike.
                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    // The reply is addressed by request.callback, the value the
                                    // page sent in params; that is why request is declared final
                                    // and captured by this anonymous class.
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                // Success path: receives the typed response and rewraps it as a
                                // generic JSON object so that it can be nested inside the
                                // envelope.
                                @Override
                                public void callback(GetDeviceBaseInfoRsp o) {
                                    try {
                                        // Serialising to a string and parsing it back as
                                        // FeedbackCallback turns the typed response into the
                                        // generic form that addElement accepts. Fields that Gson
                                        // skips, such as null ones under default settings, do not
                                        // appear in data.
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        // A fresh envelope carries the status: 0 here, -1 from
                                        // callbackErr and -60 when this conversion throws, so the
                                        // page can tell the three outcomes apart by code alone.
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        // The whole converted response sits under data. For
                                        // example, a response that serialises to two fields gives
                                        // an envelope with code 0 and a data object holding those
                                        // two fields.
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        // Any exception in the try block, including a Gson
                                        // failure, is logged with its cause under TAG. The page
                                        // still gets a reply instead of the exception leaving the
                                        // callback.
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        // -60 marks a conversion failure. The message is fixed
                                        // text, so nothing from the failed response reaches the
                                        // page.
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Returns whatever doActionGetDeviceBaseInfo returns. The page's reply is built only
            // in the callback above; this boolean goes to onEvent's caller.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionGetDeviceBaseInfo(bridgeRequest);
        } else if (DEVICE_ACTION_2.equals(action)) {
            // showKeyboard is the first branch to parse params into its own class,
            // ShowKeyboardReq, instead of DefaultRequest. The callback field read for every reply
            // below must therefore exist on that class.
            final ShowKeyboardReq request = getGson().fromJson(params, ShowKeyboardReq.class);

            // Wired like getDeviceBaseInfo, but the result callback is typed to ShowKeyboardRsp,
            // so that is the type the proxy hands back on success.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<ShowKeyboardRsp>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    // Keyboard errors reach the page as -1 with the proxy's text.
                                    // callbackErr and callback are separate methods with no guard
                                    // between them, so each call the proxy makes sends its own
                                    // reply.
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(ShowKeyboardRsp o) {
                                    // ShowKeyboardRsp goes through the same toJson and fromJson
                                    // round trip. A throw anywhere in this block, including while
                                    // building the envelope, is reported as -60.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        // The log message text is identical in every branch, so
                                        // the stack trace, not the message, shows which action's
                                        // conversion failed.
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // doActionShowKeyboard receives the BridgeRequest holding the parsed ShowKeyboardReq,
            // and its boolean is passed straight back.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionShowKeyboard(bridgeRequest);
        } else if (DEVICE_ACTION_3.equals(action)) {
            // Network type lookup takes no input beyond what DefaultRequest holds, so it parses
            // the same class as getDeviceBaseInfo.
            final DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);

            // The result callback is typed to GetNetworkTypeRsp; whatever fields that class
            // serialises become the contents of data.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<GetNetworkTypeRsp>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    // The failure envelope is created fresh on each call, so no
                                    // message from an earlier network query can leak into it.
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(GetNetworkTypeRsp o) {
                                    // The conversion is wrapped whole, so a GetNetworkTypeRsp that
                                    // Gson cannot serialise still produces a -60 reply instead of
                                    // escaping from the callback.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Hands the request to doActionGetNetworkType; the page's answer comes only from the
            // callback above.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionGetNetworkType(bridgeRequest);
        } else if (DEVICE_ACTION_4.equals(action)) {
            // uploadImage parses an UploadImageReq, so any input the page sends must match that
            // class's field names or Gson drops it silently.
            final UploadImageReq request = getGson().fromJson(params, UploadImageReq.class);

            // The result callback is typed to UploadImageRsp.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<UploadImageRsp>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    // Upload failures are reported as -1 with errMsg; the proxy's
                                    // own errCode is dropped here just as in every other branch.
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(UploadImageRsp o) {
                                    // On success, the UploadImageRsp fields end up under data
                                    // after the round trip; for example, one non-null field in the
                                    // response gives one entry in data.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // doActionUploadImage gets the request; its return value, not the upload result, is
            // what onEvent returns.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionUploadImage(bridgeRequest);
        } else if (DEVICE_ACTION_5.equals(action)) {
            // uploadAvatar parses only a DefaultRequest, unlike uploadImage, so only
            // DefaultRequest's fields reach the proxy for this action.
            final DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);

            // The result callback is typed to UploadAvatarRsp.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<UploadAvatarRsp>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    // -1 with errMsg, built the same way as in the other branches.
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(UploadAvatarRsp o) {
                                    // The UploadAvatarRsp is converted to generic JSON before
                                    // nesting, because addElement takes a FeedbackCallback and not
                                    // the typed object.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Passes the BridgeRequest to doActionUploadAvatar and returns its boolean.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionUploadAvatar(bridgeRequest);
        } else if (DEVICE_ACTION_6.equals(action)) {
            // photograph takes no action-specific input, so params is parsed as DefaultRequest
            // only to obtain the reply key.
            final DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);

            // The result callback is typed to PhotographRsp.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<PhotographRsp>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(PhotographRsp o) {
                                    // If the PhotographRsp cannot be turned into JSON, the page
                                    // receives -60 and the fixed message in place of any
                                    // photograph data.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionPhotograph; its boolean is returned unchanged.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionPhotograph(bridgeRequest);
        } else if (DEVICE_ACTION_7.equals(action)) {
            // uploadLog also parses DefaultRequest.
            final DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);

            // The result type is the shared DefaultResponse. Seven of the seventeen actions use
            // it: uploadLog, writeData, deleteData, clearData, writelog, vibrate and clearCache.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<DefaultResponse>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(DefaultResponse o) {
                                    // data holds whatever DefaultResponse serialises to. If every
                                    // field is null or absent, Gson emits an empty object and data
                                    // is an empty object.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionUploadLog.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionUploadLog(bridgeRequest);
        } else if (DEVICE_ACTION_8.equals(action)) {
            // checkAppShouldUpdate takes no action-specific input and parses DefaultRequest.
            final DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);

            // The result callback is typed to CheckAppShouldUpdateRsp, whose serialised fields
            // form data.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<CheckAppShouldUpdateRsp>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(CheckAppShouldUpdateRsp o) {
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        // Conversion failures for this action are logged under TAG
                                        // before the -60 reply is sent.
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionCheckAppShouldUpdate.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionCheckAppShouldUpdate(bridgeRequest);
        } else if (DEVICE_ACTION_9.equals(action)) {
            // writeData parses a WriteDataReq, so the page's input must use that class's field
            // names.
            final WriteDataReq request = getGson().fromJson(params, WriteDataReq.class);

            // On success the page gets code 0 with DefaultResponse under data.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<DefaultResponse>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    // Write failures arrive as -1 with errMsg.
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(DefaultResponse o) {
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionWriteData with the parsed WriteDataReq.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionWriteData(bridgeRequest);
        } else if (DEVICE_ACTION_10.equals(action)) {
            // readData parses its own ReadDataReq.
            final ReadDataReq request = getGson().fromJson(params, ReadDataReq.class);

            // Of writeData, readData, deleteData and clearData, only readData has its own response
            // type, ReadDataRsp; the other three answer with DefaultResponse.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<ReadDataRsp>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(ReadDataRsp o) {
                                    // The ReadDataRsp fields are copied into data by the round
                                    // trip; under default settings Gson leaves out fields that are
                                    // null.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionReadData.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionReadData(bridgeRequest);
        } else if (DEVICE_ACTION_11.equals(action)) {
            // deleteData parses a DeleteDataReq.
            final DeleteDataReq request = getGson().fromJson(params, DeleteDataReq.class);

            // The result type is DefaultResponse, matching writeData and clearData.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<DefaultResponse>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(DefaultResponse o) {
                                    // As in the other branches, a throw during conversion leads to
                                    // the -60 reply below rather than a code 0 envelope.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionDeleteData.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionDeleteData(bridgeRequest);
        } else if (DEVICE_ACTION_12.equals(action)) {
            // clearData parses a ClearDataReq, its own request class, although no single key is
            // named here.
            final ClearDataReq request = getGson().fromJson(params, ClearDataReq.class);

            // The result type is DefaultResponse.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<DefaultResponse>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(DefaultResponse o) {
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionClearData.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionClearData(bridgeRequest);
        } else if (DEVICE_ACTION_13.equals(action)) {
            // The action name is all lower case, writelog, while the request class is WriteLogReq;
            // only the lower-case string sent by the page selects this branch.
            final WriteLogReq request = getGson().fromJson(params, WriteLogReq.class);

            // The result type is DefaultResponse.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<DefaultResponse>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(DefaultResponse o) {
                                    // This branch converts and replies the same way as the others;
                                    // only the response type and the proxy method differ.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionWritelog.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionWritelog(bridgeRequest);
        } else if (DEVICE_ACTION_14.equals(action)) {
            // vibrate parses a VibrateReq, so any settings the page sends must match that class's
            // fields.
            final VibrateReq request = getGson().fromJson(params, VibrateReq.class);

            // The result type is DefaultResponse.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<DefaultResponse>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(DefaultResponse o) {
                                    // The success reply carries code 0 and the converted
                                    // DefaultResponse.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionVibrate.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionVibrate(bridgeRequest);
        } else if (DEVICE_ACTION_15.equals(action)) {
            // getPerformanceInfo takes no action-specific input, so it parses DefaultRequest.
            final DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);

            // The result callback is typed to GetPerformanceInfoRsp.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<GetPerformanceInfoRsp>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(GetPerformanceInfoRsp o) {
                                    // The GetPerformanceInfoRsp fields become data; a failed
                                    // conversion gives -60 instead.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionGetPerformanceInfo.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionGetPerformanceInfo(bridgeRequest);
        } else if (DEVICE_ACTION_16.equals(action)) {
            // getCacheInfo also parses DefaultRequest.
            final DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);

            // The result callback is typed to GetCacheInfoRsp.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<GetCacheInfoRsp>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(GetCacheInfoRsp o) {
                                    // The GetCacheInfoRsp is turned into generic JSON and nested
                                    // under data alongside code 0.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionGetCacheInfo.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionGetCacheInfo(bridgeRequest);
        } else if (DEVICE_ACTION_17.equals(action)) {
            // clearCache parses its own ClearCacheReq, unlike getCacheInfo, which parses
            // DefaultRequest.
            final ClearCacheReq request = getGson().fromJson(params, ClearCacheReq.class);

            // The result type is DefaultResponse.
            final BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), action,
                            request,
                            new BridgeResultCallback<DefaultResponse>() {

                                @Override
                                public void callbackErr(int errCode, String errMsg) {
                                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                                    feedbackCallback.addNumber("code", -1L);
                                    feedbackCallback.addString("msg", errMsg);
                                    bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                }

                                @Override
                                public void callback(DefaultResponse o) {
                                    // The last branch follows the same three-code scheme: 0 on
                                    // success, -1 from callbackErr and -60 on conversion failure.
                                    try {
                                        String tmp = getGson().toJson(o);
                                        FeedbackCallback feedbackCallback = getGson().fromJson(tmp, FeedbackCallback.class);
                                        FeedbackCallback resultCallback = new FeedbackCallback();
                                        resultCallback.addNumber("code", 0L);
                                        resultCallback.addElement("data", feedbackCallback);
                                        bridgeCallback.callbackError(request.callback, resultCallback.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                                        feedbackCallback.addNumber("code", -60L);
                                        feedbackCallback.addString("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, feedbackCallback.toString());
                                    }
                                }
                            });

            // Delegates to doActionClearCache.
            return getProxy().getTmeProxyManager().getSProxyDevice().doActionClearCache(bridgeRequest);
        }
        // Reached only when action matches none of the seventeen names, for example a null action,
        // since constant.equals(null) is false, or "ClearCache" with a capital C. The base class
        // decides what happens, and its result is returned.
        return super.onEvent(action, params, bridgeCallback);
    }
}
