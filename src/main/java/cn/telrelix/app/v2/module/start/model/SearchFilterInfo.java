/*
 * Wraps an EditInformationModel with a view type so a multi-item list adapter can show it.
 */
package cn.telrelix.app.v2.module.start.model;

import cn.telrelix.app.v2.model.EditInformationModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchFilterInfo implements MultiItemEntity {

    public int mType;

    public EditInformationModel mEditInformationModel;

    public SearchFilterInfo(EditInformationModel editInformationModel, int type) {
        this.mEditInformationModel = editInformationModel;
        this.mType = type;
    }

    /**
     * Returns the type fixed at construction, which the adapter uses to pick the row layout.
     */
    @Override
    public int getItemType() {
        return mType;
    }
}
