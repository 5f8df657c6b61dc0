/*
 * Binds EditInformationModel rows, each with a title, an optional VIP badge, optional right-hand
 * text, and either a plain content line or a wrapping set of tag chips. For chip rows, a nested
 * RecyclerView gets a non-scrolling flexbox layout and a FlexBoxAdapter whose background and text
 * color depend on the row title.
 */
package cn.telrelix.app.v2.module.mine;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.EditInformationModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class UserInfoAdapter extends BaseQuickAdapter<EditInformationModel, BaseViewHolder> {

    public UserInfoAdapter(List<EditInformationModel> data) {
        super(R.layout.item_user_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EditInformationModel item) {
        bindEditInformation(holder, item);
    }



    protected void bindEditInformation(BaseViewHolder holder, EditInformationModel model) {
        // The model is stored as the row view's tag, so code that only holds the view can recover
        // the bound item.
        holder.itemView.setTag(model);
        // In this adapter library, setGone(id, true) makes the view visible and false sets it to
        // GONE, so the badge shows exactly when isVipShow is true.
        if (model.isVipShow){
            holder.setGone(R.id.iv_vip, true);
        }else{
            holder.setGone(R.id.iv_vip, false);
        }
        if (model.isFlexboxShow){
            holder.setGone(R.id.rv_flexbox, true);
            RecyclerView recyclerView = holder.getView(R.id.rv_flexbox);

            // Vertical scrolling is turned off so the chip list does not scroll on its own inside
            // the outer list. WRAP lets chips flow onto new lines.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setAlignItems(AlignItems.STRETCH);
            recyclerView.setLayoutManager(layoutManager);
            FlexBoxAdapter boxAdapter = null;
            // Only these three titles get an adapter, each with its own chip background and ARGB
            // text color, such as 0xff333333 for the first. Any other title sets none.
            if (model.title.equals("基本信息")){
                boxAdapter = new FlexBoxAdapter(model.mLable, R.drawable.shape_10_f5f5f5, 0xff333333);
            }else if (model.title.equals("我的标签")){
                boxAdapter = new FlexBoxAdapter(model.mLable, R.drawable.shape_10_fff0c8, 0xffd1aa3f);
            }else if (model.title.equals("兴趣爱好")){
                boxAdapter = new FlexBoxAdapter(model.mLable, R.drawable.shape_10_daffb4, 0xff89ac65);
            }
            if (boxAdapter != null){
                recyclerView.setAdapter(boxAdapter);
            }

            // 将标签列表的触摸事件交给整个条目处理
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning the row's onTouchEvent result makes the chips consume an event
                    // only when the row itself does.
                    return holder.itemView.onTouchEvent(event);
                }
            });
            holder.setGone(R.id.tv_content, false);
        }else{
            holder.setGone(R.id.rv_flexbox, false);
            holder.setGone(R.id.tv_content, true);
        }
        // A contentDefaultColorRes of -1 means no default, so contentColorRes is used. Both values
        // are passed to setTextColor as color values.
        if (model.contentDefaultColorRes == -1){
            holder.setTextColor(R.id.tv_content, model.contentColorRes);
        }else{
            holder.setTextColor(R.id.tv_content, model.contentDefaultColorRes);
        }
        if (TextUtils.isEmpty(model.rightText)){
            holder.setGone(R.id.tv_right_text, false);
        }else{
            holder.setGone(R.id.tv_right_text, true);
            holder.setText(R.id.tv_right_text, model.rightText);
        }

        holder.setText(R.id.tv_content, model.content);
        holder.setText(R.id.tv_title, model.title);
    }


}
