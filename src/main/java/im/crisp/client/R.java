package im.crisp.client;

public final class R {

  private R() {}

  public static final class array {

    public static int crisp_sdk_debug_companies = 2130903040;

    public static int crisp_sdk_debug_event_colors = 2130903041;

    private array() {}
  }

  public static final class attr {

    public static int scrollable = 2130969673;

    private attr() {}
  }

  public static final class bool {

    public static int crisp_is_rtl = 2131034115;

    private bool() {}
  }

  public static final class color {

    public static int crisp_sdk_black_alpha10 = 2131099710;

    public static int crisp_sdk_black_alpha15 = 2131099711;

    public static int crisp_sdk_black_alpha175 = 2131099712;

    public static int crisp_sdk_black_alpha30 = 2131099713;

    public static int crisp_sdk_black_regular = 2131099714;

    public static int crisp_sdk_button_elevated_outlined_background = 2131099715;

    public static int crisp_sdk_button_elevated_outlined_border = 2131099716;

    public static int crisp_sdk_button_elevated_outlined_border_default = 2131099717;

    public static int crisp_sdk_button_elevated_outlined_border_pressed = 2131099718;

    public static int crisp_sdk_button_elevated_outlined_text = 2131099719;

    public static int crisp_sdk_button_filled_channel_icon = 2131099720;

    public static int crisp_sdk_button_filled_segmented_header_background = 2131099721;

    public static int crisp_sdk_button_filled_segmented_media_background = 2131099722;

    public static int crisp_sdk_button_filled_segmented_media_text = 2131099723;

    public static int crisp_sdk_button_outlined_checkable_background = 2131099724;

    public static int crisp_sdk_button_outlined_checkable_stroke = 2131099725;

    public static int crisp_sdk_button_outlined_checkable_text = 2131099726;

    public static int crisp_sdk_chat_alert_blue_background = 2131099727;

    public static int crisp_sdk_chat_alert_red_background = 2131099728;

    public static int crisp_sdk_chat_alert_text = 2131099729;

    public static int crisp_sdk_chat_alert_white_background = 2131099730;

    public static int crisp_sdk_chat_alert_yellow_background = 2131099731;

    public static int crisp_sdk_chat_background = 2131099732;

    public static int crisp_sdk_chat_banner_background = 2131099733;

    public static int crisp_sdk_chat_banner_redtext = 2131099734;

    public static int crisp_sdk_chat_banner_text = 2131099735;

    public static int crisp_sdk_chat_bubble_mine_background = 2131099736;

    public static int crisp_sdk_chat_bubble_mine_foreground = 2131099737;

    public static int crisp_sdk_chat_bubble_shadow = 2131099738;

    public static int crisp_sdk_chat_bubble_status_error = 2131099739;

    public static int crisp_sdk_chat_bubble_status_read = 2131099740;

    public static int crisp_sdk_chat_bubble_theirs_background = 2131099741;

    public static int crisp_sdk_chat_bubble_theirs_foreground = 2131099742;

    public static int crisp_sdk_chat_button_transparent_background_ripple = 2131099743;

    public static int crisp_sdk_chat_divider = 2131099744;

    public static int crisp_sdk_chat_form_feedback_checked = 2131099745;

    public static int crisp_sdk_chat_header = 2131099746;

    public static int crisp_sdk_chat_header_gradient_bottom = 2131099747;

    public static int crisp_sdk_chat_header_gradient_top = 2131099748;

    public static int crisp_sdk_chat_header_ongoing_channel_icon_default = 2131099749;

    public static int crisp_sdk_chat_header_ongoing_channel_icon_pressed = 2131099750;

    public static int crisp_sdk_chat_header_ongoing_channelsbutton_background_default = 2131099751;

    public static int crisp_sdk_chat_header_ongoing_online_border = 2131099752;

    public static int crisp_sdk_chat_header_online_background = 2131099753;

    public static int crisp_sdk_chat_header_opened_operator_border = 2131099754;

    public static int crisp_sdk_chat_header_opened_status = 2131099755;

    public static int crisp_sdk_chat_header_operator_background = 2131099756;

    public static int crisp_sdk_chat_header_operator_icon = 2131099757;

    public static int crisp_sdk_chat_imagegallery_background = 2131099758;

    public static int crisp_sdk_chat_imagegallery_button_highlighted_background = 2131099759;

    public static int crisp_sdk_chat_imagegallery_button_icon = 2131099760;

    public static int crisp_sdk_chat_imagegallery_button_normal_background = 2131099761;

    public static int crisp_sdk_chat_imagegallery_button_shadow = 2131099762;

    public static int crisp_sdk_chat_mediaselection_background = 2131099763;

    public static int crisp_sdk_chat_mediaselection_gifselection_gif_background = 2131099764;

    public static int crisp_sdk_chat_mediaselection_gifselection_noresultstext = 2131099765;

    public static int crisp_sdk_chat_mediaselection_gifselection_textfield_border_default = 2131099766;

    public static int crisp_sdk_chat_mediaselection_gifselection_textfield_border_focused = 2131099767;

    public static int crisp_sdk_chat_mediaselection_gifselection_textfield_bottomborder = 2131099768;

    public static int crisp_sdk_chat_mediaselection_gifselection_textfield_clearicon_defaut = 2131099769;

    public static int crisp_sdk_chat_mediaselection_gifselection_textfield_clearicon_pressed = 2131099770;

    public static int crisp_sdk_chat_mediaselection_gifselection_textfield_icon = 2131099771;

    public static int crisp_sdk_chat_mediaselection_gifselection_textfield_placeholder = 2131099772;

    public static int crisp_sdk_chat_mediaselection_gifselection_textfield_searchicon = 2131099773;

    public static int crisp_sdk_chat_mediaselection_gifselection_textfield_text = 2131099774;

    public static int crisp_sdk_chat_mediaselection_selectionbutton_background_checked = 2131099775;

    public static int crisp_sdk_chat_mediaselection_selectionbutton_background_unchecked = 2131099776;

    public static int crisp_sdk_chat_mediaselection_selectionbutton_text_checked = 2131099777;

    public static int crisp_sdk_chat_mediaselection_selectionbutton_text_unchecked = 2131099778;

    public static int crisp_sdk_chat_messages_animation_gradient_bottom = 2131099779;

    public static int crisp_sdk_chat_messages_animation_gradient_center = 2131099780;

    public static int crisp_sdk_chat_messages_animation_gradient_top = 2131099781;

    public static int crisp_sdk_chat_messages_audio_mine_background = 2131099782;

    public static int crisp_sdk_chat_messages_audio_mine_foreground = 2131099783;

    public static int crisp_sdk_chat_messages_audio_mine_track_inactive = 2131099784;

    public static int crisp_sdk_chat_messages_audio_theirs_foreground = 2131099785;

    public static int crisp_sdk_chat_messages_blockquote_mine_verticalbar = 2131099786;

    public static int crisp_sdk_chat_messages_blockquote_theirs_verticalbar = 2131099787;

    public static int crisp_sdk_chat_messages_carousel_description_text = 2131099788;

    public static int crisp_sdk_chat_messages_carousel_image_background = 2131099789;

    public static int crisp_sdk_chat_messages_codeblockbackground = 2131099790;

    public static int crisp_sdk_chat_messages_field_mine_textfield_background = 2131099791;

    public static int crisp_sdk_chat_messages_field_mine_textfield_empty_border = 2131099792;

    public static int crisp_sdk_chat_messages_field_mine_textfield_empty_checkmark = 2131099793;

    public static int crisp_sdk_chat_messages_field_mine_textfield_filled_border = 2131099794;

    public static int crisp_sdk_chat_messages_field_mine_textfield_filled_checkmark = 2131099795;

    public static int crisp_sdk_chat_messages_field_mine_textfield_placeholder = 2131099796;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_background = 2131099797;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_background_default = 2131099798;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_background_focused = 2131099799;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_border_default = 2131099800;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_border_focused = 2131099801;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_button_background = 2131099802;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_button_icon = 2131099803;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_checkmark = 2131099804;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_empty_border = 2131099805;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_filled_border = 2131099806;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_filled_checkmark = 2131099807;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_placeholder = 2131099808;

    public static int crisp_sdk_chat_messages_field_theirs_textfield_text = 2131099809;

    public static int crisp_sdk_chat_messages_horizontalline = 2131099810;

    public static int crisp_sdk_chat_messages_labelandbutton_button_text = 2131099811;

    public static int crisp_sdk_chat_messages_picker_mine_button_disabled_background = 2131099812;

    public static int crisp_sdk_chat_messages_picker_mine_button_disabled_border = 2131099813;

    public static int crisp_sdk_chat_messages_picker_mine_button_disabled_checkmark = 2131099814;

    public static int crisp_sdk_chat_messages_picker_mine_button_disabled_label = 2131099815;

    public static int crisp_sdk_chat_messages_picker_mine_button_normal_background = 2131099816;

    public static int crisp_sdk_chat_messages_picker_mine_button_normal_border = 2131099817;

    public static int crisp_sdk_chat_messages_picker_mine_button_normal_checkmark = 2131099818;

    public static int crisp_sdk_chat_messages_picker_mine_button_normal_label = 2131099819;

    public static int crisp_sdk_chat_messages_picker_theirs_button_disabled_background = 2131099820;

    public static int crisp_sdk_chat_messages_picker_theirs_button_disabled_border = 2131099821;

    public static int crisp_sdk_chat_messages_picker_theirs_button_disabled_checkmark = 2131099822;

    public static int crisp_sdk_chat_messages_picker_theirs_button_disabled_label = 2131099823;

    public static int crisp_sdk_chat_messages_picker_theirs_button_normal_background = 2131099824;

    public static int crisp_sdk_chat_messages_picker_theirs_button_normal_border = 2131099825;

    public static int crisp_sdk_chat_messages_picker_theirs_button_normal_checkmark = 2131099826;

    public static int crisp_sdk_chat_messages_picker_theirs_button_normal_label = 2131099827;

    public static int crisp_sdk_chat_messages_text_markdown_background_operator = 2131099828;

    public static int crisp_sdk_chat_messages_text_markdown_background_visitor = 2131099829;

    public static int crisp_sdk_chat_operator_nickname = 2131099830;

    public static int crisp_sdk_chat_operator_tag_background = 2131099831;

    public static int crisp_sdk_chat_overlay_background = 2131099832;

    public static int crisp_sdk_chat_remoteimage_animation_color1 = 2131099833;

    public static int crisp_sdk_chat_remoteimage_animation_color2 = 2131099834;

    public static int crisp_sdk_chat_textview_background = 2131099835;

    public static int crisp_sdk_chat_textview_brandingbutton = 2131099836;

    public static int crisp_sdk_chat_textview_buttons_icon_default = 2131099837;

    public static int crisp_sdk_chat_textview_buttons_icon_pressed = 2131099838;

    public static int crisp_sdk_chat_textview_emojibutton_icon_checked = 2131099839;

    public static int crisp_sdk_chat_textview_placeholder = 2131099840;

    public static int crisp_sdk_chat_textview_sendbutton_background = 2131099841;

    public static int crisp_sdk_chat_textview_sendbutton_icon = 2131099842;

    public static int crisp_sdk_chat_textview_text = 2131099843;

    public static int crisp_sdk_divider = 2131099844;

    public static int crisp_sdk_error = 2131099845;

    public static int crisp_sdk_errorContainer = 2131099846;

    public static int crisp_sdk_grey_light = 2131099847;

    public static int crisp_sdk_grey_normal = 2131099848;

    public static int crisp_sdk_grey_normal_alpha50 = 2131099849;

    public static int crisp_sdk_helpdesksearch_backbutton_background = 2131099850;

    public static int crisp_sdk_helpdesksearch_backbutton_icon = 2131099851;

    public static int crisp_sdk_helpdesksearch_background = 2131099852;

    public static int crisp_sdk_helpdesksearch_divider = 2131099853;

    public static int crisp_sdk_helpdesksearch_openbutton = 2131099854;

    public static int crisp_sdk_helpdesksearch_openbutton_default = 2131099855;

    public static int crisp_sdk_helpdesksearch_openbutton_pressed = 2131099856;

    public static int crisp_sdk_helpdesksearch_row_selected_text = 2131099857;

    public static int crisp_sdk_helpdesksearch_row_text = 2131099858;

    public static int crisp_sdk_helpdesksearch_row_trailing_icon = 2131099859;

    public static int crisp_sdk_helpdesksearch_textfield_activityindicatoricon = 2131099860;

    public static int crisp_sdk_helpdesksearch_textfield_icon = 2131099861;

    public static int crisp_sdk_helpdesksearch_textfield_suggestion = 2131099862;

    public static int crisp_sdk_helpdesksearch_textfield_text = 2131099863;

    public static int crisp_sdk_mediaselection_checkbox_text = 2131099864;

    public static int crisp_sdk_onError = 2131099865;

    public static int crisp_sdk_onErrorContainer = 2131099866;

    public static int crisp_sdk_picker_checkbox_background = 2131099867;

    public static int crisp_sdk_picker_checkbox_button = 2131099868;

    public static int crisp_sdk_picker_checkbox_text = 2131099869;

    public static int crisp_sdk_preview_background = 2131099870;

    public static int crisp_sdk_preview_footer_text = 2131099871;

    public static int crisp_sdk_preview_header_avatar_background = 2131099872;

    public static int crisp_sdk_preview_header_text = 2131099873;

    public static int crisp_sdk_preview_label_background = 2131099874;

    public static int crisp_sdk_preview_label_text = 2131099875;

    public static int crisp_sdk_primarytext_alpha30 = 2131099876;

    public static int crisp_sdk_primarytext_alpha60 = 2131099877;

    public static int crisp_sdk_primarytext_alpha65 = 2131099878;

    public static int crisp_sdk_primarytext_regular = 2131099879;

    public static int crisp_sdk_secondarytext_alpha30 = 2131099880;

    public static int crisp_sdk_secondarytext_alpha7 = 2131099881;

    public static int crisp_sdk_secondarytext_regular = 2131099882;

    public static int crisp_sdk_surfaceVariant = 2131099883;

    public static int crisp_sdk_textfield_outlined_background = 2131099884;

    public static int crisp_sdk_textfield_outlined_elevated_stroke = 2131099885;

    public static int crisp_sdk_textfield_outlined_stroke = 2131099886;

    public static int crisp_sdk_textfield_placeholder = 2131099887;

    public static int crisp_sdk_theme_amber_background = 2131099888;

    public static int crisp_sdk_theme_amber_color = 2131099889;

    public static int crisp_sdk_theme_amber_containerColor = 2131099890;

    public static int crisp_sdk_theme_amber_dark = 2131099891;

    public static int crisp_sdk_theme_amber_default = 2131099892;

    public static int crisp_sdk_theme_amber_night = 2131099893;

    public static int crisp_sdk_theme_amber_onBackground = 2131099894;

    public static int crisp_sdk_theme_amber_onColor = 2131099895;

    public static int crisp_sdk_theme_amber_onContainerColor = 2131099896;

    public static int crisp_sdk_theme_amber_onPrimary = 2131099897;

    public static int crisp_sdk_theme_amber_onPrimaryContainer = 2131099898;

    public static int crisp_sdk_theme_amber_onSecondary = 2131099899;

    public static int crisp_sdk_theme_amber_onSecondaryContainer = 2131099900;

    public static int crisp_sdk_theme_amber_onSurface = 2131099901;

    public static int crisp_sdk_theme_amber_onSurfaceInverse = 2131099902;

    public static int crisp_sdk_theme_amber_onSurfaceVariant = 2131099903;

    public static int crisp_sdk_theme_amber_onTertiary = 2131099904;

    public static int crisp_sdk_theme_amber_onTertiaryContainer = 2131099905;

    public static int crisp_sdk_theme_amber_outline = 2131099906;

    public static int crisp_sdk_theme_amber_primary = 2131099907;

    public static int crisp_sdk_theme_amber_primaryContainer = 2131099908;

    public static int crisp_sdk_theme_amber_primaryInverse = 2131099909;

    public static int crisp_sdk_theme_amber_regular = 2131099910;

    public static int crisp_sdk_theme_amber_secondary = 2131099911;

    public static int crisp_sdk_theme_amber_secondaryContainer = 2131099912;

    public static int crisp_sdk_theme_amber_shade100 = 2131099913;

    public static int crisp_sdk_theme_amber_shade600 = 2131099914;

    public static int crisp_sdk_theme_amber_shade700 = 2131099915;

