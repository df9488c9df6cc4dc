/*
 * Holds 83 compile-time integer constants that identify layout resources, one per name. The names
 * are declared in ascending character order and each value is exactly one above the previous,
 * running from 2131361792 to 2131361874, so no two constants share a value. Being static final
 * primitives with literal values, they are inlined into any class that reads them at compile time,
 * so a changed value here only reaches callers once those are recompiled.
 */
package vampire.photoeditor;

public final class Layout {
    /**
     * Lowest value of the block; every later constant equals this base plus its zero-based
     * position, e.g. abc_tooltip at position 26 is 2131361792 + 26 = 2131361818.
     */
    public static final int abc_action_bar_title_item = 2131361792;
    public static final int abc_action_bar_up_container = 2131361793;
    public static final int abc_action_menu_item_layout = 2131361794;
    public static final int abc_action_menu_layout = 2131361795;
    public static final int abc_action_mode_bar = 2131361796;
    public static final int abc_action_mode_close_item_material = 2131361797;
    public static final int abc_activity_chooser_view = 2131361798;
    public static final int abc_activity_chooser_view_list_item = 2131361799;
    public static final int abc_alert_dialog_button_bar_material = 2131361800;
    public static final int abc_alert_dialog_material = 2131361801;
    public static final int abc_alert_dialog_title_material = 2131361802;
    public static final int abc_dialog_title_material = 2131361803;
    public static final int abc_expanded_menu_layout = 2131361804;
    public static final int abc_list_menu_item_checkbox = 2131361805;
    public static final int abc_list_menu_item_icon = 2131361806;
    public static final int abc_list_menu_item_layout = 2131361807;
    public static final int abc_list_menu_item_radio = 2131361808;
    public static final int abc_popup_menu_header_item_layout = 2131361809;
    public static final int abc_popup_menu_item_layout = 2131361810;
    public static final int abc_screen_content_include = 2131361811;
    public static final int abc_screen_simple = 2131361812;
    public static final int abc_screen_simple_overlay_action_mode = 2131361813;
    public static final int abc_screen_toolbar = 2131361814;
    public static final int abc_search_dropdown_item_icons_2line = 2131361815;
    public static final int abc_search_view = 2131361816;
    public static final int abc_select_dialog_material = 2131361817;
    public static final int abc_tooltip = 2131361818;
    /**
     * The activity_ group starts here at position 27: 2131361792 + 27 = 2131361819, directly after
     * abc_tooltip.
     */
    public static final int activity_addtext = 2131361819;
    public static final int activity_creation = 2131361820;
    public static final int activity_creationview = 2131361821;
    public static final int activity_edit = 2131361822;
    public static final int activity_final = 2131361823;
    public static final int activity_main = 2131361824;
    public static final int activity_smiley = 2131361825;
    public static final int activity_trendind_app = 2131361826;
    /**
     * Name order continues across prefixes: addtext_edittext sorts after every activity_ name
     * because its second character is higher, so it takes the next value, 2131361827.
     */
    public static final int addtext_edittext = 2131361827;
    public static final int ads_griditem = 2131361828;
    public static final int comman_adsview_layout = 2131361829;
    public static final int creation_row = 2131361830;
    /**
     * creation_row precedes creationview_fragment because the underscore character sorts before
     * the letter v, which is why their values are 2131361830 and 2131361831.
     */
    public static final int creationview_fragment = 2131361831;
    public static final int crop_image_activity = 2131361832;
    public static final int crop_image_view = 2131361833;
    /**
     * The design_ entries occupy fourteen consecutive values, 2131361834 through 2131361847.
     */
    public static final int design_bottom_navigation_item = 2131361834;
    public static final int design_bottom_sheet_dialog = 2131361835;
    public static final int design_layout_snackbar = 2131361836;
    public static final int design_layout_snackbar_include = 2131361837;
    public static final int design_layout_tab_icon = 2131361838;
    public static final int design_layout_tab_text = 2131361839;
    public static final int design_menu_item_action_area = 2131361840;
    /**
     * A name that is a prefix of another, such as design_navigation_item, sorts before its longer
     * forms, so the header, separator and subheader variants follow it at 2131361842 to
     * 2131361844.
     */
    public static final int design_navigation_item = 2131361841;
    public static final int design_navigation_item_header = 2131361842;
    public static final int design_navigation_item_separator = 2131361843;
    public static final int design_navigation_item_subheader = 2131361844;
    public static final int design_navigation_menu = 2131361845;
    public static final int design_navigation_menu_item = 2131361846;
    public static final int design_text_input_password_icon = 2131361847;
    public static final int dlg_imageset_msg = 2131361848;
    public static final int grid_moviefx_row = 2131361849;
    public static final int grid_smiley_row = 2131361850;
    public static final int layout_multicoloraddtext = 2131361851;
    public static final int layout_onbackdialog = 2131361852;
    public static final int lyrebird_library_viewitem = 2131361853;
    public static final int native_dialoglayout = 2131361854;
    /**
     * The notification_ entries span values 2131361855 to 2131361869, fifteen in all.
     */
    public static final int notification_action = 2131361855;
    public static final int notification_action_tombstone = 2131361856;
    public static final int notification_media_action = 2131361857;
    public static final int notification_media_cancel_action = 2131361858;
    public static final int notification_template_big_media = 2131361859;
    public static final int notification_template_big_media_custom = 2131361860;
    public static final int notification_template_big_media_narrow = 2131361861;
    public static final int notification_template_big_media_narrow_custom = 2131361862;
    public static final int notification_template_custom_big = 2131361863;
    public static final int notification_template_icon_group = 2131361864;
    public static final int notification_template_lines_media = 2131361865;
    public static final int notification_template_media = 2131361866;
    public static final int notification_template_media_custom = 2131361867;
    public static final int notification_template_part_chronometer = 2131361868;
    public static final int notification_template_part_time = 2131361869;
    public static final int row_item = 2131361870;
    public static final int select_dialog_item_material = 2131361871;
    public static final int select_dialog_multichoice_material = 2131361872;
    public static final int select_dialog_singlechoice_material = 2131361873;
    /**
     * Highest value of the block: base plus 82, i.e. 2131361874, which stays well below the first
     * ID in Menu2 (2131427328), so layout and menu values do not collide.
     */
    public static final int support_simple_spinner_dropdown_item = 2131361874;
}
