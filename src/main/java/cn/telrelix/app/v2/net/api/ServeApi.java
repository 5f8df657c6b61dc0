/*
 * Declares, as a Retrofit service interface, every HTTP call the client makes to its backend:
 * login and accounts, payments and withdrawals, gifts, chat and call sessions, live rooms, games,
 * albums, posts, friends, rankings and complaints. Each method pairs an HTTP verb and a path with
 * parameter annotations. These place the arguments in the path, the query string, a URL-encoded
 * form, a converter-serialized body or multipart parts. Every method returns an RxJava Observable
 * of the model the response is parsed into. The interface holds no state and enforces no call
 * order. Many endpoints come in pairs on one path, such as POST to add and DELETE to remove, or
 * POST to submit and GET to read.
 */
package cn.telrelix.app.v2.net.api;

import cn.telrelix.app.v2.anchor.model.AddFriendModel;
import cn.telrelix.app.v2.anchor.model.AlbumsCommentInfo;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.CallCollectionModel;
import cn.telrelix.app.v2.anchor.model.ChatRoomStateModel;
import cn.telrelix.app.v2.anchor.model.CommentUserAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.FansModel;
import cn.telrelix.app.v2.anchor.model.FollowModel;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.anchor.model.GetUserAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.GiftBoxBean;
import cn.telrelix.app.v2.anchor.model.GroupingListModel;
import cn.telrelix.app.v2.anchor.model.GuildInfoModel;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.model.MyGiftIncomeModel;
import cn.telrelix.app.v2.anchor.model.PayWithdrawMeModel;
import cn.telrelix.app.v2.anchor.model.PresentationDetailsModel;
import cn.telrelix.app.v2.anchor.model.PrivateAlbumModel;
import cn.telrelix.app.v2.anchor.model.SetAnchorSettingModel;
import cn.telrelix.app.v2.anchor.model.SettingAlbumsInformationInfo;
import cn.telrelix.app.v2.anchor.model.SignModel;
import cn.telrelix.app.v2.anchor.model.TaskImechoModel;
import cn.telrelix.app.v2.anchor.model.TaskModel;
import cn.telrelix.app.v2.anchor.model.UserAlbumInfoVM;
import cn.telrelix.app.v2.anchor.model.UserFriendSettingRequest;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.CallFinishModel;
import cn.telrelix.app.v2.model.CallInfo;
import cn.telrelix.app.v2.model.ChatRoomCataLogModel;
import cn.telrelix.app.v2.model.CurrencyBalanceModel;
import cn.telrelix.app.v2.model.FengFeiRequest;
import cn.telrelix.app.v2.model.GameAccountModel;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftTypeInfo;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.PlayGameResultModel;
import cn.telrelix.app.v2.model.RequestAnswerInfo;
import cn.telrelix.app.v2.model.RewardVideoBean;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
import cn.telrelix.app.v2.model.SendGiftInfoRequest;
import cn.telrelix.app.v2.model.SignInInfoModel;
import cn.telrelix.app.v2.model.TopicBean;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UpDatePriceInfo;
import cn.telrelix.app.v2.model.UpdateVersionInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.model.VideoInfo;
import cn.telrelix.app.v2.module.find.model.AddLivesInfo;
import cn.telrelix.app.v2.module.find.model.CMSModel;
import cn.telrelix.app.v2.module.find.model.CommentInfo;
import cn.telrelix.app.v2.module.find.model.CommentListInfo;
import cn.telrelix.app.v2.module.find.model.CreateRoomInfo;
import cn.telrelix.app.v2.module.find.model.DyResourcesListInfo;
import cn.telrelix.app.v2.module.find.model.DynamicInfo;
import cn.telrelix.app.v2.module.find.model.DynamicListInfo;
import cn.telrelix.app.v2.module.fingerweb.model.HostRankBean;
import cn.telrelix.app.v2.module.fingerweb.model.YuanBarBean;
import cn.telrelix.app.v2.module.game.model.GameListInfo;
import cn.telrelix.app.v2.module.game.model.GameMessageInfo;
import cn.telrelix.app.v2.module.game.model.PlayCountInfo;
import cn.telrelix.app.v2.module.game.model.PlayResultListInfo;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.module.homepage.model.QualityVideoModel;
import cn.telrelix.app.v2.module.homepage.model.ResourceCommentModel;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.live.model.ChatRoomGiftModel;
import cn.telrelix.app.v2.module.live.model.ChatRoomUserRankBean;
import cn.telrelix.app.v2.module.live.model.ChatUserInfoModel;
import cn.telrelix.app.v2.module.live.model.CloseRoomInfo;
import cn.telrelix.app.v2.module.live.model.GameLastPrizeModel;
import cn.telrelix.app.v2.module.live.model.InviteInfo;
import cn.telrelix.app.v2.module.live.model.RedPacketInfo;
import cn.telrelix.app.v2.module.live.model.ResourcePoolInfo;
import cn.telrelix.app.v2.module.live.model.ShareInfo;
import cn.telrelix.app.v2.module.mine.model.AnchorAssistantModel;
import cn.telrelix.app.v2.module.mine.model.AnchorIncomeListInfo;
import cn.telrelix.app.v2.module.mine.model.AnchorMatchInfo;
import cn.telrelix.app.v2.module.mine.model.AuthInfo;
import cn.telrelix.app.v2.module.mine.model.BlackModel;
import cn.telrelix.app.v2.module.mine.model.ComplaintListInfo;
import cn.telrelix.app.v2.module.mine.model.ConvertInfo;
import cn.telrelix.app.v2.module.mine.model.FeedInfo;
import cn.telrelix.app.v2.module.mine.model.FeedbackExchangeList;
import cn.telrelix.app.v2.module.mine.model.GuardListBean;
import cn.telrelix.app.v2.module.mine.model.IncomeInfo;
import cn.telrelix.app.v2.module.mine.model.IncomeOrOutlayBean;
import cn.telrelix.app.v2.module.mine.model.InviteDateGroupModel;
import cn.telrelix.app.v2.module.mine.model.InviteDateModel;
import cn.telrelix.app.v2.module.mine.model.MyTipsModel;
import cn.telrelix.app.v2.module.mine.model.OnlineTimeInfo;
import cn.telrelix.app.v2.module.mine.model.PayRechargeInfo;
import cn.telrelix.app.v2.module.mine.model.PaySetInfo;
import cn.telrelix.app.v2.module.mine.model.PayWithDrawBean;
import cn.telrelix.app.v2.module.mine.model.PersonTagInfo;
import cn.telrelix.app.v2.module.mine.model.ReasonCataLogInfo;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.module.mine.model.RecordListInfo;
import cn.telrelix.app.v2.module.mine.model.RecordTextInfo;
import cn.telrelix.app.v2.module.mine.model.ReportInfo;
import cn.telrelix.app.v2.module.mine.model.ShareIncomeRankModel;
import cn.telrelix.app.v2.module.mine.model.ShareRecordModel;
import cn.telrelix.app.v2.module.mine.model.UserDictionaryModel;
import cn.telrelix.app.v2.module.start.model.QuickLoginVM;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;