    public static int crisp_sdk_theme_amber_shade800 = 2131099916;

    public static int crisp_sdk_theme_amber_shade900 = 2131099917;

    public static int crisp_sdk_theme_amber_surface = 2131099918;

    public static int crisp_sdk_theme_amber_surfaceInverse = 2131099919;

    public static int crisp_sdk_theme_amber_surfaceVariant = 2131099920;

    public static int crisp_sdk_theme_amber_tertiary = 2131099921;

    public static int crisp_sdk_theme_amber_tertiaryContainer = 2131099922;

    public static int crisp_sdk_theme_amber_textColorHighlight = 2131099923;

    public static int crisp_sdk_theme_background = 2131099924;

    public static int crisp_sdk_theme_black_background = 2131099925;

    public static int crisp_sdk_theme_black_color = 2131099926;

    public static int crisp_sdk_theme_black_containerColor = 2131099927;

    public static int crisp_sdk_theme_black_dark = 2131099928;

    public static int crisp_sdk_theme_black_default = 2131099929;

    public static int crisp_sdk_theme_black_night = 2131099930;

    public static int crisp_sdk_theme_black_onBackground = 2131099931;

    public static int crisp_sdk_theme_black_onColor = 2131099932;

    public static int crisp_sdk_theme_black_onContainerColor = 2131099933;

    public static int crisp_sdk_theme_black_onPrimary = 2131099934;

    public static int crisp_sdk_theme_black_onPrimaryContainer = 2131099935;

    public static int crisp_sdk_theme_black_onSecondary = 2131099936;

    public static int crisp_sdk_theme_black_onSecondaryContainer = 2131099937;

    public static int crisp_sdk_theme_black_onSurface = 2131099938;

    public static int crisp_sdk_theme_black_onSurfaceInverse = 2131099939;

    public static int crisp_sdk_theme_black_onSurfaceVariant = 2131099940;

    public static int crisp_sdk_theme_black_onTertiary = 2131099941;

    public static int crisp_sdk_theme_black_onTertiaryContainer = 2131099942;

    public static int crisp_sdk_theme_black_outline = 2131099943;

    public static int crisp_sdk_theme_black_primary = 2131099944;

    public static int crisp_sdk_theme_black_primaryContainer = 2131099945;

    public static int crisp_sdk_theme_black_primaryInverse = 2131099946;

    public static int crisp_sdk_theme_black_regular = 2131099947;

    public static int crisp_sdk_theme_black_secondary = 2131099948;

    public static int crisp_sdk_theme_black_secondaryContainer = 2131099949;

    public static int crisp_sdk_theme_black_shade100 = 2131099950;

    public static int crisp_sdk_theme_black_shade600 = 2131099951;

    public static int crisp_sdk_theme_black_shade700 = 2131099952;

    public static int crisp_sdk_theme_black_shade800 = 2131099953;

    public static int crisp_sdk_theme_black_shade900 = 2131099954;

    public static int crisp_sdk_theme_black_surface = 2131099955;

    public static int crisp_sdk_theme_black_surfaceInverse = 2131099956;

    public static int crisp_sdk_theme_black_surfaceVariant = 2131099957;

    public static int crisp_sdk_theme_black_tertiary = 2131099958;

    public static int crisp_sdk_theme_black_tertiaryContainer = 2131099959;

    public static int crisp_sdk_theme_black_textColorHighlight = 2131099960;

    public static int crisp_sdk_theme_blue_background = 2131099961;

    public static int crisp_sdk_theme_blue_color = 2131099962;

    public static int crisp_sdk_theme_blue_containerColor = 2131099963;

    public static int crisp_sdk_theme_blue_dark = 2131099964;

    public static int crisp_sdk_theme_blue_default = 2131099965;

    public static int crisp_sdk_theme_blue_night = 2131099966;

    public static int crisp_sdk_theme_blue_onBackground = 2131099967;

    public static int crisp_sdk_theme_blue_onColor = 2131099968;

    public static int crisp_sdk_theme_blue_onContainerColor = 2131099969;

    public static int crisp_sdk_theme_blue_onPrimary = 2131099970;

    public static int crisp_sdk_theme_blue_onPrimaryContainer = 2131099971;

    public static int crisp_sdk_theme_blue_onSecondary = 2131099972;

    public static int crisp_sdk_theme_blue_onSecondaryContainer = 2131099973;

    public static int crisp_sdk_theme_blue_onSurface = 2131099974;

    public static int crisp_sdk_theme_blue_onSurfaceInverse = 2131099975;

    public static int crisp_sdk_theme_blue_onSurfaceVariant = 2131099976;

    public static int crisp_sdk_theme_blue_onTertiary = 2131099977;

    public static int crisp_sdk_theme_blue_onTertiaryContainer = 2131099978;

    public static int crisp_sdk_theme_blue_outline = 2131099979;

    public static int crisp_sdk_theme_blue_primary = 2131099980;

    public static int crisp_sdk_theme_blue_primaryContainer = 2131099981;

    public static int crisp_sdk_theme_blue_primaryInverse = 2131099982;

    public static int crisp_sdk_theme_blue_regular = 2131099983;

    public static int crisp_sdk_theme_blue_secondary = 2131099984;

    public static int crisp_sdk_theme_blue_secondaryContainer = 2131099985;

    public static int crisp_sdk_theme_blue_shade100 = 2131099986;

    public static int crisp_sdk_theme_blue_shade600 = 2131099987;

    public static int crisp_sdk_theme_blue_shade700 = 2131099988;

    public static int crisp_sdk_theme_blue_shade800 = 2131099989;

    public static int crisp_sdk_theme_blue_shade900 = 2131099990;

    public static int crisp_sdk_theme_blue_surface = 2131099991;

    public static int crisp_sdk_theme_blue_surfaceInverse = 2131099992;

    public static int crisp_sdk_theme_blue_surfaceVariant = 2131099993;

    public static int crisp_sdk_theme_blue_tertiary = 2131099994;

    public static int crisp_sdk_theme_blue_tertiaryContainer = 2131099995;

    public static int crisp_sdk_theme_blue_textColorHighlight = 2131099996;

    public static int crisp_sdk_theme_bluegrey_background = 2131099997;

    public static int crisp_sdk_theme_bluegrey_color = 2131099998;

    public static int crisp_sdk_theme_bluegrey_containerColor = 2131099999;

    public static int crisp_sdk_theme_bluegrey_dark = 2131100000;

    public static int crisp_sdk_theme_bluegrey_default = 2131100001;

    public static int crisp_sdk_theme_bluegrey_night = 2131100002;

    public static int crisp_sdk_theme_bluegrey_onBackground = 2131100003;

    public static int crisp_sdk_theme_bluegrey_onColor = 2131100004;

    public static int crisp_sdk_theme_bluegrey_onContainerColor = 2131100005;

    public static int crisp_sdk_theme_bluegrey_onPrimary = 2131100006;

    public static int crisp_sdk_theme_bluegrey_onPrimaryContainer = 2131100007;

    public static int crisp_sdk_theme_bluegrey_onSecondary = 2131100008;

    public static int crisp_sdk_theme_bluegrey_onSecondaryContainer = 2131100009;

    public static int crisp_sdk_theme_bluegrey_onSurface = 2131100010;

    public static int crisp_sdk_theme_bluegrey_onSurfaceInverse = 2131100011;

    public static int crisp_sdk_theme_bluegrey_onSurfaceVariant = 2131100012;

    public static int crisp_sdk_theme_bluegrey_onTertiary = 2131100013;

    public static int crisp_sdk_theme_bluegrey_onTertiaryContainer = 2131100014;

    public static int crisp_sdk_theme_bluegrey_outline = 2131100015;

    public static int crisp_sdk_theme_bluegrey_primary = 2131100016;

    public static int crisp_sdk_theme_bluegrey_primaryContainer = 2131100017;

    public static int crisp_sdk_theme_bluegrey_primaryInverse = 2131100018;

    public static int crisp_sdk_theme_bluegrey_regular = 2131100019;

    public static int crisp_sdk_theme_bluegrey_secondary = 2131100020;

    public static int crisp_sdk_theme_bluegrey_secondaryContainer = 2131100021;

    public static int crisp_sdk_theme_bluegrey_shade100 = 2131100022;

    public static int crisp_sdk_theme_bluegrey_shade600 = 2131100023;

    public static int crisp_sdk_theme_bluegrey_shade700 = 2131100024;

    public static int crisp_sdk_theme_bluegrey_shade800 = 2131100025;

    public static int crisp_sdk_theme_bluegrey_shade900 = 2131100026;

    public static int crisp_sdk_theme_bluegrey_surface = 2131100027;

    public static int crisp_sdk_theme_bluegrey_surfaceInverse = 2131100028;

    public static int crisp_sdk_theme_bluegrey_surfaceVariant = 2131100029;

    public static int crisp_sdk_theme_bluegrey_tertiary = 2131100030;

    public static int crisp_sdk_theme_bluegrey_tertiaryContainer = 2131100031;

    public static int crisp_sdk_theme_bluegrey_textColorHighlight = 2131100032;

    public static int crisp_sdk_theme_brown_background = 2131100033;

    public static int crisp_sdk_theme_brown_color = 2131100034;

    public static int crisp_sdk_theme_brown_containerColor = 2131100035;

    public static int crisp_sdk_theme_brown_dark = 2131100036;

    public static int crisp_sdk_theme_brown_default = 2131100037;

    public static int crisp_sdk_theme_brown_night = 2131100038;

    public static int crisp_sdk_theme_brown_onBackground = 2131100039;

    public static int crisp_sdk_theme_brown_onColor = 2131100040;

    public static int crisp_sdk_theme_brown_onContainerColor = 2131100041;

    public static int crisp_sdk_theme_brown_onPrimary = 2131100042;

    public static int crisp_sdk_theme_brown_onPrimaryContainer = 2131100043;

    public static int crisp_sdk_theme_brown_onSecondary = 2131100044;

    public static int crisp_sdk_theme_brown_onSecondaryContainer = 2131100045;

    public static int crisp_sdk_theme_brown_onSurface = 2131100046;

    public static int crisp_sdk_theme_brown_onSurfaceInverse = 2131100047;

    public static int crisp_sdk_theme_brown_onSurfaceVariant = 2131100048;

    public static int crisp_sdk_theme_brown_onTertiary = 2131100049;

    public static int crisp_sdk_theme_brown_onTertiaryContainer = 2131100050;

    public static int crisp_sdk_theme_brown_outline = 2131100051;

    public static int crisp_sdk_theme_brown_primary = 2131100052;

    public static int crisp_sdk_theme_brown_primaryContainer = 2131100053;

    public static int crisp_sdk_theme_brown_primaryInverse = 2131100054;

    public static int crisp_sdk_theme_brown_regular = 2131100055;

    public static int crisp_sdk_theme_brown_secondary = 2131100056;

    public static int crisp_sdk_theme_brown_secondaryContainer = 2131100057;

    public static int crisp_sdk_theme_brown_shade100 = 2131100058;

    public static int crisp_sdk_theme_brown_shade600 = 2131100059;

    public static int crisp_sdk_theme_brown_shade700 = 2131100060;

    public static int crisp_sdk_theme_brown_shade800 = 2131100061;

    public static int crisp_sdk_theme_brown_shade900 = 2131100062;

    public static int crisp_sdk_theme_brown_surface = 2131100063;

    public static int crisp_sdk_theme_brown_surfaceInverse = 2131100064;

    public static int crisp_sdk_theme_brown_surfaceVariant = 2131100065;

    public static int crisp_sdk_theme_brown_tertiary = 2131100066;

    public static int crisp_sdk_theme_brown_tertiaryContainer = 2131100067;

    public static int crisp_sdk_theme_brown_textColorHighlight = 2131100068;

    public static int crisp_sdk_theme_cyan_background = 2131100069;

    public static int crisp_sdk_theme_cyan_color = 2131100070;

    public static int crisp_sdk_theme_cyan_containerColor = 2131100071;

    public static int crisp_sdk_theme_cyan_dark = 2131100072;

    public static int crisp_sdk_theme_cyan_default = 2131100073;

    public static int crisp_sdk_theme_cyan_night = 2131100074;

    public static int crisp_sdk_theme_cyan_onBackground = 2131100075;

    public static int crisp_sdk_theme_cyan_onColor = 2131100076;

    public static int crisp_sdk_theme_cyan_onContainerColor = 2131100077;

    public static int crisp_sdk_theme_cyan_onPrimary = 2131100078;

    public static int crisp_sdk_theme_cyan_onPrimaryContainer = 2131100079;

    public static int crisp_sdk_theme_cyan_onSecondary = 2131100080;

    public static int crisp_sdk_theme_cyan_onSecondaryContainer = 2131100081;

    public static int crisp_sdk_theme_cyan_onSurface = 2131100082;

    public static int crisp_sdk_theme_cyan_onSurfaceInverse = 2131100083;

    public static int crisp_sdk_theme_cyan_onSurfaceVariant = 2131100084;

    public static int crisp_sdk_theme_cyan_onTertiary = 2131100085;

    public static int crisp_sdk_theme_cyan_onTertiaryContainer = 2131100086;

    public static int crisp_sdk_theme_cyan_outline = 2131100087;

    public static int crisp_sdk_theme_cyan_primary = 2131100088;

    public static int crisp_sdk_theme_cyan_primaryContainer = 2131100089;

    public static int crisp_sdk_theme_cyan_primaryInverse = 2131100090;

    public static int crisp_sdk_theme_cyan_regular = 2131100091;

    public static int crisp_sdk_theme_cyan_secondary = 2131100092;

    public static int crisp_sdk_theme_cyan_secondaryContainer = 2131100093;

    public static int crisp_sdk_theme_cyan_shade100 = 2131100094;

    public static int crisp_sdk_theme_cyan_shade600 = 2131100095;

    public static int crisp_sdk_theme_cyan_shade700 = 2131100096;

    public static int crisp_sdk_theme_cyan_shade800 = 2131100097;

    public static int crisp_sdk_theme_cyan_shade900 = 2131100098;

    public static int crisp_sdk_theme_cyan_surface = 2131100099;

    public static int crisp_sdk_theme_cyan_surfaceInverse = 2131100100;

    public static int crisp_sdk_theme_cyan_surfaceVariant = 2131100101;

    public static int crisp_sdk_theme_cyan_tertiary = 2131100102;

    public static int crisp_sdk_theme_cyan_tertiaryContainer = 2131100103;

    public static int crisp_sdk_theme_cyan_textColorHighlight = 2131100104;

    public static int crisp_sdk_theme_deeporange_background = 2131100105;

    public static int crisp_sdk_theme_deeporange_color = 2131100106;

    public static int crisp_sdk_theme_deeporange_containerColor = 2131100107;

    public static int crisp_sdk_theme_deeporange_dark = 2131100108;

    public static int crisp_sdk_theme_deeporange_default = 2131100109;

    public static int crisp_sdk_theme_deeporange_night = 2131100110;

    public static int crisp_sdk_theme_deeporange_onBackground = 2131100111;

    public static int crisp_sdk_theme_deeporange_onColor = 2131100112;

    public static int crisp_sdk_theme_deeporange_onContainerColor = 2131100113;

    public static int crisp_sdk_theme_deeporange_onPrimary = 2131100114;

    public static int crisp_sdk_theme_deeporange_onPrimaryContainer = 2131100115;

    public static int crisp_sdk_theme_deeporange_onSecondary = 2131100116;

    public static int crisp_sdk_theme_deeporange_onSecondaryContainer = 2131100117;

    public static int crisp_sdk_theme_deeporange_onSurface = 2131100118;

    public static int crisp_sdk_theme_deeporange_onSurfaceInverse = 2131100119;

    public static int crisp_sdk_theme_deeporange_onSurfaceVariant = 2131100120;

    public static int crisp_sdk_theme_deeporange_onTertiary = 2131100121;

    public static int crisp_sdk_theme_deeporange_onTertiaryContainer = 2131100122;

    public static int crisp_sdk_theme_deeporange_outline = 2131100123;

    public static int crisp_sdk_theme_deeporange_primary = 2131100124;

    public static int crisp_sdk_theme_deeporange_primaryContainer = 2131100125;

    public static int crisp_sdk_theme_deeporange_primaryInverse = 2131100126;

    public static int crisp_sdk_theme_deeporange_regular = 2131100127;

    public static int crisp_sdk_theme_deeporange_secondary = 2131100128;

    public static int crisp_sdk_theme_deeporange_secondaryContainer = 2131100129;

