package cn.telrelix.app.v2.anchor.view.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogPhotoTipsBinding;

import com.belraren.common.base.ui.BaseDialogFragment;
import com.bumptech.glide.Glide;

/**
 * Asks before unlocking another user's paid album: whose album, its price in coins and the
 * owner's avatar. "See" reports to ClickSeeAlbumCallBack, which decides (balance check, purchase)
 * and closes the dialog; the close icon just dismisses.
 */
public class PhotoTipsDiaLog extends BaseDialogFragment<DialogPhotoTipsBinding> implements View.OnClickListener {

    private ClickSeeAlbumCallBack clickSeeAlbumCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frameless style and AlertDialogStyle theme are set in onCreate, before the dialog
        // window is created, so the theme applies to it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_photo_tips;
    }

    /**
     * Nothing is loaded here; all content arrives through showUnlockInfo.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void updateData() {
    }

    @Override
    public void setListener() {
        getBinding().ivClose.setOnClickListener(this);
        getBinding().photoTipsSee.setOnClickListener(this);
    }

    /**
     * Fills in the album owner's name, the unlock price and the owner's avatar; the dialog must be
     * shown (showNow) first.
     */
    public void showUnlockInfo(String nickname, String coinPrice, String headerImg) {
        // A null nickname or price is shown as the text "null" with the fixed suffix.
        getBinding().tvPhotoTipsTitle.setText(nickname + "的相册");
        getBinding().tvPhotoTipsPrice.setText(coinPrice + "金币");
        // Glide.with(this) ties the load to this fragment's lifecycle, so it stops when the dialog
        // goes away.
        Glide.with(this).load(headerImg).into(getBinding().ivPhotoTipsHead);
    }

    public void setClickSeeAlbumCallBack(ClickSeeAlbumCallBack clickSeeAlbumCallBack) {
        this.clickSeeAlbumCallBack = clickSeeAlbumCallBack;
    }

    /**
     * "See" only reports to the callback and leaves the dialog open. With no callback set, tapping
     * it does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // Allowing state loss lets close work even after the host's state has been saved.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.photo_tips_see) {
            if (clickSeeAlbumCallBack != null) {
                clickSeeAlbumCallBack.onSeeAlbum();
            }
        }
    }

    public interface ClickSeeAlbumCallBack {
        void onSeeAlbum();
    }
}
