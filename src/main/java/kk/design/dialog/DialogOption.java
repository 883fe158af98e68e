/*
 * Models one dialog button: its kind, click listener, enabled flag and tag, plus the view it is
 * attached to. attach sets a shared click listener on the view and refresh pushes the enabled flag
 * to it; the listener forwards a click only while the option is enabled and both builder and
 * listener are set. TextOption adds a primary and secondary TextView, bound through bindViews, and
 * fills them from message and title on every refresh.
 */
package kk.design.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 对话框的按钮选项，可扩展。
 */
public abstract class DialogOption<Option extends DialogOption> {
    public final int kind; // See DialogInterface.BUTTON_*
    @Nullable
    public final OnOptionClickListener listener;
    @Nullable
    public volatile DialogBuilder builder = null;
    @Nullable
    public volatile View view = null; // 可能是 clickable View（例如 ImageView），也可能是带有 clickable 子 View 的容器（例如 Linear Layout）。
    /**
     * Changing this field alone does not update the view; call refresh() afterwards.
     */
    public boolean enabled = true;
    @Nullable
    public volatile Object tag = null;

    public DialogOption(int kind, @Nullable OnOptionClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    /**
     * Replaces any earlier view's binding for this option, though the old view keeps its click
     * listener.
     */
    public void attach(@NonNull DialogBuilder builder, @NonNull View view) {
        this.builder = builder;
        this.view = view;
        view.setOnClickListener(clickListener);
        refresh();
    }

    /**
     * 默认实现: 整体应用于 <em>this.view</em>
     */
    public void applyEnabled(boolean value) {
        final View view = this.view;
        if (view != null) view.setEnabled(value);
    }

    public void refresh() {
        applyEnabled(enabled);
    }

    /**
     * One listener object per option; it reads the fields through the static accessors at click
     * time, so later changes to enabled or tag take effect without re-attaching.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isEnabled(DialogOption.this)) {
                final DialogBuilder builder = getBuilder(DialogOption.this);
                final OnOptionClickListener listener = getListener(DialogOption.this);
                if (null != builder && null != listener) {
                    listener.onClick(builder, kind, getTag(DialogOption.this));
                }
            }
        }
    };

    public static <O extends DialogOption> boolean isEnabled(@NonNull O o) {
        return o.enabled;
    }

    @Nullable
    public static <O extends DialogOption> DialogBuilder getBuilder(@NonNull O o) {
        return o.builder;
    }

    @Nullable
    public static <O extends DialogOption> OnOptionClickListener getListener(@NonNull O o) {
        return o.listener;
    }

    @Nullable
    public static <O extends DialogOption> Object getTag(@NonNull O o) {
        return o.tag;
    }

    /**
     * 点击事件处理接口。
     */
    public interface OnOptionClickListener {
        void onClick(@NonNull DialogInterface dialog, int kind, @Nullable Object tag);
    }

    /* 带 {@link #title} 和 {@link #message} */
    public static class TextOption extends DialogOption<TextOption> {

        @Nullable
        public String title;
        @Nullable
        public String message;
        @Nullable
        public volatile TextView titleView;
        @Nullable
        public volatile TextView messageView;

        /**
         * title starts as null, so by default only the message is shown.
         */
        public TextOption(int kind, @NonNull String message, @Nullable OnOptionClickListener listener) {
            super(kind, listener);
            this.message = message;
        }

        @Override
        public void refresh() {
            super.refresh();
            setTexts(message, title);
        }

        /**
         * Also toggles the text views, which matters when view is a container whose children draw
         * their own disabled state.
         */
        @Override
        public void applyEnabled(boolean value) {
            super.applyEnabled(value);

            final TextView titleView = this.titleView;
            final TextView messageView = this.messageView;
            if (null != titleView) titleView.setEnabled(value);
            if (null != messageView) messageView.setEnabled(value);
        }

        /**
         * Empty hook called between storing the views and the first refresh, for subclasses to
         * style them.
         */
        public void onBindViews(@Nullable TextView titleView, @Nullable TextView messageView) {

        }

        /**
         * Passing null for either view is allowed; setTexts and applyEnabled skip it.
         */
        public void bindViews(@Nullable TextView titleView, @Nullable TextView messageView) {
            this.titleView = titleView;
            this.messageView = messageView;
            onBindViews(titleView, messageView);
            refresh();
        }

        /**
         * The message goes into titleView and the title into messageView. A null or empty string
         * leaves that view's current text unchanged rather than clearing it.
         */
        public final void setTexts(@Nullable String message, @Nullable String title) {
            final TextView titleView = this.titleView;
            final TextView messageView = this.messageView;

            if (null != titleView && !TextUtils.isEmpty(message))
                titleView.setText(message);
            if (null != messageView && !TextUtils.isEmpty(title))
                messageView.setText(title);
        }
    }
}
