package cn.telrelix.app.v2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.DialogActivityRulesBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAdDrawBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAddServiceBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAlbumPhotoBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAnchorDemandGiftBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAnchorEvaluationBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAnchorLikeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAnchorQuitAppBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAnchorRealpersonAuthBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAnchorRegisterFirstBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAnchorSelectLabelBindingImpl;
import cn.telrelix.app.v2.databinding.DialogApplyAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.DialogApplyLiveBindingImpl;
import cn.telrelix.app.v2.databinding.DialogAutomaticSayHelloBindingImpl;
import cn.telrelix.app.v2.databinding.DialogBagBindingImpl;
import cn.telrelix.app.v2.databinding.DialogBagTipBindingImpl;
import cn.telrelix.app.v2.databinding.DialogBalanceLackBindingImpl;
import cn.telrelix.app.v2.databinding.DialogBigTurntableBindingImpl;
import cn.telrelix.app.v2.databinding.DialogButtomSingleBindingImpl;
import cn.telrelix.app.v2.databinding.DialogBuyHammerBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCallQualityAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.DialogChangeGoldBeansBindingImpl;
import cn.telrelix.app.v2.databinding.DialogChatRoomGiftBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCommentBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCommonBottomBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCompileNoticeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogConversationMatchBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCurrentJackPotBindingImpl;
import cn.telrelix.app.v2.databinding.DialogCustomerServiceBindingImpl;
import cn.telrelix.app.v2.databinding.DialogDeleteMessageBindingImpl;
import cn.telrelix.app.v2.databinding.DialogDemandGiftBindingImpl;
import cn.telrelix.app.v2.databinding.DialogDrawBindingImpl;
import cn.telrelix.app.v2.databinding.DialogEvenWheatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogFirstPaySuccessBindingImpl;
import cn.telrelix.app.v2.databinding.DialogFragmentMessageBindingImpl;
import cn.telrelix.app.v2.databinding.DialogFreeCallRechargeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogFreeVideoCallBindingImpl;
import cn.telrelix.app.v2.databinding.DialogGrabSpecialCardBindingImpl;
import cn.telrelix.app.v2.databinding.DialogGroupingBindingImpl;
import cn.telrelix.app.v2.databinding.DialogGuardBindingImpl;
import cn.telrelix.app.v2.databinding.DialogImlockRemindBindingImpl;
import cn.telrelix.app.v2.databinding.DialogInputWechatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogIntimacyLessBindingImpl;
import cn.telrelix.app.v2.databinding.DialogJoinMemberSuccessBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLiveCloseBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLiveHomeOwnerBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLiveListBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLivePersonBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLiveShareBindingImpl;
import cn.telrelix.app.v2.databinding.DialogLoginInHitiBindingImpl;

