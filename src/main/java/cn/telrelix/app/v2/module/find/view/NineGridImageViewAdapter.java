/*
 * Callbacks for NineGridImageView: onDisplayImage fills a child at layout, onItemImageClick
 * handles taps and does nothing by default, and createImageView supplies each child view, a
 * GridImageView unless overridden.
 */
package cn.telrelix.app.v2.module.find.view;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public abstract class NineGridImageViewAdapter<T> {

    protected abstract void onDisplayImage(Context context, ImageView imageView, T t, int extra);

    protected void onItemImageClick(Context context, int index, List<T> urlList, int clickExtraData) {
    }

    ImageView createImageView(Context context) {
        return new GridImageView(context);
    }
}
