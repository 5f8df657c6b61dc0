/*
 * Receives the selected, unselected and fixed label groups that LabelSelectionAdapter rebuilds
 * after each edit.
 */
package cn.telrelix.app.v2.module.labelselection;

import cn.telrelix.app.v2.module.labelselection.model.Label;

import java.util.ArrayList;

/**
 * 标签编辑结果：已选、未选与固定标签。
 */
public interface OnEditFinishListener {

    void onEditFinish(ArrayList<Label> selectedLabels, ArrayList<Label> unselectedLabels, ArrayList<Label> alwaysSelectedLabels);
}
