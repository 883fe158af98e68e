/*
 * Groups fixed integer tables, each paired with int constants that give positions inside that
 * table, so code can pick one entry by name instead of a raw offset. Each table's name prefixes
 * its constants. Each constant equals the zero-based slot of one element, and together they run
 * from 0 up to the table length minus one. Nothing here is computed or changes at run time; the
 * class only exposes static final values. The entries in each table are listed in ascending order,
 * and the constants follow that same order.
 */
package app.resources;

/**
 * Declared final with only static members, so it cannot be subclassed and is used only through its
 * fields.
 */
public final class StyleableIds {

	/**
	 * Five entries; the RecyclerViewPager_ constants below map names to slots 0 to 4. Inserting a
	 * value here without renumbering them would make each later name read its neighbour's entry.
	 */
	public static final int[] RecyclerViewPager = { 2130969777, 2130969778, 2130969779, 2130969780, 2130969781 };
	public static final int RecyclerViewPager_rvp_flingFactor = 0;
	public static final int RecyclerViewPager_rvp_inertia = 1;
	public static final int RecyclerViewPager_rvp_millisecondsPerInch = 2;
	public static final int RecyclerViewPager_rvp_singlePageFling = 3;
	/**
	 * This is the last valid slot, since 4 is the length 5 minus one; a constant of 5 would index
	 * past the end and throw ArrayIndexOutOfBoundsException.
	 */
	public static final int RecyclerViewPager_rvp_triggerOffset = 4;

	/** 标签容器属性定义 */
	public static final int[] AndroidTagView = { 2130968868, 2130968869, 2130968870, 2130968871,
			2130968872, 2130968873, 2130968874, 2130968875, 2130969120, 2130969914, 2130969915,
			2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922,
			2130969923, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929,
			2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936,
			2130969937, 2130970080 };
	/**
	 * Slots 0 to 33 cover all 34 entries of the table above; for example, tag_background at 9
	 * selects the tenth value.
	 */
	public static final int AndroidTagView_container_background_color = 0;
	public static final int AndroidTagView_container_border_color = 1;
	public static final int AndroidTagView_container_border_radius = 2;
	public static final int AndroidTagView_container_border_width = 3;
	public static final int AndroidTagView_container_drag_sensitivity = 4;
	public static final int AndroidTagView_container_enable_drag = 5;
	public static final int AndroidTagView_container_gravity = 6;
	public static final int AndroidTagView_container_max_lines = 7;
	/**
	 * horizontal_interval takes slot 8, between the container_ and tag_ names, because the
	 * constants follow the table's order rather than grouping by prefix.
	 */
	public static final int AndroidTagView_horizontal_interval = 8;
	public static final int AndroidTagView_tag_background = 9;
	public static final int AndroidTagView_tag_background_color = 10;
	public static final int AndroidTagView_tag_bd_distance = 11;
	public static final int AndroidTagView_tag_border_color = 12;
	public static final int AndroidTagView_tag_border_width = 13;
	public static final int AndroidTagView_tag_clickable = 14;
	public static final int AndroidTagView_tag_corner_radius = 15;
	public static final int AndroidTagView_tag_cross_area_padding = 16;
	public static final int AndroidTagView_tag_cross_color = 17;
	public static final int AndroidTagView_tag_cross_line_width = 18;
	public static final int AndroidTagView_tag_cross_width = 19;
	public static final int AndroidTagView_tag_enable_cross = 20;
	public static final int AndroidTagView_tag_horizontal_padding = 21;
	public static final int AndroidTagView_tag_max_length = 22;
	public static final int AndroidTagView_tag_ripple_alpha = 23;
	public static final int AndroidTagView_tag_ripple_color = 24;
	public static final int AndroidTagView_tag_ripple_duration = 25;
	public static final int AndroidTagView_tag_selectable = 26;
	public static final int AndroidTagView_tag_support_letters_rlt = 27;
	public static final int AndroidTagView_tag_text_color = 28;
	public static final int AndroidTagView_tag_text_direction = 29;
	public static final int AndroidTagView_tag_text_size = 30;
	public static final int AndroidTagView_tag_theme = 31;
	public static final int AndroidTagView_tag_vertical_padding = 32;
	/**
	 * This is the highest slot, 33, matching the final entry of the 34-entry table.
	 */
	public static final int AndroidTagView_vertical_interval = 33;

	/**
	 * Seven entries, one of which also appears in NewUserGuideBubble. Each table's own constant
	 * gives that shared value's slot: 5 here, 2 there.
	 */
	public static final int[] KButton = { 2130969100, 2130969131, 2130969180, 2130969822, 2130969863, 2130969943, 2130970095 };
	public static final int KButton_height = 0;
	public static final int KButton_icon = 1;
	public static final int KButton_isVip = 2;
	public static final int KButton_size = 3;
	public static final int KButton_style = 4;
	public static final int KButton_text = 5;
	public static final int KButton_width = 6;

