/*
 * Shows and edits the signed-in user's profile as a RecyclerView of setting rows, framed by a
 * header view (avatar and nickname) and a footer view (albums and dynamics). initData creates the
 * presenters, adapter, header and footer, and setListener attaches click and scroll handlers to
 * them, so initData has to run first. Each onResume calls refreshInfoItems, which rebuilds the
 * rows from the user cached in UserUtil and asks the album and dynamic presenters for previews.
 * Their results come back through handleMessage, keyed by presenter class name, and go into the
 * footer. Row clicks dispatch on each row's onclickType to other screens or to LangService calls.
 * Picked avatar images and edited nicknames return through onActivityResult and are sent to the
 * server.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.GetUserAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.ActivityUserInfoBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.EditInformationModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.DynamicPresenter;
import cn.telrelix.app.v2.module.find.model.DynamicListInfo;
import cn.telrelix.app.v2.module.mine.model.AlbumPresenter;
import cn.telrelix.app.v2.module.start.WebActivity;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.SelectLister;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.UserInfoButtomView;
import cn.telrelix.app.v2.view.UserInfoHeaderView;
import cn.telrelix.app.v2.view.dialog.UpdateHeaderDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.view.ApplyLinkDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.USER_INFO_ACTIVITY)
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> implements View.OnClickListener, IView {


    /**
     * Cached user, reread from UserUtil in refreshInfoItems. It is changed in place when a new
     * avatar is picked, and most click handlers dereference it without a null check.
     */
    private UserInfo mUserInfo;
    //列表滚动的总距离
    private int scrollY = 0;
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque white.
     * Beyond it the bar stays solid.
     */
    private int imageHeight = 300;
    /**
     * Created on the first avatar click and reused afterwards, so its listener is attached only
     * once.
     */
    private UpdateHeaderDialog updateHeaderDialog;
    /**
     * File path of the most recently picked avatar, chosen in onActivityResult.
     */
    private String headerPath;
    /**
     * Set up in setImmersionBar and reused by onScrolled to change the status bar alpha. It stays
     * null until setImmersionBar has run.
     */
    private ImmersionBar immersionBar;
    private UserInfoHeaderView headerView;
    private UserInfoButtomView bottomView;
    /**
     * Bound to the DESTROY event like every other request in this screen. Its replies arrive in
     * handleMessage with this presenter's simple class name as the tag.
     */
    AlbumPresenter albumPresenter;
    /**
     * Album records filled in by handleMessage. While one is null, its footer click asks
     * albumPresenter to create that album instead of opening it.
     */
    private EstablishAlbumsInfo privateAlbum;
    private EstablishAlbumsInfo publicAlbum;
    private DynamicPresenter dynamicPresenter;
    /**
     * Row adapter. Header and footer views are added to it in initData, and its click listener
     * dispatches on each row's onclickType.
     */
    private UserInfoAdapter adapter;
    /**
     * Handed to the adapter when it is built. refreshInfoItems clears and refills this same list,
     * then calls notifyDataSetChanged.
     */
    List<EditInformationModel> infoItems = new ArrayList<>();
    private AppSettingBean appSettingBean;
    /**
     * Contact-support dialog, created lazily in showApplyLinkDialog and reused.
     */
    private ApplyLinkDialog mApplyLinkDialog;
    //true表示标题当前为白色
    private boolean titleDark = false;
    private EstablishAlbumsInfo publicVideoAlbum;

    /**
     * Filled by UserInfoActivity$$ARouter$$Autowired.inject. Every server call in this screen goes
     * through it.
     */
    @Autowired
    LangService mLangService;

    /**
     * The voice or video price row that was last clicked. The matching price listener writes the
     * chosen price into that row's content.
     */
    EditInformationModel voiceItem, videoItem;
    /**
     * Picker options for the voice and video price. Each is cleared and refilled on every fetch,
     * so options from an earlier click do not pile up.
     */
    private List<String> voicePrices;
    private List<String> videoPrices;

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the rows every time the screen returns to the front, so changes made in other
        // screens and stored in UserUtil show here.
        refreshInfoItems();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // bindUntilEvent(DESTROY) ends each request stream when the activity is destroyed, so late
        // replies do not reach a dead screen.
        albumPresenter = new AlbumPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        getBinding().userInfoList.setLayoutManager(new LinearLayoutManager(this));
        mUserInfo = UserUtil.getInstance().getUserInfo();
        dynamicPresenter = new DynamicPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        // The title starts white because the list starts at the top, where onScrolled keeps the
        // bar transparent.
        getBinding().commonHead.titleText.setTextColor(Color.WHITE);
        getBinding().commonHead.rightText.setText("编辑");
        getBinding().commonHead.rightText.setTextColor(Color.WHITE);
        videoPrices = new ArrayList<>();
        voicePrices = new ArrayList<>();
        adapter = new UserInfoAdapter(infoItems);
        getBinding().userInfoList.setAdapter(adapter);
        headerView = new UserInfoHeaderView(mContext);
        // The header is added before the footer, so the list reads header, setting rows, footer.
        // setListener relies on headerView and bottomView being non-null.
        adapter.addHeaderView(headerView);
        bottomView = new UserInfoButtomView(mContext);
        adapter.addFooterView(bottomView);

    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().commonHead.rightText.setOnClickListener(this);
        getBinding().commonHead.back.setOnClickListener(this);
        // Fades the title bar and status bar from transparent to white as the list scrolls over
        // the header area.
        getBinding().userInfoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            /**
             * dy代表的是y轴的偏移量
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is summed from every dy rather than read from the view, so it stays
                // right only if every scroll event arrives here.
                scrollY += dy;

                if (scrollY <= 0) {   //设置标题的背景颜色
                    // Marks the title as white, which arms the one-time switch to dark text in the
                    // fade branch below.
                    titleDark = true;
                    getBinding().commonHead.titleText.setTextColor(Color.WHITE);
                    getBinding().commonHead.rightText.setTextColor(Color.WHITE);
                    Drawable nav_up = getResources().getDrawable(R.drawable.icon_white_back);
                    getBinding().commonHead.back.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                    getBinding().commonHead.whiteBgHeadBg.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    immersionBar.statusBarAlpha(0);
                } else if (scrollY > 0 && scrollY <= imageHeight) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    // Example with imageHeight 300: scrollY 150 gives scale 0.5 and alpha 127
                    // after the int cast. The switch to dark text needs alpha2 above 150, so it
                    // first happens at scrollY 177, where 177/300*255 is about 150.45.
                    float scale = (float) scrollY / imageHeight;
                    float alpha = (255 * scale);
                    float alpha2 = (255 * scale);
                    // titleDark stops the text color and back icon from being reset on every
                    // scroll event. The swap happens once per pass through the threshold.
                    if (alpha2 > 150 && titleDark) {
                        titleDark = false;
                        getBinding().commonHead.titleText.setTextColor(0xff333333);
                        getBinding().commonHead.rightText.setTextColor(0xff333333);
                        Drawable nav_up = getResources().getDrawable(R.drawable.icon_back);
                        getBinding().commonHead.back.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                    }
                    getBinding().commonHead.whiteBgHeadBg.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    immersionBar.statusBarAlpha(scale);
                } else {    //滑动到banner下面设置普通颜色
                    titleDark = false;
                    getBinding().commonHead.titleText.setTextColor(0xff333333);
                    getBinding().commonHead.rightText.setTextColor(0xff333333);
                    Drawable nav_up = getResources().getDrawable(R.drawable.icon_back);
                    getBinding().commonHead.back.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                    // Past imageHeight the bar is fully opaque white and the status bar alpha is
                    // 1, whatever the distance.
                    getBinding().commonHead.whiteBgHeadBg.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    immersionBar.statusBarAlpha(1);
                }
                // The alpha set above takes effect only once ImmersionBar.init is called, so init
                // runs at the end of every scroll event.
                immersionBar.init();
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The row model comes from the clicked view's tag, not from position, so this depends
            // on the adapter tagging each item view with its EditInformationModel.
            EditInformationModel item = (EditInformationModel) view.getTag();
            int identification = appSettingBean.getIdentification();
            // refreshInfoItems builds rows with types 1, 2, 27, 3, 7, 10, 11, 12 and 13. A type
            // with no case here, such as 3 for the id row, does nothing when clicked.
            switch (item.onclickType) {
                case 1:
                    //会员
                    ARouter.getInstance().build("/activity/VipActivity").withString("eventId", "mine_vip").navigation();
                    break;
                case 2:
                    //真人认证
                    if (identification != 1 && mUserInfo.sex == 1) {
                        MessageToast.show(mContext, "未开通此权限");
                        return;
                    }
                    if (mUserInfo != null && mUserInfo.truefaceauthok) {
                        MessageToast.show(mContext, "您已认证");
                    } else {
                        // A user with sex 1 who is not yet an anchor is refused. Everyone else who
                        // is not yet verified goes to the authentication screen.
                        if (mUserInfo.sex == 1 && !mUserInfo.anchor) {
                            MessageToast.show(mContext, "请先申请成为女用户");
                            return;
                        } else {
                            ARouter.getInstance().build("/activity/AuthenticationActivity").navigation();
                        }
                    }
                    break;
                case 5:
                    // If the anchor profile has voice disabled, the contact-support dialog opens
                    // with the voice title instead of the price picker.
                    if (!mUserInfo.anchorInfoVO.enablevoice) {
                        showApplyLinkDialog(item.onclickType);
                        return;
                    }
                    // Saved so voicePriceListener knows which row to update after a price is
                    // picked.
                    voiceItem = item;
                    mLangService.postAnchorPointLevel().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<List<IntegralGradeModle>>() {
                        @Override
                        public void onNext(List<IntegralGradeModle> models) {
                            voicePrices.clear();

                            hideLoadingView();
                            // Only levels whose star equals the user's anchor star contribute.
                            // Their comma-separated prices become options, so "10,20,30" gives
                            // three choices. Several matching levels append in order, and no match
                            // gives an empty picker.
                            for (int i = 0; i < models.size(); i++) {
                                if (models.get(i).getStar() == mUserInfo.anchorInfoVO.star) {
                                    String[] split = models.get(i).getVoicePrices().split(",");
                                    voicePrices.addAll(Arrays.asList(split));

                                }
                            }
                            CommonUtil.getInstance().showVoiceOptionsPicker(mContext, voicePrices, voicePriceListener);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            hideLoadingView();
                        }
                    });
                    break;
                case 6:
                    // Same flow as voice, but gated on enablevideo. The loading view shown next is
                    // hidden in both onNext and onError.
                    if (!mUserInfo.anchorInfoVO.enablevideo) {
                        showApplyLinkDialog(item.onclickType);
                        return;
                    }
                    videoItem = item;
                    showLoadingView();
                    mLangService.postAnchorPointLevel().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<List<IntegralGradeModle>>() {
                        @Override
                        public void onNext(List<IntegralGradeModle> models) {
                            videoPrices.clear();
                            hideLoadingView();
                            for (int i = 0; i < models.size(); i++) {
                                if (models.get(i).getStar() == mUserInfo.anchorInfoVO.star) {
                                    String[] split = models.get(i).getVideoPrices().split(",");
                                    videoPrices.addAll(Arrays.asList(split));
                                }
                            }

                            CommonUtil.getInstance().showVedioOptionsPicker(mContext, videoPrices, videoPriceListener);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            hideLoadingView();
                        }
                    });
                    break;
                case 7:
                    // Opens phone binding only when no mobile number is set. Once a number is
                    // bound, the row does nothing.
                    if (TextUtils.isEmpty(mUserInfo.mobile)) {
                        ARouter.getInstance().build("/activity/BindPhoneActivity").navigation(mContext);
                    }
                    break;
                case 8:
                    // The QQ and WX rows open third-party binding only while that account is
                    // empty. The type extra tells the screen which account it is.
                    if (TextUtils.isEmpty(mUserInfo.qq)) {
                        ARouter.getInstance().build("/activity/BindThirdPartyActivity").withString("type", "QQ").navigation(mContext);
                    }
                    break;
                case 9:
                    if (TextUtils.isEmpty(mUserInfo.wx)) {
                        ARouter.getInstance().build("/activity/BindThirdPartyActivity").withString("type", "WX").navigation(mContext);
                    }
                    break;
                case 10:
                    // Opens BindThirdPartyActivity with the self-introduction label as its type,
                    // without a request code, so nothing comes back to onActivityResult.
                    ARouter.getInstance().build("/activity/BindThirdPartyActivity").withString("type", "自我介绍").navigation(mContext);
                    break;
                case 11://基本信息
                    ARouter.getInstance().build("/activity/NewModifyDataActivity").navigation();
                    break;
                case 12: {
                    // Passes an empty list when tags is null, so the selection screen always
                    // receives a list for its extra.
                    ArrayList<String> mytag = mUserInfo.tags == null ? new ArrayList<>() : mUserInfo.tags.getMytag();
                    ARouter.getInstance().build("/activity/SelectIdentityActivity")
                            .withString("name", "mytag")
                            .withStringArrayList("myTagList", mytag)
                            .navigation();
                    break;
                }

                case 13: {
                    ArrayList<String> liketag = mUserInfo.tags == null ? new ArrayList<>() : mUserInfo.tags.getLiketag();
                    ARouter.getInstance().build("/activity/SelectIdentityActivity")
                            .withString("name", "liketag")
                            .withStringArrayList("likeTagList", liketag)
                            .navigation();
                    break;
                }

                case 14: {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("title", "搭讪秘籍");
                    // Anchors and regular users are sent to different guide URLs taken from the
                    // app settings.
                    if (mUserInfo.anchor) {
                        intent.putExtra("url", appSettingBean.getAnchorAccostedSecrets());
                    } else {
                        intent.putExtra("url", appSettingBean.getUserAccostedSecrets());
                    }
                    startActivity(intent);
                }
                break;
                case 27://实名认证
                    UserInfo curUser = mUserInfo;
                    // Users already real-name verified only get a toast. A null user also falls
                    // through to the authentication screen.
                    if (curUser != null && curUser.realpersonauthok) {
                        MessageToast.show(mContext, "您已认证");
                    } else {
                        ARouter.getInstance().build("/activity/AnchorAuthenticationActivity").navigation();
                    }
                    break;
            }
        });
        headerView.setUserInfoClickListener(new UserInfoHeaderView.OnUserInfoClickListener() {
            @Override
            public void onHeaderClick() {
                // Dialog and listener are built once, and later clicks reuse them.
                if (updateHeaderDialog == null) {
                    updateHeaderDialog = new UpdateHeaderDialog();
                    updateHeaderDialog.setDialogListener(new UpdateHeaderDialog.DialogListener() {
                        @Override
                        public void onPrimaryClick() {
                            updateHeaderDialog.dismissAllowingStateLoss();

                            // Camera route: the image is compressed and cropped to 1:1, then
                            // delivered to onActivityResult with request code 188, the same code
                            // the gallery route uses.
                            PictureSelector.create(UserInfoActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .compress(true)
                                    .enableCrop(true)
                                    .showCropFrame(true)
                                    .showCropGrid(true)
                                    .minimumCompressSize(100)
                                    .cutOutQuality(90)
                                    .withAspectRatio(1, 1)
                                    .forResult(188);
                        }

                        @Override
                        public void onSecondaryAction() {
                            updateHeaderDialog.dismissAllowingStateLoss();

                            // Gallery route: the cropped 1:1 image comes back under the same
                            // request code 188.
                            PictureSelectorUtils.selectCroppedImage(UserInfoActivity.this, 188, 1, 1);
                        }
                    });
                }
                // Skips the click while the dialog is showing, attached or being removed, because
                // showing a fragment that is already added throws.
                if (updateHeaderDialog.isVisible() ||
                        updateHeaderDialog.isAdded() ||
                        updateHeaderDialog.isRemoving()) {
                    return;
                }
                updateHeaderDialog.show(getSupportFragmentManager(), "updateHeaderDialog");
            }

            @Override
            public void onUserNameClick() {
                // Request code 200 sends the edited nickname back to onActivityResult, which saves
                // it on the server.
                ARouter.getInstance().build("/activity/BindThirdPartyActivity").withString("type", "昵称").navigation(mContext, 200);

            }
        });
        bottomView.setmOnClickListener(new UserInfoButtomView.OnClickListener() {
            @Override
            public void onPublicAlbumClick() {
                // When isRealpersonauthok returns true the action stops. The same check guards
                // every footer click and the edit button.
                if (CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())) {
                    return;
                }
                if (publicAlbum == null) {
                    // With no album known yet, the presenter is asked to create it. handleMessage
                    // opens the created album when the reply arrives with what 5, 6 or 10.
                    albumPresenter.establishAlbums("public");
                } else {
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", publicAlbum)
                            .navigation();
                }
            }

            @Override
            public void onPublicVideoClick() {
                if (CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())) {
                    return;
                }

                if (publicVideoAlbum == null) {
                    albumPresenter.establishAlbums("publicVideo");
                } else {
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", publicVideoAlbum)
                            .navigation();
                }
            }

            @Override
            public void onPrivateAlbumClick() {
                if (CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())) {
                    return;
                }
                if (privateAlbum == null) {
                    albumPresenter.establishAlbums("private");
                } else {
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", privateAlbum)
                            .navigation();
                }
            }

            @Override
            public void onDynamicClick() {
                if (CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())) {
                    return;
                }
                // Dynamics open without any album state. Only the same verification check runs
                // first.
                ARouter.getInstance().build("/activity/UserDynamicActivity").navigation();
            }
        });
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Fetches the user, stores it in UserUtil, then rebuilds the rows from it.
                // finishRefresh runs on success and on error so the spinner stops in both cases.
                mLangService.getUserInfo()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo user) {
                                UserUtil.getInstance().setUserInfo(user);
                                refreshInfoItems();
                                getBinding().refreshLayout.finishRefresh();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                getBinding().refreshLayout.finishRefresh();
                            }
                        });
            }
        });
    }


    /**
     * Updates the row text before the server call. Picking "20" shows 20 plus the per-minute coin
     * label and sends {voicePrice: "20"}. The server's reply string is shown as a toast.
     */
    private SelectLister voicePriceListener=new SelectLister() {
        @Override
        public void onFiltrate(int index, String content) {
            voiceItem.content = content + "金币/分钟";
            adapter.notifyDataSetChanged();
            HashMap<String, Object> map = new HashMap<>();
            map.put("voicePrice", content);
            mLangService.setAlonePrice(map)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            MessageToast.show(mContext,s);
                        }
                    });
        }
    };
    /**
     * Same as the voice listener, but it writes to videoItem and sends the price under the
     * videoPrice key.
     */
    private SelectLister videoPriceListener=new SelectLister() {
        @Override
        public void onFiltrate(int index, String content) {
            videoItem.content=content + "金币/分钟";
            adapter.notifyDataSetChanged();
            HashMap<String, Object> map = new HashMap<>();
            map.put("videoPrice", content);
            mLangService.setAlonePrice(map)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            MessageToast.show(mContext,s);
                        }
                    });
        }
    };

    /**
     * Opens the contact-support dialog with a title for voice (type 5) or video (type 6). Any
     * other type leaves the bundle empty.
     */
    private void showApplyLinkDialog(int mType) {
        if (mApplyLinkDialog == null) {
            mApplyLinkDialog = new ApplyLinkDialog();
        }
        // If the reused dialog is still attached it is dismissed before show, so the same fragment
        // is not added twice.
        if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving()) {
            mApplyLinkDialog.dismissAllowingStateLoss();
        }
        mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        switch (mType) {
            case 5:
                bundle.putString("titlename", "联系客服开通语音通话");
                break;
            case 6:
                bundle.putString("titlename", "联系客服开通视频通话");
                break;
        }
        mApplyLinkDialog.setArguments(bundle);
        // A new listener replaces the previous one on each call, so it always refers to the
        // current mApplyLinkDialog.
        mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                // Reads the settings fresh rather than using appSettingBean. It opens the
                // customer-service screen only when at least one service account is listed,
                // otherwise it shows a failure toast, and the dialog closes either way.
                AppSettingBean appSetting = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSetting.getCustomerServiceWX() != null && appSetting.getCustomerServiceWX().size() > 0) {
                    ARouter.getInstance().build("/activity/ServiceWeChatActivity").navigation();
                } else {
                    MessageToast.show(mContext, "添加客服失败");
                }
                mApplyLinkDialog.dismissAllowingStateLoss();
            }
        });
    }

    private void refreshInfoItems() {
        // The null check and both presenter requests use the user cached before the reread from
        // UserUtil just below. The rows and title then use the reread user.
        if (mUserInfo == null) {
            return;
        }
        albumPresenter.getUserAlbums(mUserInfo.id, 0, 3);
        dynamicPresenter.loadDynamicList(mUserInfo.id, 0, 2);
        infoItems.clear();
        mUserInfo = UserUtil.getInstance().getUserInfo();
        getBinding().commonHead.titleText.setText(mUserInfo.nickname);
        EditInformationModel vipItem;
        // The VIP row appears only for non-anchors. viplevel above 0 shows it as opened, and 0 or
        // below as not opened.
        if (!mUserInfo.anchor) {
            if (mUserInfo.viplevel > 0) {
                vipItem = new EditInformationModel("会员", "已开通", 1);
            } else vipItem= new EditInformationModel("会员", "未开通", 1);
            infoItems.add(vipItem);
        }
        EditInformationModel zhenrenItem, shiMingItem;
        // An unverified row uses the longer constructor, with grey value text and an action label.
        // The face-verification row is added only for anchors.
        if (!mUserInfo.truefaceauthok) {
            zhenrenItem = new EditInformationModel("真人认证", "未认证", true,
                    false, 0xff333333, 0xff999999, 2,
                    "马上认证");
        } else {
            zhenrenItem = new EditInformationModel("真人认证", "真人认证", true, 2);
        }
        if (mUserInfo.anchor) {
            infoItems.add(zhenrenItem);
        }

        // The real-name row is added for every user, verified or not, and its type 27 matches its
        // case in the click handler.
        if (!mUserInfo.realpersonauthok) {
            shiMingItem = new EditInformationModel("实名认证", "未认证", true,
                    false, 0xff333333, 0xff999999, 27,
                    "马上认证");
        } else {
            shiMingItem = new EditInformationModel("实名认证", "实名认证", true, 27);
        }
        infoItems.add(shiMingItem);


        String name = getResources().getString(R.string.user_id_name);
        // The id row reads its label from resources and uses type 3, which has no click case.
        EditInformationModel idItem = new EditInformationModel(name, String.valueOf(mUserInfo.yuanfenhao), 3);
        infoItems.add(idItem);
        EditInformationModel phoneItem = new EditInformationModel("绑定手机", mUserInfo.mobile, 7);
        infoItems.add(phoneItem);


        EditInformationModel introduceItem;
        if (TextUtils.isEmpty(mUserInfo.slogan)) {
            // An empty slogan shows a placeholder in grey. A set slogan is passed white as its
            // second color.
            introduceItem = new EditInformationModel("自我介绍", "未设置", 0xff333333, 0xff999999, 10);
        } else {
            introduceItem = new EditInformationModel("自我介绍", mUserInfo.slogan, 0xff333333, 0xffffffff, 10);
        }
        infoItems.add(introduceItem);
        EditInformationModel baseMsgItem = new EditInformationModel("基本信息", "", false, true, 11);
        // Gender and age come first, so sex 1 at age 25 gives the male label plus "25岁", followed
        // by the city. Each optional setting field is added only when non-empty, in this fixed
        // order, and setting must be non-null.
        baseMsgItem.mLable.add((mUserInfo.sex == 1 ? "男" : "女") + " " + TimeUtils.getAgeByBirth(mUserInfo.birthday) + "岁");
        baseMsgItem.mLable.add("所在地：" + mUserInfo.city);
        if (!TextUtils.isEmpty(mUserInfo.setting.profession)) {
            baseMsgItem.mLable.add("职业：" + mUserInfo.setting.profession);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.height)) {
            baseMsgItem.mLable.add("身高：" + mUserInfo.setting.height + "cm");
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.weight)) {
            baseMsgItem.mLable.add("体重：" + mUserInfo.setting.weight + "kg");
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.bodyType)) {
            baseMsgItem.mLable.add("体型：" + mUserInfo.setting.bodyType);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.charmPart)) {
            baseMsgItem.mLable.add("魅力部位：" + mUserInfo.setting.charmPart);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.annualIncome)) {
            baseMsgItem.mLable.add("年收入：" + mUserInfo.setting.annualIncome);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.education)) {
            baseMsgItem.mLable.add("学历：" + mUserInfo.setting.education);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.affectiveState)) {
            baseMsgItem.mLable.add("情感状态：" + mUserInfo.setting.affectiveState);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.inhabitingInfo)) {
            baseMsgItem.mLable.add("住房情况：" + mUserInfo.setting.inhabitingInfo);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.cohabitation)) {
            baseMsgItem.mLable.add("婚前同居：" + mUserInfo.setting.cohabitation);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.hascar)) {
            baseMsgItem.mLable.add("是否有车：" + mUserInfo.setting.hascar);
        }
        if (!TextUtils.isEmpty(mUserInfo.setting.engagement)) {
            baseMsgItem.mLable.add("接受约会：" + mUserInfo.setting.engagement);
        }
        infoItems.add(baseMsgItem);
        EditInformationModel tagItem = new EditInformationModel("我的标签", "", false, true, 12);
        // Tag labels are copied when tags exist. The tag and hobby rows are added even when empty,
        // so they stay clickable for editing.
        if (mUserInfo.tags != null && mUserInfo.tags.getMytag().size() > 0) {
            tagItem.mLable.addAll(mUserInfo.tags.getMytag());
        }
        infoItems.add(tagItem);

        EditInformationModel hobbyItem = new EditInformationModel("兴趣爱好", "", false, true, 13);
        if (mUserInfo.tags != null && mUserInfo.tags.getLiketag().size() > 0) {
            hobbyItem.mLable.addAll(mUserInfo.tags.getLiketag());
        }
        infoItems.add(hobbyItem);
        // Notified only once all rows are rebuilt. Header and footer get the same reread user just
        // after.
        adapter.notifyDataSetChanged();

        headerView.setUserInfo(mUserInfo);
        bottomView.setUserInfo(mUserInfo);

    }

    @Override
    protected void setImmersionBar() {
        // getBinding().view acts as the status bar placeholder and fades toward white as
        // statusBarAlpha rises in onScrolled. Dark font comes from isDark, which is always true
        // here.
        immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarView(getBinding().view);
        immersionBar.statusBarDarkFont(isDark());
        immersionBar.statusBarColorTransform(R.color.white);
        immersionBar.addViewSupportTransformColor(getBinding().view);
        immersionBar.autoStatusBarDarkModeEnable(true);
        immersionBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;

    }

    @Override
    protected boolean isDark(){
        return true;
    }

    @Override

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_text:
                // The edit button is guarded by the same verification check as the footer before
                // it opens profile editing.
                if (CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())) {
                    return;
                }
                ARouter.getInstance().build("/activity/NewModifyDataActivity").navigation();
                break;
        }
    }

    /**
     * Presenter text messages are ignored here, and presenter results are handled only in
     * handleMessage.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showMessage(int stringResId) {

    }

    @Override
    public void handleMessage(@NonNull MVPMessage message) {

        // Replies are routed first by the sending presenter's simple class name, then by what.
        if (TextUtils.equals(message.tag, AlbumPresenter.class.getSimpleName())) {
            switch (message.what) {
                case 1:
                    GetUserAlbumsInfo getUserAlbumsInfo = (GetUserAlbumsInfo) message.obj;
                    // Each album record goes to the slot that matches its content value, and its
                    // first items are requested for the footer preview. A later record with the
                    // same content replaces the earlier one.
                    for (EstablishAlbumsInfo model : getUserAlbumsInfo.getContent()) {
                        if (model.getContent().equals("private")) {
                            privateAlbum = model;
                            albumPresenter.getAlbumsList(String.valueOf(model.getId()), 0, 2, "private");
                        } else if (model.getContent().equals("public")) {
                            publicAlbum = model;
                            albumPresenter.getAlbumsList(String.valueOf(model.getId()), 0, 2, "public");
                        } else if (model.getContent().equals("publicVideo")) {
                            publicVideoAlbum = model;
                            albumPresenter.getAlbumsList(String.valueOf(model.getId()), 0, 2, "publicVideo");
                        } else {
                            // Records with any other content value are still assigned. Pay-access
                            // ones become the private album and the rest become the public album,
                            // and in both cases their settings are sent again through
                            // settingAlbumsInformation before the items are loaded.
                            if (model.getAccessMode().equals("pay")) {
                                privateAlbum = model;
                                albumPresenter.settingAlbumsInformation("private",
                                        String.valueOf(model.getId()), "",
                                        String.valueOf(privateAlbum.getCoinPrice()),
                                        privateAlbum.getAccessMode());
                                albumPresenter.getAlbumsList(String.valueOf(privateAlbum.getId()), 0,
                                        2, "private");
                            } else if (model.getContent().equals("public")) {
                                publicAlbum = model;
                                albumPresenter.settingAlbumsInformation("public",
                                        String.valueOf(model.getId()), "",
                                        String.valueOf(publicAlbum.getCoinPrice()),
                                        publicAlbum.getAccessMode());
                                albumPresenter.getAlbumsList(String.valueOf(publicAlbum.getId()), 0,
                                        2, "public");
                            } else if (model.getContent().equals("publicVideo")) {
                                publicVideoAlbum = model;
                                albumPresenter.settingAlbumsInformation("publicVideo",
                                        String.valueOf(model.getId()), "",
                                        String.valueOf(publicVideoAlbum.getCoinPrice()),
                                        publicVideoAlbum.getAccessMode());
                                albumPresenter.getAlbumsList(String.valueOf(publicVideoAlbum.getId()), 0,
                                        2, "publicVideo");
                            } else {
                                publicAlbum = model;
                                albumPresenter.settingAlbumsInformation("public",
                                        String.valueOf(model.getId()), "",
                                        String.valueOf(publicAlbum.getCoinPrice()),
                                        publicAlbum.getAccessMode());
                                albumPresenter.getAlbumsList(String.valueOf(publicAlbum.getId()), 0,
                                        2, "public");
                            }
                        }
                    }
                    break;
                // what 3, 4 and 9 carry item lists for the public, private and video previews in
                // the footer.
                case 3:
                    LogUtils.e("lmq----------getPublicPhotoListSuccess");
                    AlbumsListInfo publicPhotoInfo = (AlbumsListInfo) message.obj;
                    bottomView.setPublicAlbum(publicPhotoInfo);
                    break;
                case 4:
                    LogUtils.e("lmq----------getPrivatePhotoListSuccess");
                    AlbumsListInfo privatePhotoInfo = (AlbumsListInfo) message.obj;
                    bottomView.setPrivateAlbum(privatePhotoInfo);
                    break;
                case 9:
                    LogUtils.e("lmq----------getPrivatePhotoListSuccess");
                    AlbumsListInfo videoInfo = (AlbumsListInfo) message.obj;
                    bottomView.setPublicVideo(videoInfo);
                    break;
                // what 5, 6 and 10 carry a newly created album, which is opened at once. The
                // matching field is not set here, so it stays null until the next refresh fills
                // it.
                case 5:
                    EstablishAlbumsInfo privateInfo = (EstablishAlbumsInfo) message.obj;
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", privateInfo)
                            .navigation();
                    break;
                case 6:
                    EstablishAlbumsInfo publicInfo = (EstablishAlbumsInfo) message.obj;
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", publicInfo)
                            .navigation();
                    break;
                case 10:
                    EstablishAlbumsInfo publicVideoInfo = (EstablishAlbumsInfo) message.obj;
                    ARouter.getInstance().build("/activity/UserAlbumActivity")
                            .withSerializable("albumsInfo", publicVideoInfo)
                            .navigation();
                    break;
            }
        } else if (TextUtils.equals(message.tag, DynamicPresenter.class.getSimpleName())) {
            // Only what 1 from DynamicPresenter is used. It fills the footer's dynamics preview.
            if (message.what == 1) {
                DynamicListInfo dynamicInfo = (DynamicListInfo) message.obj;
                bottomView.setDynamicList(dynamicInfo);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                List<LocalMedia> mLocalMedia = PictureSelector.obtainMultipleResult(data);
                // An empty or null selection, such as after a cancel, only shows a failure toast.
                if (mLocalMedia == null || mLocalMedia.size() == 0) {
                    MessageToast.show(mContext, "图片获取失败");
                } else {
                    // The path is taken from the compressed file, else the cropped file, else the
                    // original. The upload starts, then the header and cached user change locally
                    // without waiting for the server reply.
                    if (mLocalMedia.get(0).isCompressed()) {
                        headerPath = mLocalMedia.get(0).getCompressPath();
                    } else if (mLocalMedia.get(0).isCut()) {
                        headerPath = mLocalMedia.get(0).getCutPath();
                    } else headerPath = mLocalMedia.get(0).getRealPath();
                    uploadHeaderImage(headerPath);
                    mUserInfo.headerImg = headerPath;
                    headerView.setImageHeader(headerPath);
                    // Posts the changed cached user on the app bus so subscribers elsewhere get
                    // the new avatar path.
                    BusFactory.getBus().post(mUserInfo);


                }
                break;
            case 200:
                // Only result code 200 with the nickname type saves anything. In that case data
                // must be non-null and carry a type extra.
                if (resultCode == 200) {
                    String type = data.getStringExtra("type");
                    String content = data.getStringExtra("content");
                    if (type.equals("昵称")) {
                        ModifyModel model = new ModifyModel();
                        model.setNickname(content);

                        mLangService.modifyingData(model)
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new HttpSubscriber<UserInfo>() {
                                    @Override
                                    public void onNext(UserInfo user) {
                                        // The saved user is stored and posted on EventBus, and
                                        // autoRefresh triggers the pull-to-refresh fetch, which
                                        // rebuilds the rows.
                                        UserUtil.getInstance().setUserInfo(user);
                                        MessageToast.show(mContext, "修改成功");
                                        EventBus.getDefault().post(user);
                                        getBinding().refreshLayout.autoRefresh();
                                    }
                                });
                    }
                }
                break;
        }
    }

    private void uploadHeaderImage(String path) {
        // Sends the file as a multipart part named "file" with content type multipart/form-data.
        // The server's reply string is shown as a toast.
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), body);

        mLangService.headerImg(filePart).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String message) {
                        MessageToast.show(mContext, message);
                    }
                });
    }

}
