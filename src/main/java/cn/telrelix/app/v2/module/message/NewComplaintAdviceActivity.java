/*
 * Screen for filing a complaint: the user picks a reason from a catalog loaded by
 * ComplaintPresenter, may type text, and attaches up to three images shown in a four-column grid.
 * imageList backs the grid and begins with a placeholder entry whose id is "-1". Tapping the
 * placeholder opens the image picker, and the picked images come back through onActivityResult and
 * are appended to imageList. The presenter reports back through handleMessage: it stores the
 * reason list on code 3 and closes the screen on code 4 after a submission.
 */
package cn.telrelix.app.v2.module.message;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.util.PictureSelectorUtils;
import cn.telrelix.app.v2.databinding.ActComplaintAdviceBinding;
import cn.telrelix.app.v2.model.ImageInfo;
import cn.telrelix.app.v2.module.mine.ComplaintPresenter;
import cn.telrelix.app.v2.module.mine.ReportAdapter;
import cn.telrelix.app.v2.module.mine.model.ReasonCataLogInfo;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListActivity;
import com.belraren.common.model.PermissionsModel;
import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.view.PermissionsDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

/**
 * 新版投诉
 */
@Route(path = RoutConstants.Activity.NEW_COMPLAINT_ADVICE_ACTIVITY)
public class NewComplaintAdviceActivity extends BaseListActivity<ImageInfo, ActComplaintAdviceBinding> implements View.OnClickListener, IView {

    /**
     * Filled from the launching Intent's "userId" extra by the companion injector, and sent with
     * each complaint.
     */
    @Autowired
    String userId;

    /**
     * Images attached so far, including the "-1" placeholder, so four entries means three real
     * images; the same list feeds the grid and submitComplaint.
     */
    private List<ImageInfo> imageList;
    private ReportAdapter reportAdapter;
    private ComplaintPresenter complaintPresenter;
    /**
     * Null until the presenter delivers the catalog with message code 3.
     */
    private ArrayList<ReasonCataLogInfo> reasonList;
    private SelectReportDialog selectReportDialog;
    /**
     * Set by the reason dialog; submission is refused while it is null.
     */
    private ReasonCataLogInfo selectedReason;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Four columns, matching the GridSpacingItemDecoration added in initData.
        return LayoutManagerUtil.createVerticalGridLayoutManager(this, 4);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // The catalog arrives later in handleMessage and is stored there, not shown as grid data.
        complaintPresenter.loadReasonCatalog();
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // initData uses reportAdapter right after super.initData, so the adapter must already
        // exist by then.
        reportAdapter = new ReportAdapter(mList);
        return reportAdapter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getBinding().commonHead.titleText.setText(R.string.suggestions);
        // Built before any load starts, because requestData calls into the presenter.
        complaintPresenter = new ComplaintPresenter(this,this);

        mRecycleView.addItemDecoration(new GridSpacingItemDecoration(4, UiUtil.dip2px(3), true));
        imageList = new ArrayList<>();

