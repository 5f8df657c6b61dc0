package cn.telrelix.app.v2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.DialogSendGiftBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSettingContentBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSignInBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSignInCompleteBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSingleButtonBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSinglePromptBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSingleSystemBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSmashGoldEggBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSplashBindingImpl;
import cn.telrelix.app.v2.databinding.DialogSystemTipBindingImpl;
import cn.telrelix.app.v2.databinding.DialogTaskNoticeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogTimeCountdownBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUnlockBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUpdataBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUpdateHeaderBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUploadPersonalInformationBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUseGrabSpecialCardBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUserBagAllCardBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUserQuitAppBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUserShowBindingImpl;
import cn.telrelix.app.v2.databinding.DialogUserSignInSuccessBindingImpl;
import cn.telrelix.app.v2.databinding.DialogVideoCommentBindingImpl;
import cn.telrelix.app.v2.databinding.DialogVideoWainCloseCemeraBindingImpl;
import cn.telrelix.app.v2.databinding.DialogVipFreeChatBindingImpl;
import cn.telrelix.app.v2.databinding.DialogVipHintBindingImpl;
import cn.telrelix.app.v2.databinding.DialogWechatLoginBindingImpl;
import cn.telrelix.app.v2.databinding.DialogWinPrizeBindingImpl;
import cn.telrelix.app.v2.databinding.DialogYellowSystemDialogBindingImpl;
import cn.telrelix.app.v2.databinding.DialogYoungsterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentAlbumBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentAllMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentAttentionBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentChatRoomBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentCommonBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentConversationBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentDateBarBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentDynamicBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentDynamicVideoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentDynamicsBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentEmptyBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentEnterUserNameBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentExchangeMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentFateBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentFilterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentFollowBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentFriendAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentFriendsBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentGiftClassBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentGreetMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentHomeBindingImpl;

