/*
 * Shows a membership privilege panel: nine fixed entries in a three-column grid inside an inflated
 * layout. Every constructor inflates the same layout, looks up the list and three decorative
 * views, hides the top and bottom views, shows the line view, and then calls initPrivilegeList.
 * initPrivilegeList fills the list and attaches the grid layout manager, the spacing and the
 * adapter. Afterwards only the line view's visibility can be changed, through setViewVisibility.
 */
package cn.telrelix.app.v2.module.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.mine.model.MemberPrivilegeInfo;
import cn.telrelix.app.v2.util.GridSpacingItemDecoration;

import com.belraren.common.utils.LayoutManagerUtil;
import com.belraren.common.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class VipFooterView extends LinearLayout {
    /**
     * Rebuilt as a new list on each initPrivilegeList call and handed straight to the adapter.
     */
    private List<MemberPrivilegeInfo> privilegeList;
    private RecyclerView mRecyclerView;
    private View topView;
    private View bottomView;
    private View lineView;

    public VipFooterView(Context context) {
        super(context);

        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below must come after it or they return null.
        inflate(getContext(), R.layout.layout_smooth_scroll, this);
        mRecyclerView = findViewById(R.id.recyclerView);
        topView = findViewById(R.id.view_top);
        bottomView = findViewById(R.id.view_bottom);
        lineView = findViewById(R.id.view_line);

        // Of the three decorative views, only the line shows by default.
        topView.setVisibility(GONE);
        bottomView.setVisibility(GONE);
        lineView.setVisibility(VISIBLE);


        // Runs last because it needs mRecyclerView, which is only assigned after inflation.
        initPrivilegeList();
    }

    public VipFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_smooth_scroll, this);
        mRecyclerView = findViewById(R.id.recyclerView);
        topView = findViewById(R.id.view_top);
        bottomView = findViewById(R.id.view_bottom);
        lineView = findViewById(R.id.view_line);


        topView.setVisibility(GONE);
        bottomView.setVisibility(GONE);
        lineView.setVisibility(VISIBLE);


        initPrivilegeList();
    }

    public VipFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.layout_smooth_scroll, this);
        mRecyclerView = findViewById(R.id.recyclerView);
        topView = findViewById(R.id.view_top);
        bottomView = findViewById(R.id.view_bottom);
        lineView = findViewById(R.id.view_line);


        topView.setVisibility(GONE);
        bottomView.setVisibility(GONE);
        lineView.setVisibility(VISIBLE);


        initPrivilegeList();
    }

    /**
     * Accepts View.VISIBLE, INVISIBLE or GONE and applies it to the line view only; the top and
     * bottom views stay hidden.
     */
    public void setViewVisibility(int visibility){
        lineView.setVisibility(visibility);
    }

    /**
     * Public, so it can run again. Each call replaces the list and the adapter but adds one more
     * spacing decoration, because RecyclerView keeps every decoration it is given.
     */
    public void initPrivilegeList() {
        privilegeList = new ArrayList<>();

        // Each entry holds a drawable id, a title, a description split into two lines by the \n,
        // and a color resource id rather than a resolved color value.
        MemberPrivilegeInfo privilegeInfo = new MemberPrivilegeInfo();
        privilegeInfo.res = R.drawable.icon_vip_gril_key;
        privilegeInfo.title = "女神钥匙";
        privilegeInfo.content = "开通即可获得\n女神钥匙";
        privilegeInfo.color = R.color.color_F55C79;


        MemberPrivilegeInfo privilegeInfo1 = new MemberPrivilegeInfo();
        privilegeInfo1.res = R.drawable.icon_vip_key_lock;
        privilegeInfo1.title = "解锁钥匙";
        privilegeInfo1.content = "领取钥匙解锁\n女神";
        privilegeInfo1.color = R.color.color_F55C79;

        MemberPrivilegeInfo privilegeInfo2 = new MemberPrivilegeInfo();
        privilegeInfo2.res = R.drawable.icon_vip_message;
        privilegeInfo2.title = "免费聊天";
        privilegeInfo2.content = "跟女神互动免\n费聊天";
        privilegeInfo2.color = R.color.color_F55C79;


        MemberPrivilegeInfo privilegeInfo3 = new MemberPrivilegeInfo();
        privilegeInfo3.res = R.drawable.icon_vip_enter_effect;
        privilegeInfo3.title = "入场特效";
        privilegeInfo3.content = "聊天室炫酷入\n场特效";
        // The color resource changes here: the first three entries share one color and the
        // remaining six share another.
        privilegeInfo3.color = R.color.color_FFEDBC;


        MemberPrivilegeInfo privilegeInfo4 = new MemberPrivilegeInfo();
        privilegeInfo4.res = R.drawable.icon_vip_medal;
        privilegeInfo4.title = "专属勋章";
        privilegeInfo4.content = "会员专属身份\n标志";
        privilegeInfo4.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo privilegeInfo5 = new MemberPrivilegeInfo();
        privilegeInfo5.res = R.drawable.icon_vip_search;
        privilegeInfo5.title = "高级搜索";
        privilegeInfo5.content = "精确搜索心仪\n女神";
        privilegeInfo5.color = R.color.color_FFEDBC;


        MemberPrivilegeInfo privilegeInfo6 = new MemberPrivilegeInfo();
        privilegeInfo6.res = R.drawable.icon_vip_gift;
        privilegeInfo6.title = "专属礼物";
        privilegeInfo6.content = "会员专属的特\n别礼物";
        privilegeInfo6.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo privilegeInfo7 = new MemberPrivilegeInfo();
        privilegeInfo7.res = R.drawable.icon_vip_service;
        privilegeInfo7.title = "专属客服";
        privilegeInfo7.content = "专享客服，时刻\n为您贴身服务";
        privilegeInfo7.color = R.color.color_FFEDBC;

        MemberPrivilegeInfo privilegeInfo8 = new MemberPrivilegeInfo();
        privilegeInfo8.res = R.drawable.icon_vip_chatroom;
        privilegeInfo8.title = "畅通无阻";
        privilegeInfo8.content = "聊天室爆满也\n能自由进入";
        privilegeInfo8.color = R.color.color_FFEDBC;

        // Insertion order is display order. With three columns, entries 0 to 2 fill the first row,
        // 3 to 5 the second and 6 to 8 the third.
        privilegeList.add(privilegeInfo);
        privilegeList.add(privilegeInfo1);
        privilegeList.add(privilegeInfo2);
        privilegeList.add(privilegeInfo3);
        privilegeList.add(privilegeInfo4);
        privilegeList.add(privilegeInfo5);
        privilegeList.add(privilegeInfo6);
        privilegeList.add(privilegeInfo7);
        privilegeList.add(privilegeInfo8);


        // The layout manager and the spacing decoration each receive the column count 3, so
        // changing one without the other leaves them disagreeing. dip2px converts 28dp to pixels
        // for the screen density before the decoration uses it.
        mRecyclerView.setLayoutManager(LayoutManagerUtil.createGridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UiUtil.dip2px(28.0F), true));
        VipFooterAdapter adapter = new VipFooterAdapter(privilegeList);
        mRecyclerView.setAdapter(adapter);
    }


}
