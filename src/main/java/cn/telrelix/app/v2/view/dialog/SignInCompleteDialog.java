/*
 * Sign-in reward popup built on the list dialog base. The NewSignInInfo passed under
 * "newSignInInfo" sets the title, description and bottom text, and its single gift is shown as a
 * one-row list. Day "4" shows a watch-video button and a two-line caption in the count view, in
 * place of the bottom text and "x1". In this code, tapping the watch-video button only dismisses.
 */
package cn.telrelix.app.v2.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSignInCompleteBinding;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.start.model.NewSignInInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belraren.common.base.ui.BaseListDialogFragment;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class SignInCompleteDialog extends BaseListDialogFragment<GiftInfo, DialogSignInCompleteBinding> implements View.OnClickListener {
    private SignInCompleteAdapter giftAdapter;
    private NewSignInInfo signInInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createLinearLayoutManager(getContext(), false, false);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is kept as giftAdapter and is built on the base class's mList.
        giftAdapter = new SignInCompleteAdapter(mList);
        return giftAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_in_complete;
    }

    @Override
    public void initData(Bundle bundle) {
        // Base setup runs first, before any argument is read.
        super.initData(bundle);
        Bundle arguments = getArguments();
        // Without arguments, the texts stay as laid out and loadData is never called, so the list
        // stays empty.
        if (arguments == null) return;
        signInInfo = arguments.getParcelable("newSignInInfo");
        // id is a String; for example, "3" produces "第3天奖励".
        getBinding().tvTitle.setText("第" + signInInfo.id + "天奖励");

        getBinding().tvDescription.setText("领取" + signInInfo.gift.name);

        // This is an exact string match, so only id "4" takes the video branch.
        if (TextUtils.equals(signInInfo.id, "4")) {
            getBinding().tvContentBottom.setVisibility(View.GONE);
            getBinding().tvWatchVideo.setVisibility(View.VISIBLE);

            // The count view gets two lines: "看视频" at 0.8 size, then a second line at 0.6 size in
            // a lighter grey.
            SpannableStringBuilder count = SpannableStringUtils.getBuilder("看视频")
                    .setProportion(0.8f)
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_F4F4F4))
                    .append("\n看视频奖励翻倍")
                    .setProportion(0.6f)
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_C2C2C2)).create();

            getBinding().tvCount.setText(count);
        } else {
            getBinding().tvContentBottom.setVisibility(View.VISIBLE);
            getBinding().tvWatchVideo.setVisibility(View.GONE);

            getBinding().tvCount.setText("x1");

            // Each color applies to the most recent piece, so the line holding the gift name is
            // white, while "*" and the last line keep the view's default color.
            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("*")
                    .append(signInInfo.gift.name + "用于跟小姐姐")
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.white))
                    .append("\n免费打电话").create();
            getBinding().tvContentBottom.setText(spannableStringBuilder);
        }

        // Loads without refresh; requestData below supplies the data.
        loadData(false);
    }

    @Override
    public void updateData() {

    }

    @Override
    protected void requestData(boolean isRefresh) {
        // There is no network call: the list is just signInInfo.gift. This relies on initData
        // having set signInInfo first.
        List<GiftInfo> list = new ArrayList<>();
        list.add(signInInfo.gift);
        onDataSuccess(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width is the display width minus 100dp. For example, 1080px minus 300px at density 3
            // gives 780px. Gravity is left as the style sets it.
            lp.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(100);
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void setListener() {
        // Only the video button gets a listener, and in onClick it dismisses the dialog.
        RxViewUtil.throttleClick(getBinding().tvWatchVideo, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_watch_video:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }
}
