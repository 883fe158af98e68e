/*
 * Plain data holder for one offline message. version, chatType and action start at 1, the strings
 * start empty and sendTime starts at 0, so a new instance has no null fields until one is
 * assigned.
 */
package app.chat4;

import androidx.annotation.NonNull;

public class OfflineMessageBean {

    public int version = 1; //版本
    public int chatType = 1; //会话类型
    public int action = 1; //消息类型
    public String sender = ""; //发送者
    public String nickname = ""; //昵称
    public String faceUrl = ""; //头像
    public String content = ""; //消息内容
    public long sendTime = 0; //发送时间


    @NonNull
    @Override
    public String toString() {
        // Prints every field; only chatType is wrapped in single quotes.
        return "OfflineMessageBean{" +
                "version=" + version +
                ", chatType='" + chatType + '\'' +
                ", action=" + action +
                ", sender=" + sender +
                ", nickname=" + nickname +
                ", faceUrl=" + faceUrl +
                ", content=" + content +
                ", sendTime=" + sendTime +
                '}';
    }
}
