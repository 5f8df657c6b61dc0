/*
 * Row of the label editing list. A title row carries only a title and a label row only a label;
 * the other field stays null.
 */
package cn.telrelix.app.v2.module.labelselection.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 标签编辑列表的一项：标题（3 我的频道、4 频道推荐）或标签（5 固定、2 已选、1 未选）。
 */
public class LabelSelectionItem implements MultiItemEntity {

    private int itemType;
    private String title;
    private Label label;

    public LabelSelectionItem(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public LabelSelectionItem(int itemType, Label label) {
        this.itemType = itemType;
        this.label = label;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Changing the type moves a label between groups; the adapter changes it on each click.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public Label getLabel() {
        return label;
    }
}
