/*
 * Draws a vertical index strip: a FrameLayout that hosts a centred RecyclerView with one square
 * cell per IndexItem in items. A finger on the strip is turned into a Y position, and the cell
 * under it becomes selected. Selection updates the shared selected field, refreshes the old and
 * new cells, and notifies the listener. While the finger is down, a marker popup shows the
 * selected label and follows the finger. The adapter reads items and selected each time it binds,
 * so both must only change on the main thread. setAlphaIndexer enforces this by posting to the
 * main thread when called from another thread.
 */
package kk.design;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.marker.AlphabeticMarkerPopup;
import app.res4.DimenRes;
import app.res4.DrawableIds;
import kk.design.internal.recycler.RecyclerItemMarginDecoration;

public class KKAlphabeticView extends FrameLayout {

    //<editor-fold desc="# # # # # # # # V A R I A B L E S . F I E L D S . P A R A M E T E R S # # # # # # # #">

    public static final String[] indexLabels = {
        "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
    };

    /**
     * Backing list for the adapter. IndexItem does not override equals, so indexOf lookups on this
     * list match by reference.
     */
    public final List<IndexItem> items = new ArrayList<>();

    public RecyclerView recyclerView;

    /**
     * Compared by reference, and may point to an item no longer in items after the indexer is
     * replaced.
     */
    @Nullable
    public IndexItem selected;

    /**
     * Side length in pixels of every cell. It is also used as the inset that keeps the popup
     * anchor away from the strip ends.
     */
    public int indexerSize;

    public OnSelectListener listener;

    public AlphabeticMarkerPopup scrollHelper;

    /**
     * init overwrites this with a dimension resource. setLayoutParams forces this width unless the
     * value equals WRAP_CONTENT.
     */
    public int alphabeticWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    //</editor-fold>

    //<editor-fold desc="= = = = = = = = C O N S T R U C T O R S . I N I T I A L I Z E R S = = = = = = = =">

    public KKAlphabeticView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public KKAlphabeticView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public KKAlphabeticView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setBackgroundResource(DrawableIds.kk_alphabetic_background);

        Resources res = context.getResources();
        alphabeticWidth = res.getDimensionPixelSize(DimenRes.kk_dimen_alphabetic_width);
        indexerSize = res.getDimensionPixelSize(DimenRes.kk_dimen_alphabetic_indexer_size);
        int indexerSpace = res.getDimensionPixelSize(DimenRes.kk_dimen_alphabetic_indexer_space);
        int contentVerticalPadding = res.getDimensionPixelSize(DimenRes.kk_dimen_alphabetic_padding_v);
        int recyclerVerticalPadding = res.getDimensionPixelSize(DimenRes.kk_dimen_alphabetic_content_padding_v);

        setPadding(0, contentVerticalPadding, 0, contentVerticalPadding);

