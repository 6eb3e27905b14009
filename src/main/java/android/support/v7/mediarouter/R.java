package android.support.v7.mediarouter;

/**
 * Nested classes of int constants only; nothing here runs except the two static initializers
 * below. A constant with its value on the declaration line is a compile-time constant, so javac
 * copies the number into every class that reads it. Changing such a value has no effect on callers
 * until they are recompiled too.
 */
public final class R {

    /**
     * Every value here lies in 0x7F07xxxx, following the Android resource ID layout: package byte,
     * type byte, then a 16-bit entry index. Because the string class below uses 0x7F0Fxxxx, an ID
     * from one class never equals an ID from the other.
     */
    public static final class drawable {
        /**
         * Worked number: 2131165184 is 0x7F070000, so this is entry 0 of its type. Each following
         * field is one higher until the first gap.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165184;
        public static final int abc_action_bar_item_background_material = 2131165185;
        public static final int abc_btn_borderless_material = 2131165186;
        public static final int abc_btn_check_material = 2131165187;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165188;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131165189;
        public static final int abc_btn_colored_material = 2131165190;
        public static final int abc_btn_default_mtrl_shape = 2131165191;
        public static final int abc_btn_radio_material = 2131165192;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165193;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165194;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165195;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165196;
        public static final int abc_cab_background_internal_bg = 2131165197;
        public static final int abc_cab_background_top_material = 2131165198;
        public static final int abc_cab_background_top_mtrl_alpha = 2131165199;
        public static final int abc_control_background_material = 2131165200;
        public static final int abc_dialog_material_background = 2131165201;
        public static final int abc_edit_text_material = 2131165202;
        public static final int abc_ic_ab_back_material = 2131165203;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165204;
        public static final int abc_ic_clear_material = 2131165205;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165206;
        public static final int abc_ic_go_search_api_material = 2131165207;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165208;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165209;
        public static final int abc_ic_menu_overflow_material = 2131165210;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165211;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165212;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131165213;
        public static final int abc_ic_search_api_material = 2131165214;
        public static final int abc_ic_star_black_16dp = 2131165215;
        public static final int abc_ic_star_black_36dp = 2131165216;
        public static final int abc_ic_star_black_48dp = 2131165217;
        public static final int abc_ic_star_half_black_16dp = 2131165218;
        public static final int abc_ic_star_half_black_36dp = 2131165219;
        public static final int abc_ic_star_half_black_48dp = 2131165220;
        public static final int abc_ic_voice_search_api_material = 2131165221;
        public static final int abc_item_background_holo_dark = 2131165222;
        public static final int abc_item_background_holo_light = 2131165223;
        public static final int abc_list_divider_mtrl_alpha = 2131165224;
        public static final int abc_list_focused_holo = 2131165225;
        public static final int abc_list_longpressed_holo = 2131165226;
        public static final int abc_list_pressed_holo_dark = 2131165227;
        public static final int abc_list_pressed_holo_light = 2131165228;
        public static final int abc_list_selector_background_transition_holo_dark = 2131165229;
        public static final int abc_list_selector_background_transition_holo_light = 2131165230;
        public static final int abc_list_selector_disabled_holo_dark = 2131165231;
        public static final int abc_list_selector_disabled_holo_light = 2131165232;
        public static final int abc_list_selector_holo_dark = 2131165233;
        public static final int abc_list_selector_holo_light = 2131165234;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165235;
        public static final int abc_popup_background_mtrl_mult = 2131165236;
        public static final int abc_ratingbar_indicator_material = 2131165237;
        public static final int abc_ratingbar_material = 2131165238;
        public static final int abc_ratingbar_small_material = 2131165239;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165240;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165241;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165242;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131165243;
        public static final int abc_scrubber_track_mtrl_alpha = 2131165244;
        public static final int abc_seekbar_thumb_material = 2131165245;
        public static final int abc_seekbar_tick_mark_material = 2131165246;
        public static final int abc_seekbar_track_material = 2131165247;
        public static final int abc_spinner_mtrl_am_alpha = 2131165248;
        public static final int abc_spinner_textfield_background_material = 2131165249;
        public static final int abc_switch_thumb_material = 2131165250;
        public static final int abc_switch_track_mtrl_alpha = 2131165251;
        public static final int abc_tab_indicator_material = 2131165252;
        public static final int abc_tab_indicator_mtrl_alpha = 2131165253;
        public static final int abc_text_cursor_material = 2131165254;
        /**
         * The values are not dense. The previous line is 2131165254 and this one is 2131165261, so
         * 2131165255 through 2131165260 are not declared here. Never derive an ID by adding to a
         * neighbour's value; look it up by name.
         */
        public static final int abc_textfield_activated_mtrl_alpha = 2131165261;
        public static final int abc_textfield_default_mtrl_alpha = 2131165262;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165263;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131165264;
        public static final int abc_textfield_search_material = 2131165265;
        public static final int ic_audiotrack = 2131165350;
        public static final int ic_audiotrack_light = 2131165351;
        public static final int ic_cast_dark = 2131165354;
        public static final int ic_cast_disabled_light = 2131165355;
        public static final int ic_cast_grey = 2131165356;
        public static final int ic_cast_light = 2131165357;
        public static final int ic_cast_off_light = 2131165358;
        public static final int ic_cast_white = 2131165359;
        public static final int ic_close_dark = 2131165362;
        public static final int ic_close_light = 2131165363;
        /**
         * This is a blank final, assigned only in the static block at the end of this class. So it
         * is not a constant expression: callers read it at run time, which also triggers
         * initialization of this nested class, and it cannot be used as a switch case label.
         * Moving the value onto this line would make it inlined like the others.
         */
        public static final int ic_collapse;
        /**
         * The sixteen frames shown are contiguous. Frame n is 2131165365 + n, for example n = 15
         * gives 2131165380, and ic_collapse itself is one below frame 0. This holds only for the
         * values written here.
         */
        public static final int ic_collapse_00000 = 2131165365;
        public static final int ic_collapse_00001 = 2131165366;
        public static final int ic_collapse_00002 = 2131165367;
        public static final int ic_collapse_00003 = 2131165368;
        public static final int ic_collapse_00004 = 2131165369;
        public static final int ic_collapse_00005 = 2131165370;
        public static final int ic_collapse_00006 = 2131165371;
        public static final int ic_collapse_00007 = 2131165372;
        public static final int ic_collapse_00008 = 2131165373;
        public static final int ic_collapse_00009 = 2131165374;
        public static final int ic_collapse_00010 = 2131165375;
        public static final int ic_collapse_00011 = 2131165376;
        public static final int ic_collapse_00012 = 2131165377;
        public static final int ic_collapse_00013 = 2131165378;
        public static final int ic_collapse_00014 = 2131165379;
        public static final int ic_collapse_00015 = 2131165380;
        /**
         * Same pattern as ic_collapse: a blank final set in the static block, so it is read at run
         * time rather than copied into callers.
         */
        public static final int ic_expand;
        /**
         * Frame n is 2131165385 + n, for example n = 15 gives 2131165400. ic_expand is 2131165384,
         * one below frame 0, and 2131165381 through 2131165383 are not declared.
         */
        public static final int ic_expand_00000 = 2131165385;
        public static final int ic_expand_00001 = 2131165386;
        public static final int ic_expand_00002 = 2131165387;
        public static final int ic_expand_00003 = 2131165388;
        public static final int ic_expand_00004 = 2131165389;
        public static final int ic_expand_00005 = 2131165390;
        public static final int ic_expand_00006 = 2131165391;
        public static final int ic_expand_00007 = 2131165392;
        public static final int ic_expand_00008 = 2131165393;
        public static final int ic_expand_00009 = 2131165394;
        public static final int ic_expand_00010 = 2131165395;
        public static final int ic_expand_00011 = 2131165396;
        public static final int ic_expand_00012 = 2131165397;
        public static final int ic_expand_00013 = 2131165398;
        public static final int ic_expand_00014 = 2131165399;
        public static final int ic_expand_00015 = 2131165400;
        public static final int ic_media_pause = 2131165404;
        public static final int ic_media_play = 2131165405;
        /**
         * The dark and light entries alternate. For frame n, dark is 2131165406 + 2n and light is
         * one more; n = 22 gives 2131165450 and 2131165451. This spacing breaks if an entry is
         * added or removed in the middle.
         */
        public static final int ic_media_route_connecting_00_dark = 2131165406;
        public static final int ic_media_route_connecting_00_light = 2131165407;
        public static final int ic_media_route_connecting_01_dark = 2131165408;
        public static final int ic_media_route_connecting_01_light = 2131165409;
        public static final int ic_media_route_connecting_02_dark = 2131165410;
        public static final int ic_media_route_connecting_02_light = 2131165411;
        public static final int ic_media_route_connecting_03_dark = 2131165412;
        public static final int ic_media_route_connecting_03_light = 2131165413;
        public static final int ic_media_route_connecting_04_dark = 2131165414;
        public static final int ic_media_route_connecting_04_light = 2131165415;
        public static final int ic_media_route_connecting_05_dark = 2131165416;
        public static final int ic_media_route_connecting_05_light = 2131165417;
        public static final int ic_media_route_connecting_06_dark = 2131165418;
        public static final int ic_media_route_connecting_06_light = 2131165419;
        public static final int ic_media_route_connecting_07_dark = 2131165420;
        public static final int ic_media_route_connecting_07_light = 2131165421;
        public static final int ic_media_route_connecting_08_dark = 2131165422;
        public static final int ic_media_route_connecting_08_light = 2131165423;
        public static final int ic_media_route_connecting_09_dark = 2131165424;
        public static final int ic_media_route_connecting_09_light = 2131165425;
        public static final int ic_media_route_connecting_10_dark = 2131165426;
        public static final int ic_media_route_connecting_10_light = 2131165427;
        public static final int ic_media_route_connecting_11_dark = 2131165428;
        public static final int ic_media_route_connecting_11_light = 2131165429;
        public static final int ic_media_route_connecting_12_dark = 2131165430;
        public static final int ic_media_route_connecting_12_light = 2131165431;
        public static final int ic_media_route_connecting_13_dark = 2131165432;
        public static final int ic_media_route_connecting_13_light = 2131165433;
        public static final int ic_media_route_connecting_14_dark = 2131165434;
        public static final int ic_media_route_connecting_14_light = 2131165435;
        public static final int ic_media_route_connecting_15_dark = 2131165436;
        public static final int ic_media_route_connecting_15_light = 2131165437;
        public static final int ic_media_route_connecting_16_dark = 2131165438;
        public static final int ic_media_route_connecting_16_light = 2131165439;
        public static final int ic_media_route_connecting_17_dark = 2131165440;
        public static final int ic_media_route_connecting_17_light = 2131165441;
        public static final int ic_media_route_connecting_18_dark = 2131165442;
        public static final int ic_media_route_connecting_18_light = 2131165443;
        public static final int ic_media_route_connecting_19_dark = 2131165444;
        public static final int ic_media_route_connecting_19_light = 2131165445;
        public static final int ic_media_route_connecting_20_dark = 2131165446;
        public static final int ic_media_route_connecting_20_light = 2131165447;
        public static final int ic_media_route_connecting_21_dark = 2131165448;
        public static final int ic_media_route_connecting_21_light = 2131165449;
        public static final int ic_media_route_connecting_22_dark = 2131165450;
        public static final int ic_media_route_connecting_22_light = 2131165451;
        public static final int ic_media_route_disabled_mono_dark = 2131165452;
        public static final int ic_media_route_off_mono_dark = 2131165453;
        /**
         * The same interleave starts at 2131165454: frame n dark is 2131165454 + 2n, so n = 22
         * gives 2131165498, with light at 2131165499.
         */
        public static final int ic_media_route_on_00_dark = 2131165454;
        public static final int ic_media_route_on_00_light = 2131165455;
        public static final int ic_media_route_on_01_dark = 2131165456;
        public static final int ic_media_route_on_01_light = 2131165457;
        public static final int ic_media_route_on_02_dark = 2131165458;
        public static final int ic_media_route_on_02_light = 2131165459;
        public static final int ic_media_route_on_03_dark = 2131165460;
        public static final int ic_media_route_on_03_light = 2131165461;
        public static final int ic_media_route_on_04_dark = 2131165462;
        public static final int ic_media_route_on_04_light = 2131165463;
        public static final int ic_media_route_on_05_dark = 2131165464;
        public static final int ic_media_route_on_05_light = 2131165465;
        public static final int ic_media_route_on_06_dark = 2131165466;
        public static final int ic_media_route_on_06_light = 2131165467;
        public static final int ic_media_route_on_07_dark = 2131165468;
        public static final int ic_media_route_on_07_light = 2131165469;
        public static final int ic_media_route_on_08_dark = 2131165470;
        public static final int ic_media_route_on_08_light = 2131165471;
        public static final int ic_media_route_on_09_dark = 2131165472;
        public static final int ic_media_route_on_09_light = 2131165473;
        public static final int ic_media_route_on_10_dark = 2131165474;
        public static final int ic_media_route_on_10_light = 2131165475;
        public static final int ic_media_route_on_11_dark = 2131165476;
        public static final int ic_media_route_on_11_light = 2131165477;
        public static final int ic_media_route_on_12_dark = 2131165478;
        public static final int ic_media_route_on_12_light = 2131165479;
        public static final int ic_media_route_on_13_dark = 2131165480;
        public static final int ic_media_route_on_13_light = 2131165481;
        public static final int ic_media_route_on_14_dark = 2131165482;
        public static final int ic_media_route_on_14_light = 2131165483;
        public static final int ic_media_route_on_15_dark = 2131165484;
        public static final int ic_media_route_on_15_light = 2131165485;
        public static final int ic_media_route_on_16_dark = 2131165486;
        public static final int ic_media_route_on_16_light = 2131165487;
        public static final int ic_media_route_on_17_dark = 2131165488;
        public static final int ic_media_route_on_17_light = 2131165489;
        public static final int ic_media_route_on_18_dark = 2131165490;
        public static final int ic_media_route_on_18_light = 2131165491;
        public static final int ic_media_route_on_19_dark = 2131165492;
        public static final int ic_media_route_on_19_light = 2131165493;
        public static final int ic_media_route_on_20_dark = 2131165494;
        public static final int ic_media_route_on_20_light = 2131165495;
        public static final int ic_media_route_on_21_dark = 2131165496;
        public static final int ic_media_route_on_21_light = 2131165497;
        public static final int ic_media_route_on_22_dark = 2131165498;
        public static final int ic_media_route_on_22_light = 2131165499;
        public static final int ic_media_route_on_light = 2131165500;
        public static final int ic_pause_dark = 2131165503;
        public static final int ic_pause_light = 2131165504;
        public static final int ic_play_dark = 2131165506;
        public static final int ic_play_light = 2131165507;
        public static final int ic_speaker_dark = 2131165514;
        public static final int ic_speaker_group_dark = 2131165515;
        public static final int ic_speaker_group_light = 2131165516;
        public static final int ic_speaker_light = 2131165517;
        public static final int ic_tv_dark = 2131165520;
        public static final int ic_tv_light = 2131165521;
        public static final int mr_dialog_material_background_dark = 2131165523;
        public static final int mr_dialog_material_background_light = 2131165524;
        public static final int mr_ic_audiotrack_light = 2131165525;
        public static final int mr_ic_cast_dark = 2131165526;
        public static final int mr_ic_cast_light = 2131165527;
        public static final int mr_ic_close_dark = 2131165528;
        public static final int mr_ic_close_light = 2131165529;
        public static final int mr_ic_media_route_connecting_dark = 2131165530;
        public static final int mr_ic_media_route_connecting_light = 2131165531;
        public static final int mr_ic_media_route_mono_dark = 2131165532;
        public static final int mr_ic_media_route_mono_light = 2131165533;
        public static final int mr_ic_media_route_on_dark = 2131165534;
        public static final int mr_ic_media_route_on_light = 2131165535;
        public static final int mr_ic_pause_dark = 2131165536;
        public static final int mr_ic_pause_light = 2131165537;
        public static final int mr_ic_play_dark = 2131165538;
        public static final int mr_ic_play_light = 2131165539;
        public static final int notification_template_icon_bg = 2131165549;

