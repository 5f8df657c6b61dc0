/*
 * Two-column list of another user's public video album. updateData creates AlbumPresenter and asks
 * for the user's albums. The reply (code 1) finds the album whose content is "publicVideo", keeps
 * it, and requests its first page. The page reply (code 9) marks every item visible and passes it
 * to the base list. Later refreshes and pages go through requestData, which reuses the stored
 * album. Tapping an item opens UserShortVideoActivity with the current page, position, user, album
 * and loaded list.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.GetUserAlbumsInfo;
import cn.telrelix.app.v2.databinding.FragmentCommonBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.AlbumPresenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.log.LogUtils;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/AnchorShortVideoFragment")
public class AnchorShortVideoFragment extends BaseListFragment<AlbumsListInfo.ContentBean, FragmentCommonBinding> implements IView {
    //用户信息
    @Autowired
    UserInfo mOtherUserInfo;
    /**
     * Null until the album reply (code 1) contains a "publicVideo" album; until then requestData
     * reports no data.
     */
    private EstablishAlbumsInfo publicVideoAlbum;
    private AnchorShortVideoAdapter videoAdapter;
    /**
     * Created in updateData. requestData uses it only when publicVideoAlbum is set, which happens
     * only after this presenter's own reply.
     */
    AlbumPresenter albumPresenter;
    boolean albumIsShow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }


    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, which matches the even/odd margin rule in AnchorShortVideoAdapter.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        if (mOtherUserInfo == null) {
            return;
        }
        showLoadingView();
        if (publicVideoAlbum != null) {
            // Requests page mPage of the stored album, 20 items per page.
            albumPresenter.getAlbumsList(String.valueOf(publicVideoAlbum.getId()), mPage, 20, "publicVideo");
        } else {
            hideLoadingView();
            // Without an album there is nothing to fetch, so null is handed to onDataSuccess to
            // give the base list a result.
            onDataSuccess(null);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // videoAdapter is assigned in getBaseQuickAdapter, which must run before this method or
        // this call throws.
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole loaded list and the current page number go along, so the next screen
                // starts from the tapped position.
                ARouter.getInstance().build("/activity/UserShortVideoActivity")
                        .withInt("pageIndex", mPage)
                        .withInt("mClickItemPosition", position)
                        .withSerializable("mAnchorUserInfo", mOtherUserInfo)
                        .withSerializable("publicVideoAlbum", publicVideoAlbum)
                        .withParcelableArrayList("videoList", (ArrayList<? extends Parcelable>) mList)
                        .navigation(AnchorShortVideoFragment.this.mContext);
            }
        });
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        videoAdapter = new AnchorShortVideoAdapter(mList);
        return videoAdapter;
    }

    @Override
    public void updateData() {
        albumPresenter = new AlbumPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        // The answer arrives in handleMessage as code 1 on success; code -1 only hides loading,
        // and code 2 reports an empty list.
        albumPresenter.getUserAlbums(mOtherUserInfo.id, 0, 3);
    }


    @Override
    public void showMessage(int message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        // Only messages tagged with AlbumPresenter's simple name are handled; others are ignored.
        if (TextUtils.equals(mvpMessage.tag, AlbumPresenter.class.getSimpleName())) {
            GetUserAlbumsInfo info;
            switch (mvpMessage.what) {
                case 1:
                    hideLoadingView();
                    //用户相册信息
                    info = (GetUserAlbumsInfo) mvpMessage.obj;
                    // Each album whose content equals "publicVideo" starts a page request. If
                    // several match, the last one stays in publicVideoAlbum.
                    for (EstablishAlbumsInfo albumsInfo : info.getContent()) {
                        if (albumsInfo.getContent().equals("publicVideo")) {//公开视频
                            publicVideoAlbum = albumsInfo;
                            albumPresenter.getAlbumsList(String.valueOf(albumsInfo.getId()), mPage, 20, "publicVideo");
                        }
                    }
                    break;
                case -1:
                    hideLoadingView();
                    break;
                case 2:
                    hideLoadingView();
                    onDataSuccess(null);
                    break;
                case 9://详情相册列表
                    hideLoadingView();
                    LogUtils.e("dbg----------getPublicVideoListSuccess");
                    AlbumsListInfo albumsListInfo = (AlbumsListInfo) mvpMessage.obj;
                    // Items fetched from the public video album are all marked visible, so the
                    // adapter shows them unblurred and without the lock.
                    updateVideoShow(albumsListInfo.content, true);
                    break;
            }
        }
    }

    /**
     * 设置视频是否可见
     */
    private void updateVideoShow(List<AlbumsListInfo.ContentBean> contentBeanList, boolean flag) {
        // Changes the given beans in place and then passes the same list to onDataSuccess.
        for (int i = 0; i < contentBeanList.size(); i++) {
            contentBeanList.get(i).setShow(flag);
        }
        onDataSuccess(contentBeanList);
    }
}
