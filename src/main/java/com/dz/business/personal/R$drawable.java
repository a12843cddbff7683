/*
 * Maps drawable resource names to the int IDs that Android APIs taking a drawable ID accept, as
 * static final constants in one holder class. Most fields get their value in the declaration,
 * while seventeen are declared blank and assigned in the static block near the end. The difference
 * changes how callers bind to each value, as the comments on those fields explain. Nothing here
 * holds state that changes after class initialization, and the private constructor leaves the
 * class as a namespace only.
 */
package com.dz.business.personal;

/**
 * Final with a private constructor, so it is neither subclassed nor instantiated; callers only
 * read its static fields, e.g. R$drawable.push. The '$' in the name is a legal Java identifier
 * character.
 */
public final class R$drawable {
    /**
     * Every field initialized on its own declaration line, like this one, is a constant variable
     * under the Java language rules. Classes that read it get the number copied into their
     * bytecode at compile time, so changing a value here has no effect on them until they are
     * recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    public static final int abc_btn_check_material = 2131230764;
    public static final int abc_btn_check_material_anim = 2131230765;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static final int abc_btn_colored_material = 2131230768;
    public static final int abc_btn_default_mtrl_shape = 2131230769;
    public static final int abc_btn_radio_material = 2131230770;
    public static final int abc_btn_radio_material_anim = 2131230771;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static final int abc_cab_background_internal_bg = 2131230776;
    public static final int abc_cab_background_top_material = 2131230777;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static final int abc_control_background_material = 2131230779;
    public static final int abc_dialog_material_background = 2131230780;
    public static final int abc_edit_text_material = 2131230781;
    public static final int abc_ic_ab_back_material = 2131230782;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static final int abc_ic_clear_material = 2131230784;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static final int abc_ic_go_search_api_material = 2131230786;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static final int abc_ic_menu_overflow_material = 2131230789;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static final int abc_ic_search_api_material = 2131230793;
    public static final int abc_ic_voice_search_api_material = 2131230794;
    public static final int abc_item_background_holo_dark = 2131230795;
    public static final int abc_item_background_holo_light = 2131230796;
    public static final int abc_list_divider_material = 2131230797;
    public static final int abc_list_divider_mtrl_alpha = 2131230798;
    public static final int abc_list_focused_holo = 2131230799;
    public static final int abc_list_longpressed_holo = 2131230800;
    public static final int abc_list_pressed_holo_dark = 2131230801;
    public static final int abc_list_pressed_holo_light = 2131230802;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static final int abc_list_selector_background_transition_holo_light = 2131230804;
    public static final int abc_list_selector_disabled_holo_dark = 2131230805;
    public static final int abc_list_selector_disabled_holo_light = 2131230806;
    public static final int abc_list_selector_holo_dark = 2131230807;
    public static final int abc_list_selector_holo_light = 2131230808;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static final int abc_popup_background_mtrl_mult = 2131230810;
    public static final int abc_ratingbar_indicator_material = 2131230811;
    public static final int abc_ratingbar_material = 2131230812;
    public static final int abc_ratingbar_small_material = 2131230813;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static final int abc_seekbar_thumb_material = 2131230819;
    public static final int abc_seekbar_tick_mark_material = 2131230820;
    public static final int abc_seekbar_track_material = 2131230821;
    public static final int abc_spinner_mtrl_am_alpha = 2131230822;
    public static final int abc_spinner_textfield_background_material = 2131230823;
    public static final int abc_star_black_48dp = 2131230824;
    public static final int abc_star_half_black_48dp = 2131230825;
    public static final int abc_switch_thumb_material = 2131230826;
    public static final int abc_switch_track_mtrl_alpha = 2131230827;
    public static final int abc_tab_indicator_material = 2131230828;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static final int abc_text_cursor_material = 2131230830;
    public static final int abc_text_select_handle_left_mtrl = 2131230831;
    public static final int abc_text_select_handle_middle_mtrl = 2131230832;
    public static final int abc_text_select_handle_right_mtrl = 2131230833;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static final int abc_textfield_default_mtrl_alpha = 2131230835;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static final int abc_textfield_search_material = 2131230838;
    /**
     * Values rise down the list in step with the alphabetical order of the names: 2131230839 here,
     * then 2131230841 on the next line. Any added entry must keep a value that no other field in
     * this class already uses, since two names sharing one ID would load the same drawable.
     */
    public static final int abc_vector_test = 2131230839;
    /**
     * Names are grouped by prefix (abc_, bbase_, common_, mtrl_, personal_ and others). Only the
     * prefix order, not any declared grouping, decides where a name sits in the list.
     */
    public static final int avd_hide_password = 2131230841;
    public static final int avd_show_password = 2131230842;
    public static final int bbase_arrow_back = 2131230843;
    public static final int bbase_audio_icon = 2131230844;
    public static final int bbase_bg_adorn_round_rect = 2131230845;
    public static final int bbase_bg_book_corner_common = 2131230846;
    public static final int bbase_bg_book_corner_deleted = 2131230847;
    public static final int bbase_bg_default_book = 2131230848;
    /**
     * Declared without a value, so this is a blank final that the static block assigns exactly
     * once, to 2131230849. That slots it between bbase_bg_default_book (2131230848) and
     * bbase_crown (2131230851). The compiler rejects both a second assignment and a missing one.
     */
    public static final int bbase_bg_default_book_banner;
    /**
     * Also blank; the static block gives it 2131230850, the value right after
     * bbase_bg_default_book_banner. The two together fill the numbers skipped between 2131230848
     * and 2131230851.
     */
    public static final int bbase_bg_default_book_pendant;
    public static final int bbase_crown = 2131230851;
    public static final int bbase_ic_close_gray = 2131230852;
    /**
     * Blank final assigned 2131230853 in the static block, between bbase_ic_close_gray
     * (2131230852) and bbase_ic_dialog_close (2131230854). Because it is not a constant variable,
     * it cannot appear as a switch case label or inside an annotation value. Reading it from
     * another class also causes a field access at run time, not an inlined number.
     */
    public static final int bbase_ic_default_avatar;
    public static final int bbase_ic_dialog_close = 2131230854;
    /**
     * Blank final set to 2131230855 in the static block. A read of any blank field like this one
     * from another class triggers initialization of this class first, and the static block then
     * assigns all seventeen blank fields together.
     */
    public static final int bbase_ic_empty;
    public static final int bbase_ic_empty_book = 2131230856;
    /**
     * Blank final set to 2131230857 in the static block, keeping the ascending order between
     * 2131230856 on the line above and 2131230858 on the line below.
     */
    public static final int bbase_ic_empty_coupon;
    public static final int bbase_ic_empty_reading_record = 2131230858;
    public static final int bbase_ic_empty_search = 2131230859;
    public static final int bbase_ic_gray_dark_unchecked = 2131230860;
    public static final int bbase_ic_gray_unchecked = 2131230861;
    public static final int bbase_ic_gray_unchecked_night = 2131230862;
    public static final int bbase_ic_net_error = 2131230863;
    public static final int bbase_ic_rank_hot = 2131230864;
    public static final int bbase_ic_rank_label = 2131230865;
    public static final int bbase_ic_rank_one_icon = 2131230866;
    public static final int bbase_ic_rank_three_icon = 2131230867;
    public static final int bbase_ic_rank_two_icon = 2131230868;
    public static final int bbase_ic_red_circle_checked_icon = 2131230869;
    public static final int bbase_ic_red_circle_unchecked_icon = 2131230870;
    public static final int bbase_ic_search = 2131230871;
    public static final int bbase_ic_shaded_line = 2131230872;
    public static final int bbase_ic_shortcut1 = 2131230873;
    public static final int bbase_ic_shortcut2 = 2131230874;
    public static final int bbase_ic_shortcut3 = 2131230875;
    public static final int bbase_ic_shortcut4 = 2131230876;
    public static final int bbase_ic_shortcut5 = 2131230877;
    public static final int bbase_ic_shortcut6 = 2131230878;
    public static final int bbase_ic_shortcut7 = 2131230879;
    public static final int bbase_ic_shortcut8 = 2131230880;
    public static final int bbase_ic_white_arrow_back = 2131230881;
    public static final int bbase_ic_yellow_checked = 2131230882;
    public static final int bbase_ic_yellow_dark_checked = 2131230883;
    public static final int bbase_load_brand = 2131230884;
    public static final int bbase_selector_gear_item_bg = 2131230885;
    public static final int bbase_selector_red_check = 2131230886;
    public static final int bbase_selector_yellow_check = 2131230887;
    public static final int bbase_selector_yellow_check_night = 2131230888;
    public static final int bbase_selector_yellow_dark_check = 2131230889;
    public static final int bbase_short_play = 2131230890;
    public static final int bbase_tab_right_bg = 2131230891;
    public static final int bbase_webview_progress_bg = 2131230892;
    /**
     * Values jump from 2131230892 on the line above to 2131230894 here, and then to 2131230906 on
     * the next line. IDs in this class are ascending but not always consecutive, so code must not
     * compute one ID from another by adding an offset.
     */
    public static final int bg_code_edit_line = 2131230894;
    public static final int btn_checkbox_checked_mtrl = 2131230906;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230907;
    public static final int btn_checkbox_unchecked_mtrl = 2131230908;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230909;
    public static final int btn_radio_off_mtrl = 2131230910;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230911;
    public static final int btn_radio_on_mtrl = 2131230912;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230913;
    public static final int common_back_icon = 2131230921;
    public static final int common_gradient_btn_bkg = 2131230922;
    public static final int common_gradient_btn_bkg_disable = 2131230923;
    public static final int common_gradient_btn_bkg_enable = 2131230924;
    public static final int common_gradient_btn_bkg_press = 2131230925;
    public static final int common_input_delete_icon = 2131230926;
    public static final int common_no_more_left_icon = 2131230927;
    public static final int common_no_more_right_icon = 2131230928;
    public static final int common_pull_down_icon = 2131230929;
    /**
     * From here through the mtrl_ names the values continue ascending, e.g. 2131230930 for
     * design_fab_background, and each name maps to exactly one int.
     */
    public static final int design_fab_background = 2131230930;
    public static final int design_ic_visibility = 2131230931;
    public static final int design_ic_visibility_off = 2131230932;
    public static final int design_password_eye = 2131230933;
    public static final int design_snackbar_background = 2131230934;
    public static final int dzui_fastscroll_handle = 2131230935;
    public static final int dzui_fastscroll_handle_night = 2131230936;
    public static final int dzui_shape_dot = 2131230937;
    public static final int ic_arrow_back_black_24 = 2131231017;
    public static final int ic_call_answer = 2131231018;
    public static final int ic_call_answer_low = 2131231019;
    public static final int ic_call_answer_video = 2131231020;
    public static final int ic_call_answer_video_low = 2131231021;
    public static final int ic_call_decline = 2131231022;
    public static final int ic_call_decline_low = 2131231023;
    public static final int ic_clear_black_24 = 2131231024;
    public static final int ic_clock_black_24dp = 2131231025;
    public static final int ic_keyboard_black_24dp = 2131231026;
    public static final int ic_m3_chip_check = 2131231029;
    public static final int ic_m3_chip_checked_circle = 2131231030;
    public static final int ic_m3_chip_close = 2131231031;
    public static final int ic_mtrl_checked_circle = 2131231032;
    public static final int ic_mtrl_chip_checked_black = 2131231033;
    public static final int ic_mtrl_chip_checked_circle = 2131231034;
    public static final int ic_mtrl_chip_close_circle = 2131231035;
    public static final int ic_pulltorefresh_arrow = 2131231036;
    public static final int ic_search_black_24 = 2131231037;
    public static final int isb_indicator_rounded_corners = 2131231038;
    public static final int isb_indicator_square_corners = 2131231039;
    public static final int m3_appbar_background = 2131231040;
    public static final int m3_avd_hide_password = 2131231041;
    public static final int m3_avd_show_password = 2131231042;
    public static final int m3_password_eye = 2131231043;
    public static final int m3_popupmenu_background_overlay = 2131231044;
    public static final int m3_radiobutton_ripple = 2131231045;
    public static final int m3_selection_control_ripple = 2131231046;
    public static final int m3_tabs_background = 2131231047;
    public static final int m3_tabs_line_indicator = 2131231048;
    public static final int m3_tabs_rounded_line_indicator = 2131231049;
    public static final int m3_tabs_transparent_background = 2131231050;
    public static final int material_cursor_drawable = 2131231075;
    public static final int material_ic_calendar_black_24dp = 2131231076;
    public static final int material_ic_clear_black_24dp = 2131231077;
    public static final int material_ic_edit_black_24dp = 2131231078;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231079;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231080;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231081;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231082;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231083;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231084;
    public static final int mtrl_bottomsheet_drag_handle = 2131231085;
    public static final int mtrl_checkbox_button = 2131231086;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231087;
    public static final int mtrl_checkbox_button_icon = 2131231088;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231089;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231090;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231091;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231092;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231093;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231094;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231095;
    public static final int mtrl_dialog_background = 2131231096;
    public static final int mtrl_dropdown_arrow = 2131231097;
    public static final int mtrl_ic_arrow_drop_down = 2131231098;
    public static final int mtrl_ic_arrow_drop_up = 2131231099;
    public static final int mtrl_ic_cancel = 2131231100;
    public static final int mtrl_ic_check_mark = 2131231101;
    public static final int mtrl_ic_checkbox_checked = 2131231102;
    public static final int mtrl_ic_checkbox_unchecked = 2131231103;
    public static final int mtrl_ic_error = 2131231104;
    public static final int mtrl_ic_indeterminate = 2131231105;
    public static final int mtrl_navigation_bar_item_background = 2131231106;
    public static final int mtrl_popupmenu_background = 2131231107;
    public static final int mtrl_popupmenu_background_overlay = 2131231108;
    public static final int mtrl_switch_thumb = 2131231109;
    public static final int mtrl_switch_thumb_checked = 2131231110;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231111;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231112;
    public static final int mtrl_switch_thumb_pressed = 2131231113;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231114;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231115;
    public static final int mtrl_switch_thumb_unchecked = 2131231116;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231117;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231118;
    public static final int mtrl_switch_track = 2131231119;
    public static final int mtrl_switch_track_decoration = 2131231120;
    public static final int mtrl_tabs_default_indicator = 2131231121;
    public static final int navigation_empty_icon = 2131231122;
    public static final int notification_action_background = 2131231123;
    public static final int notification_bg = 2131231124;
    public static final int notification_bg_low = 2131231125;
    public static final int notification_bg_low_normal = 2131231126;
    public static final int notification_bg_low_pressed = 2131231127;
    public static final int notification_bg_normal = 2131231128;
    public static final int notification_bg_normal_pressed = 2131231129;
    public static final int notification_icon_background = 2131231130;
    public static final int notification_template_icon_bg = 2131231131;
    public static final int notification_template_icon_low_bg = 2131231132;
    public static final int notification_tile_bg = 2131231133;
    public static final int notify_panel_notification_icon_bg = 2131231134;
    public static final int personal_contact_information_edt_bg = 2131231135;
    /**
     * Blank final assigned 2131231136 in the static block. Its neighbor
     * personal_coupon_ic_stamp_used takes 2131231137, between personal_contact_information_edt_bg
     * (2131231135) and personal_coupon_item_bkg (2131231138).
     */
    public static final int personal_coupon_ic_stamp_expired;
    public static final int personal_coupon_ic_stamp_used;
    public static final int personal_coupon_item_bkg = 2131231138;
    public static final int personal_edt_cursor_bg = 2131231139;
    public static final int personal_ic_about_us = 2131231140;
    public static final int personal_ic_account_security = 2131231141;
    public static final int personal_ic_activity_center = 2131231142;
    public static final int personal_ic_arrow_right_grey = 2131231143;
    public static final int personal_ic_close_grey = 2131231144;
    public static final int personal_ic_coupon_records = 2131231145;
    public static final int personal_ic_customer_service = 2131231146;
    public static final int personal_ic_delete = 2131231147;
    public static final int personal_ic_guide_boy_bg = 2131231148;
    public static final int personal_ic_guide_girl_bg = 2131231149;
    public static final int personal_ic_kd_consume_records = 2131231150;
    public static final int personal_ic_kd_get_records = 2131231151;
    public static final int personal_ic_line_left = 2131231152;
    public static final int personal_ic_line_right = 2131231153;
    public static final int personal_ic_login_arrow = 2131231154;
    public static final int personal_ic_main_vip_bkg = 2131231155;
    public static final int personal_ic_reading_records = 2131231156;
    public static final int personal_ic_recharge_records = 2131231157;
    public static final int personal_ic_signin_welfare = 2131231158;
    public static final int personal_ic_switch_dot = 2131231159;
    public static final int personal_ic_system_setting = 2131231160;
    public static final int personal_ic_top_bg = 2131231161;
    public static final int personal_ic_vip_badge_glod = 2131231162;
    /**
     * Blank final set to 2131231163 in the static block, right after personal_ic_vip_badge_glod
     * (2131231162). The grey small badge on the line further down follows the same pattern with
     * 2131231165.
     */
    public static final int personal_ic_vip_badge_glod_small;
    public static final int personal_ic_vip_badge_grey = 2131231164;
    /**
     * Blank final set to 2131231165 in the static block, between personal_ic_vip_badge_grey
     * (2131231164) and personal_ic_vip_banner_bkg (2131231166).
     */
    public static final int personal_ic_vip_badge_grey_small;
    public static final int personal_ic_vip_banner_bkg = 2131231166;
    public static final int personal_ic_vip_flag_glod = 2131231167;
    public static final int personal_ic_vip_flag_grey = 2131231168;
    public static final int personal_ic_vip_not_banner_bkg = 2131231169;
    public static final int personal_login_arrow_back = 2131231170;
    public static final int personal_login_auth_bg = 2131231171;
    public static final int personal_login_editor_cursor = 2131231172;
    /**
     * Blank final set to 2131231173 in the static block. The run of login fields below is mixed:
     * some blank and assigned later, others initialized inline such as
     * personal_login_ic_login_wechat_icon (2131231178). Only the blank ones lose compile-time
     * inlining.
     */
    public static final int personal_login_honor;
    public static final int personal_login_huawei;
    /**
     * Blank final set to 2131231175 in the static block, and personal_login_ic_cb_uncheck follows
     * with 2131231176. Both therefore work in ordinary expressions but not in constant-only
     * contexts like case labels.
     */
    public static final int personal_login_ic_cb_checked;
    public static final int personal_login_ic_cb_uncheck;
    public static final int personal_login_ic_checked_orange;
    public static final int personal_login_ic_login_wechat_icon = 2131231178;
    public static final int personal_login_ic_tip_tail_up = 2131231179;
    /**
     * Blank final set to 2131231180 in the static block, filling the value skipped between
     * personal_login_ic_tip_tail_up (2131231179) and personal_login_onekey_auth_bg (2131231181).
     */
    public static final int personal_login_ic_uncheck_orange;
    public static final int personal_login_onekey_auth_bg = 2131231181;
    public static final int personal_login_onekey_login_btn_bkg = 2131231182;
    public static final int personal_login_onkey_thumb = 2131231183;
    /**
     * Blank final set to 2131231184 in the static block, between personal_login_onkey_thumb
     * (2131231183) and personal_login_top_bg (2131231185).
     */
    public static final int personal_login_phone;
    public static final int personal_login_top_bg = 2131231185;
    /**
     * Blank final set to 2131231186 in the static block, just before personal_logout_ic_warning
     * (2131231187).
     */
    public static final int personal_login_wx;
    public static final int personal_logout_ic_warning = 2131231187;
    public static final int personal_logout_logo = 2131231188;
    public static final int personal_my_account_ic_tip_tail = 2131231189;
    public static final int personal_scrollbar_vertical_thumb = 2131231190;
    public static final int personal_selector_prefer_btn_bg = 2131231191;
    public static final int personal_selector_prefer_selected_bg = 2131231192;
    public static final int personal_shape_prefer_unselected_bg = 2131231193;
    public static final int personal_upload_pictures_add_ic = 2131231194;
    /**
     * Values jump from 2131231195 here to 2131231305 on the next line. This is another place where
     * ascending order holds without consecutive numbering.
     */
    public static final int push = 2131231195;
    public static final int recharge_vip_agreement_icon_select_bg = 2131231305;
    /**
     * The last three fields keep the ascending order up to 2131231352. That is below
     * Integer.MAX_VALUE (2147483647), so every value here is a positive int.
     */
    public static final int test_level_drawable = 2131231350;
    public static final int tooltip_frame_dark = 2131231351;
    public static final int tooltip_frame_light = 2131231352;

