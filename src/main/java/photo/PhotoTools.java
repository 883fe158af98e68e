/*
 * Reads images from the external MediaStore, newest first by date taken, either as a flat list or
 * grouped into folders by bucket. From Android Q on, sorting, paging and filtering are passed in a
 * query Bundle; below Q they go into the selection and sort-order strings of
 * MediaStore.Images.Media.query. Each image becomes a PictureInfoCacheData holding its file path
 * and, in its width field, its MediaStore id. An Exception during a query is logged and caught,
 * and whatever was collected before it is returned.
 */
package photo;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.TextMeasureUtil;
import com.lordaren.modular.component.upload.photo.PictureInfoCacheData;
import com.lordaren.modular.component.upload.ui.PhotoFolderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoTools {
    public static String TAG = "PhotoTools";

    /**
     * Paging counts images, not folders. With pageSize 20 and pageIndex 2, the query skips 40
     * images and reads the next 20, so one bucket can be split across pages, and each folder holds
     * only that page's images. A pageSize of 0 or less, or a negative pageIndex, reads every
     * image.
     */
    public static ArrayList<PhotoFolderInfo> queryFolders(Context context, int pageSize, int pageIndex) {
        String[] projection = {"_id", "bucket_id", "bucket_display_name", "_data", "datetaken", "orientation", "_data"};
        Cursor cursor = null;
        ArrayList<PhotoFolderInfo> folders = new ArrayList<>();
        HashMap folderMap = new HashMap();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bundle bundle = new Bundle();
                bundle.putStringArray("android:query-arg-sort-columns", new String[]{"datetaken"});
                // Sort direction 1 is descending, which matches "datetaken DESC" on the path below
                // Q.
                bundle.putInt("android:query-arg-sort-direction", 1);
                if (pageSize > 0 && pageIndex >= 0) {
                    bundle.putInt("android:query-arg-limit", pageSize);
                    bundle.putInt("android:query-arg-offset", pageSize * pageIndex);
                } else {
                    bundle.putInt("android:query-arg-offset", 0);
                }
                cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, bundle, null);
            } else {
                String sortOrder = "datetaken DESC";
                if (pageSize > 0 && pageIndex >= 0) {
                    // Below Q, the limit and offset are appended to the sort-order string, for
                    // example "datetaken DESC limit 20 offset 40".
                    sortOrder = "datetaken DESC limit " + pageSize + " offset " + (pageSize * pageIndex);
                }
                cursor = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "", null, sortOrder);
            }
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndex("_data");
                int idIndex = cursor.getColumnIndex("_id");
                int nameIndex = cursor.getColumnIndex("bucket_display_name");
                int bucketIdIndex = cursor.getColumnIndex("bucket_id");
                // folderMap finds the folder for each bucket id, while folders keeps buckets in
                // the order they first appear. Folders therefore come out ordered by the date of
                // their first accepted image.
                while (cursor.moveToNext()) {
                    int bucketId = cursor.getInt(bucketIdIndex);
                    String bucketName = cursor.getString(nameIndex);
                    String path = cursor.getString(dataIndex);
                    int imageId = cursor.getInt(idIndex);
                    PictureInfoCacheData pictureInfoCacheData = new PictureInfoCacheData();
                    pictureInfoCacheData.width = imageId;
                    pictureInfoCacheData.filePath = path;
                    PhotoFolderInfo photoFolderInfo = (PhotoFolderInfo) folderMap.get(bucketId);
                    if (photoFolderInfo == null) {
                        // folders without a name or a first image path are skipped
                        if (TextMeasureUtil.isEmpty(bucketName) || TextMeasureUtil.isEmpty(pictureInfoCacheData.filePath)) {
                            continue;
                        }
                        photoFolderInfo = new PhotoFolderInfo();
                        photoFolderInfo.photoList = new ArrayList<>();
                        photoFolderInfo.folderId = bucketId;
                        photoFolderInfo.folderName = bucketName;
                        // The cover is the first accepted image of the bucket, and the same object
                        // is also added to photoList below.
                        photoFolderInfo.coverPhoto = pictureInfoCacheData;
                        folderMap.put(bucketId, photoFolderInfo);
                        folders.add(photoFolderInfo);
                    }
                    // The name and path check runs only when a bucket is first seen. A skipped
                    // image does not stop a later image of the same bucket from opening the
                    // folder, and once a folder is open, later images are added even with an empty
                    // path.
                    photoFolderInfo.photoList.add(pictureInfoCacheData);
                }
            }
        } catch (Exception e) {
            LogUtil.i(TAG, e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return folders;
    }

    public static ArrayList<PhotoFolderInfo> queryAllFolders(Context context) {
        // Passing -1 for both fails the pageSize > 0 check, so every image is read in a single
        // query.
        return queryFolders(context, -1, -1);
    }

    /**
     * On every API level a bucketId of 0 applies no bucket filter, so 0 means every image.
     */
    public static List<PictureInfoCacheData> queryImages(Context context, int bucketId) {
        String selection;
        String[] projection = {"_id", "_data", "datetaken", "orientation", "_data"};
        Cursor cursor = null;
        ArrayList<PictureInfoCacheData> images = new ArrayList<>();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Bundle bundle = new Bundle();
                if (bucketId != 0) {
                    // The bucket id is passed as a bound selection argument rather than placed in
                    // the SQL text, the same as on the path below Q.
                    bundle.putString("android:query-arg-sql-selection", "bucket_id=?");
                    bundle.putStringArray("android:query-arg-sql-selection-args", new String[]{String.valueOf(bucketId)});
                }
                bundle.putStringArray("android:query-arg-sort-columns", new String[]{"datetaken"});
                bundle.putInt("android:query-arg-sort-direction", 1);
                cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, bundle, null);
            } else {
                String[] selectionArgs = null;
                if (bucketId != 0) {
                    selection = "bucket_id=?";
                    selectionArgs = new String[]{String.valueOf(bucketId)};
                } else {
                    selection = "";
                }
                cursor = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, "datetaken DESC");
            }
            if (cursor != null) {
                while (true) {
                    if (!cursor.moveToNext()) {
                        break;
                    }
                    // Column indexes are looked up again for every row, since this loop does not
                    // cache them.
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    int imageId = cursor.getInt(cursor.getColumnIndex("_id"));
                    PictureInfoCacheData pictureInfoCacheData = new PictureInfoCacheData();
                    pictureInfoCacheData.width = imageId;
                    pictureInfoCacheData.filePath = path;
                    images.add(pictureInfoCacheData);
                }
            }
        } catch (Exception e) {
            LogUtil.i(TAG, e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return images;
    }
}
