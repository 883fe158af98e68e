/*
 * Draws a wheel picker of one to three text columns anchored to the bottom of the screen, with a
 * cancel and confirm row above it, and turns touches into scrolling, row snapping and button taps
 * reported through SelectListener. setData must be called first, because it sizes the per-column
 * arrays that onDraw and onTouchEvent index; setSelection then sets the starting rows. A column's
 * position is scrollPositions plus the in-progress dragOffsets. onDraw works out which item sits
 * in the selection band and records it in selectedIndices, which the callbacks pass on. An
 * optional ExploreByTouchHelper exposes both buttons and the items of the first column as virtual
 * views.
 */
package com.lordaren.modular.common.ui.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.lordaren.modular.common.base.util.DisplayUtil;

import app.context.AppContext;
import app.resources.StringIds;

import java.util.ArrayList;
import java.util.List;

public class SelectView extends View {

    /**
     * Height of one row. The layout stacks in multiples of it: the button row plus five wheel rows
     * fill the bottom six row heights of the display.
     */
    public int buttonHeight = DisplayUtil.dpToPx(45);
    public int textSize = DisplayUtil.dpToPx(16);
    public Paint textPaint = new Paint();
    public Paint backgroundPaint = new Paint();
    public Paint barPaint = new Paint();
    public Paint highlightPaint = new Paint();
    public float textBaseline; //text drawing baseline
    public float textHeight; //text height
    public float textTopOffset;
    public float buttonRowTop;//top (y-coordinate) of the row band where the selected item is shown
    public float pickerTop;//the position of the top rectangle where user pick a certain year or month etc
    public int horizontalPadding = DisplayUtil.dpToPx(25);
    public int contentPaddingTop = DisplayUtil.dpToPx(5);
    public int sidePadding = DisplayUtil.dpToPx(15);//left and right margin before positive or negative button
    public int cornerRadius = DisplayUtil.dpToPx(2);
    public int tagPadding = DisplayUtil.dpToPx(10);
    public int highlightTextSize = DisplayUtil.dpToPx(14);
    public String positiveText = AppContext.getContext().getString(StringIds.app_ok);
    public String negativeText = AppContext.getContext().getString(StringIds.app_cancel);
    /**
     * Set by a down event above the wheel area. While it is set, moves are swallowed and the up
     * event is checked as a possible tap using downX, downY and downTime.
     */
    public boolean pressed = false;
    public boolean clickOutPositive = false;//点击弹窗外是否认为是点击确定
    public float downX = 0;
    public float downY = 0;
    public long downTime = 0;

    public float positiveTextWidth = 0;
    public float negativeTextWidth = 0;
    /**
     * Copies of the lists given to setData, one per column; null until then.
     */
    public ArrayList<String>[] columns;
    /**
     * Per column, the offset of the gesture in progress; it is added to scrollPositions and reset
     * to 0 once the release has snapped it.
     */
    public float[] dragOffsets = null;
    /**
     * Per column, the committed offset in pixels: 0 shows item 0 in the selection band and -k *
     * buttonHeight shows item k. setSelection and the snapping on release keep it at whole
     * multiples of buttonHeight.
     */
    public float[] scrollPositions = null;
    /**
     * Y of the down event that started a drag in each column; only the entry of the touched column
     * is updated.
     */
    public float[] touchStartY = null;
    /**
     * Written by onDraw for each column whose item lies in the selection band, so it reflects the
     * last drawn frame. Listeners receive this array itself, not a copy.
     */
    public int[] selectedIndices = null;
    /**
     * All geometry derives from the screen width and the display height, not from the view's
     * measured size.
     */
    public float viewWidth = DisplayUtil.getScreenWidth();
    public float viewHeight = 0;
    public int columnCount = 0;
    public int activeColumn = 0; // touching column or selected column which is true in component highlighted
    public int textGravity = Gravity.LEFT;
    /**
     * viewWidth split evenly by setData; each column's text is placed within its own slice.
     */
    public float columnWidth = 0;
    public RectF highlightRect = new RectF();

