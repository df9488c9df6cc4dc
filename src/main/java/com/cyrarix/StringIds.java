/*
 * Maps text names to int constants in one place, so callers can pass a name where a numeric id is
 * wanted. All members are static final ints set from literals, so the compiler inlines each value
 * into the classes that read it. A change here only takes effect in those classes after they are
 * rebuilt. The ImageSet classes in this document take their message ids from R.string, not from
 * this class.
 */
package com.cyrarix;

public final class StringIds {

    /**
     * From here down to success the values rise strictly, from 2131623941 to 2131624063, but not
     * in steps of one. A value cannot be worked out from a neighbour's, so read it from its own
     * line.
     */
    public static final int abc_action_bar_home_description = 2131623941;
    public static final int abc_action_bar_up_description = 2131623942;
    public static final int abc_action_menu_overflow_description = 2131623943;
    public static final int abc_action_mode_done = 2131623944;
    public static final int abc_activity_chooser_view_see_all = 2131623945;
    public static final int abc_activitychooserview_choose_application = 2131623946;
    public static final int abc_capital_off = 2131623947;
    public static final int abc_capital_on = 2131623948;
    public static final int abc_font_family_body_1_material = 2131623949;
    public static final int abc_font_family_body_2_material = 2131623950;
    public static final int abc_font_family_button_material = 2131623951;
    public static final int abc_font_family_caption_material = 2131623952;
    public static final int abc_font_family_display_1_material = 2131623953;
    public static final int abc_font_family_display_2_material = 2131623954;
    public static final int abc_font_family_display_3_material = 2131623955;
    public static final int abc_font_family_display_4_material = 2131623956;
    public static final int abc_font_family_headline_material = 2131623957;
    public static final int abc_font_family_menu_material = 2131623958;
    public static final int abc_font_family_subhead_material = 2131623959;
    public static final int abc_font_family_title_material = 2131623960;
    public static final int abc_search_hint = 2131623961;
    public static final int abc_searchview_description_clear = 2131623962;
    public static final int abc_searchview_description_query = 2131623963;
    public static final int abc_searchview_description_search = 2131623964;
    public static final int abc_searchview_description_submit = 2131623965;
    public static final int abc_searchview_description_voice = 2131623966;
    public static final int abc_shareactionprovider_share_with = 2131623967;
    public static final int abc_shareactionprovider_share_with_application = 2131623968;
    public static final int abc_toolbar_collapse_description = 2131623969;
    /**
     * The sequence skips here: accept is 2131623970 and app_name is 2131623973, so 2131623971 and
     * 2131623972 belong to no name in this class.
     */
    public static final int accept = 2131623970;
    public static final int app_name = 2131623973;
    public static final int appbar_scrolling_view_behavior = 2131623974;
    public static final int bottom_sheet_behavior = 2131623976;
    public static final int cancelled = 2131623978;
    public static final int character_counter_pattern = 2131623979;
    /**
     * The common_google_play_services_ names, common_open_on_phone and the two sign-in names fill
     * 2131623981 to 2131623997 with one value each and no gaps.
     */
    public static final int common_google_play_services_enable_button = 2131623981;
    public static final int common_google_play_services_enable_text = 2131623982;
    public static final int common_google_play_services_enable_title = 2131623983;
    public static final int common_google_play_services_install_button = 2131623984;
    public static final int common_google_play_services_install_text = 2131623985;
    public static final int common_google_play_services_install_title = 2131623986;
    public static final int common_google_play_services_notification_ticker = 2131623987;
    public static final int common_google_play_services_unknown_issue = 2131623988;
    public static final int common_google_play_services_unsupported_text = 2131623989;
    public static final int common_google_play_services_update_button = 2131623990;
    public static final int common_google_play_services_update_text = 2131623991;
    public static final int common_google_play_services_update_title = 2131623992;
    public static final int common_google_play_services_updating_text = 2131623993;
    public static final int common_google_play_services_wear_update_text = 2131623994;
    public static final int common_open_on_phone = 2131623995;
    public static final int common_signin_button_text = 2131623996;
    public static final int common_signin_button_text_long = 2131623997;
    public static final int create_calendar_message = 2131623998;
    public static final int create_calendar_title = 2131623999;
    /**
     * The crop_image values start at 2131624001, right after the unused 2131624000.
     */
    public static final int crop_image_activity_title = 2131624001;
    public static final int crop_image_menu_crop = 2131624002;
    public static final int crop_image_menu_rotate_left = 2131624003;
    public static final int crop_image_menu_rotate_right = 2131624004;
    public static final int debug_menu_ad_information = 2131624005;
    public static final int debug_menu_creative_preview = 2131624006;
    public static final int debug_menu_title = 2131624007;
    public static final int debug_menu_troubleshooting = 2131624008;
    public static final int decline = 2131624009;
    public static final int effect_parameter_bundle_name = 2131624013;
    public static final int error = 2131624014;
    public static final int error_img_not_found = 2131624015;
    public static final int error_not_applied = 2131624016;
    public static final int error_space = 2131624017;
    public static final int error_went_wrong = 2131624018;
    /**
     * Between error_went_wrong at 2131624018 and this line at 2131624040 lies a gap, and the msg_
     * group below fills part of it.
     */
    public static final int password_toggle_content_description = 2131624040;
    public static final int path_password_eye = 2131624041;
    public static final int path_password_eye_mask_strike_through = 2131624042;
    public static final int path_password_eye_mask_visible = 2131624043;
    public static final int path_password_strike_through = 2131624044;
    public static final int permission_not_granted = 2131624046;
    public static final int pick_image_intent_chooser_title = 2131624047;
    public static final int runtime_permission_msg = 2131624051;
    public static final int search_menu_title = 2131624054;
    public static final int status_bar_notification_info_overflow = 2131624058;
    public static final int store_picture_message = 2131624060;
    public static final int store_picture_title = 2131624061;
    /**
     * At 2131624063, success is the highest value in the class.
     */
    public static final int success = 2131624063;


    /**
     * These five values, 2131624028 to 2131624032, are listed after success and out of numeric
     * order. They fall inside the gap noted above, so they clash with no other constant here. They
     * share their names with the R.string ids that ImageSetTask uses for its save, share and
     * wallpaper messages.
     */
    public static final int msg_not_saved = 2131624028;
    public static final int msg_not_setwallpaper = 2131624029;
    public static final int msg_not_shared = 2131624030;
    public static final int msg_save_image = 2131624031;
    public static final int msg_set_wallpaper = 2131624032;

}
