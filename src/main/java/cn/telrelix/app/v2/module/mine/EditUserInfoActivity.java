/*
 * Shows the signed-in user's profile as a RecyclerView: a header view for avatar, nickname, albums
 * and dynamics, a list of EditInformationModel rows, and a footer view. initData builds the
 * presenters and adapter, starts parsing city data on a background thread and starts a
 * pull-to-refresh. The refresh fetches the user, and refreshUserInfoModels rebuilds five fixed
 * rows, then appends one row per dictionary entry when UserDictionaryPresenter answers through
 * handleMessage. Dictionary choices are saved to the server right away. Nickname, birthday and
 * area are only kept in userName, birthdayText and areaText until the back or save button leads to
 * a confirm dialog and saveUserInfo. Presenter replies arrive in handleMessage, keyed by the
 * presenter's simple class name and a numeric what code.
 */
package cn.telrelix.app.v2.module.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.GetUserAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.ModifyModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.anchor.view.dialog.BirthdaySelecterDialog;
import cn.telrelix.app.v2.databinding.ActivityEditUserInfoBinding;
import cn.telrelix.app.v2.model.EditInformationModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.model.city.CityBean;
import cn.telrelix.app.v2.model.city.DistrictBean;
import cn.telrelix.app.v2.model.city.ProvinceBean;
import cn.telrelix.app.v2.module.DynamicPresenter;
import cn.telrelix.app.v2.module.UserDictionaryPresenter;
import cn.telrelix.app.v2.module.find.model.DynamicListInfo;
import cn.telrelix.app.v2.module.mine.model.AlbumPresenter;
import cn.telrelix.app.v2.module.mine.model.UserDictionaryModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.FiltrateLister;
import cn.telrelix.app.v2.util.JsonParseControl;
import cn.telrelix.app.v2.util.SensitiveWordsUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.EditUserInfoButtomView;
import cn.telrelix.app.v2.view.EditUserInfoHeaderView;
import cn.telrelix.app.v2.view.dialog.UpdateHeaderDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.belraren.common.log.LogUtils;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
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

/**
 * Routed through ARouter; as an IView it receives every presenter result in handleMessage.
 */
@Route(path = RoutConstants.Activity.EDIT_USER_INFO_ACTIVITY)
public class EditUserInfoActivity extends BaseActivity<ActivityEditUserInfoBinding> implements View.OnClickListener, IView {

