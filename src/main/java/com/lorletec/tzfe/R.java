package com.lorletec.tzfe;

public final class R {
    public static final class anim {
        public static final int random_card_animation = 2130968576;
        public static final int sum_animation = 2130968577;
        public static final int umeng_fb_slide_in_from_left = 2130968578;
        public static final int umeng_fb_slide_in_from_right = 2130968579;
        public static final int umeng_fb_slide_out_from_left = 2130968580;
        public static final int umeng_fb_slide_out_from_right = 2130968581;
        public static final int umeng_xp_fade_in = 2130968582;
        public static final int umeng_xp_fade_out = 2130968583;
        public static final int umeng_xp_large_gallery_in = 2130968584;
        public static final int umeng_xp_progressbar = 2130968585;
        public static final int umeng_xp_push_down_out = 2130968586;
        public static final int umeng_xp_push_up_in = 2130968587;
        public static final int umeng_xp_push_up_out = 2130968588;
        public static final int umeng_xp_slide_in_from_bottom = 2130968589;
        public static final int umeng_xp_slide_in_from_left = 2130968590;
        public static final int umeng_xp_slide_in_from_right = 2130968591;
        public static final int umeng_xp_slide_in_from_top = 2130968592;
        public static final int umeng_xp_slide_out_from_bottom = 2130968593;
        public static final int umeng_xp_slide_out_from_left = 2130968594;
        public static final int umeng_xp_slide_out_from_right = 2130968595;
        public static final int umeng_xp_slide_out_from_top = 2130968596;
        public static final int umeng_xp_zoom_in = 2130968597;
        public static final int umeng_xp_zoom_out = 2130968598;

        public anim() {
        }
    }

    public static final class array {
        public static final int config_gamelines = 2131034112;
        public static final int config_mode_type = 2131034114;
        public static final int config_target_score = 2131034113;

        public array() {
        }
    }

    public static final class attr {
        public attr() {
        }
    }

    public static final class color {
        public static final int game_0 = 2131099649;
        public static final int game_1024 = 2131099659;
        public static final int game_128 = 2131099656;
        public static final int game_16 = 2131099653;
        public static final int game_2 = 2131099650;
        public static final int game_2048 = 2131099660;
        public static final int game_256 = 2131099657;
        public static final int game_32 = 2131099654;
        public static final int game_4 = 2131099651;
        public static final int game_4096 = 2131099661;
        public static final int game_512 = 2131099658;
        public static final int game_64 = 2131099655;
        public static final int game_8 = 2131099652;
        public static final int game_8192 = 2131099662;
        public static final int game_default = 2131099663;
        public static final int game_view_background = 2131099648;
        public static final int umeng_fb_color_btn_normal = 2131099665;
        public static final int umeng_fb_color_btn_pressed = 2131099664;

        public color() {
        }
    }

    public static final class dimen {
        public static final int default_gap = 2131165184;

        public dimen() {
        }
    }

