/*
 * Binds a sectioned list of membership privileges. Header rows show a section title and a fixed
 * value text; the other rows show one privilege's icon, title, description and tinted background.
 * The base adapter sends header items to convertHead and the rest to convert, and both cast the
 * item to JSectionEntity, so every list element must be one.
 */
package cn.telrelix.app.v2.module.mine;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.JSectionEntity;
import cn.telrelix.app.v2.module.mine.model.MemberPrivilegeInfo;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.belraren.common.utils.SpannableStringUtils;
import com.belraren.common.view.widget.roundtextview.RoundRelativeLayout;

import java.util.List;

public class VipFourAdapter extends BaseSectionQuickAdapter {
    @Override
    protected void convertHead(BaseViewHolder holder, SectionEntity item) {
        convertPriceHeader(holder, (JSectionEntity) item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertPrivilege(holder, (JSectionEntity) item);
    }

    public VipFourAdapter(List data) {
        // The first layout is for privilege rows and the second for section headers.
        super(R.layout.item_menber_list_two, R.layout.item_vip_four_top, data);
    }

    protected void convertPrivilege(BaseViewHolder holder, JSectionEntity item) {
        // The tag lets a click handler recover the bound entity from the row view.
        holder.itemView.setTag(item);
        MemberPrivilegeInfo privilegeInfo = item.memberPrivilegeInfo;

        holder.setText(R.id.tv_title, privilegeInfo.title);
        holder.setText(R.id.tv_describe, privilegeInfo.content);
        holder.setImageResource(R.id.iv_top, privilegeInfo.res);

        RoundRelativeLayout roundRelativeLayout = (RoundRelativeLayout) holder.getView(R.id.rrl_top);
        // The color field is a resource id, so it is resolved to a color int against the adapter's
        // context before it reaches the rounded layout's delegate.
        roundRelativeLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext,privilegeInfo.color));
    }

    protected void convertPriceHeader(BaseViewHolder holder, JSectionEntity priceHeaderInfo) {
        holder.setText(R.id.tv_card_type,priceHeaderInfo.header);

        // The header text chooses the value text. The one matching title gets the 1125 text and
        // any other header falls to the 730 branch. header must not be null, or equals throws.
        if (priceHeaderInfo.header.equals("三大权益")){
            holder.setText(R.id.tv_price_count, SpannableStringUtils.getBuilder("价值").append("1125").setForegroundColor(ContextCompat.getColor(mContext,R.color.color_F55C79))
                    .append("元").create());


        }else{
            holder.setText(R.id.tv_price_count, SpannableStringUtils.getBuilder("价值").append("730").setForegroundColor(ContextCompat.getColor(mContext,R.color.color_F55C79))
                    .append("元").create());

        }
    }


}