/**
 * This class only routes a layout id and a root view to one constructor. It keeps no state between
 * calls, so the same arguments always yield a new binding instance or the same exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 251 to 300 (dialog and fragment layouts) to their generated binding
  // classes, checking the layout tag first and returning null for any other id.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each case accepts exactly one tag string and throws on any other tag, so a view whose root
    // carries a stale or mismatched tag fails here instead of being bound to the wrong binding
    // class. A view with no tag at all reaches equals with null, which is false, so it throws too.
    switch(internalId) {
          // The case numbers run without gaps from 251 to 300, one per layout, in alphabetical
          // order of layout name. Adding or removing a layout shifts every later id, so the case
          // labels and the id constants they come from must stay in step.
          case 251: {
            // The tag is checked before construction so that an exception is raised before any
            // binding object exists. The trailing "_0" is part of the expected tag, so a root view
            // tagged with the bare layout name also fails the check.
            if ("layout/dialog_send_gift_0".equals(tag)) {
              return new DialogSendGiftBindingImpl(bindingComponent, view);
            }
            // The message repeats the layout name and the tag that was received, for example
            // "Received: layout/dialog_sign_in_0" when the id for dialog_send_gift meets a view
            // inflated from dialog_sign_in.
            throw new IllegalArgumentException("The tag for dialog_send_gift is invalid. Received: " + tag);
          }
          case 252: {
            if ("layout/dialog_setting_content_0".equals(tag)) {
              return new DialogSettingContentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_setting_content is invalid. Received: " + tag);
          }
          case 253: {
            if ("layout/dialog_sign_in_0".equals(tag)) {
              return new DialogSignInBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
          }
          case 254: {
            if ("layout/dialog_sign_in_complete_0".equals(tag)) {
              return new DialogSignInCompleteBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_sign_in_complete is invalid. Received: " + tag);
          }
          case 255: {
            if ("layout/dialog_single_button_0".equals(tag)) {
              return new DialogSingleButtonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_single_button is invalid. Received: " + tag);
          }
          case 256: {
            if ("layout/dialog_single_prompt_0".equals(tag)) {
              return new DialogSinglePromptBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_single_prompt is invalid. Received: " + tag);
          }
          case 257: {
            if ("layout/dialog_single_system_0".equals(tag)) {
              return new DialogSingleSystemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_single_system is invalid. Received: " + tag);
          }
          case 258: {
            if ("layout/dialog_smash_gold_egg_0".equals(tag)) {
              return new DialogSmashGoldEggBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_smash_gold_egg is invalid. Received: " + tag);
          }
          case 259: {
            if ("layout/dialog_splash_0".equals(tag)) {
              return new DialogSplashBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
          }
          case 260: {
            if ("layout/dialog_system_tip_0".equals(tag)) {
              return new DialogSystemTipBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_system_tip is invalid. Received: " + tag);
          }
          case 261: {
            if ("layout/dialog_task_notice_0".equals(tag)) {
              return new DialogTaskNoticeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_task_notice is invalid. Received: " + tag);
          }
          case 262: {
            if ("layout/dialog_time_countdown_0".equals(tag)) {
              return new DialogTimeCountdownBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_time_countdown is invalid. Received: " + tag);
          }
          case 263: {
            if ("layout/dialog_unlock_0".equals(tag)) {
              return new DialogUnlockBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
          }
          case 264: {
            // The layout name here is spelled "updata", as are the tag and the class name. All
            // three must match one another exactly, because the tag is compared as a plain string.
            if ("layout/dialog_updata_0".equals(tag)) {
              return new DialogUpdataBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
          }
          case 265: {
            if ("layout/dialog_update_header_0".equals(tag)) {
              return new DialogUpdateHeaderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_update_header is invalid. Received: " + tag);
          }
          case 266: {
            if ("layout/dialog_upload_personal_information_0".equals(tag)) {
              return new DialogUploadPersonalInformationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_upload_personal_information is invalid. Received: " + tag);
          }
          case 267: {
            if ("layout/dialog_use_grab_special_card_0".equals(tag)) {
              return new DialogUseGrabSpecialCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_use_grab_special_card is invalid. Received: " + tag);
          }
          case 268: {
            if ("layout/dialog_user_bag_all_card_0".equals(tag)) {
              return new DialogUserBagAllCardBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_bag_all_card is invalid. Received: " + tag);
          }
          case 269: {
            if ("layout/dialog_user_quit_app_0".equals(tag)) {
              return new DialogUserQuitAppBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_quit_app is invalid. Received: " + tag);
          }
          case 270: {
            if ("layout/dialog_user_show_0".equals(tag)) {
              return new DialogUserShowBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_show is invalid. Received: " + tag);
          }
          case 271: {
            if ("layout/dialog_user_sign_in_success_0".equals(tag)) {
              return new DialogUserSignInSuccessBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_sign_in_success is invalid. Received: " + tag);
          }
          case 272: {
            if ("layout/dialog_video_comment_0".equals(tag)) {
              return new DialogVideoCommentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_video_comment is invalid. Received: " + tag);
          }
          case 273: {
            // The spelling "wain_close_cemera" appears in the tag, the message and the class name
            // alike. Correcting only one of them would make this case throw on every call.
            if ("layout/dialog_video_wain_close_cemera_0".equals(tag)) {
              return new DialogVideoWainCloseCemeraBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_video_wain_close_cemera is invalid. Received: " + tag);
          }
          case 274: {
            if ("layout/dialog_vip_free_chat_0".equals(tag)) {
              return new DialogVipFreeChatBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_free_chat is invalid. Received: " + tag);
          }
          case 275: {
            if ("layout/dialog_vip_hint_0".equals(tag)) {
              return new DialogVipHintBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_hint is invalid. Received: " + tag);
          }
          case 276: {
            if ("layout/dialog_wechat_login_0".equals(tag)) {
              return new DialogWechatLoginBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_wechat_login is invalid. Received: " + tag);
          }
          case 277: {
            if ("layout/dialog_win_prize_0".equals(tag)) {
              return new DialogWinPrizeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_win_prize is invalid. Received: " + tag);
          }
          case 278: {
            // This tag contains the word "dialog" twice. It is compared character by character
            // like every other tag, so it must match the layout name exactly as written.
            if ("layout/dialog_yellow_system_dialog_0".equals(tag)) {
              return new DialogYellowSystemDialogBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_yellow_system_dialog is invalid. Received: " + tag);
          }
          case 279: {
            if ("layout/dialog_youngster_0".equals(tag)) {
              return new DialogYoungsterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_youngster is invalid. Received: " + tag);
          }
          // The fragment layouts begin here, right after the last dialog layout at 279. They
          // follow the same one-tag-per-id rule, and the alphabetical order continues across the
          // boundary between the two groups.
          case 280: {
            if ("layout/fragment_album_0".equals(tag)) {
              return new FragmentAlbumBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
          }
          case 281: {
            if ("layout/fragment_all_message_0".equals(tag)) {
              return new FragmentAllMessageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_all_message is invalid. Received: " + tag);
          }
          case 282: {
            if ("layout/fragment_attention_0".equals(tag)) {
              return new FragmentAttentionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + tag);
          }
          case 283: {
            if ("layout/fragment_chat_room_0".equals(tag)) {
              return new FragmentChatRoomBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
          }
          case 284: {
            if ("layout/fragment_common_0".equals(tag)) {
              return new FragmentCommonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_common is invalid. Received: " + tag);
          }
          case 285: {
            if ("layout/fragment_conversation_0".equals(tag)) {
              return new FragmentConversationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
          }
          case 286: {
            if ("layout/fragment_date_bar_0".equals(tag)) {
              return new FragmentDateBarBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_date_bar is invalid. Received: " + tag);
          }
          case 287: {
            if ("layout/fragment_dynamic_0".equals(tag)) {
              return new FragmentDynamicBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
          }
          case 288: {
            if ("layout/fragment_dynamic_video_0".equals(tag)) {
              return new FragmentDynamicVideoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dynamic_video is invalid. Received: " + tag);
          }
          case 289: {
            if ("layout/fragment_dynamics_0".equals(tag)) {
              // fragment_friend_anchor and fragment_friends keep distinct ids and distinct binding
              // classes. The near-identical names only matter when a case is edited, since each
              // tag has to stay paired with its own constructor.
              return new FragmentDynamicsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dynamics is invalid. Received: " + tag);
          }
          case 290: {
            if ("layout/fragment_empty_0".equals(tag)) {
              return new FragmentEmptyBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
          }
          case 291: {
            if ("layout/fragment_enter_user_name_0".equals(tag)) {
              return new FragmentEnterUserNameBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_enter_user_name is invalid. Received: " + tag);
          }
          case 292: {
            if ("layout/fragment_exchange_message_0".equals(tag)) {
              return new FragmentExchangeMessageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exchange_message is invalid. Received: " + tag);
          }
          case 293: {
            if ("layout/fragment_fate_0".equals(tag)) {
              return new FragmentFateBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fate is invalid. Received: " + tag);
          }
          case 294: {
            if ("layout/fragment_filter_0".equals(tag)) {
              return new FragmentFilterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
          }
          case 295: {
            if ("layout/fragment_follow_0".equals(tag)) {
              return new FragmentFollowBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
          }
          case 296: {
            if ("layout/fragment_friend_anchor_0".equals(tag)) {
              return new FragmentFriendAnchorBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_friend_anchor is invalid. Received: " + tag);
          }
          case 297: {
            if ("layout/fragment_friends_0".equals(tag)) {
              return new FragmentFriendsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
          }
          case 298: {
            if ("layout/fragment_gift_class_0".equals(tag)) {
              return new FragmentGiftClassBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_class is invalid. Received: " + tag);
          }
          case 299: {
            if ("layout/fragment_greet_message_0".equals(tag)) {
              return new FragmentGreetMessageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_greet_message is invalid. Received: " + tag);
          }
          // 300 is the highest id handled here. Any id above it, or below 251, falls to the
          // default branch and returns null.
          case 300: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
      // Returning null instead of throwing lets ids outside 251 to 300 fall through to another
      // lookup. Any id in this range always produces either a binding or an exception, never null.
      default: return null; }
  }
}
