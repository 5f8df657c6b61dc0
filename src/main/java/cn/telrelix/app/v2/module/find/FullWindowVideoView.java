/*
 * A VideoView that fills all the space its parent offers, instead of keeping the video's aspect
 * ratio.
 */
package cn.telrelix.app.v2.module.find;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 默认全屏显示的 VideoView
 */

public class FullWindowVideoView extends VideoView {

  public FullWindowVideoView(Context context) {
    super(context);
  }

  public FullWindowVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FullWindowVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // getDefaultSize with 0 takes the spec size for EXACTLY and AT_MOST modes and 0 for
    // UNSPECIFIED, ignoring the video's dimensions.
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
  }


}
