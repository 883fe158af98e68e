/*
 * Drives a screen with four buttons; each gets photos a different way, uploads them and shows the
 * resulting upload paths in a text view. Each click records uploadMode and hands a request code to
 * IntentLauncher. The matching result comes back in onActivityResult, which routes picked, cropped
 * or chosen photos to uploadImage or uploadMultiple. A capture result is first sent through
 * CommonContainerActivity for cropping, and the returned "path" is what gets uploaded. When
 * IntentLauncher's lambda asks for storage permission, the grant arrives in
 * onRequestPermissionsResult, which reopens the picker that matches uploadMode.
 */
package com.evmetix.upload.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.town.base.ui.KtvContainerActivity
import com.evmetix.upload.UploadResult
import com.evmetix.upload.bean.ChoosePhotoFragmentResultParam
import com.evmetix.upload.imagecropview.CommonContainerActivity
import common.base.core.util.text.StringHelper
import common.framework.permission.helper.PermissionHelper
import common.media.upload.IntentLauncher
import common.media.upload.LayoutIds
import common.media.upload.MultiPhotoUploader
import common.media.upload.MultiUploadResult
import common.media.upload.PhotoUploader
import common.media.upload.ResourceIds
import common.media.upload.SingleUploadResult
import common.media.upload.StringIds
import common.media.upload.UploadCallback
import common.media.upload.picker.helper.PhotoChooseHelper
import kit.design.dialog.LoadingDialog
import kit.design.toast.ToastUtil
import java.io.File
import kk.design.compose.KKTitleBar

/**
 * The ARouter annotation registers this activity under the path below, so it can be opened by
 * route rather than by class.
 */
@Route(path = "/photo/upload")
class PhotoUploadDebugActivity : KtvContainerActivity() {

    private var titleBar: KKTitleBar? = null
    private var uploadPathView: TextView? = null
    /**
     * Set from startCapture before the camera opens and read back when the capture result arrives;
     * if it is null, the capture result does nothing.
     */
    private var capturePath: String? = null
    private var TAG = "PhotoUploadDebugActivity"
    /**
     * These request codes tell results apart in onActivityResult; the multi and horizontal
     * choosers share chooseRequestCode, so both land in the same branch.
     */
    private val captureRequestCode = 9996
    private val cropRequestCode = 9997
    private val chooseRequestCode = 9998
    private val pickRequestCode = 9999
    /**
     * -1 before any click; 0 capture, 1 single pick, 2 multi choose, 3 horizontal multi choose.
     * Permission retries branch on this value.
     */
    private var uploadMode: Int = -1

    private fun onBackClick(view: View) {
        finish()
    }

    open fun onCaptureClick(view: View) {
        // No permission lambda is passed here; a permission result under request code 2 restarts
        // the capture and replaces capturePath.
        uploadMode = 0
        capturePath = IntentLauncher.startCapture(captureRequestCode, this)
    }

    open fun onAvatarClick(view: View) {
        uploadMode = 1
        // The trailing lambda, when IntentLauncher invokes it, asks for write-storage permission
        // under code 17, and a granted result reopens this picker because uploadMode is 1.
        IntentLauncher.pickPhoto(pickRequestCode, this) {
            val requested = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            PermissionHelper.requestPermissions(
                this@PhotoUploadDebugActivity,
                17,
                requested,
                PermissionHelper.getRationale(requested),
                false
            )
        }
    }

    open fun onMultiUploadClick(view: View) {
        // Mode 2 makes a granted storage retry reopen this chooser with the same limit of 9
        // photos; the result returns under chooseRequestCode.
        uploadMode = 2
        IntentLauncher.choosePhotos(chooseRequestCode, 9, this, 0) {
            val requested = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            PermissionHelper.requestPermissions(
                this@PhotoUploadDebugActivity,
                17,
                requested,
                PermissionHelper.getRationale(requested),
                false
            )
        }
    }

