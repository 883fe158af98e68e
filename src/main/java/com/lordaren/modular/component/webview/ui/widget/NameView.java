/*
 * Shows a name as a text view with icons, laid out in a single table row inflated from a fixed
 * layout. The one-argument constructor only inflates. The attribute constructor reads text size,
 * colour, style, max width and gravity, then passes them to applyStyle, which inflates and styles
 * the text. The chosen colour is kept in a field, so setText and setTextColor keep reapplying it.
 */
package com.lordaren.modular.component.webview.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.webview.AttrRes;
import app.webview.IdRes;
import app.webview.LayoutRes2;

import com.tencent.karaoke.glide.view.AsyncImageView;

import java.lang.reflect.Field;

public class NameView extends TableLayout {
    public LayoutInflater inflater;
    public TextView text;
    public AsyncImageView icon;
    public TableRow root;
    public ImageView anchorLevel;
    public ImageView centerAuthIcon;
    /**
     * The value -1 equals Color.WHITE. On the one-argument path it stays the colour until
     * setTextColor is called, because setText reapplies it.
     */
    public int textColor = -1;

    public NameView(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.initViews();
    }

    /**
     * Each constructor reaches this exactly once: the one-argument constructor calls it directly,
     * and the attribute constructor calls it through applyStyle.
     */
    public final void initViews() {
        this.inflater.inflate(LayoutRes2.widget_name_layout, this, true);
        this.centerAuthIcon = (ImageView) this.findViewById(IdRes.widget_center_auth_icon);
        this.root = (TableRow) this.findViewById(IdRes.widget_name_root);
        this.text = (TextView) this.findViewById(IdRes.widget_name_text);
        this.icon = (AsyncImageView) this.findViewById(IdRes.widget_name_icon);
        this.anchorLevel = (ImageView) this.findViewById(IdRes.widget_name_anchor_level);
    }

    @SuppressLint({"SoonBlockedPrivateApi"})
    public NameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        // The positions in this array, 0 to 5, are the indexes read below, so the order must match
        // the getters.
        int[] attrsArray = {
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.textStyle,
                android.R.attr.maxWidth,
                android.R.attr.gravity,
                AttrRes.nameTextStyle
        };
        TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
        float textSize = array.getDimension(0, 0.0F);
        int textColor = array.getColor(1, Color.BLACK);
        // android:textStyle defaults to 1 and is used only when nameTextStyle is absent (-1). For
        // example, with nameTextStyle unset and textStyle 2, applyStyle gets 2 and sets bold.
        int _textStyle = array.getInt(2, 1);
        float maxWidth = array.getDimension(3, 0.0F);
        int gravity = array.getInt(4, 0);
        int textStyle = array.getInt(5, -1);
        // With no gravity attribute, this reads LinearLayout's private mGravity field by
        // reflection. If that fails, gravity stays 0 and applyStyle leaves the row gravity alone.
        if (gravity == 0) {
            try {
                Field field = LinearLayout.class.getDeclaredField("mGravity");
                field.setAccessible(true);
                gravity = field.getInt(this);
            } catch (Exception ignored) {
            }
        }

        this.applyStyle(textSize, textColor, textStyle == -1 ? _textStyle : textStyle, maxWidth, gravity);
        array.recycle();
    }

    public TextView getTextView() {
        return this.text;
    }

    public final void applyStyle(float textSize, int textColor, int textStyle, float maxWidth, int gravity) {
        this.initViews();
        // Sizes below 1px, including the 0 default for a missing attribute, keep the layout's
        // size. The value is applied as raw pixels.
        if (textSize >= 1.0F) {
            this.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        this.text.setTextColor(textColor);
        // Only the style value 2 applies bold, and it does so through setTypeface on the text
        // view.
        if (textStyle == 2) {
            this.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // The max width applies only above 1, and the float is truncated to an int.
        if (maxWidth > 1.0F) {
            this.text.setMaxWidth((int) maxWidth);
        }

        if (gravity != 0) {
            this.root.setGravity(gravity);
        }

        // Stored so that setText can reapply it after replacing the text.
        this.textColor = textColor;
    }

    public void setSingleLine(boolean singleLine) {
        if (this.text != null) {
            this.text.setSingleLine(singleLine);
        }

    }

    /**
     * Each call resets the text layout params to wrap_content, vertically centred, and
     * reapplies the stored colour, which discards any params or
     * colour set directly on the text view.
     */
    public void setText(CharSequence text) {
        this.text.setText(text);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        this.text.setLayoutParams(params);
        this.text.setTextColor(this.textColor);
    }

    /**
     * Stores the colour as well as applying it, so later setText calls keep it.
     */
    public void setTextColor(int color) {
        this.textColor = color;
        this.text.setTextColor(color);
    }

    public void setTextViewMaxWidth(int maxWidth) {
        if (this.text != null) {
            this.text.setMaxWidth(maxWidth);
        }
    }

    public void setTypeface(Typeface tf) {
        this.text.setTypeface(tf);
    }
}
