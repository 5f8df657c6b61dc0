/*
 * Bottom dialog that reads the emoji list from the asset file live_emjo.json and parses it into
 * AnimEmjoModel objects. It hands them to the keyboard view in the binding, with 10 entries per
 * page and 5 columns. Sends go to the listener given through setOnSendEmjoListener.
 */
package cn.telrelix.app.v2.module.message.emjo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogSendEmjoBinding;
import cn.telrelix.app.v2.util.AssetsJsonAPI;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.model.AnimEmjoModel;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.json.GsonImplHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情键盘
 */
public class SendEmjoDialog extends BaseDialogFragment<DialogSendEmjoBinding> {


    private OnSendEmjoListener sendListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String json = AssetsJsonAPI.getAssetsJson(mContext, "live_emjo.json");
        ArrayList<AnimEmjoModel> list = (ArrayList<AnimEmjoModel>) GsonImplHelp.getInstance().toList(json, AnimEmjoModel.class);
        // If parsing returns null, nothing is shown. showEmjo also skips an empty list, which
        // leaves the keyboard without an adapter.
        if (list != null) {
            showEmjo(list);
        }
    }

    private void showEmjo(List<AnimEmjoModel> list) {
        if (list != null && list.size() > 0) {
            List<KeyBoardInfo> datas = new ArrayList<>(list);
            // Passes the sendListener set at this moment, so call setOnSendEmjoListener before the
            // dialog loads its data. A listener set later does not reach the keyboard.
            getBinding().giftKeyboard.setEmjoData(10, 5, datas, sendListener);
        }
    }


    public void setOnSendEmjoListener(OnSendEmjoListener listener) {
        this.sendListener = listener;
    }

    @Override
    public void updateData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Pins the dialog to the bottom at full display width with no dimming behind it. These
            // settings are reapplied in onResume each time the dialog is shown.
            params.gravity = Gravity.BOTTOM;
            params.width = UiUtil.getDisplayWidth();
            params.dimAmount = 0.0f;
            window.setWindowAnimations(R.style.BottomAnimation);
            window.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_emjo;
    }
}
