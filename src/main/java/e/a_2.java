package e;

import com.alibaba.android.arouter.facade.Postcard;

import router.FragmentRouter;

/**
 * The router under its short name: c() is the router, a(path) builds the route to that path.
 */
public class a_2 extends FragmentRouter {

    private static final a_2 sInstance = new a_2();

    public static a_2 c() {
        return sInstance;
    }

    public Postcard a(String path) {
        return build(path);
    }
}
