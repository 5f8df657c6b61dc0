/*
 * Shows a bottom-anchored dialog that lists the users passed in through userList in a three-column
 * grid. Every user starts selected, and the user can untick some before liking them all at once.
 * Item taps flip each user's isOneKeyLikeSelect flag. The like button and the dismiss path both
 * remove unselected entries from userList in place, then pass the remaining users and the current
 * greeting text to the registered listeners. The greeting starts as a fixed line and is replaced
 * each time a TopicContentEvent arrives on the EventBus.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogOneKeyLikeBinding;
import cn.telrelix.app.v2.model.TopicContentEvent;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.OneKeyLikeAdapter;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.GridSpacingItemDecoration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.ONE_KEY_DIALOG)
public class OneKeyDialog extends BaseListDialogFragment<CommonUserListInfo, DialogOneKeyLikeBinding> implements View.OnClickListener {

    /**
     * Built in getBaseQuickAdapter over the base class's mList; setListener registers the item
     * click handler on it, so it must exist by then.
     */
    private OneKeyLikeAdapter adapter;
    private UserInfo mUserInfo;
    /**
     * Kept so that getBaseQuickAdapter can give the adapter the same grid manager the list uses.
     */
    private GridLayoutManager gridLayoutManager;

    DismissListener dismissListener;
    /**
     * Set by the like button before dismissing, so the dismiss listener can tell a like from a
     * plain close.
     */
    private boolean isLike = false;
    private OnLikeListener onLikeListener;

    /**
     * Injected by the router. initData marks every entry selected, and the like and dismiss paths
     * remove unselected entries from this same list.
     */
    @Autowired
    ArrayList<CommonUserListInfo> userList;

    public OneKeyDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_one_key_like;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CloseOnTouchAlertDialogStyle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Three spans per row, matching the three-column spacing decoration added in initData.
        gridLayoutManager = LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 3);
        return gridLayoutManager;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        adapter = new OneKeyLikeAdapter(mList);
        // Passes whatever gridLayoutManager holds at this point; getLayoutManager is the method
        // that assigns it.
        adapter.setGridLayoutManager(gridLayoutManager);
        return adapter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Without a signed-in user, nothing is decorated or loaded, and the dialog is not
        // dismissed.
        if (mUserInfo == null) return;
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UiUtil.dip2px(6), true));
        String userName = (mUserInfo.anchor ? "\n" + "有缘" + "的小哥哥" : "\n" + "有缘" + "的小姐姐");
        SpannableStringUtils.getBuilder("为您匹配到")
                .append(userName)
                .setProportion(1.5f)
                .create();

        // Because every incoming user starts selected, a like with no taps covers the whole list.
        // A null or empty list closes the dialog at once.
        if (userList != null && userList.size() > 0) {
            for (CommonUserListInfo model : userList) {
                model.first.isOneKeyLikeSelect = true;
            }
            onDataSuccess(userList);
        } else {
            dismissAllowingStateLoss();
        }
        getBinding().tvTopicContent.setText("我回来了，给你打个招呼...");

        String channel = CommonUtil.getInstance().getChannel();
        // Channels whose name contains either substring get the alternate header image; every
        // other channel gets the default.
        if (channel.contains("huawei") || channel.contains("honor")) {
            getBinding().ivTop.setImageResource(R.drawable.ic_one_key_like_top2);
        } else {
            getBinding().ivTop.setImageResource(R.drawable.ic_one_key_like_top);

        }
    }

    /**
     * Left empty because all data arrives through userList in initData.
     */
    @Override
    protected void requestData(boolean isClear) {
    }

    @Override
    public void setListener() {
        RxViewUtil.throttleClick(getBinding().ivClose, this);
        RxViewUtil.throttleClick(getBinding().rtvLike, this);
        RxViewUtil.throttleClick(getBinding().rlTopicGroup, this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Expects each item view's tag to hold the UserInfo it shows. Flips that user's
                // flag and redraws the whole grid.
                UserInfo userInfo = (UserInfo) view.getTag();
                userInfo.isOneKeyLikeSelect = !userInfo.isOneKeyLikeSelect;
                OneKeyDialog.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: full display width, pinned to the bottom, with the
        // BottomAnimation window animation.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            params.gravity = Gravity.BOTTOM;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);


        // Pruning happens only when a dismiss listener is set; without one, userList keeps its
        // unselected entries.
        if (dismissListener != null) {
            LogUtils.e("-------------------------------------"
                    + "mDismissListener"
                    + "-----------------------------");
            // Example: three users with the second unticked leaves two. The listener then gets
            // isLike, those two users and the greeting text. After a like click the list is
            // already pruned, so this pass removes nothing more.
            if (userList != null) {
                Iterator<CommonUserListInfo> iterator = userList.iterator();
                while (iterator.hasNext()) {
                    UserInfo userInfo = iterator.next().first;
                    if (!userInfo.isOneKeyLikeSelect) {
                        iterator.remove();
                    }
                }
            }
            dismissListener.onDialogDismiss(isLike, userList, getBinding().tvTopicContent.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.rtv_like:
                // Set even when no like listener is registered, so the dismiss that follows still
                // reports a like.
                isLike = true;
                if (onLikeListener != null) {
                    // Removes unticked users from userList itself, so the dismiss listener that
                    // runs afterwards sees the same pruned list.
                    Iterator<CommonUserListInfo> iterator = userList.iterator();
                    while (iterator.hasNext()) {
                        UserInfo userInfo = iterator.next().first;
                        if (!userInfo.isOneKeyLikeSelect) {
                            iterator.remove();
                        }
                    }
                    onLikeListener.onLike(userList, getBinding().tvTopicContent.getText().toString());
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tv_next_page:
                // Only anchors or paying users may reload the list; everyone else gets the VIP
                // recharge prompt instead.
                if (mUserInfo.anchor || mUserInfo.payed) {
                    loadData(true);
                    isClearList = true;
                } else {
                    CallUtil.getInstance().showHintRechargeVip(getChildFragmentManager(), "search");
                }
                break;
            case R.id.rl_topic_group:
                // Opens the message picker as a child dialog; showNow adds it right away instead
                // of scheduling the transaction.
                SelectOneKeyLikeMessageDialog selectOneKeyLikeMessageDialog = new SelectOneKeyLikeMessageDialog();
                selectOneKeyLikeMessageDialog.showNow(getChildFragmentManager(), "selectOneKeyLikeMessageDialog");
                break;
        }
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        //通过反射设置显示状态，再以commitAllowingStateLoss提交
        try {
            // Sets the same flags that DialogFragment.show would set, then adds the fragment. If
            // either field lookup or assignment throws, the error is only logged and the dialog is
            // not added.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.onLikeListener = listener;
    }

    /**
     * Runs on the main thread and replaces the greeting text, which both listeners read when they
     * fire.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(TopicContentEvent content) {
        getBinding().tvTopicContent.setText(content.getContent());
    }

    @Override
    public void updateData() {

    }

    /**
     * Called after dismissal with whether like was pressed, the users still selected and the
     * greeting text.
     */
    public interface DismissListener {
        void onDialogDismiss(boolean isLike, ArrayList<CommonUserListInfo> list, String msg);
    }

    /**
     * Called from the like button, before the dialog closes, with the pruned list and the greeting
     * text.
     */
    public interface OnLikeListener {
        void onLike(ArrayList<CommonUserListInfo> list, String msg);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
