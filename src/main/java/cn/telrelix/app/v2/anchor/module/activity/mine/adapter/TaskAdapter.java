/*
 * Feeds an ExpandableListView from a list of TaskGroupModel. Each group is one header row with a
 * title. Each child is a TaskModel taken from that group's task list. Group and child views are
 * inflated once and then reused through holder objects stored in the view tag. Because of this
 * reuse, getChildView sets the text, the visibility of every status view and the icon on each
 * call. The group list is kept by reference, so the caller must call notifyDataSetChanged after
 * changing it.
 */
package cn.telrelix.app.v2.anchor.module.activity.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TaskGroupModel;
import cn.telrelix.app.v2.anchor.model.TaskModel;

import java.util.List;

/**
 * 任务中心：适配器
 */
public class TaskAdapter extends BaseExpandableListAdapter {

    /**
     * This list is the same one passed to the constructor and is not copied. Changes made by the
     * caller show up on the next refresh.
     */
    List<TaskGroupModel> taskGroups;
    private Context mContext;

    public TaskAdapter(Context context, List<TaskGroupModel> taskGroups) {
        this.taskGroups = taskGroups;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        return taskGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getTaskList() must not be null, because its size is read directly.
        return taskGroups.get(groupPosition).getTaskList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return taskGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return taskGroups.get(groupPosition).getTaskList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are simply positions: a group's index, and a child's index within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids are declared even though the ids are positions. Moving or removing entries
        // shifts the ids of the entries that follow.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // The first call inflates the layout and stores a GroupHolder in the tag. Later calls
        // reuse the view and its holder, so findViewById runs only once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_task, null);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        TaskGroupModel title = taskGroups.get(groupPosition);
        holder.tvTitle.setText(title.getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // The task is looked up before any view is inflated. A bad group or child index therefore
        // fails before any inflation happens.
        TaskModel task = taskGroups.get(groupPosition).getTaskList().get(childPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_task, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // 任务名称
        holder.tvName.setText(task.getName());
        // 任务描述
        holder.descView.setText(task.getDesc());

        // 赐予描述
        if (!TextUtils.isEmpty(task.getRewardDesc())) {
            // Recycled rows would keep the previous task's reward, so an empty description clears
            // the text explicitly.
            holder.rewardView.setText(task.getRewardDesc());
        } else{
            holder.rewardView.setText("");
        }

        // getStatus() must not be null. A completed task shows the success view, hides the reward
        // and keeps the arrow's space with INVISIBLE. Any other status shows the reward and the
        // arrow instead.
        if (task.getStatus().equals("completed")) {
            holder.successView.setVisibility(View.VISIBLE);
            holder.rewardView.setVisibility(View.GONE);
            holder.moreView.setVisibility(View.INVISIBLE);

        } else {
            holder.successView.setVisibility(View.GONE);
            holder.rewardView.setVisibility(View.VISIBLE);
            holder.moreView.setVisibility(View.VISIBLE);
        }

        // The icon is chosen by exact task name. getName() must not be null, because a switch on a
        // null String throws.
        switch (task.getName()) {
            case "领现金红包":
                holder.iconView.setImageResource(R.drawable.ic_task_service);
                break;
            case "私信背景图":
                holder.iconView.setImageResource(R.drawable.ic_task_private_bg);
                break;
            case "首次上传相册":
                holder.iconView.setImageResource(R.drawable.ic_task_album);
                break;
            case "每日领金币":
                // Two different task names map to the same sign-in icon here and in the daily
                // sign-in case below.
                holder.iconView.setImageResource(R.drawable.ic_task_user_sign);
                break;
            case "完善资料":
                holder.iconView.setImageResource(R.drawable.ic_task_user_details);
                break;
            case "本人头像":
                holder.iconView.setImageResource(R.drawable.ic_task_user_header);
                break;
            case "每日签到":
                holder.iconView.setImageResource(R.drawable.ic_task_user_sign);
                break;
            case "每日首充":
                holder.iconView.setImageResource(R.drawable.ic_task_recharge);
                break;
            case "真人认证":
                holder.iconView.setImageResource(R.drawable.ic_task_user_truefaceauthok);
                break;
            case "视频通话":
                holder.iconView.setImageResource(R.drawable.ic_task_video);
                break;
            case "语音签名":
                holder.iconView.setImageResource(R.drawable.ic_task_user_voice);
                break;
            case "语音通话":
                holder.iconView.setImageResource(R.drawable.ic_task_voice);
                break;
            case "邀请好友":
                holder.iconView.setImageResource(R.drawable.ic_task_share);
                break;
            case "每日首次发布动态":
                holder.iconView.setImageResource(R.drawable.ic_task_dynamic);
                break;
            case "上传短视频":
                holder.iconView.setImageResource(R.drawable.ic_task_short_video);
                break;
            // Any name not listed, including a small spelling difference, falls back to the
            // currency icon.
            default:
                holder.iconView.setImageResource(R.drawable.icon_vcurrency);
                break;
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the group view's title so a reused view needs no new lookup.
     */
    class GroupHolder {
        TextView tvTitle;

        public GroupHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Caches the child row's six views. The resource ids must exist in item_child_task, or the
     * fields stay null.
     */
    class ChildHolder {
        TextView successView;
        TextView tvName;
        TextView descView;
        TextView rewardView;
        ImageView moreView;
        ImageView iconView;

        public ChildHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            descView = view.findViewById(R.id.tv_desc);
            rewardView = view.findViewById(R.id.tv_coin);
            moreView = view.findViewById(R.id.iv_more);
            successView = view.findViewById(R.id.tv_success);
            iconView = view.findViewById(R.id.task_icon);
        }
    }
}
