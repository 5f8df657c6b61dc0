/*
 * Fetches the first page of popular chat rooms, keeps one at random, and closes through the enter
 * button once a room has been chosen. initData sends the request, and onNext passes the reply to
 * handleRoomList. handleRoomList closes the dialog on a null or empty reply; otherwise it stores
 * the list and calls pickRandomRoom. A failed request also closes the dialog. show is overridden
 * to add the fragment with commitAllowingStateLoss, so the dialog can be shown after the host's
 * state has been saved.
 */
package cn.telrelix.app.v2.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNopayRoomBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.RoomListInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NopayRoomDialog extends BaseDialogFragment<DialogNopayRoomBinding> {

    @Autowired
    LangService mLangService;
    /**
     * Set only by handleRoomList, and null until a non-empty reply arrives.
     */
    public List<RoomInfo> roomList;
    /**
     * Stays null until a room is picked; the enter button checks it before acting.
     */
    private RoomInfo roomInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Map<String, Object> params = new HashMap<>();
        // Requests page 0 with 10 rooms per page.
        params.put("page", 0);
        params.put("size", 10);
        mLangService.popularChatRoom(params)
                .compose(this.<RoomListInfo>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new HttpSubscriber<RoomListInfo>() {

                    @Override
                    public void onNext(RoomListInfo roomListInfo) {
                        handleRoomList(roomListInfo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissAllowingStateLoss();
                    }
                });
    }

    private void handleRoomList(RoomListInfo info) {
        // A null reply or an empty content list leaves no room to offer, so the dialog closes
        // instead of staying open with nothing chosen.
        if (info == null || info.content.size() == 0) {
            dismissAllowingStateLoss();
            return;
        }
        roomList = info.content;
        pickRandomRoom();
    }

    private void pickRandomRoom() {
        // Passes the last index and 0 as the bounds; for 10 rooms these are 9 and 0.
        int randomIndex = CommonUtil.getInstance().getRandomInt(roomList.size() - 1, 0);
        roomInfo = roomList.get(randomIndex);
    }

    @Override
    public void setListener() {
        getBinding().enterRoomButton.setOnClickListener(v -> {
            // Before the reply arrives, roomInfo is null and taps are ignored.
            if (roomInfo != null) {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void updateData() {

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // DialogFragment.show normally sets these two private flags and commits with commit(),
            // which throws once the host's state is saved. Here the flags are set by reflection
            // and the transaction is committed with commitAllowingStateLoss, which keeps the
            // dismiss bookkeeping consistent and avoids that exception.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Throwable t) {
            // A failure, such as a missing private field, is only logged. If it happens before the
            // transaction is added, the dialog is not shown.
            LogUtils.e(TAG, t.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 宽度
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_nopay_room;
    }
}
