package cn.telrelix.app.v2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.DialogLookOtherWechatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLotterySuccessBindingImpl;
import cn.telrelix.app.v2.databinding.DialogMatchRechargeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogMatchingDialogBindingImpl;
import cn.telrelix.app.v2.databinding.DialogMessageCardBindingImpl;
import cn.telrelix.app.v2.databinding.DialogMessageOperatingBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewGiftBagBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewRevisionSigninBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewSignInBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNewUserPayBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNoMoneyBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNoPayGrabSpecialCardBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNopayRoomBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNotificationPermissionBindingImpl;
import cn.telrelix.app.v2.databinding.DialogNotificationSystemBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOneGreetBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOneGreetCofyBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOneKeyLikeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOpenBoxBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOpenRoomSettingBindingImpl;
import cn.telrelix.app.v2.databinding.DialogOtherCallBindingImpl;
import cn.telrelix.app.v2.databinding.DialogP2pInputMessageBindingImpl;
import cn.telrelix.app.v2.databinding.DialogPayBindingImpl;
import cn.telrelix.app.v2.databinding.DialogPayTopLimitBindingImpl;
import cn.telrelix.app.v2.databinding.DialogPayVipBindingImpl;
import cn.telrelix.app.v2.databinding.DialogPhotoTipsBindingImpl;
import cn.telrelix.app.v2.databinding.DialogProtocolBindingImpl;
import cn.telrelix.app.v2.databinding.DialogPushMessageBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRechargeMemberBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRechargePayBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRecordWinningBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRegiestSexAuthBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRelationVideoCallBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRemindBindingImpl;
import cn.telrelix.app.v2.databinding.DialogReplyMessageBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRequestWechatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRewardBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRewardBoyBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRoomPasswordBindingImpl;
import cn.telrelix.app.v2.databinding.DialogRoomSwitchBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSearchUserBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSeeNoticeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectAgreeWechatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectMaiBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectOldBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectOneKeyLikeMessageBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectReportBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSelectTopicBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSendEmjoBindingImpl;