    public static int crisp_sdk_theme_deeporange_shade100 = 2131100130;

    public static int crisp_sdk_theme_deeporange_shade600 = 2131100131;

    public static int crisp_sdk_theme_deeporange_shade700 = 2131100132;

    public static int crisp_sdk_theme_deeporange_shade800 = 2131100133;

    public static int crisp_sdk_theme_deeporange_shade900 = 2131100134;

    public static int crisp_sdk_theme_deeporange_surface = 2131100135;

    public static int crisp_sdk_theme_deeporange_surfaceInverse = 2131100136;

    public static int crisp_sdk_theme_deeporange_surfaceVariant = 2131100137;

    public static int crisp_sdk_theme_deeporange_tertiary = 2131100138;

    public static int crisp_sdk_theme_deeporange_tertiaryContainer = 2131100139;

    public static int crisp_sdk_theme_deeporange_textColorHighlight = 2131100140;

    public static int crisp_sdk_theme_deeppurple_background = 2131100141;

    public static int crisp_sdk_theme_deeppurple_color = 2131100142;

    public static int crisp_sdk_theme_deeppurple_containerColor = 2131100143;

    public static int crisp_sdk_theme_deeppurple_dark = 2131100144;

    public static int crisp_sdk_theme_deeppurple_default = 2131100145;

    public static int crisp_sdk_theme_deeppurple_night = 2131100146;

    public static int crisp_sdk_theme_deeppurple_onBackground = 2131100147;

    public static int crisp_sdk_theme_deeppurple_onColor = 2131100148;

    public static int crisp_sdk_theme_deeppurple_onContainerColor = 2131100149;

    public static int crisp_sdk_theme_deeppurple_onPrimary = 2131100150;

    public static int crisp_sdk_theme_deeppurple_onPrimaryContainer = 2131100151;

    public static int crisp_sdk_theme_deeppurple_onSecondary = 2131100152;

    public static int crisp_sdk_theme_deeppurple_onSecondaryContainer = 2131100153;

    public static int crisp_sdk_theme_deeppurple_onSurface = 2131100154;

    public static int crisp_sdk_theme_deeppurple_onSurfaceInverse = 2131100155;

    public static int crisp_sdk_theme_deeppurple_onSurfaceVariant = 2131100156;

    public static int crisp_sdk_theme_deeppurple_onTertiary = 2131100157;

    public static int crisp_sdk_theme_deeppurple_onTertiaryContainer = 2131100158;

    public static int crisp_sdk_theme_deeppurple_outline = 2131100159;

    public static int crisp_sdk_theme_deeppurple_primary = 2131100160;

    public static int crisp_sdk_theme_deeppurple_primaryContainer = 2131100161;

    public static int crisp_sdk_theme_deeppurple_primaryInverse = 2131100162;

    public static int crisp_sdk_theme_deeppurple_regular = 2131100163;

    public static int crisp_sdk_theme_deeppurple_secondary = 2131100164;

    public static int crisp_sdk_theme_deeppurple_secondaryContainer = 2131100165;

    public static int crisp_sdk_theme_deeppurple_shade100 = 2131100166;

    public static int crisp_sdk_theme_deeppurple_shade600 = 2131100167;

    public static int crisp_sdk_theme_deeppurple_shade700 = 2131100168;

    public static int crisp_sdk_theme_deeppurple_shade800 = 2131100169;

    public static int crisp_sdk_theme_deeppurple_shade900 = 2131100170;

    public static int crisp_sdk_theme_deeppurple_surface = 2131100171;

    public static int crisp_sdk_theme_deeppurple_surfaceInverse = 2131100172;

    public static int crisp_sdk_theme_deeppurple_surfaceVariant = 2131100173;

    public static int crisp_sdk_theme_deeppurple_tertiary = 2131100174;

    public static int crisp_sdk_theme_deeppurple_tertiaryContainer = 2131100175;

    public static int crisp_sdk_theme_deeppurple_textColorHighlight = 2131100176;

    public static int crisp_sdk_theme_error = 2131100177;

    public static int crisp_sdk_theme_errorContainer = 2131100178;

    public static int crisp_sdk_theme_green_background = 2131100179;

    public static int crisp_sdk_theme_green_color = 2131100180;

    public static int crisp_sdk_theme_green_containerColor = 2131100181;

    public static int crisp_sdk_theme_green_dark = 2131100182;

    public static int crisp_sdk_theme_green_default = 2131100183;

    public static int crisp_sdk_theme_green_night = 2131100184;

    public static int crisp_sdk_theme_green_onBackground = 2131100185;

    public static int crisp_sdk_theme_green_onColor = 2131100186;

    public static int crisp_sdk_theme_green_onContainerColor = 2131100187;

    public static int crisp_sdk_theme_green_onPrimary = 2131100188;

    public static int crisp_sdk_theme_green_onPrimaryContainer = 2131100189;

    public static int crisp_sdk_theme_green_onSecondary = 2131100190;

    public static int crisp_sdk_theme_green_onSecondaryContainer = 2131100191;

    public static int crisp_sdk_theme_green_onSurface = 2131100192;

    public static int crisp_sdk_theme_green_onSurfaceInverse = 2131100193;

    public static int crisp_sdk_theme_green_onSurfaceVariant = 2131100194;

    public static int crisp_sdk_theme_green_onTertiary = 2131100195;

    public static int crisp_sdk_theme_green_onTertiaryContainer = 2131100196;

    public static int crisp_sdk_theme_green_outline = 2131100197;

    public static int crisp_sdk_theme_green_primary = 2131100198;

    public static int crisp_sdk_theme_green_primaryContainer = 2131100199;

    public static int crisp_sdk_theme_green_primaryInverse = 2131100200;

    public static int crisp_sdk_theme_green_regular = 2131100201;

    public static int crisp_sdk_theme_green_secondary = 2131100202;

    public static int crisp_sdk_theme_green_secondaryContainer = 2131100203;

    public static int crisp_sdk_theme_green_shade100 = 2131100204;

    public static int crisp_sdk_theme_green_shade600 = 2131100205;

    public static int crisp_sdk_theme_green_shade700 = 2131100206;

    public static int crisp_sdk_theme_green_shade800 = 2131100207;

    public static int crisp_sdk_theme_green_shade900 = 2131100208;

    public static int crisp_sdk_theme_green_surface = 2131100209;

    public static int crisp_sdk_theme_green_surfaceInverse = 2131100210;

    public static int crisp_sdk_theme_green_surfaceVariant = 2131100211;

    public static int crisp_sdk_theme_green_tertiary = 2131100212;

    public static int crisp_sdk_theme_green_tertiaryContainer = 2131100213;

    public static int crisp_sdk_theme_green_textColorHighlight = 2131100214;

    public static int crisp_sdk_theme_grey_background = 2131100215;

    public static int crisp_sdk_theme_grey_color = 2131100216;

    public static int crisp_sdk_theme_grey_containerColor = 2131100217;

    public static int crisp_sdk_theme_grey_dark = 2131100218;

    public static int crisp_sdk_theme_grey_default = 2131100219;

    public static int crisp_sdk_theme_grey_night = 2131100220;

    public static int crisp_sdk_theme_grey_onBackground = 2131100221;

    public static int crisp_sdk_theme_grey_onColor = 2131100222;

    public static int crisp_sdk_theme_grey_onContainerColor = 2131100223;

    public static int crisp_sdk_theme_grey_onPrimary = 2131100224;

    public static int crisp_sdk_theme_grey_onPrimaryContainer = 2131100225;

    public static int crisp_sdk_theme_grey_onSecondary = 2131100226;

    public static int crisp_sdk_theme_grey_onSecondaryContainer = 2131100227;

    public static int crisp_sdk_theme_grey_onSurface = 2131100228;

    public static int crisp_sdk_theme_grey_onSurfaceInverse = 2131100229;

    public static int crisp_sdk_theme_grey_onSurfaceVariant = 2131100230;

    public static int crisp_sdk_theme_grey_onTertiary = 2131100231;

    public static int crisp_sdk_theme_grey_onTertiaryContainer = 2131100232;

    public static int crisp_sdk_theme_grey_outline = 2131100233;

    public static int crisp_sdk_theme_grey_primary = 2131100234;

    public static int crisp_sdk_theme_grey_primaryContainer = 2131100235;

    public static int crisp_sdk_theme_grey_primaryInverse = 2131100236;

    public static int crisp_sdk_theme_grey_regular = 2131100237;

    public static int crisp_sdk_theme_grey_secondary = 2131100238;

    public static int crisp_sdk_theme_grey_secondaryContainer = 2131100239;

    public static int crisp_sdk_theme_grey_shade100 = 2131100240;

    public static int crisp_sdk_theme_grey_shade600 = 2131100241;

    public static int crisp_sdk_theme_grey_shade700 = 2131100242;

    public static int crisp_sdk_theme_grey_shade800 = 2131100243;

    public static int crisp_sdk_theme_grey_shade900 = 2131100244;

    public static int crisp_sdk_theme_grey_surface = 2131100245;

    public static int crisp_sdk_theme_grey_surfaceInverse = 2131100246;

    public static int crisp_sdk_theme_grey_surfaceVariant = 2131100247;

    public static int crisp_sdk_theme_grey_tertiary = 2131100248;

    public static int crisp_sdk_theme_grey_tertiaryContainer = 2131100249;

    public static int crisp_sdk_theme_grey_textColorHighlight = 2131100250;

    public static int crisp_sdk_theme_indigo_background = 2131100251;

    public static int crisp_sdk_theme_indigo_color = 2131100252;

    public static int crisp_sdk_theme_indigo_containerColor = 2131100253;

    public static int crisp_sdk_theme_indigo_dark = 2131100254;

    public static int crisp_sdk_theme_indigo_default = 2131100255;

    public static int crisp_sdk_theme_indigo_night = 2131100256;

    public static int crisp_sdk_theme_indigo_onBackground = 2131100257;

    public static int crisp_sdk_theme_indigo_onColor = 2131100258;

    public static int crisp_sdk_theme_indigo_onContainerColor = 2131100259;

    public static int crisp_sdk_theme_indigo_onPrimary = 2131100260;

    public static int crisp_sdk_theme_indigo_onPrimaryContainer = 2131100261;

    public static int crisp_sdk_theme_indigo_onSecondary = 2131100262;

    public static int crisp_sdk_theme_indigo_onSecondaryContainer = 2131100263;

    public static int crisp_sdk_theme_indigo_onSurface = 2131100264;

    public static int crisp_sdk_theme_indigo_onSurfaceInverse = 2131100265;

    public static int crisp_sdk_theme_indigo_onSurfaceVariant = 2131100266;

    public static int crisp_sdk_theme_indigo_onTertiary = 2131100267;

    public static int crisp_sdk_theme_indigo_onTertiaryContainer = 2131100268;

    public static int crisp_sdk_theme_indigo_outline = 2131100269;

    public static int crisp_sdk_theme_indigo_primary = 2131100270;

    public static int crisp_sdk_theme_indigo_primaryContainer = 2131100271;

    public static int crisp_sdk_theme_indigo_primaryInverse = 2131100272;

    public static int crisp_sdk_theme_indigo_regular = 2131100273;

    public static int crisp_sdk_theme_indigo_secondary = 2131100274;

    public static int crisp_sdk_theme_indigo_secondaryContainer = 2131100275;

    public static int crisp_sdk_theme_indigo_shade100 = 2131100276;

    public static int crisp_sdk_theme_indigo_shade600 = 2131100277;

    public static int crisp_sdk_theme_indigo_shade700 = 2131100278;

    public static int crisp_sdk_theme_indigo_shade800 = 2131100279;

    public static int crisp_sdk_theme_indigo_shade900 = 2131100280;

    public static int crisp_sdk_theme_indigo_surface = 2131100281;

    public static int crisp_sdk_theme_indigo_surfaceInverse = 2131100282;

    public static int crisp_sdk_theme_indigo_surfaceVariant = 2131100283;

    public static int crisp_sdk_theme_indigo_tertiary = 2131100284;

    public static int crisp_sdk_theme_indigo_tertiaryContainer = 2131100285;

    public static int crisp_sdk_theme_indigo_textColorHighlight = 2131100286;

    public static int crisp_sdk_theme_lightblue_background = 2131100287;

    public static int crisp_sdk_theme_lightblue_color = 2131100288;

    public static int crisp_sdk_theme_lightblue_containerColor = 2131100289;

    public static int crisp_sdk_theme_lightblue_dark = 2131100290;

    public static int crisp_sdk_theme_lightblue_default = 2131100291;

    public static int crisp_sdk_theme_lightblue_night = 2131100292;

    public static int crisp_sdk_theme_lightblue_onBackground = 2131100293;

    public static int crisp_sdk_theme_lightblue_onColor = 2131100294;

    public static int crisp_sdk_theme_lightblue_onContainerColor = 2131100295;

    public static int crisp_sdk_theme_lightblue_onPrimary = 2131100296;

    public static int crisp_sdk_theme_lightblue_onPrimaryContainer = 2131100297;

    public static int crisp_sdk_theme_lightblue_onSecondary = 2131100298;

    public static int crisp_sdk_theme_lightblue_onSecondaryContainer = 2131100299;

    public static int crisp_sdk_theme_lightblue_onSurface = 2131100300;

    public static int crisp_sdk_theme_lightblue_onSurfaceInverse = 2131100301;

    public static int crisp_sdk_theme_lightblue_onSurfaceVariant = 2131100302;

    public static int crisp_sdk_theme_lightblue_onTertiary = 2131100303;

    public static int crisp_sdk_theme_lightblue_onTertiaryContainer = 2131100304;

    public static int crisp_sdk_theme_lightblue_outline = 2131100305;

    public static int crisp_sdk_theme_lightblue_primary = 2131100306;

    public static int crisp_sdk_theme_lightblue_primaryContainer = 2131100307;

    public static int crisp_sdk_theme_lightblue_primaryInverse = 2131100308;

    public static int crisp_sdk_theme_lightblue_regular = 2131100309;

    public static int crisp_sdk_theme_lightblue_secondary = 2131100310;

    public static int crisp_sdk_theme_lightblue_secondaryContainer = 2131100311;

    public static int crisp_sdk_theme_lightblue_shade100 = 2131100312;

    public static int crisp_sdk_theme_lightblue_shade600 = 2131100313;

    public static int crisp_sdk_theme_lightblue_shade700 = 2131100314;

    public static int crisp_sdk_theme_lightblue_shade800 = 2131100315;

    public static int crisp_sdk_theme_lightblue_shade900 = 2131100316;

    public static int crisp_sdk_theme_lightblue_surface = 2131100317;

    public static int crisp_sdk_theme_lightblue_surfaceInverse = 2131100318;

    public static int crisp_sdk_theme_lightblue_surfaceVariant = 2131100319;

    public static int crisp_sdk_theme_lightblue_tertiary = 2131100320;

    public static int crisp_sdk_theme_lightblue_tertiaryContainer = 2131100321;

    public static int crisp_sdk_theme_lightblue_textColorHighlight = 2131100322;

    public static int crisp_sdk_theme_lightgreen_background = 2131100323;

    public static int crisp_sdk_theme_lightgreen_color = 2131100324;

    public static int crisp_sdk_theme_lightgreen_containerColor = 2131100325;

    public static int crisp_sdk_theme_lightgreen_dark = 2131100326;

    public static int crisp_sdk_theme_lightgreen_default = 2131100327;

    public static int crisp_sdk_theme_lightgreen_night = 2131100328;

    public static int crisp_sdk_theme_lightgreen_onBackground = 2131100329;

    public static int crisp_sdk_theme_lightgreen_onColor = 2131100330;

    public static int crisp_sdk_theme_lightgreen_onContainerColor = 2131100331;

    public static int crisp_sdk_theme_lightgreen_onPrimary = 2131100332;

    public static int crisp_sdk_theme_lightgreen_onPrimaryContainer = 2131100333;

    public static int crisp_sdk_theme_lightgreen_onSecondary = 2131100334;

    public static int crisp_sdk_theme_lightgreen_onSecondaryContainer = 2131100335;

    public static int crisp_sdk_theme_lightgreen_onSurface = 2131100336;

    public static int crisp_sdk_theme_lightgreen_onSurfaceInverse = 2131100337;

    public static int crisp_sdk_theme_lightgreen_onSurfaceVariant = 2131100338;

    public static int crisp_sdk_theme_lightgreen_onTertiary = 2131100339;

    public static int crisp_sdk_theme_lightgreen_onTertiaryContainer = 2131100340;