        recyclerView = new RecyclerView(context);
        // Without an item animator, notifyItemChanged swaps the highlight at once instead of
        // cross-fading the cells.
        recyclerView.setItemAnimator(null);
        recyclerView.setPadding(0, recyclerVerticalPadding, 0, recyclerVerticalPadding);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerItemMarginDecoration(RecyclerView.VERTICAL, indexerSpace));
        // The recycler wraps its width and fills the height, centred, so the outer view may be
        // wider than the touch target.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        recyclerView.setOnTouchListener(touchListener);

        // In the editor the full alphabet is shown and no popup is created. scrollHelper then
        // stays null, and the touch listener skips all popup work.
        if (isInEditMode()) {
            setAlphaIndexer(indexLabels);
        } else {
            scrollHelper = new AlphabeticMarkerPopup(context);
        }
    }

    //</editor-fold>

    //<editor-fold desc="# # # # # # # # M E T H O D S . A C T I O N S . C L I C K S # # # # # # # #">

    public void setAlphaIndexer(@Nullable String... alphabetics) {
        // A null or empty argument clears the strip rather than being ignored.
        if (alphabetics == null || alphabetics.length == 0) {
            setAlphaIndexer((List<IndexItem>) null);
            return;
        }
        List<IndexItem> list = new ArrayList<>();
        for (String alphabet : alphabetics) {
            // Each label is cut to its first character, so an empty string makes substring throw.
            list.add(new IndexItem(alphabet));
        }
        setAlphaIndexer(list);
    }

    public void setAlphaIndexer(@Nullable IndexItem... items) {
        if (items == null || items.length == 0) {
            setAlphaIndexer((List<IndexItem>) null);
            return;
        }
        // The array is only wrapped here; applyIndexer copies the elements into items.
        List<IndexItem> list = Arrays.asList(items);
        setAlphaIndexer(list);
    }

    public void setAlphaIndexer(@Nullable List<IndexItem> list) {
        // Applied immediately on the main thread; from any other thread the same list reference is
        // applied later via post.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            applyIndexer(list);
        } else {
            post(() -> applyIndexer(list));
        }
    }

    private void applyIndexer(@Nullable List<IndexItem> list) {
        // Clearing without resetting selected means the old selection is still compared by
        // reference in setSelectedItem.
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Runs on every layout-params assignment, so a width set in XML or code is replaced by
        // alphabeticWidth.
        if (params != null && alphabeticWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.width = alphabeticWidth;
        }
        super.setLayoutParams(params);
    }

    public final void setSelectedItem(@Nullable IndexItem item, boolean byScroll) {
        // Reference check, so re-touching the same cell or passing null twice neither refreshes
        // cells nor calls the listener.
        if (selected == item) { //do not notify subsequent same item
            return;
        }
        IndexItem oldItem = selected;
        selected = item;
        // Only cells still present in items are refreshed; indexOf returns -1 for a stale item.
        if (selected != null) {
            int index = items.indexOf(selected);
            if (index != -1) {
                adapter.notifyItemChanged(index);
            }
        }
        if (oldItem != null) {
            int oldIndex = items.indexOf(oldItem);
            if (oldIndex != -1) {
                adapter.notifyItemChanged(oldIndex);
            }
        }
        // The listener receives the new item, which may be null. Touch-driven selection always
        // passes false here.
        if (listener != null) {
            listener.onSelect(item, byScroll);
        }
    }

    public final void selectChild(View childView) {
        // Touches that land in a gap between cells yield null here, which keeps the current
        // selection.
        if (childView == null) {
            return;
        }
        RecyclerView.ViewHolder child = recyclerView.getChildViewHolder(childView);
        if (child instanceof ItemViewHolder) {
            IndexItem item = ((ItemViewHolder) child).item;
            setSelectedItem(item, false);
        }
    }

    public final OnTouchListener touchListener = new OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            final AlphabeticMarkerPopup scrollHelper = KKAlphabeticView.this.scrollHelper;
            final int action = event.getAction();
            // Dismisses the popup. selectChild ignores null, so the last touched item stays
            // selected after lift.
            if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                selectChild(null);
                if (scrollHelper != null) {
                    scrollHelper.dismiss();
                }
                return true;
            }
            float x = view.getWidth() / 2f;
            // Clamps y into the padded area so a finger beyond either end still hits the first or
            // last cell. With height 600 and padding 20, a y of -30 becomes 20 and a y of 700
            // becomes 580.
            float y = Math.min(Math.max(view.getPaddingTop(), event.getY()), view.getHeight() - view.getPaddingBottom());
            View touchedChild = recyclerView.findChildViewUnder(x, y);
            selectChild(touchedChild);
            // This may be an item selected by an earlier event when no cell was found this time.
            IndexItem item = selected;
            if (scrollHelper == null || item == null) {
                return true;
            }
            scrollHelper.setContent(item.label, item.icon);
            float margin = indexerSize / 2f;
            // The popup anchor is inset by half a cell from each padded end. With indexerSize 40,
            // padding 20 and height 600, passY lies in [40, 560], so a y of 20 gives 40.
            int passY = (int) Math.max(view.getPaddingTop() + margin, Math.min(view.getHeight() - margin - view.getPaddingBottom(), y));
            if (action == MotionEvent.ACTION_DOWN) {
                // Shifts the popup by half the width difference between this view and the narrower
                // recycler, so it lines up with the outer view.
                int offset = (KKAlphabeticView.this.getWidth() - view.getWidth()) / 2;
                scrollHelper.show(view, new Point(-offset, 0));
                scrollHelper.updateOffset(passY);
            } else if (action == MotionEvent.ACTION_MOVE) {
                scrollHelper.updateOffset(passY);
            }
            return true;
        }
    };

    public final RecyclerView.Adapter<ItemViewHolder> adapter = new RecyclerView.Adapter<ItemViewHolder>() {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a text cell and type 1 an icon cell. Both IndexItem constructors set icon
            // to 0, so items built through them always render as text.
            return items.get(position).icon == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return viewType == 0 ? new TextViewHolder(parent.getContext(), indexerSize) : new IconViewHolder(parent.getContext(), indexerSize);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder vh, int position) {
            IndexItem item = items.get(position);
            // The highlight is decided by reference equality with selected at bind time.
            vh.bind(item, selected == item);
        }

    };

    //</editor-fold>

    //<editor-fold desc="- - - - - - - - - - - C L A S S E S . I N T E R F A C E S - - - - - - - - - - -">

    public interface OnSelectListener {
        void onSelect(IndexItem item, boolean fromPopup);
    }

    /**
     * An entry in the strip. label keeps only the first character of the given text, and tag
     * carries caller data untouched.
     */
    public static class IndexItem {

        public final String label;

        public final int icon;

        @Nullable
        public final Object tag;

        public IndexItem(@NonNull String label) {
            this(label, null);
        }

        public IndexItem(@NonNull String label, @Nullable Object tag) {
            this.label = label.substring(0, 1);
            this.icon = 0;
            this.tag = tag;
        }

        @NonNull
        @Override
        public String toString() {
            return "Char=" + label + ", Icon=" + icon;
        }

    }

    /**
     * Keeps the bound item so selectChild can map a touched view back to its IndexItem.
     */
    public abstract static class ItemViewHolder extends RecyclerView.ViewHolder {

        public IndexItem item;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(IndexItem item, boolean isSelected) {
            this.item = item;
            bindContent(item, isSelected);
            // A resource id of 0 clears the background, so recycled cells lose a stale highlight.
            itemView.setBackgroundResource(isSelected ? DrawableIds.kk_alphabetic_indexer_background : 0);
        }

        public abstract void bindContent(IndexItem item, boolean isSelected);

    }

    public static class TextViewHolder extends ItemViewHolder {

        public KKTextView textView;

        public TextViewHolder(Context context, int size) {
            super(new KKTextView(context));
            textView = (KKTextView) itemView;
            textView.setThemeTextSize(0);
            textView.setThemeTextStyle(1);
            textView.setThemeTextColor(0);
            // Square cell of the size passed from the adapter.
            textView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            textView.setGravity(Gravity.CENTER);
        }

        @Override
        public void bindContent(IndexItem item, boolean isSelected) {
            textView.setText(item.label);
            // Switches the theme mode together with the background set in bind.
            textView.setThemeMode(isSelected ? 2 : 0);
        }

    }

    public static class IconViewHolder extends ItemViewHolder {

        public KKIconView iconView;

        public IconViewHolder(Context context, int size) {
            super(new KKIconView(context));
            iconView = (KKIconView) itemView;
            // Square cell of the size passed from the adapter, as for text cells.
            iconView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        }

        @Override
        public void bindContent(IndexItem item, boolean isSelected) {
            iconView.setImageResource(item.icon);
            iconView.setThemeMode(isSelected ? 2 : 0);
        }
    }

    //</editor-fold>

}
