// Stand-in for the NetEase NIM UIKit (an outside source module, not served): only the members this tree calls.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** a user's avatar, loaded from the avatar the IM keeps for the account */
public class HeadImageView extends AppCompatImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadBuddyAvatar(String account) {
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        String avatar = info == null ? null : info.getAvatar();
        // No avatar clears the image; the kit shows its default avatar.
        if (avatar == null) {
            setImageDrawable(null);
        } else {
            load(Glide.with(getContext()).load(avatar));
        }
    }

    protected void load(com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request) {
        request.into(this);
    }
}
