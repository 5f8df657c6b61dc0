/*
 * Shows a membership header: the current user's rounded avatar, a points progress bar, the
 * membership expiry text and a recharge button. The user is read from UserUtil once, in the
 * constructor, and every later call uses that snapshot. setGradData fills the points bar from the
 * balance in CallUtil and shows or hides the membership block depending on whether the user's end
 * time is still in the future. setListData rebuilds a one-entry plan list and works out the day
 * span between the membership start and end. Taps on the recharge button reach onClick and are
 * forwarded to whatever OnRechargeLister was registered.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.IntegralGradeModle;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.mine.model.RechargeInfo;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.jaygoo.widget.RangeSeekBar;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.roundtextview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class VipHeaderView extends LinearLayout implements View.OnClickListener {

    /**
     * Used only to display progress: it is disabled in the constructor, and its range and position
     * are set in setGradData.
     */
    private RangeSeekBar seekBar;
    private ImageView startIcon;
    private ImageView endIcon;
    private TextView mTvContent;
    private TextView countText;
    private ConstraintLayout vipLayout;
    private ImageView mIvHeader;
    private TextView idText;
    private RoundTextView rechargeButton;
    /**
     * Snapshot taken at construction; when it is null the avatar and labels are skipped and
     * setGradData returns without touching any view.
     */
    private UserInfo mUserInfo;
    /**
     * Stays null until setOnRechargeLister is called; onClick checks for null, so taps before then
     * do nothing.
     */
    private OnRechargeLister rechargeListener;
    private List<RechargeInfo> rechargeInfos;
    /**
     * Set only by setListData, and only when both membership dates are non-empty; otherwise it
     * keeps its previous value, which starts at 0.
     */
    private int vipRemainDays;


    /**
     * All three constructors run the same setup, so the view behaves the same whether it is
     * created in code or inflated from XML with or without a style attribute.
     */
    public VipHeaderView(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_vip_head, this);
        seekBar = findViewById(R.id.seekbar);
        startIcon = findViewById(R.id.iv_start);
        endIcon = findViewById(R.id.iv_end);
        mTvContent = findViewById(R.id.tv_content);
        countText = findViewById(R.id.tv_count);
        vipLayout = findViewById(R.id.cl_vip);
        mIvHeader = findViewById(R.id.iv_header);
        idText = findViewById(R.id.tv_id);
        rechargeButton = findViewById(R.id.rtv_recharge);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Disabling the bar stops the user dragging it, so it only reflects the points value given
        // in setGradData.
        seekBar.setEnabled(false);
        if (mUserInfo != null) {
            // The 5 dp corner radius is converted to pixels before it is passed to the image
            // loader.
            ImageDisplayHelper.getInstance().loadRoundCircleImage(getContext(), mUserInfo.headerImg, mIvHeader, UiUtil.dip2px(5.0F));
            idText.setText("会员专享9大权益");
            rechargeButton.setText("立即开通");
        }
        // Routes the button's clicks to this view's onClick through RxViewUtil.throttleClick.
        RxViewUtil.throttleClick(rechargeButton, this);
    }

    /**
     * Same setup as the one-argument constructor; used when the view is inflated from XML.
     */
    public VipHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_vip_head, this);
        seekBar = findViewById(R.id.seekbar);
        startIcon = findViewById(R.id.iv_start);
        endIcon = findViewById(R.id.iv_end);
        mTvContent = findViewById(R.id.tv_content);
        countText = findViewById(R.id.tv_count);
        vipLayout = findViewById(R.id.cl_vip);
        mIvHeader = findViewById(R.id.iv_header);
        idText = findViewById(R.id.tv_id);
        rechargeButton = findViewById(R.id.rtv_recharge);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        seekBar.setEnabled(false);
        if (mUserInfo != null) {
            ImageDisplayHelper.getInstance().loadRoundCircleImage(getContext(), mUserInfo.headerImg, mIvHeader, UiUtil.dip2px(5.0F));
            idText.setText("会员专享9大权益");
            rechargeButton.setText("立即开通");
        }
        RxViewUtil.throttleClick(rechargeButton, this);
    }

    /**
     * Same setup again, also passing the style attribute on to LinearLayout.
     */
    public VipHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_vip_head, this);
        seekBar = findViewById(R.id.seekbar);
        startIcon = findViewById(R.id.iv_start);
        endIcon = findViewById(R.id.iv_end);
        mTvContent = findViewById(R.id.tv_content);
        countText = findViewById(R.id.tv_count);
        vipLayout = findViewById(R.id.cl_vip);
        mIvHeader = findViewById(R.id.iv_header);
        idText = findViewById(R.id.tv_id);
        rechargeButton = findViewById(R.id.rtv_recharge);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        seekBar.setEnabled(false);
        if (mUserInfo != null) {
            ImageDisplayHelper.getInstance().loadRoundCircleImage(getContext(), mUserInfo.headerImg, mIvHeader, UiUtil.dip2px(5.0F));
            idText.setText("会员专享9大权益");
            rechargeButton.setText("立即开通");
        }
        RxViewUtil.throttleClick(rechargeButton, this);
    }

    /**
     * The counter text is points over grade maximum, and the bar range is grade minimum to
     * maximum. For example, 120 points with a grade of 100–500 shows "120/500" and places the bar
     * at 120. The block is made visible first, so a block hidden by an earlier call reappears once
     * the end time is valid again.
     */
    public void setGradData(IntegralGradeModle modle) {
        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
        // The balance is fetched before this check, but no view changes when there is no user.
        if (mUserInfo == null) {
            return;
        }
        vipLayout.setVisibility(View.VISIBLE);
        countText.setText(userBalanceInfo.point + "/" + modle.getMax());
        seekBar.setRange(modle.getMin(), modle.getMax());
        seekBar.setProgress(userBalanceInfo.point);
        // TextUtils.isEmpty is true for both null and "", so a user with no end time has the
        // membership block hidden.
        if (!TextUtils.isEmpty(mUserInfo.vipendtime)) {
            // Only the text before the first "T" (the date part) is parsed, so the comparison
            // works at day precision, against midnight as TimeUtils parses it.
            String[] time = mUserInfo.vipendtime.split("T");
            long endTIme = TimeUtils.string2Millis(time[0]);
            if (System.currentTimeMillis() < endTIme) {
                //距离到期还有
                String retDate = TimeUtils.getFitTimeSpanByNow(time[0], 1, "yyyy-MM-dd");
                // The remaining span is placed into the vip_mine_days format string; when the end
                // date has already passed, the block is hidden instead.
                mTvContent.setText(String.format(getContext().getString(R.string.vip_mine_days), retDate));
            } else {
                vipLayout.setVisibility(View.GONE);
            }
        } else {
            vipLayout.setVisibility(View.GONE);
        }

        // Replaces the rights text set in the constructor with the user's ID, and the button label
        // set there with the renewal label.
        idText.setText("ID:" + mUserInfo.yuanfenhao);
        rechargeButton.setText("立即续充");
    }

    /**
     * Starts a fresh list holding a single "非会员" entry, which is selected only when viplevel is
     * exactly 0. Both dates must be non-empty before the span is computed; its text must be digits
     * plus a "天" suffix, for example "30天" becomes 30, otherwise parseInt throws
     * NumberFormatException.
     */
    public void setListData(List<RechargeInfo> result) {
        rechargeInfos = new ArrayList<>();
        RechargeInfo rechargeInfo = new RechargeInfo();
        if (mUserInfo.viplevel == 0) {
            rechargeInfo.isSelect = true;
        } else {
            rechargeInfo.isSelect = false;
        }
        rechargeInfo.name = "非会员";
        rechargeInfos.add(rechargeInfo);
        if (!TextUtils.isEmpty(mUserInfo.vipendtime) && !TextUtils.isEmpty(mUserInfo.vipstarttime)) {
            String[] time = mUserInfo.vipendtime.split("T");
            String[] s = mUserInfo.vipstarttime.split("T");
            vipRemainDays = Integer.parseInt(TimeUtils.getFitTimeSpan(s[0], time[0], 1, "yyyy-MM-dd").replace("天", ""));
        }

    }


    /**
     * Only the recharge button's id is handled; clicks from any other view fall through the switch
     * without effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_recharge:
                if (rechargeListener != null) {
                    rechargeListener.onRecharge();
                }
                break;
        }
    }

    /**
     * Callback through which the host reacts to a recharge tap.
     */
    public interface OnRechargeLister {
        void onRecharge();
    }

    /**
     * Replaces any previously set listener; passing null stops taps from being forwarded.
     */
    public void setOnRechargeLister(OnRechargeLister rechargeLister) {
        this.rechargeListener = rechargeLister;
    }
}
