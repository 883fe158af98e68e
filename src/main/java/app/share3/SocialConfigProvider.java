/*
 * Builds a fresh PageRequestInfo on each get call and fills its four text fields with the app's
 * share and sign-in platform ids, read as string resources through the global application context.
 * The fields are used as slots for these ids, not for page data.
 */
package app.share3;

import android.content.Context;

import com.tencent.tmetown.R;

import app.model.PageRequestInfo;
import core.Global;
import supplier.ConfigSupplier;

/**
 * What the app hands the "social" start task (the task engine's CONFIGS): its ids at the share and
 * sign-in platforms, from its settings (res/values/social_ids.xml). The task reads the QQ id as
 * source, the WeChat id and secret as title and url, and the Weibo id, set only when there is one,
 * as summary.
 */
public class SocialConfigProvider implements ConfigSupplier<PageRequestInfo> {

    @Override
    public PageRequestInfo get() {
        Context context = Global.getApplicationContext();
        PageRequestInfo info = new PageRequestInfo();
        info.source = context.getString(R.string.social_qq_app_id);
        info.title = context.getString(R.string.social_wx_app_id);
        info.url = context.getString(R.string.social_wx_app_secret);
        info.summary = context.getString(R.string.social_wb_app_id);
        return info;
    }
}
