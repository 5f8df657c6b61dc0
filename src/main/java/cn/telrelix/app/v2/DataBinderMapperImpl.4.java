package cn.telrelix.app.v2;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.telrelix.app.v2.databinding.ActivityAnchorAssistantBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAnchorCloseRoomBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAnnouncementBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityApplyChatRoomBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityAttentionBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityBindBankBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityBindPhoneBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityBindThirdPartyBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityCertificationCenterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityChangeCoinBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityCharMemberBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityCloseRoomBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityComplementInfoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityEditUserInfoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityEnterUserNameBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityExperienceEndCallBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityFaceAuthBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityFaceRecognitionBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityGiftBoxBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityGiftIncomeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityGreetMessageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityGuardListBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityImageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityIncomeDetailsBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityInputYoungsterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityIntegralGradeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityJoinInUnionBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityLogoutBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityLotBarGiftBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMainAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMainBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMainCofyBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMatchNew2BindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMatchVideoCallBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMessageDisturbBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMusicRoomManageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMyGoldBeansWalletBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityMyRoomBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewComplementInfoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewForgetPassWordBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewLoginBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewLoginTwoBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewMineBagBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewModifyDataBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewOtherPersonPageBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewPhoneCodeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewRegisterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewShareMakeBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityNewUserRegisterBindingImpl;
import cn.telrelix.app.v2.databinding.ActivityOpenYoungsterBindingImpl;

