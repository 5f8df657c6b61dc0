/*
 * A LinearLayout that inflates a fixed layout into itself, caches its income text views and share
 * button, and lets its owner fill the incomes and handle the share click. Each of the three
 * constructors runs the same steps: inflate, look up the children, then fill the rate text from
 * the app settings singleton. Because that text comes from the settings bean during construction,
 * the bean must already be loaded when the view is built. Afterwards the owner pushes values
 * through the two setters and attaches its own click handling to the button returned by
 * getBtShare.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.util.AppSettingUtil;

public class SahreMakeTopView extends LinearLayout {

    /**
     * These children are looked up once in the constructor, so the setters and getter never search
     * the hierarchy again.
     */
    private TextView dayTotalIncomeView;
    private TextView totalIncomeView;
    private Button shareButton;
    Context mContext;

    public SahreMakeTopView(Context context) {
        super(context);
        View view = inflate(getContext(), R.layout.include_share_make_top, this);
        dayTotalIncomeView = view.findViewById(R.id.tv_day_total_income);
        totalIncomeView = view.findViewById(R.id.tv_total_income);
        shareButton = view.findViewById(R.id.bt_share);
        TextView tvRetaContent=(TextView)view.findViewById(R.id.tv_share_make_reta);
        // The settings bean's result is used here with no null check, so AppSettingUtil must hold
        // a loaded bean when this view is created.
        tvRetaContent.setText(AppSettingUtil.getInstance().getAppSettingBean().getClient_shareRetaContent());
        mContext = context;
    }

    /**
     * This constructor repeats the single-argument steps and also hands the XML attributes to
     * LinearLayout; keep all three constructors in step.
     */
    public SahreMakeTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.include_share_make_top, this);
        dayTotalIncomeView = view.findViewById(R.id.tv_day_total_income);
        totalIncomeView = view.findViewById(R.id.tv_total_income);
        shareButton = view.findViewById(R.id.bt_share);
        TextView tvRetaContent=(TextView)view.findViewById(R.id.tv_share_make_reta);
        tvRetaContent.setText(AppSettingUtil.getInstance().getAppSettingBean().getClient_shareRetaContent());
        mContext = context;
    }

    public SahreMakeTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.include_share_make_top, this);
        dayTotalIncomeView = view.findViewById(R.id.tv_day_total_income);
        totalIncomeView = view.findViewById(R.id.tv_total_income);
        shareButton = view.findViewById(R.id.bt_share);
        TextView tvRetaContent=(TextView)view.findViewById(R.id.tv_share_make_reta);
        tvRetaContent.setText(AppSettingUtil.getInstance().getAppSettingBean().getClient_shareRetaContent());
        mContext = context;
    }

    public void setDayTotalIncome(String dayTotalIncome) {
        // The text is shown exactly as given, with no label or formatting added.
        dayTotalIncomeView.setText(dayTotalIncome);
    }

    public void setTotalIncome(String totalIncome) {
        // Builds an HTML string so that only the amount is coloured, with totalIncome inserted
        // as-is; for example "12.5" renders as the label followed by 12.5 in #FF0957.
        totalIncomeView.setText(Html.fromHtml(String.format("总收益(币)  <font color='#FF0957'>%s</font>", totalIncome)));
    }

    /**
     * The button is handed back because this class attaches no listener to it; the owner wires the
     * share action.
     */
    public Button getBtShare() {
        return shareButton;
    }
}
