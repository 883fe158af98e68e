// Stand-in for the social SDK core's action activity (the SDK is not in the repo): the screen a
// platform's app answers to. A share's response is handed to ShareManager, and the screen closes
// once it is not waiting for its child's answer (childResume).
package com.lordaren.modular.component.socialsdkcore.uikit;

import android.app.Activity;

import com.lordaren.modular.component.socialsdkcore.manager.ShareManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public abstract class BaseActionActivity extends Activity {

    /** True while the screen waits for the platform's answer. */
    public abstract boolean childResume();

    @Override
    protected void onResume() {
        super.onResume();
        checkFinish(childResume());
    }

    public void handleResp(Object resp) {
        if (resp instanceof BaseResp) {
            ShareManager.handleResponse(this, ((BaseResp) resp).errCode, ((BaseResp) resp).errStr);
        }
        checkFinish(false);
    }

    public void checkFinish(boolean waiting) {
        if (!waiting && !isFinishing()) {
            finish();
        }
    }
}
