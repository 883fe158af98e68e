/*
 * Finds which attached child of a RecyclerView spans its horizontal or vertical midpoint on
 * screen. The find methods scan children in getChildAt order, test each with
 * isHorizontallyCentered or isVerticallyCentered, and return the first match as a view or as its
 * adapter position. When nothing matches, the view variants return null and the position variants
 * return the child count.
 */
package ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerCenterHelper {

    // 获取第一水平方向中心元素
    public static View findFirstHorizontalCenterChild(RecyclerView recyclerV) {

        // Only attached views are scanned, and both edges count as inside, so a child ending
        // exactly on the midpoint wins over the neighbour starting there because it comes earlier
        // in index order.
        int childCount = recyclerV.getChildCount();
        if (childCount > 0) {
            View child;
            for (int i = 0; i < childCount; i++) {
                child = recyclerV.getChildAt(i);
                if (isHorizontallyCentered(recyclerV, child)) {
                    return child;
                }
            }
        }
        return null;
    }

    // 获取第一水平方向中心元素的位置,找不到时返回子元素数
    public static int findFirstHorizontalCenterPosition(RecyclerView recyclerV) {

        int childCount = recyclerV.getChildCount();
        if (childCount > 0) {
            View child;
            for (int i = 0; i < childCount; i++) {
                child = recyclerV.getChildAt(i);
                if (isHorizontallyCentered(recyclerV, child)) {
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION for a view that has
                    // no adapter position.
                    return recyclerV.getChildAdapterPosition(child);
                }
            }
        }
        // With five attached children and none on the midpoint this returns 5, and with no
        // children it returns 0.
        return childCount;
    }

    // 获取第一垂直方向中心元素
    public static View findFirstVerticalCenterChild(RecyclerView recyclerV) {

        int childCount = recyclerV.getChildCount();
        if (childCount > 0) {
            View child;
            for (int i = 0; i < childCount; i++) {
                child = recyclerV.getChildAt(i);
                if (isVerticallyCentered(recyclerV, child)) {
                    return child;
                }
            }
        }
        return null;
    }

    // 获取第一垂直方向中心元素的位置,找不到时返回子元素数
    public static int findFirstVerticalCenterPosition(RecyclerView recyclerV) {

        int childCount = recyclerV.getChildCount();
        if (childCount > 0) {
            View child;
            for (int i = 0; i < childCount; i++) {
                child = recyclerV.getChildAt(i);
                if (isVerticallyCentered(recyclerV, child)) {
                    return recyclerV.getChildAdapterPosition(child);
                }
            }
        }
        return childCount;
    }

    // 判断该子元素是否横跨RecyclerView的水平中心线
    public static boolean isHorizontallyCentered(RecyclerView recyclerV, View child) {

        // The childCount check makes the method return false for any view once the RecyclerView
        // has no children.
        int childCount = recyclerV.getChildCount();
        int[] selfLoc = new int[2];
        int[] childLoc = new int[2];

        recyclerV.getLocationOnScreen(selfLoc);
        // Both locations are screen coordinates, so they compare directly; for example, a
        // RecyclerView at x 0 that is 1081 wide has midpoint 540 by integer division, which a
        // child spanning 300 to 540 matches.
        int centerPoint = selfLoc[0] + recyclerV.getWidth() / 2;
        // 子元素包含中心坐标即视为居中
        if (childCount > 0) {
            child.getLocationOnScreen(childLoc);
            if (childLoc[0] <= centerPoint && (childLoc[0] + child.getWidth()) >= centerPoint) {
                return true;
            }
        }
        return false;
    }

    // 判断该子元素是否横跨RecyclerView的垂直中心线
    public static boolean isVerticallyCentered(RecyclerView recyclerV, View child) {

        int childCount = recyclerV.getChildCount();
        int[] selfLoc = new int[2];
        int[] childLoc = new int[2];

        recyclerV.getLocationOnScreen(selfLoc);
        // Same test on the y axis, using index 1 of the location array and the height instead of
        // the width.
        int centerPoint = selfLoc[1] + recyclerV.getHeight() / 2;
        // 子元素包含中心坐标即视为居中
        if (childCount > 0) {
            child.getLocationOnScreen(childLoc);
            if (childLoc[1] <= centerPoint && (childLoc[1] + child.getHeight()) >= centerPoint) {
                return true;
            }
        }
        return false;
    }
}
