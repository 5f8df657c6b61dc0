/*
 * Gathers shared UI and analytics helpers for the app behind one lazily created instance. They
 * cover wheel pickers built with the bigkoo pickerview library, grade and online-status rendering
 * for user cards, channel lookup, system-sender checks and event reporting. Most view helpers read
 * the logged-in user from UserUtil and the server settings from AppSettingUtil at call time, so
 * the same arguments can render differently depending on who is viewing. Analytics helpers build a
 * string map that includes the channel from getChannel and pass it to CountUtil.onEvent. The
 * registration-funnel helpers report only while the account is a few minutes old, and a static map
 * holds statistics parameters shared by every caller.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.greendao.gen.DBStrikeUpModelDao;
import cn.telrelix.app.v2.greendaobean.DBStrikeUpModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.TagsBean;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.view.dialog.AddServiceDialog;
import cn.telrelix.app.v2.view.dialog.AnchorRealpersonAuthDialog;
import cn.telrelix.app.v2.view.dialog.JoinMemberSuccessDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.view.widget.roundtextview.RoundTextView;
import com.meituan.android.walle.WalleChannelReader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holder for the latest picker of each kind plus stateless helpers; the picker and badge methods
 * touch Android views, so they have to be called on the main thread.
 */
public class CommonUtil {

    /**
     * Set once by getInstance and never cleared, so the same object, and the pickers it holds,
     * lives for the whole process.
     */
    private static CommonUtil mInstance;

