/*
 * One-method callback that receives a message together with a status string and a boolean flag.
 */
package chat.listener;

import com.lordaren.town.chat.module.chat.bean.message.TUIMessageBean;

/**
 * @description: 消息状态回调接口
 */
public interface MessageStatusCallback {

    void onMessageStatusChanged(TUIMessageBean message, String status, boolean reason);
}
