/*
 * Routes bridge actions named by eighteen string constants to matching methods of the game proxy
 * reached through getProxy().getTmeProxyManager().getSProxyOcrMicroGame(). onEvent compares the
 * incoming action with each constant in turn. For a match it parses the JSON request text into
 * that action's request class, wraps it with a result callback in a BridgeRequest, and returns
 * whatever the proxy method returns; unmatched actions go to the parent class. Every result
 * callback answers the page through bridgeCallback.callbackError, addressed by the parsed
 * request's callback field: code 0 with the result under data, -1 with a message when the proxy
 * reports an error, or -60 when the result cannot be converted. getActionSet advertises the same
 * eighteen names, so the two lists must change together.
 */
package com.lordaren.lib_webbridge.api.tme.media;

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

public class OcrMicroGamePlugin extends WebBridgePlugin {
    /**
     * Log tag, used only in the catch blocks that handle a failed conversion of a proxy result
     * into the reply payload.
     */
    private static final String TAG = "OcrMicroGame";

	/**
	 * Action names compared in onEvent and listed by getActionSet. The string values are what the
	 * caller sends, so changing a value changes the bridge contract, while renaming a constant
	 * does not.
	 */
	public static final String OCRMICROGAME_ACTION_1 = "ocrMicSongSeek";
	public static final String OCRMICROGAME_ACTION_2 = "ocrMicSongDown";
	public static final String OCRMICROGAME_ACTION_3 = "ocrMicStart";
	public static final String OCRMICROGAME_ACTION_4 = "ocrMicLyric";
	public static final String OCRMICROGAME_ACTION_5 = "ocrMicSeekPosition";
	public static final String OCRMICROGAME_ACTION_6 = "ocrMicEnd";
	public static final String OCRMICROGAME_ACTION_7 = "ocrSetRTCTimestamp";
	public static final String OCRMICROGAME_ACTION_8 = "ocrStartAudienceLyricRefresh";
	public static final String OCRMICROGAME_ACTION_9 = "ocrGetMidiDuraion";
	public static final String OCRMICROGAME_ACTION_10 = "ocrGetMidiLyrics";
	public static final String OCRMICROGAME_ACTION_11 = "ocrGetQuestionInfo";
	public static final String OCRMICROGAME_ACTION_12 = "ocrChorusScoreReport";
	public static final String OCRMICROGAME_ACTION_13 = "ocrSongStateUpdate";
	public static final String OCRMICROGAME_ACTION_14 = "ocrPlayAudioEffect";
	/**
	 * Actions 15 to 18 form two register/unregister pairs; both unregister actions take only a
	 * DefaultRequest.
	 */
	public static final String OCRMICROGAME_ACTION_15 = "registerOcrMicStateEvent";
	public static final String OCRMICROGAME_ACTION_16 = "unregisterOcrMicStateEvent";
	public static final String OCRMICROGAME_ACTION_17 = "registerocrGetRTCTimestampEvent";
	public static final String OCRMICROGAME_ACTION_18 = "unregisterocrGetRTCTimestampEvent";

    
    /**
     * Checks the actions one after another. The first constant that equals action wins, and its
     * branch always returns, so at most one proxy method runs per call. A null action matches
     * nothing, because equals is called on the constant, and falls through to the parent.
     */
    @Override
    public boolean onEvent(String action, String request, BridgeCallback bridgeCallback) {
		if (OCRMICROGAME_ACTION_1.equals(action)) {
			// The JSON is parsed with OcrMicSongDownReq, the same request class the ocrMicSongDown
			// branch uses, while the response type here is DefaultResponse.
			OcrMicSongDownReq req = getGson().fromJson(request, OcrMicSongDownReq.class);
			// The BridgeRequest bundles the bridge context, the action name, the parsed request
			// and an anonymous callback. The callback captures req, so each reply it sends is
			// addressed by req.callback whenever the proxy invokes it.
			BridgeRequest<OcrMicSongDownReq, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(final int code, final String msg) {
					FeedbackCallback resp = new FeedbackCallback();
					resp.putLong("code", (long)-1);
					resp.putString("msg", msg);
					bridgeCallback.callbackError(req.callback, resp.toString());
				}

				@Override
				public void callback(final DefaultResponse result) {
					// Success path. The typed result is written to JSON text and read back as a
					// FeedbackCallback, so it can be nested as an object under data. For example,
					// a result that serializes to an object with one field produces a reply with
					// code 0 and that one-field object as data.
					try {
						String string = getGson().toJson(result);
						FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

						FeedbackCallback response = new FeedbackCallback();
						response.putLong("code", (long)0);
						response.putObject("data", data);
						// Successful replies also go through callbackError. The page tells the
						// outcomes apart only by code: 0 here, and -1 or -60 on the other two
						// paths.
						bridgeCallback.callbackError(req.callback, response.toString());
					} catch (Exception e) {
						// Any exception from the JSON round trip is logged with TAG and turned
						// into code -60 with a fixed message, so the page still gets a reply
						// instead of none.
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback resp = new FeedbackCallback();
						resp.putLong("code", (long)-60);
						resp.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(req.callback, resp.toString());
					}
				}

			});
			// The proxy method's boolean becomes onEvent's result. Replies come only through the
			// callback above, when the proxy calls it.
			return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicSongSeek(quest);
		}
		// 伴奏下载
		if (OCRMICROGAME_ACTION_2.equals(action)) {
			// This branch and the ocrGetMidiDuraion, ocrGetMidiLyrics and ocrGetQuestionInfo
			// branches are the only four with a dedicated response class. In every other branch,
			// data holds whatever DefaultResponse serializes to.
			OcrMicSongDownReq req = getGson().fromJson(request, OcrMicSongDownReq.class);
			BridgeRequest<OcrMicSongDownReq, OcrMicSongDownRsp> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<OcrMicSongDownRsp>() {
				@Override
				public void callbackErr(final int code, final String msg) {
					FeedbackCallback resp = new FeedbackCallback();
					resp.putLong("code", (long)-1);
					resp.putString("msg", msg);
					bridgeCallback.callbackError(req.callback, resp.toString());
				}

				@Override
				public void callback(final OcrMicSongDownRsp result) {
					try {
						String string = getGson().toJson(result);
						FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

						FeedbackCallback response = new FeedbackCallback();
						response.putLong("code", (long)0);
						response.putObject("data", data);
						bridgeCallback.callbackError(req.callback, response.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback resp = new FeedbackCallback();
						resp.putLong("code", (long)-60);
						resp.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(req.callback, resp.toString());
					}
				}

			});
			// doActionOcrMicSongDown receives the request. The callback above is the only route by
			// which OcrMicSongDownRsp fields reach the page, nested under data.
			return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicSongDown(quest);
		}
		// 开始播放伴奏
		if (OCRMICROGAME_ACTION_3.equals(action)) {
			// Parses into OcrMicStartPlayReq. The reply shape is the same as the ocrMicSongSeek
			// branch, with the serialized DefaultResponse under data.
			OcrMicStartPlayReq req = getGson().fromJson(request, OcrMicStartPlayReq.class);
			BridgeRequest<OcrMicStartPlayReq, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(final int code, final String msg) {
					FeedbackCallback resp = new FeedbackCallback();
					resp.putLong("code", (long)-1);
					resp.putString("msg", msg);
					bridgeCallback.callbackError(req.callback, resp.toString());
				}

				@Override
				public void callback(final DefaultResponse result) {
					try {
						String string = getGson().toJson(result);
						FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

						FeedbackCallback response = new FeedbackCallback();
						response.putLong("code", (long)0);
						response.putObject("data", data);
						bridgeCallback.callbackError(req.callback, response.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback resp = new FeedbackCallback();
						resp.putLong("code", (long)-60);
						resp.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(req.callback, resp.toString());
					}
				}

			});
			// onEvent returns the boolean from doActionOcrMicStart; nothing in this method waits
			// for the callback before returning.
			return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicStart(quest);
		}
		// 返回当前播放歌词
		if (OCRMICROGAME_ACTION_4.equals(action)) {
			// OcrMicLyricReq is handed over unchanged. Only the serialized DefaultResponse is
			// copied into data, so any value the proxy wants the page to see must be inside that
			// object.
			OcrMicLyricReq req = getGson().fromJson(request, OcrMicLyricReq.class);
			BridgeRequest<OcrMicLyricReq, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(final int code, final String msg) {
					FeedbackCallback resp = new FeedbackCallback();
					resp.putLong("code", (long)-1);
					resp.putString("msg", msg);
					bridgeCallback.callbackError(req.callback, resp.toString());
				}

				@Override
				public void callback(final DefaultResponse result) {
					try {
						String string = getGson().toJson(result);
						FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

						FeedbackCallback response = new FeedbackCallback();
						response.putLong("code", (long)0);
						response.putObject("data", data);
						bridgeCallback.callbackError(req.callback, response.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback resp = new FeedbackCallback();
						resp.putLong("code", (long)-60);
						resp.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(req.callback, resp.toString());
					}
				}

			});
			return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicLyric(quest);
		}
		// 播放位置更新
		if (OCRMICROGAME_ACTION_5.equals(action)) {
			// Same pattern with OcrMicSeekPositionReq. Each call builds its own BridgeRequest and
			// callback, so repeated calls each get a reply addressed by their own req.callback.
			OcrMicSeekPositionReq req = getGson().fromJson(request, OcrMicSeekPositionReq.class);
			BridgeRequest<OcrMicSeekPositionReq, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(final int code, final String msg) {
					FeedbackCallback resp = new FeedbackCallback();
					resp.putLong("code", (long)-1);
					resp.putString("msg", msg);
					bridgeCallback.callbackError(req.callback, resp.toString());
				}

				@Override
				public void callback(final DefaultResponse result) {
					try {
						String string = getGson().toJson(result);
						FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

						FeedbackCallback response = new FeedbackCallback();
						response.putLong("code", (long)0);
						response.putObject("data", data);
						bridgeCallback.callbackError(req.callback, response.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback resp = new FeedbackCallback();
						resp.putLong("code", (long)-60);
						resp.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(req.callback, resp.toString());
					}
				}

			});
			return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicSeekPosition(quest);
		}
		// 结束播放伴奏
		if (OCRMICROGAME_ACTION_6.equals(action)) {
			// ocrMicEnd has no dedicated request class. The JSON is parsed as DefaultRequest,
			// which still supplies the callback field that addresses the reply.
			DefaultRequest req = getGson().fromJson(request, DefaultRequest.class);
			BridgeRequest<DefaultRequest, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(final int code, final String msg) {
					FeedbackCallback resp = new FeedbackCallback();
					resp.putLong("code", (long)-1);
					resp.putString("msg", msg);
					bridgeCallback.callbackError(req.callback, resp.toString());
				}

				@Override
				public void callback(final DefaultResponse result) {
					try {
						String string = getGson().toJson(result);
						FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

						FeedbackCallback response = new FeedbackCallback();
						response.putLong("code", (long)0);
						response.putObject("data", data);
						bridgeCallback.callbackError(req.callback, response.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback resp = new FeedbackCallback();
						resp.putLong("code", (long)-60);
						resp.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(req.callback, resp.toString());
					}
				}

			});
			return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrMicEnd(quest);
		}
		// 设置RTC时间戳
		if (OCRMICROGAME_ACTION_7.equals(action)) {
			// OcrSetRTCTimestampReq is passed whole to doActionOcrSetRTCTimestamp. This plugin
			// reads nothing from it except callback, and the same holds for every request class in
			// this method.
			OcrSetRTCTimestampReq req = getGson().fromJson(request, OcrSetRTCTimestampReq.class);
			BridgeRequest<OcrSetRTCTimestampReq, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(final int code, final String msg) {
					FeedbackCallback resp = new FeedbackCallback();
					resp.putLong("code", (long)-1);
					resp.putString("msg", msg);
					bridgeCallback.callbackError(req.callback, resp.toString());
				}

				@Override
				public void callback(final DefaultResponse result) {
					try {
						String string = getGson().toJson(result);
						FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

						FeedbackCallback response = new FeedbackCallback();
						response.putLong("code", (long)0);
						response.putObject("data", data);
						bridgeCallback.callbackError(req.callback, response.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback resp = new FeedbackCallback();
						resp.putLong("code", (long)-60);
						resp.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(req.callback, resp.toString());
					}
				}

			});
			return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrSetRTCTimestamp(quest);
		}
		// 开始刷新歌词
		if (OCRMICROGAME_ACTION_8.equals(action)) {
			// OcrStartAudienceLyricRefreshReq goes to doActionOcrStartAudienceLyricRefresh.
			// Nothing here limits how often the callback fires, so each proxy call to it sends
			// another reply to the same req.callback.
			OcrStartAudienceLyricRefreshReq req = getGson().fromJson(request, OcrStartAudienceLyricRefreshReq.class);
			BridgeRequest<OcrStartAudienceLyricRefreshReq, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(final int code, final String msg) {
					FeedbackCallback resp = new FeedbackCallback();
					resp.putLong("code", (long)-1);
					resp.putString("msg", msg);
					bridgeCallback.callbackError(req.callback, resp.toString());
				}

				@Override
				public void callback(final DefaultResponse result) {
					try {
						String string = getGson().toJson(result);
						FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

						FeedbackCallback response = new FeedbackCallback();
						response.putLong("code", (long)0);
						response.putObject("data", data);
						bridgeCallback.callbackError(req.callback, response.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback resp = new FeedbackCallback();
						resp.putLong("code", (long)-60);
						resp.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(req.callback, resp.toString());
					}
				}

			});
			return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrStartAudienceLyricRefresh(quest);
		}
		// 获取midi文件时长
		if (OCRMICROGAME_ACTION_9.equals(action)) {
			// OcrGetMidiDuraionRsp is one of the typed responses. Its serialized field names
			// become the keys inside data, so renaming a field in that class changes what the page
			// reads.
			OcrGetMidiDuraionReq req = getGson().fromJson(request, OcrGetMidiDuraionReq.class);
			BridgeRequest<OcrGetMidiDuraionReq, OcrGetMidiDuraionRsp> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<OcrGetMidiDuraionRsp>() {
				@Override
				public void callbackErr(final int code, final String msg) {
					FeedbackCallback resp = new FeedbackCallback();
					resp.putLong("code", (long)-1);
					resp.putString("msg", msg);
					bridgeCallback.callbackError(req.callback, resp.toString());
				}

				@Override
				public void callback(final OcrGetMidiDuraionRsp result) {
					try {
						String string = getGson().toJson(result);
						FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

						FeedbackCallback response = new FeedbackCallback();
						response.putLong("code", (long)0);
						response.putObject("data", data);
						bridgeCallback.callbackError(req.callback, response.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback resp = new FeedbackCallback();
						resp.putLong("code", (long)-60);
						resp.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(req.callback, resp.toString());
					}
				}

			});
			return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrGetMidiDuraion(quest);
		}
		// 获取midi歌词
		if (OCRMICROGAME_ACTION_10.equals(action)) {
			// OcrGetMidiLyricsRsp is converted the same way. On the success path the result is
			// turned into JSON text, parsed back, and turned into text again, so the work grows
			// with the size of the returned lyrics.
			OcrGetMidiLyricsReq req = getGson().fromJson(request, OcrGetMidiLyricsReq.class);
			BridgeRequest<OcrGetMidiLyricsReq, OcrGetMidiLyricsRsp> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<OcrGetMidiLyricsRsp>() {
				@Override
				public void callbackErr(final int code, final String msg) {
					FeedbackCallback resp = new FeedbackCallback();
					resp.putLong("code", (long)-1);
					resp.putString("msg", msg);
					bridgeCallback.callbackError(req.callback, resp.toString());
				}

				@Override
				public void callback(final OcrGetMidiLyricsRsp result) {
					try {
						String string = getGson().toJson(result);
						FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

						FeedbackCallback response = new FeedbackCallback();
						response.putLong("code", (long)0);
						response.putObject("data", data);
						bridgeCallback.callbackError(req.callback, response.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback resp = new FeedbackCallback();
						resp.putLong("code", (long)-60);
						resp.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(req.callback, resp.toString());
					}
				}

			});
			return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrGetMidiLyrics(quest);
		}
		// 获取期数信息
			if (OCRMICROGAME_ACTION_11.equals(action)) {
					// OcrGetQuestionInfoReq goes in and OcrGetQuestionInfoRsp comes back under
					// data. A -60 reply here means that response could not be converted, not that
					// the proxy failed.
					OcrGetQuestionInfoReq req = getGson().fromJson(request, OcrGetQuestionInfoReq.class);
					BridgeRequest<OcrGetQuestionInfoReq, OcrGetQuestionInfoRsp> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<OcrGetQuestionInfoRsp>() {
							@Override
							public void callbackErr(final int code, final String msg) {
									FeedbackCallback resp = new FeedbackCallback();
									resp.putLong("code", (long)-1);
									resp.putString("msg", msg);
									bridgeCallback.callbackError(req.callback, resp.toString());
							}

							@Override
							public void callback(final OcrGetQuestionInfoRsp result) {
									try {
											String string = getGson().toJson(result);
											FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

											FeedbackCallback response = new FeedbackCallback();
											response.putLong("code", (long)0);
											response.putObject("data", data);
											bridgeCallback.callbackError(req.callback, response.toString());
									} catch (Exception e) {
											WebLogger.errorWithCause(TAG, "onEvent: err", e);
											FeedbackCallback resp = new FeedbackCallback();
											resp.putLong("code", (long)-60);
											resp.putString("msg", "webbridge json transform err");
											bridgeCallback.callbackError(req.callback, resp.toString());
									}
							}

					});
				return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrGetQuestionInfo(quest);
			}
		// 上报演唱成绩
		if (OCRMICROGAME_ACTION_12.equals(action)) {
			// OcrChorusScoreReportReq is forwarded as is. The page learns only whether the proxy
			// called back with a result (code 0) or with an error (code -1 plus msg).
			OcrChorusScoreReportReq req = getGson().fromJson(request, OcrChorusScoreReportReq.class);
			BridgeRequest<OcrChorusScoreReportReq, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(final int code, final String msg) {
					FeedbackCallback resp = new FeedbackCallback();
					resp.putLong("code", (long)-1);
					resp.putString("msg", msg);
					bridgeCallback.callbackError(req.callback, resp.toString());
				}

				@Override
				public void callback(final DefaultResponse result) {
					try {
						String string = getGson().toJson(result);
						FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

						FeedbackCallback response = new FeedbackCallback();
						response.putLong("code", (long)0);
						response.putObject("data", data);
						bridgeCallback.callbackError(req.callback, response.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback resp = new FeedbackCallback();
						resp.putLong("code", (long)-60);
						resp.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(req.callback, resp.toString());
					}
				}

			});
			return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrChorusScoreReport(quest);
		}
    	// 单曲阶段更新通知
			if (OCRMICROGAME_ACTION_13.equals(action)) {
					// OcrSongStateUpdateReq goes to doActionOcrSongStateUpdate. Like every branch,
					// this one returns straight after the hand-off, with that method's boolean.
					OcrSongStateUpdateReq req = getGson().fromJson(request, OcrSongStateUpdateReq.class);
					BridgeRequest<OcrSongStateUpdateReq, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
							@Override
							public void callbackErr(final int code, final String msg) {
									FeedbackCallback resp = new FeedbackCallback();
									resp.putLong("code", (long)-1);
									resp.putString("msg", msg);
									bridgeCallback.callbackError(req.callback, resp.toString());
							}

							@Override
							public void callback(final DefaultResponse result) {
									try {
											String string = getGson().toJson(result);
											FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

											FeedbackCallback response = new FeedbackCallback();
											response.putLong("code", (long)0);
											response.putObject("data", data);
											bridgeCallback.callbackError(req.callback, response.toString());
									} catch (Exception e) {
											WebLogger.errorWithCause(TAG, "onEvent: err", e);
											FeedbackCallback resp = new FeedbackCallback();
											resp.putLong("code", (long)-60);
											resp.putString("msg", "webbridge json transform err");
											bridgeCallback.callbackError(req.callback, resp.toString());
									}
							}

					});
				return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrSongStateUpdate(quest);
			}
    	// 播放音效
			if (OCRMICROGAME_ACTION_14.equals(action)) {
					// Forwards OcrPlayAudioEffectReq to doActionOcrPlayAudioEffect, with the same
					// three-outcome callback as the other branches.
					OcrPlayAudioEffectReq req = getGson().fromJson(request, OcrPlayAudioEffectReq.class);
					BridgeRequest<OcrPlayAudioEffectReq, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
							@Override
							public void callbackErr(final int code, final String msg) {
									FeedbackCallback resp = new FeedbackCallback();
									resp.putLong("code", (long)-1);
									resp.putString("msg", msg);
									bridgeCallback.callbackError(req.callback, resp.toString());
							}

							@Override
							public void callback(final DefaultResponse result) {
									try {
											String string = getGson().toJson(result);
											FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

											FeedbackCallback response = new FeedbackCallback();
											response.putLong("code", (long)0);
											response.putObject("data", data);
											bridgeCallback.callbackError(req.callback, response.toString());
									} catch (Exception e) {
											WebLogger.errorWithCause(TAG, "onEvent: err", e);
											FeedbackCallback resp = new FeedbackCallback();
											resp.putLong("code", (long)-60);
											resp.putString("msg", "webbridge json transform err");
											bridgeCallback.callbackError(req.callback, resp.toString());
									}
							}

					});
				return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionOcrPlayAudioEffect(quest);
			}
    	
			if (OCRMICROGAME_ACTION_15.equals(action)) {
					// registerOcrMicStateEvent parses OcrMicStateEventReq. The callback built here
					// answers this call, and any further use of the request is up to
					// doActionRegisterOcrMicStateEvent.
					OcrMicStateEventReq req = getGson().fromJson(request, OcrMicStateEventReq.class);
					BridgeRequest<OcrMicStateEventReq, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
							@Override
							public void callbackErr(final int code, final String msg) {
									FeedbackCallback resp = new FeedbackCallback();
									resp.putLong("code", (long)-1);
									resp.putString("msg", msg);
									bridgeCallback.callbackError(req.callback, resp.toString());
							}

							@Override
							public void callback(final DefaultResponse result) {
									try {
											String string = getGson().toJson(result);
											FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

											FeedbackCallback response = new FeedbackCallback();
											response.putLong("code", (long)0);
											response.putObject("data", data);
											bridgeCallback.callbackError(req.callback, response.toString());
									} catch (Exception e) {
											WebLogger.errorWithCause(TAG, "onEvent: err", e);
											FeedbackCallback resp = new FeedbackCallback();
											resp.putLong("code", (long)-60);
											resp.putString("msg", "webbridge json transform err");
											bridgeCallback.callbackError(req.callback, resp.toString());
									}
							}

					});
				return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionRegisterOcrMicStateEvent(quest);
			}
			if (OCRMICROGAME_ACTION_16.equals(action)) {
					// The matching unregister action parses a plain DefaultRequest, so it carries
					// no fields beyond those DefaultRequest declares.
					DefaultRequest req = getGson().fromJson(request, DefaultRequest.class);
					BridgeRequest<DefaultRequest, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
							@Override
							public void callbackErr(final int code, final String msg) {
									FeedbackCallback resp = new FeedbackCallback();
									resp.putLong("code", (long)-1);
									resp.putString("msg", msg);
									bridgeCallback.callbackError(req.callback, resp.toString());
							}

							@Override
							public void callback(final DefaultResponse result) {
									try {
											String string = getGson().toJson(result);
											FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

											FeedbackCallback response = new FeedbackCallback();
											response.putLong("code", (long)0);
											response.putObject("data", data);
											bridgeCallback.callbackError(req.callback, response.toString());
									} catch (Exception e) {
											WebLogger.errorWithCause(TAG, "onEvent: err", e);
											FeedbackCallback resp = new FeedbackCallback();
											resp.putLong("code", (long)-60);
											resp.putString("msg", "webbridge json transform err");
											bridgeCallback.callbackError(req.callback, resp.toString());
									}
							}

					});
				return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionUnregisterOcrMicStateEvent(quest);
			}
			// The action string has a lowercase ocr after register. Because equals is
			// case-sensitive, callers must send it exactly as spelled or it falls through to the
			// parent.
			if (OCRMICROGAME_ACTION_17.equals(action)) {
					OcrGetRTCTimestampEventReq req = getGson().fromJson(request, OcrGetRTCTimestampEventReq.class);
					BridgeRequest<OcrGetRTCTimestampEventReq, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
							@Override
							public void callbackErr(final int code, final String msg) {
									FeedbackCallback resp = new FeedbackCallback();
									resp.putLong("code", (long)-1);
									resp.putString("msg", msg);
									bridgeCallback.callbackError(req.callback, resp.toString());
							}

							@Override
							public void callback(final DefaultResponse result) {
									try {
											String string = getGson().toJson(result);
											FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

											FeedbackCallback response = new FeedbackCallback();
											response.putLong("code", (long)0);
											response.putObject("data", data);
											bridgeCallback.callbackError(req.callback, response.toString());
									} catch (Exception e) {
											WebLogger.errorWithCause(TAG, "onEvent: err", e);
											FeedbackCallback resp = new FeedbackCallback();
											resp.putLong("code", (long)-60);
											resp.putString("msg", "webbridge json transform err");
											bridgeCallback.callbackError(req.callback, resp.toString());
									}
							}

					});
					return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionRegisterocrGetRTCTimestampEvent(quest);
			}
			if (OCRMICROGAME_ACTION_18.equals(action)) {
					// Its unregister counterpart, like ocrMicEnd and unregisterOcrMicStateEvent,
					// parses only DefaultRequest before handing off to the proxy.
					DefaultRequest req = getGson().fromJson(request, DefaultRequest.class);
					BridgeRequest<DefaultRequest, DefaultResponse> quest = new BridgeRequest<>(getBridgeContext(), action, req, new BridgeResultCallback<DefaultResponse>() {
							@Override
							public void callbackErr(final int code, final String msg) {
									FeedbackCallback resp = new FeedbackCallback();
									resp.putLong("code", (long)-1);
									resp.putString("msg", msg);
									bridgeCallback.callbackError(req.callback, resp.toString());
							}

							@Override
							public void callback(final DefaultResponse result) {
									try {
											String string = getGson().toJson(result);
											FeedbackCallback data = getGson().fromJson(string, FeedbackCallback.class);

											FeedbackCallback response = new FeedbackCallback();
											response.putLong("code", (long)0);
											response.putObject("data", data);
											bridgeCallback.callbackError(req.callback, response.toString());
									} catch (Exception e) {
											WebLogger.errorWithCause(TAG, "onEvent: err", e);
											FeedbackCallback resp = new FeedbackCallback();
											resp.putLong("code", (long)-60);
											resp.putString("msg", "webbridge json transform err");
											bridgeCallback.callbackError(req.callback, resp.toString());
									}
							}

					});
				return getProxy().getTmeProxyManager().getSProxyOcrMicroGame().doActionUnregisterocrGetRTCTimestampEvent(quest);
			}
    
        // Reached only when no constant equals action, so any name outside the eighteen is left to
        // WebBridgePlugin's own handling, and its result is returned.
        return super.onEvent(action, request, bridgeCallback);
    }

    
    /**
     * Builds a new HashSet on each call. All eighteen names are distinct, so the set always has
     * eighteen entries, and a caller can change the returned set without affecting later calls.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
		actionSet.add(OCRMICROGAME_ACTION_1);
		actionSet.add(OCRMICROGAME_ACTION_2);
		actionSet.add(OCRMICROGAME_ACTION_3);
		actionSet.add(OCRMICROGAME_ACTION_4);
		actionSet.add(OCRMICROGAME_ACTION_5);
		actionSet.add(OCRMICROGAME_ACTION_6);
		actionSet.add(OCRMICROGAME_ACTION_7);
		actionSet.add(OCRMICROGAME_ACTION_8);
		actionSet.add(OCRMICROGAME_ACTION_9);
		actionSet.add(OCRMICROGAME_ACTION_10);
		actionSet.add(OCRMICROGAME_ACTION_11);
		actionSet.add(OCRMICROGAME_ACTION_12);
		actionSet.add(OCRMICROGAME_ACTION_13);
		actionSet.add(OCRMICROGAME_ACTION_14);
		actionSet.add(OCRMICROGAME_ACTION_15);
		actionSet.add(OCRMICROGAME_ACTION_16);
		actionSet.add(OCRMICROGAME_ACTION_17);
		actionSet.add(OCRMICROGAME_ACTION_18);
    
        // A new action needs both an add here and a branch in onEvent. With only the branch, the
        // name is missing from this set; with only the add, onEvent passes the action on to the
        // parent.
        return actionSet;
    }
}
