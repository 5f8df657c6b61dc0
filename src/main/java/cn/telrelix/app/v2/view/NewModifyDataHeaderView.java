package cn.telrelix.app.v2.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;

import com.belraren.common.utils.image.ImageDisplayHelper;

/**
 * Header of the edit-profile list: the avatar, which the user taps to change it.
 */
public class NewModifyDataHeaderView extends LinearLayout {

    public interface HeaderOnClickListener {
        void onHeaderClick();
    }

    private ImageView ivHeader;
    private HeaderOnClickListener listener;

    public NewModifyDataHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_new_modify_data_header, this);
        ivHeader = findViewById(R.id.iv_modify_header);
        // The click is set on the whole header, not only the avatar, and is dropped while no
        // listener is set.
        setOnClickListener(v -> {
            if (listener != null) listener.onHeaderClick();
        });
    }

    public void setHeaderOnClickListener(HeaderOnClickListener listener) {
        this.listener = listener;
    }

    public void setUserInfo(UserInfo userInfo) {
        setImageHeader(userInfo.headerImg);
    }

    public void setImageHeader(String path) {
        ImageDisplayHelper.getInstance().loadCircleImage(getContext(), path, ivHeader);
    }
}
