/*
 * Draws a bottom-anchored wheel picker of one to three text columns, with a cancel/confirm row
 * above it, and turns touches into scrolling, snapping and button callbacks. setData must run
 * first: it allocates the per-column arrays that onDraw and onTouchEvent index, and until then
 * columnCount is 0. A column's position is scrollOffsets plus the in-progress dragOffsets. onDraw
 * places rows from that sum and records the row under the selection bar in selectedIndices. On
 * release the drag snaps to a whole row, and a posted task folds it into scrollOffsets and
 * notifies the listener.
 */
package com.tencent.karaoke.ui.dialog;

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

import lib.core.base.app.AppContext;
import lib.core.base.app.AppContextHolder;
import com.lordaren.modular.common.base.util.DisplayUtil;
import app.resources.StringIds;

import java.util.ArrayList;
import java.util.List;

public class SelectView extends View {

    //选完回调，dismiss回调，下拉选择监听
    public OnSelectListener listener;
    //每列具体内容2维数组
    public ArrayList<String>[] columnData;
    //无障碍辅助
    public AccessibilityHelper accessibilityHelper;
    /**
     * The host sets this; hover events reach accessibilityHelper only when this is true and the
     * helper is non-null.
     */
    public boolean accessibilityEnabled;
    /**
     * Height of one row, shared by the button row, the selection bar and every wheel row; once a
     * column settles, its scroll offset is a whole multiple of this.
     */
    public int itemHeight = DisplayUtil.dpToPx(AppContextHolder.getContext(), 45.0f);
    //字体大小
    public int textSize = DisplayUtil.dpToPx(AppContextHolder.getContext(), 16.0f);
    //字体高度
    public float textHeight;
    //文字在item中的偏移量
    public float textLeadingOffset;
    //主要文字画笔
    public Paint textPaint = new Paint();
    //背景画笔
    public Paint backgroundPaint = new Paint();
    //白色画笔
    public Paint whitePaint = new Paint();
    //提示文字的画笔
    public Paint tipPaint = new Paint();
    //文字垂直（以中线为基线）
    public float textBaseline;
    //选中条顶部的纵坐标
    public float barTop;
    //分隔线的纵坐标
    public float dividerY;
    //文字与左右边缘间隔
    public int padding = DisplayUtil.dpToPx(AppContextHolder.getContext(), 25.0f);
    //间隔
    public int smallPadding = DisplayUtil.dpToPx(AppContextHolder.getContext(), 5.0f);
    //左侧的"取消"文字和右侧的"确定"文字的左右padding
    public int horizontalPadding = DisplayUtil.dpToPx(AppContextHolder.getContext(), 15.0f);
    //圆角
    public int cornerRadius = DisplayUtil.dpToPx(AppContextHolder.getContext(), 2.0f);
    //提示背景的内边距
    public int tipPadding = DisplayUtil.dpToPx(AppContextHolder.getContext(), 10.0f);
    //提示文字的字体大小
    public int tipTextSize = DisplayUtil.dpToPx(AppContextHolder.getContext(), 14.0f);
    //取消确定的文字内容
    public String positiveText = AppContext.getResources().getString(StringIds.app_ok);
    public String cancelText = AppContext.getResources().getString(StringIds.app_cancel);
    //是否在滚轮区域之上（按钮行或空白处）按下，此时按单击处理，不滚动
    public boolean isDragging = false;
    //点击空白处是否视为确定
    public boolean clickOutPositive = false;
    //按下时的坐标和时间
    public float downX = 0;
    public float downY = 0;
    public long downTime = 0;
    //确定文字的宽度
    public float positiveTextWidth = 0;
    //取消文字的宽度
    public float cancelTextWidth = 0;
    //各列拖动偏移距离 单位像素
    public float[] dragOffsets = null;
    //各列滚动延伸距离向上为负
    public float[] scrollOffsets = null;
    //触摸点初始点
    public float[] touchOffsets = null;
    //存放每一列选中值
    public int[] selectedIndices = null;
    //提示背景的矩形
    public RectF tipRect = new RectF();
    //窗口宽度和高度
    public float viewWidth = DisplayUtil.getScreenWidth();
    /**
     * Every constructor replaces this with the screen height before initPaints, so all vertical
     * geometry is measured up from the screen bottom, not from the view's measured size.
     */
    public float viewHeight = 0;
    //列数
    public int columnCount = 0;
    //当前拖动的是第几列，0,1,2
    public int activeColumn = 0;
    //文字对齐方式
    public int textGravity = Gravity.LEFT;
    //每列的宽度
    public float columnWidth = 0;

