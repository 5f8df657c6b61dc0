/*
 * Shows a recent-contact list next to a one-to-one chat pane for the selected contact, with NIM
 * instant messaging underneath. Picking a contact, either by tapping a row or through a
 * FriendModel event, clears the chat list, resets the history anchor and pulls a page of server
 * history. Pull-to-refresh pages further back from that anchor. Text and image sends first go
 * through SendAuthAgent.getSendAuth, and only its success callback hands the content to the
 * presenter. Sent or received messages come back through handleMessage and updateAdapter and are
 * appended. The shared state is messages, anchor, currentUser and selectedPosition.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.EventBusModel;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.base.IMBaseFragment;
import cn.telrelix.app.v2.databinding.FragmentLiveMessageBinding;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.model.PrivateImMessage;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.adapter.RecycleViewDivider;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.WatchMessagePictureActivity;
import com.netease.nim.uikit.business.session.activity.WatchVideoActivity;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.purview.CallBackMessageListener;
import com.netease.nim.uikit.purview.MessageCallBackListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * Registered under an ARouter path so the fragment can be looked up by route instead of by class.
 */
@Route(path = RoutConstants.Fragment.LIVE_MESSAGE_FRAGMENT)
public class LiveMessageFragment extends IMBaseFragment<FragmentLiveMessageBinding> implements View.OnClickListener, IView, IEmoticonSelectedListener {

    /**
     * Renders recentUsers, and its checked item marks the contact whose chat is shown.
     */
    private LiveMessageAdapter userAdapter;
    /**
     * Built over the same messages list instance, so each change made to messages below is
     * followed by a notify call on this adapter.
     */
    private LivePrivateMessageAdapter messageAdapter;
    /**
     * Rebuilt by setMessageData; ids for which CommonUtil.isServeSend returns true are left out.
     */
    private List<UserInfo> recentUsers;
    /**
     * Kept oldest first: history pages are inserted at index 0 and new messages are appended at
     * the end.
     */
    private LinkedList<PrivateImMessage> messages;
    /**
     * Stays null until a contact is selected; the send paths, refresh and sticker sending check it
     * before use.
     */
    private UserInfo currentUser;
    private ChatLiveMessagePresenter presenter;
    private boolean remote = true;
    /**
     * Oldest message of the last history page pulled. It is reset to null on each contact switch
     * so the next pull starts again from the newest end.
     */
    private IMMessage anchor;
    private QueryDirectionEnum direction;
    /**
     * Index of the selected contact row. The item click compares against it so tapping the already
     * selected row does not reload the chat.
     */
    private int selectedPosition;

