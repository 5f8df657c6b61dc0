/*
 * One message in a feedback conversation, with text, time, attachment list and whether staff sent
 * it.
 */
package cn.telrelix.app.v2.module.mine.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FeedbackExchangeInfo implements MultiItemEntity {

    public String content;
    public String createtime;
    public boolean staff;
    public List<String> attachments;

    @Override
    public int getItemType() {
        // Staff messages are view type 1 and user messages type 0, so a multi-type adapter can lay
        // the two out differently.
        if (staff) {
            return 1;
        } else {
            return 0;
        }
    }
}
