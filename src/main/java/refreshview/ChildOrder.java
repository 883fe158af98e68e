package refreshview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

/**
 * 这里个对象采用反向逻辑
 * 例如：子view有 【1，2，3，4】，它们默认的排序属下 【0，1，2，3】，它们的z-order依次增加。
 * 但是如果它们的排序变为 【3，2，1，0】，我们会直接认为它们的z-order【4，3，2，1】.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ChildOrder {

    /**
     * 存放子view的绘制顺序
     */
    public final ArrayList<Integer> order = new ArrayList<>(6);

    /**
     * 操作的父子容器
     */
    @NonNull
    public final ViewGroup group;

    /**
     * 构造器
     *
     * @param group 操作的父子容器
     */
    public ChildOrder(@NonNull ViewGroup group) {
        this.group = group;
    }

    /**
     * 获取view在容器中的位置
     */
    public final int indexOfView(View view) {
        // Compares by identity and throws if the view is not a direct child of the group.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) == view) {
                return i;
            }
        }
        throw new IllegalStateException("findViewIndex with:" + view.getClass().toString());
    }

    /**
     * reset all children's order
     */
    public void resetOrder() {
        final ArrayList<Integer> order = this.order;
        final int count = this.group.getChildCount();
        order.clear();
        for (int i = 0; i < count; ++i) {
            order.add(i);
        }
    }

    /**
     * move a child into front or back
     */
    public final void moveToEdge(int index, boolean front) {
        final ArrayList<Integer> order = this.order;
        for (int i = 0, size = order.size(); i < size; ++i) {
            if (index == order.get(i)) {
                order.remove(i);
                if (front) {
                    // index equals the removed element, so adding it again only changes its
                    // position.
                    order.add(index);
                } else {
                    order.add(0, index);
                }
                return;
            }
        }
    }

    /**
     * move a view into front or back
     *
     * @param view  the view need to move
     * @param front true->back to front,false->front to back
     */
    public void moveViewToEdge(View view, boolean front) {
        moveToEdge(indexOfView(view), front);
    }

    /**
     * Falls back to identity order when the list is shorter than the child count, for example
     * before resetOrder has run.
     */
    public int getChildIndex(int i) {
        try {
            return order.get(i);
        } catch (IndexOutOfBoundsException e) {
            return i;
        }
    }
}
