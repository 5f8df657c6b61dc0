/*
 * Shows another user's profile. It builds a two-column attribute grid and a wrapping tag list. For
 * anchors it also shows a price strip, a horizontal private-photo strip and an animated chat-room
 * entry. initData builds every section from mOtherUserInfo and the logged-in user, then asks
 * DataPresenter for the user's albums. Replies come back through handleMessage, which chains album
 * choice, a purchase check and a photo load, and then calls showAlbums to fill the strip.
 * albumShow, albumId and selectedAlbum carry state between those message steps. The same three
 * fields are read when a photo is tapped.
 */
package cn.telrelix.app.v2.module.mine;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.databinding.FragmentInfoBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.UserDataInfomodel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * Registered under the path in RoutConstants.Fragment.DATA_INFO_FRAGMENT, so ARouter can create
 * this fragment by path.
 */
@Route(path = RoutConstants.Fragment.DATA_INFO_FRAGMENT)
public class DataInfoFragment extends BaseFragment<FragmentInfoBinding> implements View.OnClickListener, IView {
    /**
     * Package-private so DataInfoFragment$$ARouter$$Autowired can assign it directly. onClick uses
     * it for the chat-room request.
     */
    LangService mLangService;
    private DataPresenter mDataPresenter;
    private List<UserDataInfomodel> infoItems = new ArrayList<>();
    /**
     * The profile being shown, filled from the "mOtherUserInfo" argument by the injector. It can
     * be null, and initData checks it before each use.
     */
    UserInfo mOtherUserInfo;
    private SeePrivatePersonPhotoAdapter photoAdapter;
    private UserInfo currentUser;
    private AnimationDrawable chatAnimation;
    /**
     * Set by the purchase-check and free-album steps in handleMessage. showAlbums copies it onto
     * every photo, and it is passed as "albumIsShow" when the album screen opens.
     */
    private boolean albumShow = false;
    /**
     * Id of the album chosen in the MSG_USER_ALBUMS loop. Both purchase-check replies reload this
     * id, so it must be set before checkAlbumBought runs.
     */
    private String albumId = "";
    /**
     * The album handed to SeePersonAlbumActivity when a photo is tapped. While it is null, taps do
     * nothing.
     */
    private EstablishAlbumsInfo selectedAlbum;


