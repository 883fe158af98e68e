/*
 * Maps a ViewGroup's drawing index to a child index, ordering children by z-index. The order is
 * computed lazily and cached until children are added, removed or recounted. The class also keeps
 * a count of children that have a z-index, and hasZIndexChildren reports whether any such child
 * exists.
 */
package view;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.mtt.hippy.utils.LogUtils;
import com.tencent.mtt.hippy.views.view.HippyViewGroupController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DrawingOrderHelper {
  public int zIndexChildCount = 0;
  public int[] drawingOrderIndices;
  public final ViewGroup viewGroup;

  public DrawingOrderHelper(ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }

  public int getChildDrawingOrder(int childCount, int drawingIndex) {
    // The cache is built on the first call after it is invalidated, using the childCount passed at
    // that time.
    if (drawingOrderIndices == null) {
      List<View> sortedViews = new ArrayList<>();
      for (int i = 0; i < childCount; i++) {
        View v = viewGroup.getChildAt(i);
        sortedViews.add(v);
      }
      // Children without a z-index are treated as z-index 0
      Collections.sort(sortedViews, new Comparator<View>() {
        @Override
        public int compare(View v1, View v2) {
          Integer z1 = HippyViewGroupController.getViewZIndex(v1);
          if (z1 == null) {
            z1 = 0;
          }
          Integer z2 = HippyViewGroupController.getViewZIndex(v2);
          if (z2 == null) {
            z2 = 0;
          }
          return z1 - z2;
        }
      });
      // Stores child indices so that drawing index i maps to the i-th child from lowest to highest
      // z-index.
      drawingOrderIndices = new int[childCount];
      for (int i = 0; i < childCount; i++) {
        View v = sortedViews.get(i);
        drawingOrderIndices[i] = viewGroup.indexOfChild(v);
      }
    }
    // An out-of-range drawing index is logged and returns 0 instead of throwing.
    if (drawingIndex >= drawingOrderIndices.length) {
      LogUtils.d("VGDrawingOrderHelper", "WRONG, index out of mDrawingOrderIndices length");
      return 0;
    }

    return drawingOrderIndices[drawingIndex];
  }

  public void onViewAdded(View child) {
    // Only children with a z-index are counted, but any added child clears the cached order.
    if (HippyViewGroupController.getViewZIndex(child) != null) {
      zIndexChildCount++;
    }
    drawingOrderIndices = null;
  }

  public void onViewRemoved(View child) {
    if (HippyViewGroupController.getViewZIndex(child) != null) {
      zIndexChildCount--;
    }
    drawingOrderIndices = null;
  }

  /**
   * Rebuilds the count from the current children, for when z-indexes change without children being
   * added or removed.
   */
  public void recountZIndexChildren() {
    zIndexChildCount = 0;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      if (HippyViewGroupController.getViewZIndex(viewGroup.getChildAt(i)) != null) {
        zIndexChildCount++;
      }
    }
    drawingOrderIndices = null;
  }

  public boolean hasZIndexChildren() {
    return zIndexChildCount > 0;
  }
}
