/*
 * Declares one holder class of named int constants, which code elsewhere passes wherever a string
 * is looked up by numeric identifier instead of by literal text. There is no logic, state or call
 * order: each field is a compile-time constant, so the compiler copies its value into every class
 * that reads it, and a class compiled against an older value keeps that value until it is
 * recompiled. The values rise strictly in declaration order and no two are equal, so each name
 * maps to one number.
 */
package app.ui.resources;

/**
 * Marked final, so no subclass can add or shadow constants; with no constructor declared, Java
 * still supplies an implicit public no-argument constructor, though the class has no instance
 * members to use. Holding the ids as plain ints means any int parameter will accept them, so the
 * compiler cannot catch an id passed where some other kind of number is expected.
 */
public final class StringResourceIds {
  /**
   * Neighbouring names get consecutive values: this one is 2131886081 and the next is 2131886082,
   * one higher. Across the whole class, names sort by character code, so the number order follows
   * that sort; a name inserted by hand out of that order would break the pattern without any
   * compile error.
   */
  public static final int abc_action_bar_home_description =
      2131886081;
  public static final int abc_action_bar_up_description =
      2131886082;
  public static final int abc_action_menu_overflow_description =
      2131886083;
  public static final int abc_action_mode_done = 2131886084;
  public static final int abc_activity_chooser_view_see_all = 2131886085;
  public static final int abc_activitychooserview_choose_application = 2131886086;
  public static final int abc_capital_off = 2131886087;
  public static final int abc_capital_on = 2131886088;
  public static final int abc_menu_alt_shortcut_label = 2131886089;
  public static final int abc_menu_ctrl_shortcut_label = 2131886090;
  public static final int abc_menu_delete_shortcut_label =
      2131886091;
  public static final int abc_menu_enter_shortcut_label =
      2131886092;
  public static final int abc_menu_function_shortcut_label = 2131886093;
  public static final int abc_menu_meta_shortcut_label = 2131886094;
  public static final int abc_menu_shift_shortcut_label = 2131886095;
  public static final int abc_menu_space_shortcut_label = 2131886096;
  public static final int abc_menu_sym_shortcut_label = 2131886097;
  public static final int abc_prepend_shortcut_label = 2131886098;
  public static final int abc_search_hint = 2131886099;
  public static final int abc_searchview_description_clear = 2131886100;
  public static final int abc_searchview_description_query = 2131886101;
  public static final int abc_searchview_description_search = 2131886102;
  public static final int abc_searchview_description_submit = 2131886103;
  public static final int abc_searchview_description_voice = 2131886104;
  public static final int abc_shareactionprovider_share_with = 2131886105;
  public static final int abc_shareactionprovider_share_with_application = 2131886106;
  public static final int abc_toolbar_collapse_description = 2131886107;
  /**
   * The numbering jumps here: the previous constant is 2131886107 and this one is 2131886162, a
   * gap of 55. Callers must use the named constant, never compute an id by adding an offset to a
   * neighbour, because the spacing is not uniform.
   */
  public static final int androidx_startup = 2131886162;
  /**
   * Sits three above the previous value: 2131886165 minus 2131886162 is 3, another gap inside the
   * sequence.
   */
  public static final int appbar_scrolling_view_behavior =
      2131886165;
  /**
   * Starts a run that stays consecutive: each constant through common_signin_button_text_long is
   * exactly one above the one before, from 2131886210 up to 2131886227.
   */
  public static final int common_google_play_services_enable_button =
      2131886210;
  public static final int common_google_play_services_enable_text =
      2131886211;
  public static final int common_google_play_services_enable_title =
      2131886212;
  public static final int common_google_play_services_install_button =
      2131886213;
  public static final int common_google_play_services_install_text =
      2131886214;
  public static final int common_google_play_services_install_title =
      2131886215;
  public static final int common_google_play_services_notification_channel_name =
      2131886216;
  public static final int common_google_play_services_notification_ticker =
      2131886217;
  public static final int common_google_play_services_unknown_issue =
      2131886218;
  public static final int common_google_play_services_unsupported_text =
      2131886219;
  public static final int common_google_play_services_update_button =
      2131886220;
  public static final int common_google_play_services_update_text =
      2131886221;
  public static final int common_google_play_services_update_title =
      2131886222;
  public static final int common_google_play_services_updating_text =
      2131886223;
  public static final int common_google_play_services_wear_update_text =
      2131886224;
  /**
   * Names in this prefix group are ordered by full character comparison, so common_open_on_phone
   * follows every common_google_play_services entry because 'o' sorts after 'g'.
   */
  public static final int common_open_on_phone = 2131886225;
  public static final int common_signin_button_text = 2131886226;
  public static final int common_signin_button_text_long =
      2131886227;
  /**
   * Starts the largest consecutive block in the class, running from 2131886260 to 2131886371 with
   * no gaps. That is 112 values, matching the 112 constants in the group.
   */
  public static final int gmts_ad_format_load_success_title =
      2131886260;
  public static final int gmts_ad_load = 2131886261;
  public static final int gmts_ad_load_in_progress_title =
      2131886262;
  public static final int gmts_ad_source_custom_event_title_format =
      2131886263;
  public static final int gmts_ad_unit_details_title =
      2131886264;
  public static final int gmts_ad_unit_format_label_format =
      2131886265;
  public static final int gmts_ad_unit_id =
      2131886266;
  /**
   * Sorts after gmts_ad_unit_id because the underscore, code 95, is lower than 's', code 115. So
   * gmts_ad_unit_id gets 2131886266 and gmts_ad_units gets 2131886267.
   */
  public static final int gmts_ad_units = 2131886267;
  /**
   * Follows gmts_ad_units even though both start with gmts_ad. The ninth character decides the
   * order: '_' (95) comes before 'a' (97).
   */
  public static final int gmts_adapter = 2131886268;
  public static final int gmts_adapter_initialization_status =
      2131886269;
  public static final int gmts_button_agree =
      2131886270;
  public static final int gmts_button_cancel =
      2131886271;
  public static final int gmts_button_load_ad =
      2131886272;
  public static final int gmts_button_load_ads = 2131886273;
  public static final int gmts_button_ok = 2131886274;
  public static final int gmts_button_show_ad =
      2131886275;
  public static final int gmts_button_try_again =
      2131886276;
  public static final int gmts_compatible_with_format_ads =
      2131886277;
  public static final int gmts_custom_event = 2131886278;
  public static final int gmts_disclaimer_confirmation =
      2131886279;
  public static final int gmts_disclaimer_link_text =
      2131886280;
  public static final int gmts_disclaimer_text = 2131886281;
  public static final int gmts_disclaimer_title =
      2131886282;
  public static final int gmts_error_internal_error =
      2131886283;
  public static final int gmts_error_invalid_request =
      2131886284;
  public static final int gmts_error_missing_components_message =
      2131886285;
  public static final int gmts_error_missing_components_title =
      2131886286;
  public static final int gmts_error_network_error =
      2131886287;
  public static final int gmts_error_no_fill_message =
      2131886288;
  public static final int gmts_error_no_fill_title =
      2131886289;
  public static final int gmts_error_unsupported_ad_load_format =
      2131886290;
  public static final int gmts_error_yield_partner_no_fill_message =
      2131886291;
  public static final int gmts_error_yield_partner_no_fill_title =
      2131886292;
  public static final int gmts_failing_ad_units =
      2131886293;
  public static final int gmts_format = 2131886294;
  public static final int gmts_format_banner =
      2131886295;
  public static final int gmts_format_banner_interstitial =
      2131886296;
  public static final int gmts_format_interstitial =
      2131886297;
  public static final int gmts_format_native =
      2131886298;
  public static final int gmts_format_rewarded =
      2131886299;
  /**
   * Comes after gmts_format_rewarded, value 2131886299, because "for" sorts before "fou". This
   * gives it 2131886300.
   */
  public static final int gmts_found = 2131886300;
  public static final int gmts_info_label = 2131886301;
  public static final int gmts_link_text_learn_more =
      2131886302;
  public static final int gmts_loading_ads_message = 2131886303;
  public static final int gmts_loading_ads_title =
      2131886304;
  public static final int gmts_log_text_app_id_missing =
      2131886305;
  public static final int gmts_log_text_device_not_registered =
      2131886306;
  public static final int gmts_manifest = 2131886307;
  public static final int gmts_mapped_ad_unit_details_title =
      2131886308;
  public static final int gmts_mapped_ad_units =
      2131886309;
  public static final int gmts_native_advertiser =
      2131886310;
  public static final int gmts_native_body =
      2131886311;
  public static final int gmts_native_contains_video_false =
      2131886312;
  public static final int gmts_native_contains_video_true =
      2131886313;
  public static final int gmts_native_cta =
      2131886314;
  public static final int gmts_native_headline =
      2131886315;
  public static final int gmts_native_icon =
      2131886316;
  public static final int gmts_native_image =
      2131886317;
  public static final int gmts_native_price =
      2131886318;
  public static final int gmts_native_star_rating =
      2131886319;
  public static final int gmts_native_store =
      2131886320;
  public static final int gmts_no_ad_units_found =
      2131886321;
  public static final int gmts_no_yield_groups_found =
      2131886322;
  public static final int gmts_no_yield_partners_found =
      2131886323;
  public static final int gmts_not_found = 2131886324;
  public static final int gmts_not_tested_label =
      2131886325;
  public static final int gmts_not_tested_message =
      2131886326;
  public static final int gmts_not_tested_title =
      2131886327;
  public static final int gmts_num_ads_selected =
      2131886328;
  /**
   * The identifier's spelling is part of its name as declared, and every caller must spell it
   * exactly the same way. Renaming it changes the Java symbol, not the numeric value it holds.
   */
  public static final int gmts_open_bidding_load_error_inititialization_format =
      2131886329;
  public static final int gmts_open_bidding_load_error_test_device_format =
      2131886330;
  public static final int gmts_open_bidding_partner =
      2131886331;
  public static final int gmts_open_bidding_partner_format =
      2131886332;
  public static final int gmts_open_bidding_partners =
      2131886333;
  public static final int gmts_parameter_label =
      2131886334;
  public static final int gmts_placeholder_search_ad_source =
      2131886335;
  public static final int gmts_placeholder_search_ad_units =
      2131886336;
  public static final int gmts_placeholder_search_yield_groups =
      2131886337;
  public static final int gmts_placeholder_search_yield_partner =
      2131886338;
  public static final int gmts_register_device_button = 2131886339;
  public static final int gmts_register_device_detail = 2131886340;
  public static final int gmts_register_device_dismiss = 2131886341;
  public static final int gmts_register_device_title = 2131886342;
  public static final int gmts_retrieved_assets = 2131886343;
  public static final int gmts_sdk = 2131886344;
  public static final int gmts_search_title = 2131886345;
  public static final int gmts_section_ad_load = 2131886346;
  public static final int gmts_section_ad_source_configuration =
      2131886347;
  public static final int gmts_section_ad_unit_info =
      2131886348;
  public static final int gmts_section_configuration_errors =
      2131886349;
  public static final int gmts_section_implementation =
      2131886350;
  public static final int gmts_section_mapped_ad_unit_info = 2131886351;
  public static final int gmts_section_missing_components =
      2131886352;
  public static final int gmts_section_open_bidding_ad_sources =
      2131886353;
  public static final int gmts_section_open_bidding_yield_partners =
      2131886354;
  public static final int gmts_section_waterfall_ad_sources =
      2131886355;
  public static final int gmts_section_waterfall_ad_yield_partners =
      2131886356;
  public static final int gmts_section_working =
      2131886357;
  public static final int gmts_section_yield_group_info =
      2131886358;
  public static final int gmts_section_yield_partner_configuration =
      2131886359;
  public static final int gmts_status_not_ready =
      2131886360;
  public static final int gmts_status_ready = 2131886361;
  public static final int gmts_subtitle_open_bidding_ad_source =
      2131886362;
  public static final int gmts_subtitle_waterfall_ad_source =
      2131886363;
  public static final int gmts_used_by = 2131886364;
  public static final int gmts_version_string_format =
      2131886365;
  public static final int gmts_working_ad_units =
      2131886366;
  /**
   * The uppercase letters in this name affect the order: 'I' (73) sorts before '_' (95). So
   * gmts_yield_groupID gets 2131886367, just below gmts_yield_group_details_title at 2131886368.
   */
  public static final int gmts_yield_groupID =
      2131886367;
  public static final int gmts_yield_group_details_title =
      2131886368;
  public static final int gmts_yield_group_format_label_format =
      2131886369;
  public static final int gmts_yield_groups =
      2131886370;
  public static final int gmts_yield_partner_not_tested_message =
      2131886371;
  /**
   * The numbering jumps again, from 2131886371 to 2131886408, a gap of 37.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886408;
  /**
   * Skips one value: the previous constant is 2131886408 and this one is 2131886410, so 2131886409
   * is assigned to no name here. Anything checking that an id belongs to this class must compare
   * against the declared fields, not test whether it falls in a range.
   */
  public static final int mtrl_exceed_max_badge_number_suffix = 2131886410;
  /**
   * Starts another consecutive run, 2131886448 through 2131886454, covering the seven offline_
   * constants in order.
   */
  public static final int offline_notification_text = 2131886448;
  public static final int offline_notification_title = 2131886449;
  public static final int offline_opt_in_confirm = 2131886450;
  public static final int offline_opt_in_confirmation = 2131886451;
  public static final int offline_opt_in_decline = 2131886452;
  public static final int offline_opt_in_message = 2131886453;
  public static final int offline_opt_in_title = 2131886454;
  /**
   * Starts a run of seven constants with short names, s1 to s7, valued 2131886461 to 2131886467.
   * The digits sort before letters, so they come ahead of search_menu_title.
   */
  public static final int s1 = 2131886461;
  public static final int s2 = 2131886462;
  public static final int s3 = 2131886463;
  public static final int s4 = 2131886464;
  public static final int s5 = 2131886465;
  public static final int s6 = 2131886466;
  public static final int s7 = 2131886467;
  /**
   * Follows s7 because '7' (55) sorts before 'e' (101). That gives it 2131886468.
   */
  public static final int search_menu_title = 2131886468;
  /**
   * The highest value in the class, 2131886469, still fits in a signed int, whose maximum is
   * 2147483647. Every constant here is positive.
   */
  public static final int status_bar_notification_info_overflow = 2131886469;
}
