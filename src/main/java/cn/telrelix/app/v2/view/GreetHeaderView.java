/*
 * Inflates view_greet_header into this RelativeLayout and fills up to three circular avatar views
 * from a list of users, with the first user always in the centre. Each avatar comes from the
 * user's image URL, or from the buddy avatar lookup by id when there is no URL.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.UserInfo;

import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nim.uikit.common.ui.imageview.CircleHeadImageView;

import java.util.List;

public class GreetHeaderView extends RelativeLayout {
    private View rootView;
    private CircleHeadImageView leftHeader;
    private CircleHeadImageView centerHeader;
    private CircleHeadImageView rightHeader;
    private Context mContext;

    public GreetHeaderView(Context context) {
        this(context, null);
    }

    public GreetHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GreetHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }
    private void initView(){
        rootView = inflate(getContext(), R.layout.view_greet_header,this);
        leftHeader = rootView.findViewById(R.id.civ_left_header);
        rightHeader = rootView.findViewById(R.id.civ_right_header);
        centerHeader = rootView.findViewById(R.id.civ_center_header);
    }
    public void setHeaderList(List<UserInfo> headerList){

        // One user fills the centre, two also fill the left, and three or more also fill the
        // right. Entries past the third are ignored, an empty list loads nothing, and views not
        // covered keep whatever they showed before.
        if(headerList.size() == 1){
            loadHeader(headerList.get(0),centerHeader);
        }
        if(headerList.size() == 2){
            loadHeader(headerList.get(0),centerHeader);
            loadHeader(headerList.get(1),leftHeader);
        }
        if(headerList.size() > 2){
            loadHeader(headerList.get(0),centerHeader);
            loadHeader(headerList.get(1),leftHeader);
            loadHeader(headerList.get(2),rightHeader);
        }
    }
    private void loadHeader(UserInfo userInfo, CircleHeadImageView headImageView){
        // A null or empty headerImg falls back to loadBuddyAvatar with the user id.
        if(TextUtils.isEmpty(userInfo.headerImg)){
            headImageView.loadBuddyAvatar(userInfo.id);
        }else{
            ImageDisplayHelper.getInstance().loadCircleImage(mContext,userInfo.headerImg,headImageView);
        }
    }

}
