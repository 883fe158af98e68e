/*
 * Holds one picture's metadata (modification time, pixel size, file path and orientation) and
 * makes it Parcelable. It also extends DbCacheData and exposes a DB_CREATOR typed callback for the
 * database layer. ChoosePhotoFragment shows these by filePath, and PhotoFolderInfo parcels lists
 * of them.
 */
package com.lordaren.modular.component.upload.photo;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordaren.karaoke.lib_dbsdk.database.DbCacheData;

import app.generic.TypedCallback;

public class PictureInfoCacheData extends DbCacheData implements Parcelable {
    public static final TypedCallback<PictureInfoCacheData> DB_CREATOR = new TypedCallback<PictureInfoCacheData>() {};

    public long dateModified;
    public int width;
    public int height;
    public String filePath;
    public int orientation;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with filePath between width
     * and height. Reordering one side without the other corrupts every field after the change.
     */
    public static final Parcelable.Creator<PictureInfoCacheData> CREATOR = new Parcelable.Creator<PictureInfoCacheData>() {
        public PictureInfoCacheData createFromParcel(Parcel source) {
            PictureInfoCacheData data = new PictureInfoCacheData();
            data.dateModified = source.readLong();
            data.width = source.readInt();
            data.filePath = source.readString();
            data.height = source.readInt();
            data.orientation = source.readInt();
            return data;
        }

        public PictureInfoCacheData[] newArray(int size) {
            return new PictureInfoCacheData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dateModified);
        dest.writeInt(width);
        dest.writeString(filePath);
        dest.writeInt(height);
        dest.writeInt(orientation);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