	/** 对话框使用的windowNoTitle属性 */
	public static final int[] karaoke_dialog_styleable = { 16842838, 2130970107 };
	/**
	 * The two windowNoTitle names differ only by prefix and point at slots 0 and 1, so callers
	 * must pick the constant for the entry they want.
	 */
	public static final int karaoke_dialog_styleable_android_windowNoTitle = 0;
	public static final int karaoke_dialog_styleable_windowNoTitle = 1;

	/**
	 * A separate five-entry table whose values all differ from KButton's; its _deprecated
	 * constants index only this array and would select other entries if used with KButton.
	 */
	public static final int[] KButton_Deprecated = { 2130969101, 2130969143, 2130969864, 2130970000, 2130970097 };
	public static final int KButton_Deprecated_height_deprecated = 0;
	public static final int KButton_Deprecated_icon_deprecated = 1;
	public static final int KButton_Deprecated_style_deprecated = 2;
	public static final int KButton_Deprecated_text_deprecated = 3;
	public static final int KButton_Deprecated_width_deprecated = 4;

	/**
	 * Two entries; loadMoreEnabled reads slot 0 and refreshEnabled reads slot 1.
	 */
	public static final int[] KRecyclerView = { 2130969455, 2130969738 };
	public static final int KRecyclerView_loadMoreEnabled = 0;
	public static final int KRecyclerView_refreshEnabled = 1;

	/**
	 * Eleven entries split over three lines; the CircleSeekBar constants number them 0 to 10, with
	 * the two slider drawable names at 9 and 10.
	 */
	public static final int[] CircleSeekBar = { 2130969148, 2130969165, 2130969166,
			2130969174, 2130969690, 2130969691, 2130969768, 2130969770, 2130969771,
			2130969825, 2130969826 };
	public static final int CircleSeekBar_imageMax = 0;
	public static final int CircleSeekBar_innerTextColor = 1;
	public static final int CircleSeekBar_innerTextSize = 2;
	/**
	 * 进度 是否用图片
	 */
	public static final int CircleSeekBar_isProgressImage = 3;
	public static final int CircleSeekBar_pointRadius = 4;
	public static final int CircleSeekBar_pointWidth = 5;
	public static final int CircleSeekBar_roundColor = 6;
	public static final int CircleSeekBar_roundProgressColor = 7;
	public static final int CircleSeekBar_roundWidth = 8;
	/**
	 * 小圆圈点击图片
	 */
	public static final int CircleSeekBar_sliderDrawableClick = 9;
	/**
	 * 小圆圈默认图片
	 */
	public static final int CircleSeekBar_sliderDrawableNormal = 10;

	/**
	 * A single-entry table, so its only valid index is 0.
	 */
	public static final int[] KTag = { 2130969913 };
	public static final int KTag_tagStyle = 0;

	/**
	 * Slot 2 here holds the same value as the lone entry of RoundedLinearLayout, and both
	 * constants are named radius.
	 */
	public static final int[] CornerAsyncImageView = { 2130969428, 2130969430, 2130969725, 2130969759, 2130969761, 2130970073 };
	public static final int CornerAsyncImageView_leftBottomRadius = 0;
	public static final int CornerAsyncImageView_leftTopRadius = 1;
	public static final int CornerAsyncImageView_radius = 2;
	public static final int CornerAsyncImageView_rightBottomRadius = 3;
	public static final int CornerAsyncImageView_rightTopRadius = 4;
	public static final int CornerAsyncImageView_useMask = 5;

	public static final int[] RefreshableListView = { 2130968943, 2130969427 };
	public static final int RefreshableListView_customBottomBgColor = 0;
	public static final int RefreshableListView_lazyAddHeader = 1;

	/**
	 * Each one-entry table from here on is read with index 0; the constants let callers name the
	 * entry rather than write 0.
	 */
	public static final int[] FixRateCornerAsyncImageView = { 2130969727 };
	public static final int FixRateCornerAsyncImageView_rate = 0;

	public static final int[] FixRateCornerAsyncVideoView = { 2130970096 };
	public static final int FixRateCornerAsyncVideoView_widthHeightRate = 0;

	/**
	 * Holds the same value as CornerAsyncImageView slot 2, yet is indexed as 0 because this table
	 * holds only that entry.
	 */
	public static final int[] RoundedLinearLayout = { 2130969725 };
	public static final int RoundedLinearLayout_radius = 0;

	public static final int[] RoundedRelativeLayout = { 2130969749 };
	public static final int RoundedRelativeLayout_rela_radius = 0;

	/**
	 * Three entries; text at slot 2 shares its value with KButton slot 5.
	 */
	public static final int[] NewUserGuideBubble = { 2130968633, 2130968981, 2130969943 };
	public static final int NewUserGuideBubble_align = 0;
	public static final int NewUserGuideBubble_drawable = 1;
	public static final int NewUserGuideBubble_text = 2;

