/*
 * Shows an upgrade offer in a dialog-styled activity and starts the download once the user
 * accepts. launch passes an UpgradeStrategy in the "key_strategy" extra. onCreate runs initViews,
 * bindStrategy and bindListeners in that order, because each step uses the view fields that
 * initViews sets. pendingAction holds the dialog state that onClick branches on, and FileSaveTask
 * does the actual download.
 */
package com.tencent.upgrade.ui;

import upgradecore.UpgradeDialogEvents;
import updater.FileSaveTask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.upgrade.bean.UpgradeStrategy;

import com.lordaren.modular.common.base.util.DensityUtil;

import logging.LogUtils;
import netinfo.NetworkState;

import resources.DrawableIds;
import resources.ViewIds;
import resources.LayoutIds;

import java.util.HashMap;
import java.util.Map;

public class UpgradeDialogActivity extends Activity implements View.OnClickListener {

    public static final int STATUS_DOWNLOAD = 0;

    public TextView contentView;
    public ImageView closeButton;
    // Positive button label per dialog state (0 = update offer, 2 = non-Wifi confirmation)
    public Map<Integer, String> buttonTexts = new HashMap<>();
    public TextView positiveButton;
    public int pendingAction;
    public TextView titleView;
    public UpgradeStrategy strategy;

    public final void initViews() {
        setContentView(LayoutIds.layout_upgrade_dialog);
        closeButton = (ImageView) findViewById(ViewIds.upgrade_dialog_close_btn);
        titleView = (TextView) findViewById(ViewIds.upgrade_title);
        contentView = (TextView) findViewById(ViewIds.upgrade_content);
        positiveButton = (TextView) findViewById(ViewIds.btn_positive);
    }

    public final void dismiss() {
        // Notifies UpgradeDialogEvents before finishing, so listeners learn that the user closed
        // the dialog.
        UpgradeDialogEvents.onDialogClosed();
        finish();
    }

    /**
     * On Wifi the download starts at once. Otherwise the same dialog is rewritten as a warning and
     * pendingAction moves to 2, so the next tap on the positive button downloads without checking
     * the network again.
     */
    public final void checkNetworkAndStart() {
        if (NetworkState.isWifi()) {
            startDownload();
            return;
        }
        titleView.setText("检测到当前在非Wifi环境");
        contentView.setText("非Wifi环境下载需要消耗流量,是否继续下载?");
        pendingAction = 2;
        positiveButton.setText(buttonTexts.get(pendingAction));
    }

    public final void bindStrategy() {
        buttonTexts.put(0, "立即更新");
        buttonTexts.put(2, "确定");
        // Relies on the "key_strategy" extra that launch puts in the intent; the title and the
        // description come from its client info.
        UpgradeStrategy upgradeStrategy = (UpgradeStrategy) getIntent().getSerializableExtra("key_strategy");
        this.strategy = upgradeStrategy;
        pendingAction = 0;
        titleView.setText(upgradeStrategy.getClientInfo().getTitle());
        contentView.setText(this.strategy.getClientInfo().getDescription());
        positiveButton.setText(buttonTexts.get(pendingAction));
    }

    public final void bindListeners() {
        positiveButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public final void startDownload() {
        LogUtils.logDebug("UpgradeDialogActivity", "start download");
        FileSaveTask.getInstance().startDownload();
        // The dialog closes as soon as the download has been handed to FileSaveTask.
        finish();
    }

    @Override
    public void onClick(View view) {
        // Ignores taps that arrive after finish has already been called, such as a second tap
        // after startDownload.
        if (isFinishing()) {
            LogUtils.logDebug("UpgradeDialogActivity", "activity is Finishing,onClick return");
            return;
        }
        int id = view.getId();
        if (ViewIds.upgrade_dialog_close_btn == id) {
            dismiss();
        } else if (ViewIds.btn_positive == id) {
            // Trace: a first tap in state 0 runs checkNetworkAndStart. Off Wifi that sets state 2,
            // and a second tap then starts the download. Any other state does nothing.
            int action = pendingAction;
            if (action != 0) {
                if (action == 2) {
                    startDownload();
                    return;
                }
                return;
            }
            checkNetworkAndStart();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        boolean booleanValue = FileSaveTask.getInstance().isSdkInitialed();
        LogUtils.logDebug("UpgradeDialogActivity", "onCreate savedInstanceState = " + bundle + ",sdkInitialed = " + booleanValue);
        // A restored instance (non-null saved state) or an SDK that is not initialised closes the
        // activity at once, so the dialog only appears from a fresh launch that carries a
        // strategy.
        if (bundle != null || !booleanValue) {
            finish();
            return;
        }
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(LayoutIds.layout_upgrade_dialog);
        initViews();
        bindStrategy();
        bindListeners();
    }

    @Override
    public void onStart() {
        Window window = getWindow();
        if (window != null) {
            int dialogWidth = DensityUtil.dp2px(this, 270.0f);
            window.setBackgroundDrawableResource(DrawableIds.dcl_upgrade_shape_dialog);
            // The width is the pixel value DensityUtil gives for 270 dp, and -2 (WRAP_CONTENT)
            // lets the height follow the content.
            window.setLayout(dialogWidth, -2);
        }
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static void launch(Context context, UpgradeStrategy strategy) {
        Intent intent = new Intent(context, UpgradeDialogActivity.class);
        intent.putExtra("key_strategy", strategy);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
