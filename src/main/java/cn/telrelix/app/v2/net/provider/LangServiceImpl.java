/*
 * Exposes the app's server calls as RxJava 2 Observables by handing each method to a
 * Retrofit-generated ServeApi proxy. init builds that proxy from RetrofitUtils.getRetrofit() and
 * stores it in the one field, which every other method except fengFei reads, so init has to run
 * before any other call. Each method passes its arguments on unchanged and in the same order, then
 * attaches a TransformUtils transformer with compose. That transformer is ioMainWithRetry in every
 * method except saveRecord, which uses ioWithRetry. Nothing here subscribes, so a method only
 * builds a stream and the caller's subscription drives it.
 */
package cn.telrelix.app.v2.net.provider;

import android.content.Context;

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
import cn.telrelix.app.v2.net.api.ServeApi;

import com.belraren.common.retrofit.RetrofitUtils;
import com.belraren.common.retrofit.intercepter.TransformUtils;
import com.belraren.common.retrofit.model.EarningsInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * ARouter registers this class under the RoutConstants.Service.PENG_SERVICE path, so callers
 * obtain it through ARouter by that key rather than constructing it; changing the constant changes
 * the lookup key for every caller.
 */
@Route(path = RoutConstants.Service.PENG_SERVICE)
public class LangServiceImpl implements LangService {

    /**
     * Proxy created in init and shared by the delegating methods. Until init runs it is null, and
     * any delegating method then throws NullPointerException at the mServeApi dereference. A later
     * init replaces the reference, but Observables already returned are unaffected.
     */
    private ServeApi mServeApi;

    /**
     * Builds the ServeApi proxy from the shared Retrofit instance returned by
     * RetrofitUtils.getRetrofit(), so base URL, converters and call adapters come from that
     * instance, not from this class.
     */
    @Override
    public void init(Context context) {
        mServeApi = RetrofitUtils.getRetrofit().create(ServeApi.class);
    }

