/*
 * Hosts a comment input bar made of an edit field, a complete button and a toggle switch with a
 * popup, and tracks whether the soft keyboard is up. onCreate loads the default preferences, then
 * onCreateView inflates the layout, binds views in initViews and wires listeners in
 * setupListeners. setupListeners picks one keyboard detector from helperEnabled: a KeyboardHelper
 * callback or a global layout listener. Both detectors count a height above one fifth of the
 * screen as a shown keyboard, save that height under one preference key and notify the height and
 * visibility listeners. Edits pass through a watcher that enforces length and byte limits and
 * re-renders bracketed text through TextUtil, and completion is reported through KeyboardCallback.
 */
package com.lordaren.modular.component.webview.ui.input;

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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.UiThread;

import app.AppContext;
import app.util2.HandlerHolder;
import app.util2.ProviderHolder;
import app.webview.DimenRes;
import app.webview.IdRes;
import app.webview.LayoutRes2;
import app.webview.StringRes2;
import app.runtime.ActivityLifecycleDispatcher;
import app.toast.ToastUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolManager;
import com.lordaren.modular.common.base.util.DisplayUtil;
import com.lordaren.modular.common.base.util.SmartBarUtils;
import com.lordaren.modular.component.framework.ui.BaseFragment;

import java.util.Objects;

import keyboard.KeyboardCallback;
import keyboard.KeyboardHelper;
import keyboard.KeyboardListener;
import keyboard.TextUtil;

import kk.design.KKButton;
import kk.design.KKSwitch;

import web.util.BitmapDecoder;

/**
 * Options live in public fields, so a host can set helperEnabled, autoRequestInput, arguments,
 * initialText or layoutHeight before the view exists. Values read during onCreateView or
 * onViewCreated only take effect when they are set before those callbacks run.
 */
