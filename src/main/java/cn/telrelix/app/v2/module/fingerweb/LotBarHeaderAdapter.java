/*
 * Binds a list of users to avatar cells. Each cell loads the user's header image. Tapping a cell
 * opens that user's home page only when the user's id differs from the logged-in user's id and
 * their anchor flags differ. The adapter reports at most seven cells, however long the list is.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.widget.ImageView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class LotBarHeaderAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {


    public LotBarHeaderAdapter(List<UserInfo> data) {
        super(R.layout.item_lot_bar_header, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        // Read once for each bound row. The click lambda keeps this value, so it does not read the
        // user again at tap time.
        UserInfo selfUserInfo = UserUtil.getInstance().getUserInfo();
        ImageDisplayHelper.getInstance().display(mContext, (ImageView) helper.getView(R.id.image_header), item.headerImg);
        helper.getView(R.id.image_header).setOnClickListener(v -> {
            if (!selfUserInfo.id.equals(item.id) && selfUserInfo.anchor != item.anchor) {
                // 打开个人主页
                CommonUtil.getInstance().startHomePageActivity(item.id, item.anchor);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is capped at seven: a list of 10 users shows 7 cells, and a list of 4 shows
        // all 4.
        int count = mData.size();
        if (count > 7) {
            return 7;
        } else
            return count;
    }
}
