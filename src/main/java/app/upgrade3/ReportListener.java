/*
 * Reports an upgrade's start and end, both keyed by strategy and upgrade id.
 */
package app.upgrade3;

public interface ReportListener {

    /**
     * 上报升级启动事件
     */
    void reportStart(String strategy, String upgradeId);

    /**
     * 上报升级完成事件
     */
    void reportEnd(String strategy, String upgradeId);

}