public class KeyboardFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Milliseconds that must pass before a second click on the same view id is accepted again by
     * isClickTooFast.
     */
    private static final long CLICK_DURATION = 500;
    private static final String TAG = "KeyboardFragment";
    public Bundle arguments;
    public CommentEditText inputEditText;
    public int lastClickId;
    public Runnable showPopupTask;
    public boolean autoRequestInput = true;
    /**
     * Every call to setModeAndShow inside this class passes 1, and hideKeyboard also resets the
     * mode to 1.
     */
    public int inputMode = 1;
    public View rootView = null;
    public LinearLayout commentPostBox = null;
    public KKButton completeButton = null;
    public boolean postBarShown = false;
    /**
     * Compared against TextUtil.getTextLength of the whole text in the edit watcher, not against
     * the raw char count.
     */
    public int maxLength = 140;
    /**
     * Integer.MAX_VALUE turns the byte check off, because the watcher only tests bytes while
     * maxBytes is below that value.
     */
    public int maxBytes = Integer.MAX_VALUE;
    public String hint = "";
    public String bigHornHint = "";
    public String initialText = "";
    /**
     * Becomes true only at the end of initViews, so showKeyboard, closePostBar and hideKeyboard
     * stop early on calls made before the views are bound.
     */
    public boolean inputReady = false;
    public boolean hintAsDefault = false;
    /**
     * Declared volatile so a write from another thread is seen by getInputText. The value 2
     * combined with hintAsDefault makes getInputText return the hint for empty input.
     */
    public volatile int inputTypeCode = 1;
    /**
     * Read in setupListeners to pick the KeyboardHelper path or the layout listener path, and in
     * onResume to attach keyboardListener, so it must be set before onCreateView.
     */
    public boolean helperEnabled = false;
    public BaseFragment hostFragment = null;
    public boolean bigHornChecked = false;
    public boolean bigHornInitialized = false;
    public KKSwitch bigHornSwitch = null;
    public InputMethodManager inputMethodManager = null;
    /**
     * Last detected keyboard state. Both detectors fire the visibility callback only on the step
     * from hidden to shown, so this flag keeps repeated layout passes from repeating the callback.
     */
    public boolean keyboardVisible = false;
    public boolean keepPopupOpen = false;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = null;
    /**
     * Starts from the stored preference in initViews and is rewritten whenever a detector sees a
     * new height above the threshold.
     */
    public int keyboardHeight = 0;
    /**
     * Baseline bottom of the visible frame. checkKeyboardHeight subtracts the current frame bottom
     * from it to get the keyboard height.
     */
    public int windowHeight = 0;
    public OnHeightChangedListener heightListener = null;
    public OnVisibilityChangedListener visibilityListener = null;
    public boolean pendingFocus = false;
    public PopupWindow popupWindow = null;
    /**
     * Attached to keyboardHelper only in onResume when helperEnabled is true, and detached in
     * onPause. It does nothing unless helperEnabled is set.
     */
    public KeyboardListener keyboardListener = new KeyboardListener() {
        @Override
        public void onKeyboardHeightChanged(int height) {
            if (KeyboardFragment.this.helperEnabled) {
                try {
                    int screenHeight = AppContext.getResources().getDisplayMetrics().heightPixels;
                    // With a 2000 px tall screen the threshold is 400, so a reported height of 800
                    // counts as a shown keyboard and 300 counts as hidden.
                    if (height > screenHeight / 5) {
                        if (!KeyboardFragment.this.keyboardVisible) {
                            if (KeyboardFragment.this.visibilityListener != null) {
                                KeyboardFragment.this.visibilityListener.onVisibilityChanged(true);
                            }
                            if (KeyboardFragment.this.heightListener != null) {
                                KeyboardFragment.this.heightListener.onHeightChanged(height);
                            }
                        } else if (KeyboardFragment.this.keepPopupOpen && KeyboardFragment.this.heightListener != null && KeyboardFragment.this.keyboardHeight != height) {
                            KeyboardFragment.this.heightListener.onHeightChanged(height);
                        }
                        KeyboardFragment.this.keyboardVisible = true;
                        if (KeyboardFragment.this.keyboardHeight != height) {
                            KeyboardFragment.this.keyboardHeight = height;
                            // Saved so the next initViews can start from the last measured height
                            // instead of the 250 dp default.
                            KeyboardFragment.this.preferencesEditor.putInt("GroupSoftKeyboardHeight", height);
                            KeyboardFragment.this.preferencesEditor.apply();
                            return;
                        }
                        return;
                    }
                    KeyboardFragment keyboardFragment = KeyboardFragment.this;
                    // On a hidden reading the baseline is refreshed from the helper so later
                    // measurements start from the current window size.
                    keyboardFragment.windowHeight = keyboardFragment.keyboardHelper.measureHeight();
                    // The explicit hide runs only for a zero height right after a visible state on
                    // devices where SmartBarUtils reports a smart bar. It uses hideKeyboard when a
                    // visibility listener exists and closePostBar otherwise.
                    if (height == 0 && KeyboardFragment.this.keyboardVisible && SmartBarUtils.hasSmartBar()) {
                        KeyboardFragment.this.keyboardVisible = false;
                        if (KeyboardFragment.this.visibilityListener != null) {
                            KeyboardFragment.this.hideKeyboard();
                        } else {
                            KeyboardFragment.this.closePostBar();
                        }
                    }
                    KeyboardFragment.this.keyboardVisible = false;
                } catch (Exception e) {
                    LogUtil.i(KeyboardFragment.TAG, "onGlobalLayoutListener error: " + e.toString());
                }
            }
        }
    };
    public KeyboardCallback callback = null;
    public String lastText = "";
    public KeyboardHelper keyboardHelper = null;
    public boolean reservedFlag = false;
    public boolean reservedState = false;
    public SharedPreferences preferences = null;
    public SharedPreferences.Editor preferencesEditor = null;
    public long lastClickTime = 0;
    /**
     * Height of the post box in dp. At the value 50 onViewCreated leaves the inflated layout
     * height untouched, and any other value replaces it.
     */
    public int layoutHeight = 50;

    public interface OnHeightChangedListener {
        void onHeightChanged(int i);
    }

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean z);
    }

    /**
     * Global layout path of keyboard detection. It measures the keyboard as windowHeight minus the
     * bottom of the visible frame. With windowHeight 2000 and a frame bottom of 1200 the height is
     * 800, which is above 2000 / 5 = 400 on a 2000 px screen, so it is treated as shown, notified
     * on the first transition and stored.
     */
    private void checkKeyboardHeight() {
        try {
            Rect rect = new Rect();
            this.rootView.getWindowVisibleDisplayFrame(rect);
            int screenHeight = AppContext.getResources().getDisplayMetrics().heightPixels;
            int height = this.windowHeight - rect.bottom;
            if (height > screenHeight / 5) {
                if (!this.keyboardVisible) {
                    OnVisibilityChangedListener onVisibilityChangedListener = this.visibilityListener;
                    if (onVisibilityChangedListener != null) {
                        onVisibilityChangedListener.onVisibilityChanged(true);
                    }
                    OnHeightChangedListener onHeightChangedListener = this.heightListener;
                    if (onHeightChangedListener != null) {
                        onHeightChangedListener.onHeightChanged(height);
                    }
                }
                this.keyboardVisible = true;
                int oldHeight = this.keyboardHeight;
                if (oldHeight != height) {
                    this.keyboardHeight = height;
                    this.preferencesEditor.putInt("GroupSoftKeyboardHeight", height);
                    this.preferencesEditor.apply();
                }
            } else {
                // Below the threshold the frame bottom becomes the new baseline, so a later
                // keyboard is measured against the current window size.
                this.windowHeight = rect.bottom;
                if (height == 0 && this.keyboardVisible && SmartBarUtils.hasSmartBar()) {
                    this.keyboardVisible = false;
                    if (this.visibilityListener != null) {
                        hideKeyboard();
                    } else {
                        closePostBar();
                    }
                }
                this.keyboardVisible = false;
                // Unlike the helper path, this branch reports height 0 to heightListener on every
                // layout pass that finds no keyboard.
                OnHeightChangedListener onHeightChangedListener2 = this.heightListener;
                if (onHeightChangedListener2 != null) {
                    onHeightChangedListener2.onHeightChanged(0);
                }
            }
        } catch (Exception e) {
            LogUtil.i(TAG, "onGlobalLayoutListener error: " + e.toString());
        }
    }

    /**
     * Posted from setupHelper so the helper refreshes after the root view is attached. The refresh
     * runs only while isAlive2() returns true.
     */
    private void refreshHelper() {
        if (isAlive2()) {
            this.keyboardHelper.refresh();
        }
    }

    public KeyboardFragment() {
        // Hides the popup only while the post bar is shown. onDestroy removes any pending post of
        // this task from the main handler.
        this.showPopupTask = new Runnable() {
            @Override
            public void run() {
                if (KeyboardFragment.this.isPostBarShown()) {
                    KeyboardFragment.this.hidePopupWindow();
                }
            }
        };
    }

    /**
     * Keeps bigHornChecked in step with the switch and swaps the hint. When checked it uses
     * bigHornHint, or the normal hint if bigHornHint is empty. When unchecked it always restores
     * the normal hint.
     */
    private void onBigHornCheckedChanged(CompoundButton compoundButton, boolean z) {
        LogUtil.i(TAG, "mBigHornSwitch is clicked");
        this.bigHornChecked = z;
        if (z) {
            CommentEditText commentEditText = this.inputEditText;
            commentEditText.setHint(!TextUtils.isEmpty(this.bigHornHint) ? this.bigHornHint : this.hint);
        } else {
            this.inputEditText.setHint(this.hint);
        }
    }

    public boolean isBigHornChecked() {
        return this.bigHornChecked;
    }

    public boolean isPostBarShown() {
        return this.postBarShown;
    }

    /**
     * Runs at most once, because bigHornInitialized is set at the end even when decoding or the
     * colors fail, so a later call with good data returns at once. The thumb and track each get
     * one drawable for a state and one for its negated form.
     */
    public void setBigHornStyle(String selectedBgColor, String selectedIcon, String defaultBgColor, String defaultIcon) {
        if (this.bigHornInitialized) {
            return;
        }
        Bitmap decodeBase64 = BitmapDecoder.decodeBase64(selectedIcon);
        Bitmap decodeBase642 = BitmapDecoder.decodeBase64(defaultIcon);
        // Both icons must decode and both colors must be non-empty. Otherwise the switch keeps its
        // default look.
        if (decodeBase64 != null && decodeBase642 != null && !TextUtils.isEmpty(selectedBgColor) && !TextUtils.isEmpty(defaultBgColor)) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            // The insets of 2.5, 2.0, 2.5 and 1.0 dp pad the bitmap on the left, top, right and
            // bottom inside the thumb.
            stateListDrawable.addState(new int[]{16842912}, new InsetDrawable(new BitmapDrawable(getResources(), decodeBase64), DisplayUtil.dpToPx(2.5f), DisplayUtil.dpToPx(2.0f), DisplayUtil.dpToPx(2.5f), DisplayUtil.dpToPx(1.0f)));
            stateListDrawable.addState(new int[]{-16842912}, new InsetDrawable(new BitmapDrawable(getResources(), decodeBase642), DisplayUtil.dpToPx(2.5f), DisplayUtil.dpToPx(2.0f), DisplayUtil.dpToPx(2.5f), DisplayUtil.dpToPx(1.0f)));
            this.bigHornSwitch.setThumbDrawable(stateListDrawable);
            try {
                LogUtil.i(TAG, "set track color: selectColor:" + selectedBgColor + ", defaultColor:" + defaultBgColor);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(parseColorWithAlpha(selectedBgColor));
                // Both tracks share the same 75 x 32 dp size and corner radius and differ only in
                // color. A color string that cannot be parsed is logged, and the track is left
                // unchanged.
                gradientDrawable.setCornerRadius(getResources().getDimension(DimenRes.dp_16));
                gradientDrawable.setSize(DisplayUtil.dpToPx(75.0f), DisplayUtil.dpToPx(32.0f));
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable2.setColor(parseColorWithAlpha(defaultBgColor));
                gradientDrawable2.setCornerRadius(getResources().getDimension(DimenRes.dp_16));
                gradientDrawable2.setSize(DisplayUtil.dpToPx(75.0f), DisplayUtil.dpToPx(32.0f));
                StateListDrawable stateListDrawable2 = new StateListDrawable();
                stateListDrawable2.addState(new int[]{16842912}, gradientDrawable);
                stateListDrawable2.addState(new int[]{-16842912}, gradientDrawable2);
                this.bigHornSwitch.setTrackDrawable(stateListDrawable2);
            } catch (IllegalArgumentException e) {
                LogUtil.e(TAG, "setBigHornSwitchVisibility,set color fail:" + e.getMessage(), e);
            }
        }
        this.bigHornInitialized = true;
    }

    // Colors longer than "#RRGGBB" are read as "#RRGGBBAA" and moved to ARGB order.
    public final int parseColorWithAlpha(String str) throws IllegalArgumentException {
        if (str.length() > 7) {
            int parseColor = Color.parseColor(str);
            return (parseColor >>> 8) | (parseColor << 24);
        }
        return Color.parseColor(str);
    }

    /**
     * Setting the switch here can also fire onBigHornCheckedChanged through the listener bound in
     * initViews. The hint is then set again directly with the same rule.
     */
    public void setBigHornState(boolean z, String str) {
        this.bigHornHint = str;
        this.bigHornSwitch.setChecked(z);
        if (z) {
            CommentEditText commentEditText = this.inputEditText;
            commentEditText.setHint(!TextUtils.isEmpty(this.bigHornHint) ? this.bigHornHint : this.hint);
            return;
        }
        this.inputEditText.setHint(this.hint);
    }

    public void setCompleteText(String str) {
        Button button = this.completeButton;
        if (button != null) {
            button.setText(str);
        }
    }

    /**
     * The "#" prefix is added here, so callers pass hex digits without it. A bad value is logged,
     * and the button keeps its previous color.
     */
    public void setCompleteTextColor(String str) {
        if (this.completeButton != null) {
            try {
                this.completeButton.setStyleTextColor(ColorStateList.valueOf(Color.parseColor("#" + str)));
            } catch (Exception e) {
                LogUtil.e(TAG, "color error = " + e);
            }
        }
    }

    public void setCompleteFillColor(String str) {
        if (this.completeButton != null) {
            try {
                this.completeButton.setStyleFillColor(ColorStateList.valueOf(Color.parseColor("#" + str)));
            } catch (Exception e) {
                LogUtil.e(TAG, "color error = " + e);
            }
        }
    }

    /**
     * The two IME flags are always OR'd into the caller's options, so the editor never switches to
     * extract or fullscreen mode, whatever imeOptions contains.
     */
    public void setInputTypes(int inputType, int imeOptions) {
        this.inputEditText.setInputType(inputType);
        this.inputEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN | imeOptions);
    }

    /**
     * A non-empty field is only overwritten when the new string differs from the last string
     * passed here. This keeps the caret and spans when the same value is pushed again. An empty
     * field is always filled, and lastText is updated either way.
     */
    public void setInputText(String str) {
        CommentEditText commentEditText = this.inputEditText;
        if (commentEditText != null) {
            if (commentEditText.getText().length() > 0) {
                if (!Objects.equals(this.lastText, str)) {
                    this.inputEditText.setText(str);
                }
            } else {
                this.inputEditText.setText(str);
            }
            this.lastText = str;
        }
    }

    public void setHintText(String str) {
        CommentEditText commentEditText = this.inputEditText;
        if (commentEditText != null) {
            commentEditText.setHint(str);
            this.hint = str;
        }
    }

    /**
     * Always returns true and always goes through setModeAndShow(1). Before initViews has
     * finished, showKeyboard stops early.
     */
    public boolean requestInput() {
        if (getActivity() == null) {
            ActivityLifecycleDispatcher.getInstance().getCurrentActivity();
        }
        setModeAndShow(1);
        return true;
    }

    public final void setModeAndShow(int i) {
        this.inputMode = i;
        showKeyboard();
    }

    /**
     * Puts the caret after the new text. An empty or null string skips the selection step, and any
     * exception from setText or setSelection is logged instead of thrown.
     */
    public void setTextAndSelectEnd(String str) {
        if (this.inputEditText == null) {
            return;
        }
        try {
            this.inputEditText.setText(str);
            if (TextUtils.isEmpty(str)) {
                return;
            }
            this.inputEditText.setSelection(str.length());
        } catch (Exception e) {
            LogUtil.e(TAG, "setText error text = " + str);
        }
    }

    /**
     * Does nothing when the field is missing or empty. Otherwise the caret moves to the end.
     */
    public void moveCursorToEnd() {
        CommentEditText commentEditText = this.inputEditText;
        if (commentEditText != null) {
            String obj = commentEditText.getText().toString();
            if (TextUtils.isEmpty(obj)) {
                return;
            }
            this.inputEditText.setSelection(obj.length());
        }
    }

    /**
     * Makes the post box visible and focuses the field. The soft input is requested only while no
     * keyboard is detected, and postBarShown is set even when no show request is made.
     */
    public void showKeyboard() {
        LogUtil.i(TAG, "showKeyboard start");
        if (!this.inputReady) {
            return;
        }
        LinearLayout linearLayout = this.commentPostBox;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
        CommentEditText commentEditText = this.inputEditText;
        if (commentEditText != null) {
            commentEditText.requestFocus();
        }
        // Skipping the request when the keyboard is already visible avoids a second show call
        // while the detectors still see it up.
        if (!this.keyboardVisible) {
            LogUtil.i(TAG, "isKeyBoardVisible == false");
            if (this.inputMethodManager != null) {
                LogUtil.i(TAG, "show keyboard");
                this.inputMethodManager.showSoftInput(this.inputEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        LogUtil.i(TAG, "change other btn");
        this.postBarShown = true;
    }

    public void removeLayoutListener() {
        View view = this.rootView;
        if (view != null && this.layoutListener != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
    }

    /**
     * measure(0, 0) uses unspecified specs so the content reports its natural size before the
     * window is wrap-sized. The fully transparent background, together with outside touch, lets a
     * touch outside the popup dismiss it.
     */
    public final void createPopupWindow() {
        this.popupWindow = new PopupWindow(getActivity());
        this.popupWindow.setContentView(LayoutInflater.from(getActivity()).inflate(LayoutRes2.popup_big_horn_view, (ViewGroup) null, false));
        this.popupWindow.getContentView().measure(0, 0);
        this.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setTouchable(true);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setAlpha(0);
        this.popupWindow.setBackgroundDrawable(gradientDrawable);
    }

    /**
     * Repeated clicks on the same view within CLICK_DURATION are dropped. Clicking the field
     * reopens the keyboard, and the complete button notifies the callback if one is set.
     */
    @Override
    public void onClick(View view) {
        if (isClickTooFast(view.getId())) {
            return;
        }
        if (view.getId() == IdRes.text_input) {
            LogUtil.i(TAG, "text_input");
            setModeAndShow(1);
        } else if (view.getId() == IdRes.btn_complete) {
            LogUtil.i(TAG, "btn_complete");
            KeyboardCallback keyboardCallback = this.callback;
            if (keyboardCallback != null) {
                keyboardCallback.onComplete();
            }
        }
    }

    /**
     * Preferences and their editor must exist before onCreateView, because initViews reads the
     * stored keyboard height and both detectors write through preferencesEditor.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.preferences = ProviderHolder.getInstance().getDefaultPrefs();
        this.preferencesEditor = this.preferences.edit();
    }

    /**
     * Views are bound before setupListeners runs, since setupListeners dereferences the edit
     * field, the button and rootView.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(LayoutRes2.keyboard_fragment, viewGroup, false);
        initViews(this.rootView, layoutInflater);
        setupListeners();
        return this.rootView;
    }

    /**
     * Releases the helper, cancels the pending popup task, dismisses the popup and unhooks the
     * field listeners and the layout listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.postBarShown = false;
        KeyboardHelper keyboardHelper = this.keyboardHelper;
        if (keyboardHelper != null) {
            keyboardHelper.release();
        }
        HandlerHolder.getMainHandler().removeCallbacks(this.showPopupTask);
        hidePopupWindow();
        this.hostFragment = null;
        CommentEditText commentEditText = this.inputEditText;
        if (commentEditText != null) {
            commentEditText.setOnClickListener(null);
            this.inputEditText.setOnEditorActionListener(null);
        }
        removeLayoutListener();
    }

    /**
     * The layout listener is registered on rootView's observer, so it is removed before the view
     * goes away.
     */
    @Override
    public void onDestroyView() {
        removeLayoutListener();
        super.onDestroyView();
    }

    /**
     * Back always hides input: hideKeyboard when a visibility listener is set, closePostBar
     * otherwise.
     */
    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            LogUtil.i(TAG, "KeyEvent.KEYCODE_BACK");
            // Read before hiding because both hide methods clear postBarShown. Back is consumed
            // only when the bar was open, and otherwise it goes to the base class.
            boolean isPostBarShown = isPostBarShown();
            if (this.visibilityListener != null) {
                hideKeyboard();
            } else {
                closePostBar();
            }
            if (isPostBarShown) {
                return true;
            }
        }
        return super.onKeyUp(i, keyEvent);
    }

    /**
     * Detaching the listener here pairs with onResume, so helper callbacks arrive only while the
     * fragment is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        KeyboardHelper keyboardHelper = this.keyboardHelper;
        if (keyboardHelper != null) {
            keyboardHelper.setListener(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardHelper keyboardHelper = this.keyboardHelper;
        if (keyboardHelper != null && this.helperEnabled) {
            keyboardHelper.setListener(this.keyboardListener);
        }
    }

    /**
     * autoRequestInput defaults to true, so the keyboard is requested as soon as the view exists.
     * A non-empty initialText is applied as the hint, not as text.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (autoRequestInput) {
            requestInput();
        }
        if (!TextUtils.isEmpty(this.initialText)) {
            setHintText(this.initialText);
        }
        // Focus is requested 200 ms later on the main handler. focusInput then changes views
        // from that posted runnable.
        if (this.arguments != null && this.arguments.getBoolean("key_input_auto", false)) {
            HandlerHolder.getMainHandler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    KeyboardFragment.this.focusInput();
                }
            }, 200L);
        }
        // Only a layoutHeight other than 50 changes the box, converted from dp to px. The params
        // cast assumes the box sits in a LinearLayout.
        if (this.commentPostBox != null && this.layoutHeight != 50) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.commentPostBox.getLayoutParams();
            layoutParams.height = DisplayUtil.dpToPx(this.layoutHeight);
            this.commentPostBox.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onResultDelivered(int requestCode, int resultCode, Intent intent) {
        super.onResultDelivered(requestCode, resultCode, intent);
    }

    /**
     * Always false, so this fragment never handles back through this hook. Back is handled in
     * onKeyUp instead.
     */
    @Override
    public boolean handleBack() {
        return false;
    }

    /**
     * Fully closes input: the text is cleared, the box is hidden, the keyboard is dismissed,
     * onHide is sent, the bar is marked closed and the popup is dismissed.
     */
    @UiThread
    public void closePostBar() {
        LogUtil.i(TAG, "closePostBar");
        // Text is cleared before the inputReady check, so this step runs even when the rest of the
        // method is skipped.
        clearText();
        if (!this.inputReady) {
            return;
        }
        this.commentPostBox.setVisibility(View.GONE);
        if (this.inputMethodManager != null) {
            this.inputMethodManager.hideSoftInputFromWindow(this.inputEditText.getWindowToken(), 0);
        }
        if (!this.inputReady) {
            return;
        }
        // Only with keepPopupOpen is the keyboard flag reset here. Otherwise it is left for the
        // detectors to update on the next measurement.
        if (this.keepPopupOpen) {
            this.keyboardVisible = false;
        }
        if (this.callback != null) {
            this.callback.onHide();
        }
        this.postBarShown = false;
        hidePopupWindow();
    }

    public void setCallback(KeyboardCallback keyboardCallback) {
        this.callback = keyboardCallback;
    }

    /**
     * Returns the trimmed text and never null. If the character with code 91 appears before the
     * last position, the text is passed through TextUtil.stripEmojiCodes.
     */
    public String getInputText() {
        CommentEditText commentEditText = this.inputEditText;
        if (commentEditText == null) {
            return "";
        }
        if (commentEditText.getText() == null) {
            return "";
        }
        String trim = this.inputEditText.getText().toString().trim();
        int indexOf = trim.indexOf(91);
        if (indexOf >= 0 && indexOf < trim.length() - 1) {
            trim = TextUtil.stripEmojiCodes(trim);
        }
        // The hint is returned only when the trimmed result is empty, inputTypeCode is 2 and
        // hintAsDefault is true. In every other case the trimmed text itself is returned.
        return (!TextUtils.isEmpty(trim) || 2 != this.inputTypeCode || !this.hintAsDefault) ? trim : this.inputEditText.getHint().toString();
    }

    public void setInputTypeCode(int i) {
        this.inputTypeCode = i;
    }

    public void setMaxLength(int i) {
        this.maxLength = i;
    }

    public void setHintAsDefault(boolean z) {
        this.hintAsDefault = z;
    }

    /**
     * Unlike closePostBar, this keeps the post box visible and sends no onHide. It clears the
     * text, dismisses the keyboard, resets inputMode to 1 and marks the bar closed.
     */
    @UiThread
    public void hideKeyboard() {
        LogUtil.i(TAG, "hideKeyboard");
        this.inputEditText.setText("");
        if (this.inputMethodManager != null) {
            this.inputMethodManager.hideSoftInputFromWindow(this.inputEditText.getWindowToken(), 0);
        }
        if (!this.inputReady) {
            return;
        }
        this.inputMode = 1;
        this.commentPostBox.setVisibility(View.VISIBLE);
        this.postBarShown = false;
    }

    public void hidePopupWindow() {
        LogUtil.i(TAG, "hidePopupWindow");
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void clearText() {
        this.inputEditText.setText("");
    }

    public void hideBigHorn() {
        this.bigHornSwitch.setVisibility(View.GONE);
    }

    public void showBigHorn() {
        this.bigHornSwitch.setVisibility(View.VISIBLE);
    }

    /**
     * Exactly one keyboard detector is set up, chosen by helperEnabled. The edit watchers are
     * installed in either case.
     */
    public final void setupListeners() {
        this.inputEditText.setOnClickListener(this);
        this.completeButton.setOnClickListener(this);
        if (this.helperEnabled) {
            setupHelper();
        } else {
            registerLayoutListener();
        }
        setupTextWatcher();
    }

    public final void setupTextWatcher() {
        this.inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Send and Done are both consumed and report completion. Other actions return
                // false so the editor applies its default handling.
                if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_DONE) {
                    if (KeyboardFragment.this.callback != null) {
                        KeyboardFragment.this.callback.onComplete();
                        return true;
                    }
                    return true;
                }
                return false;
            }
        });
        // start and count record the range of the latest change from onTextChanged, so
        // afterTextChanged can delete exactly the text just typed or pasted.
        this.inputEditText.addTextChangedListener(new TextWatcher() {
            public int start = 0;
            public int count = 0;

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                // The watcher removes itself while it edits, because delete and setText below
                // would otherwise call afterTextChanged again for its own changes. It is added
                // back at the end of the method.
                KeyboardFragment.this.inputEditText.removeTextChangedListener(this);
                String editable2 = editable.toString();
                // When the measured length is over maxLength the new input is rejected. For
                // example, pasting 5 characters at offset 10 gives start 10 and count 5, so
                // delete(10, 15) removes only the pasted part.
                if (TextUtil.getTextLength(editable2) > KeyboardFragment.this.maxLength) {
                    ToastUtils.showText(AppContext.getResources().getString(StringRes2.input_exceed) + KeyboardFragment.this.maxLength + AppContext.getResources().getString(StringRes2.per_word));
                    editable.delete(this.start, this.count + this.start);
                } else if (KeyboardFragment.this.maxBytes < Integer.MAX_VALUE && editable2.contains("[") && editable2.contains("]") && TextUtil.stripEmojiCodes(editable2).getBytes().length > KeyboardFragment.this.maxBytes) {
                    ToastUtils.showResId(StringRes2.input_too_much);
                    editable.delete(this.start, this.count + this.start);
                } else {
                    SpannableStringBuilder spannableStringBuilder = null;
                    // Only the newly changed range is searched, so TextUtil.applyEmoji reruns over
                    // the whole text only when the inserted part has the marker character before
                    // its last position.
                    String changed = editable.toString().substring(this.start, this.count + this.start);
                    int indexOf = changed.indexOf(91);
                    if (indexOf >= 0 && indexOf < changed.length() - 1) {
                        spannableStringBuilder = new SpannableStringBuilder(editable);
                        TextUtil.applyEmoji(KeyboardFragment.this.inputEditText.getContext(), spannableStringBuilder);
                    }
                    if (spannableStringBuilder != null) {
                        // The caret is saved before setText because replacing the content moves
                        // the selection, and it is restored afterwards.
                        int selectionEnd = KeyboardFragment.this.inputEditText.getSelectionEnd();
                        try {
                            KeyboardFragment.this.inputEditText.setText(spannableStringBuilder);
                            KeyboardFragment.this.inputEditText.setSelection(selectionEnd);
                        } catch (ArrayIndexOutOfBoundsException unused) {
                            LogUtil.e(KeyboardFragment.TAG, "afterTextChanged error: ArrayIndexOutOfBoundsException");
                            try {
                                KeyboardFragment.this.inputEditText.setText(editable);
                                editable.length();
                            } catch (ArrayIndexOutOfBoundsException unused2) {
                                LogUtil.e(KeyboardFragment.TAG, "afterTextChanged error");
                            }
                        }
                    }
                }
                // The range is reset so a later call without a fresh onTextChanged does not reuse
                // stale offsets.
                this.count = 0;
                this.start = 0;
                KeyboardFragment.this.inputEditText.addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null) {
                    return;
                }
                // Only start and count are kept. The before length is not needed because only
                // inserted text is deleted.
                this.start = start;
                this.count = count;
            }
        });
    }

    /**
     * Creates the listener once and reuses the same instance. This lets removeLayoutListener
     * remove exactly what was added.
     */
    public final void registerLayoutListener() {
        ViewTreeObserver viewTreeObserver = this.rootView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            if (this.layoutListener == null) {
                this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        KeyboardFragment.this.checkKeyboardHeight();
                    }
                };
            }
            viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener);
        }
    }

    /**
     * Needs an attached activity for the helper. The refresh is posted so it runs after the root
     * view's current layout work.
     */
    public final void setupHelper() {
        this.keyboardHelper = new KeyboardHelper(getActivity());
        this.rootView.post(new Runnable() {
            @Override
            public final void run() {
                KeyboardFragment.this.refreshHelper();
            }
        });
    }

    /**
     * Binds the views, builds the popup and takes a first baseline from the visible frame height.
     * It then loads the stored keyboard height, hooks the switch, gets the input method service
     * and finally marks input ready.
     */
    public final void initViews(View view, LayoutInflater layoutInflater) {
        this.commentPostBox = (LinearLayout) view.findViewById(IdRes.cot_comment_post_box);
        this.inputEditText = (CommentEditText) view.findViewById(IdRes.text_input);
        this.completeButton = (KKButton) view.findViewById(IdRes.btn_complete);
        this.bigHornSwitch = (KKSwitch) view.findViewById(IdRes.switch_big_horn);
        createPopupWindow();
        // 250 dp is the fallback until a detector has stored a measured height under the same key.
        this.keyboardHeight = this.preferences.getInt("GroupSoftKeyboardHeight", DisplayUtil.dpToPx(getActivity(), 250.0f));
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        this.windowHeight = rect.bottom - rect.top;
        this.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        this.bigHornSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                KeyboardFragment.this.onBigHornCheckedChanged(compoundButton, z);
            }
        });
        // Looked up by the platform service name. Later calls check this field for null before
        // using it.
        this.inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
        this.inputReady = true;
    }

    /**
     * Trace for one id: a first click at time 1000 is accepted and stored, a click at 1300 is
     * rejected because 300 is under 500, and a click at 1600 is accepted and becomes the new
     * reference time. A click on a different id is accepted and only switches the remembered id.
     */
    public final boolean isClickTooFast(int i) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.lastClickTime != 0 && this.lastClickId != 0) {
            if (this.lastClickId != i) {
                this.lastClickId = i;
                return false;
            } else if (elapsedRealtime - this.lastClickTime < CLICK_DURATION) {
                LogUtil.d(TAG, "isClickTooFast ");
                return true;
            } else {
                this.lastClickTime = elapsedRealtime;
                return false;
            }
        }
        this.lastClickTime = elapsedRealtime;
        this.lastClickId = i;
        return false;
    }

    /**
     * Runs from the delayed post in onViewCreated when the key_input_auto argument is true. It
     * shows input the same way requestInput does.
     */
    private void focusInput() {
        setModeAndShow(1);
    }
}
