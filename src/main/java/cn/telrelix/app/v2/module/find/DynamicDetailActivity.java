/*
 * Shows one post: its author header, text, image grid or video cover, and a paged comment list.
 * From here the viewer can follow the author, comment, share, greet through the like button, or
 * open a chat. initData creates two presenters bound to the destroy event. The post either comes
 * injected from the Intent or is requested by liveid, in which case it arrives later as
 * DynamicPresenter message 6; bindDynamicInfo then fills the views and asks for the first comment
 * page. Each presenter reply enters handleMessage, which routes it by source class name, and the
 * integer what code picks the reaction. The field mPage is shared by the refresh listener and the
 * comment-list reply, so a reply is read against whatever page value is current when it arrives.
 */
package cn.telrelix.app.v2.module.find;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.view.dialog.GlideEngine;
import cn.telrelix.app.v2.databinding.ActDynamicDetailBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.DynamicPresenter;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.find.model.CommentInfo;
import cn.telrelix.app.v2.module.find.model.CommentListInfo;
import cn.telrelix.app.v2.module.find.model.DyResourcesInfo;
import cn.telrelix.app.v2.module.find.model.DyResourcesListInfo;
import cn.telrelix.app.v2.module.find.model.DynamicInfo;
import cn.telrelix.app.v2.module.find.view.NineGridImageView;
import cn.telrelix.app.v2.module.find.view.NineGridImageViewAdapter;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.live.LiveShareDialog;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.SensitiveWordsUtils;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.PermissionsDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.DYNAMIC_DETAIL_ACTIVITY)
public class DynamicDetailActivity extends BaseActivity<ActDynamicDetailBinding> implements View.OnClickListener, IView {

    //动态基本信息
    DynamicInfo dynamicInfo;
    /**
     * Set by the injector through the router and used here only to fetch the invite link that the
     * share dialog shows.
     */
    LangService mLangService;
    /**
     * Filled from the "liveid" extra and sent as the post id when the post has to be loaded from
     * the server.
     */
    String liveid;
    String userId;
    Object purchased;

    private DynamicPresenter dynamicPresenter;
    private List<CommentInfo> commentList;
    private CommentAdapter commentAdapter;
    /**
     * This is a zero-based comment page index. A value of 0 means the reply replaces the list, and
     * any higher value means the reply is appended to it.
     */
    private int mPage = 0;
    private UserInfo mUserInfo;
    /**
     * Built from the first successful invite-URL response and then reused, so later share taps
     * open the same dialog without another request.
     */
    private LiveShareDialog shareDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Both presenters get a transformer that ends their requests when the activity reaches
        // DESTROY, and both report back through handleMessage.
        dynamicPresenter = new DynamicPresenter(this,this,bindUntilEvent(ActivityEvent.DESTROY));
        commonPresenter = new CommonPresenter(this,this,bindUntilEvent(ActivityEvent.DESTROY));
        // With no parceled post, bindDynamicInfo is deferred until the details message (what 6)
        // arrives. Until then dynamicInfo stays null, and the click handlers that read it would
        // throw.
        if (dynamicInfo == null) {
            dynamicPresenter.loadDynamicDetails(liveid,"");
        } else {
            bindDynamicInfo(dynamicInfo);
        }
        // This manager blocks vertical scrolling so the list scrolls with the outer layout. If the
        // post was passed in, it replaces the plain manager that bindDynamicInfo already set. If
        // the post loads later, bindDynamicInfo replaces this one instead.
        getBinding().scrollRecyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        getBinding().scrollRecyclerView.setNestedScrollingEnabled(false);
        getBinding().scrollRecyclerView.setHasFixedSize(true);
        initRefreshListener();
        // The word list is loaded here so that a comment can be checked and masked when it is
        // sent.
        SensitiveWordsUtils.init(MyApplication.getInstance());
        // Anchor accounts never get the like/greet button, whoever wrote the post.
        if (mUserInfo.anchor) {
            getBinding().tvLike.setVisibility(View.GONE);
        }
        /**IMPORTANT 检测权限*/
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ArrayList<PermissionsModel> list = new ArrayList<>();
            PermissionsModel permissionsModel1 = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储", "便于进行文件缓存，上传/下载图片等资源");
            PermissionsModel permissionsModel2 = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册", "应用于接打视频、相册、图片动态等功能");
            list.add(permissionsModel1);
            list.add(permissionsModel2);

