/*
 * Route strings and parameter keys are gathered here as constants in nested interfaces, so they
 * are implicitly public, static and final. Fragment, Activity and Service hold path strings of the
 * form "/group/ClassName". Two Fragment entries, ONE_KEY_DIALOG and CHARGES_PAID_DIALOG, use the
 * three-segment prefix "/dialog/fragment/" instead. With holds plain keys rather than paths, for
 * values passed along with a route; one of them, ANCHOR, is the same string "anchor" as
 * CommConstants.ANCHOR_KEY, so the two are interchangeable wherever keys are compared by value.
 * Every field is a compile-time String constant, so Java inlines its value into each class that
 * uses it, and after a value changes every such class must be recompiled.
 */
package cn.telrelix.app.v2.constant;

/**
 * 路由
 *
 */
public interface RoutConstants {

    // Fragment
    interface Fragment {
        // 列表
        String PLAY_LIST_FRAGMENT = "/fragment/PlayListFragment";
        // 音乐库
        String MUSIC_LIBRARY_FRAGMENT = "/fragment/MusicLibraryFragment";
        // 电影库
        String MOVIE_LIBRARY_FRAGMENT = "/fragment/MovieLibraryFragment";
        // 直播间广场
        String PINTEREST_FRAGMENT = "/fragment/PinterestFragment";
        // 直播间广场 icon
        String ICON_PINTEREST_FRAGMENT = "/fragment/IconPinterestFragment";
        // 大图方式
        String LARGE_PIC_FRAGMENT = "/fragment/LargePicFragment";
        // 优质视频
        String QUALITY_VIDEO_FRAGMENT = "/fragment/QualityVideoFragment";
        // 空fragment
        String EMPTY_FRAGMENT = "/fragment/EmptyFragment";
        // 会话
        String CONVERSATION_FRAGMENT = "/fragment/ConversationFragment";
        // 好友
        String ANCHOR_FRIEND_FRAGMENT = "/fragment/AnchorFriendFragment";
        // 跟着手指走效果界面
        String FINGER_FRAGMENT = "/fragment/FingerFragment";
        // 包厢列表
        String MOVIE_KTV_LIST_FRAGMENT = "/fragment/MovieKtvListFragment";
        // 消息列表
        String LIVE_MESSAGE_FRAGMENT = "/fragment/LiveMessageFragment";
        // 动态
        String DYNAMIC_FRAGMENT = "/fragment/DynamicFragment";
        // 附近动态
        String NEARBY_DYNAMIC_FRAGMENT = "/fragment/NearbyDynamicFragment";
        // 资料
        String DATA_INFO_FRAGMENT = "/fragment/DataInfoFragment";
        // 个人资料
        String NEW_DATA_INFO_FRAGMENT = "/fragment/NewDataInfoFragment";
        // 闲聊
        String CHIT_CHAT_FRAGMENT = "/fragment/ChitChatFragment";
        // 筛选
        String FILTER_FRAGMENT = "/fragment/FilterFragment";
        // 筛选2
        String NEW_FILTER_FRAGMENT = "/fragment/NewFilterFragment";
        // home搜索的列表
        String SEARCH_FRAGMENT = "/fragment/SearchFragment";
        // 作品
        String ANCHOR_SHORT_VIDEO_FRAGMENT = "/fragment/AnchorShortVideoFragment";
        // 一键聊天弹窗
        String ONE_KEY_DIALOG = "/dialog/fragment/OneKeyDialog";
        // 收费弹窗
        String CHARGES_PAID_DIALOG = "/dialog/fragment/ChargesPaidDialog";
        // 附近的人
        String USER_NEAR_BY_FRAGMENT = "/fragment/UserNearByFragment";
        //  文字打招呼
        String SAY_HELLOW_TEXT_FRAGMENT = "/fragment/SayHellowTextFragment";
        // 聊天室
        String CHAT_ROOM_LIST_FRAGMENT = "/fragment/ChatRoomListFragment";
        // 官方-聊天室
        String CHAT_ROOM_FRAGMENT = "/fragment/ChatRoomFragment";
        // 附近
        String NEAR_BY_FRAGMENT = "/fragment/NearByFragment";
        // 同城
        String SAME_CITY_FRAGMENT = "/fragment/SameCityFragment";
        // 推荐
        String RECOMMEND_FRAGMENT = "/fragment/RecommendFragment";
        // 首页推荐
        String KF_RECOMMEND_FRAGMENT = "/fragment/KFRecommendFragment";
        //邀请须知
        String FRAGMENT_INVITE_DETAIL = "/fragment/FragmentInviteDetail";
        // 排名
        String LIVE_RANK_FRAGMENT = "/fragment/LiveRankFragment";
        // 语音招呼
        String SAY_HELLO_VOICE_FRAGMENT = "/fragment/SayHelloVoiceFragment";
        // 视频招呼
        String SAY_HELLO_VIDEO_FRAGMENT = "/fragment/SayHelloVideoFragment";
        // 用户首页的选择
        String NEW_USER_ONLINE_FRAGMENT = "/fragment/NewUserOnlineFragment";
        // 今日收益
        String TODAY_EARNINGS_FRAGMENT = "/fragment/TodayEarningsFragment";
        // 今日在线时长
        String TODAY_TIME_FRAGMENT = "/fragment/TodayTimeFragment";
        // 新抽签
        String NEW_LOT_BAR_FRAGMENT = "/fragment/NewLotBarFragment";
        // 配对fragment
        String MATCH_FRAGMENT = "/fragment/MatchFragment";
        // 月套餐充值
        String MONTH_MEAL_FRAGMENT = "/fragment/MonthMealFragment";
        // VIP会员2
        String VIP_MEMBER2_FRAGMENT = "/fragment/VipMember2Fragment";
        // 礼物
        String GIFT_CLASS_FRAGMENT = "/fragment/GiftClassFragment";
        // 聊天室人气排行榜
        String CHAT_ROOM_RANK_LIST_FRAGMENT = "/fragment/ChatRoomRankListFragment";
        // 我的金币
        String MY_COIN_FRAGMENT = "/fragment/MyCoinFragment";
        // 我的金豆
        String MY_GOLD_BEANS_FRAGMENT = "/fragment/MyGoldBeansFragment";
        // 我的背包
        String MY_BAG_FRAGMENT = "/fragment/MyBagFragment";
        // 聊天
        String CHAT_FRAGMENT = "/fragment/ChatFragment";
        // 卓越女神
        String SUPERIOR_GIRL_FRAGMENT = "/fragment/SuperiorGirlFragment";
        // 通用标签
        String COMMON_TAG_FRAGMENT = "/fragment/CommonTagFragment";
        // 寄幕
        String JI_MU_FRAGMENT = "/fragment/JiMuFragment";
        // 选择话题
        String SELECT_TOPIC_FRAGMENT = "/fragment/SelectTopicFragment";


    }

