package com.lxj.xpopup;

public final class R {
	/**
	 * Holds the integer IDs of layout resources, read as R.layout.<name> when inflating views. The
	 * values follow Android's resource ID layout: the first entry, 2131492864, is 0x7F0C0000, so the
	 * top byte is 0x7F and the next byte, 0x0C, is shared by every entry here. Refer to the fields by
	 * name rather than copying numbers, because all of them are constants that are inlined into
	 * callers at compile time.
	 */
	public static final class layout {
		/**
		 * IDs here rise by one per entry in name order. The run is not contiguous, though: it jumps
		 * from 2131492908 to 2131492931 and later skips others. So no code may compute one layout's ID
		 * from another's by offset.
		 */
		public static final int _xpopup_adapter_text = 2131492864;
		public static final int _xpopup_adapter_text_match = 2131492865;
		public static final int _xpopup_attach_impl_list = 2131492866;
		public static final int _xpopup_attach_popup_view = 2131492867;
		public static final int _xpopup_bottom_impl_list = 2131492868;
		public static final int _xpopup_bottom_popup_view = 2131492869;
		public static final int _xpopup_bubble_attach_popup_view = 2131492870;
		public static final int _xpopup_center_impl_confirm = 2131492871;
		public static final int _xpopup_center_impl_list = 2131492872;
		public static final int _xpopup_center_impl_loading = 2131492873;
		public static final int _xpopup_center_popup_view = 2131492874;
		public static final int _xpopup_divider = 2131492875;
		public static final int _xpopup_drawer_popup_view = 2131492876;
		public static final int _xpopup_fullscreen_popup_view = 2131492877;
		public static final int _xpopup_image_viewer_popup_view = 2131492878;
		public static final int _xpopup_partshadow_popup_view = 2131492879;
		public static final int _xpopup_position_popup_view = 2131492880;
		/**
		 * The abc_, design_, material_, mtrl_, notification_ and select_dialog_ entries belong to the
		 * AndroidX AppCompat and Material Components layouts. Their values must match the IDs that
		 * those libraries use for the same names, or inflating by ID picks the wrong layout.
		 */
		public static final int abc_action_bar_title_item = 2131492881;
		public static final int abc_action_bar_up_container = 2131492882;
		public static final int abc_action_menu_item_layout = 2131492883;
		public static final int abc_action_menu_layout = 2131492884;
		public static final int abc_action_mode_bar = 2131492885;
		public static final int abc_action_mode_close_item_material = 2131492886;
		public static final int abc_activity_chooser_view = 2131492887;
		public static final int abc_activity_chooser_view_list_item = 2131492888;
		public static final int abc_alert_dialog_button_bar_material = 2131492889;
		public static final int abc_alert_dialog_material = 2131492890;
		public static final int abc_alert_dialog_title_material = 2131492891;
		public static final int abc_cascading_menu_item_layout = 2131492892;
		public static final int abc_dialog_title_material = 2131492893;
		public static final int abc_expanded_menu_layout = 2131492894;
		public static final int abc_list_menu_item_checkbox = 2131492895;
		public static final int abc_list_menu_item_icon = 2131492896;
		public static final int abc_list_menu_item_layout = 2131492897;
		public static final int abc_list_menu_item_radio = 2131492898;
		public static final int abc_popup_menu_header_item_layout = 2131492899;
		public static final int abc_popup_menu_item_layout = 2131492900;
		public static final int abc_screen_content_include = 2131492901;
		public static final int abc_screen_simple = 2131492902;
		public static final int abc_screen_simple_overlay_action_mode = 2131492903;
		public static final int abc_screen_toolbar = 2131492904;
		public static final int abc_search_dropdown_item_icons_2line = 2131492905;
		public static final int abc_search_view = 2131492906;
		public static final int abc_select_dialog_material = 2131492907;
		public static final int abc_tooltip = 2131492908;
		/**
		 * This is the only entry here whose name carries no library prefix. Its ID, 2131492931, sits
		 * inside a gap in the sequence rather than after the last entry.
		 */
		public static final int custom_dialog = 2131492931;
		public static final int design_bottom_navigation_item = 2131492934;
		public static final int design_bottom_sheet_dialog = 2131492935;
		public static final int design_layout_snackbar = 2131492936;
		public static final int design_layout_snackbar_include = 2131492937;
		public static final int design_layout_tab_icon = 2131492938;
		public static final int design_layout_tab_text = 2131492939;
		public static final int design_menu_item_action_area = 2131492940;
		public static final int design_navigation_item = 2131492941;
		public static final int design_navigation_item_header = 2131492942;
		public static final int design_navigation_item_separator = 2131492943;
		public static final int design_navigation_item_subheader = 2131492944;
		public static final int design_navigation_menu = 2131492945;
		public static final int design_navigation_menu_item = 2131492946;
		public static final int design_text_input_end_icon = 2131492947;
		public static final int design_text_input_start_icon = 2131492948;
		public static final int material_chip_input_combo = 2131493022;
		public static final int material_clock_display = 2131493023;
		public static final int material_clock_display_divider = 2131493024;
		public static final int material_clock_period_toggle = 2131493025;
		public static final int material_clock_period_toggle_land = 2131493026;
		public static final int material_clockface_textview = 2131493027;
		public static final int material_clockface_view = 2131493028;
		public static final int material_radial_view_group = 2131493029;
		public static final int material_textinput_timepicker = 2131493030;
		public static final int material_time_chip = 2131493031;
		public static final int material_time_input = 2131493032;
		public static final int material_timepicker = 2131493033;
		public static final int material_timepicker_dialog = 2131493034;
		public static final int material_timepicker_textinput_display = 2131493035;
		public static final int mtrl_alert_dialog = 2131493036;
		public static final int mtrl_alert_dialog_actions = 2131493037;
		public static final int mtrl_alert_dialog_title = 2131493038;
		public static final int mtrl_alert_select_dialog_item = 2131493039;
		public static final int mtrl_alert_select_dialog_multichoice = 2131493040;
		public static final int mtrl_alert_select_dialog_singlechoice = 2131493041;
		public static final int mtrl_calendar_day = 2131493042;
		public static final int mtrl_calendar_day_of_week = 2131493043;
		public static final int mtrl_calendar_days_of_week = 2131493044;
		public static final int mtrl_calendar_horizontal = 2131493045;
		public static final int mtrl_calendar_month = 2131493046;
		public static final int mtrl_calendar_month_labeled = 2131493047;
		public static final int mtrl_calendar_month_navigation = 2131493048;
		public static final int mtrl_calendar_months = 2131493049;
		public static final int mtrl_calendar_vertical = 2131493050;
		public static final int mtrl_calendar_year = 2131493051;
		public static final int mtrl_layout_snackbar = 2131493052;
		public static final int mtrl_layout_snackbar_include = 2131493053;
		public static final int mtrl_navigation_rail_item = 2131493054;
		public static final int mtrl_picker_actions = 2131493055;
		public static final int mtrl_picker_dialog = 2131493056;
		public static final int mtrl_picker_fullscreen = 2131493057;
		public static final int mtrl_picker_header_dialog = 2131493058;
		public static final int mtrl_picker_header_fullscreen = 2131493059;
		public static final int mtrl_picker_header_selection_text = 2131493060;
		public static final int mtrl_picker_header_title_text = 2131493061;
		public static final int mtrl_picker_header_toggle = 2131493062;
		public static final int mtrl_picker_text_input_date = 2131493063;
		public static final int mtrl_picker_text_input_date_range = 2131493064;
		public static final int notification_action = 2131493066;
		public static final int notification_action_tombstone = 2131493067;
		public static final int notification_template_custom_big = 2131493074;
		public static final int notification_template_icon_group = 2131493075;
		public static final int notification_template_part_chronometer = 2131493079;
		public static final int notification_template_part_time = 2131493080;
		public static final int select_dialog_item_material = 2131493086;
		public static final int select_dialog_multichoice_material = 2131493087;
		public static final int select_dialog_singlechoice_material = 2131493088;
		public static final int support_simple_spinner_dropdown_item = 2131493089;
		/**
		 * The test_ layouts are listed with ordinary IDs like every other field. Nothing in this class
		 * limits them to test builds.
		 */
		public static final int test_action_chip = 2131493090;
		public static final int test_chip_zero_corner_radius = 2131493091;
		public static final int test_design_checkbox = 2131493092;
		public static final int test_design_radiobutton = 2131493093;
		public static final int test_navigation_bar_item_layout = 2131493094;
		public static final int test_reflow_chipgroup = 2131493095;
		public static final int test_toolbar = 2131493096;
		public static final int test_toolbar_custom_background = 2131493097;
		public static final int test_toolbar_elevation = 2131493098;
		public static final int test_toolbar_surface = 2131493099;
		public static final int text_view_with_line_height_from_appearance = 2131493100;
		public static final int text_view_with_line_height_from_layout = 2131493101;
		public static final int text_view_with_line_height_from_style = 2131493102;
		public static final int text_view_with_theme_line_height = 2131493103;
		public static final int text_view_without_line_height = 2131493104;

		/**
		 * The private constructor, together with the final class, means the class can never be
		 * instantiated or subclassed. It is only a namespace for these constants.
		 */
		private layout() {}
	}
}