    /**
     * Posts the delayed emoji-panel runnable and cancels the pending runnables.
     */
    private Handler uiHandler;
    /**
     * Starts true. hideInputMethod clears it, and showInputMethod moves the cursor to the end only
     * when the flag was false.
     */
    private boolean isKeyboardShowed = true;
    /**
     * Posted 200 ms after showEmojiLayout hides the keyboard. hideEmojiLayout removes it so a
     * pending post cannot reopen a panel that was just closed.
     */
    private Runnable showEmojiRunnable = new Runnable() {
        @Override
        public void run() {
            getBinding().emoticonPickerView.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Removed in hideInputMethod so it cannot reopen the keyboard after it was hidden.
     */
    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            showInputMethod(getBinding().messageEditText);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new ChatLiveMessagePresenter(this, this);
        recentUsers = new ArrayList<>();
        messages = new LinkedList<>();
        // A Handler built without a Looper argument binds to the looper of the thread running
        // initData.
        uiHandler = new Handler();
        getBinding().recyclerHead.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider colour is transparent, so it only adds 10 dp of spacing between contact
        // rows.
        getBinding().recyclerHead.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UiUtil.dip2px(10), ContextCompat.getColor(mContext, R.color.transparent)));
        userAdapter = new LiveMessageAdapter(recentUsers);
        getBinding().recyclerHead.setAdapter(userAdapter);
        if (recentUsers.size() > 0) {
            userAdapter.setItemChecked(0);
        }
        // Registers the auth handler with SendAuthAgent before the listeners below that call
        // SendAuthAgent.getSendAuth are attached.
        SendAuthAgent.setDeviceAble(new MessageAuth());
        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row's tag carries its UserInfo. currentUser is replaced even when the same
                // row is tapped again, but only a different position reloads the chat.
                currentUser = (UserInfo) view.getTag();
                if (selectedPosition != position) {
                    getBinding().tvName.setText(currentUser.nickname);
                    userAdapter.setItemChecked(position);
                    // Clearing the list and nulling anchor makes getQueryAnchor start from an
                    // empty message. Notifying first keeps the old contact's chat from showing
                    // while the async pull runs.
                    messages.clear();
                    anchor = null;
                    messageAdapter.notifyDataSetChanged();
                    pullHistory(currentUser.id);
                    selectedPosition = position;
                }
            }
        });
        getBinding().recyclerChat.setLayoutManager(LayoutManagerUtil.createVerticalLinearLayoutManager(getContext()));
        messageAdapter = new LivePrivateMessageAdapter(messages);
        getBinding().recyclerChat.setAdapter(messageAdapter);
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped child's tag carries the PrivateImMessage. Audio opens the same viewer
                // as video, and any other message type does nothing.
                IMMessage message = ((PrivateImMessage) view.getTag()).mIMMessage;
                if (message.getMsgType() == MsgTypeEnum.image) {
                    WatchMessagePictureActivity.start(getContext(), message);
                } else if (message.getMsgType() == MsgTypeEnum.video) {
                    WatchVideoActivity.start(getContext(), message);
                } else if (message.getMsgType() == MsgTypeEnum.audio) {
                    WatchVideoActivity.start(getContext(), message);
                }
            }
        });
        // Only pull-down is used, and it loads the next older history page for the current
        // contact.
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (currentUser != null) {
                    pullHistory(currentUser.id);
                }
            }
        });
        getBinding().messageEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send action is consumed, and true is returned, even when the text is empty
                // or no contact is selected.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = getBinding().messageEditText.getText().toString();
                    if (!TextUtils.isEmpty(content) && currentUser != null && !TextUtils.isEmpty(currentUser.id)) {
                        // The text is not sent directly. getSendAuth gets the content, a fresh
                        // random UUID, the target id and the text type. Only its OnSuccess
                        // continues, and it passes on the msgContent the callback returns. Every
                        // other callback is empty, so on error the input stays as typed.
                        SendAuthAgent.getSendAuth(content, UUID.randomUUID().toString(), currentUser.id, MessageType.TEXT.getValue(), "", new CallBackMessageListener() {
                            @Override
                            public void OnSuccess(String orderid, String totalPrice, String viplevel, String msgContent, EarningsInfo earningsInfo) {
                                // currentUser is read when the callback runs, not when the send
                                // was started.
                                presenter.sendTextMessage(currentUser.id, msgContent, earningsInfo);
                            }

                            @Override
                            public void OnError(String message) {

                            }

                            @Override
                            public void clearInputMessage() {

                            }
                        }, new MessageCallBackListener() {
                            @Override
                            public void OnSuccess(IMMessage im) {

                            }

                            @Override
                            public void OnError(String message) {

                            }
                        });
                    }
                    return true;
                }
                return false;
            }
        });
        getBinding().messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is visible only while the box holds text.
                if (!TextUtils.isEmpty(s.toString())) {
                    getBinding().sendButton.setVisibility(View.VISIBLE);
                } else {
                    getBinding().sendButton.setVisibility(View.GONE);
                }
            }
        });
        RxViewUtil.throttleClick(getBinding().ivImage, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the camera-enabled, image-only, multi-select picker, limited to 9 picks.
                ImagePickerOption option = DefaultImagePickerOption.getInstance().setShowCamera(true).setPickType(ImagePickerOption.PickType.Image).setMultiMode(true).setSelectMax(9);
                // The picked images come back through onActivityResult.
                ImagePickerLauncher.selectImage(LiveMessageFragment.this.getActivity(), 2332, option, R.string.input_panel_photo);
            }
        });
        getBinding().actionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleEmojiLayout();
            }
        });
        // The throttled send button is handled by this fragment's onClick.
        RxViewUtil.throttleClick(getBinding().sendButton, this);
    }

    @Override
    protected void updateAdapter(IMMessage imMessage) {
        // After the base class handles it, the message is appended to the end of the chat through
        // the adapter.
        super.updateAdapter(imMessage);
        messageAdapter.addData(new PrivateImMessage(imMessage));
    }

    //拉取消息记录
    private void pullHistory(String currentId) {
        // Requests up to 20 messages before the anchor from getQueryAnchor.
        MsgService service = NIMClient.getService(MsgService.class);
        service.pullMessageHistory(getQueryAnchor(currentId), 20, true).setCallback(new RequestCallback<List<IMMessage>>() {

            @Override
            public void onSuccess(List<IMMessage> param) {
                // addFirst reverses the page. A result of [c, b, a] becomes history [a, b, c], and
                // its last element a becomes the anchor for the next, older pull.
                if (param.size() > 0) {
                    anchor = param.get(param.size() - 1);
                    LinkedList<PrivateImMessage> history = new LinkedList<>();
                    for (IMMessage imMessage : param) {
                        PrivateImMessage message = new PrivateImMessage(imMessage);
                        history.addFirst(message);
                    }
                    onDataSuccess(history);
                } else {
                    // An empty page reaches onDataSuccess as null, which returns at once, so the
                    // list and the anchor stay as they were.
                    onDataSuccess(null);
                }
                // finishRefresh is called on success, failure and exception alike so the refresh
                // indicator always stops.
                getBinding().refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(int code) {
                getBinding().refreshLayout.finishRefresh();
            }

            @Override
            public void onException(Throwable exception) {
                getBinding().refreshLayout.finishRefresh();
            }
        });
    }

    private IMMessage getQueryAnchor(String currentId) {
        // With an empty chat, the query starts from the saved anchor, or, if there is none, from
        // an empty P2P message for the contact with time 0.
        if (messages.size() == 0) {
            return (anchor == null ? MessageBuilder.createEmptyMessage(currentId, SessionTypeEnum.P2P, 0) : anchor);
        }
        int index = 0;
        // Index 0, the oldest shown message, is the default anchor; QUERY_NEW switches to the last
        // index instead.
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            index = items.size() - 1;
        }
        return messages.get(index).mIMMessage;
    }

    /**
     * start holds the count from before the insert, so it tells a first page apart from an older
     * page loaded above existing items.
     */
    private void onDataSuccess(List<PrivateImMessage> mData) {
        if (null == mData || mData.isEmpty()) {
            return;
        }
        int start = messages.size();
        // The page is prepended because it is older than everything already shown, and the range
        // notify matches the inserted block at 0.
        messages.addAll(0, mData);
        messageAdapter.notifyItemRangeInserted(0, mData.size());
        // For an older page, it scrolls to the last new item, just above the previous top; a
        // 20-item page targets position 19. For the first page it jumps straight to its newest
        // item.
        if (start > 0) {
            smoothScrollTo(mData.size() - 1);
        } else {
            getBinding().recyclerChat.scrollToPosition(mData.size() - 1);
        }
    }

    /**
     * A negative position means the bottom. messages.size() is one past the last index, and
     * handleMessage passes -1 after appending.
     */
    void smoothScrollTo(int position) {
        if (position < 0) {
            getBinding().recyclerChat.smoothScrollToPosition(messages.size());
        } else {
            getBinding().recyclerChat.smoothScrollToPosition(position);
        }
    }

    @Override
    public void updateData() {

    }

    /**
     * Both IView refresh callbacks act on the contact list only, never on the chat list.
     */
    @Override
    public void notifyDataSetChanged() {
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int position) {
        userAdapter.notifyItemChanged(position);
    }

    @Override
    public void startMon(String presonName) {

    }

    @Override
    public void setMessageData(List<RecentContact> recentContacts) {
        // Each recent contact becomes a UserInfo. viplevel starts as the loop index and is
        // replaced only when a local profile row is found.
        recentUsers.clear();
        for (int i = 0; i < recentContacts.size(); i++) {
            UserInfo info = new UserInfo();
            info.id = recentContacts.get(i).getContactId();
            info.messageContent = recentContacts.get(i).getContent();
            info.viplevel = i;
            info.sessionTypeEnum = recentContacts.get(i).getSessionType();
            info.messageTime = recentContacts.get(i).getTime();
            info.unreadNum = recentContacts.get(i).getUnreadCount();
            if (!CommonUtil.getInstance().isServeSend(info.id)) {
                // The local greenDAO profile lookup is by id. When none is found, unique() returns
                // null and nickname, avatar and the other profile fields stay unset.
                DBUserInfoModel userInfoModel = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(info.id)).unique();
                if (userInfoModel != null) {
                    info.anchor = userInfoModel.getAnchor();
                    info.star = userInfoModel.getStar();
                    info.viplevel = userInfoModel.getViplevel();
                    info.headerImg = userInfoModel.getHeaderImg();
                    info.nickname = userInfoModel.getNickname();
                }
                recentUsers.add(info);
            }
        }
        // When any contact remains after the filter, the first one is selected and its history is
        // pulled.
        if (recentUsers.size() > 0) {
            currentUser = recentUsers.get(0);
            getBinding().tvName.setText(currentUser.nickname);
            userAdapter.setItemChecked(0);
            selectedPosition = 0;
            pullHistory(currentUser.id);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread because it touches adapters. Type 1 empties the contact list
     * and asks NIM to clear its message database, while the chat list keeps its items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusModel model) {
        if (model != null) {
            if (model.getType() == 1) {
                recentUsers.clear();
                userAdapter.notifyDataSetChanged();
                NIMClient.getService(MsgService.class).clearMsgDatabase(true);
            }
        }
    }

    private void showInputMethod(EditText editText) {
        editText.requestFocus();
        // Moves the cursor to the end only on the first show after a hide, then marks the keyboard
        // as shown.
        if (!isKeyboardShowed) {
            editText.setSelection(editText.getText().length());
            isKeyboardShowed = true;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);

        getBinding().sendButton.setVisibility(View.VISIBLE);
    }

    private void toggleEmojiLayout() {
        // Only GONE counts as hidden, so an INVISIBLE panel is treated as shown and gets hidden.
        if (getBinding().emoticonPickerView.getVisibility() == View.GONE) {
            showEmojiLayout();
        } else {
            hideEmojiLayout();
        }
    }

    private void hideInputMethod() {
        // Resetting the flag lets the next showInputMethod place the cursor at the end, and
        // removing showTextRunnable stops a queued show from undoing the hide.
        isKeyboardShowed = false;
        uiHandler.removeCallbacks(showTextRunnable);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getBinding().messageEditText.getWindowToken(), 0);
        getBinding().messageEditText.clearFocus();
        getBinding().sendButton.setVisibility(View.GONE);
    }

    private void showEmojiLayout() {
        // The keyboard is hidden first so it and the panel do not share the screen. Focus goes
        // back to the box so emoji inserts land at its cursor.
        hideInputMethod();
        getBinding().messageEditText.requestFocus();
        uiHandler.postDelayed(showEmojiRunnable, 200);

        // The panel is shown right away and again by the delayed runnable; show(this) routes picks
        // to onEmojiSelected and onStickerSelected.
        getBinding().emoticonPickerView.setVisibility(View.VISIBLE);
        getBinding().emoticonPickerView.show(LiveMessageFragment.this);

        getBinding().sendButton.setVisibility(View.VISIBLE);
    }

    private void hideEmojiLayout() {
        // A queued showEmojiRunnable is removed before hiding so it cannot bring the panel back.
        uiHandler.removeCallbacks(showEmojiRunnable);
        getBinding().emoticonPickerView.setVisibility(View.GONE);

        getBinding().sendButton.setVisibility(View.GONE);
    }

    @Override
    public void handleMessage(MVPMessage msg) {
        // Both cases append the message object to the end of the chat and scroll to the bottom.
        // Case 0 also clears the input box, while other values are ignored.
        switch (msg.what) {
            case 0:
                IMMessage message = (IMMessage) msg.obj;
                messages.add(new PrivateImMessage(message));
                if (messageAdapter != null) {
                    messageAdapter.notifyItemInserted(messages.size() - 1);
                }
                smoothScrollTo(-1);
                getBinding().messageEditText.setText("");
                break;
            case 1:
                IMMessage item = (IMMessage) msg.obj;
                messages.add(new PrivateImMessage(item));
                if (messageAdapter != null) {
                    messageAdapter.notifyItemInserted(messages.size() - 1);
                }
                smoothScrollTo(-1);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void startThis(FriendModel model) {
        for (int i = 0; i < recentUsers.size(); i++) {
            // Ids are stored as strings, so the numeric friend id is converted with String.valueOf
            // before comparing.
            if (TextUtils.equals(recentUsers.get(i).id, String.valueOf(model.myFriendid))) {
                currentUser = recentUsers.get(i);
                getBinding().tvName.setText(currentUser.nickname);
                userAdapter.setItemChecked(i);
                selectedPosition = i;
                messages.clear();
                anchor = null;
                messageAdapter.notifyDataSetChanged();
                pullHistory(currentUser.id);
                return;
            }
        }
        UserInfo info = new UserInfo();
        info.id = String.valueOf(model.myFriendid);
        info.headerImg = model.myFriendHeaderImg;
        info.nickname = model.myFriendNickname;
        currentUser = info;
        userAdapter.addData(currentUser);
        getBinding().tvName.setText(currentUser.nickname);
        // The new row is appended last, so its index is the item count minus one.
        userAdapter.setItemChecked(userAdapter.getItemCount() - 1);
        selectedPosition = userAdapter.getItemCount() - 1;
        messages.clear();
        anchor = null;
        messageAdapter.notifyDataSetChanged();
        pullHistory(currentUser.id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example a cancelled pick, shows the error toast and sends nothing.
        if (data == null) {
            ToastHelper.showToastLong(getActivity(), R.string.picker_image_error);
            return;
        }
        List<LocalMedia> selectImageUrls = PictureSelector.obtainMultipleResult(data);
        if (selectImageUrls == null) {
            ToolsHelper.showToast(R.string.picker_image_error);
            return;
        }
        for (LocalMedia localMedia : selectImageUrls) {
            String path;
            // The compressed file is preferred when the picker made one, and otherwise the real
            // path is used.
            if (localMedia.isCompressed()) {
                path = localMedia.getCompressPath();
            } else {
                path = localMedia.getRealPath();
            }
            File file = new File(path);
            if (currentUser == null || TextUtils.isEmpty(currentUser.id)) {
                // Leaves the whole loop, so none of the remaining images are sent when no contact
                // is selected.
                return;
            }
            // Each image gets its own auth request and random UUID. Only OnSuccess hands the file
            // to the presenter.
            SendAuthAgent.getSendAuth(path, UUID.randomUUID().toString(), currentUser.id, MessageType.IMAGE.getValue(), "", new CallBackMessageListener() {
                @Override
                public void OnSuccess(String orderid, String totalPrice, String viplevel, String msgContent, EarningsInfo earningsInfo) {
                    presenter.sendImageMessage(currentUser.id, file, earningsInfo);
                }

                @Override
                public void OnError(String message) {

                }

                @Override
                public void clearInputMessage() {

                }
            }, new MessageCallBackListener() {
                @Override
                public void OnSuccess(IMMessage im) {

                }

                @Override
                public void OnError(String message) {

                }
            });
        }
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable mEditable = getBinding().messageEditText.getText();
        // The "/DEL" key is turned into a backspace key event on the box instead of being
        // inserted.
        if (key.equals("/DEL")) {
            getBinding().messageEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = getBinding().messageEditText.getSelectionStart();
            int end = getBinding().messageEditText.getSelectionEnd();
            // A negative selection start is clamped to 0. The key replaces the selected range, so
            // a selection of 2 to 5 is replaced by the key, while equal ends just insert it.
            start = (start < 0 ? 0 : start);
            end = (start < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
        // Stickers skip SendAuthAgent and go straight to MsgService as a custom P2P message
        // carrying the sticker attachment. false means it is not a resend.
        if (currentUser == null) {
            return;
        }
        SessionCustomization customization = new SessionCustomization();
        MsgAttachment attachment = customization.createStickerAttachment(categoryName, stickerName);
        IMMessage message = MessageBuilder.createCustomMessage(currentUser.id, SessionTypeEnum.P2P, "贴图消息", attachment);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * The IView display callbacks are no-ops here.
     */
    @Override
    public void showMessage(int what) {

    }

    @Override
    public void showMessage(String mMsg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Same flow as the keyboard send action: non-empty text and a selected contact are
        // required, then auth, then the presenter.
        if (id == R.id.tv_send) {
            String content = getBinding().messageEditText.getText().toString();
            if (!TextUtils.isEmpty(content) && currentUser != null && !TextUtils.isEmpty(currentUser.id)) {
                SendAuthAgent.getSendAuth(content, UUID.randomUUID().toString(), currentUser.id, MessageType.TEXT.getValue(), "", new CallBackMessageListener() {
                    @Override
                    public void OnSuccess(String orderid, String totalPrice, String viplevel, String msgContent, EarningsInfo earningsInfo) {
                        presenter.sendTextMessage(currentUser.id, msgContent, earningsInfo);
                    }

                    @Override
                    public void OnError(String message) {

                    }

                    @Override
                    public void clearInputMessage() {

                    }
                }, new MessageCallBackListener() {
                    @Override
                    public void OnSuccess(IMMessage im) {

                    }

                    @Override
                    public void OnError(String message) {

                    }
                });
            }
        }
    }

}
