/*
 * Builds a centred dialog card. Builder collects texts, a custom view, options, cancel rules and
 * listeners, and its build method turns the texts and view into body items and passes itself to
 * the constructor. The constructor makes the ImmersionDialog, a full-window root layout that
 * cancels on an outside tap, and the card container. It then lets a DialogComponent chosen by mode
 * add the body items, then the options, and lay them out. The result is the DialogInterface given
 * to options, with cancel and dismiss forwarded to the dialog; show must be called separately.
 */
package kk.design.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.tencent.tmetown.R;

import kk.design.KKTextView;

/**
 * The kk dialog: a card in the middle of the screen holding a title, a message or a custom view,
 * and its options. Made with {@link #create(Context, int)}; the mode picks how options look:
 * {@link #MODE_NORMAL} text rows split by lines, {@link #MODE_EXPLICIT} stacked buttons.
 * Options get this object as their {@link DialogInterface}.
 */
public class DialogBuilder implements DialogInterface {

    public static final int MODE_NORMAL = 11;
    public static final int MODE_EXPLICIT = 12;

    public final Context context;
    public final int mode;
    public final ImmersionDialog dialog;
    public final DialogRootLayout rootLayout;
    public final DialogContainerLayout containerLayout;
    /**
     * Read by the root's click listener, so outside taps cancel the dialog only when the builder
     * allowed it.
     */
    public final boolean cancelable;

    public static Builder create(@NonNull Context context, int mode) {
        return new Builder(context, mode);
    }

    public static Builder builder(@NonNull Context context, int mode) {
        return create(context, mode);
    }

    public DialogBuilder(@NonNull Builder builder) {
        this.context = builder.context;
        this.mode = builder.mode;
        this.cancelable = builder.cancelable;

        dialog = new ImmersionDialog(context, R.style.KK_Dialog);
        // The same flag governs both the back key and touches outside the dialog.
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.cancelable);
        dialog.setOnCancelListener(builder.cancelListener);
        dialog.setOnDismissListener(builder.dismissListener);
        dialog.setOnShowListener(builder.showListener);

        rootLayout = new DialogRootLayout(context);
        rootLayout.setBackgroundColor(0x99000000);
        // The root fills the window, so taps on the area around the card reach this listener; when
        // cancelable is false they do nothing.
        rootLayout.setOnClickListener(v -> {
            if (cancelable) cancel();
        });
        containerLayout = new DialogContainerLayout(context);
        // A clickable container takes taps on the card itself, so they do not fall through to the
        // root and cancel the dialog.
        containerLayout.setClickable(true);
        rootLayout.addView(containerLayout, new DialogRootLayout.RootLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootLayout.setContentView(containerLayout);

        final Resources res = context.getResources();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Any mode other than MODE_EXPLICIT, including an unknown value, gets the normal text-row
        // component.
        final DialogComponent component = mode == MODE_EXPLICIT
                ? new DialogComponent.ExplicitButtonComponent(this, res, inflater, containerLayout)
                : new DialogComponent.NormalButtonComponent(this, res, inflater, containerLayout);
        // Body items are added before options and the layout comes after both, so the card lists
        // the body above its options.
        component.addBodyItems(builder.bodyItems);
        component.addOptionItems(builder.options);
        component.layout();

        dialog.setContentView(rootLayout);
        final Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background and a full-size window let the root's own colour cover the
            // whole screen instead of the platform's dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void cancel() {
        dialog.cancel();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * A line of text in the dialog's body, in one of the kk text themes.
     */
    public static class TextItem extends BodyItem<TextItem, KKTextView> {
        public final CharSequence text;
        public final int theme;

        public TextItem(CharSequence text, int theme) {
            this.text = text;
            this.theme = theme;
        }

        @Nullable
        @Override
        public KKTextView createView(@NonNull DialogBuilder dialog, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // Null or empty text yields no view, so an unset title, message or sub-message adds
            // nothing to the body.
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            KKTextView view = new KKTextView(dialog.context);
            view.setTheme(theme);
            view.setGravity(Gravity.CENTER);
            view.setText(text);
            return view;
        }
    }

    /**
     * A view of the caller's own in the dialog's body.
     */
    public static class ViewItem extends BodyItem<ViewItem, View> {
        public final View view;

        public ViewItem(View view) {
            this.view = view;
        }

        @Nullable
        @Override
        public View createView(@NonNull DialogBuilder dialog, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // Returns the caller's own view as it is, so that view must not already have a parent
            // when the dialog adds it.
            return view;
        }
    }

    /**
     * Collects settings through chained setters. The fields are public, so values set on them
     * directly are read by build and the constructor just the same.
     */
    public static class Builder {
        public static final int THEME_TITLE = 12;
        public static final int THEME_MESSAGE = 8;
        public static final int THEME_SUB_MESSAGE = 5;

        public final Context context;
        public final int mode;
        public CharSequence title;
        public CharSequence content;
        public CharSequence subMessage;
        public View view;
        /**
         * Options keep the order they were added in, and that order is passed to the component.
         */
        public final List<DialogOption.TextOption> options = new ArrayList<>();
        /**
         * Filled only by build, which clears the list first so that a second build does not repeat
         * items.
         */
        public final List<BodyItem<?, ?>> bodyItems = new ArrayList<>();
        public boolean cancelable = true;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnShowListener showListener;

        public Builder(@NonNull Context context, int mode) {
            this.context = context;
            this.mode = mode;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * The text is resolved through the context at once, so it is fixed at this call.
         */
        public Builder setTitle(int titleRes) {
            return setTitle(context.getText(titleRes));
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            return setContent(message);
        }

        public Builder setSubMessage(CharSequence subMessage) {
            this.subMessage = subMessage;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder addOption(DialogOption option) {
            // Only TextOption instances are accepted; any other DialogOption fails this cast when
            // it is added.
            options.add((DialogOption.TextOption) option);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * The listener is stored before the flag is set; a null listener clears any earlier one.
         */
        public Builder setCancelable(boolean cancelable, DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return setCancelable(cancelable);
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        /**
         * The body is the title, then the message and sub-message, then the custom view.
         */
        public DialogBuilder build() {
            bodyItems.clear();
            // All three text items are always added. An empty one makes no view, so a dialog with
            // only a title set shows just the title.
            bodyItems.add(new TextItem(title, THEME_TITLE));
            bodyItems.add(new TextItem(content, THEME_MESSAGE));
            bodyItems.add(new TextItem(subMessage, THEME_SUB_MESSAGE));
            if (view != null) {
                bodyItems.add(new ViewItem(view));
            }
            // Each build makes a new dialog from the builder's current state.
            return new DialogBuilder(this);
        }
    }
}
