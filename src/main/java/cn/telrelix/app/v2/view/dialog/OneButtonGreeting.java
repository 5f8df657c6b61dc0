/*
 * Shows up to six randomly chosen nearby users in a three-column grid and sends one batch greeting
 * to all of them through LangService.assistantBatch. The hasSent flag ties the paths together.
 * Before a send, onDismiss and dismissAllowingStateLoss each call sendGreeting(2) instead of
 * closing, while the close icon and the greet button call sendGreeting(1). Once the request
 * succeeds, onNext closes the dialog for real. mLangService comes from the ARouter injector, and
 * initData must fill mList before any send.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogOneGreetCofyBinding;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OneButtonGreeting extends BaseDialogFragment<DialogOneGreetCofyBinding> implements View.OnClickListener {
    /**
     * The field is package-private so the ARouter injector in this package can assign it, and it
     * is null until that injection runs.
     */
    LangService mLangService;
    /**
     * Holds the users picked in initData; sendGreeting reads it.
     */
    private List<NearbyUserBean.ContentBean> mList;
    /**
     * Set once a greeting request has gone out; until then the dismiss overrides send a greeting
     * instead of closing.
     */
    private boolean hasSent;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_one_greet_cofy;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle bundle) {
        Bundle data = getArguments();
        if (data == null) {
            return;
        }
        NearbyUserBean person = data.getParcelable("person");
        if (person == null) {
            // A missing person counts as already sent, so the dismissAllowingStateLoss override
            // closes the dialog directly instead of greeting.
            hasSent = true;
            dismissAllowingStateLoss();
            return;
        }
        List<NearbyUserBean.ContentBean> list = person.getContent();
        // The users are copied into a LinkedList so each pick can be removed without touching the
        // bean's own list.
        LinkedList<NearbyUserBean.ContentBean> linkedList = new LinkedList<>(list);
        mList = new ArrayList<>();
        // Picks up to 6 random users without repetition
        for (int i = 0; i < 6; i++) {
            if (linkedList.size() == 0) {
                break;
            }
            // getRandomInt is called with the last index and 0. Each pick is then removed from the
            // copy, so no user is chosen twice. With 4 users the loop takes all 4 and stops on the
            // size check; with 10 users it stops after 6.
            int index = CommonUtil.getInstance().getRandomInt(linkedList.size() - 1, 0);
            NearbyUserBean.ContentBean randomPerson = linkedList.get(index);
            mList.add(randomPerson);
            linkedList.remove(randomPerson);
        }
        getBinding().recyclerView.setLayoutManager(LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 3));
        MatchingAdapter adapter = new MatchingAdapter(mList);
        // The decoration uses the same span count, 3, as the grid layout manager, with 24dp of
        // spacing.
        getBinding().recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UiUtil.dip2px(24.0F), true));
        getBinding().recyclerView.setAdapter(adapter);
        // The flag oneGreet is stored as true once the grid is set up.
        SharedPreferenceUtil.putBoolean("oneGreet", Boolean.valueOf(true));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Before a send, dismissal becomes a type 2 greeting and super.onDismiss is skipped. The
        // dialog closes only when the request succeeds.
        if (hasSent) {
            super.onDismiss(dialog);
        } else {
            sendGreeting(2);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (hasSent) {
            super.dismissAllowingStateLoss();
        } else {
            sendGreeting(2);
        }
    }

    @Override
    public void setListener() {
        getBinding().tvGreet.setOnClickListener(this);
        getBinding().ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_close || viewId == R.id.tv_greet) {
            sendGreeting(1);
        }
    }

    private void sendGreeting(int type) {
        // The flag is set before the request, so the dismiss call in onNext, and any dismiss while
        // the request is pending, close the dialog instead of sending again.
        hasSent = true;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mList.size(); i++) {
            NearbyUserBean.ContentBean user = mList.get(i);
            // Ids are joined by commas with no trailing one; for example, users with ids 3, 8 and
            // 5 give "3,8,5".
            if (i == mList.size() - 1) {
                sb.append(user.getFirst().id);
            } else {
                sb.append(user.getFirst().id).append(",");
            }
        }
        // bindUntilEvent(DESTROY) ties the request to the fragment's life, so no result is handled
        // after the fragment is destroyed.
        mLangService.assistantBatch(sb.toString()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // Type 1 and the other type pass different labels to CommonUtil.oneKeyHello under
                // the same "oneKeyHello" key.
                if (type == 1) {
                    CommonUtil.getInstance().oneKeyHello("主动点击一键打招呼", "oneKeyHello");
                } else {
                    CommonUtil.getInstance().oneKeyHello("取消被动一键打招呼", "oneKeyHello");
                }
                OneButtonGreeting.this.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog is made 74dp narrower than the display; its height is left as the layout
            // gives it.
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(74.0F);
            window.setAttributes(params);
        }
    }
}
