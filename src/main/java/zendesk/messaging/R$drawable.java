/*
 * Maps drawable names to fixed int identifiers that code can hand to Android resource lookups such
 * as Resources.getDrawable. Every value shares the upper half 0x7f08, and values rise strictly in
 * the alphabetical order of the names, so no two fields share an identifier. Most fields are
 * compile-time constants. Seventeen of the zui_ fields are blank finals filled in by the static
 * block, so other classes read those at run time once this class is initialized. The class has no
 * methods and no state beyond these fields, and nothing needs to be called in any order.
 */
package zendesk.messaging;

/**
 * Final, with no constructor shown, so the class serves only as a holder of static ints. Each
 * value must match an entry in the resource table packaged with the app. Changing a number here
 * makes lookups return a different drawable or throw Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * The abc_ entries run without a break from 0x7f08000c to 0x7f080061, one step per name in
     * alphabetical order. For example, abc_btn_check_material is 0x7f08000f and the next name,
     * abc_btn_check_material_anim, is 0x7f080010.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000c;
    public static final int abc_action_bar_item_background_material = 0x7f08000d;
    public static final int abc_btn_borderless_material = 0x7f08000e;
    public static final int abc_btn_check_material = 0x7f08000f;
    public static final int abc_btn_check_material_anim = 0x7f080010;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080011;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080012;
    public static final int abc_btn_colored_material = 0x7f080013;
    public static final int abc_btn_default_mtrl_shape = 0x7f080014;
    public static final int abc_btn_radio_material = 0x7f080015;
    public static final int abc_btn_radio_material_anim = 0x7f080016;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080017;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080018;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080019;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001a;
    public static final int abc_cab_background_internal_bg = 0x7f08001b;
    public static final int abc_cab_background_top_material = 0x7f08001c;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001d;
    public static final int abc_control_background_material = 0x7f08001e;
    public static final int abc_dialog_material_background = 0x7f08001f;
    public static final int abc_edit_text_material = 0x7f080020;
    public static final int abc_ic_ab_back_material = 0x7f080021;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080022;
    public static final int abc_ic_clear_material = 0x7f080023;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_go_search_api_material = 0x7f080025;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080026;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080027;
    public static final int abc_ic_menu_overflow_material = 0x7f080028;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080029;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002a;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002b;
    public static final int abc_ic_search_api_material = 0x7f08002c;
    public static final int abc_ic_star_black_16dp = 0x7f08002d;
    public static final int abc_ic_star_black_36dp = 0x7f08002e;
    public static final int abc_ic_star_black_48dp = 0x7f08002f;
    public static final int abc_ic_star_half_black_16dp = 0x7f080030;
    public static final int abc_ic_star_half_black_36dp = 0x7f080031;
    public static final int abc_ic_star_half_black_48dp = 0x7f080032;
    public static final int abc_ic_voice_search_api_material = 0x7f080033;
    public static final int abc_item_background_holo_dark = 0x7f080034;
    public static final int abc_item_background_holo_light = 0x7f080035;
    public static final int abc_list_divider_material = 0x7f080036;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080037;
    public static final int abc_list_focused_holo = 0x7f080038;
    public static final int abc_list_longpressed_holo = 0x7f080039;
    public static final int abc_list_pressed_holo_dark = 0x7f08003a;
    public static final int abc_list_pressed_holo_light = 0x7f08003b;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;
    public static final int abc_list_selector_holo_dark = 0x7f080040;
    public static final int abc_list_selector_holo_light = 0x7f080041;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;
    public static final int abc_popup_background_mtrl_mult = 0x7f080043;
    public static final int abc_ratingbar_indicator_material = 0x7f080044;
    public static final int abc_ratingbar_material = 0x7f080045;
    public static final int abc_ratingbar_small_material = 0x7f080046;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_seekbar_thumb_material = 0x7f08004c;
    public static final int abc_seekbar_tick_mark_material = 0x7f08004d;
    public static final int abc_seekbar_track_material = 0x7f08004e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;
    public static final int abc_spinner_textfield_background_material = 0x7f080050;
    public static final int abc_switch_thumb_material = 0x7f080051;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080052;
    public static final int abc_tab_indicator_material = 0x7f080053;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080054;
    public static final int abc_text_cursor_material = 0x7f080055;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080056;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080057;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080058;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080059;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005a;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005f;
    public static final int abc_textfield_search_material = 0x7f080060;
    /**
     * Last of the abc_ run. The next field jumps from 0x7f080061 to 0x7f080064, so lookups of
     * 0x7f080062 or 0x7f080063 match no field in this class.
     */
    public static final int abc_vector_test = 0x7f080061;
    public static final int avd_hide_password = 0x7f080064;
    public static final int avd_show_password = 0x7f080065;
    /**
     * The belvedere_ values 0x7f080067 to 0x7f080071 skip 0x7f080066, which sits between
     * avd_show_password and this entry. Ordering by name still holds across the gap.
     */
    public static final int belvedere_fam_icon_add = 0x7f080067;
    public static final int belvedere_ic_camera = 0x7f080068;
    public static final int belvedere_ic_camera_black = 0x7f080069;
    public static final int belvedere_ic_check_bg = 0x7f08006a;
    public static final int belvedere_ic_check_circle = 0x7f08006b;
    public static final int belvedere_ic_close = 0x7f08006c;
    public static final int belvedere_ic_collections = 0x7f08006d;
    public static final int belvedere_ic_file = 0x7f08006e;
    public static final int belvedere_ic_image = 0x7f08006f;
    public static final int belvedere_round_corner_background = 0x7f080070;
    public static final int belvedere_toolbar_shadow = 0x7f080071;
    /**
     * The btn_ block starts at 0x7f08007c after a gap of ten values following 0x7f080071. Its
     * eight entries are consecutive up to 0x7f080083.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08007c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08007e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007f;
    public static final int btn_radio_off_mtrl = 0x7f080080;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080081;
    public static final int btn_radio_on_mtrl = 0x7f080082;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080083;
    /**
     * The design_ entries occupy 0x7f0800b8 through 0x7f0800bd. As with every constant initializer
     * here, callers in other classes may inline these values, so editing one requires recompiling
     * those callers too.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800b8;
    public static final int design_fab_background = 0x7f0800b9;
    public static final int design_ic_visibility = 0x7f0800ba;
    public static final int design_ic_visibility_off = 0x7f0800bb;
    public static final int design_password_eye = 0x7f0800bc;
    public static final int design_snackbar_background = 0x7f0800bd;
    /**
     * Four consecutive values, 0x7f0800ee to 0x7f0800f1, after a gap that follows
     * design_snackbar_background.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0800ee;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800ef;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800f0;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800f1;
    /**
     * Seven consecutive values, 0x7f08010d to 0x7f080113, in the alphabetical order of the names.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f08010d;
    public static final int material_ic_clear_black_24dp = 0x7f08010e;
    public static final int material_ic_edit_black_24dp = 0x7f08010f;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080110;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080111;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080112;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080113;
    /**
     * The mtrl_ entries continue without a gap into navigation_empty_icon and the notification
     * entries, covering 0x7f08011a to 0x7f08012f.
     */
    public static final int mtrl_dialog_background = 0x7f08011a;
    public static final int mtrl_dropdown_arrow = 0x7f08011b;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08011c;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08011d;
    public static final int mtrl_ic_cancel = 0x7f08011e;
    public static final int mtrl_ic_error = 0x7f08011f;
    public static final int mtrl_popupmenu_background = 0x7f080120;
    public static final int mtrl_popupmenu_background_dark = 0x7f080121;
    public static final int mtrl_tabs_default_indicator = 0x7f080122;
    public static final int navigation_empty_icon = 0x7f080123;
    /**
     * Eleven consecutive identifiers through notify_panel_notification_icon_bg at 0x7f08012f. They
     * still sort by name, because notify_ follows notification_.
     */
    public static final int notification_action_background = 0x7f080124;
    public static final int notification_bg = 0x7f080125;
    public static final int notification_bg_low = 0x7f080126;
    public static final int notification_bg_low_normal = 0x7f080127;
    public static final int notification_bg_low_pressed = 0x7f080128;
    public static final int notification_bg_normal = 0x7f080129;
    public static final int notification_bg_normal_pressed = 0x7f08012a;
    public static final int notification_icon_background = 0x7f08012b;
    public static final int notification_template_icon_bg = 0x7f08012c;
    public static final int notification_template_icon_low_bg = 0x7f08012d;
    public static final int notification_tile_bg = 0x7f08012e;
    public static final int notify_panel_notification_icon_bg = 0x7f08012f;
    /**
     * The test_ and tooltip_ entries take 0x7f080158 to 0x7f08015a. The gap after 0x7f08012f means
     * values in between match nothing here.
     */
    public static final int test_custom_background = 0x7f080158;
    public static final int tooltip_frame_dark = 0x7f080159;
    public static final int tooltip_frame_light = 0x7f08015a;
    /**
     * The first blank final. Java requires it to be assigned exactly once in the static block, so
     * it cannot appear as a switch case label or an annotation value. A read from another class
     * also triggers this class's initialization.
     */
    public static final int zui_avatar_bot_default;
    /**
     * A constant declared between blank finals. The zui_ identifiers form one unbroken run from
     * 0x7f080186 to 0x7f0801a4, whichever form each field uses. This one fills 0x7f080187, between
     * zui_avatar_bot_default and zui_background_agent_cell.
     */
    public static final int zui_avd_typing_indicator = 0x7f080187;
    public static final int zui_background_agent_cell;
    public static final int zui_background_attachments_indicator_counter = 0x7f080189;
    public static final int zui_background_cell_errored;
    public static final int zui_background_cell_file;
    public static final int zui_background_cell_options_content;
    public static final int zui_background_cell_options_footer;
    /**
     * The composer entries alternate between the two forms. Disabled is a constant at 0x7f08018e,
     * inactive is set in the static block to 0x7f08018f, pressed is a constant at 0x7f080190, and
     * selected is set in the block to 0x7f080191.
     */
    public static final int zui_background_composer_disabled = 0x7f08018e;
    public static final int zui_background_composer_inactive;
    public static final int zui_background_composer_pressed = 0x7f080190;
    public static final int zui_background_composer_selected;
    public static final int zui_background_end_user_cell;
    public static final int zui_background_progressbar = 0x7f080193;
    public static final int zui_background_response_option;
    public static final int zui_background_response_option_selected;
    public static final int zui_background_supplementary_label = 0x7f080196;
    public static final int zui_background_typing_indicator_dot = 0x7f080197;
    public static final int zui_cell_option_background = 0x7f080198;
    public static final int zui_composer = 0x7f080199;
    public static final int zui_ic_article = 0x7f08019a;
    public static final int zui_ic_attach_file = 0x7f08019b;
    public static final int zui_ic_back = 0x7f08019c;
    public static final int zui_ic_default_avatar_16;
    public static final int zui_ic_insert_drive_file;
    public static final int zui_ic_send = 0x7f08019f;
    public static final int zui_ic_status_fail;
    public static final int zui_ic_status_pending;
    public static final int zui_ic_status_sent;
    public static final int zui_shadow_toolbar = 0x7f0801a3;
    /**
     * The last and highest identifier, 0x7f0801a4, assigned in the static block. A new blank final
     * declared here must also get an assignment there, or compilation fails.
     */
    public static final int zui_view_stacked_response_options_divider;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each assignment supplies the identifier that name order would give. For example,
        // 0x7f080186 comes just before zui_avd_typing_indicator's 0x7f080187. The block runs once,
        // when the class is initialized, before any read of these fields completes.
        zui_avatar_bot_default = 0x7f080186;
        zui_background_agent_cell = 0x7f080188;
        zui_background_cell_errored = 0x7f08018a;
        zui_background_cell_file = 0x7f08018b;
        zui_background_cell_options_content = 0x7f08018c;
        zui_background_cell_options_footer = 0x7f08018d;
        // Fills the gap between the constants zui_background_composer_disabled (0x7f08018e) and
        // zui_background_composer_pressed (0x7f080190).
        zui_background_composer_inactive = 0x7f08018f;
        zui_background_composer_selected = 0x7f080191;
        zui_background_end_user_cell = 0x7f080192;
        zui_background_response_option = 0x7f080194;
        zui_background_response_option_selected = 0x7f080195;
        // Assignments 0x7f08019d and 0x7f08019e sit between zui_ic_back at 0x7f08019c and
        // zui_ic_send at 0x7f08019f.
        zui_ic_default_avatar_16 = 0x7f08019d;
        zui_ic_insert_drive_file = 0x7f08019e;
        // The three status identifiers, 0x7f0801a0 to 0x7f0801a2, are consecutive and end just
        // before zui_shadow_toolbar at 0x7f0801a3.
        zui_ic_status_fail = 0x7f0801a0;
        zui_ic_status_pending = 0x7f0801a1;
        zui_ic_status_sent = 0x7f0801a2;
        // Skips 0x7f0801a3, which zui_shadow_toolbar holds as a constant. Assigning any value
        // already used by another field would give two names for one drawable.
        zui_view_stacked_response_options_divider = 0x7f0801a4;
    }
}
