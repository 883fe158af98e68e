/*
 * Hosts a comment post box: a text field, a complete button and a "big horn" switch with its
 * popup, with soft-keyboard show and hide tracking. The keyboard is tracked either through a
 * KeyboardHelper callback or through a global layout listener on the root view, never both. Each
 * path compares the hidden height against a fifth of the screen height and saves a changed height
 * to shared preferences. Views must be inflated and bound in onCreateView before any show, hide or
 * close call has effect. The viewReady flag guards those calls until initViews has run.
 */
package com.lordaren.lib.webview.ui.input;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.tencent.component.utils.LogUtil;
import com.lordaren.componet.comment.emoji.CommentEditText;
import com.lordaren.town.base.ui.KtvBaseFragment;

import base.kit.comment.input.R;
import base.kit.comment.input.post.listener.SendListener;
import base.kit.common.env.AppContext;
import base.kit.common.env.AppContextHolder;
import base.kit.common.env.activity.ActivityUtil;
import base.kit.common.env.util.KeyboardStateUtil;
import base.kit.common.env.util.ScreenUtil;
import base.kit.image.decode.ImageUtil;
import base.kit.keyboard.helper.KeyboardHelper;
import base.kit.keyboard.helper.KeyboardHelperCallback;
import base.kit.keyboard.helper.emoji.EmojiHelper;
import ui.widget.toast.ToastUtil;

import java.util.Objects;

import kk.design.KKButton;
import kk.design.KKSwitch;

/**
 * Fragment that owns the post box views and keyboard state; callers configure it through the
 * public setters and receive send and cancel events through a SendListener.
 */
public class KeyboardFragment extends KtvBaseFragment implements View.OnClickListener {

    private static final String TAG = "KeyboardFragment";
    public Bundle arguments;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public View rootView;
    public CommentEditText textInput;
    public KKButton completeButton;
    public LinearLayout postBox;
    public KKSwitch bigHornSwitch;
    public SendListener sendListener;
    public boolean bigHornChecked;
    /**
     * True from showKeyboard until hideKeyboard, closePostBar or onDestroy; it tracks what this
     * fragment asked for, unlike keyboardVisible, which comes from measured layout.
     */
    public boolean keyboardShowing = false;
    public InputMethodManager inputMethodManager;
    /**
     * Last measured keyboard height in pixels, seeded from preferences in initViews and rewritten,
     * with a save, only when a new measurement differs.
     */
    public int keyboardHeight;
    /**
     * Set by the layout listener or the helper callback when the hidden height passes a fifth of
     * the screen; showKeyboard skips the IME request while it is true.
     */
    public boolean keyboardVisible;
    /**
     * Visible-frame bottom recorded while the keyboard was hidden; onGlobalLayout measures the
     * keyboard as this value minus the current bottom.
     */
    public int windowHeight;
    public boolean bigHornColorsSet;
    public KeyboardHeightListener heightListener;
    public KeyboardVisibilityListener visibilityListener;
    public PopupWindow bigHornPopup;
    /**
     * Maximum count from EmojiHelper.getWordCount; input that pushes past it is removed in
     * afterTextChanged.
     */
    public int maxWordCount = 140;
    /**
     * Integer.MAX_VALUE switches the byte-length check in afterTextChanged off entirely.
     */
    public int maxByteCount = Integer.MAX_VALUE;
    public String defaultHint = "";
    public String bigHornHint = "";
    public boolean viewReady = false;
    public boolean autoShowInput = true;
    public String initialText = "";
    public boolean hintAsFallback = false;
    /**
     * Only the value 2 has an effect here: together with hintAsFallback it lets getInputText
     * return the hint for empty input.
     */
    public volatile int inputType = 1;
    public boolean spareFlag = false;
    public boolean useKeyboardHelper = false;
    public KeyboardHelper keyboardHelper;
    public boolean keepKeyboardOpen = false;
    public boolean spareOption = false;
    /**
     * lastClickTime and lastClickId drive the 500 ms per-view debounce in isClickTooFast; zero in
     * either means no click has been recorded yet.
     */
    public long lastClickTime = 0L;
    public int lastClickId = 0;
    /**
     * Post box height in dp; onViewCreated resizes the box only when this differs from 50.
     */
    public int postBoxHeight = 50;
    public boolean spareState = false;

