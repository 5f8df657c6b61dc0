/*
 * Loads banner images in one of two modes chosen by mType: type 1 loads the plain image, resized
 * when a width was given, and any other type loads a blurred image. A width of 0, as left by the
 * no-argument constructor, means loading at the image's own size and views that wrap their
 * content.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belraren.common.utils.image.ImageDisplayHelper;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * @Description: Banner图片加载
 */
public class BannerImageLoader implements ImageLoaderInterface<ImageView> {
    private int mWidth;
    private int mHeight;
    /**
     * Defaults to 0, so images are blurred unless setType(1) is called.
     */
    private int mType;

    public BannerImageLoader(int  mWidth,int mHeight){
        this.mWidth=mWidth;
        this.mHeight=mHeight;
    }
    public BannerImageLoader(){
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (mType==1) {
            // Only mWidth is checked: a width of 0 loads at the image's own size even if a height
            // was given.
            if (mWidth==0){
                ImageDisplayHelper.getInstance().loadImage(context, path, imageView);
            } else {
                ImageDisplayHelper.getInstance().loadImageSize(context, path, imageView, mWidth,mHeight);
            }
        }else {
            // The blur path casts the path to String, so a non-String banner item throws
            // ClassCastException here.
            ImageDisplayHelper.getInstance().loadBlurImage(context, (String) path, imageView, 65);
        }
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // The view is sized from the same fields: width 0 wraps its content, any other width uses
        // mWidth by mHeight pixels.
        if (mWidth==0){
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }else {
            imageView.setLayoutParams(new ViewGroup.LayoutParams(mWidth, mHeight));
        }
        return imageView;
    }
}
