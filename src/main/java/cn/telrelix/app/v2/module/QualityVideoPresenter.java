/*
 * Loads album videos and resource comments, posts resource comments, and follows or unfollows
 * users. Each request goes through LangService with the caller's transformer composed in. Results
 * reach the view as MVPMessages whose what holds one of the codes below. The load and post methods
 * return early when no user was logged in at construction, but following and unfollowing skip that
 * check. Load failures arrive as the negated code with a null obj; other failures post nothing.
 */
package cn.telrelix.app.v2.module;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.model.CommentInfo;
import cn.telrelix.app.v2.module.homepage.model.QualityVideoModel;
import cn.telrelix.app.v2.module.homepage.model.ResourceCommentModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;

import java.util.HashMap;

public class QualityVideoPresenter extends BasePresenter {
    /**
     * Captured once in the constructor; while it is null, the load and post methods do nothing.
     */
    private UserInfo mUserInfo;

    @Autowired
    LangService mLangService;

    private ObservableTransformer mObservableTransformer;
    private IView mIView;

    public QualityVideoPresenter(LifecycleProvider lifecycleProvider, IView iView, ObservableTransformer observableTransformer) {
        super(lifecycleProvider);
        mIView = iView;
        mObservableTransformer = observableTransformer;
        mUserInfo = UserUtil.getInstance().getUserInfo();
    }

    /**
     * ------------------    消息常量定义        ------------------
     */
    public final static int ALBUM_VIDEOS_LOADED = 1;
    /**
     * Each negative code marks the failure of the positive code with the same number and carries a
     * null obj.
     */
    public final static int ALBUM_VIDEOS_FAILED = -1;

    public final static int ATTENTION_SUCCESS = 2;

    public final static int ATTENTION_CANCLE_SUCCESS = 3;

    public final static int RESOURCE_COMMENTS_LOADED = 4;
    public final static int RESOURCE_COMMENTS_FAILED = -4;

    public final static int RESOURCE_COMMENT_POSTED = 5;

    /**
     * Replies are dropped when no view was given.
     */
    private void handleMessage(Object object, int what) {
        if (mIView != null) {
            MVPMessage message = MVPMessage.obtain(mIView, QualityVideoPresenter.class);
            message.obj = object;
            message.what = what;
            message.handleMessageToTarget();
        }
    }

    /**
     * 获取精品视频相册
     *
     * @param map
     */
    public void loadAlbumVideos(HashMap<String, Object> map) {

        if (mUserInfo == null) {
            return;
        }

        // The caller's map is passed through unchanged, so paging and filters are its to set. The
        // reply is cast to QualityVideoModel before it is posted under ALBUM_VIDEOS_LOADED.
        mLangService.getAblumVideoList(map)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object resultModel) {
                        handleAlbumVideos((QualityVideoModel) resultModel);
                    }

                    public void handleAlbumVideos(QualityVideoModel videoModel) {
                        handleMessage(videoModel, ALBUM_VIDEOS_LOADED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before ALBUM_VIDEOS_FAILED is posted, so
                        // HttpSubscriber's own handling is kept.
                        super.onError(e);
                        handleMessage(null, ALBUM_VIDEOS_FAILED);
                    }
                });
    }

    /**
     * 关注
     *
     * @param id
     */
    public void followed(String id) {
        // Unlike the loaders, this runs without the login check. Success posts ATTENTION_SUCCESS
        // with a null obj, and a failure posts nothing.
        mLangService.followed(id)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(null, ATTENTION_SUCCESS);
                    }
                });
    }

    public void unFollowed(String id) {
        // Mirrors followed, posting ATTENTION_CANCLE_SUCCESS with a null obj on success.
        mLangService.unFollow(id)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        handleMessage(null, ATTENTION_CANCLE_SUCCESS);
                    }
                });
    }

    public void loadResourceComments(String id, HashMap<String, Object> map) {
        if (mUserInfo == null) {
            return;
        }

        // The resource id and the caller's map go to the service as separate arguments. Results
        // arrive as RESOURCE_COMMENTS_LOADED, or as RESOURCE_COMMENTS_FAILED with null.
        mLangService.getResourceCommentList(id, map)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object resultModel) {
                        handleResourceComments((ResourceCommentModel) resultModel);
                    }

                    public void handleResourceComments(ResourceCommentModel commentModel) {
                        handleMessage(commentModel, RESOURCE_COMMENTS_LOADED);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, RESOURCE_COMMENTS_FAILED);
                    }
                });

    }

    public void postResourceComment(String id, String comment) {
        if (mUserInfo == null) {
            return;
        }
        // The comment is passed as a plain String, whereas DynamicPresenter.addComment wraps its
        // content in a RequestBody. The reply is cast to CommentInfo, and errors post nothing to
        // the view.
        mLangService.postReourceComment(id, comment)
                .compose(mObservableTransformer)
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleComment((CommentInfo) o);
                    }

                    public void handleComment(CommentInfo commentModel) {
                        handleMessage(commentModel, RESOURCE_COMMENT_POSTED);
                    }

                });
    }
}
