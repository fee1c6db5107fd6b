/*
 * Names each drawable resource the app packages and gives it a fixed int ID of the kind Android's
 * resource calls take, such as setImageResource or getDrawable. The class holds only public static
 * final int constants. It has no methods, no instance state and no order of calls to keep. Code
 * reads a field such as R$drawable.logo and passes the int to the platform, which looks the
 * drawable up in the packaged resource table. Every value must match that table entry for entry,
 * or a lookup returns the wrong image or fails.
 */
package comm.essagechat.listing;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance carries nothing, and every use goes through the static fields. Each field is a constant
 * expression, so a value can serve as a case label in a switch over drawable IDs.
 */
public final class R$drawable {
    /**
     * IDs start here at 0x7f070006 and rise by exactly one per line in name order, so the next
     * entry is 0x7f070007. Every entry shares the upper half 0x7f07. Java copies constant int
     * fields into each class that reads them when that class is built, so changing or inserting a
     * value here leaves callers holding the old number until they are rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * The _000 and _015 suffixes sort as plain text, so these two land on adjacent IDs 0x7f07000a
     * and 0x7f07000b; each is a separate resource and neither is derived from the other.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    public static final int abc_btn_colored_material = 0x7f07000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    public static final int abc_btn_radio_material = 0x7f07000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    public static final int abc_cab_background_internal_bg = 0x7f070013;
    public static final int abc_cab_background_top_material = 0x7f070014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    public static final int abc_control_background_material = 0x7f070016;
    public static final int abc_dialog_material_background = 0x7f070017;
    public static final int abc_edit_text_material = 0x7f070018;
    public static final int abc_ic_ab_back_material = 0x7f070019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    public static final int abc_ic_clear_material = 0x7f07001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    public static final int abc_ic_go_search_api_material = 0x7f07001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    public static final int abc_ic_menu_overflow_material = 0x7f070020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_search_api_material = 0x7f070024;
    /**
     * The star icons come in three sizes, each its own entry: 16dp, 36dp and 48dp sort as text
     * into 0x7f070025, 0x7f070026 and 0x7f070027. The half-star set follows with the same three
     * sizes.
     */
    public static final int abc_ic_star_black_16dp = 0x7f070025;
    public static final int abc_ic_star_black_36dp = 0x7f070026;
    public static final int abc_ic_star_black_48dp = 0x7f070027;
    public static final int abc_ic_star_half_black_16dp = 0x7f070028;
    public static final int abc_ic_star_half_black_36dp = 0x7f070029;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
    public static final int abc_ic_voice_search_api_material = 0x7f07002b;
    /**
     * Dark and light variants sit next to each other only because their names sort together. Here
     * light is dark plus one, but code must not compute one ID from another, because adding or
     * removing any earlier name shifts every later value.
     */
    public static final int abc_item_background_holo_dark = 0x7f07002c;
    public static final int abc_item_background_holo_light = 0x7f07002d;
    public static final int abc_list_divider_material = 0x7f07002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
    public static final int abc_list_focused_holo = 0x7f070030;
    public static final int abc_list_longpressed_holo = 0x7f070031;
    public static final int abc_list_pressed_holo_dark = 0x7f070032;
    public static final int abc_list_pressed_holo_light = 0x7f070033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
    public static final int abc_list_selector_holo_dark = 0x7f070038;
    public static final int abc_list_selector_holo_light = 0x7f070039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
    public static final int abc_ratingbar_indicator_material = 0x7f07003c;
    public static final int abc_ratingbar_material = 0x7f07003d;
    public static final int abc_ratingbar_small_material = 0x7f07003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
    public static final int abc_seekbar_thumb_material = 0x7f070044;
    public static final int abc_seekbar_tick_mark_material = 0x7f070045;
    public static final int abc_seekbar_track_material = 0x7f070046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
    public static final int abc_spinner_textfield_background_material = 0x7f070048;
    public static final int abc_switch_thumb_material = 0x7f070049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
    public static final int abc_tab_indicator_material = 0x7f07004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
    public static final int abc_text_cursor_material = 0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_material = 0x7f070058;
    /**
     * This is the last abc_ entry, at 0x7f070059; the names that follow carry no shared prefix and
     * continue the count at 0x7f07005a.
     */
    public static final int abc_vector_test = 0x7f070059;
    public static final int app_launcher_bg = 0x7f07005a;
    public static final int app_launcher_icon = 0x7f07005b;
    public static final int avd_hide_password = 0x7f07005c;
    public static final int avd_show_password = 0x7f07005d;
    /**
     * The battery pair uses active and poor, while the later cpu, data, ram, torch and wifi pairs
     * use active and passive. Code that picks an ID by state has to name battery_poor, because no
     * battery_passive entry exists.
     */
    public static final int battery_active = 0x7f07005e;
    public static final int battery_poor = 0x7f07005f;
    public static final int bg_white_item_round = 0x7f070060;
    public static final int booster_selectable_bg = 0x7f070061;
    public static final int btn_cling_normal = 0x7f070062;
    public static final int btn_cling_pressed = 0x7f070063;
    public static final int button = 0x7f070064;
    public static final int button_normal = 0x7f070065;
    public static final int circle = 0x7f070066;
    public static final int circle_white = 0x7f070067;
    public static final int cling = 0x7f070068;
    public static final int cling_bleached = 0x7f070069;
    public static final int cling_button_bg = 0x7f07006a;
    /**
     * A run of entries sharing one prefix starts here and ends with the tooltip entries at
     * 0x7f070086; they form one block because the shared prefix sorts them together.
     */
    public static final int com_facebook_auth_dialog_background = 0x7f07006b;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f07006c;
    public static final int com_facebook_auth_dialog_header_background = 0x7f07006d;
    public static final int com_facebook_button_background = 0x7f07006e;
    public static final int com_facebook_button_icon = 0x7f07006f;
    public static final int com_facebook_button_icon_blue = 0x7f070070;
    public static final int com_facebook_button_icon_white = 0x7f070071;
    public static final int com_facebook_button_like_background = 0x7f070072;
    public static final int com_facebook_button_like_icon_selected = 0x7f070073;
    public static final int com_facebook_button_login_background = 0x7f070074;
    public static final int com_facebook_button_login_logo = 0x7f070075;
    public static final int com_facebook_button_login_silver_background = 0x7f070076;
    public static final int com_facebook_button_send_background = 0x7f070077;
    public static final int com_facebook_button_send_icon_blue = 0x7f070078;
    public static final int com_facebook_button_send_icon_white = 0x7f070079;
    public static final int com_facebook_close = 0x7f07007a;
    public static final int com_facebook_favicon_blue = 0x7f07007b;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f07007c;
    public static final int com_facebook_profile_picture_blank_square = 0x7f07007d;
    public static final int com_facebook_send_button_icon = 0x7f07007e;
    public static final int com_facebook_tooltip_black_background = 0x7f07007f;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f070080;
    public static final int com_facebook_tooltip_black_topnub = 0x7f070081;
    public static final int com_facebook_tooltip_black_xout = 0x7f070082;
    public static final int com_facebook_tooltip_blue_background = 0x7f070083;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f070084;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f070085;
    public static final int com_facebook_tooltip_blue_xout = 0x7f070086;
    /**
     * The common_ names follow the block above because, in ASCII order, the underscore after com
     * (0x5F) sorts before the letter m (0x6D). The com_ entries therefore end at 0x7f070086, and
     * this one takes 0x7f070087.
     */
    public static final int common_full_open_on_phone = 0x7f070087;
    /**
     * The signin_btn entries come as an icon set and a text set. Each set has dark, light and
     * disabled forms, with focused, normal and normal_background entries under dark and light.
     * That gives nine icon IDs, 0x7f070088 to 0x7f070090, and nine text IDs, 0x7f070091 to
     * 0x7f070099.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f070088;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f070089;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f07008a;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f07008b;
    public static final int common_google_signin_btn_icon_disabled = 0x7f07008c;
    public static final int common_google_signin_btn_icon_light = 0x7f07008d;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f07008e;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f07008f;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070090;
    public static final int common_google_signin_btn_text_dark = 0x7f070091;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f070092;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f070093;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f070094;
    public static final int common_google_signin_btn_text_disabled = 0x7f070095;
    public static final int common_google_signin_btn_text_light = 0x7f070096;
    public static final int common_google_signin_btn_text_light_focused = 0x7f070097;
    public static final int common_google_signin_btn_text_light_normal = 0x7f070098;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f070099;
    /**
     * The cpu pair is the first of several active/passive pairs. Within each pair, active sorts
     * first and so takes the lower ID: 0x7f07009a here against 0x7f07009b for passive.
     */
    public static final int cpu_active = 0x7f07009a;
    public static final int cpu_passive = 0x7f07009b;
    public static final int data_active = 0x7f07009c;
    public static final int data_passive = 0x7f07009d;
    /**
     * The six design_ entries run from 0x7f07009e to 0x7f0700a3. Visibility and visibility_off are
     * separate resources with their own IDs, not two states of one ID.
     */
    public static final int design_bottom_navigation_item_background = 0x7f07009e;
    public static final int design_fab_background = 0x7f07009f;
    public static final int design_ic_visibility = 0x7f0700a0;
    public static final int design_ic_visibility_off = 0x7f0700a1;
    public static final int design_password_eye = 0x7f0700a2;
    public static final int design_snackbar_background = 0x7f0700a3;
    public static final int dot_background = 0x7f0700a4;
    /**
     * The two googleg_ entries differ only by disabled versus standard; disabled sorts first, so
     * it holds 0x7f0700a5.
     */
    public static final int googleg_disabled_color_18 = 0x7f0700a5;
    public static final int googleg_standard_color_18 = 0x7f0700a6;
    public static final int gradient = 0x7f0700a7;
    public static final int hand = 0x7f0700a8;
    public static final int ic_download = 0x7f0700a9;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700aa;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700ab;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700ac;
    public static final int ic_os_notification_fallback_white_24dp = 0x7f0700ad;
    public static final int ic_whatsapp = 0x7f0700ae;
    public static final int logo = 0x7f0700af;
    /**
     * Bubble images come in large and small, each in blue and white; text order puts large before
     * small and blue before white, giving 0x7f0700b0 through 0x7f0700b3.
     */
    public static final int messenger_bubble_large_blue = 0x7f0700b0;
    public static final int messenger_bubble_large_white = 0x7f0700b1;
    public static final int messenger_bubble_small_blue = 0x7f0700b2;
    public static final int messenger_bubble_small_white = 0x7f0700b3;
    public static final int messenger_button_blue_bg_round = 0x7f0700b4;
    public static final int messenger_button_blue_bg_selector = 0x7f0700b5;
    public static final int messenger_button_send_round_shadow = 0x7f0700b6;
    public static final int messenger_button_white_bg_round = 0x7f0700b7;
    public static final int messenger_button_white_bg_selector = 0x7f0700b8;
    /**
     * The mtrl_ names follow the messenger_ block because e sorts before t. mute_icon comes next
     * at 0x7f0700bb, since t sorts before u.
     */
    public static final int mtrl_snackbar_background = 0x7f0700b9;
    public static final int mtrl_tabs_default_indicator = 0x7f0700ba;
    public static final int mute_icon = 0x7f0700bb;
    public static final int nav_allinone = 0x7f0700bc;
    public static final int nav_policy = 0x7f0700bd;
    public static final int nav_recommended_apps = 0x7f0700be;
    public static final int nav_share = 0x7f0700bf;
    public static final int nav_stickers = 0x7f0700c0;
    public static final int navigation_empty_icon = 0x7f0700c1;
    public static final int notif_icon = 0x7f0700c2;
    /**
     * Twelve notification-related entries run from here to notify_panel_notification_icon_bg,
     * covering 0x7f0700c3 to 0x7f0700ce; notify_ sorts after notification_ because i comes before
     * y.
     */
    public static final int notification_action_background = 0x7f0700c3;
    public static final int notification_bg = 0x7f0700c4;
    public static final int notification_bg_low = 0x7f0700c5;
    public static final int notification_bg_low_normal = 0x7f0700c6;
    public static final int notification_bg_low_pressed = 0x7f0700c7;
    public static final int notification_bg_normal = 0x7f0700c8;
    public static final int notification_bg_normal_pressed = 0x7f0700c9;
    public static final int notification_icon_background = 0x7f0700ca;
    public static final int notification_template_icon_bg = 0x7f0700cb;
    public static final int notification_template_icon_low_bg = 0x7f0700cc;
    public static final int notification_tile_bg = 0x7f0700cd;
    public static final int notify_panel_notification_icon_bg = 0x7f0700ce;
    public static final int popup_close = 0x7f0700cf;
    public static final int positive_button = 0x7f0700d0;
    public static final int ram_active = 0x7f0700d1;
    public static final int ram_passive = 0x7f0700d2;
    public static final int side_nav_bar = 0x7f0700d3;
    /**
     * slide_1 and slide_2 hold 0x7f0700d4 and 0x7f0700d5. The digit in each name matches the ID
     * order only while no other name sorts between them, so code that walks the slides should list
     * the constants rather than add an offset.
     */
    public static final int slide_1 = 0x7f0700d4;
    public static final int slide_2 = 0x7f0700d5;
    public static final int sound_on_icon = 0x7f0700d6;
    public static final int spring_dot_background = 0x7f0700d7;
    public static final int spring_dot_stroke_background = 0x7f0700d8;
    public static final int stickerlist_divider = 0x7f0700d9;
    public static final int tooltip_frame_dark = 0x7f0700da;
    public static final int tooltip_frame_light = 0x7f0700db;
    public static final int torch_active = 0x7f0700dc;
    public static final int torch_passive = 0x7f0700dd;
    public static final int wifi_active = 0x7f0700de;
    public static final int wifi_passive = 0x7f0700df;
    public static final int worm_dot_background = 0x7f0700e0;
    /**
     * This is the final entry, at 0x7f0700e1. With the first at 0x7f070006, the class holds 0xe1
     * minus 0x06 plus one, or 220 IDs, one per line with no gaps.
     */
    public static final int worm_dot_stroke_background = 0x7f0700e1;
}