    public static int crisp_sdk_theme_lightgreen_outline = 2131100341;

    public static int crisp_sdk_theme_lightgreen_primary = 2131100342;

    public static int crisp_sdk_theme_lightgreen_primaryContainer = 2131100343;

    public static int crisp_sdk_theme_lightgreen_primaryInverse = 2131100344;

    public static int crisp_sdk_theme_lightgreen_regular = 2131100345;

    public static int crisp_sdk_theme_lightgreen_secondary = 2131100346;

    public static int crisp_sdk_theme_lightgreen_secondaryContainer = 2131100347;

    public static int crisp_sdk_theme_lightgreen_shade100 = 2131100348;

    public static int crisp_sdk_theme_lightgreen_shade600 = 2131100349;

    public static int crisp_sdk_theme_lightgreen_shade700 = 2131100350;

    public static int crisp_sdk_theme_lightgreen_shade800 = 2131100351;

    public static int crisp_sdk_theme_lightgreen_shade900 = 2131100352;

    public static int crisp_sdk_theme_lightgreen_surface = 2131100353;

    public static int crisp_sdk_theme_lightgreen_surfaceInverse = 2131100354;

    public static int crisp_sdk_theme_lightgreen_surfaceVariant = 2131100355;

    public static int crisp_sdk_theme_lightgreen_tertiary = 2131100356;

    public static int crisp_sdk_theme_lightgreen_tertiaryContainer = 2131100357;

    public static int crisp_sdk_theme_lightgreen_textColorHighlight = 2131100358;

    public static int crisp_sdk_theme_onBackground = 2131100359;

    public static int crisp_sdk_theme_onColor = 2131100360;

    public static int crisp_sdk_theme_onError = 2131100361;

    public static int crisp_sdk_theme_onErrorContainer = 2131100362;

    public static int crisp_sdk_theme_onSurfaceVariant = 2131100363;

    public static int crisp_sdk_theme_orange_background = 2131100364;

    public static int crisp_sdk_theme_orange_color = 2131100365;

    public static int crisp_sdk_theme_orange_containerColor = 2131100366;

    public static int crisp_sdk_theme_orange_dark = 2131100367;

    public static int crisp_sdk_theme_orange_default = 2131100368;

    public static int crisp_sdk_theme_orange_night = 2131100369;

    public static int crisp_sdk_theme_orange_onBackground = 2131100370;

    public static int crisp_sdk_theme_orange_onColor = 2131100371;

    public static int crisp_sdk_theme_orange_onContainerColor = 2131100372;

    public static int crisp_sdk_theme_orange_onPrimary = 2131100373;

    public static int crisp_sdk_theme_orange_onPrimaryContainer = 2131100374;

    public static int crisp_sdk_theme_orange_onSecondary = 2131100375;

    public static int crisp_sdk_theme_orange_onSecondaryContainer = 2131100376;

    public static int crisp_sdk_theme_orange_onSurface = 2131100377;

    public static int crisp_sdk_theme_orange_onSurfaceInverse = 2131100378;

    public static int crisp_sdk_theme_orange_onSurfaceVariant = 2131100379;

    public static int crisp_sdk_theme_orange_onTertiary = 2131100380;

    public static int crisp_sdk_theme_orange_onTertiaryContainer = 2131100381;

    public static int crisp_sdk_theme_orange_outline = 2131100382;

    public static int crisp_sdk_theme_orange_primary = 2131100383;

    public static int crisp_sdk_theme_orange_primaryContainer = 2131100384;

    public static int crisp_sdk_theme_orange_primaryInverse = 2131100385;

    public static int crisp_sdk_theme_orange_regular = 2131100386;

    public static int crisp_sdk_theme_orange_secondary = 2131100387;

    public static int crisp_sdk_theme_orange_secondaryContainer = 2131100388;

    public static int crisp_sdk_theme_orange_shade100 = 2131100389;

    public static int crisp_sdk_theme_orange_shade600 = 2131100390;

    public static int crisp_sdk_theme_orange_shade700 = 2131100391;

    public static int crisp_sdk_theme_orange_shade800 = 2131100392;

    public static int crisp_sdk_theme_orange_shade900 = 2131100393;

    public static int crisp_sdk_theme_orange_surface = 2131100394;

    public static int crisp_sdk_theme_orange_surfaceInverse = 2131100395;

    public static int crisp_sdk_theme_orange_surfaceVariant = 2131100396;

    public static int crisp_sdk_theme_orange_tertiary = 2131100397;

    public static int crisp_sdk_theme_orange_tertiaryContainer = 2131100398;

    public static int crisp_sdk_theme_orange_textColorHighlight = 2131100399;

    public static int crisp_sdk_theme_outline = 2131100400;

    public static int crisp_sdk_theme_pink_background = 2131100401;

    public static int crisp_sdk_theme_pink_color = 2131100402;

    public static int crisp_sdk_theme_pink_containerColor = 2131100403;

    public static int crisp_sdk_theme_pink_dark = 2131100404;

    public static int crisp_sdk_theme_pink_default = 2131100405;

    public static int crisp_sdk_theme_pink_night = 2131100406;

    public static int crisp_sdk_theme_pink_onBackground = 2131100407;

    public static int crisp_sdk_theme_pink_onColor = 2131100408;

    public static int crisp_sdk_theme_pink_onContainerColor = 2131100409;

    public static int crisp_sdk_theme_pink_onPrimary = 2131100410;

    public static int crisp_sdk_theme_pink_onPrimaryContainer = 2131100411;

    public static int crisp_sdk_theme_pink_onSecondary = 2131100412;

    public static int crisp_sdk_theme_pink_onSecondaryContainer = 2131100413;

    public static int crisp_sdk_theme_pink_onSurface = 2131100414;

    public static int crisp_sdk_theme_pink_onSurfaceInverse = 2131100415;

    public static int crisp_sdk_theme_pink_onSurfaceVariant = 2131100416;

    public static int crisp_sdk_theme_pink_onTertiary = 2131100417;

    public static int crisp_sdk_theme_pink_onTertiaryContainer = 2131100418;

    public static int crisp_sdk_theme_pink_outline = 2131100419;

    public static int crisp_sdk_theme_pink_primary = 2131100420;

    public static int crisp_sdk_theme_pink_primaryContainer = 2131100421;

    public static int crisp_sdk_theme_pink_primaryInverse = 2131100422;

    public static int crisp_sdk_theme_pink_regular = 2131100423;

    public static int crisp_sdk_theme_pink_secondary = 2131100424;

    public static int crisp_sdk_theme_pink_secondaryContainer = 2131100425;

    public static int crisp_sdk_theme_pink_shade100 = 2131100426;

    public static int crisp_sdk_theme_pink_shade600 = 2131100427;

    public static int crisp_sdk_theme_pink_shade700 = 2131100428;

    public static int crisp_sdk_theme_pink_shade800 = 2131100429;

    public static int crisp_sdk_theme_pink_shade900 = 2131100430;

    public static int crisp_sdk_theme_pink_surface = 2131100431;

    public static int crisp_sdk_theme_pink_surfaceInverse = 2131100432;

    public static int crisp_sdk_theme_pink_surfaceVariant = 2131100433;

    public static int crisp_sdk_theme_pink_tertiary = 2131100434;

    public static int crisp_sdk_theme_pink_tertiaryContainer = 2131100435;

    public static int crisp_sdk_theme_pink_textColorHighlight = 2131100436;

    public static int crisp_sdk_theme_purple_background = 2131100437;

    public static int crisp_sdk_theme_purple_color = 2131100438;

    public static int crisp_sdk_theme_purple_containerColor = 2131100439;

    public static int crisp_sdk_theme_purple_dark = 2131100440;

    public static int crisp_sdk_theme_purple_default = 2131100441;

    public static int crisp_sdk_theme_purple_night = 2131100442;

    public static int crisp_sdk_theme_purple_onBackground = 2131100443;

    public static int crisp_sdk_theme_purple_onColor = 2131100444;

    public static int crisp_sdk_theme_purple_onContainerColor = 2131100445;

    public static int crisp_sdk_theme_purple_onPrimary = 2131100446;

    public static int crisp_sdk_theme_purple_onPrimaryContainer = 2131100447;

    public static int crisp_sdk_theme_purple_onSecondary = 2131100448;

    public static int crisp_sdk_theme_purple_onSecondaryContainer = 2131100449;

    public static int crisp_sdk_theme_purple_onSurface = 2131100450;

    public static int crisp_sdk_theme_purple_onSurfaceInverse = 2131100451;

    public static int crisp_sdk_theme_purple_onSurfaceVariant = 2131100452;

    public static int crisp_sdk_theme_purple_onTertiary = 2131100453;

    public static int crisp_sdk_theme_purple_onTertiaryContainer = 2131100454;

    public static int crisp_sdk_theme_purple_outline = 2131100455;

    public static int crisp_sdk_theme_purple_primary = 2131100456;

    public static int crisp_sdk_theme_purple_primaryContainer = 2131100457;

    public static int crisp_sdk_theme_purple_primaryInverse = 2131100458;

    public static int crisp_sdk_theme_purple_regular = 2131100459;

    public static int crisp_sdk_theme_purple_secondary = 2131100460;

    public static int crisp_sdk_theme_purple_secondaryContainer = 2131100461;

    public static int crisp_sdk_theme_purple_shade100 = 2131100462;

    public static int crisp_sdk_theme_purple_shade600 = 2131100463;

    public static int crisp_sdk_theme_purple_shade700 = 2131100464;

    public static int crisp_sdk_theme_purple_shade800 = 2131100465;

    public static int crisp_sdk_theme_purple_shade900 = 2131100466;

    public static int crisp_sdk_theme_purple_surface = 2131100467;

    public static int crisp_sdk_theme_purple_surfaceInverse = 2131100468;

    public static int crisp_sdk_theme_purple_surfaceVariant = 2131100469;

    public static int crisp_sdk_theme_purple_tertiary = 2131100470;

    public static int crisp_sdk_theme_purple_tertiaryContainer = 2131100471;

    public static int crisp_sdk_theme_purple_textColorHighlight = 2131100472;

    public static int crisp_sdk_theme_red_background = 2131100473;

    public static int crisp_sdk_theme_red_color = 2131100474;

    public static int crisp_sdk_theme_red_containerColor = 2131100475;

    public static int crisp_sdk_theme_red_dark = 2131100476;

    public static int crisp_sdk_theme_red_default = 2131100477;

    public static int crisp_sdk_theme_red_night = 2131100478;

    public static int crisp_sdk_theme_red_onBackground = 2131100479;

    public static int crisp_sdk_theme_red_onColor = 2131100480;

    public static int crisp_sdk_theme_red_onContainerColor = 2131100481;

    public static int crisp_sdk_theme_red_onPrimary = 2131100482;

    public static int crisp_sdk_theme_red_onPrimaryContainer = 2131100483;

    public static int crisp_sdk_theme_red_onSecondary = 2131100484;

    public static int crisp_sdk_theme_red_onSecondaryContainer = 2131100485;

    public static int crisp_sdk_theme_red_onSurface = 2131100486;

    public static int crisp_sdk_theme_red_onSurfaceInverse = 2131100487;

    public static int crisp_sdk_theme_red_onSurfaceVariant = 2131100488;

    public static int crisp_sdk_theme_red_onTertiary = 2131100489;

    public static int crisp_sdk_theme_red_onTertiaryContainer = 2131100490;

    public static int crisp_sdk_theme_red_outline = 2131100491;

    public static int crisp_sdk_theme_red_primary = 2131100492;

    public static int crisp_sdk_theme_red_primaryContainer = 2131100493;

    public static int crisp_sdk_theme_red_primaryInverse = 2131100494;

    public static int crisp_sdk_theme_red_regular = 2131100495;

    public static int crisp_sdk_theme_red_secondary = 2131100496;

    public static int crisp_sdk_theme_red_secondaryContainer = 2131100497;

    public static int crisp_sdk_theme_red_shade100 = 2131100498;

    public static int crisp_sdk_theme_red_shade600 = 2131100499;

    public static int crisp_sdk_theme_red_shade700 = 2131100500;

    public static int crisp_sdk_theme_red_shade800 = 2131100501;

    public static int crisp_sdk_theme_red_shade900 = 2131100502;

    public static int crisp_sdk_theme_red_surface = 2131100503;

    public static int crisp_sdk_theme_red_surfaceInverse = 2131100504;

    public static int crisp_sdk_theme_red_surfaceVariant = 2131100505;

    public static int crisp_sdk_theme_red_tertiary = 2131100506;

    public static int crisp_sdk_theme_red_tertiaryContainer = 2131100507;

    public static int crisp_sdk_theme_red_textColorHighlight = 2131100508;

    public static int crisp_sdk_theme_surfaceVariant = 2131100509;

    public static int crisp_sdk_theme_teal_background = 2131100510;

    public static int crisp_sdk_theme_teal_color = 2131100511;

    public static int crisp_sdk_theme_teal_containerColor = 2131100512;

    public static int crisp_sdk_theme_teal_dark = 2131100513;

    public static int crisp_sdk_theme_teal_default = 2131100514;

    public static int crisp_sdk_theme_teal_night = 2131100515;

    public static int crisp_sdk_theme_teal_onBackground = 2131100516;

    public static int crisp_sdk_theme_teal_onColor = 2131100517;

    public static int crisp_sdk_theme_teal_onContainerColor = 2131100518;

    public static int crisp_sdk_theme_teal_onPrimary = 2131100519;

    public static int crisp_sdk_theme_teal_onPrimaryContainer = 2131100520;

    public static int crisp_sdk_theme_teal_onSecondary = 2131100521;

    public static int crisp_sdk_theme_teal_onSecondaryContainer = 2131100522;

    public static int crisp_sdk_theme_teal_onSurface = 2131100523;

    public static int crisp_sdk_theme_teal_onSurfaceInverse = 2131100524;

    public static int crisp_sdk_theme_teal_onSurfaceVariant = 2131100525;

    public static int crisp_sdk_theme_teal_onTertiary = 2131100526;

    public static int crisp_sdk_theme_teal_onTertiaryContainer = 2131100527;

    public static int crisp_sdk_theme_teal_outline = 2131100528;

    public static int crisp_sdk_theme_teal_primary = 2131100529;

    public static int crisp_sdk_theme_teal_primaryContainer = 2131100530;

    public static int crisp_sdk_theme_teal_primaryInverse = 2131100531;

    public static int crisp_sdk_theme_teal_regular = 2131100532;

    public static int crisp_sdk_theme_teal_secondary = 2131100533;

    public static int crisp_sdk_theme_teal_secondaryContainer = 2131100534;

    public static int crisp_sdk_theme_teal_shade100 = 2131100535;

    public static int crisp_sdk_theme_teal_shade600 = 2131100536;

    public static int crisp_sdk_theme_teal_shade700 = 2131100537;

    public static int crisp_sdk_theme_teal_shade800 = 2131100538;

    public static int crisp_sdk_theme_teal_shade900 = 2131100539;

    public static int crisp_sdk_theme_teal_surface = 2131100540;

    public static int crisp_sdk_theme_teal_surfaceInverse = 2131100541;

    public static int crisp_sdk_theme_teal_surfaceVariant = 2131100542;

    public static int crisp_sdk_theme_teal_tertiary = 2131100543;

    public static int crisp_sdk_theme_teal_tertiaryContainer = 2131100544;

    public static int crisp_sdk_theme_teal_textColorHighlight = 2131100545;

    public static int crisp_sdk_white_alpha0 = 2131100546;

    public static int crisp_sdk_white_alpha10 = 2131100547;

    public static int crisp_sdk_white_alpha15 = 2131100548;

    public static int crisp_sdk_white_alpha25 = 2131100549;

    public static int crisp_sdk_white_alpha30 = 2131100550;

    public static int crisp_sdk_white_alpha60 = 2131100551;

    public static int crisp_sdk_white_alpha65 = 2131100552;

    public static int crisp_sdk_white_alpha75 = 2131100553;

    public static int crisp_sdk_white_regular = 2131100554;

    private color() {}
  }

  public static final class dimen {

    public static int crisp_sdk_button_elevated_outlined_disabled = 2131165279;

    public static int crisp_sdk_chat_messages_picker_button_disabled_alpha = 2131165280;

    public static int crisp_sdk_compose_buttons_paddingHorizontal = 2131165281;

    public static int crisp_sdk_compose_paddingHorizontal = 2131165282;

    public static int crisp_sdk_header_button_toggle_marginHorizontal = 2131165283;

