/*
 * Acts as the Banner library's page loader. createImageView inflates item_recommend_room and
 * clears its background. displayImage ignores path and writes a player-count line built from a
 * random number supplied by CommonUtil.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.util.CommonUtil;

import com.youth.banner.loader.ImageLoaderInterface;

public class RoomBannerAdapter implements ImageLoaderInterface<View> {

    /**
     * 必写方法
     */
    @Override
    public void displayImage(Context context, Object path, View imageView) {
        TextView tv_room_num = imageView.findViewById(R.id.tv_room_num);
        // The number is drawn again at each display call, so a page shows a new count every time
        // it is displayed again.
        tv_room_num.setText(String.format("%s人在玩 美女超多", String.valueOf(CommonUtil.getInstance().getRandomInt(5000, 2000))));

    }

    @Override
    public View createImageView(Context context) {
        // Inflating with a null root means the layout's root layout_ attributes are not applied,
        // and the Banner sizes the page itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_room, null);
        view.setBackground(null);
        return view;
    }
}