/**
 * Maps generated layout ids to their binding classes for the dialog layouts handled in this file.
 * Each layout id is paired with exactly one layout file name and one binding class, so adding,
 * renaming or removing a dialog layout means changing the id, the expected tag string and the
 * binding class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250 after checking the view's tag
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 201 through 250 are handled here. Any other id falls out of the switch and yields
    // null rather than an exception, so callers must treat null as "not one of these layouts", not
    // as a failed inflation.
    switch (layoutId) {
            case 201: {
                // The tag is compared with equals on the string literal, so a null tag is treated
                // as a mismatch and reaches the throw below rather than causing a
                // NullPointerException. The "_0" suffix is part of the expected tag, so a root
                // view tagged under any other suffix is rejected.
                if ("layout/dialog_look_other_wechat_0".equals(tag)) {
                    return new DialogLookOtherWechatBindingImpl(component, view);
                }
                // A known id paired with the wrong tag is treated as an error, never as a miss.
                // This keeps a view inflated from a different layout from being wrapped in a
                // binding class that expects another view hierarchy. The received tag is included
                // in the message so the mismatched layout can be identified.
                throw new IllegalArgumentException("The tag for dialog_look_other_wechat is invalid. Received: " + tag);
            }
            // Every case below follows the same rule: construct the binding only when the view's
            // tag names the matching layout, and otherwise throw IllegalArgumentException naming
            // that layout.
            case 202: {
                if ("layout/dialog_lottery_success_0".equals(tag)) {
                    return new DialogLotterySuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lottery_success is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/dialog_match_recharge_0".equals(tag)) {
                    return new DialogMatchRechargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_match_recharge is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/dialog_matching_dialog_0".equals(tag)) {
                    return new DialogMatchingDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_matching_dialog is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/dialog_message_card_0".equals(tag)) {
                    return new DialogMessageCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_message_card is invalid. Received: " + tag);
            }
            case 206: {
                if ("layout/dialog_message_operating_0".equals(tag)) {
                    return new DialogMessageOperatingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_message_operating is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/dialog_new_anchor_0".equals(tag)) {
                    return new DialogNewAnchorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_anchor is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/dialog_new_gift_bag_0".equals(tag)) {
                    return new DialogNewGiftBagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_gift_bag is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/dialog_new_revision_signin_0".equals(tag)) {
                    return new DialogNewRevisionSigninBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_revision_signin is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/dialog_new_sign_in_0".equals(tag)) {
                    return new DialogNewSignInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_sign_in is invalid. Received: " + tag);
            }
            case 211: {
                if ("layout/dialog_new_user_pay_0".equals(tag)) {
                    return new DialogNewUserPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_user_pay is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/dialog_no_money_0".equals(tag)) {
                    return new DialogNoMoneyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_no_money is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/dialog_no_pay_grab_special_card_0".equals(tag)) {
                    return new DialogNoPayGrabSpecialCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_no_pay_grab_special_card is invalid. Received: " + tag);
            }
            case 214: {
                if ("layout/dialog_nopay_room_0".equals(tag)) {
                    return new DialogNopayRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_nopay_room is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/dialog_notification_permission_0".equals(tag)) {
                    return new DialogNotificationPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notification_permission is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/dialog_notification_system_0".equals(tag)) {
                    return new DialogNotificationSystemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notification_system is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/dialog_one_greet_0".equals(tag)) {
                    return new DialogOneGreetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_one_greet is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/dialog_one_greet_cofy_0".equals(tag)) {
                    return new DialogOneGreetCofyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_one_greet_cofy is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/dialog_one_key_like_0".equals(tag)) {
                    return new DialogOneKeyLikeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_one_key_like is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/dialog_open_box_0".equals(tag)) {
                    return new DialogOpenBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_open_box is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/dialog_open_room_setting_0".equals(tag)) {
                    return new DialogOpenRoomSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_open_room_setting is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/dialog_other_call_0".equals(tag)) {
                    return new DialogOtherCallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_other_call is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/dialog_p2p_input_message_0".equals(tag)) {
                    return new DialogP2pInputMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_p2p_input_message is invalid. Received: " + tag);
            }
            case 224: {
                if ("layout/dialog_pay_0".equals(tag)) {
                    return new DialogPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/dialog_pay_top_limit_0".equals(tag)) {
                    return new DialogPayTopLimitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay_top_limit is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/dialog_pay_vip_0".equals(tag)) {
                    return new DialogPayVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay_vip is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/dialog_photo_tips_0".equals(tag)) {
                    return new DialogPhotoTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_photo_tips is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/dialog_protocol_0".equals(tag)) {
                    return new DialogProtocolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
            }
            // The tag and class name keep "regiest" as spelled. Renaming the layout file requires
            // updating both the tag literal and the error text to match.
            case 229: {
                if ("layout/dialog_push_message_0".equals(tag)) {
                    return new DialogPushMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_push_message is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/dialog_recharge_member_0".equals(tag)) {
                    return new DialogRechargeMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recharge_member is invalid. Received: " + tag);
            }
            // The tag "dialog_select_mai" must stay in step with the DialogSelectMaiBindingImpl
            // class name. A mismatch turns every use of this dialog into an
            // IllegalArgumentException.
            case 231: {
                if ("layout/dialog_recharge_pay_0".equals(tag)) {
                    return new DialogRechargePayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_recharge_pay is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/dialog_record_winning_0".equals(tag)) {
                    return new DialogRecordWinningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_record_winning is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/dialog_regiest_sex_auth_0".equals(tag)) {
                    return new DialogRegiestSexAuthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_regiest_sex_auth is invalid. Received: " + tag);
            }
            case 234: {
                if ("layout/dialog_relation_video_call_0".equals(tag)) {
                    return new DialogRelationVideoCallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_relation_video_call is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/dialog_remind_0".equals(tag)) {
                    return new DialogRemindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_remind is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/dialog_reply_message_0".equals(tag)) {
                    return new DialogReplyMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reply_message is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/dialog_request_wechat_0".equals(tag)) {
                    return new DialogRequestWechatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_request_wechat is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/dialog_reward_0".equals(tag)) {
                    return new DialogRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/dialog_reward_boy_0".equals(tag)) {
                    return new DialogRewardBoyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward_boy is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/dialog_room_password_0".equals(tag)) {
                    return new DialogRoomPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_password is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/dialog_room_switch_0".equals(tag)) {
                    return new DialogRoomSwitchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_switch is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/dialog_search_user_0".equals(tag)) {
                    return new DialogSearchUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_search_user is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/dialog_see_notice_0".equals(tag)) {
                    return new DialogSeeNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_see_notice is invalid. Received: " + tag);
            }
            case 244: {
                if ("layout/dialog_select_agree_wechat_0".equals(tag)) {
                    return new DialogSelectAgreeWechatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_agree_wechat is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/dialog_select_mai_0".equals(tag)) {
                    return new DialogSelectMaiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_mai is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/dialog_select_old_0".equals(tag)) {
                    return new DialogSelectOldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_old is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/dialog_select_one_key_like_message_0".equals(tag)) {
                    return new DialogSelectOneKeyLikeMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_one_key_like_message is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/dialog_select_report_0".equals(tag)) {
                    return new DialogSelectReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_report is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/dialog_select_topic_0".equals(tag)) {
                    return new DialogSelectTopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_topic is invalid. Received: " + tag);
            }
            // This is the last id in the range handled here. A new dialog layout placed after this
            // one needs a new case with its own id, tag and binding class, or lookups for it will
            // return null.
            case 250: {
                if ("layout/dialog_send_emjo_0".equals(tag)) {
                    return new DialogSendEmjoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_send_emjo is invalid. Received: " + tag);
            }
    }
    // This point is reached only for ids outside 201 to 250, because every case inside the switch
    // either returns a binding or throws.
    return null;
  }

}