    /**
     * Each call returns a new Observable, so calling getAppSetting twice yields two independent
     * streams rather than one shared result.
     */
    @Override
    public Observable<AppSettingBean> getAppSetting() {
        return mServeApi.getAppSetting().compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * The untyped Map<String, Object> is passed through as is; a misspelled key or wrong value
     * type is caught neither by the compiler nor by this class.
     */
    @Override
    public Observable<UserInfo> register(Map<String, Object> requestBody) {
        return mServeApi.register(requestBody).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * All four arguments go on by position; token and password are both Strings, so swapping them
     * compiles silently. useWhiteList is a primitive boolean and cannot be null, unlike the three
     * Strings.
     */
    @Override
    public Observable<LoginSussInfo> login(String token, String password, boolean useWhiteList, String clientIdentify) {
        return mServeApi.login(token, password, useWhiteList, clientIdentify).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Needs only the client identifier, which is the first argument of quickLogin and the last of
     * login, so its position differs across the login methods.
     */
    @Override
    public Observable<LoginSussInfo> manLogin(String clientIdentify) {
        return mServeApi.manLogin(clientIdentify).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * The QuickLoginVM object is handed over whole; how it becomes request data is decided by
     * ServeApi's declaration and the Retrofit converter, not here.
     */
    @Override
    public Observable<LoginSussInfo> quickLogin(String clientIdentify, QuickLoginVM quickLoginVM) {
        return mServeApi.quickLogin(clientIdentify, quickLoginVM).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Takes the same WxLoginVM type as postTrueFaceLoginWeixin, but this method yields
     * LoginSussInfo while that one yields a String.
     */
    @Override
    public Observable<LoginSussInfo> weChatLogin(WxLoginVM wxLoginVM) {
        return mServeApi.weChatLogin(wxLoginVM).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Takes no user id, unlike getOtherUserInfo and getHomeUserInfo, so which user is read is
     * decided outside this class.
     */
    @Override
    public Observable<UserInfo> getUserInfo() {
        return mServeApi.getUserInfo().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * getOtherUserInfo, getHomeUserInfo and getMessageUserInfo each take one userId String but
     * call three separate ServeApi methods; the first two yield UserInfo and the third
     * DBUserInfoModel, so they are not interchangeable at a call site.
     */
    @Override
    public Observable<UserInfo> getOtherUserInfo(String userId) {
        return mServeApi.getOtherUserInfo(userId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<DBUserInfoModel> getMessageUserInfo(String userId) {
        return mServeApi.getMessageUserInfo(userId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<UserInfo> getHomeUserInfo(String userId) {
        return mServeApi.getHomeUserInfo(userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * page and pageSize are both int, so searchAnchor(20, 1, map) compiles and forwards 20 as page
     * and 1 as pageSize; argument order is the only guard. The Map named keyword carries whatever
     * filter entries the caller puts in.
     */
    @Override
    public Observable<SearchAnchorInfo> searchAnchor(int page, int pageSize, Map<String, Object> keyword) {
        return mServeApi.searchAnchor(page, pageSize, keyword).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Same (int, int, Map) shape and SearchAnchorInfo result as searchAnchor; anchorPromotion,
     * getUserPromotion and qualityList share that shape and differ only in the ServeApi method
     * they call.
     */
    @Override
    public Observable<SearchAnchorInfo> searchUser(int page, int pageSize, Map<String, Object> keyword) {
        return mServeApi.searchUser(page, pageSize, keyword).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * nearbyUser and nearbyAnchor share one signature and the NearbyUserBean result, so picking
     * the wrong one still compiles.
     */
    @Override
    public Observable<NearbyUserBean> nearbyUser(int page, int pageSize, Map<String, Object> map) {
        return mServeApi.nearbyUser(page, pageSize, map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two Strings, targetId first and text second; swapping them compiles without warning.
     */
    @Override
    public Observable<String> sayHello(String targetId, String text) {
        return mServeApi.sayHello(targetId, text).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<NearbyUserBean> nearbyAnchor(int page, int pageSize, Map<String, Object> map) {
        return mServeApi.nearbyAnchor(page, pageSize, map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless call whose result is a full UserInfo, the same type getUserInfo returns.
     */
    @Override
    public Observable<UserInfo> postBeanchor() {
        return mServeApi.postBeanchor().compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<SearchAnchorInfo> anchorPromotion(int page, int pageSize, Map<String, Object> keyword) {
        return mServeApi.anchorPromotion(page, pageSize, keyword).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<SearchAnchorInfo> getUserPromotion(int page, int pageSize, Map<String, Object> map) {
        return mServeApi.getUserPromotion(page, pageSize, map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The first parameter is named pageIndex here but sits in the same first position as page in
     * the sibling search methods.
     */
    @Override
    public Observable<SearchAnchorInfo> qualityList(int pageIndex, int pageSize, Map<String, Object> keyword) {
        return mServeApi.qualityList(pageIndex, pageSize, keyword).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * count goes through without a range check, so zero or a negative value reaches ServeApi as
     * is.
     */
    @Override
    public Observable<List<UserInfo>> randomMatch(int count) {
        return mServeApi.randomMatch(count).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single String id in, one UserInfo out, through ServeApi.anchorInfo.
     */
    @Override
    public Observable<UserInfo> anchorInfo(String userId) {
        return mServeApi.anchorInfo(userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The caller builds the okhttp RequestBody, including its media type; this method cannot
     * inspect or change it.
     */
    @Override
    public Observable<String> heart(RequestBody requestBody) {
        return mServeApi.heart(requestBody).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless read that yields UpdateVersionInfo; nothing is cached here, so each
     * subscription path starts from a fresh Observable.
     */
    @Override
    public Observable<UpdateVersionInfo> version() {
        return mServeApi.version().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Unlike the Map-based searches, keyword is a single String here, after the two int paging
     * arguments.
     */
    @Override
    public Observable<List<UserInfo>> imperialEdict(int page, int pageSize, String keyword) {
        return mServeApi.imperialEdict(page, pageSize, keyword).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Yields one RoomInfo, not a list, even though a page number is passed.
     */
    @Override
    public Observable<RoomInfo> arrange(String mainUserId, int page) {
        return mServeApi.arrange(mainUserId, page).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The AddLivesInfo object is passed whole; the DynamicInfo result is the same type
     * dynamicDetails and setDynamic return.
     */
    @Override
    public Observable<DynamicInfo> createDynamic(AddLivesInfo addLivesInfo) {
        return mServeApi.createDynamic(addLivesInfo).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * favouriteDynamic takes a dynamicId while cancelFavouriteDynamic takes a parameter named
     * favoritesId; the two are separate arguments to separate ServeApi methods.
     */
    @Override
    public Observable<String> favouriteDynamic(String dynamicId) {
        return mServeApi.favouriteDynamic(dynamicId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> cancelFavouriteDynamic(String favoritesId) {
        return mServeApi.cancelFavouriteDynamic(favoritesId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * dynamicList and nearbyDynamicList share the (String, Map) signature and the DynamicListInfo
     * result and differ only in the ServeApi method called.
     */
    @Override
    public Observable<DynamicListInfo> dynamicList(String keyword, Map<String, Object> map) {
        return mServeApi.dynamicList(keyword, map).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<DynamicListInfo> nearbyDynamicList(String keyword, Map<String, Object> map) {
        return mServeApi.nearbyDynamicList(keyword, map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * livesLike needs both dynamicId and userId, while deleteLivesLike takes a single id.
     */
    @Override
    public Observable<String> livesLike(String dynamicId, String userId) {
        return mServeApi.livesLike(dynamicId, userId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> deleteLivesLike(String id) {
        return mServeApi.deleteLivesLike(id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Both ids are Strings in the order dynamicId, userId; swapping them compiles.
     */
    @Override
    public Observable<DynamicInfo> dynamicDetails(String dynamicId, String userId) {
        return mServeApi.dynamicDetails(dynamicId, userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Each map value must already be an okhttp RequestBody; turning text or files into parts is
     * the caller's job.
     */
    @Override
    public Observable<DynamicInfo> setDynamic(String dynamicId, Map<String, RequestBody> requestBody) {
        return mServeApi.setDynamic(dynamicId, requestBody).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single dynamicId; the String result is passed on as ServeApi produces it.
     */
    @Override
    public Observable<String> deleteDynamic(String dynamicId) {
        return mServeApi.deleteDynamic(dynamicId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * assignUser and deleteAssignUser take identical arguments, so only the method name decides
     * whether users are added or removed.
     */
    @Override
    public Observable<String> assignUser(String dynamicId, Map<String, RequestBody> requestBody) {
        return mServeApi.assignUser(dynamicId, requestBody).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> deleteAssignUser(String dynamicId, Map<String, RequestBody> requestBody) {
        return mServeApi.deleteAssignUser(dynamicId, requestBody).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * buyDynamic, checkAccess and purchased form one group for dynamics; chatRoomBug,
     * chatRoomCheckAccess, chatRoomPurchased and buyAlbums, checkAlbums form matching groups for
     * rooms and albums.
     */
    @Override
    public Observable<String> buyDynamic(String dynamicId) {
        return mServeApi.buyDynamic(dynamicId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> checkAccess(String dynamicId, String userId) {
        return mServeApi.checkAccess(dynamicId, userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Overloaded with the RequestBody version below; comment("7", 1, 20) picks this paged read
     * because two ints cannot match a RequestBody, and it yields CommentListInfo.
     */
    @Override
    public Observable<CommentListInfo> comment(String dynamicId, int page, int pageSize) {
        return mServeApi.comment(dynamicId, page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Posting overload that yields a single CommentInfo; a literal null second argument would not
     * compile, since (String, null) cannot pick between int, int and RequestBody only by arity, so
     * it resolves here, but callers should pass a built body.
     */
    @Override
    public Observable<CommentInfo> comment(String dynamicId, RequestBody body) {
        return mServeApi.comment(dynamicId, body).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> purchased(String dynamicId) {
        return mServeApi.purchased(dynamicId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Reading resources takes Map<String, Object> while addResources takes Map<String,
     * RequestBody>, so the same map cannot serve both calls.
     */
    @Override
    public Observable<DyResourcesListInfo> resources(String dynamicId, Map<String, Object> parameter) {
        return mServeApi.resources(dynamicId, parameter).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> addResources(String dynamicId, Map<String, RequestBody> parameter) {
        return mServeApi.addResources(dynamicId, parameter).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> deleteResources(String dynamicId, String resourceId) {
        return mServeApi.deleteResources(dynamicId, resourceId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Three Strings in the order dynamicId, commentId, userId; any permutation compiles.
     */
    @Override
    public Observable<String> deleteComment(String dynamicId, String commentId, String userId) {
        return mServeApi.deleteComment(dynamicId, commentId, userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The Map parameter is named uuid but is forwarded as an ordinary map of entries.
     */
    @Override
    public Observable<ShareInfo> share(Map<String, Object> uuid) {
        return mServeApi.share(uuid).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two int paging arguments; the result is a plain List<VideoInfo> with no wrapper for totals.
     */
    @Override
    public Observable<List<VideoInfo>> videoList(int page, int pageSize) {
        return mServeApi.videoList(page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single target String; the server's String reply is passed on unchanged.
     */
    @Override
    public Observable<String> barragePay(String target) {
        return mServeApi.barragePay(target).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Order is type, keyword, page, pageSize, unlike searchAnchor's page-first order;
     * chatRoomList(0, null, 1, 20) forwards type 0, a null keyword, page 1 and size 20.
     */
    @Override
    public Observable<List<RoomInfo>> chatRoomList(int type, String keyword, int page, int pageSize) {
        return mServeApi.chatRoomList(type, keyword, page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * type is an int here while invite takes its type as a String.
     */
    @Override
    public Observable<String> switchRoom(String roomId, int type, String userId) {
        return mServeApi.switchRoom(roomId, type, userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * welcomeSpeech puts roomId first, whereas modifyRoomName and setRoomPrivate put it last; all
     * arguments are Strings, so a misplaced id compiles.
     */
    @Override
    public Observable<String> welcomeSpeech(String roomId, String customData, String userId) {
        return mServeApi.welcomeSpeech(roomId, customData, userId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> modifyRoomName(String customData, String name, String roomId) {
        return mServeApi.modifyRoomName(customData, name, roomId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> setRoomPrivate(String customData, String name, String roomId) {
        return mServeApi.setRoomPrivate(customData, name, roomId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * followed and unFollow take the same targetId and call opposite ServeApi methods.
     */
    @Override
    public Observable<String> followed(String targetId) {
        return mServeApi.followed(targetId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> unFollow(String targetId) {
        return mServeApi.unFollow(targetId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * black and unBlack take only a targetId, while addBlacklist and removeBlacklist further down
     * also take an owner; the two pairs call different ServeApi methods.
     */
    @Override
    public Observable<String> black(String targetId) {
        return mServeApi.black(targetId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> unBlack(String targetId) {
        return mServeApi.unBlack(targetId).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * pageIndex and pageSize are both int; the BlackModel result wraps the page.
     */
    @Override
    public Observable<BlackModel> getMyBlackList(int pageIndex, int pageSize) {
        return mServeApi.getMyBlackList(pageIndex, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The BagGiftInfo items listed here are sent with sendBagGift, not sendGift.
     */
    @Override
    public Observable<List<BagGiftInfo>> myBag() {
        return mServeApi.myBag().compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Overloaded with giftList(String id); a call with no argument picks this one.
     */
    @Override
    public Observable<List<GiftInfo>> giftList() {
        return mServeApi.giftList().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Same List<GiftInfo> result as the no-argument overload, narrowed by the id passed on.
     */
    @Override
    public Observable<List<GiftInfo>> giftList(String id) {
        return mServeApi.giftList(id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Category ids for giftCatalogList are long, so an id held as a String must be parsed before
     * that call.
     */
    @Override
    public Observable<List<GiftTypeInfo>> giftCatalog() {
        return mServeApi.giftCatalog().compose(TransformUtils.ioMainWithRetry());

    }

    @Override
    public Observable<List<GiftInfo>> giftCatalogList(long id) {
        return mServeApi.giftCatalogList(id).compose(TransformUtils.ioMainWithRetry());

    }

    /**
     * Overloaded with the SendGiftInfoRequest version; a HashMap argument picks this one, and a
     * literal null second argument is ambiguous between the two and does not compile.
     */
    @Override
    public Observable<String> sendGift(String giftId, Map<String, Object> map) {
        return mServeApi.sendGift(giftId, map).compose(TransformUtils.ioMainWithRetry());

    }

    /**
     * Typed overload of sendGift; the SendGiftInfoRequest is passed whole.
     */
    @Override
    public Observable<String> sendGift(String giftId, SendGiftInfoRequest giftInfoResponse) {
        return mServeApi.sendGift(giftId, giftInfoResponse).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Same argument types as the typed sendGift but calls ServeApi.sendBagGift, so the method name
     * alone decides which endpoint is hit.
     */
    @Override
    public Observable<String> sendBagGift(String giftId, SendGiftInfoRequest giftInfoResponse) {
        return mServeApi.sendBagGift(giftId, giftInfoResponse).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * owner comes before targetId and both are Strings; swapping them compiles.
     */
    @Override
    public Observable<String> addBlacklist(String owner, String targetId) {
        return mServeApi.addBlacklist(owner, targetId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> removeBlacklist(String owner, String targetId) {
        return mServeApi.removeBlacklist(owner, targetId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Multipart-style map of prebuilt RequestBody values; the ReportInfo result is passed on
     * unchanged.
     */
    @Override
    public Observable<ReportInfo> report(Map<String, RequestBody> map) {
        return mServeApi.report(map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * type is a String here, unlike switchRoom's int type.
     */
    @Override
    public Observable<InviteInfo> invite(String roomId, String type, String userId) {
        return mServeApi.invite(roomId, type, userId).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * userId is an int in this method while most others take it as a String, so a String id must
     * be parsed first.
     */
    @Override
    public Observable<ResourcePoolInfo> playResource(String roomId, String customData, int userId) {
        return mServeApi.playResource(roomId, customData, userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * page and status are both ints; resourcePool(1, 0) forwards page 1 and status 0, and swapping
     * them compiles.
     */
    @Override
    public Observable<List<ResourcePoolInfo>> resourcePool(int page, int status) {
        return mServeApi.resourcePool(page, status).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Mixed order: userId String, customData int, sound String.
     */
    @Override
    public Observable<String> addResource(String userId, int customData, String sound) {
        return mServeApi.addResource(userId, customData, sound).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * num and price are both int; sendRedPacket(id, 5, 100) forwards num 5 and price 100, and the
     * swapped call sends num 100 and price 5 without a compile error. The result type is CallInfo.
     */
    @Override
    public Observable<CallInfo> sendRedPacket(String roomId, int num, int price) {
        return mServeApi.sendRedPacket(roomId, num, price).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * customData is an int between two Strings, userId first and roomId last.
     */
    @Override
    public Observable<RedPacketInfo> robRedPacket(String userId, int customData, String roomId) {
        return mServeApi.robRedPacket(userId, customData, roomId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * sendCode, sendSMSCode, sendBindSMSCode and sendUserSMSCode each call a separate ServeApi
     * method; only sendSMSCode also takes a type String.
     */
    @Override
    public Observable<String> sendCode(String phone) {
        return mServeApi.sendCode(phone).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> sendSMSCode(String phone, String type) {
        return mServeApi.sendSMSCode(phone, type).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> sendBindSMSCode(String phone) {
        return mServeApi.sendBindSMSCode(phone).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> sendUserSMSCode(String phone) {
        return mServeApi.sendUserSMSCode(phone).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Four Strings in the order pass, token, token_type, userId; any reordering compiles.
     */
    @Override
    public Observable<String> changePassword(String pass, String token, String token_type, String userId) {
        return mServeApi.changePassword(pass, token, token_type, userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map passed through; keys are not checked here.
     */
    @Override
    public Observable<String> forgetPassword(Map<String, Object> map) {
        return mServeApi.forgetPassword(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * headerImg, backgroundImage and voice each take one MultipartBody.Part; the form field name
     * and file name are set when the caller builds the part.
     */
    @Override
    public Observable<String> headerImg(MultipartBody.Part part) {
        return mServeApi.headerImg(part).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Same upload shape as headerImg plus a roomId in front of the part.
     */
    @Override
    public Observable<String> chatRoomBgImg(String roomId, MultipartBody.Part part) {
        return mServeApi.chatRoomBgImg(roomId, part).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Takes the same ModifyModel type as postVerifycodeRegister and yields an updated UserInfo.
     */
    @Override
    public Observable<UserInfo> modifyingData(ModifyModel modifyModel) {
        return mServeApi.modifyingData(modifyModel).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless balance read; getCurrencyBalance below returns per-currency entries instead.
     */
    @Override
    public Observable<UserBalanceInfo> userBalance() {
        return mServeApi.userBalance().compose(TransformUtils.ioMainWithRetry());

    }

    /**
     * The List<String> goes through as is, including an empty list; the result is a HashMap keyed
     * by String.
     */
    @Override
    public Observable<HashMap<String, CurrencyBalanceModel>> getCurrencyBalance(List<String> currencyList) {
        return mServeApi.getCurrencyBalance(currencyList).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> backgroundImage(MultipartBody.Part part) {
        return mServeApi.backgroundImage(part).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> voice(MultipartBody.Part part) {
        return mServeApi.voice(part).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The parameter is declared as HashMap, not Map, so a value typed as Map must be copied into a
     * HashMap before calling; startCharge, setAlonePrice and the postIncome methods have the same
     * requirement.
     */
    @Override
    public Observable<IncomeOrOutlayBean> postIncomeoroutlay(HashMap<String, Object> map) {
        return mServeApi.postIncomeoroutlay(map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Three Strings in the order userId, target, type, then a HashMap; the String arguments can be
     * swapped without a compile error.
     */
    @Override
    public Observable<UserBalanceInfo> startCharge(String userId, String target, String type, HashMap<String, Object> map) {
        return mServeApi.startCharge(userId, target, type, map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * The EarningsInfo result comes from the com.belraren.common.retrofit.model package rather
     * than the app's own model packages.
     */
    @Override
    public Observable<EarningsInfo> inspectMessage(String userId, String imAccid, Map<String, RequestBody> map) {
        return mServeApi.inspectMessage(userId, imAccid, map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single customData String in, UpDatePriceInfo out.
     */
    @Override
    public Observable<UpDatePriceInfo> tickTime(String customData) {
        return mServeApi.tickTime(customData).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Yields Observable<Object>, so callers get no typed fields and can only check for success or
     * cast the element.
     */
    @Override
    public Observable<Object> finishIm(String imAccid, String userId) {
        return mServeApi.finishIm(imAccid, userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Paged call that yields a raw String rather than a model, leaving parsing to the caller.
     */
    @Override
    public Observable<String> getImSessions(int page, int pageSize) {
        return mServeApi.getImSessions(page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * unlock takes two prebuilt RequestBody parts, while isUnlock takes a plain type String.
     */
    @Override
    public Observable<String> unlock(RequestBody target, RequestBody type) {
        return mServeApi.unlock(target, type).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> isUnlock(String type) {
        return mServeApi.isUnlock(type).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Overloaded with snapshot(String, MultipartBody.Part); a Map argument picks this one, and a
     * literal null second argument is ambiguous and does not compile.
     */
    @Override
    public Observable<String> snapshot(String user_id, Map<String, RequestBody> map) {
        return mServeApi.snapshot(user_id, map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Single-part overload of snapshot; both overloads yield String.
     */
    @Override
    public Observable<String> snapshot(String username, MultipartBody.Part part) {
        return mServeApi.snapshot(username, part).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * useTaskCard, completeTask and abortTask each take one username String; completeTask also has
     * a two-argument overload that calls a different ServeApi method.
     */
    @Override
    public Observable<String> useTaskCard(String username, String part) {
        return mServeApi.useTaskCard(username, part).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> completeTask(String username) {
        return mServeApi.completeTask(username).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> abortTask(String username) {
        return mServeApi.abortTask(username).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Recharge catalogs for one user, returned as a list of RechargeInfo.
     */
    @Override
    public Observable<List<RechargeInfo>> getRechargeCatalogs(String userId) {
        return mServeApi.getRechargeCatalogs(userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * catalog_id is a long, so an id held as a String must be parsed first.
     */
    @Override
    public Observable<PaySetInfo> paySettings(long catalog_id) {
        return mServeApi.paySettings(catalog_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map passed through; the PayRechargeInfo result is passed on unchanged.
     */
    @Override
    public Observable<PayRechargeInfo> payRecharges(Map<String, Object> map) {
        return mServeApi.payRecharges(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two int paging arguments followed by a user_id String.
     */
    @Override
    public Observable<RecordListInfo> payRechargeRecord(int pageIndex, int pageSize, String user_id) {
        return mServeApi.payRechargeRecord(pageIndex, pageSize, user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two Strings in the order cer_file, bankcardID.
     */
    @Override
    public Observable<String> bindAliPay(String cer_file, String bankcardID) {
        return mServeApi.bindAliPay(cer_file, bankcardID).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single order_id String; the result is a raw String.
     */
    @Override
    public Observable<String> abortRecharge(String order_id) {
        return mServeApi.abortRecharge(order_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Three Strings in the order feedback, type, url; swapping compiles.
     */
    @Override
    public Observable<String> cashWithdrawal(String feedback, String type, String url) {
        return mServeApi.cashWithdrawal(feedback, type, url).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * page is an int but pageSize is a String here, so a caller holding an int size must convert
     * it.
     */
    @Override
    public Observable<List<PresentationDetailsModel>> presentationDetails(String url, int page, String pageSize) {
        return mServeApi.presentationDetails(url, page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless list read yielding CallCollectionModel items.
     */
    @Override
    public Observable<List<CallCollectionModel>> callCollection() {
        return mServeApi.callCollection().compose(TransformUtils.ioMainWithRetry());

    }

    /**
     * Two Strings then an int page, in the order feedback, type, page.
     */
    @Override
    public Observable<List<IncomeInfo>> incomeDetailed(String feedback, String type, int page) {
        return mServeApi.incomeDetailed(feedback, type, page).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; the task list comes back as List<TaskModel>.
     */
    @Override
    public Observable<List<TaskModel>> getMytaskList() {
        return mServeApi.getMytaskList().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two-argument overload of completeTask; ServeApi's two-argument method is called with userId
     * then task_id.
     */
    @Override
    public Observable<String> completeTask(String userId, String task_id) {
        return mServeApi.completeTask(userId, task_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless request whose String reply is passed on unchanged.
     */
    @Override
    public Observable<String> applyAnchor() {
        return mServeApi.applyAnchor().compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * realPersonAuth submits a map, inspectRealPersonAuth reads back an AuthInfo; trueFaceAuth and
     * getTrueFaceAuth form a second pair with the same result type.
     */
    @Override
    public Observable<String> realPersonAuth(Map<String, Object> map) {
        return mServeApi.realPersonAuth(map).compose(TransformUtils.ioMainWithRetry());
    }


    @Override
    public Observable<AuthInfo> inspectRealPersonAuth() {
        return mServeApi.inspectRealPersonAuth().compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> trueFaceAuth() {
        return mServeApi.trueFaceAuth().compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<AuthInfo> getTrueFaceAuth() {
        return mServeApi.getTrueFaceAuth().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * HashMap parameter, so a Map-typed value must be copied first.
     */
    @Override
    public Observable<String> setAlonePrice(HashMap<String, Object> map) {
        return mServeApi.setAlonePrice(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single username String in, String reply out.
     */
    @Override
    public Observable<String> bindIm(String username) {
        return mServeApi.bindIm(username).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Parameterless catalog read yielding List<ChatRoomCataLogModel>.
     */
    @Override
    public Observable<List<ChatRoomCataLogModel>> chatRoomCatalog() {
        return mServeApi.chatRoomCatalog().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Creating a room takes a CreateRoomInfo and yields RoomInfo, the same types
     * postApplyLiveStream uses.
     */
    @Override
    public Observable<RoomInfo> chatRoom(CreateRoomInfo createRoomInfo) {
        return mServeApi.chatRoom(createRoomInfo).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * favouriteChatRoom takes roomId while deleteFavouriteChatRoom takes a parameter named target.
     */
    @Override
    public Observable<String> favouriteChatRoom(String roomId) {
        return mServeApi.favouriteChatRoom(roomId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> deleteFavouriteChatRoom(String target) {
        return mServeApi.deleteFavouriteChatRoom(target).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * searchChatRoom, favouriteChatRoomList and popularChatRoom each take one map and yield
     * RoomListInfo, as does liveStreamSearch further down.
     */
    @Override
    public Observable<RoomListInfo> searchChatRoom(Map<String, Object> map) {
        return mServeApi.searchChatRoom(map).compose(TransformUtils.ioMainWithRetry());
    }


    @Override
    public Observable<RoomListInfo> favouriteChatRoomList(Map<String, Object> map) {
        return mServeApi.favouriteChatRoomList(map).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<RoomListInfo> popularChatRoom(Map<String, Object> map) {
        return mServeApi.popularChatRoom(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * userId String followed by two int paging arguments.
     */
    @Override
    public Observable<RoomListInfo> getChatRoom(String userId, int pageIndex, int pageSize) {
        return mServeApi.getChatRoom(userId, pageIndex, pageSize).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * roomId then userId, both Strings; swapping compiles.
     */
    @Override
    public Observable<RoomInfo> getChatRoomInformation(String roomId, String userId) {
        return mServeApi.getChatRoomInformation(roomId, userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Multipart-style map of prebuilt parts; yields the room's RoomInfo.
     */
    @Override
    public Observable<RoomInfo> setChatRoomInfo(String roomId, Map<String, RequestBody> map) {
        return mServeApi.setChatRoomInfo(roomId, map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * chatRoomAssignUser and chatRoomDeleteAssignUser take a single RequestBody id, unlike
     * assignUser for dynamics, which takes a map.
     */
    @Override
    public Observable<String> chatRoomAssignUser(String roomId, RequestBody id) {
        return mServeApi.chatRoomAssignUser(roomId, id).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> chatRoomDeleteAssignUser(String roomId, RequestBody id) {
        return mServeApi.chatRoomDeleteAssignUser(roomId, id).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Room counterpart of buyDynamic; chatRoomCheckAccess and chatRoomPurchased below complete the
     * group.
     */
    @Override
    public Observable<String> chatRoomBug(String roomId) {
        return mServeApi.chatRoomBug(roomId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> chatRoomCheckAccess(String roomId, String userId) {
        return mServeApi.chatRoomCheckAccess(roomId, userId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> chatRoomPurchased(String roomId) {
        return mServeApi.chatRoomPurchased(roomId).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * closeChatRoom, exitChatRoom and errorCloseChatRoom all take just a roomId and call separate
     * ServeApi methods, so the method name alone selects the action.
     */
    @Override
    public Observable<String> closeChatRoom(String roomId) {
        return mServeApi.closeChatRoom(roomId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Overloaded with enterChatRoom(String); passing a map picks this one.
     */
    @Override
    public Observable<String> enterChatRoom(String roomId, Map<String, RequestBody> map) {
        return mServeApi.enterChatRoom(roomId, map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Single-argument overload of enterChatRoom; calls ServeApi's one-argument method.
     */
    @Override
    public Observable<String> enterChatRoom(String roomId) {
        return mServeApi.enterChatRoom(roomId).compose(TransformUtils.ioMainWithRetry());
    }


    @Override
    public Observable<String> exitChatRoom(String roomId) {
        return mServeApi.exitChatRoom(roomId).compose(TransformUtils.ioMainWithRetry());
    }


    @Override
    public Observable<String> errorCloseChatRoom(String roomId) {
        return mServeApi.errorCloseChatRoom(roomId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Yields the full RoomInfo, unlike the close and exit calls, which yield String.
     */
    @Override
    public Observable<RoomInfo> openChatRoom(String roomId) {
        return mServeApi.openChatRoom(roomId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * roomId plus a map of further entries, passed on unchanged.
     */
    @Override
    public Observable<String> tickChatRoom(String roomId, Map<String, Object> map) {
        return mServeApi.tickChatRoom(roomId, map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * roomId is a long here while the other room methods take it as a String, so it must be parsed
     * first.
     */
    @Override
    public Observable<CloseRoomInfo> closeChatRoomData(long roomId) {
        return mServeApi.closeChatRoomData(roomId).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * roomId long, score int, content String; score goes through without a range check.
     */
    @Override
    public Observable<String> chatRoomComment(long roomId, int score, String content) {
        return mServeApi.chatRoomComment(roomId, score, content).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * codeKey then userId, both Strings.
     */
    @Override
    public Observable<String> bindPhoneNumber(String codeKey, String userId) {
        return mServeApi.bindPhoneNumber(codeKey, userId).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * The parameter is named codeKey but is a prebuilt RequestBody; the result is FeedInfo.
     */
    @Override
    public Observable<FeedInfo> feedback(RequestBody codeKey) {
        return mServeApi.feedback(codeKey).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * A plain String followed by a RequestBody, named body and feedback respectively.
     */
    @Override
    public Observable<String> fateBlessing(String body, RequestBody feedback) {
        return mServeApi.fateBlessing(body, feedback).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Both the page and user_id are Strings here, in the order pageIndex, user_id.
     */
    @Override
    public Observable<FollowModel> getMytFollowList(String pageIndex, String user_id) {
        return mServeApi.getMytFollowList(pageIndex, user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Returns the same SearchAnchorInfo type as the search methods, with two int paging arguments.
     */
    @Override
    public Observable<SearchAnchorInfo> followedMeList(int page, int pageSize) {
        return mServeApi.followedMeList(page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The map here is Map<String, String>, not Map<String, Object>, and sits between a String and
     * two int paging arguments.
     */
    @Override
    public Observable<ChatRoomStateModel> openingViewingRoom(String pageIndex, Map<String, String> oder_id, int page, int pageSize) {
        return mServeApi.openingViewingRoom(pageIndex, oder_id, page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * getPrivateAlbum and getPrivateVedio each take one String and yield List<PrivateAlbumModel>.
     */
    @Override
    public Observable<List<PrivateAlbumModel>> getPrivateAlbum(String pageIndex) {
        return mServeApi.getPrivateAlbum(pageIndex).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<List<PrivateAlbumModel>> getPrivateVedio(String user_id) {
        return mServeApi.getPrivateVedio(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two Strings in the order user_id, oder_id.
     */
    @Override
    public Observable<String> delectPrivateAlbum(String user_id, String oder_id) {
        return mServeApi.delectPrivateAlbum(user_id, oder_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * uploadPrivateVedio and delectPrivateVedio share the (oder_id, page_id) String signature.
     */
    @Override
    public Observable<String> uploadPrivateVedio(String oder_id, String page_id) {
        return mServeApi.uploadPrivateVedio(oder_id, page_id).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> delectPrivateVedio(String oder_id, String page_id) {
        return mServeApi.delectPrivateVedio(oder_id, page_id).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * getSignInDays and signIn take a user_id, while everyDaySignIn and getSignInList further down
     * take none; the two pairs call different ServeApi methods.
     */
    @Override
    public Observable<List<SignModel>> getSignInDays(String user_id) {
        return mServeApi.getSignInDays(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> signIn(String user_id) {
        return mServeApi.signIn(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Six String arguments forwarded in order; any two can be swapped without a compile error.
     */
    @Override
    public Observable<String> evaluationAnchor(String user_id, String catrgory, String addresss, String card_img, String card_imgss, String card_pe) {
        return mServeApi.evaluationAnchor(user_id, catrgory, addresss, card_img, card_imgss, card_pe).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Parameterless list of GroupingListModel, the same type addGrouping returns for one entry.
     */
    @Override
    public Observable<List<GroupingListModel>> getGroupingList() {
        return mServeApi.getGroupingList().compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * One String argument; yields a single GroupingListModel.
     */
    @Override
    public Observable<GroupingListModel> addGrouping(String user_id) {
        return mServeApi.addGrouping(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Takes a long, unlike the String ids used by the other grouping calls.
     */
    @Override
    public Observable<String> delectGrouping(long user_id) {
        return mServeApi.delectGrouping(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * One String then two prebuilt RequestBody parts, name before id.
     */
    @Override
    public Observable<String> changetGrouping(String user_id, RequestBody name, RequestBody id) {
        return mServeApi.changetGrouping(user_id, name, id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single user_id String; the reply is a raw String.
     */
    @Override
    public Observable<String> deleteFriends(String user_id) {
        return mServeApi.deleteFriends(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * user_id then group_id, both Strings.
     */
    @Override
    public Observable<String> moveGrouping(String user_id, String group_id) {
        return mServeApi.moveGrouping(user_id, group_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The reason is a prebuilt RequestBody, not a String.
     */
    @Override
    public Observable<String> addFriend(String user_id, RequestBody reason) {
        return mServeApi.addFriend(user_id, reason).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Sends a whole UserInfo object alongside the user_id.
     */
    @Override
    public Observable<String> friendFollowStting(String user_id, UserInfo userInfo) {
        return mServeApi.friendFollowStting(user_id, userInfo).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless list of FriendModel.
     */
    @Override
    public Observable<List<FriendModel>> getFriendList() {
        return mServeApi.getFriendList().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Paging arguments are Strings here, unlike the int paging elsewhere.
     */
    @Override
    public Observable<AddFriendModel> applyToMeList(String page, String pageSize) {
        return mServeApi.applyToMeList(page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The boolean is named id and is a primitive, so it cannot be null.
     */
    @Override
    public Observable<String> applyToMe(String reason, boolean id) {
        return mServeApi.applyToMe(reason, id).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Parameterless; yields List<UserDictionaryModel>.
     */
    @Override
    public Observable<List<UserDictionaryModel>> postUserDictionary() {
        return mServeApi.postUserDictionary().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The UserFriendSettingRequest argument is passed whole after the user_id.
     */
    @Override
    public Observable<String> friendStting(String user_id, UserFriendSettingRequest Tag) {
        return mServeApi.friendStting(user_id, Tag).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * establishAlbums and userDetailedAlbums both yield EstablishAlbumsInfo.
     */
    @Override
    public Observable<EstablishAlbumsInfo> establishAlbums(UserAlbumInfoVM vo) {
        return mServeApi.establishAlbums(vo).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * favourite and delectAlbums each take one albums_id String.
     */
    @Override
    public Observable<String> favourite(String albums_id) {
        return mServeApi.favourite(albums_id).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> delectAlbums(String albums_id) {
        return mServeApi.delectAlbums(albums_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * likeAlbums needs albums_id and user_id, while delectLikeAlbums takes only albums_id.
     */
    @Override
    public Observable<String> likeAlbums(String albums_id, String user_id) {
        return mServeApi.likeAlbums(albums_id, user_id).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> delectLikeAlbums(String albums_id) {
        return mServeApi.delectLikeAlbums(albums_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Paging arguments are Strings, after user_id.
     */
    @Override
    public Observable<GetUserAlbumsInfo> getUserAlbums(String user_id, String page, String pageSize) {
        return mServeApi.getUserAlbums(user_id, page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two int paging arguments then a user_id String.
     */
    @Override
    public Observable<String> delectUserAlbumsComment(int page, int pageSize, String user_id) {
        return mServeApi.delectUserAlbumsComment(page, pageSize, user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two Strings in the order user_id, albums_id.
     */
    @Override
    public Observable<EstablishAlbumsInfo> userDetailedAlbums(String user_id, String albums_id) {
        return mServeApi.userDetailedAlbums(user_id, albums_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Mixes four RequestBody parts with one plain String user_id in the second position.
     */
    @Override
    public Observable<SettingAlbumsInformationInfo> settingAlbumsInformation(RequestBody albums_id, String user_id, RequestBody uuid, RequestBody title, RequestBody price) {
        return mServeApi.settingAlbumsInformation(albums_id, user_id, uuid, title, price).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single user_id String; the reply is passed on unchanged.
     */
    @Override
    public Observable<String> delectAlbumsInformation(String user_id) {
        return mServeApi.delectAlbumsInformation(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * appointAlbumsUsers and delectAlbumsUsers take the same (String, RequestBody) arguments.
     */
    @Override
    public Observable<String> appointAlbumsUsers(String albums_id, RequestBody id) {
        return mServeApi.appointAlbumsUsers(albums_id, id).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> delectAlbumsUsers(String albums_id, RequestBody id) {
        return mServeApi.delectAlbumsUsers(albums_id, id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Album counterpart of buyDynamic; checkAlbums below takes albums_id then user_id.
     */
    @Override
    public Observable<String> buyAlbums(String albums_id) {
        return mServeApi.buyAlbums(albums_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two Strings in the order albums_id, user_id; swapping compiles.
     */
    @Override
    public Observable<String> checkAlbums(String albums_id, String user_id) {
        return mServeApi.checkAlbums(albums_id, user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * pageSize is a String array passed by reference, so changes the caller makes to it before the
     * request runs are seen by ServeApi.
     */
    @Override
    public Observable<List<AlbumsCommentInfo>> getAlbumsCommentList(String user_id, int page, int oder_id, String[] pageSize) {
        return mServeApi.getAlbumsCommentList(user_id, page, oder_id, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Comment text goes as a RequestBody; the CommentUserAlbumsInfo result is passed on unchanged.
     */
    @Override
    public Observable<CommentUserAlbumsInfo> commentUserAlbums(String albums_id, RequestBody content) {
        return mServeApi.commentUserAlbums(albums_id, content).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single String in, raw String reply out.
     */
    @Override
    public Observable<String> checkBuyAlbums(String user_id) {
        return mServeApi.checkBuyAlbums(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Four Strings in the order albums_id, user_id, page, pageSize.
     */
    @Override
    public Observable<AlbumsListInfo> getAlbumsList(String albums_id, String user_id, String page, String pageSize) {
        return mServeApi.getAlbumsList(albums_id, user_id, page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Map of prebuilt RequestBody parts after a String id.
     */
    @Override
    public Observable<String> addAlbumsResources(String oder_id, Map<String, RequestBody> uuid) {
        return mServeApi.addAlbumsResources(oder_id, uuid).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two Strings in the order uuid, user_id.
     */
    @Override
    public Observable<String> delectAlbumsResources(String uuid, String user_id) {
        return mServeApi.delectAlbumsResources(uuid, user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * getHostRankList and getUserRankList share one signature and the HostRankBean result; only
     * the ServeApi method differs.
     */
    @Override
    public Observable<HostRankBean> getHostRankList(String page, int user_id, String pageSize) {
        return mServeApi.getHostRankList(page, user_id, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<HostRankBean> getUserRankList(String page, int user_id, String pageSize) {
        return mServeApi.getUserRankList(page, user_id, pageSize).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * getChatRoomOutLayRankList and getChatRoomAllIncomeRankList share the (String, String, int,
     * String) signature.
     */
    @Override
    public Observable<ChatRoomUserRankBean> getChatRoomOutLayRankList(String page, String user_id, int oder_id, String pageSize) {
        return mServeApi.getChatRoomOutLayRankList(page, user_id, oder_id, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<ChatRoomUserRankBean> getChatRoomAllIncomeRankList(String page, String user_id, int oder_id, String pageSize) {
        return mServeApi.getChatRoomAllIncomeRankList(page, user_id, oder_id, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The third argument is an int while the others are Strings.
     */
    @Override
    public Observable<ChatRoomUserRankBean> getChatRoomIncomeRankList(String app_user_id, String start_time, int end_time, String roomId) {
        return mServeApi.getChatRoomIncomeRankList(app_user_id, start_time, end_time, roomId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Same shape as getChatRoomIncomeRankList: String, String, int, String.
     */
    @Override
    public Observable<ChatRoomUserRankBean> getChatRoomThisOutLayRankList(String date, String room_id, int dateline, String pos) {
        return mServeApi.getChatRoomThisOutLayRankList(date, room_id, dateline, pos).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Parameterless; see getSignInDays for the user_id-based pair.
     */
    @Override
    public Observable<String> everyDaySignIn() {
        return mServeApi.everyDaySignIn().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless list of SignInInfoModel.
     */
    @Override
    public Observable<List<SignInInfoModel>> getSignInList() {
        return mServeApi.getSignInList().compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * getYuanBarList and getNewYuanBarList both take two Strings and yield YuanBarBean.
     */
    @Override
    public Observable<YuanBarBean> getYuanBarList(String user_id, String pageSize) {
        return mServeApi.getYuanBarList(user_id, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<YuanBarBean> getNewYuanBarList(String target_user_id, String target_app_user_id) {
        return mServeApi.getNewYuanBarList(target_user_id, target_app_user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single user_id String; yields a list of GiftBoxBean.
     */
    @Override
    public Observable<List<GiftBoxBean>> getGiftBoxAll(String user_id) {
        return mServeApi.getGiftBoxAll(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map in, MyGiftIncomeModel out.
     */
    @Override
    public Observable<MyGiftIncomeModel> getMyGiftList(Map<String, Object> map) {
        return mServeApi.getMyGiftList(map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * The list of ids goes through as is; the HashMap result is keyed by String, with
     * DBUserInfoModel values.
     */
    @Override
    public Observable<HashMap<String, DBUserInfoModel>> getUserBatch(List<String> user_id) {
        return mServeApi.getUserBatch(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single String page_size; yields PayWithdrawMeModel.
     */
    @Override
    public Observable<PayWithdrawMeModel> getWithdrawMe(String page_size) {
        return mServeApi.getWithdrawMe(page_size).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Three prebuilt RequestBody parts in the order remark, user_id, num.
     */
    @Override
    public Observable<String> postPayWithdrawApply(RequestBody remark, RequestBody user_id, RequestBody num) {
        return mServeApi.postPayWithdrawApply(remark, user_id, num).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Untyped map in, PayWithDrawBean out.
     */
    @Override
    public Observable<PayWithDrawBean> getPayWithdrawList(Map<String, Object> map) {
        return mServeApi.getPayWithdrawList(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single userId String; yields FansModel.
     */
    @Override
    public Observable<FansModel> getFans(String userId) {
        return mServeApi.getFans(userId).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * The map is passed through and the call yields the resulting UserInfo.
     */
    @Override
    public Observable<UserInfo> postUserSetting(Map<String, Object> map) {
        return mServeApi.postUserSetting(map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * postUserPointLevel and postAnchorPointLevel both yield List<IntegralGradeModle> and take no
     * arguments.
     */
    @Override
    public Observable<List<IntegralGradeModle>> postUserPointLevel() {
        return mServeApi.postUserPointLevel().compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<List<IntegralGradeModle>> postAnchorPointLevel() {
        return mServeApi.postAnchorPointLevel().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * user_id then followed_user_id, both Strings.
     */
    @Override
    public Observable<String> assistant(String user_id, String followed_user_id) {
        return mServeApi.assistant(user_id, followed_user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single String named all.
     */
    @Override
    public Observable<String> assistantBatch(String all) {
        return mServeApi.assistantBatch(all).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Sends the RequestAnswerInfo object whole.
     */
    @Override
    public Observable<String> assistantAnswer(RequestAnswerInfo model) {
        return mServeApi.assistantAnswer(model).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Single user_id String; yields List<PersonTagInfo>.
     */
    @Override
    public Observable<List<PersonTagInfo>> tagUserId(String user_id) {
        return mServeApi.tagUserId(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single target String; yields AnchorMatchInfo.
     */
    @Override
    public Observable<AnchorMatchInfo> anchorMatching(String target) {
        return mServeApi.anchorMatching(target).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; the String reply is passed on unchanged.
     */
    @Override
    public Observable<String> myInviteurl() {
        return mServeApi.myInviteurl().compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * roomId then a List<String>; an empty list is forwarded as is.
     */
    @Override
    public Observable<List<ChatUserInfoModel>> getChatRoomUserList(String roomId, List<String> customData) {
        return mServeApi.getChatRoomUserList(roomId, customData).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single accid String; raw String reply.
     */
    @Override
    public Observable<String> getPhoneNum(String accid) {
        return mServeApi.getPhoneNum(accid).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Uses TransformUtils.ioWithRetry instead of ioMainWithRetry, unlike every other method here,
     * so its stream is composed with a different transformer.
     */
    @Override
    public Observable<String> saveRecord(String sessionId, Map<String, RequestBody> map) {
        return mServeApi.saveRecord(sessionId, map).compose(TransformUtils.ioWithRetry());
    }

    /**
     * postIncomeAnchor, postIncomeUser and postIncomeRegiest take a HashMap and yield
     * InviteDateGroupModel; only the ServeApi method differs.
     */
    @Override
    public Observable<InviteDateGroupModel> postIncomeAnchor(HashMap<String, Object> map) {
        return mServeApi.postIncomeAnchor(map).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<InviteDateGroupModel> postIncomeUser(HashMap<String, Object> map) {
        return mServeApi.postIncomeUser(map).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<InviteDateGroupModel> postIncomeRegiest(HashMap<String, Object> map) {
        return mServeApi.postIncomeRegiest(map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * HashMap parameter; yields InviteDateModel rather than the group model.
     */
    @Override
    public Observable<InviteDateModel> getSearchUsers(HashMap<String, Object> map) {
        return mServeApi.getSearchUsers(map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Parameterless read yielding RewardVideoBean.
     */
    @Override
    public Observable<RewardVideoBean> getRewardVideoAd() {
        return mServeApi.getRewardVideoAd().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single String argument named roomId; raw String reply.
     */
    @Override
    public Observable<String> getRewardvVideoAdResult(String roomId) {

        return mServeApi.getRewardvVideoAdResult(roomId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * HashMap parameter; yields QualityVideoModel.
     */
    @Override
    public Observable<QualityVideoModel> getAblumVideoList(HashMap<String, Object> map) {

        return mServeApi.getAblumVideoList(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * A String then a HashMap; yields ResourceCommentModel.
     */
    @Override
    public Observable<ResourceCommentModel> getResourceCommentList(String customData, HashMap<String, Object> map) {
        return mServeApi.getResourceCommentList(customData, map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Yields CommentInfo, the same type the posting comment overload returns.
     */
    @Override
    public Observable<CommentInfo> postReourceComment(String target, String foreignKey) {
        return mServeApi.postReourceComment(target, foreignKey).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Parameterless; yields RecordTextInfo.
     */
    @Override
    public Observable<RecordTextInfo> record() {
        return mServeApi.record().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; raw String reply.
     */
    @Override
    public Observable<String> exitOut() {
        return mServeApi.exitOut().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Declared to yield ArrayList rather than List, so callers can hold the result as ArrayList
     * without a cast; promotionOnlineRandom below yields List<UserInfo> instead.
     */
    @Override
    public Observable<ArrayList<CommonUserListInfo>> promotionSameCityRandom(int page) {
        return mServeApi.promotionSameCityRandom(page).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Single int page; yields List<UserInfo>.
     */
    @Override
    public Observable<List<UserInfo>> promotionOnlineRandom(int page) {
        return mServeApi.promotionOnlineRandom(page).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map in, List<String> out.
     */
    @Override
    public Observable<List<String>> postSayHelloRandomSelect(Map<String, Object> map) {
        return mServeApi.postSayHelloRandomSelect(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Overloaded with a map-taking version; anchorSameCity(1, 20) picks this two-argument one.
     */
    @Override
    public Observable<NearbyUserBean> anchorSameCity(int page, int pageSize) {
        return mServeApi.anchorSameCity(page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Three-argument overload of anchorSameCity; adding a map selects it.
     */
    @Override
    public Observable<NearbyUserBean> anchorSameCity(int page, int pageSize, Map<String, Object> map) {
        return mServeApi.anchorSameCity(page, pageSize, map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two int paging arguments; yields SearchAnchorInfo.
     */
    @Override
    public Observable<SearchAnchorInfo> newUser(int page, int pageSize) {
        return mServeApi.newUser(page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * page is an int but pageSize is a String here.
     */
    @Override
    public Observable<List<UserInfo>> getQualityAnchor(int page, String pageSize) {
        return mServeApi.getQualityAnchor(page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Parameterless; yields GameMessageInfo, the same type getGameMessage and getSingleGameMessage
     * return.
     */
    @Override
    public Observable<GameMessageInfo> getGameTurnTableInfo() {
        return mServeApi.getGameTurnTableInfo().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * getGameAccount and getGameOrder both yield GameAccountModel from one String argument.
     */
    @Override
    public Observable<GameAccountModel> getGameAccount(String userId) {
        return mServeApi.getGameAccount(userId).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<GameAccountModel> getGameOrder(String order_id) {
        return mServeApi.getGameOrder(order_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single result_id String; yields PlayGameResultModel.
     */
    @Override
    public Observable<PlayGameResultModel> getGamePlayResult(String result_id) {
        return mServeApi.getGamePlayResult(result_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Overloaded with sendPrizeNotify(String, String); this one-argument version yields String,
     * the two-argument one Object.
     */
    @Override
    public Observable<String> sendPrizeNotify(String result_id) {
        return mServeApi.sendPrizeNotify(result_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map in, OnlineTimeInfo out.
     */
    @Override
    public Observable<OnlineTimeInfo> onlineMinutes(Map<String, Object> map) {
        return mServeApi.onlineMinutes(map).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Untyped map in, AnchorIncomeListInfo out.
     */
    @Override
    public Observable<AnchorIncomeListInfo> anchorIncomeList(Map<String, Object> map) {
        return mServeApi.anchorIncomeList(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * RxJava 2 never emits null items, so an emitted Boolean can be unboxed directly.
     */
    @Override
    public Observable<Boolean> canFreeIm(String userId, String target_app_user_id) {
        return mServeApi.canFreeIm(userId, target_app_user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Four Strings in the order accountId, direction, mobile, start; any swap compiles.
     */
    @Override
    public Observable<String> callLog(String accountId, String direction, String mobile, String start) {
        return mServeApi.callLog(accountId, direction, mobile, start).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Sends the SetAnchorSettingModel whole and yields an untyped Object.
     */
    @Override
    public Observable<Object> postAnchorSetting(SetAnchorSettingModel setAnchorSetting) {
        return mServeApi.postAnchorSetting(setAnchorSetting).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Uploads one prebuilt part; yields an untyped Object.
     */
    @Override
    public Observable<Object> postAppImLog(MultipartBody.Part file) {
        return mServeApi.postAppImLog(file).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; yields List<MyTipsModel>.
     */
    @Override
    public Observable<List<MyTipsModel>> postAppMyTips() {
        return mServeApi.postAppMyTips().compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * sessionId then a map named pageNum.
     */
    @Override
    public Observable<GameMessageInfo> getGameMessage(String sessionId, Map<String, Object> pageNum) {
        return mServeApi.getGameMessage(sessionId, pageNum).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single id String; yields GameMessageInfo.
     */
    @Override
    public Observable<GameMessageInfo> getSingleGameMessage(String id) {
        return mServeApi.getSingleGameMessage(id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two-argument overload of sendPrizeNotify; yields Object rather than String.
     */
    @Override
    public Observable<Object> sendPrizeNotify(String result_id, String userId) {
        return mServeApi.sendPrizeNotify(result_id, userId).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Two Strings in the order turn_table_game_id, userId.
     */
    @Override
    public Observable<PlayCountInfo> getUserCountMessage(String turn_table_game_id, String userId) {
        return mServeApi.getUserCountMessage(turn_table_game_id, userId).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Two Strings then an untyped map.
     */
    @Override
    public Observable<String> playGame(String game_id, String customData, Map<String, Object> map) {
        return mServeApi.playGame(game_id, customData, map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two Strings then two ints, pageNum before pageSize.
     */
    @Override
    public Observable<PlayResultListInfo> playResult(String game_id, String page_Index, int pageNum, int pageSize) {
        return mServeApi.playResult(game_id, page_Index, pageNum, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Does not use mServeApi: a ServeApi proxy is created from RetrofitUtils.getRetrofitLogging()
     * on each call, so this method works even before init and uses that Retrofit instance's setup.
     */
    @Override
    public Observable<Object> fengFei(FengFeiRequest fengFeiRequest) {
        return RetrofitUtils.getRetrofitLogging().create(ServeApi.class).fengFei(fengFeiRequest).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single roomId; yields List<String>, the same element type resetChatRoomMicincome takes.
     */
    @Override
    public Observable<List<String>> getChatRoomMicincome(String roomId) {
        return mServeApi.getChatRoomMicincome(roomId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * roomId then two int paging arguments.
     */
    @Override
    public Observable<ChatRoomGiftModel> getChatroomGiftList(String roomId, int pageIndex, int pageSize) {
        return mServeApi.getChatroomGiftList(roomId, pageIndex, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * roomId then an int pageSize.
     */
    @Override
    public Observable<List<GameLastPrizeModel>> getChatroomGameLastPrize(String roomId, int pageSize) {
        return mServeApi.getChatroomGameLastPrize(roomId, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * roomId then a List<String>; an empty list is forwarded as is.
     */
    @Override
    public Observable<String> resetChatRoomMicincome(String roomId, List<String> userId) {
        return mServeApi.resetChatRoomMicincome(roomId, userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two int paging arguments; yields ComplaintListInfo.
     */
    @Override
    public Observable<ComplaintListInfo> complaint(int pageIndex, int pageSize) {
        return mServeApi.complaint(pageIndex, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * complaintId then two int paging arguments.
     */
    @Override
    public Observable<FeedbackExchangeList> complaintContents(String complaintId, int page, int pageSize) {
        return mServeApi.complaintContents(complaintId, page, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; yields List<ReasonCataLogInfo>.
     */
    @Override
    public Observable<List<ReasonCataLogInfo>> complaintReasonCatalog() {
        return mServeApi.complaintReasonCatalog().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Multipart-style map of prebuilt parts.
     */
    @Override
    public Observable<String> createComplaint(Map<String, RequestBody> map) {
        return mServeApi.createComplaint(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * complaintId then a map of prebuilt parts.
     */
    @Override
    public Observable<String> complaintFeedback(String complaintId, Map<String, RequestBody> map) {
        return mServeApi.complaintFeedback(complaintId, map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single complaintId String.
     */
    @Override
    public Observable<String> complaintDelete(String complaintId) {
        return mServeApi.complaintDelete(complaintId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map in, raw String reply out.
     */
    @Override
    public Observable<String> postMyBagToGameCoin(Map<String, Object> map) {
        return mServeApi.postMyBagToGameCoin(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single currency String; the ratio comes back as a String.
     */
    @Override
    public Observable<String> getExchangeRatio(String currency) {
        return mServeApi.getExchangeRatio(currency).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single String; yields List<String>.
     */
    @Override
    public Observable<List<String>> allowGame(String from) {
        return mServeApi.allowGame(from).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single key String; yields UserInfo.
     */
    @Override
    public Observable<UserInfo> findReceiveFundsUser(String key) {
        return mServeApi.findReceiveFundsUser(key).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * account is a primitive int and cannot be null; yields Object.
     */
    @Override
    public Observable<Object> transToUser(String user_id, int account) {
        return mServeApi.transToUser(user_id, account).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * myReceiveFundstrans and myTransOutFundStan share one signature, String, String, int, int,
     * and the ConvertInfo result.
     */
    @Override
    public Observable<ConvertInfo> myReceiveFundstrans(String user_id, String date_stime, int date_etime, int pageSize) {
        return mServeApi.myReceiveFundstrans(user_id, date_stime, date_etime, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<ConvertInfo> myTransOutFundStan(String user_id, String date_stime, int date_etime, int pageSize) {
        return mServeApi.myTransOutFundStan(user_id, date_stime, date_etime, pageSize).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; yields UiSettingInfo.
     */
    @Override
    public Observable<UiSettingInfo> uiSetting() {
        return mServeApi.uiSetting().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; raw String reply.
     */
    @Override
    public Observable<String> getLogOff() {
        return mServeApi.getLogOff().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * A String then an untyped map; yields SearchAnchorInfo like the other searches.
     */
    @Override
    public Observable<SearchAnchorInfo> commonSearchUser(String customData, Map<String, Object> map) {
        return mServeApi.commonSearchUser(customData, map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single mainUserId String; yields Object.
     */
    @Override
    public Observable<Object> commonPromotion(String mainUserId) {
        return mServeApi.commonPromotion(mainUserId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; yields RoomInfo.
     */
    @Override
    public Observable<RoomInfo> getMyLiveStream() {
        return mServeApi.getMyLiveStream().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * postOpenLiveStream yields RoomInfo, while postPauseLiveStream and postCloseLiveStream take
     * the same String and yield String.
     */
    @Override
    public Observable<RoomInfo> postOpenLiveStream(String reason) {
        return mServeApi.postOpenLiveStream(reason).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Takes the same CreateRoomInfo type as chatRoom.
     */
    @Override
    public Observable<RoomInfo> postApplyLiveStream(CreateRoomInfo info) {
        return mServeApi.postApplyLiveStream(info).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> postPauseLiveStream(String reason) {
        return mServeApi.postPauseLiveStream(reason).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> postCloseLiveStream(String reason) {
        return mServeApi.postCloseLiveStream(reason).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Untyped map in, LoginSussInfo out.
     */
    @Override
    public Observable<LoginSussInfo> postAccountPhoneLogin(Map<String, Object> loginVM) {
        return mServeApi.postAccountPhoneLogin(loginVM).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single phone String.
     */
    @Override
    public Observable<String> postUserDirectBindPhone(String phone) {
        return mServeApi.postUserDirectBindPhone(phone).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single mobile String; yields QuickPhoneNumModel.
     */
    @Override
    public Observable<QuickPhoneNumModel> postDirectGetPhone(String mobile) {
        return mServeApi.postDirectGetPhone(mobile).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * phone then code, both Strings.
     */
    @Override
    public Observable<LoginSussInfo> postVerifycodeLogin(String phone, String code) {
        return mServeApi.postVerifycodeLogin(phone, code).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * phone, code, then one prebuilt MultipartBody.Part.
     */
    @Override
    public Observable<LoginSussInfo> postVerifycodeLoginBase64Image(String phone, String code, MultipartBody.Part imageFile) {
        return mServeApi.postVerifycodeLoginBase64Image(phone, code, imageFile).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * phone then a ModifyModel; yields LoginSussInfo.
     */
    @Override
    public Observable<LoginSussInfo> postVerifycodeRegister(String phone, ModifyModel register) {
        return mServeApi.postVerifycodeRegister(phone, register).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two Strings in the order phoneNum, isSearch.
     */
    @Override
    public Observable<QuickPhoneNumModel> getFindByPhoneNum(String phoneNum, String isSearch) {
        return mServeApi.getFindByPhoneNum(phoneNum, isSearch).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; yields List<TaskImechoModel>.
     */
    @Override
    public Observable<List<TaskImechoModel>> getTaskImecho() {
        return mServeApi.getTaskImecho().compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Three Strings in the order user_id, type, money.
     */
    @Override
    public Observable<String> checkgivegift(String user_id,String type,String money) {
        return mServeApi.checkgivegift(user_id,type,money).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * postCheckSession and postCheckTick each take one String id.
     */
    @Override
    public Observable<String> postCheckSession(String session_id) {
        return mServeApi.postCheckSession(session_id).compose(TransformUtils.ioMainWithRetry());
    }

    @Override
    public Observable<String> postCheckTick(String room_id) {
        return mServeApi.postCheckTick(room_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Both arguments are ints, user_id then starttime; swapping compiles.
     */
    @Override
    public Observable<GuardListBean> getGuardRankList(int user_id, int starttime) {
        return mServeApi.getGuardRankList(user_id, starttime).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * String then two ints, target_app_user_id before page.
     */
    @Override
    public Observable<GuardListBean> getAnchorGuardRankList(String user_id, int target_app_user_id, int page) {
        return mServeApi.getAnchorGuardRankList(user_id, target_app_user_id, page).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Three prebuilt RequestBody parts in the order pageSize, user_id, money.
     */
    @Override
    public Observable<String> postAnchorguardGivegift(RequestBody pageSize, RequestBody user_id, RequestBody money) {
        return mServeApi.postAnchorguardGivegift(pageSize, user_id, money).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two Strings in the order accid, target.
     */
    @Override
    public Observable<String> getImAllowcall(String accid, String target) {
        return mServeApi.getImAllowcall(accid, target).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; yields AnchorAssistantModel.
     */
    @Override
    public Observable<AnchorAssistantModel> getAssistantWelcome() {
        return mServeApi.getAssistantWelcome().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * One String then two prebuilt parts, watermark before audio_url.
     */
    @Override
    public Observable<String> postAssistantWelcome(String watercontent, MultipartBody.Part watermark, MultipartBody.Part audio_url) {
        return mServeApi.postAssistantWelcome(watercontent, watermark, audio_url).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map in, RoomListInfo out.
     */
    @Override
    public Observable<RoomListInfo> liveStreamSearch(Map<String, Object> map) {
        return mServeApi.liveStreamSearch(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Three Strings then two ints.
     */
    @Override
    public Observable<GameListInfo> homeCourseGameWinList(String type, String pageType, String pageNum, int pageSize, int userId) {
        return mServeApi.homeCourseGameWinList(type, pageType, pageNum, pageSize, userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Two Strings then two ints, userId before pageNum.
     */
    @Override
    public Observable<GameListInfo> chatRoomGameWinList(String pageType, String pageSize, int userId, int pageNum) {
        return mServeApi.chatRoomGameWinList(pageType, pageSize, userId, pageNum).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Three Strings then two ints.
     */
    @Override
    public Observable<GameListInfo> homeChatRoomGameWinList(String customData, String targetAppUserId, String pageNum, int pageSize, int userId) {
        return mServeApi.homeChatRoomGameWinList(customData, targetAppUserId, pageNum, pageSize, userId).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single user_id String; yields GuildInfoModel.
     */
    @Override
    public Observable<GuildInfoModel> getGuildInfo(String user_id) {
        return mServeApi.getGuildInfo(user_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single invitation_code String.
     */
    @Override
    public Observable<String> putAddGuild(String invitation_code) {
        return mServeApi.putAddGuild(invitation_code).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single int page; yields List<RoomInfo>.
     */
    @Override
    public Observable<List<RoomInfo>> liveStreamRandom(int page) {
        return mServeApi.liveStreamRandom(page).compose(TransformUtils.ioMainWithRetry());
    }


    /**
     * Single String argument; raw String reply.
     */
    @Override
    public Observable<String> checkmessage(String CLOSEconfig) {
        return mServeApi.checkmessage(CLOSEconfig).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * token then weChatName; yields QuickPhoneNumModel.
     */
    @Override
    public Observable<QuickPhoneNumModel> getCheckWX(String token, String weChatName) {
        return mServeApi.getCheckWX(token, weChatName).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * setUserBeauty takes Map<String, Object>, while getUserBeauty yields HashMap<String, String>.
     */
    @Override
    public Observable<String> setUserBeauty(Map<String, Object> map) {
        return mServeApi.setUserBeauty(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; values come back typed as String.
     */
    @Override
    public Observable<HashMap<String, String>> getUserBeauty() {
        return mServeApi.getUserBeauty().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Parameterless; raw String reply.
     */
    @Override
    public Observable<String> getAssistantAllow() {
        return mServeApi.getAssistantAllow().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map in, ShareRecordModel out.
     */
    @Override
    public Observable<ShareRecordModel> getIncomeInviteuser(Map<String, Object> map) {
        return mServeApi.getIncomeInviteuser(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map in, ShareIncomeRankModel out.
     */
    @Override
    public Observable<ShareIncomeRankModel> getIncomeInviteUserRankingList(Map<String, Object> map) {
        return mServeApi.getIncomeInviteUserRankingList(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Yields a HashMap whose values are ArrayList<TopicBean>.
     */
    @Override
    public Observable<HashMap<String, ArrayList<TopicBean>>> getCommonSentenceList() {
        return mServeApi.getCommonSentenceList().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single rid String; yields Object.
     */
    @Override
    public Observable<Object> exchangeGamecointocoin(String rid) {
        return mServeApi.exchangeGamecointocoin(rid).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * The HashMap<String, List<String>> result can be passed straight back to postMyTag, whose
     * Map<String, List<String>> parameter accepts it.
     */
    @Override
    public Observable<HashMap<String, List<String>>> getMyTag() {
        return mServeApi.getMyTag().compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Takes Map<String, List<String>>, the same shape getMyTag yields.
     */
    @Override
    public Observable<String> postMyTag(Map<String, List<String>> map) {
        return mServeApi.postMyTag(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Single session_id String; yields CallFinishModel.
     */
    @Override
    public Observable<CallFinishModel> getImSessionDetails(String session_id) {
        return mServeApi.getImSessionDetails(session_id).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map in, raw String reply out.
     */
    @Override
    public Observable<String> postBindAlipayAndBankCard(Map<String, Object> map) {
        return mServeApi.postBindAlipayAndBankCard(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * A map plus one prebuilt image part; yields LoginSussInfo.
     */
    @Override
    public Observable<LoginSussInfo> realPersonVerifyLogin(Map<String, Object> map, MultipartBody.Part userImage) {
        return mServeApi.realPersonVerifyLogin(map, userImage).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Each post and get pair below splits a login step: postTrueFaceLoginUserName,
     * postTrueFaceLoginVerifyCode and postTrueFaceLoginWeixin yield String, and their get
     * counterparts yield LoginSussInfo.
     */
    @Override
    public Observable<String> postTrueFaceLoginUserName(Map<String, Object> map) {
        return mServeApi.postTrueFaceLoginUserName(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Map in, LoginSussInfo out.
     */
    @Override
    public Observable<LoginSussInfo> getTrueFaceLoginUserName(Map<String, Object> map) {
        return mServeApi.getTrueFaceLoginUserName(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Map in, raw String reply out.
     */
    @Override
    public Observable<String> postTrueFaceLoginVerifyCode(Map<String, Object> map) {
        return mServeApi.postTrueFaceLoginVerifyCode(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Map in, LoginSussInfo out.
     */
    @Override
    public Observable<LoginSussInfo> getTrueFaceLoginVerifyCode(Map<String, Object> map) {
        return mServeApi.getTrueFaceLoginVerifyCode(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Takes WxLoginVM, while its get counterpart takes a map.
     */
    @Override
    public Observable<String> postTrueFaceLoginWeixin(WxLoginVM wxLoginVM) {
        return mServeApi.postTrueFaceLoginWeixin(wxLoginVM).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Map in, LoginSussInfo out.
     */
    @Override
    public Observable<LoginSussInfo> getTrueFaceLoginWeixin(Map<String, Object> map) {
        return mServeApi.getTrueFaceLoginWeixin(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map in; the history comes back as a raw String.
     */
    @Override
    public Observable<String> getImSessionsCallHistory(Map<String, Object> map) {
        return mServeApi.getImSessionsCallHistory(map).compose(TransformUtils.ioMainWithRetry());
    }

    /**
     * Untyped map in, CMSModel out.
     */
    @Override
    public Observable<CMSModel> getCMSList(Map<String, Object> map) {
        return mServeApi.getCMSList(map).compose(TransformUtils.ioMainWithRetry());
    }
}
