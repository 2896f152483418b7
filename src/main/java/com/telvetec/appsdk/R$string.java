package com.telvetec.appsdk;

/**
 * String resource IDs, all of the form 0x7F05xxxx. For example, 2131034112 is 0x7F050000 (entry 0)
 * and 2131034462 is 0x7F05015E (entry 350). Fields are ordered by name, not by ID, so neighbouring
 * fields need not hold consecutive values.
 */
public final class R$string {
    public static final int abc_action_bar_home_description = 2131034112;
    /**
     * This ID is 110 above abc_action_bar_home_description (2131034222 - 2131034112), although the
     * two are declared side by side. Never derive one ID from another by adding an offset.
     */
    public static final int abc_action_bar_home_description_format = 2131034222;
    public static final int abc_action_bar_home_subtitle_description_format = 2131034223;
    public static final int abc_action_bar_up_description = 2131034113;
    public static final int abc_action_menu_overflow_description = 2131034114;
    public static final int abc_action_mode_done = 2131034115;
    public static final int abc_activity_chooser_view_see_all = 2131034116;
    public static final int abc_activitychooserview_choose_application = 2131034117;
    public static final int abc_search_hint = 2131034224;
    public static final int abc_searchview_description_clear = 2131034118;
    public static final int abc_searchview_description_query = 2131034119;
    public static final int abc_searchview_description_search = 2131034120;
    public static final int abc_searchview_description_submit = 2131034121;
    public static final int abc_searchview_description_voice = 2131034122;
    public static final int abc_shareactionprovider_share_with = 2131034123;
    public static final int abc_shareactionprovider_share_with_application = 2131034124;
    public static final int abc_toolbar_collapse_description = 2131034225;
    public static final int app_name = 2131034241;
    public static final int dialog_cancel = 2131034283;
    public static final int dialog_login_out = 2131034284;
    public static final int dialog_ok = 2131034285;
    public static final int dialog_title = 2131034286;
    public static final int jsonDataError = 2131034333;
    public static final int loading = 2131034345;
    public static final int more = 2131034355;
    public static final int network_error = 2131034364;
    public static final int on_loading_text = 2131034371;
    public static final int ssdk_alipay = 2131034125;
    public static final int ssdk_alipay_client_inavailable = 2131034126;
    public static final int ssdk_baidutieba = 2131034424;
    public static final int ssdk_baidutieba_client_inavailable = 2131034425;
    public static final int ssdk_bluetooth = 2131034127;
    public static final int ssdk_douban = 2131034128;
    public static final int ssdk_dropbox = 2131034129;
    public static final int ssdk_email = 2131034130;
    public static final int ssdk_evernote = 2131034131;
    public static final int ssdk_facebook = 2131034132;
    public static final int ssdk_facebookmessenger = 2131034133;
    public static final int ssdk_flickr = 2131034134;
    public static final int ssdk_foursquare = 2131034135;
    /**
     * The *_client_inavailable entries have their own IDs, separate from the matching
     * platform-name entries. Changing one never changes the other.
     */
    public static final int ssdk_google_plus_client_inavailable = 2131034136;
    public static final int ssdk_googleplus = 2131034137;
    public static final int ssdk_instagram = 2131034138;
    public static final int ssdk_instagram_client_inavailable = 2131034139;
    public static final int ssdk_instapager_email_or_password_incorrect = 2131034140;
    public static final int ssdk_instapager_login_html = 2131034426;
    public static final int ssdk_instapaper = 2131034141;
    public static final int ssdk_instapaper_email = 2131034142;
    public static final int ssdk_instapaper_login = 2131034143;
    public static final int ssdk_instapaper_logining = 2131034144;
    public static final int ssdk_instapaper_pwd = 2131034145;
    public static final int ssdk_kaixin = 2131034146;
    public static final int ssdk_kakaostory = 2131034147;
    public static final int ssdk_kakaostory_client_inavailable = 2131034148;
    public static final int ssdk_kakaotalk = 2131034149;
    public static final int ssdk_kakaotalk_client_inavailable = 2131034150;
    public static final int ssdk_laiwang = 2131034151;
    public static final int ssdk_laiwang_client_inavailable = 2131034152;
    public static final int ssdk_laiwangmoments = 2131034153;
    public static final int ssdk_line = 2131034154;
    public static final int ssdk_line_client_inavailable = 2131034155;
    public static final int ssdk_linkedin = 2131034156;
    public static final int ssdk_mingdao = 2131034157;
    public static final int ssdk_mingdao_share_content = 2131034158;
    public static final int ssdk_neteasemicroblog = 2131034159;
    public static final int ssdk_oks_cancel = 2131034160;
    public static final int ssdk_oks_finish = 2131034161;
    public static final int ssdk_oks_list_friends = 2131034162;
    public static final int ssdk_oks_multi_share = 2131034163;
    public static final int ssdk_oks_pull_to_refresh = 2131034164;
    public static final int ssdk_oks_refreshing = 2131034165;
    public static final int ssdk_oks_release_to_refresh = 2131034166;
    public static final int ssdk_oks_select_a_friend = 2131034167;
    public static final int ssdk_oks_select_one_plat_at_least = 2131034168;
    public static final int ssdk_oks_shake2share = 2131034169;
    public static final int ssdk_oks_share = 2131034170;
    public static final int ssdk_oks_share_canceled = 2131034171;
    public static final int ssdk_oks_share_completed = 2131034172;
    public static final int ssdk_oks_share_failed = 2131034173;
    public static final int ssdk_oks_share_to = 2131034174;
    public static final int ssdk_oks_sharing = 2131034175;
    public static final int ssdk_pinterest = 2131034176;
    public static final int ssdk_pinterest_client_inavailable = 2131034177;
    public static final int ssdk_pocket = 2131034178;
    public static final int ssdk_qq = 2131034179;
    public static final int ssdk_qq_client_inavailable = 2131034180;
    public static final int ssdk_qzone = 2131034181;
    public static final int ssdk_renren = 2131034182;
    public static final int ssdk_share_to_baidutieba = 2131034427;
    public static final int ssdk_share_to_mingdao = 2131034183;
    public static final int ssdk_share_to_qq = 2131034184;
    public static final int ssdk_share_to_qzone = 2131034185;
    public static final int ssdk_share_to_qzone_default = 2131034186;
    public static final int ssdk_shortmessage = 2131034187;
    public static final int ssdk_sinaweibo = 2131034188;
    public static final int ssdk_sohumicroblog = 2131034189;
    public static final int ssdk_sohusuishenkan = 2131034190;
    public static final int ssdk_tencentweibo = 2131034191;
    public static final int ssdk_tumblr = 2131034192;
    public static final int ssdk_twitter = 2131034193;
    public static final int ssdk_use_login_button = 2131034194;
    public static final int ssdk_vkontakte = 2131034195;
    public static final int ssdk_website = 2131034196;
    public static final int ssdk_wechat = 2131034197;
    public static final int ssdk_wechat_client_inavailable = 2131034198;
    public static final int ssdk_wechatfavorite = 2131034199;
    public static final int ssdk_wechatmoments = 2131034200;
    public static final int ssdk_weibo_oauth_regiseter = 2131034201;
    public static final int ssdk_weibo_upload_content = 2131034202;
    public static final int ssdk_whatsapp = 2131034203;
    public static final int ssdk_whatsapp_client_inavailable = 2131034204;
    public static final int ssdk_yixin = 2131034205;
    public static final int ssdk_yixin_client_inavailable = 2131034206;
    public static final int ssdk_yixinmoments = 2131034207;
    public static final int ssdk_youdao = 2131034208;
    /**
     * These six are declared without values and filled in by the static block below. That makes
     * them ordinary static fields rather than compile-time constants, so any class using them
     * reads the current value at run time. They also cannot be used as case labels or annotation
     * arguments.
     */
    public static final int network_not_available;
    public static final int requestError;
    public static final int requestTimeOut;
    public static final int words_few_hours_ago;
    public static final int words_few_minutes_ago;
    public static final int words_right_now;

    static {
        // Every blank final above must be assigned exactly once in this block. Dropping or
        // repeating a line is a compile error, not a silent zero. The values follow the same
        // 0x7F05 scheme: 2131034365 is 0x7F0500FD, entry 253.
        network_not_available = 2131034365;
        requestError = 2131034399;
        requestTimeOut = 2131034400;
        words_few_hours_ago = 2131034460;
        words_few_minutes_ago = 2131034461;
        words_right_now = 2131034462;
    }
}
