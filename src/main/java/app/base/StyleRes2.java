package app.base;

/**
 * 样式资源ID
 * 定义了透明Activity的主题样式和半透明Activity的主题样式
 */
public final class StyleRes2 {

    /**
     * 透明Activity的主题样式。
     */
    public static final int TransparentActivity = 2131886791;

    /**
     * 半透明Activity的主题样式。
     */
    public static final int translucent = 2131887042;

}
