/*
 * Collects filter choices (sex and age range) into one shared FilterEvent and either posts it on
 * the bus or, when an ID is typed, looks up that one account. Every clickable view goes through
 * the throttled onClick switch. The sex options and the age dialog change filterEvent in place, so
 * the search button posts whatever was last chosen, and fields never touched keep FilterEvent's
 * defaults. An ID lookup picks the user or anchor endpoint by whether the current user is an
 * anchor and opens the first match's home page.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.FragmentFilterBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.start.model.FilterEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.SelectOldDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseImmersionFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.FILTER_FRAGMENT)
public class FilterFragment extends BaseImmersionFragment<FragmentFilterBinding> implements View.OnClickListener {

    LangService mLangService;
    /**
     * 1 when the man option is chosen, 2 for woman; starts at 2, but filterEvent.sexType is
     * written only after a sex click.
     */
    private int sexType = 2;
    private SelectOldDialog oldDialog;
    /**
     * One instance kept for the fragment's life; each choice overwrites its fields and this same
     * object is posted.
     */
    FilterEvent filterEvent=new FilterEvent();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RxViewUtil.throttleClick(getBinding().tvSearch, this);
        RxViewUtil.throttleClick(getBinding().tvOldEnd, this);
        RxViewUtil.throttleClick(getBinding().tvOldStart, this);
        RxViewUtil.throttleClick(getBinding().slMan, this);
        RxViewUtil.throttleClick(getBinding().slWoman, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // Not trimmed, so text made only of spaces counts as an ID and triggers a lookup.
                String text = getBinding().etSearchId.getText().toString();
                if (TextUtils.isEmpty(text)) {//没有搜索ID就直接筛选
                    BusFactory.getBus().post(filterEvent);
                    // Finishing the host activity closes both the filter and search pages after
                    // the event is posted.
                    getActivity().finish();
                } else {//有ID就搜索
                    requestData();
                }
                break;
            case R.id.tv_old_start:
            case R.id.tv_old_end:
                // Created once and kept, so reopening shows the same dialog instance.
                if (oldDialog == null) {
                    oldDialog = new SelectOldDialog();
                }
                // Skips show while the dialog is already added, visible or being removed, since
                // showing an added DialogFragment again throws.
                if (!oldDialog.isVisible() && !oldDialog.isAdded() && !oldDialog.isRemoving()) {
                    oldDialog.show(getParentFragmentManager(), "selectOldDialog");
                    // The listener is set on each opening; both age labels and both bounds are
                    // updated together, whichever label was tapped.
                    oldDialog.setSelectNumberListener(new SelectOldDialog.SelectNumberLister() {
                        @Override
                        public void onNumberSelected(int start, int end) {
                            getBinding().tvOldStart.setText(start + "岁");
                            getBinding().tvOldEnd.setText(end + "岁");
                            filterEvent.startOld=start;
                            filterEvent.endOld=end;
                        }
                    });
                }
                break;

            case R.id.sl_man:
                // updateSexSelection sets sexType first, so the next line copies the new value.
                updateSexSelection(true);
                filterEvent.sexType=sexType;
                break;

            case R.id.sl_woman:
                //调用本类的updateSexSelection方法
                updateSexSelection(false);
                filterEvent.sexType=sexType;
                break;

            default:
                break;
        }
    }
    /**
     * Sets sexType and swaps icons and colours so exactly one option looks selected; the
     * unselected side always gets 0xFF222222.
     */
    private void updateSexSelection(boolean isMan) {
        if (isMan) {
            sexType = 1;
            getBinding().ivMan.setImageResource(R.drawable.ic_select_login_man);  // 更新UI
            getBinding().tvMan.setTextColor(0xFF0091FF);
            getBinding().ivWoman.setImageResource(R.drawable.ic_unselect_login_woman);  // 更新UI
            getBinding().tvWoman.setTextColor(0xFF222222);
        } else {
            sexType = 2;
            getBinding().ivMan.setImageResource(R.drawable.ic_unselect_login_man);  // 更新UI
            getBinding().tvMan.setTextColor(0xFF222222);
            getBinding().ivWoman.setImageResource(R.drawable.ic_select_login_woman);  // 更新UI
            getBinding().tvWoman.setTextColor(0xFFEF1263);
        }

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void updateData() {

    }

    /**
     * Looks up the typed ID with page 0 and size 20, passed both as arguments and in the map. Only
     * the first result is used; a null or empty list just hides the loading view with no message.
     */
    private void requestData() {
        String text = getBinding().etSearchId.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("yuanfenhao", text);
        map.put("page", 0);
        map.put("size", 20);
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        showLoadingView();
        // An anchor searches ordinary users and a normal user searches anchors; both replies are
        // handled the same way.
        if (userInfo.anchor) {
            //如果是主播去搜索用户
            mLangService.searchUser(0, 20, map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<SearchAnchorInfo>() {
                @Override
                public void onNext(SearchAnchorInfo homePageData) {
                    List<UserInfo> userInfos = homePageData.content;
                    hideLoadingView();
                    if (userInfos != null && userInfos.size() > 0) {
                        UserInfo u = userInfos.get(0);
                        // u.anchor is passed along so the opened home page matches the kind of
                        // account found.
                        CommonUtil.getInstance().startHomePageActivity(u.id,u.anchor);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // The loading view shown above is hidden on errors too.
                    hideLoadingView();
                }
            });
        } else {
            //如果是普通用户去搜索主播
            mLangService.searchAnchor(0, 20, map).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new HttpSubscriber<SearchAnchorInfo>() {
                @Override
                public void onNext(SearchAnchorInfo homePageData) {
                    List<UserInfo> userInfos = homePageData.content;
                    hideLoadingView();
                    if (userInfos != null && userInfos.size() > 0) {
                        UserInfo u = userInfos.get(0);
                        CommonUtil.getInstance().startHomePageActivity(u.id,u.anchor);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoadingView();
                }
            });
        }
    }

}
