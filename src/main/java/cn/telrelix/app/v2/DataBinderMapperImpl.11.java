package cn.telrelix.app.v2;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binder mapper for this module. Holds the lookup tables that map layout tags to
 * layout resource IDs and binding variable IDs to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps binding variable IDs to their names. It is held in a nested class so the table is only
   * built the first time it is used.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches the single entry put below. Adding more variables only
     * makes the array grow; it does not break lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 is paired with the name "_all". Any other ID has no entry, so a lookup for it comes
      // back null rather than failing.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a layout's root tag string to its layout resource ID. Like the variable table, it is
   * filled once, when this class is first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The table holds 363 entries, which is exactly the capacity given here. HashMap rounds a
     * capacity of 363 up to a table of 512 slots. With the default load factor of 0.75, it resizes
     * after 384 entries. So all 363 puts below fit without a rehash. If more than 21 layouts are
     * added, a resize happens during this static block, but lookups still work.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(363);

    static {
      // Each key is "layout/" + the resource file name + "_0". A lookup must match this string
      // character for character, so the file name has to be copied exactly as it stands. A missing
      // or mistyped key makes the lookup return null instead of the ID.
      sKeys.put("layout/act_anchor_auth_0", R.layout.act_anchor_auth);
      sKeys.put("layout/act_anchor_bag_0", R.layout.act_anchor_bag);
      // Each value is the generated R.layout constant of the same name. Renaming or deleting the
      // layout file makes this line fail to compile, so the key and the resource have to change
      // together.
      sKeys.put("layout/act_anchor_statistics_0", R.layout.act_anchor_statistics);
      sKeys.put("layout/act_auth_0", R.layout.act_auth);
      sKeys.put("layout/act_bag_0", R.layout.act_bag);
      sKeys.put("layout/act_chat_0", R.layout.act_chat);
      sKeys.put("layout/act_complaint_advice_0", R.layout.act_complaint_advice);
      sKeys.put("layout/act_complaint_conversation_0", R.layout.act_complaint_conversation);
      // The key spelling must follow the resource name exactly as written, or the lookup will not
      // find it.
      sKeys.put("layout/act_complie_info_0", R.layout.act_complie_info);
      sKeys.put("layout/act_diamond_recharge_0", R.layout.act_diamond_recharge);
      sKeys.put("layout/act_dynamic_detail_0", R.layout.act_dynamic_detail);
      sKeys.put("layout/act_edit_welcome_0", R.layout.act_edit_welcome);
      sKeys.put("layout/act_end_call_0", R.layout.act_end_call);
      sKeys.put("layout/act_everyday_time_0", R.layout.act_everyday_time);
      // This key and "layout/activity_face_auth_0" further down differ only in their prefix. They
      // are separate keys for separate resources, and neither replaces the other.
      sKeys.put("layout/act_face_auth_0", R.layout.act_face_auth);
      sKeys.put("layout/act_feedback_0", R.layout.act_feedback);
      sKeys.put("layout/act_filtrate_search_0", R.layout.act_filtrate_search);
      sKeys.put("layout/act_followed_me_list_0", R.layout.act_followed_me_list);
      sKeys.put("layout/act_get_telephone_0", R.layout.act_get_telephone);
      sKeys.put("layout/act_income_breakdown_0", R.layout.act_income_breakdown);
      sKeys.put("layout/act_income_integral_0", R.layout.act_income_integral);
      sKeys.put("layout/act_invite_award_0", R.layout.act_invite_award);
      sKeys.put("layout/act_invite_detail_0", R.layout.act_invite_detail);
      sKeys.put("layout/act_job_select_0", R.layout.act_job_select);
      sKeys.put("layout/act_live_details_0", R.layout.act_live_details);
      sKeys.put("layout/act_music_list_0", R.layout.act_music_list);
      sKeys.put("layout/act_my_anchor_wallet_0", R.layout.act_my_anchor_wallet);
      sKeys.put("layout/act_my_complain_0", R.layout.act_my_complain);
      sKeys.put("layout/act_my_wallet_0", R.layout.act_my_wallet);
      sKeys.put("layout/act_other_person_0", R.layout.act_other_person);
      sKeys.put("layout/act_record_0", R.layout.act_record);
      // The key must repeat the resource name letter for letter, including its spelling.
      sKeys.put("layout/act_retrun_explain_0", R.layout.act_retrun_explain);
      sKeys.put("layout/act_room_manage_0", R.layout.act_room_manage);
      sKeys.put("layout/act_search_result_0", R.layout.act_search_result);
      sKeys.put("layout/act_select_label_0", R.layout.act_select_label);
      // "act_setting" here and "activity_settting" further down are different resource names. Each
      // keeps its own entry.
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/act_share_make_0", R.layout.act_share_make);
      // This key and "layout/activity_system_message_0" differ only in their prefix. Both stay in
      // the map as distinct entries.
      sKeys.put("layout/act_system_message_0", R.layout.act_system_message);
      sKeys.put("layout/act_transfer_0", R.layout.act_transfer);
      sKeys.put("layout/act_video_call_0", R.layout.act_video_call);
      sKeys.put("layout/act_vip_0", R.layout.act_vip);
      sKeys.put("layout/act_vip_five_0", R.layout.act_vip_five);
      sKeys.put("layout/act_vip_re_0", R.layout.act_vip_re);
      sKeys.put("layout/act_vip_recofy_0", R.layout.act_vip_recofy);
      sKeys.put("layout/act_vip_three_0", R.layout.act_vip_three);
      sKeys.put("layout/act_with_detail_0", R.layout.act_with_detail);
      sKeys.put("layout/act_with_draw_0", R.layout.act_with_draw);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_alipay_with_draw_0", R.layout.activity_alipay_with_draw);
      sKeys.put("layout/activity_anchor_assistant_0", R.layout.activity_anchor_assistant);
      sKeys.put("layout/activity_anchor_close_room_0", R.layout.activity_anchor_close_room);
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_apply_chat_room_0", R.layout.activity_apply_chat_room);
      sKeys.put("layout/activity_attention_0", R.layout.activity_attention);
      sKeys.put("layout/activity_bind_bank_0", R.layout.activity_bind_bank);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_third_party_0", R.layout.activity_bind_third_party);
      sKeys.put("layout/activity_certification_center_0", R.layout.activity_certification_center);
      sKeys.put("layout/activity_change_coin_0", R.layout.activity_change_coin);
      sKeys.put("layout/activity_char_member_0", R.layout.activity_char_member);
      sKeys.put("layout/activity_close_room_0", R.layout.activity_close_room);
      sKeys.put("layout/activity_complement_info_0", R.layout.activity_complement_info);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_enter_user_name_0", R.layout.activity_enter_user_name);
      sKeys.put("layout/activity_experience_end_call_0", R.layout.activity_experience_end_call);
      // This key differs only by prefix from the "act_face_auth" key above. Both resolve on their
      // own.
      sKeys.put("layout/activity_face_auth_0", R.layout.activity_face_auth);
      sKeys.put("layout/activity_face_recognition_0", R.layout.activity_face_recognition);
      sKeys.put("layout/activity_gift_box_0", R.layout.activity_gift_box);
      sKeys.put("layout/activity_gift_income_0", R.layout.activity_gift_income);
      sKeys.put("layout/activity_greet_message_0", R.layout.activity_greet_message);
      sKeys.put("layout/activity_guard_list_0", R.layout.activity_guard_list);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_income_details_0", R.layout.activity_income_details);
      sKeys.put("layout/activity_input_youngster_0", R.layout.activity_input_youngster);
      sKeys.put("layout/activity_integral_grade_0", R.layout.activity_integral_grade);
      sKeys.put("layout/activity_join_in_union_0", R.layout.activity_join_in_union);
      sKeys.put("layout/activity_logout_0", R.layout.activity_logout);
      sKeys.put("layout/activity_lot_bar_gift_0", R.layout.activity_lot_bar_gift);
      // Every key is used only once in this block. A repeated put with the same key would
      // overwrite the earlier value, and the number of entries would then drop below 363.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_anchor_0", R.layout.activity_main_anchor);
      sKeys.put("layout/activity_main_cofy_0", R.layout.activity_main_cofy);
      // Digits inside a resource name belong to the key. They are copied straight through, with
      // "_0" added after them.
      sKeys.put("layout/activity_match_new2_0", R.layout.activity_match_new2);
      sKeys.put("layout/activity_match_video_call_0", R.layout.activity_match_video_call);
      sKeys.put("layout/activity_message_disturb_0", R.layout.activity_message_disturb);
      sKeys.put("layout/activity_music_room_manage_0", R.layout.activity_music_room_manage);
      sKeys.put("layout/activity_my_gold_beans_wallet_0", R.layout.activity_my_gold_beans_wallet);
      sKeys.put("layout/activity_my_room_0", R.layout.activity_my_room);
      sKeys.put("layout/activity_new_complement_info_0", R.layout.activity_new_complement_info);
      sKeys.put("layout/activity_new_forget_pass_word_0", R.layout.activity_new_forget_pass_word);
      sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
      sKeys.put("layout/activity_new_login_two_0", R.layout.activity_new_login_two);
      sKeys.put("layout/activity_new_mine_bag_0", R.layout.activity_new_mine_bag);
      sKeys.put("layout/activity_new_modify_data_0", R.layout.activity_new_modify_data);
      sKeys.put("layout/activity_new_other_person_page_0", R.layout.activity_new_other_person_page);
      sKeys.put("layout/activity_new_phone_code_0", R.layout.activity_new_phone_code);
      sKeys.put("layout/activity_new_register_0", R.layout.activity_new_register);
      sKeys.put("layout/activity_new_share_make_0", R.layout.activity_new_share_make);
      sKeys.put("layout/activity_new_user_register_0", R.layout.activity_new_user_register);
      sKeys.put("layout/activity_open_youngster_0", R.layout.activity_open_youngster);
      sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
      sKeys.put("layout/activity_phone_code_0", R.layout.activity_phone_code);
      sKeys.put("layout/activity_phone_password_0", R.layout.activity_phone_password);
      sKeys.put("layout/activity_picture_preview_0", R.layout.activity_picture_preview);
      sKeys.put("layout/activity_quality_video_0", R.layout.activity_quality_video);
      sKeys.put("layout/activity_quick_login_0", R.layout.activity_quick_login);
      sKeys.put("layout/activity_rank_list_0", R.layout.activity_rank_list);
      sKeys.put("layout/activity_rate_setting_0", R.layout.activity_rate_setting);
      sKeys.put("layout/activity_relation_0", R.layout.activity_relation);
      sKeys.put("layout/activity_relation_help_0", R.layout.activity_relation_help);
      sKeys.put("layout/activity_release_dynamics_0", R.layout.activity_release_dynamics);
      sKeys.put("layout/activity_relieve_blacklist_0", R.layout.activity_relieve_blacklist);
      sKeys.put("layout/activity_reward_video_0", R.layout.activity_reward_video);
      sKeys.put("layout/activity_room_info_edit_0", R.layout.activity_room_info_edit);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_see_person_album_0", R.layout.activity_see_person_album);
      // The key keeps the resource name exactly as spelled, since lookups compare the whole
      // string.
      sKeys.put("layout/activity_seed_vedio_0", R.layout.activity_seed_vedio);
      sKeys.put("layout/activity_select_birthday_0", R.layout.activity_select_birthday);
      sKeys.put("layout/activity_select_friend_0", R.layout.activity_select_friend);
      sKeys.put("layout/activity_select_identity_0", R.layout.activity_select_identity);
      sKeys.put("layout/activity_select_meet_friend_0", R.layout.activity_select_meet_friend);
      sKeys.put("layout/activity_select_sex_0", R.layout.activity_select_sex);
      sKeys.put("layout/activity_service_main_0", R.layout.activity_service_main);
      sKeys.put("layout/activity_service_wechat_0", R.layout.activity_service_wechat);
      sKeys.put("layout/activity_set_youngster_0", R.layout.activity_set_youngster);
      // The tripled letter is part of the resource name and must stay, or the lookup will miss.
      sKeys.put("layout/activity_settting_0", R.layout.activity_settting);
      sKeys.put("layout/activity_sound_vibrator_0", R.layout.activity_sound_vibrator);
      sKeys.put("layout/activity_submit_logout_0", R.layout.activity_submit_logout);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_upload_header_0", R.layout.activity_upload_header);
      sKeys.put("layout/activity_user_album_0", R.layout.activity_user_album);
      sKeys.put("layout/activity_user_dynamic_0", R.layout.activity_user_dynamic);
      sKeys.put("layout/activity_user_end_call_0", R.layout.activity_user_end_call);
      sKeys.put("layout/activity_user_grade_0", R.layout.activity_user_grade);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_short_video_0", R.layout.activity_user_short_video);
      sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
      sKeys.put("layout/activity_vip_week_0", R.layout.activity_vip_week);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_cash_0", R.layout.activity_withdraw_cash);
      sKeys.put("layout/activity_withdrawal_conditions_0", R.layout.activity_withdrawal_conditions);
      sKeys.put("layout/activity_youngster_0", R.layout.activity_youngster);
      // Keys are not limited to screens. Names used for headers, titles, items and views are
      // looked up the same way, by their "layout/<name>_0" tag.
      sKeys.put("layout/chat_room_head_0", R.layout.chat_room_head);
      sKeys.put("layout/chat_room_key_layout_0", R.layout.chat_room_key_layout);
      sKeys.put("layout/common_auth_title_0", R.layout.common_auth_title);
      sKeys.put("layout/common_head_add_friend_0", R.layout.common_head_add_friend);
      sKeys.put("layout/common_head_white_bg_0", R.layout.common_head_white_bg);
      sKeys.put("layout/cool_title_0", R.layout.cool_title);
      // From this point the dialog layouts follow. Their order has no effect on lookups; it only
      // keeps new keys easy to place alphabetically.
      sKeys.put("layout/dialog_activity_rules_0", R.layout.dialog_activity_rules);
      sKeys.put("layout/dialog_ad_draw_0", R.layout.dialog_ad_draw);
      sKeys.put("layout/dialog_add_service_0", R.layout.dialog_add_service);
      sKeys.put("layout/dialog_album_photo_0", R.layout.dialog_album_photo);
      sKeys.put("layout/dialog_anchor_demand_gift_0", R.layout.dialog_anchor_demand_gift);
      sKeys.put("layout/dialog_anchor_evaluation_0", R.layout.dialog_anchor_evaluation);
      sKeys.put("layout/dialog_anchor_like_0", R.layout.dialog_anchor_like);
      sKeys.put("layout/dialog_anchor_quit_app_0", R.layout.dialog_anchor_quit_app);
      sKeys.put("layout/dialog_anchor_realperson_auth_0", R.layout.dialog_anchor_realperson_auth);
      sKeys.put("layout/dialog_anchor_register_first_0", R.layout.dialog_anchor_register_first);
      sKeys.put("layout/dialog_anchor_select_label_0", R.layout.dialog_anchor_select_label);
      sKeys.put("layout/dialog_apply_anchor_0", R.layout.dialog_apply_anchor);
      sKeys.put("layout/dialog_apply_live_0", R.layout.dialog_apply_live);
      sKeys.put("layout/dialog_automatic_say_hello_0", R.layout.dialog_automatic_say_hello);
      sKeys.put("layout/dialog_bag_0", R.layout.dialog_bag);
      sKeys.put("layout/dialog_bag_tip_0", R.layout.dialog_bag_tip);
      sKeys.put("layout/dialog_balance_lack_0", R.layout.dialog_balance_lack);
      sKeys.put("layout/dialog_big_turntable_0", R.layout.dialog_big_turntable);
      // The key must match the resource name exactly as it is spelled.
      sKeys.put("layout/dialog_buttom_single_0", R.layout.dialog_buttom_single);
      sKeys.put("layout/dialog_buy_hammer_0", R.layout.dialog_buy_hammer);
      sKeys.put("layout/dialog_call_quality_anchor_0", R.layout.dialog_call_quality_anchor);
      sKeys.put("layout/dialog_change_gold_beans_0", R.layout.dialog_change_gold_beans);
      sKeys.put("layout/dialog_chat_room_gift_0", R.layout.dialog_chat_room_gift);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_common_bottom_0", R.layout.dialog_common_bottom);
      sKeys.put("layout/dialog_compile_notice_0", R.layout.dialog_compile_notice);
      sKeys.put("layout/dialog_conversation_match_0", R.layout.dialog_conversation_match);
      sKeys.put("layout/dialog_current_jack_pot_0", R.layout.dialog_current_jack_pot);
      sKeys.put("layout/dialog_customer_service_0", R.layout.dialog_customer_service);
      sKeys.put("layout/dialog_delete_message_0", R.layout.dialog_delete_message);
      sKeys.put("layout/dialog_demand_gift_0", R.layout.dialog_demand_gift);
      sKeys.put("layout/dialog_draw_0", R.layout.dialog_draw);
      sKeys.put("layout/dialog_even_wheat_0", R.layout.dialog_even_wheat);
      sKeys.put("layout/dialog_first_pay_success_0", R.layout.dialog_first_pay_success);
      sKeys.put("layout/dialog_fragment_message_0", R.layout.dialog_fragment_message);
      sKeys.put("layout/dialog_free_call_recharge_0", R.layout.dialog_free_call_recharge);
      sKeys.put("layout/dialog_free_video_call_0", R.layout.dialog_free_video_call);
      sKeys.put("layout/dialog_grab_special_card_0", R.layout.dialog_grab_special_card);
      sKeys.put("layout/dialog_grouping_0", R.layout.dialog_grouping);
      sKeys.put("layout/dialog_guard_0", R.layout.dialog_guard);
      sKeys.put("layout/dialog_imlock_remind_0", R.layout.dialog_imlock_remind);
      sKeys.put("layout/dialog_input_wechat_0", R.layout.dialog_input_wechat);
      sKeys.put("layout/dialog_intimacy_less_0", R.layout.dialog_intimacy_less);
      sKeys.put("layout/dialog_join_member_success_0", R.layout.dialog_join_member_success);
      sKeys.put("layout/dialog_live_close_0", R.layout.dialog_live_close);
      sKeys.put("layout/dialog_live_home_owner_0", R.layout.dialog_live_home_owner);
      sKeys.put("layout/dialog_live_list_0", R.layout.dialog_live_list);
      sKeys.put("layout/dialog_live_person_0", R.layout.dialog_live_person);
      sKeys.put("layout/dialog_live_share_0", R.layout.dialog_live_share);
      // This key is used as written; any change to the spelling has to be made in the layout
      // resource name as well.
      sKeys.put("layout/dialog_login_in_hiti_0", R.layout.dialog_login_in_hiti);
      sKeys.put("layout/dialog_look_other_wechat_0", R.layout.dialog_look_other_wechat);
      sKeys.put("layout/dialog_lottery_success_0", R.layout.dialog_lottery_success);
      sKeys.put("layout/dialog_match_recharge_0", R.layout.dialog_match_recharge);
      sKeys.put("layout/dialog_matching_dialog_0", R.layout.dialog_matching_dialog);
      sKeys.put("layout/dialog_message_card_0", R.layout.dialog_message_card);
      sKeys.put("layout/dialog_message_operating_0", R.layout.dialog_message_operating);
      sKeys.put("layout/dialog_new_anchor_0", R.layout.dialog_new_anchor);
      sKeys.put("layout/dialog_new_gift_bag_0", R.layout.dialog_new_gift_bag);
      sKeys.put("layout/dialog_new_revision_signin_0", R.layout.dialog_new_revision_signin);
      sKeys.put("layout/dialog_new_sign_in_0", R.layout.dialog_new_sign_in);
      sKeys.put("layout/dialog_new_user_pay_0", R.layout.dialog_new_user_pay);
      sKeys.put("layout/dialog_no_money_0", R.layout.dialog_no_money);
      sKeys.put("layout/dialog_no_pay_grab_special_card_0", R.layout.dialog_no_pay_grab_special_card);
      sKeys.put("layout/dialog_nopay_room_0", R.layout.dialog_nopay_room);
      sKeys.put("layout/dialog_notification_permission_0", R.layout.dialog_notification_permission);
      sKeys.put("layout/dialog_notification_system_0", R.layout.dialog_notification_system);
      sKeys.put("layout/dialog_one_greet_0", R.layout.dialog_one_greet);
      sKeys.put("layout/dialog_one_greet_cofy_0", R.layout.dialog_one_greet_cofy);
      sKeys.put("layout/dialog_one_key_like_0", R.layout.dialog_one_key_like);
      sKeys.put("layout/dialog_open_box_0", R.layout.dialog_open_box);
      sKeys.put("layout/dialog_open_room_setting_0", R.layout.dialog_open_room_setting);
      sKeys.put("layout/dialog_other_call_0", R.layout.dialog_other_call);
      // Digits and letters inside the name are copied unchanged, followed by "_0".
      sKeys.put("layout/dialog_p2p_input_message_0", R.layout.dialog_p2p_input_message);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_pay_top_limit_0", R.layout.dialog_pay_top_limit);
      sKeys.put("layout/dialog_pay_vip_0", R.layout.dialog_pay_vip);
      sKeys.put("layout/dialog_photo_tips_0", R.layout.dialog_photo_tips);
      sKeys.put("layout/dialog_protocol_0", R.layout.dialog_protocol);
      sKeys.put("layout/dialog_push_message_0", R.layout.dialog_push_message);
      sKeys.put("layout/dialog_recharge_member_0", R.layout.dialog_recharge_member);
      sKeys.put("layout/dialog_recharge_pay_0", R.layout.dialog_recharge_pay);
      sKeys.put("layout/dialog_record_winning_0", R.layout.dialog_record_winning);
      // The spelling follows the resource name, because lookups compare the whole string.
      sKeys.put("layout/dialog_regiest_sex_auth_0", R.layout.dialog_regiest_sex_auth);
      sKeys.put("layout/dialog_relation_video_call_0", R.layout.dialog_relation_video_call);
      sKeys.put("layout/dialog_remind_0", R.layout.dialog_remind);
      sKeys.put("layout/dialog_reply_message_0", R.layout.dialog_reply_message);
      sKeys.put("layout/dialog_request_wechat_0", R.layout.dialog_request_wechat);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/dialog_reward_boy_0", R.layout.dialog_reward_boy);
      sKeys.put("layout/dialog_room_password_0", R.layout.dialog_room_password);
      sKeys.put("layout/dialog_room_switch_0", R.layout.dialog_room_switch);
      sKeys.put("layout/dialog_search_user_0", R.layout.dialog_search_user);
      sKeys.put("layout/dialog_see_notice_0", R.layout.dialog_see_notice);
      sKeys.put("layout/dialog_select_agree_wechat_0", R.layout.dialog_select_agree_wechat);
      sKeys.put("layout/dialog_select_mai_0", R.layout.dialog_select_mai);
      sKeys.put("layout/dialog_select_old_0", R.layout.dialog_select_old);
      sKeys.put("layout/dialog_select_one_key_like_message_0", R.layout.dialog_select_one_key_like_message);
      sKeys.put("layout/dialog_select_report_0", R.layout.dialog_select_report);
      sKeys.put("layout/dialog_select_topic_0", R.layout.dialog_select_topic);
      sKeys.put("layout/dialog_send_emjo_0", R.layout.dialog_send_emjo);
      sKeys.put("layout/dialog_send_gift_0", R.layout.dialog_send_gift);
      sKeys.put("layout/dialog_setting_content_0", R.layout.dialog_setting_content);
      sKeys.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_sign_in_complete_0", R.layout.dialog_sign_in_complete);
      sKeys.put("layout/dialog_single_button_0", R.layout.dialog_single_button);
      sKeys.put("layout/dialog_single_prompt_0", R.layout.dialog_single_prompt);
      sKeys.put("layout/dialog_single_system_0", R.layout.dialog_single_system);
      sKeys.put("layout/dialog_smash_gold_egg_0", R.layout.dialog_smash_gold_egg);
      sKeys.put("layout/dialog_splash_0", R.layout.dialog_splash);
      sKeys.put("layout/dialog_system_tip_0", R.layout.dialog_system_tip);
      sKeys.put("layout/dialog_task_notice_0", R.layout.dialog_task_notice);
      sKeys.put("layout/dialog_time_countdown_0", R.layout.dialog_time_countdown);
      sKeys.put("layout/dialog_unlock_0", R.layout.dialog_unlock);
      // This key must stay identical to the resource name, or the lookup will miss.
      sKeys.put("layout/dialog_updata_0", R.layout.dialog_updata);
      sKeys.put("layout/dialog_update_header_0", R.layout.dialog_update_header);
      sKeys.put("layout/dialog_upload_personal_information_0", R.layout.dialog_upload_personal_information);
      sKeys.put("layout/dialog_use_grab_special_card_0", R.layout.dialog_use_grab_special_card);
      sKeys.put("layout/dialog_user_bag_all_card_0", R.layout.dialog_user_bag_all_card);
      sKeys.put("layout/dialog_user_quit_app_0", R.layout.dialog_user_quit_app);
      sKeys.put("layout/dialog_user_show_0", R.layout.dialog_user_show);
      sKeys.put("layout/dialog_user_sign_in_success_0", R.layout.dialog_user_sign_in_success);
      sKeys.put("layout/dialog_video_comment_0", R.layout.dialog_video_comment);
      // Every part of the name here is copied exactly as it appears in the resource.
      sKeys.put("layout/dialog_video_wain_close_cemera_0", R.layout.dialog_video_wain_close_cemera);
      sKeys.put("layout/dialog_vip_free_chat_0", R.layout.dialog_vip_free_chat);
      sKeys.put("layout/dialog_vip_hint_0", R.layout.dialog_vip_hint);
      sKeys.put("layout/dialog_wechat_login_0", R.layout.dialog_wechat_login);
      sKeys.put("layout/dialog_win_prize_0", R.layout.dialog_win_prize);
      sKeys.put("layout/dialog_yellow_system_dialog_0", R.layout.dialog_yellow_system_dialog);
      sKeys.put("layout/dialog_youngster_0", R.layout.dialog_youngster);
      // The fragment layouts begin here. As with the others, the only rule is that the key and the
      // resource name agree.
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_all_message_0", R.layout.fragment_all_message);
      sKeys.put("layout/fragment_attention_0", R.layout.fragment_attention);
      sKeys.put("layout/fragment_chat_room_0", R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_common_0", R.layout.fragment_common);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_date_bar_0", R.layout.fragment_date_bar);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_video_0", R.layout.fragment_dynamic_video);
      sKeys.put("layout/fragment_dynamics_0", R.layout.fragment_dynamics);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_enter_user_name_0", R.layout.fragment_enter_user_name);
      sKeys.put("layout/fragment_exchange_message_0", R.layout.fragment_exchange_message);
      sKeys.put("layout/fragment_fate_0", R.layout.fragment_fate);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_friend_anchor_0", R.layout.fragment_friend_anchor);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_gift_class_0", R.layout.fragment_gift_class);
      sKeys.put("layout/fragment_greet_message_0", R.layout.fragment_greet_message);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_invite_detail_0", R.layout.fragment_invite_detail);
      sKeys.put("layout/fragment_jimu_0", R.layout.fragment_jimu);
      sKeys.put("layout/fragment_ktv_list_0", R.layout.fragment_ktv_list);
      sKeys.put("layout/fragment_live_message_0", R.layout.fragment_live_message);
      sKeys.put("layout/fragment_live_rank_0", R.layout.fragment_live_rank);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_anchor_0", R.layout.fragment_mine_anchor);
      sKeys.put("layout/fragment_month_meal_0", R.layout.fragment_month_meal);
      sKeys.put("layout/fragment_music_library_0", R.layout.fragment_music_library);
      sKeys.put("layout/fragment_music_list_0", R.layout.fragment_music_list);
      sKeys.put("layout/fragment_my_bag_0", R.layout.fragment_my_bag);
      sKeys.put("layout/fragment_my_coin_0", R.layout.fragment_my_coin);
      sKeys.put("layout/fragment_my_gold_beans_0", R.layout.fragment_my_gold_beans);
      sKeys.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      sKeys.put("layout/fragment_new_filter_0", R.layout.fragment_new_filter);
      sKeys.put("layout/fragment_new_recommend_0", R.layout.fragment_new_recommend);
      // Short or unusual names are used exactly as they stand, with the same "layout/" prefix and
      // "_0" suffix.
      sKeys.put("layout/fragment_nuser_0", R.layout.fragment_nuser);
      sKeys.put("layout/fragment_quality_video_0", R.layout.fragment_quality_video);
      sKeys.put("layout/fragment_ran_list_0", R.layout.fragment_ran_list);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_same_city_0", R.layout.fragment_same_city);
      sKeys.put("layout/fragment_say_hello_text_0", R.layout.fragment_say_hello_text);
      sKeys.put("layout/fragment_say_hello_video_0", R.layout.fragment_say_hello_video);
      sKeys.put("layout/fragment_say_hello_voice_0", R.layout.fragment_say_hello_voice);
      sKeys.put("layout/fragment_search_filter_0", R.layout.fragment_search_filter);
      sKeys.put("layout/fragment_select_birthday_0", R.layout.fragment_select_birthday);
      sKeys.put("layout/fragment_select_topic_0", R.layout.fragment_select_topic);
      sKeys.put("layout/fragment_send_gift_0", R.layout.fragment_send_gift);
      sKeys.put("layout/fragment_share_income_details_0", R.layout.fragment_share_income_details);
      sKeys.put("layout/fragment_share_income_rank_0", R.layout.fragment_share_income_rank);
      sKeys.put("layout/fragment_share_record_0", R.layout.fragment_share_record);
      sKeys.put("layout/fragment_square_0", R.layout.fragment_square);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_today_all_0", R.layout.fragment_today_all);
      sKeys.put("layout/fragment_upload_header_0", R.layout.fragment_upload_header);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_video_chat_0", R.layout.fragment_video_chat);
      sKeys.put("layout/fragment_wait_order_0", R.layout.fragment_wait_order);
      sKeys.put("layout/fragment_waterfall_0", R.layout.fragment_waterfall);
      sKeys.put("layout/fragment_withdraw_detail_0", R.layout.fragment_withdraw_detail);
      // The key follows the resource's own spelling, not the "include" form used on the next line.
      sKeys.put("layout/includ_register_info_0", R.layout.includ_register_info);
      sKeys.put("layout/include_share_image_0", R.layout.include_share_image);
      // "168" is part of the resource name. It is copied into the key as text and has no meaning
      // in the lookup.
      sKeys.put("layout/item_ad_168_0", R.layout.item_ad_168);
      sKeys.put("layout/item_cms_0", R.layout.item_cms);
      sKeys.put("layout/item_dynamic_0", R.layout.item_dynamic);
      sKeys.put("layout/item_mine_content_0", R.layout.item_mine_content);
      sKeys.put("layout/item_movie_view_0", R.layout.item_movie_view);
      sKeys.put("layout/item_same_optimization_0", R.layout.item_same_optimization);
      sKeys.put("layout/layout_new_other_head_view_0", R.layout.layout_new_other_head_view);
      sKeys.put("layout/layout_recyclerview_0", R.layout.layout_recyclerview);
      sKeys.put("layout/other_head_view_0", R.layout.other_head_view);
      // Small layouts such as room parts are bound and looked up by their tag in the same way as
      // full screens.
      sKeys.put("layout/room_bg_0", R.layout.room_bg);
      sKeys.put("layout/room_bottom_0", R.layout.room_bottom);
      sKeys.put("layout/room_wheat_place_0", R.layout.room_wheat_place);
      sKeys.put("layout/view_friend_head_0", R.layout.view_friend_head);
      sKeys.put("layout/view_invite_anchor_0", R.layout.view_invite_anchor);
      sKeys.put("layout/view_ktv_play_0", R.layout.view_ktv_play);
      sKeys.put("layout/view_list_0", R.layout.view_list);
      sKeys.put("layout/view_other_head_0", R.layout.view_other_head);
      // This is the 363rd and last entry, which matches the capacity set above. When a layout is
      // added or removed, that capacity should be updated to the new count so the map is still
      // sized without a rehash.
      sKeys.put("layout/view_select_label_0", R.layout.view_select_label);
    }
  }
}
