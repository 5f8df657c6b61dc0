/*
 * Binds UserDictionaryModel rows for the identity picker: each row's model is stored as the item
 * view's tag and its label is shown. The select flag switches between a larger, darker style with
 * the check image visible and a smaller, lighter style with the image gone.
 */
package cn.telrelix.app.v2.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.UserDictionaryModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectIdentityAdapter extends BaseQuickAdapter {

  public SelectIdentityAdapter(List data) {
    super(R.layout.item_select_identity, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    bindModel(helper, (UserDictionaryModel) item);
  }

  protected void bindModel(BaseViewHolder helper, UserDictionaryModel item) {
    UserDictionaryModel model = item;
    // SelectIdentityActivity reads this tag in its click listener, so it must be set on every
    // bind, recycled views included.
    helper.itemView.setTag(model);

    TextView name = helper.getView(R.id.tv_name);
    ImageView specialLabel = helper.getView(R.id.iv_select);
    if (model.isSelect) {
      name.setTextSize(17);
      name.setTextColor(0xFF333333);
      specialLabel.setVisibility(View.VISIBLE);
    } else {
      name.setTextSize(15);
      name.setTextColor(0xFF999999);
      specialLabel.setVisibility(View.GONE);
    }

    name.setText(model.label);
  }
}
