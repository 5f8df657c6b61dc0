package cn.telrelix.app.v2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.ActivityPhoneBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityPhoneCodeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityPhonePasswordBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityPicturePreviewBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityQualityVideoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityQuickLoginBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRankListBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRateSettingBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRelationBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRelationHelpBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityReleaseDynamicsBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRelieveBlacklistBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRewardVideoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityRoomInfoEditBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySearchBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySeePersonAlbumBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySeedVedioBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySelectBirthdayBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySelectFriendBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySelectIdentityBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySelectMeetFriendBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySelectSexBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityServiceMainBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityServiceWechatBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySetYoungsterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySetttingBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySoundVibratorBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySubmitLogoutBindingImpl;
import cn.telrelix.app.v2.databinding.ActivitySystemMessageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityTaskBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUploadHeaderBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserAlbumBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserDynamicBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserEndCallBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserGradeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserInfoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityUserShortVideoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityVerificationCodeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityVipWeekBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityWebBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityWelcomeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityWithdrawCashBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityWithdrawalConditionsBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityYoungsterBindingImpl;
import cn.telrelix.app.v2.databinding.ChatRoomHeadBindingImpl;
import cn.telrelix.app.v2.databinding.ChatRoomKeyLayoutBindingImpl;
import cn.telrelix.app.v2.databinding.CommonAuthTitleBindingImpl;
import cn.telrelix.app.v2.databinding.CommonHeadAddFriendBindingImpl;
import cn.telrelix.app.v2.databinding.CommonHeadWhiteBgBindingImpl;
import cn.telrelix.app.v2.databinding.CoolTitleBindingImpl;

/**
 * Maps a layout id and the tag on its root view to the binding class built for that layout. The
 * two must agree, or no binding is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the layout ids 101 to 150 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 101 to 150 have a case here. Any other id falls through to the null at the end
    // rather than throwing, so the caller can treat null as "not handled here".
    switch(internalId) {
      // Each case keeps the same pattern: check the tag, return the new binding, otherwise throw.
      // Because every branch ends in return or throw, no case can fall into the next one.
      case  101: {
        // The tag must match exactly: the "layout/" prefix, then the layout name, then "_0".
        // Calling equals on the literal means a null tag gives false rather than a
        // NullPointerException, so an untagged view ends in the throw below.
        if ("layout/activity_phone_0".equals(tag)) {
          return new ActivityPhoneBindingImpl(component, view);
        }
        // The tag does not belong to this layout. Throwing here stops a binding from being built
        // over a view tree that does not have the expected children. The message includes the
        // received tag, which may print as "null".
        throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_phone_code_0".equals(tag)) {
          return new ActivityPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_code is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_phone_password_0".equals(tag)) {
          return new ActivityPhonePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_password is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_picture_preview_0".equals(tag)) {
          return new ActivityPicturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_quality_video_0".equals(tag)) {
          return new ActivityQualityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_video is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_quick_login_0".equals(tag)) {
          return new ActivityQuickLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_rank_list_0".equals(tag)) {
          return new ActivityRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_rate_setting_0".equals(tag)) {
          return new ActivityRateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_setting is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_relation_0".equals(tag)) {
          return new ActivityRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/activity_relation_help_0".equals(tag)) {
          return new ActivityRelationHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_help is invalid. Received: " + tag);
      }
      // The layout name and class name are spelled "settting" with three t's. The tag string and
      // the class must stay spelled the same way, or the tag check will never match.
      case  111: {
        if ("layout/activity_release_dynamics_0".equals(tag)) {
          return new ActivityReleaseDynamicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_dynamics is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_relieve_blacklist_0".equals(tag)) {
          return new ActivityRelieveBlacklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relieve_blacklist is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_reward_video_0".equals(tag)) {
          return new ActivityRewardVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_video is invalid. Received: " + tag);
      }
      case  114: {
        // From here on, the layout names no longer start with "activity_". The same exact-tag rule
        // still applies.
        if ("layout/activity_room_info_edit_0".equals(tag)) {
          return new ActivityRoomInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info_edit is invalid. Received: " + tag);
      }
      // This is the last id handled in this method, and it is the upper end of the 101 to 150
      // range.
      case  115: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_see_person_album_0".equals(tag)) {
          return new ActivitySeePersonAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_person_album is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_seed_vedio_0".equals(tag)) {
          return new ActivitySeedVedioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seed_vedio is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_select_birthday_0".equals(tag)) {
          return new ActivitySelectBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_birthday is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_select_friend_0".equals(tag)) {
          return new ActivitySelectFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_select_identity_0".equals(tag)) {
          return new ActivitySelectIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_identity is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_select_meet_friend_0".equals(tag)) {
          return new ActivitySelectMeetFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_meet_friend is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_select_sex_0".equals(tag)) {
          return new ActivitySelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_sex is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_service_main_0".equals(tag)) {
          return new ActivityServiceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_main is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_service_wechat_0".equals(tag)) {
          return new ActivityServiceWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_wechat is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_set_youngster_0".equals(tag)) {
          return new ActivitySetYoungsterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_youngster is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_settting_0".equals(tag)) {
          return new ActivitySetttingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settting is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_sound_vibrator_0".equals(tag)) {
          return new ActivitySoundVibratorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sound_vibrator is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_submit_logout_0".equals(tag)) {
          return new ActivitySubmitLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_logout is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_system_message_0".equals(tag)) {
          return new ActivitySystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_upload_header_0".equals(tag)) {
          return new ActivityUploadHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_header is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_user_album_0".equals(tag)) {
          return new ActivityUserAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_album is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_user_dynamic_0".equals(tag)) {
          return new ActivityUserDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_dynamic is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_user_end_call_0".equals(tag)) {
          return new ActivityUserEndCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_end_call is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_user_grade_0".equals(tag)) {
          return new ActivityUserGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_grade is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_user_short_video_0".equals(tag)) {
          return new ActivityUserShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_short_video is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new ActivityVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_vip_week_0".equals(tag)) {
          return new ActivityVipWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_week is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_withdraw_cash_0".equals(tag)) {
          return new ActivityWithdrawCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_cash is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_withdrawal_conditions_0".equals(tag)) {
          return new ActivityWithdrawalConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_conditions is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_youngster_0".equals(tag)) {
          return new ActivityYoungsterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youngster is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/chat_room_head_0".equals(tag)) {
          return new ChatRoomHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_head is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/chat_room_key_layout_0".equals(tag)) {
          return new ChatRoomKeyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_room_key_layout is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/common_auth_title_0".equals(tag)) {
          // This is the only case that wraps the view in a one-element View array instead of
          // passing it alone. CommonAuthTitleBindingImpl is built through its array constructor.
          // Changing this to the single-view form needs a matching constructor on that class.
          return new CommonAuthTitleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for common_auth_title is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/common_head_add_friend_0".equals(tag)) {
          return new CommonHeadAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_head_add_friend is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/common_head_white_bg_0".equals(tag)) {
          return new CommonHeadWhiteBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_head_white_bg is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/cool_title_0".equals(tag)) {
          return new CoolTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cool_title is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids with no case above. A known id with a wrong or null tag never
    // gets here, because each case either returns or throws.
    return null;
  }
}
