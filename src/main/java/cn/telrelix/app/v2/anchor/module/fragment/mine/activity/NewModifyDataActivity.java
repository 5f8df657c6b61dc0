/*
 * Lets the user edit their profile as a scrolling list under an avatar header. initData builds
 * five fixed rows from the cached UserInfo and asks UserDictionaryPresenter for setting
 * categories, which come back through handleMessage and are appended as extra rows. Dictionary
 * choices and the avatar are sent to the server as soon as they are picked, while nickname,
 * birthday and address are held in fields and sent only when the user confirms saving on exit. The
 * city picker reads province, city and district lists parsed on a background thread, and
 * pull-to-refresh refetches the user and rebuilds the list.
 */
package cn.telrelix.app.v2.anchor.module.fragment.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.anchor.view.dialog.BirthdaySelecterDialog;
import cn.telrelix.app.v2.databinding.ActivityNewModifyDataBinding;
import cn.telrelix.app.v2.model.EditInformationModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.model.city.CityBean;
import cn.telrelix.app.v2.model.city.DistrictBean;
import cn.telrelix.app.v2.model.city.ProvinceBean;
import cn.telrelix.app.v2.module.UserDictionaryPresenter;
import cn.telrelix.app.v2.module.mine.UserInfoAdapter;
import cn.telrelix.app.v2.module.mine.model.UserDictionaryModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.FiltrateLister;
import cn.telrelix.app.v2.util.JsonParseControl;
import cn.telrelix.app.v2.util.SensitiveWordsUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.NewModifyDataHeaderView;
import cn.telrelix.app.v2.view.dialog.UpdateHeaderDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.json.GsonImplHelp;
import com.belraren.common.view.ApplyLinkDialog;
import com.belraren.common.view.PermissionsDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.NEW_MODIFY_DATA_ACTIVITY)
public class NewModifyDataActivity extends BaseActivity<ActivityNewModifyDataBinding> implements View.OnClickListener, IView {
    /**
     * Filled by the injector's inject with ARouter's LangService; refresh, save and avatar upload
     * all call through it, so it has to be set before any of them run.
     */
    LangService mLangService;
    private NewModifyDataHeaderView headerView;
    private UpdateHeaderDialog updateHeaderDialog;
    private String headerImgPath;
    /**
     * Rows behind userInfoAdapter: indexes 0 to 4 are nickname, sex, birthday, zodiac and location
     * from buildInfoList, and dictionary rows follow from handleMessage; the birthday callback
     * relies on the zodiac row sitting right after the birthday row.
     */
    List<EditInformationModel> infoItems = new ArrayList<>();
    private UserInfoAdapter userInfoAdapter;
    private OptionsPickerView cityPickerView;
    /**
     * Full province-city-district text from the city picker; it stays null until a pick, and
     * handleExit treats a non-empty value as an unsaved change.
     */
    private String addressText;
    /**
     * Picked birthday text, null until the birthday dialog returns; like addressText and userName
     * it marks an unsaved change for handleExit.
     */
    private String birthday;
    private UserInfo mUserInfo;
    private UserDictionaryPresenter dictionaryPresenter;
    /**
     * Last clicked row; the job screen result in onActivityResult writes into it, so it must still
     * point at the row whose click started that screen.
     */
    private EditInformationModel mEditInformationModel;
    private List<String> labelList = new ArrayList<>();
    private int mSelectPosition;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHeadWhiteBg.titleText.setText("编辑资料");
        getBinding().commonHeadWhiteBg.rightText.setText("保存");
        getBinding().commonHeadWhiteBg.back.setOnClickListener(this);
        getBinding().commonHeadWhiteBg.rightText.setOnClickListener(this);
        // Results of this presenter reach handleMessage through this activity as its IView; the
        // transformer handed to it is bound to DESTROY.
        dictionaryPresenter = new UserDictionaryPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        // Parsing starts before any tap can reach showCityPicker, which ignores taps until
        // cityDataLoaded is set.
        loadCityDataAsync();

