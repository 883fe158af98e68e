/*
 * Builds dialogs on top of DialogBuilder from kk.design. The nested Builder fills one mutable
 * DialogParams. The CommonDialog constructor turns those params into builder calls for the cancel
 * and window listeners, the title, a single body (custom view, item list or message) and up to
 * three buttons, then builds once. cancel, dismiss and show all delegate to that built
 * DialogBuilder. Click handlers read listeners and flags from the same params object when they
 * fire, report to callers with this CommonDialog as the DialogInterface, and close the dialog by
 * per-button rules. BorderDrawable and CheckMarkDrawable paint the empty box and the tick for
 * multi-choice rows.
 */
package app.ui.progress;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.DisplayUtil;

import app.resources.IdRes;
import app.resources.LayoutIds;

import java.util.Objects;

import kk.design.dialog.DialogBuilder;
import kk.design.dialog.DialogOption;
import kk.design.dialog.ImmersionDialog;

/**
 * Implements DialogInterface so listeners receive this wrapper, not the underlying platform
 * dialog, as their dialog argument.
 */
public class CommonDialog implements DialogInterface {

    /**
     * Shared with the Builder that created it; later changes to its fields are seen by the click
     * handlers, which read it at click time.
     */
    @NonNull
    public final DialogParams params;
    /**
     * Built once in the constructor; every show, cancel and dismiss call goes through it.
     */
    @NonNull
    public final DialogBuilder dialog;
    /**
     * Each button field is set by applyButtons only when its text is non-empty and stays null
     * otherwise; they hold the options added to the builder.
     */
    @Nullable
    public DialogOption.TextOption negativeButton;
    @Nullable
    public DialogOption.TextOption positiveButton;
    @Nullable
    public DialogOption.TextOption neutralButton;

