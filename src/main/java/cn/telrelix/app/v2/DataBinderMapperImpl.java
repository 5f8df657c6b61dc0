/*
 * Turns an inflated root view plus an R.layout resource id into the generated ViewDataBinding for
 * that layout; this is the app module's androidx DataBinderMapper. INTERNAL_LAYOUT_ID_LOOKUP first
 * maps each R.layout id to a dense internal id from 1 to 364. getDataBinder then reads the root
 * view's tag and picks one of eight private helpers by (internalId - 1) / 50. That helper
 * constructs the binding only if the tag string names the same layout, and throws otherwise.
 * getLayoutId runs the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString answers from InnerBrLookup. All tables are static and filled once by class
 * initializers, and the class has no instance fields, so every instance answers the same.
 */
package cn.telrelix.app.v2;
import android.util.SparseIntArray;
import android.view.View;
import android.util.SparseArray;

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
import cn.telrelix.app.v2.databinding.FragmentImageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentInfoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentInviteDetailBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentJimuBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentKtvListBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentLiveMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentLiveRankBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMatchBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMessageBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMineAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMonthMealBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMusicLibraryBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMusicListBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMyBagBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMyCoinBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentMyGoldBeansBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNearbyBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNewFilterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNewRecommendBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentNuserBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentQualityVideoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentRanListBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentRankBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSameCityBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloTextBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloVideoBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSayHelloVoiceBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSearchFilterBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSelectBirthdayBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSelectTopicBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSendGiftBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareIncomeDetailsBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareIncomeRankBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentShareRecordBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentSquareBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentTaskBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentTodayAllBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentUploadHeaderBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentUserBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentVideoChatBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWaitOrderBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWaterfallBindingImpl;
import cn.telrelix.app.v2.databinding.FragmentWithdrawDetailBindingImpl;
import cn.telrelix.app.v2.databinding.IncludRegisterInfoBindingImpl;
import cn.telrelix.app.v2.databinding.IncludeShareImageBindingImpl;
import cn.telrelix.app.v2.databinding.ItemAd168BindingImpl;
import cn.telrelix.app.v2.databinding.ItemCmsBindingImpl;
import cn.telrelix.app.v2.databinding.ItemDynamicBindingImpl;
import cn.telrelix.app.v2.databinding.ItemMineContentBindingImpl;
import cn.telrelix.app.v2.databinding.ItemMovieViewBindingImpl;
import cn.telrelix.app.v2.databinding.ItemSameOptimizationBindingImpl;
import cn.telrelix.app.v2.databinding.LayoutFriendApplyBindingImpl;
import cn.telrelix.app.v2.databinding.LayoutNewOtherHeadViewBindingImpl;
import cn.telrelix.app.v2.databinding.LayoutRecyclerviewBindingImpl;
import cn.telrelix.app.v2.databinding.OtherHeadViewBindingImpl;
import cn.telrelix.app.v2.databinding.RoomBgBindingImpl;
import cn.telrelix.app.v2.databinding.RoomBottomBindingImpl;
import cn.telrelix.app.v2.databinding.RoomWheatPlaceBindingImpl;
import cn.telrelix.app.v2.databinding.ViewFriendHeadBindingImpl;
import cn.telrelix.app.v2.databinding.ViewInviteAnchorBindingImpl;
import cn.telrelix.app.v2.databinding.ViewKtvPlayBindingImpl;
import cn.telrelix.app.v2.databinding.ViewListBindingImpl;
import cn.telrelix.app.v2.databinding.ViewOtherHeadBindingImpl;
import cn.telrelix.app.v2.databinding.ViewSelectLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here answers only from static tables, so any number of instances behave
 * identically. Each of the eight private helpers serves one block of 50 internal ids, and only
 * getDataBinder calls them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Named form of fragment_live_message's internal id; (306 - 1) / 50 = 6, so getDataBinder hands
   * it to createBindingForLayout2, whose case is written as the literal 306.
   */
  private static final int LAYOUT_FRAGMENTLIVEMESSAGE = 306;

  /**
   * Named form of dialog_grouping's internal id; (189 - 1) / 50 = 3 sends it to getDialogBinding,
   * whose case 189 checks for layout/dialog_grouping_0. No LAYOUT_ID_189 exists beside it.
   */
  private static final int LAYOUT_DIALOGGROUPING = 189;

  /**
   * act_chat's internal id in INTERNAL_LAYOUT_ID_LOOKUP; (6 - 1) / 50 = 0, so getDataBinder hands
   * it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_6 = 6;

  /**
   * act_complaint_advice's internal id; (7 - 1) / 50 = 0, so createLayoutBinding handles it.
   */
  private static final int LAYOUT_ID_7 = 7;

  /**
   * act_complaint_conversation's internal id; (8 - 1) / 50 = 0, so createLayoutBinding handles it.
   */
  private static final int LAYOUT_ID_8 = 8;

  /**
   * act_complie_info's internal id; (9 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_9 = 9;

  /**
   * act_diamond_recharge's internal id; (10 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_10 = 10;

  /**
   * act_dynamic_detail's internal id; (11 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_11 = 11;

  /**
   * act_edit_welcome's internal id; (12 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_12 = 12;

  /**
   * act_end_call's internal id; (13 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_13 = 13;

  /**
   * act_everyday_time's internal id; (14 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_14 = 14;

  /**
   * act_face_auth's internal id; (15 - 1) / 50 = 0 routes it to createLayoutBinding.
   * activity_face_auth is a separate layout with id 67.
   */
  private static final int LAYOUT_ID_15 = 15;

  /**
   * act_feedback's internal id; (16 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_16 = 16;

  /**
   * act_filtrate_search's internal id; (17 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_17 = 17;

  /**
   * act_followed_me_list's internal id; (18 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_18 = 18;

  /**
   * act_get_telephone's internal id; (19 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_19 = 19;

  /**
   * act_income_breakdown's internal id; (20 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_20 = 20;

  /**
   * act_income_integral's internal id; (21 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_21 = 21;

  /**
   * act_invite_award's internal id; (22 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_22 = 22;

  /**
   * act_invite_detail's internal id; (23 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_23 = 23;

  /**
   * act_job_select's internal id; (24 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_24 = 24;

  /**
   * act_live_details's internal id; (25 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_25 = 25;

  /**
   * act_music_list's internal id; (26 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_26 = 26;

  /**
   * act_my_anchor_wallet's internal id; (27 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_27 = 27;

  /**
   * act_my_complain's internal id; (28 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_28 = 28;

  /**
   * act_my_wallet's internal id; (29 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_29 = 29;

  /**
   * act_anchor_auth's internal id and the lowest one in use. (1 - 1) / 50 = 0 routes it to
   * createLayoutBinding. Zero is never assigned, because SparseIntArray returns 0 for a missing
   * key.
   */
  private static final int LAYOUT_ID_1 = 1;

  /**
   * act_anchor_bag's internal id; (2 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_2 = 2;

  /**
   * act_anchor_statistics's internal id; (3 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_3 = 3;

  /**
   * act_auth's internal id; (4 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_4 = 4;

  /**
   * act_bag's internal id; (5 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_5 = 5;

  /**
   * Internal id 50, the last id of block 0: (50 - 1) / 50 = 0 still routes it to
   * createLayoutBinding. Without the minus one, 50 / 50 = 1 would send it to the wrong helper.
   */
  private static final int LAYOUT_ID_50 = 50;

  /**
   * activity_anchor_assistant's internal id and the first id of block 1: (51 - 1) / 50 = 1 routes
   * it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_51 = 51;

  /**
   * activity_anchor_close_room's internal id; (52 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_52 = 52;

  /**
   * activity_announcement's internal id; (53 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_53 = 53;

  /**
   * activity_apply_chat_room's internal id; (54 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_54 = 54;

  /**
   * activity_attention's internal id; (55 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_55 = 55;

  /**
   * activity_bind_bank's internal id; (56 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_56 = 56;

  /**
   * activity_bind_phone's internal id; (57 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_57 = 57;

  /**
   * activity_bind_third_party's internal id; (58 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_58 = 58;

  /**
   * activity_certification_center's internal id; (59 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_59 = 59;

  /**
   * activity_change_coin's internal id; (60 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_60 = 60;

  /**
   * activity_char_member's internal id; (61 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_61 = 61;

  /**
   * activity_close_room's internal id; (62 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_62 = 62;

  /**
   * activity_complement_info's internal id; (63 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_63 = 63;

  /**
   * activity_edit_user_info's internal id; (64 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_64 = 64;

  /**
   * activity_enter_user_name's internal id; (65 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId. fragment_enter_user_name is a separate layout with id 291.
   */
  private static final int LAYOUT_ID_65 = 65;

  /**
   * activity_experience_end_call's internal id; (66 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_66 = 66;

  /**
   * activity_face_auth's internal id; (67 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_67 = 67;

  /**
   * activity_face_recognition's internal id; (68 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_68 = 68;

  /**
   * activity_gift_box's internal id; (69 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_69 = 69;

  /**
   * activity_gift_income's internal id; (70 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_70 = 70;

  /**
   * activity_greet_message's internal id; (71 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_71 = 71;

  /**
   * activity_guard_list's internal id; (72 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_72 = 72;

  /**
   * activity_image's internal id; (73 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   * fragment_image is a separate layout with id 301.
   */
  private static final int LAYOUT_ID_73 = 73;

  /**
   * act_other_person's internal id; (30 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_30 = 30;

  /**
   * act_record's internal id; (31 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_31 = 31;

  /**
   * act_retrun_explain's internal id; (32 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_32 = 32;

  /**
   * act_room_manage's internal id; (33 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_33 = 33;

  /**
   * act_search_result's internal id; (34 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_34 = 34;

  /**
   * act_select_label's internal id; (35 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_35 = 35;

  /**
   * act_setting's internal id; (36 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_36 = 36;

  /**
   * act_share_make's internal id; (37 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_37 = 37;

  /**
   * act_system_message's internal id; (38 - 1) / 50 = 0 routes it to createLayoutBinding.
   * activity_system_message is a separate layout with id 129.
   */
  private static final int LAYOUT_ID_38 = 38;

  /**
   * act_transfer's internal id; (39 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_39 = 39;

  /**
   * act_video_call's internal id; (40 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_40 = 40;

  /**
   * act_vip's internal id; (41 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_41 = 41;

  /**
   * act_vip_five's internal id; (42 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_42 = 42;

  /**
   * act_vip_re's internal id; (43 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_43 = 43;

  /**
   * act_vip_recofy's internal id; (44 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_44 = 44;

  /**
   * act_vip_three's internal id; (45 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_45 = 45;

  /**
   * act_with_detail's internal id; (46 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_46 = 46;

  /**
   * act_with_draw's internal id; (47 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_47 = 47;

  /**
   * activity_about's internal id, the first activity_ layout but still in block 0: (48 - 1) / 50 =
   * 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_48 = 48;

  /**
   * activity_add_friend's internal id; (49 - 1) / 50 = 0 routes it to createLayoutBinding.
   */
  private static final int LAYOUT_ID_49 = 49;

  /**
   * activity_new_other_person_page's internal id; (95 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_95 = 95;

  /**
   * activity_new_phone_code's internal id; (96 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_96 = 96;

  /**
   * activity_new_register's internal id; (97 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_97 = 97;

  /**
   * activity_new_share_make's internal id; (98 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_98 = 98;

  /**
   * activity_new_user_register's internal id; (99 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_99 = 99;

  /**
   * activity_open_youngster's internal id and the last id of block 1: (100 - 1) / 50 = 1 routes it
   * to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_100 = 100;

  /**
   * activity_phone's internal id and the first id of block 2: (101 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_101 = 101;

  /**
   * activity_phone_code's internal id; (102 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_102 = 102;

  /**
   * activity_phone_password's internal id; (103 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_103 = 103;

  /**
   * activity_picture_preview's internal id; (104 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_104 = 104;

  /**
   * activity_quality_video's internal id; (105 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_105 = 105;

  /**
   * activity_quick_login's internal id; (106 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_106 = 106;

  /**
   * activity_rank_list's internal id; (107 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_107 = 107;

  /**
   * activity_rate_setting's internal id; (108 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_108 = 108;

  /**
   * activity_relation's internal id; (109 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_109 = 109;

  /**
   * activity_relation_help's internal id; (110 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_110 = 110;

  /**
   * activity_release_dynamics's internal id; (111 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_111 = 111;

  /**
   * activity_relieve_blacklist's internal id; (112 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_112 = 112;

  /**
   * activity_reward_video's internal id; (113 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_113 = 113;

  /**
   * activity_room_info_edit's internal id; (114 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_114 = 114;

  /**
   * activity_search's internal id; (115 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_115 = 115;

  /**
   * activity_see_person_album's internal id; (116 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_116 = 116;

  /**
   * activity_seed_vedio's internal id; (117 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_117 = 117;

  /**
   * activity_select_birthday's internal id; (118 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_118 = 118;

  /**
   * activity_select_friend's internal id; (119 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_119 = 119;

  /**
   * activity_select_identity's internal id; (120 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_120 = 120;

  /**
   * activity_income_details's internal id; (74 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_74 = 74;

  /**
   * activity_input_youngster's internal id; (75 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_75 = 75;

  /**
   * activity_integral_grade's internal id; (76 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_76 = 76;

  /**
   * activity_join_in_union's internal id; (77 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_77 = 77;

  /**
   * activity_logout's internal id; (78 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_78 = 78;

  /**
   * activity_lot_bar_gift's internal id; (79 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_79 = 79;

  /**
   * activity_main's internal id; (80 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_80 = 80;

  /**
   * activity_main_anchor's internal id; (81 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_81 = 81;

  /**
   * activity_main_cofy's internal id; (82 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_82 = 82;

  /**
   * activity_match_new2's internal id; (83 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_83 = 83;

  /**
   * activity_match_video_call's internal id; (84 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_84 = 84;

  /**
   * activity_message_disturb's internal id; (85 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_85 = 85;

  /**
   * activity_music_room_manage's internal id; (86 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_86 = 86;

  /**
   * activity_my_gold_beans_wallet's internal id; (87 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_87 = 87;

  /**
   * activity_my_room's internal id; (88 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_88 = 88;

  /**
   * activity_new_complement_info's internal id; (89 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_89 = 89;

  /**
   * activity_new_forget_pass_word's internal id; (90 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_90 = 90;

  /**
   * activity_new_login's internal id; (91 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_91 = 91;

  /**
   * activity_new_login_two's internal id; (92 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_92 = 92;

  /**
   * activity_new_mine_bag's internal id; (93 - 1) / 50 = 1 routes it to createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_93 = 93;

  /**
   * activity_new_modify_data's internal id; (94 - 1) / 50 = 1 routes it to
   * createBindingByLayoutId.
   */
  private static final int LAYOUT_ID_94 = 94;

  /**
   * chat_room_head's internal id; (145 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_145 = 145;

  /**
   * chat_room_key_layout's internal id; (146 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_146 = 146;

  /**
   * common_auth_title's internal id; (147 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   * It is also the only id that the View[] overload of getDataBinder handles.
   */
  private static final int LAYOUT_ID_147 = 147;

  /**
   * common_head_add_friend's internal id; (148 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_148 = 148;

  /**
   * common_head_white_bg's internal id; (149 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_149 = 149;

  /**
   * cool_title's internal id and the last id of block 2: (150 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_150 = 150;

  /**
   * dialog_activity_rules's internal id and the first id of block 3: (151 - 1) / 50 = 3 routes it
   * to getDialogBinding.
   */
  private static final int LAYOUT_ID_151 = 151;

  /**
   * dialog_ad_draw's internal id; (152 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_152 = 152;

  /**
   * dialog_add_service's internal id; (153 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_153 = 153;

  /**
   * dialog_album_photo's internal id; (154 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_154 = 154;

  /**
   * dialog_anchor_demand_gift's internal id; (155 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_155 = 155;

  /**
   * dialog_anchor_evaluation's internal id; (156 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_156 = 156;

  /**
   * dialog_anchor_like's internal id; (157 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_157 = 157;

  /**
   * dialog_anchor_quit_app's internal id; (158 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_158 = 158;

  /**
   * dialog_anchor_realperson_auth's internal id; (159 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_159 = 159;

  /**
   * dialog_anchor_register_first's internal id; (160 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_160 = 160;

  /**
   * dialog_anchor_select_label's internal id; (161 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_161 = 161;

  /**
   * dialog_apply_anchor's internal id; (162 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_162 = 162;

  /**
   * dialog_apply_live's internal id; (163 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_163 = 163;

  /**
   * dialog_automatic_say_hello's internal id; (164 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_164 = 164;

  /**
   * dialog_bag's internal id; (165 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_165 = 165;

  /**
   * dialog_bag_tip's internal id; (166 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_166 = 166;

  /**
   * dialog_balance_lack's internal id; (167 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_167 = 167;

  /**
   * dialog_big_turntable's internal id; (168 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_168 = 168;

  /**
   * activity_select_meet_friend's internal id; (121 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_121 = 121;

  /**
   * activity_select_sex's internal id; (122 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_122 = 122;

  /**
   * activity_service_main's internal id; (123 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_123 = 123;

  /**
   * Internal id 124; (124 - 1) / 50 = 2 routes it to internalGetViewDataBinding2, whose case 124
   * checks the tag.
   */
  private static final int LAYOUT_ID_124 = 124;

  /**
   * activity_set_youngster's internal id; (125 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_125 = 125;

  /**
   * activity_settting's internal id; (126 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_126 = 126;

  /**
   * activity_sound_vibrator's internal id; (127 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_127 = 127;

  /**
   * activity_submit_logout's internal id; (128 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_128 = 128;

  /**
   * activity_system_message's internal id; (129 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_129 = 129;

  /**
   * activity_task's internal id; (130 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   * fragment_task is a separate layout with id 336.
   */
  private static final int LAYOUT_ID_130 = 130;

  /**
   * activity_upload_header's internal id; (131 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_131 = 131;

  /**
   * activity_user_album's internal id; (132 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_132 = 132;

  /**
   * activity_user_dynamic's internal id; (133 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_133 = 133;

  /**
   * activity_user_end_call's internal id; (134 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_134 = 134;

  /**
   * activity_user_grade's internal id; (135 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_135 = 135;

  /**
   * activity_user_info's internal id; (136 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_136 = 136;

  /**
   * activity_user_short_video's internal id; (137 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_137 = 137;

  /**
   * activity_verification_code's internal id; (138 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_138 = 138;

  /**
   * activity_vip_week's internal id; (139 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_139 = 139;

  /**
   * activity_web's internal id; (140 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_140 = 140;

  /**
   * activity_welcome's internal id; (141 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_141 = 141;

  /**
   * activity_withdraw_cash's internal id; (142 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_142 = 142;

  /**
   * activity_withdrawal_conditions's internal id; (143 - 1) / 50 = 2 routes it to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_143 = 143;

  /**
   * activity_youngster's internal id; (144 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ID_144 = 144;

  /**
   * dialog_join_member_success's internal id; (194 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_194 = 194;

  /**
   * dialog_live_close's internal id; (195 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_195 = 195;

  /**
   * dialog_live_home_owner's internal id; (196 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_196 = 196;

  /**
   * dialog_live_list's internal id; (197 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_197 = 197;

  /**
   * dialog_live_person's internal id; (198 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_198 = 198;

  /**
   * dialog_live_share's internal id; (199 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_199 = 199;

  /**
   * dialog_login_in_hiti's internal id and the last id of block 3: (200 - 1) / 50 = 3 routes it to
   * getDialogBinding.
   */
  private static final int LAYOUT_ID_200 = 200;

  /**
   * Internal id 201, the first id of block 4: (201 - 1) / 50 = 4 routes it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_201 = 201;

  /**
   * dialog_lottery_success's internal id; (202 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_202 = 202;

  /**
   * dialog_match_recharge's internal id; (203 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_203 = 203;

  /**
   * dialog_matching_dialog's internal id; (204 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_204 = 204;

  /**
   * dialog_message_card's internal id; (205 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_205 = 205;

  /**
   * dialog_message_operating's internal id; (206 - 1) / 50 = 4 routes it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_206 = 206;

  /**
   * dialog_new_anchor's internal id; (207 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_207 = 207;

  /**
   * dialog_new_gift_bag's internal id; (208 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_208 = 208;

  /**
   * dialog_new_revision_signin's internal id; (209 - 1) / 50 = 4 routes it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_209 = 209;

  /**
   * dialog_new_sign_in's internal id; (210 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_210 = 210;

  /**
   * dialog_new_user_pay's internal id; (211 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_211 = 211;

  /**
   * dialog_no_money's internal id; (212 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_212 = 212;

  /**
   * dialog_no_pay_grab_special_card's internal id; (213 - 1) / 50 = 4 routes it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_213 = 213;

  /**
   * dialog_nopay_room's internal id; (214 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_214 = 214;

  /**
   * dialog_notification_permission's internal id; (215 - 1) / 50 = 4 routes it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_215 = 215;

  /**
   * dialog_notification_system's internal id; (216 - 1) / 50 = 4 routes it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_216 = 216;

  /**
   * dialog_one_greet's internal id; (217 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_217 = 217;

  /**
   * dialog_one_greet_cofy's internal id; (218 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_218 = 218;

  /**
   * dialog_one_key_like's internal id; (219 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_219 = 219;

  /**
   * dialog_buttom_single's internal id; (169 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_169 = 169;

  /**
   * dialog_buy_hammer's internal id; (170 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_170 = 170;

  /**
   * dialog_call_quality_anchor's internal id; (171 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_171 = 171;

  /**
   * dialog_change_gold_beans's internal id; (172 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_172 = 172;

  /**
   * dialog_chat_room_gift's internal id; (173 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_173 = 173;

  /**
   * dialog_comment's internal id; (174 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_174 = 174;

  /**
   * dialog_common_bottom's internal id; (175 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_175 = 175;

  /**
   * dialog_compile_notice's internal id; (176 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_176 = 176;

  /**
   * dialog_conversation_match's internal id; (177 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_177 = 177;

  /**
   * dialog_current_jack_pot's internal id; (178 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_178 = 178;

  /**
   * dialog_customer_service's internal id; (179 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_179 = 179;

  /**
   * dialog_delete_message's internal id; (180 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_180 = 180;

  /**
   * dialog_demand_gift's internal id; (181 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_181 = 181;

  /**
   * dialog_draw's internal id; (182 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_182 = 182;

  /**
   * dialog_even_wheat's internal id; (183 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_183 = 183;

  /**
   * dialog_first_pay_success's internal id; (184 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_184 = 184;

  /**
   * dialog_fragment_message's internal id; (185 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_185 = 185;

  /**
   * dialog_free_call_recharge's internal id; (186 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_186 = 186;

  /**
   * dialog_free_video_call's internal id; (187 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_187 = 187;

  /**
   * dialog_grab_special_card's internal id; (188 - 1) / 50 = 3 routes it to getDialogBinding. The
   * next id, 189, is LAYOUT_DIALOGGROUPING.
   */
  private static final int LAYOUT_ID_188 = 188;

  /**
   * dialog_guard's internal id; (190 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_190 = 190;

  /**
   * dialog_imlock_remind's internal id; (191 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_191 = 191;

  /**
   * Internal id 192; (192 - 1) / 50 = 3 routes it to getDialogBinding, whose case 192 checks the
   * tag.
   */
  private static final int LAYOUT_ID_192 = 192;

  /**
   * dialog_intimacy_less's internal id; (193 - 1) / 50 = 3 routes it to getDialogBinding.
   */
  private static final int LAYOUT_ID_193 = 193;

  /**
   * dialog_select_mai's internal id; (245 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_245 = 245;

  /**
   * dialog_select_old's internal id; (246 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_246 = 246;

  /**
   * dialog_select_one_key_like_message's internal id; (247 - 1) / 50 = 4 routes it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_247 = 247;

  /**
   * dialog_select_report's internal id; (248 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_248 = 248;

  /**
   * dialog_select_topic's internal id; (249 - 1) / 50 = 4 routes it to createBindingForLayout.
   * fragment_select_topic is a separate layout with id 330.
   */
  private static final int LAYOUT_ID_249 = 249;

  /**
   * dialog_send_emjo's internal id and the last id of block 4: (250 - 1) / 50 = 4 routes it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_250 = 250;

  /**
   * dialog_send_gift's internal id and the first id of block 5: (251 - 1) / 50 = 5 routes it to
   * createLayoutBinding3.
   */
  private static final int LAYOUT_ID_251 = 251;

  /**
   * dialog_setting_content's internal id; (252 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_252 = 252;

  /**
   * dialog_sign_in's internal id; (253 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_253 = 253;

  /**
   * dialog_sign_in_complete's internal id; (254 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_254 = 254;

  /**
   * dialog_single_button's internal id; (255 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_255 = 255;

  /**
   * dialog_single_prompt's internal id; (256 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_256 = 256;

  /**
   * dialog_single_system's internal id; (257 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_257 = 257;

  /**
   * dialog_smash_gold_egg's internal id; (258 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_258 = 258;

  /**
   * dialog_splash's internal id; (259 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_259 = 259;

  /**
   * dialog_system_tip's internal id; (260 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_260 = 260;

  /**
   * dialog_task_notice's internal id; (261 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_261 = 261;

  /**
   * dialog_time_countdown's internal id; (262 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_262 = 262;

  /**
   * dialog_unlock's internal id; (263 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_263 = 263;

  /**
   * dialog_updata's internal id; (264 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_264 = 264;

  /**
   * dialog_update_header's internal id; (265 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_265 = 265;

  /**
   * dialog_upload_personal_information's internal id; (266 - 1) / 50 = 5 routes it to
   * createLayoutBinding3.
   */
  private static final int LAYOUT_ID_266 = 266;

  /**
   * dialog_use_grab_special_card's internal id; (267 - 1) / 50 = 5 routes it to
   * createLayoutBinding3.
   */
  private static final int LAYOUT_ID_267 = 267;

  /**
   * dialog_user_bag_all_card's internal id; (268 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_268 = 268;

  /**
   * dialog_user_quit_app's internal id; (269 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_269 = 269;

  /**
   * dialog_user_show's internal id; (270 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_270 = 270;

  /**
   * dialog_open_box's internal id; (220 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_220 = 220;

  /**
   * dialog_open_room_setting's internal id; (221 - 1) / 50 = 4 routes it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_221 = 221;

  /**
   * dialog_other_call's internal id; (222 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_222 = 222;

  /**
   * dialog_p2p_input_message's internal id; (223 - 1) / 50 = 4 routes it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_223 = 223;

  /**
   * dialog_pay's internal id; (224 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_224 = 224;

  /**
   * dialog_pay_top_limit's internal id; (225 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_225 = 225;

  /**
   * dialog_pay_vip's internal id; (226 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_226 = 226;

  /**
   * dialog_photo_tips's internal id; (227 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_227 = 227;

  /**
   * dialog_protocol's internal id; (228 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_228 = 228;

  /**
   * dialog_push_message's internal id; (229 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_229 = 229;

  /**
   * dialog_recharge_member's internal id; (230 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_230 = 230;

  /**
   * dialog_recharge_pay's internal id; (231 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_231 = 231;

  /**
   * dialog_record_winning's internal id; (232 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_232 = 232;

  /**
   * dialog_regiest_sex_auth's internal id; (233 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_233 = 233;

  /**
   * dialog_relation_video_call's internal id; (234 - 1) / 50 = 4 routes it to
   * createBindingForLayout.
   */
  private static final int LAYOUT_ID_234 = 234;

  /**
   * dialog_remind's internal id; (235 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_235 = 235;

  /**
   * dialog_reply_message's internal id; (236 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_236 = 236;

  /**
   * Internal id 237; (237 - 1) / 50 = 4 routes it to createBindingForLayout, whose case 237 checks
   * the tag.
   */
  private static final int LAYOUT_ID_237 = 237;

  /**
   * dialog_reward's internal id; (238 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_238 = 238;

  /**
   * dialog_reward_boy's internal id; (239 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_239 = 239;

  /**
   * dialog_room_password's internal id; (240 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_240 = 240;

  /**
   * dialog_room_switch's internal id; (241 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_241 = 241;

  /**
   * dialog_search_user's internal id; (242 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_242 = 242;

  /**
   * dialog_see_notice's internal id; (243 - 1) / 50 = 4 routes it to createBindingForLayout.
   */
  private static final int LAYOUT_ID_243 = 243;

  /**
   * Internal id 244; (244 - 1) / 50 = 4 routes it to createBindingForLayout, whose case 244 checks
   * the tag.
   */
  private static final int LAYOUT_ID_244 = 244;

  /**
   * fragment_dynamic_video's internal id; (288 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_288 = 288;

  /**
   * fragment_dynamics's internal id; (289 - 1) / 50 = 5 routes it to createLayoutBinding3.
   * fragment_dynamic, without the s, is id 287.
   */
  private static final int LAYOUT_ID_289 = 289;

  /**
   * fragment_empty's internal id; (290 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_290 = 290;

  /**
   * fragment_enter_user_name's internal id; (291 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_291 = 291;

  /**
   * fragment_exchange_message's internal id; (292 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_292 = 292;

  /**
   * fragment_fate's internal id; (293 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_293 = 293;

  /**
   * fragment_filter's internal id; (294 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_294 = 294;

  /**
   * fragment_follow's internal id; (295 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_295 = 295;

  /**
   * fragment_friend_anchor's internal id; (296 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_296 = 296;

  /**
   * fragment_friends's internal id; (297 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_297 = 297;

  /**
   * fragment_gift_class's internal id; (298 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_298 = 298;

  /**
   * fragment_greet_message's internal id; (299 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_299 = 299;

  /**
   * fragment_home's internal id and the last id of block 5: (300 - 1) / 50 = 5 routes it to
   * createLayoutBinding3.
   */
  private static final int LAYOUT_ID_300 = 300;

  /**
   * fragment_image's internal id and the first id of block 6: (301 - 1) / 50 = 6 routes it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_301 = 301;

  /**
   * fragment_info's internal id; (302 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_302 = 302;

  /**
   * fragment_invite_detail's internal id; (303 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_303 = 303;

  /**
   * fragment_jimu's internal id; (304 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_304 = 304;

  /**
   * fragment_ktv_list's internal id; (305 - 1) / 50 = 6 routes it to createBindingForLayout2. The
   * next id, 306, is LAYOUT_FRAGMENTLIVEMESSAGE.
   */
  private static final int LAYOUT_ID_305 = 305;

  /**
   * fragment_live_rank's internal id; (307 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_307 = 307;

  /**
   * fragment_match's internal id; (308 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_308 = 308;

  /**
   * fragment_message's internal id; (309 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_309 = 309;

  /**
   * fragment_mine_anchor's internal id; (310 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_310 = 310;

  /**
   * fragment_month_meal's internal id; (311 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_311 = 311;

  /**
   * fragment_music_library's internal id; (312 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_312 = 312;

  /**
   * fragment_music_list's internal id; (313 - 1) / 50 = 6 routes it to createBindingForLayout2.
   * act_music_list is a separate layout with id 26.
   */
  private static final int LAYOUT_ID_313 = 313;

  /**
   * fragment_my_bag's internal id; (314 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_314 = 314;

  /**
   * dialog_user_sign_in_success's internal id; (271 - 1) / 50 = 5 routes it to
   * createLayoutBinding3.
   */
  private static final int LAYOUT_ID_271 = 271;

  /**
   * dialog_video_comment's internal id; (272 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_272 = 272;

  /**
   * dialog_video_wain_close_cemera's internal id; (273 - 1) / 50 = 5 routes it to
   * createLayoutBinding3.
   */
  private static final int LAYOUT_ID_273 = 273;

  /**
   * dialog_vip_free_chat's internal id; (274 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_274 = 274;

  /**
   * dialog_vip_hint's internal id; (275 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_275 = 275;

  /**
   * Internal id 276; (276 - 1) / 50 = 5 routes it to createLayoutBinding3, whose case 276 checks
   * the tag.
   */
  private static final int LAYOUT_ID_276 = 276;

  /**
   * dialog_win_prize's internal id; (277 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_277 = 277;

  /**
   * dialog_yellow_system_dialog's internal id; (278 - 1) / 50 = 5 routes it to
   * createLayoutBinding3.
   */
  private static final int LAYOUT_ID_278 = 278;

  /**
   * dialog_youngster's internal id and the last dialog_ id; (279 - 1) / 50 = 5 routes it to
   * createLayoutBinding3.
   */
  private static final int LAYOUT_ID_279 = 279;

  /**
   * fragment_album's internal id and the first fragment_ id, still in block 5: (280 - 1) / 50 = 5
   * routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_280 = 280;

  /**
   * fragment_all_message's internal id; (281 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_281 = 281;

  /**
   * fragment_attention's internal id; (282 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_282 = 282;

  /**
   * fragment_chat_room's internal id; (283 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_283 = 283;

  /**
   * fragment_common's internal id; (284 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_284 = 284;

  /**
   * fragment_conversation's internal id; (285 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_285 = 285;

  /**
   * fragment_date_bar's internal id; (286 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_286 = 286;

  /**
   * fragment_dynamic's internal id; (287 - 1) / 50 = 5 routes it to createLayoutBinding3.
   */
  private static final int LAYOUT_ID_287 = 287;

  /**
   * fragment_wait_order's internal id; (341 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_341 = 341;

  /**
   * fragment_waterfall's internal id; (342 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_342 = 342;

  /**
   * fragment_withdraw_detail's internal id; (343 - 1) / 50 = 6 routes it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_343 = 343;

  /**
   * includ_register_info's internal id; (344 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_344 = 344;

  /**
   * include_share_image's internal id; (345 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_345 = 345;

  /**
   * item_ad_168's internal id; (346 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_346 = 346;

  /**
   * item_cms's internal id; (347 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_347 = 347;

  /**
   * item_dynamic's internal id; (348 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_348 = 348;

  /**
   * item_mine_content's internal id; (349 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_349 = 349;

  /**
   * item_movie_view's internal id and the last id of block 6: (350 - 1) / 50 = 6 routes it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_350 = 350;

  /**
   * item_same_optimization's internal id and the first id of block 7: (351 - 1) / 50 = 7 routes it
   * to createTaggedLayoutBinding. LAYOUT_ITEMSAMEOPTIMIZATION holds the same value.
   */
  private static final int LAYOUT_ID_351 = 351;

  /**
   * layout_new_other_head_view's internal id; (352 - 1) / 50 = 7 routes it to
   * createTaggedLayoutBinding. LAYOUT_LAYOUTNEWOTHERHEADVIEW holds the same value.
   */
  private static final int LAYOUT_ID_352 = 352;

  /**
   * layout_recyclerview's internal id; (353 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_LAYOUTRECYCLERVIEW holds the same value.
   */
  private static final int LAYOUT_ID_353 = 353;

  /**
   * other_head_view's internal id; (354 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_OTHERHEADVIEW holds the same value.
   */
  private static final int LAYOUT_ID_354 = 354;

  /**
   * room_bg's internal id; (355 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ROOMBG holds the same value.
   */
  private static final int LAYOUT_ID_355 = 355;

  /**
   * room_bottom's internal id; (356 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ROOMBOTTOM holds the same value.
   */
  private static final int LAYOUT_ID_356 = 356;

  /**
   * room_wheat_place's internal id; (357 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ROOMWHEATPLACE holds the same value.
   */
  private static final int LAYOUT_ID_357 = 357;

  /**
   * view_friend_head's internal id; (358 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_VIEWFRIENDHEAD holds the same value.
   */
  private static final int LAYOUT_ID_358 = 358;

  /**
   * view_invite_anchor's internal id; (359 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_VIEWINVITEANCHOR holds the same value.
   */
  private static final int LAYOUT_ID_359 = 359;

  /**
   * view_ktv_play's internal id; (360 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_VIEWKTVPLAY holds the same value.
   */
  private static final int LAYOUT_ID_360 = 360;

  /**
   * view_list's internal id; (361 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_VIEWLIST holds the same value.
   */
  private static final int LAYOUT_ID_361 = 361;

  /**
   * view_other_head's internal id; (362 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_VIEWOTHERHEAD holds the same value.
   */
  private static final int LAYOUT_ID_362 = 362;

  /**
   * view_select_label's internal id; (363 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_VIEWSELECTLABEL holds the same value. No LAYOUT_ID_ constant exists for 364.
   */
  private static final int LAYOUT_ID_363 = 363;

  /**
   * fragment_my_coin's internal id; (315 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_315 = 315;

  /**
   * fragment_my_gold_beans's internal id; (316 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_316 = 316;

  /**
   * fragment_nearby's internal id; (317 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_317 = 317;

  /**
   * fragment_new_filter's internal id; (318 - 1) / 50 = 6 routes it to createBindingForLayout2.
   * fragment_filter is a separate layout with id 294.
   */
  private static final int LAYOUT_ID_318 = 318;

  /**
   * fragment_new_recommend's internal id; (319 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_319 = 319;

  /**
   * fragment_nuser's internal id; (320 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_320 = 320;

  /**
   * fragment_quality_video's internal id; (321 - 1) / 50 = 6 routes it to createBindingForLayout2.
   * activity_quality_video is a separate layout with id 105.
   */
  private static final int LAYOUT_ID_321 = 321;

  /**
   * fragment_ran_list's internal id; (322 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_322 = 322;

  /**
   * fragment_rank's internal id; (323 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_323 = 323;

  /**
   * fragment_same_city's internal id; (324 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_324 = 324;

  /**
   * fragment_say_hello_text's internal id; (325 - 1) / 50 = 6 routes it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_325 = 325;

  /**
   * fragment_say_hello_video's internal id; (326 - 1) / 50 = 6 routes it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_326 = 326;

  /**
   * fragment_say_hello_voice's internal id; (327 - 1) / 50 = 6 routes it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_327 = 327;

  /**
   * fragment_search_filter's internal id; (328 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_328 = 328;

  /**
   * fragment_select_birthday's internal id; (329 - 1) / 50 = 6 routes it to
   * createBindingForLayout2. activity_select_birthday is a separate layout with id 118.
   */
  private static final int LAYOUT_ID_329 = 329;

  /**
   * fragment_select_topic's internal id; (330 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_330 = 330;

  /**
   * fragment_send_gift's internal id; (331 - 1) / 50 = 6 routes it to createBindingForLayout2.
   * dialog_send_gift is a separate layout with id 251.
   */
  private static final int LAYOUT_ID_331 = 331;

  /**
   * fragment_share_income_details's internal id; (332 - 1) / 50 = 6 routes it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_332 = 332;

  /**
   * fragment_share_income_rank's internal id; (333 - 1) / 50 = 6 routes it to
   * createBindingForLayout2.
   */
  private static final int LAYOUT_ID_333 = 333;

  /**
   * fragment_share_record's internal id; (334 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_334 = 334;

  /**
   * fragment_square's internal id; (335 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_335 = 335;

  /**
   * fragment_task's internal id; (336 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_336 = 336;

  /**
   * fragment_today_all's internal id; (337 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_337 = 337;

  /**
   * fragment_upload_header's internal id; (338 - 1) / 50 = 6 routes it to createBindingForLayout2.
   * activity_upload_header is a separate layout with id 131.
   */
  private static final int LAYOUT_ID_338 = 338;

  /**
   * fragment_user's internal id; (339 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_339 = 339;

  /**
   * fragment_video_chat's internal id; (340 - 1) / 50 = 6 routes it to createBindingForLayout2.
   */
  private static final int LAYOUT_ID_340 = 340;

  /**
   * Keys are R.layout resource ids; values are the dense internal ids that the helper switches
   * use. The capacity of 363 is only a sizing hint, and SparseIntArray grows when the 364th entry
   * is put. get on a key never put returns 0, and getDataBinder reads 0 as "not a layout of this
   * module", so no layout may ever be given internal id 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(363);

  static {
    // The numbering starts at 1, not 0, so that the SparseIntArray miss value of 0 can never be
    // taken for a real layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_anchor_auth, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_anchor_bag, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_anchor_statistics, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_auth, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_bag, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_chat, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_complaint_advice, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_complaint_conversation, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_complie_info, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_diamond_recharge, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_dynamic_detail, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_edit_welcome, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_end_call, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_everyday_time, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_face_auth, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_feedback, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_filtrate_search, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_followed_me_list, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_get_telephone, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_income_breakdown, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_income_integral, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_invite_award, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_invite_detail, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_job_select, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_live_details, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_music_list, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_my_anchor_wallet, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_my_complain, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_my_wallet, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_other_person, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_record, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_retrun_explain, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_room_manage, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_search_result, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_select_label, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_setting, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_share_make, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_system_message, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_transfer, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_video_call, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_vip, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_vip_five, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_vip_re, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_vip_recofy, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_vip_three, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_with_detail, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.act_with_draw, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_about, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_add_friend, 49);
    // The last entry of block 0, since (50 - 1) / 50 = 0. Inserting a layout anywhere above this
    // line would push this one into block 1, and its case would then have to move to
    // createBindingByLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_alipay_with_draw, 50);
    // The first entry of block 1, since (51 - 1) / 50 = 1. The helper for each value follows from
    // the value alone, so this put and case 51 in createBindingByLayoutId must stay in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_anchor_assistant, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_anchor_close_room, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_announcement, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_apply_chat_room, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_attention, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_bind_bank, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_bind_phone, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_bind_third_party, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_certification_center, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_change_coin, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_char_member, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_close_room, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_complement_info, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_edit_user_info, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_enter_user_name, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_experience_end_call, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_face_auth, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_face_recognition, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_gift_box, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_gift_income, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_greet_message, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_guard_list, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_image, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_income_details, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_input_youngster, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_integral_grade, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_join_in_union, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_logout, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_lot_bar_gift, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_main, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_main_anchor, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_main_cofy, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_match_new2, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_match_video_call, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_message_disturb, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_music_room_manage, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_my_gold_beans_wallet, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_my_room, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_complement_info, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_forget_pass_word, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_login, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_login_two, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_mine_bag, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_modify_data, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_other_person_page, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_phone_code, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_register, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_share_make, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_new_user_register, 99);
    // The last entry of block 1: (100 - 1) / 50 = 1. The next put, activity_phone at 101, opens
    // internalGetViewDataBinding2's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_open_youngster, 100);
    // Because the values are exact ints, activity_phone (101) and activity_phone_code (102) get
    // different ids even though their names share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_phone, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_phone_code, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_phone_password, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_picture_preview, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_quality_video, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_quick_login, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_rank_list, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_rate_setting, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_relation, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_relation_help, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_release_dynamics, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_relieve_blacklist, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_reward_video, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_room_info_edit, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_search, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_see_person_album, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_seed_vedio, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_select_birthday, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_select_friend, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_select_identity, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_select_meet_friend, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_select_sex, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_service_main, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_service_wechat, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_set_youngster, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_settting, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_sound_vibrator, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_submit_logout, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_system_message, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_task, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_upload_header, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_user_album, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_user_dynamic, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_user_end_call, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_user_grade, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_user_info, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_user_short_video, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_verification_code, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_vip_week, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_web, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_welcome, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_withdraw_cash, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_withdrawal_conditions, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.activity_youngster, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.chat_room_head, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.chat_room_key_layout, 146);
    // common_auth_title gets 147. Both getDataBinder overloads recognise this value, and the array
    // form recognises no other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.common_auth_title, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.common_head_add_friend, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.common_head_white_bg, 149);
    // The last entry of block 2: (150 - 1) / 50 = 2, so cool_title is built by
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.cool_title, 150);
    // The first entry of block 3: (151 - 1) / 50 = 3 sends dialog_activity_rules to
    // getDialogBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_activity_rules, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_ad_draw, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_add_service, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_album_photo, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_anchor_demand_gift, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_anchor_evaluation, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_anchor_like, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_anchor_quit_app, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_anchor_realperson_auth, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_anchor_register_first, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_anchor_select_label, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_apply_anchor, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_apply_live, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_automatic_say_hello, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_bag, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_bag_tip, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_balance_lack, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_big_turntable, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_buttom_single, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_buy_hammer, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_call_quality_anchor, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_change_gold_beans, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_chat_room_gift, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_comment, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_common_bottom, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_compile_notice, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_conversation_match, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_current_jack_pot, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_customer_service, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_delete_message, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_demand_gift, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_draw, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_even_wheat, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_first_pay_success, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_fragment_message, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_free_call_recharge, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_free_video_call, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_grab_special_card, 188);
    // The value 189 is also LAYOUT_DIALOGGROUPING; if the two ever differed, the constant would
    // name the wrong layout, while the lookup would still route by this value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_grouping, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_guard, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_imlock_remind, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_input_wechat, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_intimacy_less, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_join_member_success, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_live_close, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_live_home_owner, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_live_list, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_live_person, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_live_share, 199);
    // The last entry of block 3: (200 - 1) / 50 = 3 keeps dialog_login_in_hiti in
    // getDialogBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_login_in_hiti, 200);
    // The first entry of block 4: (201 - 1) / 50 = 4 sends id 201 to createBindingForLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_look_other_wechat, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_lottery_success, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_match_recharge, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_matching_dialog, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_message_card, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_message_operating, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_new_anchor, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_new_gift_bag, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_new_revision_signin, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_new_sign_in, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_new_user_pay, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_no_money, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_no_pay_grab_special_card, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_nopay_room, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_notification_permission, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_notification_system, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_one_greet, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_one_greet_cofy, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_one_key_like, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_open_box, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_open_room_setting, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_other_call, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_p2p_input_message, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_pay, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_pay_top_limit, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_pay_vip, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_photo_tips, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_protocol, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_push_message, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_recharge_member, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_recharge_pay, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_record_winning, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_regiest_sex_auth, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_relation_video_call, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_remind, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_reply_message, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_request_wechat, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_reward, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_reward_boy, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_room_password, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_room_switch, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_search_user, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_see_notice, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_select_agree_wechat, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_select_mai, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_select_old, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_select_one_key_like_message, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_select_report, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_select_topic, 249);
    // The last entry of block 4: (250 - 1) / 50 = 4 keeps dialog_send_emjo in
    // createBindingForLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_send_emjo, 250);
    // The first entry of block 5: (251 - 1) / 50 = 5 sends dialog_send_gift to
    // createLayoutBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_send_gift, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_setting_content, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_sign_in, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_sign_in_complete, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_single_button, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_single_prompt, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_single_system, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_smash_gold_egg, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_splash, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_system_tip, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_task_notice, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_time_countdown, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_unlock, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_updata, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_update_header, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_upload_personal_information, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_use_grab_special_card, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_user_bag_all_card, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_user_quit_app, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_user_show, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_user_sign_in_success, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_video_comment, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_video_wain_close_cemera, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_vip_free_chat, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_vip_hint, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_wechat_login, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_win_prize, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_yellow_system_dialog, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.dialog_youngster, 279);
    // The fragment_ layouts begin at 280, inside block 5, so one helper serves both dialog_ and
    // fragment_ layouts; the block is set by the number, not by the name prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_album, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_all_message, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_attention, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_chat_room, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_common, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_conversation, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_date_bar, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_dynamic, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_dynamic_video, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_dynamics, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_empty, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_enter_user_name, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_exchange_message, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_fate, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_filter, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_follow, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_friend_anchor, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_friends, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_gift_class, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_greet_message, 299);
    // The last entry of block 5: (300 - 1) / 50 = 5 keeps fragment_home in createLayoutBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_home, 300);
    // The first entry of block 6: (301 - 1) / 50 = 6 sends fragment_image to
    // createBindingForLayout2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_image, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_info, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_invite_detail, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_jimu, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_ktv_list, 305);
    // The value 306 is also LAYOUT_FRAGMENTLIVEMESSAGE, and createBindingForLayout2 tests it as
    // the literal 306; all three must agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_live_message, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_live_rank, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_match, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_message, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_mine_anchor, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_month_meal, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_music_library, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_music_list, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_my_bag, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_my_coin, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_my_gold_beans, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_nearby, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_new_filter, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_new_recommend, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_nuser, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_quality_video, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_ran_list, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_rank, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_same_city, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_say_hello_text, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_say_hello_video, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_say_hello_voice, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_search_filter, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_select_birthday, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_select_topic, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_send_gift, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_share_income_details, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_share_income_rank, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_share_record, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_square, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_task, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_today_all, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_upload_header, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_user, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_video_chat, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_wait_order, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_waterfall, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.fragment_withdraw_detail, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.includ_register_info, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.include_share_image, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.item_ad_168, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.item_cms, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.item_dynamic, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.item_mine_content, 349);
    // The last entry of block 6: (350 - 1) / 50 = 6 keeps item_movie_view in
    // createBindingForLayout2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.item_movie_view, 350);
    // The first entry of block 7: (351 - 1) / 50 = 7 sends item_same_optimization to
    // createTaggedLayoutBinding, whose labels are the named LAYOUT_ constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.item_same_optimization, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.layout_new_other_head_view, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.layout_recyclerview, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.other_head_view, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.room_bg, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.room_bottom, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.room_wheat_place, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.view_friend_head, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.view_invite_anchor, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.view_ktv_play, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.view_list, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.view_other_head, 362);
    // view_select_label takes 363, the largest value that has a LAYOUT_ID_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.view_select_label, 363);
    // layout_friend_apply takes 364, after view_select_label rather than in name order. (364 - 1)
    // / 50 = 7 still lands it in createTaggedLayoutBinding, where LAYOUT_LAYOUTFRIENDAPPLY matches
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.telrelix.app.v2.R.layout.layout_friend_apply, 364);
  }

  /**
   * Maps integer layout ids to binding classes for the act_* and activity_* layouts imported above.
   * Each id stands for one layout, and the cases keep the layout names in alphabetical order
   * (act_anchor_auth is 1, activity_alipay_with_draw is 50). Adding a layout inside that order
   * therefore shifts every later number, so the ids used by callers and these cases must change
   * together.
   */
  // Creates the binding for layout ids 1 to 50; the tag must match the expected layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // getDataBinder calls this only with ids whose (id - 1) / 50 is 0, which for positive ids
    // means exactly 1 to 50. Every one of those ids has a case below.
    switch(layoutId) {
      // Each case is tied to one layout three ways: the number INTERNAL_LAYOUT_ID_LOOKUP gave it,
      // the tag literal it expects, and the binding class it constructs.
      case  1: {
        // The literal is the receiver, so equals runs on a known String. A tag that is not a
        // String, or names any other layout, fails the test instead of throwing here.
        if ("layout/act_anchor_auth_0".equals(tag)) {
          return new ActAnchorAuthBindingImpl(bindingComponent, view);
        }
        // A wrong tag is an error rather than a null result, because INTERNAL_LAYOUT_ID_LOOKUP has
        // already claimed the resource id for this layout. The message carries the received tag so
        // the mismatch can be traced.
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
      case  9: {
        if ("layout/act_complie_info_0".equals(tag)) {
          return new ActComplieInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_complie_info is invalid. Received: " + tag);
      }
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
      case  42: {
        if ("layout/act_vip_five_0".equals(tag)) {
          return new ActVipFiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_vip_five is invalid. Received: " + tag);
      }
      case  43: {
        // equals compares whole strings, so a view tagged layout/act_vip_recofy_0 fails this test
        // even though it begins with act_vip_re; it matches only case 44.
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
      // The highest id here: (50 - 1) / 50 = 0, while 51 gives 1 and goes to
      // createBindingByLayoutId instead.
      case  50: {
        if ("layout/activity_alipay_with_draw_0".equals(tag)) {
          return new ActivityAlipayWithDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_alipay_with_draw is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. Since ids 1 to 50 all have one,
    // getDataBinder never gets null from here.
    return null;
  }

  /**
   * Maps layout ids to generated binding classes for the layouts listed in the imports. Each case
   * keys on a small consecutive number, and each number is tied to exactly one layout name and one
   * binding class. Renumbering a case without moving its tag string and constructor with it would
   * build the wrong binding for a view, so the number, the tag literal and the class must always
   * change together.
   */
    // Creates the binding for layout ids 51 to 100, checking the root view's tag first.
    private final ViewDataBinding createBindingByLayoutId(DataBindingComponent bindingComponent,
            View view, int layoutId, Object tag) {
        // Serves block 1: getDataBinder passes ids with (id - 1) / 50 = 1, that is 51 to 100. Each
        // of those has a case, with the same check-then-construct shape as createLayoutBinding.
        switch (layoutId) {
                // The first id of the block; (51 - 1) / 50 = 1 is why it lands here rather than in
                // createLayoutBinding.
                case  51: {
                    if ("layout/activity_anchor_assistant_0".equals(tag)) {
                        return new ActivityAnchorAssistantBindingImpl(bindingComponent, view);
                    }
                    // Throws rather than returning null, so that a layout whose tag disagrees with
                    // its resource id cannot silently end up with no binding.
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
                case  54: {
                    if ("layout/activity_apply_chat_room_0".equals(tag)) {
                        return new ActivityApplyChatRoomBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_apply_chat_room is invalid. Received: " + tag);
                }
                case  55: {
                    if ("layout/activity_attention_0".equals(tag)) {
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
                // activity_main, activity_main_anchor and activity_main_cofy are ids 80, 81 and
                // 82. The exact tag match keeps a view of one from being bound with another's
                // class.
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
                // The highest id here: (100 - 1) / 50 = 1. Id 101 goes on to
                // internalGetViewDataBinding2.
                case  100: {
                    if ("layout/activity_open_youngster_0".equals(tag)) {
                        return new ActivityOpenYoungsterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_open_youngster is invalid. Received: " + tag);
                }
        }
        // Reached only for an id without a case; every id from 51 to 100 has one, so getDataBinder
        // gets no null from this helper.
        return null;
    }

  /**
   * Maps a layout id and the tag on its root view to the binding class built for that layout. The
   * two must agree, or no binding is created.
   */
  // Creates the binding for the layout ids 101 to 150 after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Serves block 2, ids 101 to 150. Its parameters are named component and internalId, but they
    // carry the same values the other helpers receive.
    switch(internalId) {
      // The first id of the block: (101 - 1) / 50 = 2.
      case  101: {
        // The tag must equal this whole string; layout/activity_phone_code_0 and
        // layout/activity_phone_password_0 fail here and belong to cases 102 and 103.
        if ("layout/activity_phone_0".equals(tag)) {
          return new ActivityPhoneBindingImpl(component, view);
        }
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
        if ("layout/activity_room_info_edit_0".equals(tag)) {
          return new ActivityRoomInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info_edit is invalid. Received: " + tag);
      }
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
          // Alone among the cases, this constructor takes a View array, so the single root view is
          // wrapped in a one-element array. The View[] overload of getDataBinder builds the same
          // class from the caller's own array.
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
      // The highest id here: (150 - 1) / 50 = 2. Id 151 moves to getDialogBinding.
      case  150: {
        if ("layout/cool_title_0".equals(tag)) {
          return new CoolTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cool_title is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case; ids 101 to 150 all have one.
    return null;
  }

  /**
   * Maps an internal layout id to the generated ViewDataBinding class for that layout. Every
   * supported id must be paired with exactly one tag string and one binding class. Renaming a layout
   * changes its tag string, so the matching case here has to change with it.
   */
  // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
  private final ViewDataBinding getDialogBinding(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Serves block 3, ids 151 to 200, all dialog_ layouts. Every id in the range has a case.
    switch (internalId) {
      // The first id of the block: (151 - 1) / 50 = 3. This switch writes its labels without the
      // extra space the others use, which changes nothing.
      case 151: {
        if ("layout/dialog_activity_rules_0".equals(tag)) {
          return new DialogActivityRulesBindingImpl(bindingComponent, view);
        }
        // Same rule as every helper: a tag naming another layout is an IllegalArgumentException
        // that quotes the received tag.
        throw new IllegalArgumentException("The tag for dialog_activity_rules is invalid. Received: " + tag);
      }
      case 152: {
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
      // The same value as LAYOUT_DIALOGGROUPING, written as a literal here, so changing that
      // constant alone would not move this case.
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
      // The highest id here: (200 - 1) / 50 = 3. Id 201 belongs to createBindingForLayout.
      case 200: {
        if ("layout/dialog_login_in_hiti_0".equals(tag)) {
          return new DialogLoginInHitiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_in_hiti is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case; ids 151 to 200 all have one.
    return null;
  }

  /**
   * Maps generated layout ids to their binding classes for the dialog layouts handled in this file.
   * Each layout id is paired with exactly one layout file name and one binding class, so adding,
   * renaming or removing a dialog layout means changing the id, the expected tag string and the
   * binding class together.
   */
  // Creates the binding for layout ids 201 to 250 after checking the view's tag
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Serves block 4, ids 201 to 250. Every id in that range has a case, with the same
    // check-then-construct shape.
    switch (layoutId) {
            // The first id of the block: (201 - 1) / 50 = 4.
            case 201: {
                if ("layout/dialog_look_other_wechat_0".equals(tag)) {
                    return new DialogLookOtherWechatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_look_other_wechat is invalid. Received: " + tag);
            }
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
            // dialog_pay (224), dialog_pay_top_limit (225) and dialog_pay_vip (226) share a
            // prefix, but a whole-string match ties each tag to one case.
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
            // The highest id here: (250 - 1) / 50 = 4. Id 251 goes to createLayoutBinding3.
            case 250: {
                if ("layout/dialog_send_emjo_0".equals(tag)) {
                    return new DialogSendEmjoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_send_emjo is invalid. Received: " + tag);
            }
    }
    // Reached only for an id without a case; ids 201 to 250 all have one.
    return null;
  }

  /**
   * This class only routes a layout id and a root view to one constructor. It keeps no state between
   * calls, so the same arguments always yield a new binding instance or the same exception.
   */
  // Maps layout ids 251 to 300 (dialog and fragment layouts) to their generated binding
  // classes, checking the layout tag first and returning null for any other id.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Serves block 5, ids 251 to 300. The block starts with dialog_ layouts and moves to fragment_
    // layouts at 280, because blocks follow the numbers, not the name prefixes.
    switch(internalId) {
          // The first id of the block: (251 - 1) / 50 = 5.
          case 251: {
            if ("layout/dialog_send_gift_0".equals(tag)) {
              return new DialogSendGiftBindingImpl(bindingComponent, view);
            }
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
          // The first fragment_ layout; it is here only because (280 - 1) / 50 = 5.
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
          // The highest id here: (300 - 1) / 50 = 5. Id 301 starts createBindingForLayout2's
          // range.
          case 300: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
      // A default label returns null instead of a statement after the switch, which has the same
      // effect. No id from 251 to 300 reaches it.
      default: return null; }
  }

  /**
   * Serves block 6, ids 301 to 350, from fragment_image through item_movie_view. Each id in the
   * range has a case that checks the tag, then constructs or throws.
   */
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // getDataBinder sends ids here only when (id - 1) / 50 = 6.
    switch(layoutId) {
          // The first id of the block: (301 - 1) / 50 = 6.
          case  301: {
            if ("layout/fragment_image_0".equals(tag)) {
              return new FragmentImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
          }
          case  302: {
            if ("layout/fragment_info_0".equals(tag)) {
              return new FragmentInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
          }
          case  303: {
            if ("layout/fragment_invite_detail_0".equals(tag)) {
              return new FragmentInviteDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_invite_detail is invalid. Received: " + tag);
          }
          case  304: {
            if ("layout/fragment_jimu_0".equals(tag)) {
              return new FragmentJimuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_jimu is invalid. Received: " + tag);
          }
          case  305: {
            if ("layout/fragment_ktv_list_0".equals(tag)) {
              return new FragmentKtvListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ktv_list is invalid. Received: " + tag);
          }
          // The value LAYOUT_FRAGMENTLIVEMESSAGE names, though this case is written as a literal;
          // both must stay 306 together with the lookup entry.
          case  306: {
            if ("layout/fragment_live_message_0".equals(tag)) {
              return new FragmentLiveMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_message is invalid. Received: " + tag);
          }
          case  307: {
            if ("layout/fragment_live_rank_0".equals(tag)) {
              return new FragmentLiveRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_rank is invalid. Received: " + tag);
          }
          case  308: {
            if ("layout/fragment_match_0".equals(tag)) {
              return new FragmentMatchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
          }
          case  309: {
            if ("layout/fragment_message_0".equals(tag)) {
              return new FragmentMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
          }
          case  310: {
            if ("layout/fragment_mine_anchor_0".equals(tag)) {
              return new FragmentMineAnchorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine_anchor is invalid. Received: " + tag);
          }
          case  311: {
            if ("layout/fragment_month_meal_0".equals(tag)) {
              return new FragmentMonthMealBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_month_meal is invalid. Received: " + tag);
          }
          case  312: {
            if ("layout/fragment_music_library_0".equals(tag)) {
              return new FragmentMusicLibraryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_library is invalid. Received: " + tag);
          }
          case  313: {
            if ("layout/fragment_music_list_0".equals(tag)) {
              return new FragmentMusicListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
          }
          case  314: {
            if ("layout/fragment_my_bag_0".equals(tag)) {
              return new FragmentMyBagBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_bag is invalid. Received: " + tag);
          }
          case  315: {
            if ("layout/fragment_my_coin_0".equals(tag)) {
              return new FragmentMyCoinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_coin is invalid. Received: " + tag);
          }
          case  316: {
            if ("layout/fragment_my_gold_beans_0".equals(tag)) {
              return new FragmentMyGoldBeansBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_gold_beans is invalid. Received: " + tag);
          }
          case  317: {
            if ("layout/fragment_nearby_0".equals(tag)) {
              return new FragmentNearbyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
          }
          case  318: {
            if ("layout/fragment_new_filter_0".equals(tag)) {
              return new FragmentNewFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_filter is invalid. Received: " + tag);
          }
          case  319: {
            if ("layout/fragment_new_recommend_0".equals(tag)) {
              return new FragmentNewRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_recommend is invalid. Received: " + tag);
          }
          case  320: {
            if ("layout/fragment_nuser_0".equals(tag)) {
              return new FragmentNuserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_nuser is invalid. Received: " + tag);
          }
          case  321: {
            if ("layout/fragment_quality_video_0".equals(tag)) {
              return new FragmentQualityVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quality_video is invalid. Received: " + tag);
          }
          case  322: {
            if ("layout/fragment_ran_list_0".equals(tag)) {
              return new FragmentRanListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ran_list is invalid. Received: " + tag);
          }
          case  323: {
            if ("layout/fragment_rank_0".equals(tag)) {
              return new FragmentRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
          }
          case  324: {
            if ("layout/fragment_same_city_0".equals(tag)) {
              return new FragmentSameCityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_same_city is invalid. Received: " + tag);
          }
          case  325: {
            if ("layout/fragment_say_hello_text_0".equals(tag)) {
              return new FragmentSayHelloTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_say_hello_text is invalid. Received: " + tag);
          }
          case  326: {
            if ("layout/fragment_say_hello_video_0".equals(tag)) {
              return new FragmentSayHelloVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_say_hello_video is invalid. Received: " + tag);
          }
          case  327: {
            if ("layout/fragment_say_hello_voice_0".equals(tag)) {
              return new FragmentSayHelloVoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_say_hello_voice is invalid. Received: " + tag);
          }
          case  328: {
            if ("layout/fragment_search_filter_0".equals(tag)) {
              return new FragmentSearchFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search_filter is invalid. Received: " + tag);
          }
          case  329: {
            if ("layout/fragment_select_birthday_0".equals(tag)) {
              return new FragmentSelectBirthdayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_birthday is invalid. Received: " + tag);
          }
          case  330: {
            if ("layout/fragment_select_topic_0".equals(tag)) {
              return new FragmentSelectTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_topic is invalid. Received: " + tag);
          }
          case  331: {
            if ("layout/fragment_send_gift_0".equals(tag)) {
              return new FragmentSendGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_send_gift is invalid. Received: " + tag);
          }
          case  332: {
            if ("layout/fragment_share_income_details_0".equals(tag)) {
              return new FragmentShareIncomeDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_share_income_details is invalid. Received: " + tag);
          }
          case  333: {
            if ("layout/fragment_share_income_rank_0".equals(tag)) {
              return new FragmentShareIncomeRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_share_income_rank is invalid. Received: " + tag);
          }
          case  334: {
            if ("layout/fragment_share_record_0".equals(tag)) {
              return new FragmentShareRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_share_record is invalid. Received: " + tag);
          }
          case  335: {
            if ("layout/fragment_square_0".equals(tag)) {
              return new FragmentSquareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
          }
          case  336: {
            if ("layout/fragment_task_0".equals(tag)) {
              return new FragmentTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
          }
          case  337: {
            if ("layout/fragment_today_all_0".equals(tag)) {
              return new FragmentTodayAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_today_all is invalid. Received: " + tag);
          }
          case  338: {
            if ("layout/fragment_upload_header_0".equals(tag)) {
              return new FragmentUploadHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_upload_header is invalid. Received: " + tag);
          }
          case  339: {
            if ("layout/fragment_user_0".equals(tag)) {
              return new FragmentUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
          }
          case  340: {
            if ("layout/fragment_video_chat_0".equals(tag)) {
              return new FragmentVideoChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_chat is invalid. Received: " + tag);
          }
          case  341: {
            if ("layout/fragment_wait_order_0".equals(tag)) {
              return new FragmentWaitOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wait_order is invalid. Received: " + tag);
          }
          case  342: {
            if ("layout/fragment_waterfall_0".equals(tag)) {
              return new FragmentWaterfallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_waterfall is invalid. Received: " + tag);
          }
          case  343: {
            if ("layout/fragment_withdraw_detail_0".equals(tag)) {
              return new FragmentWithdrawDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_withdraw_detail is invalid. Received: " + tag);
          }
          // The tag spells the layout includ_register_info, exactly as the resource is named, and
          // a tag spelled include_register_info would not match.
          case  344: {
            if ("layout/includ_register_info_0".equals(tag)) {
              return new IncludRegisterInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for includ_register_info is invalid. Received: " + tag);
          }
          case  345: {
            if ("layout/include_share_image_0".equals(tag)) {
              return new IncludeShareImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_share_image is invalid. Received: " + tag);
          }
          case  346: {
            if ("layout/item_ad_168_0".equals(tag)) {
              return new ItemAd168BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ad_168 is invalid. Received: " + tag);
          }
          case  347: {
            if ("layout/item_cms_0".equals(tag)) {
              return new ItemCmsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cms is invalid. Received: " + tag);
          }
          case  348: {
            if ("layout/item_dynamic_0".equals(tag)) {
              return new ItemDynamicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
          }
          case  349: {
            if ("layout/item_mine_content_0".equals(tag)) {
              return new ItemMineContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_content is invalid. Received: " + tag);
          }
          // The highest id here: (350 - 1) / 50 = 6. Id 351 belongs to createTaggedLayoutBinding.
          case  350: {
            if ("layout/item_movie_view_0".equals(tag)) {
              return new ItemMovieViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_movie_view is invalid. Received: " + tag);
          }
    }
    // Reached only for an id without a case; ids 301 to 350 all have one.
    return null;
  }

  /**
   * Case label for item_same_optimization in createTaggedLayoutBinding; (351 - 1) / 50 = 7 routes
   * it there. LAYOUT_ID_351 holds the same value.
   */
  private static final int LAYOUT_ITEMSAMEOPTIMIZATION = 351;

  /**
   * Case label for layout_new_other_head_view; (352 - 1) / 50 = 7 routes it to
   * createTaggedLayoutBinding. LAYOUT_ID_352 holds the same value.
   */
  private static final int LAYOUT_LAYOUTNEWOTHERHEADVIEW = 352;

  /**
   * Case label for layout_recyclerview; (353 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ID_353 holds the same value.
   */
  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 353;

  /**
   * Case label for other_head_view; (354 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ID_354 holds the same value.
   */
  private static final int LAYOUT_OTHERHEADVIEW = 354;

  /**
   * Case label for room_bg; (355 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ID_355 holds the same value.
   */
  private static final int LAYOUT_ROOMBG = 355;

  /**
   * Case label for room_bottom; (356 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ID_356 holds the same value.
   */
  private static final int LAYOUT_ROOMBOTTOM = 356;

  /**
   * Case label for room_wheat_place; (357 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ID_357 holds the same value.
   */
  private static final int LAYOUT_ROOMWHEATPLACE = 357;

  /**
   * Case label for view_friend_head; (358 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ID_358 holds the same value.
   */
  private static final int LAYOUT_VIEWFRIENDHEAD = 358;

  /**
   * Case label for view_invite_anchor; (359 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ID_359 holds the same value.
   */
  private static final int LAYOUT_VIEWINVITEANCHOR = 359;

  /**
   * Case label for view_ktv_play; (360 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ID_360 holds the same value.
   */
  private static final int LAYOUT_VIEWKTVPLAY = 360;

  /**
   * Case label for view_list; (361 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ID_361 holds the same value.
   */
  private static final int LAYOUT_VIEWLIST = 361;

  /**
   * Case label for view_other_head; (362 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ID_362 holds the same value.
   */
  private static final int LAYOUT_VIEWOTHERHEAD = 362;

  /**
   * Case label for view_select_label; (363 - 1) / 50 = 7 routes it to createTaggedLayoutBinding.
   * LAYOUT_ID_363 holds the same value.
   */
  private static final int LAYOUT_VIEWSELECTLABEL = 363;

  /**
   * layout_friend_apply, the include behind FragmentFriendAnchorBinding.applyLayout, added after
   * the original 363 ids; the lookups grow past their initial capacity for it.
   */
  private static final int LAYOUT_LAYOUTFRIENDAPPLY = 364;

   /**
    * Serves block 7, ids 351 to 400, of which 351 to 364 have cases. Each case rejects a wrong tag
    * first and constructs afterwards, the reverse of the other helpers' order, with the same
    * outcome for every tag.
    */
   private final ViewDataBinding createTaggedLayoutBinding(DataBindingComponent bindingComponent,
       View view, int internalId, Object tag) {
     // Case labels here are the named constants rather than literals, so each label and its
     // INTERNAL_LAYOUT_ID_LOOKUP value must be equal for the id to reach its case.
     switch(internalId) {
       // No break is needed: every branch either throws or returns, so control never falls through
       // into the next case.
       case LAYOUT_ITEMSAMEOPTIMIZATION:
           if (!"layout/item_same_optimization_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for item_same_optimization is invalid. Received: " + tag);
           }
           return new ItemSameOptimizationBindingImpl(bindingComponent, view);
       case LAYOUT_LAYOUTNEWOTHERHEADVIEW:
           if (!"layout/layout_new_other_head_view_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for layout_new_other_head_view is invalid. Received: " + tag);
           }
           return new LayoutNewOtherHeadViewBindingImpl(bindingComponent, view);
       case LAYOUT_LAYOUTRECYCLERVIEW:
           if (!"layout/layout_recyclerview_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
           }
           return new LayoutRecyclerviewBindingImpl(bindingComponent, view);
       case LAYOUT_OTHERHEADVIEW:
           if (!"layout/other_head_view_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for other_head_view is invalid. Received: " + tag);
           }
           return new OtherHeadViewBindingImpl(bindingComponent, view);
       case LAYOUT_ROOMBG:
           if (!"layout/room_bg_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for room_bg is invalid. Received: " + tag);
           }
           return new RoomBgBindingImpl(bindingComponent, view);
       case LAYOUT_ROOMBOTTOM:
           if (!"layout/room_bottom_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for room_bottom is invalid. Received: " + tag);
           }
           return new RoomBottomBindingImpl(bindingComponent, view);
       case LAYOUT_ROOMWHEATPLACE:
           if (!"layout/room_wheat_place_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for room_wheat_place is invalid. Received: " + tag);
           }
           return new RoomWheatPlaceBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWFRIENDHEAD:
           if (!"layout/view_friend_head_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_friend_head is invalid. Received: " + tag);
           }
           return new ViewFriendHeadBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWINVITEANCHOR:
           if (!"layout/view_invite_anchor_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_invite_anchor is invalid. Received: " + tag);
           }
           return new ViewInviteAnchorBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWKTVPLAY:
           if (!"layout/view_ktv_play_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_ktv_play is invalid. Received: " + tag);
           }
           return new ViewKtvPlayBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWLIST:
           if (!"layout/view_list_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_list is invalid. Received: " + tag);
           }
           return new ViewListBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWOTHERHEAD:
           if (!"layout/view_other_head_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_other_head is invalid. Received: " + tag);
           }
           return new ViewOtherHeadBindingImpl(bindingComponent, view);
       case LAYOUT_VIEWSELECTLABEL:
           if (!"layout/view_select_label_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for view_select_label is invalid. Received: " + tag);
           }
           return new ViewSelectLabelBindingImpl(bindingComponent, view);
       // Id 364, above every LAYOUT_ID_ constant, still belongs to this block because (364 - 1) /
       // 50 = 7.
       case LAYOUT_LAYOUTFRIENDAPPLY:
           if (!"layout/layout_friend_apply_0".equals(tag)) {
             throw new IllegalArgumentException("The tag for layout_friend_apply is invalid. Received: " + tag);
           }
           return new LayoutFriendApplyBindingImpl(bindingComponent, view);
    }
    // Reached only for an id in 351..400 that has no case here. Ids 365..400 currently return null
    // rather than throwing.
    return null;
  }

  /**
   * Single-root entry point: resource id, then internal id, then block helper. For example,
   * R.layout.fragment_live_message maps to 306, (306 - 1) / 50 = 6, so createBindingForLayout2
   * checks the tag layout/fragment_live_message_0 and builds FragmentLiveMessageBindingImpl. A
   * resource id this module never put maps to 0, and the call returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, which is how a foreign layout
    // shows up here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so any positive value is a layout of this module and 0 is a miss.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views of other modules' layouts
      // are not required to carry a tag.
      final Object tag = view.getTag();
      // Checked once here, so no helper ever receives a null tag; a missing tag is a
      // RuntimeException, not a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50: (1 - 1) / 50 and (50 - 1) / 50 both give 0.
        case 0: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return createBindingByLayoutId(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
        case 3: {
          return getDialogBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250: (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4.
        case 4: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 251 to 300: (251 - 1) / 50 = 5 and (300 - 1) / 50 = 5.
        case 5: {
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 301 to 350: (301 - 1) / 50 = 6 and (350 - 1) / 50 = 6.
        case 6: {
          return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 351 to 400: (351 - 1) / 50 = 7 and (400 - 1) / 50 = 7. The largest id the lookup
        // holds, 364, gives 7 too, so no eighth block is reached.
        case 7: {
          return createTaggedLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Known ids always return
    // from one of the eight cases, because 1 to 364 all fall in blocks 0 to 7.
    return null;
  }

  /**
   * Array form of getDataBinder. It shares the resource id lookup and the tag rule with the
   * single-view form, but takes the tag only from the first view. It builds a binding only for
   * common_auth_title; any other known layout yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form, with 0 meaning the layout is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views play no part in the
      // decision.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id itself rather than on a block number, since only one id is
      // handled.
      switch(localizedLayoutId) {
        // 147 is common_auth_title's internal id, the only layout whose binding constructor takes
        // a View array.
        case  147: {
          if ("layout/common_auth_title_0".equals(tag)) {
            return new CommonAuthTitleBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for common_auth_title is invalid. Received: " + tag);
        }
      }
    }
    // Null for a foreign layout, and for any known layout other than 147, even though a tag was
    // found.
    return null;
  }

  /**
   * Inverse of the tag check: maps a tag string such as layout/act_chat_0 to R.layout.act_chat. A
   * tag this module never registered yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag up front, the same value a map miss would give.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initializes InnerLayoutIdLookup, so the map is built on the
    // first call and not before.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only BR id 0 is registered, under the name _all. SparseArray.get returns null for any other
   * id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys runs that holder's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with three new mapper instances on every call; nothing is cached between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base-adapters mapper from the data binding library; the two mappers after it
    // belong to other modules of the build.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belraren.common.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Data binder mapper for this module. Holds the lookup tables that map layout tags to
   * layout resource IDs and binding variable IDs to their names.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Index 0 is the only entry, so convertBrIdToString answers for 0 alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A nested holder whose static block runs on the first read of sKeys, from getLayoutId. Loading
   * DataBinderMapperImpl alone does not build this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 363, HashMap rounds its table up to 512 buckets, and at the default load
     * factor of 0.75 the resize threshold is 384. The 364 puts below therefore fit without any
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(363);

    static {
      // Each key must equal, character for character, the literal the matching helper case tests,
      // because getLayoutId and getDataBinder must agree on which tag names which layout.
      sKeys.put("layout/act_anchor_auth_0", R.layout.act_anchor_auth);
      sKeys.put("layout/act_anchor_bag_0", R.layout.act_anchor_bag);
      sKeys.put("layout/act_anchor_statistics_0", R.layout.act_anchor_statistics);
      sKeys.put("layout/act_auth_0", R.layout.act_auth);
      sKeys.put("layout/act_bag_0", R.layout.act_bag);
      sKeys.put("layout/act_chat_0", R.layout.act_chat);
      sKeys.put("layout/act_complaint_advice_0", R.layout.act_complaint_advice);
      sKeys.put("layout/act_complaint_conversation_0", R.layout.act_complaint_conversation);
      sKeys.put("layout/act_complie_info_0", R.layout.act_complie_info);
      sKeys.put("layout/act_diamond_recharge_0", R.layout.act_diamond_recharge);
      sKeys.put("layout/act_dynamic_detail_0", R.layout.act_dynamic_detail);
      sKeys.put("layout/act_edit_welcome_0", R.layout.act_edit_welcome);
      sKeys.put("layout/act_end_call_0", R.layout.act_end_call);
      sKeys.put("layout/act_everyday_time_0", R.layout.act_everyday_time);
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
      sKeys.put("layout/act_retrun_explain_0", R.layout.act_retrun_explain);
      sKeys.put("layout/act_room_manage_0", R.layout.act_room_manage);
      sKeys.put("layout/act_search_result_0", R.layout.act_search_result);
      sKeys.put("layout/act_select_label_0", R.layout.act_select_label);
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/act_share_make_0", R.layout.act_share_make);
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
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_anchor_0", R.layout.activity_main_anchor);
      sKeys.put("layout/activity_main_cofy_0", R.layout.activity_main_cofy);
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
      sKeys.put("layout/activity_seed_vedio_0", R.layout.activity_seed_vedio);
      sKeys.put("layout/activity_select_birthday_0", R.layout.activity_select_birthday);
      sKeys.put("layout/activity_select_friend_0", R.layout.activity_select_friend);
      sKeys.put("layout/activity_select_identity_0", R.layout.activity_select_identity);
      sKeys.put("layout/activity_select_meet_friend_0", R.layout.activity_select_meet_friend);
      sKeys.put("layout/activity_select_sex_0", R.layout.activity_select_sex);
      sKeys.put("layout/activity_service_main_0", R.layout.activity_service_main);
      sKeys.put("layout/activity_service_wechat_0", R.layout.activity_service_wechat);
      sKeys.put("layout/activity_set_youngster_0", R.layout.activity_set_youngster);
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
      sKeys.put("layout/chat_room_head_0", R.layout.chat_room_head);
      sKeys.put("layout/chat_room_key_layout_0", R.layout.chat_room_key_layout);
      // common_auth_title's tag maps back to its resource id like any other, although its binding
      // is the one built from a View array.
      sKeys.put("layout/common_auth_title_0", R.layout.common_auth_title);
      sKeys.put("layout/common_head_add_friend_0", R.layout.common_head_add_friend);
      sKeys.put("layout/common_head_white_bg_0", R.layout.common_head_white_bg);
      sKeys.put("layout/cool_title_0", R.layout.cool_title);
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
      // dialog_grouping's tag maps to R.layout.dialog_grouping, which INTERNAL_LAYOUT_ID_LOOKUP
      // turns into 189, the value LAYOUT_DIALOGGROUPING also holds.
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
      sKeys.put("layout/dialog_updata_0", R.layout.dialog_updata);
      sKeys.put("layout/dialog_update_header_0", R.layout.dialog_update_header);
      sKeys.put("layout/dialog_upload_personal_information_0", R.layout.dialog_upload_personal_information);
      sKeys.put("layout/dialog_use_grab_special_card_0", R.layout.dialog_use_grab_special_card);
      sKeys.put("layout/dialog_user_bag_all_card_0", R.layout.dialog_user_bag_all_card);
      sKeys.put("layout/dialog_user_quit_app_0", R.layout.dialog_user_quit_app);
      sKeys.put("layout/dialog_user_show_0", R.layout.dialog_user_show);
      sKeys.put("layout/dialog_user_sign_in_success_0", R.layout.dialog_user_sign_in_success);
      sKeys.put("layout/dialog_video_comment_0", R.layout.dialog_video_comment);
      sKeys.put("layout/dialog_video_wain_close_cemera_0", R.layout.dialog_video_wain_close_cemera);
      sKeys.put("layout/dialog_vip_free_chat_0", R.layout.dialog_vip_free_chat);
      sKeys.put("layout/dialog_vip_hint_0", R.layout.dialog_vip_hint);
      sKeys.put("layout/dialog_wechat_login_0", R.layout.dialog_wechat_login);
      sKeys.put("layout/dialog_win_prize_0", R.layout.dialog_win_prize);
      sKeys.put("layout/dialog_yellow_system_dialog_0", R.layout.dialog_yellow_system_dialog);
      sKeys.put("layout/dialog_youngster_0", R.layout.dialog_youngster);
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
      // fragment_live_message's tag maps to R.layout.fragment_live_message, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 306, the value LAYOUT_FRAGMENTLIVEMESSAGE also holds.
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
      sKeys.put("layout/includ_register_info_0", R.layout.includ_register_info);
      sKeys.put("layout/include_share_image_0", R.layout.include_share_image);
      sKeys.put("layout/item_ad_168_0", R.layout.item_ad_168);
      sKeys.put("layout/item_cms_0", R.layout.item_cms);
      sKeys.put("layout/item_dynamic_0", R.layout.item_dynamic);
      sKeys.put("layout/item_mine_content_0", R.layout.item_mine_content);
      sKeys.put("layout/item_movie_view_0", R.layout.item_movie_view);
      sKeys.put("layout/item_same_optimization_0", R.layout.item_same_optimization);
      sKeys.put("layout/layout_new_other_head_view_0", R.layout.layout_new_other_head_view);
      sKeys.put("layout/layout_recyclerview_0", R.layout.layout_recyclerview);
      sKeys.put("layout/other_head_view_0", R.layout.other_head_view);
      sKeys.put("layout/room_bg_0", R.layout.room_bg);
      sKeys.put("layout/room_bottom_0", R.layout.room_bottom);
      sKeys.put("layout/room_wheat_place_0", R.layout.room_wheat_place);
      sKeys.put("layout/view_friend_head_0", R.layout.view_friend_head);
      sKeys.put("layout/view_invite_anchor_0", R.layout.view_invite_anchor);
      sKeys.put("layout/view_ktv_play_0", R.layout.view_ktv_play);
      sKeys.put("layout/view_list_0", R.layout.view_list);
      sKeys.put("layout/view_other_head_0", R.layout.view_other_head);
      // view_select_label's tag resolves to the resource id that INTERNAL_LAYOUT_ID_LOOKUP turns
      // into 363.
      sKeys.put("layout/view_select_label_0", R.layout.view_select_label);
      // The 364th key, the last one put. A second put with the same tag string would replace this
      // entry instead of adding one.
      sKeys.put("layout/layout_friend_apply_0", R.layout.layout_friend_apply);
    }
  }
}
