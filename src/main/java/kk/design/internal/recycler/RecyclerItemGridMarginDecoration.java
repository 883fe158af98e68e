/*
 * Gives each grid item a bottom gap unless it sits in the last row, and a right gap unless it ends
 * a row, so the grid's outer bottom and right edges stay flush; any layout manager other than
 * GridLayoutManager, an empty adapter or an unknown position gets no offsets.
 */
package kk.design.internal.recycler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 仅给网格上遍历的GridLayout添加间距
 */
public class RecyclerItemGridMarginDecoration extends RecyclerView.ItemDecoration{
    public int rightMargin;
    public int bottomMargin;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if(!(layoutManager instanceof GridLayoutManager)){
            return;
        }
        int spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = (adapter == null) ? 0 : adapter.getItemCount();
        if(count == 0){
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(!(layoutParams instanceof RecyclerView.LayoutParams)) {
            return;
        }
        int pos = ((RecyclerView.LayoutParams)layoutParams).getViewLayoutPosition();
        if(pos < 0 || pos >= count){
            return;
        }
        int residue = count % spanCount;
        // The last row starts at count minus its size, where a residue of 0 means a full row; e.g.
        // 7 items in 3 spans give residue 1, so positions 0 to 5 get a bottom gap, while 6 items
        // give positions 0 to 2.
        boolean isBottom = pos < (count - ((residue == 0) ? spanCount : residue));
        if(isBottom){
            outRect.bottom = bottomMargin;
        }
        // With 3 spans, positions 2, 5, 8 end a row and get no right gap.
        boolean isRight = (pos + 1) % spanCount == 0;
        if(!isRight){
            outRect.right = rightMargin;
        }
    }
}
