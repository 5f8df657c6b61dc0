/*
 * Builds a single wheel cell from an inflated layout with a background, a prize image and a prize
 * name. setPrizeInfoModel fills the image and text from a PrizeItem. setFocus swaps the background
 * between the selected and unselected drawables, and the wheel calls it on every highlight step.
 */
package cn.telrelix.app.v2.view.bigturntable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.game.model.PrizeInfoModel;
import cn.telrelix.app.v2.module.game.model.PrizeItem;

import com.belraren.common.utils.image.ImageDisplayHelper;

/**
 * 转轮盘item
 */

public class PanelItemView extends FrameLayout implements ItemView {

    private Context mContext;
    private View itemBg;
    private ImageView prizeImage;
    private TextView prizeName;
    private PrizeInfoModel prizeInfo;

    public PanelItemView(Context context) {
        // Every constructor ends in the three-argument one, so every instance stores its context
        // and finds its child views before use.
        this(context, null);
        mContext=context;
    }

    public PanelItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext=context;
    }

    public PanelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(context, R.layout.view_panel_item, this);

        itemBg = findViewById(R.id.item_bg);
        prizeImage = findViewById(R.id.iv_prize);
        prizeName = findViewById(R.id.tv_prize_name);
    }

    public void setPrizeInfoModel(PrizeItem model) {
        // Shows the item's desc rather than its title, and loads the icon with the stored context.
        ImageDisplayHelper.getInstance().loadImage(mContext,model.icon,prizeImage);
        prizeName.setText(model.desc);
    }


    @Override
    public void setFocus(boolean focus) {
        // If the layout has no item_bg view, focus changes are ignored.
        if (itemBg != null) {
            if (focus) {
                itemBg.setBackgroundResource(R.drawable.ic_bigturntable_item_select);
            } else {
                itemBg.setBackgroundResource(R.drawable.ic_bigturntable_item_unselect);
            }
        }
    }
}
