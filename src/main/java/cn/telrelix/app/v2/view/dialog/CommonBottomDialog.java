/*
 * Shows a full-width action sheet at the bottom of the screen whose rows are labelled from the
 * integer argument "type". Type 1 offers report, block or unblock depending on "black", and a
 * follow label depending on "followed". Type 2 offers report and mute, and hides the third row and
 * its divider. The top, center and bottom rows only call the OnClickLisenter, leaving dismissal to
 * the caller, while the cancel row dismisses directly.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogCommonBottomBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.utils.UiUtil;

public class CommonBottomDialog extends BaseDialogFragment<DialogCommonBottomBinding> implements View.OnClickListener {

    /**
     * Only the values 1 and 2 get labels; any other type keeps the layout's own texts.
     */
    private int mType;

    private OnClickLisenter clickListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_bottom;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments nothing is labelled, not even the cancel row.
        if (bundle == null) {
            return;
        }
        mType = bundle.getInt("type");
        if (mType == 1) {
            boolean isBlackUser = bundle.getBoolean("black");
            boolean followed = bundle.getBoolean("followed");
            getBinding().tvTop.setText(R.string.report);
            if (isBlackUser) {
                getBinding().tvCenter.setText(R.string.cancel_black);
            } else {
                getBinding().tvCenter.setText(R.string.pull_black);
            }
            // The followed flag only chooses between two fixed literal labels for the bottom row.
            if (followed) {
                getBinding().tvBottom.setText("已关注");
            } else {
                getBinding().tvBottom.setText("关注");
            }

            // Type 1 makes the bottom row and its divider visible, whatever the layout had.
            getBinding().tvBottom.setVisibility(View.VISIBLE);
            getBinding().viewLineThree.setVisibility(View.VISIBLE);
        } else if (mType == 2) {
            getBinding().tvTop.setText(R.string.report);
            getBinding().tvCenter.setText(R.string.mute);
            getBinding().tvBottom.setVisibility(View.GONE);
            getBinding().viewLineThree.setVisibility(View.GONE);
        }
        // Set for every type, as long as arguments exist.
        getBinding().tvCecal.setText(R.string.cecal);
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
            window.setAttributes(lp);
        }
    }

    @Override
    public void setListener() {
        getBinding().tvTop.setOnClickListener(this);
        getBinding().tvCenter.setOnClickListener(this);
        getBinding().tvBottom.setOnClickListener(this);
        getBinding().tvCecal.setOnClickListener(this);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top: {
                // These rows notify the listener but leave the dialog open; with no listener a tap
                // does nothing.
                if (clickListener != null) {
                    clickListener.onTopClick();
                }
                break;
            }
            case R.id.tv_center: {
                if (clickListener != null) {
                    clickListener.onCenterClick();
                }
                break;
            }
            case R.id.tv_bottom: {
                if (clickListener != null) {
                    clickListener.onBottomClick();
                }
                break;
            }
            case R.id.tv_cecal:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    public interface OnClickLisenter {
        void onTopClick();

        void onCenterClick();

        void onBottomClick();
    }

    public void setClickListener(OnClickLisenter clickListener) {
        this.clickListener = clickListener;
    }
}
