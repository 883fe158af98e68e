/*
 * Declares a single method that pushes a CommentKeywordRspEventMsg to the web side.
 */
package com.lordaren.lib_webbridge.api.tme.live;

/*
* Live 的事件接口
* */
public interface LiveEvent {
    void sendcommentKeywordListener(CommentKeywordRspEventMsg rspEventMsg);
}