        static {
            // Each blank final in this class must be assigned exactly once before the initializer
            // finishes, or the class does not compile. The two assignments are independent of each
            // other, so their order here does not matter.
            ic_collapse = 2131165364;
            ic_expand = 2131165384;
        }
    }

    /**
     * Every value here lies in 0x7F0Fxxxx. As in drawable, most fields are compile-time constants
     * copied into callers, while the four set in the static block are read at run time.
     */
    public static final class string {
        /**
         * Worked number: 2131689472 is 0x7F0F0000, entry 0 of this type.
         */
        public static final int abc_action_bar_home_description = 2131689472;
        public static final int abc_action_bar_home_description_format = 2131689473;
        public static final int abc_action_bar_home_subtitle_description_format = 2131689474;
        public static final int abc_action_bar_up_description = 2131689475;
        public static final int abc_action_menu_overflow_description = 2131689476;
        public static final int abc_action_mode_done = 2131689477;
        public static final int abc_activity_chooser_view_see_all = 2131689478;
        public static final int abc_activitychooserview_choose_application = 2131689479;
        public static final int abc_capital_off = 2131689480;
        public static final int abc_capital_on = 2131689481;
        public static final int abc_font_family_body_1_material = 2131689482;
        public static final int abc_font_family_body_2_material = 2131689483;
        public static final int abc_font_family_button_material = 2131689484;
        public static final int abc_font_family_caption_material = 2131689485;
        public static final int abc_font_family_display_1_material = 2131689486;
        public static final int abc_font_family_display_2_material = 2131689487;
        public static final int abc_font_family_display_3_material = 2131689488;
        public static final int abc_font_family_display_4_material = 2131689489;
        public static final int abc_font_family_headline_material = 2131689490;
        public static final int abc_font_family_menu_material = 2131689491;
        public static final int abc_font_family_subhead_material = 2131689492;
        public static final int abc_font_family_title_material = 2131689493;
        public static final int abc_search_hint = 2131689494;
        public static final int abc_searchview_description_clear = 2131689495;
        public static final int abc_searchview_description_query = 2131689496;
        public static final int abc_searchview_description_search = 2131689497;
        public static final int abc_searchview_description_submit = 2131689498;
        public static final int abc_searchview_description_voice = 2131689499;
        public static final int abc_shareactionprovider_share_with = 2131689500;
        public static final int abc_shareactionprovider_share_with_application = 2131689501;
        public static final int abc_toolbar_collapse_description = 2131689502;
        /**
         * This is another gap: the previous value is 2131689502, so 2131689503 through 2131689574
         * are not declared in this class.
         */
        public static final int mr_button_content_description = 2131689575;
        public static final int mr_chooser_searching = 2131689576;
        public static final int mr_chooser_title = 2131689577;
        public static final int mr_controller_album_art = 2131689578;
        public static final int mr_controller_casting_screen = 2131689579;
        public static final int mr_controller_close_description = 2131689580;
        /**
         * This is a blank final whose value, 2131689581, is set in the static block. It falls
         * between its neighbours 2131689580 and 2131689582, so declaration order still matches
         * numeric order.
         */
        public static final int mr_controller_collapse_group;
        public static final int mr_controller_disconnect = 2131689582;
        /**
         * This is a blank final set to 2131689583 in the static block, between 2131689582 and
         * 2131689584.
         */
        public static final int mr_controller_expand_group;
        public static final int mr_controller_no_info_available = 2131689584;
        public static final int mr_controller_no_media_selected = 2131689585;
        public static final int mr_controller_pause = 2131689586;
        public static final int mr_controller_play = 2131689587;
        public static final int mr_controller_stop = 2131689588;
        /**
         * This and the next field are blank finals set to 2131689589 and 2131689590. After them,
         * 2131689591 through 2131689593 are not declared here before the last field.
         */
        public static final int mr_system_route_name;
        public static final int mr_user_route_category_name;
        public static final int status_bar_notification_info_overflow = 2131689594;

        static {
            // These four assignments are what give the string blank finals their values. Deleting
            // one is a compile error, not a silent zero, because a blank final must be definitely
            // assigned.
            mr_controller_collapse_group = 2131689581;
            mr_controller_expand_group = 2131689583;
            mr_system_route_name = 2131689589;
            mr_user_route_category_name = 2131689590;
        }
    }
}
