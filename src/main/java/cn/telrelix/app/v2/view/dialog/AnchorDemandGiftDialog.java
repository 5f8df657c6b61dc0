/*
 * Dialog in which an anchor picks one of four randomly drawn local gifts to ask the target user
 * for it. initData reads the target UserInfo from the arguments under "userInfo" and shows its
 * avatar. It then fills a four-column grid from GiftUtil's cached list and, on an item tap, sends
 * a P2P custom message carrying a DemandGiftAttachment through NIM's MsgService. When the send
 * succeeds, the local copy of the message is deleted and the dialog closes. allGifts, randomGifts
 * and mKeyGiftAdapter are shared with onClick, which redraws the four gifts in place.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogAnchorDemandGiftBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.extension.DemandGiftAttachment;
import cn.telrelix.app.v2.module.message.gift.KeyGiftAdapter;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.ToolsHelper;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Desc 主播 送我礼物 的弹框
 */
public class AnchorDemandGiftDialog extends BaseDialogFragment<DialogAnchorDemandGiftBinding> implements View.OnClickListener {

    /**
     * Full local gift list. It stays null until initData gets past both early returns, and onClick
     * checks for that.
     */
    private List<GiftInfo> allGifts;
    /**
     * Backing list of the adapter. It is cleared and refilled in place, so notifyDataSetChanged is
     * enough to redraw the grid.
     */
    private List<GiftInfo> randomGifts;
    /**
     * Created only when allGifts is non-empty.
     */
    private KeyGiftAdapter mKeyGiftAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle args = getArguments();
        // Without arguments there is no avatar and no grid. allGifts also stays null, so only the
        // close icon does anything.
        if (args == null) return;
        UserInfo targetUser = args.getParcelable("userInfo");

        // The avatar loads only for a present target, and the tap handler below checks the target
        // again. A grid shown without a target sends nothing.
        if (targetUser != null) {
            ImageDisplayHelper.getInstance().loadCircleImage(getContext(), targetUser.headerImg, getBinding().ivHead);
        }

        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // Returning here also leaves allGifts null, which turns the redraw in onClick into a
        // no-op.
        if(userInfo == null) return;

        allGifts = GiftUtil.getInstance().getGiftInfoList().giftInfoList; // 本地的 全部礼物
        randomGifts = new ArrayList<>();

