/*
 * A bottom-anchored dialog lists the comments for one resource and lets the user post a new one.
 * initData reads "resourceId", builds a request map with a page size of 20 and the page index,
 * binds CommentAdapter and creates QualityVideoPresenter. The refresh and load-more listeners
 * adjust pageIndex and ask the presenter for that page. The presenter answers through
 * handleMessage: a page of comments goes to showComments, a posted comment is appended, and an
 * error code ends the loading indicators. Tapping an avatar opens the commenter's home page, and
 * touching the dialog hides the keyboard.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.DialogVideoCommentBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.QualityVideoPresenter;
import cn.telrelix.app.v2.module.find.CommentAdapter;
import cn.telrelix.app.v2.module.find.model.CommentInfo;
import cn.telrelix.app.v2.module.homepage.model.ResourceCommentModel;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.SensitiveWordsUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>描述：优选视频评论弹窗</p>
 */
public class QualityVideoCommentDialog extends BaseDialogFragment<DialogVideoCommentBinding> implements View.OnClickListener, IView {


    /**
     * This backing list is shared with CommentAdapter. showComments replaces it for page 0 and
     * appends to it for later pages, and posted comments are added at its end.
     */
    private List<CommentInfo> comments = new ArrayList<>();
    private CommentAdapter commentAdapter;
    private int pageIndex = 0;
    /**
     * These request parameters are sent with every load. The "size" of 20 must stay equal to the
     * size used in handleMessage, since any page shorter than that ends paging.
     */
    private HashMap<String, Object> map = new HashMap<>();

    private QualityVideoPresenter presenter;

    private String resourceId;
    private UserInfo mUserInfo;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_comment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        resourceId = bundle.getString("resourceId");
        map.put("size", 20);
        map.put("page", pageIndex);

        // The user is read only once. If it is null, send taps are ignored without feedback, and
        // avatar taps take the non-anchor branch.
        mUserInfo = UserUtil.getInstance().getUserInfo();

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        commentAdapter = new CommentAdapter(comments, "1");
        getBinding().recyclerView.setAdapter(commentAdapter);

        // The last argument ties the presenter's work to this fragment's lifecycle until DESTROY.
        // autoRefresh then starts the first load through onRefresh, which requests page 0.
        presenter = new QualityVideoPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        getBinding().refreshLayout.autoRefresh();

    }

    @Override
    public void setListener() {

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The comment comes from the tapped view's tag rather than from the position, so
                // the adapter has to tag the head view with its CommentInfo.
                CommentInfo commentInfo = (CommentInfo) view.getTag();
                switch (view.getId()) {
                    case R.id.head:
                        // An anchor user tapping their own avatar gets nothing, and an anchor
                        // tapping anyone else opens with false. A non-anchor user, or no user at
                        // all, always opens with true.
                        if (mUserInfo != null && mUserInfo.anchor) {
                            if (!mUserInfo.id.equals(commentInfo.userid))
                                CommonUtil.getInstance().startHomePageActivity(commentInfo.userid, false);
                        } else {
                            CommonUtil.getInstance().startHomePageActivity(commentInfo.userid, true);
                        }

                        break;

                }
            }
        });

        RxViewUtil.throttleClick(getBinding().sendButton, this);

        // On ACTION_DOWN anywhere on the decor view, the keyboard is hidden from the focused view.
        // Returning false lets the touch carry on to normal handling.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null
                            && getDialog().getCurrentFocus().getWindowToken() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page index advances before the request, and the map entry is updated so the
                // presenter receives the new page.
                pageIndex++;
                map.put("page", pageIndex);
                presenter.loadResourceComments(resourceId, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                map.put("page", pageIndex);
                // Refreshing switches load-more back on, since an earlier short page may have
                // turned it off.
                refreshLayout.setEnableLoadMore(true);
                presenter.loadResourceComments(resourceId, map);
            }
        });

        getBinding().sendButton.setOnClickListener(v -> {
            if (mUserInfo == null) {
                return;
            }

            String content = getBinding().commentEdit.getText().toString();
            if (TextUtils.isEmpty(content)) {
                MessageToast.show(mContext, "请输入内容");
                return;
            }
            // Finding a sensitive word only shows a toast. The text is then masked with '*' and
            // posted anyway.
            if (SensitiveWordsUtils.contains(content)) {
                MessageToast.show(mContext, "昵称包含敏感字");

            }
            content = SensitiveWordsUtils.replaceSensitiveWord(content, '*');


            presenter.postResourceComment(resourceId, content);

        });

    }

    @Override
    public void updateData() {

    }


    @Override
    public void onResume() {
        super.onResume();

        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = UiUtil.getDisplayWidth();
            window.setAttributes(lp);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_button:
                break;
        }
    }


    @Override
    public void dismiss() {
        // When the focused view is a TextView, including an EditText, the keyboard is hidden
        // before the dialog is dismissed.
        View view = getDialog().getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void handleMessage(MVPMessage msg) {
        // A message with what 4 carries a ResourceCommentModel page for the current pageIndex. A 5
        // carries the CommentInfo that was just posted, and a −4 ends both refresh and load-more;
        // other codes are ignored.
        switch (msg.what) {
            case 4:
                ResourceCommentModel resourceCommentModel = (ResourceCommentModel) msg.obj;
                int size = 20;
                showComments(pageIndex, size, resourceCommentModel.getContent());
                break;
            case 5:
                CommentInfo commentInfo = (CommentInfo) msg.obj;
                // The new comment goes to the end of the list, and the input box is then cleared.
                comments.add(commentInfo);
                commentAdapter.notifyDataSetChanged();
                getBinding().commentEdit.setText("");
                break;
            case -4:
                endLoading();
                break;
            default:
        }
    }

    /**
     * On page 0 with 20 items, the list is replaced, the refresh finishes and no-more-data is
     * reset. On page 2 with 7 items, they are appended, load-more finishes and paging is flagged
     * as done because 7 < 20. A null list leaves the comments unchanged but still ends paging.
     */
    private void showComments(int pageIndex, int size, List<CommentInfo> commentInfos) {
        if (commentInfos != null) {
            if (pageIndex == 0) {
                comments.clear();
                comments.addAll(commentInfos);
            } else {
                comments.addAll(commentInfos);
            }
            commentAdapter.notifyDataSetChanged();
        }

        if (pageIndex == 0) {
            getBinding().refreshLayout.finishRefresh();
            getBinding().refreshLayout.resetNoMoreData();
        } else {
            getBinding().refreshLayout.finishLoadMore();
        }
        if (commentInfos == null || commentInfos.size() < size) {
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Passing false marks both the refresh and the load-more as failed, and then any open header
     * or footer is closed.
     */
    private void endLoading() {
        getBinding().refreshLayout.finishRefresh(false);
        getBinding().refreshLayout.finishLoadMore(false);
        getBinding().refreshLayout.closeHeaderOrFooter();
    }
}
