/*
 * Feeds the dynamic pager with one page per label, building each page's fragment by route lookup
 * according to the label's type. Type 1 also depends on the app theme setting: ICON gives
 * IconPinterestFragment, TINDER and JIMU give SameCityFragment, and no setting, LISTVIEW or any
 * other theme gives RecommendFragment. Labels count as the same item when their ids match, which
 * lets the base class keep a page's fragment when its label only moves. The sex and preference
 * values are passed as extras to each fragment built.
 */
package cn.telrelix.app.v2.module.homepage;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.homepage.model.ThemeType;
import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.util.AppSettingUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class HomeEmendationAdapter extends DynamicFragmentStatePagerAdapter<Label> {
    private List<Fragment> fragments;
    private List<Label> labels;
    private int mSex = 2;

    private int mPreferred = 0;

    public HomeEmendationAdapter(FragmentManager fm) {
        super(fm);
    }
    /**
     * Does not refresh the pager; getItem reads the value, so only fragments built after this call
     * receive it.
     */
    public void setSex(int sex) {
        this.mSex = sex;
    }

    public void setPreferred(int pre){
        mPreferred = pre;
    }

    /**
     * Stores both lists and refreshes the pager, which runs the base class's position matching
     * against the new labels.
     */
    public void setDataWithFragments(List<Label> labels, List<Fragment> fragments) {
        this.labels = labels;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    /**
     * Only the labels change; the refresh lets the base class keep, move or drop pages by label
     * id.
     */
    public void setData(List<Label> labels) {
        this.labels = labels;
       notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;
        Label mLabel = getLabelAt(position);
        // Every branch passes the label, mSex and mPreferred as extras except type 4, which builds
        // a blank page with none.
        if (mLabel.getType() == 1) {
            //推荐页的特殊处理
            //根据ThemeType来判断Fragment
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (appSettingBean == null) {
                //默认显示推荐主页
                fragment = (Fragment) ARouter.getInstance().build("/fragment/RecommendFragment")
                        .withParcelable("label", mLabel)
                        .withInt("mSex", mSex)
                        .withInt("mPreferred",mPreferred)
                        .navigation();
            } else if (TextUtils.equals(appSettingBean.getTheme(), ThemeType.ICON.getValue())) {
                fragment = (Fragment) ARouter.getInstance().build("/fragment/IconPinterestFragment")
                        .withParcelable("label", mLabel)
                        .withInt("mSex", mSex)
                        .withInt("mPreferred",mPreferred)
                        .navigation();
            } else if (TextUtils.equals(appSettingBean.getTheme(), ThemeType.TINDER.getValue())) {
                fragment = (Fragment) ARouter.getInstance().build("/fragment/SameCityFragment")
                        .withParcelable("label", mLabel)
                        .withInt("mSex", mSex)
                        .withInt("mPreferred",mPreferred)
                        .navigation();
            } else if (TextUtils.equals(appSettingBean.getTheme(), ThemeType.JIMU.getValue())) {
                fragment = (Fragment) ARouter.getInstance().build("/fragment/SameCityFragment")
                        .withParcelable("label", mLabel)
                        .withInt("mSex", mSex)
                        .withInt("mPreferred",mPreferred)
                        .navigation();
            } else if (TextUtils.equals(appSettingBean.getTheme(), ThemeType.LISTVIEW.getValue())) {
                fragment = (Fragment) ARouter.getInstance().build("/fragment/RecommendFragment")
                        .withParcelable("label", mLabel)
                        .withInt("mSex", mSex)
                        .withInt("mPreferred",mPreferred)
                        .navigation();
            } else {
                //默认显示推荐主页
                fragment = (Fragment) ARouter.getInstance().build("/fragment/RecommendFragment")
                        .withParcelable("label", mLabel)
                        .withInt("mSex", mSex)
                        .withInt("mPreferred",mPreferred)
                        .navigation();
            }
        } else if (mLabel.getType() == 2) {
            fragment = (Fragment) ARouter.getInstance().build("/fragment/UserNearByFragment")
                    .withParcelable("label", mLabel)
                    .withInt("mSex", mSex)
                    .withInt("mPreferred",mPreferred)
                    .navigation();
        } else if (mLabel.getType() == 3) {
            fragment = (Fragment) ARouter.getInstance().build("/fragment/LargePicFragment")
                    .withParcelable("label", mLabel)
                    .withInt("mSex", mSex)
                    .withInt("mPreferred",mPreferred)
                    .navigation();
        } else if (mLabel.getType() == 4) {
             fragment = (Fragment) ARouter.getInstance().build("/fragment/EmptyFragment")
                        .navigation();
        } else if (mLabel.getType() == 5) {
            fragment = (Fragment) ARouter.getInstance().build("/fragment/PinterestFragment")
                    .withParcelable("label", mLabel)
                    .withInt("mSex", mSex)
                    .withInt("mPreferred",mPreferred)
                    .navigation();
        } else if (mLabel.getType() == 6) {
            // 该类型没有对应的Fragment
        } else {
            // Type 3 and any type not listed above share the large-picture page.
            fragment = (Fragment) ARouter.getInstance().build("/fragment/LargePicFragment")
                    .withParcelable("label", mLabel)
                    .withInt("mSex", mSex)
                    .withInt("mPreferred",mPreferred)
                    .navigation();
        }



        return fragment;
    }

    public Label getLabelAt(int position) {
       // Returns null when no labels are set or the position is past the end.
       return labels != null && position < labels.size()? labels.get(position): null;
    }
    public boolean isSameLabel(Label oldLabel, Label newLabel) {
       // Two labels match only when both are non-null and their ids are equal; a null on either
       // side counts as different, so a missing label is never reported as unchanged.
       return oldLabel != null && newLabel != null && oldLabel.getId() == newLabel.getId();
    }

    public int indexOfLabel(Label label) {
        // Linear search by id; the first match wins, so with duplicate ids every lookup returns
        // the earliest one, and -1 tells the base class the label is gone.
        for (int i = 0; i < labels.size(); i++) {
            if (isSameLabel(labels.get(i), label)) {
                return i;
            }
        }

        return -1;
    }


    @Override
    public int getCount() {
       // The page count follows the label list, so getLabelAt stays in range for every position
       // the pager asks for.
       return labels == null ? 0 : labels.size();
    }

    /**
     * This and the next two overrides give the base class its data, equality and lookup in label
     * terms.
     */
    @Override
    public Label getItemData(int position) {
        return getLabelAt(position);
    }

    @Override
    public boolean isSameItem(Label oldItem, Label newItem) {
        return isSameLabel(oldItem, newItem);
    }

    @Override
    public int findDataPosition(Label object) {
        return indexOfLabel(object);
    }
}
