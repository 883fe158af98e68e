/*
 * Describes a photo item as a JCE struct: a string at tag 0, a list of strings at tag 1 and a
 * string at tag 2. The list is decoded through the shared prototype cache_photoData, and encoding
 * skips each of the three reference fields that is null.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FeedPhotoInfo extends JceStruct {
    /**
     * Shared list prototype for tag 1. The single placeholder element added below gives the
     * decoder the String element type.
     */
    public static ArrayList<String> cache_photoData = new ArrayList<>();
    private static final long serialVersionUID = 0;
    @Nullable
    public String roomId = "";
    @Nullable
    public ArrayList<String> photoData = null;
    @Nullable
    public String comment = "";

    static {
        cache_photoData.add("");
    }

    public FeedPhotoInfo() {
    }

    public FeedPhotoInfo(String roomId) {
        this.photoData = null;
        this.comment = "";
        this.roomId = roomId;
    }

    /**
     * The list reference is stored as given, so the instance and the caller share the same list
     * object.
     */
    public FeedPhotoInfo(String roomId, ArrayList<String> photoData) {
        this.comment = "";
        this.roomId = roomId;
        this.photoData = photoData;
    }

    public FeedPhotoInfo(String roomId, ArrayList<String> photoData, String comment) {
        this.roomId = roomId;
        this.photoData = photoData;
        this.comment = comment;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.roomId = jceInputStream.readString(0, false);
        // The result is cast to a raw ArrayList, so the String element typing rests on the
        // prototype's element type.
        this.photoData = (ArrayList) jceInputStream.read(cache_photoData, 1, false);
        this.comment = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String roomId = this.roomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        // A null list leaves tag 1 out, while an empty list is still written.
        ArrayList<String> arrayList = this.photoData;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 1);
        }
        String comment = this.comment;
        if (comment != null) {
            jceOutputStream.write(comment, 2);
        }
    }
}
