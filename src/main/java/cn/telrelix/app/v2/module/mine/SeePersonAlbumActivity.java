/*
 * Shows another user's photo album in a four-column grid and gates private, paid albums behind a
 * coin purchase. initData sets the title and initial visibility, either from a ready
 * EstablishAlbumsInfo or from the purchased flag, and then autoRefresh starts paging through the
 * refresh listener. Results come back through handleMessage, keyed by message.what: album info
 * (12), owner info (11), photo pages (1, 8, 9), and purchase or unlock outcomes. Those outcomes
 * update albumIsShow and reload the list. albumIsShow is the shared flag that decides whether the
 * pay views show, whether a tap opens a preview or an unlock dialog, and how each loaded item is
 * marked.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.view.dialog.PhotoTipsDiaLog;
import cn.telrelix.app.v2.databinding.ActivitySeePersonAlbumBinding;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.SEE_PERSON_ALBUM_ACTIVITY)
public class SeePersonAlbumActivity extends BaseActivity<ActivitySeePersonAlbumBinding> implements View.OnClickListener, IView {


    /**
     * When null, initData requests the album by albumId and handleMessage fills this in from
     * message 12; item taps and the pay button do nothing until it is set.
     */
    EstablishAlbumsInfo albumsInfo;
    //主播相册是否可见 false 表示不可见 显示支付入口
    boolean albumIsShow;
    /**
     * Owner profile, set by message 11; its nickname and avatar appear in the unlock dialog, and
     * the whole object is passed to the preview screen.
     */
    UserInfo mOtherUserInfo;
    String userId;
    /**
     * Used for every photo request; when albumsInfo is present at startup it is overwritten with
     * that album's id.
     */
    String albumId;
    //购买状态，为 Boolean 时决定相册是否可见
    Object purchased;
    private DataPresenter mDataPresenter;
    /**
     * Zero-based page number shared by the refresh listener and loadPage: refresh resets it to 0,
     * and load-more increments it before requesting.
     */
    private int pageIndex = 0;
    /**
     * A reply shorter than this marks the list as having no more data.
     */
    private int pageSize = 50;
    private SeePersonPhotoAdapter photoAdapter;
    /**
     * Backing list owned by this activity and handed to the adapter, so it is changed in place and
     * each change is followed by notifyDataSetChanged.
     */
    List<AlbumsListInfo.ContentBean> contentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_person_album;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(isDark()).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Binding until DESTROY ties the presenter's streams to the activity lifecycle, so they
        // are disposed when the activity is destroyed.
        mDataPresenter = new DataPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));

        if (null == albumsInfo) {
            // A non-empty purchased marks a private album, but only a Boolean value changes
            // albumIsShow. Any other non-empty value leaves it at its default false, so the pay
            // views show.
            if (purchased != null && !"".equals(purchased)) {
                if (purchased instanceof Boolean) {
                    albumIsShow = (boolean) purchased;
                }
                getBinding().titleBar.titleText.setText("私密相册");
            } else {
                //初始值true 公开相册可见
                albumIsShow = true;
                getBinding().titleBar.titleText.setText("公开相册");
            }

            // Without album details, both the album and its owner are requested; handleMessage
            // casts the replies as messages 12 and 11.
            mDataPresenter.getAlbumInfo(albumId);
            mDataPresenter.getUserInfo(userId);
        } else {
            // The content type decides the title; any value other than private or public falls
            // back to accessMode, where pay means private.
            if (albumsInfo.getContent().equals("private")) {
                getBinding().titleBar.titleText.setText("私密相册");
            } else if (albumsInfo.getContent().equals("public")) {
                getBinding().titleBar.titleText.setText("公开相册");
            } else {
                if (albumsInfo.getAccessMode().equals("pay")) {
                    getBinding().titleBar.titleText.setText("私密相册");
                } else {
                    getBinding().titleBar.titleText.setText("公开相册");
                }
            }
            albumId = String.valueOf(albumsInfo.id);
        }
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        photoAdapter = new SeePersonPhotoAdapter(contentList);
        getBinding().recyclerView.setAdapter(photoAdapter);
        // autoRefresh fires onRefresh, so the first page goes through the same request path as a
        // pull-to-refresh.
        getBinding().refreshLayout.autoRefresh();

        // The pay hint and button reflect the flag as known at this moment; messages 4 and 12 can
        // hide them later.
        if (albumIsShow) {
            getBinding().payHintView.setVisibility(View.GONE);
            getBinding().tvPayAlbum.setVisibility(View.GONE);
        } else {
            getBinding().payHintView.setVisibility(View.VISIBLE);
            getBinding().tvPayAlbum.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().tvPayAlbum.setOnClickListener(this);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ++pageIndex;
                showLoadingView();
                mDataPresenter.getAlbumPhotos(albumId, pageIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                refreshLayout.setEnableLoadMore(true);

                showLoadingView();
                mDataPresenter.getAlbumPhotos(albumId, pageIndex, pageSize);
            }
        });
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored until album details are known, because the unlock dialog reads
                // the price and id from them.
                if (albumsInfo == null) {
                    return;
                }
                if (!albumIsShow) {
                    PhotoTipsDiaLog tipsDialog = new PhotoTipsDiaLog();
                    tipsDialog.showNow(getSupportFragmentManager(), "photoTipsDiaLog");
                    tipsDialog.showUnlockInfo(mOtherUserInfo.nickname, albumsInfo.getCoinPrice(), mOtherUserInfo.headerImg);

                    tipsDialog.setClickSeeAlbumCallBack(new PhotoTipsDiaLog.ClickSeeAlbumCallBack() {
                        @Override
                        public void onSeeAlbum() {
                            UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                            // An empty price skips both buying and the recharge hint, but the
                            // dialog still closes. Otherwise the spendable balance is compared
                            // with the parsed price: with canUserCoin 120, a price of "100" buys
                            // the album and "150" opens the recharge hint.
                            if (!TextUtils.equals("", albumsInfo.getCoinPrice())) {
                                if (userBalance.canUserCoin >= Double.parseDouble(albumsInfo.getCoinPrice())) {
                                    mDataPresenter.buyAlbum(String.valueOf(albumsInfo.getId()));
                                } else {
                                    // 余额不足，引导去充值
                                    CallUtil.getInstance().showHintRecharge(getSupportFragmentManager(), "", "profile_album", false);
                                }
                            }
                            tipsDialog.dismissAllowingStateLoss();
                        }
                    });

                    return;
                }
                // Every loaded item is converted, not just the tapped one, so position indexes the
                // same order as contentList; only video items get a MIME type.
                ArrayList<LocalMedia> stringList = new ArrayList<>();
                for (int i = 0; i < contentList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(contentList.get(i).getUrl());
                    if (PictureMimeType.isHasVideo(contentList.get(i).getMediatype())) {
                        localMedia.setMimeType(contentList.get(i).getMimetype());
                    }
                    stringList.add(localMedia);
                }
                // Opened for a result with request code 291.
                ARouter.getInstance().build("/activity/PicturePreviewActivity").withInt("position", position).withString("albumId", albumId).withSerializable("mOtherUserInfo", mOtherUserInfo).withParcelableArrayList("images", stringList).navigation(mContext, 291);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_pay_album) {
            // The pay button acts only while the album is locked and both the album and its owner
            // are loaded.
            if (albumIsShow || albumsInfo == null || mOtherUserInfo == null) {
                return;
            }
            // Same unlock flow as tapping a locked item: a purchase or a recharge hint depending
            // on balance, then the dialog closes.
            PhotoTipsDiaLog tipsDialog = new PhotoTipsDiaLog();
            tipsDialog.showNow(getSupportFragmentManager(), "photoTipsDiaLog");
            tipsDialog.showUnlockInfo(mOtherUserInfo.nickname, albumsInfo.getCoinPrice(), mOtherUserInfo.headerImg);
            tipsDialog.setClickSeeAlbumCallBack(new PhotoTipsDiaLog.ClickSeeAlbumCallBack() {
                @Override
                public void onSeeAlbum() {

                    UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
                    if (!TextUtils.equals("", albumsInfo.getCoinPrice())) {
                        if (userBalance.canUserCoin >= Double.parseDouble(albumsInfo.getCoinPrice())) {
                            mDataPresenter.buyAlbum(String.valueOf(albumsInfo.getId()));
                        } else {
                            CallUtil.getInstance().showHintRecharge(getSupportFragmentManager(), "", "profile_album", false);
                        }
                    }
                    tipsDialog.dismissAllowingStateLoss();
                }
            });
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int id) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // The obj of each message holds AlbumsListInfo for list pages, EstablishAlbumsInfo for 12
        // and UserInfo for 11.
        switch (message.what) {
//            主播相册列表数据
            case 1:
                hideLoadingView();
                AlbumsListInfo albumsListInfo_end = (AlbumsListInfo) message.obj;
                // Items are rendered first. Then, when album details exist, the price decides
                // between checking the purchase and opening the album outright. For example,
                // coinPrice "0" parses to 0, so albumIsShow becomes true and private page 0 is
                // requested, while "30" triggers checkAlbumBought instead.
                loadPage(pageIndex, pageSize, albumsListInfo_end.content);

                if (albumsInfo == null) {
                    return;
                }
                if (albumsInfo.getContent().equals("private")) {
                    //价格为0的时候 可以直接浏览
                    if (Double.parseDouble(albumsInfo.coinPrice) > 0) {
                        mDataPresenter.checkAlbumBought(String.valueOf(albumsInfo.id));
                    } else {
                        albumIsShow = true;
                        mDataPresenter.loadAlbumsByAccess("private", albumId, 0);
                    }
                } else if (albumsInfo.getContent().equals("public")) {
                    //公开相册无需处理
                } else {
                    // For other content values, only pay-mode albums need the price check.
                    if (!albumsInfo.getAccessMode().equals("pay")) {
                        return;
                    }
                    //价格为0的时候 可以直接浏览
                    if (Double.parseDouble(albumsInfo.coinPrice) > 0) {
                        mDataPresenter.checkAlbumBought(String.valueOf(albumsInfo.id));
                    } else {
                        albumIsShow = true;
                        mDataPresenter.loadAlbumsByAccess("private", albumId, 0);
                    }
                }

                break;
            //主播相册列表数据失败
            case -1:
                hideLoadingView();
                disableRefresh();
                break;
            //支付 私密相册信息成功
            case 2:
                // After a purchase the album is opened and private page 0 is requested again.
                albumIsShow = true;
                mDataPresenter.loadAlbumsByAccess("private", albumId, 0);
                break;
            //相册已解锁
            case 4:
                getBinding().payHintView.setVisibility(View.GONE);
                getBinding().tvPayAlbum.setVisibility(View.GONE);
                // The items, the flag and the pay views are all updated before
                // notifyDataSetChanged, so the grid redraws once with every item shown.
                setAllItemsShow(true);
                albumIsShow = true;
                photoAdapter.notifyDataSetChanged();
                break;
            case -2:
                // Not bought: the album stays locked but its private page is still requested.
                // loadPage marks each item with albumIsShow, so pages arriving while it is false
                // are marked hidden.
                albumIsShow = false;
                mDataPresenter.loadAlbumsByAccess("private", albumId, 0);
                break;
            //相册列表数据
            case 8:
                AlbumsListInfo albumsListInfo = (AlbumsListInfo) message.obj;
                // Whether this replaces or appends depends on the pageIndex field.
                loadPage(pageIndex, pageSize, albumsListInfo.content);
                break;
            //相册列表数据
            case 9:
                AlbumsListInfo getMorealbumsListInfo = (AlbumsListInfo) message.obj;
                loadPage(pageIndex, pageSize, getMorealbumsListInfo.content);
                break;
            case 11:
                mOtherUserInfo = (UserInfo) message.obj;
                break;
            // Same as -2, and also forces the private title.
            case -12:
                albumIsShow = false;
                mDataPresenter.loadAlbumsByAccess("private", albumId, 0);
                getBinding().titleBar.titleText.setText("私密相册");

                break;
//                相册信息
            case 12:
                //更新数据

                albumsInfo = (EstablishAlbumsInfo) message.obj;

                // Title and access follow the fetched album. Private with a positive price checks
                // the purchase, and private at price 0 opens at once and hides the pay views.
                // Public loads openly, and any other content falls back to accessMode, where pay
                // means private.
                if ("private".equals(albumsInfo.getContent())) {
                    getBinding().titleBar.titleText.setText("私密相册");
                    //价格为0的时候 可以直接浏览
                    if (Double.parseDouble(albumsInfo.coinPrice) > 0) {
                        mDataPresenter.checkAlbumBought(String.valueOf(albumId));
                    } else {
                        albumIsShow = true;
                        getBinding().payHintView.setVisibility(View.GONE);
                        getBinding().tvPayAlbum.setVisibility(View.GONE);
                        mDataPresenter.loadAlbumsByAccess("private", albumId, 0);
                    }
                } else if ("public".equals(albumsInfo.getContent())) {
                    mDataPresenter.loadAlbumsByAccess("public", albumId, 0);
                    getBinding().titleBar.titleText.setText("公开相册");
                } else {
                    if ("pay".equals(albumsInfo.getAccessMode())) {
                        if (Double.parseDouble(albumsInfo.coinPrice) > 0) {
                            mDataPresenter.checkAlbumBought(albumId);
                        } else {
                            mDataPresenter.loadAlbumsByAccess("private", albumId, 0);
                        }
                        getBinding().titleBar.titleText.setText("私密相册");
                    } else {
                        mDataPresenter.loadAlbumsByAccess("public", albumId, 0);
                        getBinding().titleBar.titleText.setText("公开相册");
                    }
                }

                break;

        }
    }

    /**
     * 设置条目显示或隐藏数据
     */

    private void setAllItemsShow(boolean isShow) {
        // Only sets each item's show flag; callers must notify the adapter to redraw.
        for (int i = 0; i < contentList.size(); i++) {
            contentList.get(i).setShow(isShow);
        }
    }

    /**
     * 加载分页数据
     */
    private void loadPage(int pageIndex, int pageSize, List<AlbumsListInfo.ContentBean> list) {
        // A null list keeps the current items but still ends the refresh or load-more animation.
        // Page 0 replaces the list and clears any no-more-data state, and later pages append. With
        // pageSize 50, a page of 50 items keeps load-more open and a page of 12 ends it.
        if (list != null) {
            if (pageIndex == 0) {
                contentList.clear();
                contentList.addAll(list);
            } else {
                contentList.addAll(list);
            }
            // New items take the current albumIsShow, so a locked album stays hidden after paging.
            setAllItemsShow(albumIsShow);
            photoAdapter.notifyDataSetChanged();
        }

        if (pageIndex == 0) {
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.resetNoMoreData();
        } else {
            getBinding().refreshLayout.finishLoadMore();
        }
        if (list != null && list.size() < pageSize) {
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void disableRefresh() {
        // Passing false ends refresh and load-more as failed rather than successful before closing
        // the header or footer.
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
        getBinding().refreshLayout.closeHeaderOrFooter();
    }
}
