/*
 * Declares an ARouter provider for build-level settings: debug flag, channel id, base URL and user
 * agent.
 */
package com.lordaren.modular.component.service.config;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IConfigService extends IProvider {

    boolean isDebugMode();

    String getChannelId();

    String getBaseUrl();

    String getUserAgent();
}
