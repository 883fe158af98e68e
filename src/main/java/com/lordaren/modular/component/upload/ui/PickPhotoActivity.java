/*
 * Hosts the photo picking flow. On creation it opens ChooseAlbumFragment and passes the launching
 * intent's extras, such as ugc_id, as the fragment's arguments.
 */
package com.lordaren.modular.component.upload.ui;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.framework.ui.BaseActivity;

public class PickPhotoActivity extends BaseActivity {
    public static String TAG = "PickPhotoActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.i(TAG, "on create");
        super.onCreate(savedInstanceState);
        startFragment("/upload/fragment/choosealbum", this.getIntent().getExtras());
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.i(TAG, "on new intent");
        // Replaces the stored intent so that later getIntent calls see the newest extras.
        setIntent(intent);
        super.onNewIntent(intent);
    }
}
