/*
 * Declares an ARouter provider that exposes the Activity currently in the foreground.
 */
package com.lordaren.modular.component.service.framework;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IFrameworkService extends IProvider {

    // 获取当前前台页面
    Activity getCurrentActivity();
}
