/*
 * Feeds a ViewPager with one card per ranking entry, each showing the user's name, two formatted
 * figures, an avatar, an online icon and a background colour chosen by position. instantiateItem
 * inflates and fills a card, adds it to the container and returns the card itself as the page key.
 * destroyItem removes that same object, and isViewFromObject matches pages by identity. The
 * constructor stores the list reference, so getCount always reflects the list's current size.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.fingerweb.model.HostRankBean;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.StringUtils;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.view.widget.imageview.CircleImageView;
import com.belraren.common.view.widget.roundtextview.RoundLinearLayout;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {

    private boolean isEnabled;

    private List<HostRankBean.ContentBean> contentList;

    /**
     * Picks the label text: exactly "user" gives the expense label and any other value gives the
     * income label; rankType must be non-null because equals is called on it.
     */
    private String rankType;
    private String type;
    public UltraPagerAdapter(boolean isEnabled,List<HostRankBean.ContentBean> contentList, String type, String rankType) {
        this.isEnabled = isEnabled;
        this.type = type;
        this.rankType = rankType;
        this.contentList = contentList;
    }


    @Override
    public int getCount() {
        // contentList must be non-null; an empty list yields zero pages.
        return contentList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, @SuppressLint("RecyclerView") int position) {
        // The cast requires the root view of pager_child to be a RoundLinearLayout, whose delegate
        // is used below to set the background.
        RoundLinearLayout inflate = (RoundLinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.pager_child, null);

        UserInfo userInfo= contentList.get(position).userInfo;

        TextView tvName = inflate.findViewById(R.id.tv_name);
        TextView tvHowValue = inflate.findViewById(R.id.tv_how_value);
        TextView tvMonthlyValue = inflate.findViewById(R.id.tv_monthly_value);
        TextView tvCoinName = inflate.findViewById(R.id.tv_coin_name);
        CircleImageView end_head = inflate.findViewById(R.id.end_head);

        tvName.setText(userInfo.nickname);
        // point and value are strings parsed as doubles, so a null or non-numeric string throws
        // here; for example "12345" becomes 12345.0 before formatting, and the value line then
        // gets the 金币 suffix.
        tvHowValue.setText(StringUtils.setNumberFormat(Double.parseDouble(contentList.get(position).point)));
        tvMonthlyValue.setText(StringUtils.setNumberFormat(Double.parseDouble(contentList.get(position).value)) + "金币");

        if (rankType.equals("user")) {
            tvCoinName.setText("支出");
        } else {
            tvCoinName.setText("收入");
        }

        // 加载头像图片
        ImageDisplayHelper.getInstance().loadImage(container.getContext(), userInfo.headerImg, end_head);

        // A single entry gets color_EF1263. With more entries, position 0 gets color_FBAB7E,
        // position 1 gets color_EF1263 and positions 2 and above get color_89F7FE. An empty list
        // never reaches this method.
        if (contentList.size() == 1) {
            inflate.getDelegate().setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.color_EF1263));

        } else if (contentList.size() > 1) {

            if (position == 0) {
                inflate.getDelegate().setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.color_FBAB7E));
            } else if (position == 1) {
                inflate.getDelegate().setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.color_EF1263));
            } else {
                inflate.getDelegate().setBackgroundColor(ContextCompat.getColor(container.getContext(), R.color.color_89F7FE));
            }

        }

        ImageView ivOnline = inflate.findViewById(R.id.iv_online);
        // The position is passed along with the online flag to the shared helper.
        CommonUtil.getInstance().setOnlineStr(userInfo.online, ivOnline, position);

        end_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read again from the list when the click happens, using the position
                // captured when the page was created.
                UserInfo mUserInfo = contentList.get(position).userInfo;
                UserInfo cur = UserUtil.getInstance().getUserInfo();
                // Does nothing when no user is currently stored.
                if (cur == null) return;

                // Opens the home page only when the clicked user's id differs from the current
                // user's id and the anchor values also differ; a user with the same anchor value
                // as the current user does not respond to a click.
                if (!cur.id.equals(mUserInfo.id) && cur.anchor!=mUserInfo.anchor) {
                    CommonUtil.getInstance().startHomePageActivity(mUserInfo.id,mUserInfo.anchor);
                }
            }
        });


        container.addView(inflate);

        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity check, valid because instantiateItem returns the added view itself.
        return view == object;
    }
}
