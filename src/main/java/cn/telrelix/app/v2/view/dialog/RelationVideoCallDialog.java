/*
 * Adds a prompt text and two full-width buttons to the layout's root in initData, and connects
 * them to the ClickLister in setListener. It relies on BaseDialogFragment calling initData before
 * setListener. Neither button closes the dialog itself, so the listener must dismiss it in both
 * cases.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogRelationVideoCallBinding;

import com.belraren.common.base.ui.BaseDialogFragment;

/**
 * Offers a video call once the intimacy with the other side is high enough; the listener decides
 * and dismisses.
 */
public class RelationVideoCallDialog extends BaseDialogFragment<DialogRelationVideoCallBinding> {
    /**
     * Null until setClickListener is called; both buttons then do nothing.
     */
    private ClickLister listener;
    private Button btSure;
    private Button btCancel;

    /**
     * onCecal is called by the cancel button and onSure by the video call button.
     */
    public interface ClickLister {
        void onCecal();

        void onSure();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_relation_video_call;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The root must be a data-bound LinearLayout. The text is added with default parameters,
        // and the buttons stack under it.
        LinearLayout root = (LinearLayout) getBinding().getRoot();
        TextView tvContent = new TextView(mContext);
        tvContent.setText("你们的亲密度已经很高了，和TA视频聊聊吧");
        root.addView(tvContent);
        btSure = new Button(mContext);
        btSure.setText("视频通话");
        root.addView(btSure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btCancel = new Button(mContext);
        btCancel.setText("取消");
        root.addView(btCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setListener() {
        // Starting the call is left entirely to onSure.
        btSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSure();
            }
        });
        btCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCecal();
            }
        });
    }

    @Override
    public void updateData() {
    }

    public void setClickListener(ClickLister listener) {
        this.listener = listener;
    }
}
