/*
 * Hosts the photo picker: on creation it starts ChooseAlbumFragment and passes its launch extras
 * on as that fragment's arguments, such as "ugc_id". Both fragments register this class as their
 * container.
 */
package com.evmetix.upload.ui;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.lordaren.town.base.ui.KtvContainerActivity;

public class PickPhotoActivity extends KtvContainerActivity {
    public static String TAG = "PickPhotoActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.i(TAG, "on create");
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        startFragment(ChooseAlbumFragment.class, bundle);
    }

    @Override
    public void onNewIntent(Intent paramIntent) {
        LogUtil.i(TAG, "on new intent");
        // Stores the new intent so that later getIntent calls return it rather than the one that
        // first launched the activity.
        setIntent(paramIntent);
        super.onNewIntent(paramIntent);
    }
}
