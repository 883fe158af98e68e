/*
 * Wraps a native singing-practice evaluator. Every public operation except the static QRC lookup
 * and isInited wraps its work in a Runnable, attaches it to a Message and posts it to the word
 * thread, so init, session steps and voice buffers reach native code one at a time in call order.
 * Three flags gate the steps: init sets mIsValid, createSession sets mIsSessionCreated, and
 * startSession sets mIsSessionStarted; putVoiceBuffer needs a started session. Sentence scoring is
 * posted to a second thread, so the word thread can keep taking buffers. Each step reports to
 * registered listeners, mostly through onResult with a STEP code.
 */
package com.tencent.karaoke.audiobasesdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tencent.component.utils.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

public class KaraPracticeEvaluator734 {
    private static final String TAG = "KaraPracticeEvaluator734";

    /**
     * Names given to the two HandlerThreads, which show up in thread dumps and debuggers.
     */
    private static final String SENTENCE_THREAD = "sentence_thread";
    private static final String WORD_THREAD = "word_thread";

    /**
     * These what codes only label the posted Messages; both handlers ignore them and run the
     * Runnable in msg.obj.
     */
    private static final int INIT = 0;
    private static final int FRAME_PROCESS = 1;
    private static final int MED_SCORE = 2;
    private static final int CREATE_SESSION = 3;
    private static final int DESTROY_SESSION = 4;
    private static final int START_SESSION = 5;
    private static final int STOP_SESSION = 6;
    private static final int UN_INIT = 7;
    private static final int SET_CHANNEL = 8;

    /**
     * Passed as the first argument of onResult so a listener can tell which operation a result
     * belongs to. MED_SCORE has no STEP code: a failed sentence score is reported as
     * STEP_FRAME_PROCESS.
     */
    public static final int STEP_INIT = 0;
    public static final int STEP_FRAME_PROCESS = 1;
    public static final int STEP_CREATE_SESSION = 2;
    public static final int STEP_DESTROY_SESSION = 3;
    public static final int STEP_START_SESSION = 4;
    public static final int STEP_STOP_SESSION = 5;
    public static final int STEP_UN_INIT = 6;
    public static final int STEP_SET_CHANNEL = 7;

    /**
     * Public values for callers to compare native results against; this class passes native codes
     * to onResult unchanged.
     */
    public static final int PRACTICE_EVALUATE_BUFFER_DATA_ENOUGH = 1;
    public static final int PRACTICE_EVALUATE_ALL_DATA_GOT = 2;
    public static final int PRACTICE_EVALUATE_LAST_RESULT_VALID = 2;
    public static final int PRACTICE_EVLAUATE_LYRIC_ERROR = -29988;
    public static final int PRACTICE_EVLAUATE_NOTE_ERROR = -29987;
    public static final int PRACTICE_EVLAUATE_LYRIC_NOTE_MATCH_ERROR = -29986;

    private long nativeHandle;

    /**
     * Evaluated once when the class loads. If it is false, init reports -1 and getQrcNoteFromRef6b
     * returns a placeholder.
     */
    private static boolean mIsLoaded = AudiobaseContext.loadLibrary();
    /**
     * Set by the init runnable when native_init returns 0, and cleared by release; createSession
     * reports -2 while it is false.
     */
    private boolean mIsValid = false;
    private boolean mIsSessionCreated = false;
    private boolean mIsSessionStarted = false;

    /**
     * Stays null until init is first called. Each posting method checks it and, while it is null,
     * reports -1 at once on the caller's thread instead of posting.
     */
    private Handler wordHandler;
    private Handler sentenceHandler;

    private HandlerThread wordThread;
    private HandlerThread sentenceThread;

    /**
     * Static, so it needs no init or session. If the library did not load it returns
     * Ref6bQrcNote(-1, null) instead of calling native code.
     */
    public static Ref6bQrcNote getQrcNoteFromRef6b(String ref6b) {
        if (mIsLoaded) {
            return native_getQrcMidi(ref6b);
        } else {
            return new Ref6bQrcNote(-1, null);
        }
    }

