/*
 * Screen that crops an image, opened through an ARouter route. onCreate reads the source path,
 * output name, crop type and flags from the arguments and works out the crop box size.
 * onViewCreated wires the cancel and confirm buttons, sizes the mask and crop view, and loads the
 * file asynchronously, capping each side at 2048 px. The loaded drawable must be at least 100 px
 * on each side and is then shown, with PNGs flattened onto white. Confirm crops, rescales and
 * saves a JPEG to the image cache directory, reporting its path under "path" with code -1;
 * failures report -3, or -2 when the image is too small.
 */
package com.lordaren.modular.component.upload.imagecropview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.GlideImageLister;
import com.tencent.karaoke.glide.ImageBaseProxy;
import com.tencent.karaoke.glide.option.AsyncOptions;
import com.tencent.karaoke.glide.option.GlideKaraokeOptions;
import com.tencent.threadpool.ThreadPoolManager;
import com.lordaren.modular.common.base.util.DisplayUtil;
import com.lordaren.modular.common.base.util.FileUtils2;
import com.lordaren.modular.common.ui.imagecropview.ImageCropMask;
import com.lordaren.modular.common.ui.imagecropview.ImageCropView;
import com.lordaren.modular.component.framework.ui.BaseFragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

import appcontext.AppContext;
import cropsize.CropSizeHelper;
import app.ui.progress.CommonDialog;
import kk.design.KKButton;
import kk.design.KKTextView;
import kotlin.Pair;
import app.toast.ToastUtils;
import upload.IdResources;
import upload.LayoutResources;
import upload.StringResources;

@Route(path = "/upload/fragment/crop")
public class CropFragment extends BaseFragment {

    private static final String TAG = "CropFragment";

    /**
     * Static, so every instance shares it and each onCreate overwrites it. It holds the square
     * crop side used by crop types other than 3.
     */
    public static int sCropSize;
    public KKTextView mCancelView;
    public KKButton mConfirmButton;
    public ImageCropView mImageCropView;
    public ImageCropMask mImageCropMask;
    public String mFileName;
    public String mFilePath;
    /**
     * onCreate overwrites this with the "crop_type" argument, which reads 0 when missing. Type 1
     * caps the square at 640 px, type 3 uses mRatio, and any other type uses the full shorter
     * screen side.
     */
    public int mCropType = 1;
    public boolean mIsFromNewPublishEditBg = false;
    public boolean mNewPublishEditBgIsFull = false;
    public boolean mFromNewRecordPreview = false;
    public boolean mIsFromUserEditPage = false;
    public int mCropWidth = 0;
    public int mCropHeight = 0;
    /**
     * Used for the crop box in onCreate only with type 3, but always passed to CropSizeHelper in
     * doCrop.
     */
    public float mRatio = 1.0F;

    /**
     * Runs on the main thread once the image has loaded. The path is used only to check the file
     * extension.
     */
    public final void afterGetImage(String path, Drawable drawable) {
        LogUtil.i(TAG, "afterGetImage");
        mImageCropView.setVisibility(View.VISIBLE);
        // A null drawable finishes the fragment during this check, and the lines after it are
        // skipped.
        checkImageSize(drawable);
        if (drawable == null) {
            return;
        }
        // With no dot, lastIndexOf returns -1 and substring(0) compares the whole path. So a name
        // such as a.PNG matches in any letter case.
        if (path.substring(path.lastIndexOf(".") + 1).toLowerCase().equals("png")) {
            // PNG images are drawn onto a white background
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            // A drawable draws inside its bounds, so they are stretched to the full bitmap before
            // drawing.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            mImageCropView.mCropImageView.setImageBitmap(bitmap);
        } else {
            mImageCropView.mCropImageView.setImageDrawable(drawable);
        }
    }

