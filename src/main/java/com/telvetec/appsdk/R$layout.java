package com.telvetec.appsdk;

/**
 * Layout resource IDs in the Android 0xPPTTEEEE form: package 0x7F, type 0x03, then the entry
 * index. For example, 2130903040 is 0x7F030000 (entry 0) and 2130903143 is 0x7F030067 (entry 103).
 * Each value must match the app's resource table, or inflating by this ID loads another layout or
 * fails.
 */
public final class R$layout {
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_material = 2130903049;
    public static final int abc_dialog_title_material = 2130903050;
    public static final int abc_expanded_menu_layout = 2130903051;
    public static final int abc_list_menu_item_checkbox = 2130903052;
    public static final int abc_list_menu_item_icon = 2130903053;
    public static final int abc_list_menu_item_layout = 2130903054;
    public static final int abc_list_menu_item_radio = 2130903055;
    public static final int abc_popup_menu_item_layout = 2130903056;
    public static final int abc_screen_content_include = 2130903057;
    public static final int abc_screen_simple = 2130903058;
    public static final int abc_screen_simple_overlay_action_mode = 2130903059;
    public static final int abc_screen_toolbar = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    public static final int abc_select_dialog_material = 2130903063;
    public static final int abc_simple_dropdown_hint = 2130903064;
    /**
     * These two are left blank and assigned in the static block, so they are not compile-time
     * constants. Other classes read them at run time instead of inlining them, and they cannot
     * serve as case labels or annotation values.
     */
    public static final int dialog_confirm;
    public static final int dialog_process;
    public static final int dialog_confirm_title = 2130903091;
    public static final int dialog_content_divider_hor = 2130903092;
    public static final int dialog_content_divider_ver = 2130903093;
    public static final int dialog_normal = 2130903094;
    public static final int dialog_title_content_divider = 2130903096;
    public static final int layout_toast_with_two_text = 2130903126;
    public static final int select_dialog_item_material = 2130903134;
    public static final int select_dialog_multichoice_material = 2130903135;
    public static final int select_dialog_singlechoice_material = 2130903136;
    public static final int ssdk_oks_skyblue_editpage = 2130903137;
    public static final int ssdk_oks_skyblue_editpage_at_layout = 2130903138;
    public static final int ssdk_oks_skyblue_editpage_inc_image_layout = 2130903139;
    public static final int ssdk_oks_skyblue_share_actionbar = 2130903140;
    public static final int ssdk_oks_skyblue_share_platform_list = 2130903141;
    public static final int ssdk_oks_skyblue_share_platform_list_item = 2130903142;
    public static final int support_simple_spinner_dropdown_item = 2130903143;

    static {
        // Each blank final must be assigned exactly once here, or compilation fails. 2130903090 is
        // 0x7F030032, entry 50.
        dialog_confirm = 2130903090;
        dialog_process = 2130903095;
    }
}
