/*
 * Runs the camera scanner screen and routes each decoded result. onCreate inflates the layout,
 * registers a callback that forwards every scan to handleResult on the UI thread, and builds the
 * overlay and beep player through createUI. handleResult plays feedback and stops if there is no
 * network or no content; otherwise it parses the text as a URI. A PC-login path starts a
 * LoginManager request whose loginCallback opens QRCodeLoginActivity, a weband scheme goes to the
 * scheme service, and anything else opens a web view. onResume puts the scanner behind the camera
 * permission, and the error dialogs restart scanning by calling onResume again.
 */
package com.tencent.tmetown.scan.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.privacy.PrivacyServiceHelper;

import app.ui.progress.CommonDialog;

import app.permission.PermissionUtil;

import account.AccountManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.tmetown.scan.qbar.RectViewNew;
import com.lordaren.karaoke.framework.scan.scanlib.ui.ScanCodeView;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.service.privacy.IPrivacyService;
import com.lordaren.modular.component.service.webview.IWebViewService;

import apm.ApmService;

import java.io.IOException;
import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import netinfo.NetworkState;

import scanres.ScanId;
import scanres.ScanLayout;
import scanres.ScanRaw;
import scanres.ScanString;

import login.LoginManager;

@Route(path = "/scan/scanAct")
public class ScanActivity extends BaseActivity {
    /**
     * These equal the width factor and frame fraction hard-coded in RectViewNew's constructor.
     */
    public static final double ASPECT_RATIO = 1.0;

