package app.resource3;

import com.tencent.tmetown.R;

/**
 * Animation resource ids. The app's numbers (0x7f01 type) can't be pinned: aapt gives type 1 to
 * attributes, so the login page's animations are read from R.
 */
public final class AnimRes {

    public static final int cycle_7 = 0x7f010021;

    public static final int login_abc_fade_in = R.anim.login_abc_fade_in;

    public static final int login_abc_fade_out = R.anim.login_abc_fade_out;

    public static final int shake = R.anim.shake;
}
