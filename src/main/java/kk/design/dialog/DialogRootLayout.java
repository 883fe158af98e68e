/*
 * A root view group that centres a dialog content view and places optional top, left and right
 * widgets and a close icon relative to the content's bounds. Measuring gives every non-GONE child
 * this group's specs and takes the largest child size. Layout only happens when contentView is
 * set. setContentView only stores the reference, so the content view is measured only if it has
 * also been added as a child. The widget setters both store and add their view, and their layout
 * params are read as RootLayoutParams in onLayout.
 */
package kk.design.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import res.ColorIds;
import app.res4.DimenRes;
import app.res4.DrawableIds;
import app.res4.ViewIds;

import kk.design.KKIconView;
import kk.design.layout.KKViewGroup;

public class DialogRootLayout extends KKViewGroup {

    public View contentView;

    public View topWidget;
    public View leftWidget;
    public View rightWidget;

    public final int closeIconMargin;
    public View closeIcon;

    public DialogRootLayout(Context context) {
        super(context);

        closeIconMargin = getResources().getDimensionPixelOffset(DimenRes.kk_dimen_dialog_close_icon_margin);
    }

    public void setContentView(View view) {
        contentView = view;
    }

    /**
     * Showing builds a square icon sized from resources and keeps it in closeIcon for onLayout;
     * theme mode 0 is used when dark, otherwise 2. Hiding removes the stored icon.
     */
    public void updateCloseIcon(boolean visible, boolean isDark, View.OnClickListener clickListener) {
        if (visible) {
            Resources res = getResources();
            int size = res.getDimensionPixelSize(DimenRes.kk_dimen_dialog_close_icon_size);
            KKIconView iconView = new KKIconView(getContext());
            iconView.setLayoutParams(new RootLayoutParams(size, size));
            iconView.setImageResource(DrawableIds.kk_dialog_ic_close);
            iconView.setThemeTintColor(ColorIds.kk_text_secondary);
            iconView.setThemeMode(isDark ? 0 : 2);
            iconView.setOnClickListener(clickListener);
            iconView.setId(ViewIds.kk_dialog_close_icon);
            addView(iconView);
            closeIcon = iconView;
        } else if (closeIcon != null) {
            removeView(closeIcon);
            closeIcon = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;

        View contentView = this.contentView;

        if (contentView != null) {
            int width1 = contentView.getMeasuredWidth();
            int height1 = contentView.getMeasuredHeight();
            // The content is centred. For example, a 1080x1920 group with an 800x600 content view
            // gives left 140 and top 660.
            int dx1 = (width - width1) / 2;
            int dy1 = (height - height1) / 2;
            int l1 = dx1;
            int t1 = dy1;
            int r1 = l1 + width1;
            int b1 = t1 + height1;

            contentView.layout(l1, t1, r1, b1);

            int width2 = contentView.getWidth();

            View siblingWidget;
            RootLayoutParams lps;
            int dx2;

            if ((siblingWidget = topWidget) != null) {
                lps = (RootLayoutParams) siblingWidget.getLayoutParams();
                int width3 = siblingWidget.getMeasuredWidth();
                int height3 = siblingWidget.getMeasuredHeight();
                int offset = lps.offset;

                // The top widget is centred horizontally on the content and sits just above its
                // top edge, shifted down by offset. For example, content top 660, widget height
                // 100 and offset 20 give top 580.
                dx2 = (width2 - width3) / 2;
                int l2 = l1 + dx2;
                int b2 = t1 - height3;
                int t2_ = b2 + offset;
                int r2 = l2 + width3;

                siblingWidget.layout(l2, t2_, r2, t2_ + height3);
            }

            if ((siblingWidget = leftWidget) != null) {
                lps = (RootLayoutParams) siblingWidget.getLayoutParams();
                int width3 = siblingWidget.getMeasuredWidth();
                int height3 = siblingWidget.getMeasuredHeight();
                int offset = lps.offset;

                // The left widget's right edge sits at the content's left edge plus offset, so a
                // positive offset overlaps the content; its top aligns with the content's top.
                int r2 = l1 + offset;
                int l2 = r2 - width3;

                siblingWidget.layout(l2, t1, r2, t1 + height3);
            }

            if ((siblingWidget = rightWidget) != null) {
                lps = (RootLayoutParams) siblingWidget.getLayoutParams();
                int width3 = siblingWidget.getMeasuredWidth();
                int height3 = siblingWidget.getMeasuredHeight();
                int offset = lps.offset;

                // This mirrors the left widget: the right widget's left edge sits at the content's
                // right edge minus offset.
                int l2 = r1 - offset;
                int r2 = l2 + width3;

                siblingWidget.layout(l2, t1, r2, t1 + height3);
            }

            if ((siblingWidget = closeIcon) != null) {
                int width3 = siblingWidget.getMeasuredWidth();
                int height3 = siblingWidget.getMeasuredHeight();

                // The close icon sits inside the content's top-right corner, inset by
                // closeIconMargin from both the top and the right.
                int r2 = r1 - closeIconMargin;
                int l2 = r2 - width3;
                int t2_ = t1 + closeIconMargin;
                int b2 = t2_ + height3;

                siblingWidget.layout(l2, t2_, r2, b2);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        int maxWidth = 0;
        int childState = 0;

        for (int count = getChildCount(), i = 0; i < count; ++i) {
            View child = getChildAt(i);

            if (child.getVisibility() != GONE) {
                // measureChild derives each child's specs from this group's specs, padding and the
                // child's layout params.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                childState = combineMeasuredStates(childState, child.getMeasuredState());

                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }

        // Shifting the child state moves the height bits into the position that
        // resolveSizeAndState expects for height.
        setMeasuredDimension(
            resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
            resolveSizeAndState(maxHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    public void setTopWidgetView(View view) {
        topWidget = view;
        addView(view);
    }

    public void setLeftWidgetView(View view) {
        leftWidget = view;
        addView(view);
    }

    public void setRightWidgetView(View view) {
        rightWidget = view;
        addView(view);
    }

    public static class RootLayoutParams extends ViewGroup.LayoutParams {
        /**
         * A pixel offset used only by the top, left and right widgets; the close icon ignores it.
         */
        public int offset = 0;

        public RootLayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Converted params keep their width and height and start with an offset of 0.
         */
        public RootLayoutParams(LayoutParams p) {
            super(p);
        }
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return p instanceof RootLayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new RootLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        // Converting params when a view is added ensures the RootLayoutParams cast in onLayout
        // succeeds for widget children.
        return p instanceof RootLayoutParams ? p : new RootLayoutParams(p);
    }
}
