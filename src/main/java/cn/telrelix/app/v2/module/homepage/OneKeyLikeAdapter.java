/*
 * Binds CommonUserListInfo rows by showing their first UserInfo in a grid cell whose height is
 * derived from the grid width. setGridLayoutManager must be called before any row binds, because
 * convert reads gridLayoutManager on every call. The itemView tag holds the UserInfo, so click
 * handlers can recover the user from the view.
 */
package cn.telrelix.app.v2.module.homepage;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class OneKeyLikeAdapter extends BaseQuickAdapter<CommonUserListInfo, BaseViewHolder> {

    private GridLayoutManager gridLayoutManager;
    public OneKeyLikeAdapter(List<CommonUserListInfo> list) {
        super(R.layout.item_one_key_like,list);
    }

    public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonUserListInfo info) {
        UserInfo userInfo = info.first;
        holder.itemView.setTag(userInfo);

        ImageView iv_avatar = holder.getView(R.id.auth_head);
        //需要计算头像高度和控件高度一致
        ViewGroup.LayoutParams param = holder.itemView.getLayoutParams();
        // Cell height is the span width minus twice the left padding and twice the left margin.
        // Example: width 1080 over 3 spans is 360, padding 10 takes 20 and margin 8 takes 16,
        // giving 324. The cast requires MarginLayoutParams.
        int height = (gridLayoutManager.getWidth()/ gridLayoutManager.getSpanCount())-(holder.itemView.getPaddingLeft()*2)-((ViewGroup.MarginLayoutParams) param).leftMargin*2;
        param.height = height;
        LogUtils.e("---------height------------"+param.height);



        ImageDisplayHelper.getInstance().loadRoundCircleImage(mContext,userInfo.headerImg,holder.getView(R.id.auth_head), UiUtil.dip2px(6.0F));
        holder.setText(R.id.nick_name, TextUtils.isEmpty(userInfo.alias) ? userInfo.nickname : userInfo.alias);
        // When headerImgReal is set, false is passed for the real-person badge, so the two badge
        // calls never both receive true.
        if(userInfo.headerImgReal){
            CommonUtil.getInstance().setShowRealPersonAuthok(false,holder.getView(R.id.tv_real_name));
            CommonUtil.getInstance().setShowImgReal(mContext,userInfo.headerImgReal,holder.getView(R.id.tv_authenticate_self));
        }else{
            CommonUtil.getInstance().setShowRealPersonAuthok(userInfo.realpersonauthok,holder.getView(R.id.tv_real_name));
            CommonUtil.getInstance().setShowImgReal(mContext,false,holder.getView(R.id.tv_authenticate_self));
        }

        // With this library, setGone with true shows the view and false hides it, so iv_select is
        // visible only for selected users.
        if(userInfo.isOneKeyLikeSelect) {
            holder.setGone(R.id.iv_select, true);
        } else {
            holder.setGone(R.id.iv_select, false);
        }
    }
}
