/*
 * Adapter for an AdapterView that renders SendCountInfo rows from spinner_item. Rows with count 0
 * show only the content in tv_content2; all other rows show the count in tv_count and the content
 * in tv_content.
 */
package cn.telrelix.app.v2.module.message.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.SendCountInfo;

import java.util.List;

public class SelectAdapter extends BaseAdapter {//自定义控件集成Baseadapter
    private Context mContext;
    private List<SendCountInfo> counts;

    public SelectAdapter(Context mContext, List<SendCountInfo> counts) {
        super();
        this.mContext = mContext;
        this.counts = counts;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView, which index counts directly, are
        // only reached when the list is non-null.
        return null == counts ? 0 : counts.size();
    }

    @Override
    public Object getItem(int position) {
        return counts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is ignored, so the views hidden in
        // one branch cannot carry over into another row.
        View view = li.inflate(R.layout.spinner_item, parent, false);
        TextView tv_count = view.findViewById(R.id.tv_count);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_content2 = view.findViewById(R.id.tv_content2);
        SendCountInfo countInfo = counts.get(position);
        if (countInfo.count == 0) {
            tv_count.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
            tv_content2.setText(String.valueOf(countInfo.content));
        } else {
            tv_count.setText(String.valueOf(countInfo.count));
            tv_content.setText(String.valueOf(countInfo.content));
            tv_content2.setVisibility(View.GONE);
        }

        return view;
    }

}
