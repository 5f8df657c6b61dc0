/*
 * Lets the user pick a sex, an age range and two checkbox filters, then posts the choices as a
 * FilterEvent on the BusFactory bus when search is tapped. The injected filterEvent only presets
 * the checkboxes. The choices build up in the separate searchFilter object as the user taps, and
 * the search tap copies the checkbox states into it before posting. What the two checkboxes mean
 * depends on whether the logged-in user is an anchor.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentNewFilterBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.FilterEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.SelectOldDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseImmersionFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.utils.RxViewUtil;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.NEW_FILTER_FRAGMENT)
public class NewFilterFragment extends BaseImmersionFragment<FragmentNewFilterBinding> implements View.OnClickListener {

    /**
     * May be null; it seeds the checkbox states only, never the sex or the age range.
     */
    FilterEvent filterEvent;

    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_filter;
    }

    /**
     * 1 for man and 2 for woman, matching whichever option selectSex last highlighted.
     */
    private int sexType = 2;
    private SelectOldDialog selectOldDialog;
    private UserInfo mUserInfo;

    @Override
    public void updateData() {
    }

    /**
     * Sex is written into this event with the preselected option in initData and again whenever
     * the user taps a sex option, so a search always sends the sex shown as chosen.
     */
    FilterEvent searchFilter = new FilterEvent();

    @Override
    public void initData(Bundle savedInstanceState) {
        RxViewUtil.throttleClick(getBinding().tvSearch, this);
        RxViewUtil.throttleClick(getBinding().tvOldEnd, this);
        RxViewUtil.throttleClick(getBinding().tvOldStart, this);
        RxViewUtil.throttleClick(getBinding().slMan, this);
        RxViewUtil.throttleClick(getBinding().slWoman, this);
        RxViewUtil.throttleClick(getBinding().slSexAll, this);
        RxViewUtil.throttleClick(getBinding().slWoman, this);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // For anchors the first checkbox row is hidden, and only the second box, tied to payed, is
        // restored from filterEvent.
        if (mUserInfo != null && mUserInfo.anchor) {
            getBinding().rlOneSearchGroup.setVisibility(View.GONE);
            getBinding().cbOneSearch.setButtonDrawable(R.drawable.checkbox_select_vip_bg);
            getBinding().cbTwoSearch.setButtonDrawable(R.drawable.checkbox_select_menber_bg);
            if (filterEvent != null) {
                getBinding().cbTwoSearch.setChecked(filterEvent.payed);
            }
            getBinding().tvOneSearch.setText("只看VIP用户");
            getBinding().tvTwoSearch.setText("只看会员用户");
        } else {
            getBinding().cbOneSearch.setButtonDrawable(R.drawable.checkbox_select_header_img_real_bg);
            getBinding().cbTwoSearch.setButtonDrawable(R.drawable.checkbox_select_realpersonauthok);
            if (filterEvent != null) {
                getBinding().cbOneSearch.setChecked(filterEvent.headerisreal);
                getBinding().cbTwoSearch.setChecked(filterEvent.realauth);
            }
            getBinding().tvOneSearch.setText("只看真颜认证用户");
            getBinding().tvTwoSearch.setText("只看实名认证用户");
        }

        // The preselected sex is the opposite of the user's. A user with sex 1 starts on woman
        // (2); anyone else, including when there is no user info, starts on man (1).
        if(mUserInfo != null && mUserInfo.sex == 1){
            sexType = 2;
            //女生
            selectSex(false);
        }else {
            sexType = 1;
            //男生
            selectSex(true);
        }
        searchFilter.sexType = sexType;

    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_old_start:
            case R.id.tv_old_end: {
                // One dialog instance is reused. It is shown only when not already visible, added
                // or being removed, so rapid taps do not stack copies.
                if (selectOldDialog == null) {
                    selectOldDialog = new SelectOldDialog();
                }

                if (!selectOldDialog.isVisible() && !selectOldDialog.isAdded() && !selectOldDialog.isRemoving()) {
                    selectOldDialog.show(getParentFragmentManager(), "selectOldDialog");
                    // The listener is set again on every show, and it writes both ends of the
                    // range to the labels and to searchFilter together.
                    selectOldDialog.setSelectNumberListener(new SelectOldDialog.SelectNumberLister() {
                        @Override
                        public void onNumberSelected(int start, int end) {
                            getBinding().tvOldStart.setText(start + "岁");
                            getBinding().tvOldEnd.setText(end + "岁");
                            searchFilter.startOld = start;
                            searchFilter.endOld = end;
                        }
                    });
                }
            }
            break;
            case R.id.tv_search: {
                // Checkbox states are copied only at search time, so toggling a box changes
                // nothing until the next search.
                if (mUserInfo != null && mUserInfo.anchor) {
                    if (getBinding().cbOneSearch.isChecked()) {

                    } else {
                    }

                    if (getBinding().cbTwoSearch.isChecked()) {
                        searchFilter.payed = true;
                    } else {
                        searchFilter.payed = false;
                    }
                } else {
                    if (getBinding().cbOneSearch.isChecked()) {
                        searchFilter.headerisreal = true;
                    } else {
                        searchFilter.headerisreal = false;
                    }
                    if (getBinding().cbTwoSearch.isChecked()) {
                        searchFilter.realauth = true;
                    } else {
                        searchFilter.realauth = false;
                    }
                }
                // The same searchFilter instance is posted every time, so later taps change an
                // object that any receiver may still hold.
                BusFactory.getBus().post(searchFilter);
            }
            break;
            case R.id.sl_man: {
                selectSex(true);
                searchFilter.sexType = sexType;
            }
            break;
            case R.id.sl_woman: {
                selectSex(false);
                searchFilter.sexType = sexType;
            }
            break;
            // The all option only shows a toast; sexType and the highlighted option stay as they
            // were.
            case R.id.sl_sex_all: {
                MessageToast.show(mContext, "暂未开放");
            }
            break;
        }
    }

    /**
     * Sets sexType and restyles the icon, text colour and background of both groups so that
     * exactly one looks selected.
     */
    private void selectSex(boolean isMan) {
        if (isMan) {
            sexType = 1;
            getBinding().ivMan.setImageResource(R.drawable.ic_select_sex_man);
            getBinding().tvMan.setTextColor(0xff0091ff);

            getBinding().ivWoman.setImageResource(R.drawable.ic_unselect_sex_woman);
            getBinding().tvWoman.setTextColor(0xffa7a9b5);

            getBinding().llSexManGroup.setBackgroundResource(R.drawable.shape_10_ffffff_2_0091ff);
            getBinding().llSexWomanGroup.setBackgroundResource(R.drawable.shape_10_ffffff_2_efeff1);
        } else {
            sexType = 2;
            getBinding().ivMan.setImageResource(R.drawable.ic_unselect_sex_man);
            getBinding().tvMan.setTextColor(0xffa7a9b5);

            getBinding().ivWoman.setImageResource(R.drawable.ic_select_sex_woman);
            getBinding().tvWoman.setTextColor(0xffef1263);

            getBinding().llSexManGroup.setBackgroundResource(R.drawable.shape_10_ffffff_2_efeff1);
            getBinding().llSexWomanGroup.setBackgroundResource(R.drawable.shape_10_ffffff_2_ef1263);
        }
    }
}
