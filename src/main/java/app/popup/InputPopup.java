/*
 * Builds a focusable popup from a layout with a title, one edit box, a description and a confirm
 * button, and dims the host activity's window while it is shown. The confirm button checks the
 * input's length against minLength and maxLength, then against inputPattern if one is set. On
 * failure it shows errorMessage as a toast; otherwise it passes the text to the listener and
 * dismisses. The handler reads the public fields when clicked, so they can be changed at any time
 * before a click.
 */
package app.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.regex.Pattern;

import app.chat3.LayoutRes2;
import app.chat3.ViewIds;

import app.toast.ToastUtils;

/**
 * 只包含标题和一行输入框的对话弹窗
 */
public class InputPopup {

    public PopupWindow popupWindow;//弹窗工具类
    public TextView titleView;
    public EditText editText;
    public ConfirmListener listener;
    public TextView descriptionView;
    public Button positiveButton;

    /**
     * Both bounds are inclusive, and the defaults accept any length, including empty input.
     */
    public int minLength=0;
    public int maxLength=Integer.MAX_VALUE;
    /**
     * Matched against the whole input; null or empty skips the check.
     */
    public String inputPattern;//输入文字的正则匹配
    /**
     * The same message is used for length and pattern failures.
     */
    public String errorMessage;//出错提示

    public InputPopup(Activity activity){
        View contentView = LayoutInflater.from(activity).inflate(LayoutRes2.layout_popup_card, null);
        titleView= contentView.findViewById(ViewIds.popup_card_title);//标题
        editText= contentView.findViewById(ViewIds.popup_card_edit);//编辑框
        descriptionView= contentView.findViewById(ViewIds.popup_card_description);//提示框
        positiveButton= contentView.findViewById(ViewIds.popup_card_positive_btn);//确认按钮

        //弹窗宽高设置、创建周遍背景
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true) {
            @Override
            public void showAtLocation(View parent, int gravity, int x, int y) {
                // The dimming is applied before showing and undone in dismiss; both steps are
                // skipped when the activity is finishing.
                if(activity!=null&&!activity.isFinishing()){
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = 0.5f;
                    window.setAttributes(params);
                }
                super.showAtLocation(parent, gravity, x, y);
            }

            @Override
            public void dismiss() {
                if(activity!=null&&!activity.isFinishing()){
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = 1f;
                    window.setAttributes(params);
                }
                super.dismiss();
            }
        };
        // An empty ColorDrawable gives the popup a transparent background.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // Example: with minLength 2 and maxLength 10, the input "a" only shows the error toast,
        // and the popup stays open.
        positiveButton.setOnClickListener(view->{
            //校验输入的长度和格式，通过后回调并关闭弹窗
            String input = getEditText(this).getText().toString();
            int length= input.length();
            if(length< getMinLength(this) || length> getMaxLength(this)){
                ToastUtils.showText(getErrorMessage(this));
            }else{
                if(!TextUtils.isEmpty(getInputPattern(this))){
                    if (!Pattern.matches(getInputPattern(this), input)){
                        ToastUtils.showText(getErrorMessage(this));
                        return;
                    }
                }
                // Without a listener, a valid input still closes the popup.
                if(getListener(this)!=null){
                    getListener(this).confirm(getEditText(this).getText().toString());
                }
                getPopupWindow(this).dismiss();//弹窗消失
            }
        });
    }

    /**
     * The click handler reads fields through these static readers, so it sees their values as they
     * are at click time.
     */
    public static EditText getEditText(InputPopup popup) {
        return popup.editText;
    }

    public static int getMinLength(InputPopup popup) {
        return popup.minLength;
    }

    public static int getMaxLength(InputPopup popup) {
        return popup.maxLength;
    }

    public static String getErrorMessage(InputPopup popup) {
        return popup.errorMessage;
    }

    public static String getInputPattern(InputPopup popup) {
        return popup.inputPattern;
    }

    public static ConfirmListener getListener(InputPopup popup) {
        return popup.listener;
    }

    public static PopupWindow getPopupWindow(InputPopup popup){
        return popup.popupWindow;
    }

    public void show(View view,int gravity){
        if(popupWindow!=null){
            // Offsets of 0 and 0 place the popup purely by gravity within the parent's window.
            popupWindow.showAtLocation(view,gravity,0,0);
        }
    }

    /**
     * 设置标题文字
     */
    public void setTitle(String text){
        titleView.setText(text);
    }

    public void setInputText(String text){
        editText.setText(text);
    }

    //点击确认按钮时的回调
    public void setListener(ConfirmListener listener){
        this.listener = listener;
    }

    @FunctionalInterface
    public interface ConfirmListener{
        void confirm(String text);
    }
}
