/*
 * Card that inflates view_user_online_group and fills it from an instant message: the sender's
 * avatar looked up by account, the sender's nickname, and a title rendered as HTML. All three
 * constructors inflate the same layout and bind the same four child views. Callers create the view
 * and then call setPushInfo for each message to display.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.model.PushInfo;

import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class UserOnlineViewGroup extends LinearLayout {


    private HeadImageView imgHead;
    private TextView userNameText;
    private TextView tvContent;
    private TextView sendMessageButton;

    public UserOnlineViewGroup(Context context) {
        super(context);
        View inflate = inflate(getContext(), R.layout.view_user_online_group, this);
        imgHead = inflate.findViewById(R.id.iv_head);
        userNameText = inflate.findViewById(R.id.tv_user_name);
        tvContent = inflate.findViewById(R.id.tv_content);
        sendMessageButton = inflate.findViewById(R.id.bt_send_message);
    }

    public UserOnlineViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = inflate(getContext(), R.layout.view_user_online_group, this);
        imgHead = inflate.findViewById(R.id.iv_head);
        userNameText = inflate.findViewById(R.id.tv_user_name);
        tvContent = inflate.findViewById(R.id.tv_content);
        sendMessageButton = inflate.findViewById(R.id.bt_send_message);
    }

    public UserOnlineViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = inflate(getContext(), R.layout.view_user_online_group, this);
        imgHead = inflate.findViewById(R.id.iv_head);
        userNameText = inflate.findViewById(R.id.tv_user_name);
        tvContent = inflate.findViewById(R.id.tv_content);
        sendMessageButton = inflate.findViewById(R.id.bt_send_message);
    }


    /**
     * The message content must be JSON that Gson maps to a PushInfo, and only its title is shown.
     * The title goes through Html.fromHtml, so markup renders as formatting instead of appearing
     * as literal tags. Each call overwrites the avatar, the name and the text.
     */
    public void setPushInfo(IMMessage message) {
        imgHead.loadBuddyAvatar(message.getFromAccount());
        userNameText.setText(message.getFromNick());
        PushInfo pushInfo = GsonImplHelp.getInstance().fromJson(message.getContent(), PushInfo.class);
        tvContent.setText(Html.fromHtml(pushInfo.title));
    }
}
