/*
 * Groups view helpers shared across screens behind one lazily created instance. They cover a
 * one-column option picker that reports the chosen index and string through FiltrateListerAnchor,
 * level and verification badges, online-state labels and dots, a bounded random integer and
 * decimal rounding. The picker is the only state: showComm replaces it on each call and diss drops
 * it. The badge and status methods write an explicit visibility in every branch, so a view reused
 * from an earlier call shows the right state. Online-state colors are read through the application
 * instance, not a caller's context.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belraren.common.base.BaseApplication;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.netease.nim.uikit.R;

import java.math.BigDecimal;
import java.util.List;

public class CommonUtil {
    /**
     * Holds the picker from the latest showComm call. Every caller shares it because the instance
     * is a singleton.
     */
    private OptionsPickerView mOptionsPickerView;

    private static CommonUtil mInstance;

    /**
     * Double-checked creation: the first caller builds the instance under the class lock, and
     * every later call returns that same object.
     */
    public static CommonUtil getInstance() {
        if (mInstance == null) {
            synchronized (CommonUtil.class) {
                if (mInstance == null) {
                    mInstance = new CommonUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * A new picker is built on every call, with the context, list and callback then given, so it
     * shows on the caller's screen even when an earlier caller's screen has gone without diss().
     */
    public void showComm(Context context, final List<String> dataList, final FiltrateListerAnchor filtrateListerAnchor) {
        Log.e("测试","执行");
        // options1 is the picked index in the single column and is used to index dataList, so the
        // list must still hold that index when the user confirms. The builder preselects index 1,
        // the second entry, and shows four rows.
        mOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                filtrateListerAnchor.onSure(options1, dataList.get(options1));
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_6139F0))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_C1C7CF))
                .setTitleBgColor(ContextCompat.getColor(context, R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(4)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_EF1263))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_222222))
                .build();
        // setPicker loads one column of strings, and show() displays it over the context passed
        // in.
        mOptionsPickerView.setPicker(dataList);
        mOptionsPickerView.show();

    }

    /**
     * 随机数生成器
     */

    public int getRandomInt(int big, int small) {
        // The range includes both ends. For big 5 and small 2 the width is 4, Math.random() times
        // 4 lies in [0,4), the cast gives 0 to 3, and the result is 2 to 5.
        return small + (int) (Math.random() * (big - small + 1));
    }

    /**
     * Drops the picker without dismissing it, so it no longer holds the screen it was built with.
     */
    public void diss() {
        if (mOptionsPickerView != null) {
            mOptionsPickerView = null;
        }
    }

    /**
     * Anchors always get the anchor badge, whatever their level. Other users get the user badge
     * unless the level is 0, which hides the view. VISIBLE is set first so a view hidden by an
     * earlier call shows again.
     */
    public void setGrade(boolean isAnchor, int userLevel, View imgView) {
        imgView.setVisibility(View.VISIBLE);
        if (isAnchor) {
            imgView.setBackgroundResource(R.drawable.ic_anchor_grade);
        } else {
            if (userLevel != 0) {
                imgView.setBackgroundResource(R.drawable.ic_user_grade_center);
            } else {
                imgView.setVisibility(View.GONE);
            }
        }
    }

    public void setGradeStr(boolean isAnchor, int userLevel, TextView tv_grade, TextView tv_car_level) {
        if (isAnchor) {
            String levelStr = "新秀";
            // Levels 1 to 9 map to star and title labels. Any other value, 0 included, keeps the
            // default label set above.
            switch (userLevel) {
                case 1:
                    levelStr = "一星";
                    break;
                case 2:
                    levelStr = "二星";
                    break;
                case 3:
                    levelStr = "三星";
                    break;
                case 4:
                    levelStr = "四星";
                    break;
                case 5:
                    levelStr = "五星";
                    break;
                case 6:
                    levelStr = "六星";
                    break;
                case 7:
                    levelStr = "七星";
                    break;
                case 8:
                    levelStr = "女神";
                    break;
                case 9:
                    levelStr = "女王";
                    break;
            }
            tv_grade.setText(levelStr);
            tv_grade.setVisibility(View.VISIBLE);
            // The second label is hidden in both branches, and the non-anchor branch also clears
            // its text.
            tv_car_level.setVisibility(View.GONE);


        } else {
            tv_grade.setVisibility(View.GONE);
            tv_car_level.setVisibility(View.GONE);
            tv_car_level.setText("");
        }
    }

    /**
     * 显示真人认证check
     */
    public void setShowRealPersonAuthok(boolean showTrueCheck, TextView tv_true_face) {
        // Only the flag decides visibility, and the view's text is left unchanged.
        if (showTrueCheck) {
            tv_true_face.setVisibility(View.VISIBLE);
        } else {
            tv_true_face.setVisibility(View.GONE);
        }
    }

    /**
     * 显示真脸check
     */
    public void setShowTrueFaceAuthok(boolean showTrueCheck, TextView tv_true_face) {
        if (showTrueCheck) {
            tv_true_face.setVisibility(View.VISIBLE);
        } else {
            tv_true_face.setVisibility(View.GONE);
        }
    }

    /**
     * 显示地址
     */
    public void setShowUserAddress(String address, TextView tv_address) {
        // Null and empty both hide the view. The text is written only when the view is shown, so a
        // hidden view keeps its old text.
        if (!TextUtils.isEmpty(address)) {
            tv_address.setVisibility(View.VISIBLE);
            tv_address.setText(address);
        } else {
            tv_address.setVisibility(View.GONE);
        }
    }

    /**
     * 显示真人认证check
     */
    public void setShowImgReal(Context context, boolean showTrueCheck, TextView tv_true_face) {
        // Replaces any text with the fixed real-person string resource. When the view is hidden
        // its text is left as it was.
        if (showTrueCheck) {
            tv_true_face.setVisibility(View.VISIBLE);
            tv_true_face.setText(context.getResources().getString(R.string.text_true_face));
        } else {
            tv_true_face.setVisibility(View.GONE);
        }
    }

    /**
     * 显示真人认证check
     */
    public void setShowImgReal(boolean showTrueCheck, ImageView imgView) {
        if (showTrueCheck) {
            imgView.setVisibility(View.VISIBLE);
        } else {
            imgView.setVisibility(View.GONE);
        }
    }


    /**
     * 审核状态为pass时显示真人认证
     */
    public void setShowImgReal(Context context, String checkStatus, TextView tv_true_face) {
        // isEmpty guards against null, so only the exact, case-sensitive value "pass" shows the
        // badge. Any other status hides it.
        if (!TextUtils.isEmpty(checkStatus) && checkStatus.equals("pass")) {
            tv_true_face.setVisibility(View.VISIBLE);
            tv_true_face.setText(context.getResources().getString(R.string.text_true_face));
        } else {
            tv_true_face.setVisibility(View.GONE);
        }
    }

    public void setOnlineStr(String ctime, RoundTextView tv_state) {
        tv_state.setVisibility(View.VISIBLE);
        // TextUtils.equals is null-safe. "free" and "busy" get the same online fill and text, and
        // any other value, null included, falls to offline.
        if (TextUtils.equals(ctime, "free")) {
            tv_state.setText("在线");
            tv_state.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_38DF72));
            tv_state.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_EDDCDC));
        } else if (TextUtils.equals(ctime, "busy")) {
            tv_state.setText("在线");
            tv_state.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_38DF72));
            tv_state.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_EDDCDC));
        } else {
            tv_state.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_ECECEC));
            tv_state.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_D7D7D7));
            tv_state.setText("离线");
        }
    }

    public void setOnlineUserStr(String ctime,RoundTextView tv_state) {
        tv_state.setVisibility(View.VISIBLE);
        // Uses the same three states as setOnlineStr, but colors the outline instead of the fill.
        if (TextUtils.equals(ctime, "free")) {
            tv_state.setText("在线");
            tv_state.getDelegate().setStrokeColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_0CD19D));
            tv_state.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_2DD5AC));
        } else if (TextUtils.equals(ctime, "busy")) {
            tv_state.setText("在线");
            tv_state.getDelegate().setStrokeColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_0CD19D));
            tv_state.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_2DD5AC));
        } else {
            tv_state.getDelegate().setStrokeColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_CECECE));
            tv_state.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.split_line_grey_color_d9d9d9));
            tv_state.setText("离线");
        }
    }

    public void setOnlineOriginalPoint(String isOnline, RoundTextView tv_state) {
        tv_state.setVisibility(View.VISIBLE);
        // Draws a dot with no text. free and busy get different fills and any other value gets
        // grey, while the outline is white in every case.
        if (TextUtils.equals(isOnline, "free")) {
            tv_state.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_0CD19D));
            tv_state.getDelegate().setStrokeColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.white));
        } else if (TextUtils.equals(isOnline, "busy")) {
            tv_state.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_F51623));
            tv_state.getDelegate().setStrokeColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.white));
        } else {
            tv_state.getDelegate().setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_CECECE));
            tv_state.getDelegate().setStrokeColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.white));
        }
    }

    public double getTwo(double price) {
        // Rounds to two decimal places, half-up.
        return getTwo(price, 2);
    }

    public double getTwo(double price, int num) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675, which is stored just
        // below that, rounds to 2.67 rather than 2.68. NaN or infinity throws
        // NumberFormatException. A negative num rounds to tens, so 123.4 with -1 gives 120.0.
        return new BigDecimal(price).setScale(num, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public double getTwo(double price, int num, int finals) {
        // finals is a BigDecimal rounding-mode constant such as ROUND_DOWN. A value outside the
        // valid modes throws IllegalArgumentException.
        return new BigDecimal(price).setScale(num, finals).doubleValue();
    }
}