    /**
     * Builds a new thread and handler on every call, so each init replaces the previous word
     * thread and handler.
     */
    private void initWordThread() {
        wordThread = new HandlerThread(WORD_THREAD);
        wordThread.start();
        wordHandler = new Handler(wordThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg == null) {
                    return;
                }
                Object obj = msg.obj;
                // Only a Runnable payload is run; a message whose obj is anything else is ignored.
                if (obj instanceof Runnable) {
                    ((Runnable) obj).run();
                }
            }
        };
    }

    /**
     * Called only from the init runnable, on the word thread, after native_init succeeds. A failed
     * init leaves no sentence thread.
     */
    private void initSentenceThread() {
        sentenceThread = new HandlerThread(SENTENCE_THREAD);
        sentenceThread.start();
        sentenceHandler = new Handler(sentenceThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg == null) {
                    return;
                }
                Object obj = msg.obj;
                if (obj instanceof Runnable) {
                    ((Runnable) obj).run();
                }
            }

        };
    }

    /**
     * Copy-on-write, so the worker threads can iterate while the caller adds or removes listeners;
     * each loop sees a snapshot taken when it starts.
     */
    private CopyOnWriteArrayList<KaraPracticeCallback> karaPracticeCallbacks =
            new CopyOnWriteArrayList<>();

    /**
     * Called on the word or sentence thread, except the -1 reports made on the caller's thread
     * when init has not run. The result is the native return code, -1 when a precondition is not
     * met, or -2 from createSession before a successful init.
     */
    public interface KaraPracticeCallback {
        void onResult(int step, int result);

        void onWordScore(WordScoreResult result);

        void onSentenceScore(SentenceScoreResult result);
    }

    /**
     * A listener that is already registered, judged by equals, is not added again, so it gets each
     * event once.
     */
    public void addKaraPracticeCallback(KaraPracticeCallback callback) {
        if (!karaPracticeCallbacks.contains(callback)) {
            karaPracticeCallbacks.add(callback);
        }
    }

    public void removeKaraPracticeCallback(KaraPracticeCallback callback) {
        karaPracticeCallbacks.remove(callback);
    }

    /**
     * Calls destroySession first, which posts a destroy ahead of this create on the same queue, so
     * any old session is torn down before the new one is built. Listeners therefore get
     * STEP_DESTROY_SESSION before STEP_CREATE_SESSION; on a first call with no session, destroy
     * reports -1.
     */
    public void createSession(final byte[] note, final byte[] qrc) {
        destroySession();
        Message message = Message.obtain();
        message.what = CREATE_SESSION;
        Runnable runnable = () -> {
            // Stays -1 when note or qrc is null or empty; becomes -2 when the evaluator is not
            // initialised.
            int ret = -1;
            if (mIsValid) {
                if (note == null || note.length == 0 || qrc == null || qrc.length == 0) {
                    LogUtil.d(TAG, "createSession -> note or qrc is null");
                } else {
                    ret = native_createSession(note, qrc);
                    // A session counts as created only when the native call returns exactly 0.
                    mIsSessionCreated = ret == 0;
                    LogUtil.d(TAG,
                            "createSession -> mIsSessionCreated" + mIsSessionCreated + ", ret:" + ret);
                }
            } else {
                ret = -2;
                LogUtil.w(TAG, "KaraPracticeEvaluator invalid");
            }

            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_CREATE_SESSION, ret);
            }
        };
        message.obj = runnable;
        if (wordHandler == null) {
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_CREATE_SESSION, -1);
            }
            return;
        }
        wordHandler.sendMessage(message);
    }

    /**
     * Reports -1 and changes no flags when no session exists. Both session flags are cleared only
     * when native_destroySession returns 0.
     */
    public void destroySession() {
        Message message = Message.obtain();
        message.what = DESTROY_SESSION;
        Runnable runnable = () -> {
            int ret = -1;
            if (mIsSessionCreated) {
                ret = native_destroySession();
            }
            if (ret != 0) {
                LogUtil.w(TAG, "destroySession: KaraPracticeEvaluator session not created");
            } else {
                mIsSessionCreated = false;
                mIsSessionStarted = false;
            }

            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_DESTROY_SESSION, ret);
            }
        };
        message.obj = runnable;
        if (wordHandler == null) {
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_DESTROY_SESSION, -1);
            }
            return;
        }
        wordHandler.sendMessage(message);
    }

    /**
     * The word thread is started first so that wordHandler exists for the send at the end.
     * native_init then runs on that thread, and isInited stays false until it finishes.
     */
    public void init(final String binPath, final int initmode) {
        initWordThread();
        Message message = Message.obtain();
        message.what = INIT;
        Runnable runnable = () -> {
            // Remains -1 when the native library did not load.
            int ret = -1;
            if (mIsLoaded) {
                ret = native_init(binPath, initmode);
                mIsValid = ret == 0;
                LogUtil.d(TAG, "init -> mIsValid:" + mIsValid);

                if (mIsValid) {
                    initSentenceThread();
                }
            } else {
                LogUtil.w(TAG, "KaraPracticeEvaluator invalid");
            }
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_INIT, ret);
            }
        };
        message.obj = runnable;
        wordHandler.sendMessage(message);
    }

    /**
     * The array is captured by the lambda and read later on the word thread, not when this method
     * returns.
     */
    public void putVoiceBuffer(final byte[] vBuffer, final int bufferSize, final double pstm) {
        Message message = Message.obtain();
        message.what = FRAME_PROCESS;
        Runnable runnable = () -> {
            int ret = -1;
            // Frames posted before startSession succeeds or after stopSession succeeds skip native
            // processing; they are reported with -1.
            if (mIsSessionStarted) {
                ret = native_putBuffer(vBuffer, bufferSize, pstm);
                // A non-negative return means the frame was accepted; only then is the word-score
                // status checked.
                if (ret >= 0) {
                    if (native_getWordScoreStatus()) {
                        WordScoreResult wordScoreResult = native_getWordScore();
                        for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                            karaPracticeCallback.onWordScore(wordScoreResult);
                        }
                    } else {
                        for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                            karaPracticeCallback.onResult(STEP_FRAME_PROCESS, ret);
                        }
                    }
                    // Sentence scoring is posted to the sentence thread, so the next voice buffer
                    // can be processed without waiting for it.
                    if (native_getMdeStatus()) {
                        processMEDScore();
                    }
                }
            }
            // This report is sent for every frame, whether or not the session was started or a
            // word score was delivered.
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_FRAME_PROCESS, ret);
            }
        };
        message.obj = runnable;
        if (wordHandler == null) {
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_FRAME_PROCESS, -1);
            }
            return;
        }
        wordHandler.sendMessage(message);
    }

    /**
     * Queued like the other steps, so work posted before it runs first.
     */
    public void release() {
        Message message = Message.obtain();
        message.what = UN_INIT;
        Runnable runnable = () -> {
            int ret = -1;
            if (mIsLoaded) {
                // mIsValid and the session flags are cleared before native_release, so the
                // evaluator no longer counts as initialised.
                mIsValid = false;
                mIsSessionCreated = false;
                mIsSessionStarted = false;
                // A sentence score still running on the sentence thread reads the native state,
                // so that thread is stopped and waited for before the state is freed.
                if (sentenceThread != null) {
                    sentenceThread.quit();
                    try {
                        sentenceThread.join();
                    } catch (InterruptedException ignored) {
                    }
                }
                // Runs only after the sentence thread has finished, because of the join above.
                ret = native_release();
                LogUtil.d(TAG, "release -> ret:" + ret);
            } else {
                LogUtil.w(TAG, "KaraPracticeEvaluator release");
            }
            if (wordHandler != null) {
                // This drops messages still queued on both threads, including work posted after
                // this release call. The threads are then quit, so later calls do not run until
                // init starts new ones, and the handlers stay non-null.
                wordHandler.removeCallbacksAndMessages(null);
                wordThread.quit();
            }
            if (sentenceHandler != null) {
                sentenceHandler.removeCallbacksAndMessages(null);
                sentenceThread.quit();
            }
            // quit lets the current message finish, so these callbacks still run on the word
            // thread.
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_UN_INIT, ret);
            }
        };
        message.obj = runnable;
        if (wordHandler == null) {
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_UN_INIT, -1);
            }
            return;
        }
        wordHandler.sendMessage(message);
    }

    /**
     * Needs a created session but does not need it to be started; otherwise it reports -1 and
     * logs.
     */
    public void setChannels(final int channels) {
        Message message = Message.obtain();
        message.what = SET_CHANNEL;
        Runnable runnable = () -> {
            int ret = -1;
            if (mIsSessionCreated) {
                ret = native_setChannels(channels);
            }
            if (ret != 0) {
                LogUtil.w(TAG, "KaraPracticeEvaluator session not created");
            }
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_SET_CHANNEL, ret);
            }
        };
        message.obj = runnable;
        if (wordHandler == null) {
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_SET_CHANNEL, -1);
            }
            return;
        }
        wordHandler.sendMessage(message);
    }

    /**
     * beginTime and endTime go to native code unchanged. The started flag becomes true only when
     * native returns 0, and is forced to false when no session exists.
     */
    public void startSession(final int beginTime, final int endTime) {
        Message message = Message.obtain();
        message.what = START_SESSION;
        Runnable runnable = () -> {
            int ret = -1;
            if (mIsSessionCreated) {
                LogUtil.d(TAG, "startSession -> beginTime:" + beginTime + ", endTime:" + endTime);
                ret = native_startSession(beginTime, endTime);
                mIsSessionStarted = ret == 0;
                LogUtil.w(TAG, "startSession -> mIsSessionStarted:" + mIsSessionStarted + ", ret:" + ret);
            } else {
                mIsSessionStarted = false;
                LogUtil.w(TAG, "KaraPracticeEvaluator session not created");
            }
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_START_SESSION, ret);
            }
        };
        message.obj = runnable;
        if (wordHandler == null) {
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_START_SESSION, -1);
            }
            return;
        }
        wordHandler.sendMessage(message);
    }

    /**
     * If native_stopSession returns 0, the flag becomes !(true) = false. Any other return keeps it
     * true, so later buffers are still processed.
     */
    public void stopSession() {
        Message message = Message.obtain();
        message.what = STOP_SESSION;
        Runnable runnable = () -> {
            LogUtil.d(TAG, "stopSession");
            int ret = -1;
            if (mIsSessionStarted) {
                ret = native_stopSession();
                mIsSessionStarted = !(ret == 0);
            } else {
                mIsSessionStarted = false;
                LogUtil.w(TAG, "KaraPracticeEvaluator session not started");
            }
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_STOP_SESSION, ret);
            }
        };
        message.obj = runnable;
        if (wordHandler == null) {
            for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                karaPracticeCallback.onResult(STEP_STOP_SESSION, -1);
            }
            return;
        }
        wordHandler.sendMessage(message);
    }

    /**
     * Reads a flag written on the word thread, so it can still be false just after init returns,
     * until the posted init runnable has run.
     */
    public boolean isInited() {
        return mIsValid;
    }

    /**
     * Reached only from putVoiceBuffer on the word thread while a session is started. A started
     * session needs a created one, and creating one needs a successful init, the step that builds
     * the sentence thread. When native_MEDScore returns 0 but no sentence score is ready, 0 is
     * reported as STEP_FRAME_PROCESS.
     */
    private void processMEDScore() {
        Message message = Message.obtain();
        message.what = MED_SCORE;
        Runnable runnable = () -> {
            int ret = native_MEDScore();
            if (ret == 0 && native_getSentenceScoreStatus()) {
                SentenceScoreResult sentenceScoreResult = native_getSentenceScore();
                for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                    karaPracticeCallback.onSentenceScore(sentenceScoreResult);
                }
            } else {
                for (KaraPracticeCallback karaPracticeCallback : karaPracticeCallbacks) {
                    karaPracticeCallback.onResult(STEP_FRAME_PROCESS, ret);
                }
            }
        };
        message.obj = runnable;
        sentenceHandler.sendMessage(message);
    }

    /**
     * Only native_getQrcMidi is static; the other native methods are instance methods, called from
     * the word or sentence thread.
     */
    private static native Ref6bQrcNote native_getQrcMidi(String ref6b);
    private native int native_setChannels(int channels);
    private native int native_init(String binPath, int mode);
    private native int native_createSession(byte[] mnfStream, byte[] qrcStream);
    private native int native_putBuffer(byte[] buf, int buf_len, double pstm);
    private native int native_startSession(int stime, int etime);
    private native WordScoreResult native_getWordScore();
    private native boolean native_getWordScoreStatus();
    private native boolean native_getMdeStatus();
    private native int native_stopSession();
    private native SentenceScoreResult native_getSentenceScore();
    private native boolean native_getSentenceScoreStatus();
    private native int native_destroySession();
    private native int native_release();
    private native int native_MEDScore();
}