    public AccessibilityHelper accessibilityHelper;
    /**
     * Must be set together with accessibilityHelper before hover routing and selection
     * announcements take effect.
     */
    public boolean accessibilityEnabled;

    /**
     * Maps the selected index of column 0 to an accessibility id. Ids 0 and 1 belong to the cancel
     * and confirm buttons, so items start at 2.
     */
    public final int toVirtualId(int[] selectedIndex) {
        return selectedIndex[0] + 2;
    }

    /**
     * Hit-tests the button row between pickerTop - buttonHeight and pickerTop: 0 for cancel, 1 for
     * confirm, -1 elsewhere, including the gap between them. Each area runs from its screen edge
     * across its label plus sidePadding on both sides; for example, with sidePadding 45px and a
     * 96px cancel label, cancel covers x below 186.
     */
    public final int getButtonAt(float x, float y) {
        if (y <= pickerTop && y >= pickerTop - buttonHeight) {//in the bottom which row of cancel and ok button exists
            if (x < sidePadding * 2 + negativeTextWidth) {//negative button
                return 0;
            } else if (x > viewWidth - (sidePadding * 2 + positiveTextWidth)) {//positive button
                return 1;
            }
        }
        return -1;
    }

    /**
     * Returns, as accessibility bounds, the same areas that getButtonAt tests; any other id gets a
     * fixed 200x200 box at the origin.
     */
    public final Rect buttonRectAt(int id) {
        if (id == 0) {
            return new Rect(0, (int) pickerTop - buttonHeight, (int) (sidePadding * 2 + negativeTextWidth), (int) pickerTop);
        } else if (id == 1) {
            return new Rect((int) (viewWidth - sidePadding * 2 - positiveTextWidth), (int) pickerTop - buttonHeight, (int) viewWidth,
                    (int) pickerTop);
        }
        return new Rect(0, 0, 200, 200);
    }