            //初始化权限弹框
            final PermissionsDialog permissionsDialog = new PermissionsDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("mList", list);
            permissionsDialog.setArguments(bundle);
            permissionsDialog.setClickLister(new PermissionsDialog.ClickLister() {
                @Override
                public void onSure() {
                    String[] PERMISSIONS_STORAGE = {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    // All three permissions are requested together, including any that are already
                    // granted.
                    autoObtainrequestPermissions(PERMISSIONS_STORAGE);
                }
            });
            // The dialog is shown with an empty fragment tag.
            permissionsDialog.show(getSupportFragmentManager(), "");
        }

    }


    /**
     * 初始化刷新
     */
    private void initRefreshListener() {
        getBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no post yet there is nothing to page through, so the pull animation is
                // ended without sending a request.
                if (dynamicInfo == null) {
                    finishRefreshing();
                    return;
                }
                // The page is raised before the request so that the reply (message 5) sees a
                // non-zero page and appends. For example, going from page 0 to page 1 fetches rows
                // 100 to 199.
                mPage++;
                dynamicPresenter.loadComments(dynamicInfo.id, mPage,100);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (dynamicInfo == null) {
                    finishRefreshing();
                    return;
                }
                // Resetting to 0 makes the reply clear the old rows and re-enable loading more.
                mPage = 0;
                dynamicPresenter.loadComments(dynamicInfo.id, mPage,100);
            }
        });
    }

    //展示动态详情
    private void bindDynamicInfo(final DynamicInfo detail) {
        //拉取评论内容
        dynamicPresenter.loadComments(detail.id, mPage,100);
        getBinding().name.setText(detail.nickname);
        getBinding().time.setText(TimeUtils.getFriendlyTimeSpanByNow(detail.createdDate));
        ImageDisplayHelper.getInstance().loadRoundCircleImage(this, detail.headerImg, getBinding().head, UiUtil.dip2px(5.0F));
        // The title is the nickname followed by a fixed suffix, for example "Amy" plus "的动态".
        getBinding().commonHeadWhiteBg.titleText.setText(detail.nickname + "的动态");
        getBinding().commonHeadWhiteBg.rightText.setVisibility(View.VISIBLE);

        getBinding().tvContent.setText(detail.content);
        // The post's online value is turned into the indicator shown on ivOnline.
        CommonUtil.getInstance().setOnlineStr(detail.online,getBinding().ivOnline,0);
        //判断是不是当前用户，当前用户隐藏关注按钮
        if (mUserInfo.id.equals(detail.userid)) {
            getBinding().attention.setVisibility(View.GONE);
            getBinding().tvLike.setVisibility(View.GONE);
        } else {
            // 主播隐藏关注按钮
            if (mUserInfo.anchor) {
                getBinding().attention.setVisibility(View.GONE);
            } else {
                if (detail.follower) {
                    getBinding().attention.setVisibility(View.GONE);
                } else {
                    getBinding().attention.setVisibility(View.VISIBLE);
                }
                if (mUserInfo.anchor) {
                    getBinding().tvLike.setVisibility(View.GONE);
                } else {
                    getBinding().tvLike.setVisibility(View.VISIBLE);
                }
            }
        }

        // 九宫图片
        getBinding().layoutNineGrid.setAdapter(new NineGridImageViewAdapter<DyResourcesInfo>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, DyResourcesInfo DyResourcesInfo, int position) {
                // Grid cells load the thumbnail URL, while the full-size preview below uses each
                // resource's url.
                ImageDisplayHelper.getInstance().display(context, imageView, DyResourcesInfo.thumbnailUrl);
            }
            @Override
            protected void onItemImageClick(Context context, int index, List<DyResourcesInfo> photoList, int currentPosition) {
                super.onItemImageClick(context, index, photoList, currentPosition);
                // The shared list is cleared and rebuilt in grid order on each tap, so the tapped
                // index points at the same picture in the preview.
                selectedMedia.clear();
                for (int i=0;i<photoList.size();i++){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoList.get(i).url);
                    selectedMedia.add(localMedia);
                }
                PictureSelector.create(mContext)
                        .setPictureStyle(MyApplication.pictureStyle)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(GlideEngine.getInstance())
                        .openExternalPreview(index, selectedMedia);
            }
        });
        if (detail.resources!=null && detail.resources.size()>0){
            // Only the first resource's media type decides the layout: "image" shows the grid,
            // "video" shows the cover, and any other value shows neither.
            if (detail.resources.get(0).mediatype.equals("image")){
                getBinding().layoutNineGrid.setVisibility(View.VISIBLE);
                getBinding().videoLayout.setVisibility(View.GONE);
                // A count of 1 or 4 uses the fill style. Every other count uses the grid style.
                if (detail.resources.size() == 4 || detail.resources.size() == 1) {
                    getBinding().layoutNineGrid.setShowStyle(NineGridImageView.STYLE_FILL);
                }else {
                    getBinding().layoutNineGrid.setShowStyle(NineGridImageView.STYLE_GRID);
                }
                getBinding().layoutNineGrid.setImagesData(detail.resources,0,0);
            }else if (detail.resources.get(0).mediatype.equals("video")){
                getBinding().layoutNineGrid.setVisibility(View.GONE);
                getBinding().videoLayout.setVisibility(View.VISIBLE);

                //设置封面尺寸
                ViewGroup.LayoutParams coverParams = getBinding().cover.getLayoutParams();
                // The height takes the value of the layout-param width, so the cover takes a
                // square shape when that width is a fixed size.
                coverParams.height = coverParams.width;
                coverParams.width = coverParams.width;
                getBinding().cover.setLayoutParams(coverParams);
                ImageDisplayHelper.getInstance().display(mContext,getBinding().cover, detail.resources.get(0).url);

                // The video's audit state sets the label: "waitaudit" shows under review,
                // "auditnopass" shows failed, and any other value hides the label.
                if (detail.resources.get(0).auditstatus.equals("waitaudit")) {
                    getBinding().tvAuditStatus.setText("审核中");
                    getBinding().tvAuditStatus.setVisibility(View.VISIBLE);
                }else if (detail.resources.get(0).auditstatus.equals("auditnopass")){
                    getBinding().tvAuditStatus.setText("审核失败");
                    getBinding().tvAuditStatus.setVisibility(View.VISIBLE);
                }else {
                    getBinding().tvAuditStatus.setVisibility(View.GONE);
                }
            }else {
                getBinding().layoutNineGrid.setVisibility(View.GONE);
                getBinding().videoLayout.setVisibility(View.GONE);
            }
        }else {
            getBinding().layoutNineGrid.setVisibility(View.GONE);
            getBinding().videoLayout.setVisibility(View.GONE);
        }
        // A post that is already liked shows the chat icon with no text; a tap on it then opens a
        // chat instead of greeting again.
        if (detail.liked == 1){
            Drawable drawable = ContextCompat.getDrawable(DynamicDetailActivity.this, R.drawable.private_message);
            //此为必须代码，否则没有图片显示。必须设置drawable的大小。
            drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getIntrinsicWidth());
            getBinding().tvLike.setCompoundDrawables(drawable, null, null, null);
            getBinding().tvLike.setText("");
        }
        // Each bind starts a fresh list and adapter; the adapter is given the author id along with
        // the rows.
        commentList = new ArrayList<>();
        getBinding().tvComment.setText(StringUtils.setNumberFormat(detail.commentCount));
        getBinding().scrollRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter(commentList, detail.userid);
        getBinding().scrollRecyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child view's tag is read as that row's CommentInfo.
                CommentInfo commentInfo = (CommentInfo) view.getTag();
                switch (view.getId()) {
                    case R.id.head:
                        //主播点开非自己的头像时跳转主页，普通用户只跳转动态作者的主页
                        if (mUserInfo.anchor){
                            if (!mUserInfo.id.equals(commentInfo.userid)) {
                                CommonUtil.getInstance().startHomePageActivity(commentInfo.userid,false);
                            }
                        } else {
                            if (commentInfo.userid.equals(detail.userid)) {
                                CommonUtil.getInstance().startHomePageActivity(commentInfo.userid,true);
                            }
                        }
                        break;
                    case R.id.iv_delete:
                        // The post id is passed in two argument slots. A successful delete comes
                        // back as DynamicPresenter message 4.
                        dynamicPresenter.deleteComment(detail.id, commentInfo, detail.id);
                        break;
                    default:
                        break;
                }
            }
        });
        getBinding().inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button turns to the accent colour once there is any text, and back to
                // grey when the field is empty.
                if (!TextUtils.isEmpty(editable.toString())) {
                    getBinding().sendMessage.getDelegate().setStrokeColor(ContextCompat.getColor(DynamicDetailActivity.this, R.color.color_EF1263));
                    getBinding().sendMessage.setTextColor(ContextCompat.getColor(DynamicDetailActivity.this, R.color.color_EF1263));
                } else {
                    getBinding().sendMessage.getDelegate().setStrokeColor(ContextCompat.getColor(DynamicDetailActivity.this, R.color.color_C1C7CF));
                    getBinding().sendMessage.setTextColor(ContextCompat.getColor(DynamicDetailActivity.this, R.color.color_C1C7CF));
                }
            }
        });
    }
    @Override
    public void setListener() {
        super.setListener();
        getBinding().share.setOnClickListener(this);
        getBinding().tvLike.setOnClickListener(this);
        getBinding().commonHeadWhiteBg.back.setOnClickListener(this);
        getBinding().videoLayout.setOnClickListener(this);
        getBinding().commonHeadWhiteBg.rightText.setOnClickListener(this);
        getBinding().rlHead.setOnClickListener(this);
        getBinding().sendLayout.setOnClickListener(this);
        getBinding().attention.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // The first tap fetches the invite URL with a loading view showing. If that
                // request fails, shareDialog stays null and the next tap tries again.
                if (shareDialog == null){
                    showLoadingView();
                    mLangService.myInviteurl().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            hideLoadingView();
                            shareDialog = new LiveShareDialog(s);
                            shareDialog.show(getSupportFragmentManager(), "liveShareDialog");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingView();
                        }
                    });
                }else {
                    shareDialog.show(getSupportFragmentManager(), "liveShareDialog");
                }
                break;
            case R.id.attention:
                if (mUserInfo == null) {
                    return;
                }
                // A follow request with mode 1; success comes back as DynamicPresenter message 3,
                // which hides the button.
                dynamicPresenter.followOrUnfollow(dynamicInfo.userid,1);
                break;
            case R.id.right_text:
                // This only shows a toast and sends no request.
                MessageToast.showSuccess(this, "关注成功");
                break;
            case R.id.back:
                finish();
                break;
            case R.id.sendLayout:
                // When this check returns true, the tap ends here; the same gate is used for
                // liking.
                if (CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())){
                    return;
                }
                if (mUserInfo == null) {
                    return;
                }
                String content = getBinding().inputText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    MessageToast.show(mContext, "请输入内容");
                    return;
                }
                //评论敏感词
                if (SensitiveWordsUtils.contains(content)) {
                    MessageToast.show(mContext, "昵称包含敏感字");
                }
                // Sending goes on after the warning. Sensitive words are masked with '*' and the
                // masked text is posted. Success arrives as message 2, which appends the comment
                // and clears the input.
                String result = SensitiveWordsUtils.replaceSensitiveWord(content, '*');
                dynamicPresenter.addComment(dynamicInfo.id,result);
                break;
            case R.id.tv_like:
                if (CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())){
                    return;
                }
                // When not yet liked, the icon changes at once. Anchors send a say-hello directly.
                // Other users first request their bag gifts, and handleCommonMessage message 2
                // then picks how the greeting is sent. When already liked, a chat opens, with
                // relation 2 for a follower or friend and 0 otherwise.
                if (dynamicInfo.liked == 0) {
                    getBinding().tvLike.setText("");
                    Drawable drawable = ContextCompat.getDrawable(DynamicDetailActivity.this, R.drawable.private_message);
                    drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getIntrinsicWidth());
                    getBinding().tvLike.setCompoundDrawables(drawable, null, null, null);
                    if (UserUtil.getInstance().getUserInfo().anchor){
                        commonPresenter.sendAnchorSayHello(dynamicInfo.id);
                    } else {
                        //背包中有卡牌，则发送卡牌消息，没有则发送打招呼消息
                        commonPresenter.requestBagGifts();
                    }
                } else {
                    // 关注
                    int relation = 0;
                    if (dynamicInfo.follower || dynamicInfo.friend){
                        relation = 2;
                    }
                    SessionHelper.startP2PSession(mContext,dynamicInfo.userid, relation,dynamicInfo.nickname,"土豪");
                }
                break;
            case R.id.rl_head:
                CommonUtil.getInstance().startHomePageActivity(dynamicInfo.userid,true);
                break;
            case R.id.rl_video:
                // This plays the first resource's URL, which is the video that decided the layout
                // in bindDynamicInfo.
                PictureSelector.create(mContext).externalPictureVideo(dynamicInfo.resources.get(0).url);
                break;
            default:
                break;
        }
    }
    /*************************************************************************************MVP实现*********************************************************/

    /**
     * 按来源presenter分发消息
     */
    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        // Messages are matched on the simple class name of the presenter that sent them; any other
        // source is ignored.
        if (TextUtils.equals(mvpMessage.source, DynamicPresenter.class.getSimpleName())) {
            handleDynamicMessage(mvpMessage);
        }else if (TextUtils.equals(mvpMessage.source, CommonPresenter.class.getSimpleName())) {
            handleCommonMessage(mvpMessage);
        }
    }

    /**
     * 处理打打招呼和表白的消息
     */
    private void handleCommonMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case 1:
                // If coin, diamond and point are all 0, the greeting is sent as a free accost with
                // the like animation; otherwise it is sent as an earnings message. Both paths then
                // mark the post liked and swap the icon. The statistic differs by whether online
                // is set and is not the OFFLINE value.
                EarningsInfo item = (EarningsInfo) mvpMessage.obj;
                if (item.coin == 0 && item.diamond == 0 && item.point == 0) {
                    commonPresenter.showLikeAnimation(getBinding().rootLayout, this);
                    commonPresenter.sendAccostMessage(dynamicInfo.userid,item,null);
                }else {
                    commonPresenter.sendEarningsMessage(dynamicInfo.userid,item);
                }
                dynamicInfo.liked = 1;
                Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.private_message);
                //此为必须代码，否则没有图片显示。必须设置drawable的大小。
                drawable2.setBounds(0, 0, drawable2.getMinimumHeight(), drawable2.getIntrinsicWidth());
                getBinding().tvLike.setCompoundDrawables(drawable2, null, null, null);
                getBinding().tvLike.setText("");
                MessageToast.show(this,"表白成功，请等待回复");
                if (dynamicInfo.online!=null && !TextUtils.equals(dynamicInfo.online, OnlineType.OFFLINE.getValue())) {
                    commonPresenter.reportAccostStatistics("女用户在线搭讪成功","在动态详情页面");
                }else {
                    commonPresenter.reportAccostStatistics("女用户不在线,用户有钱,搭讪成功","在动态详情页面");
                }
                break;
            case 2:
                //如果背包中有卡牌，则判断当前是否可以发送卡牌信息
                List<BagGiftInfo> giftList = (List<BagGiftInfo>) mvpMessage.obj;
                if(giftList.size()>0){
                    for (BagGiftInfo item1 : giftList) {
                        if (TextUtils.equals(item1.goodsInfo.name,"搭讪卡") && item1.count>0){
                            bagGiftInfo = item1;
                            break;
                        }
                        bagGiftInfo = null;
                    }
                } else {
                    bagGiftInfo = null;
                }
                if (bagGiftInfo!=null){
                    commonPresenter.inspectMessage(dynamicInfo.userid,"",bagGiftInfo.id,MessageType.TASK_CARD.getValue());
                }else {
                    UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                    if (userBalance.canUserCoin >= 1 || userBalance.diamond > 1){
                        commonPresenter.inspectMessage(dynamicInfo.userid,"","", MessageType.TEXT.getValue());
                    } else {
                        commonPresenter.requestSayHello(dynamicInfo.userid);
                    }
                }
                break;
            case -3:
                // The card chosen in message 2 is kept in the field, so this retry can still send
                // it; without a card the recharge prompt opens.
                if (bagGiftInfo!=null){
                    commonPresenter.inspectMessage(dynamicInfo.userid,"",bagGiftInfo.id, MessageType.TASK_CARD.getValue());
                }else {
                    CallUtil.getInstance().showHintRechargeBi(getSupportFragmentManager(),"home_contact_dynamic");
                }
                break;
            case -2:
                // This retries the greeting as a plain text message, with no card id.
                commonPresenter.inspectMessage(dynamicInfo.userid,"",
                        "", MessageType.TEXT.getValue());
                break;
            case -1:
                // The recharge prompt is shown and the failed attempt is reported.
                CallUtil.getInstance().showHintRechargeBi(getSupportFragmentManager(),"home_contact_dynamic");
                commonPresenter.reportAccostStatistics("女用户在线搭讪失败提示充值","在动态详情页面");
                break;
            case 3:
                // The post is marked liked and the icon is swapped, but no message is sent from
                // here.
                dynamicInfo.liked = 1;
                MessageToast.show(this,"表白成功，请等待回复");
                final Drawable drawable = ContextCompat.getDrawable(this, R.drawable.private_message);
                //此为必须代码，否则没有图片显示。必须设置drawable的大小。
                drawable.setBounds(0, 0, drawable.getMinimumHeight(), drawable.getIntrinsicWidth());
                getBinding().tvLike.setCompoundDrawables(drawable, null, null, null);
                getBinding().tvLike.setText("");
                commonPresenter.reportAccostStatistics("用户没钱唤起助手","在动态详情页面");
                break;
            default:
                break;
        }
    }

    //背包中可用的搭讪卡
    private BagGiftInfo bagGiftInfo;
    private void handleDynamicMessage(MVPMessage mvpMessage){
        switch (mvpMessage.what) {
            // On follow success the button becomes INVISIBLE, so it keeps its space in the layout.
            case 3:
                MessageToast.showSuccess(this, getString(R.string.follow_sussess));
                getBinding().attention.setVisibility(View.INVISIBLE);
                break;
            case 8:
                // The deleted resource is removed by equality. When none are left the grid is
                // hidden; otherwise the grid is redrawn from the list that remains.
                DyResourcesInfo delResources = (DyResourcesInfo) mvpMessage.obj;
                dynamicInfo.resources.remove(delResources);
                if (dynamicInfo.resources.size() == 0){
                    getBinding().layoutNineGrid.setVisibility(View.GONE);
                }else {
                    getBinding().layoutNineGrid.setImagesData(dynamicInfo.resources,0,0);
                }
                break;
            case 7:
                // A non-empty list shows the grid with the same style rule as bindDynamicInfo:
                // fill for 1 or 4 images, grid otherwise. A null or empty list changes nothing.
                DyResourcesListInfo resourcesListInfo = (DyResourcesListInfo) mvpMessage.obj;
                if (resourcesListInfo.content!=null && resourcesListInfo.content.size()>0){
                    getBinding().layoutNineGrid.setVisibility(View.VISIBLE);
                    getBinding().videoLayout.setVisibility(View.GONE);
                    if (resourcesListInfo.content.size() == 4 || resourcesListInfo.content.size() == 1) {
                        getBinding().layoutNineGrid.setShowStyle(NineGridImageView.STYLE_FILL);
                    }else {
                        getBinding().layoutNineGrid.setShowStyle(NineGridImageView.STYLE_GRID);
                    }
                    getBinding().layoutNineGrid.setImagesData(resourcesListInfo.content,0,0);
                }
                break;
            case 6:
                //动态详情
                bindDynamicInfo(dynamicInfo = (DynamicInfo) mvpMessage.obj);
                break;
            case 2:
                // 刷新评论列表
                CommentInfo commentInfo = (CommentInfo) mvpMessage.obj;
                // The new comment goes to the end of the list. The input is cleared and the local
                // comment count goes up by one without a reload.
                commentList.add(commentInfo);
                commentAdapter.notifyDataSetChanged();
                getBinding().inputText.setText("");
                dynamicInfo.commentCount++;
                getBinding().tvComment.setText(StringUtils.setNumberFormat(dynamicInfo.commentCount));
                break;
            case 4:
                //删除成功
                CommentInfo deleteCommentInfo = (CommentInfo) mvpMessage.obj;
                // Removal matches the returned CommentInfo by equality against the rows in the
                // list.
                commentList.remove(deleteCommentInfo);
                commentAdapter.notifyDataSetChanged();
                break;
            case 5:
                //评论列表
                CommentListInfo comentList = (CommentListInfo) mvpMessage.obj;
                // The page value at reply time decides the action: page 0 replaces the rows and
                // ends the refresh, and any other page appends and ends load-more.
                if (comentList != null) {
                    //下拉加载，刷新清除缓存，加载更多直接添加。
                    if (mPage == 0) {
                        commentList.clear();
                        commentList.addAll(comentList.content);
                    } else {
                        commentList.addAll(comentList.content);
                    }
                    commentAdapter.notifyDataSetChanged();

                }
                //加载更多动画结束
                if (mPage == 0) {
                    getBinding().smartRefreshLayout.finishRefresh();
                    getBinding().smartRefreshLayout.resetNoMoreData();
                } else {
                    getBinding().smartRefreshLayout.finishLoadMore();
                }
                // 评论没有更多了
                if (comentList != null && comentList.content.size() < 100){
                    getBinding().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            case -5:
                //加载数据异常
                finishRefreshing();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_dynamic_detail;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    private void finishRefreshing() {
        // Both animations are ended as failed and whichever header or footer is open is closed.
        // This is used when there is no post yet and when a load fails.
        getBinding().smartRefreshLayout.finishRefresh(false);
        getBinding().smartRefreshLayout.finishLoadMore(false);
        getBinding().smartRefreshLayout.closeHeaderOrFooter();
    }
    /**
     * Created in initData next to dynamicPresenter and used for the greeting, card and statistics
     * calls.
     */
    private CommonPresenter commonPresenter;
    /**
     * The preview list, reused across grid taps and rebuilt on each one.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
}
