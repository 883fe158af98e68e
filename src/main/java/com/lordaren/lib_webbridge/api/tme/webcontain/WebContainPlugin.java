/*
 * Dispatches named bridge actions to native handlers for a fixed set of 35 container actions.
 * getActionSet reports which action names the plugin answers to. onEvent matches an incoming
 * action against the same constants, parses the JSON payload into a request object, and wraps it
 * with a result callback in a BridgeRequest. That BridgeRequest goes to the web-container proxy
 * reached through getProxy. When the proxy reports back, the callback builds a reply with a code
 * and an optional data object, tags it with the request's callback value, and sends it through the
 * BridgeCallback given to onEvent. Actions not matched here go to the superclass.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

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
 * Holds no per-call state: each onEvent call builds its own request and callback objects, and the
 * only field is the static log tag. The constants at the end feed both the action set and the
 * dispatch checks. Adding an action therefore means adding a constant, a line in getActionSet and
 * a branch in onEvent. Missing any one of these leaves the lists out of step.
 */
public class WebContainPlugin extends WebBridgePlugin {
    /**
     * Log tag used only when a successful proxy result cannot be turned into a reply; the failure
     * path through callbackErr logs nothing.
     */
    private static final String TAG = "WebContain";
    /**
     * Builds a fresh HashSet on every call, so a caller can change the returned set without
     * affecting later calls. The 35 constants are all distinct strings, so the set ends up with 35
     * entries. Two constants with the same value would collapse into one entry, because HashSet
     * ignores a repeated add. A name listed here but lacking a branch in onEvent falls through to
     * super.onEvent. A branch whose name is missing here is not reported by this method.
     */
    @Override
    public Set<String> getActionSet() {
        // HashSet keeps no insertion order, so the order of the adds below carries no meaning and
        // callers should not rely on iteration order.
        Set<String> actionSet = new HashSet<String>();
        // The first two names form a set and clear pair; onEvent sends them to two different proxy
        // methods with different request classes.
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_1);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_2);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_3);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_4);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_5);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_6);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_7);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_8);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_9);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_10);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_11);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_12);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_13);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_14);
        // These two share names reach branches that parse the same CallShareReq class and differ
        // only in the proxy method they call.
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_15);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_16);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_17);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_18);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_19);
        // One of three actions whose branch expects a response class other than DefaultResponse.
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_20);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_21);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_22);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_23);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_24);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_25);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_26);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_27);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_28);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_29);
        // From here on the names come in register and unregister pairs. Each register branch
        // parses its own request class, and each unregister branch reads only DefaultRequest.
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_30);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_31);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_32);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_33);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_34);
        actionSet.add(WebContainPlugin.WEBCONTAIN_ACTION_35);
        // Nothing caches this result; each call allocates and fills a new set.
        return actionSet;
    }

    /**
     * Compares action against each constant in turn with String.equals, which is exact and
     * case-sensitive. For example, "unRegisterEventAll" matches only with its capital R, while the
     * unregister pair names use a lower-case r. The constant is the receiver of equals, so a null
     * action matches no branch and reaches super.onEvent instead of throwing here. A matched
     * branch returns the proxy method's boolean unchanged. The reply to the caller is sent through
     * bridgeCallback when the proxy invokes the result callback, not through this return value.
     */
    @Override
    public boolean onEvent(final String action, final String data, final BridgeCallback bridgeCallback) {
        // Branch for the set close-confirm action: the payload is parsed as CloseWebviewConfirmReq
        // and the proxy answers with a DefaultResponse. Every later branch repeats this exact
        // shape. They differ only in request class, response type and proxy method, so a change to
        // reply handling has to be made in every branch.
        if (WEBCONTAIN_ACTION_1.equals(action)) {
            // req is final because both anonymous callback methods read req.callback, possibly
            // after onEvent has returned. The callback value parsed here is the one every reply
            // for this call is tagged with.
            final CloseWebviewConfirmReq req = getGson().fromJson(data, CloseWebviewConfirmReq.class);
            // The type argument of BridgeResultCallback decides which response class the proxy has
            // to hand to callback; for this action the proxy side must supply a DefaultResponse.
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                // Failure path: the code argument from the proxy is not forwarded. The reply
                // always carries -1 together with the proxy's errMsg, so different failures are
                // told apart only by message text. No try block surrounds this method, so an
                // exception while building or sending the reply goes to whoever invoked
                // callbackErr.
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            // -1 marks a failure reported by the proxy; the other codes used here are 0 for
            // success and -60 for a result that could not be converted.
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            // The failure reply goes through callbackError, tagged with the callback value read
            // from the payload.
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                // Success path: turns the typed response into a FeedbackCallback and nests it
                // under "data" next to code 0.
                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            // Serialises with the same converter getGson returned for parsing, so field names
            // follow the same rules in both directions.
            String rspStr = getGson().toJson(rsp);
            // The round trip through a JSON string turns a typed response object into a
            // FeedbackCallback, which addElement can nest. For example, a response that serialises
            // with a field x set to 1 becomes a FeedbackCallback holding x = 1. The reply then
            // carries code 0 and data with x = 1.
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            // 0 is the success code; the receiver tells it apart from the failures -1 and -60 by
            // this field alone.
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            // Success is also delivered through callbackError, so code 0 is the only sign of
            // success the receiver gets. This call sits inside the try: if it throws, the catch
            // below makes a second attempt with code -60, tagged with the same req.callback.
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                // Catches any Exception from conversion or sending and logs it with its cause
                // under TAG before any reply is attempted.
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                // -60 is the code this plugin uses when the proxy succeeded but its result could
                // not be turned into a reply. The details of the exception stay in the log.
                error.addNumber("code", -60L);
                // The message is fixed text and does not include the exception message.
                error.addString("msg", "webbridge json transform err");
                // If this call throws as well, nothing here catches it, and it leaves callback to
                // reach the proxy code that invoked it.
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        // Returns the proxy's boolean as-is; the plugin does no further work for this action after
        // handing off the request.
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionSetCloseWebviewConfirm(bridgeRequest);
    }
// Clear half of the close-confirm pair: it reads only DefaultRequest, not CloseWebviewConfirmReq.
// Fields the payload carries beyond those DefaultRequest declares do not reach req.
if (WEBCONTAIN_ACTION_2.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        // Calls the clear method on the same proxy object as the set branch above, so the two
        // actions meet in one proxy object.
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionClearCloseWebviewConfirm(bridgeRequest);
    }
// Needs no payload of its own beyond DefaultRequest; only the callback value matters, for tagging
// whichever reply the proxy triggers.
if (WEBCONTAIN_ACTION_3.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        // The proxy receives the BridgeRequest before any reply exists, so the reply depends
        // entirely on the proxy calling back later.
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionCloseWebview(bridgeRequest);
    }
// First of the three branches whose response is not DefaultResponse. The proxy must hand back a
// SetWebWindowRsp, and the serialised fields of that object become the data the receiver sees.
if (WEBCONTAIN_ACTION_4.equals(action)) {
            final SetWebWindowReq req = getGson().fromJson(data, SetWebWindowReq.class);
            // The anonymous callback is typed on SetWebWindowRsp here, so callback below takes
            // that class instead of DefaultResponse.
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<SetWebWindowRsp>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(SetWebWindowRsp rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        // Hands off to doActionSetWebWindow with the window request and its typed callback bundled
        // in one BridgeRequest.
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionSetWebWindow(bridgeRequest);
    }
// Parses ForbidSlipReq and answers with a plain DefaultResponse; any settings live in the request
// class, and the reply carries only what DefaultResponse serialises to.
if (WEBCONTAIN_ACTION_5.equals(action)) {
            final ForbidSlipReq req = getGson().fromJson(data, ForbidSlipReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionForbidSlip(bridgeRequest);
    }
// Set half of the suspension-window pair: it parses SetSuspensionWindowReq, while the matching
// clear branch below reads only DefaultRequest.
if (WEBCONTAIN_ACTION_6.equals(action)) {
            final SetSuspensionWindowReq req = getGson().fromJson(data, SetSuspensionWindowReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        // Set and clear for this pair reach two separate proxy methods on the same proxy object.
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionSetSuspensionWindow(bridgeRequest);
    }
// Clear half of the suspension-window pair; no settings are read from the payload, only the
// callback value.
if (WEBCONTAIN_ACTION_7.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionClearSuspensionWindow(bridgeRequest);
    }
// Takes DefaultRequest and calls doActionCloseLoading; nothing in the payload besides the callback
// value reaches the proxy as parsed data.
if (WEBCONTAIN_ACTION_8.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionCloseLoading(bridgeRequest);
    }
// Takes DefaultRequest and calls doActionPageShow. This branch is separate from the
// registeronKegeResume branch, which parses OnPageShowReq and calls a register method instead.
if (WEBCONTAIN_ACTION_9.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionPageShow(bridgeRequest);
    }
// Parses PostMessageToWebReq and calls doActionPostMessageToWeb directly. Registering a receiver
// is a separate action handled further down with ReceiveMessageToWebReq.
if (WEBCONTAIN_ACTION_10.equals(action)) {
            final PostMessageToWebReq req = getGson().fromJson(data, PostMessageToWebReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionPostMessageToWeb(bridgeRequest);
    }
// The action name is the single word "webview"; it parses WebviewReq and calls doActionWebview.
// Like every name here, it matches only on exact equality, not as a prefix of the longer names.
if (WEBCONTAIN_ACTION_11.equals(action)) {
            final WebviewReq req = getGson().fromJson(data, WebviewReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionWebview(bridgeRequest);
    }
// Parses LockScreenReq and calls doActionLockScreen; the reply is a DefaultResponse like most
// branches.
if (WEBCONTAIN_ACTION_12.equals(action)) {
            final LockScreenReq req = getGson().fromJson(data, LockScreenReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionLockScreen(bridgeRequest);
    }
// Takes DefaultRequest and calls doActionUpgrade; the payload supplies only the callback value.
if (WEBCONTAIN_ACTION_13.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionUpgrade(bridgeRequest);
    }
// Parses SetStatusBarReq and calls doActionSetStatusBar; any options travel in the request class,
// not in the action name.
if (WEBCONTAIN_ACTION_14.equals(action)) {
            final SetStatusBarReq req = getGson().fromJson(data, SetStatusBarReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionSetStatusBar(bridgeRequest);
    }
// First of two branches that parse CallShareReq. They differ only in the proxy method called, so
// one request shape serves both share targets, and a field added to CallShareReq reaches both.
if (WEBCONTAIN_ACTION_15.equals(action)) {
            final CallShareReq req = getGson().fromJson(data, CallShareReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionCallShareQQ(bridgeRequest);
    }
// Second CallShareReq branch: it builds the same request type as the one above and hands it to a
// different proxy method.
if (WEBCONTAIN_ACTION_16.equals(action)) {
            final CallShareReq req = getGson().fromJson(data, CallShareReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionCallShareWechat(bridgeRequest);
    }
// The copy-link share action uses its own CallShareCopyLinkReq rather than CallShareReq, so its
// payload shape can differ from the other two share actions.
if (WEBCONTAIN_ACTION_17.equals(action)) {
            final CallShareCopyLinkReq req = getGson().fromJson(data, CallShareCopyLinkReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionCallShareCopyLink(bridgeRequest);
    }
// Parses ShareImageReq and calls doActionShareImage; the reply is a DefaultResponse.
if (WEBCONTAIN_ACTION_18.equals(action)) {
            final ShareImageReq req = getGson().fromJson(data, ShareImageReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionShareImage(bridgeRequest);
    }
// Parses SaveImageReq and calls doActionSaveImage; the success reply carries whatever
// DefaultResponse serialises to, under data.
if (WEBCONTAIN_ACTION_19.equals(action)) {
            final SaveImageReq req = getGson().fromJson(data, SaveImageReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionSaveImage(bridgeRequest);
    }
// Second non-default response: the request is only DefaultRequest, but the proxy must answer with
// IsAppFrontRsp. The answer the caller wants is therefore in data on success.
if (WEBCONTAIN_ACTION_20.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            // Typed on IsAppFrontRsp; a proxy that delivered DefaultResponse here would not match
            // the callback's declared type.
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<IsAppFrontRsp>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(IsAppFrontRsp rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionIsAppFront(bridgeRequest);
    }
// Parses LogReq and calls doActionLog. This is a proxy action in its own right, separate from
// WebLogger, which this class calls only from its catch blocks.
if (WEBCONTAIN_ACTION_21.equals(action)) {
            final LogReq req = getGson().fromJson(data, LogReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionLog(bridgeRequest);
    }
// Parses HandleSchemeReq and passes it to doActionHandleScheme; what is done with the request is
// left to the proxy.
if (WEBCONTAIN_ACTION_22.equals(action)) {
            final HandleSchemeReq req = getGson().fromJson(data, HandleSchemeReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionHandleScheme(bridgeRequest);
    }
// Third non-default response: DefaultRequest in, UnRegisterEventAllRsp out. The action name uses a
// capital R, unlike the five unregister pair names, so callers must send exactly this casing.
if (WEBCONTAIN_ACTION_23.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<UnRegisterEventAllRsp>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(UnRegisterEventAllRsp rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        // One proxy call covers this action; the unregister pair actions below each go to their
        // own proxy method.
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnRegisterEventAll(bridgeRequest);
    }
// Takes DefaultRequest and calls doActionHideViewBackBtn; no settings are read from the payload.
if (WEBCONTAIN_ACTION_24.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionHideViewBackBtn(bridgeRequest);
    }
// Parses SetTitleBarReq and calls doActionSetTitleBar. It is separate from the execTitleBarAction
// register pair further down.
if (WEBCONTAIN_ACTION_25.equals(action)) {
            final SetTitleBarReq req = getGson().fromJson(data, SetTitleBarReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionSetTitleBar(bridgeRequest);
    }
// Register half of the message-receiver pair: it parses ReceiveMessageToWebReq and calls
// doActionRegisterreceiveMessageToWeb.
if (WEBCONTAIN_ACTION_26.equals(action)) {
            final ReceiveMessageToWebReq req = getGson().fromJson(data, ReceiveMessageToWebReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisterreceiveMessageToWeb(bridgeRequest);
    }
// Unregister half of the message-receiver pair; it reads only DefaultRequest and needs nothing but
// the callback value.
if (WEBCONTAIN_ACTION_27.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisterreceiveMessageToWeb(bridgeRequest);
    }
// Register half of the onKegeResume pair, yet the payload is parsed as OnPageShowReq. The request
// class and the action name use different words, so go by the action constant and proxy method
// when matching pairs.
if (WEBCONTAIN_ACTION_28.equals(action)) {
            final OnPageShowReq req = getGson().fromJson(data, OnPageShowReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        // Calls the register method of the pair; the matching unregister branch below calls
        // doActionUnregisteronKegeResume.
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisteronKegeResume(bridgeRequest);
    }
// Unregister half of the onKegeResume pair, taking only DefaultRequest.
if (WEBCONTAIN_ACTION_29.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisteronKegeResume(bridgeRequest);
    }
// Register half of the onKegeHide pair, parsed as OnPageHideReq. As with the resume pair, the
// class name and action name differ in wording.
if (WEBCONTAIN_ACTION_30.equals(action)) {
            final OnPageHideReq req = getGson().fromJson(data, OnPageHideReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisteronKegeHide(bridgeRequest);
    }
// Unregister half of the onKegeHide pair, taking only DefaultRequest.
if (WEBCONTAIN_ACTION_31.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisteronKegeHide(bridgeRequest);
    }
// Register half of the execTitleBarAction pair: it parses ExecTitleBarActionReq and calls
// doActionRegisterexecTitleBarAction.
if (WEBCONTAIN_ACTION_32.equals(action)) {
            final ExecTitleBarActionReq req = getGson().fromJson(data, ExecTitleBarActionReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisterexecTitleBarAction(bridgeRequest);
    }
// Unregister half of the execTitleBarAction pair, with a DefaultRequest payload.
if (WEBCONTAIN_ACTION_33.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisterexecTitleBarAction(bridgeRequest);
    }
// Register half of the iosSlideBack pair: it parses IosSlideBackReq. Its failure and success
// replies use the same codes as every other branch.
if (WEBCONTAIN_ACTION_34.equals(action)) {
            final IosSlideBackReq req = getGson().fromJson(data, IosSlideBackReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionRegisteriosSlideBack(bridgeRequest);
    }
// Last branch, unregistering the iosSlideBack receiver with a DefaultRequest. If action matches
// none of the 35 constants, control falls through past this block.
if (WEBCONTAIN_ACTION_35.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, req,new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String errMsg) {
                        FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", -1L);
            callback.addString("msg", errMsg);
            bridgeCallback.callbackError(req.callback, callback.toString());            }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
            String rspStr = getGson().toJson(rsp);
            FeedbackCallback rspCallback = getGson().fromJson(rspStr, FeedbackCallback.class);
            FeedbackCallback callback = new FeedbackCallback();
            callback.addNumber("code", 0L);
            callback.addElement("data", rspCallback);
            bridgeCallback.callbackError(req.callback, callback.toString());        } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "onEvent: err", e);
                FeedbackCallback error = new FeedbackCallback();
                error.addNumber("code", -60L);
                error.addString("msg", "webbridge json transform err");
                bridgeCallback.callbackError(req.callback, error.toString());
            }                }
            });
        // Like every branch, it returns here, so no action reaches super.onEvent once matched.
        return getProxy().getTmeProxyManager().getSProxyWebContain().doActionUnregisteriosSlideBack(bridgeRequest);
    }
// Reached only for an action equal to none of the 35 constants, including a null action; the
// superclass decides the result.
return super.onEvent(action, data, bridgeCallback);
}
/**
 * Action names as the bridge delivers them; onEvent compares against these exactly. The numeric
 * suffix only matches the order of the branches and adds. Changing a string changes what callers
 * must send.
 */
public static final String WEBCONTAIN_ACTION_1 = "setCloseWebviewConfirm";
public static final String WEBCONTAIN_ACTION_2 = "clearCloseWebviewConfirm";
public static final String WEBCONTAIN_ACTION_3 = "closeWebview";
public static final String WEBCONTAIN_ACTION_4 = "setWebWindow";
public static final String WEBCONTAIN_ACTION_5 = "forbidSlip";
public static final String WEBCONTAIN_ACTION_6 = "setSuspensionWindow";
public static final String WEBCONTAIN_ACTION_7 = "clearSuspensionWindow";
public static final String WEBCONTAIN_ACTION_8 = "closeLoading";
public static final String WEBCONTAIN_ACTION_9 = "pageShow";
public static final String WEBCONTAIN_ACTION_10 = "postMessageToWeb";
/**
 * A single plain word, matched only when the whole action equals it.
 */
public static final String WEBCONTAIN_ACTION_11 = "webview";
public static final String WEBCONTAIN_ACTION_12 = "lockScreen";
public static final String WEBCONTAIN_ACTION_13 = "upgrade";
public static final String WEBCONTAIN_ACTION_14 = "setStatusBar";
public static final String WEBCONTAIN_ACTION_15 = "callShareQQ";
public static final String WEBCONTAIN_ACTION_16 = "callShareWechat";
public static final String WEBCONTAIN_ACTION_17 = "callShareCopyLink";
public static final String WEBCONTAIN_ACTION_18 = "shareImage";
public static final String WEBCONTAIN_ACTION_19 = "saveImage";
public static final String WEBCONTAIN_ACTION_20 = "isAppFront";
/**
 * Short name "log"; it must not be confused with the class's own WebLogger calls, which do not go
 * through this action.
 */
public static final String WEBCONTAIN_ACTION_21 = "log";
public static final String WEBCONTAIN_ACTION_22 = "handleScheme";
/**
 * Capital R here, unlike the unregister names below; the exact casing is what matches.
 */
public static final String WEBCONTAIN_ACTION_23 = "unRegisterEventAll";
public static final String WEBCONTAIN_ACTION_24 = "hideViewBackBtn";
public static final String WEBCONTAIN_ACTION_25 = "setTitleBar";
/**
 * Register and unregister names join the prefix directly to the event name with no separator, so
 * each is one exact token.
 */
public static final String WEBCONTAIN_ACTION_26 = "registerreceiveMessageToWeb";
public static final String WEBCONTAIN_ACTION_27 = "unregisterreceiveMessageToWeb";
public static final String WEBCONTAIN_ACTION_28 = "registeronKegeResume";
public static final String WEBCONTAIN_ACTION_29 = "unregisteronKegeResume";
public static final String WEBCONTAIN_ACTION_30 = "registeronKegeHide";
public static final String WEBCONTAIN_ACTION_31 = "unregisteronKegeHide";
public static final String WEBCONTAIN_ACTION_32 = "registerexecTitleBarAction";
public static final String WEBCONTAIN_ACTION_33 = "unregisterexecTitleBarAction";
/**
 * The last pair; its unregister name is the final action checked before falling through to the
 * superclass.
 */
public static final String WEBCONTAIN_ACTION_34 = "registeriosSlideBack";
public static final String WEBCONTAIN_ACTION_35 = "unregisteriosSlideBack";
}
