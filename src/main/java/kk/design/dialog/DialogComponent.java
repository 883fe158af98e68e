/*
 * Builds a dialog's content area from three optional groups: body items, attached items and option
 * buttons. Callers fill the groups with addBodyItems, addAttachedItems and addOptionItems; each
 * inflates a LinearLayout and stores it in a field only when its list is non-empty. layout() then
 * drops groups that ended up with no children and adds the rest to container in body, attached,
 * options order, with margins chosen by position. How option buttons are built is left to
 * bindOptions: NormalButtonComponent makes surface-filled rows separated by split lines, and
 * ExplicitButtonComponent stacks themed buttons with a fixed gap.
 */
package kk.design.dialog;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;
import java.util.Objects;

import drawables.StateGradientDrawable;
import kk.design.KKButton;
import kk.design.KKTextView;

import res.CacheManager;
import res.ColorRes;
import app.res4.DimenRes;
import app.res4.ViewIds;

public abstract class DialogComponent {
    /**
     * Lays options out as filled rows with rounded corners, side by side or stacked depending on
     * label length, with a split line before every row but the first.
     */
    public static class NormalButtonComponent extends DialogComponent {
        public static final int layoutId = CacheManager.kk_internal_layout_dialog_component_option_button_normal;

        @Override
        public void bindOptions(DialogBuilder dialog, Resources res, LayoutInflater inflater, LinearLayout optionContainer, List<DialogOption.TextOption> itemList) {
            final int size = itemList.size();
            final boolean shortButtons = hasShortLabels(itemList); // 当有 2 个按钮时，判断是否显示长的按钮还是短的
            // The split line must match the row direction: a vertical line between side-by-side
            // buttons, a horizontal one between stacked buttons.
            final int splitLineId = shortButtons ?
                    CacheManager.kk_internal_layout_dialog_component_option_split_line_v :
                    CacheManager.kk_internal_layout_dialog_component_option_split_line_h;
            optionContainer.setOrientation(shortButtons ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            // Read once here because every row's background uses the same radius.
            final int cornerRadius = res.getDimensionPixelOffset(DimenRes.kk_dimen_dialog_component_option_button_normal_radius);

            int optionIndex = 0;
            for (DialogOption.TextOption option : itemList) {
                // 创建布局
                final View ll = inflater.inflate(layoutId, optionContainer, false);
                final KKTextView titleView = ll.findViewById(ViewIds.kk_dialog_component_option_button_primary);
                final TextView bodyView = ll.findViewById(ViewIds.kk_dialog_component_option_button_secondary);

                // The secondary view is shown only when the option has a title; otherwise it keeps
                // the layout's own visibility.
                if (!TextUtils.isEmpty(option.title)) {
                    bodyView.setVisibility(View.VISIBLE);
                }

                // 添加分割线
                if (optionIndex++ > 0) inflater.inflate(splitLineId, optionContainer);

                // 设置按钮的圆角
                StateGradientDrawable bg = new StateGradientDrawable();
                // requireNonNull makes a missing color resource fail here with an exception
                // instead of producing a background with no colors.
                bg.setFillColors(Objects.requireNonNull(ResourcesCompat.getColorStateList(res, ColorRes.kk_color_button_fill_surface, null)));
                bg.setStrokeColors(Objects.requireNonNull(ResourcesCompat.getColorStateList(res, ColorRes.kk_color_button_border_trans, null)));
                bg.setInnerColors(Objects.requireNonNull(ResourcesCompat.getColorStateList(res, ColorRes.kk_color_button_text_primary, null)));
                bg.setCornerRadiusPx(cornerRadius);

                // optionIndex was post-incremented above, so it is now the 1-based position of
                // this option: 1 for the first, size for the last.
                if (shortButtons) {
                    LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) ll.getLayoutParams());
                    // Width 0 with weight 1 splits the horizontal row evenly between the two
                    // buttons.
                    params.width = 0;
                    params.weight = 1;
                    // Short buttons always come in pairs, so the first button gets one corner flag
                    // value and the second the other.
                    bg.setCornerFlags(optionIndex == 1 ? 4096 : 256);
                } else {
                    // In a stack only the last row (optionIndex == size) gets corner flags; the
                    // others get 0. With three options, rows 1 and 2 get 0 and row 3 gets 4352.
                    bg.setCornerFlags(optionIndex == size ? 4352 : 0);
                }

                ll.setBackground(bg);

                // The title styling depends on the option's kind: negative buttons set size, style
                // and color separately, positive and any other kind each get a single theme.
                if (option.kind == BUTTON_NEGATIVE) {
                    titleView.setThemeTextSize(5);
                    titleView.setThemeTextStyle(1);
                    titleView.setThemeTextColor(3);
                } else if (option.kind == BUTTON_POSITIVE) {
                    titleView.setTheme(12);
                } else {
                    titleView.setTheme(13);
                }

                // bindViews must come before attach: it stores the text views and fills their
                // text, and attach then sets the click listener on the whole row and refreshes
                // enabled state across the row and both text views.
                option.bindViews(titleView, bodyView);
                option.attach(dialog, ll);
                optionContainer.addView(ll);
            }
        }

