/*
 * Builds a request for the group tab red-dot command, whose payload is a GetTabRedDotReq for the
 * given type.
 */
package app.reddot;

import torvivan.GetTabRedDotReq;

import request.Request2;

/**
 * 获取group页红点请求
 */
public class TabRedDotRequest extends Request2 {
    public TabRedDotRequest(String type) {
        super("town.rif.tme_town_group_chat_webapp.get_tab_red_dot",null);
        payload = new GetTabRedDotReq(type);
    }
}
