/*
 * Renders one kind of custom chat message whose attachment carries a numeric type, which decides
 * which rows of a single layout are shown and what text fills them, and it routes taps on the
 * message's links to recharge pages or to calls. inflateContentView looks up the views once per
 * holder and sends four text views' clicks to onClick. bindContentView runs for each bound message
 * and stores its attachment in a field; onClick later reads that field's type to choose between an
 * audio and a video call. Types 1 to 6 are handled by a first if-chain and types 7 and 8 by a
 * second one. Both call paths build a UserInfo from the local database row for the session id and
 * pass it to CallUtil with the current activity.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AnchorInfoModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.message.chat.extension.SpindriftAttachment;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.purview.MessageCallBackListener;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Acts as the click listener for its own text links, so onClick tells them apart by view id.
 */
public class MsgViewHolderSpindrift extends MsgViewHolderBase implements View.OnClickListener {
    /**
     * Holds the attachment of the message most recently bound to this holder; onClick reads its
     * type, so a tap is handled against whatever message the holder shows at that moment.
     */
    private SpindriftAttachment mSpindriftAttachment;
    private RelativeLayout mRlSpindrift;
    private ImageView mIvLeft;
    private TextView mTvContent;
    private TextView mTvDoTasks;
    private TextView mTvBugRecharge;
    private TextView mTvTopUp;
    private RelativeLayout mRlCall;
    private ImageView mIvHeader;
    private TextView mTvTipCall;
    /**
     * Read once when the holder is built and not refreshed on rebind; the type 5 branch fetches
     * the user info again instead of using this field.
     */
    private UserInfo mUserInfo;

