/*
 * Stores one collection per account key in the private "recentFace" SharedPreferences file.
 * saveCollection Java-serializes the collection, Base64-encodes the bytes and stores the string
 * through putRawString. loadCollection reads the string back through getRawString and reverses
 * both steps. The constructor creates a single editor that every put reuses.
 */
package app.face;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

/**
 * 最近表情
 */
public class RecentFaceStore {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;


    /**
     * 保存emoji数据
     */
    @SuppressWarnings("rawtypes")
    public RecentFaceStore saveCollection(String accountCode, Collection collection) throws IOException {

        ByteArrayOutputStream dataOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(dataOutputStream);
        // Every element must be Serializable, or writeObject throws NotSerializableException and
        // nothing is stored.
        objectOutputStream.writeObject(collection);
        String base64 = new String(Base64.encode(dataOutputStream.toByteArray(), Base64.DEFAULT));
        objectOutputStream.close();
        return putRawString(accountCode, base64);
    }

    /**
     * 读取emoji数据
     */
    @SuppressWarnings("rawtypes")
    public Collection loadCollection(String accountCode) throws IOException, ClassNotFoundException {
        Collection collection = null;
        String base64 = getRawString(accountCode);
        // getRawString returns "" for a missing key, and blank text is handled the same way, so
        // both give null instead of a failed decode.
        if (!TextUtils.isEmpty(base64) && !TextUtils.isEmpty(base64.trim())) {
            byte[] data = Base64.decode(base64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
            ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
            collection = (Collection) objectInputStream.readObject();
            objectInputStream.close();
        }
        return collection;
    }


    public static RecentFaceStore from(Context context) {
        return new RecentFaceStore(context);
    }

    public RecentFaceStore(Context context) {
        sharedPreferences = context.getSharedPreferences("recentFace", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public String getRawString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public RecentFaceStore putRawString(String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after a save sees the new value.
        editor.putString(key, value).apply();
        return this;
    }
}