    open fun onHorizontalMultiUploadClick(view: View) {
        // Shares chooseRequestCode and the limit of 9 with onMultiUploadClick, so its result is
        // parsed in the same branch of onActivityResult.
        uploadMode = 3
        IntentLauncher.choosePhotosHorizontal(chooseRequestCode, 9, this) {
            val requested = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            PermissionHelper.requestPermissions(
                this@PhotoUploadDebugActivity,
                17,
                requested,
                PermissionHelper.getRationale(requested),
                false
            )
        }
    }


    //多图上传
    private fun uploadMultiple(folders: ArrayList<String>?) {
        // Uploads all given local paths in one MultiPhotoUploader run; a null or empty list shows
        // the failure toast and uploads nothing.
        LogUtil.i(TAG, "do multipleUpload size : ${folders?.size}")
        if (folders == null || folders.size == 0) {
            ToastUtil.show(StringIds.get_picture_fail)
            return
        }
        // The user cannot cancel the dialog, and it is dismissed only inside onMultiUploadResult,
        // so the screen stays blocked until the combined result arrives.
        val pb = LoadingDialog.builder(this, 11)
            .setMessage("上传中, 请稍等...").setCancelable(false).build()
        pb.show()
        MultiPhotoUploader().upload(
            this,
            folders,
            object : UploadCallback {
                // Per-photo results are ignored here; only the combined result updates the screen.
                override fun onSingleUploadResult(uploadResult: SingleUploadResult) {

                }

                override fun onProgress(process: Float) {
                    LogUtil.d(TAG, "process:${process}")
                }

                override fun onMultiUploadResult(uploadResult: MultiUploadResult) {
                    if (uploadResult.getState() == UploadResult.UploadSuccess) {
                        LogUtil.d(TAG, "upload success")
                    } else {
                        LogUtil.d(TAG, "upload failed")
                    }
                    // The path list is logged and shown one entry per line whatever the state; for
                    // paths a and b the text reads a, CR LF, b, CR LF.
                    val uploadPaths: ArrayList<String> = uploadResult.getPathList()!!
                    var buffer = StringBuffer()
                    for (p in uploadPaths) {
                        buffer.append(p)
                        buffer.append("\r\n")
                    }
                    LogUtil.i(
                        TAG, "collection :" + buffer
                    )
                    uploadPathView?.text = "照片墙多图上传路径：$buffer"
                    pb.dismiss()
                }
            }
        )

    }

    //单图上传
    private fun uploadImage(filePath: String?) {
        // Rejects a null or empty path and any path whose file does not exist, so only an existing
        // local file reaches PhotoUploader.
        LogUtil.i(TAG, "do upload: $filePath")
        if (filePath == null || filePath.length == 0 || !File(filePath).exists()) {
            ToastUtil.show(StringIds.get_picture_fail)
            return
        }
        val pb = LoadingDialog.builder(this, 11)
            .setMessage("上传中, 请稍等...").setCancelable(false).build()
        pb.show()
        
        PhotoUploader.uploadSingle(
            this,
            filePath,
            object : UploadCallback {
                override fun onSingleUploadResult(uploadResult: SingleUploadResult) {
                    if (uploadResult.getState() == UploadResult.UploadSuccess) {
                        LogUtil.d(TAG, "upload success")
                    } else {
                        LogUtil.d(TAG, "upload failed")
                    }
                    // The dialog is dismissed and getPath() is shown on both success and failure;
                    // this callback acts only on the single result.
                    pb.dismiss()
                    uploadPathView?.setText("图像上传路径：" + uploadResult.getPath())
                }

                override fun onProgress(process: Float) {
                    LogUtil.d(TAG, "process:${process}")
                }
                override fun onMultiUploadResult(uploadResult: MultiUploadResult) {}
            }
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed activity returns before any branch, so nothing is uploaded and no
        // crop is started.
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == chooseRequestCode) {
            // The chooser's result is read as a ChoosePhotoFragmentResultParam under this key; if
            // it is absent, nothing happens.
            val param = data?.getParcelableExtra<ChoosePhotoFragmentResultParam>(
                "bundle_key_choose_photo_result_param"
            )
            if (param != null) {
                // Entries with a null or empty mLocalPath are skipped: of three photos with one
                // missing path, two are uploaded, and if every path is missing, uploadMultiple
                // gets an empty list and shows the failure toast.
                val folders = ArrayList<String>()
                for (item in param.selectedPhotoList) {
                    if (StringHelper.isNullOrEmpty(item.mLocalPath) == false) {
                        folders.add(item.mLocalPath!!)
                    }
                }
                uploadMultiple(folders)
            }
        } else if (requestCode == pickRequestCode) {
            val picturePath = data?.getStringExtra(PhotoChooseHelper.getPicturePathKey())
            LogUtil.i(TAG, "picturePath = $picturePath")
            uploadImage(picturePath)
        } else if (requestCode == captureRequestCode) {
            // A capture is not uploaded directly; the stored path goes to CommonContainerActivity
            // for cropping, and its result comes back under cropRequestCode.
            capturePath?.run {
                LogUtil.d(TAG, "capturePath: $this")
                val intent = Intent(this@PhotoUploadDebugActivity, CommonContainerActivity::class.java)
                intent.putExtra(CommonContainerActivity.KEY_CAPTURE_PATH, capturePath)
                startActivityForResult(intent, cropRequestCode)
            }
        } else if (requestCode == cropRequestCode) {
            // The cropped file is read from the "path" extra and goes through the same checks as a
            // picked photo.
            val picturePath = data?.getStringExtra("path")
            LogUtil.i(TAG, "picturePath = $picturePath")
            uploadImage(picturePath)
        }
    }

