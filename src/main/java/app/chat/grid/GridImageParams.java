/*
 * Holds the settings and fetched bitmaps for one grid render. GridImageLoader edits one live
 * instance and clones it for each GridBitmapTask. loadBitmaps fills the clone's bitmap cache, and
 * drawGrid reads it back.
 */
package app.chat.grid;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridImageParams implements Cloneable {
    public List<Object> items;
    public int placeholderResId;

    public int rowCount;
    public int columnCount;

    // 处理后的图片尺寸
    public int imageSize;

    // 处理后的图片空隙像素
    public int gap = 6;

    // 背景色
    public int backgroundColor = Color.parseColor("#cfd3d8");

    public int width;
    public int height;

    /**
     * Fetched bitmaps keyed by item index. cacheBitmap creates the map on first use, and reads and
     * writes lock on the map itself.
     */
    public Map<Integer, Bitmap> bitmapCache;

    public GridImageParams() {}

    public GridImageParams(List<Object> items, int placeholderResId) {
        this.items = items;
        this.placeholderResId = placeholderResId;
    }

    @Override
    public GridImageParams clone() throws CloneNotSupportedException {
        // The copy gets its own items list and cache map, but the item objects and bitmaps inside
        // are shared with the source.
        GridImageParams params = (GridImageParams) super.clone();
        if (items != null) {
            params.items = new ArrayList<>(items.size());
            params.items.addAll(items);
        }
        if (bitmapCache != null) {
            params.bitmapCache = new HashMap<>();
            params.bitmapCache.putAll(bitmapCache);
        }
        return params;
    }

    /**
     * Returns null both when nothing is cached yet and when the index was never stored.
     */
    public Bitmap getCachedBitmap(int key) {
        if (bitmapCache != null) {
            synchronized (bitmapCache) {
                return bitmapCache.get(key);
            }
        }
        return null;
    }

    /**
     * Storing at an index that is already present replaces the earlier bitmap.
     */
    public void cacheBitmap(Bitmap bitmap, int key) {
        if (bitmapCache != null) {
            synchronized (bitmapCache) {
                bitmapCache.put(key, bitmap);
            }
        } else {
            bitmapCache = new HashMap<>();
            synchronized (bitmapCache) {
                bitmapCache.put(key, bitmap);
            }
        }
    }

    // 最多显示 9 张
    public int getDisplayCount() {
        // Null items count as zero, which loadGrid treats as the placeholder case.
        if (this.items != null) {
            return this.items.size() <= 9 ? this.items.size() : 9;
        }
        return 0;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }
}