	/**
	 * Six consecutive ascending values, mapped in order to the nine_ constants 0 to 5.
	 */
	public static final int[] NinePatchTextHolder = { 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648 };
	public static final int NinePatchTextHolder_nine_background = 0;
	public static final int NinePatchTextHolder_nine_text = 1;
	public static final int NinePatchTextHolder_nine_textColor = 2;
	public static final int NinePatchTextHolder_nine_textDrawableLeft = 3;
	public static final int NinePatchTextHolder_nine_textMaxWidth = 4;
	public static final int NinePatchTextHolder_nine_textSize = 5;

	public static final int[] Scale = { 2130969786 };
	public static final int Scale_scale_height = 0;

	public static final int[] ScaleBar = { 2130969784 };
	public static final int ScaleBar_scaleBackground = 0;

	public static final int[] TextImageButton = { 2130969350 };
	public static final int TextImageButton_label = 0;

	/**
	 * Five entries; absoluteMaxValue and absoluteMinValue take slots 0 and 1 in table order, so
	 * max comes before min.
	 */
	public static final int[] DoubleSeekBar = { 2130968592, 2130968593, 2130969432, 2130969763, 2130969821 };
	public static final int DoubleSeekBar_absoluteMaxValue = 0;
	public static final int DoubleSeekBar_absoluteMinValue = 1;
	public static final int DoubleSeekBar_left_label = 2;
	public static final int DoubleSeekBar_right_label = 3;
	public static final int DoubleSeekBar_singleThumb = 4;

	/**
	 * Four consecutive values; the column and row position and size names take slots 0 to 3 in
	 * table order.
	 */
	public static final int[] HotThemeGridLayout = { 2130968576, 2130968577, 2130968578, 2130968579 };
	public static final int HotThemeGridLayout_HotColumnPosition = 0;
	public static final int HotThemeGridLayout_HotColumnSize = 1;
	public static final int HotThemeGridLayout_HotRowPosition = 2;
	public static final int HotThemeGridLayout_HotRowSize = 3;

	public static final int[] GameChatView = { 2130969697, 2130970070 };
	public static final int GameChatView_pos = 0;
	public static final int GameChatView_type = 1;

	/**
	 * isFixed sits at slot 2 and lineSpacing at slot 3, following the ascending table order.
	 */
	public static final int[] KaraokeTagLayout = { 2130968856, 2130969047, 2130969170, 2130969438, 2130969912 };
	public static final int KaraokeTagLayout_columnSize = 0;
	public static final int KaraokeTagLayout_first_line_sub_width = 1;
	public static final int KaraokeTagLayout_isFixed = 2;
	public static final int KaraokeTagLayout_lineSpacing = 3;
	public static final int KaraokeTagLayout_tagSpacing = 4;

	/**
	 * The trailing comma after the last value adds no element, so the table still has three
	 * entries for slots 0 to 2.
	 */
	public static final int[] RoundAsyncImageViewWithBorder = { 2130968690, 2130968691, 2130968692, };
	public static final int RoundAsyncImageViewWithBorder_border_authIconSize = 0;
	public static final int RoundAsyncImageViewWithBorder_border_outside_color = 1;
	public static final int RoundAsyncImageViewWithBorder_border_thickness = 2;

	/**
	 * Five entries; the overall radius name takes slot 2, between the bottom and top corner names,
	 * matching the table order.
	 */
	public static final int[] RoundRelativeLayout = { 2130969772, 2130969773, 2130969774, 2130969775, 2130969776 };
	public static final int RoundRelativeLayout_round_relative_layout_bottomLeftRadius = 0;
	public static final int RoundRelativeLayout_round_relative_layout_bottomRightRadius = 1;
	public static final int RoundRelativeLayout_round_relative_layout_radius = 2;
	public static final int RoundRelativeLayout_round_relative_layout_topLeftRadius = 3;
	public static final int RoundRelativeLayout_round_relative_layout_topRightRadius = 4;

	/**
	 * A single entry, read with index 0.
	 */
	public static final int[] UserAuthPortraitView = { 2130968647 };
	public static final int UserAuthPortraitView_authIconSize = 0;

	/**
	 * Same layout as RoundRelativeLayout: frame_radius at slot 2 sits between the bottom and top
	 * corner slots.
	 */
	public static final int[] RoundedFrameLayout = { 2130969086, 2130969087, 2130969088, 2130969089, 2130969090 };
	public static final int RoundedFrameLayout_frame_bottomLeftRadius = 0;
	public static final int RoundedFrameLayout_frame_bottomRightRadius = 1;
	public static final int RoundedFrameLayout_frame_radius = 2;
	public static final int RoundedFrameLayout_frame_topLeftRadius = 3;
	public static final int RoundedFrameLayout_frame_topRightRadius = 4;

	/**
	 * The last table has two entries, with textcolor at slot 0 and textsize at slot 1.
	 */
	public static final int[] TextNumEditText = { 2130968590, 2130968591 };
	public static final int TextNumEditText_TextNumEditText_textcolor = 0;
	public static final int TextNumEditText_TextNumEditText_textsize = 1;
}
