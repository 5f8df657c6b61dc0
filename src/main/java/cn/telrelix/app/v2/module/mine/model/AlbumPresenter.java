/*
 * Wraps album, photo and follow requests made through LangService and reports each outcome to the
 * view as an MVPMessage. Each public method starts a request, composes it with the transformer
 * given at construction, and in its subscriber turns the result or error into a message whose what
 * is one of the int codes declared here and whose obj is the response or null. mLangService is
 * filled by @Autowired injection, so it must be set before any request method runs, or the call
 * throws NullPointerException. handleMessage drops every message when the view is null.
 */
package cn.telrelix.app.v2.module.mine.model;

import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.GetUserAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.SettingAlbumsInformationInfo;
import cn.telrelix.app.v2.anchor.model.UserAlbumInfoVM;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.HttpSubscriber;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AlbumPresenter extends BasePresenter {	
    /**
     * Target of every message; when null, results are dropped without notice.
     */
    private IView mIView;
    /**
     * Applied with compose to every request before it is subscribed.
     */
    private ObservableTransformer mObservableTransformer;
    //获取相册列表
    public static final int getUserAlbumsSucceed = 1;
    public static final int getUserAlbumsFailure = -1;
    //获取图片列表
    public static final int getPhotoListSuccess = 2;
    public static final int getPublicPhotoListSuccess = 3;
    public static final int getPrivatePhotoListSuccess = 4;
    public static final int getPublicVideoListSuccess = 9;
    public static final int getPhotoListFailure = -234;
    //创建相册
    public static final int createPublicAlbumSuccess = 5;
    public static final int createPrivateAlbumSuccess = 6;
    public static final int createAlbumFailure = -56;
    public static final int createPublicVideoAlbumSuccess = 10;
    //添加相册图片

    public static final int addAlbumsResourcesSuccess = 7;
    public static final int addAlbumsResourcesFailure = -7;

    //删除相册图片
    public static final int deleteAlbumsResourcesSuccess = 8;
    public static final int deleteAlbumsResourcesFailure = -8;

    //关注请求回调
    public static final int ATTENTION_SUCCESS = 12;

    //取消关注请求回调
    public static final int ATTENTION_CANCLE_SUCCESS = 13;
    @Autowired
    LangService mLangService;

    /**
     * The lifecycle provider goes to BasePresenter; the view and transformer are kept for sending
     * messages and composing requests.
     */
    public AlbumPresenter(LifecycleProvider lifecycleProvider, IView iView, ObservableTransformer rxJavaLifecycle) {
        super(lifecycleProvider);
        this.mIView = iView;
        mObservableTransformer = rxJavaLifecycle;
    }

    /**
     * Builds an MVPMessage for the view tagged with AlbumPresenter.class, sets obj and what, and
     * sends it; the view reads what to tell which request finished and how.
     */
    private void handleMessage(Object data, int type) {
        if (mIView != null) {
            MVPMessage message = MVPMessage.obtain(mIView, AlbumPresenter.class);
            message.obj = data;
            message.what = type;
            message.send();
        }
    }
    /**
     * Loads a page of the user's albums, converting page and size to strings for the service call.
     */
    public void getUserAlbums(String userId, int page, int size) {
        mLangService.getUserAlbums(userId,page+"",size+"")
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onUserAlbumsReceived((GetUserAlbumsInfo) o);
                    }

                    public void onUserAlbumsReceived(GetUserAlbumsInfo getUserAlbumsInfo) {
                        // A null or empty content list counts as failure, same as a network error.
                        // Example: content with 3 albums sends the whole response with code 1;
                        // content of size 0 sends code -1 with null obj.
                        if (getUserAlbumsInfo.getContent() != null && getUserAlbumsInfo.getContent().size() > 0) {
                            handleMessage(getUserAlbumsInfo, getUserAlbumsSucceed);
                        } else {
                            handleMessage(null, getUserAlbumsFailure);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, getUserAlbumsFailure);
                    }
                });
    }
    /**
     * Sends album settings: id, content, comment mode and password are each wrapped in a
     * RequestBody by CommonUtil, while accessMode is passed as a plain string.
     */
    public void settingAlbumsInformation(String id,String accessMode,String content,String comment_mode,String password){
        RequestBody id_body= CommonUtil.getInstance().toRequestBody(id);
        RequestBody content_body= CommonUtil.getInstance().toRequestBody(content);
        RequestBody mode_body= CommonUtil.getInstance().toRequestBody(comment_mode);
        RequestBody password_body= CommonUtil.getInstance().toRequestBody(password);
        mLangService.settingAlbumsInformation(id_body,accessMode,content_body,mode_body,password_body)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        SettingAlbumsInformationInfo settingAlbumsInformationInfo = (SettingAlbumsInformationInfo) o;
                        onAlbumsInformationSet(settingAlbumsInformationInfo);
                    }
                    public void onAlbumsInformationSet(SettingAlbumsInformationInfo settingAlbumsInformationInfo){
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * 获取相册列表
     * @param userId
     * @param pagenum
     * @param num
     * @param type: public、private
     */
    public void getAlbumsList(String userId, int pagenum , int num, final String type) {
        // Requests a page of albums, passing an empty string as the third service argument; type
        // is not sent, it only picks which code the view receives, and it must not be null since
        // equals is called on it.
        mLangService.getAlbumsList(userId,pagenum+"","",num+"")
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onAlbumsListReceived((AlbumsListInfo) o);
                    }

                    public void onAlbumsListReceived(AlbumsListInfo albumsListInfo) {
                        //公开相册
                        if(type.equals("public")){
                            handleMessage(albumsListInfo, getPublicPhotoListSuccess);
                        }else if(type.equals("private")){ //私密相册
                            handleMessage(albumsListInfo, getPrivatePhotoListSuccess);
                        }else if(type.equals("publicVideo")){ //公开视频
                            handleMessage(albumsListInfo, getPublicVideoListSuccess);
                        }else{ //全部
                            handleMessage(albumsListInfo, getPhotoListSuccess);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, getPhotoListSuccess);
                    }
                });
    }


    /**
     * 创建相册
     *
     * @param type
     */
    public void establishAlbums(final String type) {
        // Creates an album whose content field is the type string, with access mode "all", coin
        // price 0, comment mode "everyone" and the password set to an empty string.
        UserAlbumInfoVM userAlbumInfoVM = new UserAlbumInfoVM();
        userAlbumInfoVM.accessMode = "all";
        userAlbumInfoVM.content = type;
        userAlbumInfoVM.coinPrice=0;
        userAlbumInfoVM.commentMode="everyone";
        userAlbumInfoVM.password ="";
        mLangService.establishAlbums(userAlbumInfoVM)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                       onAlbumEstablished((EstablishAlbumsInfo) o);
                    }

                    public void onAlbumEstablished(EstablishAlbumsInfo establishAlbumsInfo) {
                        // Success is reported only for types public, private and publicVideo
                        // (codes 5, 6 and 10); any other type or a null response sends nothing,
                        // and errors send createAlbumFailure.
                        if (establishAlbumsInfo != null) {
                            if (type.equals("public")) {
                                handleMessage(establishAlbumsInfo, createPublicAlbumSuccess);
                            } else if (type.equals("private")) {
                                handleMessage(establishAlbumsInfo, createPrivateAlbumSuccess);
                            }else if(type.equals("publicVideo")){
                                handleMessage(establishAlbumsInfo,createPublicVideoAlbumSuccess);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleMessage(null, createAlbumFailure);
                    }
                });
    }

    //添加图片
    public void addAlbumsResources(String id, List<LocalMedia> resources) {
        // Uploads all the given media in one request, building one multipart body per file; an
        // empty list still sends a request with an empty map.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (int n = 0; n < resources.size(); n++) {
            LocalMedia localMedia = resources.get(n);
            String realPath = "";
            // Compressed media are uploaded from their compressed path, others from their real
            // path.
            if (localMedia.isCompressed()) {
                realPath = localMedia.getCompressPath();
            } else {
                realPath = localMedia.getRealPath();
            }
            File file = new File(realPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key carries the field name files plus a quoted filename attribute holding the
            // URL-encoded file name. Two files with the same name give equal keys, so the later
            // one replaces the earlier in the map and only one is uploaded.
            requestBodyMap.put("files\"; filename=\"" + URLEncoder.encode(file.getName()), requestBody);
        }
        mLangService.addAlbumsResources(id, requestBodyMap)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String o) {
                        handleMessage(null, addAlbumsResourcesSuccess);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, addAlbumsResourcesFailure);
                    }
                });
    }

    //删除照片
    public void delectAlbumsResources(String albumsId, String id) {
        // Deletes the resource id from album albumsId and reports code 8 or -8; the response
        // string itself is not passed to the view.
        mLangService.delectAlbumsResources(albumsId, id)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {

                    @Override
                    public void onNext(String s) {
                        handleMessage(null, deleteAlbumsResourcesSuccess);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleMessage(null, deleteAlbumsResourcesFailure);
                    }
                });
    }
    /**
     * Follows the user followid; only success produces a message.
     */
    public void followed(String followid){
        mLangService.followed(followid)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(null,ATTENTION_SUCCESS);
                    }
                });
    }
    /**
     * Unfollows the user followid; only success produces a message.
     */
    public void unFollowed(String followid){
        mLangService.unFollow(followid)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(null,ATTENTION_CANCLE_SUCCESS);
                    }
                });
    }
}
