/*
 * Feeds a ViewPager one page per user, each an inflated header layout with the user's avatar
 * loaded as a circle. The page count is the list size, or zero for a null list. Each page view is
 * added to the container when created and removed when destroyed, and that same view serves as the
 * page key, so isViewFromObject compares by identity.
 */
package cn.telrelix.app.v2.module.homepage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;

import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class OptimizationPagerAdapter extends PagerAdapter {
    private boolean loopEnabled;
    private List<UserInfo> users;

    public OptimizationPagerAdapter(boolean loopEnabled, List<UserInfo> users) {
        this.loopEnabled = loopEnabled;
        this.users = users;
    }

    @Override
    public int getCount() {
        if (users == null) {
            return 0;
        }
        return users.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so layout attributes on the XML root are not applied; the
        // view is added to the container by hand below.
        LinearLayout mLinearLayout = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.view_image_header, null);

        // 加载该位置用户的头像
        final UserInfo userInfo = users.get(position);
        ImageView mImageView = mLinearLayout.findViewById(R.id.iv_head);
        ImageDisplayHelper.getInstance().loadCircleImage(container.getContext(), userInfo.headerImg, mImageView);
        container.addView(mLinearLayout);
        return mLinearLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)// 删除一个轮播图对象
    {
        container.removeView((LinearLayout) object);
    }
}
