/*
 * Sends profile-related LangService requests: user albums, album photos, album detail, purchase
 * check and purchase, tags, anchor matching, gift boxes and another user's info. Each outcome is
 * reported to the view as an MVPMessage. Every request method does nothing while mLangService is
 * null, composes its request with the constructor's transformer, and passes the result to the
 * private handleMessage, which tags it with a what code. Success codes are positive, and most
 * failures use the negated success code, with MSG_FAILED (-1) as the shared fallback.
 * getUserAlbums chains into loadAlbumsPage.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;

import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.GetUserAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.GiftBoxBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.AnchorMatchInfo;
import cn.telrelix.app.v2.module.mine.model.PersonTagInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.List;

public class DataPresenter extends BasePresenter {
    //相册列表
    public static final int MSG_ALBUMS_LIST = 1;
    //操作失败
    public static final int MSG_FAILED = -1;
    //相册是否已购买
    public static final int MSG_ALBUM_BOUGHT_CHECKED = 2;
    /**
     * Sent when checkBuyAlbums errors. The fragment then still loads the photos, but with
     * albumShow false.
     */
    public static final int MSG_ALBUM_BOUGHT_CHECK_FAILED = -2;

    //获取第一个相册 成功
    public static final int MSG_FIRST_ALBUM = 3;

    //购买相册 成功
    public static final int MSG_ALBUM_PURCHASED = 4;

    //获取他人标签
    public static final int MSG_PERSON_TAGS = 5;
    /**
     * Sent when loadPersonTags errors, with null as the payload.
     */
    public static final int MSG_PERSON_TAGS_FAILED = -5;

    //主播匹配
    public static final int MSG_ANCHOR_MATCH = 6;

    //礼盒
    public static final int MSG_GIFT_BOX = 7;
    /**
     * Sent when getGiftList errors.
     */
    public static final int MSG_GIFT_BOX_FAILED = -7;

    //公共相册
    public static final int MSG_PUBLIC_ALBUMS = 8;
    /**
     * Sent by loadAlbumsByAccess in "public" mode for an empty page or an error.
     */
    public static final int MSG_PUBLIC_ALBUMS_FAILED = -8;
    //私密相册
    public static final int MSG_PRIVATE_ALBUMS = 9;
    /**
     * The same as above for "private" mode. DataInfoFragment has no case for it.
     */
    public static final int MSG_PRIVATE_ALBUMS_FAILED = -9;
    //个人相册
    public static final int MSG_USER_ALBUMS = 10;
    //他人信息
    public static final int MSG_OTHER_USER_INFO = 11;
    //相册详情
    public static final int MSG_ALBUM_DETAIL = 12;
    /**
     * getAlbumInfo sends this with an empty string as obj rather than null.
     */
    public static final int MSG_ALBUM_DETAIL_FAILED = -12;

    /**
     * Package-private so DataPresenter$$ARouter$$Autowired can assign it. The constructor does not
     * set it, and while it is null each request method returns at once without sending any
     * message.
     */
    LangService mLangService;
    /**
     * Receives every message this presenter sends. If it is null, all results are silently
     * dropped.
     */
    private IView mIView;
    /**
     * Applied with compose to every request. DataInfoFragment passes bindUntilEvent(DESTROY),
     * which ties requests to the fragment's lifetime.
     */
    private ObservableTransformer mObservableTransformer;

    /**
     * rxLifecycle goes to BasePresenter. The argument order is lifecycle provider, then view, then
     * transformer.
     */
    public DataPresenter(LifecycleProvider rxLifecycle, IView mIView, ObservableTransformer mObservableTransformer) {
        super(rxLifecycle);
        this.mObservableTransformer = mObservableTransformer;
        this.mIView = mIView;
    }

    /**
     * Builds an MVPMessage for mIView with DataPresenter.class, sets the payload and code, and
     * sends it. DataInfoFragment accepts only messages whose presenterName equals this class's
     * simple name.
     */
    private void handleMessage(Object obj, int what) {
        if (mIView != null) {
            MVPMessage msg = MVPMessage.obtain(mIView, DataPresenter.class);
            msg.obj = obj;
            msg.what = what;
            msg.sendToTarget();
        }
    }

    /**
     * 加载用户相册信息
     */
    public void getUserAlbums(String toUserId, int pageNo, int pageSize) {
        if (mLangService == null) {
            return;
        }
        mLangService.getUserAlbums(toUserId, String.valueOf(pageNo), String.valueOf(pageSize))
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<GetUserAlbumsInfo>() {
                    @Override
                    public void onNext(GetUserAlbumsInfo getUserAlbumsInfo) {
                        // Uses only the first album on the page. It sends that album as
                        // MSG_FIRST_ALBUM first, then requests its photos through loadAlbumsPage
                        // at page 0, so MSG_ALBUMS_LIST or MSG_FAILED follows. A null or empty
                        // page sends MSG_FAILED.
                        if (getUserAlbumsInfo.getContent() != null && getUserAlbumsInfo.getContent().size() > 0) {
                            EstablishAlbumsInfo albumsInfo = getUserAlbumsInfo.getContent().get(0);
                            final String albumId = String.valueOf(albumsInfo.getId());
                            handleMessage(albumsInfo, MSG_FIRST_ALBUM);
                            loadAlbumsPage(albumId, 0);
                        } else {
                            handleMessage(null, MSG_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network or server error sends the same MSG_FAILED as an empty page, so
                        // the view cannot tell the two apart.
                        handleMessage(null, MSG_FAILED);
                    }
                });
    }

    public void loadUserAlbumList(String toUserId, int pageNo, int pageSize) {
        if (mLangService != null) {
            // A null or empty toUserId sends nothing at all, not even MSG_FAILED. Otherwise the
            // whole album list goes out as one MSG_USER_ALBUMS, and an empty list or an error
            // sends MSG_FAILED.
            if (!TextUtils.isEmpty(toUserId)) {
                mLangService.getUserAlbums(toUserId, String.valueOf(pageNo), String.valueOf(pageSize))
                        .compose(mObservableTransformer)
                        .subscribe(new HttpSubscriber<GetUserAlbumsInfo>() {
                            @Override
                            public void onNext(GetUserAlbumsInfo getUserAlbumsInfo) {
                                if (getUserAlbumsInfo.getContent() != null && getUserAlbumsInfo.getContent().size() > 0) {
                                    handleMessage(getUserAlbumsInfo.getContent(), MSG_USER_ALBUMS);
                                } else {
                                    handleMessage(null, MSG_FAILED);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                handleMessage(null, MSG_FAILED);
                            }
                        });
            }
        }
    }

    //相册详情
    public void getAlbumInfo(String albumId) {
        if (mLangService == null) {
            return;
        }
        // The second request argument is always an empty string. The detail reply is forwarded
        // unchanged as MSG_ALBUM_DETAIL.
        mLangService.userDetailedAlbums(albumId, "")
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<EstablishAlbumsInfo>() {
                    @Override
                    public void onNext(EstablishAlbumsInfo albumsInfo) {
                        handleMessage(albumsInfo, MSG_ALBUM_DETAIL);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage("", MSG_ALBUM_DETAIL_FAILED);
                    }
                });
    }

    /**
     * 加载相册列表
     *
     * @param albumsId 相册 ID
     * @param pageNo   页码
     */
    public void loadAlbumsPage(final String albumsId, int pageNo) {
        if (mLangService == null) {
            return;
        }
        // Page size is fixed at 20, with an empty third argument. For example, albumsId "42" with
        // pageNo 0 sends "42", "0", "" and "20".
        mLangService.getAlbumsList(albumsId, String.valueOf(pageNo), "", String.valueOf(20))
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<AlbumsListInfo>() {
                    @Override
                    public void onNext(AlbumsListInfo albumsListInfo) {
                        // The requested id is written onto the reply, so the receiver knows which
                        // album a MSG_ALBUMS_LIST page belongs to. The reply itself carries no
                        // such value.
                        albumsListInfo.albumsId = albumsId;
                        if (albumsListInfo.content.size() > 0) {
                            handleMessage(albumsListInfo, MSG_ALBUMS_LIST);
                        } else {
                            handleMessage(null, MSG_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, MSG_FAILED);
                    }
                });
    }

    public void getAlbumPhotos(final String albumsId, int pageNo, int pageSize) {
        if (mLangService == null) {
            return;
        }
        // The same as loadAlbumsPage except that the caller picks the page size; pageSize 5 is
        // sent as "5". Both methods report through MSG_ALBUMS_LIST, so their results look alike to
        // the view.
        mLangService.getAlbumsList(albumsId, String.valueOf(pageNo), "", String.valueOf(pageSize))
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<AlbumsListInfo>() {
                    @Override
                    public void onNext(AlbumsListInfo albumsListInfo) {
                        albumsListInfo.albumsId = albumsId;
                        if (albumsListInfo.content.size() > 0) {
                            handleMessage(albumsListInfo, MSG_ALBUMS_LIST);
                        } else {
                            handleMessage(null, MSG_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, MSG_FAILED);
                    }
                });
    }


    /**
     * 根据相册访问权限获取相册列表
     *
     * @param accessMode 访问权限
     * @param albumsId   相册 ID
     * @param pageNo     页码
     */
    public void loadAlbumsByAccess(final String accessMode, String albumsId, int pageNo) {
        if (mLangService == null) {
            return;
        }
        // accessMode only selects the reply code; it is never sent to the server. Page size is
        // fixed at 20, and unlike loadAlbumsPage, albumsId is not written onto the result.
        mLangService.getAlbumsList(albumsId, String.valueOf(pageNo), "", String.valueOf(20))
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<AlbumsListInfo>() {
                    @Override
                    public void onNext(AlbumsListInfo albumsListInfo) {
                        // A non-empty page with "public" sends MSG_PUBLIC_ALBUMS, and with
                        // "private" sends MSG_PRIVATE_ALBUMS. Any other mode sends nothing.
                        // accessMode must be non-null, since equals is called on it.
                        if (albumsListInfo.content.size() > 0) {
                            if (accessMode.equals("public")) {
                                handleMessage(albumsListInfo, MSG_PUBLIC_ALBUMS);
                            } else if (accessMode.equals("private")) {
                                handleMessage(albumsListInfo, MSG_PRIVATE_ALBUMS);
                            }
                        } else {
                            // An empty page sends the mode's failure code, or MSG_FAILED for an
                            // unrecognised mode.
                            if (accessMode.equals("public")) {
                                handleMessage(null, MSG_PUBLIC_ALBUMS_FAILED);
                            } else if (accessMode.equals("private")) {
                                handleMessage(null, MSG_PRIVATE_ALBUMS_FAILED);
                            } else {
                                handleMessage(null, MSG_FAILED);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors are mapped to codes the same way as an empty page.
                        if (accessMode.equals("public")) {
                            handleMessage(null, MSG_PUBLIC_ALBUMS_FAILED);
                        } else if (accessMode.equals("private")) {
                            handleMessage(null, MSG_PRIVATE_ALBUMS_FAILED);
                        } else {
                            handleMessage(null, MSG_FAILED);
                        }
                    }
                });
    }

    /**
     * 检查是否购买相册
     *
     * @param albumId 相册 ID
     */
    public void checkAlbumBought(String albumId) {
        if (mLangService == null) {
            return;
        }
        // Any successful reply counts as bought, whatever string it carries, and any error counts
        // as not bought. Neither message has a payload, so the receiver must remember which album
        // it asked about.
        mLangService.checkBuyAlbums(albumId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(null, MSG_ALBUM_BOUGHT_CHECKED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other requests in this class, super.onError is not called
                        // here before the failure message is sent.
                        handleMessage(null, MSG_ALBUM_BOUGHT_CHECK_FAILED);
                    }
                });
    }

    /**
     * 购买相册
     *
     * @param albumId 相册 ID
     */
    public void buyAlbum(String albumId) {
        if (mLangService == null) {
            return;
        }
        // Success sends MSG_ALBUM_PURCHASED with no payload. An error sends no message, so the
        // view hears only about success.
        mLangService.buyAlbums(albumId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(null, MSG_ALBUM_PURCHASED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 加载他人标签
     */
    public void loadPersonTags(String userId) {
        if (mLangService == null) {
            return;
        }
        // Forwards the tag list as MSG_PERSON_TAGS, or null with MSG_PERSON_TAGS_FAILED on error.
        mLangService.tagUserId(userId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<List<PersonTagInfo>>() {
                    @Override
                    public void onNext(List<PersonTagInfo> personTagInfos) {
                        handleMessage(personTagInfos, MSG_PERSON_TAGS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, MSG_PERSON_TAGS_FAILED);
                    }
                });
    }

    //匹配主播
    public void matchAnchor(String userId) {
        if (mLangService == null) {
            return;
        }
        // The match result goes out as MSG_ANCHOR_MATCH. An error sends no message.
        mLangService.anchorMatching(userId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<AnchorMatchInfo>() {
                    @Override
                    public void onNext(AnchorMatchInfo anchorMatchInfo) {
                        handleMessage(anchorMatchInfo, MSG_ANCHOR_MATCH);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //礼盒
    public void getGiftList(String toUserId) {
        if (mLangService == null) {
            return;
        }
        // The full gift-box list for toUserId goes out as MSG_GIFT_BOX. An error sends
        // MSG_GIFT_BOX_FAILED with null.
        mLangService.getGiftBoxAll(toUserId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<List<GiftBoxBean>>() {
                    @Override
                    public void onNext(List<GiftBoxBean> giftBoxBeans) {
                        handleMessage(giftBoxBeans, MSG_GIFT_BOX);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, MSG_GIFT_BOX_FAILED);
                    }
                });
    }

    public void getUserInfo(String userId) {
        if (mLangService == null) {
            return;
        }
        // onError is not overridden, so this presenter sends no message when the request fails. A
        // success goes out as MSG_OTHER_USER_INFO.
        mLangService.getOtherUserInfo(userId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo login) {
                        handleMessage(login, MSG_OTHER_USER_INFO);
                    }
                });
    }

}
