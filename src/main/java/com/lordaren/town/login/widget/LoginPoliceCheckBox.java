/*
 * An AppCompatCheckBox with only the two standard constructors, so it can be built in code or
 * inflated from XML with attributes. It adds no behavior of its own.
 */
package com.lordaren.town.login.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The check box of the login page's privacy policy line: its text holds the policy links.
 */
public class LoginPoliceCheckBox extends AppCompatCheckBox {

    public LoginPoliceCheckBox(Context context) {
        super(context);
    }

    public LoginPoliceCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
