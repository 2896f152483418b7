package com.telvetec.appsdk;

/**
 * Each constant is an Android resource ID, not image data. Pass it to calls such as
 * Resources.getDrawable or ImageView.setImageResource. An ID packs a package byte, a type byte and
 * a 16-bit entry index as 0xPPTTEEEE. For example, 2130837504 = 0x7F020000 gives package 0x7F,
 * type 0x02 and entry 0. Every value in this class shares the high half 0x7F02, so entry index =
 * value - 2130837504. Passing one of these IDs to a lookup for another type, such as getString,
 * makes Resources throw NotFoundException.
 */
public final class R$drawable {
    /**
     * The fields are static final int compile-time constants, so javac copies each value into
     * every class that reads it. If a number here changes, every class that uses it must be
     * recompiled, or it keeps the old number and points at the wrong entry. Because they are
     * constants, they can also serve as switch case labels.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
    public static final int abc_btn_borderless_material = 2130837505;
    public static final int abc_btn_check_material = 2130837506;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
    public static final int abc_btn_default_mtrl_shape = 2130837509;
    public static final int abc_btn_radio_material = 2130837510;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
    public static final int abc_cab_background_internal_bg = 2130837517;
    public static final int abc_cab_background_top_material = 2130837518;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
    public static final int abc_dialog_material_background_dark = 2130837520;
    public static final int abc_dialog_material_background_light = 2130837521;
    public static final int abc_edit_text_material = 2130837522;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
    public static final int abc_ic_clear_mtrl_alpha = 2130837524;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
    public static final int abc_item_background_holo_dark = 2130837535;
    public static final int abc_item_background_holo_light = 2130837536;
    public static final int abc_list_divider_mtrl_alpha = 2130837537;
    public static final int abc_list_focused_holo = 2130837538;
    public static final int abc_list_longpressed_holo = 2130837539;
    public static final int abc_list_pressed_holo_dark = 2130837540;
    public static final int abc_list_pressed_holo_light = 2130837541;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
    public static final int abc_list_selector_background_transition_holo_light = 2130837543;
    public static final int abc_list_selector_disabled_holo_dark = 2130837544;
    public static final int abc_list_selector_disabled_holo_light = 2130837545;
    public static final int abc_list_selector_holo_dark = 2130837546;
    public static final int abc_list_selector_holo_light = 2130837547;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
    public static final int abc_popup_background_mtrl_mult = 2130837549;
    public static final int abc_ratingbar_full_material = 2130837550;
    public static final int abc_spinner_mtrl_am_alpha = 2130837551;
    public static final int abc_spinner_textfield_background_material = 2130837552;
    public static final int abc_switch_thumb_material = 2130837553;
    public static final int abc_switch_track_mtrl_alpha = 2130837554;
    public static final int abc_tab_indicator_material = 2130837555;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
    public static final int abc_text_cursor_mtrl_alpha = 2130837557;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
    public static final int abc_textfield_default_mtrl_alpha = 2130837559;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_material = 2130837562;
    /**
     * Numbering jumps here from entry 58 (2130837562) to entry 63 (2130837567), so the IDs are not
     * contiguous. Never compute one drawable's ID by adding an offset to another's; always use the
     * named constant.
     */
    public static final int bar_style = 2130837567;
    public static final int bg_dialog_selector = 2130837568;
    public static final int bg_progress_dialog_rect = 2130837569;
    public static final int bg_white_rectangle = 2130837570;
    /**
     * Another jump, to entry 86 (2130837590 - 2130837504 = 86). The fields are sorted by name, and
     * the gaps show that list position and value are unrelated.
     */
    public static final int button_shadow = 2130837590;
    public static final int button_shadow_press = 2130837591;
    public static final int pop_bg_all_normal = 2130837685;
    /**
     * Lookups by name, such as Resources.getIdentifier("ssdk_logo", "drawable", packageName),
     * return the same number as the field. Renaming a field without renaming the resource it
     * stands for breaks code that finds resources by their text name.
     */
    public static final int ssdk_auth_title_back = 2130837691;
    public static final int ssdk_back_arr = 2130837692;
    public static final int ssdk_logo = 2130837693;
    public static final int ssdk_oks_auth_follow_cb_chd = 2130837694;
    public static final int ssdk_oks_auth_follow_cb_unc = 2130837695;
    public static final int ssdk_oks_auth_title_back = 2130837696;
    public static final int ssdk_oks_blue_point = 2130837697;
    public static final int ssdk_oks_btn_back_nor = 2130837698;
    public static final int ssdk_oks_classic_platform_corners_bg = 2130837699;
    public static final int ssdk_oks_edittext_back = 2130837700;
    public static final int ssdk_oks_img_cancel = 2130837701;
    public static final int ssdk_oks_light_blue_point = 2130837702;
    public static final int ssdk_oks_logo_alipay = 2130837703;
    public static final int ssdk_oks_logo_bluetooth = 2130837704;
    public static final int ssdk_oks_logo_douban = 2130837705;
    public static final int ssdk_oks_logo_dropbox = 2130837706;
    public static final int ssdk_oks_logo_email = 2130837707;
    public static final int ssdk_oks_logo_evernote = 2130837708;
    public static final int ssdk_oks_logo_facebook = 2130837709;
    public static final int ssdk_oks_logo_facebookmessenger = 2130837710;
    public static final int ssdk_oks_logo_flickr = 2130837711;
    public static final int ssdk_oks_logo_foursquare = 2130837712;
    public static final int ssdk_oks_logo_googleplus = 2130837713;
    public static final int ssdk_oks_logo_instagram = 2130837714;
    public static final int ssdk_oks_logo_instapaper = 2130837715;
    public static final int ssdk_oks_logo_kaixin = 2130837716;
    public static final int ssdk_oks_logo_kakaostory = 2130837717;
    public static final int ssdk_oks_logo_kakaotalk = 2130837718;
    public static final int ssdk_oks_logo_laiwang = 2130837719;
    public static final int ssdk_oks_logo_laiwangmoments = 2130837720;
    public static final int ssdk_oks_logo_line = 2130837721;
    public static final int ssdk_oks_logo_linkedin = 2130837722;
    public static final int ssdk_oks_logo_mingdao = 2130837723;
    public static final int ssdk_oks_logo_pinterest = 2130837724;
    public static final int ssdk_oks_logo_pocket = 2130837725;
    public static final int ssdk_oks_logo_qq = 2130837726;
    public static final int ssdk_oks_logo_qzone = 2130837727;
    public static final int ssdk_oks_logo_renren = 2130837728;
    public static final int ssdk_oks_logo_shortmessage = 2130837729;
    public static final int ssdk_oks_logo_sinaweibo = 2130837730;
    public static final int ssdk_oks_logo_sohusuishenkan = 2130837731;
    public static final int ssdk_oks_logo_tencentweibo = 2130837732;
    public static final int ssdk_oks_logo_tumblr = 2130837733;
    public static final int ssdk_oks_logo_twitter = 2130837734;
    public static final int ssdk_oks_logo_vkontakte = 2130837735;
    public static final int ssdk_oks_logo_wechat = 2130837736;
    public static final int ssdk_oks_logo_wechatfavorite = 2130837737;
    public static final int ssdk_oks_logo_wechatmoments = 2130837738;
    public static final int ssdk_oks_logo_whatsapp = 2130837739;
    public static final int ssdk_oks_logo_yixin = 2130837740;
    public static final int ssdk_oks_logo_yixinmoments = 2130837741;
    public static final int ssdk_oks_logo_youdao = 2130837742;
    public static final int ssdk_oks_pin = 2130837743;
    public static final int ssdk_oks_ptr_ptr = 2130837744;
    public static final int ssdk_oks_shake_to_share_back = 2130837745;
    public static final int ssdk_oks_skyblue_actionbar_back_btn = 2130837746;
    public static final int ssdk_oks_skyblue_actionbar_ok_btn = 2130837747;
    public static final int ssdk_oks_skyblue_editpage_bg = 2130837748;
    public static final int ssdk_oks_skyblue_editpage_close = 2130837749;
    public static final int ssdk_oks_skyblue_editpage_divider = 2130837750;
    public static final int ssdk_oks_skyblue_editpage_image_bg = 2130837751;
    public static final int ssdk_oks_skyblue_editpage_image_remove = 2130837752;
    /**
     * The skyblue logos come in pairs, where the _checked ID sits one above its plain partner. For
     * example, ssdk_oks_skyblue_logo_qq is 2130837801 and ssdk_oks_skyblue_logo_qq_checked is
     * 2130837802. This holds only for the values as they stand, so pick the _checked constant by
     * name rather than by adding 1.
     */
    public static final int ssdk_oks_skyblue_logo_alipayshare = 2130837753;
    public static final int ssdk_oks_skyblue_logo_alipayshare_checked = 2130837754;
    public static final int ssdk_oks_skyblue_logo_baidutieba = 2130837755;
    public static final int ssdk_oks_skyblue_logo_baidutieba_checked = 2130837756;
    public static final int ssdk_oks_skyblue_logo_bluetooth = 2130837757;
    public static final int ssdk_oks_skyblue_logo_bluetooth_checked = 2130837758;
    public static final int ssdk_oks_skyblue_logo_douban = 2130837759;
    public static final int ssdk_oks_skyblue_logo_douban_checked = 2130837760;
    public static final int ssdk_oks_skyblue_logo_dropbox = 2130837761;
    public static final int ssdk_oks_skyblue_logo_dropbox_checked = 2130837762;
    public static final int ssdk_oks_skyblue_logo_email = 2130837763;
    public static final int ssdk_oks_skyblue_logo_email_checked = 2130837764;
    public static final int ssdk_oks_skyblue_logo_evernote = 2130837765;
    public static final int ssdk_oks_skyblue_logo_evernote_checked = 2130837766;
    public static final int ssdk_oks_skyblue_logo_facebook = 2130837767;
    public static final int ssdk_oks_skyblue_logo_facebook_checked = 2130837768;
    public static final int ssdk_oks_skyblue_logo_facebookmessenger = 2130837769;
    public static final int ssdk_oks_skyblue_logo_facebookmessenger_checked = 2130837770;
    public static final int ssdk_oks_skyblue_logo_flickr = 2130837771;
    public static final int ssdk_oks_skyblue_logo_flickr_checked = 2130837772;
    public static final int ssdk_oks_skyblue_logo_foursquare = 2130837773;
    public static final int ssdk_oks_skyblue_logo_foursquare_checked = 2130837774;
    public static final int ssdk_oks_skyblue_logo_googleplus = 2130837775;
    public static final int ssdk_oks_skyblue_logo_googleplus_checked = 2130837776;
    public static final int ssdk_oks_skyblue_logo_instagram = 2130837777;
    public static final int ssdk_oks_skyblue_logo_instagram_checked = 2130837778;
    public static final int ssdk_oks_skyblue_logo_instapaper = 2130837779;
    public static final int ssdk_oks_skyblue_logo_instapaper_checked = 2130837780;
    public static final int ssdk_oks_skyblue_logo_kaixin = 2130837781;
    public static final int ssdk_oks_skyblue_logo_kaixin_checked = 2130837782;
    public static final int ssdk_oks_skyblue_logo_kakaostory = 2130837783;
    public static final int ssdk_oks_skyblue_logo_kakaostory_checked = 2130837784;
    public static final int ssdk_oks_skyblue_logo_kakaotalk = 2130837785;
    public static final int ssdk_oks_skyblue_logo_kakaotalk_checked = 2130837786;
    public static final int ssdk_oks_skyblue_logo_laiwangmoments = 2130837787;
    public static final int ssdk_oks_skyblue_logo_laiwangmoments_checked = 2130837788;
    public static final int ssdk_oks_skyblue_logo_line = 2130837789;
    public static final int ssdk_oks_skyblue_logo_line_checked = 2130837790;
    public static final int ssdk_oks_skyblue_logo_linkedin = 2130837791;
    public static final int ssdk_oks_skyblue_logo_linkedin_checked = 2130837792;
    public static final int ssdk_oks_skyblue_logo_mingdao = 2130837793;
    public static final int ssdk_oks_skyblue_logo_mingdao_checked = 2130837794;
    public static final int ssdk_oks_skyblue_logo_neteasemicroblog = 2130837795;
    public static final int ssdk_oks_skyblue_logo_neteasemicroblog_checked = 2130837796;
    public static final int ssdk_oks_skyblue_logo_pinterest = 2130837797;
    public static final int ssdk_oks_skyblue_logo_pinterest_checked = 2130837798;
    public static final int ssdk_oks_skyblue_logo_pocket = 2130837799;
    public static final int ssdk_oks_skyblue_logo_pocket_checked = 2130837800;
    public static final int ssdk_oks_skyblue_logo_qq = 2130837801;
    public static final int ssdk_oks_skyblue_logo_qq_checked = 2130837802;
    public static final int ssdk_oks_skyblue_logo_qzone = 2130837803;
    public static final int ssdk_oks_skyblue_logo_qzone_checked = 2130837804;
    public static final int ssdk_oks_skyblue_logo_renren = 2130837805;
    public static final int ssdk_oks_skyblue_logo_renren_checked = 2130837806;
    public static final int ssdk_oks_skyblue_logo_shortmessage = 2130837807;
    public static final int ssdk_oks_skyblue_logo_shortmessage_checked = 2130837808;
    public static final int ssdk_oks_skyblue_logo_sinaweibo = 2130837809;
    public static final int ssdk_oks_skyblue_logo_sinaweibo_checked = 2130837810;
    public static final int ssdk_oks_skyblue_logo_sohumicroblog = 2130837811;
    public static final int ssdk_oks_skyblue_logo_sohumicroblog_checked = 2130837812;
    public static final int ssdk_oks_skyblue_logo_sohusuishenkan = 2130837813;
    public static final int ssdk_oks_skyblue_logo_sohusuishenkan_checked = 2130837814;
    public static final int ssdk_oks_skyblue_logo_tencentweibo = 2130837815;
    public static final int ssdk_oks_skyblue_logo_tencentweibo_checked = 2130837816;
    public static final int ssdk_oks_skyblue_logo_tumblr = 2130837817;
    public static final int ssdk_oks_skyblue_logo_tumblr_checked = 2130837818;
    public static final int ssdk_oks_skyblue_logo_twitter = 2130837819;
    public static final int ssdk_oks_skyblue_logo_twitter_checked = 2130837820;
    public static final int ssdk_oks_skyblue_logo_vkontakte = 2130837821;
    public static final int ssdk_oks_skyblue_logo_vkontakte_checked = 2130837822;
    public static final int ssdk_oks_skyblue_logo_wechat = 2130837823;
    public static final int ssdk_oks_skyblue_logo_wechat_checked = 2130837824;
    public static final int ssdk_oks_skyblue_logo_wechatfavorite = 2130837825;
    public static final int ssdk_oks_skyblue_logo_wechatfavorite_checked = 2130837826;
    public static final int ssdk_oks_skyblue_logo_wechatmoments = 2130837827;
    public static final int ssdk_oks_skyblue_logo_wechatmoments_checked = 2130837828;
    public static final int ssdk_oks_skyblue_logo_whatsapp = 2130837829;
    public static final int ssdk_oks_skyblue_logo_whatsapp_checked = 2130837830;
    public static final int ssdk_oks_skyblue_logo_yixin = 2130837831;
    public static final int ssdk_oks_skyblue_logo_yixin_checked = 2130837832;
    public static final int ssdk_oks_skyblue_logo_yixinmoments = 2130837833;
    public static final int ssdk_oks_skyblue_logo_yixinmoments_checked = 2130837834;
    public static final int ssdk_oks_skyblue_logo_youdao = 2130837835;
    public static final int ssdk_oks_skyblue_logo_youdao_checked = 2130837836;
    /**
     * These four platform entries are consecutive, 2130837837 through 2130837840, but selection
     * state comes from whichever constant the caller passes, not from the numbers.
     */
    public static final int ssdk_oks_skyblue_platform_checked = 2130837837;
    public static final int ssdk_oks_skyblue_platform_checked_disabled = 2130837838;
    public static final int ssdk_oks_skyblue_platform_list_item = 2130837839;
    public static final int ssdk_oks_skyblue_platform_list_item_selected = 2130837840;
    public static final int ssdk_oks_skyblue_platform_list_selector = 2130837841;
    public static final int ssdk_oks_title_back = 2130837842;
    public static final int ssdk_oks_title_shadow = 2130837843;
    public static final int ssdk_oks_yaoyiyao = 2130837844;
    public static final int ssdk_title_div = 2130837845;
    public static final int textview_button_rect_style_red_normal = 2130837849;
    public static final int textview_button_rect_style_red_pressed = 2130837850;
    public static final int textview_button_rect_style_red_selector = 2130837851;
    public static final int textview_button_style_white_selector = 2130837852;
    /**
     * This is the highest ID in the class: 2130837853 - 2130837504 = 349 = 0x15D. All values lie
     * between 0x7F020000 and 0x7F02015D, so they are positive and well below Integer.MAX_VALUE.
     * None is 0, which Android reserves as "no resource" (Resources.ID_NULL).
     */
    public static final int toast_bg_circle_cornor_rect = 2130837853;
}
