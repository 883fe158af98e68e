/*
 * Shows a check box whose label holds tappable links to the user agreement and the privacy policy,
 * and lets callers block an action until the box is checked. Either link opens
 * PrivacyWebViewActivity with the matching URL. Callers ask ensureAgreed, which returns true only
 * when the box is checked. Otherwise it prompts with a toast, plus an arrow tip when arrowEnabled,
 * while remainingTipCount lasts, and then with a confirm dialog whose agree option checks the box.
 * In both cases it shakes the view, and any change to the box hides the tip layout.
 */
package com.lordaren.town.login.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordaren.town.login.permission.PrivacyWebViewActivity;

import app.AppContext;
import app.design.util.ViewUtils;
import app.resource3.AnimRes;
import app.resource3.IdRes;
import app.resource3.LayoutRes2;
import app.toast.ToastUtils;

import kk.design.dialog.DialogBuilder;
import kk.design.dialog.DialogOption;
import kk.design.layout.KKArrowLayout;

/**
 * 隐私政策和用户协议checkbox
 */
public class AuthPrivacyPolicyView extends FrameLayout {

    /**
     * openPolicyPage chooses its URL by comparing against these two fields, so they must stay
     * distinct, and any other type opens nothing.
     */
    public int userAgreementType = 1;//用户协议
    public int privacyPolicyType = 2;//隐私政策

    public LoginPoliceCheckBox checkBox;
    public KKArrowLayout tipsLayout;
    public int remainingTipCount = 1;//剩余提示次数
    /**
     * While false, showTipArrow only shows the toast and leaves the tip layout hidden.
     */
    public boolean arrowEnabled = false;//是否显示箭头提示

    public AuthPrivacyPolicyView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public AuthPrivacyPolicyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AuthPrivacyPolicyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs from every constructor, so the layout is inflated once and checkBox and tipsLayout are
     * set before any other method can use them.
     */
    public final void initViews() {
        setClipChildren(false);
        setClipToPadding(false);
        inflate(getContext(), LayoutRes2.login_privacy_policy, this);

        SpannableStringBuilder text = new SpannableStringBuilder("我已阅读并同意");
        appendLink(text, "《用户协议》", false, this::onUserAgreementClick);
        text.append("和");
        appendLink(text, "《隐私政策》", false, this::onPrivacyClick);

        LoginPoliceCheckBox checkBox = findViewById(IdRes.login_privacy_policy_cb);
        checkBox.setTextColor(Color.WHITE);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // Without LinkMovementMethod the ClickableSpans never get touch events, and the
        // transparent highlight stops a colored box from showing behind a link while it is
        // pressed.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
        checkBox.setHighlightColor(Color.TRANSPARENT);
        checkBox.setText(text);
        // Registered after the text is set up, so every later check or uncheck, including the one
        // made by the dialog's agree option, hides the tip.
        checkBox.setOnCheckedChangeListener(this::onCheckChanged);
        this.checkBox = checkBox;

        this.tipsLayout = findViewById(IdRes.login_privacy_policy_tips);
    }

    public final Runnable hideTipsTask = () -> tipsLayout.setVisibility(View.INVISIBLE);//隐藏提示

    /**
     * Hides the tip on both checking and unchecking, so the arrow only stays until the user
     * touches the box.
     */
    private void onCheckChanged(CompoundButton group, boolean checked) {
        hideTipsTask.run();
    }