    public static final double RECT_RATIO = 0.6;
    private static final String TAG = "ScanActivity";
    /**
     * Bundle keys written beside the parcelable when a login request succeeds.
     */
    public static final String TAG_CODE = "tag_code";
    public static final String TAG_SIG = "tag_sig";
    public static final String TAG_TOKEN = "tag_token";
    public MediaPlayer beepPlayer;
    /**
     * Cleared in createUI when the ringer is not in normal mode, and also after an unexpected
     * failure while preparing the player.
     */
    public boolean beepEnabled;
    public boolean vibrateEnabled;
    public ScanCodeView scanView;
    public WeakReference<Activity> activityRef;
    /**
     * Kept in a strong field because LoginManager receives it only through a WeakReference;
     * without this field nothing here would keep it reachable.
     */
    public LoginManager.LoginCallback loginCallback = new LoginManager.LoginCallback() {
        @Override
        public void onLoginResult(final int status, final String code, final String signature, final String msg) {
            LogUtil.i(TAG, "scan result:" + status + "  msg:" + msg);
            ScanActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (status == 0) {
                        // The token comes from AccountManager as bytes and is decoded with the
                        // platform default charset; a null token becomes an empty string.
                        byte[] tokenByte = AccountManager.getInstance().getToken();
                        String token = (tokenByte != null) ? new String(tokenByte) : "";
                        Bundle bundle = new Bundle();
                        bundle.putString(ScanActivity.TAG_CODE, code);
                        bundle.putString(ScanActivity.TAG_SIG, signature);
                        bundle.putString(ScanActivity.TAG_TOKEN, token);
                        // This key must match QRCodeLoginActivity.LOGIN_PARAM, which reads the
                        // same data back.
                        bundle.putParcelable("login_param", new EnterQRCodeLoginData(code, signature, token));

                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        intent.setClass(ScanActivity.this, QRCodeLoginActivity.class);
                        // Starts the confirmation screen and finishes this one straight away.
                        ScanActivity.this.startActivityForResult(intent, 101);
                        ScanActivity.this.finish();
                    } else {
                        CommonDialog.Builder builder = new CommonDialog.Builder(ScanActivity.this);

                        if (!TextUtils.isEmpty(msg)) {
                            builder.setTitle(msg);
                        } else {
                            builder.setTitle(ScanString.login_fail_tips);
                        }

                        // Both branches restart scanning through onResume; only the button label
                        // differs, confirm for -1 and retry for every other status.
                        if (status == -1) {
                            builder.setPositiveButton(ScanString.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ScanActivity.this.onResume();
                                }
                            });
                        } else {
                            builder.setPositiveButton(ScanString.scan_retry, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ScanActivity.this.onResume();
                                }
                            });
                        }
                        CommonDialog dialog = builder.create();
                        dialog.requestNoWindowTitle();
                        dialog.show();
                    }
                }
            });
        }
    };

    private void onTitleClick(View v) {
        LogUtil.i(TAG, "onTitleClick");
        ScanActivity.this.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ScanLayout.qr_capture_new_layout);
        activityRef = new WeakReference<>(this);
        // Results are posted again with runOnUiThread so that handleResult, which shows dialogs
        // and starts activities, runs on the UI thread.
        scanView = (ScanCodeView) findViewById(ScanId.surfaceview_preview);
        scanView.setScanCallBack(new ScanCodeView.S_CallBack() {
            @Override
            public void onScanResult(final Bundle result) {
                ScanActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ScanActivity.this.handleResult(result);
                    }
                });
            }
        });
        createUI();
        scanView.onCreate();
        overridePendingTransition(-1, -1);
    }

    public void createUI() {
        LogUtil.i(TAG, "createUI");
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        LogUtil.i(TAG, "screenWidth:" + screenWidth + "screenHeight:" + screenHeight);


        FrameLayout cameraRoot = (FrameLayout) findViewById(ScanId.camera_root);
        // The overlay is sized from the full display metrics, not from the view's measured size,
        // so the frame is centered on the screen.
        RectViewNew rectView = new RectViewNew(this, screenWidth, screenHeight);
        rectView.invalidate();
        cameraRoot.addView(rectView);
        View backView = findViewById(ScanId.back);
        backView.setOnClickListener(view -> {
            onTitleClick(view);
        });
        beepEnabled = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Any ringer mode other than normal, such as silent or vibrate, turns the beep off before
        // the player is built.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            beepEnabled = false;
        }
        initBeepSound();
        // Vibration is always on; only the beep depends on the ringer mode.
        vibrateEnabled = true;
    }

    public void handleResult(Bundle result) {
        LogUtil.i(TAG, "handleResult");

        // A missing key gives an empty string, which leads to the scan-failed dialog below.
        String strResult = result.getString("result_content", "");
        LogUtil.i(TAG, "scan result: " + strResult);
        // Feedback plays before any check, so even a failed or offline scan beeps and vibrates.
        playScanFeedback();
        if (!NetworkState.isConnected()) {
            LogUtil.i(TAG, "handleResult no network dialog");
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setMessage(ScanString.scan_no_network);
            builder.setPositiveButton(ScanString.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Calling onResume directly runs the permission check again and resumes the
                    // camera preview, which restarts scanning after the dialog.
                    ScanActivity.this.onResume();
                }
            });

            CommonDialog dialog = builder.create();
            dialog.requestNoWindowTitle();
            dialog.show();
            return;
        }


        if (TextUtils.isEmpty(strResult)) {
            LogUtil.i(TAG, "other url");
            CommonDialog.Builder builder = new CommonDialog.Builder(this);
            builder.setTitle(ScanString.scan_fail);
            builder.setMessage(ScanString.scan_wrong_tips);
            builder.setPositiveButton(ScanString.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ScanActivity.this.onResume();
                }
            });

            CommonDialog dialog = builder.create();
            dialog.requestNoWindowTitle();
            dialog.show();
            return;
        }

        // Order of checks matters: the path is tested first, so a URL whose path is /page/pclogin
        // is treated as a login whatever its scheme.
        Uri uri = Uri.parse(strResult);

        if ("/page/pclogin".equals(uri.getPath())) {
            LogUtil.i(TAG, "login url");
            // code is null when the query lacks it, and it is passed on unchanged.
            String code = uri.getQueryParameter("code");
            // This activity stays open while the request runs; loginCallback decides what happens
            // next.
            LoginManager.getInstance().requestPcLogin(new WeakReference<>(loginCallback), code, null);
        } else if ("weband".equals(uri.getScheme())) {
            LogUtil.i(TAG, "use weband scheme handler");
            ApmService.instance.schemeService().handleScheme(strResult);
            finish();
        } else {
            LogUtil.i(TAG, "just open webview");
            // Any other text, including content that is not a web address, reaches the web view
            // opener as a string.
            IWebViewService.Companion.getInstance().openUrl(uri.toString());
            finish();
        }
    }

    public final void initBeepSound() {
        LogUtil.i(TAG, "initBeepSound");
        // Builds the player only once; later calls do nothing while it exists or while the beep is
        // disabled.
        if (this.beepEnabled && this.beepPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            this.beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // replayListener is an instance field set when the object is built, so it already
            // exists when onCreate reaches this line even though it is declared lower down.
            this.beepPlayer.setOnCompletionListener(this.replayListener);

            AssetFileDescriptor file = null;
            try {
                // The raw resource is read through its file descriptor with an offset and length
                // because it can sit inside the packaged file rather than as a separate file.
                file = getResources().openRawResourceFd(ScanRaw.beep);
                this.beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                this.beepPlayer.setVolume(0.1f, 0.1f);
                this.beepPlayer.prepare();
            } catch (IOException e) {
                this.beepPlayer = null;
            } catch (Exception e) {
                this.beepPlayer = null;
                this.beepEnabled = false;
                LogUtil.e(TAG, "exception when init beep", e);
            } finally {
                // The descriptor is closed after prepare; a failure to close it also drops the
                // player reference.
                if (file != null) {
                    try {
                        file.close();
                    } catch (IOException e) {
                        this.beepPlayer = null;
                        LogUtil.w(TAG, "exception when close file.", e);
                    }
                }
            }
        }
    }

    public final void playScanFeedback() {
        if (this.beepEnabled && this.beepPlayer != null) {
            // start plays from the player's current position, which replayListener has rewound to
            // 0 after the previous play.
            beepPlayer.start();
        }

        if (this.vibrateEnabled) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        scanView.onDestroy();

        if (activityRef != null) {
            activityRef = null;
        }

        if (this.beepPlayer != null) {
            // The listener is detached, the player released and the field cleared so nothing
            // refers to the player afterwards.
            this.beepPlayer.setOnCompletionListener(null);
            this.beepPlayer.release();
            this.beepPlayer = null;
        }
    }

    /**
     * Guards onResume against starting a second permission check while one is pending; it is
     * cleared when permission is granted in onResume, in the callback given to
     * checkCameraPermission, or in onRequestPermissionsResult.
     */
    public boolean permissionPending = false;

    @Override
    public void onPause() {
        super.onPause();
        scanView.onPause();
        IPrivacyService privacyService = PrivacyServiceHelper.getPrivacyService();
        // The device model is lowercased and matched by substring; on one particular model the
        // activity finishes every time it pauses.
        String MODEL = privacyService.getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL).toLowerCase();
        if (MODEL.contains("oppo r11")) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.permissionPending) {
            return;
        }

        this.permissionPending = true;
        // checkCameraPermission returns true when the permission is already held; the callback
        // passed in clears the flag and finishes the activity.
        boolean hasPermission = PermissionUtil.checkCameraPermission(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ScanActivity.this.permissionPending = false;
                ScanActivity.this.finish();
                return null;
            }
        });
        // When the check returns false, the flag stays set and onRequestPermissionsResult is left
        // to resume the scanner.
        if (hasPermission) {
            this.permissionPending = false;
            scanView.onResume();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 2 is handled; on denial the flag stays set and the denial is only
        // logged, so later onResume calls skip the permission check.
        if (requestCode == 2) {
            boolean grant = PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
            if (grant) {
                this.permissionPending = false;
                scanView.onResume();
            } else {
                LogUtil.e(TAG, "权限拒绝");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        scanView.onStop();
    }

    @Override
    public int pageStyle() {
        return 4;
    }

    /**
     * Rewinding to 0 after each play lets playScanFeedback call start again from the beginning.
     */
    public final MediaPlayer.OnCompletionListener replayListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
}