    public KtvBaseFragment parentFragment;
    /**
     * Created once and kept so that unregisterLayoutListener can remove the same instance that was
     * added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Written as 1 by switchInputMode and hideKeyboard; no other value is set within this class.
     */
    public int inputMode = 1;
    /**
     * Helper-path counterpart of onGlobalLayout, receiving the keyboard height directly. With a
     * 2400 px screen the threshold is 480, so 900 counts as shown and 0 as hidden. Unlike
     * onGlobalLayout, the hidden branch never reports height 0 to heightListener.
     */
    public KeyboardHelperCallback keyboardHelperCallback = new KeyboardHelperCallback() {
        @Override
        public void onKeyboardHeightChanged(int height) {
            if (!isUseKeyboardHelper(KeyboardFragment.this)) {
                // 非keyboard helper流程
                return;
            }

            try {
                // Integer division: a fifth of the screen height in pixels is the line between
                // shown and hidden.
                if (height > AppContext.getResources().getDisplayMetrics().heightPixels / 5) {
                    if (!keyboardVisible) {
                        if (visibilityListener != null) {
                            visibilityListener.onVisibilityChanged(true);
                        }

                        if (heightListener != null) {
                            heightListener.onHeightChanged(height);
                        }
                    } else {
                        // While already visible, height changes are forwarded only when
                        // keepKeyboardOpen is set, for example when the IME switches to a taller
                        // layout.
                        if (keepKeyboardOpen && heightListener != null && keyboardHeight != height) {
                            heightListener.onHeightChanged(height);
                        }
                    }

                    keyboardVisible = true;
                    // Saving only on change avoids a preferences write for each repeated callback
                    // with the same height.
                    if (keyboardHeight != height) {
                        keyboardHeight = height;
                        preferencesEditor.putInt("GroupSoftKeyboardHeight", height);
                        preferencesEditor.apply();
                    }
                } else {
                    // Refreshes the baseline window height from the helper whenever the keyboard
                    // is considered hidden.
                    windowHeight = keyboardHelper.getWindowHeight();

                    // A drop to exactly 0 from a visible state is a user dismissal. It closes only
                    // when KeyboardStateUtil allows it; visibilityListener then picks
                    // hideKeyboard, which keeps the bar, over closePostBar, which removes it.
                    if (height == 0 && keyboardVisible) {
                        if (KeyboardStateUtil.isAllowedToHide()) {
                            keyboardVisible = false;
                            if (visibilityListener != null) {
                                hideKeyboard();
                            } else {
                                closePostBar();
                            }
                        }
                    }

                    // Intermediate heights at or below the threshold also count as hidden.
                    keyboardVisible = false;
                }
            } catch (Exception ex) {
                LogUtil.i(TAG, "onGlobalLayoutListener error: " + ex.toString());
            }
        }
    };

    @Override
    public boolean tryFinish() {
        return false;
    }