/**
 * Maps layout ids to generated binding classes for the layouts listed in the imports. Each case
 * keys on a small consecutive number, and each number is tied to exactly one layout name and one
 * binding class. Renumbering a case without moving its tag string and constructor with it would
 * build the wrong binding for a view, so the number, the tag literal and the class must always
 * change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51 to 100, checking the root view's tag first.
    private final ViewDataBinding createBindingByLayoutId(DataBindingComponent bindingComponent,
            View view, int layoutId, Object tag) {
        // Every case either returns a new binding or throws, so no case can fall through into the
        // next one. Any layoutId outside 51 to 100 matches no case and reaches the final return of
        // null instead of an exception. A caller therefore has to handle two outcomes: null for an
        // unknown id, and IllegalArgumentException for a known id whose tag does not match.
        switch (layoutId) {
                case  51: {
                    // The tag is compared by calling equals on the string literal, not on tag, so
                    // a null tag never causes a NullPointerException here. A null tag simply fails
                    // the match and falls through to the throw below, whose message then reads
                    // "Received: null". The same pattern holds in every case of this switch.
                    if ("layout/activity_anchor_assistant_0".equals(tag)) {
                        return new ActivityAnchorAssistantBindingImpl(bindingComponent, view);
                    }
                    // A known layout id with an unexpected tag is treated as an error rather than
                    // returning null. That keeps a binding class from being built over a view tree
                    // it was not made for. The message includes the received tag so the mismatch
                    // can be traced to the inflated view.
                    throw new IllegalArgumentException("The tag for activity_anchor_assistant is invalid. Received: " + tag);
                }
                case  52: {
                    if ("layout/activity_anchor_close_room_0".equals(tag)) {
                        return new ActivityAnchorCloseRoomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_anchor_close_room is invalid. Received: " + tag);
                }
                case  53: {
                    if ("layout/activity_announcement_0".equals(tag)) {
                        return new ActivityAnnouncementBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
                }
                // The digit in "new2" is part of the layout name itself. Only the trailing "_0"
                // after it is the suffix that every tag in this switch carries. Both parts have to
                // match for the binding to be created.
                case  54: {
                    if ("layout/activity_apply_chat_room_0".equals(tag)) {
                        return new ActivityApplyChatRoomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_apply_chat_room is invalid. Received: " + tag);
                }
                case  55: {
                    if ("layout/activity_attention_0".equals(tag)) {
                        // The tags for this case and the next differ only by the "_two" segment.
                        // Since the check is exact string equality, the two can't be confused with
                        // each other.
                        return new ActivityAttentionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_attention is invalid. Received: " + tag);
                }
                case  56: {
                    if ("layout/activity_bind_bank_0".equals(tag)) {
                        return new ActivityBindBankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_bank is invalid. Received: " + tag);
                }
                case  57: {
                    if ("layout/activity_bind_phone_0".equals(tag)) {
                        return new ActivityBindPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
                }
                case  58: {
                    if ("layout/activity_bind_third_party_0".equals(tag)) {
                        return new ActivityBindThirdPartyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_third_party is invalid. Received: " + tag);
                }
                case  59: {
                    if ("layout/activity_certification_center_0".equals(tag)) {
                        return new ActivityCertificationCenterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_certification_center is invalid. Received: " + tag);
                }
                case  60: {
                    if ("layout/activity_change_coin_0".equals(tag)) {
                        return new ActivityChangeCoinBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_coin is invalid. Received: " + tag);
                }
                case  61: {
                    if ("layout/activity_char_member_0".equals(tag)) {
                        return new ActivityCharMemberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_char_member is invalid. Received: " + tag);
                }
                case  62: {
                    if ("layout/activity_close_room_0".equals(tag)) {
                        return new ActivityCloseRoomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_close_room is invalid. Received: " + tag);
                }
                case  63: {
                    if ("layout/activity_complement_info_0".equals(tag)) {
                        return new ActivityComplementInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_complement_info is invalid. Received: " + tag);
                }
                case  64: {
                    if ("layout/activity_edit_user_info_0".equals(tag)) {
                        return new ActivityEditUserInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
                }
                case  65: {
                    if ("layout/activity_enter_user_name_0".equals(tag)) {
                        return new ActivityEnterUserNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enter_user_name is invalid. Received: " + tag);
                }
                case  66: {
                    if ("layout/activity_experience_end_call_0".equals(tag)) {
                        return new ActivityExperienceEndCallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_experience_end_call is invalid. Received: " + tag);
                }
                case  67: {
                    if ("layout/activity_face_auth_0".equals(tag)) {
                        return new ActivityFaceAuthBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_face_auth is invalid. Received: " + tag);
                }
                case  68: {
                    if ("layout/activity_face_recognition_0".equals(tag)) {
                        return new ActivityFaceRecognitionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
                }
                case  69: {
                    if ("layout/activity_gift_box_0".equals(tag)) {
                        return new ActivityGiftBoxBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gift_box is invalid. Received: " + tag);
                }
                case  70: {
                    if ("layout/activity_gift_income_0".equals(tag)) {
                        return new ActivityGiftIncomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gift_income is invalid. Received: " + tag);
                }
                case  71: {
                    if ("layout/activity_greet_message_0".equals(tag)) {
                        return new ActivityGreetMessageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_greet_message is invalid. Received: " + tag);
                }
                case  72: {
                    if ("layout/activity_guard_list_0".equals(tag)) {
                        return new ActivityGuardListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guard_list is invalid. Received: " + tag);
                }
                case  73: {
                    if ("layout/activity_image_0".equals(tag)) {
                        return new ActivityImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
                }
                case  74: {
                    if ("layout/activity_income_details_0".equals(tag)) {
                        return new ActivityIncomeDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_income_details is invalid. Received: " + tag);
                }
                case  75: {
                    if ("layout/activity_input_youngster_0".equals(tag)) {
                        return new ActivityInputYoungsterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input_youngster is invalid. Received: " + tag);
                }
                case  76: {
                    if ("layout/activity_integral_grade_0".equals(tag)) {
                        return new ActivityIntegralGradeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_integral_grade is invalid. Received: " + tag);
                }
                case  77: {
                    if ("layout/activity_join_in_union_0".equals(tag)) {
                        return new ActivityJoinInUnionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_join_in_union is invalid. Received: " + tag);
                }
                case  78: {
                    if ("layout/activity_logout_0".equals(tag)) {
                        return new ActivityLogoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
                }
                case  79: {
                    if ("layout/activity_lot_bar_gift_0".equals(tag)) {
                        return new ActivityLotBarGiftBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lot_bar_gift is invalid. Received: " + tag);
                }
                case  80: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  81: {
                    if ("layout/activity_main_anchor_0".equals(tag)) {
                        return new ActivityMainAnchorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_anchor is invalid. Received: " + tag);
                }
                case  82: {
                    if ("layout/activity_main_cofy_0".equals(tag)) {
                        return new ActivityMainCofyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_cofy is invalid. Received: " + tag);
                }
                case  83: {
                    if ("layout/activity_match_new2_0".equals(tag)) {
                        return new ActivityMatchNew2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_match_new2 is invalid. Received: " + tag);
                }
                case  84: {
                    if ("layout/activity_match_video_call_0".equals(tag)) {
                        return new ActivityMatchVideoCallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_match_video_call is invalid. Received: " + tag);
                }
                case  85: {
                    if ("layout/activity_message_disturb_0".equals(tag)) {
                        return new ActivityMessageDisturbBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_disturb is invalid. Received: " + tag);
                }
                case  86: {
                    if ("layout/activity_music_room_manage_0".equals(tag)) {
                        return new ActivityMusicRoomManageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_music_room_manage is invalid. Received: " + tag);
                }
                case  87: {
                    if ("layout/activity_my_gold_beans_wallet_0".equals(tag)) {
                        return new ActivityMyGoldBeansWalletBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_gold_beans_wallet is invalid. Received: " + tag);
                }
                case  88: {
                    if ("layout/activity_my_room_0".equals(tag)) {
                        return new ActivityMyRoomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_room is invalid. Received: " + tag);
                }
                case  89: {
                    if ("layout/activity_new_complement_info_0".equals(tag)) {
                        return new ActivityNewComplementInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_complement_info is invalid. Received: " + tag);
                }
                case  90: {
                    if ("layout/activity_new_forget_pass_word_0".equals(tag)) {
                        return new ActivityNewForgetPassWordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_forget_pass_word is invalid. Received: " + tag);
                }
                case  91: {
                    if ("layout/activity_new_login_0".equals(tag)) {
                        return new ActivityNewLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
                }
                case  92: {
                    if ("layout/activity_new_login_two_0".equals(tag)) {
                        return new ActivityNewLoginTwoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_login_two is invalid. Received: " + tag);
                }
                case  93: {
                    if ("layout/activity_new_mine_bag_0".equals(tag)) {
                        return new ActivityNewMineBagBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_mine_bag is invalid. Received: " + tag);
                }
                case  94: {
                    if ("layout/activity_new_modify_data_0".equals(tag)) {
                        return new ActivityNewModifyDataBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_modify_data is invalid. Received: " + tag);
                }
                case  95: {
                    if ("layout/activity_new_other_person_page_0".equals(tag)) {
                        return new ActivityNewOtherPersonPageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_other_person_page is invalid. Received: " + tag);
                }
                case  96: {
                    if ("layout/activity_new_phone_code_0".equals(tag)) {
                        return new ActivityNewPhoneCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_phone_code is invalid. Received: " + tag);
                }
                case  97: {
                    if ("layout/activity_new_register_0".equals(tag)) {
                        return new ActivityNewRegisterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_register is invalid. Received: " + tag);
                }
                case  98: {
                    if ("layout/activity_new_share_make_0".equals(tag)) {
                        return new ActivityNewShareMakeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_share_make is invalid. Received: " + tag);
                }
                case  99: {
                    if ("layout/activity_new_user_register_0".equals(tag)) {
                        return new ActivityNewUserRegisterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_user_register is invalid. Received: " + tag);
                }
                // This is the last case this method handles. A layout added after it needs its own
                // number, tag literal and binding class; until it has them, its id is not covered
                // here and this method returns null for it.
                case  100: {
                    if ("layout/activity_open_youngster_0".equals(tag)) {
                        return new ActivityOpenYoungsterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_open_youngster is invalid. Received: " + tag);
                }
        }
        // This return is reached only when layoutId has no case in the switch. For an id that does
        // have a case, the method always either returns a binding or throws.
        return null;
    }
}
