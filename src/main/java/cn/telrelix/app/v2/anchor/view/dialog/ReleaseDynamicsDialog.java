/*
 * Shows a full-screen menu of three option rows that animate in one after another, while
 * release_dynami turns from 0 to -45 degrees over 500 ms. Each row tap only forwards to one of
 * three caller listeners, and the dialog does not close on those taps. Tapping the background or
 * release_dynamic, or pressing back, runs back(). back() plays the exit animation on the rows in
 * reverse order and then calls onDismiss.
 */
package cn.telrelix.app.v2.anchor.view.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.telrelix.app.v2.R;

public class ReleaseDynamicsDialog extends DialogFragment implements View.OnClickListener {
    private RelativeLayout releaseLayout;
    private RelativeLayout textLayout;
    private RelativeLayout photoLayout;
    private RelativeLayout videoLayout;
    private ClickChargeStart startListener;
    private ClickChargeCallBack callBackListener;
    private ClickChargeText textListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_release_dynamics, container, false);
        View  release_dynami =  view.findViewById(R.id.release_dynami);
        AnimatorSet set = new AnimatorSet();//组合动画
        // ObjectAnimator changes the view's real rotation property, so release_dynami keeps the
        // -45 degree angle after the 500 ms run.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(release_dynami, "rotation", 0.0f, -45.0f);
        set.play(rotation);//设置共用动画效果
        set.setDuration(500);
        set.start();
        textLayout = view.findViewById(R.id.release_dynamic_text);
        photoLayout = view.findViewById(R.id.release_dynamic_photo);
        videoLayout = view.findViewById(R.id.release_dynamic_vedio);
        releaseLayout = view.findViewById(R.id.release_dynamic);
        textLayout.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        releaseLayout.setOnClickListener(this);
        view.findViewById(R.id.release_rl).setOnClickListener(this);
        // Separate Animation instances are needed because startOffset belongs to the Animation
        // object; sharing one would start all rows together. Video starts at 0 ms, photo at 100 ms
        // and text at 200 ms.
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.test);
        Animation animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.test);
        Animation animation3 = AnimationUtils.loadAnimation(getActivity(), R.anim.test);
        videoLayout.setAnimation(animation1);
        animation2.setStartOffset(100);
        photoLayout.setAnimation(animation2);
        animation3.setStartOffset(200);
        textLayout.setAnimation(animation3);
        // getDialog() is already set here because DialogFragment builds the dialog before
        // onCreateView. Back is consumed by returning true, so the dialog does not close at once
        // and goes through back()'s exit animation instead. Other keys fall through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    back();
                    return true;
                }
                return false;
            }
        });
        return view;

    }

    /**
     * Exit order is the reverse of entry: text at 0 ms, photo at 100 ms, video at 200 ms. Each row
     * is marked INVISIBLE right away, keeping its layout space, while its attached animation
     * plays.
     */
    private void back() {
        Animation animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.test0);
        Animation animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.test0);
        Animation animation3 = AnimationUtils.loadAnimation(getActivity(), R.anim.test0);
        textLayout.setAnimation(animation1);
        textLayout.setVisibility(View.INVISIBLE);
        animation2.setStartOffset(100);
        photoLayout.setAnimation(animation2);
        photoLayout.setVisibility(View.INVISIBLE);
        animation3.setStartOffset(200);
        videoLayout.setAnimation(animation3);
        videoLayout.setVisibility(View.INVISIBLE);
        // The listener sits on animation3 alone because it has the longest offset, 200 ms, and all
        // three load the same resource. So closing starts only after the last row finishes.
        animation3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The anonymous DialogInterface's cancel and dismiss do nothing, so closing is
                // left to DialogFragment's own onDismiss handling.
                onDismiss(new DialogInterface() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void dismiss() {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Taps map by view, not by listener name. The text row calls startListener.start(), the
        // photo row calls textListener.onTextClick(), and the video row calls
        // callBackListener.onCancel(). None of these is null-checked, so all three setters must
        // run before the rows can be tapped.
        switch (v.getId()) {
            case R.id.release_dynamic_text:
                startListener.start();
                break;
            case R.id.release_dynamic_photo:
                textListener.onTextClick();
                break;
            case R.id.release_dynamic_vedio:
                callBackListener.onCancel();
                break;
            // The background and release_dynamic share the animated exit path with the back key.
            case R.id.release_rl:
            case R.id.release_dynamic:
                back();
                break;

        }

    }

    public void setCallBackListener(ClickChargeCallBack callBackListener) {
        this.callBackListener = callBackListener;
    }

    public void setStartListener(ClickChargeStart startListener) {
        this.startListener = startListener;
    }

    public void setTextListener(ClickChargeText textListener) {
        this.textListener = textListener;
    }

    public interface ClickChargeCallBack {
        void onCancel();
    }

    public interface ClickChargeStart {
        void start();
    }

    public interface ClickChargeText {
        void onTextClick();
    }
}
