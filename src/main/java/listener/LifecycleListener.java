/*
 * Callbacks for the lifecycle of a Transition: begin, pause, resume, repeat, cancel and end, plus
 * progress updates that report the play time and the total time.
 */
package listener;

import animation.Transition;

public interface LifecycleListener {
  /**
   * 开始进度
   */
  public void onBegin(Transition animation);

  /**
   * 取消动画
   */
  public void onCancel(Transition animation);

  /**
   * 结束进度
   */
  public void onEnd(Transition animation);

  /**
   * 暂停动画
   */
  public void onPause(Transition animation);

  /**
   * 重复进度
   */
  public void onRepeat(Transition animation);

  /**
   * 恢复动画
   */
  public void onResume(Transition animation);

  /**
   * 执行进度
   */
  public void onUpdate(Transition animation, long playTime, long totalTime);
}
