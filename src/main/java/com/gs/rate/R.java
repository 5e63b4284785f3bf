package com.gs.rate;

public final class R {
  private R() {}

  public static final class anim {
    public static int shake = 2130772019;

    private anim() {}
  }

  public static final class drawable {
    public static int background_edit_text_feedback = 2131230863;

    public static int background_feedback_thank = 2131230864;

    public static int bg_rate_app = 2131230946;

    public static int ic_back_feedback = 2131231021;

    public static int ic_back_feedback_selected = 2131231022;

    public static int ic_rate_hand = 2131231095;

    public static int ic_review_empty_small = 2131231097;

    public static int ic_review_full_small = 2131231098;

    public static int ic_star_note = 2131231123;

    public static int ic_thank_you = 2131231136;

    public static int image_feedback = 2131231154;

    public static int rate_1 = 2131231395;

    public static int rate_2 = 2131231396;

    public static int rate_3 = 2131231397;

    public static int rate_4 = 2131231398;

    public static int rate_5 = 2131231399;

    public static int selector_background_rate = 2131231404;

    public static int selector_ic_back_feedback = 2131231407;

    public static int selector_ic_review = 2131231408;

    public static int selector_item_feedback = 2131231409;

    private drawable() {}
  }

  public static final class id {
    public static int btnOK = 2131362024;

    public static int btnRate = 2131362025;

    public static int btnSubmit = 2131362030;

    public static int editFeedback = 2131362150;

    public static int imageBackFeedback = 2131362240;

    public static int imageFeedback = 2131362241;

    public static int imageRateHand = 2131362242;

    public static int imageStar1 = 2131362243;

    public static int imageStar2 = 2131362244;

    public static int imageStar3 = 2131362245;

    public static int imageStar4 = 2131362246;

    public static int imageStar5 = 2131362247;

    public static int imageStartNote = 2131362248;

    public static int imageStatus = 2131362249;

    public static int imageThankYou = 2131362250;

    public static int llRatingBar = 2131362375;

    public static int lottieRate = 2131362384;

    public static int nclRoot = 2131362464;

    public static int tvBug = 2131362762;

    public static int tvCrash = 2131362772;

    public static int tvFeatureQuality = 2131362787;

    public static int tvMessage = 2131362803;

    public static int tvMessageFeedback = 2131362804;

    public static int tvOthers = 2131362812;

    public static int tvTitle = 2131362841;

    public static int viewNote = 2131362922;

    private id() {}
  }

  public static final class integer {
    public static int locale_mirror_flip = 2131427342;

    private integer() {}
  }

  public static final class layout {
    public static int dialog_feedback_thank = 2131558479;

    public static int dialog_new_rate_app = 2131558480;

    public static int feedback_lib_view = 2131558483;

    private layout() {}
  }

  public static final class raw {
    public static int new_rate = 2131886085;

    private raw() {}
  }

  public static final class string {
    public static int alert_dialog_ok = 2131951651;

    public static int hint_feedback = 2131951722;

    public static int msg_new_feedback = 2131951766;

    public static int msg_new_rate_1 = 2131951767;

    public static int msg_new_rate_5 = 2131951768;

    public static int msg_new_rate_default = 2131951769;

    public static int msg_note_new_rate = 2131951770;

    public static int msg_thank_you_feedback = 2131951771;

    public static int text_bug = 2131951905;

    public static int text_crash = 2131951906;

    public static int text_feature_quality = 2131951907;

    public static int text_feedback_to = 2131951908;

    public static int text_new_feedback = 2131951910;

    public static int text_others = 2131951911;

    public static int text_rate = 2131951912;

    public static int text_rate_reviews = 2131951913;

    public static int text_submit = 2131951915;

    public static int text_thank_you_feedback = 2131951916;

    public static int text_type = 2131951917;

    public static int title_feedback = 2131951920;

    private string() {}
  }
}
