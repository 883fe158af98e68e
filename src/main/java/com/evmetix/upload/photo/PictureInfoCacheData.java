/*
 * Holds one picture's metadata (modification time, folder id, file path, width, height) as a
 * database cache row that can also travel in a Parcel. CREATOR rebuilds an instance by reading the
 * fields in exactly the order writeToParcel writes them.
 */
package com.evmetix.upload.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordaren.karaoke.lib_dbsdk.database.DbCacheData;

import common.core.storage.db.cache.DbCreator;

public class PictureInfoCacheData extends DbCacheData implements Parcelable {
    public static final DbCreator<PictureInfoCacheData> DB_CREATOR =
            new DbCreator<PictureInfoCacheData>() {};
    public static final Creator<PictureInfoCacheData> CREATOR = new Creator<PictureInfoCacheData>() {
        @Override
        public PictureInfoCacheData createFromParcel(Parcel paramParcel) {
            // Fields are read as long, int, String, int, int, the same sequence writeToParcel
            // uses, because a Parcel carries no field names.
            PictureInfoCacheData pictureInfoCacheData = new PictureInfoCacheData();
            pictureInfoCacheData.modifiedTime = paramParcel.readLong();
            pictureInfoCacheData.folderId = paramParcel.readInt();
            pictureInfoCacheData.path = paramParcel.readString();
            pictureInfoCacheData.width = paramParcel.readInt();
            pictureInfoCacheData.height = paramParcel.readInt();
            return pictureInfoCacheData;
        }

        @Override
        public PictureInfoCacheData[] newArray(int param1Int) {
            return new PictureInfoCacheData[param1Int];
        }
    };

    public long modifiedTime;

    public String path;

    public int folderId;
    public int width;
    public int height;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        // PhotoFolderInfo writes its photo list as a typed list of these objects, so changing this
        // write order also breaks reading those folders back.
        paramParcel.writeLong(this.modifiedTime);
        paramParcel.writeInt(this.folderId);
        paramParcel.writeString(this.path);
        paramParcel.writeInt(this.width);
        paramParcel.writeInt(this.height);
    }
}
