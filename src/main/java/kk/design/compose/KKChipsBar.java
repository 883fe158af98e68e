/*
 * A frame that lays out chips in a flow layout and, when collapsed, keeps them to one line with an
 * expand arrow at the end. The chips list is the source of truth: each ChipModel is bound to the
 * KKChipView built for it and stored as that view's tag, so a click maps back to a model and its
 * position. While measuring, the flow layout asks the bar to show or hide the arrow, and the bar
 * reserves room for it with right padding and measures again when that changes. Tapping the arrow
 * expands the bar; only setCollapsed collapses it again.
 */
package kk.design.compose;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kk.design.KKChipView;
import kk.design.KKIconView;
import kk.design.layout.KKFlowLayout;
import kk.design.layout.KKFrameLayout;

import res.ColorIds;
import app.res4.DimenRes;
import app.res4.DrawableIds;
import app.res4.StyleableRes;

/**
 * 自动折叠的ChipsBar
 */
@SuppressWarnings("unused")
public class KKChipsBar extends KKFrameLayout implements View.OnClickListener {

    /**
     * Chip models in display order; an index in this list is the position passed to
     * OnChipClickListener.
     */
    public final List<ChipModel> chips = new ArrayList<>(6);
    public KKFlowLayout flowLayout;
    public KKIconView expandIcon;
    public OnChipClickListener chipClickListener;
    /**
     * Starts true, but initView then sets it from the collapsible attribute.
     */
    public boolean collapsed = true;
    /**
     * A lambda that forwards arrow taps to onIconClick.
     */
    public final View.OnClickListener iconClickListener = v -> onIconClick(v);

    public KKChipsBar(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    public KKChipsBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public KKChipsBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public final void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKChipsBar, defStyleAttr, 0);
        // kkChipsBarCollapsible defaults to 0; only a value of 1 starts the bar expanded, as
        // applyCollapsed below shows.
        int collapsibleMode = a.getInt(StyleableRes.KKChipsBar_kkChipsBarCollapsible, 0);
        a.recycle();
        KKFlowLayout flowLayout = new KKFlowLayout(context) {
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // After the first measure the flow layout knows whether it overflowed. If the
                // arrow state changed, the padding changed with it, so a second measure sizes the
                // chips against the new padding.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                boolean sizeChanged = updateExpandIconOf(KKChipsBar.this);
                if (sizeChanged) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        };
        this.flowLayout = flowLayout;
        Resources resources = getResources();
        flowLayout.setHideOverflowView(true);
        flowLayout.setItemSpacing(resources.getDimensionPixelOffset(DimenRes.kk_dimen_chip_bar_item_spacing));
        flowLayout.setLineSpacing(resources.getDimensionPixelOffset(DimenRes.kk_dimen_chip_bar_line_spacing));
        // The flow layout spans the full width; room for the arrow comes from its right padding,
        // not from a separate column.
        addView(flowLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

        // The arrow is a square the size of a chip's minimum height, so it matches the chips'
        // height.
        int iconSize = resources.getDimensionPixelSize(DimenRes.kk_dimen_chip_view_min_height);
        int iconPadding = resources.getDimensionPixelSize(DimenRes.kk_dimen_chip_view_icon_padding);
        KKIconView iconView = new KKIconView(context);
        this.expandIcon = iconView;
        // The arrow starts hidden; updateExpandIcon shows it only when chips overflow the single
        // line.
        iconView.setVisibility(GONE);
        iconView.setBackgroundResource(DrawableIds.kk_chip_selector_background);
        iconView.setImageResource(DrawableIds.kk_o_ic_arrow_bottom);
        iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        iconView.setOnClickListener(iconClickListener);
        ColorStateList iconColor = ResourcesCompat.getColorStateList(resources, ColorIds.kk_text_secondary, null);
        iconView.setThemeTintColor(iconColor);
        addView(iconView, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER_VERTICAL | Gravity.END));

        // force is true so single-line mode is pushed to the flow layout even though the field may
        // already hold the same value. Example: attribute 0 gives collapsed true, attribute 1
        // gives false.
        applyCollapsed(collapsibleMode != 1, true);

