/*
 * Shows a paged, pull-to-refresh list of users for one home-page tag, configured by the injected
 * uiTagInfo. Its viewmode and params choose a grid or a linear layout, the item type built from
 * each search result, and whether one shared video view autoplays the fully visible row.
 * requestData fetches users through mLangService.commonSearchUser with the shared requestParams
 * map. In USER_LIST mode it first loads popular chat rooms so rooms can be spliced in between
 * users. EventBus filter and search events replace requestParams and start a refresh, while item
 * clicks start calls or chats and greeting clicks go through CommonPresenter, whose results come
 * back as MVPMessage codes in handleMessage.
 */
package cn.telrelix.app.v2.module.homepage;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.activity.start.AnchorMainActivity;
import cn.telrelix.app.v2.databinding.FragmentSameCityBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
import cn.telrelix.app.v2.model.ScrollCommonInfo;
import cn.telrelix.app.v2.model.SplashDialogEvent;
import cn.telrelix.app.v2.model.UiParams;
import cn.telrelix.app.v2.model.UiParamsInfo;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UiTagInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.SameCityInfo;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.homepage.model.ViewModeType;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.start.MainActivity;
import cn.telrelix.app.v2.module.start.model.FilterEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;
import cn.telrelix.app.v2.view.QualityVideoLifeCycle;
import cn.telrelix.app.v2.view.listvideo.ListVideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.config.Constants;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.PermissionsDialog;
import com.belraren.common.view.adapter.GridSpacingItemDecoration;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * uiTagInfo and mLangService are package-private so the generated injector in this package can
 * assign them; nearly every method reads uiTagInfo without a null check, so injection must happen
 * before the list is built.
 */
@Route(path = RoutConstants.Fragment.COMMON_TAG_FRAGMENT)
public class CommonTagFragment extends BaseListFragment<SameCityInfo, FragmentSameCityBinding> implements QualityVideoLifeCycle, IView {

