/*
 * Serves the dynamic (post) screens. Each request method first checks that a user was logged in
 * when the presenter was built, then calls one LangService endpoint and passes the stream through
 * the transformer the caller supplied. Replies are turned into an MVPMessage for the view, with
 * one of the constants below in what and the parsed model in obj. Success codes are positive; the
 * failure codes for lists, comment lists and resource uploads are negative and carry a null obj.
 * Some calls send nothing back to the view.
 */
package cn.telrelix.app.v2.module;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.CommentInfo;
import cn.telrelix.app.v2.module.find.model.CommentListInfo;
import cn.telrelix.app.v2.module.find.model.DyResourcesInfo;
import cn.telrelix.app.v2.module.find.model.DyResourcesListInfo;
import cn.telrelix.app.v2.module.find.model.DynamicInfo;
import cn.telrelix.app.v2.module.find.model.DynamicListInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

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

public class DynamicPresenter extends BasePresenter {
    /**
     * Read once in the constructor. If no user was logged in then, every request method below
     * returns without calling the service, even after a later login.
     */
    private UserInfo mUserInfo;

    @Autowired
    LangService mLangService;

    /**
     * Composed onto every request, so any threading or lifecycle handling comes from the caller
     * rather than from this class.
     */
    private ObservableTransformer mObservableTransformer;
    private IView mIView;

    public DynamicPresenter(LifecycleProvider provider, IView iView, ObservableTransformer observableTransformer) {
        super(provider);
        mIView = iView;
        mObservableTransformer = observableTransformer;
        mUserInfo = UserUtil.getInstance().getUserInfo();
    }

//<editor-fold desc="消息常量定义">
    public static final int DYNAMIC_LIST_LOADED = 1;
    /**
     * A failure code is the negation of its success code, e.g. -1 pairs with DYNAMIC_LIST_LOADED =
     * 1, and its message always carries a null obj.
     */
    public static final int DYNAMIC_LIST_FAILED = -1;

    public static final int COMMENT_ADDED = 2;

    public static final int USER_FOLLOWED = 3;

    public static final int COMMENT_DELETED = 4;

    public static final int COMMENT_LIST_LOADED = 5;
    public static final int COMMENT_LIST_FAILED = -5;

    public static final int DYNAMIC_DETAILS_LOADED = 6;

    public static final int RESOURCES_LOADED = 7;

    public static final int RESOURCE_DELETED = 8;

    public static final int RESOURCES_ADDED = 9;
    public static final int RESOURCES_ADD_FAILED = -9;

//</editor-fold>

    private void handleMessage(Object object, int what) {
        // Without a view the reply is dropped with no error.
        if (mIView != null) {
            MVPMessage message = MVPMessage.obtain(mIView, DynamicPresenter.class);
            message.obj = object;
            message.what = what;
            message.handleMessageToTarget();
        }
    }

    private void sendMessageWithArg(Object object, int what, int arg1) {
        if (mIView != null) {
            MVPMessage message = MVPMessage.obtain(mIView, DynamicPresenter.class);
            message.obj = object;
            message.what = what;
            message.arg1 = arg1;
            message.handleMessageToTarget();
        }
    }