        if (isInEditMode()) {
            // 开发模式，预览一下
            for (int i = 0; i < 6; i++) {
                addChip(new ChipModel(null, "chip" + i + "1"));
            }
        }
    }

    /**
     * 添加一个Chip
     *
     * @param chipModel chip model
     */
    public void addChip(@NonNull ChipModel chipModel) {
        // The model is added to the list before its view, so a click on the view can be resolved
        // to a position.
        chips.add(chipModel);
        KKChipView chipView = createChipView(chipModel);
        flowLayout.addView(chipView);
    }

    /**
     * 设置chips，会清除原本已经存在的所有chip
     *
     * @param chips ChipModel列表
     */
    public void setChips(@NonNull List<ChipModel> chips) {
        // The caller's models are copied into this list, so later changes to the caller's list do
        // not reach the bar; then every chip view is rebuilt.
        this.chips.clear();
        this.chips.addAll(chips);
        rebuildChips();
    }

    public List<ChipModel> getChipModels() {
        // Callers get a read-only view that still shows later additions.
        return Collections.unmodifiableList(chips);
    }

    public final KKChipView createChipView(ChipModel model) {
        KKChipView chipView = new KKChipView(getContext());
        // The bar handles every chip click itself and reads the model back from the view's tag.
        chipView.setOnClickListener(this);
        chipView.setTag(model);
        // bindView points the model at this new view, so a rebuilt chip drops its link to the old
        // view.
        model.bindView(chipView);
        return chipView;
    }

    public final void rebuildChips() {
        // All chip views are discarded and recreated from the list, one per model.
        flowLayout.removeAllViews();
        for (ChipModel model : chips) {
            KKChipView chipView = createChipView(model);
            flowLayout.addView(chipView);
        }
    }

    /**
     * 更新ExpandIcon的状态
     *
     * @return 是否发生了改变
     */
    public final boolean updateExpandIcon() {
        ImageView iconView = expandIcon;
        KKFlowLayout flowLayout = this.flowLayout;
        if (iconView == null || flowLayout == null) {
            return false;
        }
        // The arrow is wanted only when the flow layout is in single-line mode and has chips that
        // did not fit.
        int expandOverHeight = (flowLayout.isSingleLineMode() && flowLayout.hasOverflow()) ? 1 : 0;
        int iconShowHeight = iconView.getVisibility() == View.VISIBLE ? 1 : 0;
        // Returns false when the arrow already matches, which ends the second measure in
        // onMeasure.
        if (expandOverHeight == iconShowHeight) {
            // 状态没发生变化，无需更新
            return false;
        }
        if (expandOverHeight != 0) {
            // 展示ExpandIcon
            int iconSpacing = flowLayout.getItemSpacing();
            // The right padding is the arrow width plus one item spacing; for example, a 32px
            // arrow with 8px spacing reserves 40px.
            int paddingRight = iconView.getLayoutParams().width + iconSpacing;
            flowLayout.setPadding(0, 0, paddingRight, 0);
            iconView.setVisibility(View.VISIBLE);
        } else {
            // 隐藏掉expand icon
            flowLayout.setPadding(0, 0, 0, 0);
            iconView.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * A static bridge used by the anonymous flow layout subclass.
     */
    public static boolean updateExpandIconOf(KKChipsBar bar) {
        return bar.updateExpandIcon();
    }

    private void onIconClick(View ignored) {
        // Tapping the arrow only expands the bar; it never toggles back.
        applyCollapsed(false, false);
    }

    //////////////////////
    // Collapsible Support
    //////////////////////

    /**
     * 设置是否折叠
     *
     * @param collapsed 是否折叠
     */
    public void setCollapsed(boolean collapsed) {
        applyCollapsed(collapsed, false);
    }

    public final void applyCollapsed(boolean collapsed, boolean force) {
        // Skips the update when the state is unchanged, unless force is set.
        if (force || this.collapsed != collapsed) {
            this.collapsed = collapsed;
            flowLayout.setSingleLineMode(collapsed);
        }
    }

    ////////////////////////////
    // ChipClickListener Support
    ////////////////////////////

    public interface OnChipClickListener {
        /**
         * pos is the model's index in chips, and payload is the model's payload, which may be
         * null.
         */
        void onChipClick(ChipModel model, int pos, Object payload);
    }

    public void setOnChipsBarClickListener(OnChipClickListener listener) {
        // Holds a single listener; setting another one replaces it, and null stops notifications.
        this.chipClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Ignores views that are not chips, and chips whose tag is not a ChipModel.
        if (!(v instanceof KKChipView)) {
            return;
        }
        Object tag = v.getTag();
        if (!(tag instanceof ChipModel)) {
            return;
        }
        notifyChipClick((ChipModel) tag);
    }

    public final void notifyChipClick(ChipModel clicked) {
        OnChipClickListener listener = chipClickListener;
        if (listener == null) {
            return;
        }
        // indexOf relies on ChipModel.equals, which matches by chipId, so a click on a chip whose
        // model is no longer in the list is ignored.
        int index = chips.indexOf(clicked);
        if (index >= 0) {
            listener.onChipClick(clicked, index, ChipModel.getPayload(clicked));
        }
    }

    //////////////////////
    // Class
    //////////////////////

    public static class ChipModel {

        /**
         * A static counter shared by all models; each constructor takes the next value, so every
         * model gets its own id.
         */
        public static int idCounter = 1;

        public final int chipId;
        public final Object payload;
        public KKChipView chipView;
        /**
         * label and showBadge reach the view only through refresh, so call refresh after changing
         * them.
         */
        public String label;
        public boolean showBadge;

        public ChipModel(Object payload, String label) {
            this.chipId = idCounter++;
            this.payload = payload;
            this.label = label;
        }

        /**
         * 控制chipView
         *
         * @param chipView chipView
         */
        public void bindView(KKChipView chipView) {
            this.chipView = chipView;
            refresh();
        }

        /**
         * Does nothing until a view has been bound.
         */
        public final void refresh() {
            KKChipView chipView = this.chipView;
            if (chipView == null) {
                return;
            }
            // 设置特性
            chipView.setText(label);
            chipView.setShowBadge(showBadge);
        }

        public static Object getPayload(ChipModel model) {
            return model.payload;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Two models are equal when they share a chipId, even if their labels or payloads
            // differ.
            return super.equals(obj) || (obj instanceof ChipModel) && ((ChipModel) obj).chipId == chipId;
        }
    }
}
