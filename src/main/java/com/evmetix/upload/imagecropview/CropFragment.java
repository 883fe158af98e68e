/*
 * Shows an image file in a crop view under a matching mask. When the user confirms, it saves the
 * cropped area as a JPEG and passes that file's path back in the result. onCreate reads the
 * arguments and works out the crop frame size. onViewCreated gives that frame to both the mask and
 * the view, then loads the file asynchronously, scaled down to at most 2048 px a side. When the
 * load finishes, applyImage checks the size and sets the image. cropAndSave scales the crop,
 * writes it to the image directory and closes the fragment. Failures report code -3, and images
 * under 100 px a side report -2 once the user confirms the warning dialog.
 */
package com.evmetix.upload.imagecropview;

import android.app.Activity;
import android.content.DialogInterface;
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

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.GlideImageLister;
import com.tencent.karaoke.glide.ImageBaseProxy;
import com.tencent.karaoke.glide.option.AsyncOptions;
import com.tencent.karaoke.glide.option.GlideKaraokeOptions;
import com.tencent.karaoke.widget.imagecropview.ImageCropMask;
import com.tencent.karaoke.widget.imagecropview.ImageCropView;
import com.lordaren.town.base.ui.KtvBaseFragment;

import lib.kit.ui.widget.dialog.Dialog2;
import lib.kit.ui.widget.image.ImageSizeCalculator;
import lib.town.app.base.AppContext;
import lib.town.app.base.util.FileUtil;
import lib.town.app.base.util.ScreenUtil;
import lib.upload.res.ResourceIds;
import lib.upload.res.ResourceLayouts;
import lib.upload.res.ResourceStrings;

import core.ui.toast.ToastUtil;

import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

import kk.design.KKButton;
import kk.design.KKTextView;

import kotlin.Pair;



public class CropFragment extends KtvBaseFragment {

    private static final String TAG = "CropFragment";

    public KKTextView cancelButton;
    public KKButton confirmButton;

    /**
     * 1 gives a square frame capped at 640 px, and 3 gives a frame shaped by ratio; any other
     * value gives an uncapped square.
     */
    public int cropType = 1;
    /**
     * Static, so every instance shares it, and each onCreate overwrites it.
     */
    public static int cropSize = 0;

    public boolean fromUserEditBg = false;
    public boolean fromEditBgFull = false;
    public boolean fromRecordPreview = false;
    public boolean userEdit = false;

    public ImageCropView cropView;
    public ImageCropMask cropMask;
    /**
     * These hold the crop frame in pixels. The mask and the crop view both take them, so the
     * overlay lines up with the cut.
     */
    public int cropWidth = 0;
    public int cropHeight = 0;
    /**
     * Read from the arguments only for crop type 3, but cropAndSave also uses it for every type,
     * where it stays at 1 unless set.
     */
    public float ratio = 1;

    public String filePath;
    public String fileName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setShowBackButton(true);