        /**
         * True only for exactly two options whose messages are both under 5 characters, a null
         * message counting as length 0. For example "OK" and "No" give true, while "OK" and
         * "Cancel" (6 characters) give false.
         */
        public final boolean hasShortLabels(List<DialogOption.TextOption> itemList) {
            return itemList.size() == 2 &&
                    (itemList.get(0).message != null ? itemList.get(0).message.length() : 0) < 5 &&
                    (itemList.get(1).message != null ? itemList.get(1).message.length() : 0) < 5;
        }

        public NormalButtonComponent(DialogBuilder dialog, Resources resources, LayoutInflater inflater, ViewGroup container) {
            super(dialog, resources, inflater, container);
        }
    }

    /**
     * Stacks each option as a themed button, separating the buttons with a fixed top margin
     * instead of split lines.
     */
    public static class ExplicitButtonComponent extends DialogComponent {
        public static final int layoutId = CacheManager.kk_internal_layout_dialog_component_option_button_explicit;
        public ExplicitButtonComponent(DialogBuilder dialog, Resources resources, LayoutInflater inflater, ViewGroup container) {
            super(dialog, resources, inflater, container);
        }

        @Override
        public void bindOptions(DialogBuilder dialog, Resources resources, LayoutInflater inflater, LinearLayout optionContainer, List<DialogOption.TextOption> itemList) {
            optionContainer.setOrientation(LinearLayout.VERTICAL);
            // Gap placed above every button but the first.
            int space = resources.getDimensionPixelSize(DimenRes.kk_dimen_dialog_component_option_button_explicit_margin_space);
            int i = 0;
            for (DialogOption.TextOption option : itemList) {
                final View ll = inflater.inflate(layoutId, optionContainer, false);
                final KKButton title = ll.findViewById(ViewIds.kk_dialog_component_option_button_primary);

                // Only positive options get a different theme; neutral and every other kind share
                // theme 1.
                if (option.kind == BUTTON_POSITIVE) {
                    title.setTheme(4);
                } else if (option.kind == BUTTON_NEUTRAL) {
                    title.setTheme(1);
                } else {
                    title.setTheme(1);
                }

                // No secondary view exists here, so the option's title is never displayed; only
                // the message reaches the button.
                option.bindViews(title, null);
                // The click listener goes on the button itself, not on the inflated wrapper.
                option.attach(dialog, title);

                // i++ > 0 is false only for the first option, so only later buttons get the gap.
                if (i++ > 0) ((LinearLayout.LayoutParams) ll.getLayoutParams()).topMargin = space;
                optionContainer.addView(ll);
            }
        }
    }

    /**
     * Shared with subclasses; bindOptions also receives these as parameters.
     */
    public final DialogBuilder dialog;
    public final Resources resources;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    /**
     * Pixel sizes read once in the constructor from the dimension resources declared at the bottom
     * of the class.
     */
    public final int componentMargin;
    public final int bodyMargin;
    public final int headerBodyMargin;
    /**
     * Each stays null until the matching add method runs with a non-empty list; layout() treats
     * null and childless groups alike.
     */
    public ViewGroup bodyContainer = null;
    public ViewGroup attachedContainer = null;
    public ViewGroup optionContainer = null;

    /**
     * Resolves all three margins immediately, so resources must be non-null.
     */
    public DialogComponent(DialogBuilder dialog, Resources resources, LayoutInflater inflater, ViewGroup container) {
        this.dialog = dialog;
        this.resources = resources;
        this.inflater = inflater;
        this.container = container;

        this.componentMargin = resources.getDimensionPixelSize(marginVertical);
        this.bodyMargin = resources.getDimensionPixelSize(marginVerticalBody);
        this.headerBodyMargin = resources.getDimensionPixelSize(marginVerticalHeaderBody);
    }

    /**
     * Reuses existing LinearLayout params in place; otherwise creates new ones copying width and
     * height (WRAP_CONTENT when the view has none) and sets them on the view. Gravity is always
     * overwritten with CENTER_HORIZONTAL.
     */
    @NonNull
    public static LinearLayout.LayoutParams toLinear(@NonNull View view) {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        final LinearLayout.LayoutParams llp;
        if (lp instanceof LinearLayout.LayoutParams) {
            llp = ((LinearLayout.LayoutParams) lp);
        } else {
            llp = new LinearLayout.LayoutParams(
                    null == lp ? LinearLayout.LayoutParams.WRAP_CONTENT : lp.width,
                    null == lp ? LinearLayout.LayoutParams.WRAP_CONTENT : lp.height);
            view.setLayoutParams(llp);
        }
        llp.gravity = Gravity.CENTER_HORIZONTAL;
        return llp;
    }

    /**
     * Call after the add methods; nonEmpty drops groups whose items all returned null views, so an
     * empty group adds no margins or split line.
     */
    public void layout() {
        attachGroups(dialog, resources, inflater, container,
                nonEmpty(bodyContainer),
                nonEmpty(attachedContainer),
                nonEmpty(optionContainer));
    }

    /**
     * The header must already be in container for header detection to work, and groups are
     * appended after whatever container already holds.
     */
    public final void attachGroups(DialogBuilder dialog, Resources resources, LayoutInflater inflater, ViewGroup container, ViewGroup bodyContainer, ViewGroup attachedContainer, ViewGroup optionContainer) {
        final boolean hasBodyContainer = bodyContainer != null;
        final boolean hasAttachedContainer = attachedContainer != null;
        final boolean hasOptionsContainer = optionContainer != null;

        // The top container is body if present, else attached; the last is attached if present,
        // else body. With only one group, the same view is both and gets both margins.
        final View topContainer = hasBodyContainer ?
                bodyContainer : hasAttachedContainer ?
                attachedContainer : null;
        final View lastContainer = hasAttachedContainer ?
                attachedContainer : hasBodyContainer ?
                bodyContainer : null;

        if (null != topContainer) {
            // Directly under a header the top group uses the smaller header gap; otherwise it uses
            // the general component margin.
            final boolean hasHeader = null != container.findViewById(ViewIds.kk_dialog_component_header);
            ((ViewGroup.MarginLayoutParams) topContainer.getLayoutParams()).topMargin = hasHeader ? headerBodyMargin : getComponentMargin();
        }
        // Only the last group gets a bottom margin, so with both groups the body keeps its own
        // bottom margin and the gap comes from the attached group's top margin.
        if (null != lastContainer) {
            ((ViewGroup.MarginLayoutParams) lastContainer.getLayoutParams()).bottomMargin = getComponentMargin();
        }

        if (hasBodyContainer) {
            container.addView(bodyContainer);
        }
        if (hasAttachedContainer) {
            // When a body sits above it, the attached group is spaced from the body by bodyMargin
            // instead of the header or component margin.
            if (topContainer != attachedContainer)
                ((ViewGroup.MarginLayoutParams) attachedContainer.getLayoutParams()).topMargin = getBodyMargin();

            container.addView(attachedContainer);
        }
        if (hasOptionsContainer) {
            // Normal buttons are separated from the content by a horizontal split line. Other
            // components get bottom padding instead, keeping the container's current left, top
            // and right padding.
            if (this instanceof NormalButtonComponent) {
                inflater.inflate(CacheManager.kk_internal_layout_dialog_component_option_split_line_h, container);
            } else {
                optionContainer.setPadding(optionContainer.getPaddingLeft(), optionContainer.getPaddingTop(), optionContainer.getPaddingRight(), getComponentMargin());
            }
            container.addView(optionContainer);
        }
    }

    /**
     * Inflates a container for attached items even if every item later returns null; layout() then
     * discards it because it has no children. A gravity of -1 keeps the layout's own gravity.
     */
    public void addAttachedItems(List<DialogItem<?, ?>> itemList, int gravity) {
        if (itemList.size() > 0) {
            LinearLayout ll =
                    (LinearLayout) inflater.inflate(CacheManager.kk_internal_layout_dialog_component_attached_container, container, false);
            this.attachedContainer = ll;
            if (gravity != -1) ll.setGravity(gravity);

            boolean isNotFirst = false;
            for (DialogItem<?, ?> item : itemList) {
                View v = item.createView(dialog, inflater, ll);
                // Items may return null to add nothing; isNotFirst is not set, so the next real
                // view is still treated as the first.
                if (v == null) continue;

                LinearLayout.LayoutParams llp = toLinear(v);
                // Spacing goes only between views, never above the first one.
                if (isNotFirst) llp.topMargin = bodyMargin;
                ll.addView(v);
                isNotFirst = true;
            }
        }
    }

    /**
     * Same flow as addAttachedItems, but into the body container and without a gravity override.
     */
    public void addBodyItems(List<BodyItem<?, ?>> itemList) {
        if (itemList.size() > 0) {
            LinearLayout ll =
                    (LinearLayout) inflater.inflate(CacheManager.kk_internal_layout_dialog_component_body_container, container, false);
            bodyContainer = ll;
            boolean isNotFirst = false;
            for (BodyItem<?, ?> item : itemList) {
                View v = item.createView(dialog, this.inflater, ll);
                if (v == null) continue;

                LinearLayout.LayoutParams llp = toLinear(v);
                if (isNotFirst) llp.topMargin = 1 * bodyMargin;
                ll.addView(v);
                isNotFirst = true;
            }
        }
    }

    public abstract void bindOptions(DialogBuilder dialog, Resources resources, LayoutInflater inflater, LinearLayout optionContainer, List<DialogOption.TextOption> itemList);

    /**
     * bindOptions runs right away, so option views exist and are attached before layout() places
     * the container.
     */
    public void addOptionItems(@NonNull List<DialogOption.TextOption> itemList) {
        if (itemList.size() > 0) {
            LinearLayout ll = (LinearLayout) inflater.inflate(CacheManager.kk_internal_layout_dialog_component_option_container, container, false);
            optionContainer = ll;
            bindOptions(dialog, resources, inflater, ll, itemList);
        }
    }

    /**
     * Overridable accessors; attachGroups reads margins through these rather than the fields, so a
     * subclass can change them.
     */
    public int getComponentMargin() {
        return componentMargin;
    }

    public int getBodyMargin() {
        return bodyMargin;
    }

    public static final int marginVertical = DimenRes.kk_dimen_dialog_component_margin_v;
    public static final int marginVerticalBody = DimenRes.kk_dimen_dialog_component_margin_v_body;
    public static final int marginVerticalHeaderBody = DimenRes.kk_dimen_dialog_component_margin_v_between_header_body;

    /**
     * Maps both null and a group with no children to null, which attachGroups reads as an absent
     * group.
     */
    public static ViewGroup nonEmpty(ViewGroup group) {
        if (null == group) return null;
        else return group.getChildCount() > 0 ? group : null;
    }
}
