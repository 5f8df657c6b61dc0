/*
 * Feeds a grouped friend list to an ExpandableListView that has a pinned group header. The
 * groupNames list fixes the group order, and each group's friends are looked up by name in
 * childMap. Group rows show the name, a friend count and an expand/collapse arrow. Child rows show
 * the avatar, display name, online icon, optional location, grade and real-image badge, and send
 * taps to a home page or a one-to-one chat. Every row records the raw screen position of its
 * latest touch, so a caller handling a long press can read it back. refresh() queues a message
 * whose handler calls notifyDataSetChanged on the looper of the thread that built the adapter.
 */
package cn.telrelix.app.v2.anchor.module.fragment.message.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.FriendModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;

import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnchorFriendAdapter extends PinnedHeaderAdapter {

    private Context mContext;
    private ExpandableListView listView;
    /**
     * Optional. When null, a long press is still consumed but nothing else happens.
     */
    private OnLongClickListener longClickListener;

    /**
     * A group's position is its index in this list. That index is also its id and the key used to
     * reach its children through childMap.
     */
    private ArrayList<String> groupNames;
    private Map<String, List<FriendModel>> childMap;     // 将组名存储为Map的key
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the adapter must
     * be created on a thread that has one, normally the UI thread.
     */
    private Handler handler;

    /**
     * These hold raw screen coordinates, not view-relative ones. Every touch on any group or child
     * row overwrites them.
     */
    private int lastTouchX;
    private int lastTouchY;

    /**
     * Both flags are read once in the constructor. Settings changed later only take effect in a
     * new adapter.
     */
    private final boolean showProvinceLocation;
    private final boolean showAnchorProvinceLocation;

    public interface OnLongClickListener {
        /**
         * The adapter discards the returned boolean. The long press is consumed regardless of the
         * value.
         */
        boolean onItemLongClick(View view, int childPositon, String friendGroupName, int groupPosition);
    }

    public void setLongClickListener(OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * The list and map are kept by reference, not copied. Callers change them in place and then
     * call refresh() to redraw.
     */
    public AnchorFriendAdapter(ExpandableListView listView, ArrayList<String> groupNames, Map<String, List<FriendModel>> childMap) {
        mContext = listView.getContext();
        this.listView = listView;
        this.groupNames = groupNames;
        this.childMap = childMap;

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                notifyDataSetChanged();
                super.handleMessage(msg);
            }
        };

        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        showProvinceLocation = appSettingBean.isClient_showProvinceLocation();
        showAnchorProvinceLocation = appSettingBean.isClient_showAnchorProvinceLocation();
    }


    @Override
    public int getGroupCount() {
        // A null group list counts as zero groups.
        return groupNames == null ? 0 : groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String name = groupNames.get(groupPosition);
        // A group name with no map entry counts as zero children.
        List<FriendModel> childList = childMap.get(name);
        return childList == null ? 0 : childList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String name = groupNames.get(groupPosition);
        List<FriendModel> childList = childMap.get(name);
        // Returns null when the group's name has no entry in the map.
        return childList == null ? null : childList.get(childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public int getLastTouchX() {
        return lastTouchX;
    }

    public int getLastTouchY() {
        return lastTouchY;
    }

    @Override
    public View getGroupView(int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.parent_layout, null);
        }
        // The listener is set again on each bind, including recycled views. Returning false lets
        // the touch go on to click and long-click handling.
        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                return false;
            }
        });
        TextView group_tv = (TextView) ViewHolder.getView(convertView, R.id.tv_parent);
        TextView child_num_tv = (TextView) ViewHolder.getView(convertView, R.id.tv_child_num);
        group_tv.setText(groupNames.get(groupPosition));

        List<FriendModel> childList = childMap.get(groupNames.get(groupPosition));
        // When the group has no list, the count text is not updated.
        if (childList != null) {
            child_num_tv.setText(String.valueOf(childList.size()));
        }

        // A down arrow marks an expanded group and a right arrow a collapsed one.
        int res = isExpanded ? R.drawable.qb_down : R.drawable.qb_right;
        Drawable drawable = ContextCompat.getDrawable(mContext, res);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        group_tv.setCompoundDrawables(drawable, null, null, null);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_anchor_friend, null);
        }
        convertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                return false;
            }
        });
        final RelativeLayout messageItem = (RelativeLayout) ViewHolder.getView(convertView, R.id.messag_list_item);
        messageItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(messageItem, childPosition, groupNames.get(groupPosition), groupPosition);
                }
                // Returning true consumes the long press, so the row's normal click handling
                // does not run after it.
                return true;
            }
        });
        // No null check here. A missing entry gives zero children, so this is only reached when
        // the group's list exists.
        final FriendModel friend = childMap.get(groupNames.get(groupPosition)).get(childPosition);
        ImageView imageView = (ImageView) ViewHolder.getView(convertView, R.id.head_image);
        ImageDisplayHelper.getInstance().display(mContext, imageView, friend.myFriendHeaderImg);
        final TextView userName = (TextView) ViewHolder.getView(convertView, R.id.nick_name);
        // A non-empty alias takes priority over the friend's own nickname. The chat handlers below
        // use the same rule.
        if (TextUtils.isEmpty(friend.alias)) {
            userName.setText(friend.myFriendNickname);
        } else {
            userName.setText(friend.alias);
        }
        ImageView ivOnline = (ImageView) ViewHolder.getView(convertView, R.id.iv_online);
        CommonUtil.getInstance().setOnlineStr(friend.myFriendOnlineStatus, ivOnline, childPosition);

        TextView locationTv = (TextView) ViewHolder.getView(convertView, R.id.address);
        // 显示位置模式
        if (showProvinceLocation) {
            locationTv.setVisibility(View.VISIBLE);
            // 判断是否是主播
            if (friend.myFriendIsAnchor) {
                // 判断显示主播的位置是否开启
                if (showAnchorProvinceLocation) {
                    // Anchors show only their province, or "未知" when it is empty.
                    if (TextUtils.isEmpty(friend.myFriendProvince)) {
                        locationTv.setText("未知");
                    } else {
                        locationTv.setText(friend.myFriendProvince);
                    }
                } else {
                    // 不显示位置
                    locationTv.setVisibility(View.GONE);
                }
            } else {
                // 不是主播那么显示普通用户的省市
                if (TextUtils.isEmpty(friend.myFriendCity)) {
                    // Only the city is tested for emptiness. With a city present, province and
                    // city are joined with no separator: province "A" and city "B" give "AB".
                    locationTv.setText("未知");
                } else {
                    locationTv.setText(friend.myFriendProvince + friend.myFriendCity);
                }
            }
        } else {
            // 不显示省份
            locationTv.setVisibility(View.GONE);
        }

        LinearLayout llGradeBg = (LinearLayout) ViewHolder.getView(convertView, R.id.ll_grade_bg);
        TextView tvGradeStr = (TextView) ViewHolder.getView(convertView, R.id.tv_grade_str);
        TextView tvLvGradeStr = (TextView) ViewHolder.getView(convertView, R.id.tv_lv_grade_str);
        // Grade views are set only for non-anchors; for anchors the grade display is hidden.
        if (!friend.myFriendIsAnchor) {
            llGradeBg.setVisibility(View.VISIBLE);
            // A temporary UserInfo carries just the anchor flag, level and star into the shared
            // grade helper.
            UserInfo user = new UserInfo();
            user.anchor = friend.myFriendIsAnchor;
            user.userLevel = friend.userLevel;
            user.star = friend.myFriendStar;
            CommonUtil.getInstance().setGradeBgAndStr(user, llGradeBg, tvGradeStr, tvLvGradeStr);
        } else {
            llGradeBg.setVisibility(View.GONE);
            tvLvGradeStr.setVisibility(View.GONE);
        }

        TextView userType = (TextView) ViewHolder.getView(convertView, R.id.tv_authenticate_self);
        CommonUtil.getInstance().setShowImgReal(mContext, friend.headerImgReal, userType);

        // Tapping the avatar opens the friend's home page, passing the numeric id as a string and
        // the anchor flag.
        ViewHolder.getView(convertView, R.id.head_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.getInstance().startHomePageActivity(String.valueOf(friend.myFriendid), friend.myFriendIsAnchor);
            }
        });
        // The message button and the whole row start the same one-to-one session. It uses the
        // friend id, the chosen display name and this group's name.
        ViewHolder.getView(convertView, R.id.new_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(friend.alias)) {
                    SessionHelper.startP2PSession(mContext, "" + friend.myFriendid, 1, friend.myFriendNickname, groupNames.get(groupPosition));
                } else {
                    SessionHelper.startP2PSession(mContext, "" + friend.myFriendid, 1, friend.alias, groupNames.get(groupPosition));
                }
            }
        });
        ViewHolder.getView(convertView, R.id.messag_list_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(friend.alias)) {
                    SessionHelper.startP2PSession(mContext, "" + friend.myFriendid, 1, friend.myFriendNickname, groupNames.get(groupPosition));
                } else {
                    SessionHelper.startP2PSession(mContext, "" + friend.myFriendid, 1, friend.alias, groupNames.get(groupPosition));
                }
            }
        });
        return convertView;
    }

    @Override
    public int getPinnedHeaderState(int groupPosition, int childPosition) {
        // The last-child test runs first. For a group of 3 friends, childPosition 2 gives 128. For
        // an empty group, childPosition -1 equals 0 - 1, so even the group row gives 128.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            return 128;  // 组内最后一个子项
        }
        // A negative childPosition means the group row itself. A collapsed group row gives 32; an
        // expanded group row or any middle child gives 64.
        if (childPosition < 0 && !listView.isGroupExpanded(groupPosition)) {
            return 32;  // 组未展开
        } else {
            return 64;

        }
    }

    @Override
    public void updatePinnedHeader(View headerView, int groupPosition, int childPosition) {
        // groupPosition -1 means no group is under the header, so the header view is left as it
        // was.
        if (groupPosition > -1) {
            TextView header = (TextView) ViewHolder.getView(headerView, R.id.tv_parent);

            header.setText(groupNames.get(groupPosition));
            // The arrow follows the list view's current expansion state, since no isExpanded flag
            // is passed in here.
            int res = listView.isGroupExpanded(groupPosition) ? R.drawable.qb_down : R.drawable.qb_right;
            Drawable drawable = ContextCompat.getDrawable(mContext, res);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            header.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 刷新adapter
     */
    public void refresh() {
        // Sending through the handler, rather than calling notifyDataSetChanged directly, lets
        // refresh() be called from any thread. The redraw runs later on the handler's looper.
        Message msg = new Message();
        handler.sendMessage(msg);
    }
}