    /**
     * Binds the title bar's navigation to finish() and wires each button to its click handler,
     * using views from LayoutIds and ResourceIds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_photo_upload_debug)

        titleBar = findViewById(ResourceIds.debug_title_bar)
        uploadPathView = findViewById(ResourceIds.upload_path)
        setStatusBarLightMode(true)

        titleBar?.run {
            setImmerseStatusBar(false)
            setNavigationOnClickListener {
                onBackClick(it)
            }
        }
        findViewById<Button>(ResourceIds.capture_upload).setOnClickListener {
            onCaptureClick(it)
        }
        findViewById<Button>(ResourceIds.avatar_upload).setOnClickListener {
            onAvatarClick(it)
        }
        findViewById<Button>(ResourceIds.more_upload).setOnClickListener {
            onMultiUploadClick(it)
        }
        findViewById<Button>(ResourceIds.more_upload_horizontal).setOnClickListener {
            onHorizontalMultiUploadClick(it)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // retry the capture once the permission result arrives
            2 -> {
                // No grant check is made here: the capture is restarted whatever grantResults
                // holds, and the new path replaces capturePath.
                capturePath = IntentLauncher.startCapture(captureRequestCode, this)
            }
            // storage permission result: retry the pending pick
            17 -> {
                // PERMISSION_GRANTED is 0 and a denial is -1, so any denied entry stops here
                // without a retry; an empty grantResults array skips the loop and the retry goes
                // ahead.
                for (result in grantResults) {
                    if (result < PackageManager.PERMISSION_GRANTED) {
                        return
                    }
                }
                // Any other mode, including capture and -1, falls to the horizontal chooser, with
                // the same limit of 9 as its button.
                if (uploadMode == 1) {
                    // The retry passes the same kind of lambda as the original click, so a further
                    // permission request comes back under code 17 again.
                    IntentLauncher.pickPhoto(pickRequestCode, this) {
                        val requested = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                        PermissionHelper.requestPermissions(
                            this@PhotoUploadDebugActivity,
                            17,
                            requested,
                            PermissionHelper.getRationale(requested),
                            false
                        )
                    }
                } else if (uploadMode == 2) {
                    IntentLauncher.choosePhotos(chooseRequestCode, 9, this, 0) {
                        val requested = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
                        PermissionHelper.requestPermissions(
                            this@PhotoUploadDebugActivity,
                            17,
                            requested,
                            PermissionHelper.getRationale(requested),
                            false
                        )
                    }
                } else {
                    IntentLauncher.choosePhotosHorizontal(chooseRequestCode, 9, this) {
                        val requested = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                        PermissionHelper.requestPermissions(
                            this@PhotoUploadDebugActivity,
                            17,
                            requested,
                            PermissionHelper.getRationale(requested),
                            false
                        )
                    }
                }
            }
            else -> {

            }
        }
    }
}
