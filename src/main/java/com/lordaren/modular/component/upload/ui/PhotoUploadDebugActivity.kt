/*
 * Debug screen whose four buttons start camera, avatar, multi-pick and horizontal-pick flows, each
 * recording its choice in uploadMode. Permission answers come back to onRequestPermissionsResult,
 * which uses uploadMode to reopen the matching picker. onActivityResult routes a camera shot
 * through CommonContainerActivity for cropping and then to a single upload. An avatar pick goes
 * straight to a single upload, and both multi-pickers feed uploadMultiple. Each upload shows a
 * non-cancelable dialog until its callback fires, then writes the returned URL or URLs into
 * uploadPathView.
 */
package com.lordaren.modular.component.upload.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.upload.UploadResult
import com.lordaren.modular.component.upload.bean.ChoosePhotoFragmentResultParam
import com.lordaren.modular.component.upload.imagecropview.CommonContainerActivity
import java.io.File
import kk.design.compose.KKTitleBar
import kk.design.dialog.DialogBuilder
import app.permission.PermissionUtil
import app.toast.ToastUtils
import media.image.PictureUtils
import upload.CoverUploader
import upload.IdResources
import upload.ImagePickHelper
import upload.LayoutResources
import upload.MultiplePictureUploader
import upload.MultipleUploadResultInfo
import upload.SingleUploadResultInfo
import upload.StringResources
import upload.UploadCallback

@Route(path = "/photo/upload")
class PhotoUploadDebugActivity : BaseActivity() {