    public final void initLayout() { // basic layout calculation
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = fontMetrics.bottom - fontMetrics.top;//height actual drawing text takes
        textTopOffset = fontMetrics.leading - fontMetrics.ascent;//distance from text top to baseline

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));

        barPaint.setAntiAlias(true);
        barPaint.setColor(Color.parseColor("#FFFFFF"));

        highlightPaint.setAntiAlias(true);
        highlightPaint.setTextSize(highlightTextSize);

        // Baseline that centers text vertically in the row starting at pickerTop. Buttons are
        // drawn one row above it and item i is drawn i + 2 rows below it. Example with
        // buttonHeight 135 and viewHeight 2000: pickerTop is 1325 and buttonRowTop is 1595,
        // exactly pickerTop + 2 rows, so item 0 with no offset sits in the band.
        textBaseline = viewHeight - buttonHeight * 5 + (buttonHeight - textHeight) / 2 + textTopOffset;
        buttonRowTop = viewHeight - buttonHeight * 3;
        pickerTop = viewHeight - buttonHeight * 5;

        // Measured only after textPaint's text size is set, because the widths depend on it.
        positiveTextWidth = textPaint.measureText(positiveText);//width of the text of 'confirm' button
        negativeTextWidth = textPaint.measureText(negativeText);//width of the text of 'cancel' button
    }

    public SelectView(Context context) {
        super(context);
        // viewHeight must be set before initLayout, which derives every vertical position from it.
        viewHeight = DisplayUtil.getDisplayHeight(context);
        initLayout();
    }

    public SelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewHeight = DisplayUtil.getDisplayHeight(context);
        initLayout();
    }

    public SelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewHeight = DisplayUtil.getDisplayHeight(context);
        initLayout();
    }

    public void setClickOutPositive(boolean clickOutPositive) {
        this.clickOutPositive = clickOutPositive;
    }

    public void setPositivieText(String positivieText) {
        this.positiveText = positivieText;
        // Remeasured because both drawing and getButtonAt use positiveTextWidth; the view is then
        // redrawn.
        positiveTextWidth = textPaint.measureText(positiveText);
        invalidate();
    }

    public interface SelectListener {

        void onPositiveClick(View v, int... clickedIndex);

        void onNegativeClick(View v);

        /**
         * 选中后回调的方法
         */
        void onSelectionChanged(int[] clickedIndices);

        void onClickOutside();
    }

    /**
     * May stay null; each place that calls back checks it first.
     */
    public SelectListener selectedListener;

    public void setSelectedListener(SelectListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画白色背景
        canvas.drawRect(0, pickerTop - buttonHeight, viewWidth, viewHeight, barPaint);

        //画1像素的横线
        textPaint.setColor(Color.parseColor("#C6C6C6"));
        // This line marks pickerTop, the border between the button row above and the wheel area
        // below.
        canvas.drawLine(0, pickerTop, viewWidth, pickerTop, textPaint);

        //画选中行背景
        canvas.drawRect(0, buttonRowTop, viewWidth, buttonRowTop + buttonHeight, backgroundPaint);

        //画取消和确定按钮
        textPaint.setColor(Color.parseColor("#000000"));
        // textBaseline - buttonHeight centers the labels in the button row; confirm is
        // right-aligned by its measured width.
        canvas.drawText(negativeText, sidePadding, textBaseline - buttonHeight, textPaint);
        canvas.drawText(positiveText, viewWidth - sidePadding - positiveTextWidth, textBaseline - buttonHeight, textPaint);

        //画滚轮上的数据
        canvas.save();
        // Clipping just below pickerTop stops items scrolled upward from being drawn over the
        // button row; restore at the end undoes it.
        canvas.clipRect(0, pickerTop + contentPaddingTop, viewWidth, viewHeight);

        // selected marks an item of the active column that is in the band. It stays true only when
        // that item is truncated, and then the full text is drawn in a tag above the band.
        boolean selected = false;
        String negItemString = "";

        //画各列中的数据
        for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
            for (int i = 0; i < columns[columnIndex].size(); i++) {
                // The baseline sits i + 2 rows below textBaseline, plus both offsets. For example,
                // with scroll -2 * buttonHeight and no drag, item 2 lands in the band that starts
                // at buttonRowTop.
                float y = textBaseline + buttonHeight * (i + 2) + dragOffsets[columnIndex] + scrollPositions[columnIndex];//y for baseline

                // The item counts as selected when its baseline falls inside the selection row
                // shifted down by textTopOffset; drawing is the only place that updates
                // selectedIndices.
                if (y < buttonRowTop + buttonHeight + textTopOffset && y > buttonRowTop + textTopOffset) {
                    textPaint.setColor(Color.parseColor("#000000"));
                    selectedIndices[columnIndex] = i;

                    if (columnIndex == activeColumn) {
                        selected = true;
                    }
                } else {
                    textPaint.setColor(Color.parseColor("#808080"));
                }

                String item = columns[columnIndex].get(i);
                if (item == null) {
                    item = "";
                }

                float requiredWidth = textPaint.measureText(item);
                // Width left in a column after horizontalPadding on both sides; longer text is
                // shortened to head, ellipsis and tail.
                float firstLineWidth = columnWidth - horizontalPadding * 2;
                if (requiredWidth > firstLineWidth) {
                    if (selected) {
                        negItemString = item;
                    }
                    float subLen = textPaint.measureText("...");
                    float singleLen = textPaint.measureText("中");
                    // Counts how many characters as wide as one full-width Chinese character fit
                    // beside the ellipsis, with a minimum of 2, split evenly between head and
                    // tail. Example: 300px available, ellipsis 30px and glyph 45px give 6, so the
                    // first 3 and last 3 characters are kept.
                    int subItemNum = (int) ((firstLineWidth - subLen) / singleLen);
                    if (subItemNum < 2) {
                        subItemNum = 2;
                    }
                    int iLen = item.length();
                    int half = subItemNum >> 1;
                    StringBuilder builder = new StringBuilder(
                            item.substring(0, half)).append("...").append(item.substring(iLen - half));
                    item = builder.toString();
                } else {
                    // Text that fits needs no tag, so selection is cleared even when the item is
                    // in the band.
                    selected = false;
                }

                float firstWidth = textPaint.measureText(item);

                // CENTER centers the item in its column; any other gravity left-aligns it after
                // horizontalPadding.
                if (textGravity == Gravity.CENTER) {
                    //居中显示
                    canvas.drawText(item, columnWidth * columnIndex + columnWidth / 2 - firstWidth / 2, y, textPaint);
                } else {
                    canvas.drawText(item, columnWidth * columnIndex + horizontalPadding, y, textPaint);

                }

                if (selected) {
                    // The tag is 4 * tagPadding tall and sits directly above the selection band,
                    // since viewHeight minus 3 rows equals buttonRowTop.
                    float bgTop = viewHeight - buttonHeight * 3 - 4 * tagPadding;
                    float bgBottom = viewHeight - buttonHeight * 3;

                    // draw bg above selected text
                    float negWidth = highlightPaint.measureText(negItemString);
                    Paint.FontMetrics metrics = highlightPaint.getFontMetrics();
                    float height = metrics.bottom - metrics.top;
                    // Centers the tag text vertically: half the spare height is taken off
                    // bgBottom, then the descent is subtracted to move from the text bottom to the
                    // baseline.
                    float baseline = bgBottom - (tagPadding * 4 - height) / 2 - metrics.descent;

                    // Column 0's tag starts at the left padding, column 1's is shifted right by
                    // one columnWidth, and column 2's is right-aligned to the screen width.
                    if (activeColumn == 0) {
                        highlightPaint.setColor(Color.parseColor("#FFF1D7"));
                        highlightRect.left = horizontalPadding;
                        highlightRect.top = bgTop;
                        highlightRect.right = horizontalPadding + negWidth + tagPadding * 2;
                        highlightRect.bottom = bgBottom;
                        canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, highlightPaint);
                        highlightPaint.setColor(Color.GRAY);
                        canvas.drawText(negItemString, horizontalPadding + tagPadding, baseline, highlightPaint);
                    } else if (activeColumn == 1) {
                        highlightPaint.setColor(Color.parseColor("#FFF1D7"));
                        highlightRect.left = horizontalPadding + columnWidth;
                        highlightRect.top = bgTop;
                        highlightRect.right = horizontalPadding + columnWidth + negWidth + tagPadding * 2;
                        highlightRect.bottom = bgBottom;
                        canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, highlightPaint);
                        highlightPaint.setColor(Color.GRAY);
                        canvas.drawText(negItemString, horizontalPadding + columnWidth + tagPadding, baseline, highlightPaint);
                    } else if (activeColumn == 2) {
                        highlightPaint.setColor(Color.parseColor("#FFF1D7"));
                        highlightRect.left = DisplayUtil.getScreenWidth() - negWidth - horizontalPadding - tagPadding * 2;
                        highlightRect.top = bgTop;
                        highlightRect.right = DisplayUtil.getScreenWidth() - horizontalPadding;
                        highlightRect.bottom = bgBottom;
                        canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, highlightPaint);
                        highlightPaint.setColor(Color.GRAY);
                        canvas.drawText(negItemString, DisplayUtil.getScreenWidth() - negWidth - horizontalPadding - tagPadding, baseline, highlightPaint);
                    }

                    // Cleared so that later items, in this column or the next, start unselected.
                    selected = false;
                }
            }
        }

        canvas.restore();
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // Hover events go to the helper only when accessibility is enabled and a helper is
        // installed, and only if it handles them.
        if (accessibilityEnabled && accessibilityHelper != null && accessibilityHelper.dispatchHoverEvent(event)) {
            return true;
        }
        return super.dispatchHoverEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before setData the per-column arrays are null, so touches fall back to default View
        // handling.
        if (columnCount == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down in the wheel area picks the column from x (halves for two columns, thirds
                // for three) and records where the drag starts; a down above it may become a tap.
                if (event.getY() > pickerTop) {
                    if (columnCount == 1) {
                        touchStartY[0] = event.getY();
                        activeColumn = 0;
                    } else if (columnCount == 2) {
                        if (event.getX() < viewWidth / columnCount) {//the column user touching
                            touchStartY[0] = event.getY();
                            activeColumn = 0;
                        } else {
                            touchStartY[1] = event.getY();
                            activeColumn = 1;
                        }
                    } else if (columnCount == 3) {
                        if (event.getX() < viewWidth / columnCount) {
                            touchStartY[0] = event.getY();
                            activeColumn = 0;
                        } else if (event.getX() > (viewWidth / columnCount) * 2) {
                            touchStartY[2] = event.getY();
                            activeColumn = 2;
                        } else {
                            touchStartY[1] = event.getY();
                            activeColumn = 1;
                        }
                    }
                } else {//click anywhere above the picker area
                    pressed = true;

                    downX = event.getX();
                    downY = event.getY();
                    downTime = System.currentTimeMillis();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressed) {
                    return true;
                }

                float dragY = event.getY() - touchStartY[activeColumn];//dragged offset during this gesture
                // Moves of 10px or less are ignored. A move is applied only while scroll + drag
                // stays between -size * buttonHeight + buttonHeight / 2 and buttonHeight / 2, so
                // the list never drags more than half a row past either end; for example, 10 items
                // with 135px rows give -1283 to 67.
                if (Math.abs(dragY) > 10) {
                    boolean animate = scrollPositions[activeColumn] + dragY < 0 && scrollPositions[activeColumn] + dragY > -columns[activeColumn].size() * buttonHeight + (buttonHeight >> 1)
                            || scrollPositions[activeColumn] + dragY > 0 && scrollPositions[activeColumn] + dragY < buttonHeight >> 1;
                    if (animate) {//bounds: not scroll out of the range
                        dragOffsets[activeColumn] = dragY;
                        invalidate();
                    }
                }
                break;
            // A cancelled press is dropped without a tap; a cancelled drag falls through to
            // ACTION_UP so the column still snaps to a row.
            case MotionEvent.ACTION_CANCEL:
                if (pressed) {
                    pressed = false;
                    downX = 0;
                    downY = 0;
                    return true;
                }
                // 非按下状态时与抬起一样做滚动归位
            case MotionEvent.ACTION_UP:
                //如果是处于按下状态，则判断为点击(否则为滚动)
                if (pressed) {
                    // A tap needs under 10px of travel on each axis and under 200ms between down
                    // and up.
                    if (Math.abs(event.getX() - downX) < 10 && Math.abs(event.getY() - downY) < 10 && System.currentTimeMillis() - downTime < 200) {
                        // 按下和抬起事件 距离不超过10，时间不超过200ms则认为是点击事件
                        if (downY <= pickerTop - buttonHeight) {
                            if (selectedListener != null) {
                                if (clickOutPositive) {
                                    selectedListener.onPositiveClick(this, selectedIndices);
                                } else {
                                    selectedListener.onClickOutside();
                                }
                            }
                        } else if (downY <= pickerTop) {//in the row of cancel and ok button
                            if (downX < sidePadding * 2 + negativeTextWidth) {//negative button
                                if (selectedListener != null) {
                                    selectedListener.onNegativeClick(this);
                                }
                            } else if (downX > viewWidth - (sidePadding * 2 + positiveTextWidth)) {//positive button
                                if (selectedListener != null) {
                                    selectedListener.onPositiveClick(this, selectedIndices);
                                }
                            }
                        }
                    }

                    pressed = false;
                    downX = 0;
                    downY = 0;
                    return true;
                }
                // 否则为滚动状态
                else {
                    // The final drag is first clamped so the column ends at most half a row beyond
                    // the first or last item.
                    dragOffsets[activeColumn] = event.getY() - touchStartY[activeColumn];
                    if (dragOffsets[activeColumn] + scrollPositions[activeColumn] < 0 && dragOffsets[activeColumn] + scrollPositions[activeColumn] <= -columns[activeColumn].size() * buttonHeight + (buttonHeight >> 1)) {
                        dragOffsets[activeColumn] = -columns[activeColumn].size() * buttonHeight + (buttonHeight >> 1) - scrollPositions[activeColumn];
                    } else if (dragOffsets[activeColumn] + scrollPositions[activeColumn] > 0 && dragOffsets[activeColumn] + scrollPositions[activeColumn] >= buttonHeight >> 1) {
                        dragOffsets[activeColumn] = (buttonHeight >> 1) - scrollPositions[activeColumn];
                    }
                    // Snaps to whole rows. offset is the drag truncated toward zero to whole rows,
                    // and left is the remainder, with the drag's sign; a remainder over half a row
                    // moves one row further. Example with 135px rows: a drag of -200 gives offset
                    // -1 and left -65, snapping to -135 (item 1); a drag of -250 gives left -115,
                    // snapping to -270 (item 2).
                    int offset = (int) dragOffsets[activeColumn] / buttonHeight;//whole rows dragged
                    float left = dragOffsets[activeColumn] - offset * buttonHeight;
                    if (left < 0) {
                        if (Math.abs(left) > (float) (buttonHeight / 2)) {
                            // The extra row is skipped when the total is already beyond the last
                            // item's position, size - 1 rows down.
                            dragOffsets[activeColumn] = (Math.abs(scrollPositions[activeColumn] + dragOffsets[activeColumn]) > buttonHeight * (columns[activeColumn].size() - 1) ? buttonHeight * offset : buttonHeight * (offset - 1));
                        } else {
                            dragOffsets[activeColumn] = buttonHeight * offset;
                        }
                    } else {
                        if (left > buttonHeight / 2) {
                            // The extra row is skipped when the total is already above the first
                            // item's position.
                            dragOffsets[activeColumn] = (scrollPositions[activeColumn] + dragOffsets[activeColumn] > 0 ? buttonHeight * offset : buttonHeight * (offset + 1));
                        } else {
                            dragOffsets[activeColumn] = buttonHeight * offset;
                        }
                    }

                    invalidate();
                    //若有监听事件，在滚动改变且文字选中之后，会回调onSelectionChanged()方法
                    post(new Runnable() {
                        @Override
                        public void run() {
                            scrollPositions[activeColumn] += dragOffsets[activeColumn];
                            dragOffsets[activeColumn] = 0;
                            if (selectedListener != null) {
                                selectedListener.onSelectionChanged(selectedIndices);
                            }

                            if (accessibilityEnabled && accessibilityHelper != null) {
                                accessibilityHelper.sendEventForVirtualView(toVirtualId(selectedIndices),
                                        AccessibilityEvent.TYPE_VIEW_SELECTED);
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 设置显示的内容
     */
    public void setData(List<String>... columns) {
        // Only 1 to 3 columns are accepted, matching the column hit-testing in onTouchEvent;
        // anything else keeps the previous data.
        if (columns == null || columns.length == 0 || columns.length > 3) {
            return;
        }

        this.columnCount = columns.length;
        this.columns = new ArrayList[columnCount];
        for (int i = 0; i < this.columnCount; i++) {
            this.columns[i] = new ArrayList<>();
            // Each list is copied, so later changes to the caller's lists do not show; addAll
            // throws on a null column list.
            this.columns[i].addAll(columns[i]);
        }

        // Fresh arrays reset every column to item 0 with no drag; no redraw is requested here.
        dragOffsets = new float[this.columnCount];
        scrollPositions = new float[this.columnCount];
        touchStartY = new float[this.columnCount];
        selectedIndices = new int[this.columnCount];
        columnWidth = viewWidth / this.columnCount;
    }

    /**
     * 设置每列上下滚动位置
     */
    public void setSelection(int... selection) {
        if (scrollPositions != null) {
            // Values beyond columnCount are ignored and negative ones are treated as 0. Item k
            // becomes offset -k * buttonHeight; for example, 3 with 135px rows gives -405. Before
            // setData, only a redraw happens.
            int t = (selection.length > columnCount ? columnCount : selection.length);
            for (int i = 0; i < t; i++) {
                scrollPositions[i] = -(selection[i] >= 0 ? selection[i] : 0) * buttonHeight;
            }
        }
        invalidate();
    }

    public void setTextGravity(int gravity) {
        // Takes effect on the next draw; no redraw is requested here.
        this.textGravity = gravity;
    }

    /**
     * Exposes virtual views: id 0 is cancel, 1 is confirm, and ids from 2 up are the items of
     * column 0 only.
     */
    public class AccessibilityHelper extends ExploreByTouchHelper {
        protected AccessibilityHelper() {
            super(SelectView.this);
        }

        @Override
        public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            // Lists every id from 0 to size + 1, which requires setData to have run.
            int mYearDataSize = columns[0].size();
            int size = mYearDataSize + 2;
            for (int i = 0; i < size; i++) {
                virtualViewIds.add(i);
            }
        }

        @Override
        public void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
            CharSequence desc = describeVirtualView(virtualViewId);
            event.setContentDescription(desc);
        }

        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            CharSequence desc = describeVirtualView(virtualViewId);
            node.setContentDescription(desc);
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            // Only ids 0 and 1 get real bounds; item ids get the fixed fallback box from
            // buttonRectAt.
            node.setBoundsInParent(buttonRectAt(virtualViewId));
        }

        public final CharSequence describeVirtualView(int virtualViewId) {
            if (virtualViewId == 1) {
                return AppContext.getContext().getString(StringIds.confirm_access);
            } else if (virtualViewId == 0) {
                return AppContext.getContext().getString(StringIds.cancel);
            }

            // Item ids are offset by 2, as in toVirtualId, and the text is prefixed with a label
            // meaning selected.
            String date = columns[0].get(virtualViewId - 2);
            return "已选中" + date;
        }

        @Override
        public int getVirtualViewAt(float x, float y) {
            // Touch exploration can find only the two buttons; item ids are reached through
            // getVisibleVirtualViews and selection events.
            int viewId = getButtonAt(x, y);
            return viewId >= 0 ? viewId : ExploreByTouchHelper.INVALID_ID;
        }

        @Override
        public boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            // A click on a button makes the same listener call as a tap. Any click, including one
            // on an item id, is announced and reported as handled; other actions are declined.
            switch (action) {
                case AccessibilityNodeInfoCompat.ACTION_CLICK:
                    if (selectedListener != null) {
                        if (virtualViewId == 0) {
                            selectedListener.onNegativeClick(SelectView.this);
                        } else if (virtualViewId == 1) {
                            selectedListener.onPositiveClick(SelectView.this, selectedIndices);
                        }
                    }
                    sendClickEvent(virtualViewId);
                    return true;
                default:
                    return false;
            }
        }

        public final void sendClickEvent(int virtualViewId) {
            // Goes through the view's helper field, so nothing is sent while that field is null.
            if (accessibilityHelper != null) {
                accessibilityHelper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED);
            }
        }

    }
}