    public static final class drawable {
        public static final int back = 2130837504;
        public static final int background = 2130837505;
        public static final int bg_toolbar = 2130837506;
        public static final int blue_button = 2130837507;
        public static final int blue_button_selector = 2130837508;
        public static final int dialog_line_button_normal = 2130837509;
        public static final int dialog_line_button_press = 2130837510;
        public static final int dialog_line_button_selector = 2130837511;
        public static final int dropdown = 2130837512;
        public static final int gray_button = 2130837513;
        public static final int light_gray_button = 2130837514;
        public static final int light_orange_button = 2130837515;
        public static final int logo = 2130837516;
        public static final int new_arrow_r = 2130837517;
        public static final int new_line = 2130837518;
        public static final int orange_button = 2130837519;
        public static final int panel_bg_bottom_normal = 2130837520;
        public static final int panel_bg_bottom_pressed = 2130837521;
        public static final int panel_bg_middle_normal = 2130837522;
        public static final int panel_bg_middle_pressed = 2130837523;
        public static final int panel_bg_single_normal = 2130837524;
        public static final int panel_bg_single_pressed = 2130837525;
        public static final int panel_bg_top_normal = 2130837526;
        public static final int panel_bg_top_pressed = 2130837527;
        public static final int right_arrow = 2130837528;
        public static final int set_touch_color_bottom = 2130837529;
        public static final int set_touch_color_middle = 2130837530;
        public static final int set_touch_color_single = 2130837531;
        public static final int set_touch_color_top = 2130837532;
        public static final int spinner_custom = 2130837533;
        public static final int umeng_common_gradient_green = 2130837534;
        public static final int umeng_common_gradient_orange = 2130837535;
        public static final int umeng_common_gradient_red = 2130837536;
        public static final int umeng_fb_arrow_right = 2130837537;
        public static final int umeng_fb_back_normal = 2130837538;
        public static final int umeng_fb_back_selected = 2130837539;
        public static final int umeng_fb_back_selector = 2130837540;
        public static final int umeng_fb_bar_bg = 2130837541;
        public static final int umeng_fb_btn_bg_selector = 2130837542;
        public static final int umeng_fb_conversation_bg = 2130837543;
        public static final int umeng_fb_gradient_green = 2130837544;
        public static final int umeng_fb_gradient_orange = 2130837545;
        public static final int umeng_fb_gray_frame = 2130837546;
        public static final int umeng_fb_list_item = 2130837547;
        public static final int umeng_fb_list_item_pressed = 2130837548;
        public static final int umeng_fb_list_item_selector = 2130837549;
        public static final int umeng_fb_logo = 2130837550;
        public static final int umeng_fb_point_new = 2130837551;
        public static final int umeng_fb_point_normal = 2130837552;
        public static final int umeng_fb_reply_left_bg = 2130837553;
        public static final int umeng_fb_reply_right_bg = 2130837554;
        public static final int umeng_fb_see_list_normal = 2130837555;
        public static final int umeng_fb_see_list_pressed = 2130837556;
        public static final int umeng_fb_see_list_selector = 2130837557;
        public static final int umeng_fb_statusbar_icon = 2130837558;
        public static final int umeng_fb_submit_selector = 2130837559;
        public static final int umeng_fb_tick_normal = 2130837560;
        public static final int umeng_fb_tick_selected = 2130837561;
        public static final int umeng_fb_tick_selector = 2130837562;
        public static final int umeng_fb_top_banner = 2130837563;
        public static final int umeng_fb_user_bubble = 2130837564;
        public static final int umeng_fb_write_normal = 2130837565;
        public static final int umeng_fb_write_pressed = 2130837566;
        public static final int umeng_fb_write_selector = 2130837567;
        public static final int umeng_update_btn_check_off_focused_holo_light = 2130837568;
        public static final int umeng_update_btn_check_off_holo_light = 2130837569;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837570;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130837571;
        public static final int umeng_update_btn_check_on_holo_light = 2130837572;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837573;
        public static final int umeng_update_button_cancel_bg_focused = 2130837574;
        public static final int umeng_update_button_cancel_bg_normal = 2130837575;
        public static final int umeng_update_button_cancel_bg_selector = 2130837576;
        public static final int umeng_update_button_cancel_bg_tap = 2130837577;
        public static final int umeng_update_button_check_selector = 2130837578;
        public static final int umeng_update_button_close_bg_selector = 2130837579;
        public static final int umeng_update_button_ok_bg_focused = 2130837580;
        public static final int umeng_update_button_ok_bg_normal = 2130837581;
        public static final int umeng_update_button_ok_bg_selector = 2130837582;
        public static final int umeng_update_button_ok_bg_tap = 2130837583;
        public static final int umeng_update_close_bg_normal = 2130837584;
        public static final int umeng_update_close_bg_tap = 2130837585;
        public static final int umeng_update_dialog_bg = 2130837586;
        public static final int umeng_update_title_bg = 2130837587;
        public static final int umeng_update_wifi_disable = 2130837588;
        public static final int umeng_xp_ad_action_bg = 2130837589;
        public static final int umeng_xp_ad_action_bg_clicked = 2130837590;
        public static final int umeng_xp_ad_action_bg_selector = 2130837591;
        public static final int umeng_xp_ad_action_browse = 2130837592;
        public static final int umeng_xp_ad_action_browse_clicked = 2130837593;
        public static final int umeng_xp_ad_action_browse_selector = 2130837594;
        public static final int umeng_xp_ad_action_download = 2130837595;
        public static final int umeng_xp_ad_action_download_clicked = 2130837596;
        public static final int umeng_xp_ad_action_download_selector = 2130837597;
        public static final int umeng_xp_ad_action_open = 2130837598;
        public static final int umeng_xp_ad_action_open_clicked = 2130837599;
        public static final int umeng_xp_ad_action_open_selector = 2130837600;
        public static final int umeng_xp_ad_action_phone = 2130837601;
        public static final int umeng_xp_ad_action_phone_clicked = 2130837602;
        public static final int umeng_xp_ad_action_phone_selector = 2130837603;
        public static final int umeng_xp_back = 2130837604;
        public static final int umeng_xp_back_button = 2130837605;
        public static final int umeng_xp_back_button_normal = 2130837606;
        public static final int umeng_xp_back_button_selected = 2130837607;
        public static final int umeng_xp_back_click = 2130837608;
        public static final int umeng_xp_banner_grey = 2130837609;
        public static final int umeng_xp_btn_gradient_dark_grey = 2130837610;
        public static final int umeng_xp_btn_gradient_grey = 2130837611;
        public static final int umeng_xp_button_cancel = 2130837612;
        public static final int umeng_xp_button_cancel_click = 2130837613;
        public static final int umeng_xp_button_cancel_selector = 2130837614;
        public static final int umeng_xp_button_download = 2130837615;
        public static final int umeng_xp_button_download_click = 2130837616;
        public static final int umeng_xp_button_download_selector = 2130837617;
        public static final int umeng_xp_container_banner_background_selector = 2130837618;
        public static final int umeng_xp_darkbg = 2130837619;
        public static final int umeng_xp_detail = 2130837620;
        public static final int umeng_xp_detail365 = 2130837621;
        public static final int umeng_xp_detail_bg = 2130837622;
        public static final int umeng_xp_download_dialog_bg = 2130837623;
        public static final int umeng_xp_download_dialog_close = 2130837624;
        public static final int umeng_xp_download_dialog_close_clicked = 2130837625;
        public static final int umeng_xp_download_dialog_close_selector = 2130837626;
        public static final int umeng_xp_download_gradient_grey = 2130837627;
        public static final int umeng_xp_gradient_grey = 2130837628;
        public static final int umeng_xp_gradient_grey1 = 2130837629;
        public static final int umeng_xp_gradient_grey2 = 2130837630;
        public static final int umeng_xp_greenbg_selector = 2130837631;
        public static final int umeng_xp_handler_rc = 2130837632;
        public static final int umeng_xp_highlight_banner_background_selector = 2130837633;
        public static final int umeng_xp_highlight_banner_bg = 2130837634;
        public static final int umeng_xp_highlight_footview_dashed_line = 2130837635;
        public static final int umeng_xp_highlight_footview_loading = 2130837636;
        public static final int umeng_xp_highlight_item_bg = 2130837637;
        public static final int umeng_xp_highlight_item_bg_clicked = 2130837638;
        public static final int umeng_xp_highlight_item_bg_selector = 2130837639;
        public static final int umeng_xp_horizontal_divider = 2130837640;
        public static final int umeng_xp_icon_background = 2130837641;
        public static final int umeng_xp_icon_background_clicked = 2130837642;
        public static final int umeng_xp_icon_background_selector = 2130837643;
        public static final int umeng_xp_kaijuan_bg = 2130837644;
        public static final int umeng_xp_large_gallery_failed = 2130837645;
        public static final int umeng_xp_large_gallery_item_bg = 2130837646;
        public static final int umeng_xp_link_radius_shape = 2130837647;
        public static final int umeng_xp_list_item_text_selector = 2130837648;
        public static final int umeng_xp_loading = 2130837649;
        public static final int umeng_xp_loading_seek = 2130837650;
        public static final int umeng_xp_more_bottom = 2130837651;
        public static final int umeng_xp_more_top = 2130837652;
        public static final int umeng_xp_new_tip = 2130837653;
        public static final int umeng_xp_new_tip_bg = 2130837654;
        public static final int umeng_xp_new_tip_button = 2130837655;
        public static final int umeng_xp_normal_banner_background_selector = 2130837656;
        public static final int umeng_xp_point_normal = 2130837657;
        public static final int umeng_xp_point_selected = 2130837658;
        public static final int umeng_xp_progressbar = 2130837659;
        public static final int umeng_xp_radius_shape = 2130837660;
        public static final int umeng_xp_recommend_titile_bg = 2130837661;
        public static final int umeng_xp_recoright = 2130837662;
        public static final int umeng_xp_seek = 2130837663;
        public static final int umeng_xp_seek_bg = 2130837664;
        public static final int umeng_xp_selector_back = 2130837665;
        public static final int umeng_xp_selector_cancel = 2130837666;
        public static final int umeng_xp_selector_download = 2130837667;
        public static final int umeng_xp_shadow_bg = 2130837668;
        public static final int umeng_xp_shape_conner_blackish_green = 2130837669;
        public static final int umeng_xp_shape_conner_green = 2130837670;
        public static final int umeng_xp_shape_gradient_blue = 2130837671;
        public static final int umeng_xp_shape_gradient_blue_container = 2130837672;
        public static final int umeng_xp_shape_gradient_blue_v2 = 2130837673;
        public static final int umeng_xp_shape_gradient_gray_stroke = 2130837674;
        public static final int umeng_xp_shape_gradient_grey_0 = 2130837675;
        public static final int umeng_xp_shape_gradient_grey_1 = 2130837676;
        public static final int umeng_xp_shape_gradient_grey_2 = 2130837677;
        public static final int umeng_xp_shape_gradient_grey_3 = 2130837678;
        public static final int umeng_xp_shape_gradient_grey_4 = 2130837679;
        public static final int umeng_xp_shape_gradient_grey_5 = 2130837680;
        public static final int umeng_xp_shape_gradient_grey_7 = 2130837681;
        public static final int umeng_xp_shape_gradient_grey_list = 2130837682;
        public static final int umeng_xp_shape_grey = 2130837683;
        public static final int umeng_xp_standalone_bg = 2130837684;
        public static final int umeng_xp_strock_bg_1 = 2130837685;
        public static final int umeng_xp_vertical_divider = 2130837686;
        public static final int umeng_xp_x_button = 2130837687;
        public static final int umeng_xp_x_button_clicked = 2130837688;
        public static final int umeng_xp_x_button_selector = 2130837689;
        public static final int umeng_xp_zhanwei = 2130837690;