        headerView = new NewModifyDataHeaderView(mContext);
        userInfoAdapter = new UserInfoAdapter(infoItems);
        userInfoAdapter.setHeaderView(headerView);
        getBinding().rvUserInfo.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().rvUserInfo.setAdapter(userInfoAdapter);
        // Must run after headerView and dictionaryPresenter exist, since it fills the header and
        // starts the dictionary load.
        buildInfoList();
    }

    @Override
    public void setListener() {
        super.setListener();

        // 详细资料列表条目点击事件
        userInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            private BirthdaySelecterDialog birthdayDialog;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row model is read from the clicked view's tag, not from infoItems, so each
                // row view has to carry its EditInformationModel as tag or the onclickType read
                // below throws.
                mEditInformationModel = (EditInformationModel) view.getTag();
                mSelectPosition = position;
                // Types come from buildInfoList and handleMessage: 15 for dictionary rows, 16
                // birthday, 17 location, 18 nickname; the sex and zodiac rows use 1 and fall to
                // default, so tapping them does nothing.
                switch (mEditInformationModel.onclickType) {
                    case 15:
                        UserDictionaryModel dict = mEditInformationModel.dict;
                        // The profession category opens a separate job screen with request code 1;
                        // its result is handled in onActivityResult, not here.
                        if (dict.value.equals("profession"))
                            ARouter.getInstance().build("/activity/JobSelectActivity").withParcelable("dict", dict).navigation(NewModifyDataActivity.this, 1);
                        else {
                            List<UserDictionaryModel> children = dict.children;
                            // labelList is shared between clicks, so it is cleared first; a
                            // category with no children returns before any picker opens.
                            labelList.clear();

                            for (int i = 0; i < children.size(); i++) {
                                labelList.add(children.get(i).label);
                            }
                            if (labelList.size() == 0) {
                                return;
                            }
                            CommonUtil.getInstance().showCommOptionsPicker(mContext, labelList, new FiltrateLister() {

                                @Override
                                public void onFiltrate(int index, String content) {
                                    mEditInformationModel.content = content;
                                    mEditInformationModel.contentDefaultColorRes = -1;
                                    // Adds one for the header view set on the adapter, since
                                    // position indexes infoItems.
                                    userInfoAdapter.notifyItemChanged(position + 1);

                                    // Saved at once under the category key, sending the chosen
                                    // child's value rather than the label shown in the row.
                                    dictionaryPresenter.saveUserSetting(mEditInformationModel.dict.value, children.get(index).value);
                                }
                            });
                        }
                        break;
                    case 16:
                        // The dialog and its callback are built on the first birthday tap only, so
                        // the callback keeps the position of that first tap.
                        if (birthdayDialog == null) {
                            birthdayDialog = new BirthdaySelecterDialog();
                            birthdayDialog.setClickChargeStart(new BirthdaySelecterDialog.ClickChargeStart() {
                                @Override
                                public void onSelect(String birthday) {
                                    NewModifyDataActivity.this.birthday = birthday;
                                    infoItems.get(position).content = birthday;

                                    // The zodiac row sits right after the birthday row: with
                                    // birthday at index 2, the date goes to row 2 and its sign to
                                    // row 3.
                                    String zodiac = TimeUtils.getZodiac(birthday, "yyyy-MM-dd");
                                    infoItems.get(position + 1).content = zodiac;
                                    userInfoAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                        birthdayDialog.show(getSupportFragmentManager(), "birthdaySelecterDialog");
                        break;
                    case 17:
                        showCityPicker();
                        break;
                    case 18:
                        // Nickname editing goes to another screen with request code 200;
                        // onActivityResult accepts its answer only when resultCode is also 200.
                        ARouter.getInstance().build("/activity/BindThirdPartyActivity").withString("type", "昵称").navigation(mContext, 200);
                        break;
                    default:
                        break;
                }

            }
        });

        headerView.setHeaderOnClickListener(new NewModifyDataHeaderView.HeaderOnClickListener() {
            @Override
            public void onHeaderClick() {

                // Storage read, storage write and camera must all be granted; if any is missing,
                // the else branch explains them and requests all three.
                if (ContextCompat.checkSelfPermission(NewModifyDataActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(NewModifyDataActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(NewModifyDataActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    //已经获取
                    if (CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())) {
                        MessageToast.show(MyApplication.getInstance().currentActivity, "您的实名认证没有完成，请快去认证吧");
                        return;
                    }
                    if (updateHeaderDialog == null) {
                        updateHeaderDialog = new UpdateHeaderDialog();
                        updateHeaderDialog.setDialogListener(new UpdateHeaderDialog.DialogListener() {
                            @Override
                            public void onPrimaryClick() {
                                updateHeaderDialog.dismissAllowingStateLoss();
                                // Camera capture with compression and a 1:1 crop; request code 188
                                // matches the gallery path, so both results land in one
                                // onActivityResult branch.
                                PictureSelector.create(NewModifyDataActivity.this).openCamera(PictureMimeType.ofImage()).compress(true).enableCrop(true).showCropFrame(true).showCropGrid(true).minimumCompressSize(100).cutOutQuality(90).withAspectRatio(1, 1).forResult(188);
                            }

                            @Override
                            public void onSecondaryAction() {
                                updateHeaderDialog.dismissAllowingStateLoss();
                                PictureSelectorUtils.selectCroppedImage(NewModifyDataActivity.this, 188, 1, 1);
                            }
                        });
                    }
                    // Showing a fragment that is already added throws IllegalStateException, so a
                    // second tap while the dialog is up does nothing.
                    if (!updateHeaderDialog.isVisible() && !updateHeaderDialog.isAdded() && !updateHeaderDialog.isRemoving())
                        updateHeaderDialog.show(getSupportFragmentManager(), "updateHeaderDialog");
                } else {
                    //获取存储的权限
                    ArrayList<PermissionsModel> list = new ArrayList<>();
                    PermissionsModel permissionsModel = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储", "便于进行文件缓存，上传/下载图片等资源");

                    PermissionsModel permissionsModel1 = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册", "应用于接打视频、相册、图片动态等功能");

                    list.add(permissionsModel);
                    list.add(permissionsModel1);
                    PermissionsDialog permissionsDialog = new PermissionsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("mList", list);
                    permissionsDialog.setArguments(bundle);
                    permissionsDialog.setClickLister(new PermissionsDialog.ClickLister() {
                        @Override
                        public void onSure() {
                            String[] permissionArray = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                            // Tapping confirm in the explanation dialog is what triggers the
                            // system request for the three permissions.
                            autoObtainrequestPermissions(permissionArray);
                        }
                    });
                    permissionsDialog.show(getSupportFragmentManager(), "");
                }
            }
        });

        // 【资料修改】-【下拉刷新】
        getBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The fetched user replaces the cached one before buildInfoList rereads it;
                // finishRefresh runs on both success and error so the spinner stops either way.
                mLangService.getUserInfo().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserUtil.getInstance().setUserInfo(userInfo);
                        buildInfoList();
                        getBinding().smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getBinding().smartRefreshLayout.finishRefresh();
                    }
                });
            }
        });
    }

    /**
     * 构造详细资料列表
     */
    private void buildInfoList() {
        // Cleared first so a refresh does not duplicate rows; the dictionary rows are added back
        // when handleMessage receives the new load.
        infoItems.clear();
        mUserInfo = UserUtil.getInstance().getUserInfo();
        EditInformationModel nickNenEdit = new EditInformationModel("昵称", mUserInfo.nickname, 18);
        // Sex 1 shows male and any other value female; type 1 makes the row inert in the click
        // handler.
        EditInformationModel sexEidt = new EditInformationModel("性别", mUserInfo.sex == 1 ? "男" : "女", 1);
        EditInformationModel birthdayEdit = new EditInformationModel("生日", mUserInfo.birthday, 16);
        // The zodiac is derived from the birthday string, read as yyyy-MM-dd.
        EditInformationModel sign = new EditInformationModel("星座", TimeUtils.getZodiac(mUserInfo.birthday, "yyyy-MM-dd"), 1);
        EditInformationModel cityEdit = new EditInformationModel("所在地", mUserInfo.city, 17);

        infoItems.add(nickNenEdit);
        infoItems.add(sexEidt);
        infoItems.add(birthdayEdit);
        infoItems.add(sign);
        infoItems.add(cityEdit);

        headerView.setUserInfo(mUserInfo);

        // The loading view is hidden in handleMessage on either result, 1 or -1.
        showLoadingView();
        dictionaryPresenter.loadUserDictionary();
    }

    @Override
    public void onClick(View v) {
        // The Save button does not save directly: like back, it goes through handleExit, which
        // asks first when there are unsaved edits.
        switch (v.getId()) {
            case R.id.back:
            case R.id.right_text:
                handleExit();
                break;
        }
    }

    //点击byBack返回按钮回调
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning without calling super for the back key keeps the default back handling from
        // running, so leaving goes only through handleExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ApplyLinkDialog mApplyLinkDialog;
    private String userName;

    private void handleExit() {

        // Only nickname, address and birthday count as pending edits; dictionary choices and the
        // avatar are already sent when picked, so with all three empty the screen just closes.
        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(addressText) && TextUtils.isEmpty(birthday)) {
            finish();

        } else {
            if (mApplyLinkDialog == null)
                mApplyLinkDialog = new ApplyLinkDialog();
            // A dialog still attached is dismissed first so show does not add the same fragment
            // twice.
            if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving())
                mApplyLinkDialog.dismissAllowingStateLoss();
            mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");

            Bundle bundle = new Bundle();
            bundle.putString("titlename", "是否对修改的资料进行保存？");
            mApplyLinkDialog.setArguments(bundle);
            //监听器去初始化
            mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
                @Override
                public void onCecal() {
                    // Cancel drops the pending edits and closes without any request.
                    mApplyLinkDialog.dismissAllowingStateLoss();
                    finish();
                }

                @Override
                public void onSure() {

                    mApplyLinkDialog.dismissAllowingStateLoss();
                    // The screen closes only from saveUserInfo's success callback, so a rejected
                    // nickname or a failed request leaves it open.
                    saveUserInfo();
                }
            });
        }
    }

    private void saveUserInfo() {
        // Fields the user did not touch fall back to the cached values so the request carries a
        // full set.
        if (TextUtils.isEmpty(userName)) {
            userName = mUserInfo.nickname;
        }
        // Sensitive words only show a toast here and do not stop the save; they are masked below.
        if (SensitiveWordsUtils.contains(userName)) {
            MessageToast.show(mContext, "昵称包含敏感字");
        }
        // With sex 2, a nickname containing either of these phrases stops the save; the confirm
        // dialog is already dismissed, so the user stays on the screen.
        if (mUserInfo.sex == 2 && (userName.indexOf("单身") != -1 || userName.indexOf("处对象") != -1)) {
            MessageToast.show(mContext, "昵称禁止还有单身和处对象等字段");
            return;
        }

        //将敏感词转成***
        userName = SensitiveWordsUtils.replaceSensitiveWord(userName, '*');

        if (TextUtils.isEmpty(birthday)) {
            birthday = mUserInfo.birthday;
        }
        if (TextUtils.isEmpty(addressText)) {
            // The rebuilt address is "province-city-region", a null part left empty. A part that
            // itself contains "-" would shift the fields after it.
            addressText = (mUserInfo.province == null ? "" : mUserInfo.province) + "-"
                    + (mUserInfo.city == null ? "" : mUserInfo.city) + "-"
                    + (mUserInfo.region == null ? "" : mUserInfo.region);
        }

        String ado = addressText;
        // String.split drops trailing empty parts: "A-B-C" gives province A, city B, region C, but
        // "A-B-" gives two parts so the region is never set on the model, and with all three parts
        // empty no field is set.
        String[] array = ado.split("-");

        ModifyModel modifyModel = new ModifyModel();
        modifyModel.setBirthday(birthday);
        modifyModel.setNickname(userName);
        // Parts are mapped by index; any part beyond the third is ignored.
        for (int j = 0; j < array.length; j++) {
            if (j == 0) {
                modifyModel.setProvince(array[0]);
            } else if (j == 1) {
                modifyModel.setCity(array[1]);
            } else if (j == 2) {
                modifyModel.setRegion(array[2]);
            }
        }

        // On success the returned user replaces the cached one and is posted on the default
        // EventBus before the activity closes.
        mLangService.modifyingData(modifyModel).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                UserUtil.getInstance().setUserInfo(userInfo);
                MessageToast.show(mContext, "修改成功");
                EventBus.getDefault().post(userInfo);
                finish();
            }
        });
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setImmersionBar() {
        // Content draws under the status bar, and dark status bar text follows isDark, which is
        // true here.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(isDark()).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Job screen result: the returned name is written into the row clicked last and saved
            // under its category key, with the name itself as the value.
            case 1:
                // A cancelled job screen can return no Intent; then nothing changes.
                if (data == null)
                    return;
                String name = data.getStringExtra("name");
                mEditInformationModel.content = name;
                mEditInformationModel.contentDefaultColorRes = -1;
                userInfoAdapter.notifyDataSetChanged();

                dictionaryPresenter.saveUserSetting(mEditInformationModel.dict.value, name);
                break;
            case 188:
                // Camera and gallery both return here; an empty selection shows a failure toast
                // and changes nothing.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (null == selectList || selectList.size() == 0) {
                    MessageToast.show(mContext, "图片获取失败");
                    return;
                }
                // Path preference is compressed, then cropped, then original: a photo that is both
                // cropped and compressed uploads the compressed file.
                if (selectList.get(0).isCompressed()) {
                    headerImgPath = selectList.get(0).getCompressPath();
                } else if (selectList.get(0).isCut()) {
                    headerImgPath = selectList.get(0).getCutPath();
                } else {
                    headerImgPath = selectList.get(0).getRealPath();
                }
                // The local path is shown and posted on the bus right away, without waiting for
                // the upload to answer.
                uploadHeaderImg(headerImgPath);
                mUserInfo.headerImg = headerImgPath;
                headerView.setImageHeader(headerImgPath);
                BusFactory.getBus().post(mUserInfo);

                break;

            case 200:
                // The answer counts only when resultCode is 200 and its type is the nickname one;
                // the new name goes into userName, which handleExit then sees as a pending edit.
                if (resultCode == 200) {
                    String type = data.getStringExtra("type");
                    String content = data.getStringExtra("content");
                    if (type.equals("昵称")) {
                        userName = content;
                        // Only the first row with the nickname title is updated.
                        for (int i = 0; i < infoItems.size(); i++) {
                            if (infoItems.get(i).title.equals("昵称")) {
                                infoItems.get(i).content = content;
                                infoItems.get(i).contentDefaultColorRes = -1;
                                userInfoAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
                break;
        }

    }

    private void uploadHeaderImg(String path) {

        File cacheFile = mContext.getExternalCacheDir();
        String absolutePath = cacheFile.getPath();

        // The image goes up as a multipart part named "file" with its own file name; the server's
        // text reply is shown as a toast.
        File file = new File(path);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        mLangService.headerImg(body).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String o) {
                MessageToast.show(mContext, o);
            }
        });

    }


    private void loadCityDataAsync() {
        // 在子线程中解析城市数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                parseCityData();
            }
        }).start();
    }

    /**
     * Set only when the whole parse succeeds; after an exception it stays false and the city
     * picker never opens.
     */
    private boolean cityDataLoaded;
    ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * cityList.get(i) holds the cities of province i and districtList.get(i).get(j) the districts
     * of city j in that province, so the picker's three option indexes address all three lists
     * together.
     */
    ArrayList<ArrayList<CityBean>> cityList;
    ArrayList<ArrayList<ArrayList<DistrictBean>>> districtList;
    private ProvinceBean[] provinceArray;

    private void parseCityData() {
        try {
            String province = JsonParseControl.parseJson(mContext, "city.json");
            provinceList = JsonParseControl.parseArray(province, ProvinceBean.class);
            cityList = new ArrayList<>(provinceList.size());
            districtList = new ArrayList<>(provinceList.size());
            provinceArray = new ProvinceBean[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                ProvinceBean provinceBean = provinceList.get(i);

                ArrayList<CityBean> cityBeans = provinceBean.getCityList();
                CityBean[] cityArray = new CityBean[cityBeans.size()];
                for (int j = 0; j < cityBeans.size(); j++) {
                    cityArray[j] = cityBeans.get(j);
                    List<DistrictBean> districtBeans = cityBeans.get(j).getCityList();
                    DistrictBean[] districtArray = new DistrictBean[districtBeans.size()];
                    for (int k = 0; k < districtBeans.size(); k++) {
                        districtArray[k] = districtBeans.get(k);
                    }
                }
                // Entry i of cityList and districtList is added in the same pass as province i,
                // which keeps the three lists index-aligned.
                cityList.add(cityBeans);
                ArrayList<ArrayList<DistrictBean>> cityAreaList = new ArrayList<>(cityBeans.size());// 该省的所有地区列表（第二极）
                for (int j = 0; j < cityBeans.size(); j++) {
                    cityAreaList.add(cityBeans.get(j).getCityList());
                }
                districtList.add(cityAreaList);
                provinceArray[i] = provinceBean;
            }

            // 标记数据加载完成
            cityDataLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showCityPicker() {
        // 数据还没加载完成时直接返回
        if (!cityDataLoaded) {
            return;
        }

        // 只在第一次时创建Picker
        if (cityPickerView == null) {
            cityPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // 返回的分别是三个级别的选中位置
                    addressText = provinceList.get(options1).getName() + "-" + cityList.get(options1).get(options2).getName() + "-" + districtList.get(options1).get(options2).get(options3).getName();

                    // The row shows only the city name, while addressText keeps all three names
                    // joined by "-" for saveUserInfo to split; picks 0, 1, 2 give the first
                    // province, its second city and that city's third district.
                    for (int i = 0; i < infoItems.size(); i++) {
                        if (infoItems.get(i).title.equals("所在地")) {
                            infoItems.get(i).content = cityList.get(options1).get(options2).getName();
                            userInfoAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }

            }).setSubmitText("确定")
                    .setCancelText("取消")
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_6139F0))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_6139F0))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setSelectOptions(0)
                    .setLineSpacingMultiplier(3)
                    .setItemVisibleCount(5)
                    .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_EF1263))
                    .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_222222))
                    .build();
        }


        // 设置Picker的数据
        cityPickerView.setPicker(provinceList, cityList, districtList);
        cityPickerView.show();
    }


    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * what 1 carries the dictionary list and -1 a failed load; both hide the loading view, and
     * other values are ignored.
     */
    @Override
    public void handleMessage(MVPMessage msg) {
        List<UserDictionaryModel> dcits;
        switch (msg.what) {
            case 1:
                hideLoadingView();
                UserInfo userInfo;
                dcits = (List<UserDictionaryModel>) msg.obj;
                // The loading view is already hidden, so an empty list just leaves the five fixed
                // rows.
                if (dcits == null || dcits.size() <= 0)
                    return;
                userInfo = UserUtil.getInstance().getUserInfo();
                // The user's setting object is turned into JSON so each category key can be looked
                // up by name; a missing key throws JSONException and, like an empty value, gives a
                // placeholder row coloured 0xFF999999, while filled rows use -1, the same marker
                // the picker and job paths set.
                String settingContent = GsonImplHelp.getInstance().toJson(userInfo.setting);
                for (UserDictionaryModel dcit : dcits) {
                    // These three categories never get a row here.
                    if (dcit.value.equals("mytag") || dcit.value.equals("liketag") || dcit.value.equals("constellation"))
                        continue;
                    EditInformationModel model = null;
                    try {
                        JSONObject json = new JSONObject(settingContent);
                        String s = json.getString(dcit.value);
                        if (TextUtils.isEmpty(s))

                            model = new EditInformationModel(dcit.label, "未设置", 0xFF333333, 0xFF999999, 15, dcit);
                        else
                            model = new EditInformationModel(dcit.label, s, 0xFF333333, -1, 15, dcit);
                    } catch (JSONException e) {
                        model = new EditInformationModel(dcit.label, "未设置", 0xFF333333, 0xFF999999, 15, dcit);
                    }
                    // Dictionary rows are appended after the five fixed rows, so they start at
                    // index 5.
                    infoItems.add(model);
                }
                userInfoAdapter.notifyDataSetChanged();
                break;
            case -1:
                hideLoadingView();
                // On failure only the five fixed rows stay.
                userInfoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (updateHeaderDialog != null) {
            updateHeaderDialog = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_modify_data;
    }
}