    static {
        // Runs once, during initialization of this class, before any read of these fields from
        // another class completes. The order of the assignments does not matter, because none of
        // them reads another field.
        bbase_ic_empty = 2131230855;
        bbase_ic_empty_coupon = 2131230857;
        bbase_ic_default_avatar = 2131230853;
        bbase_bg_default_book_pendant = 2131230850;
        // Assigns the value that falls between bbase_bg_default_book (2131230848) and
        // bbase_bg_default_book_pendant (2131230850), as described at the declaration.
        bbase_bg_default_book_banner = 2131230849;
        personal_login_ic_cb_checked = 2131231175;
        personal_login_ic_cb_uncheck = 2131231176;
        personal_login_ic_checked_orange = 2131231177;
        personal_login_ic_uncheck_orange = 2131231180;
        // The two coupon stamp fields take adjacent values 2131231136 and 2131231137. Every blank
        // final declared above must be assigned in this block exactly once, or the class does not
        // compile.
        personal_coupon_ic_stamp_expired = 2131231136;
        personal_coupon_ic_stamp_used = 2131231137;
        personal_login_phone = 2131231184;
        personal_login_wx = 2131231186;
        // personal_login_huawei gets 2131231174 and personal_login_honor on the next line gets
        // 2131231173, one below it. Order of assignment here differs from declaration order, which
        // has no effect on the values.
        personal_login_huawei = 2131231174;
        personal_login_honor = 2131231173;
        // These last two assignments give the small VIP badge variants the IDs one above their
        // full-size counterparts: 2131231165 for grey next to 2131231164, and 2131231163 for glod
        // next to 2131231162.
        personal_ic_vip_badge_grey_small = 2131231165;
        personal_ic_vip_badge_glod_small = 2131231163;
    }

    /**
     * Private and empty so no instance can be created; all access goes through the static fields.
     */
    private R$drawable() {
    }
}