        public drawable() {
        }
    }

    public static final class id {
        public static final int HorizontalScrollView01 = 2131361923;
        public static final int adsMogoView = 2131361821;
        public static final int btn_option = 2131361824;
        public static final int btn_restart = 2131361823;
        public static final int btn_revert = 2131361822;
        public static final int config_back = 2131361793;
        public static final int container = 2131361792;
        public static final int dialog_left_button = 2131361811;
        public static final int dialog_middle_button = 2131361812;
        public static final int dialog_msg = 2131361810;
        public static final int dialog_right_button = 2131361813;
        public static final int dialog_title = 2131361809;
        public static final int divider = 2131361871;
        public static final int dlCon = 2131361883;
        public static final int gameView = 2131361820;
        public static final int game_title = 2131361814;
        public static final int horizontalScrolView_list_id = 2131361924;
        public static final int record = 2131361819;
        public static final int record_title = 2131361818;
        public static final int score_title = 2131361816;
        public static final int scroe = 2131361817;
        public static final int setting_check_update = 2131361808;
        public static final int setting_feedback = 2131361807;
        public static final int setting_game_lins_arrow = 2131361795;
        public static final int setting_game_lins_title = 2131361794;
        public static final int setting_game_lins_value = 2131361796;
        public static final int setting_modeType_arrow = 2131361801;
        public static final int setting_modeType_title = 2131361800;
        public static final int setting_modeType_value = 2131361802;
        public static final int setting_show2_percentage_title = 2131361803;
        public static final int setting_show2_percentage_value = 2131361804;
        public static final int setting_show_2_percentage = 2131361805;
        public static final int setting_show_2_percentage_reset = 2131361806;
        public static final int setting_target_score_arrow = 2131361798;
        public static final int setting_target_score_title = 2131361797;
        public static final int setting_target_score_value = 2131361799;
        public static final int target_score = 2131361815;
        public static final int umeng_common_icon_view = 2131361825;
        public static final int umeng_common_notification = 2131361829;
        public static final int umeng_common_notification_controller = 2131361826;
        public static final int umeng_common_progress_bar = 2131361832;
        public static final int umeng_common_progress_text = 2131361831;
        public static final int umeng_common_rich_notification_cancel = 2131361828;
        public static final int umeng_common_rich_notification_continue = 2131361827;
        public static final int umeng_common_title = 2131361830;
        public static final int umeng_fb_back = 2131361834;
        public static final int umeng_fb_contact_header = 2131361833;
        public static final int umeng_fb_contact_info = 2131361836;
        public static final int umeng_fb_contact_update_at = 2131361837;
        public static final int umeng_fb_conversation_contact_entry = 2131361839;
        public static final int umeng_fb_conversation_header = 2131361838;
        public static final int umeng_fb_conversation_list_wrapper = 2131361840;
        public static final int umeng_fb_conversation_umeng_logo = 2131361845;
        public static final int umeng_fb_list_reply_header = 2131361846;
        public static final int umeng_fb_reply_content = 2131361844;
        public static final int umeng_fb_reply_content_wrapper = 2131361842;
        public static final int umeng_fb_reply_date = 2131361847;
        public static final int umeng_fb_reply_list = 2131361841;
        public static final int umeng_fb_save = 2131361835;
        public static final int umeng_fb_send = 2131361843;
        public static final int umeng_update_content = 2131361850;
        public static final int umeng_update_id_cancel = 2131361853;
        public static final int umeng_update_id_check = 2131361851;
        public static final int umeng_update_id_close = 2131361849;
        public static final int umeng_update_id_ignore = 2131361854;
        public static final int umeng_update_id_ok = 2131361852;
        public static final int umeng_update_wifi_indicator = 2131361848;
        public static final int umeng_xp_ScrollView = 2131361881;
        public static final int umeng_xp_actionBar = 2131361862;
        public static final int umeng_xp_ad_action_btn = 2131361890;
        public static final int umeng_xp_appIcon0 = 2131361858;
        public static final int umeng_xp_appname = 2131361879;
        public static final int umeng_xp_back = 2131361869;
        public static final int umeng_xp_banner = 2131361876;
        public static final int umeng_xp_banner_bg = 2131361857;
        public static final int umeng_xp_banner_more_txt = 2131361892;
        public static final int umeng_xp_bottom = 2131361868;
        public static final int umeng_xp_button = 2131361900;
        public static final int umeng_xp_cancel = 2131361863;
        public static final int umeng_xp_content = 2131361891;
        public static final int umeng_xp_content0 = 2131361875;
        public static final int umeng_xp_des = 2131361889;
        public static final int umeng_xp_des0 = 2131361882;
        public static final int umeng_xp_descript = 2131361902;
        public static final int umeng_xp_detail0 = 2131361877;
        public static final int umeng_xp_dev = 2131361880;
        public static final int umeng_xp_display_first = 2131361856;
        public static final int umeng_xp_display_second = 2131361860;
        public static final int umeng_xp_display_switch = 2131361855;
        public static final int umeng_xp_dlCon = 2131361895;
        public static final int umeng_xp_download = 2131361878;
        public static final int umeng_xp_download_popup_title = 2131361899;
        public static final int umeng_xp_flipper = 2131361859;
        public static final int umeng_xp_float_dialog_close = 2131361906;
        public static final int umeng_xp_float_dialog_content = 2131361905;
        public static final int umeng_xp_float_dialog_root = 2131361904;
        public static final int umeng_xp_gallery = 2131361910;
        public static final int umeng_xp_gallery_entity = 2131361915;
        public static final int umeng_xp_gallery_errorpage = 2131361918;
        public static final int umeng_xp_gallery_page_pointer = 2131361911;
        public static final int umeng_xp_gallery_pointer = 2131361916;
        public static final int umeng_xp_gallery_progress = 2131361917;
        public static final int umeng_xp_handler_grid_item_icon = 2131361912;
        public static final int umeng_xp_handler_grid_item_tv = 2131361913;
        public static final int umeng_xp_icon = 2131361886;
        public static final int umeng_xp_icon_area = 2131361885;
        public static final int umeng_xp_imagev = 2131361903;
        public static final int umeng_xp_large_gallery_item_imv = 2131361919;
        public static final int umeng_xp_large_gallery_item_progressbar = 2131361920;
        public static final int umeng_xp_list = 2131361908;
        public static final int umeng_xp_loading = 2131361866;
        public static final int umeng_xp_loading_progress = 2131361867;
        public static final int umeng_xp_loading_view = 2131361865;
        public static final int umeng_xp_message = 2131361894;
        public static final int umeng_xp_more = 2131361870;
        public static final int umeng_xp_name = 2131361888;
        public static final int umeng_xp_name0 = 2131361873;
        public static final int umeng_xp_new_tip = 2131361887;
        public static final int umeng_xp_ok = 2131361898;
        public static final int umeng_xp_open_type = 2131361914;
        public static final int umeng_xp_panelHeight = 2131361893;
        public static final int umeng_xp_pb = 2131361884;
        public static final int umeng_xp_photo = 2131361896;
        public static final int umeng_xp_recom = 2131361922;
        public static final int umeng_xp_rootId = 2131361907;
        public static final int umeng_xp_scroll_view_item_id = 2131361921;
        public static final int umeng_xp_size = 2131361897;
        public static final int umeng_xp_size0 = 2131361874;
        public static final int umeng_xp_template_content = 2131361909;
        public static final int umeng_xp_title = 2131361901;
        public static final int umeng_xp_titleContainer = 2131361872;
        public static final int umeng_xp_web_main = 2131361861;
        public static final int umeng_xp_webview = 2131361925;
        public static final int webView = 2131361864;

