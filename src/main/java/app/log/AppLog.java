/*
 * Sends log lines at fixed level codes to the TracerBase writer through one lazily created AppLog.
 * When a worker exists and the caller is on the UI thread, the write is posted to the worker's
 * handler and the text gets a "[UI]" prefix. Otherwise the write runs on the calling thread. The
 * worker is built only during the first getInstance call in the main process, so in any other
 * process every write is synchronous.
 */
package app.log;

import android.os.Handler;
import android.os.Message;

import context.AppContextHolder;
import app.log3.TracerBase;
import worker.WorkerThread2;

/**
 * 扩展写日志的类
 *
 */
public class AppLog extends TracerBase {
    /**
     * Set once by getInstance and read by every logging method.
     */
    public static AppLog instance;

    /**
     * Stays null outside the main process, and stays null until the first getInstance call. Each
     * log method checks it and falls back to a direct write while it is null.
     */
    public static WorkerThread2 worker;
    public static Handler.Callback workerCallback;

    public AppLog() {
        super(false, "app.log");
    }

    /**
     * The second null check inside the class lock stops two threads that both passed the first
     * check from each building an instance and each starting a worker.
     */
    public static AppLog getInstance() {
        if (instance == null) {
            synchronized (AppLog.class) {
                if (instance == null) {
                    // 构造
                    instance = new AppLog();

                    // The instance is assigned before the worker is created. A thread that sees
                    // the instance a moment early still sees a null worker and writes directly.
                    if (AppContextHolder.isMainProcess()) {
                        initWorker();
                    }
                }
            }
        }

        return instance;
    }

    public static void initWorker() {
        // The callback does nothing and returns false. Runnables posted by the log methods run
        // through the handler whatever this returns.
        workerCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        };
        worker = new WorkerThread2("Wns.AppLog.Worker", true, 0, workerCallback);
    }

    /**
     * Creating the instance here means a flush before any logging also sets up the worker in the
     * main process.
     */
    public static void flush() {
        getInstance().flushLogs();
    }

    /*
     * debug functions
     */
    public static final void logVerbose(String module, String info) {
        // Posting keeps the disk write off the UI thread; the UI thread does not wait for it.
        // Level code 2 is passed unchanged to write.
        if (worker != null && AppContextHolder.isUiThread()) {
            worker.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getInstance().write(2, module, "[UI]" + info, null);
                }
            });
        } else {
            getInstance().write(2, module, info, null);
        }
    }

    /**
     * Only this level catches exceptions from write, on both the posted path and the direct path.
     * A failing debug write is dropped without any report.
     */
    public static final void logDebug(String module, String info) {
        if (worker != null && AppContextHolder.isUiThread()) {
            worker.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        getInstance().write(4, module, "[UI]" + info, null);
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            try {
                getInstance().write(4, module, info, null);
            } catch (Exception e) {
            }
        }
    }

    public static final void logInfo(String module, String report) {
        if (worker != null && AppContextHolder.isUiThread()) {
            worker.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getInstance().write(8, module, "[UI]" + report, null);
                }
            });
        } else {
            getInstance().write(8, module, report, null);
        }
    }

    public static final void logWarn(String module, String info) {
        if (worker != null && AppContextHolder.isUiThread()) {
            worker.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getInstance().write(16, module, "[UI]" + info, null);
                }
            });
        } else {
            getInstance().write(16, module, info, null);
        }
    }

    /**
     * Same routing as logWarn, with the throwable passed to write on both paths.
     */
    public static final void logWarnThrowable(String module, String info, Throwable tr) {
        if (worker != null && AppContextHolder.isUiThread()) {
            worker.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getInstance().write(16, module, "[UI]" + info, tr);
                }
            });
        } else {
            getInstance().write(16, module, info, tr);
        }
    }

    /**
     * Level code 1 goes through the same UI-thread check as the other levels, so it is not written
     * any sooner.
     */
    public static final void logFatal(String module, String info) {
        if (worker != null && AppContextHolder.isUiThread()) {
            worker.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getInstance().write(1, module, "[UI]" + info, null);
                }
            });
        } else {
            getInstance().write(1, module, info, null);
        }
    }
}
