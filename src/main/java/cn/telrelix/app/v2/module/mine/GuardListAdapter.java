/*
 * Binds one guard row below the top guard. Each rank is shown as the row's layout position plus 2,
 * because rank 1 is displayed in the activity header rather than in this list. Positions 0 and 1
 * (ranks 2 and 3) show a mark and a white number. Position 2 onward (rank 4 and up) hides the mark
 * and uses a black number.
 */
package cn.telrelix.app.v2.module.mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.GuardListBean;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class GuardListAdapter extends BaseQuickAdapter<GuardListBean.SecondModel.GuardModel, BaseViewHolder> {
    public GuardListAdapter(List<GuardListBean.SecondModel.GuardModel> list) {
        super(R.layout.item_guard, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardListBean.SecondModel.GuardModel item) {
        bindGuard(helper, item);
    }

    protected void bindGuard(BaseViewHolder helper, GuardListBean.SecondModel.GuardModel item) {
        // Layout position counts any adapter header views, which would shift the displayed ranks.
        int position = helper.getLayoutPosition();
        UserInfo userInfo = item.user;
        helper.setText(R.id.tv_number, String.valueOf(position + 2));
        if (position + 2 > 3) {
            // setGone with false hides the mark; for example, position 2 shows "4" with no mark.
            helper.setGone(R.id.iv_mark, false);
            helper.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.black));
        } else {
            helper.setGone(R.id.iv_mark, true);
            helper.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.white));
        }
        helper.setText(R.id.tv_name, userInfo.nickname);
        // Grade background and both grade texts are filled from the user's level data by the
        // shared helper.
        CommonUtil.getInstance().setGradeBgAndStr(userInfo, helper.getView(R.id.ll_grade_bg), (TextView) helper.getView(R.id.tv_grade_str), (TextView) helper.getView(R.id.tv_lv_grade_str));
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, userInfo.headerImg, (ImageView) helper.getView(R.id.iv_user_header));
        helper.setText(R.id.tv_diamond, "热度：" + userInfo.relationpoint + "°C");
        ImageView onlineStatus = helper.getView(R.id.iv_online);
        // Online state is drawn into the status icon, and the row position is passed along to the
        // helper.
        CommonUtil.getInstance().setOnlineStr(userInfo.online, onlineStatus, position);
    }
}
