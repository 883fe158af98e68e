/*
 * Holds the R.style.town_translucent id as the constant translucent.
 */
package app.schemeroute;

import com.tencent.tmetown.R;

/**
 * Styles of the scheme entry page.
 */
public class AppStyles {

    public static final int translucent = R.style.town_translucent;
}
