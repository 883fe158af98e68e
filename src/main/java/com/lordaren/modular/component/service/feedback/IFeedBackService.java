/*
 * Declares an ARouter provider for user feedback: sending text, contact and extra params with a
 * callback, opening the feedback page, and a log upload called from a worker thread.
 */
package com.lordaren.modular.component.service.feedback;

import androidx.annotation.WorkerThread;

import com.alibaba.android.arouter.facade.template.IProvider;

import json.FeedbackCallback;

public interface IFeedBackService extends IProvider {

    void sendFeedback(String content, String contact, String params, FeedbackCallback feedbackCallback);

    void openFeedbackPage();

    /**
     * 主动通知上传日志，子线程中调用
     * @param stackTraceTime 卡顿时间
     * @param rootCause 卡顿堆栈
     */
    @WorkerThread
    void uploadLog(long stackTraceTime, String rootCause);

}