    public static int crisp_sdk_header_operator_size = 2131165284;

    public static int crisp_sdk_message_default_marginBottom = 2131165285;

    public static int crisp_sdk_message_lastOfDay_marginBottom = 2131165286;

    public static int crisp_sdk_message_lastOfStreak_marginBottom = 2131165287;

    public static int crisp_sdk_message_text_paddingHorizontal = 2131165288;

    public static int crisp_sdk_message_text_paddingVertical = 2131165289;

    public static int crisp_sdk_messages_paddingHorizontal = 2131165290;

    public static int crisp_sdk_messages_paddingTop = 2131165291;

    public static int crisp_sdk_skeleton_header_operator_overlap = 2131165292;

    public static int crisp_sdk_skeleton_message_line_margin = 2131165293;

    private dimen() {}
  }

  public static final class drawable {

    public static int crisp_play_button = 2131230870;

    public static int crisp_sdk_alert_form_icon = 2131230871;

    public static int crisp_sdk_alert_new_messages_icon = 2131230872;

    public static int crisp_sdk_alert_notification_icon = 2131230873;

    public static int crisp_sdk_attachment_add = 2131230874;

    public static int crisp_sdk_attachment_camera = 2131230875;

    public static int crisp_sdk_attachment_file = 2131230876;

    public static int crisp_sdk_attachment_photo = 2131230877;

    public static int crisp_sdk_audio_button = 2131230878;

    public static int crisp_sdk_audio_pause = 2131230879;

    public static int crisp_sdk_audio_play = 2131230880;

    public static int crisp_sdk_avatar_placeholder = 2131230881;

    public static int crisp_sdk_banner_offline_icon = 2131230882;

    public static int crisp_sdk_banner_status_icon = 2131230883;

    public static int crisp_sdk_bottomsheet_background = 2131230884;

    public static int crisp_sdk_branding = 2131230885;

    public static int crisp_sdk_channel_helpdesk = 2131230886;

    public static int crisp_sdk_chat_close = 2131230887;

    public static int crisp_sdk_compose_dot = 2131230888;

    public static int crisp_sdk_debug = 2131230889;

    public static int crisp_sdk_download = 2131230890;

    public static int crisp_sdk_feedback = 2131230891;

    public static int crisp_sdk_feedback_rate = 2131230892;

    public static int crisp_sdk_field_border_disabled = 2131230893;

    public static int crisp_sdk_gallery_close = 2131230894;

    public static int crisp_sdk_gallery_download = 2131230895;

    public static int crisp_sdk_gallery_next = 2131230896;

    public static int crisp_sdk_gallery_previous = 2131230897;

    public static int crisp_sdk_gallery_zoom = 2131230898;

    public static int crisp_sdk_giphy_attr = 2131230899;

    public static int crisp_sdk_header_availability_background = 2131230900;

    public static int crisp_sdk_header_background = 2131230901;

    public static int crisp_sdk_header_channel_email = 2131230902;

    public static int crisp_sdk_header_channel_instagram = 2131230903;

    public static int crisp_sdk_header_channel_messenger = 2131230904;

    public static int crisp_sdk_header_channel_phone = 2131230905;

    public static int crisp_sdk_header_channel_telegram = 2131230906;

    public static int crisp_sdk_header_channel_twitter = 2131230907;

    public static int crisp_sdk_header_channel_whatsapp = 2131230908;

    public static int crisp_sdk_header_opened_online_background = 2131230909;

    public static int crisp_sdk_header_operator_avatar = 2131230910;

    public static int crisp_sdk_header_overflow = 2131230911;

    public static int crisp_sdk_header_toggle_chat = 2131230912;

    public static int crisp_sdk_header_toggle_helpdesk = 2131230913;

    public static int crisp_sdk_helpdesk_detail_back = 2131230914;

    public static int crisp_sdk_helpdesk_detail_open = 2131230915;

    public static int crisp_sdk_helpdesk_dialog_background = 2131230916;

    public static int crisp_sdk_helpdesk_list_leading_icon = 2131230917;

    public static int crisp_sdk_helpdesk_list_trailing_icon = 2131230918;

    public static int crisp_sdk_identify_back = 2131230919;

    public static int crisp_sdk_message_error = 2131230920;

    public static int crisp_sdk_message_gif_overlay = 2131230921;

    public static int crisp_sdk_message_operator_tag_background = 2131230922;

    public static int crisp_sdk_message_picker_checkbox = 2131230923;

    public static int crisp_sdk_message_status_read = 2131230924;

    public static int crisp_sdk_notification_icon = 2131230925;

    public static int crisp_sdk_picker_checkbox_button = 2131230926;

    public static int crisp_sdk_send = 2131230927;

    public static int crisp_sdk_send_button_background = 2131230928;

    public static int crisp_sdk_skeleton_background = 2131230929;

    public static int crisp_sdk_smiley_add = 2131230930;

    public static int crisp_sdk_textfield_endicon_done = 2131230931;

    public static int crisp_sdk_textfield_starticon_check = 2131230932;

    public static int crisp_sdk_textfield_starticon_clear = 2131230933;

    public static int crisp_sdk_textfield_starticon_search_gif = 2131230934;

    public static int crisp_sdk_textfield_starticon_search_helpdesk = 2131230935;

    public static int crisp_sdk_textview_cursor = 2131230936;

    public static int crisp_sdk_tile_4_point_stars = 2131230937;

    public static int crisp_sdk_tile_anchors_away = 2131230938;

    public static int crisp_sdk_tile_autumn = 2131230939;

    public static int crisp_sdk_tile_aztec = 2131230940;

    public static int crisp_sdk_tile_bamboo = 2131230941;

    public static int crisp_sdk_tile_bank_note = 2131230942;

    public static int crisp_sdk_tile_bathroom_floor = 2131230943;

    public static int crisp_sdk_tile_bevel_circle = 2131230944;

    public static int crisp_sdk_tile_boxes = 2131230945;

    public static int crisp_sdk_tile_brick_wall = 2131230946;

    public static int crisp_sdk_tile_bubbles = 2131230947;

    public static int crisp_sdk_tile_cage = 2131230948;

    public static int crisp_sdk_tile_charlie_brown = 2131230949;

    public static int crisp_sdk_tile_church_on_sunday = 2131230950;

    public static int crisp_sdk_tile_circles_and_squares = 2131230951;

    public static int crisp_sdk_tile_circuit_board = 2131230952;

    public static int crisp_sdk_tile_connections = 2131230953;

    public static int crisp_sdk_tile_cork_screw = 2131230954;

    public static int crisp_sdk_tile_current = 2131230955;

    public static int crisp_sdk_tile_curtain = 2131230956;

    public static int crisp_sdk_tile_death_star = 2131230957;

    public static int crisp_sdk_tile_diagonal_lines = 2131230958;

    public static int crisp_sdk_tile_diagonal_stripes = 2131230959;

    public static int crisp_sdk_tile_dominos = 2131230960;

    public static int crisp_sdk_tile_endless_clouds = 2131230961;

    public static int crisp_sdk_tile_eyes = 2131230962;

    public static int crisp_sdk_tile_falling_triangles = 2131230963;

    public static int crisp_sdk_tile_fancy_rectangles = 2131230964;

    public static int crisp_sdk_tile_flipped_diamonds = 2131230965;

    public static int crisp_sdk_tile_floating_cogs = 2131230966;

    public static int crisp_sdk_tile_floor_tile = 2131230967;

    public static int crisp_sdk_tile_glamorous = 2131230968;

    public static int crisp_sdk_tile_graph_paper = 2131230969;

    public static int crisp_sdk_tile_groovy = 2131230970;

    public static int crisp_sdk_tile_happy_intersection = 2131230971;

    public static int crisp_sdk_tile_heavy_rain = 2131230972;

    public static int crisp_sdk_tile_hexagons = 2131230973;

    public static int crisp_sdk_tile_hideout = 2131230974;

    public static int crisp_sdk_tile_houndstooth = 2131230975;

    public static int crisp_sdk_tile_i_like_food = 2131230976;

    public static int crisp_sdk_tile_intersecting_circles = 2131230977;

    public static int crisp_sdk_tile_kiwi = 2131230978;

    public static int crisp_sdk_tile_leaf = 2131230979;

    public static int crisp_sdk_tile_line_in_motion = 2131230980;

    public static int crisp_sdk_tile_lips = 2131230981;

    public static int crisp_sdk_tile_lisbon = 2131230982;

    public static int crisp_sdk_tile_melt = 2131230983;

    public static int crisp_sdk_tile_moroccan = 2131230984;

    public static int crisp_sdk_tile_morphing_diamonds = 2131230985;

    public static int crisp_sdk_tile_overlapping_circles = 2131230986;

    public static int crisp_sdk_tile_overlapping_diamonds = 2131230987;

    public static int crisp_sdk_tile_overlapping_hexagons = 2131230988;

    public static int crisp_sdk_tile_parkay_floor = 2131230989;

    public static int crisp_sdk_tile_piano_man = 2131230990;

    public static int crisp_sdk_tile_pie_factory = 2131230991;

    public static int crisp_sdk_tile_pixel_dots = 2131230992;

    public static int crisp_sdk_tile_plus = 2131230993;

    public static int crisp_sdk_tile_polka_dots = 2131230994;

    public static int crisp_sdk_tile_rails = 2131230995;

    public static int crisp_sdk_tile_rain = 2131230996;

    public static int crisp_sdk_tile_random_shapes = 2131230997;

    public static int crisp_sdk_tile_rounded_plus_connected = 2131230998;

    public static int crisp_sdk_tile_shapes = 2131230999;

    public static int crisp_sdk_tile_signal = 2131231000;

    public static int crisp_sdk_tile_skulls = 2131231001;

    public static int crisp_sdk_tile_slanted_stars = 2131231002;

    public static int crisp_sdk_tile_squares = 2131231003;

    public static int crisp_sdk_tile_squares_in_squares = 2131231004;

    public static int crisp_sdk_tile_stamp_collection = 2131231005;

    public static int crisp_sdk_tile_steel_beams = 2131231006;

    public static int crisp_sdk_tile_stripes = 2131231007;

    public static int crisp_sdk_tile_temple = 2131231008;

    public static int crisp_sdk_tile_tic_tac_toe = 2131231009;

    public static int crisp_sdk_tile_tiny_checkers = 2131231010;

    public static int crisp_sdk_tile_volcano_lamp = 2131231011;

    public static int crisp_sdk_tile_wallpaper = 2131231012;

    public static int crisp_sdk_tile_wiggle = 2131231013;

    public static int crisp_sdk_tile_x_equals = 2131231014;

    public static int crisp_sdk_tile_yyy = 2131231015;

    public static int crisp_sdk_tile_zig_zag = 2131231016;

    public static int crisp_smiley_angry = 2131231017;

    public static int crisp_smiley_bigsmile = 2131231018;

    public static int crisp_smiley_blushing = 2131231019;

    public static int crisp_smiley_confused = 2131231020;

    public static int crisp_smiley_cool = 2131231021;

    public static int crisp_smiley_crying = 2131231022;

    public static int crisp_smiley_embarrased = 2131231023;

    public static int crisp_smiley_heart = 2131231024;

    public static int crisp_smiley_laughing = 2131231025;

    public static int crisp_smiley_sad = 2131231026;

    public static int crisp_smiley_sick = 2131231027;

    public static int crisp_smiley_smallsmile = 2131231028;

    public static int crisp_smiley_surprised = 2131231029;

    public static int crisp_smiley_thumbsup = 2131231030;

    public static int crisp_smiley_tongue = 2131231031;

    public static int crisp_smiley_winking = 2131231032;

    private drawable() {}
  }

  public static final class id {

    public static int crisp_sdk_alert_card = 2131296411;

    public static int crisp_sdk_alert_icon = 2131296412;

    public static int crisp_sdk_alert_text = 2131296413;

    public static int crisp_sdk_ask_back = 2131296414;

    public static int crisp_sdk_ask_card = 2131296415;

    public static int crisp_sdk_ask_content = 2131296416;

    public static int crisp_sdk_ask_input_button = 2131296417;

    public static int crisp_sdk_ask_input_edittext = 2131296418;

    public static int crisp_sdk_ask_input_layout = 2131296419;

    public static int crisp_sdk_ask_text = 2131296420;

    public static int crisp_sdk_attachment = 2131296421;

    public static int crisp_sdk_attachment_button = 2131296422;

    public static int crisp_sdk_attachment_progress = 2131296423;

    public static int crisp_sdk_attachment_progress_indicator = 2131296424;

    public static int crisp_sdk_attachment_progress_text = 2131296425;

    public static int crisp_sdk_audio_control_speed = 2131296426;

    public static int crisp_sdk_audio_control_state = 2131296427;

    public static int crisp_sdk_audio_duration = 2131296428;

    public static int crisp_sdk_audio_seek = 2131296429;

    public static int crisp_sdk_banner_dead = 2131296430;

    public static int crisp_sdk_banner_dead_link = 2131296431;

    public static int crisp_sdk_banner_dead_status = 2131296432;

    public static int crisp_sdk_banner_dead_updates = 2131296433;

    public static int crisp_sdk_banner_offline = 2131296434;

    public static int crisp_sdk_bottomsheet = 2131296435;

    public static int crisp_sdk_branding = 2131296436;

    public static int crisp_sdk_button_add_event_data = 2131296437;

    public static int crisp_sdk_button_attachment_camera = 2131296438;

    public static int crisp_sdk_button_attachment_file = 2131296439;

    public static int crisp_sdk_button_attachment_photo = 2131296440;

    public static int crisp_sdk_button_avatar_set = 2131296441;

    public static int crisp_sdk_button_bot_scenario_run = 2131296442;

    public static int crisp_sdk_button_get_session = 2131296443;

    public static int crisp_sdk_button_helpdesk_article = 2131296444;

    public static int crisp_sdk_button_helpdesk_search = 2131296445;

    public static int crisp_sdk_button_mail_set = 2131296446;

    public static int crisp_sdk_button_message_show = 2131296447;

    public static int crisp_sdk_button_nickname_set = 2131296448;

    public static int crisp_sdk_button_phone_set = 2131296449;

    public static int crisp_sdk_button_reset_session = 2131296450;

    public static int crisp_sdk_button_reset_token_id = 2131296451;

    public static int crisp_sdk_button_set_company = 2131296452;

    public static int crisp_sdk_button_set_event = 2131296453;

    public static int crisp_sdk_button_set_segment = 2131296454;

    public static int crisp_sdk_button_set_session_data = 2131296455;

    public static int crisp_sdk_button_set_token_id = 2131296456;

    public static int crisp_sdk_button_website_set = 2131296457;

    public static int crisp_sdk_card_content = 2131296458;

    public static int crisp_sdk_card_overlay = 2131296459;

    public static int crisp_sdk_channels_overlay = 2131296460;

    public static int crisp_sdk_channels_recycler = 2131296461;

    public static int crisp_sdk_chat_game_stop = 2131296462;

    public static int crisp_sdk_chat_game_web = 2131296463;

    public static int crisp_sdk_chat_webview_progress = 2131296464;

    public static int crisp_sdk_chat_webview_web = 2131296465;

    public static int crisp_sdk_compose_dot_1 = 2131296466;

    public static int crisp_sdk_compose_dot_2 = 2131296467;

    public static int crisp_sdk_compose_dot_3 = 2131296468;

    public static int crisp_sdk_compose_input_edittext = 2131296469;

    public static int crisp_sdk_compose_input_layout = 2131296470;

    public static int crisp_sdk_content_failed = 2131296471;

    public static int crisp_sdk_content_loaded = 2131296472;

    public static int crisp_sdk_content_loading = 2131296473;

    public static int crisp_sdk_date = 2131296474;

    public static int crisp_sdk_divider = 2131296475;

    public static int crisp_sdk_download_message = 2131296476;

    public static int crisp_sdk_error_button_cancel = 2131296477;

    public static int crisp_sdk_error_button_retry = 2131296478;

    public static int crisp_sdk_fab_debug = 2131296479;

    public static int crisp_sdk_feedback_button = 2131296480;

    public static int crisp_sdk_feedback_input_edittext = 2131296481;

    public static int crisp_sdk_feedback_input_layout = 2131296482;

    public static int crisp_sdk_feedback_star_1 = 2131296483;

    public static int crisp_sdk_feedback_star_2 = 2131296484;

    public static int crisp_sdk_feedback_star_3 = 2131296485;