    public MsgViewHolderSpindrift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
        mUserInfo = UserUtil.getInstance().getUserInfo();

    }

    @Override
    public void inflateContentView() {
        // The views are resolved once per holder, and every later bindContentView call reuses them
        // for whichever message is shown.
        mIvLeft = findViewById(R.id.iv_left);
        mTvContent = findViewById(R.id.tv_content);
        mTvDoTasks = findViewById(R.id.tv_do_tasks);
        mTvBugRecharge = findViewById(R.id.tv_bug_recharge);
        mTvTopUp = findViewById(R.id.tv_top_up);
        mRlSpindrift = findViewById(R.id.rl_spindrift);
        mRlCall = findViewById(R.id.rl_call);
        mIvHeader = findViewById(R.id.iv_header);
        mTvTipCall = findViewById(R.id.tv_tip_call);
        // Each registered view's taps reach onClick below through RxViewUtil's throttling.
        RxViewUtil.throttleClick(mTvDoTasks, this);
        RxViewUtil.throttleClick(mTvBugRecharge, this);
        RxViewUtil.throttleClick(mTvTopUp, this);
        RxViewUtil.throttleClick(mTvTipCall, this);
    }

    @Override
    public void bindContentView() {
        // Returns before the field is assigned, so mSpindriftAttachment keeps the previous
        // message's attachment and no view is changed.
        if (message.getAttachment() == null) {
            return;
        }

        // The cast expects only SpindriftAttachment messages to be bound here; any other
        // attachment class throws ClassCastException.
        mSpindriftAttachment = (SpindriftAttachment) message.getAttachment();
        // Type 1 shows the recharge row and hides the call row.
        if (mSpindriftAttachment.type == 1) {
            mRlCall.setVisibility(View.GONE);
            mRlSpindrift.setVisibility(View.VISIBLE);
            mIvLeft.setVisibility(View.VISIBLE);
            // The attachment's skip and button strings become underlined labels for the two
            // recharge links; the fixed task label is set but its view is hidden.
            SpannableStringBuilder buildBuger = SpannableStringUtils.getBuilder(mSpindriftAttachment.skip).setUnderline().create();
            SpannableStringBuilder buildTopup = SpannableStringUtils.getBuilder(mSpindriftAttachment.button).setUnderline().create();
            SpannableStringBuilder buildTasks = SpannableStringUtils.getBuilder("做任务赚金币").setUnderline().create();
            mTvDoTasks.setText(buildTasks);
            mTvDoTasks.setVisibility(View.GONE);
            mTvBugRecharge.setText(buildBuger);
            mTvTopUp.setText(buildTopup);
            mTvContent.setText(mSpindriftAttachment.content);
        } else if (mSpindriftAttachment.type == 2 || mSpindriftAttachment.type == 3) {
            mRlSpindrift.setVisibility(View.GONE);
            mRlCall.setVisibility(View.VISIBLE);
            mIvLeft.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder;
            // The header comes from the attachment's headerImg when it is non-empty, otherwise
            // from SendAuthAgent for the session; if both are empty nothing is loaded into
            // mIvHeader.
            if (TextUtils.isEmpty(mSpindriftAttachment.headerImg)) {
                String headUrl = SendAuthAgent.getHeadUrl(message.getSessionId());
                if (!TextUtils.isEmpty(headUrl)) {
                    ImageDisplayHelper.getInstance().loadRoundCircleImage(context, headUrl, mIvHeader, UiUtil.dip2px(5));
                }
            } else {
                ImageDisplayHelper.getInstance().loadRoundCircleImage(context, mSpindriftAttachment.headerImg, mIvHeader, UiUtil.dip2px(5));
            }
            if (mSpindriftAttachment.type == 2) {
                builder = SpannableStringUtils.getBuilder("听她性感的声音").setUnderline().create();
            } else {
                builder = SpannableStringUtils.getBuilder("看他迷人的脸庞").setUnderline().create();
            }
            mTvTipCall.setText(builder);
            mTvContent.setText(mSpindriftAttachment.content);
        } else {
            // Types 4, 5 and 6 are text only, so both rows and the left icon are hidden.
            if (mSpindriftAttachment.type == 4 || mSpindriftAttachment.type == 5 || mSpindriftAttachment.type == 6) {
                mRlSpindrift.setVisibility(View.GONE);
                mRlCall.setVisibility(View.GONE);
                mIvLeft.setVisibility(View.GONE);
                // setPadding takes raw pixels, so this left inset is 6 px rather than 6 dip.
                mTvContent.setPadding(6, 0, 0, 0);
                if (mSpindriftAttachment.type == 4) {
                    SpannableStringBuilder builder = SpannableStringUtils.getBuilder("丘比特发现你们今天很有缘，赶快聊聊吧！")
                            .append("发送语音").setForegroundColor(ContextCompat.getColor(context, R.color.color_0091FF))
                            .append("消息可以提高对 方的回复率哦～！").create();
                    mTvContent.setText(builder);
                } else if (mSpindriftAttachment.type == 5) {
                    // Defaults to 1 coin when there is no current user or the user has no
                    // anchorInfoVO.
                    int textpricec = 1;
                    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                    if (userInfo != null) {
                        AnchorInfoModel anchorInfoVO = userInfo.anchorInfoVO;
                        if (anchorInfoVO != null) {
                            textpricec = anchorInfoVO.textpricce;
                        }
                    }
                    // Dividing an int by a float avoids integer truncation: a price of 20 gives 20
                    // / 20f * 0.5 = 0.5, a price of 10 gives 0.25, and the default 1 gives 0.025.
                    double mPrice = textpricec / 20f * 0.5;
                    // The computed amount goes through CommonUtil.getTwo before being placed into
                    // the formatted reward sentence.
                    String contentAward = String.format("回复对方将获得%s元", String.valueOf(CommonUtil.getInstance().getTwo(mPrice, 2, 1)));

                    SpannableStringBuilder builder = SpannableStringUtils.getBuilder("为表示诚意，对方和你聊天会支付")
                            .append(textpricec + "个金币/条，").append(contentAward)
                            .setForegroundColor(ContextCompat.getColor(context, R.color.color_0091FF))
                            .append("等值的金币赠送到你的账户").create();
                    mTvContent.setText(builder);
                } else if (mSpindriftAttachment.type == 6) {
                    SpannableStringBuilder builder = SpannableStringUtils.getBuilder("丘比特发现你们今天很有缘，发送")
                            .append("照片或视频").setForegroundColor(ContextCompat.getColor(context, R.color.color_0091FF))
                            .append("消息可以提高对方的回复率哦～！").create();
                    mTvContent.setText(builder);
                }
            }

        }

        // This second chain runs after the first one has finished. Types 7 and 8 match none of the
        // branches above, so only this block configures them. For type 7 it hides the rows and
        // the left icon, then sets the text.
        if (mSpindriftAttachment.type == 7) {
            mRlSpindrift.setVisibility(View.GONE);
            mRlCall.setVisibility(View.GONE);
            mIvLeft.setVisibility(View.GONE);
            // Type 7 builds a sentence with a clickable segment; the tap handler lives in the
            // span, not in onClick.
            SpannableStringBuilder builder = SpannableStringUtils.getBuilder("对方特别喜欢你，想听听你的声音，给他打个").append("语音电话")
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Finds the local user row whose id equals the session id parsed as a
                            // long; a session id that is not a decimal number throws
                            // NumberFormatException, and a missing row makes the tap do nothing.
                            DBUserInfoModel userinfo = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(message.getSessionId()))).unique();
                            if (userinfo != null) {
                                UserInfo userInfoInfo = new UserInfo();
                                userInfoInfo.id = message.getSessionId();
                                userInfoInfo.nickname =UserInfoHelper.getUserDisplayName(message.getSessionId());
                                userInfoInfo.anchor = userinfo.getAnchor();
                                userInfoInfo.voiceprice = userinfo.getVoiceprice();
                                userInfoInfo.videoprice = userinfo.getVideoprice();
                                userInfoInfo.black = userinfo.getBlack();
                                userInfoInfo.enablevideo = userinfo.getEnablevideo();
                                userInfoInfo.enablevoice = userinfo.getEnablevoice();
                                userInfoInfo.online = userinfo.getOnline();
                                userInfoInfo.textpricce = (int) userinfo.getTextpricce();
                                userInfoInfo.viplevel = userinfo.getViplevel();
                                // This link always requests an audio call.
                                CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfoInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                            }
                        }
                    }).setForegroundColor(ContextCompat.getColor(context, R.color.color_0091FF))
                    .append("吧～！").create();
            mTvContent.setText(builder);
            // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (mSpindriftAttachment.type == 8) {
            // Type 8 reuses the call row and the same header fallback as types 2 and 3.
            mRlSpindrift.setVisibility(View.GONE);
            mRlCall.setVisibility(View.VISIBLE);
            mIvLeft.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mSpindriftAttachment.headerImg)) {
                String headUrl = SendAuthAgent.getHeadUrl(message.getSessionId());
                if (!TextUtils.isEmpty(headUrl)) {
                    ImageDisplayHelper.getInstance().loadRoundCircleImage(context, headUrl, mIvHeader, UiUtil.dip2px(5));
                }
            } else {
                ImageDisplayHelper.getInstance().loadRoundCircleImage(context, mSpindriftAttachment.headerImg, mIvHeader, UiUtil.dip2px(5));
            }
            SpannableStringUtils.getBuilder(mSpindriftAttachment.skip).setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Asks SendAuthAgent for the session's request; only a successful result
                    // changes the list.
                    SendAuthAgent.requestWechat(message.getSessionId(), new MessageCallBackListener() {
                        @Override
                        public void OnSuccess(IMMessage iMMessage) {
                            // Redraws the returned message through the container proxy so the list
                            // shows the updated message.
                            getMsgAdapter().getContainer().proxy.refreshMessage(iMMessage);
                        }

                        // Failures are ignored, so the user sees no change.
                        @Override
                        public void OnError(String error) {
                        }
                    });
                }
            }).setUnderline().create();
            // tv_tip_call's taps go to onClick, which starts a video call for type 8.
            mTvTipCall.setText(mSpindriftAttachment.skip);
            mTvContent.setText(mSpindriftAttachment.content);
        }
    }

    @Override
    public int getContentResId() {
        // One layout serves every type; bindContentView only toggles visibility inside it.
        return R.layout.nim_message_item_spindrift;
    }

    @Override
    protected boolean isMiddleItem() {
        // Reports the item as a middle item to the base class.
        return true;
    }

    @Override
    protected int leftBackground() {
        // A transparent background for both directions leaves only the layout's own views visible.
        return R.color.transparency;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparency;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        // No read receipt is shown for these messages.
        return false;
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
    }

    @Override
    protected boolean onItemLongClick() {
        // Returns true, reporting the long click as handled.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view, since all registered links share this one
        // listener.
        switch (v.getId()) {
            case R.id.tv_bug_recharge:
                // Both recharge routes pass the same eventId extra to their ARouter destination.
                ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId", "private_letters_contact").navigation();
                break;
            case R.id.tv_top_up:
                ARouter.getInstance().build("/activity/VipActivity").withString("eventId", "private_letters_contact").navigation();
                break;
            case R.id.tv_tip_call:
                // Uses the same lookup as the type 7 span: session id parsed as a long, and no
                // call when the row is missing.
                DBUserInfoModel userinfo = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(message.getSessionId()))).unique();
                if (userinfo != null) {
                    UserInfo userInfoInfo = new UserInfo();
                    userInfoInfo.id = message.getSessionId();
                    userInfoInfo.nickname =UserInfoHelper.getUserDisplayName(message.getSessionId());
                    userInfoInfo.anchor = userinfo.getAnchor();
                    userInfoInfo.voiceprice = userinfo.getVoiceprice();
                    userInfoInfo.videoprice = userinfo.getVideoprice();
                    userInfoInfo.black = userinfo.getBlack();
                    userInfoInfo.enablevideo = userinfo.getEnablevideo();
                    userInfoInfo.enablevoice = userinfo.getEnablevoice();
                    userInfoInfo.online = userinfo.getOnline();
                    userInfoInfo.textpricce = (int) userinfo.getTextpricce();
                    userInfoInfo.viplevel = userinfo.getViplevel();
                    // Only types 2, 3 and 8 start a call; type 2 is audio, 3 and 8 are video, and
                    // any other type does nothing even when the row exists.
                    if (mSpindriftAttachment.type == 2) {
                        CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfoInfo, AVChatType.AUDIO.getValue(), "private_letters_video");
                    } else if (mSpindriftAttachment.type == 3 || mSpindriftAttachment.type == 8) {
                        CallUtil.getInstance().callClick((FragmentActivity) MyApplication.getInstance().currentActivity, userInfoInfo, AVChatType.VIDEO.getValue(), "private_letters_voice");
                    }
                }
                break;
        }
    }


}
