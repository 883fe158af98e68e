/*
 * Registers an IFrameworkService implementation under an ARouter route path. getCurrentActivity
 * delegates to the ActivityLifecycleDispatcher singleton, and init does nothing.
 */
package framework.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.modular.component.service.framework.IFrameworkService;

import app.runtime.ActivityLifecycleDispatcher;

@Route(path = "/framework/service")
public class FrameworkServiceImpl implements IFrameworkService {

    /**
     * init performs no setup, so calling it has no effect.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public Activity getCurrentActivity() {
        return ActivityLifecycleDispatcher.getInstance().getCurrentActivity();
    }
}
