/*
 * Renders stored MessageModel rows by parsing each row's JSON content into a PushInfo.
 * Task-complete pushes show the task name and a description followed by reward amounts. Other
 * pushes show title and subtitle. Text containing face tags is rendered by MoonUtil with link
 * movement so tags are tappable; other text goes through Html.fromHtml.
 */
package cn.telrelix.app.v2.module.message;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendaobean.MessageModel;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.message.model.TipType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.RegexUtils;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.List;

public class ChatMessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {
    public ChatMessageAdapter(List list) {
        super(R.layout.item_chat_message, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageModel item) {
        bindMessage(helper, item);
    }

    protected void bindMessage(BaseViewHolder helper, MessageModel item) {
        String content;
        PushInfo pushInfo = GsonImplHelp.getInstance().fromJson(item.content, PushInfo.class);
        // The tag is what the click listeners in ChatActivity and ChatFragment read back.
        helper.itemView.setTag(item);
        if (TextUtils.equals(pushInfo.type, TipType.TASKCOMPLETE.getValue())) {
            helper.setText(R.id.tv_title, pushInfo.taskname);
            StringBuilder sb = new StringBuilder();
            sb.append(pushInfo.taskdesc);
            // Each reward is appended only when positive, with no separator after the description.
            // With coin 5, diamond 0 and point 2, the result is taskdesc + "金币+5积分+2".
            if (pushInfo.coin > 0) {
                sb.append("金币+" + pushInfo.coin);
            }
            if (pushInfo.diamond > 0) {
                sb.append("钻石+" + pushInfo.diamond);
            }
            if (pushInfo.point > 0) {
                sb.append("积分+" + pushInfo.point);
            }

            content = sb.toString();
        } else {
            TextView tv_title = helper.getView(R.id.tv_title);
            // Titles with face tags get expression spans and link handling. Otherwise the title is
            // treated as HTML.
            if (RegexUtils.hasFaceTag(pushInfo.title)) {
                MoonUtil.identifyFaceExpressionAndATags(mContext, helper.getView(R.id.tv_title), pushInfo.title, ImageSpan.ALIGN_BOTTOM);
                tv_title.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv_title.setText(Html.fromHtml(pushInfo.title));
            }
            content = pushInfo.subtitle;
        }

        // TimeUtil formats the stored timestamp for display.
        helper.setText(R.id.tv_time, TimeUtil.getTimeShowString(item.time, false));

        TextView tv_message = helper.getView(R.id.tv_content);
        // The same face-tag-or-HTML choice as the title, applied to either the task text or the
        // subtitle.
        if (RegexUtils.hasFaceTag(content)) {
            MoonUtil.identifyFaceExpressionAndATags(mContext, tv_message, content, ImageSpan.ALIGN_BOTTOM);
            tv_message.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tv_message.setText(Html.fromHtml(content));
        }


    }


}
