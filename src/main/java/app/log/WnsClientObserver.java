/*
 * Turns java.util.Observer notifications into typed callbacks. update accepts only an android
 * Message, switches on message.what, and takes arguments from arg1, arg2 and the bundle keys
 * "event.extra" and "event.extra2". Subclasses implement the abstract handlers, and the optional
 * ones default to doing nothing. Two handlers are final and act themselves: onUploadLog passes a
 * path, uid and file id to WnsUploadWrapper, and onUploadFullLog splits a map by its "type" entry
 * into start, progress and retry callbacks. Code 22 flushes AppLog.
 */
package app.log;

import android.os.Message;
import android.util.Log;

import com.tencent.wns.service.WnsUploadWrapper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class WnsClientObserver implements Observer {
	/*
	 * overriding
	 */

	@Override
	public void update(Observable observable, Object data) {

		// Null data and non-Message data are dropped silently, with no callback.
		if (data == null) {
			return;
		}

		if (!(data instanceof Message)) {
			return;
		}

		Message message = (Message) data;

		// peekData gives the existing bundle without creating one. Setting this class's loader
		// lets the Serializable maps below be read back with classes visible to the subclass.
		if (message.peekData() != null) {
			message.peekData().setClassLoader(getClass().getClassLoader());
		}

		switch (message.what) {
		case 4:
			onConnectionState(message.arg1);
			break;
		case 9:
			String errMsg = null;
			if (message.peekData() != null) {
				errMsg = message.peekData().getString("event.extra");
			}
			onErrorMessage(message.arg1, errMsg);
			break;
		case 14:
			onDisconnected();
			break;
		case 21:
			onReady();
			break;
		case 6:
			onNetworkChanged(message.arg1, message.arg2);
			break;
		case 19:
			String status = null;
			if (message.peekData() != null) {
				status = message.peekData().getString("event.extra");
			}
			onStatusChanged(message.arg1, status);
			break;

		case 10:
			// Bundle.getLong returns 0 for a missing key, so delta is 0 both with no bundle and
			// with no entry.
			long delta = 0;
			if (message.peekData() != null) {
				delta = message.peekData().getLong("event.extra");
			}
			onTimeSync(delta);
			break;

		case 13: // 日志上传进度
			long progressLogId = 0;
			if (message.peekData() != null) {
				progressLogId = message.peekData().getLong("event.extra");
			}
			onUploadProgress(progressLogId, message.arg1);
			break;

		case 7: // 日志上传详细结果
			long logIdDetail = 0;
			if (message.peekData() != null) {
				logIdDetail = message.peekData().getLong("event.extra");
			}
			// Bundle.getString returns null for a missing key, so the "" default survives only
			// when the message has no bundle at all.
			String extra2 = "";
			if (message.peekData() != null) {
				extra2 = message.peekData().getString("event.extra2");
			}
			onUploadResult(logIdDetail, message.arg1, extra2);
			break;

		case 24: {
			HashMap<String, Long> map = null;
			if (message.peekData() != null) {
				// The cast does not check the key and value types. A HashMap holding other types
				// passes here and fails only where an entry is used.
				map = (HashMap<String, Long>) message.peekData().getSerializable("event.extra");
			}
			onUploadFullLog(map);
			break;
		}

		case 23: {
			HashMap<String, String> map = null;
			if (message.peekData() != null) {
				map = (HashMap<String, String>) message.peekData().getSerializable("event.extra");
			}
			onUploadLog(map);
			break;
		}

		case 11:
			String command = null;
			if (message.peekData() != null) {
				command = message.peekData().getString("event.extra");
			}
			// arg1 goes first, then the "event.extra" string, then the "event.extra2" string.
			String rseult = null;
			if (message.peekData() != null) {
				rseult = message.peekData().getString("event.extra2");
			}
			onCommandResult(message.arg1, command, rseult);
			break;

		case 5:
			String result = null;
			if (message.peekData() != null) {
				result = message.peekData().getString("event.extra");
			}
			onFileEvent(result, message.arg1);
			break;
		// Unlike most cases, with no bundle the handler is not called at all. The
		// ClassCastException catch also covers one thrown from inside onClientInfo; it logs the
		// value instead of passing it on.
		case 15: {
			HashMap<String, String> map = null;
			if (message.peekData() != null) {
				Serializable obj = message.peekData().getSerializable("event.extra");
				try {
					map = (HashMap<String, String>) obj;
					onClientInfo(map);
				} catch (ClassCastException ex) {
					Log.i("WnsClient", "WNS_CLIENT_INFO [" + ex + "]: " + obj);
				}
			}
			break;
		}

		// Same pattern as code 15: no bundle means no callback, and a value that is not a HashMap
		// is logged rather than delivered.
		case 1:
			HashMap<String, byte[]> configMap = null;
			if (message.peekData() != null) {
				Serializable obj = message.peekData().getSerializable("event.extra");
				try {
					configMap = (HashMap<String, byte[]>) obj;
					onConfigUpdated(configMap);
				} catch (ClassCastException ex) {
					Log.i("WnsClient", "CONFIG_UPDATED [" + ex + "]: " + obj);
				}
			}
			break;

		case 20:
			HashMap<String, String> extraMap = null;
			if (message.peekData() != null) {
				extraMap = (HashMap<String, String>) message.peekData().getSerializable("event.extra");
			}
			onExtraInfo(extraMap);
			break;
		case 22:
			flushLog();
			break;
		case 8:
			// Boxed here and unboxed on the call. getLong never returns null, so the unboxing
			// cannot fail.
			Long eventTime = 0L;
			if (message.peekData() != null) {
				eventTime = message.peekData().getLong("event.extra");
			}
			onEventTime(message.arg1, eventTime);
			break;

		case 18:
			String logPath = null;
			if (message.peekData() != null) {
				logPath = message.peekData().getString("event.extra");
			}
			onLogPath(logPath);
			break;

		case 16:
			onUploadFinished();
			break;

		case 17: {
			HashMap<String, Integer> map = null;
			if (message.peekData() != null) {
				map = (HashMap<String, Integer>) message.peekData().getSerializable("event.extra");
			}
			onStatsReport(map);
			break;
		}

		// Any code not listed, including any new one, goes to onUnknownMessage with the whole
		// Message.
		default:
			onUnknownMessage(message);
			break;
		}
	}

	/**
	 * Uploads only if "path" and "uid" are non-empty and "fileId" is non-null; an empty fileId is
	 * allowed. For example, {"path":"/a.log","uid":"123","fileId":"x"} calls upload("/a.log", 123,
	 * "x"). A uid that is not a number throws NumberFormatException, which the catch below logs.
	 */
	public final void onUploadLog(HashMap<String, String> extra) {
		Log.i("WnsClient", "onUploadLogQnu");
		try {
			if (extra == null) {
				return;
			}
			String file = extra.get("path");
			if (file == null || file.isEmpty()) {
				return;
			}
			String strUin = extra.get("uid");
			if (strUin == null || strUin.isEmpty()) {
				return;
			}
			long uin = Long.parseLong(strUin);
			String fileId = extra.get("fileId");
			if (fileId == null) {
				return;
			}
			Log.i("WnsClient", "onUploadLogQnu uid:" + uin + ", fileId:" + fileId + ", path:" + file);
			WnsUploadWrapper.getInstance().upload(file, uin, fileId);
		} catch (Exception ex) {
			Log.i("WnsClient", "onUploadLogQun: " + ex);
		}
	}

	/**
	 * Needs "type", "index" and "fileSize", then picks a callback by type. Type 0 calls
	 * onUploadStarted. Type 1 also needs "sectionSize" and "allSize", which go into the third and
	 * fourth slots: type=1, index=2, fileSize=100, sectionSize=40, allSize=60 calls
	 * onUploadProgressDetail(2, 100, 40, 60). Type 2 needs "retry" and "err", both cut to int. Any
	 * other type does nothing.
	 */
	public final void onUploadFullLog(HashMap<String, Long> extra) {
		if (extra == null) {
			return;
		}
		try {
			Long type = extra.get("type");
			Long index = extra.get("index");
			Long fileSize = extra.get("fileSize");
			if (type == null || index == null || fileSize == null) {
				return;
			}
			if (type == 0) {
				onUploadStarted(index.intValue(), fileSize);
				return;
			} else if (type == 1) {
				Long sectionSize = extra.get("sectionSize");
				Long allSize = extra.get("allSize");
				if (sectionSize == null || allSize == null) {
					return;
				}
				onUploadProgressDetail(index.intValue(), fileSize, sectionSize, allSize);
				return;
			} else if (type == 2) {
				Long retry = extra.get("retry");
				Long err = extra.get("err");
				if (retry == null || err == null) {
					return;
				}
				onUploadRetry(index.intValue(), fileSize, retry.intValue(), err.intValue());
				return;
			}
		} catch (Exception ex) {
			Log.i("WnsClient", "onUploadFullLogCallback: " + ex);
		}
	}

	/**
	 * Creates the AppLog instance if none exists yet, which can start its worker.
	 */
	public final void flushLog() {
		AppLog.getInstance().flushLogs();
	}

	/*
	 * overriding
	 */
	public abstract void onConnectionState(int state);

	/**
	 * Called for code 19 with arg1 and the "event.extra" string, which is null when there is no
	 * bundle or no entry.
	 */
	public void onStatusChanged(int state, String address) {
	}

	public abstract void onTimeSync(long delta);

	public abstract void onErrorMessage(int code, String module);

	public abstract void onNetworkChanged(int type, int subType);

	/**
	 * extra is "" when there is no bundle, and null when the bundle lacks "event.extra2".
	 */
	public abstract void onUploadResult(long logId, int result, String extra);

	public abstract void onUploadProgress(long logId, int progress);

	public abstract void onDisconnected();

	public abstract void onUnknownMessage(Message message);

	public void onReady() {
	}

	/**
	 * info is null when there is no bundle; no check is made here.
	 */
	public void onExtraInfo(HashMap<String, String> info) {
	}

	public void onUploadStarted(int uploadId, long allSize) {
	}

	/**
	 * Gets index, fileSize, sectionSize and allSize from onUploadFullLog, in that order.
	 */
	public void onUploadProgressDetail(int uploadId, long allSize, long uploadedLen, long progress) {
	}

	public void onUploadRetry(int uploadId, long allSize, int retryCount, int errorCode) {
	}

	public void onUploadFinished() {
	}

	public void onStatsReport(HashMap<String, Integer> report) {
	}

	public abstract void onEventTime(int event, long time);

	/**
	 * 获取日志上传的本地目录位置
	 */
	public void onLogPath(String path) {
	}

	/**
	 * The string comes first and arg1 second, the reverse of most handlers.
	 */
	public abstract void onFileEvent(String result, int result2);

	public abstract void onCommandResult(int reSult, String jSon, String serverJson);

	public abstract void onClientInfo(Map<String, String> result);

	/**
	 * Called only when the bundle exists and its value is a HashMap.
	 */
	public abstract void onConfigUpdated(Map<String, byte[]> config);
}
