package com.ixtevo.span;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 2130968634;
    public static final int coordinatorLayoutStyle = 2130968889;
    public static final int documentView_antialias = 2130968963;
    public static final int documentView_cacheConfig = 2130968964;
    public static final int documentView_disallowInterceptTouch = 2130968965;
    public static final int documentView_fadeInAnimationStepDelay = 2130968966;
    public static final int documentView_fadeInDuration = 2130968967;
    public static final int documentView_hyphen = 2130968968;
    public static final int documentView_insetPadding = 2130968969;
    public static final int documentView_insetPaddingBottom = 2130968970;
    public static final int documentView_insetPaddingLeft = 2130968971;
    public static final int documentView_insetPaddingRight = 2130968972;
    public static final int documentView_insetPaddingTop = 2130968973;
    public static final int documentView_lineHeightMultiplier = 2130968974;
    public static final int documentView_maxLines = 2130968975;
    public static final int documentView_offsetX = 2130968976;
    public static final int documentView_offsetY = 2130968977;
    public static final int documentView_progressBar = 2130968978;
    public static final int documentView_reverse = 2130968979;
    public static final int documentView_text = 2130968980;
    public static final int documentView_textAlignment = 2130968981;
    public static final int documentView_textColor = 2130968982;
    public static final int documentView_textFormat = 2130968983;
    public static final int documentView_textSize = 2130968984;
    public static final int documentView_textStyle = 2130968985;
    public static final int documentView_textSubPixel = 2130968986;
    public static final int documentView_textTypefacePath = 2130968987;
    public static final int documentView_wordSpacingMultiplier = 2130968988;
    public static final int font = 2130969117;
    public static final int fontProviderAuthority = 2130969119;
    public static final int fontProviderCerts = 2130969120;
    public static final int fontProviderFetchStrategy = 2130969121;
    public static final int fontProviderFetchTimeout = 2130969122;
    public static final int fontProviderPackage = 2130969123;
    public static final int fontProviderQuery = 2130969124;
    public static final int fontProviderSystemFontFamily = 2130969125;
    public static final int fontStyle = 2130969126;
    public static final int fontVariationSettings = 2130969127;
    public static final int fontWeight = 2130969128;
    public static final int freezesAnimation = 2130969138;
    public static final int gifSource = 2130969146;
    public static final int isOpaque = 2130969234;
    public static final int keylines = 2130969287;
    public static final int layout_anchor = 2130969297;
    public static final int layout_anchorGravity = 2130969298;
    public static final int layout_behavior = 2130969300;
    public static final int layout_dodgeInsetEdges = 2130969345;
    public static final int layout_insetEdge = 2130969358;
    public static final int layout_keyline = 2130969359;
    public static final int loopCount = 2130969425;
    public static final int statusBarBackground = 2130970056;
    public static final int ttcIndex = 2130970355;

    private attr() {}
  }

  public static final class color {
    public static final int androidx_core_ripple_material_light = 2131099684;
    public static final int androidx_core_secondary_text_default_material_light = 2131099685;
    public static final int notification_action_color_filter = 2131100124;
    public static final int notification_icon_bg_color = 2131100125;
    public static final int notification_material_background_media_default_color = 2131100126;
    public static final int primary_text_default_material_dark = 2131100143;
    public static final int ripple_material_light = 2131100162;
    public static final int secondary_text_default_material_dark = 2131100183;
    public static final int secondary_text_default_material_light = 2131100184;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165396;
    public static final int compat_button_inset_vertical_material = 2131165397;
    public static final int compat_button_padding_horizontal_material = 2131165398;
    public static final int compat_button_padding_vertical_material = 2131165399;
    public static final int compat_control_corner_material = 2131165400;
    public static final int compat_notification_large_icon_max_height = 2131165401;
    public static final int compat_notification_large_icon_max_width = 2131165402;
    public static final int notification_action_icon_size = 2131165801;
    public static final int notification_action_text_size = 2131165802;
    public static final int notification_big_circle_margin = 2131165803;
    public static final int notification_content_margin_start = 2131165804;
    public static final int notification_large_icon_height = 2131165805;
    public static final int notification_large_icon_width = 2131165806;
    public static final int notification_main_column_padding_top = 2131165807;
    public static final int notification_media_narrow_margin = 2131165808;
    public static final int notification_right_icon_size = 2131165809;
    public static final int notification_right_side_padding_top = 2131165810;
    public static final int notification_small_icon_background_padding = 2131165811;
    public static final int notification_small_icon_size_as_large = 2131165812;
    public static final int notification_subtext_size = 2131165813;
    public static final int notification_top_pad = 2131165814;
    public static final int notification_top_pad_large_text = 2131165815;
    public static final int subtitle_corner_radius = 2131165877;
    public static final int subtitle_outline_width = 2131165878;
    public static final int subtitle_shadow_offset = 2131165879;
    public static final int subtitle_shadow_radius = 2131165880;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231868;
    public static final int notification_bg = 2131231869;
    public static final int notification_bg_low = 2131231870;
    public static final int notification_bg_low_normal = 2131231871;
    public static final int notification_bg_low_pressed = 2131231872;
    public static final int notification_bg_normal = 2131231873;
    public static final int notification_bg_normal_pressed = 2131231874;
    public static final int notification_icon_background = 2131231875;
    public static final int notification_template_icon_bg = 2131231876;
    public static final int notification_template_icon_low_bg = 2131231877;
    public static final int notification_tile_bg = 2131231878;
    public static final int notify_panel_notification_icon_bg = 2131231879;

    private drawable() {}
  }

  public static final class id {
    public static final int accessibility_action_clickable_span = 2131296374;
    public static final int accessibility_custom_action_0 = 2131296375;
    public static final int accessibility_custom_action_1 = 2131296376;
    public static final int accessibility_custom_action_10 = 2131296377;
    public static final int accessibility_custom_action_11 = 2131296378;
    public static final int accessibility_custom_action_12 = 2131296379;
    public static final int accessibility_custom_action_13 = 2131296380;
    public static final int accessibility_custom_action_14 = 2131296381;
    public static final int accessibility_custom_action_15 = 2131296382;
    public static final int accessibility_custom_action_16 = 2131296383;
    public static final int accessibility_custom_action_17 = 2131296384;
    public static final int accessibility_custom_action_18 = 2131296385;
    public static final int accessibility_custom_action_19 = 2131296386;
    public static final int accessibility_custom_action_2 = 2131296387;
    public static final int accessibility_custom_action_20 = 2131296388;
    public static final int accessibility_custom_action_21 = 2131296389;
    public static final int accessibility_custom_action_22 = 2131296390;
    public static final int accessibility_custom_action_23 = 2131296391;
    public static final int accessibility_custom_action_24 = 2131296392;
    public static final int accessibility_custom_action_25 = 2131296393;
    public static final int accessibility_custom_action_26 = 2131296394;
    public static final int accessibility_custom_action_27 = 2131296395;
    public static final int accessibility_custom_action_28 = 2131296396;
    public static final int accessibility_custom_action_29 = 2131296397;
    public static final int accessibility_custom_action_3 = 2131296398;
    public static final int accessibility_custom_action_30 = 2131296399;
    public static final int accessibility_custom_action_31 = 2131296400;
    public static final int accessibility_custom_action_4 = 2131296401;
    public static final int accessibility_custom_action_5 = 2131296402;
    public static final int accessibility_custom_action_6 = 2131296403;
    public static final int accessibility_custom_action_7 = 2131296404;
    public static final int accessibility_custom_action_8 = 2131296405;
    public static final int accessibility_custom_action_9 = 2131296406;
    public static final int action0 = 2131296407;
    public static final int action_container = 2131296415;
    public static final int action_divider = 2131296417;
    public static final int action_image = 2131296418;
    public static final int action_text = 2131296424;
    public static final int actions = 2131296425;
    public static final int async = 2131296477;
    public static final int auto_quality = 2131296489;
    public static final int blocking = 2131296537;
    public static final int bold = 2131296539;
    public static final int bottom = 2131296542;
    public static final int cancel_action = 2131296648;
    public static final int center = 2131296669;
    public static final int chronometer = 2131296702;
    public static final int dialog_button = 2131296881;
    public static final int end = 2131296956;
    public static final int end_padder = 2131296959;
    public static final int forever = 2131297073;
    public static final int formatted = 2131297075;
    public static final int grayscale = 2131297136;
    public static final int high_quality = 2131297179;
    public static final int icon = 2131297201;
    public static final int icon_group = 2131297210;
    public static final int info = 2131297270;
    public static final int italic = 2131297285;
    public static final int justified = 2131297571;
    public static final int left = 2131297608;
    public static final int line1 = 2131297639;
    public static final int line3 = 2131297641;
    public static final int low_quality = 2131297765;
    public static final int media_actions = 2131297800;
    public static final int no_cache = 2131297879;
    public static final int none = 2131297884;
    public static final int normal = 2131297886;
    public static final int notification_background = 2131297891;
    public static final int notification_main_column = 2131297893;
    public static final int notification_main_column_container = 2131297894;
    public static final int plain = 2131297971;
    public static final int right = 2131298141;
    public static final int right_icon = 2131298146;
    public static final int right_side = 2131298151;
    public static final int start = 2131298384;
    public static final int status_bar_latest_event_content = 2131298398;
    public static final int strikeThru = 2131298402;
    public static final int tag_accessibility_actions = 2131298434;
    public static final int tag_accessibility_clickable_spans = 2131298435;
    public static final int tag_accessibility_heading = 2131298436;
    public static final int tag_accessibility_pane_title = 2131298437;
    public static final int tag_on_apply_window_listener = 2131298441;
    public static final int tag_on_receive_content_listener = 2131298442;
    public static final int tag_on_receive_content_mime_types = 2131298443;
    public static final int tag_screen_reader_focusable = 2131298444;
    public static final int tag_state_description = 2131298445;
    public static final int tag_transition_group = 2131298447;
    public static final int tag_unhandled_key_event_manager = 2131298450;
    public static final int tag_unhandled_key_listeners = 2131298451;
    public static final int tag_window_insets_animation_callback = 2131298454;
    public static final int text = 2131298471;
    public static final int text2 = 2131298473;
    public static final int time = 2131298512;
    public static final int title = 2131298521;
    public static final int top = 2131298550;
    public static final int underline = 2131299036;

    private id() {}
  }

  public static final class integer {
    public static final int cancel_button_image_alpha = 2131361798;
    public static final int status_bar_notification_info_maxnum = 2131361841;

    private integer() {}
  }

  public static final class layout {
    public static final int custom_dialog = 2131492930;
    public static final int notification_action = 2131497273;
    public static final int notification_action_tombstone = 2131497274;
    public static final int notification_media_action = 2131497275;
    public static final int notification_media_cancel_action = 2131497276;
    public static final int notification_template_big_media = 2131497277;
    public static final int notification_template_big_media_custom = 2131497278;
    public static final int notification_template_big_media_narrow = 2131497279;
    public static final int notification_template_big_media_narrow_custom = 2131497280;
    public static final int notification_template_custom_big = 2131497281;
    public static final int notification_template_icon_group = 2131497282;
    public static final int notification_template_lines_media = 2131497283;
    public static final int notification_template_media = 2131497284;
    public static final int notification_template_media_custom = 2131497285;
    public static final int notification_template_part_chronometer = 2131497286;
    public static final int notification_template_part_time = 2131497287;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 2131755092;
    public static final int status_bar_notification_info_overflow = 2131757045;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131820969;
    public static final int TextAppearance_Compat_Notification_Info = 2131820970;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131820971;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820972;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820973;
    public static final int TextAppearance_Compat_Notification_Media = 2131820974;
    public static final int TextAppearance_Compat_Notification_Time = 2131820975;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131820976;
    public static final int TextAppearance_Compat_Notification_Title = 2131820977;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131820978;
    public static final int Widget_Compat_NotificationActionContainer = 2131821210;
    public static final int Widget_Compat_NotificationActionText = 2131821211;
    public static final int Widget_Support_CoordinatorLayout = 2131821342;

    private style() {}
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 2;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_color = 0;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int CoordinatorLayout_Layout_layout_anchor = 1;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static final int CoordinatorLayout_Layout_layout_behavior = 3;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6;
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;
    public static final int DocumentView_documentView_antialias = 0;
    public static final int DocumentView_documentView_cacheConfig = 1;
    public static final int DocumentView_documentView_disallowInterceptTouch = 2;
    public static final int DocumentView_documentView_fadeInAnimationStepDelay = 3;
    public static final int DocumentView_documentView_fadeInDuration = 4;
    public static final int DocumentView_documentView_hyphen = 5;
    public static final int DocumentView_documentView_insetPadding = 6;
    public static final int DocumentView_documentView_insetPaddingBottom = 7;
    public static final int DocumentView_documentView_insetPaddingLeft = 8;
    public static final int DocumentView_documentView_insetPaddingRight = 9;
    public static final int DocumentView_documentView_insetPaddingTop = 10;
    public static final int DocumentView_documentView_lineHeightMultiplier = 11;
    public static final int DocumentView_documentView_maxLines = 12;
    public static final int DocumentView_documentView_offsetX = 13;
    public static final int DocumentView_documentView_offsetY = 14;
    public static final int DocumentView_documentView_progressBar = 15;
    public static final int DocumentView_documentView_reverse = 16;
    public static final int DocumentView_documentView_text = 17;
    public static final int DocumentView_documentView_textAlignment = 18;
    public static final int DocumentView_documentView_textColor = 19;
    public static final int DocumentView_documentView_textFormat = 20;
    public static final int DocumentView_documentView_textSize = 21;
    public static final int DocumentView_documentView_textStyle = 22;
    public static final int DocumentView_documentView_textSubPixel = 23;
    public static final int DocumentView_documentView_textTypefacePath = 24;
    public static final int DocumentView_documentView_wordSpacingMultiplier = 25;
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int FontFamily_fontProviderSystemFontFamily = 6;
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColorItem_android_offset = 1;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_centerX = 3;
    public static final int GradientColor_android_centerY = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_endY = 11;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int GradientColor_android_startColor = 0;
    public static final int GradientColor_android_startX = 8;
    public static final int GradientColor_android_startY = 9;
    public static final int GradientColor_android_tileMode = 6;
    public static final int GradientColor_android_type = 2;

    public static final int[] ColorStateListItem = {
      16843173, 16843551, 2130968634
    };

    public static final int[] CoordinatorLayout = {
      2130969287, 2130970056
    };

    public static final int[] CoordinatorLayout_Layout = {
      16842931, 2130969297, 2130969298, 2130969300, 2130969345,
      2130969358, 2130969359
    };

    public static final int[] DocumentView = {
      2130968963, 2130968964, 2130968965, 2130968966, 2130968967,
      2130968968, 2130968969, 2130968970, 2130968971, 2130968972,
      2130968973, 2130968974, 2130968975, 2130968976, 2130968977,
      2130968978, 2130968979, 2130968980, 2130968981, 2130968982,
      2130968983, 2130968984, 2130968985, 2130968986, 2130968987,
      2130968988
    };

    public static final int[] FontFamily = {
      2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
      2130969124, 2130969125
    };

    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144,
      2130969117, 2130969126, 2130969127, 2130969128, 2130970355
    };

    public static final int[] GifTextureView = {
      2130969146, 2130969234
    };

    public static final int[] GifView = {
      2130969138, 2130969425
    };

    public static final int[] GradientColor = {
      16843165, 16843166, 16843169, 16843170, 16843171,
      16843172, 16843265, 16843275, 16844048, 16844049,
      16844050, 16844051
    };

    public static final int[] GradientColorItem = {
      16843173, 16844052
    };

    private styleable() {}
  }
}
