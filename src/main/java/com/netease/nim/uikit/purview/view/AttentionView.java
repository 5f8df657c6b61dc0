/*
 * A LinearLayout that inflates view_attention into itself and hands clicks on its close image and
 * its attention button to one optional ClickListener. All three constructors do the same inflate,
 * lookup and wiring, so the view behaves the same whether it is built in code or from XML. onClick
 * reads the listener field at click time, so setClickListener can be called at any point after
 * construction.
 */
package com.netease.nim.uikit.purview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.netease.nim.uikit.R;

/**
 * 关注界面
 */
public class AttentionView extends LinearLayout implements View.OnClickListener {
    /**
     * Found by R.id.rv_attention; a click on it leads to ClickListener.onAttention.
     */
    private RoundTextView mRvAttention;

    private ImageView mImageView;

    public AttentionView(Context context) {
        super(context);

        // Passing this as the root attaches the layout's children to this LinearLayout, so the
        // findViewById calls search those children.
        View view = inflate(getContext(), R.layout.view_attention, this);

        mImageView = view.findViewById(R.id.iv_close);
        mRvAttention = view.findViewById(R.id.rv_attention);

        // Both views share this view as their listener, and onClick tells them apart by id.
        mImageView.setOnClickListener(this);
        mRvAttention.setOnClickListener(this);
    }

    public AttentionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.view_attention, this);

        mImageView = view.findViewById(R.id.iv_close);
        mRvAttention = view.findViewById(R.id.rv_attention);

        mImageView.setOnClickListener(this);
        mRvAttention.setOnClickListener(this);
    }

    public AttentionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.view_attention, this);

        mImageView = view.findViewById(R.id.iv_close);
        mRvAttention = view.findViewById(R.id.rv_attention);

        mImageView.setOnClickListener(this);
        mRvAttention.setOnClickListener(this);
    }

    /**
     * Null until setClickListener is called; onClick checks for null, so clicks before that are
     * dropped.
     */
    private ClickListener mClickListener;

    @Override
    public void onClick(View v) {
        // Only the two ids registered in the constructors are handled; any other id does nothing.
        int id = v.getId();
        if (id == R.id.iv_close) {
            if (null != mClickListener) {
                mClickListener.onClose();
            }
        } else if (id == R.id.rv_attention) {
            if (null != mClickListener) {
                mClickListener.onAttention();
            }
        }
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * onClose answers the close image and onAttention answers the attention button; both run on
     * the thread that delivers the click.
     */
    public interface ClickListener {
        void onClose();

        void onAttention();
    }
}
