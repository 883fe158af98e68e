/*
 * Describes one entry in the album list: folder id, display name, cover picture, its photos and a
 * type, where the default 1 is a normal folder and 2 is the system-album entry that
 * ChooseAlbumFragment's adapter draws with an icon. It is Parcelable, writing the cover as a
 * nested Parcelable and the photo list as a typed list read back through
 * PictureInfoCacheData.CREATOR.
 */
package com.evmetix.upload.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.evmetix.upload.photo.PictureInfoCacheData;

import java.util.ArrayList;

public class PhotoFolderInfo implements Parcelable {
    public static final Creator<PhotoFolderInfo> CREATOR = new Creator<PhotoFolderInfo>() {
        @Override
        public PhotoFolderInfo createFromParcel(Parcel parcel) {
            return new PhotoFolderInfo(parcel);
        }

        @Override
        public PhotoFolderInfo[] newArray(int size) {
            return new PhotoFolderInfo[size];
        }
    };


    public int folderId;

    public String folderName;

    public PictureInfoCacheData coverPhoto;


    public ArrayList<PictureInfoCacheData> photoList;

    /**
     * Default 1 means a normal folder with a cover and a count; ChooseAlbumFragment sets 2 only on
     * its system-album entry.
     */
    public int type = 1;

    public PhotoFolderInfo() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {

        // Calls photoList.size(), so photoList must be set before this is used.
        return "folderId = " + folderId + ", folderName = " + folderName + ", photoList.size() = " + photoList.size();

    }

    @Override
    public void writeToParcel(Parcel parcel, int paramInt) {
        parcel.writeInt(this.folderId);
        parcel.writeString(this.folderName);
        parcel.writeParcelable(this.coverPhoto, paramInt);
        // The list is written with each element's own writeToParcel and read back with
        // createTypedArrayList using the matching CREATOR.
        parcel.writeTypedList(this.photoList);
        parcel.writeInt(this.type);
    }

    public PhotoFolderInfo(Parcel parcel) {
        folderId = parcel.readInt();
        folderName = parcel.readString();
        coverPhoto = parcel.readParcelable(PictureInfoCacheData.class.getClassLoader());
        // The read order must match writeToParcel: int, String, Parcelable, typed list, int.
        photoList = parcel.createTypedArrayList(PictureInfoCacheData.CREATOR);
        type = parcel.readInt();

    }
}
