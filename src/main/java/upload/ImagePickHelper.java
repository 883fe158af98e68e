/*
 * Starts the in-app picture pickers, the system content picker and the system camera, each through
 * startActivityForResult, so the caller gets the outcome in its own result callback under the
 * request code it passed. Each start method first checks its host for null, then checks a runtime
 * permission via PermissionUtil. If a check fails it returns false or null without launching
 * anything. The system album and camera paths also show a toast when no app can handle their
 * intent. On Android N and later, startCamera reads the FileProvider authority from the Keyed that
 * UploadInitTask stores in UploadEnvHolder.
 */
package upload;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.CacheDirUtil;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.upload.ui.PickPhotoActivity;
import com.lordaren.modular.component.upload.ui.avatar.TownAvatarPictureChooseActivity;
import com.lordaren.modular.component.upload.ui.tmeland.TmeLandLocalPictureChooseActivity;
import com.lordaren.modular.component.upload.ui.tmeland.TmeLandLocalVerticalPictureChooseActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import context.AppContext;
import app.permission.PermissionUtil;
import app.toast.ToastUtils;

public class ImagePickHelper {
    private static final String TAG = "ImagePickHelper";

    /**
     * Builds the path as the pic_cut cache directory plus avatar_temp_<current millis>.jpg, so two
     * calls within the same millisecond yield the same path. It returns only a string; this method
     * opens no file.
     */
    public static String newAvatarTempPath() {
        return CacheDirUtil.getDirectory(AppContext.getContext(), "pic_cut", false) + "/avatar_temp_" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * Opens TownAvatarPictureChooseActivity for a result on activity. It returns false without
     * launching if activity is null or read-storage permission is missing; onPermissionError is
     * handed to PermissionUtil for that check.
     */
    public static boolean startAvatarPicker(int requestCodeForUploadAvatar, BaseActivity activity, Function0<Unit> onPermissionError) {
        LogUtil.i(TAG, "startActivityForResultFromKGPickPhoto");
        if (activity == null) {
            LogUtil.i(TAG, "activity == null");
            return false;
        }

        if (!PermissionUtil.checkReadStoragePermission(activity, onPermissionError)) {
            LogUtil.i(TAG, "No permission for writing external storage.");
            return false;
        }

        Intent intent = new Intent(activity, TownAvatarPictureChooseActivity.class);

        activity.startActivityForResult(intent, requestCodeForUploadAvatar);
        return true;
    }

    /**
     * Opens the in-app photo picker from a fragment.
     *
     * @return success or not
     */
    public static boolean startPickPhotoFromFragment(int requestCodeFromKGPickPhoto, Fragment fragment, String ugcId,Function0<Unit> onPermissionError) {
        LogUtil.i(TAG, "startActivityForResultFromKGPickPhoto");
        if (fragment == null) {
            LogUtil.i(TAG, "fragment == null");
            return false;
        }

        // getActivity returns null while the fragment is not attached, and the Intent needs a
        // Context, so the method stops here.
        FragmentActivity baseActivity = fragment.getActivity();

        if (baseActivity == null) {
            LogUtil.i(TAG, "activity == null");
            return false;
        }

        if (!PermissionUtil.checkReadStoragePermission(fragment, onPermissionError)) {
            LogUtil.i(TAG, "No permission for writing external storage.");
            return false;
        }

        Intent intent = new Intent(baseActivity, PickPhotoActivity.class);
        // ugcId is put under the key ugc_id exactly as given, including null.
        intent.putExtra("ugc_id", ugcId);
        // The launch goes through the fragment, so the result is delivered to the fragment's
        // onActivityResult rather than only to its activity.
        fragment.startActivityForResult(intent, requestCodeFromKGPickPhoto);
        return true;
    }

    public static boolean startSystemAlbum(int requestCodeForSystemAlbum,Fragment fragment,Function0<Unit> onPermissionError) {
        LogUtil.i(TAG, "startActivityForResultFromSystemPickPhoto");
        if (fragment == null) {
            LogUtil.i(TAG, "fragment == null");
            return false;
        }

        if (!PermissionUtil.checkReadStoragePermission(fragment, onPermissionError)) {
            LogUtil.i(TAG, "No permission for writing external storage.");
            return false;
        }

        // Any exception from the launch, such as ActivityNotFoundException when no app handles the
        // request, is caught, logged and shown as a toast, and the method returns false.
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, requestCodeForSystemAlbum);
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG, "无法启动系统相册 fail to pick photo", e);
            ToastUtils.showResId(StringResources.no_available_album);
            return false;
        }
    }

    /**
     * layoutType 0 selects TmeLandLocalVerticalPictureChooseActivity, and any other value selects
     * TmeLandLocalPictureChooseActivity. A limit of 0 is rejected before the permission check; any
     * other value, negative included, is put in the intent under max_choose_picture_size
     * unchanged.
     */
    public static boolean startTmeLandPicker(int requestCodeFromKGPickPhotoTmeLand, int choosePhotoLimitSize,Activity activity,int layoutType,Function0<Unit> onPermissionError) {
        LogUtil.i(TAG, "startActivityForResultFromKGPickPhoto");
        if (activity == null) {
            LogUtil.i(TAG, "activity == null");
            return false;
        }

        if (choosePhotoLimitSize == 0) {
            LogUtil.i(TAG, "choosePhotoLimitSize == 0");
            return false;
        }

        if (!PermissionUtil.checkReadStoragePermission(activity, onPermissionError)) {
            LogUtil.i(TAG, "No permission for writing external storage.");
            return false;
        }

        Intent intent;

        if (layoutType == 0) {
            intent = new Intent(activity, TmeLandLocalVerticalPictureChooseActivity.class);
        }else {
            intent = new Intent(activity, TmeLandLocalPictureChooseActivity.class);
        }
        intent.putExtra(MaxChoosePictureSize, choosePhotoLimitSize);

        activity.startActivityForResult(intent, requestCodeFromKGPickPhotoTmeLand);
        return true;
    }

    /**
     * Shortcut for startTmeLandPicker with layoutType 1, which always picks
     * TmeLandLocalPictureChooseActivity.
     */
    public static boolean startHorizontalPicker(int requestCodeFromKGPickPhotoTmeLand, int choosePhotoLimitSize,Activity activity,Function0<Unit> onPermissionError) {

        return startTmeLandPicker(requestCodeFromKGPickPhotoTmeLand,choosePhotoLimitSize,activity,1,onPermissionError);

    }

    /**
     * Fragment counterpart of startTmeLandPicker with the same checks and layout choice. The
     * result is delivered to the fragment.
     */
    public static boolean startTmeLandPickerFromFragment(int requestCodeFromKGPickPhotoTmeLand, int choosePhotoLimitSize,Fragment fragment,int layoutType,Function0<Unit> onPermissionError) {
        LogUtil.i(TAG, "startActivityForResultFromKGPickPhoto");
        if (fragment == null) {
            LogUtil.i(TAG, "activity == null");
            return false;
        }

        if (choosePhotoLimitSize == 0) {
            LogUtil.i(TAG, "choosePhotoLimitSize == 0");
            return false;
        }

        if (!PermissionUtil.checkReadStoragePermission(fragment, onPermissionError)) {
            LogUtil.i(TAG, "No permission for writing external storage.");
            return false;
        }

        FragmentActivity activity = fragment.getActivity();

        Intent intent;

        if (layoutType == 0) {
            intent = new Intent(activity, TmeLandLocalVerticalPictureChooseActivity.class);
        }else {
            intent = new Intent(activity, TmeLandLocalPictureChooseActivity.class);
        }
        intent.putExtra(MaxChoosePictureSize, choosePhotoLimitSize);

        fragment.startActivityForResult(intent, requestCodeFromKGPickPhotoTmeLand);
        return true;
    }

    /**
     * Asks the system camera to write its photo to a fresh temp path and returns that path, so the
     * caller can read the file when the result arrives. It returns null if activity is null,
     * camera permission is missing, or no camera app exists. The permission check gets a null
     * error callback.
     */
    public static String startCamera(int requestCode, Activity activity) {
        LogUtil.i(TAG, "startCaptureActivityForResult reqCode = " + requestCode);

        if (activity == null) {
            LogUtil.i(TAG, "activity == null");
            return null;
        }

        if (!PermissionUtil.checkCameraPermission(activity, null)) {
            LogUtil.i(TAG, "startCaptureActivityForResult: no camera permission");
            return null;
        }

        String imagePath = ImagePickHelper.newAvatarTempPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File tmpFile = new File(imagePath);

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException if this authority, or the file's
            // directory, is not configured for a FileProvider.
            uri = FileProvider.getUriForFile(activity, UploadEnvHolder.INSTANCE.getUploadEnv().getKey(), tmpFile);
        } else {
            uri = Uri.fromFile(tmpFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        // Only ActivityNotFoundException is caught here, whereas startSystemAlbum catches every
        // Exception.
        try {
            activity.startActivityForResult(intent, requestCode);
            return imagePath;
        } catch (ActivityNotFoundException e) {
            LogUtil.e(TAG, "无法启动系统拍照 fail to take photo");
            ToastUtils.showResId(StringResources.cannot_open_system_camera);
            return null;
        }
    }

    /**
     * Extra key under which both TmeLand start methods put the selection limit.
     */
    private static final String MaxChoosePictureSize = "max_choose_picture_size";
}
