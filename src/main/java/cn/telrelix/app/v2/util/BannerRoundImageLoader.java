/*
 * Supplies banner slides with wrap-content image views and loads each path into them through
 * ImageDisplayHelper: as a plain image when the radius is zero, and with rounded corners
 * otherwise.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * Description:图片加载
 */
public class BannerRoundImageLoader implements ImageLoaderInterface<ImageView> {


    private int round;

    public BannerRoundImageLoader(int round) {
        this.round = round;
    }

    /**
     * Leaves round at 0, so every image loads without rounding.
     */
    public BannerRoundImageLoader() {
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        if (round == 0) {
            ImageDisplayHelper.getInstance().loadImage(context, path, imageView);
        } else {
            // round is taken as a dp value and passed through UiUtil.dip2px before it reaches the
            // rounded loader, so the corners scale with screen density.
            ImageDisplayHelper.getInstance().loadRoundCircleImage(context, path, imageView, UiUtil.dip2px(round));
        }

    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView corner = new ImageView(context);
        corner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return corner;
    }
}
