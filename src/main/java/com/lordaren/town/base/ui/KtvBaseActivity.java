/*
 * Activity base that sends fragment starts to a dedicated container activity when the fragment
 * class names one, and forwards its lifecycle events to the ActivityUtil dispatcher.
 * performStartFragment resolves the intent's component to a KtvBaseFragment subclass and asks
 * KtvBaseFragment.findContainerClass for its container. It then either launches that activity with
 * the fragment name as an extra or falls back to the parent's in-place start. Create, start,
 * resume, stop, save, destroy and activity results are passed to ActivityUtil after the superclass
 * has run, and several callbacks are logged.
 */
package com.lordaren.town.base.ui;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.tencent.component.utils.LogUtil;

import shared.core.global.AppGlobals;
import shared.core.track.activity.ActivityTracker;
import shared.app.module.base.AppContextHolder;
import shared.app.module.base.dispatch.ActivityUtil;

public class KtvBaseActivity extends BaseHostActivity {

    private static final String TAG = "BaseActivity";


    /**
     * Returns the class only if it loads and extends KtvBaseFragment. Any failure, including a
     * null or unknown name, gives null instead of an exception, because every Throwable is caught.
     */
    private static Class<? extends KtvBaseFragment> findFragmentClass(String fragmentName) {
        try {
            Class<KtvBaseFragment> baseFragmentClass = KtvBaseFragment.class;
            Class<?> fragmentClass = Class.forName(fragmentName);
            if (baseFragmentClass.isAssignableFrom(fragmentClass)) {
                @SuppressWarnings("unchecked")
                Class<? extends KtvBaseFragment> baseFragmentSubClass = (Class<? extends KtvBaseFragment>) fragmentClass;
                return baseFragmentSubClass;
            } else {
                return null;
            }
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * A null intent, or an intent without a component, yields null, which findFragmentClass turns
     * into a null class.
     */
    private static String findFragment(Intent intent) {
        ComponentName compName;
        compName = intent != null ? intent.getComponent() : null;
        return compName == null ? null : compName.getClassName();
    }

    /**
     * Every transaction begun through this activity comes from KtvFragmentTransaction.create on
     * the support fragment manager, and final keeps subclasses from changing that.
     */
    @Override
    public final FragmentTransaction beginTransaction() {
        return KtvFragmentTransaction.create(getSupportFragmentManager());
    }

    @Override
    public final void performStartFragment(Intent intent, boolean replaceCurrent) {
        String fragmentName = findFragment(intent);
        Class<? extends KtvBaseFragment> fragmentClass = findFragmentClass(fragmentName);
        // Case: fragment X whose container is another activity class C. The intent is retargeted
        // to C, INTENT_FRAGMENT is set to X and it is started as an activity, so replaceCurrent
        // plays no part there. A null container, or this activity's own class, falls through to
        // the parent's in-place start.
        Class<? extends KtvContainerActivity> containerClass = fragmentClass != null ? KtvBaseFragment.findContainerClass(fragmentClass) : null;
        if (containerClass != null && containerClass != getClass()) {
            intent.setClass(this, containerClass);
            intent.putExtra(KtvContainerActivity.INTENT_FRAGMENT, fragmentName);
            startActivity(intent);
        } else {
            super.performStartFragment(intent, replaceCurrent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //activity分发逻辑
        ActivityUtil.getInstance(AppContextHolder.get()).dispatchActivityResult(this,requestCode, resultCode,data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dispatcher sees the activity only after the superclass has created it.
        super.onCreate(savedInstanceState);

        //activity分发逻辑
        ActivityUtil.getInstance(AppContextHolder.get()).dispatchCreate(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        LogUtil.i(TAG, "onDestroy:"+this);
        super.onDestroy();

        //activity分发逻辑
        ActivityUtil.getInstance(AppContextHolder.get()).dispatchDestroy(this);
    }



    @Override
    public void onLowMemory() {
        LogUtil.i(TAG, "onLowMemory: be careful!");
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause:"+this);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        LogUtil.i(TAG, "onPostResume:"+this);
        super.onPostResume();
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        LogUtil.i(TAG, "onRestoreInstanceState:"+this);
        super.onRestoreInstanceState(savedInstanceState);

    }


    @Override
    public void onResume() {
        LogUtil.i(TAG, "onResume:"+this);
        super.onResume();

        //activity分发逻辑
        ActivityUtil.getInstance(AppContextHolder.get()).dispatchResume(this);
        // After the resume dispatch, the activity tracker for the top context is flushed.
        ActivityTracker.getInstance(AppGlobals.getTopContext()).flush();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogUtil.i(TAG, "onSaveInstanceState:"+this);
        // The dispatcher adds its data to outState after the superclass has written its own.
        super.onSaveInstanceState(outState);

        //activity分发逻辑
        ActivityUtil.getInstance(AppContextHolder.get()).dispatchSaveInstanceState(this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        //activity分发逻辑
        ActivityUtil.getInstance(AppContextHolder.get()).dispatchStart(this);
    }

    @Override
    public void onStop() {
        LogUtil.i(TAG, "onStop:"+this);
        super.onStop();

        //activity分发逻辑
        ActivityUtil.getInstance(AppContextHolder.get()).dispatchStop(this);
    }


    @SuppressLint("NewApi")
    @Override
    public void onTrimMemory(int level) {
        LogUtil.i(TAG, "onTrimMemory: be careful!level = " + level);
        super.onTrimMemory(level);
    }

}