    /**
     * A null drawable ends the screen at once with -3. An undersized image only opens a dialog and
     * ends with -2 once confirmed, so afterGetImage still shows it meanwhile. Without an activity,
     * nothing happens and the image stays.
     */
    public final void checkImageSize(Drawable drawable) {
        if (drawable == null) {
            LogUtil.e(TAG, "drawable == null");
            setResultCode(-3);
            setResultToUserEditPage(-3, null);
            finishFragment();
            return;
        }
        // For example, a 120x90 image fails here because its height is under 100.
        if (drawable.getMinimumHeight() < 100 || drawable.getMinimumWidth() < 100) {
            LogUtil.e(TAG, "image too small");
            FragmentActivity activity = getActivity();
            if (activity == null) {
                LogUtil.e(TAG, "checkImageSize -> return [activity is null].");
                return;
            }
            CommonDialog.Builder builder = new CommonDialog.Builder(activity);
            builder.setTitle(AppContext.getResources().getString(StringResources.imagecrop_title_unqualified));
            // The two arguments fill the message's placeholders with the 100 px minimum for each
            // side.
            builder.setMessage(AppContext.getResources().getString(StringResources.imagecrop_msg_unqualified_min,
                    Integer.valueOf(100), Integer.valueOf(100)));
            builder.setPositiveButton(getString(StringResources.confirm), (dialog, which) -> {
                setResultCode(-2);
                setResultToUserEditPage(-2, null);
                finishFragment();
            });
            builder.show();
        }
    }