        // Removes the tapped entry from both imageList and the adapter's mList; this relies on the
        // child view carrying its ImageInfo as its tag.
        reportAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ImageInfo info = (ImageInfo) view.getTag();
            imageList.remove(info);
            mList.remove(info);
            adapter.notifyDataSetChanged();
        });
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageInfo info = (ImageInfo) view.getTag();
            // The size counts the placeholder, so the placeholder plus three images gives 4 and
            // further adding is blocked.
            if(imageList.size()>=4){
                MessageToast.show(mContext,"最多只能三张图");
                return;
            }
            // id 为 "-1" 的是添加图片的占位项
            if (TextUtils.equals("-1", info.id)){
                // The picker opens only when storage read, storage write and camera are all
                // granted; otherwise an explanation dialog is shown first.
                if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                    // Request code 188 ties the result to onActivityResult; 3 caps a single pick.
                    PictureSelectorUtils.selectImages(this, 188, 3);
                }else {
                    ArrayList<PermissionsModel> list = new ArrayList<>();
                    PermissionsModel m1 = new PermissionsModel(R.drawable.ic_permissions_write_read,"存储", "便于进行文件缓存，上传/下载图片等资源");
                    PermissionsModel m3 = new PermissionsModel(R.drawable.ic_permissions_camera,"相机/相册","应用于上传查看视频、相册、图片动态等功能");
                    list.add(m1);
                    list.add(m3);
                    PermissionsDialog dialog = new PermissionsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("mList",list);
                    dialog.setArguments(bundle);
                    dialog.setClickLister(new PermissionsDialog.ClickLister() {
                        @Override
                        public void onSure() {
                            String[] request = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA};
                            // The permissions are requested only after the user confirms the
                            // explanation dialog.
                            autoObtainrequestPermissions(request);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
            }

        });
        // Seeds the grid with the add-image placeholder before the reason catalog is loaded.
        ImageInfo info = new ImageInfo();
        info.id = "-1";
        imageList.add(info);
        onDataSuccess(imageList);
        loadData(false);
    }

    @Override
    public void setListener() {
        super.setListener();
        getBinding().commonHead.back.setOnClickListener(this);
        RxViewUtil.throttleClick(getBinding().reasonLayout,this);
        RxViewUtil.throttleClick(getBinding().submitText,this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_complaint_advice;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_reason_complaint:
                // 原因
                if(selectReportDialog == null){
                    selectReportDialog = new SelectReportDialog();
                }
                Bundle bundle = new Bundle();
                // If the catalog has not arrived yet, reasonList is still null here.
                bundle.putParcelableArrayList("reasonCataLogInfoList", reasonList);
                selectReportDialog.setArguments(bundle);
                selectReportDialog.show(getSupportFragmentManager(), "selectReportDialog");
                selectReportDialog.setSelectLister(new SelectReportDialog.SelectLister() {
                    @Override
                    public void onSelected(ReasonCataLogInfo info) {
                        selectedReason = info;
                        // A null pick still overwrites selectedReason, but the label keeps its
                        // previous text.
                        if(selectedReason!=null){
                            getBinding().selectReasonText.setText(selectedReason.reason);
                        }
                        selectReportDialog.dismissAllowingStateLoss();
                    }
                });
                break;
            case R.id.tv_submit:
                if(selectedReason==null){
                    MessageToast.show(mContext,"请选择投诉原因");
                    return;
                }
                String content = getBinding().contentEdit.getText().toString();
                // Text is mandatory only for the reason whose id is "other": reason "other" with
                // an empty box is rejected, while any other reason can be submitted with no text.
                if(TextUtils.equals("other",selectedReason.id) && TextUtils.isEmpty(content)){
                    MessageToast.show(mContext,"请输入投诉的内容");
                    return;
                }

                report(content);
                break;
        }
    }

    public void report(String content){
        // Sends the reason id, the typed text, the target userId and imageList to the presenter;
        // success comes back as message code 4.
        complaintPresenter.submitComplaint(selectedReason.id, content,userId,imageList);
    }

    @Override
    public void showMessage(String message) {
        
    }

    @Override
    public void showMessage(int messageRes) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request started from the placeholder tap is handled here.
        if (requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                ImageInfo info;
                for (LocalMedia localMedia : selectList) {
                    // 占位项加最多三张图
                    if (imageList.size() < 4) {
                        info = new ImageInfo();
                        // Prefers the compressed file, then the cropped one, then the original
                        // path.
                        if (localMedia.isCompressed()) {
                            info.url = localMedia.getCompressPath();
                        } else if (localMedia.isCut()) {
                            info.url = localMedia.getCutPath();
                        } else {
                            info.url = localMedia.getRealPath();
                        }
                        imageList.add(info);
                    }
                }
                // isClearList is set before onDataSuccess receives the whole imageList again.
                isClearList = true;
                onDataSuccess(imageList);
            }
        }
    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            // Code 3 carries the reason catalog; the cast needs obj to be an ArrayList.
            case 3:
                // 投诉原因列表
                reasonList =(ArrayList<ReasonCataLogInfo>) message.obj;
                break;
            // Code 4 means the complaint was accepted, so the screen closes.
            case 4:
                // 提交成功
                MessageToast.show(mContext,"上传成功");
                finish();
                break;
        }
    }

    @Override
    protected boolean isDark() {
        return true;
    }
}
