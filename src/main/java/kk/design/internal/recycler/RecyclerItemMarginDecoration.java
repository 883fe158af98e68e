/*
 * Adds a fixed gap after every item of a list except the last, on the right for horizontal lists
 * and at the bottom otherwise.
 */
package kk.design.internal.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemMarginDecoration extends RecyclerView.ItemDecoration{
    public int rightMargin = 0;
    public int bottomMargin = 0;

    /**
     * Only one margin is set: HORIZONTAL puts the space on the right, and any other orientation
     * value puts it at the bottom.
     */
    public RecyclerItemMarginDecoration(int orientation, int space){
        if(orientation == RecyclerView.HORIZONTAL){
            this.rightMargin = space;
        }else{
            this.bottomMargin = space;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = (adapter == null) ? 0 : adapter.getItemCount();
        if(count == 0){
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
        int pos = params.getViewLayoutPosition();
        // The last adapter position gets no offset, so no trailing gap follows the final item;
        // with 5 items only positions 0 to 3 get the margin.
        if(pos == count - 1){
            return;
        }
        outRect.right = rightMargin;
        outRect.bottom = bottomMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }
}