    public static int crisp_sdk_feedback_star_4 = 2131296486;

    public static int crisp_sdk_feedback_star_5 = 2131296487;

    public static int crisp_sdk_feedback_submit = 2131296488;

    public static int crisp_sdk_feedback_title = 2131296489;

    public static int crisp_sdk_fragment_channels_placeholder = 2131296490;

    public static int crisp_sdk_fragment_chat_placeholder = 2131296491;

    public static int crisp_sdk_fragment_compose_placeholder = 2131296492;

    public static int crisp_sdk_fragment_content_placeholder = 2131296493;

    public static int crisp_sdk_fragment_feedback_placeholder = 2131296494;

    public static int crisp_sdk_fragment_gifs_placeholder = 2131296495;

    public static int crisp_sdk_fragment_header_placeholder = 2131296496;

    public static int crisp_sdk_fragment_helpdesk_placeholder = 2131296497;

    public static int crisp_sdk_fragment_media_placeholder = 2131296498;

    public static int crisp_sdk_fragment_messages = 2131296499;

    public static int crisp_sdk_fragment_messages_placeholder = 2131296500;

    public static int crisp_sdk_fragment_smileys_placeholder = 2131296501;

    public static int crisp_sdk_gallery_close = 2131296502;

    public static int crisp_sdk_gallery_controls = 2131296503;

    public static int crisp_sdk_gallery_download = 2131296504;

    public static int crisp_sdk_gallery_next = 2131296505;

    public static int crisp_sdk_gallery_pager_placeholder = 2131296506;

    public static int crisp_sdk_gallery_previous = 2131296507;

    public static int crisp_sdk_gallery_zoom = 2131296508;

    public static int crisp_sdk_gif_img = 2131296509;

    public static int crisp_sdk_gifs_noresults = 2131296510;

    public static int crisp_sdk_gifs_recycler = 2131296511;

    public static int crisp_sdk_gifs_search_edittext = 2131296512;

    public static int crisp_sdk_gifs_search_layout = 2131296513;

    public static int crisp_sdk_header_background = 2131296514;

    public static int crisp_sdk_header_background_color = 2131296515;

    public static int crisp_sdk_header_background_tile = 2131296516;

    public static int crisp_sdk_header_chat_button = 2131296517;

    public static int crisp_sdk_header_close_button = 2131296518;

    public static int crisp_sdk_header_content = 2131296519;

    public static int crisp_sdk_header_helpdesk = 2131296520;

    public static int crisp_sdk_header_helpdesk_button = 2131296521;

    public static int crisp_sdk_header_ongoing = 2131296522;

    public static int crisp_sdk_header_ongoing_availability = 2131296523;

    public static int crisp_sdk_header_ongoing_channels = 2131296524;

    public static int crisp_sdk_header_ongoing_operator_avatar = 2131296525;

    public static int crisp_sdk_header_ongoing_operator_nickname = 2131296526;

    public static int crisp_sdk_header_opened = 2131296527;

    public static int crisp_sdk_header_opened_availability = 2131296528;

    public static int crisp_sdk_header_opened_recycler = 2131296529;

    public static int crisp_sdk_header_opened_status = 2131296530;

    public static int crisp_sdk_header_opened_text = 2131296531;

    public static int crisp_sdk_header_toggle_button = 2131296532;

    public static int crisp_sdk_header_webview = 2131296533;

    public static int crisp_sdk_header_webview_back = 2131296534;

    public static int crisp_sdk_header_webview_title = 2131296535;

    public static int crisp_sdk_helpdesk_article_description = 2131296536;

    public static int crisp_sdk_helpdesk_article_icon = 2131296537;

    public static int crisp_sdk_helpdesk_article_title = 2131296538;

    public static int crisp_sdk_helpdesk_detail_back = 2131296539;

    public static int crisp_sdk_helpdesk_detail_category = 2131296540;

    public static int crisp_sdk_helpdesk_detail_category_text = 2131296541;

    public static int crisp_sdk_helpdesk_detail_open = 2131296542;

    public static int crisp_sdk_helpdesk_detail_progress = 2131296543;

    public static int crisp_sdk_helpdesk_detail_title = 2131296544;

    public static int crisp_sdk_helpdesk_detail_web = 2131296545;

    public static int crisp_sdk_helpdesk_noresults = 2131296546;

    public static int crisp_sdk_helpdesk_results = 2131296547;

    public static int crisp_sdk_helpdesk_search_edittext = 2131296548;

    public static int crisp_sdk_helpdesk_search_layout = 2131296549;

    public static int crisp_sdk_helpdesk_search_progress = 2131296550;

    public static int crisp_sdk_helpdesk_search_suggest = 2131296551;

    public static int crisp_sdk_image_message = 2131296552;

    public static int crisp_sdk_input_button = 2131296553;

    public static int crisp_sdk_input_edittext = 2131296554;

    public static int crisp_sdk_input_layout = 2131296555;

    public static int crisp_sdk_media_gifs_button = 2131296556;

    public static int crisp_sdk_media_smileys_button = 2131296557;

    public static int crisp_sdk_media_toggle_button = 2131296558;

    public static int crisp_sdk_message_card = 2131296559;

    public static int crisp_sdk_message_content = 2131296560;

    public static int crisp_sdk_message_content_placeholder = 2131296561;

    public static int crisp_sdk_message_line = 2131296562;

    public static int crisp_sdk_message_operator = 2131296563;

    public static int crisp_sdk_message_operator_avatar = 2131296564;

    public static int crisp_sdk_message_operator_nickname = 2131296565;

    public static int crisp_sdk_message_operator_tag = 2131296566;

    public static int crisp_sdk_message_status = 2131296567;

    public static int crisp_sdk_message_status_error = 2131296568;

    public static int crisp_sdk_message_status_error_text = 2131296569;

    public static int crisp_sdk_message_status_read = 2131296570;

    public static int crisp_sdk_message_status_read_text = 2131296571;

    public static int crisp_sdk_message_targets = 2131296572;

    public static int crisp_sdk_message_text = 2131296573;

    public static int crisp_sdk_message_text_card = 2131296574;

    public static int crisp_sdk_message_text_preview = 2131296575;

    public static int crisp_sdk_message_text_preview_img = 2131296576;

    public static int crisp_sdk_message_text_preview_play = 2131296577;

    public static int crisp_sdk_message_text_preview_title = 2131296578;

    public static int crisp_sdk_message_text_text = 2131296579;

    public static int crisp_sdk_offline_description = 2131296580;

    public static int crisp_sdk_offline_icon = 2131296581;

    public static int crisp_sdk_offline_title = 2131296582;

    public static int crisp_sdk_overlay = 2131296583;

    public static int crisp_sdk_pick_card = 2131296584;

    public static int crisp_sdk_pick_content = 2131296585;

    public static int crisp_sdk_pick_picker = 2131296586;

    public static int crisp_sdk_pick_text_ask = 2131296587;

    public static int crisp_sdk_pick_text_main = 2131296588;

    public static int crisp_sdk_picker_card = 2131296589;

    public static int crisp_sdk_picker_choices = 2131296590;

    public static int crisp_sdk_picker_text = 2131296591;

    public static int crisp_sdk_send = 2131296592;

    public static int crisp_sdk_skeleton_close_button = 2131296593;

    public static int crisp_sdk_smiley_button = 2131296594;

    public static int crisp_sdk_smiley_img = 2131296595;

    public static int crisp_sdk_smileys_recycler = 2131296596;

    public static int crisp_sdk_spinner_company = 2131296597;

    public static int crisp_sdk_spinner_event_color = 2131296598;

    public static int crisp_sdk_target_actions = 2131296599;

    public static int crisp_sdk_target_card = 2131296600;

    public static int crisp_sdk_target_description = 2131296601;

    public static int crisp_sdk_target_image = 2131296602;

    public static int crisp_sdk_target_title = 2131296603;

    public static int crisp_sdk_text_avatar = 2131296604;

    public static int crisp_sdk_text_bot_scenario = 2131296605;

    public static int crisp_sdk_text_card = 2131296606;

    public static int crisp_sdk_text_event_key = 2131296607;

    public static int crisp_sdk_text_event_name = 2131296608;

    public static int crisp_sdk_text_event_value = 2131296609;

    public static int crisp_sdk_text_helpdesk_article_category = 2131296610;

    public static int crisp_sdk_text_helpdesk_article_id = 2131296611;

    public static int crisp_sdk_text_helpdesk_article_locale = 2131296612;

    public static int crisp_sdk_text_helpdesk_article_title = 2131296613;

    public static int crisp_sdk_text_mail = 2131296614;

    public static int crisp_sdk_text_message = 2131296615;

    public static int crisp_sdk_text_nickname = 2131296616;

    public static int crisp_sdk_text_phone = 2131296617;

    public static int crisp_sdk_text_segment = 2131296618;

    public static int crisp_sdk_text_session_data_key = 2131296619;

    public static int crisp_sdk_text_session_data_value = 2131296620;

    public static int crisp_sdk_text_token_id = 2131296621;

    public static int crisp_sdk_text_website = 2131296622;

    public static int msg2_line1 = 2131296783;

    public static int msg2_line2 = 2131296784;

    public static int msg2_line3 = 2131296785;

    public static int msg3_line1 = 2131296786;

    public static int msg3_line2 = 2131296787;

    public static int msg4_line1 = 2131296788;

    public static int msg4_line2 = 2131296789;

    public static int msg4_line3 = 2131296790;

    public static int msg5_line1 = 2131296791;

    public static int msg5_line2 = 2131296792;

    public static int msg6_line1 = 2131296793;

    public static int msg6_line2 = 2131296794;

    public static int msg6_line3 = 2131296795;

    public static int msg7_line1 = 2131296796;

    public static int msg7_line2 = 2131296797;

    private id() {}
  }

  public static final class layout {

    public static int crisp_sdk_activity_chat = 2131492896;

    public static int crisp_sdk_alert = 2131492897;

    public static int crisp_sdk_banner_dead = 2131492898;

    public static int crisp_sdk_banner_offline = 2131492899;

    public static int crisp_sdk_button_close = 2131492900;

    public static int crisp_sdk_divider_compose = 2131492901;

    public static int crisp_sdk_error = 2131492902;

    public static int crisp_sdk_fragment_card_elevated = 2131492903;

    public static int crisp_sdk_fragment_channels = 2131492904;

    public static int crisp_sdk_fragment_chat = 2131492905;

    public static int crisp_sdk_fragment_chat_game = 2131492906;

    public static int crisp_sdk_fragment_chat_main = 2131492907;

    public static int crisp_sdk_fragment_chat_webview = 2131492908;

    public static int crisp_sdk_fragment_compose = 2131492909;

    public static int crisp_sdk_fragment_content = 2131492910;

    public static int crisp_sdk_fragment_dialog_attachment = 2131492911;

    public static int crisp_sdk_fragment_dialog_debug = 2131492912;

    public static int crisp_sdk_fragment_dialog_gallery = 2131492913;

    public static int crisp_sdk_fragment_feedback = 2131492914;

    public static int crisp_sdk_fragment_gifs = 2131492915;

    public static int crisp_sdk_fragment_header = 2131492916;

    public static int crisp_sdk_fragment_helpdesk = 2131492917;

    public static int crisp_sdk_fragment_helpdesk_detail = 2131492918;

    public static int crisp_sdk_fragment_helpdesk_list = 2131492919;

    public static int crisp_sdk_fragment_media = 2131492920;

    public static int crisp_sdk_fragment_messages = 2131492921;

    public static int crisp_sdk_fragment_smileys = 2131492922;

    public static int crisp_sdk_header_ongoing_operator = 2131492923;

    public static int crisp_sdk_message_content_animation = 2131492924;

    public static int crisp_sdk_message_content_ask = 2131492925;

    public static int crisp_sdk_message_content_audio = 2131492926;

    public static int crisp_sdk_message_content_carousel = 2131492927;

    public static int crisp_sdk_message_content_field = 2131492928;

    public static int crisp_sdk_message_content_file = 2131492929;

    public static int crisp_sdk_message_content_image = 2131492930;

    public static int crisp_sdk_message_content_picker = 2131492931;

    public static int crisp_sdk_message_content_text = 2131492932;

    public static int crisp_sdk_message_content_typing = 2131492933;

    public static int crisp_sdk_message_status = 2131492934;

    public static int crisp_sdk_row_channel = 2131492935;

    public static int crisp_sdk_row_gif = 2131492936;

    public static int crisp_sdk_row_helpdesk_article = 2131492937;

    public static int crisp_sdk_row_message_content = 2131492938;

    public static int crisp_sdk_row_message_content_carousel = 2131492939;

    public static int crisp_sdk_row_message_content_carousel_action = 2131492940;

    public static int crisp_sdk_row_message_content_picker = 2131492941;

    public static int crisp_sdk_row_message_date = 2131492942;

    public static int crisp_sdk_row_operator = 2131492943;

    public static int crisp_sdk_row_smiley = 2131492944;

    public static int crisp_sdk_skeleton_content = 2131492945;

    public static int crisp_sdk_skeleton_header_button_segmented = 2131492946;

    public static int crisp_sdk_skeleton_message_operator_nickname = 2131492947;

    private layout() {}
  }

  public static final class plurals {

    public static int crisp_sdk_date_hour = 2131755008;

    public static int crisp_sdk_date_minute = 2131755009;

    public static int crisp_sdk_duration_hour = 2131755010;

    public static int crisp_sdk_duration_minute = 2131755011;

    private plurals() {}
  }

  public static final class raw {

    public static int crisp_chat_message_receive = 2131820544;

    private raw() {}
  }

  public static final class string {

    public static int crisp_link_open_failure = 2131886152;

    public static int crisp_permission_button_ignore = 2131886153;

    public static int crisp_permission_button_settings = 2131886154;

    public static int crisp_sdk_attachment_snackbar_error_access = 2131886155;

    public static int crisp_sdk_attachment_snackbar_error_cancelled = 2131886156;

    public static int crisp_sdk_attachment_snackbar_error_launch = 2131886157;

    public static int crisp_sdk_audio_speed_1 = 2131886158;

    public static int crisp_sdk_audio_speed_1_5 = 2131886159;

    public static int crisp_sdk_audio_speed_2 = 2131886160;

    public static int crisp_sdk_branding = 2131886161;

    public static int crisp_sdk_branding_url = 2131886162;

    public static int crisp_sdk_chat_chat_alerts_email_invalid = 2131886163;

    public static int crisp_sdk_chat_chat_alerts_new_messages = 2131886164;

    public static int crisp_sdk_chat_chat_alerts_wait_reply_away = 2131886165;

    public static int crisp_sdk_chat_chat_alerts_wait_reply_online = 2131886166;

    public static int crisp_sdk_chat_chat_alerts_warn_prompt = 2131886167;

    public static int crisp_sdk_chat_chat_alerts_warn_reply_email_default = 2131886168;

    public static int crisp_sdk_chat_chat_alerts_warn_reply_email_force = 2131886169;

    public static int crisp_sdk_chat_chat_alerts_warn_reply_phone_default = 2131886170;

    public static int crisp_sdk_chat_chat_alerts_warn_reply_phone_force = 2131886171;

    public static int crisp_sdk_chat_chat_attachment_select_file = 2131886172;

    public static int crisp_sdk_chat_chat_attachment_select_photo = 2131886173;

    public static int crisp_sdk_chat_chat_attachment_take_photo = 2131886174;

    public static int crisp_sdk_chat_chat_feedback_rate_placeholder = 2131886175;

    public static int crisp_sdk_chat_chat_feedback_rate_submit = 2131886176;

    public static int crisp_sdk_chat_chat_feedback_rate_title = 2131886177;

    public static int crisp_sdk_chat_chat_form_attach_alert_error = 2131886178;

    public static int crisp_sdk_chat_chat_form_attach_alert_quota = 2131886179;

    public static int crisp_sdk_chat_chat_form_attach_alert_size = 2131886180;

    public static int crisp_sdk_chat_chat_form_attach_tooltip = 2131886181;

    public static int crisp_sdk_chat_chat_form_attach_wait_preparing = 2131886182;

    public static int crisp_sdk_chat_chat_form_attach_wait_uploading = 2131886183;

    public static int crisp_sdk_chat_chat_form_feedback_tooltip = 2131886184;

    public static int crisp_sdk_chat_chat_form_field_disabled = 2131886185;

    public static int crisp_sdk_chat_chat_form_field_message = 2131886186;

    public static int crisp_sdk_chat_chat_form_send_hint = 2131886187;

