/*
 * Binds keyboard entries into grid cells, casting each one to AnimEmjoModel. Each cell gets a name
 * label and an image loaded from the app's assets folder. The cell background is drawn only while
 * the entry's is_selected flag is set.
 */
package cn.telrelix.app.v2.module.message.emjo;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.model.AnimEmjoModel;
import com.belraren.common.model.KeyBoardInfo;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class AnimEmjoAdapter extends BaseQuickAdapter {

    /**
     * Background resource for the selected cell. Replace it through setSelectRlBg before binding.
     */
    private int selectRlBg = R.drawable.item_selector;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindEmjo(helper, (KeyBoardInfo) item);
    }

    public AnimEmjoAdapter(List data) {
        super(R.layout.item_anim_emjo, data);
    }

    public void setSelectRlBg(int selectRlBg) {
        this.selectRlBg = selectRlBg;
    }

    protected void bindEmjo(BaseViewHolder helper, final KeyBoardInfo item) {
        // The tag carries the bound entry, so click handlers can read it from the view instead of
        // from the position.
        helper.itemView.setTag(item);
        AnimEmjoModel emjoModel = (AnimEmjoModel) item;
        helper.setText(R.id.tv_name, emjoModel.getName());
        ImageDisplayHelper.getInstance().loadImage(mContext, "file:///android_asset/" +
                emjoModel.getImage(), (ImageView) helper.getView(R.id.iv_image));

        // Both branches set the background; otherwise a recycled holder would keep the previous
        // cell's highlight.
        if (emjoModel.is_selected) {
            helper.setBackgroundRes(R.id.rl_bg, this.selectRlBg);
        } else {
            helper.setBackgroundRes(R.id.rl_bg, 0);
        }
    }
}
