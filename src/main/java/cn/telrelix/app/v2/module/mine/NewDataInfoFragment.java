/*
 * Shows another user's profile as a list with four rows: a slogan, basic info built from optional
 * profile fields, personal tags and interest tags. Anchors also get an album header, and users
 * with showGift get a gift footer. initData builds the rows and views and asks DataPresenter for
 * albums and gifts; handleMessage takes the replies and fills the header and footer.
 * mOtherUserInfo must be non-null before initData runs, and setListener needs the adapter and
 * header that initData creates.
 */
package cn.telrelix.app.v2.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.databinding.LayoutRecyclerviewBinding;
import cn.telrelix.app.v2.model.EditInformationModel;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.NewDataInfoFooterView;
import cn.telrelix.app.v2.view.NewDataInfoHeaderView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.NEW_DATA_INFO_FRAGMENT)
public class NewDataInfoFragment extends BaseFragment<LayoutRecyclerviewBinding> implements View.OnClickListener, IView {

    private UserInfo mUserInfo;
    UserInfo mOtherUserInfo;
    private NewDataInfoHeaderView headerView;
    private NewDataInfoFooterView footerView;
    /**
     * Id of the album last chosen as private in handleMessage case 10; the purchase-result cases 2
     * and -2 reuse it to load that album.
     */
    private String privateAlbumId = "";
    /**
     * Whether the private album's content may be shown. It is set true for a free album or after a
     * purchase check returns 2, and false when the check returns -2. It is passed both to the
     * header and to the album screen.
     */
    private boolean albumIsShow = false;
    private DataPresenter mDataPresenter;
    private UserInfoAdapter adapter;
    /**
     * Album entries kept from the last album list so the header click handlers can open them; each
     * stays null if no matching album arrived.
     */
    private EstablishAlbumsInfo privateAlbum;
    private EstablishAlbumsInfo publicAlbum;
    LangService mLangService;
    /**
     * Rows shown by the adapter, in insertion order: slogan, basic info, my tags, interests.
     */
    List<EditInformationModel> infoModels = new ArrayList<>();