    // Activity
    interface Activity {
        // 新举报页面
        String NEW_COMPLAINT_ADVICE_ACTIVITY = "/activity/NewComplaintAdviceActivity";
        // 他人资料
        String OTHER_PERSON_PAGE_ACTIVITY = "/activity/OtherPersonPageActivity";
        // 他人资料2
        String NEW_OTHER_PERSON_PAGE_ACTIVITY = "/activity/NewOtherPersonPageActivity";
        // 守护列表
        String GUARD_LIST_ACTIVITY = "/activity/GuardListActivity";
        // 用户编辑资料
        String USER_INFO_ACTIVITY = "/activity/UserInfoActivity";
        // 新用户编辑资料
        String NEW_MODIFY_DATA_ACTIVITY = "/activity/NewModifyDataActivity";
        // 选择身份
        String SELECT_IDENTITY_ACTIVITY = "/activity/SelectIdentityActivity";
        // 相册
        String USER_ALBUM_ACTIVITY = "/activity/UserAlbumActivity";
        // 查看相册
        String SEE_PERSON_ALBUM_ACTIVITY = "/activity/SeePersonAlbumActivity";
        // 预览相册
        String PICTURE_PREVIEW_ACTIVITY = "/activity/PicturePreviewActivity";
        // 用户动态
        String USER_DYNAMIC_ACTIVITY = "/activity/UserDynamicActivity";
        // 登录（手机号登录）
        String LOGIN_PHONE_ACTIVITY = "/activity/LoginPhoneActivity";
        // 新登录
        String NEW_LOGIN_ACTIVITY = "/activity/NewLoginActivity";
        // 注册验证码
        String PHONE_CODE_ACTIVITY = "/activity/PhoneCodeActivity";
        // 用户mainactivity
        String MAIN_ACTIVITY = "/activity/MainActivity";
        // 主播mainactivity
        String ANCHOR_MAIN_ACTIVITY = "/activity/AnchorMainActivity";
        // 客服
        String SERVICE_MAIN_ACTIVITY = "/activity/ServiceMainActivity";
        // 用户注册
        String NEW_USER_REGISTER_ACTIVITY = "/activity/NewUserRegisterActivity";
        // 用户注册
        String USER_REGISTER_SUBMIT_ACTIVITY = "/activity/UserRegisterSubmitActivity";
        // 欢迎界面
        String WELCOME_ACTIVITY = "/activity/WelcomeActivity";
        // 忘记密码
        String FORGET_PASS_WORD_ACTIVITY = "/activity/ForgetPassWordActivity";
        // 登录
        String LOGIN_ACTIVITY = "/activity/LoginActivity";
        // 视频接听
        String VIDEO_CALL_ACTIVITY = "/activity/VideoCallActivity";
        // 视频匹配
        String MATCH_VIDEO_CALL_ACTIVITY = "/activity/MatchVideoCallActivity";
        // 聊天
        String CHAT_ACTIVITY = "/activity/ChatActivity";
        // 黑名单
        String RELIEVE_BLACKLIST_ACTIVITY = "/activity/RelieveBlacklistActivity";
        // 评价
        String ANCHOR_EVALUATION_ACTIVITY = "/activity/AnchorEvaluationActivity";
        // 任务活动
        String TASK_ACTIVITY = "/activity/TaskActivity";
        // 我的个人积分1
        String INTEGRAL_ACTIVITY = "/activity/IntegralActivity";
        // 发布动态
        String RELEASE_DYNAMICS_ACTIVITY = "/activity/ReleaseDynamicsActivity";
        // 我的聊天室KTV-配置歌曲
        String CHAT_ROOM_KTV_ACTIVITY = "/activity/ChatRoomKtvActivity";
        // 我的聊天室MOIVE-配置影片
        String CHAT_ROOM_MOIVE_ACTIVITY = "/activity/ChatRoomMoiveActivity";
        // 音乐库
        String MUSIC_LIBRARY_ACTIVITY = "/activity/MusicLibraryActivity";
        // 电影库
        String MOVIE_LIBRARY_ACTIVITY = "/activity/MovieLibraryActivity";
        // 订单
        String ORDERS_DRAW_ACTIVITY = "/activity/OrdersDrawActivity";
        // 个人积分2
        String INTEGRAL_GRADE_ACTIVITY = "/activity/IntegralGradeActivity";
        // 绑定手机号
        String BIND_PHONE_ACTIVITY = "/activity/BindPhoneActivity";
        // 音乐列表
        String MUSIC_LIST_ACTIVITY = "/activity/MusicListActivity";
        // 直播详情
        String LIVE_DETAILS_ACTIVITY = "/activity/LiveDetailsActivity";
        // 直播间房间管理
        String ROOM_MANAGE_ACTIVITY = "/activity/RoomManageActivity";
        // 编辑自动欢迎语
        String EDIT_WELCOME_ACTIVITY = "/activity/EditWelcomeActivity";
        // 添加到好友
        String ADD_FRIEND_ACTIVITY = "/activity/AddFriendActivity";
        // 提现银行提现
        String WITHDRAW_CASH_ACTIVITY = "/activity/WithdrawCashActivity";
        // ali提现
        String ALIPAY_WITH_DRAW_ACTIVITY = "/activity/AlipayWithDrawActivity";
        // 基础认证
        String COMPLEMENT_INFO_ACTIVITY = "/activity/ComplementInfoActivity";
        // 新基础认证
        String NEW_COMPLEMENT_INFO_ACTIVITY = "/activity/NewComplementInfoActivity";
        // 关于
        String ABOUT_ACTIVITY = "/activity/AboutActivity";
        // 设置
        String SETTING_ACTIVITY = "/activity/SettingActivity";
        // 反馈
        String FEEDBACK_ACTIVITY = "/activity/FeedbackActivity";
        // 动态详情
        String DYNAMIC_DETAIL_ACTIVITY = "/activity/DynamicDetailActivity";
        // 视频会话
        String PRIVATE_VIDEO_ACTIVITY = "/activity/PrivateVideoActivity";
        // 认证
        String AUTHENTICATION_ACTIVITY = "/activity/AuthenticationActivity";
        // 主播认证
        String ANCHOR_AUTHENTICATION_ACTIVITY = "/activity/AnchorAuthenticationActivity";
        // 人脸认证
        String HUMAN_FACE_AUTH_ACTIVITY = "/activity/HumanFaceAuthActivity";
        // 钻石充值
        String DIAMOND_RECHARGE_ACTIVITY = "/activity/DiamondRechargeActivity";
        // 选择标签
        String SELECT_LABEL_ACTIVITY = "/activity/SelectLabelActivity";
        // 我的钱包
        String MY_WALLET_ACTIVITY = "/activity/MyWalletActivity";
        // 主播我的钱包
        String MY_ANCHOR_WALLET_ACTIVITY = "/activity/MyAnchorWalletActivity";
        // 分享赚钱
        String SHARE_MAKE_ACTIVITY = "/activity/ShareMakeActivity";
        // 邀请明细
        String INVITE_DETAIL_ACTIVITY = "/activity/InviteDetailActivity";
        // 邀请奖励
        String INVITE_AWARD_ACTIVITY = "/activity/InviteAwardActivity";
        // 提现
        String WITHDRAW_ACTIVITY = "/activity/WithdrawActivity";
        // VIP会员
        String VIP_ACTIVITY = "/activity/VipActivity";
        // VIP每周
        String VIP_WEEK_ACTIVITY = "/activity/VipWeekActivity";
        // 获取话费充值
        String GET_TELEPHONE_CHARGE_ACTIVITY = "/activity/GetTelephoneChargeActivity";
        // 返还说明
        String RETURN_EXPLAIN_ACTIVITY = "/activity/ReturnExplainActivity";
        // 收入明细
        String INCOME_BREAKDOWN_ACTIVITY = "/activity/IncomeBreakdownActivity";
        // 支出明细
        String EXPEND_BREAKDOWN_ACTIVITY = "/activity/ExpendBreakdownActivity";
        // 充值明细
        String RECHARGE_BREAKDOWN_ACTIVITY = "/activity/RechargeBreakdownActivity";
        // 提现明细
        String WITHDRAW_DETAIL_ACTIVITY = "/activity/WithdrawDetailActivity";
        // 直播间
        String CHAT_ROOM_ACTIVITY = "/activity/ChatRoomActivity";
        // 加入公会
        String JOIN_IN_UNION_ACTIVITY = "/activity/JoinInUnionActivity";
        // 提现条件
        String WITHDRAWAL_CONDITIONS_ACTIVITY = "/activity/WithdrawalConditionsActivity";
        // 结束电话
        String END_CALL_ACTIVITY = "/activity/EndCallActivity";
        // 体验结束电话
        String EXPERIENCE_END_CALL_ACTIVITY = "/activity/ExperienceEndCallActivity";
        // 优化
        String OPTIMIZATION_ACTIVITY = "/activity/OptimizationActivity";
        // 优质视频
        String QUALITY_VIDEO_ACTIVITY = "/activity/QualityVideoActivity";
        // rank list
        String CHAT_ROOM_RANK_LIST_ACTIVITY = "/activity/ChatRoomRankListActivity";
        // 我的投诉
        String MY_COMPLAINT_ACTIVITY = "/activity/MyComplaintActivity";
        // 投诉会话
        String COMPLAINT_CONVERSATION_ACTIVITY = "/activity/ComplaintConversationActivity";
        // 系统消息
        String SYSTEM_MESSAGE_ACTIVITY = "/activity/SystemMessageActivity";
        // 转账
        String TRANSFER_ACTIVITY = "/activity/TransferActivity";
        // 转收入 / 转支出
        String CONVERT_INCOME_OR_EXPEND_ACTIVITY = "/activity/ConvertIncomeOrExpendActivity";
        // 聊天室公告
        String ANNOUNCEMENT_ACTIVITY = "/activity/AnnouncementActivity";
        // 主播助手
        String ANCHOR_ASSISTANT_ACTIVITY = "/activity/AnchorAssistantActivity";
        // 验证码
        String NEW_PHONE_CODE_ACTIVITY = "/activity/NewPhoneCodeActivity";
        // 设置密码
        String PHONE_PASSWORD_ACTIVITY = "/activity/PhonePasswordActivity";
        // 忘记密码
        String NEW_FORGET_PASS_WORD_ACTIVITY = "/activity/NewForgetPassWordActivity";
        // 验证码2
        String VERIFICATION_CODE_ACTIVITY = "/activity/VerificationCodeActivity";
        // 开通青少年模式
        String OPEN_YOUNGSTER_ACTIVITY = "/activity/OpenYoungsterActivity";
        // 青少年模式密码设置
        String SET_YOUNGSTER_ACTIVITY = "/activity/SetYoungsterActivity";
        // 青少年输入密码界面
        String INPUT_YOUNGSTER_ACTIVITY = "/activity/InputYoungsterActivity";
        // 青少年模式界面
        String YOUNGSTER_ACTIVITY = "/activity/YoungsterActivity";
        // 关系界面
        String RELATION_ACTIVITY = "/activity/RelationActivity";
        // 关系帮助界面
        String RELATION_HELP_ACTIVITY = "/activity/RelationHelpActivity";
        // 选择性别
        String SELECT_SEX_ACTIVITY = "/activity/SelectSexActivity";
        // 输入用户名
        String ENTER_USER_NAME_ACTIVITY = "/activity/EnterUserNameActivity";
        // 用户等级
        String USER_GRADE_ACTIVITY = "/activity/UserGradeActivity";
        // 关注
        String ATTENTION_ACTIVITY = "/activity/AttentionActivity";
        // 绑定第三方
        String BIND_THIRD_PARTY_ACTIVITY = "/activity/BindThirdPartyActivity";
        // 房间信息编辑
        String ROOM_INFO_EDIT_ACTIVITY = "/activity/RoomInfoEditActivity";
        // 申请开通直播间
        String APPLY_CHAT_ROOM_ACTIVITY = "/activity/ApplyChatRoomActivity";
        // 主播关闭直播间
        String ANCHOR_CLOSE_ROOM_ACTIVITY = "/activity/AnchorCloseRoomActivity";
        // 关闭直播间
        String CLOSE_ROOM_ACTIVITY = "/activity/CloseRoomActivity";
        // 我的背包
        String MINE_BAG_ACTIVITY = "/activity/MineBagActivity";
        // 新我的背包
        String NEW_MINE_BAG_ACTIVITY = "/activity/NewMineBagActivity";
        // 主播我的背包
        String MINE_ANCHOR_BAG_ACTIVITY = "/activity/MineAnchorBagActivity";
        // 假通话
        String FAKE_CALL_ACTIVITY = "/activity/FakeCallActivity";
        // 录音
        String RECORD_ACTIVITY = "/activity/RecordActivity";
        // 选择工作
        String JOB_SELECT_ACTIVITY = "/activity/JobSelectActivity";
        // 排行榜
        String RANK_LIST_ACTIVITY = "/activity/RankListActivity";
        // 筛选和过滤对方
        String FILTRATE_AND_SEARCH_ACTIVITY = "/activity/FiltrateAndSearchActivity";
        // 客服微信
        String SERVICE_WE_CHAT_ACTIVITY = "/activity/ServiceWeChatActivity";
        // 搜索结果
        String SEARCH_RESULT_ACTIVITY = "/activity/SearchResultActivity";
        // 谁关注了我
        String FOLLOWED_ME_LIST_ACTIVITY = "/activity/FollowedMeListActivity";
        // webview
        String WEB_ACTIVITY = "/activity/WebActivity";
        // 速率设置
        String RATE_SETTING_ACTIVITY = "/activity/RateSettingActivity";
        // im沟通界面
        String CHAT_IM_PAGE = "/activity/ChatImPage";
        // 用户代表作
        String USER_SHORT_VIDEO_ACTIVITY = "/activity/UserShortVideoActivity";
        // WXPayEntryActivity
        String WX_PAY_ENTRY_ACTIVITY = "/activity/WXPayEntryActivity";
        // 主播数据统计
        String ANCHOR_STATISTICS_ACTIVITY = "/activity/AnchorStatisticsActivity";
        // 主播日常时间
        String EVERYDAY_TIME_ACTIVITY = "/activity/EverydayTimeActivity";
        // 配对界面
        String MATCH_ACTIVITY = "/activity/MatchActivity";
        // 上传头像
        String UPLOAD_HEADER_ACTIVITY = "/activity/UploadHeaderActivity";
        // 问好语
        String GREET_MESSAGE_ACTIVITY = "/activity/GreetMessageActivity";
        // 注销
        String LOGOUT_ACTIVITY = "/activity/LogoutActivity";
        // 提交注销的界面
        String SUBMIT_LOGOUT_ACTIVITY = "/activity/SubmitLogoutActivity";
        // 我的金豆钱包
        String MY_GOLD_BEANS_WALLET_ACTIVITY = "/activity/MyGoldBeansWalletActivity";
        // 我的金豆兑金币
        String CHANGE_COIN_ACTIVITY = "/activity/ChangeCoinActivity";
        // 信息免打扰
        String MESSAGE_DISTURB_ACTIVITY = "/activity/MessageDisturbActivity";
        // 认证中心
        String CERTIFICATION_CENTER_ACTIVITY = "/activity/CertificationCenterActivity";
        // 编辑用户个人资料
        String EDIT_USER_INFO_ACTIVITY = "/activity/EditUserInfoActivity";
        // 声音震动
        String SOUND_VIBRATOR_ACTIVITY = "/activity/SoundVibratorActivity";
        // 新版登录
        String NEW_LOGIN_TWO_ACTIVITY = "/activity/NewLoginTwoActivity";
        // 用户结束通话界面
        String USER_END_CALL_ACTIVITY = "/activity/UserEndCallActivity";
        // 选择交友
        String SELECT_MEET_FRIEND_ACTIVITY = "/activity/SelectMeetFriendActivity";
        // 绑定银行卡
        String BIND_BANK_ACTIVITY = "/activity/BindBankActivity";
        // 人脸认证
        String FACE_AUTH_ACTIVITY = "/activity/FaceAuthActivity";
        // 人脸识别
        String FACE_RECOGNITION_ACTIVITY = "/activity/FaceRecognitionActivity";
        // 新版配对
        String MATCH_NEW2_ACTIVITY = "/activity/MatchNew2Activity";
        // 收益明细
        String INCOME_DETAILS_ACTIVITY = "/activity/IncomeDetailsActivity";

    }

