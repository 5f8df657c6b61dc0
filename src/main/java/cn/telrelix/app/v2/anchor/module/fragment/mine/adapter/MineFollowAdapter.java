/*
 * Shows one followed user per row. The avatar loads with rounded corners of 5 dp converted to
 * pixels, and the online indicator is handed to CommonUtil with the row's status, its icon view
 * and its position.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.adapter;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FollowInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class MineFollowAdapter extends BaseQuickAdapter {

    public MineFollowAdapter(List data) {
        super(R.layout.item_my_floow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Each list element must be a FollowInfo; any other type makes the cast throw.
        bindFollowItem(helper, (FollowInfo) item);
    }



    protected void bindFollowItem(BaseViewHolder helper, FollowInfo item) {
        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext,
                item.followedHeaderImg, (ImageView) helper.getView(R.id.end_head), UiUtil.dip2px(5));
        ImageView iv_online = (ImageView) helper.getView(R.id.iv_online);
        // This is the layout position rather than a data index, so it reflects where the row
        // currently sits in the RecyclerView.
        int pos = helper.getLayoutPosition();
        CommonUtil.getInstance().setOnlineStr(item.followedOnlineStatus,iv_online,pos);
    }




}