        // An empty list gets no layout manager and no adapter, so the grid stays empty.
        if (allGifts.size() > 0) {
            // 初始化 弹框内 展示的 四个随机礼物
            for (int i = 0; i < 4; i++) {
                // The four draws are independent and nothing is removed between them, so the same
                // gift can fill more than one cell.
                int giftIndex = CommonUtil.getInstance().getRandomInt(allGifts.size() - 1, 0);
                randomGifts.add(allGifts.get(giftIndex));
            }

            // A span count of 4 matches the four drawn gifts.
            getBinding().recyclerView.setLayoutManager(LayoutManagerUtil.createVerticalGridLayoutManager(getContext(), 4));
            mKeyGiftAdapter = new KeyGiftAdapter(randomGifts);
            getBinding().recyclerView.setAdapter(mKeyGiftAdapter);
            mKeyGiftAdapter.setItemBackgroundRes(R.drawable.item_selector_demend);
            // 点击礼物 直接发送礼物
            mKeyGiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The gift comes from the tapped view's tag, not from randomGifts by position.
                    // Anything that is not a GiftInfo is ignored.
                    KeyBoardInfo giftInfo = (KeyBoardInfo) view.getTag();

                    if(giftInfo instanceof GiftInfo && targetUser != null){ // 选中的礼物
                        GiftInfo gi = (GiftInfo) giftInfo;
                        DemandGiftAttachment demandGiftAttachment = new DemandGiftAttachment();
                        demandGiftAttachment.gift = gi; // 选中的礼物
                        // The attachment carries the current user's info as read when initData
                        // ran.
                        demandGiftAttachment.userInfo = userInfo; // 用户信息

                        // targetUser is non-null here because the enclosing check requires it.
                        IMMessage customMessage = MessageBuilder.createCustomMessage(targetUser.id,
                                SessionTypeEnum.P2P, "", demandGiftAttachment);

                        NIMAntiSpamOption antiSpamOption = new NIMAntiSpamOption();
                        // The anti-spam option is turned off and attached to the message further
                        // down.
                        antiSpamOption.enable = false;
                        UserInfo user = UserUtil.getInstance().getUserInfo();
                        HashMap<String, Object> antiSpam = new HashMap<>();
                        String otherSideUserInfo = SendAuthAgent.getOtherSideUserInfo(targetUser.id);
                        // Missing keys in the parsed JSON come back from fastjson as 0, false or
                        // null, not as errors.
                        if (!TextUtils.isEmpty(otherSideUserInfo)) {
                            JSONObject json = JSON.parseObject(otherSideUserInfo);
                            antiSpam.put("from_relationpoint", json.getDoubleValue("relationpoint"));
                            antiSpam.put("to_nickname", json.getString("nickname"));
                            antiSpam.put("to_isanchor", json.getBooleanValue("anchor"));
                            antiSpam.put("to_viplevel", json.getDoubleValue("userLevel"));
                            antiSpam.put("to_star", json.getIntValue("star"));
                            antiSpam.put("to_tags", json.getString("tags"));
                            antiSpam.put("to_ispayed", json.getBooleanValue("payed"));
                            antiSpam.put("to_createtime", json.getString("createdDate"));
                            antiSpam.put("to_headimgreal", json.getBooleanValue("headerImgReal"));
                            antiSpam.put("to_alias", "");
                        } else {
                            // When there is no cached info for the other side, only the relation
                            // point is recorded for the target, as a double to match the parsed
                            // branch.
                            antiSpam.put("from_relationpoint", (double) 0);
                        }
                        antiSpam.put("from_nickname", user.nickname);
                        antiSpam.put("from_isanchor", user.anchor);
                        antiSpam.put("from_viplevel", user.userLevel);
                        antiSpam.put("from_star", user.star);
                        // The tags are turned into a JSON string with the Gson helper.
                        antiSpam.put("from_tags", GsonImplHelp.getInstance().toJson(user.tags));
                        antiSpam.put("from_ispayed", user.payed);
                        antiSpam.put("from_createtime", user.createdDate);
                        antiSpam.put("from_headimgreal", user.headerImgReal);
                        antiSpam.put("from_alias", "");
                        customMessage.setNIMAntiSpamOption(antiSpamOption);

                        // Passing false for resend sends the message as a new one.
                        NIMClient.getService(MsgService.class).sendMessage(customMessage, false).setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                ToolsHelper.showToast("请求成功");
                                // 发送成功后删除本地的这条消息记录
                                NIMClient.getService(MsgService.class).deleteChattingHistory(customMessage);

                                // The dialog closes only on success. On failure or exception it
                                // stays open and shows nothing.
                                dismissAllowingStateLoss();
                            }

                            @Override
                            public void onFailed(int code) {

                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });
                    }

                }
            });
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void setListener() {
        // All three controls go to onClick.
        RxViewUtil.throttleClick(getBinding().tvSendGift, this); // 发送礼物
        RxViewUtil.throttleClick(getBinding().rlHuan, this); // 换一换
        RxViewUtil.throttleClick(getBinding().ivClose, this); // 关闭
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Narrower than the display by UiUtil.dip2px(106).
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(106);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close: { // 关闭
                dismissAllowingStateLoss();
                break;
            }
            case R.id.rl_huan: // 换一换
            case R.id.tv_send_gift: { // 发送礼物
                // The swap area and the send text both redraw the four gifts. allGifts is
                // non-empty only after initData has created mKeyGiftAdapter, so the adapter is
                // never null here.
                if (allGifts != null && allGifts.size() > 0) {
                    // 重新 清空随机礼物 并展示随机四个礼物
                    randomGifts.clear();
                    for (int i = 0; i < 4; i++) {
                        int giftIndex = CommonUtil.getInstance().getRandomInt(allGifts.size() - 1, 0);
                        randomGifts.add(allGifts.get(giftIndex));
                    }
                    mKeyGiftAdapter.notifyDataSetChanged();
                }

                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_anchor_demand_gift;
    }
}