    // Service
    interface Service {
        /**
         * This is the only entry in Service. The "/service/" prefix keeps its path apart from the
         * "/fragment/", "/dialog/fragment/" and "/activity/" strings above. If the literal
         * changes, any place that spells out the path by hand, rather than naming this constant,
         * will no longer match it.
         */
        String PENG_SERVICE = "/service/PengService";
    }

    // with
    interface With {
        // complaintInfo
        String COMPLAINT_INFO = "complaintInfo";
        // luckyGift
        String LUCKY_GIFT = "luckyGift";
        // tag
        String UI_TAG_INFO = "uiTagInfo";
        // gone某节点
        String GONE_TOP_GROUP = "goneTopGroup";
        // contentType
        String CONTENT_TYPE = "contentType";
        //  deviceToken
        String DEVICE_TOKEN = "deviceToken";
        /**
         * With keys only match if the side that stores a value and the side that reads it use the
         * identical string, so both sides should name the constant rather than retype "eventId".
         * Most keys here are the constant name in lower camel case, as this one is. IS_GUARD
         * breaks that pattern with "mIsGuard", so the string cannot be rebuilt from the constant's
         * name.
         */
        String EVENT_ID = "eventId";
        //  判断是否为守护
        String IS_GUARD = "mIsGuard";
        /**
         * "name" is a very general key. If one key-value container receives two different values
         * under it, the later value replaces the earlier one. Two screens that both put a name
         * into the same container therefore need separate keys, not this one shared constant.
         */
        String NAME = "name";
        /**
         * "tags" is a separate string from LABEL ("label"), LABEL_LIST ("labelList") and
         * UI_TAG_INFO ("uiTagInfo"). So a tag value and a label value can travel in the same
         * container without overwriting each other, even though the words are close in meaning. A
         * reader has to ask for exactly the key the sender used, because a value stored under
         * "tags" is not found under "labelList".
         */
        String TAGS = "tags";
        // 类型
        String TYPE = "type";
        // 用户ID
        String USER_ID = "userId";
        // 用户信息
        String USER_INFO = "userInfo";
        // 主播
        String ANCHOR = "anchor";
        // 用户list
        String USER_LIST = "userList";
        // 公告
        String ANNOUNCEMENT = "announcement";
        // 房间号
        String ROOM_ID = "roomId";
        // 聊天消息
        String IM_MESSAGE = "imMessage";
        // 路径
        String FILE_PATH = "filePath";
        // 礼物信息
        String GIFT_INFO = "giftInfo";
        // seditionId
        String SEDITION_ID = "seditionId";
        // 性别
        String SEX_TYPE = "sexType";
        // 年龄
        String AGE = "age";
        // 推送信息
        String PUSH_INFO = "pushInfo";
        // 资源id
        String RESOURCE_ID = "resourceId";
        // 说话方式
        String SAY_TYPE = "sayType";
        // 来源
        String REFERER = "referer";
        // 时长包信息
        String DURATION_INFO = "durationInfo";
        // 新的签到信息
        String NEW_SIGN_IN_INFO = "newSignInInfo";
        // 充值信息list
        String RECHARGE_INFO_LIST = "rechargeInfoList";
        // 是否彩色
        String IS_COLOR = "isColor";
        // 筛选条件
        String FILTER_EVENT = "filterEvent";
        // 礼物列表
        String GIFT_LIST = "giftList";
        // 聊天成员
        String USER_CHAT_MEMBER = "userChatMember";
        // 游戏场景
        String GAME_SCENE = "gameScene";
        // 选中个数
        String SELECT_COUNT = "selectCount";
        // 礼物场景
        String GIFT_SCENE = "giftScene";
        // 位置
        String INDEX = "index";
        // 金币类型
        String COIN_TYPE = "coinType";
        // 投诉原因
        String REASON_CATA_LOG_INFO_LIST = "reasonCataLogInfoList";
        // 动态信息
        String DYNAMIC_INFO = "dynamicInfo";
        // 标签
        String LABEL = "label";
        // 标签列表
        String LABEL_LIST = "labelList";
        // roomInfo
        String ROOM_INFO = "roomInfo";
        // rechargeInfo
        String RECHARGE_INFO = "rechargeInfo";
        // pay set info
        String PAY_SET_INFO = "paySetInfo";
    }
}