    public static int crisp_sdk_chat_chat_form_smiley_tooltip = 2131886188;

    public static int crisp_sdk_chat_chat_form_speech_abort_warn = 2131886189;

    public static int crisp_sdk_chat_chat_form_speech_capture_error = 2131886190;

    public static int crisp_sdk_chat_chat_form_speech_tooltip = 2131886191;

    public static int crisp_sdk_chat_chat_frame_previous_tooltip = 2131886192;

    public static int crisp_sdk_chat_chat_game_controls_stop = 2131886193;

    public static int crisp_sdk_chat_chat_header_channels = 2131886194;

    public static int crisp_sdk_chat_chat_header_helpdesk_curated = 2131886195;

    public static int crisp_sdk_chat_chat_header_helpdesk_results = 2131886196;

    public static int crisp_sdk_chat_chat_header_initial_avatar_website_tooltip = 2131886197;

    public static int crisp_sdk_chat_chat_header_mode_chat = 2131886198;

    public static int crisp_sdk_chat_chat_header_mode_helpdesk = 2131886199;

    public static int crisp_sdk_chat_chat_header_mode_search = 2131886200;

    public static int crisp_sdk_chat_chat_header_ongoing_channel_continue = 2131886201;

    public static int crisp_sdk_chat_chat_header_ongoing_channel_continue_email = 2131886202;

    public static int crisp_sdk_chat_chat_header_ongoing_channel_continue_phone = 2131886203;

    public static int crisp_sdk_chat_chat_header_ongoing_from = 2131886204;

    public static int crisp_sdk_chat_chat_header_ongoing_status_away = 2131886205;

    public static int crisp_sdk_chat_chat_header_ongoing_status_last = 2131886206;

    public static int crisp_sdk_chat_chat_header_ongoing_status_metrics = 2131886207;

    public static int crisp_sdk_chat_chat_header_ongoing_status_online = 2131886208;

    public static int crisp_sdk_chat_chat_health_label_link = 2131886209;

    public static int crisp_sdk_chat_chat_health_label_updates = 2131886210;

    public static int crisp_sdk_chat_chat_health_main = 2131886211;

    public static int crisp_sdk_chat_chat_helpdesk_search_empty = 2131886212;

    public static int crisp_sdk_chat_chat_helpdesk_search_form_field = 2131886213;

    public static int crisp_sdk_chat_chat_helpdesk_search_unpopulated = 2131886214;

    public static int crisp_sdk_chat_chat_helpdesk_viewer_open_tooltip = 2131886215;

    public static int crisp_sdk_chat_chat_helpdesk_viewer_previous_tooltip = 2131886216;

    public static int crisp_sdk_chat_chat_message_audio_play_error = 2131886217;

    public static int crisp_sdk_chat_chat_message_audio_play_hit = 2131886218;

    public static int crisp_sdk_chat_chat_message_error_reason_blocked = 2131886219;

    public static int crisp_sdk_chat_chat_message_error_reason_other = 2131886220;

    public static int crisp_sdk_chat_chat_message_error_reason_quota = 2131886221;

    public static int crisp_sdk_chat_chat_message_error_reason_signature = 2131886222;

    public static int crisp_sdk_chat_chat_message_error_reason_spam = 2131886223;

    public static int crisp_sdk_chat_chat_message_error_reason_ticket = 2131886224;

    public static int crisp_sdk_chat_chat_message_error_reason_timeout = 2131886225;

    public static int crisp_sdk_chat_chat_message_error_retry = 2131886226;

    public static int crisp_sdk_chat_chat_message_event_thinking = 2131886227;

    public static int crisp_sdk_chat_chat_message_file_button = 2131886228;

    public static int crisp_sdk_chat_chat_message_file_name = 2131886229;

    public static int crisp_sdk_chat_chat_message_info_read = 2131886230;

    public static int crisp_sdk_chat_chat_message_info_sending = 2131886231;

    public static int crisp_sdk_chat_chat_message_send_abort_warn = 2131886232;

    public static int crisp_sdk_chat_chat_message_source_badge = 2131886233;

    public static int crisp_sdk_chat_chat_message_source_label = 2131886234;

    public static int crisp_sdk_chat_chat_message_source_sources = 2131886235;

    public static int crisp_sdk_chat_chat_message_tag_automated = 2131886236;

    public static int crisp_sdk_chat_chat_message_tag_edited = 2131886237;

    public static int crisp_sdk_chat_chat_message_tag_participant = 2131886238;

    public static int crisp_sdk_chat_chat_message_tag_translated = 2131886239;

    public static int crisp_sdk_chat_chat_message_text_feedback_ask = 2131886240;

    public static int crisp_sdk_chat_chat_message_text_feedback_main = 2131886241;

    public static int crisp_sdk_chat_chat_message_text_feedback_pick_ignore = 2131886242;

    public static int crisp_sdk_chat_chat_message_text_feedback_pick_rate = 2131886243;

    public static int crisp_sdk_chat_chat_message_text_feedback_submitted = 2131886244;

    public static int crisp_sdk_chat_chat_message_text_field_return = 2131886245;

    public static int crisp_sdk_chat_chat_message_text_game_ask = 2131886246;

    public static int crisp_sdk_chat_chat_message_text_game_main = 2131886247;

    public static int crisp_sdk_chat_chat_message_text_game_pick_no = 2131886248;

    public static int crisp_sdk_chat_chat_message_text_game_pick_yes = 2131886249;

    public static int crisp_sdk_chat_chat_message_text_identity_ask = 2131886250;

    public static int crisp_sdk_chat_chat_message_text_identity_ask_email = 2131886251;

    public static int crisp_sdk_chat_chat_message_text_identity_ask_field_email = 2131886252;

    public static int crisp_sdk_chat_chat_message_text_identity_ask_field_phone = 2131886253;

    public static int crisp_sdk_chat_chat_message_text_identity_ask_phone = 2131886254;

    public static int crisp_sdk_chat_chat_message_text_identity_main = 2131886255;

    public static int crisp_sdk_chat_chat_message_text_identity_pick_email = 2131886256;

    public static int crisp_sdk_chat_chat_message_text_identity_pick_phone = 2131886257;

    public static int crisp_sdk_chat_chat_message_text_notification_ask = 2131886258;

    public static int crisp_sdk_chat_chat_message_text_notification_main = 2131886259;

    public static int crisp_sdk_chat_chat_message_text_notification_pick_nothanks = 2131886260;

    public static int crisp_sdk_chat_chat_message_text_notification_pick_ok = 2131886261;

    public static int crisp_sdk_chat_chat_offline_fail = 2131886262;

    public static int crisp_sdk_chat_chat_offline_inactive = 2131886263;

    public static int crisp_sdk_chat_chat_offline_label_frozen = 2131886264;

    public static int crisp_sdk_chat_chat_offline_label_resume = 2131886265;

    public static int crisp_sdk_chat_chat_offline_main = 2131886266;

    public static int crisp_sdk_chat_chat_pickers_gif_no_results = 2131886267;

    public static int crisp_sdk_chat_chat_pickers_gif_search = 2131886268;

    public static int crisp_sdk_chat_chat_pickers_selector_gifs = 2131886269;

    public static int crisp_sdk_chat_chat_pickers_selector_smileys = 2131886270;

    public static int crisp_sdk_chat_chat_startup_error_cancel = 2131886271;

    public static int crisp_sdk_chat_chat_startup_error_message = 2131886272;

    public static int crisp_sdk_chat_chat_startup_error_retry = 2131886273;

    public static int crisp_sdk_chat_chat_startup_error_title = 2131886274;

    public static int crisp_sdk_chat_chat_startup_message = 2131886275;

    public static int crisp_sdk_chat_minimized_connect_alert_failure = 2131886276;

    public static int crisp_sdk_chat_minimized_tooltip_message_compose = 2131886277;

    public static int crisp_sdk_chat_minimized_tooltip_message_from = 2131886278;

    public static int crisp_sdk_common_close = 2131886279;

    public static int crisp_sdk_date_now = 2131886280;

    public static int crisp_sdk_date_second = 2131886281;

    public static int crisp_sdk_debug_avatar_error = 2131886282;

    public static int crisp_sdk_debug_avatar_hint = 2131886283;

    public static int crisp_sdk_debug_avatar_set = 2131886284;

    public static int crisp_sdk_debug_avatar_text = 2131886285;

    public static int crisp_sdk_debug_bot_scenario_hint = 2131886286;

    public static int crisp_sdk_debug_bot_scenario_run = 2131886287;

    public static int crisp_sdk_debug_bot_scenario_text = 2131886288;

    public static int crisp_sdk_debug_company_set = 2131886289;

    public static int crisp_sdk_debug_data_key_hint = 2131886290;

    public static int crisp_sdk_debug_data_set = 2131886291;

    public static int crisp_sdk_debug_data_value_hint = 2131886292;

    public static int crisp_sdk_debug_event_add = 2131886293;

    public static int crisp_sdk_debug_event_key_hint = 2131886294;

    public static int crisp_sdk_debug_event_name_hint = 2131886295;

    public static int crisp_sdk_debug_event_set = 2131886296;

    public static int crisp_sdk_debug_event_value_hint = 2131886297;

    public static int crisp_sdk_debug_fab = 2131886298;

    public static int crisp_sdk_debug_get_session = 2131886299;

    public static int crisp_sdk_debug_helpdesk_article = 2131886300;

    public static int crisp_sdk_debug_helpdesk_article_category_hint = 2131886301;

    public static int crisp_sdk_debug_helpdesk_article_category_text = 2131886302;

    public static int crisp_sdk_debug_helpdesk_article_id_hint = 2131886303;

    public static int crisp_sdk_debug_helpdesk_article_id_text = 2131886304;

    public static int crisp_sdk_debug_helpdesk_article_locale_hint = 2131886305;

    public static int crisp_sdk_debug_helpdesk_article_locale_text = 2131886306;

    public static int crisp_sdk_debug_helpdesk_article_title_hint = 2131886307;

    public static int crisp_sdk_debug_helpdesk_article_title_text = 2131886308;

    public static int crisp_sdk_debug_helpdesk_search = 2131886309;

    public static int crisp_sdk_debug_mail_error = 2131886310;

    public static int crisp_sdk_debug_mail_hint = 2131886311;

    public static int crisp_sdk_debug_mail_set = 2131886312;

    public static int crisp_sdk_debug_message_show = 2131886313;

    public static int crisp_sdk_debug_nickname_error = 2131886314;

    public static int crisp_sdk_debug_nickname_hint = 2131886315;

    public static int crisp_sdk_debug_nickname_set = 2131886316;

    public static int crisp_sdk_debug_phone_error = 2131886317;

    public static int crisp_sdk_debug_phone_hint = 2131886318;

    public static int crisp_sdk_debug_phone_set = 2131886319;

    public static int crisp_sdk_debug_reset_session = 2131886320;

    public static int crisp_sdk_debug_reset_token_id = 2131886321;

    public static int crisp_sdk_debug_segment_error = 2131886322;

    public static int crisp_sdk_debug_segment_hint = 2131886323;

    public static int crisp_sdk_debug_segment_set = 2131886324;

    public static int crisp_sdk_debug_set_token_id = 2131886325;

    public static int crisp_sdk_debug_token_id = 2131886326;

    public static int crisp_sdk_debug_website_error = 2131886327;

    public static int crisp_sdk_debug_website_hint = 2131886328;

    public static int crisp_sdk_debug_website_set = 2131886329;

    public static int crisp_sdk_duration_days = 2131886330;

    public static int crisp_sdk_duration_now = 2131886331;

    public static int crisp_sdk_duration_second = 2131886332;

    public static int crisp_sdk_helpdesk_back = 2131886333;

    public static int crisp_sdk_magnify_tooltip_download = 2131886334;

    public static int crisp_sdk_magnify_tooltip_next = 2131886335;

    public static int crisp_sdk_magnify_tooltip_previous = 2131886336;

    public static int crisp_sdk_notification_channel_id = 2131886337;

    public static int crisp_sdk_notification_channel_name = 2131886338;

    public static int crisp_sdk_operator_firstname_default = 2131886339;

    public static int crisp_sdk_overlay_browse_categories_title = 2131886340;

    public static int crisp_sdk_overlay_browse_frequent_empty = 2131886341;

    public static int crisp_sdk_overlay_browse_frequent_title = 2131886342;

    public static int crisp_sdk_overlay_browse_recent_title = 2131886343;

    public static int crisp_sdk_overlay_engine_by = 2131886344;

    public static int crisp_sdk_overlay_engine_get = 2131886345;

    public static int crisp_sdk_overlay_entice_search = 2131886346;

    public static int crisp_sdk_overlay_entice_title = 2131886347;

    public static int crisp_sdk_overlay_identity_retract_tooltip = 2131886348;

    public static int crisp_sdk_overlay_navigation_state_of = 2131886349;

    public static int crisp_sdk_overlay_navigation_state_results = 2131886350;

    public static int crisp_sdk_overlay_navigation_state_to = 2131886351;

    public static int crisp_sdk_overlay_prompt_controls_expand_tooltip = 2131886352;

    public static int crisp_sdk_overlay_prompt_controls_field_placeholder = 2131886353;

    public static int crisp_sdk_overlay_prompt_controls_field_submit_large = 2131886354;

    public static int crisp_sdk_overlay_prompt_controls_field_submit_small = 2131886355;

    public static int crisp_sdk_overlay_prompt_controls_magic_label = 2131886356;

    public static int crisp_sdk_overlay_prompt_controls_magic_runtime = 2131886357;

    public static int crisp_sdk_overlay_prompt_controls_title = 2131886358;

    public static int crisp_sdk_overlay_results_answer_quickie_empty = 2131886359;

    public static int crisp_sdk_overlay_results_answer_quickie_generated = 2131886360;

    public static int crisp_sdk_overlay_results_answer_quickie_generating = 2131886361;

    public static int crisp_sdk_overlay_results_answer_quickie_searching = 2131886362;

    public static int crisp_sdk_overlay_results_answer_quickie_thinking = 2131886363;

    public static int crisp_sdk_overlay_results_answer_quickie_title = 2131886364;

    public static int crisp_sdk_overlay_results_answer_support_contact = 2131886365;

    public static int crisp_sdk_overlay_results_answer_support_question = 2131886366;

    public static int crisp_sdk_overlay_results_answer_title = 2131886367;

    public static int crisp_sdk_overlay_results_error_explain = 2131886368;

    public static int crisp_sdk_overlay_results_error_retry = 2131886369;

    public static int crisp_sdk_overlay_results_error_title = 2131886370;

    public static int crisp_sdk_overlay_results_sources_result_details_date = 2131886371;

    public static int crisp_sdk_overlay_results_sources_result_details_origin_answer = 2131886372;

    public static int crisp_sdk_overlay_results_sources_result_details_origin_document = 2131886373;

    public static int crisp_sdk_overlay_results_sources_result_details_origin_helpdesk = 2131886374;

    public static int crisp_sdk_overlay_results_sources_result_details_origin_other = 2131886375;

    public static int crisp_sdk_overlay_results_sources_result_details_origin_webpage = 2131886376;

    public static int crisp_sdk_overlay_results_sources_result_details_target = 2131886377;

    public static int crisp_sdk_overlay_results_sources_result_quality = 2131886378;

    public static int crisp_sdk_overlay_results_sources_result_title_empty = 2131886379;

    public static int crisp_sdk_overlay_results_sources_title = 2131886380;

    public static int crisp_sdk_permission_camera_title = 2131886381;

    public static int crisp_sdk_permission_camera_why = 2131886382;

    public static int crisp_sdk_permission_notification_title = 2131886383;

    public static int crisp_sdk_permission_notification_why = 2131886384;

    public static int crisp_sdk_theme_text_1_chat = 2131886385;

    public static int crisp_sdk_theme_text_2_chat = 2131886386;

    public static int crisp_sdk_theme_text_3_chat = 2131886387;

    public static int crisp_sdk_theme_text_4_chat = 2131886388;

    public static int crisp_sdk_theme_text_default_chat = 2131886389;

    public static int crisp_sdk_theme_welcome_1_chat = 2131886390;

    public static int crisp_sdk_theme_welcome_2_chat = 2131886391;

    public static int crisp_sdk_theme_welcome_3_chat = 2131886392;

    public static int crisp_sdk_theme_welcome_4_chat = 2131886393;

    public static int crisp_sdk_theme_welcome_5_chat = 2131886394;

    public static int crisp_sdk_theme_welcome_default_chat = 2131886395;