    var titleBar: KKTitleBar? = null
    var uploadPathView: TextView? = null
    /**
     * Set from ImagePickHelper.startCamera when the camera flow starts or is relaunched under
     * request code 2, and read when the capture result arrives.
     */
    var capturePath: String? = null
    var logTag = "PhotoUploadDebugActivity"
    val captureRequestCode = 9996
    val cropRequestCode = 9997
    /**
     * Both picker buttons share this code, so their results take the same branch in
     * onActivityResult.
     */
    val multiUploadRequestCode = 9998
    val avatarRequestCode = 9999
    /**
     * Records which button started the flow, so the permission callback knows what to relaunch: 0
     * camera, 1 avatar, 2 multi-pick, 3 horizontal multi-pick, -1 none yet.
     */
    var uploadMode: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_photo_upload_debug)
        setStatusBarLightMode(true)

        titleBar = findViewById(IdResources.debug_title_bar)
        uploadPathView = findViewById(IdResources.upload_path)

        titleBar?.setImmerseStatusBar(false)
        titleBar?.setNavigationOnClickListener {
            finish()
        }

        findViewById<Button>(IdResources.capture_upload).setOnClickListener {
            uploadMode = 0
            capturePath = ImagePickHelper.startCamera(captureRequestCode, this)
        }
        findViewById<Button>(IdResources.avatar_upload).setOnClickListener {
            uploadMode = 1
            // The lambda given to each picker starts the write-permission request, and its answer
            // arrives under request code 17.
            ImagePickHelper.startAvatarPicker(avatarRequestCode, this) {
                checkExternalStorageWritePermission()
            }
        }
        findViewById<Button>(IdResources.more_upload).setOnClickListener {
            uploadMode = 2
            // 9 is the same count that the permission callback passes when it reopens this picker.
            ImagePickHelper.startTmeLandPicker(multiUploadRequestCode, 9, this, 0) {
                checkExternalStorageWritePermission()
            }
        }
        findViewById<Button>(IdResources.more_upload_horizontal).setOnClickListener {
            uploadMode = 3
            ImagePickHelper.startHorizontalPicker(multiUploadRequestCode, 9, this) {
                checkExternalStorageWritePermission()
            }
        }
    }

    private fun checkExternalStorageWritePermission() {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Only the first and sole array entry is requested, and both permission helpers use
        // request code 17, so their answers share one branch below.
        PermissionUtil.checkAndRequestPermission(this, permissions[0], 17, null)
    }

    private fun checkExternalStorageReadPermission() {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        PermissionUtil.checkAndRequestPermission(this, permissions[0], 17, null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            17 -> {
                // Any negative grant value stops here, while an empty grantResults array does not
                // trigger this return.
                if (grantResults.any { it < 0 }) return
                // Mode 1 reopens the avatar picker and mode 2 the multi picker; modes 0, 3 and -1
                // all fall to the else branch.
                if (uploadMode == 1) {
                    ImagePickHelper.startAvatarPicker(avatarRequestCode, this) {
                        checkExternalStorageWritePermission()
                    }
                } else if (uploadMode == 2) {
                    ImagePickHelper.startTmeLandPicker(multiUploadRequestCode, 9, this, 0) {
                        checkExternalStorageWritePermission()
                    }
                } else {
                    // After a grant in any other mode, the horizontal picker is reopened with the
                    // same limit of 9 used by its button.
                    ImagePickHelper.startHorizontalPicker(multiUploadRequestCode, 9, this) {
                        checkExternalStorageReadPermission()
                    }
                }
            }
            2 -> {
                // Replaces capturePath with the path from the new camera launch, so a later
                // capture result uses this path.
                capturePath = ImagePickHelper.startCamera(captureRequestCode, this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results are dropped without a toast, and capturePath keeps its last value.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            captureRequestCode -> {
                // Camera result
                capturePath?.let {
                    LogUtil.d(logTag, "capturePath: $capturePath")
                    val intent = Intent(this@PhotoUploadDebugActivity, CommonContainerActivity::class.java)
                    intent.putExtra(CommonContainerActivity.KEY_CAPTURE_PATH, capturePath)
                    startActivityForResult(intent, cropRequestCode)
                }
            }
            cropRequestCode -> {
                // Crop result, upload generated crop image.
                val picturePath = data?.getStringExtra("path")
                LogUtil.i(logTag, "picturePath = $picturePath")
                uploadSingle(picturePath)
            }
            avatarRequestCode -> {
                // Avatar picked, upload it.
                val picturePath = data?.getStringExtra(PictureUtils.getResultKey())
                LogUtil.i(logTag, "picturePath = $picturePath")
                uploadSingle(picturePath)
            }
            multiUploadRequestCode -> {
                // Multiple photo selected
                val bundle = data?.getParcelableExtra<ChoosePhotoFragmentResultParam>("bundle_key_choose_photo_result_param")
                // If the extra is missing nothing is uploaded and no toast is shown.
                bundle?.let { param ->
                    val collection = ArrayList<String>()
                    param.selectedPhotos.forEach {
                        // Photos whose localPath is judged empty are skipped; if every photo is
                        // skipped, uploadMultiple receives an empty list and shows the failure
                        // toast.
                        if (TextMeasureUtil.isEmpty(it.localPath).not()) {
                            collection.add(it.localPath!!)
                        }
                    }
                    uploadMultiple(collection)
                }
            }
        }
    }

    fun uploadSingle(picturePath: String?) {
        LogUtil.i(logTag, "do upload: $picturePath")
        // Null, empty or nonexistent paths stop here before any dialog is shown.
        if (picturePath.isNullOrEmpty() || File(picturePath).exists().not()) {
            ToastUtils.showResId(StringResources.get_picture_fail)
            return
        }
        // Because the dialog cannot be canceled, it stays up until the upload callback dismisses
        // it.
        val dialog = DialogBuilder.create(this, DialogBuilder.MODE_NORMAL)
            .setMessage("上传中, 请稍等...")
            .setCancelable(false)
            .build()
        dialog.show()
        CoverUploader.uploadFileWithContext(this, picturePath, object : UploadCallback {
            override fun onCompleteResult(uploadResult: SingleUploadResultInfo) {
                // Both outcomes only log, then dismiss the dialog and show uploadResult.url in
                // either case.
                if (uploadResult.uploadResult == UploadResult.UploadSuccess) {
                    LogUtil.d(logTag, "upload success")
                } else {
                    LogUtil.d(logTag, "upload failed")
                }

                dialog.dismiss()
                uploadPathView?.text = "图像上传路径：${uploadResult.url}"
            }

            // This single-file flow reacts only to onCompleteResult, so this callback is left
            // empty.
            override fun onResult(uploadResult: MultipleUploadResultInfo) {
            }

            override fun onProgress(process: Float) {
                LogUtil.d(logTag, "process:$process")
            }
        })
    }

    fun uploadMultiple(collection: ArrayList<String>?) {
        LogUtil.i(logTag, "do multipleUpload size : ${collection?.size}")
        if (collection.isNullOrEmpty()) {
            ToastUtils.showResId(StringResources.get_picture_fail)
            return
        }
        val dialog = DialogBuilder.create(this, DialogBuilder.MODE_NORMAL)
            .setMessage("上传中, 请稍等...")
            .setCancelable(false)
            .build()
        dialog.show()
        // A fresh uploader is created for every call, so separate uploads share no uploader state.
        val multipleUploader = MultiplePictureUploader()
        multipleUploader.upload(this, collection, object : UploadCallback {
            override fun onResult(uploadResult: MultipleUploadResultInfo) {
                // Success and failure both fall through to building the text and dismissing the
                // dialog.
                if (uploadResult.uploadResult == UploadResult.UploadSuccess) {
                    LogUtil.d(logTag, "upload success")
                } else {
                    LogUtil.d(logTag, "upload failed")
                }
                // Each entry is followed by CRLF; for example, two entries "a" and "b" produce
                // "a\r\nb\r\n".
                val stringBuffer = StringBuffer()
                uploadResult.collection!!.forEach {
                    stringBuffer.append(it)
                    stringBuffer.append("\r\n")
                }
                LogUtil.i(logTag, "collection :$stringBuffer")

                uploadPathView?.text = "照片墙多图上传路径：$stringBuffer"
                // The dialog is dismissed only after the text view has been updated.
                dialog.dismiss()
            }

            override fun onCompleteResult(uploadResult: SingleUploadResultInfo) {

            }

            override fun onProgress(process: Float) {
                // Progress is only logged, and the dialog message stays the same throughout.
                LogUtil.d(logTag, "process:$process")
            }
        })
    }
}
