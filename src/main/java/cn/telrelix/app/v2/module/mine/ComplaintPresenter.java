/*
 * Runs the complaint network requests through LangService and hands each result to the attached
 * view as an MVPMessage tagged with a TYPE_ constant. Every request is bound to the provider's
 * lifecycle until DESTROY, so results that arrive after the screen is destroyed are dropped. The
 * subscribers here override only onNext, so this class messages the view for successes alone. Each
 * request except submitComplaint returns quietly when mLangService has not been injected;
 * submitComplaint creates a LangServiceImpl instead.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.ImageInfo;
import cn.telrelix.app.v2.module.mine.model.ComplaintInfo;
import cn.telrelix.app.v2.module.mine.model.ComplaintListInfo;
import cn.telrelix.app.v2.module.mine.model.FeedbackExchangeInfo;
import cn.telrelix.app.v2.module.mine.model.FeedbackExchangeList;
import cn.telrelix.app.v2.module.mine.model.ReasonCataLogInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.net.provider.LangServiceImpl;
import cn.telrelix.app.v2.util.CommonUtil;

import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.mvp.BasePresenter;
import com.belraren.common.retrofit.HttpSubscriber;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ComplaintPresenter extends BasePresenter {
    // 投诉列表，反馈列表，投诉原因目录列表，提交投诉，提交反馈，删除投诉
    public static final int TYPE_COMPLAINT_LIST = 1;
    /**
     * These values become the what field of each MVPMessage. Views switch on them in
     * handleMessage, so they must stay distinct.
     */
    public static final int TYPE_FEEDBACK_LIST = 2;
    public static final int TYPE_REASON_CATALOG = 3;
    public static final int TYPE_SUBMIT_COMPLAINT = 4;
    public static final int TYPE_SEND_FEEDBACK = 5;
    public static final int TYPE_DELETE_COMPLAINT = 6;

    // 由 ARouter 注入
    LangService mLangService;
    /**
     * The view that receives results. handleMessage posts nothing when it is null.
     */
    private IView mIView;

    public ComplaintPresenter(LifecycleProvider mProvider, IView view) {
        super(mProvider);
        mIView = view;
    }

    private void handleMessage(Object data, int type) {
        if (null != mIView) {
            // The message is obtained for the view, with this class as its source, and is
            // dispatched to it right away through handleMessageToTarget.
            MVPMessage mvpMessage = MVPMessage.obtain(mIView, ComplaintPresenter.class);
            mvpMessage.obj = data;
            mvpMessage.what = type;
            mvpMessage.handleMessageToTarget();
        }
    }

    /**
     * 加载投诉列表
     *
     * @param pageNum  页号
     * @param pageSize 每个分页的数据条数
     */
    public void loadComplaints(int pageNum, int pageSize) {
        if (mLangService == null) return;

        mLangService.complaint(pageNum, pageSize)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object obj) {
                        ComplaintListInfo resBean = (ComplaintListInfo) obj;
                        handleComplaintList(resBean);
                    }

                    private void handleComplaintList(ComplaintListInfo complaintList) {
                        // Only the content list of the page is forwarded to the view.
                        List<ComplaintInfo> list = complaintList.content;
                        handleMessage(list, TYPE_COMPLAINT_LIST);
                    }
                });
    }

    /**
     * 加载投诉反馈列表
     * @param pageNum  页号
     * @param pageSize 每个分页的数据条数
     */
    public void loadFeedbackContents(String id, int pageNum, int pageSize) {
        if (mLangService == null) return;

        mLangService.complaintContents(id, pageNum, pageSize)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber() {
                    @Override
                    public void onNext(Object obj) {
                        FeedbackExchangeList resBean = (FeedbackExchangeList) obj;
                        handleFeedbackList(resBean);
                    }

                    private void handleFeedbackList(FeedbackExchangeList feedbackList) {
                        List<FeedbackExchangeInfo> list = feedbackList.content;
                        handleMessage(list, TYPE_FEEDBACK_LIST);
                    }
                });
    }

    /**
     * 加载投诉目录
     */
    public void loadReasonCatalog() {
        if (mLangService == null) return;

        mLangService.complaintReasonCatalog()
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<ReasonCataLogInfo>>() {
                    @Override
                    public void onNext(List<ReasonCataLogInfo> list) {
                        handleMessage(list, TYPE_REASON_CATALOG);
                    }
                });
    }

    /**
     * 提交一个投诉意见
     *
     * @param catalogId     投诉类型Id
     * @param content       投诉内容
     * @param targetUserId  被投诉用户的Id
     * @param imageUrls     截图URL list
     */
    public void submitComplaint(String catalogId, String content, String targetUserId, List<ImageInfo> imageUrls) {
        // Unlike the other requests, this one falls back to a new LangServiceImpl, so a complaint
        // can still be submitted without injection.
        if (null == mLangService) mLangService = new LangServiceImpl();

        Map<String, RequestBody> bodyMap = new HashMap<>();

        // Each text field becomes its own RequestBody, stored in a map keyed by form field name.
        RequestBody reqBody = CommonUtil.getInstance().toRequestBody(catalogId);
        bodyMap.put("catalogid", reqBody);

        reqBody = CommonUtil.getInstance().toRequestBody(content);
        bodyMap.put("content", reqBody);

        // The reported user is optional. A null or empty id leaves out the targetUserid part.
        if (!TextUtils.isEmpty(targetUserId)) {
            reqBody = CommonUtil.getInstance().toRequestBody(targetUserId);
            bodyMap.put("targetUserid", reqBody);
        }

        if (null != imageUrls && imageUrls.size() > 1) {
            RequestBody fileBody;
            for (ImageInfo imageInfo : imageUrls) {
                // Entries whose id equals "-1" are skipped, and only files that exist on disk are
                // attached.
                if (!TextUtils.equals("-1", imageInfo.id)) {
                    File file = new File(imageInfo.url);
                    if (file.exists()) {
                        fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The key closes the name's quote and adds a filename parameter, so the
                        // part header names the field files and carries the file's name, e.g.
                        // files"; filename="a.jpg. As a map key, two files with the same name keep
                        // only the last one.
                        bodyMap.put("files\"; filename=\"" + file.getName(), fileBody);
                    }
                }
            }
        }

        mLangService.createComplaint(bodyMap)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String str) {
                        handleMessage(str, TYPE_SUBMIT_COMPLAINT);
                    }
                });
    }

    public void sendFeedback(String complaintId, String content, List<ImageInfo> imageUrls) {
        if (mLangService == null) return;

        Map<String, RequestBody> bodyMap = new HashMap<>();

        RequestBody reqBody = CommonUtil.getInstance().toRequestBody(content);
        bodyMap.put("content", reqBody);

        // The parts are built synchronously, before subscribe, so the caller may clear imageUrls
        // once this call returns. imageUrls must be non-null.
        if (imageUrls.size() > 0) {
            for (ImageInfo imageInfo : imageUrls) {
                if (!TextUtils.equals("-1", imageInfo.id)) {
                    File file = new File(imageInfo.url);
                    RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    bodyMap.put("files\"; filename=\"" + file.getName(), fileBody);
                }
            }
        }

        // complaintId is passed separately from the body map.
        mLangService.complaintFeedback(complaintId, bodyMap)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        handleMessage(data, TYPE_SEND_FEEDBACK);
                    }
                });
    }

    public void deleteComplaint(String complaintId) {
        if (mLangService == null) return;

        mLangService.complaintDelete(complaintId)
                .compose(mProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String data) {
                        // The view is told only after the server confirms the deletion.
                        handleMessage(data, TYPE_DELETE_COMPLAINT);
                    }
                });
    }
}