        public id() {
        }
    }

    public static final class layout {
        public static final int config = 2130903040;
        public static final int dialog = 2130903041;
        public static final int game = 2130903042;
        public static final int umeng_common_download_notification = 2130903043;
        public static final int umeng_fb_activity_contact = 2130903044;
        public static final int umeng_fb_activity_conversation = 2130903045;
        public static final int umeng_fb_list_header = 2130903046;
        public static final int umeng_fb_list_item = 2130903047;
        public static final int umeng_fb_new_reply_alert_dialog = 2130903048;
        public static final int umeng_update_dialog = 2130903049;
        public static final int umeng_xp_banner = 2130903050;
        public static final int umeng_xp_clould_dialog = 2130903051;
        public static final int umeng_xp_component_back_bottom = 2130903052;
        public static final int umeng_xp_component_back_top = 2130903053;
        public static final int umeng_xp_component_flipper_content = 2130903054;
        public static final int umeng_xp_component_focus_banner = 2130903055;
        public static final int umeng_xp_component_foucused_app = 2130903056;
        public static final int umeng_xp_container_banner = 2130903057;
        public static final int umeng_xp_container_banner_more = 2130903058;
        public static final int umeng_xp_download_dialog = 2130903059;
        public static final int umeng_xp_download_dialog_landscape = 2130903060;
        public static final int umeng_xp_fimageview_landscape = 2130903061;
        public static final int umeng_xp_fimageview_portrait = 2130903062;
        public static final int umeng_xp_floatdialog_content = 2130903063;
        public static final int umeng_xp_full_screen_focus = 2130903064;
        public static final int umeng_xp_full_screen_list = 2130903065;
        public static final int umeng_xp_full_screen_list_layout = 2130903066;
        public static final int umeng_xp_handler_gallery = 2130903067;
        public static final int umeng_xp_handler_grid_item = 2130903068;
        public static final int umeng_xp_handler_template = 2130903069;
        public static final int umeng_xp_highlight_banner = 2130903070;
        public static final int umeng_xp_highlight_banner_more = 2130903071;
        public static final int umeng_xp_large_gallery = 2130903072;
        public static final int umeng_xp_large_gallery_item = 2130903073;
        public static final int umeng_xp_normal_banner = 2130903074;
        public static final int umeng_xp_partners_banner = 2130903075;
        public static final int umeng_xp_partners_banner_grid_item = 2130903076;
        public static final int umeng_xp_recom_header = 2130903077;
        public static final int umeng_xp_scroll_view_list = 2130903078;
        public static final int umeng_xp_webview_landing_page = 2130903079;

