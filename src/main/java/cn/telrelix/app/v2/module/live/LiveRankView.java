/*
 * Shows a podium of up to three ranked users, with rank one in the centre, rank two on the left
 * and rank three on the right. Each constructor inflates view_live_rank into this LinearLayout and
 * caches the name, count, avatar and container views of the three slots. setDataThree then fills
 * the slots in list order from a list of RoomAndUserRankBean. The displayed count is a parsed
 * number wrapped in the how_diamond format string.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.module.live.model.RoomAndUserRankBean;
import cn.telrelix.app.v2.util.StringUtils;

import com.belraren.common.utils.image.ImageDisplayHelper;

import java.util.List;

public class LiveRankView extends LinearLayout {

    /**
     * Views of the rank-one slot, taken from the cl_center_one container. The rankOneLayout,
     * rankTwoLayout and rankThreeLayout containers are cached but are not read by setDataThree.
     */
    private TextView rankOneName;
    private TextView rankOneCount;
    private ImageView rankOneAvatar;
    private ConstraintLayout rankOneLayout;

    /**
     * Views of the rank-two slot, taken from the cl_left_two container.
     */
    private TextView rankTwoName;
    private TextView rankTwoCount;
    private ImageView rankTwoAvatar;
    private ConstraintLayout rankTwoLayout;

    /**
     * Views of the rank-three slot, taken from the cl_right_three container.
     */
    private TextView rankThreeName;
    private TextView rankThreeCount;
    private ImageView rankThreeAvatar;
    private ConstraintLayout rankThreeLayout;


    /**
     * All three constructors run the same inflate-and-find sequence. The fields are ready once any
     * of them returns, so setDataThree can be called right after construction.
     */
    public LiveRankView(Context context) {
        super(context);
        inflate(getContext(), R.layout.view_live_rank, this);
        rankOneLayout = findViewById(R.id.cl_center_one);//排名为1
        rankOneAvatar = findViewById(R.id.iv_header_one);
        rankOneName = findViewById(R.id.tv_name_one);
        rankOneCount = findViewById(R.id.tv_count_one);

        rankTwoLayout = findViewById(R.id.cl_left_two);//排名为2
        rankTwoAvatar = findViewById(R.id.iv_header_two);
        rankTwoName = findViewById(R.id.tv_name_two);
        rankTwoCount = findViewById(R.id.tv_count_two);

        rankThreeLayout = findViewById(R.id.cl_right_three);//排名为3
        rankThreeAvatar = findViewById(R.id.iv_header_three);
        rankThreeName = findViewById(R.id.tv_name_three);
        rankThreeCount = findViewById(R.id.tv_count_three);

    }

    public LiveRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_live_rank, this);
        rankOneLayout = findViewById(R.id.cl_center_one);//排名为1
        rankOneAvatar = findViewById(R.id.iv_header_one);
        rankOneName = findViewById(R.id.tv_name_one);
        rankOneCount = findViewById(R.id.tv_count_one);

        rankTwoLayout = findViewById(R.id.cl_left_two);//排名为2
        rankTwoAvatar = findViewById(R.id.iv_header_two);
        rankTwoName = findViewById(R.id.tv_name_two);
        rankTwoCount = findViewById(R.id.tv_count_two);

        rankThreeLayout = findViewById(R.id.cl_right_three);//排名为3
        rankThreeAvatar = findViewById(R.id.iv_header_three);
        rankThreeName = findViewById(R.id.tv_name_three);
        rankThreeCount = findViewById(R.id.tv_count_three);
    }

    public LiveRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.view_live_rank, this);
        rankOneLayout = findViewById(R.id.cl_center_one);//排名为1
        rankOneAvatar = findViewById(R.id.iv_header_one);
        rankOneName = findViewById(R.id.tv_name_one);
        rankOneCount = findViewById(R.id.tv_count_one);

        rankTwoLayout = findViewById(R.id.cl_left_two);//排名为2
        rankTwoAvatar = findViewById(R.id.iv_header_two);
        rankTwoName = findViewById(R.id.tv_name_two);
        rankTwoCount = findViewById(R.id.tv_count_two);

        rankThreeLayout = findViewById(R.id.cl_right_three);//排名为3
        rankThreeAvatar = findViewById(R.id.iv_header_three);
        rankThreeName = findViewById(R.id.tv_name_three);
        rankThreeCount = findViewById(R.id.tv_count_three);
    }

    /**
     * Fills slots by list index and handles only sizes 1, 2 and 3. An empty list or one with more
     * than three entries changes nothing. With fewer than three entries, each unused slot gets
     * "???" as its name, but its avatar and count keep whatever they showed before. Any bean with
     * a null userInfo throws when its avatar is loaded.
     */
    public void setDataThree(List<RoomAndUserRankBean> rankBeanList) {
        if (rankBeanList.size() == 1) {
            RoomAndUserRankBean bean = rankBeanList.get(0);
            ImageDisplayHelper.getInstance().loadCircleImage(getContext(), bean.userInfo.headerImg, rankOneAvatar);
            rankOneName.setText(bean.userInfo.nickname);
            // The count falls back from value to income to "0". For example, value "" and income
            // "120" parses to 120.0, which goes through setNumberFormat into how_diamond. Text
            // that is not numeric makes Double.parseDouble throw NumberFormatException.
            rankOneCount.setText(String.format(getContext().getString(R.string.how_diamond),
                    StringUtils.setNumberFormat(Double.parseDouble(TextUtils.isEmpty(bean.value) ? (TextUtils.isEmpty(bean.income) ? "0" : bean.income) : bean.value))));
            rankTwoName.setText("???");
            rankThreeName.setText("???");
        } else if (rankBeanList.size() == 2) {
            // With exactly two entries, index 0 goes to the centre slot and index 1 to the left
            // slot.
            for (int i = 0; i < rankBeanList.size(); i++) {
                RoomAndUserRankBean bean = rankBeanList.get(i);
                if (i == 0) {
                    ImageDisplayHelper.getInstance().loadCircleImage(getContext(), bean.userInfo.headerImg, rankOneAvatar);
                    rankOneName.setText(bean.userInfo.nickname);
                    rankOneCount.setText(String.format(getContext().getString(R.string.how_diamond),
                            StringUtils.setNumberFormat(Double.parseDouble(TextUtils.isEmpty(bean.value) ? (TextUtils.isEmpty(bean.income) ? "0" : bean.income) : bean.value))));
                } else if (i == 1) {
                    ImageDisplayHelper.getInstance().loadCircleImage(getContext(), bean.userInfo.headerImg, rankTwoAvatar);
                    rankTwoName.setText(bean.userInfo.nickname);
                    rankTwoCount.setText(String.format(getContext().getString(R.string.how_diamond),
                            StringUtils.setNumberFormat(Double.parseDouble(TextUtils.isEmpty(bean.value) ? (TextUtils.isEmpty(bean.income) ? "0" : bean.income) : bean.value))));
                }
            }
            rankThreeName.setText("???");
        } else if (rankBeanList.size() == 3) {
            for (int i = 0; i < rankBeanList.size(); i++) {
                RoomAndUserRankBean bean = rankBeanList.get(i);
                if (i == 0) {
                    ImageDisplayHelper.getInstance().loadCircleImage(getContext(), bean.userInfo.headerImg, rankOneAvatar);
                    rankOneName.setText(bean.userInfo.nickname);
                    // This assignment mutates the shared bean, so a caller that later reads income
                    // sees "0" instead of an empty string.
                    if (TextUtils.isEmpty(bean.income)) {
                        bean.income = "0";
                    }
                    rankOneCount.setText(String.format(getContext().getString(R.string.how_diamond),
                            StringUtils.setNumberFormat(Double.parseDouble(TextUtils.isEmpty(bean.value) ? bean.income : bean.value))));
                } else if (i == 1) {
                    ImageDisplayHelper.getInstance().loadCircleImage(getContext(), bean.userInfo.headerImg, rankTwoAvatar);
                    rankTwoName.setText(bean.userInfo.nickname);
                    if (TextUtils.isEmpty(bean.income)) {
                        bean.income = "0";
                    }
                    rankTwoCount.setText(String.format(getContext().getString(R.string.how_diamond),
                            StringUtils.setNumberFormat(Double.parseDouble(TextUtils.isEmpty(bean.value) ? bean.income : bean.value))));

                } else if (i == 2) {
                    ImageDisplayHelper.getInstance().loadCircleImage(getContext(), bean.userInfo.headerImg, rankThreeAvatar);
                    rankThreeName.setText(bean.userInfo.nickname);
                    if (TextUtils.isEmpty(bean.income)) {
                        bean.income = "0";
                    }
                    rankThreeCount.setText(String.format(getContext().getString(R.string.how_diamond),
                            StringUtils.setNumberFormat(Double.parseDouble(TextUtils.isEmpty(bean.value) ? bean.income : bean.value))));

                }
            }
        }


    }

}
