package com.library.admob;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int ads_mode = 2130968625;
        public static int heightToWidth = 2130969185;
        public static int widthToHeight = 2130970050;
    }

    public static final class color {
        private color() {
        }

        public static int defaultTextColor = 2131099889;
        public static int errorColor = 2131099933;
        public static int infoColor = 2131099978;
        public static int normalColor = 2131100702;
        public static int selector_color_call_button = 2131100780;
        public static int selector_color_white_black = 2131100781;
        public static int successColor = 2131100790;
        public static int warningColor = 2131100816;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int background_ads_add_info = 2131230853;
        public static int background_ads_add_new = 2131230854;
        public static int background_ads_album = 2131230855;
        public static int background_ads_font = 2131230856;
        public static int background_ads_frame = 2131230857;
        public static int background_ads_language = 2131230858;
        public static int background_ads_share = 2131230859;
        public static int background_ads_sticker = 2131230860;
        public static int background_ads_template = 2131230861;
        public static int background_ads_vip = 2131230862;
        public static int bg_text_ad = 2131230953;
        public static int bg_text_ad_language = 2131230954;
        public static int bg_text_ad_share = 2131230956;
        public static int bg_text_ad_sticker = 2131230957;
        public static int bg_text_ad_vip = 2131230958;
        public static int bg_text_ads_add_new = 2131230959;
        public static int ic_ads_default = 2131231011;
        public static int ic_btn_next_toturial = 2131231026;
        public static int selector_background_language = 2131231402;
        public static int selector_background_language_new = 2131231403;
        public static int selector_background_vip = 2131231405;
        public static int selector_background_vip_v2 = 2131231406;
    }

    public static final class id {
        private id() {
        }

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
        public static int adViewAddNewChange = 2131361883;
        public static int adViewInfo = 2131361884;
        public static int ad_app_icon_album = 2131361887;
        public static int ad_app_icon_font = 2131361888;
        public static int ad_app_icon_frame = 2131361889;
        public static int ad_app_icon_language = 2131361890;
        public static int ad_app_icon_share = 2131361891;
        public static int ad_app_icon_sticker = 2131361892;
        public static int ad_app_icon_template = 2131361893;
        public static int ad_app_icon_tutorial = 2131361894;
        public static int ad_attribution_album = 2131361895;
        public static int ad_attribution_font = 2131361896;
        public static int ad_attribution_frame = 2131361897;
        public static int ad_attribution_language = 2131361898;
        public static int ad_attribution_share = 2131361899;
        public static int ad_attribution_sticker = 2131361900;
        public static int ad_attribution_template = 2131361901;
        public static int ad_attribution_tutorial = 2131361902;
        public static int ad_attribution_vip = 2131361903;
        public static int ad_body_frame = 2131361905;
        public static int ad_body_sticker = 2131361906;
        public static int ad_body_vip = 2131361907;
        public static int ad_call_to_action_album = 2131361908;
        public static int ad_call_to_action_font = 2131361909;
        public static int ad_call_to_action_frame = 2131361910;
        public static int ad_call_to_action_language = 2131361911;
        public static int ad_call_to_action_share = 2131361912;
        public static int ad_call_to_action_sticker = 2131361913;
        public static int ad_call_to_action_template = 2131361914;
        public static int ad_call_to_action_tutorial = 2131361915;
        public static int ad_call_to_action_vip = 2131361916;
        public static int ad_headline_album = 2131361918;
        public static int ad_headline_font = 2131361919;
        public static int ad_headline_frame = 2131361920;
        public static int ad_headline_share = 2131361921;
        public static int ad_headline_sticker = 2131361922;
        public static int ad_headline_subtitle_tutorial = 2131361923;
        public static int ad_headline_template = 2131361924;
        public static int ad_headline_tutorial = 2131361925;
        public static int ad_headline_vip = 2131361926;
        public static int ad_media_frame = 2131361928;
        public static int ad_media_language = 2131361929;
        public static int ad_media_share = 2131361930;
        public static int ad_media_tutorial = 2131361931;
        public static int ad_media_vip = 2131361932;
        public static int ad_stars_album = 2131361933;
        public static int ad_stars_font = 2131361934;
        public static int ad_stars_frame = 2131361935;
        public static int ad_stars_share = 2131361936;
        public static int ad_stars_sticker = 2131361937;
        public static int ad_stars_template = 2131361938;
        public static int ad_stars_tutorial = 2131361939;
        public static int ad_stars_vip = 2131361940;
        public static int ad_view_album = 2131361941;
        public static int ad_view_font = 2131361942;
        public static int ad_view_frame = 2131361943;
        public static int ad_view_language = 2131361944;
        public static int ad_view_share = 2131361945;
        public static int ad_view_sticker = 2131361946;
        public static int ad_view_template = 2131361947;
        public static int ad_view_tutorial = 2131361948;
        public static int ad_view_vip = 2131361949;
        public static int addNewChange = 2131361951;
        public static int album = 2131361954;
        public static int font = 2131362188;
        public static int frame = 2131362192;
        public static int imgItemInfo = 2131362312;
        public static int info = 2131362343;
        public static int language = 2131362356;
        public static int llAdsNewChange = 2131362369;
        public static int llRatingBar = 2131362375;
        public static int nativeAdMediumViewInfo = 2131362451;
        public static int sticker = 2131362682;
        public static int template = 2131362710;
        public static int tutorial = 2131362754;
        public static int viewBound = 2131362903;
        public static int vip = 2131362938;
    }

    public static final class layout {
        private layout() {
        }

        public static int ad_native_medium_add_new_change = 2131558437;
        public static int ad_native_medium_ads_info = 2131558438;
        public static int ad_native_medium_frame = 2131558440;
        public static int ad_native_medium_info = 2131558441;
        public static int ad_native_medium_language = 2131558442;
        public static int ad_native_medium_share = 2131558445;
        public static int ad_native_medium_sticker = 2131558446;
        public static int ad_native_medium_tutorial = 2131558447;
        public static int ad_native_medium_vip = 2131558448;
        public static int ad_native_small_album = 2131558449;
        public static int ad_native_small_font = 2131558450;
        public static int ad_native_small_template = 2131558451;
        public static int item_ads_info = 2131558527;
    }

    public static final class string {
        private string() {
        }

        public static int ads_full_without_video = 2131951650;
        public static int app_id = 2131951653;
        public static int app_open_id = 2131951655;
        public static int app_open_id_resume = 2131951656;
        public static int banner_id = 2131951658;
        public static int full_id = 2131951714;
        public static int full_open = 2131951715;
        public static int native_id = 2131951836;
        public static int native_language = 2131951837;
        public static int rewarded_interstitial_id = 2131951879;
    }

    public static final class style {
        private style() {
        }

        public static int RatingBar = 2132017514;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] AspectRatioLayout = new int[]{
                2130969185,
                2130970050
        };
        public static int AspectRatioLayout_heightToWidth = 0;
        public static int AspectRatioLayout_widthToHeight = 1;
        public static int BaseNativeAdView_ads_mode = 0;
        /**
         * Attributes that can be used with a BaseNativeAdView.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <thead>
         * <tr><th>Attribute</th><th>Description</th></tr>
         * </thead>
         * <tbody>
         * <tr><td><code>{@link #BaseNativeAdView_ads_mode com.library.admob:ads_mode}</code></td><td></td></tr>
         * </tbody>
         * </table>
         *
         * @see #BaseNativeAdView_ads_mode
         */
        public static int[] BaseNativeAdView = new int[]{
                2130968625
        };
    }
}