    /**
     * this.params must be assigned before the apply steps, because createListView reads the
     * multi-choice flag and context through the field rather than its argument. Window settings
     * and title go first, then exactly one body, then buttons, so the button fields are filled
     * before build is called.
     */
    public CommonDialog(@NonNull DialogParams params) {
        this.params = params;
        DialogBuilder.Builder builder = DialogBuilder.create(DialogParams.getContext(params), DialogBuilder.MODE_NORMAL);
        applyWindow(builder, params);
        applyTitle(builder, params);
        // A custom view wins over a list, a list wins over a plain message
        if (DialogParams.getContentView(params) != null) {
            applyCustomView(builder, params);
        } else if (DialogParams.getItems(params) != null) {
            applyListView(builder, params);
        } else {
            applyMessage(builder, params);
        }
        applyButtons(builder, params);
        dialog = builder.build();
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
     * Returns the platform Dialog held by the built DialogBuilder; requestNoWindowTitle casts this
     * result to ImmersionDialog.
     */
    public Dialog getDialog() {
        return dialog.getDialog();
    }


    public void show() {
        dialog.show();
    }

    /**
     * Picks the simple or multi-choice list from the multiChoice flag in this dialog's own params,
     * then adds a fixed-colour divider 1dp high, converted to pixels with that params' context.
     * For instances built by the constructor the field and the argument are the same object.
     */
    public final ListView createListView(@NonNull DialogParams params) {
        ListView listView;
        if (!DialogParams.isMultiChoice(this.params)) {
            listView = createSimpleList(params);
        } else {
            listView = createMultiChoiceList(params);
        }
        listView.setDivider(new ColorDrawable(0xFFD9D9D9));
        listView.setDividerHeight(DisplayUtil.dpToPx(DialogParams.getContext(this.params), 1.0F));
        return listView;
    }

    /**
     * Runs on each row tap in multi-choice mode after the ListView has already toggled that row,
     * so isItemChecked gives the new state.
     */
    private void onMultiChoiceClick(DialogParams params, ListView list, AdapterView parent, View itemView, int position, long id) {
        if (DialogParams.getCheckedItems(params) != null) {
            // Writes the new state back into the caller's checkedItems array in place, so the
            // restore step in getView shows the same value when the row is bound again.
            DialogParams.getCheckedItems(params)[position] = list.isItemChecked(position);
        }
        // This handler is attached only when a multi-choice listener was present while the list
        // was being built.
        DialogParams.getMultiChoiceListener(params).onClick(this, position, list.isItemChecked(position));
    }


    /**
     * Binds items to the multi-choice row layout and text id, installs the click handler only when
     * a listener is set, and switches the list to multiple choice mode.
     */
    public final ListView createMultiChoiceList(@NonNull DialogParams params) {
        ListView list = new ListView(DialogParams.getContext(params));
        list.setAdapter(new ArrayAdapter<CharSequence>(DialogParams.getContext(params), LayoutIds.widget_common_dialog_list_item_multi_choice, IdRes.widget_common_dialog_list_item_text, DialogParams.getItems(params)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                CheckedTextView textView = view.findViewById(IdRes.widget_common_dialog_list_item_text);
                // Each bound row gets a fresh StateListDrawable as its check mark. The checked
                // state is added before the empty state set because StateListDrawable uses the
                // first matching entry and an empty set matches every state; in the other order
                // the tick would never show.
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{android.R.attr.state_checked}, new CheckMarkDrawable(DialogParams.getContext(params)));
                stateListDrawable.addState(new int[]{}, new BorderDrawable(DialogParams.getContext(params)));
                textView.setCheckMarkDrawable(stateListDrawable);
                // When a checkedItems array is given, the row's checked state is reset from it on
                // every bind; together with onMultiChoiceClick this keeps the array and the
                // ListView in step. Without the array the ListView's own state stands.
                // setItemChecked has no effect in CHOICE_MODE_NONE, and the multiple mode set
                // below is already in place by the time rows are bound.
                if (DialogParams.getCheckedItems(params) != null) {
                    boolean checked = DialogParams.getCheckedItems(params)[position];
                    list.setItemChecked(position, checked);
                }
                return view;
            }
        });
        if (DialogParams.getMultiChoiceListener(params) != null) {
            list.setOnItemClickListener((parent, view, position, id1) -> onMultiChoiceClick(params, list, parent, view, position, id1));
        }
        // The list is put in multiple choice mode, so the ListView can keep several checked rows.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        return list;
    }

    /**
     * Reports the tapped position to the item listener if one is set, then always dismisses, so a
     * simple list closes on any pick.
     */
    private void onSimpleItemClick(DialogParams params, AdapterView parent, View view, int position, long id) {
        if (DialogParams.getItemListener(params) != null) {
            DialogParams.getItemListener(params).onClick(this, position);
        }
        dismiss();
    }

    /**
     * Simple rows have no choice mode; each tap goes to onSimpleItemClick.
     */
    public final ListView createSimpleList(@NonNull DialogParams params) {
        ListView lv = new ListView(DialogParams.getContext(params));
        lv.setAdapter(new ArrayAdapter<CharSequence>(DialogParams.getContext(params), LayoutIds.widget_common_dialog_list_item_simple, IdRes.widget_common_dialog_list_item_text, DialogParams.getItems(params)));
        lv.setOnItemClickListener((parent, view, position, id) -> onSimpleItemClick(params, parent, view, position, id));
        return lv;
    }

    /**
     * A resource id of 0 means none. When both an id and a text title are set, the text is applied
     * second and so is the last title given to the builder.
     */
    public final void applyTitle(@NonNull DialogBuilder.Builder builder, @NonNull DialogParams params) {
        if (DialogParams.getTitleResId(params) != 0) {
            builder.setTitle(DialogParams.getTitleResId(params));
        }
        // The text title is applied whenever it is non-empty.
        if (!TextUtils.isEmpty(DialogParams.getTitle(params))) {
            builder.setTitle(DialogParams.getTitle(params));
        }
    }


    /**
     * Notifies the negative listener with BUTTON_NEGATIVE, then cancels rather than dismisses, and
     * cancels even when no listener is set.
     */
    private void onNegativeClick(DialogParams params, DialogInterface dialog, int which, Object from) {
        if (DialogParams.getNegativeListener(params) != null)
            DialogParams.getNegativeListener(params).onClick(this, BUTTON_NEGATIVE);
        cancel();
    }

    /**
     * By default the dialog is dismissed before the positive listener runs, so the listener sees a
     * closing dialog; with keepOpen set it stays up and the listener decides.
     */
    private void onPositiveClick(DialogParams params, DialogInterface dialog, int which, Object from) {
        // Closes first unless the dialog is asked to stay open
        if (!params.keepOpen) {
            dismiss();
        }
        if (DialogParams.getPositiveListener(params) != null)
            DialogParams.getPositiveListener(params).onClick(this, BUTTON_POSITIVE);
    }

    /**
     * Unlike the positive button, neutral runs its listener first and then dismisses only when
     * dismissOnClick is true, which is its default.
     */
    private void onNeutralClick(DialogParams params, DialogInterface dialog, int which, Object from) {
        if (DialogParams.getNeutralListener(params) != null)
            DialogParams.getNeutralListener(params).onClick(this, BUTTON_NEUTRAL);
        if (DialogParams.isDismissOnClick(params)) {
            dismiss();
        }
    }

    /**
     * Options are added in the order negative, positive, neutral, each only when its text is
     * non-null and non-empty, so a listener without text adds no button. Each lambda captures
     * params and looks up the listener when tapped.
     */
    public final void applyButtons(@NonNull DialogBuilder.Builder builder, @NonNull DialogParams params) {
        if (!TextUtils.isEmpty(DialogParams.getNegativeText(params))) {
            DialogOption.TextOption button = new DialogOption.TextOption(DialogInterface.BUTTON_POSITIVE, DialogParams.getNegativeText(params), (dialog, which, from) -> onNegativeClick(params, dialog, which, from));
            builder.addOption(button);
            negativeButton = button;
        }
        if (!TextUtils.isEmpty(DialogParams.getPositiveText(params))) {
            DialogOption.TextOption button = new DialogOption.TextOption(DialogInterface.BUTTON_POSITIVE, DialogParams.getPositiveText(params), (dialog, which, from) -> onPositiveClick(params, dialog, which, from));
            builder.addOption(button);
            positiveButton = button;
        }
        if (!TextUtils.isEmpty(DialogParams.getNeutralText(params))) {
            DialogOption.TextOption button = new DialogOption.TextOption(DialogInterface.BUTTON_POSITIVE, DialogParams.getNeutralText(params), (dialog, which, from) -> onNeutralClick(params, dialog, which, from));
            builder.addOption(button);
            neutralButton = button;
        }
    }

    /**
     * Replaces any layout params on the custom view with full width and wrap-content height before
     * handing it to the builder.
     */
    public final void applyCustomView(@NonNull DialogBuilder.Builder builder, @NonNull DialogParams params) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        DialogParams.getContentView(params).setLayoutParams(lp);
        builder.setView(DialogParams.getContentView(params));
    }

    /**
     * The cancelable flag comes from the cancelable field.
     */
    public final void applyWindow(@NonNull DialogBuilder.Builder builder, @NonNull DialogParams params) {
        // Cancel, dismiss and show listeners are copied to the builder once, at construction;
        // listeners put on params afterwards are not registered.
        builder.setCancelable(DialogParams.isCancelable(params), DialogParams.getCancelListener(params));
        builder.setOnDismissListener(DialogParams.getDismissListener(params));
        builder.setOnShowListener(DialogParams.getShowListener(params));
    }

    /**
     * Wraps the list from createListView in full-width, wrap-content layout params and uses it as
     * the dialog body.
     */
    public final void applyListView(@NonNull DialogBuilder.Builder builder, @NonNull DialogParams params) {
        ListView listView = createListView(params);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(lp);
        builder.setView(listView);
    }

    /**
     * Reached only when neither a custom view nor items are set. An empty or null message or
     * sub-message is skipped. The default title is set only when the text title is empty and the
     * dialog is cancelable. Only the text title is tested, and because this runs after applyTitle,
     * the default is then the last title call.
     */
    public final void applyMessage(@NonNull DialogBuilder.Builder builder, @NonNull DialogParams params) {
        if (!TextUtils.isEmpty(DialogParams.getMessage(params))) {
            builder.setMessage(DialogParams.getMessage(params));
        }
        if (!TextUtils.isEmpty(DialogParams.getSubMessage(params))) {
            builder.setSubMessage(DialogParams.getSubMessage(params));
        }
        // Message dialogs without a title get a default one
        if (TextUtils.isEmpty(DialogParams.getTitle(params)) && DialogParams.isCancelable(params)) {
            builder.setTitle("提示");
        }
    }

    /**
     * Must be called after construction, since it works on the built dialog. Any exception,
     * including a failed cast when the dialog is not an ImmersionDialog, is logged and swallowed.
     */
    public void requestNoWindowTitle() {
        try {
            ImmersionDialog immersionDialog = ((ImmersionDialog) getDialog());
            immersionDialog.setImmersionWindow(true);
        } catch (Exception e) {
            LogUtil.e("KaraCommonDialog", "requestNoWindowTitle error");
        }
    }

    /**
     * Collects settings into one DialogParams; each setter writes into it and returns this for
     * chaining.
     */
    public static class Builder {

        /**
         * Every dialog from create shares this object, so settings changed after create also reach
         * that dialog's click handlers, though not its already-built title, body or buttons.
         */
        public final DialogParams params;

        /**
         * The context is stored before the null check, but a null context still makes
         * Objects.requireNonNull throw NullPointerException with the given message, so no builder
         * is returned.
         */
        public Builder(Context context) {
            this.params = new DialogParams();
            DialogParams.setContext(params, context);
            Objects.requireNonNull(context, "context 不允许为空！");
        }

        public Builder setMessage(String message) {
            DialogParams.setMessage(params, message);
            return this;
        }

        /**
         * Resource overloads resolve the string through the context immediately and store the
         * resulting text.
         */
        public Builder setMessage(@StringRes int messageId) {
            return this.setMessage(DialogParams.getContext(params).getString(messageId));
        }

        public Builder setTitle(String title) {
            DialogParams.setTitle(params, title);
            return this;
        }

        public Builder setTitle(@StringRes int titleId) {
            return this.setTitle(DialogParams.getContext(params).getString(titleId));
        }

        /**
         * Text and listener are set together; a null listener with non-empty text still shows a
         * button that, by default, only closes the dialog.
         */
        public Builder setPositiveButton(String positiveText, DialogInterface.OnClickListener clickListener) {
            DialogParams.setPositiveText(params, positiveText);
            DialogParams.setPositiveListener(params, clickListener);
            return this;
        }

        public Builder setPositiveButton(@StringRes int res, DialogInterface.OnClickListener clickListener) {
            return this.setPositiveButton(DialogParams.getContext(params).getString(res), clickListener);
        }

        public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener clickListener) {
            DialogParams.setNegativeText(params, negativeText);
            DialogParams.setNegativeListener(params, clickListener);
            return this;
        }

        public Builder setNegativeButton(@StringRes int res, DialogInterface.OnClickListener clickListener) {
            return this.setNegativeButton(DialogParams.getContext(params).getString(res), clickListener);
        }

        public Builder setNeutralButton(@StringRes String neutralText, DialogInterface.OnClickListener clickListener) {
            DialogParams.setNeutralText(params, neutralText);
            DialogParams.setNeutralListener(params, clickListener);
            return this;
        }

        /**
         * Setting items makes the dialog a simple list (multiChoice defaults to false) unless a
         * custom view is also set; a tap reports the index into items and closes the dialog.
         */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener itemListener) {
            DialogParams.setItems(params, items);
            DialogParams.setItemListener(params, itemListener);
            return this;
        }

        public Builder setView(View view) {
            DialogParams.setContentView(params, view);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
            DialogParams.setCancelListener(params, cancelListener);
            return this;
        }

        /**
         * Creates a new CommonDialog and shows it at once; calling it twice gives two dialogs over
         * the same params.
         */
        public CommonDialog show() {
            CommonDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public CommonDialog create() {
            return new CommonDialog(params);
        }


    }

    /**
     * Draws the BorderDrawable box and then a three-point tick over it; used for the checked row
     * state.
     */
    public static class CheckMarkDrawable extends BorderDrawable {
        public Paint checkPaint;
        public Path checkPath;

        /**
         * Creates paint and path once, on first draw; draw calls this every time, and the null
         * checks make later calls do nothing.
         */
        private void initCheckMark() {
            if (checkPaint == null) {
                checkPaint = new Paint();
                checkPaint.setColor(Color.parseColor("#e95f55"));
                checkPaint.setStrokeWidth(DisplayUtil.dpToPx(3.0F));
                checkPaint.setStyle(Paint.Style.STROKE);
            }
            if (checkPath == null) {
                Rect rect = getBounds();
                float width = rect.width();
                float height = rect.height();
                checkPath = new Path();
                // Points are fractions of the bounds: for bounds 0,0 to 60,60 they are (12,30),
                // (24,42) and (48,18), a short stroke down-right then a longer one up-right. The
                // path keeps the bounds seen at first draw.
                checkPath.moveTo(rect.left + width * 0.2F, rect.top + height * 0.5F);
                checkPath.lineTo(rect.left + width * 0.4F, rect.top + height * 0.7F);
                checkPath.lineTo(rect.left + width * 0.8F, rect.top + height * 0.3F);
                checkPath.setFillType(Path.FillType.EVEN_ODD);
            }
        }

        public CheckMarkDrawable(Context context) {
            super(context);
        }

        @Override
        public void draw(Canvas canvas) {
            // The border is drawn first so the tick is painted on top of it.
            super.draw(canvas);
            initCheckMark();
            canvas.drawPath(checkPath, checkPaint);
        }
    }

    /**
     * Draws a stroked box over its bounds; serves as the unchecked state and as the base of
     * CheckMarkDrawable.
     */
    public static class BorderDrawable extends Drawable {
        public Context context;
        public Paint borderPaint;

        public BorderDrawable(Context context) {
            this.context = context;
        }

        /**
         * Creates the 1dp stroke-only paint on the first call and reuses it afterwards.
         */
        public final void initBorder() {
            if (borderPaint == null) {
                borderPaint = new Paint();
                borderPaint.setColor(Color.parseColor("#999999"));
                borderPaint.setStrokeWidth(DisplayUtil.dpToPx(1.0F));
                borderPaint.setStyle(Paint.Style.STROKE);
            }
        }

        @Override
        public void draw(Canvas canvas) {
            initBorder();
            // The rectangle matches the bounds exactly, so half of the stroke width falls outside
            // them.
            canvas.drawRect(getBounds(), borderPaint);
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSPARENT;
        }

        /**
         * Reports a 20dp square, which sets the size of the check mark area in each row.
         */
        @Override
        public int getIntrinsicHeight() {
            return DisplayUtil.dpToPx(20.0F);
        }

        @Override
        public int getIntrinsicWidth() {
            return DisplayUtil.dpToPx(20.0F);
        }
    }

    /**
     * Plain holder for every dialog setting; the static accessors take the instance as an
     * argument. Fields are public and can also be assigned directly before create, for example
     * multiChoice, checkedItems and keepOpen.
     */
    public static class DialogParams {
        public Context context;
        /**
         * Defaults: cancelable and dismissOnClick are true, keepOpen is false; cancelable also
         * gates the default title in applyMessage.
         */
        public boolean cancelable = true;
        public String title;
        public int titleResId = 0;
        public String message;
        public String subMessage;
        public View contentView;
        public String positiveText;
        public String negativeText;
        public String neutralText;
        /**
         * A non-null items array, even an empty one, makes the body a list unless contentView is
         * set.
         */
        public CharSequence[] items;
        /**
         * Indexed by row position on every bind and tap, so it needs an entry for each item; the
         * array is updated in place.
         */
        public boolean[] checkedItems;
        public boolean multiChoice;
        public DialogInterface.OnClickListener itemListener;
        public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener neutralListener;
        public boolean dismissOnClick = true;
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnShowListener showListener;
        public boolean keepOpen = false;
        public boolean contentShown = true;

        public static Context getContext(DialogParams params) {
            return params.context;
        }

        public static Context setContext(DialogParams params, Context context) {
            params.context = context;
            return context;
        }

        public static boolean isCancelable(DialogParams params) {
            return params.cancelable;
        }

        public static String getTitle(DialogParams params) {
            return params.title;
        }

        public static String setTitle(DialogParams params, String title) {
            params.title = title;
            return title;
        }

        public static String getMessage(DialogParams params) {
            return params.message;
        }

        public static String setMessage(DialogParams params, String message) {
            params.message = message;
            return message;
        }

        public static View getContentView(DialogParams params) {
            return params.contentView;
        }

        public static View setContentView(DialogParams params, View contentView) {
            params.contentView = contentView;
            return contentView;
        }

        public static String getPositiveText(DialogParams params) {
            return params.positiveText;
        }

        public static String setPositiveText(DialogParams params, String positiveText) {
            params.positiveText = positiveText;
            return positiveText;
        }

        public static String getNegativeText(DialogParams params) {
            return params.negativeText;
        }

        public static String setNegativeText(DialogParams params, String negativeText) {
            params.negativeText = negativeText;
            return negativeText;
        }

        public static String getNeutralText(DialogParams params) {
            return params.neutralText;
        }

        public static String setNeutralText(DialogParams params, String neutralText) {
            params.neutralText = neutralText;
            return neutralText;
        }

        public static DialogInterface.OnCancelListener getCancelListener(DialogParams params) {
            return params.cancelListener;
        }

        public static DialogInterface.OnCancelListener setCancelListener(DialogParams params, DialogInterface.OnCancelListener cancelListener) {
            params.cancelListener = cancelListener;
            return cancelListener;
        }

        public static DialogInterface.OnDismissListener getDismissListener(DialogParams params) {
            return params.dismissListener;
        }

        public static DialogInterface.OnShowListener getShowListener(DialogParams params) {
            return params.showListener;
        }

        public static boolean isDismissOnClick(DialogParams params) {
            return params.dismissOnClick;
        }

        public static boolean isContentShown(DialogParams params) {
            return params.contentShown;
        }

        public static boolean isMultiChoice(DialogParams params) {
            return params.multiChoice;
        }

        public static boolean[] getCheckedItems(DialogParams params) {
            return params.checkedItems;
        }

        public static DialogInterface.OnMultiChoiceClickListener getMultiChoiceListener(DialogParams params) {
            return params.multiChoiceListener;
        }

        public static CharSequence[] getItems(DialogParams params) {
            return params.items;
        }

        public static DialogInterface.OnClickListener getPositiveListener(DialogParams params) {
            return params.positiveListener;
        }

        public static DialogInterface.OnClickListener setPositiveListener(DialogParams params, DialogInterface.OnClickListener positiveListener) {
            params.positiveListener = positiveListener;
            return positiveListener;
        }

        public static CharSequence[] setItems(DialogParams params, CharSequence[] items) {
            params.items = items;
            return items;
        }

        public static DialogInterface.OnClickListener getNegativeListener(DialogParams params) {
            return params.negativeListener;
        }

        public static DialogInterface.OnClickListener setNegativeListener(DialogParams params, DialogInterface.OnClickListener negativeListener) {
            params.negativeListener = negativeListener;
            return negativeListener;
        }

        public static DialogInterface.OnClickListener getNeutralListener(DialogParams params) {
            return params.neutralListener;
        }

        public static DialogInterface.OnClickListener setNeutralListener(DialogParams params, DialogInterface.OnClickListener neutralListener) {
            params.neutralListener = neutralListener;
            return neutralListener;
        }

        public static DialogInterface.OnClickListener getItemListener(DialogParams params) {
            return params.itemListener;
        }

        public static DialogInterface.OnClickListener setItemListener(DialogParams params, DialogInterface.OnClickListener itemListener) {
            params.itemListener = itemListener;
            return itemListener;
        }

        public static int getTitleResId(DialogParams params) {
            return params.titleResId;
        }

        public static String getSubMessage(DialogParams params) {
            return params.subMessage;
        }
    }
}
