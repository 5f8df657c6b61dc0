/*
 * Runs a search screen: a header code box above a list of filter rows, each row's view tagged with
 * an EditInformationModel whose onclickType picks a dialog or picker. updateData starts two loads
 * that pickers depend on: user dictionaries through UserDictionaryPresenter, answered in
 * handleMessage, and province/city/district lists parsed from city.json on a separate thread. Each
 * picker writes a display text into the tapped row's model, refreshes the adapter and stores a
 * value under a key in searchMap. The search button either looks up one user by the typed code
 * through LangService and opens their home page, or posts searchMap on the event bus.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentSearchFilterBinding;
import cn.telrelix.app.v2.model.EditInformationModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.model.city.CityBean;
import cn.telrelix.app.v2.model.city.DistrictBean;
import cn.telrelix.app.v2.model.city.ProvinceBean;
import cn.telrelix.app.v2.module.UserDictionaryPresenter;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.SearchAnchorInfo;
import cn.telrelix.app.v2.module.mine.model.UserDictionaryModel;
import cn.telrelix.app.v2.module.start.model.SearchFilterInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.FiltrateLister;
import cn.telrelix.app.v2.util.JsonParseControl;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.SelectHeightDialog;
import cn.telrelix.app.v2.view.dialog.SelectOldDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.SEARCH_FRAGMENT)
public class SearchFragment extends BaseListFragment<SearchFilterInfo, FragmentSearchFilterBinding> implements View.OnClickListener, IView {
    private SearchFilterAdapter adapter;
    /**
     * Shared label buffer that each list or dictionary picker clears, refills and hands straight
     * to the options picker as its data.
     */
    private List<String> labelList = new ArrayList<>();
    private SelectOldDialog ageDialog;
    private SelectHeightDialog heightDialog;
    /**
     * Filter criteria keyed by field name, such as "age", "sex", "province" or a dictionary name.
     * Reset replaces it with a new empty map, and search posts it on the bus.
     */
    private HashMap<String, Object> searchMap = new HashMap<>();
    /**
     * Stays null until the presenter reports success in handleMessage. Until then the dictionary
     * pickers and the profession row do nothing.
     */
    private List<UserDictionaryModel> dictionaries;
    /**
     * Row waiting for an answer that arrives later: the profession screen's result or the city
     * picker selection writes into it.
     */
    EditInformationModel mEditInformationModel;
    private List<SearchFilterInfo> filterInfos;

    private EditText searchInput;//搜索输入
    @Autowired
    LangService mLangService;
    private UserInfo mUserInfo;
    private OptionsPickerView cityPicker;
    /**
     * Three parallel picker levels. cityItems[i] holds the cities of provinces[i], and
     * districtItems[i][j] holds the districts of city j in province i.
     */
    ArrayList<ProvinceBean> provinces = new ArrayList<>();
    ArrayList<ArrayList<CityBean>> cityItems;
    ArrayList<ArrayList<ArrayList<DistrictBean>>> districtItems;
    private ProvinceBean[] provinceArray;
    /**
     * Set only when parseCityData finishes without an exception. Until then showCityPicker returns
     * without showing anything.
     */
    private boolean cityDataLoaded;
    private UserDictionaryPresenter dictionaryPresenter;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return LayoutManagerUtil.createVerticalLinearLayoutManager(getContext());
    }

    @Override
    protected View getHeaderView() {
        // searchInput exists only once the header is built, which is why onClick checks it for
        // null.
        View headerView = getLayoutInflater().inflate(R.layout.view_yuanfenhao_header, null);
        searchInput = headerView.findViewById(R.id.et_yuanfenhao);
        return headerView;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Kept in a field because the row listeners and every picker callback call
        // notifyDataSetChanged on it.
        adapter = new SearchFilterAdapter(mList);
        return adapter;
    }

    @Override
    public void updateData() {
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // The presenter is bound to the fragment's DESTROY event. The loading view shown next
        // stays until handleMessage receives success (1) or failure (-1).
        dictionaryPresenter = new UserDictionaryPresenter(this, this, bindUntilEvent(FragmentEvent.DESTROY));
        showLoadingView();
        dictionaryPresenter.loadUserDictionary();
        // City data loads at the same time as the dictionaries, independently of their result.
        loadCityDataAsync();
    }

    @Override
    public void setListener() {
        super.setListener();

        // Both buttons go through throttled clicks into onClick, which tells them apart by view
        // id.
        RxViewUtil.throttleClick(getBinding().searchText, this);
        RxViewUtil.throttleClick(getBinding().resetText, this);

        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Rows whose view carries no tag are ignored. The tag is the row's model, and its
            // onclickType selects the action below.
            Object tag = view.getTag();
            if (tag == null) {
                return;
            }
            EditInformationModel editInfo = (EditInformationModel) tag;
            // Age (16), city (17), sex (19) and verification (27) are open to all users. Every
            // other type requires viplevel above 0; otherwise a recharge hint is shown and nothing
            // opens.
            if (editInfo.onclickType != 19 && editInfo.onclickType != 27 && editInfo.onclickType != 17 && editInfo.onclickType != 16) {
                if (mUserInfo.viplevel <= 0) {
                    CallUtil.getInstance().showHintRechargeVip(getParentFragmentManager(), "search");
                    return;
                }
            }
            switch (editInfo.onclickType) {
                case 12://我的标签
                    showDictionaryPicker("mytag", editInfo, position);
                    break;
                case 13://喜欢的标签
                    showDictionaryPicker("liketag", editInfo, position);
                    break;
                case 15://职业
                    if (dictionaries != null && dictionaries.size() > 0) {
                        for (UserDictionaryModel dictionary : dictionaries) {
                            // Opens the job selection screen with the matching dictionary and
                            // request code 1, which onActivityResult answers. The break exits only
                            // the loop, so the first entry whose value is "profession" is used.
                            if (dictionary.value.equals("profession")) {
                                mEditInformationModel = editInfo;
                                ARouter.getInstance().build("/activity/JobSelectActivity")
                                        .withParcelable("dict", dictionary)
                                        .navigation(mContext, 1);
                                break;
                            }
                        }
                    }
                    break;
                case 16://年龄筛选
                    if (ageDialog == null) {
                        ageDialog = new SelectOldDialog();
                    }
                    // The dialog is reused and shown only when it is not already attached, so
                    // quick repeat taps do not add it twice.
                    if (!ageDialog.isVisible() && !ageDialog.isAdded() && !ageDialog.isRemoving()) {
                        ageDialog.show(getParentFragmentManager(), "selectOldDialog");
                        ageDialog.setSelectNumberListener((start, end) -> {
                            // For example, start 20 and end 30 gives "20岁-30岁" and stores ["20",
                            // "30"] under "age". Start 35 with end 30 only shows a toast and
                            // leaves searchMap unchanged.
                            if (start > end) {
                                MessageToast.show(mContext, "开始年龄不能大于结束年龄");
                            } else {
                                editInfo.rightText = start + "岁-" + end + "岁";
                                editInfo.contentDefaultColorRes = -1;
                                adapter.notifyDataSetChanged();
                                List<String> age = new ArrayList<>();
                                age.add(String.valueOf(start));
                                age.add(String.valueOf(end));
                                searchMap.put("age", age);
                            }
                        });
                    }
                    break;
                case 17://城市
                    // Remembered so the city picker callback, which lacks the row, can write into
                    // it.
                    mEditInformationModel = editInfo;
                    showCityPicker();
                    break;
                case 19://性别
                    showListPicker("sex", editInfo, Arrays.asList("男", "女"), position);
                    break;
                case 20://身高筛选
                    if (heightDialog == null) {
                        heightDialog = new SelectHeightDialog();
                    }
                    if (!heightDialog.isVisible() && !heightDialog.isAdded() && !heightDialog.isRemoving()) {
                        heightDialog.show(getParentFragmentManager(), "selectHeightDialog");
                        // Same as the age range, but with no start/end order check. For example,
                        // 160 and 175 give "160cm-175cm" and ["160", "175"] under "height".
                        heightDialog.setSelectNumberLister((start, end) -> {
                            editInfo.rightText = start + "cm-" + end + "cm";
                            editInfo.contentDefaultColorRes = -1;
                            adapter.notifyDataSetChanged();
                            List<String> height = new ArrayList<>();
                            height.add(String.valueOf(start));
                            height.add(String.valueOf(end));
                            searchMap.put("height", height);
                        });
                    }
                    break;
                case 21://星座
                    showDictionaryPicker("constellation", editInfo, position);
                    break;
                case 22://年收入
                    showDictionaryPicker("annualIncome", editInfo, position);
                    break;
                case 23://学历
                    showDictionaryPicker("education", editInfo, position);
                    break;
                case 24://居住状况
                    showDictionaryPicker("inhabitingInfo", editInfo, position);
                    break;
                case 25://汽车
                    showDictionaryPicker("hascar", editInfo, position);
                    break;
                case 26://感情状态
                    showDictionaryPicker("affectiveState", editInfo, position);
                    break;
                case 27://认证情况
                    showListPicker("realauth", editInfo, Arrays.asList("已认证", "未认证"), position);
                    break;
            }
        });
    }

    /**
     * Finds the dictionary whose value equals name and offers its children's labels. A match with
     * no children returns without a picker. When there are no dictionaries or no match, nothing
     * happens.
     */
    private void showDictionaryPicker(String name, EditInformationModel editInfo, int position) {
        if (dictionaries != null && dictionaries.size() > 0) {
            for (UserDictionaryModel dictionary : dictionaries) {
                if (dictionary.value.equals(name)) {
                    List<UserDictionaryModel> children = dictionary.children;
                    labelList.clear();
                    for (int i = 0; i < children.size(); i++) {
                        UserDictionaryModel subject = children.get(i);
                        labelList.add(subject.label);
                    }
                    if (labelList.size() == 0) {
                        return;
                    }
                    showCommOptionsPicker(mContext, labelList, new FiltrateLister() {
                        @Override
                        public void onFiltrate(int position, String dataContent) {
                            editInfo.rightText = dataContent;
                            editInfo.contentDefaultColorRes = -1;
                            adapter.notifyDataSetChanged();
                            // The child's value, not its visible label, goes into searchMap under
                            // the dictionary name.
                            searchMap.put(name, children.get(position).value);
                        }
                    });
                }
            }
        }
    }

    /**
     * Offers fixed choices, then maps the chosen text to a search value by key. For "sex", "男"
     * becomes 1 and anything else 2. For "realauth", the value is true only for "已认证".
     */
    private void showListPicker(String key, EditInformationModel editInfo, List<String> dataList, int position) {
        labelList.clear();
        labelList.addAll(dataList);
        if (labelList.size() == 0) {
            return;
        }
        showCommOptionsPicker(mContext, labelList, new FiltrateLister() {
            @Override
            public void onFiltrate(int position, String dataContent) {
                editInfo.rightText = dataContent;
                editInfo.contentDefaultColorRes = -1;
                adapter.notifyDataSetChanged();
                if (key.equals("sex")) {
                    searchMap.put(key, dataContent.equals("男") ? 1 : 2);
                } else if (key.equals("realauth")) {
                    searchMap.put(key, dataContent.equals("已认证"));
                }
            }
        });
    }

    /**
     * 通用-选项选择器弹窗
     */
    public void showCommOptionsPicker(Context context, List<String> dataList, FiltrateLister filtrateLister) {
        // Builds a new picker on every call. The selection reports only the first-level index and
        // the matching entry of dataList.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                filtrateLister.onFiltrate(options1, dataList.get(options1));
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_6139F0))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_C1C7CF))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(4)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_EF1263))
                .setDecorView(getBinding().rootLayout)
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_222222))
                .build();
        pvOptions.setPicker(dataList);
        pvOptions.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_filter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        filterInfos = new ArrayList<>();
        loadData(false);
    }

    @Override
    protected void requestData(boolean is_requestData) {
        // Refreshes only the cached user info, so the VIP gate and later decisions see the current
        // level. No list data is requested here.
        mUserInfo = UserUtil.getInstance().getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_text://重置
                if (searchInput != null) {
                    searchInput.setText("");
                }
                adapter.notifyDataSetChanged();
                // A fresh map is assigned, so a map already posted on the bus is not altered by
                // later picks.
                searchMap = new HashMap<>();
                break;
            case R.id.search_text://搜索
                // A non-blank code takes priority over all filters. Only when the code box is
                // empty or missing are the collected filters posted.
                if (searchInput != null && !TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                    searchByCode();
                } else {
                    BusFactory.getBus().post(searchMap);
                }
                break;
        }
    }


    @Override
    public void showMessage(int resid) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // what 1 carries the loaded dictionary list in obj. what -1 means failure, leaving
        // dictionaries null.
        switch (message.what) {
            case 1:
                hideLoadingView();
                dictionaries = (List<UserDictionaryModel>) message.obj;
                break;
            case -1:
                hideLoadingView();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when opening the job selection screen. A null intent
        // means no choice was returned, so the row and searchMap stay as they were.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            // The "name" extra becomes the row text, while the "value" extra is what the search
            // stores under "profession".
            String dataContent = data.getStringExtra("name");
            String value = data.getStringExtra("value");
            mEditInformationModel.rightText = dataContent;
            mEditInformationModel.contentDefaultColorRes = -1;
            adapter.notifyDataSetChanged();

            searchMap.put("profession", value);
        }
    }

    private void loadCityDataAsync() {
        // Parsing runs on its own thread, so the JSON work does not hold up the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                parseCityData();
            }
        }).start();
    }

    private void parseCityData() {
        try {
            String jsonData = JsonParseControl.parseJson(mContext, "city.json");
            // Any failure from here on is caught below, leaving cityDataLoaded false and the city
            // picker unavailable.
            provinces = JsonParseControl.parseArray(jsonData, ProvinceBean.class);
            int size = provinces.size();
            cityItems = new ArrayList<>(size);
            districtItems = new ArrayList<>(size);
            provinceArray = new ProvinceBean[size];
            for (int i = 0; i < size; i++) {
                ProvinceBean provinceBean = provinces.get(i);
                ArrayList<CityBean> cityList1 = provinceBean.getCityList();
                CityBean[] cityArr = new CityBean[cityList1.size()];
                for (int j = 0; j < cityList1.size(); j++) {
                    CityBean cityBean = cityList1.get(j);
                    cityArr[j] = cityBean;
                    List<DistrictBean> districtBeans = cityList1.get(j).getCityList();
                    DistrictBean[] districtArr = new DistrictBean[districtBeans.size()];
                    for (int k = 0; k < districtBeans.size(); k++) {
                        DistrictBean districtBean = districtBeans.get(k);
                        districtArr[k] = districtBean;
                    }
                }
                // Province i's city list is added at index i, keeping cityItems aligned with
                // provinces.
                cityItems.add(cityList1);
                ArrayList<ArrayList<DistrictBean>> districtData = new ArrayList<>(cityList1.size());
                // Each city's own sub-list becomes that city's district level, again in matching
                // order.
                for (int k = 0; k < cityList1.size(); k++) {
                    districtData.add(cityList1.get(k).getCityList());
                }
                districtItems.add(districtData);
                provinceArray[i] = provinceBean;
            }
            cityDataLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCityPicker() {
        if (!cityDataLoaded) {
            return;
        }
        // Built once and reused. Only its data is set again each time it is shown.
        if (cityPicker == null) {
            cityPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only the first-level index is read: the province name is both shown in the
                    // row and stored under "province", and the city and district choices are
                    // discarded.
                    mEditInformationModel.rightText = provinces.get(options1).getName();
                    mEditInformationModel.contentDefaultColorRes = -1;
                    adapter.notifyDataSetChanged();

                    searchMap.put("province", provinces.get(options1).getName());
                }
            })
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_6139F0))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_6139F0))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setSelectOptions(0)
                    .setLineSpacingMultiplier(3.0f)
                    .setItemVisibleCount(5)
                    .setDecorView(getBinding().rootLayout)
                    .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_EF1263))
                    .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_222222))
                    .build();
        }
        cityPicker.setPicker(provinces, cityItems, districtItems);
        cityPicker.show();
    }

    private void searchByCode() {
        // The code is sent as typed, including surrounding spaces, although the emptiness check
        // trimmed it.
        String code = searchInput.getText().toString();
        Map<String, Object> map = new HashMap<>();
        // The page 0 and size 20 values go both into the request body map and as the first two
        // call arguments.
        map.put("yuanfenhao", code);
        map.put("page", 0);
        map.put("size", 20);
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        showLoadingView();
        // Anchor accounts search users, and all other accounts search anchors. Both branches
        // handle the result the same way.
        if (userInfo.anchor) {
            mLangService.searchUser(0, 20, map)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            handleSearchResult((SearchAnchorInfo) o);
                        }

                        public void handleSearchResult(SearchAnchorInfo searchAnchorInfo) {
                            hideLoadingView();
                            // Only the first returned entry is opened, using its id and anchor
                            // flag. An empty or null list shows a not-found toast instead.
                            List<UserInfo> list = searchAnchorInfo.content;
                            if (list != null && list.size() > 0) {
                                UserInfo userInfo = list.get(0);
                                CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
                            } else {
                                MessageToast.show(getActivity(), "暂未找到该缘分号");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Only the loading view is hidden here. Error reporting is left to the
                            // base subscriber's onError.
                            hideLoadingView();
                        }
                    });
        } else {
            // Same request shape as the anchor branch, sent to the anchor search endpoint.
            mLangService.searchAnchor(0, 20, map)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            handleSearchResult((SearchAnchorInfo) o);
                        }

                        public void handleSearchResult(SearchAnchorInfo searchAnchorInfo) {
                            hideLoadingView();
                            // As above: the first match opens its home page, otherwise a not-found
                            // toast is shown.
                            List<UserInfo> list = searchAnchorInfo.content;
                            if (list != null && list.size() > 0) {
                                UserInfo userInfo = list.get(0);
                                CommonUtil.getInstance().startHomePageActivity(userInfo.id, userInfo.anchor);
                            } else {
                                MessageToast.show(getActivity(), "暂未找到该缘分号");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Hides the loading view after the base subscriber handles the error.
                            hideLoadingView();
                        }
                    });
        }
    }
}