    /**
     * Backs the adapter between its header and footer, so list index i sits at adapter position i
     * + 1. Its order is fixed by refreshUserInfoModels: sex, birthday, zodiac, location, phone,
     * then dictionary rows.
     */
    List<EditInformationModel> editInformationModels = new ArrayList<>();
    private EditUserInfoAdapter adapter;
    /**
     * Filled by EditUserInfoActivity$$ARouter$$Autowired.inject; the refresh listener,
     * saveUserInfo and uploadHeaderImage all call it, so it must be set before any of them runs.
     */
    @Autowired()
    LangService mLangService;
    /**
     * Read from UserUtil in initData and read again in refreshUserInfoModels; if it is null,
     * onResume and refreshUserInfoModels do nothing.
     */
    private UserInfo mUserInfo;
    private EditUserInfoHeaderView headerView;
    private EditUserInfoButtomView bottomView;
    private UserDictionaryPresenter userDictionaryPresenter;
    private AlbumPresenter albumPresenter;
    /**
     * The row last clicked in the list; onActivityResult request 1 writes the job name into it, so
     * it must still be the profession row chosen before JobSelectActivity opened.
     */
    private EditInformationModel mEditInformationModel;
    /**
     * Reused buffer of child labels for the dictionary picker; it is cleared on each click, so its
     * indexes match the current dict's children.
     */
    private List<String> labelList = new ArrayList<>();
    private int mSelectPosition;
    /**
     * The three album fields stay null until handleMessage sees the matching album; a null value
     * makes the header click create that album instead of opening it.
     */
    private EstablishAlbumsInfo privateAlbum;
    private EstablishAlbumsInfo publicAlbum;
    private EstablishAlbumsInfo publicVideoAlbum;
    private DynamicPresenter dynamicPresenter;
    private ApplyLinkDialog mApplyLinkDialog;
    private UpdateHeaderDialog updateHeaderDialog;
    private String headerImgPath;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The right-hand text works as a save button, but onClick sends it through the same
        // confirm flow as back.
        getBinding().commonHeadBinding.titleText.setText("我的资料");
        getBinding().commonHeadBinding.rightText.setText("保存");
        getBinding().commonHeadBinding.back.setOnClickListener(this);
        getBinding().commonHeadBinding.rightText.setOnClickListener(this);
        // All three presenters are bound to DESTROY, so their requests stop when the activity is
        // destroyed.
        userDictionaryPresenter = new UserDictionaryPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        albumPresenter = new AlbumPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        dynamicPresenter = new DynamicPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));
        // This must come before the first refresh, because refreshUserInfoModels returns early
        // while mUserInfo is null.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        //加载城市数据
        startLoadCityData();
        headerView = new EditUserInfoHeaderView(mContext);
        bottomView = new EditUserInfoButtomView(mContext);
        adapter = new EditUserInfoAdapter(editInformationModels);
        // The header and footer shift every list row down by one adapter position, which the + 1
        // in the item click handler accounts for.
        adapter.setHeaderView(headerView);
        adapter.setFooterView(bottomView);
        getBinding().rvUserInfo.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().rvUserInfo.setAdapter(adapter);
        // The rows are only built inside the refresh listener's onNext, so this refresh is what
        // first fills the list.
        getBinding().smartRefreshLayout.autoRefresh();
        // All three permissions must be granted; if any one is missing, a dialog explains storage
        // and camera use, and its confirm button asks for all three again.
        boolean permission = (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        if (!permission) {
            ArrayList<PermissionsModel> mList = new ArrayList<>();
            PermissionsModel permissionsModel = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储", "便于进行文件缓存，上传/下载图片等资源");
            PermissionsModel permissionsModel1 = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册", "应用于接打视频、相册、图片动态等功能");
            mList.add(permissionsModel);
            mList.add(permissionsModel1);
            PermissionsDialog dialog = new PermissionsDialog();
            Bundle permissionBundle = new Bundle();
            permissionBundle.putParcelableArrayList("mList", mList);
            dialog.setArguments(permissionBundle);
            dialog.setClickLister(new PermissionsDialog.ClickLister() {
                @Override
                public void onSure() {
                    String[] list = {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    autoObtainrequestPermissions(list);
                }
            });
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.throttleClick(getBinding().commonHeadBinding.back, this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            private BirthdaySelecterDialog birthdayDialog;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's model is read from the view tag, and its onclickType selects
                // the action below.
                mEditInformationModel = (EditInformationModel) view.getTag();
                mSelectPosition = position;
                // The codes come from refreshUserInfoModels: 7 phone, 16 birthday, 17 location and
                // 15 for every dictionary row. Sex (19) and zodiac (21) have no case, so clicking
                // them does nothing.
                switch (mEditInformationModel.onclickType) {
                    case 7:
                        // A phone can only be bound while none is stored; once mobile is set, the
                        // row ignores clicks.
                        if (!TextUtils.isEmpty(mUserInfo.mobile)) {
                            return;
                        }
                        ARouter.getInstance().build("/activity/BindPhoneActivity").navigation(mContext);
                        break;
                    case 15:
                        final UserDictionaryModel dict = mEditInformationModel.dict;
                        // The profession entry opens JobSelectActivity with request code 1, and
                        // the chosen name comes back in onActivityResult.
                        if (dict.value.equals("profession")) {
                            ARouter.getInstance().build("/activity/JobSelectActivity").withParcelable("dict", dict).navigation(EditUserInfoActivity.this, 1);
                            return;
                        }
                        // For other entries the picker shows the children's labels, and the picked
                        // index maps back to the same child. For example, with children [a, b, c],
                        // picking the second label gives option1 = 1, so children.get(1).value is
                        // saved while its label is shown. With no children, no picker opens.
                        final List<UserDictionaryModel> children = dict.children;
                        labelList.clear();
                        for (int i = 0; i < children.size(); i++) {
                            labelList.add(children.get(i).label);
                        }
                        if (labelList.size() == 0) {
                            return;
                        }
                        CommonUtil.getInstance().showCommOptionsPicker(mContext, labelList, new FiltrateLister() {
                            @Override
                            public void onFiltrate(int option1, String option) {
                                mEditInformationModel.content = option;
                                mEditInformationModel.contentDefaultColorRes = -1;
                                // position is the list index, so + 1 skips the header view to
                                // redraw the right row.
                                EditUserInfoActivity.this.adapter.notifyItemChanged(position + 1);
                                // The choice is sent at once, so it is not part of the unsaved
                                // changes that handleBackPressed checks.
                                userDictionaryPresenter.saveUserSetting(mEditInformationModel.dict.value, children.get(option1).value);
                            }
                        });
                        break;
                    case 17:
                        showCityPicker();
                        break;
                    case 16:
                        // The dialog and its listener are made once and kept, so the listener
                        // keeps the position from the first click. This works only while the
                        // birthday row stays at index 1 with zodiac right after it, as
                        // refreshUserInfoModels builds them.
                        if (birthdayDialog == null) {
                            birthdayDialog = new BirthdaySelecterDialog();
                            birthdayDialog.setClickChargeStart(new BirthdaySelecterDialog.ClickChargeStart() {

                                @Override
                                public void onSelect(String content) {
                                    // A non-empty birthdayText counts as an unsaved change; the
                                    // zodiac in the next row is worked out again from the same
                                    // yyyy-MM-dd text.
                                    birthdayText = content;
                                    editInformationModels.get(position).content = content;
                                    String zodiac = TimeUtils.getZodiac(content, "yyyy-MM-dd");
                                    editInformationModels.get(position + 1).content = zodiac;
                                    EditUserInfoActivity.this.adapter.notifyDataSetChanged();

                                }
                            });
                        }
                        birthdayDialog.show(getSupportFragmentManager(), "birthdaySelecterDialog");
                        break;
                    case 18:
                        // Request code 200 brings the edited nickname back to onActivityResult.
                        ARouter.getInstance().build("/activity/BindThirdPartyActivity").withString("type", "昵称").navigation(mContext, 200);
                        break;
                }

            }
        });
        headerView.setUserInfoClickListener(new EditUserInfoHeaderView.OnUserInfoClickListener() {
            @Override
            public void onHeaderClick() {
                boolean permission = (ContextCompat.checkSelfPermission(EditUserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(EditUserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(EditUserInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
                if (permission) {
                    // When isRealpersonauthok returns true, only the toast about unfinished
                    // real-name verification appears; the avatar dialog opens only when it returns
                    // false.
                    boolean can = CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager());
                    if (can) {
                        MessageToast.show(MyApplication.getInstance().currentActivity, "您的实名认证没有完成，请快去认证吧");
                    } else {
                        // Created once and reused; its two buttons both lead to request code 188
                        // and a square crop.
                        if (updateHeaderDialog == null) {
                            updateHeaderDialog = new UpdateHeaderDialog();
                            updateHeaderDialog.setDialogListener(new UpdateHeaderDialog.DialogListener() {
                                @Override
                                public void onPrimaryClick() {
                                    updateHeaderDialog.dismissAllowingStateLoss();
                                    // Takes a camera photo, crops it 1:1 and compresses it;
                                    // onActivityResult case 188 picks up the file.
                                    PictureSelector.create(EditUserInfoActivity.this).openCamera(PictureMimeType.ofImage()).compress(true).enableCrop(true).showCropFrame(true).showCropGrid(true).minimumCompressSize(100).cutOutQuality(90).withAspectRatio(1, 1).forResult(188);
                                }

                                @Override
                                public void onSecondaryAction() {
                                    updateHeaderDialog.dismissAllowingStateLoss();
                                    //选择裁剪后照片
                                    PictureSelectorUtils.selectCroppedImage(EditUserInfoActivity.this, 188, 1, 1);
                                }
                            });
                        }
                        // Showing a dialog fragment that is already added, visible or being
                        // removed would fail, so it is shown only when none of these hold.
                        if (!updateHeaderDialog.isVisible() && !updateHeaderDialog.isAdded() && !updateHeaderDialog.isRemoving()) {
                            updateHeaderDialog.show(getSupportFragmentManager(), "updateHeaderDialog");
                        }
                    }
                } else {
                    // Without permissions the avatar flow stops here and the same explanation
                    // dialog as in initData asks for them.
                    ArrayList<PermissionsModel> mList = new ArrayList<>();
                    PermissionsModel permissionsModel = new PermissionsModel(R.drawable.ic_permissions_write_read, "存储", "便于进行文件缓存，上传/下载图片等资源");
                    PermissionsModel permissionsModel1 = new PermissionsModel(R.drawable.ic_permissions_camera, "相机/相册", "应用于接打视频、相册、图片动态等功能");
                    mList.add(permissionsModel);
                    mList.add(permissionsModel1);
                    PermissionsDialog dialog = new PermissionsDialog();
                    Bundle permissionBundle = new Bundle();
                    permissionBundle.putParcelableArrayList("mList", mList);
                    dialog.setArguments(permissionBundle);
                    dialog.setClickLister(new PermissionsDialog.ClickLister() {
                        @Override
                        public void onSure() {
                            String[] list = {Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                            autoObtainrequestPermissions(list);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onUserNameClick() {
                // Same nickname editor and request code 200 as list case 18.
                ARouter.getInstance().build("/activity/BindThirdPartyActivity").withString("type", "昵称").navigation(mContext, 200);
            }
        });
        headerView.setmOnClickListener(new EditUserInfoHeaderView.OnClickListener() {
            @Override
            public void onPublicAlbumClick() {
                // Each album click is blocked while isRealpersonauthok returns true. A missing
                // album is created first; handleMessage cases 5, 6 and 10 then open the new album.
                boolean can = CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager());
                if (can) {
                    return;
                }
                if (publicAlbum == null) {
                    albumPresenter.establishAlbums("public");
                } else {
                    ARouter.getInstance().build("/activity/UserAlbumActivity").withSerializable("albumsInfo", publicAlbum).navigation();
                }
            }

            @Override
            public void onPublicVideoClick() {
                boolean can = CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager());
                if (can) {
                    return;
                }
                if (publicVideoAlbum == null) {
                    albumPresenter.establishAlbums("publicVideo");
                } else {
                    ARouter.getInstance().build("/activity/UserAlbumActivity").withSerializable("albumsInfo", publicVideoAlbum).navigation();
                }
            }

            @Override
            public void onPrivateAlbumClick() {
                boolean can = CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager());
                if (can) {
                    return;
                }
                if (privateAlbum == null) {
                    albumPresenter.establishAlbums("private");
                } else {
                    ARouter.getInstance().build("/activity/UserAlbumActivity").withSerializable("albumsInfo", privateAlbum).navigation();
                }
            }

            @Override
            public void onDynamicClick() {
                boolean can = CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager());
                if (can) {
                    return;
                }
                ARouter.getInstance().build("/activity/UserDynamicActivity").navigation();

            }
        });
        bottomView.setUserInfoClickListener(new EditUserInfoButtomView.OnUserInfoClickListener() {
            @Override
            public void onSloganClick() {
                // Opened without a request code, so no result comes back here.
                ARouter.getInstance().build("/activity/BindThirdPartyActivity").withString("type", "自我介绍").navigation(mContext);
            }
        });
        // Pull-to-refresh fetches the user again, updates the global cache and rebuilds the rows.
        // finishRefresh ends the refresh on both success and error.
        getBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showLoadingView();
                // The fetched user replaces the global copy in UserUtil before
                // refreshUserInfoModels reads it back. finishRefresh runs on both success and
                // error.
                mLangService.getUserInfo()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                hideLoadingView();
                                UserUtil.getInstance().setUserInfo(userInfo);
                                refreshUserInfoModels();
                                getBinding().smartRefreshLayout.finishRefresh();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                hideLoadingView();
                                getBinding().smartRefreshLayout.finishRefresh();
                            }
                        });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so albums and dynamics changed in other screens are loaded again;
        // the answers arrive in handleMessage.
        if (mUserInfo == null) return;
        albumPresenter.getUserAlbums(mUserInfo.id, 0, 3);
        dynamicPresenter.loadDynamicList(mUserInfo.id, 0, 5);
    }

    /**
     * Clears the list and builds the five fixed rows from the UserUtil copy, then asks for the
     * dictionary. The adapter is told of the change in handleMessage's dictionary branch, not
     * here. The null check uses the previous mUserInfo, before it is read again.
     */
    private void refreshUserInfoModels() {
        if (mUserInfo == null) return;
        editInformationModels.clear();
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // Only sex 1 shows as male; any other value shows as female.
        String sexText = mUserInfo.sex == 1 ? "男" : "女";
        EditInformationModel information1 = new EditInformationModel("性别", sexText, 0xff818181, 0xffffffff, 19);
        information1.setInput(true);
        String birthday = mUserInfo.birthday;
        EditInformationModel information2 = new EditInformationModel("生日", birthday, 0xff818181, 0xffffffff, 16);
        information2.setInput(true);
        // The zodiac is worked out from the birthday, not taken from stored data, so the two
        // always match in the list.
        String zodiac = TimeUtils.getZodiac(mUserInfo.birthday, "yyyy-MM-dd");
        EditInformationModel information3 = new EditInformationModel("星座", zodiac, 0xff818181, 0xffffffff, 21);
        information3.setInput(true);
        String city = mUserInfo.city;
        EditInformationModel information4 = new EditInformationModel("所在地", city, 0xff818181, 0xffffffff, 17);
        information4.setInput(true);
        String mobile = mUserInfo.mobile;
        EditInformationModel information5 = new EditInformationModel("绑定手机", mobile, 0xff818181, 0xffffffff, 7);
        information5.setInput(true);
        editInformationModels.add(information1);
        editInformationModels.add(information2);
        editInformationModels.add(information3);
        editInformationModels.add(information4);
        editInformationModels.add(information5);

        headerView.setUserInfo(mUserInfo);
        bottomView.setUserInfo(mUserInfo);
        // Hidden again in handleMessage when the dictionary result (what 1) or failure (what -1)
        // arrives.
        showLoadingView();
        userDictionaryPresenter.loadUserDictionary();
    }

    /**
     * Null until a nickname comes back from request 200; a non-empty value counts as an unsaved
     * change.
     */
    private String userName;

    //选择器
    private OptionsPickerView cityPickerView;
    /**
     * Set true only at the end of parseCityData after all lists are built; if parsing throws it
     * stays false, and the city picker never opens.
     */
    private boolean citiesLoaded;
    /**
     * The three lists run in parallel for the picker: cityList.get(p) holds province p's cities,
     * and districtList.get(p).get(c) holds the districts of city c in that province.
     */
    ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    private ProvinceBean[] provinceArray;
    ArrayList<ArrayList<CityBean>> cityList;
    ArrayList<ArrayList<ArrayList<DistrictBean>>> districtList;
    //城市选择结果
    private String areaText;
    private String birthdayText;

    private void startLoadCityData() {
        new Thread(new Runnable() {
            public void run() {
                parseCityData();
            }
        }).start();
    }

    private void parseCityData() {
        try {
            // Reads city.json through JsonParseControl; any failure here or below falls into the
            // catch and leaves citiesLoaded false.
            String citiesJsonString = JsonParseControl.parseJson(mContext, "city.json");
            provinceList = JsonParseControl.parseArray(citiesJsonString, ProvinceBean.class);
            cityList = new ArrayList<>(provinceList.size());
            districtList = new ArrayList<>(provinceList.size());
            provinceArray = new ProvinceBean[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                ProvinceBean provinceBean = provinceList.get(i);
                ArrayList<CityBean> getcitylist = provinceBean.getCityList();
                CityBean cityBean[] = new CityBean[getcitylist.size()];
                for (int j = 0; j < getcitylist.size(); j++) {
                    cityBean[j] = getcitylist.get(j);
                    List<DistrictBean> getdistricttlist = getcitylist.get(j).getCityList();
                    DistrictBean districtBean[] = new DistrictBean[getdistricttlist.size()];
                    for (int k = 0; k < getdistricttlist.size(); k++) {
                        districtBean[k] = getdistricttlist.get(k);
                    }
                }
                //获取该省份下的城市列表
                cityList.add(getcitylist);
                //获取该省份下各城市的区域列表
                ArrayList<ArrayList<DistrictBean>> threeArrayList = new ArrayList<>(getcitylist.size());
                // Each city's own district list is added in the same order as getcitylist, keeping
                // the second level aligned with cityList.
                for (int j = 0; j < getcitylist.size(); j++) {
                    threeArrayList.add(getcitylist.get(j).getCityList());
                }
                districtList.add(threeArrayList);
                provinceArray[i] = provinceList.get(i);
            }
            citiesLoaded = true; //数据加载完成
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCityPicker() {
        // Returns without feedback while parsing is running or after it failed.
        if (!citiesLoaded) {
            return;
        }
        if (cityPickerView == null) {
            //条件选择器初始化
            cityPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The three indexes select province, city and district names joined by "-",
                    // e.g. names A, B, C give "A-B-C". The row itself shows only the city name, as
                    // refreshUserInfoModels does with mUserInfo.city.
                    areaText = provinceList.get(options1).getName() + "-" + cityList.get(options1)
                            .get(options2).getName() + "-" + districtList.get(options1)
                            .get(options2).get(options3).getName();
                    // The location row is found by its title rather than by index, then the loop
                    // stops at the first match.
                    for (int i = 0; i < editInformationModels.size(); i++) {
                        if (editInformationModels.get(i).title.equals("所在地")) {
                            editInformationModels.get(i).content = cityList.get(options1)
                                    .get(options2).getName();
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }).setSubmitText("确定").setCancelText("取消").setSubmitColor(ContextCompat.getColor(mContext, R.color.color_6139F0))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_6139F0))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white)).setSelectOptions(0)
                    .setLineSpacingMultiplier(3)
                    .setItemVisibleCount(5).setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_EF1263))
                    .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_222222)).build();

        }
        //三级选择器
        cityPickerView.setPicker(provinceList, cityList, districtList);
        cityPickerView.show();
    }

    @Override
    public void onClick(View v) {
        // Back and the save text lead to the same handler, so saving always goes through the
        // confirm dialog.
        switch (v.getId()) {
            case R.id.back:
            case R.id.right_text:
                handleBackPressed();
                break;
        }
    }

    /**
     * Only nickname, area and birthday count as edits here; dictionary changes were already saved
     * when picked.
     */
    private void handleBackPressed() {
        //判断是否修改设置
        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(areaText) && TextUtils.isEmpty(birthdayText)) {
            finish();
            return;
        } else {
            if (mApplyLinkDialog == null) {
                mApplyLinkDialog = new ApplyLinkDialog();
            }
            // A dialog still attached from an earlier call is dismissed before the same instance
            // is shown again.
            if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving()) {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }
            mApplyLinkDialog.show(getSupportFragmentManager(), "applyLinkDialog");
            Bundle bundle = new Bundle();
            bundle.putString("titlename", "是否对修改的资料进行保存？");
            mApplyLinkDialog.setArguments(bundle);
            mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
                @Override
                public void onCecal() {
                    // Declining leaves the held edits unsent and closes the screen.
                    mApplyLinkDialog.dismissAllowingStateLoss();
                    finish();
                    return;
                }

                @Override
                public void onSure() {
                    // Confirming starts saveUserInfo, which closes the screen only after the
                    // server accepts the change.
                    mApplyLinkDialog.dismissAllowingStateLoss();
                    saveUserInfo();
                }
            });
        }
    }

    /**
     * Fields the user did not change are filled from mUserInfo, so the request always carries
     * nickname, birthday and area.
     */
    private void saveUserInfo() {
        if (TextUtils.isEmpty(userName)) {
            userName = mUserInfo.nickname;
        }
        //敏感字检测
        if (SensitiveWordsUtils.contains(userName)) {
            MessageToast.show(mContext, "昵称包含敏感字");
        }
        // For sex 2, a nickname containing either of the two listed terms stops the save with a
        // toast.
        if (mUserInfo.sex == 2) {
            if (userName.indexOf("单身") != -1 || userName.indexOf("处对象") != -1) {
                MessageToast.show(mContext, "昵称禁止还有单身和处对象等字段");
                return;
            }
        }
        //替换敏感字
        userName = SensitiveWordsUtils.replaceSensitiveWord(userName, '*');
        if (TextUtils.isEmpty(birthdayText)) {
            birthdayText = mUserInfo.birthday;
        }
        if (TextUtils.isEmpty(areaText)) {
            // A stored null part becomes an empty part here, so no placeholder text is sent.
            areaText = (mUserInfo.province == null ? "" : mUserInfo.province) + "-"
                    + (mUserInfo.city == null ? "" : mUserInfo.city) + "-"
                    + (mUserInfo.region == null ? "" : mUserInfo.region);
        }
        // split drops trailing empty parts. "A-B-C" sets province, city and region. "A--" gives
        // only ["A"], so city and region stay unset. "-B-C" gives ["", "B", "C"], so the province
        // is empty.
        String[] split = areaText.split("-");
        ModifyModel model = new ModifyModel();
        model.setBirthday(birthdayText);
        model.setNickname(userName);
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                model.setProvince(split[0]);
            } else if (i == 1) {
                model.setCity(split[1]);
            } else if (i == 2) {
                model.setRegion(split[2]);
            }
        }
        // On success the returned user is stored, posted on EventBus for other listeners, and the
        // screen closes. On error HttpSubscriber's handling applies and the screen stays open.
        mLangService.modifyingData(model)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo model) {
                        UserUtil.getInstance().setUserInfo(model);
                        MessageToast.show(mContext, "修改成功");
                        EventBus.getDefault().post(model);
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // Result of JobSelectActivity: the returned name is shown in the profession row stored
            // in mEditInformationModel and saved at once. Only a null intent is ignored;
            // resultCode is not checked.
            case 1:
                if (intent == null)
                    return;
                String name = intent.getStringExtra("name");
                mEditInformationModel.content = name;
                mEditInformationModel.contentDefaultColorRes = -1;
                adapter.notifyDataSetChanged();
                userDictionaryPresenter.saveUserSetting(mEditInformationModel.dict.value, name);
                break;
            // Result of the camera or gallery pick. The first item's compressed path is used
            // first, then the crop path, then the real path.
            case 188:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(intent);
                if (result == null || result.size() == 0) {
                    MessageToast.show(mContext, "图片获取失败");

                } else {
                    if (result.get(0).isCompressed()) {
                        headerImgPath = result.get(0).getCompressPath();
                    } else if (result.get(0).isCut()) {
                        headerImgPath = result.get(0).getCutPath();
                    } else {
                        headerImgPath = result.get(0).getRealPath();
                    }
                    //上传图片
                    uploadHeaderImage(headerImgPath);
                    mUserInfo.headerImg = headerImgPath;
                    headerView.setImageHeader(headerImgPath);
                    BusFactory.getBus().post(mUserInfo);
                }
                break;
            case 200:
                // Only resultCode 200 with type 昵称 is used; the name is kept in userName and sent
                // later by saveUserInfo.
                if (resultCode == 200) {
                    String type = intent.getStringExtra("type");
                    String content = intent.getStringExtra("content");
                    if (type.equals("昵称")) {
                        userName = content;
                        headerView.setUserName(content);
                    }
                }
                break;
        }
    }

    /**
     * Sends the file as a multipart form part named "file" with the file's own name, and shows the
     * server's reply text as a toast.
     */
    private void uploadHeaderImage(String headerImgPath) {
        File cacheDir = mContext.getExternalCacheDir();
        String path = cacheDir.getPath();
        File mFile = new File(headerImgPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", mFile.getName(), requestFile);
        mLangService.headerImg(file).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String model) {
                MessageToast.show(mContext, model);
            }
        });
    }

    @Override
    public void handleMessage(MVPMessage message) {
        LogUtils.e("--------MVPMessage-------" + message.tag);
        // Messages are routed by the presenter's simple class name first, then by the what code
        // that presenter uses.
        if (TextUtils.equals(message.tag, AlbumPresenter.class.getSimpleName())) {
            switch (message.what) {
                case 1://获取用户所有相册
                    GetUserAlbumsInfo albumsInfo = (GetUserAlbumsInfo) message.obj;
                    // Each album is matched by its content value to private, public or publicVideo
                    // and loads up to six items. A later album of the same kind replaces an
                    // earlier one.
                    for (EstablishAlbumsInfo albums : albumsInfo.getContent()) {
                        if (albums.getContent().equals("private")) {
                            privateAlbum = albums;
                            albumPresenter.getAlbumsList(String.valueOf(albums.getId()), 0, 6, "private");
                        } else if (albums.getContent().equals("public")) {
                            publicAlbum = albums;
                            albumPresenter.getAlbumsList(String.valueOf(albums.getId()), 0, 6, "public");
                        } else if (albums.getContent().equals("publicVideo")) {
                            publicVideoAlbum = albums;
                            albumPresenter.getAlbumsList(String.valueOf(albums.getId()), 0, 6, "publicVideo");
                        } else if (albums.getAccessMode().equals("pay")) {
                            privateAlbum = albums;
                            albumPresenter.settingAlbumsInformation("private",
                                    String.valueOf(albums.getId()), "",
                                    String.valueOf(privateAlbum.getCoinPrice()), albums.getAccessMode());
                            albumPresenter.getAlbumsList(String.valueOf(privateAlbum.getId()), 0, 6, "private");
                        } else if (albums.getContent().equals("public")) {
                            publicAlbum = albums;
                            albumPresenter.settingAlbumsInformation("public",
                                    String.valueOf(albums.getId()), "",
                                    String.valueOf(publicAlbum.getCoinPrice()), albums.getAccessMode());

                            albumPresenter.getAlbumsList(String.valueOf(publicAlbum.getId()), 0, 6, "public");
                        } else if (albums.getContent().equals("publicVideo")) {
                            publicVideoAlbum = albums;
                            albumPresenter.settingAlbumsInformation("publicVideo",
                                    String.valueOf(albums.getId()), "",
                                    String.valueOf(publicVideoAlbum.getCoinPrice()), albums.getAccessMode());
                            albumPresenter.getAlbumsList(String.valueOf(publicVideoAlbum.getId()), 0, 6, "publicVideo");
                        } else {
                            publicAlbum = albums;
                            albumPresenter.settingAlbumsInformation("public",
                                    String.valueOf(albums.getId()), "",
                                    String.valueOf(publicAlbum.getCoinPrice()), albums.getAccessMode());

                            albumPresenter.getAlbumsList(String.valueOf(publicAlbum.getId()), 0, 6, "public");

                        }
                    }
                    break;
                // Cases 3, 4 and 9 fill the header's public, private and public video strips with
                // the lists asked for in case 1.
                case 3://公开相册列表获取成功
                    LogUtils.e("dev----------getPublicPhotoListSuccess");
                    AlbumsListInfo publicAlbumsListInfo = (AlbumsListInfo) message.obj;
                    headerView.setPublicAlbum(publicAlbumsListInfo);
                    break;
                case 4://私密相册列表获取成功
                    LogUtils.e("dev----------getPrivatePhotoListSuccess");
                    AlbumsListInfo privateAlbumsListInfo = (AlbumsListInfo) message.obj;
                    headerView.setPrivateAlbum(privateAlbumsListInfo);

                    break;
                // Cases 5, 6 and 10 follow establishAlbums from the header clicks and open the new
                // album right away.
                case 5://相册创建成功
                    EstablishAlbumsInfo establishAlbumsInfo = (EstablishAlbumsInfo) message.obj;
                    ARouter.getInstance().build("/activity/UserAlbumActivity").withSerializable("albumsInfo", establishAlbumsInfo).navigation();
                    break;
                case 6://相册创建成功
                    EstablishAlbumsInfo establishAlbumsInfo1 = (EstablishAlbumsInfo) message.obj;
                    ARouter.getInstance().build("/activity/UserAlbumActivity").withSerializable("albumsInfo", establishAlbumsInfo1).navigation();
                    break;
                case 9://公开视频相册列表获取成功
                    LogUtils.e("dev----------getPrivatePhotoListSuccess");
                    AlbumsListInfo publicVideoAlbumsListInfo = (AlbumsListInfo) message.obj;
                    headerView.setPublicVideo(publicVideoAlbumsListInfo);

                    break;
                case 10://相册创建成功
                    EstablishAlbumsInfo establishVideoAlbumsInfo = (EstablishAlbumsInfo) message.obj;
                    ARouter.getInstance().build("/activity/UserAlbumActivity").withSerializable("albumsInfo", establishVideoAlbumsInfo).navigation();
                    break;
            }
        } else if (TextUtils.equals(message.tag, DynamicPresenter.class.getSimpleName())) {
            if (message.what == 1) {
                DynamicListInfo dynamicListInfo = (DynamicListInfo) message.obj;
                headerView.setDynamicList(dynamicListInfo);
            }
        } else if (TextUtils.equals(message.tag, UserDictionaryPresenter.class.getSimpleName())) {
            switch (message.what) {
                // On dictionary failure only the five fixed rows are redrawn.
                case -1:
                    hideLoadingView();
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    hideLoadingView();
                    // An empty or null dictionary returns after hiding the loading view.
                    List<UserDictionaryModel> userDictionaryModels = (List<UserDictionaryModel>) message.obj;
                    if (userDictionaryModels == null || userDictionaryModels.size() <= 0) {
                        return;
                    }
                    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                    // The user's setting object is turned to JSON once, then each dictionary value
                    // is looked up as a key in it.
                    String setting = GsonImplHelp.getInstance().toJson(userInfo.setting);
                    for (UserDictionaryModel item : userDictionaryModels) {
                        // These three entries get no dictionary row.
                        if (item.value.equals("mytag") || item.value.equals("liketag") || item.value.equals("constellation")) {
                            continue;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(setting);
                            // A missing key throws JSONException and, like an empty value, gives a
                            // "未填写" row with the grey text colour. For example, with setting
                            // {"x":"1"} the entry with value x shows "1", while an entry with
                            // value y shows "未填写".
                            String temp = jsonObject.getString(item.value);
                            EditInformationModel information3;
                            if (TextUtils.isEmpty(temp)) {
                                information3 = new EditInformationModel(item.label, "未填写", 0xff818181, 0xffb3b3b3, 15, item);
                            } else {
                                information3 = new EditInformationModel(item.label, temp, 0xff818181, 0xffffffff, 15, item);
                            }
                            information3.setInput(true);
                            editInformationModels.add(information3);
                        } catch (JSONException ignored) {
                            EditInformationModel information3 = new EditInformationModel(item.label, "未填写", 0xff818181, 0xffb3b3b3, 15, item);
                            information3.setInput(true);
                            editInformationModels.add(information3);
                        }
                    }
                    // The dictionary rows are appended after the five fixed rows, and this call
                    // shows them all.
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to handleBackPressed and super.onKeyDown is skipped for it, so leaving
        // depends on that handler.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBackPressed();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setImmersionBar() {
        // White bars with dark status text, because isDark returns true.
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