    /**
     * The first call creates the instance; the static methods getTimerDialog and audioDeviceToName
     * can be used without it.
     */
    public static CommonUtil getInstance() {
        // The outer check skips the lock once the instance exists; the inner check inside the
        // class lock stops two threads that both saw null from each creating an instance.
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
     * Each show method replaces its own field with a freshly built picker, so a field only refers
     * to the most recent picker of that kind; earlier pickers are no longer referenced here.
     */
    private OptionsPickerView mVoiceOptionsPicker;
    private OptionsPickerView mOptionsPicker;
    private OptionsPickerView mMyIncomeOptionsPickerView;
    private OptionsPickerView mOptionsPickerView;
    private OptionsPickerView mUserOptionsPickerView;
    private OptionsPickerView mAlbumPickerView;
    private OptionsPickerView mHomeOnlinePickerView;

    /**
     * Static, so the entries are shared by every caller and stay until cleanUmengParams empties
     * them.
     */
    private static HashMap<String, String> umengParams = new HashMap<>();

    /**
     * After this, getUmengParams returns an empty map until putUmengParams adds entries again.
     */
    public void cleanUmengParams() {
        umengParams.clear();
    }

    //传递统计数据
    public void putUmengParams(HashMap<String, String> map) {
        // Merges rather than replaces: a key already present takes the new value, other existing
        // keys stay, and passing null throws a NullPointerException from putAll.
        umengParams.putAll(map);
    }

    //获取统计数据
    public HashMap<String, String> getUmengParams() {
        // Returns the live shared map, not a copy, so anything the caller adds or removes is seen
        // by every later caller.
        return umengParams;
    }


    /**
     * 默认版本
     *
     * @param context
     * @param calendarStart
     * @param calendarEnd
     * @param currentDate
     * @param timePicker
     * @return
     */
    public static TimePickerView getTimerDialog(Context context, Calendar calendarStart,
                                                Calendar calendarEnd, Calendar currentDate, OnTimeSelectListener timePicker) {
        // Passes needDays as false, so only the year and month wheels appear.
        return getTimerDialog(context, calendarStart, calendarEnd, currentDate, timePicker, false);
    }

    /**
     * Builds the picker without showing it; the caller must call show() on the result. The six
     * booleans given to setType follow the order of the labels (year, month, day, hour, minute,
     * second), so needDays only toggles the third wheel, and hours, minutes and seconds are always
     * hidden. setRangDate limits the selection to calendarStart through calendarEnd, setDate
     * preselects currentDate, and isCyclic(true) lets each wheel wrap from its last value back to
     * its first.
     */
    public static TimePickerView getTimerDialog(Context context, Calendar calendarStart,
                                                Calendar calendarEnd, Calendar currentDate, OnTimeSelectListener timePicker, boolean needDays) {

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, timePicker)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, needDays, false, false, false})
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_6139F0))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_C1C7CF))
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setSubCalSize(15)
                .isCyclic(true)
                .setOutSideCancelable(false)
                .setDividerColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_EF1263))
                .setDate(currentDate)
                .setRangDate(calendarStart, calendarEnd)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isAlphaGradient(false)
                .isDialog(false)
                .build();

        return pvTime;

    }

    /**
     * 通用选择器
     *
     * @param context
     */
    public void showCommOptionsPicker(Context context, final List<String> dataList, final FiltrateLister filtrateLister) {

        //条件选择器
        mOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            // Same builder settings are repeated in every show method below; only the field that
            // keeps the picker and the listener type differ.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first wheel is filled, so options1 is the index of the chosen row and
                // option2/options3 are ignored; because the same dataList is bound with setPicker,
                // dataList.get(options1) is the text that was shown at that row.
                filtrateLister.onFiltrate(options1, dataList.get(options1));
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context,R.color.color_6139F0))
                .setCancelColor( ContextCompat.getColor(context,R.color.color_C1C7CF))
                .setTitleBgColor( ContextCompat.getColor(context,R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(4)
                .setTextColorCenter( ContextCompat.getColor(context,R.color.color_EF1263))
                .setTextColorOut( ContextCompat.getColor(context,R.color.color_222222))
                .build();

        // 把数据绑定到对应滚轮
        mOptionsPickerView.setPicker(dataList);
        // Shows the picker with the row at index 1 preselected through setSelectOptions(1); the
        // listener is called only on confirm, not on cancel.
        mOptionsPickerView.show();
    }

    /**
     * 影集下选择菜单
     *
     * @param context
     * @param dataList
     * @param filtrateLister
     */
    public void showAlbumOptionsPicker(Context context, final List<String> dataList, final FiltrateLister filtrateLister) {
        //条件选择器
        mAlbumPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            // Same mapping as the generic picker: the chosen index and its string from dataList go
            // to the listener.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                filtrateLister.onFiltrate(options1, dataList.get(options1));
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context,R.color.color_6139F0))
                .setCancelColor( ContextCompat.getColor(context,R.color.color_C1C7CF))
                .setTitleBgColor( ContextCompat.getColor(context,R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(4)
                .setTextColorCenter( ContextCompat.getColor(context,R.color.color_EF1263))
                .setTextColorOut( ContextCompat.getColor(context,R.color.color_222222))
                .build();

        // 把数据绑定到对应滚轮
        mAlbumPickerView.setPicker(dataList);
        // Kept in mAlbumPickerView; calling again builds and shows a new picker and drops the
        // reference to the previous one.
        mAlbumPickerView.show();
    }

    /**
     * 首页选择栏
     *
     * @param context
     * @param dataList
     * @param filtrateLister
     */
    public void showHomeOnlineOptionsPicker(Context context, final List<String> dataList, final FiltrateLister filtrateLister) {
        //条件选择器
        mHomeOnlinePickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            // The chosen index and its string from dataList go to the listener, as in the generic
            // picker.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                filtrateLister.onFiltrate(options1, dataList.get(options1));
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context,R.color.color_6139F0))
                .setCancelColor( ContextCompat.getColor(context,R.color.color_C1C7CF))
                .setTitleBgColor( ContextCompat.getColor(context,R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(4)
                .setTextColorCenter( ContextCompat.getColor(context,R.color.color_EF1263))
                .setTextColorOut( ContextCompat.getColor(context,R.color.color_222222))
                .build();

        // 把数据绑定到对应滚轮
        mHomeOnlinePickerView.setPicker(dataList);
        // Kept in mHomeOnlinePickerView, replaced on each call.
        mHomeOnlinePickerView.show();
    }

    /**
     * 我的-我的收益选择栏
     *
     * @param context
     * @param dataList
     * @param filtrateLister
     */
    public void showMyIncomeOptionsPicker(Context context, final List<String> dataList, final FiltrateLister filtrateLister) {
        //条件选择器
        mMyIncomeOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen index and its string from dataList go to the listener, as in the
                // generic picker.
                filtrateLister.onFiltrate(options1, dataList.get(options1));
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context,R.color.color_6139F0))
                .setCancelColor( ContextCompat.getColor(context,R.color.color_C1C7CF))
                .setTitleBgColor( ContextCompat.getColor(context,R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(4)
                .setTextColorCenter( ContextCompat.getColor(context,R.color.color_EF1263))
                .setTextColorOut( ContextCompat.getColor(context,R.color.color_222222))
                .build();

        // 把数据绑定到对应滚轮
        mMyIncomeOptionsPickerView.setPicker(dataList);
        // Kept in mMyIncomeOptionsPickerView, replaced on each call.
        mMyIncomeOptionsPickerView.show();
    }

    /**
     * Same picker as showCommOptionsPicker, but kept in mUserOptionsPickerView.
     */
    public void showUserOptionsPicker(Context context, final List<String> dataList, final FiltrateLister filtrateLister) {
        //条件选择器
        mUserOptionsPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen index and its string from dataList go to the listener.
                filtrateLister.onFiltrate(options1, dataList.get(options1));
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context,R.color.color_6139F0))
                .setCancelColor( ContextCompat.getColor(context,R.color.color_C1C7CF))
                .setTitleBgColor( ContextCompat.getColor(context,R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(4)
                .setTextColorCenter( ContextCompat.getColor(context,R.color.color_EF1263))
                .setTextColorOut( ContextCompat.getColor(context,R.color.color_222222))
                .build();

        // 把数据绑定到对应滚轮
        mUserOptionsPickerView.setPicker(dataList);
        mUserOptionsPickerView.show();
    }

    /**
     * 打开视频编辑器选择器
     *
     * @param context
     * @param dataList
     * @param filtrateLister
     */
    public void showVedioOptionsPicker(Context context, final List<String> dataList, final SelectLister filtrateLister) {

        //条件选择器
        mOptionsPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Uses a SelectLister instead of a FiltrateLister, but reports the same index and
                // string pair.
                filtrateLister.onFiltrate(options1, dataList.get(options1));
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context,R.color.color_6139F0))
                .setCancelColor( ContextCompat.getColor(context,R.color.color_C1C7CF))
                .setTitleBgColor( ContextCompat.getColor(context,R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(4)
                .setTextColorCenter( ContextCompat.getColor(context,R.color.color_EF1263))
                .setTextColorOut( ContextCompat.getColor(context,R.color.color_222222))
                .build();

        // 把数据绑定到对应滚轮
        mOptionsPicker.setPicker(dataList);
        // Kept in mOptionsPicker, replaced on each call.
        mOptionsPicker.show();

    }

    /**
     * Same picker as the video one, reporting through a SelectLister, but kept in
     * mVoiceOptionsPicker.
     */
    public void showVoiceOptionsPicker(Context context, final List<String> dataList, final SelectLister filtrateLister) {
        //条件选择器
        mVoiceOptionsPicker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                filtrateLister.onFiltrate(options1, dataList.get(options1));
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(ContextCompat.getColor(context,R.color.color_6139F0))
                .setCancelColor( ContextCompat.getColor(context,R.color.color_C1C7CF))
                .setTitleBgColor( ContextCompat.getColor(context,R.color.white))
                .setSelectOptions(1)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(4)
                .setTextColorCenter( ContextCompat.getColor(context,R.color.color_EF1263))
                .setTextColorOut( ContextCompat.getColor(context,R.color.color_222222))
                .build();

        // 把数据绑定到对应滚轮
        mVoiceOptionsPicker.setPicker(dataList);
        // Kept in mVoiceOptionsPicker, replaced on each call.
        mVoiceOptionsPicker.show();
    }


    /**
     * 获取min到max之间的随机数
     *
     * @param max
     * @param min
     * @return
     */
    public int getRandomInt(int max, int min) {
        // Both bounds are inclusive and max comes first. For example, with max=5 and min=1,
        // Math.random()*5 lies in [0,5), the cast gives 0 to 4, and adding min gives 1 to 5.
        return min + (int) (Math.random() * (max - min + 1));
    }

    /**
     * 设置是否锁定
     *
     * @param isLocked
     */
    public void setShowLock(boolean isLocked, ImageView imageView) {
        // When the logged-in viewer is an anchor the lock icon is hidden whatever isLocked says;
        // this reads getUserInfo().anchor directly, so a logged-in user is expected here.
        if (UserUtil.getInstance().getUserInfo().anchor) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // For any other viewer the icon simply mirrors isLocked.
        if (isLocked) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示实人
     *
     * @param realpersonauthok
     */
    public void setShowRealPersonAuthok(boolean realpersonauthok, TextView textRealUser) {
        // Visible only when the flag is true; nothing else about the view is changed.
        if (realpersonauthok) {
            textRealUser.setVisibility(View.VISIBLE);
        } else {
            textRealUser.setVisibility(View.GONE);
        }
    }


    /**
     * 设置用户地址显示
     *
     * @param address
     * @param text_address
     */
    public void setShowUserAddress(String address, TextView text_address) {
        // A null or empty address hides the view; the text is only set when visible, so a hidden
        // view keeps whatever text it had before.
        if (!TextUtils.isEmpty(address)) {
            text_address.setVisibility(View.VISIBLE);
            text_address.setText(address);
        } else {
            text_address.setVisibility(View.GONE);
        }
    }

    /**
     * 设置图片显示
     *
     * @param profilepictureauthok
     * @param text_img_true_name
     */
    public void setShowImgReal(Context context, boolean profilepictureauthok, TextView text_img_true_name) {
        // On true the view shows a fixed label; on false it is hidden and its text is left
        // unchanged.
        if (profilepictureauthok) {
            text_img_true_name.setVisibility(View.VISIBLE);
            text_img_true_name.setText("照片本人");
        } else {
            text_img_true_name.setVisibility(View.GONE);
        }
    }

    /**
     * 设置图片显示
     *
     * @param profilepictureauthok
     * @param text_img_true_name
     */
    public void setShowImgReal(boolean profilepictureauthok, ImageView text_img_true_name) {
        // Image variant: only visibility follows the flag.
        if (profilepictureauthok) {
            text_img_true_name.setVisibility(View.VISIBLE);
        } else {
            text_img_true_name.setVisibility(View.GONE);
        }
    }

    /**
     * 设置图片显示 otherperson
     *
     * @param profilepictureauthok
     * @param text_img_true_name
     */
    public void setShowImgRealOtherPerson(boolean profilepictureauthok, TextView text_img_true_name) {
        // Unlike setShowImgReal, both states stay visible and differ only in label, text colour
        // and background drawable; 0xFF808080 is a fully opaque grey given as ARGB.
        if (profilepictureauthok) {
            text_img_true_name.setText("真颜认证");
            text_img_true_name.setTextColor(Color.WHITE);
            text_img_true_name.setBackgroundResource(R.drawable.shape_2_44d7b6_0cd19d);
        } else {
            text_img_true_name.setText("真颜未认证");
            text_img_true_name.setTextColor(0xFF808080);
            text_img_true_name.setBackgroundResource(R.drawable.shape_2_e3e3e3);
        }
    }

    /**
     * 设置实名认证显示otherperson
     *
     * @param realpersonauthok
     * @param text_real_name
     */
    public void setShowRealPersonAuthokOtherPerson(boolean realpersonauthok, TextView text_real_name) {
        // Same two-state pattern as setShowImgRealOtherPerson: the view stays visible and only
        // label, text colour and drawable change.
        if (realpersonauthok) {
            text_real_name.setText("已实名");
            text_real_name.setTextColor(Color.WHITE);
            text_real_name.setBackgroundResource(R.drawable.shape_2_f857a6_ff5858);
        } else {
            text_real_name.setText("实名未认证");
            text_real_name.setTextColor(0xFF808080);
            text_real_name.setBackgroundResource(R.drawable.shape_2_e3e3e3);
        }
    }

    /**
     * 设置图片显示
     *
     * @param result
     * @param text_img_true_name
     */
    public void setShowImgReal(Context context, String result, TextView text_img_true_name) {
        // Only the exact, case-sensitive string "pass" shows the label, whose text comes from a
        // string resource; null, empty or any other value hides the view.
        if (!TextUtils.isEmpty(result) && result.equals("pass")) {
            text_img_true_name.setVisibility(View.VISIBLE);
            text_img_true_name.setText(context.getResources().getString(R.string.text_true_face));
        } else {
            text_img_true_name.setVisibility(View.GONE);
        }
    }


    /**
     * 设置等级-我的
     *
     * @param anchor
     * @param grade
     * @param img_d_v_grade
     */
    public void setGradeMine(boolean anchor, int grade, View img_d_v_grade) {
        // The view is made visible first so the branches below only need to hide it. Anchors
        // always get the anchor background whatever grade is, while a non-anchor with grade 0 is
        // hidden; any other grade, including a negative one, shows the user background.
        img_d_v_grade.setVisibility(View.VISIBLE);
        //主播等级
        if (anchor) {
            img_d_v_grade.setBackgroundResource(R.drawable.ic_anchor_grade);
        } else {
            //用户等级
            //游客
            if (grade != 0) {
                img_d_v_grade.setBackgroundResource(R.drawable.ic_user_grade);
            } else {
                img_d_v_grade.setVisibility(View.GONE);
            }
        }
    }


    /**
     * @param userInfo
     * @param img_d_v_grade         背景
     * @param txt_mind_grade        主播星级文字
     * @param userLevelGradeLeftImg 数字
     */
    public void setGradeBgAndStr(UserInfo userInfo, View img_d_v_grade,
                                 TextView txt_mind_grade, TextView userLevelGradeLeftImg) {
        // For an anchor, the background and a star title from userInfo.star are shown and the
        // number view is hidden. For a non-anchor, the background and number come from userLevel
        // and are then adjusted, first by the user's tags and then by who is viewing. The number
        // view can end up visible with empty text.
        img_d_v_grade.setVisibility(View.VISIBLE);
        //主播等级
        if (userInfo.anchor) {
            img_d_v_grade.setBackgroundResource(R.drawable.ic_anchor_grade);
            // Stays as the default title when star is 0, negative or above 10, since no case below
            // matches.
            String gradeName = "新秀";
            switch (userInfo.star) {
                case 1:
                    gradeName = "一星";
                    break;
                case 2:
                    gradeName = "二星";
                    break;
                case 3:
                    gradeName = "三星";
                    break;
                case 4:
                    gradeName = "四星";
                    break;
                case 5:
                    gradeName = "五星";
                    break;
                case 6:
                    gradeName = "六星";
                    break;
                case 7:
                    gradeName = "七星";
                    break;
                case 8:
                    gradeName = "女神";
                    break;
                case 9:
                    gradeName = "女王";
                    break;
                case 10:
                    gradeName = "仙女";
                    break;
            }
            txt_mind_grade.setText(gradeName);
            txt_mind_grade.setVisibility(View.VISIBLE);
            userLevelGradeLeftImg.setVisibility(View.GONE);
        } else {
            //用户等级
            int level = (int) userInfo.userLevel;
            //游客
            if (level != 0) {
                // Any non-zero level, including a negative one, gets the user background. For
                // example, with level -1 the background shows but the number view is hidden by the
                // check below.
                img_d_v_grade.setBackgroundResource(R.drawable.ic_user_grade);
            } else {
                // A level of 0 hides the background view; later branches may set a background on
                // it but never make it visible again.
                img_d_v_grade.setVisibility(View.GONE);
            }
            // The star title is for anchors only, so it is hidden for every non-anchor.
            txt_mind_grade.setVisibility(View.GONE);
            // The number is shown only for a positive level; otherwise the view is hidden and its
            // text cleared so no stale number remains.
            if (level > 0) {
                userLevelGradeLeftImg.setVisibility(View.VISIBLE);
                userLevelGradeLeftImg.setText(String.valueOf(level));
            } else {
                userLevelGradeLeftImg.setVisibility(View.GONE);
                userLevelGradeLeftImg.setText("");
            }
            // Tags override: when the first entry of isShowGrade parses as true
            // (Boolean.parseBoolean accepts only "true", ignoring case) and level is above 4, the
            // background switches and the number text is cleared. Since userInfo is not an anchor
            // in this branch, the center background is used. Example: level 6 with "true" gets the
            // center background and an empty but still visible number view; level 4, or "1" as the
            // flag, changes nothing.
            TagsBean tags = userInfo.tags;
            if (tags != null) {
                ArrayList<String> isShowGrade = tags.getIsShowGrade();
                if (isShowGrade != null && isShowGrade.size() > 0) {
                    if (level > 4 && Boolean.parseBoolean(isShowGrade.get(0))) {
                        //主播等级
                        if (userInfo.anchor) {
                            img_d_v_grade.setBackgroundResource(R.drawable.ic_anchor_grade);
                        } else {
                            //新等级背景
                            img_d_v_grade.setBackgroundResource(R.drawable.ic_user_grade_center);
                        }
                        userLevelGradeLeftImg.setText("");
                    }
                }
            }
            // Viewer override: when the logged-in user is an anchor whose anchorInfoVO star is
            // below 2, the same background switch and number clearing apply at any level. If
            // anchorInfoVO is missing, this step is skipped. The result is dereferenced without a
            // null check, so a logged-in user is expected.
            UserInfo userInfoMind = UserUtil.getInstance().getUserInfo();
            if (userInfoMind.anchor) {
                //主播等级
                if (null != userInfoMind.anchorInfoVO) {
                    //小于2星的主播不显示用户等级数字
                    if (userInfoMind.anchorInfoVO.star < 2) {
                        //主播等级
                        if (userInfo.anchor) {
                            img_d_v_grade.setBackgroundResource(R.drawable.ic_anchor_grade);
                        } else {
                            //新等级背景
                            img_d_v_grade.setBackgroundResource(R.drawable.ic_user_grade_center);
                        }
                        userLevelGradeLeftImg.setText("");
                    }
                }
            }
        }
    }

    /**
     * 设置等级词-我的
     *
     * @param anchor
     * @param grade
     * @param txt_mind_grade
     * @param userLevelGradeLeftImg
     */
    public void setGradeStrMine(boolean anchor, int grade, TextView txt_mind_grade, TextView userLevelGradeLeftImg) {
        //主播等级
        if (anchor) {
            // Same star-to-title mapping as setGradeBgAndStr, driven by the grade argument instead
            // of userInfo.star; values outside 1 to 10 keep the default title.
            String gradeName = "新秀";
            switch (grade) {
                case 1:
                    gradeName = "一星";
                    break;
                case 2:
                    gradeName = "二星";
                    break;
                case 3:
                    gradeName = "三星";
                    break;
                case 4:
                    gradeName = "四星";
                    break;
                case 5:
                    gradeName = "五星";
                    break;
                case 6:
                    gradeName = "六星";
                    break;
                case 7:
                    gradeName = "七星";
                    break;
                case 8:
                    gradeName = "女神";
                    break;
                case 9:
                    gradeName = "女王";
                    break;
                case 10:
                    gradeName = "仙女";
                    break;
            }
            // The anchor title is shown and the numeric badge is hidden, so only one of the two
            // views is ever visible.
            txt_mind_grade.setText(gradeName);
            txt_mind_grade.setVisibility(View.VISIBLE);
            userLevelGradeLeftImg.setVisibility(View.GONE);
        } else {
            //用户等级
            //游客
            txt_mind_grade.setVisibility(View.GONE);
            // For non-anchors, a positive grade is shown as its number; zero or negative hides the
            // view and clears the text.
            if (grade > 0) {
                userLevelGradeLeftImg.setVisibility(View.VISIBLE);
                userLevelGradeLeftImg.setText(String.valueOf(grade));
            } else {
                userLevelGradeLeftImg.setVisibility(View.GONE);
                userLevelGradeLeftImg.setText("");
            }
        }
    }


    /**
     * 附近页面主播状态
     *
     * @param online
     * @param imageView
     */
    public void setNearByOnline(String online, ImageView imageView, int onlinecount) {
        // The rule used by every online-status helper below: for a viewer who is not an anchor (or
        // not logged in), the server settings decide how status is judged. For an anchor viewer,
        // only the online string decides.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo || !userInfo.anchor) {
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (null != appSettingBean) {
                // An anchor online count of 0 means the real status is used: FREE and BUSY both
                // show the same green dot, and any other value, including null, hides it.
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    imageView.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(online, OnlineType.FREE.getValue())) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_44df8f);
                    } else if (TextUtils.equals(online, OnlineType.BUSY.getValue())) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_44df8f);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    // A non-zero count replaces the real status with a cut-off on onlinecount. For
                    // example, a setting of 50 shows the dot for onlinecount 30 and hides it for
                    // 50 or 70; the online string is not read in this case.
                    if (appSettingBean.getAnchorOnlineCount() > onlinecount) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_44df8f);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without settings loaded the dot is always shown.
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.drawable.shape_oval_44df8f);
            }
            // Must stay after the branches above, which may have set the view visible: a
            // showonlinestatus of 0 hides it in every case for non-anchor viewers.
            if (null != appSettingBean && appSettingBean.getShowonlinestatus() == 0) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            // Anchor viewers ignore the settings and see the dot only for FREE or BUSY.
            imageView.setVisibility(View.VISIBLE);
            if (TextUtils.equals(online, OnlineType.FREE.getValue())) {
                imageView.setBackgroundResource(R.drawable.shape_oval_44df8f);
            } else if (TextUtils.equals(online, OnlineType.BUSY.getValue())) {
                imageView.setBackgroundResource(R.drawable.shape_oval_44df8f);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 附近页面主播状态
     *
     * @param user
     * @param imageView
     */
    public void setNearByOnline(UserInfo user, ImageView imageView, int onlinecount) {
        // Same rules as the String overload but reads user.online and uses a different drawable.
        // user is only dereferenced where the online string is consulted, so a null user gets
        // through when the count cut-off or missing settings decide.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo || !userInfo.anchor) {
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (null != appSettingBean) {
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    imageView.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(user.online, OnlineType.FREE.getValue())) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
                    } else if (TextUtils.equals(user.online, OnlineType.BUSY.getValue())) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    if (appSettingBean.getAnchorOnlineCount() > onlinecount) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
            }
            if (null != appSettingBean && appSettingBean.getShowonlinestatus() == 0) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.VISIBLE);
            if (TextUtils.equals(user.online, OnlineType.FREE.getValue())) {
                imageView.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
            } else if (TextUtils.equals(user.online, OnlineType.BUSY.getValue())) {
                imageView.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 附近页面主播状态 只有在线才显示
     *
     * @param user
     * @param imageView
     */
    public void setNearByOnline2(UserInfo user, ImageView imageView, int onlinecount) {
        // Identical to setNearByOnline(UserInfo, ...) for non-anchor viewers. For an anchor
        // viewer, it only sets visibility and leaves the background as it was.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo || !userInfo.anchor) {
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (null != appSettingBean) {
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    imageView.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(user.online, OnlineType.FREE.getValue())) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
                    } else if (TextUtils.equals(user.online, OnlineType.BUSY.getValue())) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    if (appSettingBean.getAnchorOnlineCount() > onlinecount) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
            }
            if (null != appSettingBean && appSettingBean.getShowonlinestatus() == 0) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Hidden unless the status is FREE or BUSY; no background is assigned here, so the
            // view keeps whatever drawable it already had.
            if (!TextUtils.equals(user.online, OnlineType.FREE.getValue())
                    && !TextUtils.equals(user.online, OnlineType.BUSY.getValue())) {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 首页页面主播状态
     *
     * @param user
     * @param imageView
     */
    public void setOnlineHome(UserInfo user, ImageView imageView, int onlinecount) {
        // Same decision rules as setNearByOnline with its own drawable; here visibility is set
        // once before the count test rather than inside each branch.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo || !userInfo.anchor) {
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (null != appSettingBean) {
                imageView.setVisibility(View.VISIBLE);
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    if (TextUtils.equals(user.online, OnlineType.FREE.getValue())) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_5aff44);
                    } else if (TextUtils.equals(user.online, OnlineType.BUSY.getValue())) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_5aff44);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    if (appSettingBean.getAnchorOnlineCount() > onlinecount) {
                        imageView.setBackgroundResource(R.drawable.shape_oval_5aff44);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.drawable.shape_oval_5aff44);
            }
            if (null != appSettingBean && appSettingBean.getShowonlinestatus() == 0) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.VISIBLE);
            if (TextUtils.equals(user.online, OnlineType.FREE.getValue())) {
                imageView.setBackgroundResource(R.drawable.shape_oval_5aff44);
            } else if (TextUtils.equals(user.online, OnlineType.BUSY.getValue())) {
                imageView.setBackgroundResource(R.drawable.shape_oval_5aff44);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 首页主播状态
     *
     * @param online
     * @param roundTextView
     */
    public void setOnlineText(String online, RoundTextView roundTextView, int onlinecount) {
        // Text variant of the online rules: instead of hiding, an offline result keeps the badge
        // visible with a grey offline label, and a matching result shows a green online label.
        // Only showonlinestatus 0 hides it. Colours are resolved through the application context,
        // so no view context is needed.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo || !userInfo.anchor) {
            roundTextView.setVisibility(View.VISIBLE);
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (null != appSettingBean) {
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    if (TextUtils.equals(online, OnlineType.FREE.getValue())) {
                        roundTextView.setText("在线");
                        roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.color_38DF72));
                        roundTextView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.white));
                    } else if (TextUtils.equals(online, OnlineType.BUSY.getValue())) {
                        roundTextView.setText("在线");
                        roundTextView.getDelegate().setBackgroundColor( ContextCompat.getColor(MyApplication.getInstance(),R.color.color_38DF72));
                        roundTextView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.white));
                    } else {
                        roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.color_ECECEC));
                        roundTextView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.color_D7D7D7));
                        roundTextView.setText("离线");
                    }
                } else {
                    // Cut-off mode ignores the online string: a setting greater than onlinecount
                    // shows online, and otherwise offline is shown.
                    if (appSettingBean.getAnchorOnlineCount() > onlinecount) {
                        roundTextView.setText("在线");
                        roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.color_38DF72));
                        roundTextView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.white));
                    } else {
                        roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.color_ECECEC));
                        roundTextView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.color_D7D7D7));
                        roundTextView.setText("离线");
                    }
                }
            } else {
                // With no settings loaded the badge always reads online.
                roundTextView.setText("在线");
                roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.color_38DF72));
                roundTextView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.white));
            }
            // Runs last so it overrides the visibility set at the start of this branch.
            if (null != appSettingBean && appSettingBean.getShowonlinestatus() == 0) {
                roundTextView.setVisibility(View.GONE);
            }
        } else {
            roundTextView.setVisibility(View.VISIBLE);
            if (TextUtils.equals(online, OnlineType.FREE.getValue())) {
                roundTextView.setText("在线");
                roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.color_38DF72));
                roundTextView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.white));
            } else if (TextUtils.equals(online, OnlineType.BUSY.getValue())) {
                roundTextView.setText("在线");
                roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.color_38DF72));
                roundTextView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.white));
            } else {
                roundTextView.getDelegate().setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.color_ECECEC));
                roundTextView.setTextColor(ContextCompat.getColor(MyApplication.getInstance(),R.color.color_D7D7D7));
                roundTextView.setText("离线");
            }
        }
    }


    /**
     * 设置在线状态
     *
     * @param online
     * @param img_online
     */
    public void setOnlineStr(String online, ImageView img_online, int onlinecount) {
        // Same rules as the dot helpers, with visibility set before the settings lookup. That is
        // why the no-settings branch only needs to set the background.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo || !userInfo.anchor) {
            img_online.setVisibility(View.VISIBLE);
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (null != appSettingBean) {
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    if (TextUtils.equals(online, OnlineType.FREE.getValue())) {
                        img_online.setBackgroundResource(R.drawable.shape_oval_5aff44);
                    } else if (TextUtils.equals(online, OnlineType.BUSY.getValue())) {
                        img_online.setBackgroundResource(R.drawable.shape_oval_5aff44);
                    } else {
                        img_online.setVisibility(View.GONE);
                    }

                } else {
                    if (appSettingBean.getAnchorOnlineCount() > onlinecount) {
                        img_online.setBackgroundResource(R.drawable.shape_oval_5aff44);
                    } else {
                        img_online.setVisibility(View.GONE);
                    }
                }
            } else {
                img_online.setBackgroundResource(R.drawable.shape_oval_5aff44);
            }
            if (null != appSettingBean && appSettingBean.getShowonlinestatus() == 0) {
                img_online.setVisibility(View.GONE);
            }
        } else {
            img_online.setVisibility(View.VISIBLE);
            if (TextUtils.equals(online, OnlineType.FREE.getValue())) {
                img_online.setBackgroundResource(R.drawable.shape_oval_5aff44);
            } else if (TextUtils.equals(online, OnlineType.BUSY.getValue())) {
                img_online.setBackgroundResource(R.drawable.shape_oval_5aff44);
            } else {
                img_online.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置在线状态
     *
     * @param online
     * @param img_online
     */
    public void setOnlineOval(String online, ImageView img_online, int onlinecount) {
        // Identical flow to setOnlineStr, differing only in the drawable used for the dot.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo || !userInfo.anchor) {
            img_online.setVisibility(View.VISIBLE);
            AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
            if (null != appSettingBean) {
                if (appSettingBean.getAnchorOnlineCount() == 0) {
                    if (TextUtils.equals(online, OnlineType.FREE.getValue())) {
                        img_online.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
                    } else if (TextUtils.equals(online, OnlineType.BUSY.getValue())) {
                        img_online.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
                    } else {
                        img_online.setVisibility(View.GONE);
                    }

                } else {
                    if (appSettingBean.getAnchorOnlineCount() > onlinecount) {
                        img_online.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
                    } else {
                        img_online.setVisibility(View.GONE);
                    }
                }
            } else {
                img_online.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
            }
            if (null != appSettingBean && appSettingBean.getShowonlinestatus() == 0) {
                img_online.setVisibility(View.GONE);
            }
        } else {
            img_online.setVisibility(View.VISIBLE);
            if (TextUtils.equals(online, OnlineType.FREE.getValue())) {
                img_online.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
            } else if (TextUtils.equals(online, OnlineType.BUSY.getValue())) {
                img_online.setBackgroundResource(R.drawable.shape_oval_30d558_ffffff);
            } else {
                img_online.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取渠道
     */
    public String getChannel() {
        // Walle reads the channel string packed into the installed APK; when none is found, a
        // fixed fallback channel is used. Every analytics helper calls this, so the channel is
        // read again for each event.
        String channel = WalleChannelReader.getChannel(MyApplication.getInstance());
        if (TextUtils.isEmpty(channel)) {
            channel = "zxlianaiht_yyb";
        }
        return channel;
    }


    /**
     * Returns true only for channels whose name contains "huawei" or "honor", when the user is not
     * an anchor and the isAcceptMessage preference has not yet been stored as true. In every other
     * case it returns false.
     */
    public boolean isAcceptMessageDialog() {
        // contains is a substring test, so any channel name with either word qualifies.
        // getUserInfoNeedLogin is used instead of getUserInfo, and its result is dereferenced
        // directly.
        if (getChannel().contains("huawei") || getChannel().contains("honor")) {
            UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
            if (userInfo.anchor) {
                return false;
            }
            if (!SharedPreferenceUtil.getBoolean("isAcceptMessage", false)) {
                return true;
            }
        }
        return false;
    }

    private boolean isAcceptMessageDialog = false;


    /**
     * content不是file，而是字符串，需要我们自己转
     *
     * @param descriptionString
     * @return
     */
    public RequestBody toRequestBody(String descriptionString) {
        // OkHttp's String overload encodes the text as UTF-8 and adds a charset=utf-8 parameter to
        // the media type when none is given.
        return RequestBody.create(MediaType.parse("multipart/form-data"), descriptionString);
    }


    /**
     * 判定客服身份
     *
     * @param senderId
     * @return
     */

    public boolean isServeSend(String senderId) {
        // With nobody logged in this returns false even for the fixed system IDs. Otherwise it
        // matches one of five fixed sender IDs or the user's customerServiceid. When the logged-in
        // user's kf flag is set, it returns true for any sender.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo) {
            return false;
        }
        return (TextUtils.equals(senderId, "yfl_system") || TextUtils.equals(senderId, "yfl_pay")
                || TextUtils.equals(senderId, "yfl_customerservice") || TextUtils.equals(senderId, "yfl_notification")
                || TextUtils.equals(senderId, "2") ||
                TextUtils.equals(senderId, userInfo.customerServiceid) || userInfo.kf);
    }


    /**
     * 判定客服身份
     *
     * @param senderId
     * @return
     */

    public boolean isServeImSend(String senderId) {
        // Same checks as isServeSend except the kf flag, so a logged-in user with kf set does not
        // make every sender count.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo) {
            return false;
        }
        return (TextUtils.equals(senderId, "yfl_system") || TextUtils.equals(senderId, "yfl_pay")
                || TextUtils.equals(senderId, "yfl_customerservice") || TextUtils.equals(senderId, "yfl_notification")
                || TextUtils.equals(senderId, "2") ||
                TextUtils.equals(senderId, userInfo.customerServiceid));
    }

    /**
     * 根据类型跳转
     *
     * @param userId
     * @param anchor
     */
    public void startHomePageActivity(String userId, boolean anchor) {
        // Opens the route registered for that path with userId and anchor as extras; navigation()
        // is called without a context, so the result is not delivered back to a caller.
        ARouter.getInstance().build("/activity/OtherPersonPageActivity")
                .withString("userId", userId)
                .withBoolean("anchor", anchor)
                .navigation();
    }


    /**
     * 今天是否已搭讪
     *
     * @param userId linkUserId
     * @return 1 0
     */
    public int isStrikeUp(String userId) {
        // Returns 1 when a local greenDAO row for this pair of users exists and its createTime
        // string equals today's value from DateUtil.getTime, and 0 otherwise or when nobody is
        // logged in. For example, a row stored on an earlier day gives 0.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo) {
            return 0;
        }
        // unique() throws if more than one row matches the pair, and returns null when none does.
        DBStrikeUpModel dbMessagesModel = MyApplication.getDaoSession().getDBStrikeUpModelDao().queryBuilder()
                .where(DBStrikeUpModelDao.Properties.UserId.eq(userId), DBStrikeUpModelDao.Properties.MyUserId.eq(userInfo.id)).unique();
        if (null != dbMessagesModel) {
            // Anchors and other users go through the same comparison of stored createTime with
            // today's formatted date.
            if (null != userInfo && userInfo.anchor) {
                String time = DateUtil.getInstance().getTime(new Date());
                if (dbMessagesModel.getCreateTime().equals(time)) {
                    return 1;
                }
            } else {
                String time = DateUtil.getInstance().getTime(new Date());
                if (dbMessagesModel.getCreateTime().equals(time)) {
                    return 1;
                }
            }
        }
        return 0;
    }

    public double getTwo(double value) {
        // Two decimal places, rounding half up.
        return getTwo(value, 2);
    }

    /**
     * @param value position
     * @return
     */
    public double getTwo(double value, int position) {
        // new BigDecimal(double) keeps the exact binary value, so halves that are not exact in
        // binary may round down. For example, 2.675 is stored slightly below 2.675 and becomes
        // 2.67, while 2.5 at position 0 becomes 3.0. NaN or infinity makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(position, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * @param value position
     * @return
     */
    public double getTwo(double value, int position, int roundingMode) {
        // roundingMode takes the BigDecimal int constants; for example ROUND_DOWN turns 2.679 at
        // position 2 into 2.67. A value outside the defined constants makes setScale throw
        // IllegalArgumentException.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(position, roundingMode).doubleValue();
    }


    /**
     * Sends event typeString with content and channel. isAnchor is added only when someone is
     * logged in, so logged-out events carry two keys.
     */
    public void enterPage(String enterSex, String typeString) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        HashMap<String, String> map = new HashMap<>();
        map.put("content", enterSex);
        map.put("channel", getInstance().getChannel());
        if (null != userInfo) {
            map.put("isAnchor", userInfo.anchor ? "女用户" : "用户");
        }
        CountUtil.onEvent(typeString, map);
    }

    /**
     * Like enterPage but, when logged in, also tags the event with new-user and paid flags.
     */
    public void enterStatisticsPage(String enterSex, String typeString) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        HashMap<String, String> map = new HashMap<>();
        map.put("content", enterSex);
        map.put("channel", getInstance().getChannel());
        if (null != userInfo) {
            map.put("isNewUser", userInfo.newuser ? "新用户" : "老用户");
            map.put("isPayed", userInfo.payed ? "已付费" : "未付费");
            map.put("isAnchor", userInfo.anchor ? "女用户" : "用户");
        }
        CountUtil.onEvent(typeString, map);
    }


    /**------------------------- 與注册相關   -------------------------**/
    /**
     * 注册事件
     */
    public void registerEvent(UserInfo userInfo) {
        // Reports only within 120000 ms (2 minutes) of createdDate, so it counts actual sign-ups
        // rather than later logins. For example, a male account with no mobile created 60 s ago
        // sends regiestUser, allRegiestMan and regiestWechatMan, while the same account at 150 s
        // sends nothing. userInfo must be non-null, and an empty createdDate sends nothing.
        if (!TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 120000) {
                enterPage("新用户进行注册", "regiestUser");
                // sex 1 takes the male path; any other value, including 0, is reported as the
                // female event.
                if (userInfo.sex == 1) {
                    enterPage("全部男用户注册", "allRegiestMan");
                    if (TextUtils.isEmpty(userInfo.mobile)) {
                        enterPage("男用户微信号注册", "regiestWechatMan");
                    } else {
                        enterPage("男用户进行注册", "regiestMan");
                    }
                } else {
                    enterPage("女用户进行注册", "regiestWoman");
                }
            }
        }
    }

    /**
     * Uses a 300000 ms (5 minute) window, longer than registerEvent's. A profile completed 3
     * minutes after sign-up is still counted here even though registerEvent would no longer fire.
     */
    public void complementInfoEvent(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 300000) {
                enterPage("新用户进行填写资料", "ComplementInfo");
                // Female accounts still get the gendered event here; the male-only helpers below
                // send nothing for them.
                if (userInfo.sex == 1) {
                    enterPage("新男用户进行填写资料", "ComplementInfoMan");
                } else {
                    enterPage("新女用户进行填写资料", "ComplementInfoWoman");
                }
            }
        }
    }

    /**
     * Male-only, within 5 minutes of createdDate; userInfo must be non-null.
     */
    public void complementInfoHeaderManEvent(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 300000) {
                if (userInfo.sex == 1) {
                    enterPage("新男用户进行上传头像", "ComplementInfoHeaderMan");
                }
            }
        }
    }

    /**
     * Male-only, within 5 minutes of createdDate; userInfo must be non-null.
     */
    public void complementInfoSaveManEvent(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 300000) {
                if (userInfo.sex == 1) {
                    enterPage("新男用户进行保存填写资料", "ComplementInfoSaveMan");
                }
            }
        }
    }

    /**
     * Male-only, within 5 minutes of createdDate; userInfo must be non-null.
     */
    public void complementInfoJumpManEvent(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 300000) {
                if (userInfo.sex == 1) {
                    enterPage("新男用户进行跳过填写资料", "ComplementInfoJumpMan");
                }
            }
        }
    }

    /**
     * Unlike the helpers around it, a null userInfo is tolerated here and simply sends nothing.
     */
    public void startManEvent(UserInfo userInfo) {
        if (null != userInfo && !TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 300000) {
                if (userInfo.sex == 1) {
                    enterPage("男用户进入主页", "startMan");
                }
            }
        }
    }

    /**
     * Male-only, within 5 minutes of createdDate; userInfo must be non-null.
     */
    public void regiestSayHelloStart(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 300000) {
                if (userInfo.sex == 1) {
                    enterPage("新用户开始搭讪", "regiestSayHelloStart");
                }
            }
        }
    }

    /**
     * Male-only, within 5 minutes of createdDate; userInfo must be non-null.
     */
    public void regiestSayHelloSuccess(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 300000) {
                if (userInfo.sex == 1) {
                    enterPage("新用户搭讪成功", "regiestSayHelloSuccess");
                }
            }
        }
    }

    /**
     * Male-only, within 5 minutes of createdDate; userInfo must be non-null.
     */
    public void regiestSayHelloFail(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 300000) {
                if (userInfo.sex == 1) {
                    enterPage("新用户搭讪失败", "regiestSayHelloFail");
                }
            }
        }
    }

    /**
     * 一键搭讪
     *
     * @param enterSex
     * @param typeString
     */
    public void oneKeyHello(String enterSex, String typeString) {
        // Puts the value under clickType instead of content; the anchor flag is added only for a
        // logged-in user, and the channel is always added.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        HashMap<String, String> map = new HashMap<>();
        map.put("clickType", enterSex);
        if (null != userInfo) {
            map.put("isAnchor", userInfo.anchor ? "女用户" : "用户");
        }
        map.put("channel", getInstance().getChannel());
        CountUtil.onEvent(typeString, map);
    }


    /**
     * Male-only, within 5 minutes of createdDate; userInfo must be non-null.
     */
    public void selectBirthdayEvent(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 300000) {
                if (userInfo.sex == 1) {
                    enterPage("新男用户进行选择生日", "selectBirthday");
                }
            }
        }
    }

    /**
     * Male-only, within 5 minutes of createdDate; userInfo must be non-null.
     */
    public void enterUserNameEvent(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 300000) {
                if (userInfo.sex == 1) {
                    enterPage("新男用户进行填写昵称界面", "enterUserName");
                }
            }
        }
    }

    /**
     * Male-only, within 5 minutes of createdDate; userInfo must be non-null.
     */
    public void uploadHeaderEvent(UserInfo userInfo) {
        if (!TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (differenceTime < 300000) {
                if (userInfo.sex == 1) {
                    enterPage("新男用户进行上传头像", "uploadHeader");
                }
            }
        }
    }

    /**
     * Null-safe, and unlike the other funnel helpers no age window applies: the time difference is
     * only logged, and every male account sends the event.
     */
    public void jumpP2PActivityEvent(UserInfo userInfo) {
        if (null != userInfo && !TextUtils.isEmpty(userInfo.createdDate)) {
            long createdTime = DateUtil.getInstance().stringToLong(userInfo.createdDate);
            long currentTime = System.currentTimeMillis();
            long differenceTime = currentTime - createdTime;
            LogUtils.e("-------createdDate-----------" + createdTime);
            LogUtils.e("-------currentTime-----------" + currentTime);
            LogUtils.e("-------differenceTime-----------" + differenceTime);
            if (userInfo.sex == 1) {
                enterPage("男用户进入聊天详情页", "jumpP2PActivity");
            }
        }
    }

    /**
     * 一级二级分区
     *
     * @param enterSex
     * @param typeString
     */
    public void pushEventId(String enterSex, String callType, String typeString) {
        // Carries no user fields; only content, callType and channel are sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("content", enterSex);
        map.put("callType", callType);
        map.put("channel", getInstance().getChannel());
        CountUtil.onEvent(typeString, map);
    }

    /**
     * 是否已付费的男用户、女用户
     *
     * @param typeString
     */
    public void payedBoyOrGirl(String typeString) {
        // Has no content key: it sends the paid and anchor flags when logged in, plus the channel.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        HashMap<String, String> map = new HashMap<>();
        if (null != userInfo) {
            map.put("isPayed", userInfo.payed ? "已付费" : "未付费");
            map.put("isAnchor", userInfo.anchor ? "女用户" : "用户");
        }
        map.put("channel", getInstance().getChannel());
        CountUtil.onEvent(typeString, map);
    }

    /**
     * 判定是否为24小时 后的用户
     * 本方法必须 因注册到本地库 再有用户判定
     *
     * @return
     */
    public boolean isValid24User() {
        // Returns false with nobody logged in and true when createdDate is empty. Otherwise it is
        // true only for a non-anchor, unpaid account whose creation date is more than 24 hours
        // before today's date.
        UserInfo userInfoMind = UserUtil.getInstance().getUserInfo();
        if (null == userInfoMind) {
            return false;
        }


        String createTime = userInfoMind.createdDate;
        if (TextUtils.isEmpty(createTime)) {
            return true;
        }
        // Today's date is formatted with getTime and then parsed back through stringToLongYMD, so
        // both sides go through the same conversion before they are compared.
        String time = DateUtil.getInstance().getTime(new Date());
        long createTimeLong = DateUtil.getInstance().stringToLongYMD(createTime);
        long nowTimeLong = DateUtil.getInstance().stringToLongYMD(time);
        // 24*60*60*1000 is 86400000 ms, and the test is strictly greater, so a difference of
        // exactly one day does not count.
        if (!userInfoMind.anchor && !userInfoMind.payed && (nowTimeLong - createTimeLong) > 24 * 60 * 60 * 1000) {
            return true;
        }
        return false;
    }


    public boolean isValidUser() {
        return false;
    }

    /**
     * 可用金币是否不少于2
     */
    public boolean isValidBalance() {
        // Returns false when no balance has been loaded, and otherwise true only when canUserCoin
        // is at least 2; for example 1 gives false and 2 gives true.
        UserBalanceInfo userBalanceInfo = CallUtil.getInstance().getUserBalance();
        if (null == userBalanceInfo) {
            return false;
        }
        if (null != userBalanceInfo && userBalanceInfo.canUserCoin >= 2) {
            return true;
        }
        return false;
    }


    /**
     * 渠道号以"_"分隔后的第二段是否落在 [10000, 20000) 或 [50000, 60000) 区间
     */
    public boolean getChannelCount() {
        // The second "_" segment must parse as an int. For example, "abc_12345" and "abc_55000_x"
        // give true, "abc_20000" gives false, and a channel with no "_" gives false. A non-numeric
        // segment throws NumberFormatException, which is logged, and false is returned.
        try {
            String channelStr = getInstance().getChannel();
            String[] string = channelStr.split("_");
            if (string.length > 1) {
                int channelCount = Integer.parseInt(string[1]);
                if ((channelCount >= 10000 && channelCount < 20000)
                        || (channelCount >= 50000 && channelCount < 60000)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            LogUtils.e(e);
            return false;
        }
    }


    /**
     * 没有真人认证（主播）
     */
    public boolean isRealpersonauthok(FragmentManager fragmentManager) {
        // Returns true only after showing the verification dialog to an anchor who has not passed
        // real-person verification, so callers can stop their action on true. A logged-out user or
        // a non-anchor always gets false.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo) {
            return false;
        }
        if (userInfo.anchor) {
            if (!userInfo.realpersonauthok) {
                new AnchorRealpersonAuthDialog().showNow(fragmentManager, "anchorRealpersonAuthDialog");
                return true;
            }
        }
        return false;
    }

    /**
     * 加服务星级以下
     */
    public boolean isAnchorStar(int star, FragmentManager fragmentManager) {
        // A logged-out user or a non-anchor gets false without any dialog.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (null == userInfo) {
            return false;
        }
        if (userInfo.anchor) {
            // A missing anchorInfoVO skips the dialog. The dialog shows and true is returned
            // only for an anchor whose star is strictly below the given threshold.
            if (null != userInfo.anchorInfoVO && userInfo.anchorInfoVO.star < star) {
                new AddServiceDialog().showNow(fragmentManager, "addServiceDialog");
                return true;
            }
        }
        return false;
    }

    /**
     * 购买支付成功
     */
    public void showRechageMemberSuccess(FragmentManager fragmentManager) {
        // Each call creates and shows a new dialog under the same tag; showNow adds it
        // synchronously, so the fragment manager must not have saved its state yet.
        new JoinMemberSuccessDialog().showNow(fragmentManager, "joinMemberSuccessDialog");
    }

    /**
     * 音频输出设置
     */
    public static String audioDeviceToName(int type) {
        // This label is returned for any code without a case below, including 2 and negative
        // values; codes 0, 1, 3, 4 and 5 each get their own label.
        String text = "手机听筒";
        switch (type) {
            case 0:
                text = "手机扬声器";
                break;
            case 1:
                text = "有线耳机";
                break;
            case 3:
                text = "蓝牙耳机";
                break;
            case 4:
                text = "有线外放";
                break;
            case 5:
                text = "蓝牙外放";
                break;
        }
        return text;
    }
}