    /**
     * Uses adapter and headerView, both created in initData, so this must run after initData;
     * otherwise they are null.
     */
    public void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row view carries its EditInformationModel as its tag, and the click is
                // routed by that model's onclickType. Only types 8 and 9 act here, passing 3 and 2
                // respectively to lookInfo.
                Object tag = view.getTag();
                switch (((EditInformationModel) tag).onclickType) {
                    case 8:
                        CallUtil.getInstance().lookInfo(3, mOtherUserInfo.id, (AppCompatActivity) getActivity(), mOtherUserInfo, "home_contact");
                        break;
                    case 9:
                        CallUtil.getInstance().lookInfo(2, mOtherUserInfo.id, (AppCompatActivity) getActivity(), mOtherUserInfo, "home_contact");
                        break;
                }
            }
        });
        // Only anchors get a header view in initData, so header click handlers are attached only
        // in that case.
        if (mOtherUserInfo.anchor) {
            headerView.setOnClickListener(new NewDataInfoHeaderView.OnClickListener() {
                public void onChatRoomClick() {
                    mLangService.getChatRoomInformation(mOtherUserInfo.chatroomid, "")
                            .compose(NewDataInfoFragment.this.bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(new HttpSubscriber<RoomInfo>() {
                                @Override
                                public void onNext(RoomInfo integerResult) {

                                }
                            });
                }

                // Public album content is always opened with albumIsShow true, unlike the private
                // album below.
                public void onPublicAlbumClick() {
                    //访问公开相册
                    if (publicAlbum != null) {
                        ARouter.getInstance()
                                .build("/activity/SeePersonAlbumActivity")
                                .withSerializable("albumsInfo", publicAlbum)
                                .withSerializable("mOtherUserInfo", mOtherUserInfo)
                                .withBoolean("albumIsShow", true)
                                .navigation();
                    }
                }

                // Passes the current albumIsShow, so an unpaid priced album opens with that flag
                // false.
                public void onPrivateAlbumClick() {
                    //访问私密相册到专辑预览页面查看
                    if (privateAlbum != null) {
                        ARouter.getInstance()
                                .build("/activity/SeePersonAlbumActivity")
                                .withSerializable("albumsInfo", privateAlbum)
                                .withBoolean("albumIsShow", albumIsShow)
                                .withSerializable("mOtherUserInfo", mOtherUserInfo)
                                .navigation();

                    }
                }
            });
        }
    }

    /**
     * Presenter results arrive here keyed by message.what. Negative codes are failure or empty
     * cases; 2 and -2 are the paid and unpaid outcomes of checkAlbumBought.
     */
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case -9:
                headerView.hidePrivateAlbum();
                break;
            case -8:
                headerView.hidePublicAlbum();
                break;
            case 10:
                List<EstablishAlbumsInfo> albumsBeanList = (List<EstablishAlbumsInfo>) message.obj;
                // A null or empty list falls to showEmptyAlbum. If several albums match a branch,
                // later ones overwrite privateAlbum or publicAlbum, but each one still triggers
                // its own load.
                if (albumsBeanList != null && albumsBeanList.size() > 0) {
                    for (EstablishAlbumsInfo albumsBeanList1 : albumsBeanList) {
                        if ("private".equals(albumsBeanList1.getContent())) {//私密相册
                            privateAlbumId = String.valueOf(albumsBeanList1.id);
                            privateAlbum = albumsBeanList1;
                            // The coin price string is parsed as a number: "0" gives 0.0, which is
                            // free and loads at once with albumIsShow true; "5" gives 5.0, which
                            // first asks checkAlbumBought and waits for reply 2 or -2.
                            if (Double.parseDouble(albumsBeanList1.coinPrice) > 0) {
                                mDataPresenter.checkAlbumBought(String.valueOf(albumsBeanList1.id));
                            } else {
                                albumIsShow = true;
                                mDataPresenter.loadAlbumsByAccess("private", privateAlbumId, 0);
                            }
                        } else if ("public".equals(albumsBeanList1.getContent())) {//公开照片相册
                            publicAlbum = albumsBeanList1;
                            mDataPresenter.loadAlbumsByAccess("public", String.valueOf(albumsBeanList1.id), 0);
                        } else if ("publicVideo".equals(albumsBeanList1.getContent())) {//公开视频
                        } else {
                            // Albums with any other content value are sorted by access mode: "pay"
                            // is handled like the private album with the same price check, and
                            // anything else like the public album. "publicVideo" albums are
                            // skipped entirely.
                            if ("pay".equals(albumsBeanList1.getAccessMode())) {//付费相册
                                privateAlbumId = String.valueOf(albumsBeanList1.id);
                                privateAlbum = albumsBeanList1;
                                if (Double.parseDouble(albumsBeanList1.coinPrice) > 0) {
                                    mDataPresenter.checkAlbumBought(String.valueOf(albumsBeanList1.id));
                                } else {
                                    albumIsShow = true;
                                    mDataPresenter.loadAlbumsByAccess("private", privateAlbumId, 0);
                                }
                            } else {//更多相册
                                publicAlbum = albumsBeanList1;
                                mDataPresenter.loadAlbumsByAccess("public", String.valueOf(albumsBeanList1.id), 0);
                            }
                        }
                    }
                    // Header slots with no matching album in the list are hidden rather than left
                    // empty.
                    if (publicAlbum == null) {
                        headerView.hidePublicAlbum();
                    }
                    if (privateAlbum == null) {
                        headerView.hidePrivateAlbum();
                    }
                } else {
                    headerView.showEmptyAlbum();
                }
                break;
            case -1:
                headerView.showEmptyAlbum();
                break;
            case 8:
                AlbumsListInfo publicAlbumsBean = (AlbumsListInfo) message.obj;
                headerView.setPublicAlbum(publicAlbumsBean, true);
                break;
            case 9:
                AlbumsListInfo privateAlbumsBeanList = (AlbumsListInfo) message.obj;
                headerView.setPrivateAlbum(privateAlbumsBeanList, albumIsShow);
                break;
            case -2:
                albumIsShow = false;
                mDataPresenter.loadAlbumsByAccess("private", privateAlbumId, 0);
                break;
            case 2:
                albumIsShow = true;
                mDataPresenter.loadAlbumsByAccess("private", privateAlbumId, 0);
                break;
            // The gift list for the footer; footerView exists only when showGift was set in
            // initData.
            case 7:
                List list = (List) message.obj;
                footerView.setGiftList(list);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void showMessage(String message) {

    }

    public void showMessage(int resId) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Without a logged-in user nothing is built: no presenter, adapter or rows.
        if (mUserInfo == null) {
            return;
        }
        // The presenter reports back to this fragment, and its requests are bound to end when the
        // fragment is destroyed.
        mDataPresenter = new DataPresenter(this, this, this.bindUntilEvent(FragmentEvent.DESTROY));
        // The header is created and the album list requested only for anchors; the album replies
        // in handleMessage then fill this header.
        if (mOtherUserInfo.anchor) {
            headerView = new NewDataInfoHeaderView(mContext);
            mDataPresenter.loadUserAlbumList(mOtherUserInfo.id, 0, 3);
        }

        if (!TextUtils.isEmpty(mOtherUserInfo.chatroomid)) {

        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The footer is created only when gifts are enabled, so footerView stays null otherwise
        // and is not added below.
        if (mOtherUserInfo.showGift) {
            mDataPresenter.getGiftList(mOtherUserInfo.id);
            footerView = new NewDataInfoFooterView(mContext);
        }

        // The slogan row shows a placeholder when the slogan is empty, and the real text
        // otherwise, with a different second color value.
        EditInformationModel informationModel = null;
        if (TextUtils.isEmpty(mOtherUserInfo.slogan))
            informationModel = new EditInformationModel("内心独白", "未设置", 0xFF333333, 0xFF999999, 10);
        else
            informationModel = new EditInformationModel("内心独白", mOtherUserInfo.slogan, 0xFF333333, 0xFFFFFFFF, 10);
        infoModels.add(informationModel);
        informationModel = new EditInformationModel("基本信息", "", false, true, 11);
        // A sex value of 1 gives the first label; any other value, including 0, gives the second.
        String sex = mOtherUserInfo.sex == 1 ? "男" : "女";
        informationModel.mLable.add(sex + " " + TimeUtils.getAgeByBirth(mOtherUserInfo.birthday) + "岁");
        // City is listed only for non-anchor users.
        if (!mOtherUserInfo.anchor) {
            informationModel.mLable.add("所在地：" + mOtherUserInfo.city);
        }

        // Each optional setting adds a label only when non-empty, in this fixed order. With no
        // setting object, the row still appears with just the sex/age label, plus city for
        // non-anchors.
        if (mOtherUserInfo.setting != null) {
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.profession)) {
                informationModel.mLable.add("职业：" + mOtherUserInfo.setting.profession);
            }
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.height)) {
                informationModel.mLable.add("身高：" + mOtherUserInfo.setting.height + "cm");
            }
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.weight)) {
                informationModel.mLable.add("体重：" + mOtherUserInfo.setting.weight + "kg");
            }
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.bodyType)) {
                informationModel.mLable.add("体型：" + mOtherUserInfo.setting.bodyType);
            }
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.charmPart)) {
                informationModel.mLable.add("魅力部位：" + mOtherUserInfo.setting.charmPart);
            }
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.annualIncome)) {
                informationModel.mLable.add("年收入：" + mOtherUserInfo.setting.annualIncome);
            }
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.education)) {
                informationModel.mLable.add("学历：" + mOtherUserInfo.setting.education);
            }
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.affectiveState)) {
                informationModel.mLable.add("情感状态：" + mOtherUserInfo.setting.affectiveState);
            }
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.inhabitingInfo)) {
                informationModel.mLable.add("住房情况：" + mOtherUserInfo.setting.inhabitingInfo);
            }
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.cohabitation)) {
                informationModel.mLable.add("婚前同居：" + mOtherUserInfo.setting.cohabitation);
            }
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.hascar)) {
                informationModel.mLable.add("是否有车：" + mOtherUserInfo.setting.hascar);
            }
            if (!TextUtils.isEmpty(mOtherUserInfo.setting.engagement)) {
                informationModel.mLable.add("接受约会：" + mOtherUserInfo.setting.engagement);
            }
            infoModels.add(informationModel);
        } else {
            infoModels.add(informationModel);
        }

        informationModel = new EditInformationModel("我的标签", "", false, true, 12);
        // An empty or absent tag list still adds the row, just with no labels.
        if (mOtherUserInfo.tags != null && mOtherUserInfo.tags.getMytag().size() > 0) {
            informationModel.mLable.addAll(mOtherUserInfo.tags.getMytag());
        }
        infoModels.add(informationModel);
        informationModel = new EditInformationModel("兴趣爱好", "", false, true, 13);
        if (mOtherUserInfo.tags != null && mOtherUserInfo.tags.getLiketag().size() > 0) {
            informationModel.mLable.addAll(mOtherUserInfo.tags.getLiketag());
        }
        infoModels.add(informationModel);


        // Rows are final before the adapter is created. The header and footer are attached
        // afterwards, so they sit above and below these rows.
        adapter = new UserInfoAdapter(infoModels);
        getBinding().recyclerView.setAdapter(adapter);
        if (mOtherUserInfo.anchor) {
            adapter.addHeaderView(headerView);
            headerView.setUserInfo(mOtherUserInfo);
        }
        if (footerView != null) {
            adapter.addFooterView(footerView);
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recyclerview;
    }
}
