/*
 * List adapter that shows each AnswerInfo in the item_answer layout, putting its answer text into
 * tv_content and tagging the row view with the bean so code holding only the view can get it back.
 */
package cn.telrelix.app.v2.module.message.chat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.message.model.AnswerInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<AnswerInfo, BaseViewHolder> {

    public AnswerAdapter(List<AnswerInfo> answerInfos) {
        super(R.layout.item_answer, answerInfos);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerInfo item) {
        helper.itemView.setTag(item);
        helper.setText(R.id.tv_content, item.answer);
    }

}
