/*
 * Describes one album entry for ChooseAlbumFragment: its id, display name, cover picture, picture
 * list and type. It is Parcelable, so it can be written to a Parcel and rebuilt through CREATOR.
 */
package com.lordaren.modular.component.upload.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordaren.modular.component.upload.photo.PictureInfoCacheData;

import java.util.ArrayList;

/**
 * 相册文件夹对象.
 */
public class PhotoFolderInfo implements Parcelable {
    /**
     * 文件夹id.
     */
    public int folderId;

    /**
     * 文件夹名称.
     */
    public String folderName;

    /**
     * 封面照片.
     */
    public PictureInfoCacheData coverPhoto;

    /**
     * 1 is an ordinary folder drawn with its cover and photo count. 2 is the system-album entry
     * that ChooseAlbumFragment appends, drawn with a fixed icon and no count.
     */
    public int type = 1;

    /**
     * 照片列表.
     */
    public ArrayList<PictureInfoCacheData> photoList;

    @Override
    public String toString() {
        // Requires photoList to be non-null. loadAlbums gives every entry it creates a list.
        return "folderId = " + folderId + ", folderName = " + folderName + ", photoList.size() = " + photoList.size();
    }

    public static final Parcelable.Creator<PhotoFolderInfo> CREATOR = new Parcelable.Creator<PhotoFolderInfo>() {
        public PhotoFolderInfo createFromParcel(Parcel source) {
            return new PhotoFolderInfo(source);
        }

        public PhotoFolderInfo[] newArray(int size) {
            return new PhotoFolderInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the order the Parcel constructor reads them back. type is written last,
     * after photoList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(folderId);
        dest.writeString(folderName);
        dest.writeParcelable(coverPhoto, flags);
        dest.writeTypedList(photoList);
        dest.writeInt(type);
    }

    public PhotoFolderInfo() {

    }

    public PhotoFolderInfo(Parcel in) {
        folderId = in.readInt();
        folderName = in.readString();
        coverPhoto = in.readParcelable(PictureInfoCacheData.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList and rebuilds each element through its
        // CREATOR. A list written as null comes back as null.
        photoList = in.createTypedArrayList(PictureInfoCacheData.CREATOR);
        type = in.readInt();
    }
}
