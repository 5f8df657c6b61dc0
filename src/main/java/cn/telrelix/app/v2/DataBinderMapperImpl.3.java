package cn.telrelix.app.v2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.databinding.ActAnchorAuthBindingImpl;
import cn.telrelix.app.v2.databinding.ActAnchorBagBindingImpl;
import cn.telrelix.app.v2.databinding.ActAnchorStatisticsBindingImpl;
import cn.telrelix.app.v2.databinding.ActAuthBindingImpl;
import cn.telrelix.app.v2.databinding.ActBagBindingImpl;
import cn.telrelix.app.v2.databinding.ActChatBindingImpl;
import cn.telrelix.app.v2.databinding.ActComplaintAdviceBindingImpl;
import cn.telrelix.app.v2.databinding.ActComplaintConversationBindingImpl;
import cn.telrelix.app.v2.databinding.ActComplieInfoBindingImpl;
import cn.telrelix.app.v2.databinding.ActDiamondRechargeBindingImpl;
import cn.telrelix.app.v2.databinding.ActDynamicDetailBindingImpl;
import cn.telrelix.app.v2.databinding.ActEditWelcomeBindingImpl;
import cn.telrelix.app.v2.databinding.ActEndCallBindingImpl;
import cn.telrelix.app.v2.databinding.ActEverydayTimeBindingImpl;
import cn.telrelix.app.v2.databinding.ActFaceAuthBindingImpl;
import cn.telrelix.app.v2.databinding.ActFeedbackBindingImpl;
import cn.telrelix.app.v2.databinding.ActFiltrateSearchBindingImpl;
import cn.telrelix.app.v2.databinding.ActFollowedMeListBindingImpl;
import cn.telrelix.app.v2.databinding.ActGetTelephoneBindingImpl;
import cn.telrelix.app.v2.databinding.ActIncomeBreakdownBindingImpl;
import cn.telrelix.app.v2.databinding.ActIncomeIntegralBindingImpl;
import cn.telrelix.app.v2.databinding.ActInviteAwardBindingImpl;
import cn.telrelix.app.v2.databinding.ActInviteDetailBindingImpl;
import cn.telrelix.app.v2.databinding.ActJobSelectBindingImpl;
import cn.telrelix.app.v2.databinding.ActLiveDetailsBindingImpl;
import cn.telrelix.app.v2.databinding.ActMusicListBindingImpl;
import cn.telrelix.app.v2.databinding.ActMyAnchorWalletBindingImpl;
import cn.telrelix.app.v2.databinding.ActMyComplainBindingImpl;
import cn.telrelix.app.v2.databinding.ActMyWalletBindingImpl;
import cn.telrelix.app.v2.databinding.ActOtherPersonBindingImpl;
import cn.telrelix.app.v2.databinding.ActRecordBindingImpl;
import cn.telrelix.app.v2.databinding.ActRetrunExplainBindingImpl;
import cn.telrelix.app.v2.databinding.ActRoomManageBindingImpl;
import cn.telrelix.app.v2.databinding.ActSearchResultBindingImpl;
import cn.telrelix.app.v2.databinding.ActSelectLabelBindingImpl;
import cn.telrelix.app.v2.databinding.ActSettingBindingImpl;
import cn.telrelix.app.v2.databinding.ActShareMakeBindingImpl;
import cn.telrelix.app.v2.databinding.ActSystemMessageBindingImpl;
import cn.telrelix.app.v2.databinding.ActTransferBindingImpl;
import cn.telrelix.app.v2.databinding.ActVideoCallBindingImpl;
import cn.telrelix.app.v2.databinding.ActVipBindingImpl;
import cn.telrelix.app.v2.databinding.ActVipFiveBindingImpl;
import cn.telrelix.app.v2.databinding.ActVipReBindingImpl;
import cn.telrelix.app.v2.databinding.ActVipRecofyBindingImpl;
import cn.telrelix.app.v2.databinding.ActVipThreeBindingImpl;
import cn.telrelix.app.v2.databinding.ActWithDetailBindingImpl;
import cn.telrelix.app.v2.databinding.ActWithDrawBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAboutBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAddFriendBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAlipayWithDrawBindingImpl;

