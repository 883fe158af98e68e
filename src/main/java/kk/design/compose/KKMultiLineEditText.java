/*
 * Wraps a KKEditText and a counter TextView inflated from a layout, and keeps the counter in step
 * with the text length and an optional maximum length. Every text edit reaches afterTextChanged,
 * which redraws the counter. The maximum is enforced by a filter added through InputFilterUtils.
 * The filters that call added are recorded, so a later change removes only those and keeps any
 * other filters. The view's height is forced to at least a minimum dimension.
 */
package kk.design.compose;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kk.design.KKEditText;
import kk.design.layout.KKFrameLayout;

import app.res4.DimenRes;
import res.LayoutRes;
import app.res4.StyleableRes;
import app.res4.ViewIds;

import app.design.util.InputFilterUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KKMultiLineEditText extends KKFrameLayout implements TextWatcher {

    public KKEditText editText;
    public TextView indicatorView;

    /**
     * -1 means no maximum length: no filter is added and the counter shows only the current count.
     */
    public final int initialMaxLength = -1;
    public int maxLength = initialMaxLength;

    private final List<InputFilter> maxLengthFilters = new ArrayList<>();

    public KKMultiLineEditText(@NonNull Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public KKMultiLineEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public KKMultiLineEditText(@NonNull Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(context)
                .inflate(LayoutRes.kk_multi_line_edittext, this, true);
        indicatorView = findViewById(ViewIds.kk_edit_text_indicator);
        editText = findViewById(ViewIds.kk_edit_text);
        editText.addTextChangedListener(this);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKMultiLineEditText,
                defStyleAttr, defStyleRes);
        int maxLength = a.getInt(StyleableRes.KKMultiLineEditText_kkMultiLineEditMaxLength, initialMaxLength);
        String hint = a.getString(StyleableRes.KKMultiLineEditText_kkMultiLineEditHint);
        a.recycle();

        // maxLength already starts at -1, so with no attribute set this call returns at its
        // equality check; updateIndicator is therefore called separately on the next line.
        setMaxLength(maxLength);
        updateIndicator();
        editText.setHint(hint);
        int paddingV = context.getResources().getDimensionPixelOffset(
                DimenRes.kk_color_dialog_container_body_edit_padding_v);
        int multiLineBottomPadding = context.getResources().getDimensionPixelOffset(
                DimenRes.kk_color_dialog_container_body_edit_multi_padding_bottom);
        int paddingH = context.getResources().getDimensionPixelOffset(
                DimenRes.kk_color_dialog_container_body_edit_padding_h);
        // The bottom uses a separate multi-line padding, while top and both sides use the common
        // edit padding.
        editText.setPadding(paddingH, paddingV, paddingH, multiLineBottomPadding);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateIndicator();
    }

    /**
     * Shows "12" with no maximum, or "12/100" when maxLength is 100; the count is the number of
     * chars in the current text.
     */
    public final void updateIndicator() {
        final int currentLength = getText().length();
        StringBuilder indicatorText = new StringBuilder().append(currentLength);
        if (maxLength != -1) {
            indicatorText.append("/")
                    .append(maxLength);
        }
        indicatorView.setText(indicatorText.toString());
    }

    public String getText() {
        Editable editable = editText.getText();
        // A null Editable is treated as empty, so the counter shows 0.
        return editable == null ? "" : editable.toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int miniHeight = getResources().getDimensionPixelOffset(
                DimenRes.kk_dimen_multi_line_edit_layout_mini_height);
        // An exact height is raised to at least the minimum; any other mode gets exactly the
        // minimum. With a 120px minimum, EXACTLY 40 gives 120, EXACTLY 300 gives 300, and AT_MOST
        // 500 gives 120.
        height = mode == MeasureSpec.EXACTLY ? Math.max(height, miniHeight) : miniHeight;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY));
    }

    /**
     * Each call with a new value replaces the max-length filter added through InputFilterUtils.
     */
    public void setMaxLength(int maxLength) {
        if (this.maxLength == maxLength) {
            return;
        }
        this.maxLength = maxLength;
        updateIndicator();
        // Removes the filters recorded by the previous call; filters added elsewhere stay in
        // place.
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(editText.getFilters()));
        filters.removeAll(maxLengthFilters);
        editText.setFilters(filters.toArray(new InputFilter[0]));
        maxLengthFilters.clear();
        if (this.maxLength == -1) {
            return;
        }
        InputFilterUtils.addMaxLengthFilter(editText, this.maxLength);
        // The recorded filters are whatever the utility added, found by diffing the arrays.
        // Example: [A] becomes [A, L], so L is recorded and later removed, while A is kept.
        List<InputFilter> added = new ArrayList<>(Arrays.asList(editText.getFilters()));
        added.removeAll(filters);
        maxLengthFilters.addAll(added);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

}
