package com.quadabex.magpie;

import android.util.SparseArray;
import java.util.HashMap;

/**
 * Maps between the string tags and resource ids used by the data binding library and this app's
 * binding layouts. Both tables live in nested holder classes, so neither is built until first use.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  public static final int BASE_LAYOUT_ID = 1;

    /** LayoutId Cache. */
  public static class LayoutIdHolder {
    /**
     * Built once, when LayoutIdHolder is first touched, because JVM class initialisation runs this
     * static block exactly once. Loading the outer mapper class alone does not fill it. Keys have
     * the form "layout/" + layout file name + "_0", which is the tag the data binding library puts
     * on a binding layout's root view. Values are the matching R.layout ids. A lookup is an exact,
     * case-sensitive string match. Any tag not listed here, including a missing "_0" or a wrong
     * prefix, gets null back from get.
     */
    public static final HashMap<String, Integer> layoutIds;

    static {
      // The capacity 444 matches the number of puts below, but HashMap rounds it up to a table of
      // 512 with a 0.75 load factor. That makes the resize threshold 384, so the 385th put still
      // triggers one resize to 1024 (threshold 768). Lookups are correct either way; the number
      // only affects how often the table is rebuilt during this block.
      layoutIds = new HashMap<String, Integer>(444);
      // Example of the key rule: file activity_active_gift_rank gives key
      // "layout/activity_active_gift_rank_0" and value R.layout.activity_active_gift_rank. Every
      // key in this block must be unique. A second put with an existing key replaces the earlier
      // id with no error, and the lookup silently resolves to the later layout.
      layoutIds.put("layout/activity_active_gift_rank_0", R.layout.activity_active_gift_rank);
      layoutIds.put("layout/activity_add_music_0", R.layout.activity_add_music);
      layoutIds.put("layout/activity_add_profile_0", R.layout.activity_add_profile);
      layoutIds.put("layout/activity_all_family_0", R.layout.activity_all_family);
      layoutIds.put("layout/activity_auth_center_0", R.layout.activity_auth_center);
      layoutIds.put("layout/activity_buy_mount_0", R.layout.activity_buy_mount);
      layoutIds.put("layout/activity_cancel_name_auth_0", R.layout.activity_cancel_name_auth);
      layoutIds.put("layout/activity_cancel_name_auth_success_0", R.layout.activity_cancel_name_auth_success);
      layoutIds.put("layout/activity_chat_0", R.layout.activity_chat);
      layoutIds.put("layout/activity_choose_country_0", R.layout.activity_choose_country);
      layoutIds.put("layout/activity_choose_location_0", R.layout.activity_choose_location);
      layoutIds.put("layout/activity_choose_ug_0", R.layout.activity_choose_ug);
      layoutIds.put("layout/activity_comment_ps_0", R.layout.activity_comment_ps);
      layoutIds.put("layout/activity_complete_user_info_0", R.layout.activity_complete_user_info);
      layoutIds.put("layout/activity_continuous_noble_0", R.layout.activity_continuous_noble);
      layoutIds.put("layout/activity_create_family_0", R.layout.activity_create_family);
      layoutIds.put("layout/activity_create_group_0", R.layout.activity_create_group);
      layoutIds.put("layout/activity_create_packet_0", R.layout.activity_create_packet);
      layoutIds.put("layout/activity_create_post_0", R.layout.activity_create_post);
      layoutIds.put("layout/activity_disturb_setting_0", R.layout.activity_disturb_setting);
      layoutIds.put("layout/activity_edit_avatar_0", R.layout.activity_edit_avatar);
      layoutIds.put("layout/activity_edit_bio_0", R.layout.activity_edit_bio);
      layoutIds.put("layout/activity_edit_family_0", R.layout.activity_edit_family);
      layoutIds.put("layout/activity_edit_family_name_0", R.layout.activity_edit_family_name);
      layoutIds.put("layout/activity_edit_join_wealth_0", R.layout.activity_edit_join_wealth);
      layoutIds.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      layoutIds.put("layout/activity_family_0", R.layout.activity_family);
      layoutIds.put("layout/activity_family_chat_0", R.layout.activity_family_chat);
      layoutIds.put("layout/activity_family_info_0", R.layout.activity_family_info);
      layoutIds.put("layout/activity_family_member_0", R.layout.activity_family_member);
      layoutIds.put("layout/activity_family_rule_0", R.layout.activity_family_rule);
      layoutIds.put("layout/activity_family_task_0", R.layout.activity_family_task);
      layoutIds.put("layout/activity_fast_call_0", R.layout.activity_fast_call);
      layoutIds.put("layout/activity_feed_detail_0", R.layout.activity_feed_detail);
      layoutIds.put("layout/activity_gift_wall_0", R.layout.activity_gift_wall);
      layoutIds.put("layout/activity_grab_order_0", R.layout.activity_grab_order);
      layoutIds.put("layout/activity_group_chat_0", R.layout.activity_group_chat);
      layoutIds.put("layout/activity_group_edit_0", R.layout.activity_group_edit);
      layoutIds.put("layout/activity_group_info_0", R.layout.activity_group_info);
      layoutIds.put("layout/activity_group_invite_0", R.layout.activity_group_invite);
      layoutIds.put("layout/activity_group_management_0", R.layout.activity_group_management);
      layoutIds.put("layout/activity_group_member_rank_0", R.layout.activity_group_member_rank);
      layoutIds.put("layout/activity_group_members_management_0", R.layout.activity_group_members_management);
      layoutIds.put("layout/activity_group_noti_setting_0", R.layout.activity_group_noti_setting);
      layoutIds.put("layout/activity_group_rank_0", R.layout.activity_group_rank);
      layoutIds.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
      layoutIds.put("layout/activity_groups_0", R.layout.activity_groups);
      layoutIds.put("layout/activity_groups_recommend_0", R.layout.activity_groups_recommend);
      layoutIds.put("layout/activity_home_page_0", R.layout.activity_home_page);
      layoutIds.put("layout/activity_home_page_remark_0", R.layout.activity_home_page_remark);
      layoutIds.put("layout/activity_home_page_settings_0", R.layout.activity_home_page_settings);
      layoutIds.put("layout/activity_identity_manage_2_0", R.layout.activity_identity_manage_2);
      layoutIds.put("layout/activity_income_ex_0", R.layout.activity_income_ex);
      layoutIds.put("layout/activity_live_level_intro_0", R.layout.activity_live_level_intro);
      layoutIds.put("layout/activity_live_setting_0", R.layout.activity_live_setting);
      layoutIds.put("layout/activity_log_reg_0", R.layout.activity_log_reg);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_manage_fc_0", R.layout.activity_manage_fc);
      layoutIds.put("layout/activity_mention_members_0", R.layout.activity_mention_members);
      layoutIds.put("layout/activity_mounts_0", R.layout.activity_mounts);
      layoutIds.put("layout/activity_mq_recharge_0", R.layout.activity_mq_recharge);
      layoutIds.put("layout/activity_multipart_choose_ug_0", R.layout.activity_multipart_choose_ug);
      layoutIds.put("layout/activity_my_family_info_0", R.layout.activity_my_family_info);
      layoutIds.put("layout/activity_my_guard_0", R.layout.activity_my_guard);
      layoutIds.put("layout/activity_my_mount_0", R.layout.activity_my_mount);
      layoutIds.put("layout/activity_my_stream_info_0", R.layout.activity_my_stream_info);
      layoutIds.put("layout/activity_my_wealth_0", R.layout.activity_my_wealth);
      layoutIds.put("layout/activity_name_auth_0", R.layout.activity_name_auth);
      layoutIds.put("layout/activity_name_auth_detail_0", R.layout.activity_name_auth_detail);
      layoutIds.put("layout/activity_name_auth_intro_0", R.layout.activity_name_auth_intro);
      layoutIds.put("layout/activity_new_family_apply_0", R.layout.activity_new_family_apply);
      layoutIds.put("layout/activity_new_msg_setting_0", R.layout.activity_new_msg_setting);
      layoutIds.put("layout/activity_noble_0", R.layout.activity_noble);
      layoutIds.put("layout/activity_notify_0", R.layout.activity_notify);
      layoutIds.put("layout/activity_oneone_price_setting_0", R.layout.activity_oneone_price_setting);
      layoutIds.put("layout/activity_oneone_setting_0", R.layout.activity_oneone_setting);
      layoutIds.put("layout/activity_open_packet_0", R.layout.activity_open_packet);
      layoutIds.put("layout/activity_post_location_0", R.layout.activity_post_location);
      layoutIds.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      layoutIds.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      layoutIds.put("layout/activity_push_setting_0", R.layout.activity_push_setting);
      layoutIds.put("layout/activity_pwd_login_0", R.layout.activity_pwd_login);
      layoutIds.put("layout/activity_recharge_0", R.layout.activity_recharge);
      layoutIds.put("layout/activity_report_0", R.layout.activity_report);
      layoutIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutIds.put("layout/activity_search_city_0", R.layout.activity_search_city);
      layoutIds.put("layout/activity_search_user_0", R.layout.activity_search_user);
      layoutIds.put("layout/activity_send_gift_0", R.layout.activity_send_gift);
      layoutIds.put("layout/activity_set_login_pwd_0", R.layout.activity_set_login_pwd);
      layoutIds.put("layout/activity_set_profile_item_0", R.layout.activity_set_profile_item);
      layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIds.put("layout/activity_shout_card_0", R.layout.activity_shout_card);
      layoutIds.put("layout/activity_simple_list_0", R.layout.activity_simple_list);
      layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIds.put("layout/activity_stream_auth_0", R.layout.activity_stream_auth);
      layoutIds.put("layout/activity_stream_rank_0", R.layout.activity_stream_rank);
      layoutIds.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
      layoutIds.put("layout/activity_teenager_pwd_0", R.layout.activity_teenager_pwd);
      layoutIds.put("layout/activity_top_noble_0", R.layout.activity_top_noble);
      layoutIds.put("layout/activity_upload_music_0", R.layout.activity_upload_music);
      layoutIds.put("layout/activity_vip_0", R.layout.activity_vip);
      layoutIds.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutIds.put("layout/activity_wallet_record_0", R.layout.activity_wallet_record);
      layoutIds.put("layout/activity_wealth_intro_0", R.layout.activity_wealth_intro);
      layoutIds.put("layout/activity_wealth_permission_0", R.layout.activity_wealth_permission);
      layoutIds.put("layout/activity_web_0", R.layout.activity_web);
      layoutIds.put("layout/activity_word_packet_rule_0", R.layout.activity_word_packet_rule);
      layoutIds.put("layout/activity_writeoff_0", R.layout.activity_writeoff);
      layoutIds.put("layout/dialog_accompany_filter_0", R.layout.dialog_accompany_filter);
      layoutIds.put("layout/dialog_accompany_setting_0", R.layout.dialog_accompany_setting);
      layoutIds.put("layout/dialog_alert_profile_0", R.layout.dialog_alert_profile);
      layoutIds.put("layout/dialog_aline_finish_0", R.layout.dialog_aline_finish);
      layoutIds.put("layout/dialog_beauty_0", R.layout.dialog_beauty);
      layoutIds.put("layout/dialog_bouquet_config_0", R.layout.dialog_bouquet_config);
      layoutIds.put("layout/dialog_buy_fc_gift_bag_0", R.layout.dialog_buy_fc_gift_bag);
      layoutIds.put("layout/dialog_choose_live_user_0", R.layout.dialog_choose_live_user);
      layoutIds.put("layout/dialog_club_accompany_0", R.layout.dialog_club_accompany);
      layoutIds.put("layout/dialog_combo_input_0", R.layout.dialog_combo_input);
      layoutIds.put("layout/dialog_common_0", R.layout.dialog_common);
      layoutIds.put("layout/dialog_connect_setting_0", R.layout.dialog_connect_setting);
      layoutIds.put("layout/dialog_connecting_0", R.layout.dialog_connecting);
      layoutIds.put("layout/dialog_content_review_rules_0", R.layout.dialog_content_review_rules);
      layoutIds.put("layout/dialog_create_a_line_0", R.layout.dialog_create_a_line);
      layoutIds.put("layout/dialog_dubs_0", R.layout.dialog_dubs);
      layoutIds.put("layout/dialog_fast_call_filter_0", R.layout.dialog_fast_call_filter);
      layoutIds.put("layout/dialog_fc_broadcaster_0", R.layout.dialog_fc_broadcaster);
      layoutIds.put("layout/dialog_fc_common_list_0", R.layout.dialog_fc_common_list);
      layoutIds.put("layout/dialog_fc_edit_name_0", R.layout.dialog_fc_edit_name);
      layoutIds.put("layout/dialog_fc_gift_bag_buy_success_0", R.layout.dialog_fc_gift_bag_buy_success);
      layoutIds.put("layout/dialog_fc_gift_bag_task_0", R.layout.dialog_fc_gift_bag_task);
      layoutIds.put("layout/dialog_fc_joined_0", R.layout.dialog_fc_joined);
      layoutIds.put("layout/dialog_fc_privilege_0", R.layout.dialog_fc_privilege);
      layoutIds.put("layout/dialog_fc_rank_0", R.layout.dialog_fc_rank);
      layoutIds.put("layout/dialog_fc_share_0", R.layout.dialog_fc_share);
      layoutIds.put("layout/dialog_fc_task_0", R.layout.dialog_fc_task);
      layoutIds.put("layout/dialog_first_pay_0", R.layout.dialog_first_pay);
      layoutIds.put("layout/dialog_gift_info_0", R.layout.dialog_gift_info);
      layoutIds.put("layout/dialog_home_filter_0", R.layout.dialog_home_filter);
      layoutIds.put("layout/dialog_join_fc_0", R.layout.dialog_join_fc);
      layoutIds.put("layout/dialog_line_rank_0", R.layout.dialog_line_rank);
      layoutIds.put("layout/dialog_live_room_pk_star_ranks_0", R.layout.dialog_live_room_pk_star_ranks);
      layoutIds.put("layout/dialog_live_share_users_0", R.layout.dialog_live_share_users);
      layoutIds.put("layout/dialog_min_gift_send_0", R.layout.dialog_min_gift_send);
      layoutIds.put("layout/dialog_noble_privilege_0", R.layout.dialog_noble_privilege);
      layoutIds.put("layout/dialog_oneone_type_0", R.layout.dialog_oneone_type);
      layoutIds.put("layout/dialog_pair_success_0", R.layout.dialog_pair_success);
      layoutIds.put("layout/dialog_pay_type_0", R.layout.dialog_pay_type);
      layoutIds.put("layout/dialog_phone_check_0", R.layout.dialog_phone_check);
      layoutIds.put("layout/dialog_pk_duration_0", R.layout.dialog_pk_duration);
      layoutIds.put("layout/dialog_post_more_0", R.layout.dialog_post_more);
      layoutIds.put("layout/dialog_random_pk_over_tip_0", R.layout.dialog_random_pk_over_tip);
      layoutIds.put("layout/dialog_record_more_0", R.layout.dialog_record_more);
      layoutIds.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutIds.put("layout/dialog_stream_be_invited_0", R.layout.dialog_stream_be_invited);
      layoutIds.put("layout/dialog_stream_connectors_0", R.layout.dialog_stream_connectors);
      layoutIds.put("layout/dialog_stream_create_packet_0", R.layout.dialog_stream_create_packet);
      layoutIds.put("layout/dialog_stream_inviting_0", R.layout.dialog_stream_inviting);
      layoutIds.put("layout/dialog_stream_music_0", R.layout.dialog_stream_music);
      layoutIds.put("layout/dialog_stream_packet_awards_0", R.layout.dialog_stream_packet_awards);
      layoutIds.put("layout/dialog_stream_packet_detail_0", R.layout.dialog_stream_packet_detail);
      layoutIds.put("layout/dialog_stream_packet_rule_0", R.layout.dialog_stream_packet_rule);
      layoutIds.put("layout/dialog_stream_packets_0", R.layout.dialog_stream_packets);
      layoutIds.put("layout/dialog_stream_pk_history_0", R.layout.dialog_stream_pk_history);
      layoutIds.put("layout/dialog_stream_user_info_0", R.layout.dialog_stream_user_info);
      layoutIds.put("layout/dialog_third_party_auth_0", R.layout.dialog_third_party_auth);
      layoutIds.put("layout/dialog_trek_0", R.layout.dialog_trek);
      layoutIds.put("layout/dialog_trek_result_0", R.layout.dialog_trek_result);
      layoutIds.put("layout/dialog_trek_top_award_0", R.layout.dialog_trek_top_award);
      layoutIds.put("layout/dialog_use_fc_coupon_0", R.layout.dialog_use_fc_coupon);
      layoutIds.put("layout/dialog_waiting_liners_0", R.layout.dialog_waiting_liners);
      layoutIds.put("layout/dlg_alert_complete_user_info_0", R.layout.dlg_alert_complete_user_info);
      layoutIds.put("layout/dlg_appointment_back_0", R.layout.dlg_appointment_back);
      layoutIds.put("layout/dlg_appointment_success_0", R.layout.dlg_appointment_success);
      layoutIds.put("layout/dlg_auth_tip_0", R.layout.dlg_auth_tip);
      layoutIds.put("layout/dlg_block_0", R.layout.dlg_block);
      layoutIds.put("layout/dlg_cancel_name_auth_0", R.layout.dlg_cancel_name_auth);
      layoutIds.put("layout/dlg_choose_gender_0", R.layout.dlg_choose_gender);
      layoutIds.put("layout/dlg_custom_recharge_0", R.layout.dlg_custom_recharge);
      layoutIds.put("layout/dlg_family_info_0", R.layout.dlg_family_info);
      layoutIds.put("layout/dlg_gift_detail_0", R.layout.dlg_gift_detail);
      // The "_0" suffix is appended after the full file name, so dlg_gift_detail_1 becomes
      // "layout/dlg_gift_detail_1_0". That key is distinct from "layout/dlg_gift_detail_0" above.
      // The "_1" belongs to the file name and is not a second variant of dlg_gift_detail. The same
      // reading applies to every other layout whose name itself ends in a digit.
      layoutIds.put("layout/dlg_gift_detail_1_0", R.layout.dlg_gift_detail_1);
      layoutIds.put("layout/dlg_gift_detail_2_0", R.layout.dlg_gift_detail_2);
      layoutIds.put("layout/dlg_invite_qr_code_0", R.layout.dlg_invite_qr_code);
      layoutIds.put("layout/dlg_invite_share_0", R.layout.dlg_invite_share);
      layoutIds.put("layout/dlg_lottery_alert_0", R.layout.dlg_lottery_alert);
      layoutIds.put("layout/dlg_make_appointment_0", R.layout.dlg_make_appointment);
      layoutIds.put("layout/dlg_msg_item_0", R.layout.dlg_msg_item);
      layoutIds.put("layout/dlg_mystery_info_0", R.layout.dlg_mystery_info);
      layoutIds.put("layout/dlg_nearby_filter_0", R.layout.dlg_nearby_filter);
      layoutIds.put("layout/dlg_oneone_filter_0", R.layout.dlg_oneone_filter);
      layoutIds.put("layout/dlg_open_vip_0", R.layout.dlg_open_vip);
      layoutIds.put("layout/dlg_privilege_0", R.layout.dlg_privilege);
      layoutIds.put("layout/dlg_random_pk_invite_0", R.layout.dlg_random_pk_invite);
      layoutIds.put("layout/dlg_send_angel_gift_0", R.layout.dlg_send_angel_gift);
      layoutIds.put("layout/dlg_send_chat_gift_new_0", R.layout.dlg_send_chat_gift_new);
      layoutIds.put("layout/dlg_share_0", R.layout.dlg_share);
      layoutIds.put("layout/dlg_share_gift_wall_0", R.layout.dlg_share_gift_wall);
      layoutIds.put("layout/dlg_share_media_0", R.layout.dlg_share_media);
      layoutIds.put("layout/dlg_update_guard_label_0", R.layout.dlg_update_guard_label);
      layoutIds.put("layout/dlg_welcome_0", R.layout.dlg_welcome);
      layoutIds.put("layout/footer_exchange_guard_privilege_0", R.layout.footer_exchange_guard_privilege);
      layoutIds.put("layout/footer_recharge_0", R.layout.footer_recharge);
      layoutIds.put("layout/footer_self_rank_0", R.layout.footer_self_rank);
      layoutIds.put("layout/fragment_active_gift_list_0", R.layout.fragment_active_gift_list);
      layoutIds.put("layout/fragment_active_gift_rank_0", R.layout.fragment_active_gift_rank);
      layoutIds.put("layout/fragment_angel_history_0", R.layout.fragment_angel_history);
      layoutIds.put("layout/fragment_angel_picker_0", R.layout.fragment_angel_picker);
      layoutIds.put("layout/fragment_angel_road_tab_0", R.layout.fragment_angel_road_tab);
      layoutIds.put("layout/fragment_angel_rule_0", R.layout.fragment_angel_rule);
      layoutIds.put("layout/fragment_b_my_guard_0", R.layout.fragment_b_my_guard);
      layoutIds.put("layout/fragment_capture_success_0", R.layout.fragment_capture_success);
      layoutIds.put("layout/fragment_choose_family_member_0", R.layout.fragment_choose_family_member);
      layoutIds.put("layout/fragment_choose_wealth_0", R.layout.fragment_choose_wealth);
      layoutIds.put("layout/fragment_coin_0", R.layout.fragment_coin);
      layoutIds.put("layout/fragment_confirm_pay_0", R.layout.fragment_confirm_pay);
      layoutIds.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      layoutIds.put("layout/fragment_custom_gift_hall_0", R.layout.fragment_custom_gift_hall);
      layoutIds.put("layout/fragment_custom_gift_list_0", R.layout.fragment_custom_gift_list);
      layoutIds.put("layout/fragment_dialog_post_list_0", R.layout.fragment_dialog_post_list);
      layoutIds.put("layout/fragment_enhance_angel_0", R.layout.fragment_enhance_angel);
      layoutIds.put("layout/fragment_family_block_list_0", R.layout.fragment_family_block_list);
      layoutIds.put("layout/fragment_family_in_live_0", R.layout.fragment_family_in_live);
      layoutIds.put("layout/fragment_family_list_0", R.layout.fragment_family_list);
      layoutIds.put("layout/fragment_family_live_setting_0", R.layout.fragment_family_live_setting);
      layoutIds.put("layout/fragment_family_live_user_0", R.layout.fragment_family_live_user);
      layoutIds.put("layout/fragment_family_tab_comment_0", R.layout.fragment_family_tab_comment);
      layoutIds.put("layout/fragment_fc_ranks_0", R.layout.fragment_fc_ranks);
      layoutIds.put("layout/fragment_gift_wall_rank_0", R.layout.fragment_gift_wall_rank);
      layoutIds.put("layout/fragment_group_rank_0", R.layout.fragment_group_rank);
      layoutIds.put("layout/fragment_guard_detail_0", R.layout.fragment_guard_detail);
      layoutIds.put("layout/fragment_guard_pay_0", R.layout.fragment_guard_pay);
      layoutIds.put("layout/fragment_guard_pay_page_0", R.layout.fragment_guard_pay_page);
      layoutIds.put("layout/fragment_guard_rank_0", R.layout.fragment_guard_rank);
      layoutIds.put("layout/fragment_guard_rule_0", R.layout.fragment_guard_rule);
      layoutIds.put("layout/fragment_income_0", R.layout.fragment_income);
      layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
      layoutIds.put("layout/fragment_lottery_0", R.layout.fragment_lottery);
      layoutIds.put("layout/fragment_lottery_game_history_0", R.layout.fragment_lottery_game_history);
      layoutIds.put("layout/fragment_lottery_rank_0", R.layout.fragment_lottery_rank);
      layoutIds.put("layout/fragment_lottery_result_0", R.layout.fragment_lottery_result);
      layoutIds.put("layout/fragment_lottery_rule_0", R.layout.fragment_lottery_rule);
      layoutIds.put("layout/fragment_medicinal_0", R.layout.fragment_medicinal);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_month_rank_0", R.layout.fragment_month_rank);
      layoutIds.put("layout/fragment_month_rank_list_0", R.layout.fragment_month_rank_list);
      layoutIds.put("layout/fragment_my_angel_history_0", R.layout.fragment_my_angel_history);
      layoutIds.put("layout/fragment_my_guard_0", R.layout.fragment_my_guard);
      layoutIds.put("layout/fragment_noble_info_0", R.layout.fragment_noble_info);
      layoutIds.put("layout/fragment_noble_rank_0", R.layout.fragment_noble_rank);
      layoutIds.put("layout/fragment_oneone_0", R.layout.fragment_oneone);
      layoutIds.put("layout/fragment_post_list_0", R.layout.fragment_post_list);
      layoutIds.put("layout/fragment_privilege_0", R.layout.fragment_privilege);
      layoutIds.put("layout/fragment_privilege_exchange_0", R.layout.fragment_privilege_exchange);
      layoutIds.put("layout/fragment_rank_0", R.layout.fragment_rank);
      layoutIds.put("layout/fragment_share_family_0", R.layout.fragment_share_family);
      layoutIds.put("layout/fragment_simple_list_0", R.layout.fragment_simple_list);
      layoutIds.put("layout/fragment_stream_0", R.layout.fragment_stream);
      layoutIds.put("layout/fragment_stream_consume_rank_0", R.layout.fragment_stream_consume_rank);
      layoutIds.put("layout/fragment_stream_gift_wall_0", R.layout.fragment_stream_gift_wall);
      layoutIds.put("layout/fragment_stream_income_rank_0", R.layout.fragment_stream_income_rank);
      layoutIds.put("layout/fragment_stream_rank_0", R.layout.fragment_stream_rank);
      layoutIds.put("layout/fragment_stream_rule_0", R.layout.fragment_stream_rule);
      layoutIds.put("layout/fragment_today_rank_0", R.layout.fragment_today_rank);
      layoutIds.put("layout/fragment_transfer_familier_0", R.layout.fragment_transfer_familier);
      layoutIds.put("layout/header_active_gift_count_0", R.layout.header_active_gift_count);
      layoutIds.put("layout/header_angel_use_prop_0", R.layout.header_angel_use_prop);
      layoutIds.put("layout/header_custom_gift_0", R.layout.header_custom_gift);
      layoutIds.put("layout/header_home_page_0", R.layout.header_home_page);
      layoutIds.put("layout/header_my_wealth_0", R.layout.header_my_wealth);
      layoutIds.put("layout/header_stream_gift_rank_0", R.layout.header_stream_gift_rank);
      layoutIds.put("layout/header_vip_0", R.layout.header_vip);
      layoutIds.put("layout/home_bottom_layout_0", R.layout.home_bottom_layout);
      layoutIds.put("layout/home_error_layout_0", R.layout.home_error_layout);
      layoutIds.put("layout/home_loading_layout_0", R.layout.home_loading_layout);
      layoutIds.put("layout/item_active_gift_item_0", R.layout.item_active_gift_item);
      layoutIds.put("layout/item_add_profile_0", R.layout.item_add_profile);
      layoutIds.put("layout/item_angel_gift_picker_0", R.layout.item_angel_gift_picker);
      layoutIds.put("layout/item_angel_history_0", R.layout.item_angel_history);
      layoutIds.put("layout/item_appointment_record_0", R.layout.item_appointment_record);
      layoutIds.put("layout/item_b_guard_rank_0", R.layout.item_b_guard_rank);
      layoutIds.put("layout/item_beauty_0", R.layout.item_beauty);
      layoutIds.put("layout/item_block_0", R.layout.item_block);
      layoutIds.put("layout/item_choose_family_member_0", R.layout.item_choose_family_member);
      layoutIds.put("layout/item_choose_live_user_0", R.layout.item_choose_live_user);
      layoutIds.put("layout/item_choose_mystery_0", R.layout.item_choose_mystery);
      layoutIds.put("layout/item_choose_ug_0", R.layout.item_choose_ug);
      layoutIds.put("layout/item_comment_item_0", R.layout.item_comment_item);
      layoutIds.put("layout/item_conversation_0", R.layout.item_conversation);
      layoutIds.put("layout/item_conversation_appointment_0", R.layout.item_conversation_appointment);
      layoutIds.put("layout/item_country_code_0", R.layout.item_country_code);
      layoutIds.put("layout/item_custom_gift_0", R.layout.item_custom_gift);
      layoutIds.put("layout/item_custom_gift_hall_0", R.layout.item_custom_gift_hall);
      layoutIds.put("layout/item_ex_vip_0", R.layout.item_ex_vip);
      layoutIds.put("layout/item_family_audio_msg_0", R.layout.item_family_audio_msg);
      layoutIds.put("layout/item_family_consume_rank_0", R.layout.item_family_consume_rank);
      layoutIds.put("layout/item_family_img_msg_0", R.layout.item_family_img_msg);
      layoutIds.put("layout/item_family_in_live_0", R.layout.item_family_in_live);
      layoutIds.put("layout/item_family_list_0", R.layout.item_family_list);
      // Here too, "item_family_list_1_0" is the key for the separate layout file
      // item_family_list_1. It is not a second tag for item_family_list, whose key is
      // "item_family_list_0" on the line above.
      layoutIds.put("layout/item_family_list_1_0", R.layout.item_family_list_1);
      layoutIds.put("layout/item_family_live_user_0", R.layout.item_family_live_user);
      layoutIds.put("layout/item_family_member_0", R.layout.item_family_member);
      layoutIds.put("layout/item_family_review_0", R.layout.item_family_review);
      layoutIds.put("layout/item_family_system_msg_0", R.layout.item_family_system_msg);
      layoutIds.put("layout/item_family_task_0", R.layout.item_family_task);
      layoutIds.put("layout/item_family_text_msg_0", R.layout.item_family_text_msg);
      layoutIds.put("layout/item_family_today_rank_0", R.layout.item_family_today_rank);
      layoutIds.put("layout/item_fast_order_0", R.layout.item_fast_order);
      layoutIds.put("layout/item_fc_0", R.layout.item_fc);
      layoutIds.put("layout/item_fc_accompany_award_0", R.layout.item_fc_accompany_award);
      layoutIds.put("layout/item_fc_auto_accompany_0", R.layout.item_fc_auto_accompany);
      layoutIds.put("layout/item_fc_bound_gift_bag_0", R.layout.item_fc_bound_gift_bag);
      layoutIds.put("layout/item_fc_broadcaster_gift_bag_0", R.layout.item_fc_broadcaster_gift_bag);
      layoutIds.put("layout/item_fc_fans_0", R.layout.item_fc_fans);
      layoutIds.put("layout/item_fc_gift_0", R.layout.item_fc_gift);
      layoutIds.put("layout/item_fc_gift_bag_award_0", R.layout.item_fc_gift_bag_award);
      layoutIds.put("layout/item_fc_gift_bag_task_0", R.layout.item_fc_gift_bag_task);
      layoutIds.put("layout/item_fc_gift_obtain_0", R.layout.item_fc_gift_obtain);
      layoutIds.put("layout/item_fc_main_privilge_0", R.layout.item_fc_main_privilge);
      layoutIds.put("layout/item_fc_rank_0", R.layout.item_fc_rank);
      layoutIds.put("layout/item_fc_user_0", R.layout.item_fc_user);
      layoutIds.put("layout/item_filter_city_0", R.layout.item_filter_city);
      layoutIds.put("layout/item_gift_0", R.layout.item_gift);
      layoutIds.put("layout/item_gift_dialog_0", R.layout.item_gift_dialog);
      layoutIds.put("layout/item_gift_record_0", R.layout.item_gift_record);
      layoutIds.put("layout/item_gift_wall_rank_0", R.layout.item_gift_wall_rank);
      layoutIds.put("layout/item_group_0", R.layout.item_group);
      layoutIds.put("layout/item_group_contribute_rank_0", R.layout.item_group_contribute_rank);
      layoutIds.put("layout/item_group_invite_user_0", R.layout.item_group_invite_user);
      layoutIds.put("layout/item_group_notification_0", R.layout.item_group_notification);
      layoutIds.put("layout/item_group_rank_0", R.layout.item_group_rank);
      layoutIds.put("layout/item_group_user_0", R.layout.item_group_user);
      layoutIds.put("layout/item_guard_rank_0", R.layout.item_guard_rank);
      layoutIds.put("layout/item_guard_shop_0", R.layout.item_guard_shop);
      layoutIds.put("layout/item_gut_0", R.layout.item_gut);
      layoutIds.put("layout/item_joined_group_0", R.layout.item_joined_group);
      layoutIds.put("layout/item_level_behind_0", R.layout.item_level_behind);
      layoutIds.put("layout/item_level_front_0", R.layout.item_level_front);
      layoutIds.put("layout/item_line_rank_0", R.layout.item_line_rank);
      layoutIds.put("layout/item_line_waiting_user_0", R.layout.item_line_waiting_user);
      layoutIds.put("layout/item_live_mount_0", R.layout.item_live_mount);
      layoutIds.put("layout/item_lottery_game_history_0", R.layout.item_lottery_game_history);
      layoutIds.put("layout/item_lottery_history_0", R.layout.item_lottery_history);
      layoutIds.put("layout/item_lottery_rank_0", R.layout.item_lottery_rank);
      layoutIds.put("layout/item_medicinal_0", R.layout.item_medicinal);
      layoutIds.put("layout/item_mention_member_0", R.layout.item_mention_member);
      layoutIds.put("layout/item_month_rank_privilege_0", R.layout.item_month_rank_privilege);
      layoutIds.put("layout/item_mount_cell_0", R.layout.item_mount_cell);
      layoutIds.put("layout/item_mq_recharge_0", R.layout.item_mq_recharge);
      layoutIds.put("layout/item_music_0", R.layout.item_music);
      layoutIds.put("layout/item_music_add_0", R.layout.item_music_add);
      layoutIds.put("layout/item_my_comment_0", R.layout.item_my_comment);
      layoutIds.put("layout/item_my_gift_0", R.layout.item_my_gift);
      layoutIds.put("layout/item_my_guard_0", R.layout.item_my_guard);
      layoutIds.put("layout/item_nearby_0", R.layout.item_nearby);
      layoutIds.put("layout/item_new_family_apply_0", R.layout.item_new_family_apply);
      layoutIds.put("layout/item_noble_history_0", R.layout.item_noble_history);
      layoutIds.put("layout/item_noble_rank_0", R.layout.item_noble_rank);
      layoutIds.put("layout/item_notify_0", R.layout.item_notify);
      layoutIds.put("layout/item_oneone_0", R.layout.item_oneone);
      layoutIds.put("layout/item_online_rank_0", R.layout.item_online_rank);
      layoutIds.put("layout/item_packet_award_0", R.layout.item_packet_award);
      layoutIds.put("layout/item_packet_open_record_0", R.layout.item_packet_open_record);
      layoutIds.put("layout/item_packet_rs_adapter_0", R.layout.item_packet_rs_adapter);
      layoutIds.put("layout/item_pairing_0", R.layout.item_pairing);
      layoutIds.put("layout/item_photo_0", R.layout.item_photo);
      layoutIds.put("layout/item_pk_history_0", R.layout.item_pk_history);
      layoutIds.put("layout/item_pk_star_rank_header_0", R.layout.item_pk_star_rank_header);
      layoutIds.put("layout/item_post_item_0", R.layout.item_post_item);
      layoutIds.put("layout/item_profile_item_0", R.layout.item_profile_item);
      layoutIds.put("layout/item_rank_dialog_0", R.layout.item_rank_dialog);
      layoutIds.put("layout/item_rcm_family_0", R.layout.item_rcm_family);
      layoutIds.put("layout/item_recharge_0", R.layout.item_recharge);
      layoutIds.put("layout/item_report_image_0", R.layout.item_report_image);
      layoutIds.put("layout/item_room_rank_pk_star_0", R.layout.item_room_rank_pk_star);
      layoutIds.put("layout/item_room_star_pk_ing_0", R.layout.item_room_star_pk_ing);
      layoutIds.put("layout/item_room_star_pk_ing_hud_egg_result_0", R.layout.item_room_star_pk_ing_hud_egg_result);
      layoutIds.put("layout/item_room_star_pk_ing_hud_fail_0", R.layout.item_room_star_pk_ing_hud_fail);
      layoutIds.put("layout/item_room_star_pk_ing_hud_gift_result_0", R.layout.item_room_star_pk_ing_hud_gift_result);
      layoutIds.put("layout/item_room_star_pk_ing_hud_props_0", R.layout.item_room_star_pk_ing_hud_props);
      layoutIds.put("layout/item_room_star_pk_ing_hud_result_0", R.layout.item_room_star_pk_ing_hud_result);
      layoutIds.put("layout/item_room_star_pk_ing_props_0", R.layout.item_room_star_pk_ing_props);
      layoutIds.put("layout/item_room_star_pk_vs_0", R.layout.item_room_star_pk_vs);
      layoutIds.put("layout/item_search_city_0", R.layout.item_search_city);
      layoutIds.put("layout/item_search_user_0", R.layout.item_search_user);
      layoutIds.put("layout/item_stream_connector_0", R.layout.item_stream_connector);
      layoutIds.put("layout/item_stream_grid_0", R.layout.item_stream_grid);
      layoutIds.put("layout/item_stream_guard_rank_0", R.layout.item_stream_guard_rank);
      layoutIds.put("layout/item_stream_income_rank_0", R.layout.item_stream_income_rank);
      layoutIds.put("layout/item_stream_msg_text_0", R.layout.item_stream_msg_text);
      layoutIds.put("layout/item_stream_packet_0", R.layout.item_stream_packet);
      layoutIds.put("layout/item_stream_rank_0", R.layout.item_stream_rank);
      layoutIds.put("layout/item_top_family_0", R.layout.item_top_family);
      layoutIds.put("layout/item_top_guard_rank_0", R.layout.item_top_guard_rank);
      layoutIds.put("layout/item_trek_rank_0", R.layout.item_trek_rank);
      layoutIds.put("layout/item_trek_record_0", R.layout.item_trek_record);
      layoutIds.put("layout/item_trek_result_0", R.layout.item_trek_result);
      layoutIds.put("layout/item_trek_top_award_item_0", R.layout.item_trek_top_award_item);
      layoutIds.put("layout/item_user_avatar_0", R.layout.item_user_avatar);
      layoutIds.put("layout/item_user_group_0", R.layout.item_user_group);
      layoutIds.put("layout/item_vip_item_0", R.layout.item_vip_item);
      layoutIds.put("layout/item_vip_product_0", R.layout.item_vip_product);
      layoutIds.put("layout/item_wallet_record_0", R.layout.item_wallet_record);
      layoutIds.put("layout/item_wealth_decoration_0", R.layout.item_wealth_decoration);
      layoutIds.put("layout/item_wealth_item_0", R.layout.item_wealth_item);
      layoutIds.put("layout/item_wealth_permission_1_0", R.layout.item_wealth_permission_1);
      layoutIds.put("layout/item_wealth_permission_2_0", R.layout.item_wealth_permission_2);
      layoutIds.put("layout/item_wealth_permission_3_0", R.layout.item_wealth_permission_3);
      layoutIds.put("layout/layout_banner_0", R.layout.layout_banner);
      layoutIds.put("layout/layout_beauty_seekbar_0", R.layout.layout_beauty_seekbar);
      layoutIds.put("layout/layout_chat_footer_0", R.layout.layout_chat_footer);
      layoutIds.put("layout/layout_chat_middle_0", R.layout.layout_chat_middle);
      layoutIds.put("layout/layout_common_list_0", R.layout.layout_common_list);
      layoutIds.put("layout/layout_create_live_0", R.layout.layout_create_live);
      layoutIds.put("layout/layout_create_world_packet_0", R.layout.layout_create_world_packet);
      layoutIds.put("layout/layout_fc_sub_privileges_0", R.layout.layout_fc_sub_privileges);
      layoutIds.put("layout/layout_float_player_0", R.layout.layout_float_player);
      layoutIds.put("layout/layout_guard_entrance_0", R.layout.layout_guard_entrance);
      layoutIds.put("layout/layout_home_user_0", R.layout.layout_home_user);
      layoutIds.put("layout/layout_homepage_groups_0", R.layout.layout_homepage_groups);
      layoutIds.put("layout/layout_nearby_brief_0", R.layout.layout_nearby_brief);
      layoutIds.put("layout/layout_noble_entrance_0", R.layout.layout_noble_entrance);
      layoutIds.put("layout/layout_oneone_audio_control_0", R.layout.layout_oneone_audio_control);
      layoutIds.put("layout/layout_oneone_calling_0", R.layout.layout_oneone_calling);
      layoutIds.put("layout/layout_oneone_header_0", R.layout.layout_oneone_header);
      layoutIds.put("layout/layout_oneone_video_control_0", R.layout.layout_oneone_video_control);
      layoutIds.put("layout/layout_planet_records_0", R.layout.layout_planet_records);
      layoutIds.put("layout/layout_stream_b_finish_0", R.layout.layout_stream_b_finish);
      layoutIds.put("layout/layout_stream_create_packet_0", R.layout.layout_stream_create_packet);
      layoutIds.put("layout/layout_stream_header_0", R.layout.layout_stream_header);
      layoutIds.put("layout/layout_stream_packet_award_header_0", R.layout.layout_stream_packet_award_header);
      layoutIds.put("layout/layout_stream_record_indicator_0", R.layout.layout_stream_record_indicator);
      layoutIds.put("layout/layout_super_guard_entrance_0", R.layout.layout_super_guard_entrance);
      layoutIds.put("layout/layout_trek_rank_0", R.layout.layout_trek_rank);
      layoutIds.put("layout/layout_trek_records_0", R.layout.layout_trek_records);
      layoutIds.put("layout/pop_enhance_angel_result_0", R.layout.pop_enhance_angel_result);
      layoutIds.put("layout/view_create_packet_coin_0", R.layout.view_create_packet_coin);
      layoutIds.put("layout/widget_hp_host_level_0", R.layout.widget_hp_host_level);
      layoutIds.put("layout/widget_input_family_text_0", R.layout.widget_input_family_text);
      layoutIds.put("layout/widget_load_more_0", R.layout.widget_load_more);
      layoutIds.put("layout/widget_shout_card_0", R.layout.widget_shout_card);
      layoutIds.put("layout/widget_stream_a_funcbar_0", R.layout.widget_stream_a_funcbar);
      layoutIds.put("layout/widget_stream_gift_item_0", R.layout.widget_stream_gift_item);
      // This is the 444th put, so the map ends with exactly 444 entries. Adding a binding layout
      // means adding one more put in the same key form. Raising the constructor capacity with it
      // only changes resizing, never which id a tag resolves to. The order of the puts has no
      // effect on lookups, because every key is distinct.
      layoutIds.put("layout/widget_title_layout_0", R.layout.widget_title_layout);
    }
  }

  /** Binding variable ids and their names. */
  public static class DataBindingKeys {
    /**
     * Maps binding variable ids to their names. SparseArray takes primitive int keys, so no
     * Integer boxing happens on get. The capacity of 1 equals the single entry put below, so the
     * array never grows. Any id other than 0 gets null back from get.
     */
    public static final SparseArray<String> idNames = new SparseArray<String>(1);

    static {
      // Id 0 named "_all" matches the data binding library's BR._all. The library uses that id
      // when a change notification covers every property of an observable, rather than one field.
      // It is the only variable name this table can resolve.
      idNames.put(0, "_all");
    }
  }
}