/**
 * Maps integer layout ids to binding classes for the act_* and activity_* layouts imported above.
 * Each id stands for one layout, and the cases keep the layout names in alphabetical order
 * (act_anchor_auth is 1, activity_alipay_with_draw is 50). Adding a layout inside that order
 * therefore shifts every later number, so the ids used by callers and these cases must change
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 1 to 50; the tag must match the expected layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Only ids 1 through 50 have a case here. Any other id, including 0 or a negative value, skips
    // every case and reaches the null return at the bottom without checking the tag.
    switch(layoutId) {
      // Every case follows the same two-step rule. If the tag names the expected layout, a new
      // binding is built on the given view. Otherwise an IllegalArgumentException is thrown. A
      // known id with a wrong tag is never passed to the next case and never returns null.
      case  1: {
        // The literal sits on the left of equals, so a null tag makes the test false instead of
        // throwing a NullPointerException. A missing tag then ends in the IllegalArgumentException
        // below, with "null" in the message. Example: id 1 with tag "layout/act_anchor_auth_0"
        // builds the binding, while id 1 with tag null or "layout/act_bag_0" throws.
        if ("layout/act_anchor_auth_0".equals(tag)) {
          return new ActAnchorAuthBindingImpl(bindingComponent, view);
        }
        // The message includes the tag that was actually received. A tag that belongs to another
        // layout shows up here as a mismatch between the id and the view, which is easier to trace
        // than a wrong binding type.
        throw new IllegalArgumentException("The tag for act_anchor_auth is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/act_anchor_bag_0".equals(tag)) {
          return new ActAnchorBagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_anchor_bag is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/act_anchor_statistics_0".equals(tag)) {
          return new ActAnchorStatisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_anchor_statistics is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/act_auth_0".equals(tag)) {
          return new ActAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_auth is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/act_bag_0".equals(tag)) {
          return new ActBagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_bag is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/act_chat_0".equals(tag)) {
          return new ActChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_chat is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/act_complaint_advice_0".equals(tag)) {
          return new ActComplaintAdviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_complaint_advice is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/act_complaint_conversation_0".equals(tag)) {
          return new ActComplaintConversationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_complaint_conversation is invalid. Received: " + tag);
      }
      // The tag string, the binding class and the message all keep the layout name exactly as
      // written. Renaming any one of them without the others makes this case throw for every view
      // it is asked to bind.
      case  9: {
        if ("layout/act_complie_info_0".equals(tag)) {
          return new ActComplieInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_complie_info is invalid. Received: " + tag);
      }
      // From here the case numbers have two digits, but the tags keep the same shape: the
      // "layout/" prefix, the layout name, then "_0".
      case  10: {
        if ("layout/act_diamond_recharge_0".equals(tag)) {
          return new ActDiamondRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_diamond_recharge is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/act_dynamic_detail_0".equals(tag)) {
          return new ActDynamicDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_dynamic_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/act_edit_welcome_0".equals(tag)) {
          return new ActEditWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_welcome is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/act_end_call_0".equals(tag)) {
          return new ActEndCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_end_call is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/act_everyday_time_0".equals(tag)) {
          return new ActEverydayTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_everyday_time is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/act_face_auth_0".equals(tag)) {
          return new ActFaceAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_face_auth is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/act_feedback_0".equals(tag)) {
          return new ActFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/act_filtrate_search_0".equals(tag)) {
          return new ActFiltrateSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_filtrate_search is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/act_followed_me_list_0".equals(tag)) {
          return new ActFollowedMeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_followed_me_list is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/act_get_telephone_0".equals(tag)) {
          return new ActGetTelephoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_get_telephone is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/act_income_breakdown_0".equals(tag)) {
          return new ActIncomeBreakdownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_income_breakdown is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/act_income_integral_0".equals(tag)) {
          return new ActIncomeIntegralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_income_integral is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/act_invite_award_0".equals(tag)) {
          return new ActInviteAwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_invite_award is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/act_invite_detail_0".equals(tag)) {
          return new ActInviteDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_invite_detail is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/act_job_select_0".equals(tag)) {
          return new ActJobSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_job_select is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/act_live_details_0".equals(tag)) {
          return new ActLiveDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_live_details is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/act_music_list_0".equals(tag)) {
          return new ActMusicListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_music_list is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/act_my_anchor_wallet_0".equals(tag)) {
          return new ActMyAnchorWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_my_anchor_wallet is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/act_my_complain_0".equals(tag)) {
          return new ActMyComplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_my_complain is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/act_my_wallet_0".equals(tag)) {
          return new ActMyWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_my_wallet is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/act_other_person_0".equals(tag)) {
          return new ActOtherPersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_other_person is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/act_record_0".equals(tag)) {
          return new ActRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_record is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/act_retrun_explain_0".equals(tag)) {
          return new ActRetrunExplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_retrun_explain is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/act_room_manage_0".equals(tag)) {
          return new ActRoomManageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_room_manage is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/act_search_result_0".equals(tag)) {
          return new ActSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_search_result is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/act_select_label_0".equals(tag)) {
          return new ActSelectLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_select_label is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/act_setting_0".equals(tag)) {
          return new ActSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/act_share_make_0".equals(tag)) {
          return new ActShareMakeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_share_make is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/act_system_message_0".equals(tag)) {
          return new ActSystemMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_system_message is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/act_transfer_0".equals(tag)) {
          return new ActTransferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_transfer is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/act_video_call_0".equals(tag)) {
          return new ActVideoCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_video_call is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/act_vip_0".equals(tag)) {
          return new ActVipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
      }
      // The act_vip, act_vip_five, act_vip_re, act_vip_recofy and act_vip_three layouts are
      // separate entries with separate binding classes. Each tag must match its own full name, so
      // "layout/act_vip_0" is accepted only for id 41.
      case  42: {
        if ("layout/act_vip_five_0".equals(tag)) {
          return new ActVipFiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_five is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/act_vip_re_0".equals(tag)) {
          return new ActVipReBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_re is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/act_vip_recofy_0".equals(tag)) {
          return new ActVipRecofyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_recofy is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/act_vip_three_0".equals(tag)) {
          return new ActVipThreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_three is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/act_with_detail_0".equals(tag)) {
          return new ActWithDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_with_detail is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/act_with_draw_0".equals(tag)) {
          return new ActWithDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_with_draw is invalid. Received: " + tag);
      }
      // The name prefix changes from act_ to activity_ here. Because the ordering is alphabetical,
      // every act_ name sorts before every activity_ name, so these three layouts come last.
      case  48: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      // Id 50 is the highest id handled here. A larger id falls through to the null return below
      // rather than failing the tag check.
      case  50: {
        if ("layout/activity_alipay_with_draw_0".equals(tag)) {
          return new ActivityAlipayWithDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_alipay_with_draw is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matched no case, since every case either returns a binding or
    // throws. A null result therefore means an unknown id, never a bad tag, and callers that use
    // the result must check for null.
    return null;
  }

}
