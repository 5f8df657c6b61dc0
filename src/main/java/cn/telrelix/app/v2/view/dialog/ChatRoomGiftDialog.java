/*
 * Shows a bottom sheet, half the screen tall, that pages through a chat room's gift records.
 * initData takes the room from the arguments and starts loadData. requestData asks LangService for
 * the page in mPage, 20 items at a time, and passes the content list to onDataSuccess, or null on
 * error. Paging state, mList and the list view come from BaseListDialogFragment; this class
 * supplies the layout manager, the adapter and the request.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.live.model.ChatRoomGiftModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.view.adapter.ChatRoomAllGiftAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListDialogFragment;
import com.belraren.common.log.LogUtils;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.UiUtil;

import java.lang.reflect.Field;
import java.util.List;

public class ChatRoomGiftDialog extends BaseListDialogFragment {

    private ChatRoomAllGiftAdapter giftAdapter;

    private RoomInfo roomInfo;

    /**
     * Filled by ChatRoomGiftDialog$$ARouter$$Autowired.inject. requestData dereferences it, so
     * injection has to happen before the first load.
     */
    @Autowired
    LangService mLangService;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_room_gift;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built over the shared mList, and it is kept in giftAdapter as well as
        // returned.
        return giftAdapter = new ChatRoomAllGiftAdapter(mList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Bundle bundle = getArguments();
        // No arguments means there is no room id to request with, so the dialog closes before any
        // load starts.
        if (bundle == null) {
            dismissAllowingStateLoss();
            return;
        }
        roomInfo = bundle.getParcelable("roomInfo");
        loadData(false);
    }

    @Override
    protected void requestData(boolean more) {
        // The roomInfo argument has to be present, because roomInfo.id is read on every request.
        // The page size is fixed at 20.
        mLangService.getChatroomGiftList(roomInfo.id, mPage, 20).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                // The response arrives untyped through HttpSubscriber and is cast to
                // ChatRoomGiftModel.
                handleGiftList((ChatRoomGiftModel) o);
            }

            public void handleGiftList(ChatRoomGiftModel model) {
                List<ChatRoomGiftModel.ContentEntity> contentEntities = model.getContent();
                onDataSuccess(contentEntities);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base subscriber handles the error, passing null reports the failed
                // load through the same success callback.
                onDataSuccess(null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            //弹出窗口设置
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = UiUtil.getDisplayWidth();
            // Half the display height: a 1920 px tall display gives 960 px, and integer division
            // drops an odd pixel.
            lp.height = UiUtil.getDisplayHeight() / 2;
            lp.dimAmount = 0.0f;        // 黑暗度
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(lp);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Mark the dialog as shown via reflection so the transaction can be committed allowing state loss
        try {
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            field = DialogFragment.class.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, true);
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (Throwable e) {

            LogUtils.e(TAG, e.toString());
        }

    }

}
