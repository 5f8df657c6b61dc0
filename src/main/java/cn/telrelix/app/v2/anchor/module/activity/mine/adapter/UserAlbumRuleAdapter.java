/*
 * Lists album rules from a list of strings, with a 1-based number next to each rule.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import cn.telrelix.app.v2.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 给用户看
 */
public class UserAlbumRuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * 构造方法
     *
     * @param data 被适配器绑定的数据
     */
    public UserAlbumRuleAdapter(List<String> data) {
        // Each string becomes one item_album_rule row. The list is handed to BaseQuickAdapter as
        // given.
        super(R.layout.item_album_rule, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String content) {

        //此处的index从0开始，所以加1处理
        helper.setText(R.id.tv_index, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_content, content);
    }
}
