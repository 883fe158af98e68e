/*
 * Checks Android runtime permissions for an Activity or Fragment and hands missing ones to
 * KaraokePermissionWrapper to request. When the system result comes back, processPermissionsResult
 * turns the request code into a hint string and shows a non-cancelable dialog with a "know" button
 * and a go-to-settings button. The caller must pass the same request code to the check method and
 * to onRequestPermissionsResult, because that code alone picks the hint. Codes with no case give
 * false and no dialog. The static dialogRef and dialogCode are shared by every call and stop the
 * same hint's dialog from being stacked twice.
 */
package app.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.permission.KaraokePermissionWrapper;

import java.lang.ref.WeakReference;

import kk.design.dialog.DialogBuilder;
import kk.design.dialog.DialogOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Deprecated
public class PermissionUtil {
    /**
     * Weak, so this static field does not keep a closed dialog or its activity alive; get() may
     * return null once it has been collected.
     */
    public static WeakReference<DialogBuilder> dialogRef;
    /**
     * Hint string id of the dialog shown last, -1 before any dialog has been shown; compared with
     * the requested id to skip a duplicate.
     */
    public static int dialogCode = -1;

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts a request
     * through the wrapper and returns false, so the caller must wait for the callback or
     * onRequestPermissionsResult. A null runnable is replaced with an empty callback before it is
     * passed on.
     */
    public static <T> boolean checkAndRequestPermission(final T activityOrFragment, final String perm, final int requestCode, final Function0<Unit> runnable) {
        if (!isEnabled()) {
            return true;
        }

        // An Activity is checked against itself; a Fragment is checked below through its host
        // activity.
        if (activityOrFragment instanceof Activity) {
            //检查权限
            if (ContextCompat.checkSelfPermission((Activity) activityOrFragment, perm) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            //只有KaraokePermissionWrapper初始化了Proxy代理，否则将会出现空指针
            KaraokePermissionWrapper proxy = KaraokePermissionWrapper.INSTANCE;
            // If the wrapper has no instance, nothing is requested, but the caller still gets
            // false.
            if (proxy != null) {
                //去申请权限
                proxy.checkAndRequestSinglePermissionDialog(activityOrFragment, perm, requestCode, true, runnable == null ? PermissionUtil::emptyActivityCallback : runnable);
            }

            return false;
        }
        else if (activityOrFragment instanceof Fragment) {
            FragmentActivity activity = ((Fragment) activityOrFragment).getActivity();
            // A detached fragment has no activity: false is returned and no request is made.
            if (activity == null) {
                return false;
            }
            //检查权限
            if (ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            KaraokePermissionWrapper proxy = KaraokePermissionWrapper.INSTANCE;
            if (proxy != null) {
                proxy.checkAndRequestSinglePermissionDialog(activityOrFragment, perm, requestCode, true, runnable == null ? PermissionUtil::emptyFragmentCallback : runnable);
            }
            return false;
        }
        else {
            // Any other type is only logged; false tells the caller the permission is not
            // available.
            LogUtil.e("KaraokePermissionBaseUtil", "checkAndRequestPermission: err for " + activityOrFragment);
            return false;
        }
    }

    /**
     * Checks against the application context held in AppGlobal. Returns false only when the check
     * reports not granted; an exception thrown during the check is swallowed and gives true.
     */
    @TargetApi(value = Build.VERSION_CODES.M)
    public static boolean hasPermission(String permission) {
        if (AppGlobal.getContext() == null) {
            return false;
        }

        try {
            if (isEnabled()
                    && ContextCompat.checkSelfPermission(AppGlobal.getContext(),
                    permission) != PackageManager.PERMISSION_GRANTED) {
                //没有这个权限, 直接退出
                return false;
            }
        }
        catch (Exception e) {
        }

        return true;
    }

    public static <T> boolean checkRecordAudioPermission(T activityOrFragment, int requestCode, Function0<Unit> runnable) {
        // The caller's request code is passed through unchanged. It must match a case in
        // processPermissionsResult, or the result is reported as false with no dialog.
        return checkAndRequestPermission(activityOrFragment, Manifest.permission.RECORD_AUDIO, requestCode, runnable);
    }

    public static <T> boolean checkCameraPermission(T activityOrFragment, Function0<Unit> runnable) {
        // Code 2 maps to the camera hint when the result is processed.
        return checkAndRequestPermission(activityOrFragment, Manifest.permission.CAMERA, 2, runnable);
    }

    public static <T> boolean checkCameraPermissionSilently(T activityOrFragment) {
        // Code 4 with no callback; when denied, 4 maps to the generic "other" settings hint.
        return checkAndRequestPermission(activityOrFragment, Manifest.permission.CAMERA, 4, null);
    }

    public static <T> boolean checkReadStoragePermission(T activityOrFragment, Function0<Unit> runnable) {
        // Code 17 maps to the read-system-photo hint.
        return checkAndRequestPermission(activityOrFragment, Manifest.permission.READ_EXTERNAL_STORAGE, 17, runnable);
    }

    public static <T> boolean checkWriteStoragePermission(T activityOrFragment, int requestCode, Function0<Unit> runnable) {
        return checkAndRequestPermission(activityOrFragment, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode, runnable);
    }

    public static <T> boolean checkWriteStorageDefault(T activityOrFragment, Function0<Unit> runnable) {
        // Code 16 maps to the save-photo hint.
        return checkAndRequestPermission(activityOrFragment, Manifest.permission.WRITE_EXTERNAL_STORAGE, 16, runnable);
    }

    public static <T> boolean onRequestPermissionsResult(final T activityOrFragment, int requestCode, String[] permissions, int[] grantResults) {
        // Passes true, so tapping "know" after a denial finishes the activity, except when the
        // activity is MainTabActivity.
        return processPermissionsResult(activityOrFragment, requestCode, permissions, grantResults, true);
    }

    /**
     * Returns true when every entry is granted or the result arrays are unusable, and false for an
     * unhandled code, a denial or an exception. A denial also shows the settings dialog, except in
     * the coarse-location case for code 5.
     */
    public static <T> boolean processPermissionsResult(final T activityOrFragment, int requestCode, String[] permissions, int[] grantResults, boolean finishActivityWhenUserRejected) {
        // The type check only runs in debug builds, where a wrong host fails early instead of
        // inside the loop below.
        if (AppGlobal.isDebug()) {
            if (!(activityOrFragment instanceof Activity) && (!(activityOrFragment instanceof Fragment))) {
                throw new IllegalArgumentException("processPermissionsResult -> failed, !(activity instanceof Activity) && !(activity instanceof Fragment), " + activityOrFragment);
            }
        }

        try {
            if (!isEnabled()) {
                return true;
            }
            // hint shown in the settings dialog when the request is denied; other codes are not handled
            int resId;
            // Picks the dialog hint from the request code; for example 11 gives the microphone
            // hint and 25 the live camera-reject hint. Codes 1, 6, 15, 24, negatives and anything
            // above 27 return false before the results are read.
            switch (requestCode) {
                case 0: {
                    resId = StringRes2.permission_base_setting_desciption;
                    break;
                }
                case 10:
                case 14: {
                    resId = StringRes2.permission_relay_game_setting_desciption;
                    break;
                }
                case 9:
                case 12:
                case 21: {
                    resId = StringRes2.permission_ktv_setting_desciption;
                    break;
                }
                case 7: {
                    resId = StringRes2.permission_live_setting_desciption;
                    break;
                }
                case 8: {
                    resId = StringRes2.permission_minivideo_setting_desciption;
                    break;
                }
                case 2: {
                    resId = StringRes2.permission_camear_setting_desciption;
                    break;
                }
                case 3:
                case 11:
                case 13: {
                    resId = StringRes2.permission_micphone_setting_desciption;
                    break;
                }
                case 16: {
                    resId = StringRes2.permission_save_photo;
                    break;
                }
                case 17:
                case 18:
                case 27: {
                    resId = StringRes2.permission_read_system_photo;
                    break;
                }
                case 19: {
                    resId = StringRes2.permission_free_flow_desc;
                    break;
                }
                case 20: {
                    resId = StringRes2.permission_camera_chat_deny;
                    break;
                }
                case 23: {
                    resId = StringRes2.permission_live_setting_location_reject_description;
                    break;
                }
                case 25: {
                    resId = StringRes2.permission_live_setting_camera_reject_description;
                    break;
                }
                case 26: {
                    resId = StringRes2.permission_live_setting_media_reject_description;
                    break;
                }
                case 4:
                case 5:
                case 22: {
                    resId = StringRes2.permission_other_settting_desciption;
                    break;
                }
                default:
                    return false;
            }

            // A null or empty grantResults array, null permissions, or arrays of different length
            // all end in the final return true, the same as no denial.
            if (grantResults != null) {
                if (grantResults.length > 0 && permissions != null) {
                    if (permissions.length == grantResults.length) {
                        boolean granted = true;
                        boolean[] isGranted = new boolean[grantResults.length];
                        // Any entry that is not granted clears granted, which decides both the
                        // return value and whether the dialog is shown.
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                granted = false;
                                isGranted[i] = false;
                                if (activityOrFragment instanceof Activity) {
                                    ((Activity) activityOrFragment).shouldShowRequestPermissionRationale(permissions[i]);
                                } else {
                                    ((Fragment) activityOrFragment).shouldShowRequestPermissionRationale(permissions[i]);
                                }
                            } else {
                                isGranted[i] = true;
                            }
                        }
                        //当没有获得或者是只获得coarse的情况下，需要显示dialog
                        if (!granted) {
                            // Code 5 splits coarse location from everything else. For [FINE,
                            // COARSE] = [DENIED, GRANTED], onlyCoarse becomes false and the live
                            // hint is shown. For [GRANTED, DENIED], only coarse failed, so false
                            // is returned with no dialog.
                            if (requestCode == 5) {
                                boolean onlyCoarse = true;
                                boolean onlyCoarseGranted = true;
                                for (int index = 0; index < permissions.length; ++index) {
                                    if (permissions[index].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                                            onlyCoarseGranted = false;
                                        }
                                    }
                                    else {
                                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                                            onlyCoarse = false;
                                        }
                                    }
                                }
                                // If onlyCoarse and onlyCoarseGranted were both true, nothing
                                // would have been denied, so inside this block onlyCoarse always
                                // means the coarse entry was the one denied.
                                if (onlyCoarse) {
                                    if (!onlyCoarseGranted) {
                                        return false;
                                    }
                                } else {
                                    resId = StringRes2.permission_live_setting_desciption;
                                }
                            }
                            if (activityOrFragment instanceof Activity) {
                                showPermissionDialog((Activity) activityOrFragment, resId, finishActivityWhenUserRejected, null);
                            } else {
                                // A Fragment shows the dialog in its host activity.
                                showPermissionDialog(((Fragment) activityOrFragment).getActivity(), resId, finishActivityWhenUserRejected, null);
                            }
                        }
                        return granted;
                    }
                }
            }
            return true;
        }
        catch (Exception e) {
            // Errors are logged, and the method falls through to return false.
            e.printStackTrace();
            LogUtil.i("KaraokePermissionBaseUtil", "processPermissionsResult: eror occur");
        }

        return false;
    }

    /**
     * Same dialog with no "know" listener, so only finishing or dismissing happens on "know".
     */
    public static void showPermissionDialog(Activity activity, int id, boolean finishActivityWhenUserRejected, @Nullable DialogInterface.OnClickListener onOpenSelf) {
        showMissingPermissionDialog(activity, id, finishActivityWhenUserRejected, onOpenSelf, null);
    }

    /**
     * Shows a non-cancelable dialog titled with the permission tip and the hint string id. It
     * returns early if a dialog for the same id is still showing; a dialog for a different id is
     * shown on top of it. The latest dialog and its id are recorded in the static fields.
     */
    public static void showMissingPermissionDialog(Activity activity, int id, boolean finishActivityWhenUserRejected, @Nullable DialogInterface.OnClickListener openSelf, @Nullable DialogInterface.OnClickListener okButtonListener) {
        DialogBuilder dialog = null;
        // dialogRef is null before the first dialog is shown.
        if (dialogRef != null) {
            dialog = dialogRef.get();
        }
        // the dialog for the same hint is already showing
        if (dialog != null && dialog.isShowing() && dialogCode == id) {
            LogUtil.i("KaraokePermissionBaseUtil", "showMissingPermissionDialog is show same activity: " + activity);
            return;
        }
        final Activity finalActivity1 = activity;
        final boolean finishActivity = finishActivityWhenUserRejected;

        // Positive button: "know", handled by onKnowClicked, which may finish the activity.
        final DialogOption option1 = new DialogOption.TextOption(
                DialogInterface.BUTTON_POSITIVE,
                activity.getString(StringRes2.permission_know),
                (dialogInterface, kind, tag) -> onKnowClicked(finalActivity1, okButtonListener, finishActivity, dialogInterface, kind, tag));
        // Negative button: opens this app's system settings page so the user can grant the
        // permission by hand.
        final DialogOption option2 = new DialogOption.TextOption(
                DialogInterface.BUTTON_NEGATIVE,
                activity.getString(StringRes2.permission_to_go_setting),
                (dialogInterface, kind, tag) -> openAppSettings(finalActivity1, openSelf, dialogInterface, kind, tag));

        DialogBuilder.Builder builder = DialogBuilder.builder(activity, DialogBuilder.MODE_NORMAL).
                setTitle(activity.getString(StringRes2.permission_tip)).
                setContent(activity.getString(id)).
                addOption(option1).
                addOption(option2);
        // Back and outside taps cannot close it; the user has to pick one of the two buttons.
        builder.setCancelable(false);
        dialog = builder.build();
        dialog.show();
        // Recorded only after show(), so the duplicate check sees dialogs that were actually
        // displayed.
        dialogRef = new WeakReference<>(dialog);
        dialogCode = id;
    }

    /**
     * Opens the system app-details page for this package. If no activity handles the intent, a
     * long toast is shown through the application context instead. openSelf is then called whether
     * or not the page opened. The dialog is not dismissed here.
     */
    public static void openAppSettings(Activity activity, DialogInterface.OnClickListener openSelf, DialogInterface dialog, int kind, Object tag) {
        try {
            Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            appSettings.addCategory(Intent.CATEGORY_DEFAULT);
            // The settings page is started in a new task.
            appSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(appSettings);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(AppGlobal.getContext(), AppGlobal.getContext().getResources().getString(StringRes2.permission_setting_activity_not_found), Toast.LENGTH_LONG).show();
        }
        if (openSelf != null) {
            openSelf.onClick(dialog, kind);
        }
    }

    /**
     * Calls the caller's listener first and then closes the flow. MainTabActivity is never
     * finished and only its dialog is dismissed. Any other activity is finished when
     * finishActivity is true; otherwise only the dialog is dismissed.
     */
    public static void onKnowClicked(Activity finalActivity, DialogInterface.OnClickListener okButtonListener, boolean finishActivity, DialogInterface dialog, int kind, Object tag) {
        String name = finalActivity.getLocalClassName();
        LogUtil.i("KaraokePermissionBaseUtil", "onClick: name=" + name);
        if (okButtonListener != null) {
            okButtonListener.onClick(dialog, kind);
        }
        if (name.contains("MainTabActivity")) {
            dialog.dismiss();
        } else if (finishActivity) {
            // Finishing the activity does not call dismiss on the dialog first.
            finalActivity.finish();
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Builds a result array of the same length where every entry is denied; for example two
     * permissions give [DENIED, DENIED]. Returns null for null or empty input.
     */
    public static int[] createGrantResults(String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return null;
        }
        int len = permissions.length;

        int[] grantArray = new int[len];
        for (int i = 0; i < len; i++) {
            grantArray[i] = PackageManager.PERMISSION_DENIED;
        }

        return grantArray;
    }

    /**
     * Default callbacks used when the caller passes no runnable; they do nothing and return null.
     */
    public static Unit emptyActivityCallback() {
        return null;
    }

    public static Unit emptyFragmentCallback() {
        return null;
    }
}
