/*
 * Shows a dialog where the user picks one of three activities and then sends an arrange request
 * for a user passed in the arguments. initData reads the UserInfo parcel stored under "userInfo",
 * and setListener routes four views to onClick. onClick keeps three selection flags and a numeric
 * type code in step with the button colours. The arrange tap sends the stored user id and that
 * type code through mLangService, which the ARouter injector fills. onResume narrows the window to
 * the display width minus 90 dp.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogDrawBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.UiUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 抽签对话框
 */
public class DrawDialog extends BaseDialogFragment<DialogDrawBinding> implements View.OnClickListener {

    /**
     * Set only from the "userInfo" argument; stays null when the dialog has no arguments.
     */
    private UserInfo mUserInfo;
    /**
     * After any click at most one of these three flags is true: selecting a button clears the
     * other two, and tapping the selected one again clears only itself.
     */
    private boolean movieSelected;
    private boolean ktvSelected;
    private boolean videoChatSelected;
    /**
     * Type code sent to arrange: 1 for the movie button, 2 for KTV, 3 for video chat, taken from
     * the button last selected. Deselecting leaves the code as it was, so selecting KTV (2) and
     * tapping it again still sends 2; with no taps at all it sends 1.
     */
    private int mType = 1;

    /**
     * Package-private and assigned directly by DrawDialog$$ARouter$$Autowired.inject; null until
     * that runs.
     */
    LangService mLangService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate: frameless, with the AlertDialogStyle theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mUserInfo = bundle.getParcelable("userInfo");
    }

    @Override
    public void setListener() {
        getBinding().tvSeeMovie.setOnClickListener(this);
        getBinding().tvSingKtv.setOnClickListener(this);
        getBinding().tvVideoChat.setOnClickListener(this);
        getBinding().ivArrange.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_see_movie:
                // Selecting fills this button (EF1263 background, white text) and resets the other
                // two to white with EF1263 text; deselecting repaints only this button.
                if (!movieSelected) {
                    getBinding().tvSeeMovie.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                    getBinding().tvSeeMovie.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvSingKtv.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvSingKtv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                    getBinding().tvVideoChat.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvVideoChat.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));

                    ktvSelected = false;
                    videoChatSelected = false;
                    mType = 1;
                } else {
                    getBinding().tvSeeMovie.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvSeeMovie.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                }
                // Flipped after the branch so the branch tests the state from before the click.
                movieSelected = !movieSelected;
                break;
            case R.id.tv_sing_ktv:
                if (!ktvSelected) {
                    getBinding().tvSingKtv.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                    getBinding().tvSingKtv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvSeeMovie.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvSeeMovie.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                    getBinding().tvVideoChat.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvVideoChat.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                    videoChatSelected = false;
                    movieSelected = false;
                    mType = 2;
                } else {
                    getBinding().tvSingKtv.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvSingKtv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                }
                ktvSelected = !ktvSelected;
                break;
            case R.id.tv_video_chat:
                if (!videoChatSelected) {
                    getBinding().tvVideoChat.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                    getBinding().tvVideoChat.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvSeeMovie.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvSeeMovie.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                    getBinding().tvSingKtv.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvSingKtv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                    ktvSelected = false;
                    movieSelected = false;
                    mType = 3;
                } else {
                    getBinding().tvVideoChat.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    getBinding().tvVideoChat.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EF1263));
                }
                videoChatSelected = !videoChatSelected;
                break;
            case R.id.iv_arrange:
                // Sends the user id and the current mType; bindUntilEvent(DESTROY) ends the
                // subscription when the fragment is destroyed, and the RoomInfo result arrives in
                // onNext.
                mLangService.arrange(mUserInfo.id, mType).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<RoomInfo>() {
                    @Override
                    public void onNext(RoomInfo roomInfo) {

                    }

                });
                break;
        }
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The window exists by onResume, so this width overrides the layout's; for example, on a
        // 1080 px display where dip2px(90) gives 270 px, the dialog is 810 px wide.
        Window handler = getDialog().getWindow();
        if (handler != null) {
            WindowManager.LayoutParams params = handler.getAttributes();
            params.width = UiUtil.getDisplayWidth() - UiUtil.dip2px(90);
            handler.setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_draw;
    }
}
