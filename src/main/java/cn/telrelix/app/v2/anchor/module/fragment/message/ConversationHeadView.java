/*
 * Builds the header block shown above a message list: entry rows for complaints, system messages,
 * match notices and prize notices, a promotional banner, and a vertically scrolling ticker of
 * congratulation lines. The constructor inflates the layout, caches the row views and sets the
 * first visibility from the logged-in user, the app settings and a date stored for that user. The
 * host then fills the rows through setComplaintItem, setSystemItem and updateMatchAndPrizeItems,
 * and receives row taps through a ClickLister it registers. The greeting row opens its screen by
 * route directly. hideBannerIfShownToday repeats the date check so the banner can be hidden later.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ConverConfessionModel;
import cn.telrelix.app.v2.greendaobean.ConversationModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.BannerRoundImageLoader;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.VerticalScrollTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ConversationHeadView extends LinearLayout implements View.OnClickListener {
    // 投诉建议消息
    private TextView complaintContent;
    private TextView complaintTime;
    private RoundTextView complaintUnread;
    private RoundRelativeLayout suggestionLayout;

    // 系统消息
    private TextView systemContent;
    private TextView systemTime;
    private RoundTextView systemUnread;

    // 匹配消息
    private TextView matchContent;
    private TextView matchTime;
    private RoundTextView matchUnread;
    private RoundRelativeLayout matchLayout;

    // 奖励通知框
    private TextView prizeContent;
    private TextView prizeTime;
    private RoundTextView prizeUnread;
    private RoundRelativeLayout prizeLayout;

    /**
     * Read once in the constructor through getUserInfo and null-checked there, unlike the
     * getUserInfoNeedLogin calls used for the banner.
     */
    private UserInfo mUserInfo;

    // 邂逅
    private RelativeLayout confessionLayout;
    private VerticalScrollTextView confessionView;

    private Banner systemBanner;


    public ConversationHeadView(Context context) {
        this(context, null);
    }

    public ConversationHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // returned view is this and every findViewById below searches those children.
        View view = inflate(getContext(), R.layout.view_conver_head, this);

        suggestionLayout = view.findViewById(R.id.tv_chat_suggestion);
        complaintContent = view.findViewById(R.id.complaint_content);
        complaintTime = view.findViewById(R.id.complaint_time);
        complaintUnread = view.findViewById(R.id.complaint_unread);

        RoundRelativeLayout systemLayout;
        // 系统消息
        systemLayout = view.findViewById(R.id.tv_chat_system);
        systemContent = view.findViewById(R.id.system_message_content);
        systemTime = view.findViewById(R.id.system_message_head_time);
        systemUnread = view.findViewById(R.id.system_message_unread);

        // 匹配消息
        matchLayout = view.findViewById(R.id.tv_chat_match);
        matchContent = view.findViewById(R.id.match_message_content);
        matchTime = view.findViewById(R.id.match_message_head_time);
        matchUnread = view.findViewById(R.id.match_message_unread);

        // 奖励通知框
        prizeLayout = view.findViewById(R.id.tv_chat_prize);
        prizeContent = view.findViewById(R.id.prize_message_content);
        prizeTime = view.findViewById(R.id.prize_message_head_time);
        prizeUnread = view.findViewById(R.id.prize_message_unread);

        confessionLayout = view.findViewById(R.id.rl_confession);
        confessionView = view.findViewById(R.id.vtv_confession);

        systemBanner = view.findViewById(R.id.system_banner);

        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        // The banner stays visible unless the string stored under "userPay-" plus the user id
        // equals today's date as formatted by DateUtil.getTime; a missing key reads as "" and so
        // shows it. For example, if the stored string matches today's formatted date, the else
        // branch hides the banner.
        String key = "userPay-" + userInfo.id;
        String date = SharedPreferenceUtil.getString(key, "");
        if (TextUtils.isEmpty(date) || !date.equals(DateUtil.getInstance().getTime(new Date()))) {
            // The raw list holds a drawable resource id rather than a URL, and it is handed to the
            // round image loader to draw.
            List list = new ArrayList();
            list.add(R.drawable.ic_user_pay_banner);
            systemBanner.setImageLoader(new BannerRoundImageLoader(4));
            systemBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            systemBanner.setIndicatorGravity(BannerConfig.CENTER);
            systemBanner.setImages(list);
            systemBanner.isAutoPlay(true);
            systemBanner.setViewPagerIsScroll(true);
            systemBanner.start();
        } else {
            systemBanner.setVisibility(GONE);
        }

        // The listener is attached even when the banner is hidden. Anchors open the web page only
        // while the festival flag is on; every other user goes to the recharge screen with eventId
        // "Topup".
        systemBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (userInfo.anchor) {
                    AppSettingBean bean = AppSettingUtil.getInstance().getAppSettingBean();
                    if (bean.getClient_festivalActivities()) {
                        ARouter.getInstance().build("/activity/WebActivity")
                                .withString("title", "活动详情")
                                .withString("url", bean.getClient_festivalActivitiesUrl())
                                .navigation();
                    }
                } else ARouter.getInstance().build("/activity/DiamondRechargeActivity").withString("eventId",
                        "Topup").navigation();

            }
        });
        // For anchors this overrides the date check above: the banner is hidden, then shown again
        // with the single festival image only when the festival setting is true.
        if (userInfo.anchor) {
            systemBanner.setVisibility(GONE);
            if (AppSettingUtil.getInstance().getAppSettingBean().getClient_festivalActivities()) {
                List<String> list = new ArrayList<>();
                list.add("http://cdn.example/ic_festival_activities.png");
                systemBanner.update(list);
                systemBanner.setVisibility(VISIBLE);
            }

        }


        suggestionLayout.setOnClickListener(this);
        systemLayout.setOnClickListener(this);
        matchLayout.setOnClickListener(this);
        prizeLayout.setOnClickListener(this);
        view.findViewById(R.id.rl_greet_group).setOnClickListener(this);


        mUserInfo = UserUtil.getInstance().getUserInfo();

        if (mUserInfo != null) {
            // 建议与反馈入口目前对用户和主播都隐藏
            suggestionLayout.setVisibility(GONE);

            // Both branches hide the match row; its final state is decided by the settings check
            // that follows.
            if (mUserInfo.anchor) {
                matchLayout.setVisibility(GONE);
            } else {
                matchLayout.setVisibility(GONE);

            }
        }

        // Only this check decides the match row at construction: it is visible exactly when
        // getRechargeStartNotifyAnchor() returns 1, whatever the branches above set.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null && appSettingBean.getRechargeStartNotifyAnchor() == 1)
            matchLayout.setVisibility(VISIBLE);
        else matchLayout.setVisibility(GONE);


        // 从 app 中取邂逅列表信息，超过 21 条时打乱后取前 20 条
        if (MyApplication.confessionModels != null && MyApplication.confessionModels.size() > 0) {
            // data refers to the shared MyApplication list, so the shuffle reorders that list in
            // place, and subList is a view over it. With 25 entries the list is shuffled and the
            // first 20 are shown; with 21 nothing is shuffled and all 21 are shown.
            List<ConverConfessionModel> data = MyApplication.confessionModels;
            if (data.size() > 21) {
                Collections.shuffle(data);
                setConfessionView(data.subList(0, 20));
            } else setConfessionView(data);
        } else {
            confessionLayout.setVisibility(GONE);
        }

    }

    /**
     * Formats each model into an HTML line from four placeholders, filled in order by sender name,
     * receiver name, confession content and content, then hands the lines to the ticker and starts
     * it scrolling.
     */
    private void setConfessionView(List<ConverConfessionModel> confessionModels) {
        List<String> data = new ArrayList<>();
        for (ConverConfessionModel model : confessionModels) {
            String confessionTemp = "<font color='#F9D179'>祝贺：</font>" +
                    "<font color='#00B0F0'>%s</font> " + " 和  " +
                    "<font color='#FF66FF'>%s</font>，" +
                    "<font color='#FF3300'>%s</font>。%s";
            String temp = String.format(confessionTemp, model.getFromUserName(),
                    model.getToUserName(), model.getConfessionContent(), model.getContent());
            data.add(temp);
        }
        confessionView.setHtmlDataSource(data);
        confessionView.startPlay();
    }

    // 投诉建议
    public void setComplaintItem(RecentContact complaintRecentContact) {
        // Only the time and the unread badge are updated here; the content text is left as it is.
        // A nonzero count also makes the suggestion row visible again, which the constructor hid.
        String unreadTime = TimeUtil.getTimeShowString(complaintRecentContact.getTime(), true);
        complaintTime.setText(unreadTime);
        if (complaintRecentContact.getUnreadCount() == 0) {
            complaintUnread.setVisibility(GONE);
        } else {
            suggestionLayout.setVisibility(VISIBLE);
            complaintUnread.setVisibility(VISIBLE);
            complaintUnread.setText(String.valueOf(complaintRecentContact.getUnreadCount()));
        }
    }

    // 系统消息
    public void setSystemItem(RecentContact systemRecentContact) {
        String unreadTime = TimeUtil.getTimeShowString(systemRecentContact.getTime(), true);
        systemTime.setText(unreadTime);
        if (systemRecentContact.getUnreadCount() == 0) {
            systemUnread.setVisibility(GONE);
        } else {
            systemUnread.setVisibility(VISIBLE);
            systemUnread.setText(String.valueOf(systemRecentContact.getUnreadCount()));
        }

        // Unlike the complaint row, the system row also shows the contact's latest content text.
        systemContent.setText(systemRecentContact.getContent());
    }

    // 匹配通知&奖励通知
    public void updateMatchAndPrizeItems(ConversationModel match, ConversationModel prize) {

        // A null prize hides its whole row. readCount supplies the badge number, and 0 hides the
        // badge.
        if (prize != null) {
            prizeLayout.setVisibility(VISIBLE);
            String unreadTime = TimeUtil.getTimeShowString(prize.time, true);
            prizeTime.setText(unreadTime);
            if (prize.readCount == 0) {
                prizeUnread.setVisibility(GONE);
            } else {
                prizeUnread.setVisibility(VISIBLE);
                prizeUnread.setText(String.valueOf(prize.readCount));
            }
            prizeContent.setText(prize.content);
        } else prizeLayout.setVisibility(GONE);

        if (match != null) {
            // A non-null match shows the row only while the setting is 1; otherwise its visibility
            // stays as before, but its texts are still updated.
            AppSettingBean settingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (settingBean != null && settingBean.getRechargeStartNotifyAnchor() == 1)
                matchLayout.setVisibility(VISIBLE);
            String unreadTime = TimeUtil.getTimeShowString(match.time, true);
            matchTime.setText(unreadTime);
            if (match.readCount == 0) {
                matchUnread.setVisibility(GONE);
            } else {
                matchUnread.setVisibility(VISIBLE);
                matchUnread.setText(String.valueOf(match.readCount));
            }
            matchContent.setText(match.content);
        } else
            matchLayout.setVisibility(GONE);


    }

    /**
     * Stays null until setClickLister is called, so each callback in onClick checks for null
     * first.
     */
    private ClickLister clickListener;

    public void setClickLister(ClickLister clickLister) {
        clickListener = clickLister;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // 感兴趣的人
            case R.id.rl_greet_group:
                ARouter.getInstance().build("/activity/GreetMessageActivity").navigation();
                break;
            // 投诉建议
            case R.id.tv_chat_suggestion:
                if (clickListener != null) clickListener.onSuggestionClick();
                break;
            // 系统消息
            case R.id.tv_chat_system:
                if (clickListener != null) {
                    // The unread count is read back from the badge text rather than stored. A
                    // hidden badge or empty text counts as 0; a visible badge showing "3" passes
                    // 3.
                    String systemNum = systemUnread.getText().toString();
                    if (systemUnread.getVisibility() != VISIBLE ||
                            TextUtils.equals("", systemNum)) {
                        systemNum = "0";
                    }
                    clickListener.onSystemMessageClick(Integer.parseInt(systemNum));
                }
                break;
            // 奖励通知
            case R.id.tv_chat_prize:
                // Type code 1 marks the prize row; the match row below passes 0.
                if (clickListener != null)
                    clickListener.onMessageTypeClick(1);
                break;
            // 匹配成功
            case R.id.tv_chat_match:
                if (clickListener != null)
                    clickListener.onMessageTypeClick(0);
                break;
        }
    }

    /**
     * The host's callbacks for the rows that don't navigate by themselves: onSystemMessageClick
     * gets the count read from the system badge, and onMessageTypeClick gets 0 for match or 1 for
     * prize.
     */
    public interface ClickLister {
        void onSystemMessageClick(int totalCount);

        void onSuggestionClick();

        void onMessageTypeClick(int type);
    }

    /**
     * Uses the same key and date comparison as the constructor but can only hide the banner, never
     * show it, whatever images it currently holds.
     */
    public void hideBannerIfShownToday() {
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        String key = "userPay-" + userInfo.id;
        String date = SharedPreferenceUtil.getString(key, "");
        if (!TextUtils.isEmpty(date) && date.equals(DateUtil.getInstance().getTime(new Date()))) {
            systemBanner.setVisibility(GONE);
        }

    }

}
