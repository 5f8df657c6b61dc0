/*
 * Shows one gift as a clickable circle. setGiftDate fills in the price, a combo count and the icon
 * from a GiftInfo, setProgressBa drives the circular progress bar, and playScaleAnimation gives a
 * short pulse. Each constructor looks up the child views once after inflating the layout, so every
 * setter relies on that layout holding those ids. Hiding the view with GONE clears any animation
 * on it.
 */
package cn.telrelix.app.v2.module.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.util.AnimationUtil;

import com.belraren.common.utils.image.ImageDisplayHelper;

public class GiftCircleClickView extends FrameLayout {

    private TextView priceText;
    private TextView comboCountText;
    private ImageView giftImage;
    /**
     * The count shown after the x, kept from the last setGiftDate call.
     */
    private int giftCount;
    private CircleProgressBar progressBar;


    public GiftCircleClickView(Context context) {
        super(context);
        inflate(getContext(), R.layout.circle_click, this);
        progressBar=findViewById(R.id.circleProgressbar);
        giftImage = findViewById(R.id.live_gift);
        comboCountText = findViewById(R.id.tv_lianchengcount);
        priceText = findViewById(R.id.tv_species);
    }

    public GiftCircleClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.circle_click, this);
        progressBar=findViewById(R.id.circleProgressbar);
        giftImage = findViewById(R.id.live_gift);
        comboCountText = findViewById(R.id.tv_lianchengcount);
        priceText = findViewById(R.id.tv_species);

    }

    public GiftCircleClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.circle_click, this);
        progressBar=findViewById(R.id.circleProgressbar);
        giftImage = findViewById(R.id.live_gift);
        comboCountText = findViewById(R.id.tv_lianchengcount);
        priceText = findViewById(R.id.tv_species);

    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE clears the animation; INVISIBLE leaves it in place.
        if (visibility == View.GONE) {
            clearAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public void setGiftDate(GiftInfo giftInfo) {
        // Null data leaves the previously shown gift untouched.
        if (giftInfo == null) {
            return;
        }
        // A send count of 0 is shown as one gift, so sendCount 0 gives x1 and sendCount 5 gives
        // x5.
        giftCount = giftInfo.sendCount == 0 ? 1 : giftInfo.sendCount;
        priceText.setText(String.valueOf(giftInfo.coinPrice));
        comboCountText.setText(String.format("x%s",giftCount ));
        ImageDisplayHelper.getInstance().loadImage(getContext(),giftInfo.iconUrl,giftImage);
    }

    public void playScaleAnimation() {
        // Grows the whole view from 0.8 to 1.0 of its size on both axes, with 300 passed as the
        // duration.
        AnimationUtil.getInstance().startScaleAnimationGM(0.8f,1.0f,
                0.8f,1.0f,300,this);
    }

    public void setProgressBa(int pro)
    {
        // If the layout had no progress bar id, the field is null and this call does nothing.
        if (progressBar!=null)
            progressBar.setProgress(pro);
    }


}
