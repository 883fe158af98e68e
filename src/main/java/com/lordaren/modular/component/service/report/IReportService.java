package com.lordaren.modular.component.service.report;

import androidx.annotation.WorkerThread;

import report.ReportCallback;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * Routed provider for event reporting; the three report methods share one signature and differ in
 * how soon data is sent.
 */
public interface IReportService extends IProvider {

    /**
    * 以键值对集合的形式上报事件
    * @param event 事件详细信息
    * @param attachedParam 键值对的集合
    */
    void reportEvent(String event, Map<String, String> attachedParam);

    /**
     * 实时日志上报
     * @param event 事件详细信息
     * @param attachedParam 键值对的集合
     */
    void reportRealtime(String event, Map<String, String> attachedParam);

    /**
     * 立即上报日志
     * @param event 事件详细信息
     * @param attachedParam 键值对的集合
     */
    void reportImmediate(String event, Map<String, String> attachedParam);

    /**
     * 需要在子线程中调用
     * @param timeoutMs 超时时间, 时间单位为毫秒
     * @param attachedParam 附加参数
     * @param reportCallback 回调
     */
    @WorkerThread
    void reportWithCallback(long timeoutMs, Map<String, String> attachedParam, ReportCallback reportCallback);

    /**
     * 获取当前的ReportChanel以供外部使用
     */
    String getReportChannel();

    /**
     * 获取日志上报窗口id
     */
    String getReportSessionId();
}