    /**
     * start goes out as the page value and pageSize as size. The list comes back under
     * DYNAMIC_LIST_LOADED, or under DYNAMIC_LIST_FAILED with null on error.
     */
    public void loadDynamicList(String userId, int start, int pageSize) {

        if (mUserInfo == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", start);
        params.put("size", pageSize);
        // Orders by createdDate descending; the nearby list below sends no sort key at all.
        params.put("sort", "createdDate,DESC");

        mLangService.dynamicList(userId, params)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<DynamicListInfo>() {
                    @Override
                    public void onNext(DynamicListInfo s) {
                        onDynamicList(s);
                    }

                    public void onDynamicList(DynamicListInfo dynamicListInfo) {
                        handleMessage(dynamicListInfo, DYNAMIC_LIST_LOADED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so HttpSubscriber's own error handling still
                        // happens before the view hears of the failure.
                        super.onError(e);
                        handleMessage(null, DYNAMIC_LIST_FAILED);
                    }
                });
    }

    /**
     * Posts the same DYNAMIC_LIST_LOADED and DYNAMIC_LIST_FAILED codes as loadDynamicList, so a
     * view that uses both cannot tell from the code which list replied.
     */
    public void loadNearbyDynamicList(String nearbyLocation, int start, int pageSize) {
        if (mUserInfo == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", start);
        params.put("size", pageSize);

        mLangService.nearbyDynamicList(nearbyLocation, params)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<DynamicListInfo>() {
                    @Override
                    public void onNext(DynamicListInfo s) {
                        onDynamicList(s);
                    }

                    public void onDynamicList(DynamicListInfo dynamicListInfo) {
                        handleMessage(dynamicListInfo, DYNAMIC_LIST_LOADED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, DYNAMIC_LIST_FAILED);
                    }
                });
    }

    public void likeDynamic(DynamicInfo dynamicInfo) {
        if (mUserInfo == null) {
            return;
        }
        // Sends the literal "1" with the dynamic's id. The server's reply text is shown to the
        // user directly, and no message is posted.
        mLangService.livesLike(dynamicInfo.id, "1")
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mIView.showMessage(s);
                    }
                });
    }

    public void unlikeDynamic(DynamicInfo dynamicInfo) {
        if (mUserInfo == null) {
            return;
        }
        // Uses a separate delete endpoint rather than sending a different value to livesLike; the
        // reply text is again shown directly.
        mLangService.deleteLivesLike(dynamicInfo.id)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        mIView.showMessage(s);
                    }
                });
    }

    public void addComment(String dynamicId, String content) {

        if (mUserInfo == null) {
            return;
        }

        RequestBody body = CommonUtil.getInstance().toRequestBody(content);
        mLangService.comment(dynamicId, body)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object s) {
                        // The raw subscriber hands over an Object that is cast to CommentInfo, so
                        // a reply of another type throws ClassCastException inside onNext.
                        onCommentAdded((CommentInfo) s);
                    }

                    public void onCommentAdded(CommentInfo commentInfo) {
                        handleMessage(commentInfo, COMMENT_ADDED);
                    }
                });

    }

    /**
     * On success the CommentInfo passed in is posted under COMMENT_DELETED, not the server's
     * reply, which lets the view match the item to remove.
     */
    public void deleteComment(String dynamicId, CommentInfo commentInfo, String replayId) {
        if (mUserInfo == null) {
            return;
        }

        mLangService.deleteComment(dynamicId, commentInfo.id, replayId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(commentInfo, COMMENT_DELETED);
                    }
                });
    }

    /**
     * Page size is fixed at 20, and loadPage only selects which page.
     */
    public void loadResources(String dynamicId, int loadPage, String password, String sort) {

        if (mUserInfo == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", loadPage);
        map.put("size", 20);

        // The password is sent only when one was given.
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }

        // A null or empty sort is left out of the query, just like an empty password.
        if (!TextUtils.isEmpty(sort)) {
            map.put("sort", sort);
        }

        mLangService.resources(dynamicId, map)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object s) {
                        onResourcesLoaded((DyResourcesListInfo) s);
                    }

                    public void onResourcesLoaded(DyResourcesListInfo resourcesListInfo) {
                        handleMessage(resourcesListInfo, RESOURCES_LOADED);
                    }
                });
    }

    /**
     * Unlike loadResources, the password is passed to the service as given, even when it is null
     * or empty.
     */
    public void loadDynamicDetails(String dynamicId, String password) {

        if (mUserInfo == null) {
            return;
        }

        mLangService.dynamicDetails(dynamicId, password)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object s) {
                        onDynamicDetails((DynamicInfo) s);
                    }

                    public void onDynamicDetails(DynamicInfo dynamicInfo) {
                        handleMessage(dynamicInfo, DYNAMIC_DETAILS_LOADED);
                    }
                });
    }

    public void loadPurchased(String dynamicId) {

        if (mUserInfo == null) {
            return;
        }

        mLangService.purchased(dynamicId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                    }
                });
    }

    /**
     * Each selected media file becomes one entry in a map keyed by its file name. An empty list
     * sends an empty map. Two files with the same name share a key, so only the later one is sent.
     */
    public void uploadResources(String dynamicId, List<LocalMedia> selectList) {

        if (mUserInfo == null) {
            return;
        }
        Map<String, RequestBody> bodyArray = new HashMap<>();

        //键值对参数形式上传
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            // Prefers the compressed path, then the cut path, and falls back to the real path;
            // e.g. a cut but uncompressed image uses getCutPath().
            String picPath = localMedia.isCompressed() ? localMedia.getCompressPath() : (localMedia.isCut() ? localMedia.getCutPath() : localMedia.getRealPath());
            File file = new File(picPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // When the key is written into a part header as name="<key>", it yields name="files";
            // filename="<encoded name>". Every part therefore shares the field name files and
            // keeps its own file name. URLEncoder turns a name such as a b.jpg into a+b.jpg.
            bodyArray.put("files\"; filename=\"" + URLEncoder.encode(file.getName()), requestFile);
        }

        mLangService.addResources(dynamicId, bodyArray)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {

                    // Upload errors reach the view as RESOURCES_ADD_FAILED with null, after
                    // HttpSubscriber's own handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, RESOURCES_ADD_FAILED);
                    }

                    @Override
                    public void onNext(String s) {
                        handleMessage(s, RESOURCES_ADDED);
                    }
                });
    }

    /**
     * As in deleteComment, the DyResourcesInfo passed in is echoed under RESOURCE_DELETED instead
     * of the server's reply.
     */
    public void deleteResources(String dynamicId, DyResourcesInfo resourcesInfo) {

        if (mUserInfo == null) {
            return;
        }

        mLangService.deleteResources(dynamicId, resourcesInfo.id)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(resourcesInfo, RESOURCE_DELETED);
                    }
                });
    }

    /**
     * Neither success nor failure posts a message to the view; errors go only to HttpSubscriber.
     */
    public void favouriteDynamic(String dynamicId) {

        if (mUserInfo == null) {
            return;
        }

        mLangService.favouriteDynamic(dynamicId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    public void cancelFavouriteDynamic(String dynamicId) {

        if (mUserInfo == null) {
            return;
        }

        mLangService.cancelFavouriteDynamic(dynamicId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    /**
     * Like favouriteDynamic, the reply is consumed without any message to the view.
     */
    public void buyDynamic(String dynamicId) {

        if (mUserInfo == null) {
            return;
        }

        mLangService.buyDynamic(dynamicId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    /**
     * start and pageSize are passed to the service as separate arguments rather than in a params
     * map. Replies come back as COMMENT_LIST_LOADED, or as COMMENT_LIST_FAILED with null.
     */
    public void loadComments(String dynamicId, int start, int pageSize) {

        if (mUserInfo == null) {
            return;
        }

        mLangService.comment(dynamicId, start, pageSize)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object s) {
                        onCommentList((CommentListInfo) s);
                    }

                    public void onCommentList(CommentListInfo commentListInfo) {
                        handleMessage(commentListInfo, COMMENT_LIST_LOADED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, COMMENT_LIST_FAILED);
                    }
                });
    }

    /**
     * The password goes to the service unchanged; the view receives no message on either outcome.
     */
    public void checkAccess(String dynamicId, String password) {

        if (mUserInfo == null) {
            return;
        }

        mLangService.checkAccess(dynamicId, password)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    public void assignUsers(String dynamicId, List<String> userIds) {

        if (mUserInfo == null) {
            return;
        }

        // All ids go comma-joined in the one "userids" part; for [a, b, c] "a,b,c" is sent.
        Map<String, RequestBody> userIdsMap = new HashMap<>();
        StringBuilder ids = new StringBuilder();
        // An empty list builds an empty string, which is still sent as the userids part.
        for (int i = 0; i < userIds.size(); i++) {
            String userId = userIds.get(i);
            ids.append(i == 0 ? "" : ",").append(userId);
        }
        userIdsMap.put("userids", CommonUtil.getInstance().toRequestBody(ids.toString()));

        mLangService.assignUser(dynamicId, userIdsMap)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    /**
     * Builds the same userids part as assignUsers but sends it to the delete endpoint.
     */
    public void removeAssignedUsers(String dynamicId, List<String> userIds) {

        if (mUserInfo == null) {
            return;
        }

        // Same comma-joined "userids" part as assignUsers.
        Map<String, RequestBody> userIdsMap = new HashMap<>();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < userIds.size(); i++) {
            String userId = userIds.get(i);
            ids.append(i == 0 ? "" : ",").append(userId);
        }
        userIdsMap.put("userids", CommonUtil.getInstance().toRequestBody(ids.toString()));

        mLangService.deleteAssignUser(dynamicId, userIdsMap)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                });
    }

    public void setDynamic(String dynamicId, String title, String password, int price) {
        if (mUserInfo == null) {
            return;
        }

        // Only non-empty fields are added, so an empty title or password is simply absent from the
        // request.
        Map<String, RequestBody> map = new HashMap<>();
        if (!TextUtils.isEmpty(title)) {
            RequestBody content = CommonUtil.getInstance().toRequestBody(title);
            map.put("content", content);
        }

        if (!TextUtils.isEmpty(password)) {
            RequestBody passwordbody = CommonUtil.getInstance().toRequestBody(password);
            map.put("password", passwordbody);
        }

        // A price of 0 counts as no price and is omitted, so this method cannot send a zero price;
        // a price of 5 goes out as the text "5".
        if (price != 0) {
            RequestBody priceBody = CommonUtil.getInstance().toRequestBody(String.valueOf(price));
            map.put("price", priceBody);
        }

        mLangService.setDynamic(dynamicId, map)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object s) {
                        // The reply is cast to DynamicInfo, so a reply of another type throws
                        // ClassCastException here.
                        onDynamicSet((DynamicInfo) s);
                    }

                    public void onDynamicSet(DynamicInfo dyinfo) {

                    }
                });
    }

    public void followOrUnfollow(String userId, int isFollow) {
        if (mUserInfo == null) {
            return;
        }

        // Only isFollow == 1 follows; any other value, e.g. 0 or 2, unfollows.
        if (isFollow == 1) {
            mLangService.followed(userId)
                    .compose(mObservableTransformer)
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Following posts USER_FOLLOWED with a null obj, while unfollowing
                            // only shows the reply text and posts no message.
                            handleMessage(null, USER_FOLLOWED);
                        }
                    });
        } else {
            mLangService.unFollow(userId)
                    .compose(mObservableTransformer)
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            mIView.showMessage(s);
                        }
                    });
        }

    }

    public void deleteDynamic(String dynamicId) {
        if (mUserInfo == null) {
            return;
        }

        mLangService.deleteDynamic(dynamicId)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // Only the reply text is shown. No message reaches the view, so removing
                        // the dynamic from any list is left to the caller.
                        mIView.showMessage(s);
                    }
                });
    }
}