/**
 * Maps an internal layout id to the generated ViewDataBinding class for that layout. Every
 * supported id must be paired with exactly one tag string and one binding class. Renaming a layout
 * changes its tag string, so the matching case here has to change with it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
  private final ViewDataBinding getDialogBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each case either returns a new binding or throws. None falls through to the next case or to
    // the null return, so the braces around each case only scope the block. A new case must keep
    // this return-or-throw shape, or a mismatched tag would end up at the null return.
    switch (internalId) {
      // The ids are contiguous from 151 to 200, one per layout, in the same order as the layout
      // names. An id that is added or removed inside this range shifts the pairing for every case
      // after it.
      case 151: {
        // String.equals is called on the literal, not on tag, so a null tag never throws
        // NullPointerException here; it fails the match and reaches the IllegalArgumentException
        // below instead.
        if ("layout/dialog_activity_rules_0".equals(tag)) {
          // The binding is built from the caller's component and view. This method keeps no
          // reference to either and caches nothing, so every matching call returns a new instance.
          return new DialogActivityRulesBindingImpl(bindingComponent, view);
        }
        // The message includes the received tag, which may be null or of any type. When a view is
        // inflated from a layout other than the one its id claims, the message shows both the
        // expected layout name and what was actually found.
        throw new IllegalArgumentException("The tag for dialog_activity_rules is invalid. Received: " + tag);
      }
      case 152: {
        // The expected tag is "layout/" plus the layout name plus "_0". The binding constructor is
        // only ever called after this exact string matches, so each Impl class can assume its view
        // came from that layout.
        if ("layout/dialog_ad_draw_0".equals(tag)) {
          return new DialogAdDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_draw is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/dialog_add_service_0".equals(tag)) {
          return new DialogAddServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_service is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_album_photo_0".equals(tag)) {
          return new DialogAlbumPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_album_photo is invalid. Received: " + tag);
      }
      case 155: {
        // This tag differs from the one in case 181 only by the "anchor_" part. The two layouts
        // are kept apart solely by the full string compare, not by any prefix.
        if ("layout/dialog_anchor_demand_gift_0".equals(tag)) {
          return new DialogAnchorDemandGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_demand_gift is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/dialog_anchor_evaluation_0".equals(tag)) {
          return new DialogAnchorEvaluationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_evaluation is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/dialog_anchor_like_0".equals(tag)) {
          return new DialogAnchorLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_like is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/dialog_anchor_quit_app_0".equals(tag)) {
          return new DialogAnchorQuitAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_quit_app is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/dialog_anchor_realperson_auth_0".equals(tag)) {
          return new DialogAnchorRealpersonAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_realperson_auth is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/dialog_anchor_register_first_0".equals(tag)) {
          return new DialogAnchorRegisterFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_register_first is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/dialog_anchor_select_label_0".equals(tag)) {
          return new DialogAnchorSelectLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_select_label is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/dialog_apply_anchor_0".equals(tag)) {
          return new DialogApplyAnchorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_anchor is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/dialog_apply_live_0".equals(tag)) {
          return new DialogApplyLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_live is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/dialog_automatic_say_hello_0".equals(tag)) {
          return new DialogAutomaticSayHelloBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_automatic_say_hello is invalid. Received: " + tag);
      }
      case 165: {
        // The tag must match in full. "layout/dialog_bag_0" does not accept the tag of
        // dialog_bag_tip in case 166, even though one name starts with the other.
        if ("layout/dialog_bag_0".equals(tag)) {
          return new DialogBagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bag is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/dialog_bag_tip_0".equals(tag)) {
          return new DialogBagTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bag_tip is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/dialog_balance_lack_0".equals(tag)) {
          return new DialogBalanceLackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_balance_lack is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/dialog_big_turntable_0".equals(tag)) {
          return new DialogBigTurntableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_big_turntable is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/dialog_buttom_single_0".equals(tag)) {
          return new DialogButtomSingleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buttom_single is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/dialog_buy_hammer_0".equals(tag)) {
          return new DialogBuyHammerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_hammer is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/dialog_call_quality_anchor_0".equals(tag)) {
          return new DialogCallQualityAnchorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_quality_anchor is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/dialog_change_gold_beans_0".equals(tag)) {
          return new DialogChangeGoldBeansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_gold_beans is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/dialog_chat_room_gift_0".equals(tag)) {
          return new DialogChatRoomGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_gift is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/dialog_common_bottom_0".equals(tag)) {
          return new DialogCommonBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_bottom is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/dialog_compile_notice_0".equals(tag)) {
          return new DialogCompileNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_compile_notice is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/dialog_conversation_match_0".equals(tag)) {
          return new DialogConversationMatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conversation_match is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/dialog_current_jack_pot_0".equals(tag)) {
          return new DialogCurrentJackPotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_current_jack_pot is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/dialog_customer_service_0".equals(tag)) {
          return new DialogCustomerServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer_service is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/dialog_delete_message_0".equals(tag)) {
          return new DialogDeleteMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_message is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/dialog_demand_gift_0".equals(tag)) {
          return new DialogDemandGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_demand_gift is invalid. Received: " + tag);
      }
      case 182: {
        // dialog_draw in this case and dialog_ad_draw in case 152 are separate layouts with
        // separate binding classes. A view from one of them passed under the other's id is
        // rejected.
        if ("layout/dialog_draw_0".equals(tag)) {
          return new DialogDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draw is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/dialog_even_wheat_0".equals(tag)) {
          return new DialogEvenWheatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_even_wheat is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/dialog_first_pay_success_0".equals(tag)) {
          return new DialogFirstPaySuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_pay_success is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/dialog_fragment_message_0".equals(tag)) {
          return new DialogFragmentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_message is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/dialog_free_call_recharge_0".equals(tag)) {
          return new DialogFreeCallRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_call_recharge is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/dialog_free_video_call_0".equals(tag)) {
          return new DialogFreeVideoCallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_video_call is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/dialog_grab_special_card_0".equals(tag)) {
          return new DialogGrabSpecialCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grab_special_card is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/dialog_grouping_0".equals(tag)) {
          return new DialogGroupingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_grouping is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/dialog_guard_0".equals(tag)) {
          return new DialogGuardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guard is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/dialog_imlock_remind_0".equals(tag)) {
          return new DialogImlockRemindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_imlock_remind is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/dialog_input_wechat_0".equals(tag)) {
          return new DialogInputWechatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_wechat is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/dialog_intimacy_less_0".equals(tag)) {
          return new DialogIntimacyLessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intimacy_less is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/dialog_join_member_success_0".equals(tag)) {
          return new DialogJoinMemberSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_member_success is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/dialog_live_close_0".equals(tag)) {
          return new DialogLiveCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_close is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/dialog_live_home_owner_0".equals(tag)) {
          return new DialogLiveHomeOwnerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_home_owner is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/dialog_live_list_0".equals(tag)) {
          return new DialogLiveListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_list is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/dialog_live_person_0".equals(tag)) {
          return new DialogLivePersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_person is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/dialog_live_share_0".equals(tag)) {
          return new DialogLiveShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_share is invalid. Received: " + tag);
      }
      case 200: {
        // This is the last id this method handles. A layout given id 201 or higher needs its own
        // case added here; without one, that id would reach the null return.
        if ("layout/dialog_login_in_hiti_0".equals(tag)) {
          return new DialogLoginInHitiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_in_hiti is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200. Returning null, rather than throwing,
    // tells the caller that this method has no binding for that id, so an unknown id fails quietly
    // while a known id with the wrong tag fails loudly.
    return null;
  }

}
