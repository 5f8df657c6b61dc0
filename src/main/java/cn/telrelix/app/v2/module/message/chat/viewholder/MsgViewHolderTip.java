/*
 * Renders a tip or notification message in one of three centred layouts: a plain label, a card
 * with title, content and time, or a hint bubble. The push data can come from a JSON body, which
 * Gson parses into a PushInfo. With an empty body it comes from the remote extension map, and an
 * unparseable body is shown as raw text. bindContentView works out the text and type, then
 * handleTextNotification picks the layout from the type, the parsed PushInfo and the session id.
 * The PushInfo is kept in a field so onItemClick can pass it to AnalysisMessageUtil for routing.
 */
package cn.telrelix.app.v2.module.message.chat.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.message.model.TipType;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belraren.common.utils.RegexUtils;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.Map;

public class MsgViewHolderTip extends MsgViewHolderBase {

    protected TextView notificationTextView;
    /**
     * Set during bindContentView and read by handleTextNotification and onItemClick, so it must be
     * assigned before either runs.
     */
    private PushInfo mPushInfo;

    private TextView mTvHintContent;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvTime;
    private RoundRelativeLayout mRoundRelativeLayout;
    private RoundRelativeLayout mRrlHintChat;
    private ImageView mIvLeft;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    public void inflateContentView() {
        notificationTextView = view.findViewById(R.id.message_item_notification_label);
        mRoundRelativeLayout = view.findViewById(R.id.rl_type);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);
        mTvTime = view.findViewById(R.id.tv_time);
        mRrlHintChat = view.findViewById(R.id.rrl_hint_chat);
        mTvHintContent = view.findViewById(R.id.tv_hint_content);
        mIvLeft = view.findViewById(R.id.iv_left);
    }

    @Override
    public void bindContentView() {
        String text = "";

        if (TextUtils.isEmpty(message.getContent())) {
            mPushInfo = null;
            Map<String, Object> content = message.getRemoteExtension();
            if (content == null || content.isEmpty()) {
                // With no body and no remote extension, a fixed fallback label is chosen. The
                // empty type sends it down the plain-label path.
                text = !isReceivedMessage() || !TextUtils.equals("已成功解锁女用户", "未知通知提醒") ? "未知通知提醒" : "您已被对方解锁成功";
                handleTextNotification(text, "");
            } else {
                // Text and type are taken straight from the remote extension, and mPushInfo stays
                // null. Only a TASKCOMPLETE type in the "yfl_system" session can then reach a rich
                // layout.
                text = (String) content.get("content");
                String type = (String) content.get("type");
                handleTextNotification(text, type);
            }
        } else {
            // For a JSON body, text stays empty and the type is read with fastjson. The full
            // payload is bound to PushInfo with Gson, so the visible text comes from PushInfo
            // fields later.
            try {
                JSONObject obj = JSON.parseObject(message.getContent());
                String type = obj.getString("type");
                mPushInfo = GsonImplHelp.getInstance().fromJson(message.getContent(), PushInfo.class);
                handleTextNotification(text, type);
            } catch (Exception e) {
                // A body that is not JSON is shown as plain text. On a received message, one
                // specific fixed string is swapped for a fixed reply label.
                text = message.getContent();

                if (!isReceivedMessage() || !TextUtils.equals("已成功解锁女用户", text)) {
                    handleTextNotification(text, "");
                } else {
                    text = "您已被对方解锁成功";
                    handleTextNotification(text, "");
                }
            }

        }
        // The base holder's time label is always hidden. Only the "yfl_system" card shows its own
        // time, in mTvTime.
        timeTextView.setVisibility(View.GONE);
    }

    private void handleTextNotification(String text, String type) {
        // The plain label is used when the type is empty, or when there is no PushInfo, unless
        // this is a TASKCOMPLETE tip in "yfl_system". So every rich branch other than TASKCOMPLETE
        // runs with a non-null mPushInfo, which the dereferences below depend on.
        if (TextUtils.isEmpty(type) || (mPushInfo == null && !(TextUtils.equals(type, TipType.TASKCOMPLETE.getValue())
                && TextUtils.equals(message.getSessionId(), "yfl_system")))) {
            mRoundRelativeLayout.setVisibility(View.GONE);
            mRrlHintChat.setVisibility(View.GONE);
            notificationTextView.setVisibility(View.VISIBLE);
            // An empty text hides the label entirely rather than showing an empty row.
            if (TextUtils.isEmpty(text)) {
                notificationTextView.setVisibility(View.GONE);
            } else {
                notificationTextView.setVisibility(View.VISIBLE);
            }
            // MoonUtil renders emoji and tags into the label. LinkMovementMethod makes any
            // resulting links tappable.
            MoonUtil.identifyFaceExpressionAndATags(context, notificationTextView, text, ImageSpan.ALIGN_BOTTOM);
            notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            if (TextUtils.equals(type, TipType.TASKCOMPLETE.getValue())) {
                if (mPushInfo != null) {
                    mTvTitle.setText(mPushInfo.taskname);
                    StringBuilder sb = new StringBuilder();
                    sb.append(mPushInfo.taskdesc);

                    // A reward suffix is added only for a positive amount. For example, taskdesc
                    // "Sign in" with coin 5, diamond 0 and point 2 gives "Sign in金币+5积分+2".
                    if (mPushInfo.coin > 0) {
                        sb.append("金币+" + mPushInfo.coin);
                    }
                    if (mPushInfo.diamond > 0) {
                        sb.append("钻石+" + mPushInfo.diamond);
                    }
                    if (mPushInfo.point > 0) {
                        sb.append("积分+" + mPushInfo.point);
                    }
                    text = sb.toString();
                    // StringBuilder appends a null taskdesc as "null". With no rewards that gives
                    // the literal "null", which is cleared here.
                    if (TextUtils.isEmpty(text) || TextUtils.equals(text, "null")) {
                        text = "";
                    }
                } else {
                    // TASKCOMPLETE without PushInfo gets a fixed title. It keeps the text passed
                    // in from the remote extension.
                    if (mTvTitle != null)
                        mTvTitle.setText("任务提醒");
                }
            } else if (TextUtils.equals(type, TipType.RECHARGE.getValue())) {
                if (mTvTitle != null) {
                    // Titles containing emoji go through MoonUtil. Any other title is parsed as
                    // HTML, so tags in it are rendered as formatting.
                    if (RegexUtils.containsEmoji(mPushInfo.title)) {
                        MoonUtil.identifyFaceExpressionAndATags(context, mTvTitle, mPushInfo.title, ImageSpan.ALIGN_BOTTOM);
                        mTvTitle.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        mTvTitle.setText(Html.fromHtml(mPushInfo.title));
                    }
                }
                // The subtitle is preferred as body text, and the title is used when the subtitle
                // is empty.
                if (TextUtils.isEmpty(mPushInfo.subtitle)) {
                    text = mPushInfo.title;
                } else {
                    text = mPushInfo.subtitle;
                }

            } else if (TextUtils.equals(type, TipType.WAIN.getValue())) {
                // Anti-spam warnings hide all three containers and return early, skipping the card
                // and bubble code below.
                if (TextUtils.equals(mPushInfo.contentType, ContentType.IMMESSAGE_ANTISPAM.getValue())) {
                    mRoundRelativeLayout.setVisibility(View.GONE);
                    notificationTextView.setVisibility(View.GONE);
                    mRrlHintChat.setVisibility(View.GONE);
                    return;
                }
            } else {
                if (mTvTitle != null) {
                    if (RegexUtils.containsEmoji(mPushInfo.title)) {
                        MoonUtil.identifyFaceExpressionAndATags(context, mTvTitle, mPushInfo.title, ImageSpan.ALIGN_BOTTOM);
                        mTvTitle.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        mTvTitle.setText(Html.fromHtml(mPushInfo.title));
                    }
                }
                // For other types the body is the subtitle. A goods icon is shown only for the
                // four listed content types, and only when an icon URL is present.
                text = mPushInfo.subtitle;
                if (TextUtils.equals(mPushInfo.contentType, ContentType.USERTASKREWARD.getValue())

                        || TextUtils.equals(mPushInfo.contentType, ContentType.NEWUSERTASK.getValue())
                        || TextUtils.equals(mPushInfo.contentType, ContentType.USERTASKFAIL.getValue())
                        || TextUtils.equals(mPushInfo.contentType, ContentType.TIP.getValue())) {
                    if (!TextUtils.isEmpty(mPushInfo.goodsicon)) {
                        mIvLeft.setVisibility(View.VISIBLE);
                        ImageDisplayHelper.getInstance().loadImage(context, mPushInfo.goodsicon, mIvLeft);
                    } else {
                        mIvLeft.setVisibility(View.GONE);
                    }
                }
            }

            // The "yfl_system" session uses the card layout with a formatted time. The card is
            // hidden when there is no body text.
            if (TextUtils.equals(message.getSessionId(), "yfl_system")) {
                String time = TimeUtil.getTimeShowString(message.getTime(), false);
                mTvTime.setText(time);

                mRoundRelativeLayout.setVisibility(View.VISIBLE);
                notificationTextView.setVisibility(View.GONE);
                mRrlHintChat.setVisibility(View.GONE);

                if (TextUtils.isEmpty(text)) {
                    mRoundRelativeLayout.setVisibility(View.GONE);
                } else {
                    mRoundRelativeLayout.setVisibility(View.VISIBLE);
                }


                if (!TextUtils.isEmpty(text)) {

                    // Text with emoji is rendered by MoonUtil. Other text is parsed as HTML into
                    // mTvContent.
                    if (RegexUtils.containsEmoji(text)) {
                        MoonUtil.identifyFaceExpressionAndATags(context, mTvContent, text, ImageSpan.ALIGN_BOTTOM);
                        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        mTvContent.setText(Html.fromHtml(text));
                    }
                }


            } else {
                // Other sessions use the hint bubble. It hides only when both the title and the
                // text are empty.
                mRoundRelativeLayout.setVisibility(View.GONE);
                notificationTextView.setVisibility(View.GONE);

                mRrlHintChat.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(mPushInfo.title) && TextUtils.isEmpty(text)) {
                    mRrlHintChat.setVisibility(View.GONE);
                } else {
                    mRrlHintChat.setVisibility(View.VISIBLE);
                }

                // The title and text are joined with a newline when both exist. For example, title
                // "Top-up" and text "Got 10" give "Top-up\nGot 10", and an empty text leaves just
                // "Top-up".
                String send = "";
                if (TextUtils.isEmpty(text)) {
                    if (!TextUtils.isEmpty(mPushInfo.title)) {
                        send = mPushInfo.title;
                    }
                } else {
                    send = (TextUtils.isEmpty(mPushInfo.title) ? "" :  mPushInfo.title + "\n")
                            + (!TextUtils.isEmpty(text) ? text : "");
                }
                if (RegexUtils.containsEmoji(send)) {
                    MoonUtil.identifyFaceExpressionAndATags(context, mTvHintContent, send, ImageSpan.ALIGN_BOTTOM);
                    mTvHintContent.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    mTvHintContent.setText(Html.fromHtml(send));
                }
            }
        }
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        // Routing happens only when a PushInfo was parsed for this bind. Plain text from the
        // remote extension carries none.
        if (mPushInfo != null) {
            AnalysisMessageUtil.getInstance().resolverPush(mPushInfo);
        }
    }

}
