/*
 * Binds each nearby entry into a grid card. An entry is a pair: its first value is a UserInfo and
 * its second is a raw distance. The card shows an avatar with rounded top corners, a name, a like
 * or private-message button, an optional distance label and several status badges. The fragment
 * reads tags set here. The whole card carries the user for item clicks, and rll_right carries it
 * for child clicks, which addOnClickListener registers.
 */
package cn.telrelix.app.v2.module.homepage;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.util.CommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.utils.UiUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 同城
 */
public class UserNearByAdapter extends BaseQuickAdapter<NearbyUserBean.ContentBean, BaseViewHolder> {

    public UserNearByAdapter(List<NearbyUserBean.ContentBean> list) {
        super(R.layout.item_user_nearby_card, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyUserBean.ContentBean item) {
        bindNearbyUser(helper, item);

    }

    /**
     * Runs on every bind, including rebinds after notifyItemChanged. Each branch therefore sets
     * both the text and the icon, so a recycled holder never keeps another card's state.
     */
    protected void bindNearbyUser(BaseViewHolder holder, NearbyUserBean.ContentBean item) {
        UserInfo user = item.getFirst();
        ImageView imageView = holder.getView(R.id.iv_header);
        holder.itemView.setTag(user);

        ImageDisplayHelper.getInstance().loadCustRoundCircleImage(mContext, user.headerImg, imageView, UiUtil.dip2px(5), RoundedCornersTransformation.CornerType.TOP);
        // The alias is shown when it is non-empty; otherwise the nickname is used.
        holder.setText(R.id.tv_name, TextUtils.isEmpty(user.alias) ? user.nickname : user.alias);
        // The fragment sets isLike to 1 after a greeting succeeds, and the button then offers a
        // private message. Any other value shows the like action.
        if (user.isLike == 1) {
            holder.setText(R.id.tv_type, R.string.private_message);
            holder.setImageResource(R.id.message_image, R.drawable.private_message);
        } else {
            holder.setText(R.id.tv_type, R.string.like);
            holder.setImageResource(R.id.message_image, R.drawable.icon_home_like);
        }
        holder.setTag(R.id.rll_right, user);
        holder.addOnClickListener(R.id.rll_right);
        String distanceStr = "";

        // A rounded value in the open range 0 to 1000 is shown in metres, with Java's double
        // formatting, so 523.0 becomes "523.0m". Exactly -1 hides the label. Everything else,
        // including 0 and 1000 or more, is divided by 1000 and formatted in km, so 2350 is passed
        // on as 2.35.
        double distance = CommonUtil.getInstance().getTwo(item.getSecond());
        if (distance < 1000 && distance > 0) {
            distanceStr = distance + "m";
        } else if (distance == -1) {
            distanceStr = "";
        }else {
            distanceStr = CommonUtil.getInstance().getTwo(distance/1000, 1,1) + "km";
        }
        // The label text is rebuilt on every bind, even when it is empty, so a recycled card never
        // shows another user's distance.
        holder.setText(R.id.rtv_address, SpannableStringUtils.getBuilder("")
                .append(distanceStr)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_333333))
                .setProportion(1.3f)
                .create());
        // For BaseViewHolder, setGone(id, true) shows the view and setGone(id, false) hides it.
        // The empty string from the -1 case therefore hides the label.
        if (TextUtils.isEmpty(distanceStr)) {
            holder.setGone(R.id.rtv_address, false);
        } else {
            holder.setGone(R.id.rtv_address, true);
        }

        int position = holder.getLayoutPosition();
        ImageView ivOnline = holder.getView(R.id.iv_online);
        CommonUtil.getInstance().setNearByOnline(user, ivOnline, position);
        CommonUtil.getInstance().setShowRealPersonAuthok(user.realpersonauthok, (TextView) holder.getView(R.id.tv_real_name));
        CommonUtil.getInstance().setShowLock(user.unlock, (ImageView) holder.getView(R.id.iv_luck));
        CommonUtil.getInstance().setShowImgReal(mContext, user.headerImgReal, (TextView) holder.getView(R.id.tv_authenticate_self));
    }
}