    /**
     * Runs when the confirm button is tapped. If cropPicture returns null, the screen closes
     * without setting any result.
     */
    public void doCrop() {
        Bitmap bitmap = mImageCropView.cropPicture();
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // scaleX and scaleY stretch the crop to exactly the returned width and height, so the
            // two axes can scale differently. If the pair were 640x640 and the crop 1280x1280,
            // both scales would be 0.5.
            Pair<Integer, Integer> pair = CropSizeHelper.calculate(640, 2048, mRatio);
            int targetWidth = pair.getFirst().intValue();
            int targetHeight = pair.getSecond().intValue();
            float scaleX = (float) targetWidth / width;
            float scaleY = (float) targetHeight / height;
            if (mFromNewRecordPreview) {
                // scale down uniformly by the smaller multiple of 720
                int heightFactor = 1;
                int widthFactor;
                if (width > 720) {
                    widthFactor = width / 720;
                } else {
                    widthFactor = 1;
                }
                if (height > 720) {
                    heightFactor = height / 720;
                }
                // Integer division gives whole factors. For 2000x1500 both factors are 2, giving a
                // scale of 0.5 and an output of 1000x750. For 1500x700 the factors are 2 and 1,
                // the minimum is 1, and the image is not scaled.
                scaleX = 1f / Math.min(widthFactor, heightFactor);
                scaleY = 1f / Math.min(widthFactor, heightFactor);
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scaleX, scaleY);
            try {
                // If both attempts throw OutOfMemoryError, bitmap still holds the unscaled crop,
                // and that is what gets saved.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            } catch (OutOfMemoryError e) {
                LogUtil.e(TAG, "createBitmap ERROR", e);
                System.gc();
                System.gc();
                try {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                } catch (OutOfMemoryError e1) {
                    LogUtil.e(TAG, "createBitmap ERROR too", e1);
                }
            }
            if (bitmap != null) {
                String dir = FileUtils2.getImageCacheDir();
                LogUtil.i(TAG, "f:" + dir);
                // The file name is "avatar_" + mFileName + current milliseconds + ".jpg", so
                // repeated crops with the same name land in separate files.
                String savePath = dir.concat("/avatar_").concat(mFileName)
                        .concat(String.valueOf(System.currentTimeMillis())).concat(".jpg");
                try {
                    if (FileUtils2.createFile(savePath) == null) {
                        throw new IOException("create file failed");
                    }
                    FileOutputStream stream = new FileOutputStream(savePath);
                    // JPEG at quality 90. Success puts the file path in the "path" extra with code
                    // -1; a false return from compress reports -3.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                        Intent intent = new Intent();
                        intent.putExtra("path", savePath);
                        setResultInternal(-1, intent);
                        setResultToUserEditPage(-1, intent);
                    } else {
                        LogUtil.e(TAG, "compress error");
                        setResultCode(-3);
                        setResultToUserEditPage(-3, null);
                    }
                    stream.close();
                } catch (Exception e) {
                    LogUtil.e(TAG, "compress Exception ", e);
                    setResultCode(-3);
                    setResultToUserEditPage(-3, null);
                } finally {
                    // Runs whether saving succeeded or threw, releasing the bitmap's pixels.
                    bitmap.recycle();
                }
            } else {
                LogUtil.e(TAG, "result == null ");
                setResultCode(-3);
                setResultToUserEditPage(-3, null);
            }
        }
        // Every path through doCrop closes the screen, whether or not a result was set.
        finishFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigateBarVisible(false);
        Bundle arguments = getArguments();
        // Arguments must be present; a fragment started without them throws here.
        mFilePath = arguments.getString("path");
        // An empty or missing name falls back to the current milliseconds, which then becomes part
        // of the saved file name.
        if (TextUtils.isEmpty(mFileName = arguments.getString("name"))) {
            mFileName = String.valueOf(System.currentTimeMillis());
        }
        mCropType = arguments.getInt("crop_type");
        mIsFromNewPublishEditBg = arguments.getBoolean("isFromNewPublishEditBg", false);
        mNewPublishEditBgIsFull = arguments.getBoolean("fromNewPublishEditBgIsFull", false);
        mFromNewRecordPreview = arguments.getBoolean("fromNewRecordPreview", false);
        int screenMin;
        // screenMin is the shorter screen side, for example 1080 on a 1080x2340 screen.
        if (DisplayUtil.getScreenWidth() < DisplayUtil.getScreenHeight()) {
            screenMin = DisplayUtil.getScreenWidth();
        } else {
            screenMin = DisplayUtil.getScreenHeight();
        }
        int cropType = mCropType;
        if (cropType == 1) {
            // Type 1 caps the square at 640: a 1080 side gives 640, while a 480 side stays 480.
            sCropSize = 640 < screenMin ? 640 : screenMin;
        } else {
            sCropSize = screenMin;
        }
        if (cropType == 3) {
            // A missing ratio defaults to 1.0, and an explicit 0 is also reset to 1.0.
            if ((mRatio = arguments.getFloat("crop_ratio", 1.0F)) == 0.0F) {
                mRatio = 1.0F;
            }
            // Ratios below 1 get a width bound of three quarters of the screen width, others the
            // full width. The height bound is always three quarters of the screen height. On
            // 1080x2340 with ratio 0.5, this passes 810 and 1755.
            Pair<Integer, Integer> pair = CropSizeHelper.calculate(mRatio < 1.0F
                    ? DisplayUtil.getScreenWidth() * 3 / 4
                    : DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight() * 3 / 4, mRatio);
            mCropWidth = pair.getFirst().intValue();
            mCropHeight = pair.getSecond().intValue();
        } else {
            // Every type except 3 crops a square whose side is sCropSize.
            mCropHeight = mCropWidth = sCropSize;
        }
        // This flag is only ever written to the log in setResultToUserEditPage.
        mIsFromUserEditPage = arguments.getBoolean("UserEdit", false);
        LogUtil.i(TAG,
                "mFilePath = " + mFilePath + ", mFileName = " + mFileName + ", mCropType = " + mCropType
                + ", sCropSize = " + sCropSize + ", mCropWidth = " + mCropWidth + ", mCropHeight = "
                + mCropHeight + ", ratio =" + mRatio);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.i(TAG, "onViewCreated");
        // The crop sizes computed in onCreate are ready here and are passed to the mask and the
        // crop view below.
        mConfirmButton = (KKButton) view.findViewById(IdResources.crop_confirm);
        mConfirmButton.setOnClickListener(v -> doCrop());
        mCancelView = (KKTextView) view.findViewById(IdResources.crop_cancel);
        mCancelView.setOnClickListener(v -> finishFragment());
        mImageCropMask = (ImageCropMask) view.findViewById(IdResources.image_crop_mask_view);
        mImageCropMask.setCropType(mCropType);
        mImageCropMask.setCropSize(mCropWidth, mCropHeight);
        mImageCropView = (ImageCropView) view.findViewById(IdResources.image_crop_view);
        mImageCropView.setCropArea(mCropWidth, mCropHeight);
        if (mFromNewRecordPreview) {
            mImageCropView.resetImage();
        }
        if (mIsFromNewPublishEditBg) {
            // Only in the publish-edit background flow does the mask get told whether to show the
            // crop bitmap, following the full flag.
            if (mNewPublishEditBgIsFull) {
                mImageCropMask.showCropBitmap(true);
            } else {
                mImageCropMask.showCropBitmap(false);
            }
        }
        // The file loads asynchronously, and the ScaleDownTransformation caps the bitmap at 2048
        // px on each side before it reaches the listener.
        try {
            AsyncOptions options = new AsyncOptions().setOptions(new GlideKaraokeOptions());
            options.setTransformation(new ScaleDownTransformation());
            ImageBaseProxy.getInstance().loadImageAsync(AppContext.getContext(), "file://" + mFilePath, options,
                    new GlideImageLister() {
                        @Override
                        public void onImageLoadFail(String url, AsyncOptions asyncOptions) {
                            // A failed load only shows a toast; no result is set and the screen
                            // stays open.
                            ToastUtils.showResId(StringResources.load_photo_fail);
                        }

                        @Override
                        public void onImageLoaded(String url, Drawable drawable, AsyncOptions asyncOptions) {
                            // The drawable is posted to the main thread because afterGetImage
                            // changes views.
                            ThreadPoolManager.mainThread.post(() -> {
                                LogUtil.i(TAG, "drawable onSucceed");
                                afterGetImage(mFilePath, drawable);
                            });
                        }
                    });
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError while starting the load is swallowed after two
            // garbage-collection requests, and no image is shown.
            System.gc();
            System.gc();
        } catch (Exception e) {
            LogUtil.e(TAG, "", e);
        }
    }

    /**
     * Only logs the result code and the UserEdit flag; the intent is not used.
     */
    public final void setResultToUserEditPage(int resultCode, Intent intent) {
        LogUtil.i(TAG, "setResultToUserEditPage " + resultCode + " mIsFromUserEditPage " + mIsFromUserEditPage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.imagecrop_main, null);
    }

    // Scales bitmaps down so that neither side exceeds 2048 pixels
    public static class ScaleDownTransformation extends BitmapTransformation {
        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
            if (bitmap == null) {
                return null;
            }
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            float heightF = height;
            float heightScale = heightF / 2048.0F;
            float widthF = width;
            float widthScale = widthF / 2048.0F;
            // An image with both sides at most 2048 px is returned unchanged.
            if (!(heightScale - 1.0F > 0.0F) && !(widthScale - 1.0F > 0.0F)) {
                return bitmap;
            }
            int newWidth = 2048;
            int newHeight;
            // The side with the larger scale is pinned to 2048 and the aspect ratio kept. For
            // 4096x3072, widthScale is 2.0 and heightScale 1.5, so the result is 2048x1536.
            if (heightScale - widthScale > 0.0F) {
                newWidth = (int) (widthF / heightScale);
                newHeight = 2048;
            } else {
                newHeight = (int) (heightF / widthScale);
            }
            try {
                return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            } catch (OutOfMemoryError e) {
                LogUtil.w(TAG, "\u5185\u5b58\u4e0d\u8db3", e);
                return bitmap;
            }
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {}
    }
}
