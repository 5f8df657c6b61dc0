/*
 * Binds each complaint record to an item_complain_list row showing its reason, a Chinese label for
 * its status and its creation time. convert only delegates to bindComplaint, so a subclass can
 * replace the binding by overriding that one method.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.ComplaintInfo;
import cn.telrelix.app.v2.module.mine.model.StatusEnum;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplaintAdapter extends BaseQuickAdapter<ComplaintInfo, BaseViewHolder> {


    public ComplaintAdapter(List<ComplaintInfo> list) {
        super(R.layout.item_complain_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintInfo item) {
        bindComplaint(helper, item);
    }

    protected void bindComplaint(BaseViewHolder helper, ComplaintInfo complaintInfo) {
        // The row view carries its complaint as a tag, so click handlers can read the record back
        // from the view.
        helper.itemView.setTag(complaintInfo);

        helper.setText(R.id.tv_content, complaintInfo.reason);
        // The status string is compared against each StatusEnum value in turn, and
        // TextUtils.equals also tolerates a null status. A status that matches none of the seven
        // values sets no text on tv_state.
        if (TextUtils.equals(complaintInfo.status, StatusEnum.PENDING.getValue())) {
            helper.setText(R.id.tv_state, "待处理");
        } else if (TextUtils.equals(complaintInfo.status, StatusEnum.EXAMINE.getValue())) {
            helper.setText(R.id.tv_state, "已核批");
        } else if (TextUtils.equals(complaintInfo.status, StatusEnum.REJECT.getValue())) {
            helper.setText(R.id.tv_state, "驳回");
        } else if (TextUtils.equals(complaintInfo.status, StatusEnum.IGNORE.getValue())) {
            helper.setText(R.id.tv_state, "忽略");
        } else if (TextUtils.equals(complaintInfo.status, StatusEnum.USER_CLOSE.getValue())) {
            helper.setText(R.id.tv_state, "用户关闭");
        } else if (TextUtils.equals(complaintInfo.status, StatusEnum.SYSTEM_CLOSE.getValue())) {
            helper.setText(R.id.tv_state, "系统关闭");
        } else if (TextUtils.equals(complaintInfo.status, StatusEnum.TIMEOUT_CLOSE.getValue())) {
            helper.setText(R.id.tv_state, "超时关闭");
        }

        helper.setText(R.id.tv_time, complaintInfo.createdDate);
    }
}
