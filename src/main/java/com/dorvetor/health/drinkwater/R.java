package com.dorvetor.health.drinkwater;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim(){}

        public static int anim_preview_hide = 2130771980;

        public static int anim_preview_show = 2130771981;

        public static int anim_shake = 2130771982;

        public static int slide_in_right = 2130772020;

        public static int slide_out_left = 2130772021;
    }

    public static final class array {
        private array(){}

        public static int com_google_android_gms_fonts_certs = 2130903040;

        public static int com_google_android_gms_fonts_certs_dev = 2130903041;

        public static int com_google_android_gms_fonts_certs_prod = 2130903042;

        public static int preloaded_fonts = 2130903043;
    }

    public static final class color {
        private color(){}

        public static int black = 2131099695;

        public static int black_30 = 2131099696;

        public static int black_40 = 2131099697;

        public static int black_50 = 2131099698;

        public static int black_60 = 2131099699;

        public static int black_fame = 2131099700;

        public static int black_line = 2131099701;

        public static int black_line_new = 2131099702;

        public static int black_view_first = 2131099703;

        public static int blue = 2131099704;

        public static int blue_weight = 2131099729;

        public static int color_bar_chart = 2131099758;

        public static int color_behind_wave_view = 2131099759;

        public static int color_bg_ads = 2131099760;

        public static int color_bg_bar_char = 2131099761;

        public static int color_bg_bar_chart = 2131099762;

        public static int color_bg_day_select = 2131099763;

        public static int color_bg_day_select_25 = 2131099764;

        public static int color_bg_reminder_unselect = 2131099765;

        public static int color_bg_title_detail_info = 2131099766;

        public static int color_bg_uncheck = 2131099767;

        public static int color_bg_value_water_type = 2131099768;

        public static int color_black_update = 2131099769;

        public static int color_border_wave_view = 2131099770;

        public static int color_dot_un_selected = 2131099771;

        public static int color_female_check_tv = 2131099772;

        public static int color_front_wave_view = 2131099773;

        public static int color_line_charts = 2131099774;

        public static int color_line_history_new = 2131099775;

        public static int color_rage_cup_water = 2131099776;

        public static int color_special_text_beauty_health_info_1 = 2131099777;

        public static int color_special_text_beauty_health_info_2 = 2131099778;

        public static int color_special_text_beauty_health_info_3 = 2131099779;

        public static int color_special_text_beauty_health_info_4 = 2131099780;

        public static int color_special_text_drink_water_info_1 = 2131099781;

        public static int color_special_text_drink_water_info_2 = 2131099782;

        public static int color_special_text_drink_water_info_3 = 2131099783;

        public static int color_special_text_drink_water_info_4 = 2131099784;

        public static int color_special_text_water_fasting_info_1 = 2131099785;

        public static int color_special_text_water_fasting_info_2 = 2131099786;

        public static int color_special_text_water_fasting_info_3 = 2131099787;

        public static int color_special_text_water_fasting_info_4 = 2131099788;

        public static int color_stroke_bg_choose_gender = 2131099789;

        public static int color_text_drink = 2131099790;

        public static int color_text_notify = 2131099791;

        public static int color_text_reminders_uncheck = 2131099792;

        public static int color_text_uncheck = 2131099793;

        public static int color_text_uncheck_water_item = 2131099794;

        public static int color_text_unselect_history = 2131099795;

        public static int color_title_week_history = 2131099796;

        public static int color_tv_best_rate = 2131099797;

        public static int color_tv_cancel = 2131099798;

        public static int color_tv_day_on_reminder = 2131099799;

        public static int color_tv_quest_first = 2131099800;

        public static int color_tv_skip_tutorial = 2131099801;

        public static int color_tv_value_water_type = 2131099802;

        public static int color_value_axis_chart = 2131099803;

        public static int color_value_seekbar = 2131099804;

        public static int controlBackground = 2131099816;

        public static int dark_mode_background = 2131099859;

        public static int lightBlue = 2131099980;

        public static int lighterBlue = 2131100036;

        public static int transparent = 2131100813;

        public static int white = 2131100817;

        public static int white_30 = 2131100818;

        public static int white_81 = 2131100819;

        public static int white_smoke = 2131100820;
    }

    public static final class dimen {
        private dimen(){}

        public static int _100dp = 2131165184;

        public static int _10dp = 2131165185;

        public static int _11dp = 2131165186;

        public static int _120dp = 2131165187;

        public static int _12dp = 2131165188;

        public static int _13dp = 2131165189;

        public static int _14dp = 2131165190;

        public static int _150dp = 2131165191;

        public static int _15dp = 2131165192;

        public static int _16dp = 2131165193;

        public static int _17dp = 2131165194;

        public static int _18dp = 2131165195;

        public static int _19dp = 2131165196;

        public static int _1dp = 2131165197;

        public static int _200dp = 2131165198;

        public static int _20dp = 2131165199;

        public static int _21dp = 2131165200;

        public static int _220dp = 2131165201;

        public static int _22dp = 2131165202;

        public static int _23dp = 2131165203;

        public static int _240dp = 2131165204;

        public static int _24dp = 2131165205;

        public static int _250dp = 2131165206;

        public static int _257dp = 2131165207;

        public static int _25dp = 2131165208;

        public static int _26dp = 2131165209;

        public static int _270dp = 2131165210;

        public static int _27dp = 2131165211;

        public static int _285dp = 2131165212;

        public static int _28dp = 2131165213;

        public static int _291dp = 2131165214;

        public static int _29dp = 2131165215;

        public static int _2dp = 2131165216;

        public static int _30dp = 2131165217;

        public static int _31dp = 2131165218;

        public static int _32dp = 2131165219;

        public static int _33dp = 2131165220;

        public static int _347dp = 2131165221;

        public static int _34dp = 2131165222;

        public static int _35dp = 2131165223;

        public static int _360dp = 2131165224;

        public static int _367dp = 2131165225;

        public static int _36dp = 2131165226;

        public static int _37dp = 2131165227;

        public static int _38dp = 2131165228;

        public static int _394dp = 2131165229;

        public static int _39dp = 2131165230;

        public static int _3dp = 2131165231;

        public static int _401dp = 2131165232;

        public static int _40dp = 2131165233;

        public static int _41dp = 2131165234;

        public static int _42dp = 2131165235;

        public static int _43dp = 2131165236;

        public static int _45dp = 2131165237;

        public static int _461dp = 2131165238;

        public static int _47dp = 2131165239;

        public static int _48dp = 2131165240;

        public static int _4dp = 2131165241;

        public static int _50dp = 2131165242;

        public static int _54dp = 2131165243;

        public static int _55dp = 2131165244;

        public static int _56dp = 2131165245;

        public static int _58dp = 2131165246;

        public static int _59dp = 2131165247;

        public static int _5dp = 2131165248;

        public static int _60dp = 2131165249;

        public static int _61dp = 2131165250;

        public static int _64dp = 2131165251;

        public static int _65dp = 2131165252;

        public static int _67dp = 2131165253;

        public static int _68dp = 2131165254;

        public static int _69dp = 2131165255;

        public static int _6dp = 2131165256;

        public static int _70dp = 2131165257;

        public static int _72dp = 2131165258;

        public static int _75dp = 2131165259;

        public static int _7dp = 2131165260;

        public static int _80dp = 2131165261;

        public static int _81dp = 2131165262;

        public static int _82dp = 2131165263;

        public static int _85dp = 2131165264;

        public static int _86dp = 2131165265;

        public static int _8dp = 2131165266;

        public static int _90dp = 2131165267;

        public static int _93dp = 2131165268;

        public static int _98dp = 2131165269;

        public static int _9dp = 2131165270;

        public static int item_left_margin = 2131165449;

        public static int preview_height = 2131166100;

        public static int preview_margin = 2131166101;

        public static int preview_width = 2131166102;

        public static int spacing_12 = 2131166124;

        public static int text_size_10sp = 2131166125;

        public static int text_size_11sp = 2131166126;

        public static int text_size_12sp = 2131166127;

        public static int text_size_13sp = 2131166128;

        public static int text_size_14sp = 2131166129;

        public static int text_size_15sp = 2131166130;

        public static int text_size_16sp = 2131166131;

        public static int text_size_18sp = 2131166132;

        public static int text_size_20sp = 2131166133;

        public static int text_size_21sp = 2131166134;

        public static int text_size_22sp = 2131166135;

        public static int text_size_24sp = 2131166136;

        public static int text_size_25sp = 2131166137;

        public static int text_size_27sp = 2131166138;

        public static int text_size_28sp = 2131166139;

        public static int text_size_30sp = 2131166140;

        public static int text_size_32sp = 2131166141;

        public static int text_size_35sp = 2131166142;

        public static int text_size_38sp = 2131166143;

        public static int text_size_40sp = 2131166144;

        public static int text_size_45sp = 2131166145;

        public static int text_size_46sp = 2131166146;

        public static int text_size_48sp = 2131166147;

        public static int text_size_50sp = 2131166148;

        public static int text_size_64sp = 2131166149;

        public static int text_size_70sp = 2131166150;

        public static int text_size_7sp = 2131166151;

        public static int text_size_8sp = 2131166152;

        public static int text_size_9sp = 2131166153;
    }

    public static final class drawable {
        private drawable(){}

        public static int bg_border_btn_cancel = 2131230865;

        public static int bg_border_btn_read_info = 2131230866;

        public static int bg_border_btn_save = 2131230867;

        public static int bg_border_button_main_tutorial = 2131230868;

        public static int bg_border_button_next = 2131230869;

        public static int bg_border_button_notice = 2131230870;

        public static int bg_border_button_notice_disable = 2131230871;

        public static int bg_border_button_notify = 2131230872;

        public static int bg_border_clicker = 2131230873;

        public static int bg_border_dialog_fragment = 2131230874;

        public static int bg_border_dialog_rate_fragment = 2131230875;

        public static int bg_border_edt_feed_back = 2131230876;

        public static int bg_border_language_new = 2131230877;

        public static int bg_border_rcv_today_records = 2131230878;

        public static int bg_border_reminder_daily_goal = 2131230879;

        public static int bg_border_select_language_new = 2131230880;

        public static int bg_border_stroke_alarm = 2131230881;

        public static int bg_border_stroke_choose_gender = 2131230882;

        public static int bg_border_time_living = 2131230883;

        public static int bg_border_timer_reminders = 2131230884;

        public static int bg_border_title_reminders = 2131230885;

        public static int bg_border_title_reminders_uncheck = 2131230886;

        public static int bg_border_water_type_delete = 2131230887;

        public static int bg_border_water_type_history = 2131230888;

        public static int bg_border_water_type_select = 2131230889;

        public static int bg_border_water_type_unselect = 2131230890;

        public static int bg_border_white = 2131230891;

        public static int bg_btn_feed_back_check = 2131230892;

        public static int bg_btn_feed_back_uncheck = 2131230893;

        public static int bg_btn_rate_check = 2131230894;

        public static int bg_btn_rate_uncheck = 2131230895;

        public static int bg_check_btn_daily_goal = 2131230896;

        public static int bg_check_btn_daily_goal_uncheck = 2131230897;

        public static int bg_check_btn_feed_back_content = 2131230898;

        public static int bg_check_btn_rate = 2131230899;

        public static int bg_check_choose_breast_feeding = 2131230900;

        public static int bg_check_choose_breast_feeding_dialog = 2131230901;

        public static int bg_check_choose_cafe_drink = 2131230902;

        public static int bg_check_choose_cafe_drink_dialog = 2131230903;

        public static int bg_check_choose_coca_drink = 2131230904;

        public static int bg_check_choose_coca_drink_dialog = 2131230905;

        public static int bg_check_choose_female = 2131230906;

        public static int bg_check_choose_female_dialog = 2131230907;

        public static int bg_check_choose_first_day = 2131230908;

        public static int bg_check_choose_friday = 2131230909;

        public static int bg_check_choose_friday_reminders = 2131230910;

        public static int bg_check_choose_male = 2131230911;

        public static int bg_check_choose_male_dialog = 2131230912;

        public static int bg_check_choose_milk_tea_drink = 2131230913;

        public static int bg_check_choose_milk_tea_drink_dialog = 2131230914;

        public static int bg_check_choose_monday_reminders = 2131230915;

        public static int bg_check_choose_never_workout = 2131230916;

        public static int bg_check_choose_often_workout = 2131230917;

        public static int bg_check_choose_pregnant = 2131230918;

        public static int bg_check_choose_pregnant_dialog = 2131230919;

        public static int bg_check_choose_saturday = 2131230920;

        public static int bg_check_choose_saturday_reminders = 2131230921;

        public static int bg_check_choose_sometimes_workout = 2131230922;

        public static int bg_check_choose_sunday = 2131230923;

        public static int bg_check_choose_sunday_reminders = 2131230924;

        public static int bg_check_choose_tea_drink = 2131230925;

        public static int bg_check_choose_tea_drink_dialog = 2131230926;

        public static int bg_check_choose_thursday = 2131230927;

        public static int bg_check_choose_thursday_reminders = 2131230928;

        public static int bg_check_choose_tuesday = 2131230929;

        public static int bg_check_choose_tuesday_reminders = 2131230930;

        public static int bg_check_choose_water_bottles_drink = 2131230931;

        public static int bg_check_choose_water_bottles_drink_dialog = 2131230932;

        public static int bg_check_choose_water_container_drink = 2131230933;

        public static int bg_check_choose_water_container_drink_dialog = 2131230934;

        public static int bg_check_choose_wednesday = 2131230935;

        public static int bg_check_choose_wednesday_reminders = 2131230936;

        public static int bg_check_drink_top = 2131230937;

        public static int bg_check_gender_new = 2131230938;

        public static int bg_check_history_top = 2131230939;

        public static int bg_check_info_top = 2131230940;

        public static int bg_check_language_new = 2131230941;

        public static int bg_check_select_water_type = 2131230942;

        public static int bg_check_setting_top = 2131230943;

        public static int bg_check_start_rate = 2131230944;

        public static int bg_enable_button_notice = 2131230945;

        public static int bg_selector_day_history = 2131230947;

        public static int bg_selector_unit_weight = 2131230948;

        public static int bg_selector_unit_weight_dialog = 2131230949;

        public static int bg_shimmer_5 = 2131230950;

        public static int bg_special_number = 2131230951;

        public static int bg_switch_custom_selector = 2131230952;

        public static int bg_text_ad_language_shimmer = 2131230955;

        public static int bg_top_shadow = 2131230960;

        public static int border_history = 2131230961;

        public static int border_select_day_history = 2131230962;

        public static int border_select_unit_weight = 2131230963;

        public static int border_select_unit_weight_dialog = 2131230964;

        public static int border_unit_weight = 2131230965;

        public static int border_unit_weight_dialog = 2131230966;

        public static int circular_selectable_background = 2131230975;

        public static int custom_progress_average_completion = 2131230995;

        public static int custom_progress_drink = 2131230996;

        public static int custom_progress_goal = 2131230997;

        public static int custom_seekbar = 2131230998;

        public static int custom_seekbar_daily_goal = 2131230999;

        public static int fade_blue = 2131231006;

        public static int ic_add_history = 2131231009;

        public static int ic_add_water_type = 2131231010;

        public static int ic_allow_permission = 2131231012;

        public static int ic_arrow_left = 2131231015;

        public static int ic_arrow_right = 2131231017;

        public static int ic_arrow_while = 2131231019;

        public static int ic_back_arrow = 2131231020;

        public static int ic_back_info = 2131231023;

        public static int ic_back_new = 2131231024;

        public static int ic_bell_drink = 2131231025;

        public static int ic_cafe_drink_check = 2131231027;

        public static int ic_cafe_drink_uncheck = 2131231028;

        public static int ic_cafe_records = 2131231029;

        public static int ic_calendar = 2131231030;

        public static int ic_cancel = 2131231037;

        public static int ic_click = 2131231039;

        public static int ic_clock_records = 2131231041;

        public static int ic_coca_drink_check = 2131231043;

        public static int ic_coca_drink_uncheck = 2131231044;

        public static int ic_coca_records = 2131231045;

        public static int ic_custom_thumb = 2131231046;

        public static int ic_daily_goal = 2131231047;

        public static int ic_delete_daily_history = 2131231048;

        public static int ic_delete_records = 2131231049;

        public static int ic_delete_reminder = 2131231050;

        public static int ic_delete_water_type = 2131231051;

        public static int ic_drink_more_top = 2131231052;

        public static int ic_drink_more_top_drop = 2131231053;

        public static int ic_drink_top = 2131231054;

        public static int ic_drink_top_uncheck = 2131231055;

        public static int ic_drop_down = 2131231056;

        public static int ic_drop_up = 2131231057;

        public static int ic_edit_history = 2131231058;

        public static int ic_edit_top_drink = 2131231059;

        public static int ic_feed_back = 2131231060;

        public static int ic_female_check_dialog = 2131231061;

        public static int ic_female_uncheck_dialog = 2131231062;

        public static int ic_highlight_title_history = 2131231063;

        public static int ic_history_panel_checked = 2131231064;

        public static int ic_history_panel_uncheck = 2131231065;

        public static int ic_history_top = 2131231066;

        public static int ic_history_top_uncheck = 2131231067;

        public static int ic_home_panel_checked = 2131231068;

        public static int ic_home_panel_uncheck = 2131231069;

        public static int ic_info_panel_checked = 2131231070;

        public static int ic_info_panel_uncheck = 2131231071;

        public static int ic_info_top = 2131231072;

        public static int ic_info_top_uncheck = 2131231073;

        public static int ic_launcher_background = 2131231075;

        public static int ic_launcher_foreground = 2131231076;

        public static int ic_left_history_new = 2131231077;

        public static int ic_left_top_drink = 2131231078;

        public static int ic_lock_notice_reminder = 2131231079;

        public static int ic_logo_reminder_notice = 2131231080;

        public static int ic_male_check_dialog = 2131231084;

        public static int ic_male_uncheck_dialog = 2131231085;

        public static int ic_milk_tea_drink_check = 2131231086;

        public static int ic_milk_tea_drink_uncheck = 2131231087;

        public static int ic_milk_tea_records = 2131231088;

        public static int ic_polygon_top = 2131231093;

        public static int ic_rate_dislike = 2131231094;

        public static int ic_rate_like = 2131231096;

        public static int ic_right_top_drink = 2131231099;

        public static int ic_save_water_type = 2131231100;

        public static int ic_setting_panel_checked = 2131231102;

        public static int ic_setting_panel_uncheck = 2131231103;

        public static int ic_setting_time_break_fast = 2131231104;

        public static int ic_setting_time_dinner = 2131231105;

        public static int ic_setting_time_lunch = 2131231106;

        public static int ic_setting_time_sleep = 2131231107;

        public static int ic_setting_time_wake_up = 2131231108;

        public static int ic_setting_top = 2131231109;

        public static int ic_setting_top_uncheck = 2131231110;

        public static int ic_settings_auto_stop = 2131231111;

        public static int ic_settings_top_daily_goal = 2131231112;

        public static int ic_settings_top_first_day_of_week = 2131231113;

        public static int ic_settings_top_gender_weight = 2131231114;

        public static int ic_settings_top_language = 2131231115;

        public static int ic_settings_top_language_new = 2131231116;

        public static int ic_settings_top_privacy = 2131231117;

        public static int ic_settings_top_rate_us = 2131231118;

        public static int ic_settings_top_reminders = 2131231119;

        public static int ic_settings_top_sharre = 2131231120;

        public static int ic_settings_top_sound_vibration = 2131231121;

        public static int ic_settings_top_units = 2131231122;

        public static int ic_start_rate_check = 2131231124;

        public static int ic_start_rate_uncheck = 2131231125;

        public static int ic_subtraction = 2131231126;

        public static int ic_subtraction_daily_goal = 2131231127;

        public static int ic_summation = 2131231128;

        public static int ic_summation_daily_goal = 2131231129;

        public static int ic_summation_reminders = 2131231130;

        public static int ic_switch_off = 2131231131;

        public static int ic_switch_on = 2131231132;

        public static int ic_tea_drink_checked = 2131231133;

        public static int ic_tea_drink_uncheck = 2131231134;

        public static int ic_tea_records = 2131231135;

        public static int ic_toggle_charts = 2131231137;

        public static int ic_value_l_setting = 2131231138;

        public static int ic_water_bottles_drink_check = 2131231139;

        public static int ic_water_bottles_drink_uncheck = 2131231140;

        public static int ic_water_bottles_records = 2131231141;

        public static int ic_water_container_drink_check = 2131231142;

        public static int ic_water_container_drink_uncheck = 2131231143;

        public static int ic_water_container_records = 2131231144;

        public static int ic_water_cup_setting_top = 2131231145;

        public static int ic_water_face = 2131231146;

        public static int ic_water_history = 2131231147;

        public static int ic_water_setting_top = 2131231148;

        public static int ic_water_splash = 2131231149;

        public static int ic_water_welcome = 2131231150;

        public static int ic_weight = 2131231151;

        public static int icon_back = 2131231152;

        public static int icon_edit_records = 2131231153;

        public static int img_add_new_reminder = 2131231155;

        public static int img_beastfeeding_new = 2131231156;

        public static int img_bell_reminder = 2131231157;

        public static int img_bell_reminder_off = 2131231158;

        public static int img_bg_dialog_rate = 2131231159;

        public static int img_bg_drink_history_new = 2131231160;

        public static int img_bg_goal_history_new = 2131231161;

        public static int img_bg_header_top_drink = 2131231162;

        public static int img_bg_total_history_new = 2131231163;

        public static int img_breast_feeding_checked = 2131231164;

        public static int img_breast_feeding_checked_dialog = 2131231165;

        public static int img_breast_feeding_uncheck = 2131231166;

        public static int img_breast_feeding_uncheck_dialog = 2131231167;

        public static int img_btn_done = 2131231168;

        public static int img_change_water_type = 2131231169;

        public static int img_check = 2131231170;

        public static int img_check_box_checked = 2131231171;

        public static int img_check_box_uncheck = 2131231172;

        public static int img_closer = 2131231173;

        public static int img_content_detail_info_drink_water_1 = 2131231174;

        public static int img_delete_history_drink_top = 2131231175;

        public static int img_detail_info_beauty_1 = 2131231176;

        public static int img_detail_info_beauty_2 = 2131231177;

        public static int img_detail_info_beauty_3 = 2131231178;

        public static int img_detail_info_beauty_4 = 2131231179;

        public static int img_detail_info_drink_water_1 = 2131231180;

        public static int img_detail_info_drink_water_2 = 2131231181;

        public static int img_detail_info_drink_water_3 = 2131231182;

        public static int img_detail_info_drink_water_4 = 2131231183;

        public static int img_detail_info_water_fasting_1 = 2131231184;

        public static int img_detail_info_water_fasting_2 = 2131231185;

        public static int img_detail_info_water_fasting_3 = 2131231186;

        public static int img_detail_info_water_fasting_4 = 2131231187;

        public static int img_detail_setting_top = 2131231188;

        public static int img_diver = 2131231189;

        public static int img_edit_water_daily_goal = 2131231190;

        public static int img_error_404 = 2131231191;

        public static int img_female_active = 2131231192;

        public static int img_female_deactivate = 2131231193;

        public static int img_female_new = 2131231194;

        public static int img_first_day_check = 2131231195;

        public static int img_first_day_uncheck = 2131231196;

        public static int img_friday_check = 2131231197;

        public static int img_friday_reminders_check = 2131231198;

        public static int img_friday_reminders_uncheck = 2131231199;

        public static int img_friday_uncheck = 2131231200;

        public static int img_gender_dialog = 2131231201;

        public static int img_gender_setting = 2131231202;

        public static int img_hand_rate = 2131231203;

        public static int img_ic_add_new = 2131231204;

        public static int img_ic_setting_time_living = 2131231205;

        public static int img_ic_water_dialog = 2131231206;

        public static int img_ic_weight_dialog = 2131231207;

        public static int img_icon_work_out = 2131231208;

        public static int img_info_beauty_1 = 2131231209;

        public static int img_info_beauty_2 = 2131231210;

        public static int img_info_beauty_3 = 2131231211;

        public static int img_info_beauty_4 = 2131231212;

        public static int img_info_drink_water_1 = 2131231213;

        public static int img_info_drink_water_2 = 2131231214;

        public static int img_info_drink_water_3 = 2131231215;

        public static int img_info_drink_water_4 = 2131231216;

        public static int img_info_water_fasting_1 = 2131231217;

        public static int img_info_water_fasting_2 = 2131231218;

        public static int img_info_water_fasting_3 = 2131231219;

        public static int img_info_water_fasting_4 = 2131231220;

        public static int img_line_drink = 2131231221;

        public static int img_line_goal = 2131231222;

        public static int img_logo = 2131231223;

        public static int img_logo_reminder_notice = 2131231224;

        public static int img_make_view_chart = 2131231225;

        public static int img_male_active = 2131231226;

        public static int img_male_deactivate = 2131231227;

        public static int img_male_new = 2131231228;

        public static int img_monday_reminders_check = 2131231229;

        public static int img_monday_reminders_uncheck = 2131231230;

        public static int img_never_workout_checked = 2131231231;

        public static int img_never_workout_uncheck = 2131231232;

        public static int img_often_checked = 2131231233;

        public static int img_often_new = 2131231234;

        public static int img_often_workout_uncheck = 2131231235;

        public static int img_pregnant_checked = 2131231236;

        public static int img_pregnant_checked_dialog = 2131231237;

        public static int img_pregnant_new = 2131231238;

        public static int img_pregnant_uncheck = 2131231239;

        public static int img_pregnant_uncheck_dialog = 2131231240;

        public static int img_rarely_new = 2131231241;

        public static int img_rate_1_start = 2131231242;

        public static int img_rate_2_start = 2131231243;

        public static int img_rate_3_start = 2131231244;

        public static int img_rate_4_start = 2131231245;

        public static int img_rate_5_start = 2131231246;

        public static int img_saturday_check = 2131231247;

        public static int img_saturday_uncheck = 2131231248;

        public static int img_sometimes_new = 2131231249;

        public static int img_sometimes_workout_checked = 2131231250;

        public static int img_sometimes_workout_uncheck = 2131231251;

        public static int img_sound_setting = 2131231252;

        public static int img_splash = 2131231253;

        public static int img_step_1 = 2131231254;

        public static int img_step_2 = 2131231255;

        public static int img_step_3 = 2131231256;

        public static int img_step_4 = 2131231257;

        public static int img_step_5 = 2131231258;

        public static int img_sunday_check = 2131231259;

        public static int img_sunday_reminders_check = 2131231260;

        public static int img_sunday_reminders_uncheck = 2131231261;

        public static int img_sunday_uncheck = 2131231262;

        public static int img_switch_on = 2131231263;

        public static int img_target_dialog_daily_goal = 2131231264;

        public static int img_thank_feedback = 2131231265;

        public static int img_thursday_check = 2131231266;

        public static int img_thursday_reminders_check = 2131231267;

        public static int img_thursday_reminders_uncheck = 2131231268;

        public static int img_thursday_uncheck = 2131231269;

        public static int img_time_calender_reminders = 2131231270;

        public static int img_time_clock_reminders = 2131231271;

        public static int img_time_settings_reminders = 2131231272;

        public static int img_top_left_5_start = 2131231273;

        public static int img_tuesday_check = 2131231274;

        public static int img_tuesday_reminders_check = 2131231275;

        public static int img_tuesday_reminders_uncheck = 2131231276;

        public static int img_tuesday_uncheck = 2131231277;

        public static int img_tutorial_step_1 = 2131231278;

        public static int img_tutorial_step_2 = 2131231279;

        public static int img_tutorial_step_3 = 2131231280;

        public static int img_tutorial_step_4 = 2131231281;

        public static int img_vibration_setting = 2131231282;

        public static int img_water_face_dialog_rate = 2131231283;

        public static int img_wednesday_check = 2131231284;

        public static int img_wednesday_reminders_check = 2131231285;

        public static int img_wednesday_reminders_uncheck = 2131231286;

        public static int img_wednesday_uncheck = 2131231287;

        public static int img_weight_dialog = 2131231288;

        public static int img_weight_setting = 2131231289;

        public static int lang_1 = 2131231290;

        public static int lang_10 = 2131231291;

        public static int lang_11 = 2131231292;

        public static int lang_12 = 2131231293;

        public static int lang_13 = 2131231294;

        public static int lang_14 = 2131231295;

        public static int lang_15 = 2131231296;

        public static int lang_16 = 2131231297;

        public static int lang_17 = 2131231298;

        public static int lang_18 = 2131231299;

        public static int lang_19 = 2131231300;

        public static int lang_2 = 2131231301;

        public static int lang_20 = 2131231302;

        public static int lang_21 = 2131231303;

        public static int lang_22 = 2131231304;

        public static int lang_23 = 2131231305;

        public static int lang_3 = 2131231306;

        public static int lang_4 = 2131231307;

        public static int lang_5 = 2131231308;

        public static int lang_6 = 2131231309;

        public static int lang_7 = 2131231310;

        public static int lang_8 = 2131231311;

        public static int lang_9 = 2131231312;

        public static int line_header_setting = 2131231313;

        public static int logo = 2131231314;

        public static int ripple_click = 2131231400;

        public static int seekbar_progress_custom = 2131231401;

        public static int svg_cafe_drink_check = 2131231425;

        public static int svg_cafe_drink_uncheck = 2131231426;

        public static int svg_change_daily_goal = 2131231427;

        public static int svg_coca_drink_check = 2131231428;

        public static int svg_coca_drink_uncheck = 2131231429;

        public static int svg_milk_tea_drink_check = 2131231430;

        public static int svg_milk_tea_drink_uncheck = 2131231431;

        public static int svg_tea_drink_check = 2131231432;

        public static int svg_tea_drink_uncheck = 2131231433;

        public static int svg_water_bottles_drink_check = 2131231434;

        public static int svg_water_bottles_drink_uncheck = 2131231435;

        public static int svg_water_container_drink_check = 2131231436;

        public static int svg_water_container_drink_uncheck = 2131231437;

        public static int switch_bg_checked_border = 2131231438;

        public static int switch_bg_uncheck_border = 2131231439;

        public static int tv_today_drinking = 2131231443;

        public static int water_type_01 = 2131231444;

        public static int water_type_02 = 2131231445;

        public static int water_type_03 = 2131231446;

        public static int water_type_04 = 2131231447;

        public static int water_type_05 = 2131231448;

        public static int water_type_06 = 2131231449;

        public static int water_type_07 = 2131231450;

        public static int water_type_08 = 2131231451;

        public static int water_type_09 = 2131231452;

        public static int water_type_10 = 2131231453;

        public static int water_type_11 = 2131231454;

        public static int water_type_12 = 2131231455;

        public static int water_type_13 = 2131231456;

        public static int water_type_14 = 2131231457;

        public static int water_type_15 = 2131231458;

        public static int water_type_16 = 2131231459;

        public static int water_type_17 = 2131231460;

        public static int water_type_18 = 2131231461;
    }

    public static final class font {
        private font(){}

        public static int poppins_bold = 2131296256;

        public static int poppins_medium = 2131296257;

        public static int roboto = 2131296258;

        public static int roboto_bold = 2131296259;

        public static int roboto_medium = 2131296260;

        public static int sarabun = 2131296261;

        public static int sarabun_bold = 2131296262;

        public static int sarabun_light = 2131296263;

        public static int sarabun_medium = 2131296264;

        public static int sarabun_semibold = 2131296265;

        public static int sarabun_thin = 2131296266;
    }

    public static final class id {
        private id(){}

        public static int act_chooseGenderFragment_to_settingWeightFragment = 2131361840;

        public static int act_firstWelcomeFragment_to_chooseGenderFragment = 2131361841;

        public static int act_settingWeightFragment_to_settingWorkOutFragment = 2131361842;

        public static int act_settingWorkOutFragment_to_settingLivingFragment = 2131361843;

        public static int adAppIconNewChange = 2131361867;

        public static int adAttributionAddNewChange = 2131361868;

        public static int adAttributionInfo = 2131361869;

        public static int adCallToActionAddNewChange = 2131361870;

        public static int adCallToActionInfo = 2131361871;

        public static int adHeadlineAddNewChange = 2131361872;

        public static int adHeadlineInfo = 2131361873;

        public static int adHeadlineLanguage = 2131361874;

        public static int adHeadlineSubtitleAddNewChange = 2131361875;

        public static int adHeadlineSubtitleInfo = 2131361876;

        public static int adHeadlineSubtitleLanguage = 2131361877;

        public static int adMediaInfo = 2131361878;

        public static int adNativeInfoShimmer = 2131361879;

        public static int adNativeLanguageShimmer = 2131361880;

        public static int adNativeSettingReminderShimmer = 2131361881;

        public static int adView = 2131361882;

        public static int adViewAddNewChange = 2131361883;

        public static int adViewInfo = 2131361884;

        public static int ad_app_detail = 2131361885;

        public static int ad_app_icon = 2131361886;

        public static int ad_app_icon_language = 2131361890;

        public static int ad_attribution_language = 2131361898;

        public static int ad_body = 2131361904;

        public static int ad_call_to_action_language = 2131361911;

        public static int ad_headline = 2131361917;

        public static int ad_icon = 2131361927;

        public static int ad_media_language = 2131361929;

        public static int ad_view_language = 2131361944;

        public static int appBarLayout = 2131361967;

        public static int bgBottomDrink = 2131361984;

        public static int bgCbDayReminders = 2131361985;

        public static int bgClDeleteDrinkHistory = 2131361986;

        public static int bgClEditDrinkHistory = 2131361987;

        public static int bgClItemWaterType = 2131361988;

        public static int bgClListWaterType = 2131361989;

        public static int bgClUnit = 2131361990;

        public static int bgClViewSettingListWaterType = 2131361991;

        public static int bgCvArrowLeftHistory = 2131361992;

        public static int bgCvArrowRightHistory = 2131361993;

        public static int bgDetailInfo = 2131361994;

        public static int bgDetailInfoTable = 2131361995;

        public static int bgDialogDailyGoal = 2131361996;

        public static int bgItemDrinkHistory = 2131361997;

        public static int bgItemReminders = 2131361998;

        public static int bgItemSettingsTop = 2131361999;

        public static int bgPreviewText = 2131362000;

        public static int bgSettingItemRecords = 2131362001;

        public static int bgTopHistoryDay = 2131362002;

        public static int bgTvValueWaterCups = 2131362003;

        public static int bgViewCustomDropDayInMonthHistory = 2131362004;

        public static int blurView = 2131362006;

        public static int btnAddDrinkWater = 2131362018;

        public static int btnCancelDeleteHistory = 2131362019;

        public static int btnDeleteHistory = 2131362020;

        public static int btnLeft = 2131362021;

        public static int btnLestGo = 2131362022;

        public static int btnNextStep = 2131362023;

        public static int btnOK = 2131362024;

        public static int btnRate = 2131362025;

        public static int btnReadInfoTop = 2131362026;

        public static int btnSaveChangeDrinkHistory = 2131362027;

        public static int btnSaveDailyGoal = 2131362028;

        public static int btnSendFeedBack = 2131362029;

        public static int btn_continue = 2131362031;

        public static int buttonDrink = 2131362032;

        public static int cardHistoryDayInMonth = 2131362041;

        public static int cbBreastFeeding = 2131362043;

        public static int cbBug = 2131362044;

        public static int cbCrash = 2131362045;

        public static int cbFeatureQuality = 2131362046;

        public static int cbFemale = 2131362047;

        public static int cbFridayReminders = 2131362048;

        public static int cbMale = 2131362049;

        public static int cbMondayReminders = 2131362050;

        public static int cbOften = 2131362051;

        public static int cbOther = 2131362052;

        public static int cbPregnant = 2131362053;

        public static int cbRarely = 2131362054;

        public static int cbSaturdayReminders = 2131362055;

        public static int cbSometimes = 2131362056;

        public static int cbSundayReminders = 2131362057;

        public static int cbThursdayReminders = 2131362058;

        public static int cbTuesdayReminders = 2131362059;

        public static int cbWednesdayReminders = 2131362060;

        public static int chartHistory = 2131362069;

        public static int chartHistoryFake = 2131362070;

        public static int chooseGenderFragment = 2131362073;

        public static int clAppBarContent = 2131362079;

        public static int clBgAds = 2131362080;

        public static int cl_allow = 2131362081;

        public static int constraintLayoutLiving = 2131362094;

        public static int constraintOutScreenDialog = 2131362095;

        public static int cvListItemWaterType = 2131362110;

        public static int dialogPermissionRequire = 2131362125;

        public static int edtContentFeedBack = 2131362153;

        public static int edtNumberValueWaterCupsDialog = 2131362154;

        public static int edtSizeWaterDailyGoal = 2131362155;

        public static int edtTitleDialogReminders = 2131362156;

        public static int edtValueDialogDailyGoal = 2131362157;

        public static int edtValueWaterDrinkHistory = 2131362158;

        public static int edtValueWaterType = 2131362159;

        public static int firstNumberWeight = 2131362177;

        public static int firstWelcomeFragment = 2131362178;

        public static int first_number_timer = 2131362179;

        public static int fragmentContainer = 2131362190;

        public static int frameBottomDailyGoalAds = 2131362193;

        public static int frameBottomGenderWeightAds = 2131362194;

        public static int frameBottomHomeAds = 2131362195;

        public static int frameBottomReminderAds = 2131362196;

        public static int frameBottomTutorialAds = 2131362197;

        public static int frameInfoDetailAds = 2131362198;

        public static int groupSettingSound = 2131362210;

        public static int guideline = 2131362214;

        public static int guideline2 = 2131362215;

        public static int guidelineVertical = 2131362216;

        public static int header = 2131362218;

        public static int icCalendarDailyGoalTop = 2131362229;

        public static int icWaterSplash = 2131362230;

        public static int ic_feed_back = 2131362231;

        public static int imageRateHand = 2131362242;

        public static int imageStar1 = 2131362243;

        public static int imageStar2 = 2131362244;

        public static int imageStar3 = 2131362245;

        public static int imageStar4 = 2131362246;

        public static int imageStar5 = 2131362247;

        public static int imageStartNote = 2131362248;

        public static int imageStatus = 2131362249;

        public static int imageThankYou = 2131362250;

        public static int imgAddHistoryDrink = 2131362251;

        public static int imgAddNewCupsWater = 2131362252;

        public static int imgAddNewReminder = 2131362253;

        public static int imgArrowLeftHistory = 2131362254;

        public static int imgArrowRightHistory = 2131362255;

        public static int imgBackCloseGenderDialog = 2131362256;

        public static int imgBackCloseReminder = 2131362257;

        public static int imgBackScreen = 2131362258;

        public static int imgBackStep = 2131362259;

        public static int imgBellDrink = 2131362260;

        public static int imgBellHistory = 2131362261;

        public static int imgBgDrinkHistoryNew = 2131362262;

        public static int imgBgGoalHistoryNew = 2131362263;

        public static int imgBgTotalHistoryNew = 2131362264;

        public static int imgBreastFeeding = 2131362265;

        public static int imgBtnDoneToDrink = 2131362266;

        public static int imgButtonAddValueWater = 2131362267;

        public static int imgChangeDailyGoal = 2131362268;

        public static int imgChooseCafeDrink = 2131362269;

        public static int imgChooseCafeDrinkDialog = 2131362270;

        public static int imgChooseCocaDrink = 2131362271;

        public static int imgChooseCocaDrinkDialog = 2131362272;

        public static int imgChooseMilkTeaDrink = 2131362273;

        public static int imgChooseMilkTeaDrinkDialog = 2131362274;

        public static int imgChooseTeaDrink = 2131362275;

        public static int imgChooseTeaDrinkDialog = 2131362276;

        public static int imgChooseWaterBottlesDrink = 2131362277;

        public static int imgChooseWaterBottlesDrinkDialog = 2131362278;

        public static int imgChooseWaterContainerDrink = 2131362279;

        public static int imgChooseWaterContainerDrinkDialog = 2131362280;

        public static int imgCloseNotify = 2131362281;

        public static int imgDeleteDayInMonth = 2131362282;

        public static int imgDeleteDayInWeek = 2131362283;

        public static int imgDeleteDrinkHistoryTop = 2131362284;

        public static int imgDeleteReminder = 2131362285;

        public static int imgDeleteWaterType = 2131362286;

        public static int imgDetailInfo = 2131362287;

        public static int imgDiver = 2131362288;

        public static int imgDrinkTop = 2131362289;

        public static int imgDropHistoryDayInMonth = 2131362290;

        public static int imgEditDailyWaterGoal = 2131362291;

        public static int imgFakeData = 2131362292;

        public static int imgFemale = 2131362293;

        public static int imgFirstWelcome = 2131362294;

        public static int imgHeaderDailyGoal = 2131362295;

        public static int imgHistoryTop = 2131362296;

        public static int imgIconAddNew = 2131362297;

        public static int imgIconBreakfast = 2131362298;

        public static int imgIconDailyGoal = 2131362299;

        public static int imgIconDinner = 2131362300;

        public static int imgIconLunch = 2131362301;

        public static int imgIconNotify = 2131362302;

        public static int imgIconSleep = 2131362303;

        public static int imgIconSubtraction = 2131362304;

        public static int imgIconSummation = 2131362305;

        public static int imgIconWakeUp = 2131362306;

        public static int imgIconWeight = 2131362307;

        public static int imgIconWorkOut = 2131362308;

        public static int imgInfoTop = 2131362309;

        public static int imgItemDetailSettingTop = 2131362310;

        public static int imgItemIconSettingTop = 2131362311;

        public static int imgItemInfo = 2131362312;

        public static int imgItemRecords = 2131362313;

        public static int imgLoadPolicyFailed = 2131362314;

        public static int imgMale = 2131362315;

        public static int imgMessageOneNotify = 2131362316;

        public static int imgOften = 2131362317;

        public static int imgPregnant = 2131362318;

        public static int imgRarely = 2131362319;

        public static int imgSaveWaterType = 2131362320;

        public static int imgSettingItemRecords = 2131362321;

        public static int imgSettingTop = 2131362322;

        public static int imgSometimes = 2131362323;

        public static int imgSrcLanguage = 2131362324;

        public static int imgSubtractionDialogSoundVibration = 2131362325;

        public static int imgSummationDialogSoundVibration = 2131362326;

        public static int imgTextCancelDialog = 2131362327;

        public static int imgTextChangeDailyGoal = 2131362328;

        public static int imgTextOkDialog = 2131362329;

        public static int imgTextSoundDialog = 2131362330;

        public static int imgTextTimerWaterDialog = 2131362331;

        public static int imgTextVibrationDialog = 2131362332;

        public static int imgTextWaterDialog = 2131362333;

        public static int imgViewMaker = 2131362334;

        public static int imgViewReminderTimerPass = 2131362335;

        public static int imgWaterFaceTopDrink = 2131362336;

        public static int imgWaterType = 2131362337;

        public static int imgWaterTypeDrink = 2131362338;

        public static int img_delete_history_drink_top = 2131362339;

        public static int iv_check = 2131362350;

        public static int iv_close = 2131362351;

        public static int iv_thumb = 2131362352;

        public static int llAdsViewInfo = 2131362370;

        public static int llEditDailyGoal = 2131362371;

        public static int llItemInfoTop = 2131362372;

        public static int llItemLanguage = 2131362373;

        public static int llNumberPickerWeight = 2131362374;

        public static int llRatingBar = 2131362375;

        public static int llReminderTitle = 2131362376;

        public static int llTvMessageOneNotify = 2131362377;

        public static int llValueWaterDaily = 2131362378;

        public static int llValueWaterHistory = 2131362379;

        public static int llViewChooseTypeWater = 2131362380;

        public static int lottieAnimationInterAds = 2131362382;

        public static int lottieAnimationLanguage = 2131362383;

        public static int lottieRate = 2131362384;

        public static int main = 2131362388;

        public static int nativeAdMediumAddNewChange = 2131362450;

        public static int nativeAdMediumViewInfo = 2131362451;

        public static int nativeAdMediumViewLanguage = 2131362452;

        public static int nativeAdsMediumSettingAddReminder = 2131362453;

        public static int navigation = 2131362456;

        public static int nestedScrollView = 2131362469;

        public static int numberSpecialText = 2131362482;

        public static int number_picker = 2131362483;

        public static int paneButtonDrink = 2131362508;

        public static int perIcon = 2131362518;

        public static int pickerTimer = 2131362525;

        public static int previewTextSeekBar = 2131362538;

        public static int progressAverageCompletion = 2131362539;

        public static int progressBarGoal = 2131362540;

        public static int progressDrinkDailyGoal = 2131362541;

        public static int progressDrinkWeekHistory = 2131362542;

        public static int progressLoad = 2131362543;

        public static int progressShape = 2131362544;

        public static int radioGroupWater = 2131362549;

        public static int radioGroupWeight = 2131362550;

        public static int rbFlOzWaterDialog = 2131362556;

        public static int rbGroupHistory = 2131362557;

        public static int rbIbsWeight = 2131362558;

        public static int rbKgWeight = 2131362559;

        public static int rbKgWeightDialog = 2131362560;

        public static int rbKgWeightGenderDialog = 2131362561;

        public static int rbLbsWeightGenderDialog = 2131362562;

        public static int rbMlWaterDialog = 2131362563;

        public static int rbMonth = 2131362564;

        public static int rbWaterFlOz = 2131362565;

        public static int rbWaterMl = 2131362566;

        public static int rbWeek = 2131362567;

        public static int rb_day = 2131362568;

        public static int rb_lbs_weight_dialog = 2131362569;

        public static int rcvBeautyHealth = 2131362570;

        public static int rcvDrinkingWater = 2131362571;

        public static int rcvLanguage = 2131362572;

        public static int rcvListDrinkDailyTop = 2131362573;

        public static int rcvListItemSettingsTop = 2131362574;

        public static int rcvListWaterType = 2131362575;

        public static int rcvMonthHistory = 2131362576;

        public static int rcvReminders = 2131362577;

        public static int rcvTodayRecords = 2131362578;

        public static int rcvWaterFasting = 2131362579;

        public static int rdGroupUnitWater = 2131362580;

        public static int rdGroupWeightDialog = 2131362581;

        public static int relativeLayout = 2131362587;

        public static int resumeImg = 2131362590;

        public static int rlCustomNotice = 2131362598;

        public static int sbSizeValueSoundDialog = 2131362606;

        public static int secondNumberWeight = 2131362624;

        public static int second_number_timer = 2131362625;

        public static int settingTimeLivingFragment = 2131362637;

        public static int settingWeightFragment = 2131362638;

        public static int settingWorkOutFragment = 2131362639;

        public static int shimmerFrameLayout = 2131362642;

        public static int splash = 2131362664;

        public static int switchAutoStopWhenGoalReached = 2131362688;

        public static int switchDateReminder = 2131362689;

        public static int switchItemReminders = 2131362690;

        public static int switchRight = 2131362691;

        public static int switchSoundDialog = 2131362692;

        public static int switchVibrationDialog = 2131362693;

        public static int tag_view_scope = 2131362708;

        public static int templateChat = 2131362711;

        public static int tvAddNew = 2131362755;

        public static int tvAddWaterDailyGoal = 2131362756;

        public static int tvAverageCompletionValue = 2131362757;

        public static int tvAverageCompletionWeekHistory = 2131362758;

        public static int tvBalancedWaterInfo = 2131362759;

        public static int tvBeautyHealth = 2131362760;

        public static int tvBreastFeeding = 2131362761;

        public static int tvCancelWeightPicker = 2131362763;

        public static int tvChooseMonday = 2131362764;

        public static int tvChooseSunday = 2131362765;

        public static int tvContent = 2131362766;

        public static int tvContentDailyGoal = 2131362767;

        public static int tvContentDrinkWaterSplash = 2131362768;

        public static int tvContentInfo = 2131362769;

        public static int tvContentInfoSpecialTable = 2131362770;

        public static int tvContentItemRecords = 2131362771;

        public static int tvDayHistoryInMon = 2131362773;

        public static int tvDialogAddNewCups = 2131362774;

        public static int tvDialogAddOrEditDrink = 2131362775;

        public static int tvDialogDailyGoal = 2131362776;

        public static int tvDialogFirstOffWeek = 2131362777;

        public static int tvDialogUnits = 2131362778;

        public static int tvDialogWarningPermission = 2131362779;

        public static int tvDiscoveryInfoTop = 2131362780;

        public static int tvDrinkWeekHistory = 2131362781;

        public static int tvDrinkWeekHistoryValue = 2131362782;

        public static int tvDrinkingWater = 2131362783;

        public static int tvDrinkingWaterNotice = 2131362784;

        public static int tvDrinkingWaterSplash = 2131362785;

        public static int tvEmptyListReminder = 2131362786;

        public static int tvFemale = 2131362788;

        public static int tvFirstTopInfo = 2131362789;

        public static int tvGoToDetail = 2131362790;

        public static int tvGoalWeekHistory = 2131362791;

        public static int tvGoalWeekHistoryValue = 2131362792;

        public static int tvHistory = 2131362793;

        public static int tvHistoryDay = 2131362794;

        public static int tvItemInfo = 2131362795;

        public static int tvLanguage = 2131362796;

        public static int tvLine1 = 2131362797;

        public static int tvLine2 = 2131362798;

        public static int tvLineDrink = 2131362799;

        public static int tvLineGoal = 2131362800;

        public static int tvListDayOnReminder = 2131362801;

        public static int tvMale = 2131362802;

        public static int tvMessage = 2131362803;

        public static int tvMessageOneNotify = 2131362805;

        public static int tvNoDataHistory = 2131362806;

        public static int tvNumberCupsWaterDrink = 2131362807;

        public static int tvNumberWeight = 2131362808;

        public static int tvNumberWeightDialog = 2131362809;

        public static int tvOften = 2131362810;

        public static int tvOkWeightPicker = 2131362811;

        public static int tvPregnant = 2131362813;

        public static int tvQuestGender = 2131362814;

        public static int tvQuestWelcome = 2131362815;

        public static int tvRangeValueWaterCupsDialog = 2131362816;

        public static int tvRarely = 2131362817;

        public static int tvRateTitle = 2131362818;

        public static int tvReset = 2131362819;

        public static int tvSave = 2131362820;

        public static int tvSaveGender = 2131362821;

        public static int tvSettingDayOnReminder = 2131362822;

        public static int tvSettingTimeLiving = 2131362823;

        public static int tvSettingWeight = 2131362824;

        public static int tvSkipTutorial = 2131362825;

        public static int tvSometimes = 2131362826;

        public static int tvSpecial = 2131362827;

        public static int tvTimeDayDrink = 2131362828;

        public static int tvTimeNextReminder = 2131362829;

        public static int tvTimeTodayRight = 2131362830;

        public static int tvTimerBreakfast = 2131362831;

        public static int tvTimerDinner = 2131362832;

        public static int tvTimerDrinkHistory = 2131362833;

        public static int tvTimerDrinkWater = 2131362834;

        public static int tvTimerDrinkWaterIntakeEntry = 2131362835;

        public static int tvTimerHistory = 2131362836;

        public static int tvTimerItemRecords = 2131362837;

        public static int tvTimerLunch = 2131362838;

        public static int tvTimerSleep = 2131362839;

        public static int tvTimerWakeUp = 2131362840;

        public static int tvTitle = 2131362841;

        public static int tvTitleDailyGoal = 2131362842;

        public static int tvTitleDialog = 2131362843;

        public static int tvTitleDialogReminders = 2131362844;

        public static int tvTitleGenderDialog = 2131362845;

        public static int tvTitleInfoSpecialTable = 2131362846;

        public static int tvTitleInfoTop = 2131362847;

        public static int tvTitleItemReminders = 2131362848;

        public static int tvTitleItemSettingsTop = 2131362849;

        public static int tvTitleLeft = 2131362850;

        public static int tvTitleRepeatDialogReminders = 2131362851;

        public static int tvTitleSettingTimeLiving = 2131362852;

        public static int tvTitleSettingTop = 2131362853;

        public static int tvTitleSettingWeight = 2131362854;

        public static int tvTitleWeightDialog = 2131362855;

        public static int tvTitleWorkoutExercise = 2131362856;

        public static int tvToday = 2131362857;

        public static int tvTodayRecordDrink = 2131362858;

        public static int tvTypeUnitWaterDrink = 2131362859;

        public static int tvTypeUnitWaterDrinkHistory = 2131362860;

        public static int tvUnitTypeDayInWeekHistory = 2131362861;

        public static int tvUnitValueWater = 2131362862;

        public static int tvUnitValueWaterDrink = 2131362863;

        public static int tvUnitValueWaterSecond = 2131362864;

        public static int tvValueCafeDrink = 2131362865;

        public static int tvValueCocaDrink = 2131362866;

        public static int tvValueItemReminders = 2131362867;

        public static int tvValueItemSettingsTop = 2131362868;

        public static int tvValueMilkTeaDrink = 2131362869;

        public static int tvValueTeaDrink = 2131362870;

        public static int tvValueWaterBottlesDrink = 2131362871;

        public static int tvValueWaterContainerDrink = 2131362872;

        public static int tvValueWaterDrink = 2131362873;

        public static int tvValueWaterType = 2131362874;

        public static int tvWaterDailyPercent = 2131362875;

        public static int tvWaterFasting = 2131362876;

        public static int tvWaterGoalOffDay = 2131362877;

        public static int tvWaterTotalDayDrink = 2131362878;

        public static int tvWelcome = 2131362879;

        public static int tvWhatYourGender = 2131362880;

        public static int tvWorkoutExercise = 2131362881;

        public static int tv_allow = 2131362882;

        public static int tv_are_you_sure_delete = 2131362883;

        public static int tv_require = 2131362884;

        public static int tv_require_content = 2131362885;

        public static int tv_title_feed_back_new = 2131362886;

        public static int tv_unit_type_dialog_daily_goal = 2131362887;

        public static int typeWaterSetting = 2131362889;

        public static int valueWaterDrink = 2131362896;

        public static int valueWaterDrinkDailyGoal = 2131362897;

        public static int valueWaterDrinkDailyGoalHistory = 2131362898;

        public static int valueWaterDrinkHistory = 2131362899;

        public static int viewBgNumberPickerWeight = 2131362902;

        public static int viewBreastFeeding = 2131362904;

        public static int viewClick = 2131362905;

        public static int viewClickAddWaterType = 2131362906;

        public static int viewClickHideSettingWaterType = 2131362907;

        public static int viewClickReturn = 2131362908;

        public static int viewClickReturnFake = 2131362909;

        public static int viewDropDown = 2131362910;

        public static int viewExpanderDayHistoryInMon = 2131362911;

        public static int viewFemale = 2131362912;

        public static int viewLine1 = 2131362913;

        public static int viewLine2 = 2131362914;

        public static int viewLineBottom = 2131362915;

        public static int viewLineDialog = 2131362916;

        public static int viewLineThreeDialog = 2131362917;

        public static int viewLineTop = 2131362918;

        public static int viewLineTwoDialog = 2131362919;

        public static int viewLoadAdsOpen = 2131362920;

        public static int viewMale = 2131362921;

        public static int viewNote = 2131362922;

        public static int viewOften = 2131362923;

        public static int viewPagerDrink = 2131362924;

        public static int viewPagerHistory = 2131362925;

        public static int viewPregnant = 2131362926;

        public static int viewRarely = 2131362927;

        public static int viewSelected = 2131362928;

        public static int viewSometimes = 2131362929;

        public static int viewTimerDailyGoal = 2131362930;

        public static int waterTypeDrinkAdd = 2131362941;

        public static int waveViewWaterDaily = 2131362942;

        public static int webViewPolicy = 2131362943;
    }

    public static final class integer {
        private integer(){}

        public static int locale_mirror_flip = 2131427342;
    }

    public static final class layout {
        private layout(){}

        public static int activity_change_language = 2131558430;

        public static int activity_drink = 2131558431;

        public static int activity_drink_notice = 2131558432;

        public static int activity_main = 2131558433;

        public static int activity_setting_daily_goal = 2131558434;

        public static int activity_splash = 2131558435;

        public static int ad_banner_shimmer = 2131558436;

        public static int ad_native_medium_ads_info_shimmer = 2131558439;

        public static int ad_native_medium_language_shimmer = 2131558443;

        public static int ad_native_medium_setting_reminder_shimmer = 2131558444;

        public static int chart_month_history_item = 2131558455;

        public static int custom_marker_view = 2131558457;

        public static int custom_notify_drink = 2131558458;

        public static int custom_notify_drink_big_content = 2131558459;

        public static int custom_notify_drink_hight_version = 2131558460;

        public static int custom_notify_drink_hight_version_big_content = 2131558461;

        public static int custom_notify_drink_reminder = 2131558462;

        public static int day_in_month_history_item = 2131558463;

        public static int fragment_change_language = 2131558484;

        public static int fragment_choose_gender = 2131558485;

        public static int fragment_detail_history_day = 2131558488;

        public static int fragment_dialog_add_water_type = 2131558489;

        public static int fragment_dialog_alarm_permission = 2131558490;

        public static int fragment_dialog_change_water_history_top = 2131558491;

        public static int fragment_dialog_daily_goal = 2131558492;

        public static int fragment_dialog_edit_drink_history = 2131558493;

        public static int fragment_dialog_first_of_week = 2131558494;

        public static int fragment_dialog_gender_weight = 2131558495;

        public static int fragment_dialog_new_cups_drink = 2131558496;

        public static int fragment_dialog_rate = 2131558497;

        public static int fragment_dialog_setting_reminders = 2131558498;

        public static int fragment_dialog_single_calendar = 2131558499;

        public static int fragment_dialog_sound_vibration = 2131558500;

        public static int fragment_dialog_thank_feedback = 2131558501;

        public static int fragment_dialog_units = 2131558502;

        public static int fragment_dialog_warning_permission = 2131558503;

        public static int fragment_drink = 2131558504;

        public static int fragment_drink_new = 2131558505;

        public static int fragment_feed_back = 2131558506;

        public static int fragment_first_welcome = 2131558507;

        public static int fragment_history_day = 2131558508;

        public static int fragment_history_drink_water_new = 2131558509;

        public static int fragment_history_month = 2131558510;

        public static int fragment_history_week = 2131558511;

        public static int fragment_info_detail = 2131558512;

        public static int fragment_info_top = 2131558513;

        public static int fragment_parent_history = 2131558514;

        public static int fragment_policy = 2131558515;

        public static int fragment_reminders = 2131558516;

        public static int fragment_resume = 2131558517;

        public static int fragment_setting_time_living = 2131558518;

        public static int fragment_setting_weight = 2131558519;

        public static int fragment_setting_work_out = 2131558520;

        public static int fragment_settings_top = 2131558521;

        public static int item_daily_drink_top = 2131558528;

        public static int item_history_drink_new = 2131558529;

        public static int item_info_top = 2131558530;

        public static int item_language = 2131558531;

        public static int item_records_water = 2131558532;

        public static int item_reminders = 2131558533;

        public static int item_settings_top = 2131558534;

        public static int item_water_type_new = 2131558535;

        public static int layout_bottom_drink = 2131558536;

        public static int layout_header = 2131558537;

        public static int layout_number_picker = 2131558538;

        public static int layout_picker_time = 2131558539;

        public static int layout_string_info = 2131558542;

        public static int layout_table_special_info = 2131558543;

        public static int layout_timer_picker_dialog = 2131558544;

        public static int layout_weight_picker_dialog_fragment = 2131558545;
    }

    public static final class mipmap {
        private mipmap(){}

        public static int ic_launcher = 2131689472;

        public static int ic_launcher_foreground = 2131689473;

        public static int ic_launcher_round = 2131689474;
    }

    public static final class navigation {
        private navigation(){}

        public static int nav_graph = 2131755008;
    }

    public static final class raw {
        private raw(){}

        public static int animation_load_inter_ads = 2131886080;

        public static int animation_loading = 2131886081;

        public static int loading_new = 2131886084;

        public static int rate_5_start = 2131886086;

        public static int resume = 2131886087;

        public static int water_drip = 2131886088;
    }

    public static final class string {
        private string(){}

        public static int _150ml = 2131951616;

        public static int _200ml = 2131951617;

        public static int _250ml = 2131951618;

        public static int _300ml = 2131951619;

        public static int app_name = 2131951654;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951678;

        public static int drink_water_is_running_please_wait = 2131951703;

        public static int gcm_defaultSenderId = 2131951716;

        public static int google_api_key = 2131951717;

        public static int google_app_id = 2131951718;

        public static int google_crash_reporting_api_key = 2131951719;

        public static int google_storage_bucket = 2131951720;

        public static int msg_allow_permission_alarm = 2131951765;

        public static int number_picker_formatter = 2131951849;

        public static int project_id = 2131951876;

        public static int selected_time_format = 2131951892;

        public static int share_with = 2131951893;

        public static int text_allow_alarm_access = 2131951904;

        public static int text_feedback_to = 2131951908;

        public static int text_is_running = 2131951909;

        public static int text_share_error = 2131951914;

        public static int text_welcome_back = 2131951918;

        public static int text_yes_do_it = 2131951919;

        public static int today_s_records = 2131951921;

        public static int tv_0 = 2131951922;

        public static int tv_08_00 = 2131951923;

        public static int tv_08_30 = 2131951924;

        public static int tv_0_cups = 2131951925;

        public static int tv_0_percent = 2131951926;

        public static int tv_100ml = 2131951927;

        public static int tv_10_00 = 2131951928;

        public static int tv_12_00 = 2131951929;

        public static int tv_19_00 = 2131951930;

        public static int tv_22_00 = 2131951931;

        public static int tv_350ml = 2131951932;

        public static int tv_add_a_new_cup = 2131951933;

        public static int tv_add_drink = 2131951934;

        public static int tv_add_new = 2131951935;

        public static int tv_add_water_daily_goal = 2131951936;

        public static int tv_after_breakfast = 2131951937;

        public static int tv_after_dinner = 2131951938;

        public static int tv_after_lunch = 2131951939;

        public static int tv_after_wake_up = 2131951940;

        public static int tv_are_you_sure_delete = 2131951941;

        public static int tv_auto = 2131951942;

        public static int tv_auto_stop_when_goal_reached = 2131951943;

        public static int tv_average_completion = 2131951944;

        public static int tv_balanced = 2131951945;

        public static int tv_beauty_health = 2131951946;

        public static int tv_beauty_health_special_1_1 = 2131951947;

        public static int tv_beauty_health_special_1_1_content = 2131951948;

        public static int tv_beauty_health_special_1_2 = 2131951949;

        public static int tv_beauty_health_special_1_2_content = 2131951950;

        public static int tv_beauty_health_special_1_3 = 2131951951;

        public static int tv_beauty_health_special_1_3_content = 2131951952;

        public static int tv_beauty_health_special_1_4 = 2131951953;

        public static int tv_beauty_health_special_1_4_content = 2131951954;

        public static int tv_beauty_health_special_1_5 = 2131951955;

        public static int tv_beauty_health_special_1_5_content = 2131951956;

        public static int tv_beauty_health_special_2_0 = 2131951957;

        public static int tv_beauty_health_special_2_1 = 2131951958;

        public static int tv_beauty_health_special_2_1_content = 2131951959;

        public static int tv_beauty_health_special_2_2 = 2131951960;

        public static int tv_beauty_health_special_2_2_content = 2131951961;

        public static int tv_beauty_health_special_2_3 = 2131951962;

        public static int tv_beauty_health_special_2_3_content = 2131951963;

        public static int tv_beauty_health_special_2_4 = 2131951964;

        public static int tv_beauty_health_special_2_4_content = 2131951965;

        public static int tv_beauty_health_special_2_5 = 2131951966;

        public static int tv_beauty_health_special_2_5_content = 2131951967;

        public static int tv_beauty_health_special_2_6 = 2131951968;

        public static int tv_beauty_health_special_2_6_content = 2131951969;

        public static int tv_beauty_health_special_2_7 = 2131951970;

        public static int tv_beauty_health_special_2_7_content = 2131951971;

        public static int tv_beauty_health_special_3_1 = 2131951972;

        public static int tv_beauty_health_special_3_1_content = 2131951973;

        public static int tv_beauty_health_special_3_2 = 2131951974;

        public static int tv_beauty_health_special_3_2_content = 2131951975;

        public static int tv_beauty_health_special_3_3 = 2131951976;

        public static int tv_beauty_health_special_3_3_content = 2131951977;

        public static int tv_beauty_health_special_3_4 = 2131951978;

        public static int tv_beauty_health_special_3_4_content = 2131951979;

        public static int tv_beauty_health_special_3_5 = 2131951980;

        public static int tv_beauty_health_special_3_5_content = 2131951981;

        public static int tv_beauty_health_special_3_6 = 2131951982;

        public static int tv_beauty_health_special_3_6_content = 2131951983;

        public static int tv_beauty_health_special_4_1 = 2131951984;

        public static int tv_beauty_health_special_4_1_content = 2131951985;

        public static int tv_beauty_health_special_4_2 = 2131951986;

        public static int tv_beauty_health_special_4_2_content = 2131951987;

        public static int tv_beauty_health_special_4_3 = 2131951988;

        public static int tv_beauty_health_special_4_3_content = 2131951989;

        public static int tv_beauty_health_special_4_4 = 2131951990;

        public static int tv_beauty_health_special_4_4_content = 2131951991;

        public static int tv_beauty_health_special_4_5 = 2131951992;

        public static int tv_beauty_health_special_4_5_content = 2131951993;

        public static int tv_beauty_health_special_4_6 = 2131951994;

        public static int tv_beauty_health_special_4_6_content = 2131951995;

        public static int tv_beauty_health_special_4_7 = 2131951996;

        public static int tv_beauty_health_special_4_7_content = 2131951997;

        public static int tv_beauty_health_special_4_8 = 2131951998;

        public static int tv_beauty_health_special_4_8_content = 2131951999;

        public static int tv_before_breakfast = 2131952000;

        public static int tv_before_dinner = 2131952001;

        public static int tv_before_lunch = 2131952002;

        public static int tv_before_sleep = 2131952003;

        public static int tv_benefit_of_drinking_water = 2131952004;

        public static int tv_benefits_of_drinking_water_for_skin_and_hair = 2131952005;

        public static int tv_best_way_to_add_water_to_the_skin = 2131952006;

        public static int tv_breakfast = 2131952007;

        public static int tv_breastfeeding = 2131952008;

        public static int tv_cancel = 2131952009;

        public static int tv_choose_weight = 2131952010;

        public static int tv_content_daily_goal = 2131952011;

        public static int tv_content_drink_water_splash = 2131952012;

        public static int tv_content_notice_01 = 2131952013;

        public static int tv_content_notice_02 = 2131952014;

        public static int tv_content_warning_feed_back_new = 2131952015;

        public static int tv_daily_goal = 2131952016;

        public static int tv_date_reminders = 2131952017;

        public static int tv_day = 2131952018;

        public static int tv_day_new = 2131952019;

        public static int tv_default_60 = 2131952020;

        public static int tv_delete = 2131952021;

        public static int tv_detail = 2131952022;

        public static int tv_dinner = 2131952023;

        public static int tv_discovery = 2131952024;

        public static int tv_do_you_exercise_regularly = 2131952025;

        public static int tv_do_you_like_this_app = 2131952026;

        public static int tv_done = 2131952027;

        public static int tv_drink = 2131952028;

        public static int tv_drink_enough_water = 2131952029;

        public static int tv_drink_water = 2131952030;

        public static int tv_drink_water_name_app = 2131952031;

        public static int tv_drink_water_now = 2131952032;

        public static int tv_drink_water_splash = 2131952033;

        public static int tv_drinking_water = 2131952034;

        public static int tv_drinking_water_at_the_right_time = 2131952035;

        public static int tv_drinking_water_special_1_1 = 2131952036;

        public static int tv_drinking_water_special_1_1_content = 2131952037;

        public static int tv_drinking_water_special_1_1_new = 2131952038;

        public static int tv_drinking_water_special_1_2 = 2131952039;

        public static int tv_drinking_water_special_1_2_content = 2131952040;

        public static int tv_drinking_water_special_1_3 = 2131952041;

        public static int tv_drinking_water_special_1_3_content = 2131952042;

        public static int tv_drinking_water_special_1_4 = 2131952043;

        public static int tv_drinking_water_special_1_4_content = 2131952044;

        public static int tv_drinking_water_special_1_5 = 2131952045;

        public static int tv_drinking_water_special_1_5_content = 2131952046;

        public static int tv_drinking_water_special_1_6 = 2131952047;

        public static int tv_drinking_water_special_1_6_content = 2131952048;

        public static int tv_drinking_water_special_2_1 = 2131952049;

        public static int tv_drinking_water_special_2_1_content = 2131952050;

        public static int tv_drinking_water_special_2_2 = 2131952051;

        public static int tv_drinking_water_special_2_2_content = 2131952052;

        public static int tv_drinking_water_special_2_3 = 2131952053;

        public static int tv_drinking_water_special_2_3_content = 2131952054;

        public static int tv_drinking_water_special_2_4 = 2131952055;

        public static int tv_drinking_water_special_2_4_content = 2131952056;

        public static int tv_drinking_water_special_2_5 = 2131952057;

        public static int tv_drinking_water_special_2_5_content = 2131952058;

        public static int tv_drinking_water_special_2_6 = 2131952059;

        public static int tv_drinking_water_special_2_6_content = 2131952060;

        public static int tv_drinking_water_special_2_7 = 2131952061;

        public static int tv_drinking_water_special_2_7_content = 2131952062;

        public static int tv_drinking_water_special_3_1 = 2131952063;

        public static int tv_drinking_water_special_3_10 = 2131952064;

        public static int tv_drinking_water_special_3_10_content = 2131952065;

        public static int tv_drinking_water_special_3_11 = 2131952066;

        public static int tv_drinking_water_special_3_11_content = 2131952067;

        public static int tv_drinking_water_special_3_12 = 2131952068;

        public static int tv_drinking_water_special_3_12_content = 2131952069;

        public static int tv_drinking_water_special_3_13 = 2131952070;

        public static int tv_drinking_water_special_3_13_content = 2131952071;

        public static int tv_drinking_water_special_3_1_content = 2131952072;

        public static int tv_drinking_water_special_3_2 = 2131952073;

        public static int tv_drinking_water_special_3_2_content = 2131952074;

        public static int tv_drinking_water_special_3_3 = 2131952075;

        public static int tv_drinking_water_special_3_3_content = 2131952076;

        public static int tv_drinking_water_special_3_4 = 2131952077;

        public static int tv_drinking_water_special_3_4_content = 2131952078;

        public static int tv_drinking_water_special_3_5 = 2131952079;

        public static int tv_drinking_water_special_3_5_content = 2131952080;

        public static int tv_drinking_water_special_3_6 = 2131952081;

        public static int tv_drinking_water_special_3_6_content = 2131952082;

        public static int tv_drinking_water_special_3_7 = 2131952083;

        public static int tv_drinking_water_special_3_7_content = 2131952084;

        public static int tv_drinking_water_special_3_8 = 2131952085;

        public static int tv_drinking_water_special_3_8_content = 2131952086;

        public static int tv_drinking_water_special_3_9 = 2131952087;

        public static int tv_drinking_water_special_3_9_content = 2131952088;

        public static int tv_drinking_water_special_4_1 = 2131952089;

        public static int tv_drinking_water_special_4_1_content = 2131952090;

        public static int tv_drinking_water_special_4_2 = 2131952091;

        public static int tv_drinking_water_special_4_2_content = 2131952092;

        public static int tv_drinking_water_special_4_3 = 2131952093;

        public static int tv_drinking_water_special_4_3_content = 2131952094;

        public static int tv_drinking_water_special_4_4 = 2131952095;

        public static int tv_drinking_water_special_4_4_content = 2131952096;

        public static int tv_drinking_water_special_4_5 = 2131952097;

        public static int tv_drinking_water_special_4_5_content = 2131952098;

        public static int tv_drinking_water_special_4_6 = 2131952099;

        public static int tv_drinking_water_special_4_6_content = 2131952100;

        public static int tv_drinking_water_special_4_7 = 2131952101;

        public static int tv_drinking_water_special_4_7_content = 2131952102;

        public static int tv_drinking_water_special_4_8 = 2131952103;

        public static int tv_drinking_water_special_4_8_content = 2131952104;

        public static int tv_edit = 2131952105;

        public static int tv_edit_drink = 2131952106;

        public static int tv_edit_timer = 2131952107;

        public static int tv_edit_timer_invalid = 2131952108;

        public static int tv_empty = 2131952109;

        public static int tv_empty_list_reminder = 2131952110;

        public static int tv_every_day = 2131952111;

        public static int tv_fake = 2131952112;

        public static int tv_fasting = 2131952113;

        public static int tv_feed_back_bug = 2131952114;

        public static int tv_feed_back_crash = 2131952115;

        public static int tv_feed_back_feature_quality = 2131952116;

        public static int tv_feed_back_others = 2131952117;

        public static int tv_female = 2131952118;

        public static int tv_first_day_of_week = 2131952119;

        public static int tv_gender = 2131952120;

        public static int tv_gender_weight = 2131952121;

        public static int tv_getting_ready_to_lose_weight = 2131952122;

        public static int tv_goal = 2131952123;

        public static int tv_healthy = 2131952124;

        public static int tv_hello_welcome = 2131952125;

        public static int tv_history = 2131952126;

        public static int tv_history_day = 2131952127;

        public static int tv_how_much_weight = 2131952128;

        public static int tv_how_to_eat_healthy_without_dieting = 2131952129;

        public static int tv_kg = 2131952130;

        public static int tv_l = 2131952131;

        public static int tv_language = 2131952132;

        public static int tv_language_default = 2131952133;

        public static int tv_lbs = 2131952134;

        public static int tv_lets_go = 2131952135;

        public static int tv_losing_weight = 2131952136;

        public static int tv_lunch = 2131952137;

        public static int tv_male = 2131952138;

        public static int tv_mistakes_to_avoid_while_drinking_water = 2131952139;

        public static int tv_ml = 2131952140;

        public static int tv_monday = 2131952141;

        public static int tv_month = 2131952142;

        public static int tv_never = 2131952143;

        public static int tv_new = 2131952144;

        public static int tv_new_reminder = 2131952145;

        public static int tv_next = 2131952146;

        public static int tv_next_reminder = 2131952147;

        public static int tv_next_reminder_empty = 2131952148;

        public static int tv_no_history_data = 2131952149;

        public static int tv_off = 2131952150;

        public static int tv_often = 2131952151;

        public static int tv_ok = 2131952152;

        public static int tv_practicing_good_habits_throughout_the_day = 2131952153;

        public static int tv_pregnant = 2131952154;

        public static int tv_privacy_policy = 2131952155;

        public static int tv_questions_first = 2131952156;

        public static int tv_rarely = 2131952157;

        public static int tv_rate_new = 2131952158;

        public static int tv_rate_on_google_play = 2131952159;

        public static int tv_rate_us = 2131952160;

        public static int tv_read = 2131952161;

        public static int tv_reminders = 2131952162;

        public static int tv_repeat = 2131952163;

        public static int tv_reset = 2131952164;

        public static int tv_save = 2131952165;

        public static int tv_science_based_health_benefits_of_drinking_enough_water = 2131952166;

        public static int tv_send_feed_back = 2131952167;

        public static int tv_separation = 2131952168;

        public static int tv_set_date_time = 2131952169;

        public static int tv_set_unit = 2131952170;

        public static int tv_set_your_goal = 2131952171;

        public static int tv_setting = 2131952172;

        public static int tv_settings = 2131952173;

        public static int tv_share_to = 2131952174;

        public static int tv_skip = 2131952175;

        public static int tv_sleep = 2131952176;

        public static int tv_sometimes = 2131952177;

        public static int tv_sound = 2131952178;

        public static int tv_sound_vibration = 2131952179;

        public static int tv_stop_when_goal_reached = 2131952180;

        public static int tv_sub_title_dialog_rate = 2131952181;

        public static int tv_sunday = 2131952182;

        public static int tv_tap_and_hold = 2131952183;

        public static int tv_tap_here_to_drink_water = 2131952184;

        public static int tv_thank_for_feed_back_content = 2131952185;

        public static int tv_thank_for_feed_back_title = 2131952186;

        public static int tv_this_action_can_contains_ads = 2131952187;

        public static int tv_time = 2131952188;

        public static int tv_time_reminders = 2131952189;

        public static int tv_time_to_drink = 2131952190;

        public static int tv_time_to_drink_new = 2131952191;

        public static int tv_timer_edit_fail_new = 2131952192;

        public static int tv_timer_living_quest = 2131952193;

        public static int tv_timer_living_quest_title = 2131952194;

        public static int tv_tips_to_drink_more_water_every_day = 2131952195;

        public static int tv_title_feed_back_new = 2131952196;

        public static int tv_title_info_top_new = 2131952197;

        public static int tv_title_new_rate = 2131952198;

        public static int tv_title_new_rate_1_4_start = 2131952199;

        public static int tv_title_new_rate_5_start = 2131952200;

        public static int tv_title_new_rate_best_rate = 2131952201;

        public static int tv_title_reminders = 2131952202;

        public static int tv_title_setting_weight = 2131952203;

        public static int tv_title_workout_exercise = 2131952204;

        public static int tv_today = 2131952205;

        public static int tv_today_drinking = 2131952206;

        public static int tv_today_s_records = 2131952207;

        public static int tv_total = 2131952208;

        public static int tv_total_drinking = 2131952209;

        public static int tv_type_new = 2131952210;

        public static int tv_units = 2131952211;

        public static int tv_units_type = 2131952212;

        public static int tv_update = 2131952213;

        public static int tv_value_cups_drink = 2131952214;

        public static int tv_value_daily_goal_settings = 2131952215;

        public static int tv_vibration = 2131952216;

        public static int tv_wake_up = 2131952217;

        public static int tv_warning_permission_request = 2131952218;

        public static int tv_water = 2131952219;

        public static int tv_water_daily_goal_range_0_01l_10l = 2131952220;

        public static int tv_water_daily_goal_range_10ml_10000ml = 2131952221;

        public static int tv_water_fasting = 2131952222;

        public static int tv_water_fasting_special_1_1 = 2131952223;

        public static int tv_water_fasting_special_1_1_content = 2131952224;

        public static int tv_water_fasting_special_1_2 = 2131952225;

        public static int tv_water_fasting_special_1_2_content = 2131952226;

        public static int tv_water_fasting_special_1_3 = 2131952227;

        public static int tv_water_fasting_special_1_3_content = 2131952228;

        public static int tv_water_fasting_special_2_1 = 2131952229;

        public static int tv_water_fasting_special_2_1_content = 2131952230;

        public static int tv_water_fasting_special_2_2 = 2131952231;

        public static int tv_water_fasting_special_2_2_content = 2131952232;

        public static int tv_water_fasting_special_2_3 = 2131952233;

        public static int tv_water_fasting_special_2_3_content = 2131952234;

        public static int tv_water_fasting_special_2_4 = 2131952235;

        public static int tv_water_fasting_special_2_4_content = 2131952236;

        public static int tv_water_fasting_special_2_5 = 2131952237;

        public static int tv_water_fasting_special_2_5_content = 2131952238;

        public static int tv_water_fasting_special_3_1 = 2131952239;

        public static int tv_water_fasting_special_3_1_content = 2131952240;

        public static int tv_water_fasting_special_3_2 = 2131952241;

        public static int tv_water_fasting_special_3_2_content = 2131952242;

        public static int tv_water_fasting_special_3_3 = 2131952243;

        public static int tv_water_fasting_special_3_3_content = 2131952244;

        public static int tv_water_fasting_special_3_4 = 2131952245;

        public static int tv_water_fasting_special_3_4_content = 2131952246;

        public static int tv_water_fasting_special_3_5 = 2131952247;

        public static int tv_water_fasting_special_3_5_content = 2131952248;

        public static int tv_water_fasting_special_3_6 = 2131952249;

        public static int tv_water_fasting_special_3_6_content = 2131952250;

        public static int tv_water_fasting_special_3_7 = 2131952251;

        public static int tv_water_fasting_special_3_7_content = 2131952252;

        public static int tv_water_fasting_special_3_8 = 2131952253;

        public static int tv_water_fasting_special_3_8_content = 2131952254;

        public static int tv_water_fasting_special_4_1 = 2131952255;

        public static int tv_water_fasting_special_4_1_content = 2131952256;

        public static int tv_water_fasting_special_4_2 = 2131952257;

        public static int tv_water_fasting_special_4_2_content = 2131952258;

        public static int tv_water_fasting_special_4_3 = 2131952259;

        public static int tv_water_fasting_special_4_3_content = 2131952260;

        public static int tv_water_fasting_special_4_4 = 2131952261;

        public static int tv_water_fasting_special_4_4_content = 2131952262;

        public static int tv_water_fasting_special_4_5 = 2131952263;

        public static int tv_water_fasting_special_4_5_content = 2131952264;

        public static int tv_water_fasting_special_4_6 = 2131952265;

        public static int tv_water_fasting_special_4_6_content = 2131952266;

        public static int tv_water_intake_range_0_0_5l_1_5l = 2131952267;

        public static int tv_water_intake_range_50ml_1500ml = 2131952268;

        public static int tv_water_intake_range_fl_oz = 2131952269;

        public static int tv_week = 2131952270;

        public static int tv_weight = 2131952271;

        public static int tv_weight_range_20_500Kg = 2131952272;

        public static int tv_weight_range_44_1_1102_5Lbs = 2131952273;

        public static int tv_welcome_app_ver_new = 2131952274;

        public static int tv_what_is_your_gender = 2131952275;

        public static int tv_why_is_drinking_warm_water_good_for_your_health = 2131952276;

        public static int tv_you_can_customize_your_goals = 2131952277;

        public static int tv_your_daily_goal = 2131952278;

        public static int tv_your_gender_quest = 2131952279;

        public static int tv_zero = 2131952280;
    }

    public static final class style {
        private style(){}

        public static int Base_Theme_DrinkWaterApp = 2132017241;

        public static int CustomNumberPickerTheme = 2132017444;

        public static int SeekBarPreviewAnimation = 2132017532;

        public static int Theme_DrinkWaterApp = 2132017748;
    }

    public static final class xml {
        private xml(){}

        public static int backup_rules = 2132148224;

        public static int data_extraction_rules = 2132148225;

        public static int remote_config_defaults = 2132148229;
    }
}
