/*
 * Shows the message thread of one complaint and lets the user reply with text and up to five local
 * images, or delete the complaint. The complaint arrives through the complaintInfo extra.
 * ComplaintPresenter makes the network calls and reports back through handleMessage, keyed by its
 * TYPE_ constants. Paging comes from BaseListActivity: requestData asks for page mPage in pages of
 * 20, and list results go to onDataSuccess. A sent reply is echoed locally: report keeps a copy in
 * pendingFeedback, and that copy is appended and the input reset only when the send succeeds.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.ActComplaintConversationBinding;
import cn.telrelix.app.v2.model.ImageInfo;
import cn.telrelix.app.v2.module.mine.model.ComplaintInfo;
import cn.telrelix.app.v2.module.mine.model.FeedbackExchangeInfo;
import cn.telrelix.app.v2.util.TimeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.COMPLAINT_CONVERSATION_ACTIVITY)
public class ComplaintConversationActivity extends BaseListActivity<FeedbackExchangeInfo, ActComplaintConversationBinding> implements View.OnClickListener, IView {
    /**
     * Package-private so the injector in the same package can assign it. Every request here uses
     * its id, so it must be set before initData runs.
     */
    ComplaintInfo complaintInfo;  // 入参，由 Intent 的 complaintInfo 传入

    private ComplaintPresenter presenter;

    private ComplaintConversationAdapter conversationAdapter;

    /**
     * Images picked for the next reply. onActivityResult fills it, report reads it, and it is
     * cleared after a successful send.
     */
    private List<ImageInfo> selectedImages;
    /**
     * Local copy of the reply in flight. It is null when nothing is waiting for a send result.
     */
    private FeedbackExchangeInfo pendingFeedback;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(this);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is kept in a field as well as returned, and it works on the same mList the
        // base class fills.
        conversationAdapter = new ComplaintConversationAdapter(mList);

        return conversationAdapter;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The presenter must exist before loadData runs, because requestData calls into it.
        presenter = new ComplaintPresenter(this, this);

        getBinding().titleLayout.titleText.setText("帮助与反馈");
        RoundTextView roundTextView = getBinding().titleLayout.rightText;
        roundTextView.setText(R.string.clear_empty);
        roundTextView.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        RxViewUtil.throttleClick(roundTextView, this);

        RxViewUtil.throttleClick(getBinding().titleLayout.back, this);
        RxViewUtil.throttleClick(getBinding().tvSend, this);
        RxViewUtil.throttleClick(getBinding().ivImage, this);

        selectedImages = new ArrayList<>();

        loadData(false);
    }

    @Override
    protected void requestData(boolean clear) {
        presenter.loadFeedbackContents(complaintInfo.id, mPage, 20);
    }

    @Override
    protected View getHeaderView() {
        // The header shows the complaint reason above the thread. Its margins are converted from
        // dp, for example 28 dp on the left and right.
        View headerView = getLayoutInflater().inflate(R.layout.complain_header_view, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = UiUtil.dip2px(20);
        layoutParams.leftMargin = UiUtil.dip2px(28);
        layoutParams.rightMargin = UiUtil.dip2px(28);
        headerView.setLayoutParams(layoutParams);

        TextView tvTitle = headerView.findViewById(R.id.tv_title);
        TextView tvContent = headerView.findViewById(R.id.tv_content);

        tvTitle.setText(complaintInfo.reason);

        return headerView;
    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case ComplaintPresenter.TYPE_FEEDBACK_LIST:
                List<FeedbackExchangeInfo> feedbackContentInfoList = (List<FeedbackExchangeInfo>) mvpMessage.obj;
                onDataSuccess(feedbackContentInfoList);
                break;
            case ComplaintPresenter.TYPE_DELETE_COMPLAINT:
                // The deleted complaint object is posted on the bus before finishing, so bus
                // subscribers learn which complaint was removed.
                BusFactory.getBus().post(complaintInfo);
                finish();
                break;
            case ComplaintPresenter.TYPE_SEND_FEEDBACK:
                // A success with no pending copy adds nothing. The one-item list is passed to
                // onDataSuccess with isClearList set false, so the sent reply arrives as a
                // non-clearing update rather than a fresh page.
                if (pendingFeedback != null) {
                    List<FeedbackExchangeInfo> feedbackExchangeInfos = new ArrayList<>();
                    feedbackExchangeInfos.add(pendingFeedback);
                    isClearList = false;
                    onDataSuccess(feedbackExchangeInfos);

                    // The input and picked images are reset only after success, so a failed send
                    // keeps the text and images for another try.
                    getBinding().etContent.setText("");
                    selectedImages.clear();
                    pendingFeedback = null;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send:
                // Empty text is refused with a toast. Whitespace-only text passes, because
                // TextUtils.isEmpty checks only the length.
                String cons = getBinding().etContent.getText().toString();
                if (TextUtils.isEmpty(cons)) {
                    MessageToast.showToast(mContext, "请输入投诉的内容");
                } else {
                    report(cons);
                }
                break;
            case R.id.right_text:
                // The right title button, labelled clear_empty, deletes the whole complaint. The
                // screen closes in handleMessage once the server confirms.
                presenter.deleteComplaint(complaintInfo.id);
                break;
            case R.id.iv_image:
                // 188 is the request code that onActivityResult matches.
                PictureSelectorUtils.selectImages(this, 188, 3);
                break;
        }
    }

    public void report(String cons) {

        // sendFeedback builds its request parts from selectedImages before it returns, so clearing
        // the list later does not change what was sent.
        presenter.sendFeedback(complaintInfo.id, cons, selectedImages);

        pendingFeedback = new FeedbackExchangeInfo();
        pendingFeedback.staff = false;
        pendingFeedback.content = cons;
        // The attachments hold the local compressed paths, so the echoed message shows the user's
        // own files.
        pendingFeedback.createtime = TimeUtils.getNowTimeString();
        if (selectedImages != null && selectedImages.size() > 0) {
            List<String> strings = new ArrayList<>();

            for (ImageInfo imageInfo : selectedImages) {
                strings.add(imageInfo.url);
            }

            pendingFeedback.attachments = strings;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 188) {
            List<LocalMedia> selectMedia = PictureSelector.obtainMultipleResult(data);
            if (selectMedia.size() > 0) {
                for (LocalMedia media : selectMedia) {
                    // The cap of five also counts images picked earlier. For example, with four
                    // already picked, only the first image of a new selection is kept.
                    if (selectedImages.size() < 5) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.url = media.getCompressPath();
                        selectedImages.add(imageInfo);
                    }
                }
            }
        }
    }

    @Override
    public void showMessage(String str) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_complaint_conversation;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