    public SelectView(Context context) {
        super(context);
        viewHeight = DisplayUtil.getScreenHeight();
        initPaints();
    }

    public SelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewHeight = DisplayUtil.getScreenHeight();
        initPaints();
    }

    public SelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewHeight = DisplayUtil.getScreenHeight();
        initPaints();
    }

    //无障碍悬停事件分发
    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        if (accessibilityEnabled && accessibilityHelper != null) {
            if (accessibilityHelper.dispatchHoverEvent(event)) {
                return true;
            }
        }
        return super.dispatchHoverEvent(event);
    }

    /**
     * Exposes virtual views: id 0 is the cancel text, id 1 the confirm text, and ids from 2 up are
     * the items of column 0 only.
     */
    public class AccessibilityHelper extends ExploreByTouchHelper {
        protected AccessibilityHelper() {
            super(SelectView.this);
        }

        //无障碍内容描述
        public final CharSequence getItemDescription(int virtualViewId) {
            if (virtualViewId == 1) {
                return AppContext.getResources().getString(StringIds.confirm_access);
            } else {
                if (virtualViewId == 0) {
                    return AppContext.getResources().getString(StringIds.cancel);
                } else {
                    // Ids from 2 up map back to column-0 items by subtracting 2, the inverse of
                    // getVirtualId.
                    return "已选中" + columnData[0].get(virtualViewId - 2);
                }

            }
        }

        public final void performClick(int id) {
            if (accessibilityHelper != null) {
                // This goes through the outer field rather than this, so no event is sent if the
                // host never stored the helper there.
                accessibilityHelper.sendEventForVirtualView(id, AccessibilityEvent.TYPE_VIEW_CLICKED);
            }
        }

        @Override
        public int getVirtualViewAt(float x, float y) {
            // Only the two buttons can be hit by hover; wheel items never resolve to an id here.
            int id = getButtonAt(x, y);
            if (id >= 0) {
                return id;
            }
            return INVALID_ID;
        }

        @Override
        public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            // Two extra ids are listed for the buttons, so a column of 4 items yields ids 0 to 5.
            int len = columnData[0].size() + 2;
            for (int i = 0; i < len; i++) {
                virtualViewIds.add(i);
            }
        }

        @Override
        public boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
            switch (action) {
                case AccessibilityNodeInfoCompat.ACTION_CLICK:
                    if (listener != null) {
                        if (virtualViewId == 0) {
                            listener.onCancel(SelectView.this);
                        } else if (virtualViewId == 1) {
                            listener.onConfirm(SelectView.this, selectedIndices);
                        }
                    }
                    // The click event is announced for any id, but only ids 0 and 1 reach the
                    // listener.
                    performClick(virtualViewId);
                    return true;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
            event.setContentDescription(getItemDescription(virtualViewId));
        }

        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
            node.setContentDescription(getItemDescription(virtualViewId));
            node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK);
            node.setBoundsInParent(getButtonRect(virtualViewId));
        }
    }

    /**
     * Uses the same hit rules as the tap handling in onTouchEvent: the row between dividerY -
     * itemHeight and dividerY, with a cancel zone from the left edge to the cancel text width plus
     * twice horizontalPadding, and a mirror-image confirm zone at the right edge.
     */
    public final int getButtonAt(float x, float y) {
        //是否在最上方一行
        if (y <= dividerY && y >= dividerY - itemHeight) {
            //在取消按钮
            if (x < (horizontalPadding << 1) + cancelTextWidth) {
                return 0;
            } else if (x > viewWidth - ((horizontalPadding << 1) + positiveTextWidth)) {
                return 1;
            }
        }
        return -1;
    }

    /**
     * Only the column-0 index is used, so selection [3, 1] maps to virtual id 5.
     */
    public final int getVirtualId(int[] selection) {
        return selection[0] + 2;
    }

    public final Rect getButtonRect(int id) {
        Rect result;
        // These two rects match the zones tested in getButtonAt, so accessibility focus outlines
        // cover the same area a tap would hit.
        if (id == 0) {
            result = new Rect(0, (int) dividerY - itemHeight, (int) (cancelTextWidth + (horizontalPadding << 1)), (int) dividerY);
        } else if (id == 1) {
            result = new Rect((int) (viewWidth - (horizontalPadding << 1) - positiveTextWidth), (int) dividerY - itemHeight, (int) viewWidth, (int) dividerY);
        } else {
            result = new Rect(0, 0, 200, 200);
        }
        return result;
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        //文本绘制画笔
        textPaint.setAntiAlias(true);
        // Must follow the field initialisers, because the font metrics depend on textSize, and all
        // geometry below depends on itemHeight and viewHeight.
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        //文字高度
        textHeight = fontMetrics.bottom - fontMetrics.top;
        // Ascent is negative, so this equals leading plus the ascent's magnitude, the drop from a
        // row's text top to its baseline.
        textLeadingOffset = fontMetrics.leading - fontMetrics.ascent;
        //背景画笔
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        //白色画笔
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(Color.parseColor("#FFFFFF"));
        //提示文字的字体画笔
        tipPaint.setAntiAlias(true);
        tipPaint.setTextSize(tipTextSize);
        //文字的垂直基线
        textBaseline = viewHeight - itemHeight * 5 + (itemHeight - textHeight) / 2 + textLeadingOffset;
        //选中条顶部的纵坐标
        barTop = viewHeight - itemHeight * 3;
        //横线的纵坐标
        dividerY = viewHeight - itemHeight * 5;
        //特殊文字的宽度
        positiveTextWidth = textPaint.measureText(positiveText);
        cancelTextWidth = textPaint.measureText(cancelText);
    }

    /**
     * Remeasuring keeps the drawn confirm text, getButtonAt and getButtonRect in step with the new
     * width.
     */
    public void setPositivieText(String positiveText) {
        this.positiveText = positiveText;
        positiveTextWidth = textPaint.measureText(positiveText);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //白色底板
        canvas.drawRect(0, dividerY - itemHeight, viewWidth, viewHeight, whitePaint);
        //细线
        textPaint.setColor(Color.parseColor("#C6C6C6"));
        canvas.drawLine(0, dividerY, viewWidth, dividerY, textPaint);
        //选中条背景
        canvas.drawRect(0, barTop, viewWidth, barTop + itemHeight, backgroundPaint);
        //文字
        textPaint.setColor(Color.parseColor("#000000"));
        canvas.drawText(cancelText, horizontalPadding, textBaseline - itemHeight, textPaint);
        canvas.drawText(positiveText, viewWidth - horizontalPadding - positiveTextWidth, textBaseline - itemHeight, textPaint);

        //剪裁区域，防止滚动落到背景顶以上
        canvas.save();
        // Clipping from just below the divider stops rows scrolled upward from painting over the
        // button row; restore at the end undoes it.
        canvas.clipRect(0, dividerY + smallPadding, viewWidth, viewHeight);
        //遍历列
        String value = "";
        // The found flag marks that the item in the bar belongs to the column being dragged; the
        // tip above the bar is drawn only when that item is also too wide.
        boolean found = false;
        for (int i = 0; i < columnCount; ++i) {
            //遍历每列的内容
            for (int j = 0; j < columnData[i].size(); ++j) {
                //均考虑（向下拖动产生的偏移>0  ）或者 （向上滚动产生的偏移<0）向上为负
                float y = textBaseline + (j + 2) * itemHeight + dragOffsets[i] + scrollOffsets[i];
                //遍历到的item处于竖条区间
                if (y < barTop + itemHeight + textLeadingOffset && y > barTop + textLeadingOffset) {
                    textPaint.setColor(Color.parseColor("#000000"));
                    // This is the only place selectedIndices is written, so the indices passed to
                    // callbacks reflect the last completed draw.
                    selectedIndices[i] = j;

                    if (i == activeColumn) {
                        found = true;
                    }
                } else {
                    textPaint.setColor(Color.parseColor("#808080"));
                }
                String text = columnData[i].get(j);
                if (text == null) {
                    text = "";
                }
                float width = textPaint.measureText(text);
                //文字过长时中间省略
                if (width > columnWidth - (padding << 1)) {
                    if (found) {
                        value = text;
                    }
                    // Keeps as many characters as fit by the width of one CJK glyph after
                    // reserving room for the ellipsis, at least 2. For example, with 200 px free,
                    // a 20 px ellipsis and 30 px per glyph, num is 6, so the first 3 and last 3
                    // characters are kept.
                    int num = (int) ((columnWidth - (padding << 1) - textPaint.measureText("...")) / textPaint.measureText("中"));
                    if (num < 2) {
                        num = 2;
                    }
                    int len = text.length();
                    text = text.substring(0, num >> 1) + "..." + text.substring(len - (num >> 1));
                } else {
                    // A selected item that fits needs no tip, so the flag is cleared here.
                    found = false;
                }
                width = textPaint.measureText(text);
                if (textGravity == Gravity.CENTER) {
                    canvas.drawText(text, (columnWidth / 2) - width / 2 + (columnWidth * i), y, textPaint);
                } else {
                    canvas.drawText(text, columnWidth * i + padding, y, textPaint);
                }
                //选中项被省略时，在选中条上方显示完整文字
                if (found) {
                    // The tip box is 4 * tipPadding tall and its bottom sits on the top edge of
                    // the selection bar.
                    float top = viewHeight - itemHeight * 3 - (tipPadding << 2);
                    float bottom = viewHeight - itemHeight * 3;
                    float tipWidth = tipPaint.measureText(value);
                    Paint.FontMetrics fontMetrics = tipPaint.getFontMetrics();
                    float tipHeight = fontMetrics.bottom - fontMetrics.top;
                    // Centres the tip text vertically: the spare height is split in half above the
                    // bottom, then the descent is lifted off to get the baseline.
                    float baseline = bottom - ((tipPadding << 2) - tipHeight) / 2 - fontMetrics.descent;
                    // The tip is left-aligned in columns 0 and 1 and right-aligned to the screen
                    // edge in column 2.
                    if (activeColumn == 0) {
                        tipPaint.setColor(Color.parseColor("#FFF1D7"));
                        tipRect.left = padding;
                        tipRect.top = top;
                        tipRect.right = padding + tipWidth + (tipPadding << 1);
                        tipRect.bottom = bottom;
                        canvas.drawRoundRect(tipRect, cornerRadius, cornerRadius, tipPaint);
                        tipPaint.setColor(Color.GRAY);
                        canvas.drawText(value, padding + tipPadding, baseline, tipPaint);
                    } else if (activeColumn == 1) {
                        tipPaint.setColor(Color.parseColor("#FFF1D7"));
                        tipRect.left = padding + columnWidth;
                        tipRect.top = top;
                        tipRect.right = padding + tipWidth + columnWidth + (tipPadding << 1);
                        tipRect.bottom = bottom;
                        canvas.drawRoundRect(tipRect, cornerRadius, cornerRadius, tipPaint);
                        tipPaint.setColor(Color.GRAY);
                        canvas.drawText(value, padding + columnWidth + tipPadding, baseline, tipPaint);
                    } else if (activeColumn == 2) {
                        tipPaint.setColor(Color.parseColor("#FFF1D7"));
                        tipRect.left = DisplayUtil.getScreenWidth() - tipWidth - padding - (tipPadding << 1);
                        tipRect.top = top;
                        tipRect.right = DisplayUtil.getScreenWidth() - padding;
                        tipRect.bottom = bottom;
                        canvas.drawRoundRect(tipRect, cornerRadius, cornerRadius, tipPaint);
                        tipPaint.setColor(Color.GRAY);
                        canvas.drawText(value, DisplayUtil.getScreenWidth() - tipWidth - padding - tipPadding, baseline, tipPaint);
                    }
                    found = false;
                }
            }
        }
        canvas.restore();
    }

    //本类中的touch监听事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before setData the offset arrays are null, so touches fall through to View instead of
        // being indexed.
        if (columnCount == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //wheel area,拖动开始
                if (event.getY() > dividerY) {
                    if (columnCount == 1) {
                        touchOffsets[0] = event.getY();
                        activeColumn = 0;
                    } else if (columnCount == 2) {
                        if (event.getX() < viewWidth / columnCount) {
                            touchOffsets[0] = event.getY();
                            activeColumn = 0;
                        } else {
                            touchOffsets[1] = event.getY();
                            activeColumn = 1;
                        }
                    } else if (columnCount == 3) {
                        if (event.getX() < viewWidth / columnCount) {
                            touchOffsets[0] = event.getY();
                            activeColumn = 0;
                        } else if (event.getX() > viewWidth / columnCount * 2) {
                            touchOffsets[2] = event.getY();
                            activeColumn = 2;
                        } else {
                            touchOffsets[1] = event.getY();
                            activeColumn = 1;
                        }
                    }
                } else {
                    //在滚轮区域之上按下，可能是单击
                    isDragging = true;
                    downX = event.getX();
                    downY = event.getY();
                    downTime = System.currentTimeMillis();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //按下不在滚轮区域时不滚动
                if (isDragging) {
                    return true;
                }
                //不在拖动时，判断是否处理拖动的坐标偏移量
                float dragLength = event.getY() - touchOffsets[activeColumn];
                // Movements of 10 px or less from the press point are ignored, so a still finger
                // does not nudge the wheel.
                if (Math.abs(dragLength) > 10) {
                    //处理了滚轴到头了还继续往下拖,活动距离大于最后一个的位置
                    if ((scrollOffsets[activeColumn] + dragLength < 0 && scrollOffsets[activeColumn] + dragLength > -columnData[activeColumn].size() * itemHeight + (itemHeight >> 1)) || ((scrollOffsets[activeColumn] + dragLength > 0 && scrollOffsets[activeColumn] + dragLength < itemHeight >> 1))) {
                        //每次move距离原点的距离
                        dragOffsets[activeColumn] = dragLength;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                //拖动中断
                if (isDragging) {
                    isDragging = false;
                    downX = 0;
                    downY = 0;
                    // Only a cancelled button-area press stops here; a cancelled wheel drag falls
                    // through to ACTION_UP and snaps like a release.
                    break;
                }
                //在滚轮区域中断时，与松手一样对齐滚动位置
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // A tap must move under 10 px on each axis and last under 200 ms; anything
                    // else is dropped silently.
                    if (Math.abs(event.getX() - downX) < 10 && Math.abs(event.getY() - downY) < 10 && System.currentTimeMillis() - downTime < 200) {
                        //点击在按钮行上方的空白处
                        if ((downY <= dividerY - itemHeight)) {
                            if (listener != null) {
                                if (clickOutPositive) {
                                    listener.onConfirm(this, selectedIndices);
                                } else {
                                    listener.onDismiss();
                                }
                            }
                        } else if ((downY <= dividerY)) {
                            if (downX < (horizontalPadding << 1) + cancelTextWidth) {
                                if (listener != null) {
                                    listener.onCancel(this);
                                }
                            } else if (downX > viewWidth - ((horizontalPadding << 1) + positiveTextWidth)) {
                                if (listener != null) {
                                    listener.onConfirm(this, selectedIndices);
                                }
                            }
                        }
                    }
                    isDragging = false;
                    downX = 0;
                    downY = 0;
                    return true;
                } else {
                    // The release point sets the final drag, which is then clamped to the same
                    // limits as ACTION_MOVE. At the limits the total is set exactly to the bound
                    // rather than rejected.
                    dragOffsets[activeColumn] = event.getY() - touchOffsets[activeColumn];
                    //限制在滚动范围内
                    if ((dragOffsets[activeColumn] + scrollOffsets[activeColumn] < 0 && dragOffsets[activeColumn] + scrollOffsets[activeColumn] <= -columnData[activeColumn].size() * itemHeight + (itemHeight >> 1))) {
                        dragOffsets[activeColumn] = -columnData[activeColumn].size() * itemHeight + (itemHeight >> 1) - scrollOffsets[activeColumn];
                    } else if (dragOffsets[activeColumn] + scrollOffsets[activeColumn] > 0 && dragOffsets[activeColumn] + scrollOffsets[activeColumn] >= itemHeight >> 1) {
                        dragOffsets[activeColumn] = (itemHeight >> 1) - scrollOffsets[activeColumn];
                    }
                    //对齐到整数个item
                    int temp = (int) dragOffsets[activeColumn];
                    // Integer division truncates toward zero, so the remainder has the same sign
                    // as the drag and is under one row in size.
                    int scale = temp / itemHeight;
                    float remainder = dragOffsets[activeColumn] - scale * itemHeight;
                    if (remainder < 0) {
                        //向上滚动的距离大于item距离的一半就向上滚动一个距离单位
                        if (Math.abs(remainder) > itemHeight / 2) {
                            // A remainder past half a row rounds one more row upward unless the
                            // total already exceeds the last item's offset. With 100 px rows, 4
                            // items and no prior scroll, a -160 drag becomes -200, which is item
                            // 2. With only 2 items, the total of 160 exceeds 100, so it stays at
                            // -100, the last item.
                            dragOffsets[activeColumn] = itemHeight * (Math.abs(dragOffsets[activeColumn] + scrollOffsets[activeColumn])
                                    > itemHeight * (columnData[activeColumn].size() - 1) ? scale : scale - 1);
                        } else {
                            dragOffsets[activeColumn] = itemHeight * scale;
                        }
                    } else {
                        //距离某列item的上半距离
                        if (remainder > itemHeight / 2) {
                            // A downward remainder past half a row rounds up one row unless the
                            // total is already above 0, which keeps item 0 from moving below the
                            // bar. With a prior scroll of -300, a drag of 70 becomes 100, giving a
                            // total of -200.
                            dragOffsets[activeColumn] = itemHeight * (dragOffsets[activeColumn] + scrollOffsets[activeColumn] > 0 ? scale : scale + 1);
                        } else {
                            dragOffsets[activeColumn] = itemHeight * scale;
                        }
                    }
                    invalidate();
                    // The posted task folds the snapped drag into scrollOffsets and clears it, so
                    // the next drag starts from a settled position. It then reports
                    // selectedIndices as onDraw last set them.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            scrollOffsets[activeColumn] = scrollOffsets[activeColumn] + dragOffsets[activeColumn];
                            dragOffsets[activeColumn] = 0;
                            if (listener != null) {
                                listener.onSelectionChanged(selectedIndices);
                            }
                            if ((accessibilityEnabled) && (accessibilityHelper != null)) {
                                accessibilityHelper.sendEventForVirtualView(getVirtualId(selectedIndices),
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


    public void setClickOutPositive(boolean clickOutPositive) {
        this.clickOutPositive = clickOutPositive;
    }

    @SuppressWarnings("unchecked")
    public void setData(List<String>... columnData) {
        // Null, empty or more than three columns are ignored, leaving any earlier data and
        // positions as they were.
        if (columnData == null || columnData.length == 0) {
            return;
        }
        if (columnData.length > 3) {
            return;
        }
        this.columnCount = columnData.length;
        this.columnData = new ArrayList[columnCount];
        for (int i = 0; i < columnCount; i++) {
            this.columnData[i] = new ArrayList<String>();
            // Each list is copied, so later changes to the caller's lists do not reach the wheel.
            this.columnData[i].addAll(columnData[i]);
        }
        // Fresh arrays reset every column to item 0 with no drag, so setSelection must be called
        // after setData.
        dragOffsets = new float[columnCount];
        scrollOffsets = new float[columnCount];
        touchOffsets = new float[columnCount];
        selectedIndices = new int[columnCount];
        // Columns split the screen width equally, which is the same split onTouchEvent uses to
        // choose the active column.
        columnWidth = this.viewWidth / columnCount;
    }

    public void setTextGravity(int gravity) {
        textGravity = gravity;
    }

    public void setSelectedListener(OnSelectListener selectListener) {
        listener = selectListener;
    }

    /**
     * 设置各列的选中项，负数按0处理
     */
    public void setSelection(int... selection) {
        // Does nothing before setData, extra values beyond columnCount are ignored, and negative
        // values become item 0. Indices are not checked against column size, and selectedIndices
        // changes only at the next draw.
        if (scrollOffsets != null) {
            int times = selection.length > columnCount ? columnCount : selection.length;
            for (int i = 0; i < times; ++i) {
                scrollOffsets[i] = -(selection[i] >= 0 ? selection[i] : 0) * itemHeight;
            }
        }
        invalidate();
    }

    /**
     * onConfirm receives the view's own selectedIndices array, since Java passes an array argument
     * to varargs as is. A listener that keeps it will see later scrolls.
     */
    public interface OnSelectListener {
        //选择改变回调
        void onSelectionChanged(int[] selectedIndices);

        //点击确定回调
        void onConfirm(View panel, int... selectedIndices);

        //点击空白处需要消失时回调
        void onDismiss();

        //点取消时会回调
        void onCancel(View panel);
    }
}
