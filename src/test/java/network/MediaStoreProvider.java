/*
 * Holds inserted rows in memory and answers queries with a MatrixCursor of only the requested
 * columns, in insertion order; the sort order is ignored, and delete and update change nothing.
 */
package network;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store for a test: the images inserted into it, answered with the columns
 * asked for; a "bucket_id=?" selection keeps one folder's images.
 */
public class MediaStoreProvider extends ContentProvider {
    private final List<ContentValues> images = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Stored as a copy with a 1-based _id; the first insert gets _id 1, and the returned Uri
        // ends in 1.
        ContentValues image = new ContentValues(values);
        image.put("_id", images.size() + 1);
        images.add(image);
        return Uri.withAppendedPath(uri, String.valueOf(images.size()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues image : images) {
            // Only this exact selection filters, and it compares as strings, so a stored 7 matches
            // the argument "7"; any other selection returns every row.
            if ("bucket_id=?".equals(selection) && !selectionArgs[0].equals(image.getAsString("bucket_id"))) {
                continue;
            }
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // A column that was not stored for a row comes back null.
                row[i] = image.get(projection[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