        // The arguments must be present; the reads below assume a non-null bundle.
        Bundle bd = getArguments();
        filePath = bd.getString("path");
        fileName = bd.getString("name");
        // The name is built into the saved file name, so an empty one is replaced by the current
        // time in milliseconds.
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(System.currentTimeMillis());
        }
        cropType = bd.getInt("crop_type");

        fromUserEditBg = bd.getBoolean("isFromNewPublishEditBg", false);
        fromEditBgFull = bd.getBoolean("fromNewPublishEditBgIsFull", false);
        fromRecordPreview = bd.getBoolean("fromNewRecordPreview", false);

        int cropSizeTemp = 0;

        // Uses the shorter screen side, e.g. 1080 on a 1080 by 2340 screen; type 1 then caps it at
        // 640.
        if (ScreenUtil.getScreenWidth() < ScreenUtil.getScreenHeight()) {
            cropSizeTemp = ScreenUtil.getScreenWidth();
        } else {
            cropSizeTemp = ScreenUtil.getScreenHeight();
        }

        if (cropType == 1) {
            if (640 < cropSizeTemp) {
                cropSizeTemp = 640;
            }
        }
        cropSize = cropSizeTemp;

        if (cropType == 3) {
            ratio = bd.getFloat("crop_ratio", 1.0f);
            // A zero ratio is treated as square.
            if ((double) ratio == 0.0) {
                ratio = 1.0f;
            }
            // Narrow ratios get three quarters of the screen width and wider ones the full width;
            // height is always limited to three quarters of the screen height. For example, a 1080
            // by 2340 screen with ratio 0.5 asks for 810 by 1755.
            int reqW = ratio < 1 ? (ScreenUtil.getScreenWidth() * 3 / 4) : ScreenUtil.getScreenWidth();
            int reqH = ScreenUtil.getScreenHeight() * 3 / 4;
            Pair<Integer, Integer> size = ImageSizeCalculator.calculateSize(reqW, reqH, ratio);
            cropWidth = size.getFirst();
            cropHeight = size.getSecond();
        } else {
            cropWidth = cropHeight = cropSize;
        }
        // Used only in the log line of setResultCode.
        userEdit = bd.getBoolean("UserEdit", false);
        LogUtil.i(TAG, "mFilePath = " + filePath + ", mFileName = " + fileName
                + ", mCropType = " + cropType + ", sCropSize = " + cropSize
                + ", mCropWidth = " + cropWidth + ", mCropHeight = " + cropHeight + ", ratio =" + ratio);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceLayouts.imagecrop_main, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogUtil.i(TAG, "onViewCreated");

        confirmButton = (KKButton) view.findViewById(ResourceIds.crop_confirm);
        confirmButton.setOnClickListener(v -> onConfirmClick(v));

        cancelButton = (KKTextView) view.findViewById(ResourceIds.crop_cancel);
        cancelButton.setOnClickListener(v -> onCancelClick(v));

        cropMask = (ImageCropMask) view.findViewById(ResourceIds.image_crop_mask_view);
        cropMask.setCropType(cropType);
        cropMask.setCropSize(cropWidth, cropHeight);

        cropView = (ImageCropView) view.findViewById(ResourceIds.image_crop_view);
        cropView.setCropDimensions(cropWidth, cropHeight);
        // Only the record preview flow resets the crop view before the image arrives.
        if (fromRecordPreview) {
            cropView.resetView();
        }

        // The mask's preview mode is touched only for the edit-background flow; otherwise it keeps
        // its default.
        if (fromUserEditBg) {
            if (fromEditBgFull) {
                cropMask.setCropPreview(true);
            } else {
                cropMask.setCropPreview(false);
            }
        }

        try {
            // The downscale step caps decoded images at 2048 px a side before they reach the crop
            // view.
            AsyncOptions options = new AsyncOptions().setOptions(new GlideKaraokeOptions());
            options.setTransformation(new DownscaleTransformation());

            // The local path is turned into a file URI for the loader.
            ImageBaseProxy.getInstance().loadImageAsync(AppContext.getContext(), "file://" + filePath, options, new GlideImageLister() {
                @Override
                public void onImageStarted(String url, AsyncOptions options) {
                    GlideImageLister.super.onImageStarted(url, options);
                }

                @Override
                public void onImageProgress(String url, float percent, AsyncOptions options) {
                    GlideImageLister.super.onImageProgress(url, percent, options);
                }

                @Override
                public void onImageLoadCancel(String url, AsyncOptions options) {
                    GlideImageLister.super.onImageLoadCancel(url, options);
                }

                @Override
                public void onImageLoadFail(String s, AsyncOptions asyncOptions) {
                    // A failed load only shows a toast; the fragment stays open with no image.
                    ToastUtil.show(ResourceStrings.load_photo_fail);
                }

                @Override
                public void onImageLoaded(String s, Drawable drawable, AsyncOptions asyncOptions) {
                    // Views must be changed on the main thread, so the drawable is handed over
                    // through runOnUiThreadSafely.
                    runOnUiThreadSafely(() -> {
                        onDrawableReady(drawable);
                    });
                }

                private void onDrawableReady(Drawable drawable) {
                    LogUtil.i(TAG, "drawable onSucceed");
                    applyImage(filePath, drawable);
                }
            });
        } catch (OutOfMemoryError e) {
            System.gc();
            System.gc();
        } catch (Exception e) {
            LogUtil.e(TAG, "", e);
        }
    }

    private void onConfirmClick(View v) {
        cropAndSave();
    }

    private void onCancelClick(View v) {
        finishFragment();
    }

    public final void applyImage(String path, Drawable drawable) {
        LogUtil.i(TAG, "afterGetImage");
        cropView.setVisibility(View.VISIBLE);
        // checkImageSize may close the fragment; without a drawable nothing is set below.
        checkImageSize(drawable);
        if (drawable == null) {
            return;
        }
        // The extension is the text after the last dot, lowercased, so "a.PNG" gives "png"; a path
        // with no dot yields the whole path.
        String ext = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
        Bitmap b;
        if (ext.equals("png")) {
            // draw transparent images onto a white background
            b = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b);
            canvas.drawColor(Color.WHITE);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            cropView.touchImageView.setImageBitmap(b);
        } else {
            // Other formats go to the view as they are, with no background.
            cropView.touchImageView.setImageDrawable(drawable);
        }
    }

    public final void checkImageSize(Drawable drawable) {
        // No drawable means the load produced nothing usable, so the fragment reports -3 and
        // closes.
        if (drawable == null) {
            LogUtil.e(TAG, "drawable == null");
            finishWithResultCode(-3);
            setResultCode(-3, null);
            finishFragment();
            return;
        }
        // The minimum size is checked against 100 px on each side, e.g. 120 by 80 fails on height.
        // The method does not stop here: applyImage still sets the image behind the dialog, and
        // the fragment closes only when the dialog is confirmed.
        if (drawable.getMinimumHeight() < 100 || drawable.getMinimumWidth() < 100) {
            LogUtil.e(TAG, "image too small");
            FragmentActivity activity = getActivity();
            // With no activity there is no dialog, and the small image stays shown.
            if (activity == null) {
                LogUtil.e(TAG, "checkImageSize -> return [activity is null].");
                return;
            }
            Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(activity);
            builder.setTitle(AppContext.getResources().getString(ResourceStrings.imagecrop_title_unqualified));
            builder.setMessage(AppContext.getResources().getString(ResourceStrings.imagecrop_msg_unqualified_min, 100, 100));
            builder.setPositiveButton(getString(ResourceStrings.confirm), (dialog, which) -> onSizeDialogConfirm(dialog, which));
            builder.show();
        }
    }

    /**
     * Confirming the too-small warning reports -2 and closes the fragment.
     */
    private void onSizeDialogConfirm(DialogInterface dialog, int which) {
        finishWithResultCode(-2);
        setResultCode(-2, null);
        finishFragment();
    }

    public void cropAndSave() {
        // A null crop skips all saving and setting of results; the fragment just closes.
        Bitmap bitmap = cropView.cropPicture();
        if ((bitmap != null)) {
            final int w = bitmap.getWidth();
            final int h = bitmap.getHeight();
            // The target size comes from a 640 by 2048 box shaped by ratio. The factors below map
            // the crop onto it and may enlarge the image, e.g. a 1280 px wide crop against a 640
            // px target gives 0.5.
            Pair<Integer, Integer> sizeComputing = ImageSizeCalculator.calculateSize(640, 2048, ratio);
            int reqW = sizeComputing.getFirst();
            int reqH = sizeComputing.getSecond();

            float ratioW = reqW / (float) w;
            float ratioH = reqH / (float) h;

            // Record preview replaces this with the reciprocal of a whole-number factor, the smaller
            // of w/720 and h/720 and at least 1, e.g. 1500 by 1000 gives 1.
            if (fromRecordPreview) {
                int ratioW2 = 1;
                if (w > 720) {
                    // Integer division truncates, so 1439 px wide still gives a factor of 1.
                    ratioW2 = w / 720;
                }
                int ratioH2 = 1;
                if (h > 720) {
                    ratioH2 = h / 720;
                }
                // Taking the smaller factor for both axes keeps the aspect ratio.
                ratioW2 = Math.min(ratioW2, ratioH2);
                ratioH2 = ratioW2;
                ratioW = 1f / ratioW2;
                ratioH = 1f / ratioH2;
            }
            Matrix matrix = new Matrix();
            matrix.postScale(ratioW, ratioH);
            try {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
            } catch (OutOfMemoryError e1) {
                LogUtil.e(TAG, "createBitmap ERROR", e1);
                System.gc();
                System.gc();
                try {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
                } catch (OutOfMemoryError e2) {
                    LogUtil.e(TAG, "createBitmap ERROR too", e2);
                }
            }
            if (bitmap != null) {
                FileOutputStream fos = null;
                // The name is the image directory plus "/avatar_", the file name, the current
                // milliseconds and ".jpg". For example, name "pic" at time 123 gives
                // "avatar_pic123.jpg".
                String save_path = FileUtil.getImageDir();
                LogUtil.i(TAG, "f:" + save_path);
                save_path += "/avatar_";
                save_path += fileName;
                save_path += System.currentTimeMillis();
                save_path += ".jpg";

                try {
                    // If the file cannot be created, the IOException goes to the catch below and
                    // the result is -3.
                    if (FileUtil.createFile(save_path) != null) {
                        fos = new FileOutputStream(save_path);
                        // The crop is saved as a JPEG at quality 90, and the caller reads its
                        // location from the "path" extra.
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                            Intent data = new Intent();
                            data.putExtra("path", save_path);
                            setResult(Activity.RESULT_OK, data);
                            setResultCode(Activity.RESULT_OK, data);
                        } else {
                            LogUtil.e(TAG, "compress error");
                            finishWithResultCode(-3);
                            setResultCode(-3, null);
                        }
                        fos.close();
                    } else {
                        throw new IOException("create file failed");
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, "compress Exception ", e);
                    finishWithResultCode(-3);
                    setResultCode(-3, null);
                } finally {
                    // The bitmap is recycled whether or not the save worked, since nothing uses it
                    // after writing.
                    bitmap.recycle();
                }
            } else {
                LogUtil.e(TAG, "result == null ");
                finishWithResultCode(-3);
                setResultCode(-3, null);
            }
        }
        // Every path ends here, including a null crop, so confirming always closes the fragment.
        finishFragment();
    }

    /**
     * Only logs the code and the userEdit flag; data is not used.
     */
    public final void setResultCode(int resultCode, Intent data) {
        LogUtil.i(TAG, "setResultToUserEditPage " + resultCode + " mIsFromUserEditPage " + userEdit);
    }

    // Scales bitmaps larger than 2048 px on a side down, keeping the aspect ratio.
    public static class DownscaleTransformation extends BitmapTransformation {
        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The requested outWidth and outHeight are ignored; only the 2048 cap decides the
            // size.
            if (toTransform == null) {
                return null;
            }
            Bitmap bmp = toTransform;

            final int tagetSize = 2048;
            int height = bmp.getHeight();
            int width = bmp.getWidth();
            final float heightMeasureSize = (float)height / (float)tagetSize;
            final float widthMeasureSize = (float)width / (float)tagetSize;

            // Scales only when either side is over 2048.
            if ((heightMeasureSize - 1) > 0 || (widthMeasureSize -1) > 0) {
                try {
                    // The side that is larger relative to 2048 is set to 2048, and the other is
                    // scaled by the same factor. For example, 4096 by 3000 gives factors 2.0 and
                    // about 1.46, so it becomes 2048 by 1500.
                    if (heightMeasureSize - widthMeasureSize > 0) {
                        width = (int) (width / heightMeasureSize);
                        height = tagetSize;
                    } else {
                        height = (int) (height / widthMeasureSize);
                        width = tagetSize;
                    }
                    return Bitmap.createScaledBitmap(bmp, width, height, true);
                } catch (OutOfMemoryError e) {
                    LogUtil.w(TAG, "内存不足", e);
                }
            }
            return bmp;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        }
    }
}
