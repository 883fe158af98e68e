/*
 * Callback interface with one hook for a BaseRecyclerView being attached and one for a change at a
 * single item index.
 */
package app.callback;

import com.lordaren.modular.common.ui.recyclerview.BaseRecyclerView;

public interface RecyclerItemListener {
  public void onAttached(BaseRecyclerView recyclerView);

  public void onItemChanged(BaseRecyclerView recyclerView, int index);
}
