/*
 * Builds a collage of up to nine images for one ImageView. loadGrid shows the placeholder for no
 * items and the single item directly for one. For two or more, it cancels the view's pending load,
 * clones params, sizes the cells and hands a GridBitmapTask to TaskExecutor. That task calls
 * loadBitmaps and createGridBitmap, which draws each cell through drawGrid and drawItem, and posts
 * the result to callback. The callback shows it only if its key still matches the loader's key.
 * Setters change the live params, so they must run before loadGrid to reach the copy.
 */
package app.chat.grid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.ImageView;

import app.chat3.ChatAttrIds;
import app.image2.ImageLoader;
import common.ResourceUtils;
import tools.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Grid图片加载
 */
public class GridImageLoader {
    /**
     * Tag of the grid this view should show. It starts empty rather than null, so TextUtils.equals
     * never matches it against a null key.
     */
    public String key = "";
    public Context context;
    public GridImageParams params;

    public ImageView imageView;
    /**
     * GridBitmapTask delivers here through runOnMainThread. A bitmap whose key differs from the
     * current key is dropped, so a view that was given a new key never shows an older grid.
     */
    public BitmapLoadedListener callback = new BitmapLoadedListener() {
        @Override
        public void onBitmapReady(Bitmap bitmap, String key) {
            if (!TextUtils.equals(getKey(), key)) {
                return;
            }
            ImageLoader.loadImageDefault(imageView, bitmap);
        }
    };

    /**
     * Params start empty through initParams, so items must be set on getParams() and the size set
     * with setSize before loadGrid can build a grid.
     */
    public GridImageLoader(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;

        initParams();
    }

