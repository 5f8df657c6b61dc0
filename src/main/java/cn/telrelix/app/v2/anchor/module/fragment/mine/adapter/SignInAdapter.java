/*
 * Binds SignInModel days for a sign-in strip. Each row shows its day text, a circle marker that is
 * visible only for a non-zero count, and colours chosen by the item's type code.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.adapter;

import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.SignInModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter {

    public SignInAdapter(List data) {
        super(R.layout.item_signin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSignInItem(helper, (SignInModel) item);
    }

    protected void bindSignInItem(BaseViewHolder helper, SignInModel item) {
        // A zero count hides the marker with setVisible, which makes it INVISIBLE rather than
        // GONE, so the row keeps its space in the layout.
        if (item.getNum()!=0) {
            helper.setVisible(R.id.sign_circle_tv, true);
        } else {
            helper.setVisible(R.id.sign_circle_tv, false);
        }
        helper.setText(R.id.sign_day_tv, item.getDay());
        TextView textView1 = helper.itemView.findViewById(R.id.sign_circle_tv);
        TextView textView2 = helper.itemView.findViewById(R.id.sign_circle_rl);
        String tye = item.getTye();
        // tye must not be null, because switching on a null String throws. Values other than "1"
        // and "0" leave both backgrounds as the recycled row had them.
        switch (tye){
            case "1":
                textView1.setBackgroundColor(mContext.getResources().getColor(R.color.color_ff3595));
                textView2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_sign_day));
                break;
            case "0":
                textView1.setBackgroundColor(mContext.getResources().getColor(R.color.color_EEF1F5));
                textView2.setBackground(mContext.getResources().getDrawable(R.drawable.bg_sign_day_line));
                break;
        }
    }


}