        public layout() {
        }
    }

    public static final class string {
        public static final int UMAppUpdate = 2131230791;
        public static final int UMBreak_Network = 2131230783;
        public static final int UMDialog_InstallAPK = 2131230795;
        public static final int UMGprsCondition = 2131230789;
        public static final int UMIgnore = 2131230793;
        public static final int UMNewVersion = 2131230785;
        public static final int UMNotNow = 2131230792;
        public static final int UMTargetSize = 2131230788;
        public static final int UMToast_IsUpdating = 2131230794;
        public static final int UMUpdateCheck = 2131230796;
        public static final int UMUpdateContent = 2131230786;
        public static final int UMUpdateNow = 2131230790;
        public static final int UMUpdateSize = 2131230787;
        public static final int UMUpdateTitle = 2131230784;
        public static final int app_name = 2131230720;
        public static final int app_quit_msg = 2131230745;
        public static final int check_update_no_inernet = 2131230752;
        public static final int check_update_no_update = 2131230751;
        public static final int check_update_start = 2131230750;
        public static final int check_update_time_out = 2131230753;
        public static final int config_back = 2131230721;
        public static final int config_customer_2048 = 2131230726;
        public static final int config_done = 2131230723;
        public static final int config_title = 2131230722;
        public static final int game_fail_msg = 2131230738;
        public static final int game_option = 2131230731;
        public static final int game_record = 2131230728;
        public static final int game_restart = 2131230730;
        public static final int game_restart_cancel = 2131230741;
        public static final int game_restart_dialog_cancel = 2131230734;
        public static final int game_restart_dialog_msg = 2131230732;
        public static final int game_restart_dialog_ok = 2131230733;
        public static final int game_restart_msg = 2131230739;
        public static final int game_restart_ok = 2131230740;
        public static final int game_revert = 2131230729;
        public static final int game_score = 2131230727;
        public static final int game_success_cancel = 2131230737;
        public static final int game_success_msg = 2131230735;
        public static final int game_success_ok = 2131230736;
        public static final int setting_check_update = 2131230748;
        public static final int setting_feedback = 2131230743;
        public static final int setting_game_lins = 2131230724;
        public static final int setting_mode_type = 2131230744;
        public static final int setting_show_2_percentage_reset = 2131230749;
        public static final int setting_target_score = 2131230725;
        public static final int setting_version_title = 2131230746;
        public static final int setting_version_value = 2131230747;
        public static final int show_2_percentage = 2131230742;
        public static final int umeng_common_action_cancel = 2131230758;
        public static final int umeng_common_action_continue = 2131230757;
        public static final int umeng_common_action_info_exist = 2131230754;
        public static final int umeng_common_action_pause = 2131230756;
        public static final int umeng_common_download_failed = 2131230764;
        public static final int umeng_common_download_finish = 2131230765;
        public static final int umeng_common_download_notification_prefix = 2131230759;
        public static final int umeng_common_icon = 2131230768;
        public static final int umeng_common_info_interrupt = 2131230755;
        public static final int umeng_common_network_break_alert = 2131230763;
        public static final int umeng_common_patch_finish = 2131230766;
        public static final int umeng_common_pause_notification_prefix = 2131230760;
        public static final int umeng_common_silent_download_finish = 2131230767;
        public static final int umeng_common_start_download_notification = 2131230761;
        public static final int umeng_common_start_patch_notification = 2131230762;
        public static final int umeng_fb_back = 2131230771;
        public static final int umeng_fb_contact_info = 2131230774;
        public static final int umeng_fb_contact_info_hint = 2131230769;
        public static final int umeng_fb_contact_title = 2131230773;
        public static final int umeng_fb_contact_update_at = 2131230770;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131230782;
        public static final int umeng_fb_notification_content_formatter_single_msg = 2131230781;
        public static final int umeng_fb_notification_ticker_text = 2131230780;
        public static final int umeng_fb_powered_by = 2131230779;
        public static final int umeng_fb_reply_content_default = 2131230777;
        public static final int umeng_fb_reply_content_hint = 2131230775;
        public static final int umeng_fb_reply_date_default = 2131230778;
        public static final int umeng_fb_send = 2131230776;
        public static final int umeng_fb_title = 2131230772;
        public static final int umeng_xp_action_browse = 2131230799;
        public static final int umeng_xp_action_callphone = 2131230812;
        public static final int umeng_xp_action_download = 2131230800;
        public static final int umeng_xp_action_open = 2131230798;
        public static final int umeng_xp_back = 2131230804;
        public static final int umeng_xp_back_to_top = 2131230802;
        public static final int umeng_xp_dowloadOrNot = 2131230808;
        public static final int umeng_xp_dowload_dialog_cinfo = 2131230807;
        public static final int umeng_xp_dowload_dialog_dinfo = 2131230806;
        public static final int umeng_xp_failed_loading = 2131230809;
        public static final int umeng_xp_info_banner_deprecated = 2131230811;
        public static final int umeng_xp_more = 2131230803;
        public static final int umeng_xp_network_break_alert = 2131230801;
        public static final int umeng_xp_no_browser_tips = 2131230813;
        public static final int umeng_xp_size = 2131230797;
        public static final int umeng_xp_tip_download_pre = 2131230810;
        public static final int umeng_xp_title_info = 2131230805;

        public string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int dialog = 2131296258;
        public static final int light_gray18 = 2131296260;
        public static final int setting_text = 2131296259;
        public static final int umeng_xp_dialog_animations = 2131296268;
        public static final int umeng_xp_dialog_but = 2131296264;
        public static final int umeng_xp_dialog_cancel = 2131296266;
        public static final int umeng_xp_dialog_download = 2131296265;
        public static final int umeng_xp_dialog_download_window = 2131296267;
        public static final int umeng_xp_download_but = 2131296262;
        public static final int umeng_xp_grad_but = 2131296261;
        public static final int umeng_xp_more_but = 2131296263;

        public style() {
        }
    }
}