    /**
     * Appends text to builder and makes just that new range clickable. The start and end are the
     * builder lengths taken before and after the append, so "我已阅读并同意" (7 chars) plus "《用户协议》" (6
     * chars) gives a span of 7 to 13. EXCLUSIVE_EXCLUSIVE keeps text appended later, such as "和",
     * out of the span.
     */
    public final void appendLink(SpannableStringBuilder builder, String text, boolean isDialog, View.OnClickListener listener) {
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                // Clears the pending click on the widget, so tapping a link inside the check box's
                // label does not also count as a tap that toggles the box.
                widget.cancelPendingInputEvents();
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Dialog links keep the default link look of underline and link color. Links in
                // the check box label drop the underline and use a fixed highlight color instead.
                if (isDialog) {
                    super.updateDrawState(ds);
                    return;
                }
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#FFCC42"));
            }
        };
        builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 打开用户协议
     */
    private void onUserAgreementClick(View view) {
        openUserAgreement();
    }

    /**
     * 打开隐私政策
     */
    private void onPrivacyClick(View view) {
        openPrivacyPolicy();
    }

    /**
     * 对话框内，打开用户协议
     */
    private void onDialogUserAgreementClick(View view) {
        openUserAgreement();
    }

    /**
     * 对话框内，打开隐私政策
     */
    private void onDialogPrivacyClick(View view) {
        openPrivacyPolicy();
    }

    public final void openUserAgreement() {
        openPolicyPage(getContext(), userAgreementType);
    }

    public final void openPrivacyPolicy() {
        openPolicyPage(getContext(), privacyPolicyType);
    }

    /**
     * Maps a type to its page URL and starts PrivacyWebViewActivity, passing the URL in the
     * "JUMP_BUNDLE_TAG_URL" extra. context must be able to start an activity.
     */
    public void openPolicyPage(Context context, int type) {
        String url;
        if (type == userAgreementType) {
            url = "https://terms.example/rules/service-permission.html#/";
        } else if (type == privacyPolicyType) {
            url = "https://policy.example/document/preview/privacy";
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("JUMP_BUNDLE_TAG_URL", url);
        Intent intent = new Intent(context, PrivacyWebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 对话框内，同意
     */
    private void onAgreeClick(DialogInterface dialogInterface, int i, Object o) {
        dialogInterface.dismiss();
        checkBox.setChecked(true);

    }

    /**
     * 对话框内，不同意
     */
    public static void onDisagreeClick(DialogInterface dialogInterface, int i, Object o) {
        dialogInterface.dismiss();
    }

    public boolean ensureAgreed() {
        if (checkBox.isChecked()) {
            return true;
        }
        // Post-decrement: with the default of 1, the first unchecked call sees 1 and shows the
        // toast or arrow, leaving 0. Every later unchecked call sees 0 or less and shows the
        // dialog. The counter keeps going below zero.
        if (remainingTipCount-- > 0) {
            showTipArrow();
        } else {
            showPolicyDialog();
        }
        shakeView();
        return false;
    }

    public final void shakeView() {
        // The animation runs on this whole view, so the check box and the tip shake together.
        Animation shake = AnimationUtils.loadAnimation(AppContext.getContext(), AnimRes.shake);
        startAnimation(shake);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending run of hideTipsTask so it does not fire after the view has left the
        // window.
        removeCallbacks(hideTipsTask);
    }

    public final void showTipArrow() {
        ToastUtils.showWithGravity(Toast.LENGTH_SHORT, "请先勾选并阅读协议", Gravity.CENTER);
        if (!arrowEnabled) {
            return;
        }
        //依据箭头长端的长度调整tips弹窗位置，这是箭头中心到checkbox的理想距离
        final int tipHeight = tipsLayout.getHeight();
        final int tipWidth = tipsLayout.getWidth();
        final int safeSize = (int) ViewUtils.dpToPx(getContext(), 10);
        final int translateX = (int) ViewUtils.dpToPx(getContext(), 10);
        // Lifts the tip so its vertical center sits safeSize above this view's top edge. For
        // example, at 3x density safeSize is 30px, so a 60px-tall tip gets translateY = -(30 + 30)
        // = -60.
        final int translateY = -(safeSize + tipHeight / 2);
        removeCallbacks(hideTipsTask);
        tipsLayout.setTranslationX(-translateX);
        tipsLayout.setTranslationY(translateY);
        // Keeps the arrow over the same spot after the leftward shift. At 3x density a 300px-wide
        // tip gets 300 - 30 - 30 = 240.
        final int arrowOffset = tipWidth - translateX - safeSize;
        tipsLayout.setArrowOffset(arrowOffset);
        tipsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the same two links as the label but with dialog styling. The negative option only
     * dismisses the dialog, and the positive one dismisses it and checks the box.
     */
    public final void showPolicyDialog() {
        SpannableStringBuilder builder = new SpannableStringBuilder("请认真阅读并确认是否同意");
        appendLink(builder, "《用户协议》", true, this::onDialogUserAgreementClick);
        builder.append("和");
        appendLink(builder, "《隐私政策》", true, this::onDialogPrivacyClick);
        builder.append("\r\n同意后可以开始Weband的服务");
        DialogBuilder.create(getContext(), DialogBuilder.MODE_NORMAL)
                .setTitle("温馨提示")
                .setContent(builder)
                .addOption(new DialogOption.TextOption(DialogInterface.BUTTON_NEGATIVE, "不同意", AuthPrivacyPolicyView::onDisagreeClick))
                .addOption(new DialogOption.TextOption(DialogInterface.BUTTON_POSITIVE, "同意", this::onAgreeClick))
                .build()
                .show();

    }
}
