/*
 * Gathers the ids of seven dialog component layouts as constants, each equal to the layout
 * resource of the same name. The class only names ids and never loads, inflates or caches a
 * layout.
 */
package res;

import com.tencent.tmetown.R;

/**
 * Layout ids of the kk widgets.
 */
public final class CacheManager {
    /**
     * The names group into containers, option buttons and split lines, each kept exactly as the
     * resource is named.
     */
    public static final int kk_internal_layout_dialog_component_attached_container = R.layout.kk_internal_layout_dialog_component_attached_container;
    public static final int kk_internal_layout_dialog_component_body_container = R.layout.kk_internal_layout_dialog_component_body_container;
    public static final int kk_internal_layout_dialog_component_option_button_explicit = R.layout.kk_internal_layout_dialog_component_option_button_explicit;
    public static final int kk_internal_layout_dialog_component_option_button_normal = R.layout.kk_internal_layout_dialog_component_option_button_normal;
    public static final int kk_internal_layout_dialog_component_option_container = R.layout.kk_internal_layout_dialog_component_option_container;
    public static final int kk_internal_layout_dialog_component_option_split_line_h = R.layout.kk_internal_layout_dialog_component_option_split_line_h;
    public static final int kk_internal_layout_dialog_component_option_split_line_v = R.layout.kk_internal_layout_dialog_component_option_split_line_v;
}