    /**
     * Called on each global layout pass when the helper is not used. Example: windowHeight 2200
     * and a frame bottom of 1300 give 900 hidden pixels, which on a 2400 px screen passes the 480
     * threshold and marks the keyboard visible. Listeners are notified only on the first visible
     * pass.
     */
    private void onGlobalLayout() {
        try {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);

            DisplayMetrics displayMetrics = AppContext.getResources().getDisplayMetrics();
            int mScreenHeight = displayMetrics.heightPixels;

            // Can be negative, as when initViews stored bottom minus top; the else branch then
            // replaces windowHeight with rect.bottom.
            int rootInvisibleHeight = windowHeight - rect.bottom;
            if ( rootInvisibleHeight > mScreenHeight / 5){ // 是否显示
                if (!keyboardVisible) {
                    if (visibilityListener != null) {
                        visibilityListener.onVisibilityChanged(true);
                    }

                    if (heightListener != null) {
                        heightListener.onHeightChanged(rootInvisibleHeight);
                    }
                }
                keyboardVisible = true;

                if (keyboardHeight != rootInvisibleHeight) {
                    keyboardHeight = rootInvisibleHeight;
                    preferencesEditor.putInt("GroupSoftKeyboardHeight", keyboardHeight);
                    preferencesEditor.apply();
                }
            } else {
                // Re-baselines on each non-keyboard pass, so later measurements are relative to
                // the latest unobstructed bottom.
                windowHeight = rect.bottom;

                if (rootInvisibleHeight == 0 && keyboardVisible) {
                    if (KeyboardStateUtil.isAllowedToHide()) {
                        keyboardVisible = false;
                        if (visibilityListener != null) {
                            hideKeyboard();
                        } else {
                            closePostBar();
                        }
                    }
                }

                // heightListener receives 0 on every non-keyboard layout pass, not just on the
                // transition.
                keyboardVisible = false;
                if (heightListener != null) {
                    heightListener.onHeightChanged(0);
                }
            }
        } catch (Exception ex) {
            LogUtil.i(TAG, "onGlobalLayoutListener error: " + ex.toString());
        }
    }

    /**
     * Runs from the post in createKeyboardHelper; opens the helper only while the base class's
     * isAlive2 reports true.
     */
    private void sendPendingCommand() {
        if (isAlive2()) {
            keyboardHelper.open();
        }
    }

    /**
     * Switch listener. It records the state, then shows bigHornHint while checked, falling back to
     * defaultHint when that hint is empty, and shows defaultHint when unchecked.
     */
    private void onBigHornChecked(final CompoundButton compoundButton, boolean checked) {
        LogUtil.i(TAG, "mBigHornSwitch is clicked");
        bigHornChecked = checked;

        if (bigHornChecked) {
            boolean hasCustomHint = !TextUtils.isEmpty(bigHornHint);
            textInput.setHint(hasCustomHint ? bigHornHint : defaultHint);
        } else {
            textInput.setHint(defaultHint);
        }
    }

    /**
     * Target of the 200 ms delayed post in onViewCreated.
     */
    private void showKeyboardDelayed() {
        switchInputMode(1);
    }

    /**
     * Static accessors and setters taking the fragment explicitly; each setter returns the value
     * it stored.
     */
    public static boolean isUseKeyboardHelper(KeyboardFragment ktvFragment) {
        return ktvFragment.useKeyboardHelper;
    }

    public static boolean isKeyboardVisible(KeyboardFragment ktvFragment) {
        return ktvFragment.keyboardVisible;
    }

    public static int getMaxWordCount(KeyboardFragment ktvFragment) {
        return ktvFragment.maxWordCount;
    }

    public static boolean setKeyboardVisible(KeyboardFragment ktvFragment, boolean visible) {
        ktvFragment.keyboardVisible = visible;
        return visible;
    }

    public static int getMaxByteCount(KeyboardFragment ktvFragment) {
        return ktvFragment.maxByteCount;
    }

    public static KeyboardVisibilityListener getVisibilityListener(KeyboardFragment ktvFragment) {
        return ktvFragment.visibilityListener;
    }

    public static KeyboardHeightListener getHeightListener(KeyboardFragment ktvFragment) {
        return ktvFragment.heightListener;
    }

    public static boolean isKeepKeyboardOpen(KeyboardFragment ktvFragment) {
        return ktvFragment.keepKeyboardOpen;
    }

    public static int getKeyboardHeight(KeyboardFragment ktvFragment) {
        return ktvFragment.keyboardHeight;
    }

    public static int setKeyboardHeight(KeyboardFragment ktvFragment, int height) {
        ktvFragment.keyboardHeight = height;
        return height;
    }

    public static SharedPreferences.Editor getPreferencesEditor(KeyboardFragment ktvFragment) {
        return ktvFragment.preferencesEditor;
    }

    public static int setWindowHeight(KeyboardFragment ktvFragment, int height) {
        ktvFragment.windowHeight = height;
        return height;
    }

    public static KeyboardHelper getKeyboardHelper(KeyboardFragment ktvFragment) {
        return ktvFragment.keyboardHelper;
    }

    public static SendListener getSendListener(KeyboardFragment ktvFragment) {
        return ktvFragment.sendListener;
    }
    public interface KeyboardVisibilityListener {
        public void onVisibilityChanged(boolean visible);
    }

    public interface KeyboardHeightListener {
        public void onHeightChanged(int height);
    }

    /**
     * Safe to call before the popup exists; only a created popup is dismissed.
     */
    public void hidePopupWindow() {
        LogUtil.i(TAG, "hidePopupWindow");

        if (bigHornPopup != null) {
            bigHornPopup.dismiss();
        }
    }

    /**
     * Must run after initViews, because it uses textInput and completeButton. useKeyboardHelper
     * must already be set, since it picks one of the two keyboard-tracking paths here.
     */
    public final void bindListeners() {
        textInput.setOnClickListener(this);
        completeButton.setOnClickListener(this);
        if (useKeyboardHelper) {
            createKeyboardHelper();
        } else {
            registerLayoutListener();
        }

        bindEditorListeners();
    }

    /**
     * Wires the IME action key to sending and adds the watcher that enforces length limits and
     * renders emoji codes.
     */
    public final void bindEditorListeners() {
        textInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                boolean handled = false;
                // Actions other than Send and Done are left unhandled; those two are always
                // consumed, even when no sendListener is set.
                if (id != EditorInfo.IME_ACTION_SEND && id != EditorInfo.IME_ACTION_DONE) {
                    return handled;
                }

                if (sendListener != null) {
                    sendListener.onSend();
                }

                return true;
            }
        });

        // start and count carry the inserted range from onTextChanged to afterTextChanged, so the
        // watcher can undo just the new input.
        textInput.addTextChangedListener(new TextWatcher() {
            int start = 0;
            int count = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (null == charSequence) {
                    return;
                }

                // Records where the latest change began and how many characters were inserted.
                this.start = start;
                this.count = count;
            }

            // The watcher removes itself first so that its own delete and setText calls do not
            // re-enter it, then re-adds itself at the end on every path.
            @Override
            public void afterTextChanged(Editable editable) {
                if (null == editable) {
                    return;
                }

                textInput.removeTextChangedListener(this);

                String content = editable.toString();
                // Example: with a limit of 140 and 138 words present, pasting 5 more shows the
                // toast and deletes exactly those 5 inserted characters.
                if (EmojiHelper.getWordCount(content) > getMaxWordCount(KeyboardFragment.this)) {
                    ToastUtil.show(AppContext.getResources().getString(R.string.input_exceed) + getMaxWordCount(KeyboardFragment.this)
                            + AppContext.getResources().getString(R.string.per_word));
                    editable.delete(start, start + count);
                } else if (getMaxByteCount(KeyboardFragment.this) < Integer.MAX_VALUE && content.contains("[") && content.contains("]") && EmojiHelper.toPlainText(content).getBytes().length > getMaxByteCount(KeyboardFragment.this)) {
                    ToastUtil.showResource(R.string.input_too_much);
                    editable.delete(start, start + count);
                } else {
                    SpannableStringBuilder builder = null;

                    String content2 = editable.toString();
                    // Only the newly inserted piece is inspected, so untouched text is not
                    // rescanned for emoji codes.
                    String substring = content2.substring(start, start + count);
                    // 91 is the character code of '['. It must occur before the last inserted
                    // character, so a lone "[" typed at 0 of length 1 is not converted.
                    int firstIndexOf = substring.indexOf(91);
                    if (firstIndexOf >= 0 && firstIndexOf < substring.length() - 1) {
                        builder = new SpannableStringBuilder(editable);
                        EmojiHelper.replaceEmojis(textInput.getContext(), builder);
                    }

                    if (builder != null) {
                        // setText moves the caret, so the old selection end is restored
                        // afterwards.
                        int selectionEnd = textInput.getSelectionEnd();
                        try {
                            textInput.setText(builder);
                            textInput.setSelection(selectionEnd);
                        } catch (ArrayIndexOutOfBoundsException ex) {
                            LogUtil.e(TAG, "afterTextChanged error: ArrayIndexOutOfBoundsException");
                            // If the rebuilt text cannot be applied, the unconverted editable is
                            // put back instead.
                            try {
                                textInput.setText(editable);
                                editable.length();
                            } catch (ArrayIndexOutOfBoundsException e) {
                                LogUtil.e(TAG, "afterTextChanged error");
                            }
                        }
                    }
                }

                // Cleared so that a later callback without onTextChanged cannot reuse a stale
                // range.
                start = count = 0;
                textInput.addTextChangedListener(this);
            }
        });
    }

    /**
     * Root-view path for keyboard tracking; it returns without registering when there is no
     * observer.
     */
    public final void registerLayoutListener() {
        final ViewTreeObserver viewTreeObserver = this.rootView.getViewTreeObserver();
        if (viewTreeObserver == null) {
            return;
        }

        if (globalLayoutListener == null) {
            globalLayoutListener = () -> onGlobalLayout();
        }
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * The helper is built on the host activity and opened after the next root-view message. Its
     * callback is attached only in onResume.
     */
    public final void createKeyboardHelper() {
        keyboardHelper = new KeyboardHelper(getActivity());
        rootView.post(() -> sendPendingCommand());
    }

    /**
     * Looks up the views, builds the popup and seeds keyboard and window heights; setting
     * viewReady last is what unlocks showKeyboard, hideKeyboard and closePostBar.
     */
    public final void initViews(View rootView, LayoutInflater inflater) {
        postBox = (LinearLayout) rootView.findViewById(R.id.cot_comment_post_box);
        textInput = (CommentEditText) rootView.findViewById(R.id.text_input);
        completeButton = (KKButton) rootView.findViewById(R.id.btn_complete);
        bigHornSwitch = (KKSwitch) rootView.findViewById(R.id.switch_big_horn);

        createBigHornPopup();

        // 250 dp is the fallback until a real keyboard height has been measured and saved.
        keyboardHeight = preferences.getInt("GroupSoftKeyboardHeight", ScreenUtil.dpToPx(getActivity(), 250));

        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        // Height of the visible frame; the first non-keyboard pass of onGlobalLayout replaces it
        // with the frame bottom.
        windowHeight = rect.bottom - rect.top;

        // A watcher whose callbacks all do nothing.
        textInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        bigHornSwitch.setOnCheckedChangeListener((CompoundButton compoundButton, boolean checked) -> {
            onBigHornChecked(compoundButton, checked);
        });

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        viewReady = true;
    }

    /**
     * Per-view debounce. Clicks on A at 1000 and 1300 ms give true at 1300; at 1600 it gives false
     * and stores 1600. Changing the id does not update the time, so A at 1000, then B at 1100 and
     * 1200 blocks B at 1200.
     */
    public final boolean isClickTooFast(int currentClickId) {
        long currentTime = SystemClock.elapsedRealtime();
        if (lastClickTime == 0L || lastClickId == 0) {
            lastClickTime = currentTime;
            lastClickId = currentClickId;
            return false;
        }

        // A different view is never blocked; only the id is updated.
        if (lastClickId != currentClickId) {
            lastClickId = currentClickId;
            return false;
        } else {
            // A blocked click leaves lastClickTime unchanged, so the window counts from the last
            // accepted click.
            if (currentTime - lastClickTime < 500L) {
                LogUtil.d(TAG, "isClickTooFast ");
                return true;
            }

            lastClickTime = currentTime;
            return false;
        }
    }

    public boolean isBigHornChecked() {
        return bigHornChecked;
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public void setBigHornColors(String selectColor, String blueBitmapPath, String defaultColor, String uncheckedBitmapPath) {
        // 首次设置背景和thumb生效，值变化也不再更新
        if (bigHornColorsSet) {
            return;
        }

        Bitmap checkedBitmap = ImageUtil.decodeBitmap(blueBitmapPath);
        Bitmap uncheckedBitmap = ImageUtil.decodeBitmap(uncheckedBitmapPath);
        // Both bitmaps must decode and both colors be non-empty; otherwise nothing is styled, yet
        // the flag below is still set, so no later call retries.
        if (checkedBitmap != null && uncheckedBitmap != null && !TextUtils.isEmpty(selectColor) && !TextUtils.isEmpty(defaultColor)) {
            StateListDrawable thumbDrawable = new StateListDrawable();
            // The thumb is inset 2.5 dp left and right, 2 dp top and 1 dp bottom within the track.
            thumbDrawable.addState(new int[]{android.R.attr.state_checked},
                    new InsetDrawable(new BitmapDrawable(getResources(), checkedBitmap),
                            ScreenUtil.dpToPx(2.5f), ScreenUtil.dpToPx(2), ScreenUtil.dpToPx(2.5f), ScreenUtil.dpToPx(1)));
            thumbDrawable.addState(new int[]{-android.R.attr.state_checked},
                    new InsetDrawable(new BitmapDrawable(getResources(), uncheckedBitmap),
                            ScreenUtil.dpToPx(2.5f), ScreenUtil.dpToPx(2), ScreenUtil.dpToPx(2.5f), ScreenUtil.dpToPx(1)));

            bigHornSwitch.setThumbDrawable(thumbDrawable);
            // Track is a 75x32 dp rounded rectangle per state. A bad color string throws
            // IllegalArgumentException, which is logged, and the thumb set above stays applied.
            try {
                LogUtil.i(TAG, "set track color: selectColor:" + selectColor
                        + ", defaultColor:" + defaultColor);
                GradientDrawable checkedRect = new GradientDrawable();
                checkedRect.setShape(GradientDrawable.RECTANGLE);
                checkedRect.setColor(parseColorWithAlpha(selectColor));
                checkedRect.setCornerRadius(getResources().getDimension(R.dimen.dp_16));
                checkedRect.setSize(ScreenUtil.dpToPx(75), ScreenUtil.dpToPx(32));
                GradientDrawable uncheckedRect = new GradientDrawable();
                uncheckedRect.setShape(GradientDrawable.RECTANGLE);
                uncheckedRect.setColor(parseColorWithAlpha(defaultColor));
                uncheckedRect.setCornerRadius(getResources().getDimension(R.dimen.dp_16));
                uncheckedRect.setSize(ScreenUtil.dpToPx(75), ScreenUtil.dpToPx(32));
                StateListDrawable trackDrawable = new StateListDrawable();
                trackDrawable.addState(new int[]{android.R.attr.state_checked}, checkedRect);
                trackDrawable.addState(new int[]{-android.R.attr.state_checked}, uncheckedRect);
                bigHornSwitch.setTrackDrawable(trackDrawable);
            } catch (IllegalArgumentException e) {
                LogUtil.e(TAG, "setBigHornSwitchVisibility,set color fail:" + e.getMessage(), e);
            }
        }

        bigHornColorsSet = true;
    }

    public void hideBigHorn() {
        bigHornSwitch.setVisibility(View.GONE);
    }

    /**
     * Debounced click handling: the text field reopens the keyboard and the complete button sends.
     */
    @Override
    public void onClick(View view) {
        if (isClickTooFast(view.getId())) {
            return;
        }

        if (view.getId() == R.id.text_input) {
            LogUtil.i(TAG, "text_input");
            switchInputMode(1);
        } else if (view.getId() == R.id.btn_complete) {
            LogUtil.i(TAG, "btn_complete");
            if (sendListener != null) {
                sendListener.onSend();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // One editor is kept for the fragment's lifetime and reused by each keyboard-height save.
        preferences = AppContextHolder.getPreferenceHolder().getPreferences();
        preferencesEditor = preferences.edit();
        active = false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The order matters: views must exist before initViews looks them up, and bindListeners
        // needs what initViews found.
        this.rootView = layoutInflater.inflate(R.layout.keyboard_fragment, viewGroup, false);
        initViews(rootView, layoutInflater);
        bindListeners();
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // keyboardShowing, helper, handler task, popup and listeners are all torn down here; the
        // layout listener is also removed in onDestroyView.
        super.onDestroy();
        keyboardShowing = false;
        if (keyboardHelper != null) {
            keyboardHelper.close();
        }
        AppContextHolder.getHandler().removeCallbacks(showKeyboardTask);
        hidePopupWindow();

        parentFragment = null;

        if (textInput != null) {
            textInput.setOnClickListener(null);
            textInput.setOnEditorActionListener(null);
        }
        unregisterLayoutListener();
    }

    @Override
    public void onDestroyView() {
        unregisterLayoutListener();
        super.onDestroyView();
    }

    /**
     * Back closes input in the same way as the measured-hide paths, choosing by whether
     * visibilityListener is set.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil.i(TAG, "KeyEvent.KEYCODE_BACK");
            // Captured before hiding, because both hide paths reset keyboardShowing to false.
            boolean isKeyboardShowing = isKeyboardShowing();
            if (visibilityListener != null) {
                hideKeyboard();
            } else {
                closePostBar();
            }

            // Back is consumed only if input was showing; otherwise it falls through to the base
            // class.
            if (isKeyboardShowing) {
                return true;
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Detaching the callback stops helper events from hiding or closing the bar while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (keyboardHelper != null) {
            keyboardHelper.setCallback(null);
        }
    }

    /**
     * Reattaches only in helper mode, matching the earlier choice in bindListeners.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (keyboardHelper != null && useKeyboardHelper) {
            keyboardHelper.setCallback(keyboardHelperCallback);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        if (autoShowInput) {
            showInput();
        }

        // initialText is applied as the hint, via setHintText, which also makes it the
        // defaultHint.
        if (!TextUtils.isEmpty(initialText)) {
            setHintText(initialText);
        }

        // The 200 ms delay gives the window time to settle before the keyboard is requested.
        if (arguments != null && arguments.getBoolean("key_input_auto", false)) {
            postDelayed(() -> showKeyboardDelayed(), 200L);
        }

        // Post box height is converted from dp to pixels.
        if (postBox != null && postBoxHeight != 50) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) postBox.getLayoutParams();
            params.height = ScreenUtil.dpToPx(postBoxHeight);
            postBox.setLayoutParams(params);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Popup sized to its content; the measure call with 0, 0 uses an unspecified spec, so the
     * content takes its natural size.
     */
    public final void createBigHornPopup() {
        bigHornPopup = new PopupWindow(getActivity());
        bigHornPopup.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.popup_big_horn_view, null, false));
        bigHornPopup.getContentView().measure(0, 0);
        bigHornPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        bigHornPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        bigHornPopup.setOutsideTouchable(true);
        bigHornPopup.setTouchable(true);
        // A fully transparent rectangle serves as the popup background, so no visible frame is
        // drawn.
        GradientDrawable transparentBg = new GradientDrawable();
        transparentBg.setShape(GradientDrawable.RECTANGLE);
        transparentBg.setAlpha(0);
        bigHornPopup.setBackgroundDrawable(transparentBg);
    }

    public void clearText() {
        textInput.setText("");
    }

    /**
     * Full close: text cleared, post box hidden, IME hidden and sendListener.onCancel called.
     * hideKeyboard, by contrast, keeps the box visible and sends no cancel.
     */
    @UiThread
    public void closePostBar() {
        LogUtil.i(TAG, "closePostBar");

        // The text is cleared even before the views are ready, because the check comes after it.
        clearText();

        if (!viewReady) {
            return;
        }

        postBox.setVisibility(View.GONE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        }

        if (!viewReady) {
            return;
        }

        // Only in keepKeyboardOpen mode is visibility reset here; otherwise the layout tracking
        // updates it.
        if (keepKeyboardOpen) {
            keyboardVisible = false;
        }
        if (sendListener != null) {
            sendListener.onCancel();
        }

        keyboardShowing = false;
        hidePopupWindow();
    }

    /**
     * Returns trimmed text with emoji codes turned to plain text; "  hi  " gives "hi". When that
     * is empty, inputType is 2 and hintAsFallback is set, the hint is returned instead.
     */
    public String getInputText() {
        if (textInput == null) {
            return "";
        }
        if (textInput.getText() == null) {
            return "";
        }

        String strText = textInput.getText().toString().trim();
        // The same '[' test as the watcher: a bracket that is not the last character triggers the
        // plain-text conversion.
        int firstIndexOf = strText.indexOf(91);
        if (firstIndexOf >= 0 && firstIndexOf < strText.length() - 1) {
            strText = EmojiHelper.toPlainText(strText);
        }
        if (TextUtils.isEmpty(strText) && inputType == 2 && hintAsFallback) {
            strText = textInput.getHint().toString();
        }

        return strText;
    }

    /**
     * Soft hide: clears the text and hides the IME, but leaves the post box visible and calls no
     * cancel.
     */
    @UiThread
    public void hideKeyboard() {
        LogUtil.i(TAG, "hideKeyboard");

        textInput.setText("");

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
        }
        if (!viewReady) {
            return;
        }

        // Resets the mode and shows the box again so it stays on screen without the keyboard.
        inputMode = 1;
        postBox.setVisibility(View.VISIBLE);
        keyboardShowing = false;
    }

    /**
     * bigHornHint is stored before setChecked, since a state change triggers onBigHornChecked,
     * which reads it.
     */
    public void setBigHornChecked(boolean checked, String hint) {
        bigHornHint = hint;
        // The hint is set again after this call, because the switch listener does not fire when
        // the checked state does not change.
        bigHornSwitch.setChecked(checked);
        if (checked) {
            boolean hasCustomHint = !TextUtils.isEmpty(bigHornHint);
            textInput.setHint(hasCustomHint ? bigHornHint : defaultHint);
        } else {
            textInput.setHint(defaultHint);
        }
    }

    public void showBigHorn() {
        bigHornSwitch.setVisibility(View.VISIBLE);
    }

    /**
     * hex is given without '#'; Color.parseColor accepts RRGGBB or AARRGGBB. A bad value is logged
     * and the button is left unchanged.
     */
    public void setCompleteFillColor(String hex) {
        if (completeButton != null) {
            try {
                completeButton.setStyleFillColor(ColorStateList.valueOf(Color.parseColor("#" + hex)));
            } catch (Exception ex) {
                LogUtil.e(TAG, "color error = " + ex);
            }
        }
    }

    public void setCompleteText(String text) {
        if (completeButton != null) {
            completeButton.setText(text);
        }
    }

    public void setCompleteTextColor(String hex) {
        if (completeButton != null) {
            try {
                completeButton.setStyleTextColor(ColorStateList.valueOf(Color.parseColor("#" + hex)));
            } catch (Exception ex) {
                LogUtil.e(TAG, "color error = " + ex);
            }
        }
    }

    /**
     * The no-fullscreen and no-extract-UI flags are always added, so the IME never takes over the
     * screen in landscape.
     */
    public void setInputTypeAndOptions(int type, int option) {
        textInput.setInputType(type);
        textInput.setImeOptions(option | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    // 上次设置的文本，已有输入时相同内容不再重复设置
    public String lastText = "";

    /**
     * Example: with lastText "a" and the user having typed "abc", setInputText("a") leaves "abc"
     * in place. An empty field always accepts the text, and lastText is updated in both cases.
     */
    public void setInputText(String text) {
        if (textInput != null) {
            if (textInput.getText().length() > 0) {
                if (!Objects.equals(lastText, text)) {
                    textInput.setText(text);
                }
            } else {
                textInput.setText(text);
            }
            lastText = text;
        }
    }

    /**
     * Also becomes defaultHint, which is shown again when the big horn switch is turned off.
     */
    public void setHintText(String text) {
        if (textInput != null) {
            textInput.setHint(text);
            defaultHint = text;
        }
    }

    public void setSendListener(SendListener listener) {
        sendListener = listener;
    }

    /**
     * With no activity it dismisses through the app context, then still asks for the keyboard;
     * showKeyboard returns early if the views are not ready. Returns true in every case.
     */
    public boolean showInput() {
        if (getActivity() == null) {
            ActivityUtil.from(AppContextHolder.getContext()).dismiss();
        }
        switchInputMode(1);
        return true;
    }

    /**
     * Sets inputType; only 2 changes behavior, in getInputText.
     */
    public void setInputStatus(int input) {
        inputType = input;
    }

    /**
     * Places the caret at the end of the new text; any exception from setting it is logged and not
     * rethrown.
     */
    public void setTextSafely(String text) {
        if (textInput == null) {
            return;
        }
        try {
            textInput.setText(text);
            if (!TextUtils.isEmpty(text)) {
                textInput.setSelection(text.length());
            }
        } catch (Exception ex) {
            LogUtil.e(TAG, "setText error text = " + text);
        }
    }

    public void moveCursorToEnd() {
        if (textInput != null) {
            String text = textInput.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                textInput.setSelection(text.length());
            }
        }
    }

    /**
     * Hides the big horn popup, but only while keyboardShowing is true.
     */
    public Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            if (isKeyboardShowing()) {
                hidePopupWindow();
            }
        }
    };

    /**
     * Records the mode, then runs showKeyboard.
     */
    public final void switchInputMode(int mode) {
        inputMode = mode;
        showKeyboard();
    }

    public void setMaxWordCount(int count) {
        maxWordCount = count;
    }

    /**
     * Makes the box visible and focuses the field. The IME is requested only while keyboardVisible
     * is false, and keyboardShowing is set even when no IME manager is present.
     */
    public void showKeyboard() {
        LogUtil.i(TAG, "showKeyboard start");

        if (!viewReady) {
            return;
        }

        if (postBox != null) {
            postBox.setVisibility(View.VISIBLE);
        }
        if (textInput != null) {
            textInput.requestFocus();
        }
        if (!keyboardVisible) {
            LogUtil.i(TAG, "isKeyBoardVisible == false");
            if (inputMethodManager != null) {
                LogUtil.i(TAG, "show keyboard");
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(this.textInput, 1);
            }
        }

        LogUtil.i(TAG, "change other btn");
        keyboardShowing = true;
    }

    public void setHintAsFallback(boolean switcher) {
        hintAsFallback = switcher;
    }

    /**
     * Strings longer than 7 characters are treated as #RRGGBBAA and rotated into Android's
     * AARRGGBB order; shorter ones go straight to Color.parseColor. A bad string throws
     * IllegalArgumentException.
     */
    public final int parseColorWithAlpha(String color) throws IllegalArgumentException {
        if (color.length() > 7) {
            int parsedColor = Color.parseColor(color);
            // Example: "#11223344" parses to 0x11223344; shifting left by 24 gives 0x44000000 and
            // the unsigned shift right by 8 gives 0x00112233, so the result is 0x44112233.
            return (parsedColor << 24) | (parsedColor >>> 8);
        } else {
            return Color.parseColor(color);
        }
    }

    /**
     * Does nothing unless both the root view and a registered listener exist; it is reached from
     * both onDestroyView and onDestroy.
     */
    public void unregisterLayoutListener() {
        if (rootView != null && globalLayoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }
}