    /**
     * The tag configuration from the fragment arguments: viewmode and params.column decide the
     * layout, item types and video autoplay, and key, url and params shape the request.
     */
    UiTagInfo uiTagInfo;
    LangService mLangService;
    private CommonTagAdapter adapter;
    /**
     * Created in initData; its results arrive later as codes in handleMessage.
     */
    private CommonPresenter presenter;
    /**
     * Popular chat rooms fetched on page 0 in USER_LIST mode; onNext polls one room for each
     * insertion point, so rooms are used up across pages, and a new page-0 fetch replaces the
     * queue.
     */
    private LinkedList<RoomInfo> roomList;
    /**
     * Query sent with every search: created in initData and filled by updateData and the event
     * handlers; only page, size and sometimes province are rewritten per request, so filters carry
     * across pages.
     */
    private Map<String, Object> requestParams;
    /**
     * The user whose child view was clicked last; handleMessage acts on it, so presenter replies
     * always refer to the most recent tap.
     */
    private UserInfo selectedUser;
    /**
     * Default page size; a positive params.pagesize overrides it in requestSearchUsers, and the
     * override stays for later pages.
     */
    private int pageSize = 20;
    /**
     * Logged-in user loaded in initData; its sex, kf, viplevel, userLevel and province steer
     * requests, the header and chat options.
     */
    private UserInfo mUserInfo;
    /**
     * The first bag gift found in message 2 with a positive count whose goods name matches;
     * message -3 reuses it.
     */
    private BagGiftInfo taskCardGift;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Grid only for USER_IMAGE with more than one column, e.g. column 3 gives a three-span
        // grid; column 1 or any other viewmode gives a vertical list. initData repeats this test
        // for spacing, and its inverse turns on video autoplay.
        if (TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_IMAGE.getValue()) && uiTagInfo.params.column > 1) {
            return LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), uiTagInfo.params.column);
        }
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void updateData() {
        // Asks for the opposite sex: a user with sex 1 gets sex 2, anyone else, including no user,
        // gets sex 1. requestParams is created in initData, so this must run after it.
        if (mUserInfo != null && mUserInfo.sex == 1) {
            requestParams.put("sex", 2);
        } else {
            requestParams.put("sex", 1);
        }
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Kept in a field because initData attaches click listeners to it and handleMessage
        // redraws it; bindUntilEvent ties its Rx work to the fragment's destroy.
        adapter = new CommonTagAdapter(mList, this, bindUntilEvent(FragmentEvent.DESTROY), getChildFragmentManager(), uiTagInfo);
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_same_city;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Loaded first, since getHeaderView, requestSearchUsers and the click handlers all read
        // mUserInfo.
        mUserInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        super.initData(savedInstanceState);
        presenter = new CommonPresenter(this, this, this.bindUntilEvent(FragmentEvent.DESTROY));
        // Adds spacing only in the case where getLayoutManager chose a grid.
        if (TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_IMAGE.getValue()) && uiTagInfo.params.column > 1) {
            getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UiUtil.dip2px(10), true));
        }

        // Created here, after the base initialisation; updateData and the event handlers put into
        // it without their own null check.
        requestParams = new HashMap<>();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is expected to tag item views with the bound UserInfo or RoomInfo;
                // untagged items do nothing.
                if (view.getTag() == null) {
                    return;
                }

                if (view.getTag() instanceof UserInfo) {
                    UserInfo user = (UserInfo) view.getTag();
                    // When the first item has type 4, which toSameCityList builds for the
                    // multi-column image layout, tapping a user places a call instead of opening
                    // chat, and the return below skips the chat path.
                    if (mList.size() > 0 && mList.get(0).itemType == 4) {
                        // Only the two main activities expose autoObtainrequestPermissions; hosted
                        // anywhere else, a tap in the grid layout does nothing.
                        if (mContext instanceof MainActivity || mContext instanceof AnchorMainActivity) {

                            // Storage read and write, camera and microphone must all be granted;
                            // if any one is missing, a dialog explains them, its confirm asks the
                            // host activity for all four, and no call is placed on this tap.
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {


                                // This local shadows the list field mList and only feeds the
                                // dialog's arguments.
                                List<PermissionsModel> mList = new ArrayList<>();
                                PermissionsModel permissionsModel1 = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储", "便于进行文件缓存，上传/下载图片等资源");
                                PermissionsModel permissionsModel2 = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册", "应用于接打视频、相册、图片动态等功能");
                                PermissionsModel permissionsModel3 = new PermissionsModel(R.drawable.ic_permissions_voice, "麦克风", "应用于语音、音频动态等功能");
                                mList.add(permissionsModel1);
                                mList.add(permissionsModel2);
                                mList.add(permissionsModel3);
                                PermissionsDialog permissionsDialog = new PermissionsDialog();
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("mList", (ArrayList<PermissionsModel>) mList);
                                permissionsDialog.setArguments(bundle);
                                permissionsDialog.setClickLister(new PermissionsDialog.ClickLister() {
                                    @Override
                                    public void onSure() {

                                        String[] requestPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                                        if (mContext instanceof MainActivity) {
                                            ((MainActivity) mContext).autoObtainrequestPermissions(requestPermissions);
                                        } else if (mContext instanceof AnchorMainActivity) {
                                            ((AnchorMainActivity) mContext).autoObtainrequestPermissions(requestPermissions);
                                        }
                                    }
                                });
                                permissionsDialog.show(getChildFragmentManager(), "permissionsDialog");

                            } else {

                                // When isRealpersonauthok returns true the call is not placed; it
                                // receives the child fragment manager to use for its own UI.
                                if (CommonUtil.getInstance().isRealpersonauthok(getChildFragmentManager())) {
                                    return;
                                }

                                // Video call when the user has video enabled, otherwise audio; the
                                // call is started from the application's current activity, cast to
                                // FragmentActivity.
                                if (user.enablevideo) {
                                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, user, AVChatType.VIDEO.getValue(), "private_letters_video");
                                } else {
                                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, user, AVChatType.AUDIO.getValue(), "private_letters_video");
                                }
                            }
                        }
                        return;
                    }
                }

                // Non-grid layouts open a one-to-one chat: the third argument is 2 for followed
                // users or friends and 0 otherwise, and a user level of 0 or below passes
                // vipFreeChat.
                if (view.getTag() instanceof UserInfo) {
                    UserInfo user = (UserInfo) view.getTag();
                    SessionHelper.startP2PSession(mContext, user.id, user.followed || user.friend ? 2 : 0, user.nickname, (int) mUserInfo.userLevel <= 0 ? "vipFreeChat" : "");
                } else if (view.getTag() instanceof RoomInfo) {
                    RoomInfo roomInfo = (RoomInfo) view.getTag();
                }

            }
        });

        // Every clickable child is assumed to carry its UserInfo as tag; selectedUser is stored
        // before the switch so handleMessage can use it after the presenter replies.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectedUser = ((UserInfo) view.getTag());
                switch (view.getId()) {
                    // Direct call button: the same real-person check and video-or-audio choice as
                    // the grid item tap, but without the permission gate.
                    case R.id.rll_call_up:
                        if (CommonUtil.getInstance().isRealpersonauthok(getChildFragmentManager())) {
                            return;
                        }

                        if (selectedUser.enablevideo) {
                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, selectedUser, AVChatType.VIDEO.getValue(), "private_letters_video");
                        } else {
                            CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, selectedUser, AVChatType.AUDIO.getValue(), "private_letters_video");
                        }
                        break;
                    // Video call button: the same permission gate and host-activity restriction as
                    // the grid item tap.
                    case R.id.rll_call_video:
                        if (mContext instanceof MainActivity || mContext instanceof AnchorMainActivity) {

                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {


                                List<PermissionsModel> mList = new ArrayList<>();
                                PermissionsModel permissionsModel1 = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储", "便于进行文件缓存，上传/下载图片等资源");
                                PermissionsModel permissionsModel2 = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册", "应用于接打视频、相册、图片动态等功能");
                                PermissionsModel permissionsModel3 = new PermissionsModel(R.drawable.ic_permissions_voice, "麦克风", "应用于语音、音频动态等功能");
                                mList.add(permissionsModel1);
                                mList.add(permissionsModel2);
                                mList.add(permissionsModel3);
                                PermissionsDialog permissionsDialog = new PermissionsDialog();
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("mList", (ArrayList<PermissionsModel>) mList);
                                permissionsDialog.setArguments(bundle);
                                permissionsDialog.setClickLister(new PermissionsDialog.ClickLister() {
                                    @Override
                                    public void onSure() {

                                        String[] requestPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                                        if (mContext instanceof MainActivity) {
                                            ((MainActivity) mContext).autoObtainrequestPermissions(requestPermissions);
                                        } else if (mContext instanceof AnchorMainActivity) {
                                            ((AnchorMainActivity) mContext).autoObtainrequestPermissions(requestPermissions);
                                        }
                                    }
                                });
                                permissionsDialog.show(getChildFragmentManager(), "permissionsDialog");

                            } else {

                                if (CommonUtil.getInstance().isRealpersonauthok(getChildFragmentManager())) {
                                    return;
                                }

                                if (selectedUser.enablevideo) {
                                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, selectedUser, AVChatType.VIDEO.getValue(), "private_letters_video");
                                } else {
                                    CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, selectedUser, AVChatType.AUDIO.getValue(), "private_letters_video");
                                }
                            }
                        }
                        break;

                    // Greeting button: a true isAnchorStar(1, ...) stops here; then
                    // params.showCallUp 1 places a call, params.newToday 2 opens chat, and
                    // otherwise a liked user opens chat while an unliked one is greeted.
                    case R.id.rll_right:
                        if (CommonUtil.getInstance().isAnchorStar(1, getChildFragmentManager())) {
                            return;
                        }

                        if (uiTagInfo.params != null && uiTagInfo.params.showCallUp == 1) {
                            if (selectedUser.enablevideo) {
                                CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, selectedUser, AVChatType.VIDEO.getValue(), "private_letters_video");
                            } else {
                                CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, selectedUser, AVChatType.AUDIO.getValue(), "private_letters_video");
                            }
                        } else if (uiTagInfo.params != null && uiTagInfo.params.newToday == 2) {
                            SessionHelper.startP2PSession(mContext, selectedUser.id, selectedUser.followed || selectedUser.friend ? 2 : 0, selectedUser.nickname, (int) mUserInfo.userLevel <= 0 ? "vipFreeChat" : "");
                        } else {
                            // isLike 1 comes from toSameCityList, set by showMessgae or
                            // isStrikeUp, or from an earlier greeting.
                            if (selectedUser.isLike == 1) {
                                SessionHelper.startP2PSession(mContext, selectedUser.id, selectedUser.followed || selectedUser.friend ? 2 : 0, selectedUser.nickname, null);
                            } else {
                                //如果是主播点击打招呼，直接调取接口，更改打招呼列表
                                if (UserUtil.getInstance().getUserInfo().anchor) {
                                    boolean isOk = presenter.sendAnchorSayHello(selectedUser.id);
                                    if (isOk)
                                        selectedUser.isLike = 1;
                                } else
                                    presenter.requestBagGifts();
                                // Redraws at once so an anchor's greeting shows as liked; for
                                // other users the later handleMessage cases redraw again.
                                adapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case R.id.head_image:
                    case R.id.ll_call_video:
                    case R.id.ll_message_group:
                        // Avatar and message areas always open chat; the level test is written the
                        // other way round from the item tap but gives the same tag for the same
                        // level.
                        SessionHelper.startP2PSession(mContext, selectedUser.id, selectedUser.followed || selectedUser.friend ? 2 : 0, selectedUser.nickname, (int) mUserInfo.userLevel > 0 ? "" : "vipFreeChat");
                        break;
                }
            }
        });

        // Single-column image mode only: loads the ijkplayer native libraries once, then autoplays
        // whenever scrolling stops.
        if (TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_IMAGE.getValue()) && uiTagInfo.params.column <= 1) {

            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only when scrolling settles, so the playing video does not switch while the
                    // list is still moving.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        autoPlayVisibleVideo(getBinding().recyclerView);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
            // Creates the shared player view ahead of the first playVideoAt.
            getVideoView();
        }
    }

    /**
     * 播放可见的视频
     */
    private void autoPlayVisibleVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        // Walks attached children from the top and plays the first whose auth_head is fully on
        // screen; getLocalVisibleRect works in the view's own coordinates, so a fully shown 300 px
        // view has top 0 and bottom 300, and one clipped at the top has top above 0.
        int childCount = recyclerView.getChildCount();
        LogUtils.d("ChildCount:" + childCount);
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (null == child) {
                continue;
            }
            // Relies on the view holder being stored as the item view's tag; children without one
            // are skipped.
            BaseViewHolder holder = (BaseViewHolder) child.getTag();
            if (null == holder) {
                continue;
            }

            View view = holder.getView(R.id.auth_head);
            //计算view是否完全可见
            Rect rect = new Rect();
            view.getLocalVisibleRect(rect);
            int measuredHeight = view.getHeight();
            boolean isFullView = rect.top == 0 && rect.bottom == measuredHeight;
            if (isFullView) {
                // Passes the layout position, not the child index, since playVideoAt indexes mList
                // and looks the holder up by layout position.
                playVideoAt(holder.getLayoutPosition());
                return;
            }
        }
    }

    @Override
    protected void requestData(final boolean isRefresh) {
        // USER_LIST on the first page loads up to 20 popular chat rooms first, and the user search
        // starts only once that call ends, on success or error, so rooms are ready for splicing;
        // later pages and other modes search directly.
        if (TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_LIST.getValue())) {
            if (mPage == 0) {
                Map<String, Object> params = new HashMap<>();
                params.put("page", 0);
                params.put("size", 20);
                mLangService.popularChatRoom(params).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber() {

                    @Override
                    public void onNext(Object o) {
                        handleRoomList((RoomListInfo) o);
                    }

                    public void handleRoomList(RoomListInfo roomListInfo) {
                        // Replaces any rooms left over from earlier pages.
                        roomList = new LinkedList<>(roomListInfo.content);
                        requestSearchUsers();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failed room request still loads users; roomList then keeps whatever it
                        // held before.
                        super.onError(error);
                        requestSearchUsers();
                    }
                });
            } else {
                requestSearchUsers();
            }
        } else {
            requestSearchUsers();
        }
    }

    private void requestSearchUsers() {
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        // Without UI settings no request is sent at all, and the list is left as it was.
        if (uiSettingInfo == null) return;
        if (uiTagInfo.params != null) {
            UiParamsInfo uiParamsInfo = uiTagInfo.params;
            if (uiParamsInfo.pagesize > 0) {
                pageSize = uiParamsInfo.pagesize;
            }
        }

        final UiParams uiParams = uiSettingInfo.params;
        // Only page and size are overwritten on each request; other keys, such as event filters,
        // stay in the map.
        requestParams.put("page", mPage);
        requestParams.put("size", pageSize);
        // For the province tag with params.addProvince 1, adds the user's own province when it is
        // non-empty.
        if (uiTagInfo.key.equals("province") && uiTagInfo.params != null && uiTagInfo.params.addProvince == 1) {
            if (!TextUtils.isEmpty(mUserInfo.province)) {
                requestParams.put("province", mUserInfo.province);
            }
        }
        // The endpoint is the configured base URL followed by the tag's url; map turns the raw
        // search result into list items before the subscriber sees it.
        mLangService.commonSearchUser(Constants.getSystemConfig().getBaseUrl() + uiTagInfo.url, requestParams).compose(bindUntilEvent(FragmentEvent.DESTROY)).map(new Function() {
            @Override
            public Object apply(Object o) throws Exception {
                return toSameCityList(((SearchAnchorInfo) o));
            }

            public List<SameCityInfo> toSameCityList(SearchAnchorInfo searchAnchorInfo) throws Exception {
                List<SameCityInfo> recommendInfos = new ArrayList<>();
                List<UserInfo> userInfos = searchAnchorInfo.content;
                if (userInfos != null && userInfos.size() > 0) {
                    CommonUtil commonUtil = CommonUtil.getInstance();
                    for (UserInfo userInfo : userInfos) {
                        // isLike is forced to 1 when the UI setting showMessgae is "1", otherwise
                        // taken from CommonUtil.isStrikeUp for that user.
                        if (uiParams != null && TextUtils.equals("1", uiParams.showMessgae)) {
                            userInfo.isLike = 1;
                        } else {
                            userInfo.isLike = commonUtil.isStrikeUp(userInfo.id);
                        }
                        // Item type by mode: USER_LIST gives 6, 7 or 1 for params.newToday 1, 2 or
                        // anything else; USER_IMAGE gives 5 for one column and 4 for more. Under
                        // any other viewmode no items are added, so the result is empty.
                        if (TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_LIST.getValue())) {
                            if (uiTagInfo.params.newToday == 1) {
                                recommendInfos.add(new SameCityInfo(6, userInfo));
                            } else if (uiTagInfo.params.newToday == 2) {
                                recommendInfos.add(new SameCityInfo(7, userInfo));
                            } else {
                                recommendInfos.add(new SameCityInfo(1, userInfo));
                            }
                        } else if (TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_IMAGE.getValue())) {
                            //单列模式
                            if (uiTagInfo.params.column <= 1) {
                                recommendInfos.add(new SameCityInfo(5, userInfo));
                            } else {
                                recommendInfos.add(new SameCityInfo(4, userInfo));
                            }
                        }
                    }

                    // A page with users and hasNext false sets isClearList, except for kf users;
                    // an empty page leaves it unchanged.
                    if (!searchAnchorInfo.hasNext && (mUserInfo == null || !mUserInfo.kf))
                        isClearList = true;
                }
                return recommendInfos;
            }
        }).subscribe(new HttpSubscriber<List<SameCityInfo>>() {
            @Override
            public void onNext(List<SameCityInfo> t) {
                hideLoadingView();
                // The first page also posts a SplashDialogEvent on the bus.
                if (mPage == 0) {
                    SplashDialogEvent antoOpenDialogEvent = new SplashDialogEvent();
                    BusFactory.getBus().post(antoOpenDialogEvent);
                }

                // When isClearList is set, the user is not kf and this is not the first page, the
                // list scrolls back to the top.
                if (((mUserInfo == null || !mUserInfo.kf) && isClearList) && mPage != 0)
                    getBinding().recyclerView.scrollToPosition(0);
                // USER_LIST splices a room before each user whose index is a positive multiple of
                // 6, while rooms last; e.g. 20 users and 2 rooms put rooms before users 6 and 12,
                // skip the slot at 18, and give 22 items.
                if (TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_LIST.getValue())) {
                    List<SameCityInfo> temp = new ArrayList<>();
                    for (int i = 0; i < t.size(); i++) {
                        if (i != 0 && i % 6 == 0) {
                            if (roomList != null && roomList.size() > 0) {
                                RoomInfo roomInfo = roomList.poll();
                                temp.add(new SameCityInfo(3, roomInfo));
                            }
                        }
                        temp.add(t.get(i));
                    }
                    onDataSuccess(temp);
                } else {
                    onDataSuccess(t);
                    // On the first page of single-column image mode, the post lets rows lay out
                    // first so playFirstVideo can find the holder at position 0.
                    if (mPage == 0 && TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_IMAGE.getValue()) && uiTagInfo.params.column <= 1) {
                        getBinding().recyclerView.post(() -> playFirstVideo());
                    }
                }
            }

            private void playFirstVideo() {
                playVideoAt(0);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                hideLoadingView();
                onDataSuccess(null);
            }
        });
    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        // Codes come back from CommonPresenter, and every case acts on selectedUser, the user
        // clicked last.
        switch (mvpMessage.what) {
            // Marks the user liked, redraws, shows a toast and reports a statistic.
            case 3:
                selectedUser.isLike = 1;
                adapter.notifyDataSetChanged();
                MessageToast.showToast(getContext(), "表白成功，请等待回复");
                presenter.reportAccostStatistics("用户没钱唤起助手","在首页附近页面");
                break;
            // Bag gifts arrived: the loop keeps the first gift whose goods name matches the
            // literal below with a positive count, and non-matching gifts before it reset
            // taskCardGift to null.
            case 2://获取用户背包礼物

                List<BagGiftInfo> bagGiftInfos = (List<BagGiftInfo>) mvpMessage.obj;
                if (bagGiftInfos.size() > 0) {
                    for (BagGiftInfo giftInfo : bagGiftInfos) {
                        if (TextUtils.equals(giftInfo.goodsInfo.name, "搭讪卡") && giftInfo.count > 0) {
                            taskCardGift = giftInfo;
                            break;
                        } else {
                            taskCardGift = null;
                        }
                    }
                } else
                    taskCardGift = null;
                // With a card the greeting is checked as TASK_CARD using that gift id; without
                // one, canUserCoin of at least 1 or diamond above 1 sends a TEXT check, so
                // canUserCoin 0 with diamond 1 goes to requestSayHello instead.
                if (taskCardGift != null) {
                    presenter.inspectMessage(selectedUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
                    if (userBalanceInfo.canUserCoin >= 1 || userBalanceInfo.diamond > 1) {
                        presenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                    } else {
                        presenter.requestSayHello(selectedUser.id);
                    }
                }
                break;

            // Greeting accepted: when coin, diamond and point in the EarningsInfo are all 0, the
            // like animation plays in llWait and an accost message is sent, otherwise an earnings
            // message is sent.
            case 1:
                selectedUser.isLike = 1;

                adapter.notifyDataSetChanged();
                EarningsInfo earningsInfo = (EarningsInfo) mvpMessage.obj;
                if (earningsInfo.coin == 0 && earningsInfo.diamond == 0 && earningsInfo.point == 0) {
                    presenter.showLikeAnimationOnActivity(getBinding().llWait, getContext());
                    presenter.sendAccostMessage(selectedUser.id, earningsInfo, null);
                } else {
                    presenter.sendEarningsMessage(selectedUser.id, earningsInfo);
                }
                MessageToast.showToast(getContext(), "表白成功，请等待回复");

                // The statistic differs by whether online is set and not OFFLINE.
                if (selectedUser.online != null && !TextUtils.equals(selectedUser.online, OnlineType.OFFLINE.getValue())) {
                    presenter.reportAccostStatistics("女用户在线搭讪成功","在首页附近页面");
                } else {
                    presenter.reportAccostStatistics("女用户不在线,搭讪成功","在首页附近页面");
                }
                break;
            case -3:
                // Retries with the card found in message 2 if there was one, otherwise shows the
                // recharge hint.
                if (taskCardGift != null)
                    presenter.inspectMessage(selectedUser.id, "", taskCardGift.id, MessageType.TASK_CARD.getValue());
                else
                    CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                break;
            case -2:
                // Re-checks the greeting as a plain TEXT message with no gift.
                presenter.inspectMessage(selectedUser.id, "", "", MessageType.TEXT.getValue());
                break;
            case -1:
                // Shows the recharge hint and reports the failure.
                CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                presenter.reportAccostStatistics("搭讪失败提示充值","在首页附近页面");
                break;

        }
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(getContext());
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Override
    protected View getHeaderView() {
        // A banner header appears only when params has a bannerUrl and a user exists with viplevel
        // 0 or below; the throttled tap opens the VIP activity route, and null means no header.
        if (uiTagInfo.params != null && !TextUtils.isEmpty(uiTagInfo.params.bannerUrl) && (mUserInfo != null && mUserInfo.viplevel <= 0)) {
            TopView topView = new TopView(getContext());
            topView.setImageUrl(uiTagInfo.params.bannerUrl);
            RxViewUtil.throttleClick(topView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/activity/VipActivity").withString("eventId", "VIP").navigation();
                }
            });
            return topView;
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(FilterEvent event) {
        // Replaces every filter, including the sex set by updateData.
        if (requestParams != null)
            requestParams.clear();

        if (event.endOld != null && event.startOld != null) {
            // Age is sent as a two-item list [startOld, endOld] only when both ends are set.
            List ageList = Arrays.asList(event.startOld, event.endOld);
            requestParams.put("age", ageList);
        }
        if (event.sexType != null) {
            requestParams.put("sex", event.sexType);
        }

        // Boolean filters are added only when true, and viplevel only when it equals 1.
        if (event.headerisreal != null && event.headerisreal) {
            requestParams.put("headerisreal", event.headerisreal);
        }

        if (event.realauth != null && event.realauth) {
            requestParams.put("realauth", event.realauth);
        }
        if (event.payed != null && event.payed) {
            requestParams.put("payed", event.payed);
        }
        if (event.viplevel != null && event.viplevel == 1) {
            requestParams.put("viplevel", event.viplevel);
        }
        // Starts a refresh so the list reloads with the new filters.
        mSmartRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(HashMap<String, Object> searchMap) {
        if (requestParams != null)
            requestParams.clear();
        requestParams.putAll(searchMap);
        mSmartRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(List<ScrollCommonInfo> scrollCommonInfoList) {
        adapter.updateScrollInfos(scrollCommonInfoList);
    }

    /**
     * One player view shared by all rows: playVideoAt moves it into the chosen row's
     * rl_video_group, and stopVideoAt takes it out again.
     */
    private ListVideoView videoView;/** 视频播放控件 */
    /**
     * Layout position currently playing, or -1 when none; playVideoAt uses it to skip replays and
     * to stop the previous row.
     */
    private int playingPosition = -1;/** 正在播放的索引 */

    /**
     * releaseVideo and pauseVideo do nothing while this is true.
     */
    private boolean hidden = true;

    @Override
    public void releaseVideo() {
        // Resumes playback in single-column image mode by looking up the child at index
        // playingPosition; with -1, getChildAt returns null and nothing happens.
        if (TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_IMAGE.getValue()) && uiTagInfo.params.column <= 1 && !hidden) {
            View view = getBinding().recyclerView.getChildAt(playingPosition);
            if (view == null)
                return;
            FrameLayout rlvideoGroup = view.findViewById(R.id.rl_video_group);
            // Acts only when the group's last child is the player view, the one playVideoAt added
            // on top of the cover.
            if (!(rlvideoGroup.getChildAt(rlvideoGroup.getChildCount() - 1) instanceof ListVideoView)) {
                return;
            }
            ListVideoView listVideoView = (ListVideoView) rlvideoGroup.getChildAt(rlvideoGroup.getChildCount() - 1);
            listVideoView.setVisibility(View.VISIBLE);
            listVideoView.start();
        }
    }

    @Override
    public void pauseVideo() {
        // Mirror of releaseVideo: hides and pauses the player in the same row.
        if (TextUtils.equals(uiTagInfo.viewmode, ViewModeType.USER_IMAGE.getValue()) && uiTagInfo.params.column <= 1 && !hidden) {
            LogUtils.e("暂停 切换到其他页面");
            View view = getBinding().recyclerView.getChildAt(playingPosition);
            if (view == null)
                return;
            FrameLayout rlvideoGroup = view.findViewById(R.id.rl_video_group);
            if (!(rlvideoGroup.getChildAt(rlvideoGroup.getChildCount() - 1) instanceof ListVideoView)) {
                return;
            }
            ListVideoView listVideoView = (ListVideoView) rlvideoGroup.getChildAt(rlvideoGroup.getChildCount() - 1);
            listVideoView.setVisibility(View.GONE);
            listVideoView.pause();
        }
    }

    /**
     * 指定位置，播放视频，并且关闭其他位置的视频
     */
    private void playVideoAt(int position) {
        // Returns early when the current activity is finishing, when this position already plays,
        // when the list is empty, or when the item has no headerVideo.
        if (MyApplication.getInstance().currentActivity.isFinishing())
            return;
        if (playingPosition == position)
            return;
        if (mList.size() == 0)
            return;
        // position must be within mList; the empty check above covers position 0 from
        // playFirstVideo.
        SameCityInfo item = mList.get(position);
        if (null == item || item.userInfo == null || TextUtils.isEmpty(item.userInfo.headerVideo))
            return;

        // Stops the previous row first, since there is only one player view to share.
        if (playingPosition != -1) {
            stopVideoAt(playingPosition);
            playingPosition = -1;
        }

        // A row that is not laid out has no holder; then nothing plays and playingPosition stays
        // -1, so a later call for any position, the same one included, proceeds.
        BaseViewHolder baseViewHolder = (BaseViewHolder) getBinding().recyclerView.findViewHolderForLayoutPosition(position);
        if (baseViewHolder == null)
            return;
        FrameLayout rlVideoGroup = baseViewHolder.getView(R.id.rl_video_group);
        ImageView ivCoverVideo = baseViewHolder.getView(R.id.iv_cover_video);
        ListVideoView listVideoView = getVideoView();
        // Detaches from the old row first, because a view can have only one parent and addView
        // throws for a child that already has one.
        if ((listVideoView).getParent() != null)
            ((FrameLayout) listVideoView.getParent()).removeView(listVideoView);
        rlVideoGroup.addView(listVideoView);
        listVideoView.setVisibility(View.VISIBLE);
        ivCoverVideo.setVisibility(View.GONE);
        listVideoView.setVideoPath(item.userInfo.headerVideo);
        // Muted: both volume channels are set to 0.
        listVideoView.setVolume(0,0);
        // Only when the player is not already playing: looping is set, preparation starts
        // asynchronously and the position is recorded; otherwise playingPosition stays -1.
        if (!listVideoView.isPlaying()) {
            LogUtils.e("------------视频开始播放-------");
            // The info listener is attached only on API 17 and above and only logs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                listVideoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                        LogUtils.e("onInfo");
                        return false;
                    }
                });
            }
            listVideoView.setLooping(true);
            listVideoView.prepareAsync();
            playingPosition = position;
        }
    }

    /**
     * 取消指定位置的视频
     */
    private void stopVideoAt(int position) {
        // Stops and releases the shared player, removes it from the row and shows the cover again;
        // when the activity is finishing or the row has no holder, the player is left where it is.
        if (MyApplication.getInstance().currentActivity.isFinishing())
            return;
        BaseViewHolder baseViewHolder = (BaseViewHolder) getBinding().recyclerView.findViewHolderForLayoutPosition(position);
        if (baseViewHolder == null)
            return;
        FrameLayout rlVideoGroup = baseViewHolder.getView(R.id.rl_video_group);
        ImageView ivCoverVideo = baseViewHolder.getView(R.id.iv_cover_video);
        if (rlVideoGroup == null)
            return;
        ListVideoView listVideoView = getVideoView();
        listVideoView.stopPlayback();
        listVideoView.release();
        rlVideoGroup.removeView(listVideoView);
        ivCoverVideo.setVisibility(View.VISIBLE);
    }

    /**
     * 获取视频播放控件，没有时创建
     */
    private ListVideoView getVideoView() {
        // Created lazily once with mContext, filling its parent and centred; the same instance is
        // reused for every row.
        if (videoView == null) {
            videoView = new ListVideoView(mContext);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            videoView.setLayoutParams(layoutParams);
        }
        return videoView;
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showMessage(int message) {
    }
}