    /**
     * Backing list given to photoAdapter. showAlbums clears and refills it in place, so the
     * adapter keeps seeing the same list object.
     */
    private List<AlbumsListInfo.ContentBean> albumItems = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_info;
    }

    /**
     * Builds all sections in one pass. With no logged-in user it returns before creating the
     * presenter, so nothing is shown or requested and mDataPresenter stays null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        currentUser = UserUtil.getInstance().getUserInfo();
        if (currentUser == null) {
            return;
        }
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // The fragment serves as both lifecycle provider and view. bindUntilEvent(DESTROY) becomes
        // the presenter's transformer, so every request it starts ends when this fragment is
        // destroyed.
        mDataPresenter = new DataPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        // The grid is built only when setting is present; otherwise userInfoRecycler gets no
        // adapter.
        if (mOtherUserInfo != null && mOtherUserInfo.setting != null) {
            infoItems.add(new UserDataInfomodel(R.drawable.ic_data_info_height, "身高：", mOtherUserInfo.setting.height));
            infoItems.add(new UserDataInfomodel(R.drawable.ic_data_info_weight, "体重：", mOtherUserInfo.setting.weight));
            // birthday is parsed with the pattern yyyy-MM-dd, for example "1995-08-10".
            String zodiac = TimeUtils.getZodiac(mOtherUserInfo.birthday, "yyyy-MM-dd");
            infoItems.add(new UserDataInfomodel(R.drawable.ic_data_info_star, "星座：", zodiac));
            infoItems.add(new UserDataInfomodel(R.drawable.ic_data_info_profession, "职业：", mOtherUserInfo.setting.profession));
            infoItems.add(new UserDataInfomodel(R.drawable.ic_data_info_annualincome, "年入：", mOtherUserInfo.setting.annualIncome));
            infoItems.add(new UserDataInfomodel(R.drawable.ic_data_info_charmpart, "魅力：", mOtherUserInfo.setting.charmPart));
            infoItems.add(new UserDataInfomodel(R.drawable.ic_data_info_education, "学历：", mOtherUserInfo.setting.education));
            infoItems.add(new UserDataInfomodel(R.drawable.ic_data_info_affectivestate, "情感：", mOtherUserInfo.setting.affectiveState));
            // Two columns, so the eight attribute entries lay out as four rows of two.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            getBinding().userInfoRecycler.setLayoutManager(gridLayoutManager);
            UserDataInfoAdapter userDataInfoAdapter = new UserDataInfoAdapter(infoItems);
            getBinding().userInfoRecycler.setAdapter(userDataInfoAdapter);
        }
        // Anchors get albums, prices, private photos and the chat room. For everyone else,
        // including a null profile, the else branch hides all of those views.
        if (mOtherUserInfo != null && mOtherUserInfo.anchor) {
            // Requests page 0 with 3 albums per page. The reply returns as MSG_USER_ALBUMS, or as
            // MSG_FAILED, which this fragment ignores.
            mDataPresenter.loadUserAlbumList(mOtherUserInfo.id, 0, 3);
            getBinding().privateRecycler.setVisibility(View.VISIBLE);
            getBinding().privatePhotoText.setVisibility(View.VISIBLE);

            getBinding().callGroupLayout.setVisibility(View.VISIBLE);
            // Each price line shows only when its price is positive. For example, voiceprice 30
            // renders "语音 30币/分钟" with the amount in the coloured font, while voiceprice 0 hides
            // the line.
            if (mOtherUserInfo.voiceprice > 0) {
                getBinding().voicePriceText.setText(Html.fromHtml(String.format("语音 <font color='#d96332'>%s币/分钟</font>", String.valueOf(mOtherUserInfo.voiceprice))));
            } else {
                getBinding().voicePriceText.setVisibility(View.GONE);
            }
            if (mOtherUserInfo.videoprice > 0) {
                getBinding().videoPriceText.setText(Html.fromHtml(String.format("视频 <font color='#d96332'>%s币/分钟</font>", String.valueOf(mOtherUserInfo.videoprice))));
            } else {
                getBinding().videoPriceText.setVisibility(View.GONE);
            }
            if (mOtherUserInfo.textpricce > 0) {
                getBinding().textPriceText.setText(Html.fromHtml(String.format("文字 <font color='#d96332'>%s币/条</font>", String.valueOf(mOtherUserInfo.textpricce))));
            } else {
                getBinding().textPriceText.setVisibility(View.GONE);
            }
            // Recomputes the group's visibility from the three prices and overrides the VISIBLE
            // set above. With videoprice 50 and the other two at 0 it stays visible; with all
            // three at 0 it is hidden.
            if (mOtherUserInfo.voiceprice > 0 || mOtherUserInfo.videoprice > 0 || mOtherUserInfo.textpricce > 0) {
                getBinding().callGroupLayout.setVisibility(View.VISIBLE);
            } else {
                getBinding().callGroupLayout.setVisibility(View.GONE);

            }
            // A settings value of getIsShow() other than 1 hides the whole price group whatever
            // the prices are. With no settings bean, the price-based choice stands.
            if (appSettingBean != null) {
                if (appSettingBean.getIsShow() != 1) {
                    getBinding().callGroupLayout.setVisibility(View.GONE);
                }
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            getBinding().privateRecycler.setLayoutManager(layoutManager);
            // The adapter starts on the empty albumItems, so photos appear only after showAlbums
            // runs.
            photoAdapter = new SeePrivatePersonPhotoAdapter(albumItems);
            getBinding().privateRecycler.setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Every tap opens selectedAlbum, whichever photo position was tapped.
                    if (selectedAlbum != null) {
                        ARouter.getInstance().build("/activity/SeePersonAlbumActivity")
                                .withSerializable("albumsInfo", selectedAlbum)
                                .withBoolean("albumIsShow", albumShow)
                                .withSerializable("mOtherUserInfo", mOtherUserInfo)
                                .navigation();
                    }
                }
            });
            //聊天室
            if (TextUtils.isEmpty(mOtherUserInfo.chatroomid)) {
                // isEmpty treats both a null and an empty chatroomid as having no chat room.
                getBinding().chatRoundLayout.setVisibility(View.GONE);
                getBinding().chatRoomText.setVisibility(View.GONE);
            } else {
                getBinding().chatRoundLayout.setVisibility(View.VISIBLE);
                getBinding().chatRoomText.setVisibility(View.VISIBLE);
                // The cast requires startImage's drawable to be an AnimationDrawable. The
                // reference is kept so that onDestroyView can stop the animation.
                chatAnimation = (AnimationDrawable) getBinding().startImage.getDrawable();
                chatAnimation.start();
            }
        } else {
            getBinding().chatRoomText.setVisibility(View.GONE);
            getBinding().chatRoundLayout.setVisibility(View.GONE);
            getBinding().callGroupLayout.setVisibility(View.GONE);
            getBinding().privateRecycler.setVisibility(View.GONE);
            getBinding().privatePhotoText.setVisibility(View.GONE);
        }
        if (mOtherUserInfo != null && mOtherUserInfo.tags != null) {

            if (mOtherUserInfo.tags.getMytag().size() > 0) {

                // Tags wrap into rows that fill left to right. Vertical scrolling is disabled in
                // this layout manager, so the list does not scroll on its own inside the page.
                FlexboxLayoutManager layoutManager3 = new FlexboxLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                layoutManager3.setFlexWrap(FlexWrap.WRAP);
                layoutManager3.setFlexDirection(FlexDirection.ROW);
                layoutManager3.setAlignItems(AlignItems.STRETCH);
                getBinding().labelRecycler.setLayoutManager(layoutManager3);
                FlexBoxAdapter flexBoxAdapter = new FlexBoxAdapter(mOtherUserInfo.tags.getMytag(), R.drawable.shape_5_f1f1f6, -11908528);
                getBinding().labelRecycler.setAdapter(flexBoxAdapter);
            }
        }
    }

    @Override
    public void updateData() {

    }

    /**
     * Clicks on the chat-room entry are throttled by RxViewUtil, and this fragment receives them.
     */
    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().chatRoundLayout, this);
    }

    /**
     * Requests room information for the shown user's chatroomid with an empty second argument. The
     * request ends at DESTROY.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.round_chat) {
            mLangService.getChatRoomInformation(mOtherUserInfo.chatroomid, "")
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber<RoomInfo>() {
                        @Override
                        public void onNext(RoomInfo roomInfo) {

                        }
                    });
        }
    }

    /**
     * Handles only messages whose presenterName equals DataPresenter's simple name. Codes without
     * a case, such as MSG_FAILED or MSG_PRIVATE_ALBUMS_FAILED, fall through and change nothing.
     */
    @Override
    public void handleMessage(MVPMessage message) {
        if (TextUtils.equals(message.presenterName, DataPresenter.class.getSimpleName())) {
            switch (message.what) {
                case DataPresenter.MSG_PRIVATE_ALBUMS:
                    showAlbums((AlbumsListInfo) message.obj, albumShow);
                    break;
                // Bought: photos for the album in albumId load with albumShow true.
                case DataPresenter.MSG_ALBUM_BOUGHT_CHECKED:
                    albumShow = true;
                    mDataPresenter.loadAlbumsByAccess("private", albumId, 0);
                    break;
                // Not bought, or the check failed: photos still load, but with albumShow false,
                // and showAlbums marks each one accordingly.
                case DataPresenter.MSG_ALBUM_BOUGHT_CHECK_FAILED:
                    albumShow = false;
                    mDataPresenter.loadAlbumsByAccess("private", albumId, 0);
                    break;
                case DataPresenter.MSG_USER_ALBUMS:
                    List<EstablishAlbumsInfo> establishAlbumsInfos = (List<EstablishAlbumsInfo>) message.obj;
                    // Takes an album when its content equals "private", its access mode is "pay",
                    // or its content contains "private". When several match, each starts its own
                    // request, and albumId and selectedAlbum end on the last match.
                    if (establishAlbumsInfos != null && establishAlbumsInfos.size() > 0) {
                        // 私密或付费相册：收费的先检查是否已购买，免费的直接加载
                        for (EstablishAlbumsInfo albumsInfo : establishAlbumsInfos) {
                            if ("private".equals(albumsInfo.getContent())) {
                                albumId = String.valueOf(albumsInfo.id);
                                selectedAlbum = albumsInfo;
                                // coinPrice arrives as a string and is parsed as a double. "0"
                                // takes the free path and loads photos at once with albumShow
                                // true; "10" runs the purchase check first.
                                double coinPrice = Double.parseDouble(albumsInfo.coinPrice);
                                if (coinPrice > 0) {
                                    mDataPresenter.checkAlbumBought(String.valueOf(albumsInfo.id));
                                } else {
                                    albumShow = true;
                                    mDataPresenter.loadAlbumsByAccess("private", String.valueOf(albumsInfo.id), 0);
                                }
                            } else if ("pay".equals(albumsInfo.getAccessMode()) || albumsInfo.getContent().contains("private")) {
                                albumId = String.valueOf(albumsInfo.id);
                                selectedAlbum = albumsInfo;
                                double coinPrice = Double.parseDouble(albumsInfo.coinPrice);
                                if (coinPrice > 0) {
                                    mDataPresenter.checkAlbumBought(String.valueOf(albumsInfo.id));
                                } else {
                                    albumShow = true;
                                    mDataPresenter.loadAlbumsByAccess("private", String.valueOf(albumsInfo.id), 0);
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Replaces the strip's contents only when totalElements is above 0; otherwise the previous
     * items stay. Every item's show flag is set to isOpen, so with albumShow false each photo on
     * the page gets setShow(false).
     */
    public void showAlbums(AlbumsListInfo albumsListInfos, boolean isOpen) {
        if (albumsListInfos.totalElements > 0) {
            albumItems.clear();
            for (int i = 0; i < albumsListInfos.content.size(); i++) {
                AlbumsListInfo.ContentBean
                        contentBean = albumsListInfos.content.get(i);
                contentBean.setShow(isOpen);
                albumItems.add(contentBean);
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the chat animation along with the view and clears the reference, so the animation does
     * not keep running and a later null check skips it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (chatAnimation != null) {
            chatAnimation.stop();
            chatAnimation = null;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

}
