/*
 * Defines the string constants used as analytics event and page IDs. As interface fields, every
 * one is implicitly public static final, so callers read them as CountEvent.name without an
 * instance. The string value, not the field name, is what gets sent, and the values mix camelCase,
 * snake_case and capitalized forms.
 */
package cn.telrelix.app.v2.statistics;

public interface CountEvent {

  String certification = "Certification";//实名认证埋点

  String immortalAuthentication = "immortalAuthentication";//视频认证提交按钮

  String accost = "accost";//首页搭讪按钮

  String enterPage = "enterPage";//首页上方进入功能页

  String enterSelectLabel = "enterSelectLabel";//首页标签选择

  String enterHomePage = "enterHomePage";//主页底部进入首页



  String nearByPage = "nearByPage"; //附近用户进入

  /**
   * The explicit public static final adds nothing: every field of an interface already carries
   * these modifiers. This constant behaves exactly like its neighbours.
   */
  public static final String registerClick = "registerClick";

  String oneKeyHello = "oneKeyHello";
  String oneKeyMatching = "oneKeyMatching";//匹配搭讪事件
  String oneKeyVoice = "oneKeyVoice";//一键语音
  String turnTable = "turnTable";//转盘

  String pushCallVideoOrAudio = "pushCallVideoOrAudio";//push通话枢纽
  String clickPushCall = "clickPushCall";//点击push电话通知
  /**
   * The two values differ only in their prefix, so each is recorded as a separate event.
   */
  String girlIsPayed = "girlIsPayed";
  String boyIsPayed = "boyIsPayed";

  String welcomePage = "welcomePage";

  //首页
  String homeSameCity = "homeSameCity";
  String homeOptimization = "homeOptimization";
  String homeVideo = "homeVideo";
  //首页“发现”
  String findNearByDynamic = "findNearByDynamic";
  String findCMS = "findCMS";
  String findChatRoom = "findChatRoom";
  //首页“边缘”
  String edgeList = "edgeList";
  //用户信息相关
  String messageList = "messageList";
  String messageFriend = "messageFriend";
  /**
   * The value is capitalized ("VIP") while the field name is not. Searches in the analytics
   * backend must use the value.
   */
  String vip = "VIP";
  String fate = "Fate";//缘分聊天室
  /**
   * From here on, several values use snake_case even though their field names are camelCase.
   */
  String privateLetters = "private_letters";
  String chatroomGift = "chatroom_gift";
  String privateLettersVoice = "private_letters_voice";
  String privateLettersVideo = "private_letters_video";
  String payHome = "pay_home";
  String profileAlbum = "profile_album";
  String homeGift = "home_gift";
  String homeGuardGift = "home_guard_gift";
  String wallet = "Wallet";
  String homeContactDynamic = "home_contact_dynamic";
  String homepageVoice = "homepage_voice";//用户语音界面跳转事件
  /**
   * The value "home_video" differs from homeVideo's value "homeVideo", so these are two distinct
   * events despite the similar names.
   */
  String homeVideoEntry = "home_video";
  String homeContact = "home_contact";
  String privateLettersContact = "private_letters_contact";
  String topup = "Topup";
  String mineVip = "mine_vip";
  String shareit = "shareit";
  String discoveryActivity = "discovery_activity";
  String search = "search";
  String task = "task";

  String minePage = "minePage";
  String rechargePage = "rechargePage";
  String walletPage = "walletPage";
  String taskPage = "taskPage";
  String authenticationPage = "authenticationPage";
  String mineIntegralPage = "mineIntegralPage";
  String packsackPage = "packsackPage";
  String invitePage = "invitePage";
  String lookAdsPage = "lookAdsPage";
  String systemSettingPage = "systemSettingPage";
  String faqPage = "FAQPage";

  String chitChatPage = "chitChatPage";
  String otherPersonPage = "otherPersonPage";
  String chatRoomPage = "chatRoomPage";

  String freeCallHintRecharge = "freeCallHintRecharge";//免费接听再也不提醒事件
  String clickFreeRecharge = "clickFreeRecharge";//点击免费充值事件

  //用户注册相关
  //进入填写信息界面
  String fillInformationPage = "fillInformationPage";
  //完成按钮
  String clickSaveInfo = "clickSaveInfo";
  /**
   * The string is sent exactly as spelled. Changing it would start a new event series instead of
   * continuing the old one.
   */
  String regiestUser = "regiestUser";
  String regiestMan = "regiestMan";
  //男性加好友
  String regiestWechatMan = "regiestWechatMan";
  //注册+聊天成功一起上传
  String allRegiestMan = "allRegiestMan";
  String regiestWoman = "regiestWoman";

  String startMan = "startMan";
  String regiestSayHelloStart = "regiestSayHelloStart";
  String regiestSayHelloSuccess = "regiestSayHelloSuccess";
  String regiestSayHelloFail = "regiestSayHelloFail";

  String selectBirthday = "selectBirthday";
  String enterUserName = "enterUserName";

  String uploadHeader = "uploadHeader";
  String jumpP2PActivity = "jumpP2PActivity";

  //更新信息相关
  String complementInfo = "ComplementInfo";
  //男用户进入信息完善界面
  String complementInfoMan = "ComplementInfoMan";
  String complementInfoWoman = "ComplementInfoWoman";
  //男用户点击头像
  String complementInfoHeaderMan = "ComplementInfoHeaderMan";
  //点击保存按钮
  String complementInfoSaveMan = "ComplementInfoSaveMan";
  //点击直接跳过按钮
  String complementInfoJumpMan = "ComplementInfoJumpMan";

  //App入口
  String mainActivityEvent = "MainActivityEvent";

  //billing,支付流程
  String payLogin = "payLogin";
}
