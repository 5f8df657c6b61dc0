/*
 * Binds UserInfo rows to item_greet_message_mini, showing avatar, display name and unread badge.
 * When a row has no nickname yet, it loads profile fields from the local user table. Each row's
 * UserInfo is set as the tag of rl_greet_group, which is registered for child clicks.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.UserInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.belraren.common.utils.json.GsonImplHelp;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.CircleHeadImageView;

import java.util.List;

public class GreetMessageMiniAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public GreetMessageMiniAdapter(List data) {
        super(R.layout.item_greet_message_mini, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        // fillUserFromDb updates the same object, so a row whose profile is found is looked up
        // only once; rows with no stored profile query again on every bind.
        if (TextUtils.isEmpty(item.nickname)) {
            item = fillUserFromDb(item);
        }
        // With no header image URL, the avatar falls back to the IM kit's buddy avatar for this
        // id.
        if (TextUtils.isEmpty(item.headerImg)) {
            ((CircleHeadImageView) helper.getView(R.id.iv_header)).loadBuddyAvatar(item.id);
        } else {
            ImageDisplayHelper.getInstance().loadCircleImage(mContext, item.headerImg, (ImageView) helper.getView(R.id.iv_header));
        }

        helper.setText(R.id.tv_unread, String.valueOf(item.unreadNum));
        // With no nickname even after the lookup, the IM kit's title name for the id and session
        // type is shown.
        if (TextUtils.isEmpty(item.nickname)) {
            helper.setText(R.id.tv_user_name, UserInfoHelper.getUserTitleName(item.id, item.sessionTypeEnum));
        } else {
            helper.setText(R.id.tv_user_name,item.nickname);
        }
        int unread = item.unreadNum;

        // The count text is always set, but the badge is hidden when there are no unread messages.
        if (unread == 0) {
            helper.setVisible(R.id.tv_unread, false);
        } else {
            helper.setVisible(R.id.tv_unread, true);
        }
        helper.setTag(R.id.rl_greet_group, item);
        helper.addOnClickListener(R.id.rl_greet_group);
    }

    private UserInfo fillUserFromDb(UserInfo recentUser) {
        //从本地数据库加载详情
        DBUserInfoModel model = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(recentUser.id))).unique();
        if (model != null) {
            recentUser.anchor = model.getAnchor();
            recentUser.star = model.getStar();
            recentUser.viplevel = model.getViplevel();
            recentUser.headerImg = model.getHeaderImg();
            recentUser.nickname = model.getNickname();
            recentUser.online = model.getOnline();
            recentUser.followed = model.getFollowed();
            recentUser.friend = model.getFriend();
            recentUser.alias = model.alias;
            recentUser.payed = model.getPayed();
            recentUser.enablevideo = model.getEnablevideo();
            recentUser.enablevoice = model.getEnablevoice();
            recentUser.createdDate = model.getCreatedDate();
            recentUser.headerImgReal = model.getHeaderImgReal();
            recentUser.relationpoint = model.getRelationpoint();
            recentUser.userLevel = model.getUserLevel();
            recentUser.videoprice = model.getVideoprice();
            recentUser.tags = GsonImplHelp.get().toList(model.getTags(), TagsBean.class);
        }
        return recentUser;
    }
}