    /**
     * Fetches every item, not just the first nine, blocking on each one, and stores each result in
     * params' cache at its list index. An interrupted or failed fetch stores the default user icon
     * instead. Always returns true; any other exception reaches the caller.
     */
    public boolean loadBitmaps(GridImageParams params) {
        List<Object> items = params.getItems();
        for (int i = 0; i < items.size(); i++) {
            // The default icon is decoded from the theme attribute on every pass, before the
            // fetch, whether or not it ends up being needed.
            Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(),
                    ResourceUtils.getAttrResourceId(context, ChatAttrIds.core_default_user_icon));
            try {
                Object item = items.get(i);

                Bitmap bitmap = fetchBitmap(item, params.imageSize);
                params.cacheBitmap(bitmap, i);
            } catch (InterruptedException e) {
                e.printStackTrace();
                params.cacheBitmap(defaultBitmap, i);
            } catch (ExecutionException e) {
                e.printStackTrace();
                params.cacheBitmap(defaultBitmap, i);
            }
        }
        return true;
    }

    /**
     * Blocks until ImageLoader returns the bitmap for item at the given size, and throws if the
     * load is interrupted or fails.
     */
    public final Bitmap fetchBitmap(Object item, int size) throws ExecutionException, InterruptedException {
        return ImageLoader.loadBitmapSync(item, size);
    }

    /**
     * The bitmap is scaled to fill the rectangle from (sx, sy) to (ex, ey). A null bitmap falls
     * back to the placeholder when its id is positive. That id is read from this loader's params,
     * not the copy drawGrid received. With no placeholder, the cell keeps the background colour.
     */
    public void drawItem(Canvas canvas, int sx, int sy, int ex, int ey, Bitmap bitmap) {
        if (bitmap == null) {
            if (params.getPlaceholderResId() > 0) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), params.getPlaceholderResId());
            }
        }
        if (bitmap != null) {
            Rect rect = new Rect(sx, sy, ex, ey);
            canvas.drawBitmap(bitmap, null, rect, null);
        }
    }

    /**
     * Paints the background, then places the cells by item count. Counts 1, 4 and 9 use the plain
     * row-and-column grid. Count 2 centres one row vertically. Counts 3, 5, 7 and 8 centre a
     * shorter first row. Count 6 sets two rows of three on either side of the horizontal middle
     * gap.
     */
    public void drawGrid(Canvas canvas, GridImageParams params) {
        canvas.drawColor(params.backgroundColor);
        // Capped at nine by getDisplayCount, so cached bitmaps at index nine or above are never
        // drawn.
        int displayCount = params.getDisplayCount();
        // 按高度居中的起始坐标
        int centerColumnX = (params.height - params.imageSize) / 2;

        // 切割画布横分割线竖坐标
        int middleRowY = (params.height + params.gap) / 2;
        // These are the edges of a gap straddling each centre line. For 200 by 200 with gap 6,
        // middleRowY and middleColumnX are 103, and middleRowTopY and middleColumnLeftX are 97.
        // centerColumnX, used as both an x and a y, is (200 - 58) / 2 = 71 for imageSize 58.
        int middleRowTopY = (params.height - params.gap) / 2;

        // 切割画布竖分割线横坐标
        int middleColumnX = (params.width + params.gap) / 2;
        int middleColumnLeftX = (params.width - params.gap) / 2;

        for (int i = 0; i < displayCount; i++) {
            // The plain-grid positions below are used whole for counts 1, 4 and 9. Count 2 keeps
            // only their x values, and count 3 keeps only the y values of its first cell.
            int row = i / params.columnCount;
            int column = i % params.columnCount;

            // 左上角的坐标
            int sx = (int) ((params.imageSize * (params.columnCount == 1 ? column + 0.5d : column))
                    + params.gap * (column + 1));
            // Each start is gap times (index + 1) plus imageSize times index, or times index plus
            // a half with one column. For nine items with imageSize 58 and gap 6, item 4 (row 1,
            // column 1) spans (70, 70) to (128, 128).
            int sy = (int) ((params.imageSize * (params.columnCount == 1 ? row + 0.5d : row))
                    + params.gap * (row + 1));

            // 右下角的坐标
            int ex = sx + params.imageSize;
            int ey = sy + params.imageSize;

            // Null when that index was never cached; drawItem then tries the placeholder.
            Bitmap bitmap = params.getCachedBitmap(i);

            if (displayCount == 1) {
                drawItem(canvas, sx, sy, ex, ey, bitmap);
            } else if (displayCount == 2) {
                // Both cells span y 54 to 145 for height 200 and imageSize 91, with x 6 to 97 and
                // 103 to 194.
                drawItem(canvas, sx, centerColumnX, ex, centerColumnX + params.imageSize, bitmap);
            } else if (displayCount == 3) {
                // one
                if (i == 0) {
                    // Item 0 of three is centred horizontally in the top row of the 2x2 layout, at
                    // x 54 to 145 for size 91.
                    drawItem(canvas, centerColumnX, sy, centerColumnX + params.imageSize, ey, bitmap);
                }
                // two three
                else {
                    // Items 1 and 2 fill the lower half from middleRowY. Item i starts at gap*i +
                    // imageSize*(i-1), giving 6 to 97 and 103 to 194 for size 91.
                    drawItem(canvas,
                            params.gap * i + params.imageSize * (i - 1), middleRowY,
                            params.gap * i + params.imageSize * i, middleRowY + params.imageSize, bitmap);
                }
            } else if (displayCount == 4) {
                drawItem(canvas, sx, sy, ex, ey, bitmap);
            } else if (displayCount == 5) {
                // one two
                if (i == 0) {
                    // Items 0 and 1 sit left and right of the vertical middle gap, at y 39 to 97
                    // for size 58. Their y values are computed from the width, so they centre
                    // vertically only when height equals width.
                    drawItem(canvas,
                             middleColumnLeftX - params.imageSize, middleColumnLeftX - params.imageSize,
                             middleColumnLeftX, middleColumnLeftX, bitmap);
                } else if (i == 1) {
                    drawItem(canvas,
                            middleColumnX, middleColumnLeftX - params.imageSize,
                            middleColumnX + params.imageSize, middleColumnLeftX, bitmap);
                }
                // three four five
                else {
                    // Items 2 to 4 fill the lower row from middleRowY, at x 6 to 64, 70 to 128 and
                    // 134 to 192 for size 58.
                    drawItem(canvas,
                            params.gap * (i - 1) + params.imageSize * (i - 2), middleRowY,
                            params.gap * (i - 1) + params.imageSize * (i - 1), middleRowY + params.imageSize, bitmap);
                }
            } else if (displayCount == 6) {
                // one two three
                if (i < 3) {
                    // The top row ends at middleRowTopY and the bottom row starts at middleRowY,
                    // giving y 39 to 97 and 103 to 161 for size 58.
                    drawItem(canvas,
                            params.gap * (i + 1) + params.imageSize * i, middleRowTopY - params.imageSize,
                            params.gap * (i + 1) + params.imageSize * (i + 1), middleRowTopY, bitmap);
                }
                // four five six
                else {
                    // Items 3 to 5 repeat the top row's x positions by shifting the index down by
                    // three.
                    drawItem(canvas,
                             params.gap * (i - 2) + params.imageSize * (i - 3), middleRowY,
                             params.gap * (i - 2) + params.imageSize * (i - 2), middleRowY + params.imageSize, bitmap);
                }
            } else if (displayCount == 7) {
                // one
                if (i == 0) {
                    // Rows of 1, 3 and 3: item 0 is centred horizontally, one gap below the top
                    // edge.
                    drawItem(canvas, centerColumnX, params.gap,
                            centerColumnX + params.imageSize, params.gap + params.imageSize, bitmap);
                }
                // two three four
                else if (i > 0 && i < 4) {
                    // The middle row uses centerColumnX as its y, which is 71 for size 58 and
                    // height 200, so the row is centred vertically.
                    drawItem(canvas,
                            params.gap * i + params.imageSize * (i - 1), centerColumnX,
                            params.gap * i + params.imageSize * i, centerColumnX + params.imageSize, bitmap);
                }
                // five six seven
                else {
                    // The bottom row starts half an image below middleRowY: 103 + 29 = 132 for
                    // size 58.
                    drawItem(canvas,
                            params.gap * (i - 3) + params.imageSize * (i - 4), middleRowY + params.imageSize / 2,
                            params.gap * (i - 3) + params.imageSize * (i - 3), middleRowY + params.imageSize / 2 + params.imageSize, bitmap);
                }
            } else if (displayCount == 8) {
                // one two
                if (i == 0) {
                    // Rows of 2, 3 and 3: items 0 and 1 sit on either side of the middle gap, one
                    // gap below the top edge.
                    drawItem(canvas,
                            middleColumnLeftX - params.imageSize, params.gap,
                            middleColumnLeftX, params.gap + params.imageSize, bitmap);
                }  else if (i == 1) {
                        drawItem(canvas,
                        middleColumnX, params.gap,
                        middleColumnX + params.imageSize, params.gap + params.imageSize, bitmap);
                }
                // three four five
                else if (i > 1 && i < 5) {
                    // Items 2 to 4 form the vertically centred middle row, with the index shifted
                    // down by one for x.
                    drawItem(canvas,
                            params.gap * (i - 1) + params.imageSize * (i - 2), centerColumnX,
                            params.gap * (i - 1) + params.imageSize * (i - 1), centerColumnX + params.imageSize, bitmap);
                }
                // six seven eight
                else {
                    // Items 5 to 7 use the same lowered bottom row as the seven-item layout.
                    drawItem(canvas,
                            params.gap * (i - 4) + params.imageSize * (i - 5), middleRowY + params.imageSize / 2,
                            params.gap * (i - 4) + params.imageSize * (i - 4), middleRowY + params.imageSize / 2 + params.imageSize, bitmap);
                }
            } else if (displayCount == 9) {
                drawItem(canvas, sx, sy, ex, ey, bitmap);
            }
        }
    }

    /**
     * For zero or one item, key is compared with this.key only when it is non-null. For two or
     * more, it goes unchecked to GridBitmapTask, where it names the cache file and tags the
     * delivered bitmap.
     */
    public void loadGrid(String key) {
        // 没有数据，默认占位符
        if (params.getDisplayCount() == 0) {
            if (key != null) {
                if (!TextUtils.equals(key, this.key)) {
                    return;
                }
            }
            // No items: the placeholder resource is shown at once, with no background task.
            ImageLoader.loadImageDefault(imageView, getPlaceholderResId());
        }
        // 只有一条数据，就加载一条数据
        else if (params.getDisplayCount() == 1) {
            if (key != null) {
                if (!TextUtils.equals(key, this.key)) {
                    return;
                }
            }
            // A single item goes to ImageLoader directly, with no collage built.
            ImageLoader.loadImageDefault(imageView, params.getItems().get(0));
        }
        // 有2条以上的数据
        else {
            // Stops whatever ImageLoader still has pending for this view before starting a new
            // grid.
            cancelLoad();

            // The task draws from a copy, so later setter calls cannot change it while it runs. If
            // cloning fails, only the items and placeholder are copied, and width, height, gap and
            // background colour are not carried over.
            GridImageParams copy = null;
            try {
                copy = params.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();

                List<Object> items = new ArrayList<>();
                if (params.items != null) {
                    items.addAll(params.items);
                }
                copy = new GridImageParams(items, params.placeholderResId);
            }
            // The layout depends on the capped count: 2 gives 1x2, 3 or 4 give 2x2, and 5 to 9
            // give three columns.
            int[] gridSize = computeLayout(params.getDisplayCount());
            copy.rowCount = gridSize[0];
            // The cell size below is the width minus one gap per column plus one, divided by the
            // column count. Width 200, gap 6 and three columns give (200 - 24) / 3 = 58; two
            // columns give 91.
            copy.columnCount = gridSize[1];

            // 计算处理后的图片尺寸
            copy.imageSize = (copy.width - copy.gap * (copy.columnCount + 1)) / (copy.columnCount == 1 ? 2 : copy.columnCount);

            // The task calls back into this loader to fetch the bitmaps, draw the grid and reach
            // callback.
            TaskExecutor.INSTANCE.execute(new GridBitmapTask(this, key, copy));
        }
    }

    public Bitmap createGridBitmap(GridImageParams params) {
        // The output is the copy's width by height; anything drawn outside it is clipped.
        Bitmap output = Bitmap.createBitmap(params.width, params.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        drawGrid(canvas, params);

        canvas.save();
        canvas.restore();
        return output;
    }

    /**
     * Returns {rows, columns}. Under three items, it gives one row of n columns, so n = 0 gives
     * zero columns. Above four, it uses three columns and rounds rows up, so 7 gives 7 / 3 + 1 = 3
     * rows.
     */
    public int[] computeLayout(int n) {
        int[] arr = new int[2];
        if (n < 3) {
            //单行布局
            arr[0] = 1;
            arr[1] = n;
        } else if (n <= 4) {
            //2X2 布局
            arr[0] = 2;
            arr[1] = 2;
        } else {
            //其他三列布局
            arr[0] = (n / 3 + (n % 3 == 0 ? 0 : 1));
            arr[1] = 3;
        }
        return arr;
    }


    public void cancelLoad() {
        ImageLoader.cancelLoad(imageView);
    }

    /**
     * These setters write into the live params, so they affect only grids started by later
     * loadGrid calls; a running task keeps its own copy.
     */
    public void setBackgroundColor(int backgroundColor) {
        params.backgroundColor = backgroundColor;
    }

    public void setPlaceholderResId(int placeholderResId) {
        params.setPlaceholderResId(placeholderResId);
    }

    public void setGap(int gap) {
        params.gap = gap;
    }

    /**
     * Changing the key makes callback and loadGrid ignore results that still carry the previous
     * key.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setSize(int width, int height) {
        params.width = width;
        params.height = height;
    }

    public int getPlaceholderResId() {
        return params.getPlaceholderResId();
    }

    public String getKey() {
        return key;
    }

    public GridImageParams getParams() {
        return params;
    }

    /**
     * Replaces params with a new empty instance, dropping items, size and cached bitmaps.
     */
    public final void initParams() {
        params = new GridImageParams();
    }

    /**
     * callback implements this; it receives the bitmap together with the key its task was started
     * with.
     */
    public interface BitmapLoadedListener {
        void onBitmapReady(Bitmap bitmap, String key);
    }
}