    private string() {}
  }

  public static final class style {

    public static int ShapeAppearance_Crisp_SDK_Corner_Fourteen = 2131952009;

    public static int ShapeAppearance_Crisp_SDK_Corner_Full = 2131952010;

    public static int ShapeAppearance_Crisp_SDK_Corner_Medium = 2131952011;

    public static int ShapeAppearance_Crisp_SDK_Corner_None = 2131952012;

    public static int ShapeAppearance_Crisp_SDK_Corner_Six = 2131952013;

    public static int ShapeAppearance_Crisp_SDK_Corner_Small = 2131952014;

    public static int ShapeAppearance_Crisp_SDK_Corner_Ten = 2131952015;

    public static int TextAppearance_Crisp_SDK_BodyExtraSmall = 2131952160;

    public static int TextAppearance_Crisp_SDK_BodyExtraSmall_Carousel = 2131952161;

    public static int TextAppearance_Crisp_SDK_BodyExtraSmall_OnPrimary = 2131952162;

    public static int TextAppearance_Crisp_SDK_BodyLarge = 2131952163;

    public static int TextAppearance_Crisp_SDK_BodyMedium = 2131952164;

    public static int TextAppearance_Crisp_SDK_BodySmall = 2131952165;

    public static int TextAppearance_Crisp_SDK_BodySmall_Italic = 2131952166;

    public static int TextAppearance_Crisp_SDK_BodySmall_OnPrimary = 2131952167;

    public static int TextAppearance_Crisp_SDK_LabelExtraSmall = 2131952168;

    public static int TextAppearance_Crisp_SDK_LabelExtraSmall_Bold = 2131952169;

    public static int TextAppearance_Crisp_SDK_LabelLarge = 2131952170;

    public static int TextAppearance_Crisp_SDK_LabelLarge_Bold = 2131952171;

    public static int TextAppearance_Crisp_SDK_LabelMedium = 2131952172;

    public static int TextAppearance_Crisp_SDK_LabelMedium_Bold = 2131952173;

    public static int TextAppearance_Crisp_SDK_LabelMedium_Bold_Alert = 2131952174;

    public static int TextAppearance_Crisp_SDK_LabelMedium_Bold_Carousel = 2131952175;

    public static int TextAppearance_Crisp_SDK_LabelMedium_Bold_OnPrimary = 2131952176;

    public static int TextAppearance_Crisp_SDK_LabelMedium_Bold_Primary = 2131952177;

    public static int TextAppearance_Crisp_SDK_LabelSmall = 2131952178;

    public static int TextAppearance_Crisp_SDK_LabelSmall_Bold = 2131952179;

    public static int TextAppearance_Crisp_SDK_TitleSmall = 2131952180;

    public static int TextAppearance_Crisp_SDK_TitleSmall_Bold = 2131952181;

    public static int ThemeOverlay_Crisp_SDK_Button_Elevated = 2131952437;

    public static int ThemeOverlay_Crisp_SDK_Button_Elevated_Primary = 2131952438;

    public static int ThemeOverlay_Crisp_SDK_Button_IconButton_Filled = 2131952439;

    public static int ThemeOverlay_Crisp_SDK_Button_IconButton_Filled_Checkable = 2131952440;

    public static int ThemeOverlay_Crisp_SDK_Button_IconButton_Filled_Transparent = 2131952441;

    public static int ThemeOverlay_Crisp_SDK_Button_IconButton_Filled_Transparent_Channel = 2131952442;

    public static int ThemeOverlay_Crisp_SDK_Button_Outlined = 2131952443;

    public static int ThemeOverlay_Crisp_SDK_Button_Outlined_Message = 2131952444;

    public static int ThemeOverlay_Crisp_SDK_Button_Standard = 2131952445;

    public static int ThemeOverlay_Crisp_SDK_Button_Standard_Compose = 2131952446;

    public static int ThemeOverlay_Crisp_SDK_Button_Standard_Feedback = 2131952447;

    public static int ThemeOverlay_Crisp_SDK_Button_Standard_Helpdesk = 2131952448;

    public static int ThemeOverlay_Crisp_SDK_Button_Standard_Inverted = 2131952449;

    public static int ThemeOverlay_Crisp_SDK_Button_Text = 2131952450;

    public static int ThemeOverlay_Crisp_SDK_Button_Text_Attachment = 2131952451;

    public static int ThemeOverlay_Crisp_SDK_Button_Text_Branding = 2131952452;

    public static int ThemeOverlay_Crisp_SDK_Button_Text_Surface = 2131952453;

    public static int ThemeOverlay_Crisp_SDK_Dialog_Alert = 2131952454;

    public static int ThemeOverlay_Crisp_SDK_Dialog_BottomSheet = 2131952455;

    public static int ThemeOverlay_Crisp_SDK_Skeleton_TextInputEditText_Compose = 2131952456;

    public static int ThemeOverlay_Crisp_SDK_TextInputEditText = 2131952457;

    public static int ThemeOverlay_Crisp_SDK_TextInputEditText_Compose = 2131952458;

    public static int ThemeOverlay_Crisp_SDK_TextInputEditText_Feedback = 2131952459;

    public static int ThemeOverlay_Crisp_SDK_TextInputEditText_Field = 2131952460;

    public static int ThemeOverlay_Crisp_SDK_TextInputEditText_Search = 2131952461;

    public static int ThemeOverlay_Crisp_SDK_TextInputEditText_Search_Small = 2131952462;

    public static int Theme_Crisp_SDK = 2131952301;

    public static int Theme_Crisp_SDK_Dialog = 2131952302;

    public static int Theme_Crisp_SDK_Dialog_Amber = 2131952303;

    public static int Theme_Crisp_SDK_Dialog_Black = 2131952304;

    public static int Theme_Crisp_SDK_Dialog_Blue = 2131952305;

    public static int Theme_Crisp_SDK_Dialog_Bluegrey = 2131952306;

    public static int Theme_Crisp_SDK_Dialog_Brown = 2131952307;

    public static int Theme_Crisp_SDK_Dialog_Cyan = 2131952308;

    public static int Theme_Crisp_SDK_Dialog_Debug = 2131952309;

    public static int Theme_Crisp_SDK_Dialog_Deeporange = 2131952310;

    public static int Theme_Crisp_SDK_Dialog_Deeppurple = 2131952311;

    public static int Theme_Crisp_SDK_Dialog_Green = 2131952312;

    public static int Theme_Crisp_SDK_Dialog_Grey = 2131952313;

    public static int Theme_Crisp_SDK_Dialog_Indigo = 2131952314;

    public static int Theme_Crisp_SDK_Dialog_Lightblue = 2131952315;

    public static int Theme_Crisp_SDK_Dialog_Lightgreen = 2131952316;

    public static int Theme_Crisp_SDK_Dialog_Orange = 2131952317;

    public static int Theme_Crisp_SDK_Dialog_Pink = 2131952318;

    public static int Theme_Crisp_SDK_Dialog_Purple = 2131952319;

    public static int Theme_Crisp_SDK_Dialog_Red = 2131952320;

    public static int Theme_Crisp_SDK_Dialog_Teal = 2131952321;

    public static int Theme_Crisp_SDK_NoActionBar = 2131952322;

    public static int Theme_Crisp_SDK_NoActionBar_Amber = 2131952323;

    public static int Theme_Crisp_SDK_NoActionBar_Black = 2131952324;

    public static int Theme_Crisp_SDK_NoActionBar_Blue = 2131952325;

    public static int Theme_Crisp_SDK_NoActionBar_Bluegrey = 2131952326;

    public static int Theme_Crisp_SDK_NoActionBar_Brown = 2131952327;

    public static int Theme_Crisp_SDK_NoActionBar_Cyan = 2131952328;

    public static int Theme_Crisp_SDK_NoActionBar_Deeporange = 2131952329;

    public static int Theme_Crisp_SDK_NoActionBar_Deeppurple = 2131952330;

    public static int Theme_Crisp_SDK_NoActionBar_Green = 2131952331;

    public static int Theme_Crisp_SDK_NoActionBar_Grey = 2131952332;

    public static int Theme_Crisp_SDK_NoActionBar_Indigo = 2131952333;

    public static int Theme_Crisp_SDK_NoActionBar_Lightblue = 2131952334;

    public static int Theme_Crisp_SDK_NoActionBar_Lightgreen = 2131952335;

    public static int Theme_Crisp_SDK_NoActionBar_Orange = 2131952336;

    public static int Theme_Crisp_SDK_NoActionBar_Pink = 2131952337;

    public static int Theme_Crisp_SDK_NoActionBar_Purple = 2131952338;

    public static int Theme_Crisp_SDK_NoActionBar_Red = 2131952339;

    public static int Theme_Crisp_SDK_NoActionBar_Teal = 2131952340;

    public static int Theme_Crisp_SDK_Skeleton = 2131952341;

    public static int Widget_Crisp_SDK_BottomSheet_Modal = 2131952651;

    public static int Widget_Crisp_SDK_Button_Elevated = 2131952652;

    public static int Widget_Crisp_SDK_Button_Elevated_Outlined = 2131952653;

    public static int Widget_Crisp_SDK_Button_Elevated_Outlined_Carousel = 2131952654;

    public static int Widget_Crisp_SDK_Button_Elevated_Outlined_Feedback = 2131952655;

    public static int Widget_Crisp_SDK_Button_Elevated_Outlined_Game = 2131952656;

    public static int Widget_Crisp_SDK_Button_Filled = 2131952657;

    public static int Widget_Crisp_SDK_Button_Filled_Segmented = 2131952658;

    public static int Widget_Crisp_SDK_Button_Filled_Segmented_Header = 2131952659;

    public static int Widget_Crisp_SDK_Button_Filled_Segmented_Media = 2131952660;

    public static int Widget_Crisp_SDK_Button_Filled_Square = 2131952661;

    public static int Widget_Crisp_SDK_Button_Filled_Square_Audio = 2131952662;

    public static int Widget_Crisp_SDK_Button_Filled_Square_Audio_Speed = 2131952663;

    public static int Widget_Crisp_SDK_Button_Filled_Square_Audio_State = 2131952664;

    public static int Widget_Crisp_SDK_Button_Filled_Square_Back = 2131952665;

    public static int Widget_Crisp_SDK_Button_Filled_Square_Channel = 2131952666;

    public static int Widget_Crisp_SDK_Button_Filled_Square_Field = 2131952667;

    public static int Widget_Crisp_SDK_Button_Filled_Square_File = 2131952668;

    public static int Widget_Crisp_SDK_Button_Filled_Square_Gallery = 2131952669;

    public static int Widget_Crisp_SDK_Button_Filled_Square_Identify = 2131952670;

    public static int Widget_Crisp_SDK_Button_Filled_Square_Send = 2131952671;

    public static int Widget_Crisp_SDK_Button_Filled_Square_WebView = 2131952672;

    public static int Widget_Crisp_SDK_Button_Outlined = 2131952673;

    public static int Widget_Crisp_SDK_Button_Outlined_Checkable = 2131952674;

    public static int Widget_Crisp_SDK_Button_Outlined_Preview = 2131952675;

    public static int Widget_Crisp_SDK_Button_Standard = 2131952676;

    public static int Widget_Crisp_SDK_Button_Standard_Compose = 2131952677;

    public static int Widget_Crisp_SDK_Button_Standard_Compose_Feedback = 2131952678;

    public static int Widget_Crisp_SDK_Button_Standard_Feedback = 2131952679;

    public static int Widget_Crisp_SDK_Button_Standard_Helpdesk = 2131952680;

    public static int Widget_Crisp_SDK_Button_Standard_Inverted = 2131952681;

    public static int Widget_Crisp_SDK_Button_Standard_Inverted_Close = 2131952682;

    public static int Widget_Crisp_SDK_Button_Standard_Inverted_More = 2131952683;

    public static int Widget_Crisp_SDK_Button_Standard_Smiley = 2131952684;

    public static int Widget_Crisp_SDK_Button_Text = 2131952685;

    public static int Widget_Crisp_SDK_Button_Text_Attachment = 2131952686;

    public static int Widget_Crisp_SDK_Button_Text_Branding = 2131952687;

    public static int Widget_Crisp_SDK_CardView_Elevated = 2131952688;

    public static int Widget_Crisp_SDK_CardView_Elevated_Fourteen = 2131952689;

    public static int Widget_Crisp_SDK_CardView_Elevated_Small = 2131952690;

    public static int Widget_Crisp_SDK_CardView_Elevated_Small_Error = 2131952691;

    public static int Widget_Crisp_SDK_CardView_Filled = 2131952692;

    public static int Widget_Crisp_SDK_CardView_Filled_ExtraLarge = 2131952693;

    public static int Widget_Crisp_SDK_CardView_Filled_ExtraLarge_Primary = 2131952694;

    public static int Widget_Crisp_SDK_CardView_Filled_ExtraLarge_Transparent = 2131952695;

    public static int Widget_Crisp_SDK_CardView_Filled_ExtraLarge_Variant = 2131952696;

    public static int Widget_Crisp_SDK_CardView_Filled_Small = 2131952697;

    public static int Widget_Crisp_SDK_CardView_Outlined = 2131952698;

    public static int Widget_Crisp_SDK_CardView_Outlined_ExtraLarge = 2131952699;

    public static int Widget_Crisp_SDK_CardView_Outlined_ExtraLarge_OnSurface = 2131952700;

    public static int Widget_Crisp_SDK_CircularProgressIndicator = 2131952701;

    public static int Widget_Crisp_SDK_Dialog_Body = 2131952702;

    public static int Widget_Crisp_SDK_Dialog_Button_TextButton = 2131952703;

    public static int Widget_Crisp_SDK_Dialog_Button_TonalButton = 2131952704;

    public static int Widget_Crisp_SDK_Dialog_Title = 2131952705;

    public static int Widget_Crisp_SDK_Header_Opened = 2131952706;

    public static int Widget_Crisp_SDK_SeekBar = 2131952707;

    public static int Widget_Crisp_SDK_Skeleton_Button_Compose = 2131952708;

    public static int Widget_Crisp_SDK_Skeleton_CardView_Outlined_ExtraLarge_OnSurface = 2131952709;

    public static int Widget_Crisp_SDK_Skeleton_Message_Avatar = 2131952710;

    public static int Widget_Crisp_SDK_Skeleton_Message_Content = 2131952711;

    public static int Widget_Crisp_SDK_Skeleton_Message_Line = 2131952712;

    public static int Widget_Crisp_SDK_Skeleton_Shimmer = 2131952713;

    public static int Widget_Crisp_SDK_Skeleton_TextInputEditText_OutlinedBox_Dense_Medium = 2131952714;

    public static int Widget_Crisp_SDK_Skeleton_TextInputLayout_Compose = 2131952715;

    public static int Widget_Crisp_SDK_TextInputEditText_OutlinedBox_Dense = 2131952716;

    public static int Widget_Crisp_SDK_TextInputEditText_OutlinedBox_Dense_Medium = 2131952717;

    public static int Widget_Crisp_SDK_TextInputEditText_OutlinedBox_Dense_Small = 2131952718;

    public static int Widget_Crisp_SDK_TextInputEditText_OutlinedBox_Dense_Small_Feedback = 2131952719;

    public static int Widget_Crisp_SDK_TextInputEditText_OutlinedBox_Dense_Small_Field = 2131952720;

    public static int Widget_Crisp_SDK_TextInputLayout = 2131952721;

    public static int Widget_Crisp_SDK_TextInputLayout_Compose = 2131952722;

    public static int Widget_Crisp_SDK_TextInputLayout_OutlinedBox = 2131952723;

    public static int Widget_Crisp_SDK_TextInputLayout_OutlinedBox_Feedback = 2131952724;

    public static int Widget_Crisp_SDK_TextInputLayout_OutlinedBox_Field = 2131952725;

    public static int Widget_Crisp_SDK_TextInputLayout_OutlinedBox_Search = 2131952726;

    public static int Widget_Crisp_SDK_TextInputLayout_Search = 2131952727;

    private style() {}
  }

  public static final class styleable {

    public static int LockableScrollView_scrollable = 0;

    public static int[] LockableScrollView = { 2130969673 };

    private styleable() {}
  }

  public static final class transition {

    public static int crisp_sdk_elevated_card_enter = 2132082688;

    public static int crisp_sdk_elevated_card_exit = 2132082689;

    private transition() {}
  }

  public static final class xml {

    public static int crisp_sdk_filepaths = 2132148224;

    private xml() {}
  }
}
