/*
 * Gives the banner circular image views that wrap their content, and loads each banner item into
 * its view through ImageDisplayHelper, passing the path object on as it is, whatever its type.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.view.ViewGroup;

import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.imageview.CircleImageView;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * @Description: Banner图片加载,圆形
 */
public class BannerHeaderImageLoader implements ImageLoaderInterface<CircleImageView> {
    @Override
    public void displayImage(Context context, Object path, CircleImageView imageView) {
        ImageDisplayHelper.getInstance().loadImage(context, path, imageView);
    }

    @Override
    public CircleImageView createImageView(Context context) {
        CircleImageView imageView = new CircleImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageView;
    }
}
