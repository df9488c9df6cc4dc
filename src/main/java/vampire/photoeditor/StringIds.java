/*
 * Holds 132 int constants, one per string resource name, with values running without a gap from
 * 2131623936 to 2131624067. Entries are sorted by the character codes of their names, and each
 * value is exactly one more than the one above it, so a constant's value equals 2131623936 plus
 * its position counted from zero. Code that passes one of these to a resource lookup gets whatever
 * the packaged resource table holds at that number, so the values must stay in step with that
 * table.
 */
package vampire.photoeditor;

/**
 * Defines identifiers for string resources.
 */
public final class StringIds {
    /**
     * Names starting with an uppercase letter come first because uppercase codes (65 to 90) sort
     * below the underscore (95) and the lowercase letters (97 to 122).
     */
    public final static int AdsByText = 2131623936;
    public final static int BANNER_ID = 2131623937;
    public final static int BANNER_TYPE = 2131623938;
    public final static int INTERSTIAL_ID = 2131623939;
    /**
     * _1_7 opens with an underscore because a Java identifier may not begin with a digit; the
     * underscore's code places it between the uppercase names and the lowercase ones, at
     * 2131623940.
     */
    public final static int _1_7 = 2131623940;
    /**
     * The 29 names with the abc_ prefix take 2131623941 through 2131623969 as one unbroken run.
     */
    public final static int abc_action_bar_home_description = 2131623941;
    public final static int abc_action_bar_up_description = 2131623942;
    public final static int abc_action_menu_overflow_description = 2131623943;
    public final static int abc_action_mode_done = 2131623944;
    /**
     * abc_activity_chooser_view_see_all sorts before abc_activitychooserview_choose_application
     * because, after the shared text abc_activity, the underscore (95) is lower than c (99).
     */
    public final static int abc_activity_chooser_view_see_all = 2131623945;
    public final static int abc_activitychooserview_choose_application = 2131623946;
    public final static int abc_capital_off = 2131623947;
    public final static int abc_capital_on = 2131623948;
    public final static int abc_font_family_body_1_material = 2131623949;
    public final static int abc_font_family_body_2_material = 2131623950;
    public final static int abc_font_family_button_material = 2131623951;
    public final static int abc_font_family_caption_material = 2131623952;
    public final static int abc_font_family_display_1_material = 2131623953;
    public final static int abc_font_family_display_2_material = 2131623954;
    public final static int abc_font_family_display_3_material = 2131623955;
    public final static int abc_font_family_display_4_material = 2131623956;
    public final static int abc_font_family_headline_material = 2131623957;
    public final static int abc_font_family_menu_material = 2131623958;
    public final static int abc_font_family_subhead_material = 2131623959;
    public final static int abc_font_family_title_material = 2131623960;
    /**
     * abc_search_hint comes before the abc_searchview_ names for the same reason: the underscore
     * after abc_search has a lower code than v.
     */
    public final static int abc_search_hint = 2131623961;
    public final static int abc_searchview_description_clear = 2131623962;
    public final static int abc_searchview_description_query = 2131623963;
    public final static int abc_searchview_description_search = 2131623964;
    public final static int abc_searchview_description_submit = 2131623965;
    public final static int abc_searchview_description_voice = 2131623966;
    public final static int abc_shareactionprovider_share_with = 2131623967;
    public final static int abc_shareactionprovider_share_with_application = 2131623968;
    public final static int abc_toolbar_collapse_description = 2131623969;
    /**
     * Worked check: accept is at position 34 counted from zero, and 2131623936 plus 34 gives
     * 2131623970.
     */
    public final static int accept = 2131623970;
    public final static int action = 2131623971;
    public final static int animal = 2131623972;
    public final static int app_name = 2131623973;
    /**
     * app_name precedes appbar_scrolling_view_behavior because the underscore (95) sorts below b
     * (98).
     */
    public final static int appbar_scrolling_view_behavior = 2131623974;
    public final static int bird = 2131623975;
    public final static int bottom_sheet_behavior = 2131623976;
    public final static int camera = 2131623977;
    public final static int cancelled = 2131623978;
    public final static int character_counter_pattern = 2131623979;
    public final static int color = 2131623980;
    /**
     * The 17 names beginning with common_ hold 2131623981 through 2131623997 in one run.
     */
    public final static int common_google_play_services_enable_button = 2131623981;
    public final static int common_google_play_services_enable_text = 2131623982;
    public final static int common_google_play_services_enable_title = 2131623983;
    public final static int common_google_play_services_install_button = 2131623984;
    public final static int common_google_play_services_install_text = 2131623985;
    public final static int common_google_play_services_install_title = 2131623986;
    public final static int common_google_play_services_notification_ticker = 2131623987;
    public final static int common_google_play_services_unknown_issue = 2131623988;
    public final static int common_google_play_services_unsupported_text = 2131623989;
    public final static int common_google_play_services_update_button = 2131623990;
    public final static int common_google_play_services_update_text = 2131623991;
    public final static int common_google_play_services_update_title = 2131623992;
    public final static int common_google_play_services_updating_text = 2131623993;
    public final static int common_google_play_services_wear_update_text = 2131623994;
    public final static int common_open_on_phone = 2131623995;
    public final static int common_signin_button_text = 2131623996;
    /**
     * A name that is a prefix of another sorts first, so common_signin_button_text (2131623996)
     * precedes common_signin_button_text_long (2131623997).
     */
    public final static int common_signin_button_text_long = 2131623997;
    public final static int create_calendar_message = 2131623998;
    public final static int create_calendar_title = 2131623999;
    /**
     * create_calendar_title sorts before creation because, after the shared creat, the e of create
     * is lower than the i of creation.
     */
    public final static int creation = 2131624000;
    public final static int crop_image_activity_title = 2131624001;
    public final static int crop_image_menu_crop = 2131624002;
    public final static int crop_image_menu_rotate_left = 2131624003;
    public final static int crop_image_menu_rotate_right = 2131624004;
    /**
     * The four debug_menu_ names run from 2131624005 to 2131624008; debug_menu_title precedes
     * debug_menu_troubleshooting because i is below r.
     */
    public final static int debug_menu_ad_information = 2131624005;
    public final static int debug_menu_creative_preview = 2131624006;
    public final static int debug_menu_title = 2131624007;
    public final static int debug_menu_troubleshooting = 2131624008;
    public final static int decline = 2131624009;
    public final static int do_not_show_again = 2131624010;
    public final static int ears = 2131624011;
    public final static int effect = 2131624012;
    public final static int effect_parameter_bundle_name = 2131624013;
    public final static int error = 2131624014;
    public final static int error_img_not_found = 2131624015;
    public final static int error_not_applied = 2131624016;
    public final static int error_space = 2131624017;
    public final static int error_went_wrong = 2131624018;
    public final static int eyes = 2131624019;
    public final static int face = 2131624020;
    public final static int gallery = 2131624021;
    public final static int hint_addtext = 2131624022;
    public final static int horn = 2131624023;
    public final static int mask = 2131624024;
    public final static int more_apps = 2131624025;
    public final static int mouth = 2131624026;
    public final static int movie = 2131624027;
    /**
     * msg_not_saved, msg_not_setwallpaper and msg_not_shared are ordered by the letter after
     * msg_not_s: a, then e, then h.
     */
    public final static int msg_not_saved = 2131624028;
    public final static int msg_not_setwallpaper = 2131624029;
    public final static int msg_not_shared = 2131624030;
    public final static int msg_save_image = 2131624031;
    public final static int msg_set_wallpaper = 2131624032;
    public final static int my_creation = 2131624033;
    /**
     * native_confirmationtitle comes before native_confirmmessage because, after native_confirm, a
     * is below m.
     */
    public final static int native_confirmationtitle = 2131624034;
    public final static int native_confirmmessage = 2131624035;
    public final static int native_deletemessage = 2131624036;
    public final static int native_savemessage = 2131624037;
    public final static int native_wallpapermessage = 2131624038;
    public final static int no_image_saved = 2131624039;
    public final static int password_toggle_content_description = 2131624040;
    /**
     * path_password_eye and its two longer forms come before path_password_strike_through because
     * e is below s, and the whole path_ group precedes pattern because h is below t.
     */
    public final static int path_password_eye = 2131624041;
    public final static int path_password_eye_mask_strike_through = 2131624042;
    public final static int path_password_eye_mask_visible = 2131624043;
    public final static int path_password_strike_through = 2131624044;
    public final static int pattern = 2131624045;
    public final static int permission_not_granted = 2131624046;
    public final static int pick_image_intent_chooser_title = 2131624047;
    /**
     * Worked check near the end: privacy_policy is at position 112, so 2131623936 plus 112 gives
     * 2131624048.
     */
    public final static int privacy_policy = 2131624048;
    public final static int privacy_url = 2131624049;
    public final static int rate_now = 2131624050;
    public final static int runtime_permission_msg = 2131624051;
    public final static int save = 2131624052;
    public final static int scary = 2131624053;
    public final static int search_menu_title = 2131624054;
    public final static int selected_count = 2131624055;
    public final static int setting = 2131624056;
    public final static int share = 2131624057;
    public final static int status_bar_notification_info_overflow = 2131624058;
    public final static int sticker = 2131624059;
    public final static int store_picture_message = 2131624060;
    public final static int store_picture_title = 2131624061;
    public final static int style = 2131624062;
    public final static int success = 2131624063;
    public final static int tattoo = 2131624064;
    public final static int teeth = 2131624065;
    public final static int text = 2131624066;
    /**
     * wallpaper is the last entry, at position 131, so 2131623936 plus 131 gives 2131624067;
     * keeping the layout sorted and gapless after adding a name would shift every value sorted
     * after it.
     */
    public final static int wallpaper = 2131624067;
}
