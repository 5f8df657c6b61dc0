/*
 * Binds each SelectLabelBean to an item_select_label row: its head image URL loads as a circular
 * image and its select flag sets the checkbox. The list is untyped, so convert casts every item,
 * and a non-SelectLabelBean item throws ClassCastException.
 */
package cn.telrelix.app.v2.module.start;

import android.widget.CheckBox;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.start.model.SelectLabelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.imageview.CircleImageView;

import java.util.List;

/**
 * 选择标签
 */
public class SelectLabelAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        convertLabel(helper, (SelectLabelBean) data);
    }


    public SelectLabelAdapter(List data) {
        super(R.layout.item_select_label, data);
    }

    protected void convertLabel(BaseViewHolder holer, SelectLabelBean bean) {
        // Sets the checkbox text to the bean's catalog.
        holer.setText(R.id.check_btn, bean.getCatalog());
        CircleImageView imageview = (CircleImageView) holer.getView(R.id.image);
        CheckBox checkBox = (CheckBox) holer.getView(R.id.check_btn);
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, bean.getHeadimgurl(), imageview);
        // The checked state is set from the bean on every bind, so a recycled row never keeps the
        // previous item's check.
        checkBox.setChecked(bean.isSelect());
    }

}