import com.belraren.common.retrofit.model.EarningsInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ServeApi {
    /**获取主播的推荐数据*/
    @POST("anchor/promotion")
    Observable<SearchAnchorInfo> getUserPromotion(@Query("page") int page, @Query("size") int size, @Body Map<String, Object> params);

    /**用户积分等级*/
    @POST("app/pointlevel/user")
    Observable<List<IntegralGradeModle>> postUserPointLevel();

    /**主播积分等级*/
    @POST("app/pointlevel/anchor")
    Observable<List<IntegralGradeModle>> postAnchorPointLevel();

    /**公会兑现列表*/
    @GET("pay/fundstrans/myreceive")
    Observable<ConvertInfo> myReceiveFundstrans(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("page") int page, @Query("size") int size);

    /**公会转出记录*/
    @GET("pay/fundstrans/mytransout")
    Observable<ConvertInfo> myTransOutFundStan(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("page") int page, @Query("size") int size);

    /**房间聊天室礼物列表*/
    @GET("chatroom/chatroomgift/{chatroomid}")
    Observable<ChatRoomGiftModel> getChatroomGiftList(@Path("chatroomid") String id, @Query("page") int page, @Query("size") int size);

    /** 绑定支付宝 */
    @POST("pay/bind/alipay")
    Observable<String> bindAliPay(@Query("alipayAccount") String alipayAccount, @Query("verifyCode") String verifyCode);

    /** 绑定银行卡与支付宝 */
    @POST("pay/bind/alipayAndBankCard")
    Observable<String> postBindAlipayAndBankCard(@QueryMap Map<String, Object> params);

    /** 查询收款方信息 */
    @GET("pay/findReceiveFundsUser")
    Observable<UserInfo> findReceiveFundsUser(@Query("yuanfenhao") String yuanfenhao);

    /** 转账 */
    @POST("pay/transtouser/{touserid}")
    Observable<Object> transToUser(@Path("touserid") String touserid, @Query("count") int count);

    /** 获取常用语列表 */
    @GET("utils/commonsentencelist")
    Observable<HashMap<String, ArrayList<TopicBean>>> getCommonSentenceList();

    /**获取礼物收益*/
    @GET("gift/my")
    Observable<MyGiftIncomeModel> getMyGiftList(@QueryMap Map<String, Object> param);

    /**获取提现记录*/
    @GET("pay/withdraw")
    Observable<PayWithDrawBean> getPayWithdrawList(@QueryMap Map<String, Object> param);

    /**申请提现*/
    @POST("pay/withdraw/apply")
    @Multipart
    Observable<String> postPayWithdrawApply(@Part("currencyType") RequestBody currencyType, @Part("money") RequestBody money, @Part("payPlatform") RequestBody payPlatform);

    /**提现前查询*/
    @GET("pay/withdraw/me")
    Observable<PayWithdrawMeModel> getWithdrawMe(@Query("currencyType") String currencyType);

    /**朋友邀请数*/
    @GET("promotion/income/inviteuser")
    Observable<ShareRecordModel> getIncomeInviteuser(@QueryMap Map<String, Object> param);

    /**邀请收益排行*/
    @GET("promotion/income/inviteuserrankinglist")
    Observable<ShareIncomeRankModel> getIncomeInviteUserRankingList(@QueryMap Map<String, Object> param);

    /**开始通话 */
    @POST("im/start/{type}/{toUserId}/{sessionid}")
    Observable<UserBalanceInfo> startCharge(@Path("type") String type, @Path("toUserId") String toUserId, @Path("sessionid") String sessionid, @QueryMap HashMap<String, Object> param);
    /**Call通话完成*/
    @POST("im/finish/{sessionid}")
    Observable<Object> finishIm(@Path("sessionid") String sessionid, @Query("finishMode") String finishMode);
    /**查看目标用户是否已经解锁了*/
    @GET("im/isunlock")
    Observable<String> isUnlock(@Query("targetUserid") String targetUserid);
    /**购买解锁*/
    @Multipart
    @POST("im/unlock")
    Observable<String> unlock(@Part("goodsId") RequestBody goodsId, @Part("targetUserid") RequestBody targetUserid);
    /**调用前确认是否可以马上呼通*/
    @GET("im/allowcall")
    Observable<String> getImAllowcall(@Query("toUserId") String toUserId, @Query("type") String type);
    /**查看是否可以进行免费的聊天*/
    @GET("im/canfreeim")
    Observable<Boolean> canFreeIm(@Query("toUserId") String toUserId, @Query("type") String type);
    /**保存文字聊天日志*/
    @Multipart
    @POST("im/saverecord/{sessionid}")
    Observable<String> saveRecord(@Path("sessionid") String sessionid, @PartMap Map<String, RequestBody> params);
    /**检查会话*/
    @POST("im/checksession/{sessionid}")
    Observable<String> postCheckSession(@Path("sessionid") String sessionid);
    /**视频聊天前调用的检查*/
    @POST("im/checkmessage/{sessionid}")
    Observable<String> checkmessage(@Path("sessionid") String sessionid);
    /**获取会话详情*/
    @GET("im/session/{sessionid}")
    Observable<CallFinishModel> getImSessionDetails(@Path("sessionid") String sessionid);

    /**获取收入明细*/
    @FormUrlEncoded
    @POST("incomeDetailed")
    Observable<List<IncomeInfo>> incomeDetailed(@Field("userId") String userId, @Field("time") String time, @Field("type") int type);
    /**获取支出明细*/
    @FormUrlEncoded
    @POST("/presentationDetails")
    Observable<List<PresentationDetailsModel>> presentationDetails(@Field("userId") String userId, @Field("type") int type, @Field("time") String time);

    /**充值记录*/
    @GET("pay/recharges")
    Observable<RecordListInfo> payRechargeRecord(@Query("page") int page, @Query("size") int size, @Query("createTime") String time);

    /**附近动态列表*/
    @GET
    Observable<DynamicListInfo> nearbyDynamicList(@Url String url, @QueryMap Map<String, Object> param);

    /**充值*/
    @POST("pay/recharges")
    Observable<PayRechargeInfo> payRecharges(@QueryMap Map<String, Object> param);

    /**微信登陆*/
    @POST("account/wxlogin")
    Observable<LoginSussInfo> weChatLogin(@Body WxLoginVM wxLoginVM);

    /**验证码注册*/
    @POST("account/verifycode/register/{verifycode}")
    Observable<LoginSussInfo> postVerifycodeRegister(@Path("verifycode") String verifycode, @Body ModifyModel modifyModel);

    /**验证码登录*/
    @POST("account/verifycode/login/{verifycode}")
    Observable<LoginSussInfo> postVerifycodeLogin(@Path("verifycode") String verifycode, @Query("phonenum") String phonenum);

    /**真人验证码登录*/
    @Multipart
    @POST("account/verifycode/login/{verifycode}")
    Observable<LoginSussInfo> postVerifycodeLoginBase64Image(@Path("verifycode") String verifycode, @Query("phonenum") String phonenum, @Part MultipartBody.Part file);

    /**根据accessToken获取手机号*/
    @GET("account/{accessToken}")
    Observable<String> getPhoneNum(@Path("accessToken") String accessToken);

    /**放弃充值*/
    @POST("pay/abortrecharge/{id}")
    Observable<String> abortRecharge(@Path("id") String id);

    /**获取支付设置*/
    @GET("pay/paysettings")
    Observable<PaySetInfo> paySettings(@Query("catalogid") long catalogid);

    /**心跳上报*/
    @Multipart
    @POST("app/heart")
    Observable<String> heart(@Part("status") RequestBody status);

    /**上传IM日志*/
    @Multipart
    @POST("app/imlog")
    Observable<Object> postAppImLog(@Part MultipartBody.Part logFile);

    /**我的提示*/
    @POST("app/mytips")
    Observable<List<MyTipsModel>> postAppMyTips();

    /**获取礼物分类列表*/
    @GET("gift/catalog")
    Observable<List<GiftTypeInfo>> giftCatalog();

    /**根据分类id获取礼物列表*/
    @GET("gift/catalog/{id}/gifts")
    Observable<List<GiftInfo>> giftCatalogList(@Path("id") long id);

    /**送礼物*/
    @POST("gift/{giftid}/give")
    Observable<String> sendGift(@Path("giftid") String giftid, @QueryMap Map<String, Object> param);

    /**获取礼物列表*/
    @GET("gift")
    Observable<List<GiftInfo>> giftList();

    /**背包兑换游戏币*/
    @POST("pay/exchange/mybag/togamecoin")
    Observable<String> postMyBagToGameCoin(@QueryMap Map<String, Object> param);

    @PUT("viewer/anchor/price")
    Observable<String> setAlonePrice(@QueryMap HashMap<String, Object> test);

    /**获取主播收益列表*/
    @GET("anchor/incomelist")
    Observable<AnchorIncomeListInfo> anchorIncomeList(@QueryMap Map<String, Object> param);

    /**获取麦位收益*/
    @GET("chatroom/micincome/{chatroomsessionid}")
    Observable<List<String>> getChatRoomMicincome(@Path("chatroomsessionid") String chatroomsessionid);

    /**重置麦位收益*/
    @POST("chatroom/resetmicincome/{chatroomsessionid}")
    Observable<String> resetChatRoomMicincome(@Path("chatroomsessionid") String chatroomsessionid, @Query("micpos") List<String> micpos);

    /**关注设置*/
    @PUT("user/followed/{id}/setting")
    Observable<String> friendFollowStting(@Path("id") String id, @Body UserInfo wha);

    /**礼物盒子*/
    @GET("gift/{userid}/all")
    Observable<List<GiftBoxBean>> getGiftBoxAll(@Path("userid") String userid);

    /**主播设置*/
    @POST("anchor/setting")
    Observable<Object> postAnchorSetting(@Body SetAnchorSettingModel setAnchorSettingModel);

    /**获取公会信息*/
    @GET("anchor/guildinfo")
    Observable<GuildInfoModel> getGuildInfo(@Query("inviteCode") String inviteCode);

    /**加入公会*/
    @POST("anchor/addguild")
    Observable<String> putAddGuild(@Query("guildid") String guildid);

    /**任务   */
    @GET("task/imecho/executing")
    Observable<List<TaskImechoModel>> getTaskImecho();

    /**获取分组列表*/
    @GET("user/friendgroup")
    Observable<List<GroupingListModel>> getGroupingList();

    /**添加分组列表*/
    @POST("user/friendgroup")
    Observable<GroupingListModel> addGrouping(@Query("groupName") String groupName);

    /**修改分组列表*/
    @PUT("user/friendgroup/{id}")
    @Multipart
    Observable<String> changetGrouping(@Path("id") String id, @Part("newGroupName") RequestBody newGroupName, @Part("sortnum") RequestBody sortnum);

    /**删除分组列表*/
    @DELETE("user/friendgroup/{id}")
    Observable<String> delectGrouping(@Path("id") long id);

    /**修改友情设置*/
    @PUT("user/friend/{id}/setting")
    Observable<String> friendStting(@Path("id") String id, @Body UserFriendSettingRequest userFriendsSettingRequest);

    /**移动友情分组*/
    @PUT("user/friend/{id}/group")
    @FormUrlEncoded
    Observable<String> moveGrouping(@Field("groupid") String groupid, @Path("id") String id);

    /**获取好友列表*/
    @GET("user/friend")
    Observable<List<FriendModel>> getFriendList();
    /**删除好友 */
    @DELETE("user/friend/{id}")
    Observable<String> deleteFriends(@Path("id") String id);

    /** 默认语音，欢迎语*/
    @POST("assistant/welcome")
    @Multipart
    Observable<String> postAssistantWelcome(@Query("content") String content, @Part MultipartBody.Part imageFile, @Part MultipartBody.Part voiceFile);

    /**查询助手默认消息*/
    @GET("assistant/welcome")
    Observable<AnchorAssistantModel> getAssistantWelcome();

    /**获取助手标签名字*/
    @GET("assistant/allow")
    Observable<String> getAssistantAllow();

    /**充值目录*/
    @GET("pay/rechargecatalogs")
    Observable<List<RechargeInfo>> getRechargeCatalogs(@Query("type") String type);

    /**处理好友申请*/
    @POST("user/friend/applytome/{id}")
    Observable<String> applyToMe(@Path("id") String id, @Query("pass") boolean pass);

    /**好友申请列表*/
    @GET("user/friend/applytome")
    Observable<AddFriendModel> applyToMeList(@Query("page") String page, @Query("size") String size);

    /**发送验证码*/
    @GET("account/verifycode/sms")
    Observable<String> sendCode(@Query("phonenum") String phonenum);

    /**查询粉丝*/
    @GET("user/fans/{id}")
    Observable<FansModel> getFans(@Path("id") String id);

    /**主播推广收益列表*/
    @GET("promotion/income/anchor")
    Observable<InviteDateGroupModel> postIncomeAnchor(@QueryMap HashMap<String, Object> requestData);

    /**用户推广收益列表*/
    @GET("promotion/income/user")
    Observable<InviteDateGroupModel> postIncomeUser(@QueryMap HashMap<String, Object> params);
    /**注册推广收益列表*/
    @GET("promotion/income/register")
    Observable<InviteDateGroupModel> postIncomeRegiest(@QueryMap HashMap<String, Object> params);

    /** 查询搜索用户*/
    @GET("anchor/users")
    Observable<InviteDateModel> getSearchUsers(@QueryMap HashMap<String, Object> params);

    /**获取邀请链接*/
    @GET("user/myinviteurl")
    Observable<String> myInviteurl();

    /**查询对方信息接口*/
    @GET("user/{id}")
    Observable<UserInfo> getOtherUserInfo(@Path("id") String id);

    /**查询用户主页信息*/
    @GET("user/home/{id}")
    Observable<UserInfo> getHomeUserInfo(@Path("id") String id);

    /**
     * Hits the same user/{id} URL as getOtherUserInfo but parses the response into DBUserInfoModel
     * instead of UserInfo. One server reply is thus read into two different model classes, and
     * changing either model does not affect the other call.
     */
    @GET("user/{id}")
    Observable<DBUserInfoModel> getMessageUserInfo(@Path("id") String id);

    /**批量查询用户信息*/
    @GET("user/batch")
    Observable<HashMap<String, DBUserInfoModel>> getUserBatch(@Query("userids") List<String> userids);

    /**查询游戏收益排行*/
    @GET("rankinglist/gameincome/{gameid}/{catalog}")
    Observable<GameListInfo> chatRoomGameWinList(@Path("gameid") String gameid, @Path("catalog") String catalog, @Query("page") int page, @Query("size") int size);

    /**房间内当前局排名*/
    @GET("rankinglist/chatroomsessiongameincome/{chatroomsessionid}/{gameid}/{catalog}")
    Observable<GameListInfo> homeCourseGameWinList(@Path("chatroomsessionid") String chatroomsessionid, @Path("gameid") String gameid, @Path("catalog") String catalog, @Query("page") int page, @Query("size") int size);


    /**
     * Ranks game income across a whole chat room, keyed by chatroomid, whereas
     * homeCourseGameWinList keys the ranking by the current room session. The three path values
     * are URL-encoded into their segments. Page and size are appended as query text, so page=0 and
     * size=20 give ...?page=0&size=20.
     */
    @GET("rankinglist/chatroomgameincome/{chatroomid}/{gameid}/{catalog}")
    Observable<GameListInfo> homeChatRoomGameWinList(@Path("chatroomid") String chatroomid, @Path("gameid") String gameid, @Path("catalog") String catalog, @Query("page") int page, @Query("size") int size);

    @FormUrlEncoded
    @POST("setRoomPrivate")
    Observable<String> setRoomPrivate(@Field("roomId") String roomId, @Field("password") String password, @Field("userId") String userId);

    /**
     * The int type is written into the form body as decimal text, so type=2 is sent as type=2
     * alongside roomId and userId. Fields appear in the body in parameter order.
     */
    @FormUrlEncoded
    @POST("switchRoom")
    Observable<String> switchRoom(@Field("roomId") String roomId, @Field("type") int type, @Field("userId") String userId);

    /**
     * Form-encodes the content text together with roomId and userId, so reserved characters in the
     * speech are escaped by the form body builder. A null content is dropped from the body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("welcomeSpeech")
    Observable<String> welcomeSpeech(@Field("roomId") String roomId, @Field("content") String content, @Field("userId") String userId);

    /**
     * Fetches the turntable game description and is the only turntable call here with no argument.
     * The calls that follow address a single game instance by putting its instanceid in the path.
     */
    @GET("game/turntable")
    Observable<GameMessageInfo> getGameTurnTableInfo();

    /**
     * Overloaded with the two-argument sendPrizeNotify below, and Java picks the overload by
     * argument count. sendPrizeNotify(id) calls the turntable path and yields a String.
     * sendPrizeNotify(type, id) calls the probabilitygame path and yields an Object. The id
     * travels as a query parameter, and a null id is omitted from the URL.
     */
    @GET("game/turntable/sendprizenotify")
    Observable<String> sendPrizeNotify(@Query("id") String id);

    /**
     * The gametype fills the path segment, so gametype "x" with id "7" requests
     * probabilitygame/x/sendprizenotify?id=7. The result is declared as Object, so the caller must
     * inspect whatever structure the converter produces.
     */
    @GET("probabilitygame/{gametype}/sendprizenotify")
    Observable<Object> sendPrizeNotify(@Path("gametype") String gametype , @Query("id") String id);

    /**
     * Requests a play of one turntable instance by GET and parses the outcome into
     * PlayGameResultModel. By contrast, playGame for probability games reads its reply as a plain
     * String.
     */
    @GET("game/turntable/{instanceid}/play")
    Observable<PlayGameResultModel> getGamePlayResult(@Path("instanceid") String instanceid);

    /**
     * Reads the order for a turntable instance into GameAccountModel, the same result type
     * getGameAccount uses. A change to that model affects both calls.
     */
    @GET("game/turntable/{instanceid}/order")
    Observable<GameAccountModel> getGameOrder(@Path("instanceid") String instanceid);

    /**
     * Reads the account for the same instanceid taken by getGameOrder and getGamePlayResult. The
     * three per-instance turntable calls differ only in their last path segment.
     */
    @GET("game/turntable/{instanceid}/account")
    Observable<GameAccountModel> getGameAccount(@Path("instanceid") String instanceid);

    /**
     * Combines a path segment with arbitrary query entries: gametype "g" and a map {page=1} yield
     * probabilitygame/g?page=1. Each map value is turned into text by the string converter, which
     * calls toString by default. A null key or value makes Retrofit fail while building the
     * request.
     */
    @GET("probabilitygame/{gametype}")
    Observable<GameMessageInfo> getGameMessage(@Path("gametype") String gametype , @QueryMap Map<String, Object> param);

    /**
     * Puts a gameid in the same first path slot that getGameMessage fills with a gametype. The two
     * URLs are distinguished only by the trailing /info segment.
     */
    @GET("probabilitygame/{gameid}/info")
    Observable<GameMessageInfo> getSingleGameMessage(@Path("gameid") String gameid);

    /**
     * Plays a probability game by GET, with the type and id in the path plus any extra query
     * entries from the map. The reply is read as a String rather than as a result model.
     */
    @GET("probabilitygame/{gametype}/{gameid}/play")
    Observable<String> playGame(@Path("gametype") String gametype , @Path("gameid") String gameid , @QueryMap Map<String, Object> param);

    /**
     * Pages through play results for one game. Page and size are primitive ints, so they are
     * always present in the URL: page=2 and size=10 add ?page=2&size=10.
     */
    @GET("probabilitygame/{gametype}/{gameid}/playresult")
    Observable<PlayResultListInfo> playResult(@Path("gametype") String gametype , @Path("gameid") String gameid , @Query("page") int page, @Query("size") int size);

    /**
     * Reads the player's account for one game into PlayCountInfo. The game is addressed by the
     * same gametype and gameid pair that playGame and playResult take.
     */
    @GET("probabilitygame/{gametype}/{gameid}/account")
    Observable<PlayCountInfo> getUserCountMessage(@Path("gametype") String gametype , @Path("gameid") String gameid);

    /**
     * Lists recent prizes in one chat room. Only size is sent and no page parameter, so there is
     * no way to ask for a later batch through this method.
     */
    @GET("probabilitygame/chatroom/{chatroomid}/lastprize")
    Observable<List<GameLastPrizeModel>> getChatroomGameLastPrize(@Path("chatroomid") String chatroomid , @Query("size") int size);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("/cashWithdrawal")
    Observable<String> cashWithdrawal(@Field("userId") String roomId, @Field("alipayNumber") String password, @Field("amountMoney") String userId);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/changePassword")
    Observable<String> changePassword(@Field("phoneNumber") String roomId, @Field("oldPassword") String password, @Field("newPassword") String userId, @Field("code") String code);

    /**
     * 申请成为主播
     */
    @POST("user/applyanchor")
    Observable<String> applyAnchor();

    /**
     * 成为主播
     */
    @POST("user/beanchor")
    Observable<UserInfo> postBeanchor();

    /**
     * 获取约聊主播列表
     */
    @POST("viewer/anchor/promotion")
    Observable<SearchAnchorInfo> anchorPromotion(@Query("page") int page, @Query("size") int size, @Body Map<String, Object> body);

    /**
     * 搜索主播
     */
    @POST("viewer/anchor")
    Observable<SearchAnchorInfo> searchAnchor(@Query("page") int page, @Query("size") int size, @Body Map<String, Object> body);

    /**
     * 主播信息
     */
    @GET("viewer/anchor/{id}")
    Observable<UserInfo> anchorInfo(@Path("id") String id);

    /**
     * 主播匹配信息
     */
    @GET("viewer/anchor/{id}/matching")
    Observable<AnchorMatchInfo> anchorMatching(@Path("id") String id);

    /**
     * 新用户列表
     */
    @GET("anchor/newuser")
    Observable<SearchAnchorInfo> newUser(@Query("page") int page, @Query("size") int size);

    /**
     * 附近主播
     */
    @POST("viewer/anchor/nearby")
    Observable<NearbyUserBean> nearbyAnchor(@Query("page") int page, @Query("size") int size, @Body Map<String, Object> body);
    @GET("viewer/anchor/samecity")
    Observable<NearbyUserBean> anchorSameCity(@Query("page") int page, @Query("size") int size);
    /**
     * This POST overload adds a body map, serialized by the configured converter. Page and size
     * stay in the query string rather than in the body.
     */
    @POST("viewer/anchor/samecity")
    Observable<NearbyUserBean> anchorSameCity(@Query("page") int page, @Query("size") int size,@Body Map<String, Object> body);
    /**
     * 随机选择打招呼对象
     */

    @POST("anchor/sayhello/randomselect")
    Observable<List<String>> postSayHelloRandomSelect(@QueryMap Map<String, Object> requestParams);

    /**
     * Both arguments go into the query string of a POST whose body is empty. The content text is
     * therefore percent-encoded into the URL, and a null content is omitted from it.
     */
    @POST("anchor/sayhello")
    Observable<String> sayHello(@Query("sayType") String sayType, @Query("content") String content);

    /**
     * 排行榜
     */
    @GET("rankinglist/anchor/{catalog}")
    Observable<HostRankBean> getHostRankList(@Path("catalog") String catalog, @Query("page") int page, @Query("size") String size);

    /**
     * Mirrors getHostRankList for users. Page is an int but size is a String, yet both become
     * identical query text: page=1 and size "20" give ?page=1&size=20. A null size leaves the size
     * parameter out of the URL.
     */
    @GET("rankinglist/user/{catalog}")
    Observable<HostRankBean> getUserRankList(@Path("catalog") String catalog, @Query("page") int page, @Query("size") String size);

    /**
     * 密码找回
     */
    @POST("user/forgotpassword")
    Observable<String> forgetPassword(@QueryMap Map<String, Object> requestParams);

    /**
     * 获取位面列表(房间列表)
     */
    @FormUrlEncoded
    @POST("/chatRoomList")
    Observable<List<RoomInfo>> chatRoomList(@Field("type") int type, @Field("userId") String userId, @Field("page") int page, @Field("index") int index);

    /**
     * 获取直播列表
     */
    @FormUrlEncoded
    @POST("/videoList")
    Observable<List<VideoInfo>> videoList(@Field("page") int  page, @Field("index") int index);

    /**
     * 创建房间
     */
    @POST("chatroom")
    Observable<RoomInfo> chatRoom(@Body CreateRoomInfo createRoomInfo);

    /**
     * 创建房间
     */
    @FormUrlEncoded
    @POST("/arrange")
    Observable<RoomInfo> arrange(@Field("userId") String userId, @Field("type") int type);

    /**
     * 编辑房间
     */
    @FormUrlEncoded
    @POST("modifyRoomName")
    Observable<String> modifyRoomName(@Field("roomId") String roomId, @Field("roomName") String roomName, @Field("userId") String password);


    /**
     * 获取房间信息
     */
    @GET("livestream/my")
    Observable<RoomInfo> getMyLiveStream();

    /**
     * Posts the same CreateRoomInfo body type that chatRoom sends to chatroom, but to the
     * livestream path, and returns the created room as RoomInfo. The open, pause and close calls
     * below take ids in the path instead of a body.
     */
    @POST("livestream")
    Observable<RoomInfo> postApplyLiveStream(@Body CreateRoomInfo createRoomInfo);

    /**
     * 开始直播
     */
    @POST("livestream/open/{liveid}")
    Observable<RoomInfo> postOpenLiveStream(@Path("liveid") String liveid);

    /**
     * 暂停直播
     */
    @POST("livestream/pause/{sessionid}")
    Observable<String> postPauseLiveStream(@Path("sessionid") String sessionid);

    /**
     * 关闭直播
     */
    @POST("livestream/close/{sessionid}")
    Observable<String> postCloseLiveStream(@Path("sessionid") String sessionid);

    /**
     * Starts with a slash, so the request goes to /invite at the host root whatever path the base
     * URL carries. The three form fields are sent in parameter order.
     */
    @FormUrlEncoded
    @POST("/invite")
    Observable<InviteInfo> invite(@Field("otherUserId") String otherUserId, @Field("roomId") String roomId, @Field("content") String content);

    @FormUrlEncoded
    @POST("/openingViewingRoom")
    Observable<ChatRoomStateModel> openingViewingRoom(@Field("userId") String userId, @FieldMap Map<String, String> params, @Field("isPublic") int isPublic, @Field("oppositeSex") int oppositeSex);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("account/login")
    Observable<LoginSussInfo> login(@Field("userName") String userName, @Field("password") String password, @Field("rememberMe") boolean rememberMe, @Field("type") String type);

    /**
     * 推广码登录
     */
    @FormUrlEncoded
    @POST("account/simplelogin")
    Observable<LoginSussInfo> manLogin(@Field("promotionCode") String promotionCode);

    /**
     * 手机号登录
     */
    @POST("account/phonelogin")
    Observable<LoginSussInfo> postAccountPhoneLogin(@QueryMap Map<String, Object> requestParams);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("account/register")
    Observable<UserInfo> register(@FieldMap Map<String, Object> requestParams);

    /**
     * Sends the map as query parameters on an empty-bodied POST and reads the reply as a String.
     * The GET on the same path, getTrueFaceLoginVerifyCode, parses its reply into LoginSussInfo
     * instead. The verb alone decides which handler answers and which model parses the result.
     */
    @POST("account/truefaceLogin/verifycode")
    Observable<String> postTrueFaceLoginVerifyCode(@QueryMap Map<String, Object> requestParams);

    /**
     * Posts a WxLoginVM body, the same type weChatLogin sends, instead of query parameters. Its
     * GET counterpart getTrueFaceLoginWeixin takes a query map, so the two requests on this path
     * carry their data in different places.
     */
    @POST("account/truefaceLogin/weixin")
    Observable<String> postTrueFaceLoginWeixin(@Body WxLoginVM wxLoginVM);
    /**
     * Username variant of the POST. Like the verifycode one, it puts every map entry in the query
     * string and reads the reply as a String.
     */
    @POST("account/truefaceLogin/username")
    Observable<String> postTrueFaceLoginUserName(@QueryMap Map<String, Object> requestParams);

    /**
     * GET on the same username path as the POST above, returning LoginSussInfo. Retrofit cannot
     * attach a body to a GET, so the map is the only carrier of its inputs.
     */
    @GET("account/truefaceLogin/username")
    Observable<LoginSussInfo> getTrueFaceLoginUserName(@QueryMap Map<String, Object> requestParams);

    /**
     * Verifycode counterpart of the GET above. The map entries become query parameters in the
     * map's iteration order.
     */
    @GET("account/truefaceLogin/verifycode")
    Observable<LoginSussInfo> getTrueFaceLoginVerifyCode(@QueryMap Map<String, Object> requestParams);

    /**
     * Unlike postTrueFaceLoginWeixin, this Weixin GET passes its inputs as a query map rather than
     * a WxLoginVM body, because a GET carries no body.
     */
    @GET("account/truefaceLogin/weixin")
    Observable<LoginSussInfo> getTrueFaceLoginWeixin(@QueryMap Map<String, Object> requestParams);

    /**
     * 退出登录
     */
    @POST("exitOut")
    Observable<String> exitOut();
    /**
     * 根据类型获取后台选择礼物列表
     */
    @GET("gift")
    Observable<List<GiftInfo>> giftList(@Query("scene") String scene);
    /**
     * 获取UI设置
     */
    @GET("app/uisetting")
    Observable<UiSettingInfo> uiSetting();

    /**
     * 获取版本信息
     */
    @GET("app/version")
    Observable<UpdateVersionInfo> version();

    /**
     * 我的背包
     */
    @GET("user/mybag")
    Observable<List<BagGiftInfo>> myBag();
    /**
     * 搜索直播
     */
    @GET("livestream/search")
    Observable<RoomListInfo> liveStreamSearch(@QueryMap Map<String, Object> requestParams);

    /**
     * 约聊列表
     */
    @FormUrlEncoded
    @POST("/imperialEdict")
    Observable<List<UserInfo>> imperialEdict(@Field("ageSmall") int ageSmall, @Field("ageBig") int ageBig, @Field("label") String label);
    /**
     * 随机在线推荐主播
     */
    @GET("viewer/anchor/promotion/online/random")
    Observable<List<UserInfo>> promotionOnlineRandom(@Query("count") int count);

    /**
     * Same-city counterpart of promotionOnlineRandom, but the reply is read as an ArrayList of
     * CommonUserListInfo rather than a List of UserInfo. The two random lists are therefore parsed
     * by different models. Count is an int and so is always sent.
     */
    @GET("viewer/anchor/promotion/samecity/random")
    Observable<ArrayList<CommonUserListInfo>> promotionSameCityRandom(@Query("count") int count);
    /**
     * 约聊主播搜索和同城主播搜索
     */
    @GET
    Observable<SearchAnchorInfo> commonSearchUser(@Url String url, @QueryMap Map<String, Object> requestParams);

    /**
     * 获取首页推荐数据
     */
    @GET
    Observable<Object> commonPromotion(@Url String url);

    /**
     * 获取用户个人信息
     */
    @GET("user/me")
    Observable<UserInfo> getUserInfo();

    /**
     * 获取用户余额
     */
    @GET("user/balance")
    Observable<UserBalanceInfo> userBalance();

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("/signIn")
    Observable<String> signIn(@Field("userId") String userId);

    /**
     * 每日签到
     */
    @POST("user/signin")
    Observable<String> everyDaySignIn();

    /**
     * 获取应用设置
     */
    @GET("app/setting")
    Observable<AppSettingBean> getAppSetting();

    /**
     * 获取签到日期，只返回签到日期
     */
    @FormUrlEncoded
    @POST("/getSignInDays")
    Observable<List<SignModel>> getSignInDays(@Field("userId") String userId);

    /**
     * 直播送礼
     */
    @POST("gift/directgive/{giftid}")
    Observable<String> sendGift(@Path("giftid") String giftid, @Body SendGiftInfoRequest sendGiftInfoRequest);

    /**
     * 背包送礼
     */
    @POST("gift/mybag/give/{bagid}")
    Observable<String> sendBagGift(@Path("bagid") String bagid, @Body SendGiftInfoRequest sendGiftInfoRequest);

    /**
     * 守护送礼
     */
    @POST("anchorguard/givegift")
    @Multipart
    Observable<String> postAnchorguardGivegift( @Part("anchorid") RequestBody anchorid,  @Part("count") RequestBody count,  @Part("giftid") RequestBody giftid);
    /**
     * Sends the from, to and goodsid values as three query parameters. Any argument that is null
     * is left out of the URL rather than sent empty.
     */
    @GET("gift/checkgivegift")
    Observable<String> checkgivegift(@Query("from") String from, @Query("to") String to,  @Query("goodsid") String goodsid);

    /**
     * 查询会话列表
     */
    @GET("im/imsessions")
    Observable<String> getImSessions(@Query("page") int page, @Query("size") int size);

    /**
     * Hits the same im/imsessions path as getImSessions but takes a free-form query map, so
     * callers can send page and size together with further filters. getImSessions(1, 20) and a map
     * {page=1, size=20} send the same parameters.
     */
    @GET("im/imsessions")
    Observable<String> getImSessionsCallHistory(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取用户标签
     */
    @GET("user/tags")
    Observable<HashMap<String, List<String>>> getMyTag();

    /**
     * 修改用户标签
     */
    @PUT("user/tags")
    Observable<String> postMyTag(@Body Map<String, List<String>> preference);

    /**
     * 获取用户属性字典
     */
    @POST("app/dict/userattribute")
    Observable<List<UserDictionaryModel>> postUserDictionary();

    /**
     * 用户进入直播间上报
     */
    @POST("chatroom/enter/{sessionid}")
    @Multipart
    Observable<String> enterChatRoom(@Path("sessionid") String sessionid, @PartMap Map<String, RequestBody> params);

    /**
     * 用户进入直播间上报
     */
    @POST("chatroom/enter/{sessionid}")
    Observable<String> enterChatRoom(@Path("sessionid") String sessionid);

    /**
     * 用户退出直播间上报
     */
    @POST("chatroom/exit/{sessionid}")
    Observable<String> exitChatRoom(@Path("sessionid") String sessionid);

    /**
     * 直播间异常关闭上报
     */
    @POST("chatroom/errorclose/{sessionid}")
    Observable<String> errorCloseChatRoom(@Path("sessionid") String sessionid);

    /**
     * 直播间心跳上报
     */
    @POST("chatroom/tick/{sessionid}")
    Observable<String> tickChatRoom(@Path("sessionid") String sessionid, @QueryMap Map<String, Object> params);

    /**
     * 直播间背景图
     */
    @Multipart
    @POST("chatroom/{id}/backgroundimage")
    Observable<String> chatRoomBgImg(@Path("id") String id, @Part MultipartBody.Part imageFile);

    /**
     * 获取美颜设置
     */
    @GET("user/beauty")
    Observable<HashMap<String, String>> getUserBeauty();

    /**
     * 保存美颜设置
     */
    @POST("user/beauty")
    Observable<String> setUserBeauty(@QueryMap Map<String, Object> params);

    /**
     * 贡献榜
     */
    @GET("rankinglist/chatroomsession/income/{chatroomsessionid}")
    Observable<ChatRoomUserRankBean> getChatRoomIncomeRankList(@Path("chatroomsessionid") String chatroomsessionid, @Query("chatroomid") String chatroomid, @Query("page") int page, @Query("size") String size);

    /**
     * 本轮支出榜单
     */
    @GET("rankinglist/chatroomsession/outlay/{chatroomsessionid}")
    Observable<ChatRoomUserRankBean> getChatRoomThisOutLayRankList(@Path("chatroomsessionid") String chatroomsessionid, @Query("chatroomid") String chatroomid, @Query("page") int page, @Query("size") String size);

    /**
     * 总财富榜
     */
    @GET("rankinglist/chatroom/income/{chatroomid}/{catalog}")
    Observable<ChatRoomUserRankBean> getChatRoomAllIncomeRankList(@Path("chatroomid") String chatroomid, @Path("catalog") String catalog, @Query("page") int page, @Query("size") String size);

    /**
     * 总支出榜
     */
    @GET("rankinglist/chatroom/outlay/{chatroomid}/{catalog}")
    Observable<ChatRoomUserRankBean> getChatRoomOutLayRankList(@Path("chatroomid") String chatroomid, @Path("catalog") String catalog, @Query("page") int page, @Query("size") String size);

    /**
     * 保存修改用户个人信息
     */
    @POST("user")
    Observable<UserInfo> modifyingData(@Body ModifyModel setAnchorSettingModel);

    /**
     * 直播间在线用户
     */
    @GET("chatroom/online/{sessionid}")
    Observable<List<ChatUserInfoModel>> getChatRoomUserList( @Path("sessionid") String sessionid, @Query("userids") List<String> userids);

    /**
     * 获取兑换比例
     */
    @GET("pay/exchange/ratio")
    Observable<String> getExchangeRatio(@Query("currencyType") String currencyType);

    /**
     * 意见反馈
     */
    @Multipart
    @POST("propose")
    Observable<FeedInfo> feedback(@Part("content") RequestBody content);

    /**
     * 举报
     */
    @Multipart
    @POST("peport")
    Observable<ReportInfo> report(@PartMap Map<String, RequestBody> params);

    /**
     * 流水明细
     */
    @GET("pay/incomeoroutlay")
    Observable<IncomeOrOutlayBean> postIncomeoroutlay(@QueryMap HashMap<String, Object> requestData);

    /**
     * 获取各币种余额
     */
    @GET("user/currencybalance")
    Observable<HashMap<String, CurrencyBalanceModel>> getCurrencyBalance(@Query("currencyTypeList") List<String> currencyTypeList);

    /**
     * 获取私有视频库
     */
    @FormUrlEncoded
    @POST("/getPrivateAlbum")
    Observable<List<PrivateAlbumModel>> getPrivateVedio(@Field("userId") String userId);

    /**
     * 上传私有视频
     */
    @FormUrlEncoded
    @POST("/uploadPrivateAlbum")
    Observable<String> uploadPrivateVedio(@Field("userId") String userId, @Field("vedioUrl") String vedioUrl);

    /**
     * 删除私有视频
     */
    @FormUrlEncoded
    @POST("/delectPrivateAlbum")
    Observable<String> delectPrivateVedio(@Field("userId") String userId, @Field("vedioUrl") String vedioUrl);

    /**
     * 获取私有图片库
     */
    @FormUrlEncoded
    @POST("/getPrivateAlbum")
    Observable<List<PrivateAlbumModel>> getPrivateAlbum(@Field("userId") String userId);

    /**
     * 删除私有图片
     */
    @FormUrlEncoded
    @POST("/delectPrivateAlbum")
    Observable<String> delectPrivateAlbum(@Field("userId") String userId, @Field("photoUrl") String url);

    /**
     * 获取绑定手机号的验证码
     */
    @GET("user/verifycode/bindphone/sms")
    Observable<String> sendBindSMSCode(@Query("phonenum") String phonenum);

    /**
     * 发送短信验证码
     */
    @GET("account/smscode")
    Observable<String> sendSMSCode(@Query("phonenum") String phonenum, @Query("type") String type);

    /**
     * 发送当前用户的短信验证码
     */
    @GET("user/smscode")
    Observable<String> sendUserSMSCode(@Query("type") String type);

    /**
     * 绑定手机号
     */
    @POST("user/bind/phone")
    Observable<String> bindPhoneNumber(@Query("phone") String phone, @Query("code") String code);

    /**
     * 一键绑定手机号
     */
    @POST("user/directbindphone/{accessToken}")
    Observable<String> postUserDirectBindPhone(@Path("accessToken") String accessToken);

    /**
     * 搜索用户
     */
    @POST("anchor/users")
    Observable<SearchAnchorInfo> searchUser(@Query("page") int page, @Query("size") int size, @Body Map<String, Object> requestData);

    /**
     * 收藏
     */
    @POST("user/albums/favourite/{id}")
    Observable<String> favourite(@Path("id") String id);

    /**
     * 查询动态是否已购买
     */
    @GET("user/lives/{id}/purchased")
    Observable<String> purchased(@Path("id") String id);

    /**
     * 通话计时检查
     */
    @POST("im/checktick/{sessionid}")
    Observable<String> postCheckTick(@Path("sessionid") String sessionid);

    /**
     * 呼叫方 通话
     */

    @POST("callCollection")
    Observable<List<CallCollectionModel>> callCollection();

    /**
     * 应答方的call id 和  拒绝，同意
     */
    @POST("im/calllog/{type}/{resultType}/{toUserId}")
    Observable<String> callLog(@Path("type") String type, @Path("resultType") String resultType,
                                @Path("toUserId") String toUserId, @Query("sessionid") String sessionid);

    /**
     * 相册评论列表
     */
    @GET("user/albums/{id}/comment")
    Observable<List<AlbumsCommentInfo>> getAlbumsCommentList(@Path("id") String id,@Query("page") int page,@Query("size") int size,@Query("sort")String[] sort);

    /**
     * 验证密码是否正确
     */
    @GET("user/albums/{id}/checkaccess")
    Observable<String> checkAlbums(@Path("id") String id, @Query("password") String password);

    /**
     * 查询相册是否已购买
     */
    @GET("user/albums/{id}/purchased")
    Observable<String> checkBuyAlbums(@Path("id") String id);

    /**
     * 获取相册详情
     */
    @GET("user/albums/{id}/resources")
    Observable<AlbumsListInfo> getAlbumsList(@Path("id") String id,@Query("page") String page,@Query("password") String password,@Query("size") String size);

    /**
     * 获取相册信息
     */
    @GET("user/albums/{id}")
    Observable<EstablishAlbumsInfo> userDetailedAlbums(@Path("id") String id, @Query("password") String password);

    /**
     * 创建相册
     */
    @POST("user/albums")
    Observable<EstablishAlbumsInfo> establishAlbums(@Body UserAlbumInfoVM userAlbumInfoVM);

    /**
     * 上传图片
     */
    @Multipart
    @POST("user/albums/{id}/resources")
    Observable<String> addAlbumsResources(@Path("id") String id, @PartMap Map<String, RequestBody> params);

    /**
     * 分配用户
     */
    @Multipart
    @POST("user/albums/{id}/assignUser")
    Observable<String> appointAlbumsUsers(@Path("id") String id, @Part("userids") RequestBody userid);

    /**
     * 删除用户
     */
    @HTTP(method = "DELETE", path = "user/albums/{id}/assignUser", hasBody = true)
    @Multipart
    Observable<String> delectAlbumsUsers(@Path("id") String id, @Part("userids") RequestBody userid);

    /**
     * 评论相册
     */
    @Multipart
    @POST("user/albums/{id}/comment")
    Observable<CommentUserAlbumsInfo> commentUserAlbums(@Path("id") String id, @Part("content") RequestBody useralbum);

    /**
     * 删除相册资源
     */
    @DELETE("user/albums/{id}/resources")
    Observable<String> delectAlbumsResources(@Path("id") String id, @Query("resourceid") String resourceid);

    /**
     * 删除相册评论
     */
    @DELETE("user/albums/{albumid}/comment/{commentid}")
    Observable<String> delectUserAlbumsComment(@Path("albumid") int albumid, @Path("commentid") int commentid, @Query("id") String id);

    /**
     * 查询用户相册
     */
    @GET("user/albums/user/{id}")
    Observable<GetUserAlbumsInfo> getUserAlbums(@Path("id") String id, @Query("page") String page, @Query("size") String size);

    /**
     * 相册视频列表
     */
    @GET("user/albums/ablum/videos")
    Observable<QualityVideoModel> getAblumVideoList(@QueryMap HashMap<String, Object> params);

    /**
     * 修改动态或者相册信息
     */
    @Multipart
    @PUT("user/albums/{id}")
    Observable<SettingAlbumsInformationInfo> settingAlbumsInformation(@Part("content") RequestBody content, @Path("id") String id, @Part("password") RequestBody password, @Part("price") RequestBody price, @Part("accessMode") RequestBody accessMode);

    /**
     * 删除相册
     */
    @DELETE("user/albums/{id}")
    Observable<String> delectAlbumsInformation(@Path("id") String id);

    /**
     * 删除收藏
     */
    @DELETE("user/albums/favourite/{id}")
    Observable<String> delectAlbums(@Path("id") String id);

    /**
     * 获取直播间信息
     */
    @GET("chatroom/{id}")
    Observable<RoomInfo> getChatRoomInformation(@Path("id") String id, @Query("password") String password);

    /**
     * 直播间设置修改
     */
    @Multipart
    @PUT("chatroom/{id}")
    Observable<RoomInfo> setChatRoomInfo(@Path("id") String id, @PartMap Map<String, RequestBody> params);

    /**
     * 直播间密码验证
     */
    @GET("chatroom/{id}/checkaccess")
    Observable<String> chatRoomCheckAccess(@Path("id") String id, @Query("password") String password);

    /**
     * 购买直播间
     */
    @POST("chatroom/{id}/buy")
    Observable<String> chatRoomBug(@Path("id") String id);

    /**
     * 查询直播间是否已购买
     */
    @GET("chatroom/{id}/purchased")
    Observable<String> chatRoomPurchased(@Path("id") String id);

    /**
     * 直播间评价
     */
    @POST("chatroom/comment")
    Observable<String> chatRoomComment(@Query("sessionid") long sessionid, @Query("score") int score, @Query("comment") String comment);

    /**
     * 通话计时
     */
    @POST("im/tick/{sessionid}")
    Observable<UpDatePriceInfo> tickTime(@Path("sessionid") String sessionid);

    /**
     * 删除人员移权
     */
    @HTTP(method = "DELETE", path = "chatroom/{id}/assignUser", hasBody = true)
    @Multipart
    Observable<String> chatRoomDeleteAssignUser(@Path("id") String id, @Part("userids") RequestBody userid);

    /**
     * 动态访问验证
     */
    @GET("user/lives/{id}/checkaccess")
    Observable<String> checkAccess(@Path("id") String id, @Query("password") String password);

    /**
     * 动态指定用户
     */
    @Multipart
    @POST("user/lives/{id}/assignUser")
    Observable<String> assignUser(@Path("id") String id, @PartMap Map<String, RequestBody> params);

    /**
     * 删除动态
     */
    @DELETE("user/lives/{id}")
    Observable<String> deleteDynamic(@Path("id") String id);


    /**
     * 查询资源
     */
    @GET("user/lives/{id}/resources")
    Observable<DyResourcesListInfo> resources(@Path("id") String id, @QueryMap Map<String, Object> requestData);


    /**
     * 删除视频，图片
     */
    @DELETE("user/lives/{id}/resources")
    Observable<String> deleteResources(@Path("id") String id, @Query("resourceid") String resourceid);


    /**
     * 添加回馈位面id
     */
    @FormUrlEncoded
    @POST("/addResource")
    Observable<String> addResource(@Field("roomId") String roomId, @Field("type") int type, @Field("resId") String resId);

    /**
     * 加入黑名单
     */
    @FormUrlEncoded
    @POST("/addBlacklist")
    Observable<String> addBlacklist(@Field("otherUserId")String otherUserId,@Field("userId") String userId);

    /**
     * Counterpart of addBlacklist, sending the same two form fields to the host-root path
     * /removeBlacklist. The black and unBlack calls below address the blacklist through
     * user/black/{id} instead.
     */
    @FormUrlEncoded
    @POST("/removeBlacklist")
    Observable<String> removeBlacklist(@Field("otherUserId")String otherUserId,@Field("userId") String userId);

    /**
     * The path starts with a slash and carries its own api/v2 prefix, so it resolves from the host
     * root and ignores the base URL's path. The comment text rides in the query string of an
     * otherwise empty POST. getResourceCommentList reads the same resource path by GET.
     */
    @POST("/api/v2/user/resource/{resourceid}/comment")
    Observable<CommentInfo> postReourceComment(@Path("resourceid") String resourceid, @Query("content") String content);


    /**
     * 提交资源到资源池
     */
    @FormUrlEncoded
    @POST("/resourcePool")
    Observable<List<ResourcePoolInfo>> resourcePool(@Field("type") int label, @Field("label") int  type);


    /**
     * 评论
     */
    @GET("/api/v2/user/resource/{resourceid}/comment")
    Observable<ResourceCommentModel> getResourceCommentList(@Path("resourceid") String resourceid,@QueryMap HashMap<String, Object> userId);

    /**
     * 动态评论列表
     */
    @GET("user/lives/{id}/comment")
    Observable<CommentListInfo> comment(@Path("id") String id, @Query("page") int page, @Query("size") int size);

    /**
     * 评论动态
     */
    @Multipart
    @POST("user/lives/{id}/comment")
    Observable<CommentInfo> comment(@Path("id") String id, @Part("content") RequestBody content);

    /**
     * 删除动态评论
     */
    @DELETE("user/lives/{liveid}/comment/{commentid}")
    Observable<String> deleteComment(@Path("liveid") String liveid, @Path("commentid") String commentid, @Query("id") String id);

    /**
     * 赞相册
     */
    @POST("user/albums/favourite/{id}")
    Observable<String> likeAlbums(@Path("id") String id,@Query("like") String  like);

    /**
     * Posts a like for a post, with the like flag as a String query value. deleteLivesLike sends
     * DELETE to the same path without the flag, so adding and removing use different verbs on one
     * URL.
     */
    @POST("user/lives/like/{id}")
    Observable<String> livesLike(@Path("id") String id,@Query("like") String  like);

    /**
     * Removes the like made by livesLike. It carries only the id in the path, with no query and no
     * body.
     */
    @DELETE("user/lives/like/{id}")
    Observable<String> deleteLivesLike(@Path("id") String id);

    /**
     * Marks a post as favourite with an empty-bodied POST. cancelFavouriteDynamic undoes it with
     * DELETE on the identical path.
     */
    @POST("user/lives/favourite/{id}")
    Observable<String> favouriteDynamic(@Path("id") String id);

    /**
     * DELETE pair of favouriteDynamic. Only the id in the path identifies the post.
     */
    @DELETE("user/lives/favourite/{id}")
    Observable<String> cancelFavouriteDynamic(@Path("id") String id);

    /**
     * Builds exactly the same request as delectAlbums, a DELETE on user/albums/favourite/{id}, so
     * the two methods are interchangeable at the HTTP level. The POST side of this path is shared
     * by favourite and likeAlbums.
     */
    @DELETE("user/albums/favourite/{id}")
    Observable<String> delectLikeAlbums(@Path("id") String id);

    /**发布动态**/
    @POST("user/lives")
    Observable<DynamicInfo> createDynamic(@Body AddLivesInfo addLivesInfo);

    /**设置动态**/
    @Multipart
    @PUT("user/lives/{id}")
    Observable<DynamicInfo> setDynamic(@Path("id") String id, @PartMap Map<String, RequestBody> params);

    /**随机直播间**/
    @GET("livestream/random")
    Observable<List<RoomInfo>> liveStreamRandom(@Query("count") int count);

    /**
     * 文字聊天图片
     */
    @Multipart
    @POST("im/snapshot/{sessionid}")
    Observable<String> snapshot(@Path("sessionid") String sessionid, @PartMap Map<String, RequestBody> params);

    /**文字聊天图片*/
    @Multipart
    @POST("im/snapshot/{sessionid}")
    Observable<String> snapshot(@Path("sessionid") String sessionid, @Part MultipartBody.Part imageFile);

    /**
     * 文字聊天发送
     */
    @Multipart
    @POST("im/message/{toUserId}/{sessionid}")
    Observable<EarningsInfo> inspectMessage(@Path("sessionid") String sessionid, @Path("toUserId") String toUserId, @PartMap Map<String, RequestBody> params);

    /**
     * 开播
     */
    @POST("chatroom/open/{roomid}")
    Observable<RoomInfo> openChatRoom(@Path("roomid") String roomid);


    /**
     * 关播
     */
    @POST("chatroom/close/{sessionid}")
    Observable<String> closeChatRoom(@Path("sessionid") String roomid);

    /**
     * 获取关播数据
     */
    @GET("chatroom/close/{sessionid}/data")
    Observable<CloseRoomInfo> closeChatRoomData(@Path("sessionid") long roomid);

    /**
     * 收藏直播间
     */
    @POST("chatroom/favourite/{id}")
    Observable<String> favouriteChatRoom(@Path("id") String id);

    /**
     * 取消收藏
     */
    @DELETE("chatroom/favourite/{id}")
    Observable<String> deleteFavouriteChatRoom(@Path("id") String id);

    /**
     * 获取收藏记录
     */
    @GET("chatroom/favourite")
    Observable<RoomListInfo> favouriteChatRoomList(@QueryMap Map<String, Object> requestData);

    /**
     * 放弃任务卡
     */
    @POST("taskcard/abort/{taskid}")
    Observable<String> abortTask(@Path("taskid") String taskid);
    /**
     * 完成任务
     */
    @FormUrlEncoded
    @POST("completeTask")
    Observable<String> completeTask(@Field("userId") String userId, @Field("taskId") String taskid);

    /**
     * 完成任务卡
     */
    @POST("taskcard/complete/{taskid}")
    Observable<String> completeTask(@Path("taskid") String taskid);
    /**
     * 使用任务卡
     */
    @POST("taskcard/use/{goodsid}")
    Observable<String> useTaskCard(@Path("goodsid") String goodsid, @Query("toUserid") String toUserid);

    /**
     * 调用热聊馆列表
     */
    @GET("chatroom/popular")
    Observable<RoomListInfo> popularChatRoom(@QueryMap Map<String, Object> requestData);

    /**
     * 个人信息修改
     */
    @POST("user/settings")
    Observable<UserInfo> postUserSetting(@Body Map<String, Object> requestData);


    /**
     * 头像
     */
    @Multipart
    @POST("user/headerimg")
    Observable<String> headerImg(@Part MultipartBody.Part imageFile);

    /**
     * 查询角色标签
     */
    @GET("tag/{userId}")
    Observable<List<PersonTagInfo>> tagUserId(@Path("userId") String userId);


    /**
     * 游戏币兑换金币
     */
    @POST("pay/exchange/gamecointocoin")
    Observable<Object> exchangeGamecointocoin(@Query("count") String count);


    /**
     * 在线时统计
     */

    @GET("user/online/minutes")
    Observable<OnlineTimeInfo> onlineMinutes(@QueryMap Map<String, Object> requestData);

    /**
     * Takes no arguments, so the POST goes out with the empty body Retrofit supplies. The reply is
     * parsed into RecordTextInfo.
     */
    @POST("record")
    Observable<RecordTextInfo> record();


    /**
     * Pages the user's blacklist into BlackModel. Page and size are ints and are therefore always
     * present in the URL.
     */
    @GET("user/black")
    Observable<BlackModel> getMyBlackList(@Query("page") int page, @Query("size") int size);

    /**
     * 关注
     */
    @POST("user/followed/{id}")
    Observable<String> followed(@Path("id") String id);

    /**
     * 弹幕购买
     */
    @FormUrlEncoded
    @POST("barragePay")
    Observable<String> barragePay(@Field("userId") String userId);

    /**
     * Pages the users who follow the current user into SearchAnchorInfo, the same result type the
     * anchor searches use. These list pages share one model.
     */
    @GET("user/followme")
    Observable<SearchAnchorInfo> followedMeList(@Query("page") int page, @Query("size") int size);

    /**
     * Sends an empty-bodied POST to the true-face auth path and reads a String. getTrueFaceAuth
     * reads from the same path by GET and parses into AuthInfo.
     */
    @POST("user/truefaceauth")
    Observable<String> trueFaceAuth();

    /**
     * GET half of the truefaceauth pair. AuthInfo is also the result of inspectRealPersonAuth, so
     * both auth reads share one model.
     */
    @GET("user/truefaceauth")
    Observable<AuthInfo> getTrueFaceAuth();

    /**
     * 过滤权限
     */
    @GET("im/allowgame")
    Observable<List<String>> allowGame(@Query("toUserId") String toUserId);

    /**
     * 搜索直播间
     */
    @GET("chatroom/search")
    Observable<RoomListInfo> searchChatRoom(@QueryMap Map<String, Object> fds);

    /**
     * 推荐主播
     */
    @GET("viewer/anchor/promotion/online/quality/random/{count}")
    Observable<List<UserInfo>> getQualityAnchor(@Path("count") int count, @Query("tag") String tag);

    /**
     * 激励视频广告结果
     */
    @GET("ad/rewardvideoad/{platform}")
    Observable<String> getRewardvVideoAdResult(@Path("platform") String platform);

    /**
     * 视频广告，获取随机id
     */
    @GET("ad/getrewardvideoad")
    Observable<RewardVideoBean> getRewardVideoAd();

    /**
     * Page and size go into the query string while the filter map is serialized as the request
     * body. This is the same split anchorPromotion, searchAnchor and nearbyAnchor use.
     */
    @POST("viewer/anchor/quality")
    Observable<SearchAnchorInfo> qualityList(@Query("page") int page, @Query("size") int size, @Body Map<String, Object> requestData);

    /**
     * 获取任务
     */
    @GET("task/mytasklist")
    Observable<List<TaskModel>> getMytaskList();

    /**
     * 处理快速登录接口
     */
    @POST("account/directgetphone/{accessToken}")
    Observable<QuickPhoneNumModel> postDirectGetPhone(@Path("accessToken") String accessToken);

    /**
     * 一键登录
     */
    @POST("account/directlogin/{accessToken}")
    Observable<LoginSussInfo> quickLogin(@Path("accessToken") String accessToken, @Body QuickLoginVM quickLoginVM);

    /**
     * 绑定IM
     */
    @GET("user/bindim/{id}")
    Observable<String> bindIm(@Path("id") String id);

    /**
     * 加好友
     */
    @Multipart
    @POST("user/friend/{id}")
    Observable<String> addFriend(@Path("id") String id, @Part("remark") RequestBody remark);

    /**
     * 查询是否是微信注册
     */
    @GET("account/checkwx")
    Observable<QuickPhoneNumModel> getCheckWX(@Query("accessToken") String accessToken, @Query("wxopenid") String wxopenid);

    /**
     * 根据手机号和验证码查询账号
     */
    @GET("account/verifycode/findbyphonenum")
    Observable<QuickPhoneNumModel> getFindByPhoneNum(@Query("verifyCode") String verifyCode, @Query("phonenum") String phonenum);

    /**
     * 用户的直播间列表
     */
    @GET("chatroom/user/{id}")
    Observable<RoomListInfo> getChatRoom(@Path("id") String id, @Query("page") int page, @Query("size") int size);

    /**
     * 查找附近用户
     */
    @POST("anchor/nearby")
    Observable<NearbyUserBean> nearbyUser(@Query("page") int page, @Query("size") int size, @Body Map<String, Object> requestData);

    /**
     * 动态详情
     */
    @GET("user/lives/{id}")
    Observable<DynamicInfo> dynamicDetails(@Path("id") String id,@Query("password")String password);

    /**
     * 用户动态列表
     */
    @GET("user/lives/user/{id}")
    Observable<DynamicListInfo> dynamicList(@Path("id") String id, @QueryMap Map<String, Object> requestParams);

    /**
     * 关注列表
     */
    @GET("user/followed")
    Observable<FollowModel> getMytFollowList(@Query("page") String page,@Query("size") String size);

    /**
     * 直播间分类
     */
    @GET("chatroom/catalog")
    Observable<List<ChatRoomCataLogModel>> chatRoomCatalog();

    /**
     * 直播间指定用户
     */
    @Multipart
    @POST("chatroom/{id}/assignUser")
    Observable<String> chatRoomAssignUser(@Path("id") String id, @Part("userids") RequestBody userid);

    /**
     * The annotation holds a complete URL with its own host and query string, so Retrofit ignores
     * the base URL for this call and posts the FengFeiRequest body there. The fixed query part is
     * sent unchanged on every call, and no other parameters are added.
     */
    @POST("https://mutalisk.vipfengfei.com/api?dev=DEV_ID_PLACEHOLDER")
    Observable<Object> fengFei( @Body FengFeiRequest feng);

    /**
     * 删除动态指定用户
     */
    @HTTP(method = "DELETE", path = "user/lives/{id}/assignUser", hasBody = true)
    @Multipart
    Observable<String> deleteAssignUser(@Path("id") String id, @PartMap Map<String, RequestBody> params);

    /**
     * 抢红包
     */
    @FormUrlEncoded
    @POST("/robRedPacket")
    Observable<RedPacketInfo> robRedPacket(@Field("userId") String userId, @Field("type") int type, @Field("redPacketId") String redPacketId);
    /**
     * 播放
     */
    @FormUrlEncoded
    @POST("/playResource")
    Observable<ResourcePoolInfo> playResource(@Field("playId") String playId, @Field("roomId") String roomId, @Field("type") int type);

    /**
     * 评价主播
     */
    @FormUrlEncoded
    @POST("/evaluationAnchor")
    Observable<String> evaluationAnchor(@Field("userId") String userId, @Field("anchor") String anchor, @Field("time") String time, @Field("star") String star,@Field("lable") String lable,@Field("content") String content);

    /**
     * Fetches a CMS list with arbitrary query entries. The map keys name the parameters directly,
     * so a wrong key is sent as-is and is not caught at compile time.
     */
    @GET("cms/list")
    Observable<CMSModel> getCMSList(@QueryMap Map<String, Object> queryMap);

    /**
     * 本月签到记录
     */
    @GET("user/signin/month")
    Observable<List<SignInInfoModel>> getSignInList();

    /**
     * 守护排行榜
     */
    @GET("anchorguard/ranklist")
    Observable<GuardListBean> getGuardRankList(@Query("page") int page, @Query("size") int size);

    /**
     * 主播守护排行榜
     */
    @GET("anchor/{id}/guardranklist")
    Observable<GuardListBean> getAnchorGuardRankList(@Path("id") String id, @Query("page") int page, @Query("size") int size);

    /**
     * 缘吧列表
     */
    @GET("gift/yuanbar")
    Observable<YuanBarBean> getYuanBarList(@Query("page") String page,@Query("size") String size);

    /**
     * 最新缘吧列表
     */
    @GET("gift/yuanbar/newest")
    Observable<YuanBarBean> getNewYuanBarList(@Query("page") String page, @Query("size") String size);

    /**
     * 发红包
     */
    @FormUrlEncoded
    @POST("/sendRedPacket")
    Observable<CallInfo> sendRedPacket(@Field("otherId") String otherId, @Field("price") int price, @Field("count") int count);

    /**
     * 分享
     */
    @FormUrlEncoded
    @POST("/share")
    Observable<ShareInfo> share(@FieldMap Map<String, Object> params);

    /**
     * GET that reads the real-person auth state into AuthInfo. realPersonAuth below submits to the
     * same path by POST.
     */
    @GET("user/realpersonauth")
    Observable<AuthInfo> inspectRealPersonAuth();

    /**
     * Submits real-person auth data as query parameters on an empty-bodied POST and reads a
     * String. A null key or value in the map makes the request build fail.
     */
    @POST("user/realpersonauth")
    Observable<String> realPersonAuth(@QueryMap Map<String, Object> fds);

    /**
     * Fetches the complaint reason catalog with no inputs. createComplaint below takes its data as
     * a multipart map rather than query parameters.
     */
    @GET("complaint/reasoncatalog")
    Observable<List<ReasonCataLogInfo>> complaintReasonCatalog();



    /**
     * 用户举报
     */
    @Multipart
    @POST("complaint")
    Observable<String> createComplaint(@PartMap Map<String, RequestBody> complaintVM);

    /**
     * 删除举报
     */
    @DELETE("complaint/{id}")
    Observable<String> complaintDelete(@Path("id") String id);

    /**
     * Calls the assistant endpoint for one anchor, with tags sent as a single query value.
     * List-typed query parameters elsewhere in this interface repeat the key for each element
     * instead.
     */
    @GET("assistant/{anchorid}")
    Observable<String> assistant(@Path("anchorid") String anchorid, @Query("tags") String tags);

    /**
     * Batch form of assistant, where anchorids is one String query value. By contrast,
     * getUserBatch passes a List, so its key repeats once per element, e.g. userids=1&userids=2.
     */
    @GET("assistant/batch")
    Observable<String> assistantBatch(@Query("anchorids") String anchorids);


    /**
     * Posts a RequestAnswerInfo body, serialized by the configured converter, and reads the reply
     * as a String.
     */
    @POST("assistant/answer")
    Observable<String> assistantAnswer(@Body RequestAnswerInfo requestAnswerInfo);

    /**
     * 举报反馈
     */
    @Multipart
    @POST("complaint/{compliantid}/feedback")
    Observable<String> complaintFeedback(@Path("compliantid") String compliantid, @PartMap Map<String, RequestBody> complaintContentVM);

    /**
     * 举报沟通记录
     */
    @GET("complaint/{id}/contents")
    Observable<FeedbackExchangeList> complaintContents(@Path("id") String id, @Query("page") int page, @Query("size") int size);

    /**
     * 举报列表
     */
    @GET("complaint")
    Observable<ComplaintListInfo> complaint(@Query("page") int page, @Query("size") int size);

    /**
     * Buys an album by id with an empty-bodied POST. checkBuyAlbums reads the purchase state from
     * user/albums/{id}/purchased.
     */
    @POST("user/albums/{id}/buy")
    Observable<String> buyAlbums(@Path("id") String id);

    /**
     * Post counterpart of buyAlbums, also sent with an empty body. purchased reads whether this
     * post was bought from user/lives/{id}/purchased.
     */
    @POST("user/lives/{id}/buy")
    Observable<String> buyDynamic(@Path("id") String id);


    @Multipart
    @POST("user/lives/{id}/resources")
    Observable<String> addResources(@Path("id") String id, @PartMap Map<String, RequestBody> params);

    /**
     * 注销账号
     */
    @GET("user/logoff")
    Observable<String> getLogOff();

    /**
     * Blacklists a user by id with an empty-bodied POST. unBlack removes the entry with DELETE on
     * the same path.
     */
    @POST("user/black/{id}")
    Observable<String> black(@Path("id") String id);

    /**
     * 上传背景图
     */
    @Multipart
    @POST("user/backgroundimage")
    Observable<String> backgroundImage(@Part MultipartBody.Part imageFile);

    /**
     * 上传语音
     */
    @Multipart
    @POST("user/voice")
    Observable<String> voice(@Part MultipartBody.Part voice);

    /**
     * DELETE pair of black. Only the id in the path selects the entry to remove.
     */
    @DELETE("user/black/{id}")
    Observable<String> unBlack(@Path("id") String id);

    /**
     * DELETE pair of followed, which posts to the same user/followed/{id} path. friendFollowStting
     * uses PUT on the setting subpath of this path.
     */
    @DELETE("user/followed/{id}")
    Observable<String> unFollow(@Path("id") String id);


    /**
     * Asks for random matches, with maxcount sent as an int that is always present in the URL.
     */
    @GET("viewer/anchor/randommatch")
    Observable<List<UserInfo>> randomMatch(@Query("maxcount") int maxcount);

    @Multipart
    @POST("account/realPersonVerifyLogin")
    Observable<LoginSussInfo> realPersonVerifyLogin(@QueryMap Map<String, Object> queryMap, @Part MultipartBody.Part file);

    /**
     * Sends the blessing as a multipart part named "blessing", with the RequestBody's own media
     * type as the part's content type. detailId fills the path segment.
     */
    @Multipart
    @POST("gift/blessing/{detailid}")
    Observable<String> fateBlessing(@Path("detailid") String detailId, @Part("blessing") RequestBody blessing);

}
