/*
 * A labelled form row: a title on the left with either an editable text field or a read-only text,
 * plus a mandatory marker, unit, divider, switch and arrow, all set from XML attributes at
 * construction. Attribute values are read once in initAttributes, then init inflates the layout
 * and applies them, so that order is fixed. When clickType is non-zero, tapping the row hides the
 * soft keyboard and opens a bottom picker (weight, height, birthday, constellation, sex, age or
 * city) whose selection is written into the shared content field and the read-only text. City data
 * is parsed on a background thread, and city clicks are ignored until dataLoaded turns true.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.city.CityBean;
import cn.telrelix.app.v2.model.city.DistrictBean;
import cn.telrelix.app.v2.model.city.ProvinceBean;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.JsonParseControl;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener; the handler is registered in init only when clickType is
 * non-zero.
 */
public class CustomInfoEditTextView extends LinearLayout implements View.OnClickListener {
    /**
     * TYPE_* values are compared against clickType and INPUT_* values against inputType, so the
     * shared values 3 and 4 never collide.
     */
    public static final int TYPE_BIRTHDAY = 1;

    public static final int INPUT_NUMBER = 1;
    public static final int TYPE_WEIGHT = 2;
    public static final int TYPE_HEIGHT = 3;
    public static final int INPUT_DECIMAL = 3;
    public static final int INPUT_ID_CARD = 4;
    public static final int TYPE_CITY = 4;
    public static final int TYPE_CONSTELLATION = 5;
    public static final int TYPE_LABEL = 6;
    public static final int TYPE_SEX = 7;
    public static final int TYPE_AGE = 8;

    //左侧文字
    private String title;
    //输入框内容
    private String content;
    //提示文字
    private String hint;
    //最大长度
    private int maxLength;
    //输入类型
    private int inputType;
    //单位
    private String unit;
    //TextView控件
    private TextView titleView;
    //EditText控件
    private EditText editText;
    //底部线条
    private View lineView;
    //内容显示
    private TextView contentView;
    //必输项目图标
    private ImageView mandatoryIcon;
    //右侧箭头
    private ImageView arrowIcon;
    //单位显示
    private TextView unitView;
    //选择图标控件
    private Switch switchView;
    //字体颜色
    private int titleColor;
    /**
     * Holds a color resource id, not a color value; it is resolved with ContextCompat.getColor in
     * init.
     */
    private int contentColor;
    //设置底部线条
    private boolean isShowLine = true;
    /**
     * Starts as true and can only change after construction, so in init only clickType decides
     * whether the click listener is attached.
     */
    private boolean clickEnabled = true;
    //是否显示右侧箭头
    private boolean showArrow;
    //是否使用editText
    private boolean useEditText;
    //点击事件
    private int clickType = 0;
    //是否使用数字键盘-true
    private boolean numberKeyboard = true;
    //为false时删除起始位置的零-true
    private boolean trimLeadingZero = true;
    //是否显示选择按钮-true
    private boolean isShowSwitch = false;
    //是否必须填写
    private int mandatoryMode;

    /**
     * The constructor's Context; pickers, the keyboard service and color lookups all use it.
     */
    private Context mContext;
    /**
     * 添加自定义的选择框
     */
    private OptionsPickerView heightPicker;
    /**
     * Each picker is built lazily on its first show and reused afterwards, so its listener and
     * styling are fixed from that first build.
     */
    private OptionsPickerView weightPicker;
    private OptionsPickerView constellationPicker;
    private OptionsPickerView sexPicker;

    /**
     * 时间选择器
     */
    private TimePickerView birthdayPicker;
    //生日日期
    private long birthdayMillis;

    /**
     * Filled with 18 to 65 only when clickType is TYPE_AGE; picker index i maps to age 18 + i.
     */
    private List<Integer> ageList= new ArrayList<>();

    /**
     * 城市选择器
     */
    private String cityPath;
    /**
     * Id of the district picked in a city picker; this class sets it but never reads it.
     */
    private String cityId;
    private OptionsPickerView optionsPicker;
    /**
     * Index-aligned with provinceList: cityList.get(p) holds the cities of province p, and
     * districtList.get(p).get(c) holds the districts of city c in that province.
     */
    ArrayList<ArrayList<ArrayList<DistrictBean>>> districtList;
    ArrayList<ArrayList<CityBean>> cityList;
    ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * Filled alongside provinceList during parsing but not read elsewhere in this class.
     */
    private ProvinceBean[] provinceArray;

    /**
     * Written by the parsing thread once every list has been built; onClick opens the city picker
     * only after it is true.
     */
    private boolean dataLoaded;

    /**
     * Each constructor reads attributes before init, because init depends on every field
     * initAttributes sets.
     */
    public CustomInfoEditTextView(Context context) {
        super(context);
        initAttributes(context, null);
        init();
    }

    public CustomInfoEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        init();
    }

    public CustomInfoEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
        init();
    }

    /**
     * Reads the attribute values by their index in the styleable array, with the second argument
     * as the default when an attribute is absent.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomInfoEditTextView);
        //指定属性的默认值通过函数的第二个参数来指定的int defValue
        title = typedArray.getString(10);
        content = typedArray.getString(1);
        hint = typedArray.getString(0);
        unit = typedArray.getString(15);
        isShowLine = typedArray.getBoolean(13, true);
        // Defaults to 1, which shows the mandatory icon.
        mandatoryMode = typedArray.getInteger(8, 1);
        // Both color attributes must name color resources, since init resolves them with
        // ContextCompat.getColor.
        contentColor = typedArray.getResourceId(4, R.color.color_222222);
        titleColor = typedArray.getResourceId(11, R.color.color_222222);
        showArrow = typedArray.getBoolean(12, false);
        useEditText = typedArray.getBoolean(5, true);
        maxLength = typedArray.getInteger(3, 0);
        // The default of 2 matches no INPUT_* constant, so the field keeps the layout's own input
        // type and key listener.
        inputType = typedArray.getInteger(2, 2);
        clickType = typedArray.getInteger(9, 0);
        numberKeyboard = typedArray.getBoolean(7, true);
        isShowSwitch = typedArray.getBoolean(14, false);
        trimLeadingZero = typedArray.getBoolean(6, true);
        typedArray.recycle();
    }

    /**
     * 设置右边单位的文字内容
     */
    public void setTextUnit(String textUnit) {
        // Null check guards against unitView not yet being assigned; it is found in init, which
        // every constructor runs.
        if (unitView != null) unitView.setText(textUnit);
    }

    private void init() {
        this.setBackgroundResource(R.color.y_common_bg_color);
        // Inflates into this LinearLayout, so the findViewById calls below look up children of
        // this row.
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_info_edit_text, this, true);
        titleView = findViewById(R.id.tv_info);
        editText = findViewById(R.id.et_info);
        lineView = findViewById(R.id.line);
        contentView = findViewById(R.id.tv_content);
        mandatoryIcon = findViewById(R.id.iv_mandatory);
        unitView = findViewById(R.id.tv_unit);
        switchView = findViewById(R.id.switch_button);
        if (!TextUtils.isEmpty(unit)) {
            unitView.setText(unit);
        }

        //线条的显示隐藏
        if (isShowLine) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }

        if (isShowSwitch) {
            switchView.setVisibility(View.VISIBLE);
        } else {
            switchView.setVisibility(View.GONE);
        }

        arrowIcon = findViewById(R.id.iv_arrow);
        // A positive maxLength installs a LengthFilter, which also truncates text passed to
        // setText; a value of 0 or less means no limit.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        // With numberKeyboard true the system numeric keyboard is used; otherwise a custom key
        // listener restricts accepted characters while still reporting a number input type.
        if (inputType == INPUT_NUMBER) {
            if (numberKeyboard) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                editText.setKeyListener(new NumberKeyListener() {
                    @Override
                    protected char[] getAcceptedChars() {
                        // Only the digits 0 to 9 can be typed when numberKeyboard is false.
                        char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                        return numberChars;
                    }

                    @Override
                    public int getInputType() {
                        // 通知系统输入键盘的输入类型为数字类型
                        return InputType.TYPE_CLASS_NUMBER;
                    }
                });
            }
        } else if (inputType == INPUT_DECIMAL) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (inputType == INPUT_ID_CARD) {
            editText.setKeyListener(new NumberKeyListener() {
                @Override
                protected char[] getAcceptedChars() {
                    char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X', 'x'};
                    return numberChars;
                }

                @Override
                public int getInputType() {
                    // 通知系统输入键盘的输入类型为正常的文本输入
                    return InputType.TYPE_CLASS_TEXT;
                }
            });
        }

        //0为不必须，1为必须 2为隐藏但占位
        switch (mandatoryMode) {
            case 0:
                mandatoryIcon.setVisibility(View.GONE);
                break;
            case 1:
                mandatoryIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                // INVISIBLE hides the icon but keeps its space so titles in neighbouring rows stay
                // aligned; values other than 0, 1 or 2 leave the layout's default.
                mandatoryIcon.setVisibility(View.INVISIBLE);
                break;
        }

        // Colors must be applied before setEditText, which fills the field with the initial
        // content.
        titleView.setTextColor(ContextCompat.getColor(mContext, titleColor));
        editText.setTextColor(ContextCompat.getColor(mContext, contentColor));
        titleView.setText(title);
        // Routes the initial XML content through setEditText so the choice between the edit field
        // and the read-only text is made in one place.
        setEditText(content);
        if (showArrow) {
            arrowIcon.setVisibility(View.VISIBLE);
        } else {
            arrowIcon.setVisibility(View.GONE);
        }

        if (clickType != 0 && clickEnabled) {
            setOnClickListener(this);
        }
        // City data loads at construction so it is usually ready before the first tap; other
        // picker lists are built on demand.
        if (clickType == TYPE_CITY) {
            loadCityData();
        }
        if(clickType == TYPE_AGE) {
            for (int i = 18; i <= 65; i++) {
                ageList.add(i);
            }
        }

        // Only when trimLeadingZero is false does a watcher strip a '0' at position 0 after every
        // change.
        if (!trimLeadingZero) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The replace edits the same Editable and re-enters this watcher, so each
                    // leading zero goes in turn: pasting "007" leaves "7".
                    if (s.toString().indexOf('0') == 0) {
                        s.replace(0, 1, "");
                    }
                }
            });
        }
    }

    public void setTvPromptText(String promptText) {
        titleView.setText(promptText);
    }

    /**
     * Toggles clickability and the edit field together; the click listener stays registered, so
     * re-enabling restores picker taps.
     */
    public void setClickEnable(boolean clickEnable) {
        clickEnabled = clickEnable;
        if (clickEnable) {
            setClickable(true);
        } else {
            setClickable(false);
        }
        editText.setEnabled(clickEnable);
    }

    /**
     * Parsing runs off the UI thread; results become visible to clicks only through dataLoaded.
     */
    private void loadCityData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 解析数据
                parseCityJson();
            }
        }).start();
    }

    /**
     * Each branch hides the keyboard first so the picker is not covered; TYPE_LABEL does nothing,
     * and a city tap before loading finishes is ignored.
     */
    @Override
    public void onClick(View v) {
        if (clickType == TYPE_CITY) {
            if (dataLoaded) {
                hideKeyboard(editText);
                showOptionsPicker(TYPE_CITY);
            }
        } else if (clickType == TYPE_WEIGHT) {
            hideKeyboard(editText);
            showWeightPicker();
        } else if (clickType == TYPE_BIRTHDAY) {
            hideKeyboard(editText);
            showBirthdayPicker();
        } else if (clickType == TYPE_HEIGHT) {
            hideKeyboard(editText);
            showHeightPicker();
        } else if (clickType == TYPE_CONSTELLATION) {
            hideKeyboard(editText);
            showConstellationPicker();
        } else if (clickType == TYPE_LABEL) {
        }else if (clickType == TYPE_SEX) {
            hideKeyboard(editText);
            showOptionsPicker(TYPE_SEX);
        }else if (clickType == TYPE_AGE) {
            hideKeyboard(editText);
            showOptionsPicker(TYPE_AGE);
        }
    }

    /**
     * Uses its own sexPicker, separate from the shared optionsPicker that onClick uses for
     * TYPE_SEX.
     */
    public void showSexPicker() {
        if (sexPicker == null) {
            sexPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    content = getSexData().get(options1);
                    contentView.setText(new StringBuilder().append(content));
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择性别")//标题
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.y_blue_color))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.gray_d8))
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setSelectOptions(0)
                    .build();

            // The sex list is rebuilt on every call, but since it is always the same two entries,
            // indexes stay consistent with the listener.
            sexPicker.setNPicker(getSexData(), null, null);
        }
        sexPicker.show();
    }

    /**
     * Shares optionsPicker with showOptionsPicker, so whichever method builds it first keeps its
     * listener and styling.
     */
    private void showLabelPicker() {
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    content = getLableData().get(options1);
                    contentView.setText(new StringBuilder().append(content));
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择标签")
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.y_blue_color))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.gray_d8))
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setSelectOptions(1)
                    .build();

            optionsPicker.setNPicker(getLableData(), null, null);
        }
        optionsPicker.show();
    }

    /**
     * The listener captures the type from the first call; clickType is set only at construction,
     * so later calls on this view pass the same type.
     */
    private void showOptionsPicker(final int type) {
        if (optionsPicker == null) {
            optionsPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (type == TYPE_SEX) {
                        content = getSexData().get(options1);
                        contentView.setText(new StringBuilder().append(content));
                        MessageToast.show(mContext, "性别选择后不能修改");
                    } else if (type == TYPE_CITY) {
                        // Relies on the index alignment built in parseCityJson; content becomes
                        // "province-city-district" and cityId is the district's id.
                        cityId = districtList.get(options1).get(option2).get(options3).getId();
                        content = provinceList.get(options1).getName()
                                + "-"
                                + cityList.get(options1).get(option2).getName()
                                + "-"
                                + districtList.get(options1).get(option2).get(options3).getName();
                        contentView.setText(content);
                    }else if (type == TYPE_AGE) {
                        content = String.valueOf(ageList.get(options1));
                        contentView.setText(content);
                    }
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_6139F0))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_6139F0))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setSelectOptions(0)
                    .setLineSpacingMultiplier(3f)
                    .setItemVisibleCount(5)
                    .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_EF1263))
                    .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_222222))
                    .build();
        }
        // Data is reset on every show, so it reflects the current lists even though the picker
        // itself is reused.
        if (type == TYPE_SEX) {
            optionsPicker.setPicker(getSexData());
        } else if (type == TYPE_CITY) {
            optionsPicker.setPicker(provinceList, cityList, districtList);
        }else if (type == TYPE_AGE) {
            optionsPicker.setPicker(ageList);
        }
        optionsPicker.show();
    }


    /**
     * Uses the edit field's window token, which works even when the field is GONE because it
     * shares the row's window.
     */
    private void hideKeyboard(EditText v) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Twelve fixed entries; setSelectOptions(1) preselects the second one.
     */
    private void showConstellationPicker() {
        if (constellationPicker == null) {
            constellationPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    content = getConstellationData().get(options1);
                    contentView.setText(new StringBuilder().append(content));
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择星座")//标题
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.y_blue_color))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.gray_d8))
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setSelectOptions(1)
                    .build();

            constellationPicker.setNPicker(getConstellationData(), null, null);
        }
        constellationPicker.show();
    }

    /**
     * Height entries run from "50" to "229"; setSelectOptions(120) preselects index 120, which is
     * "170", and the chosen value is shown with "cm" appended.
     */
    private void showHeightPicker() {
        if (heightPicker == null) {
            heightPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    content = getHeightData().get(options1);
                    contentView.setText(new StringBuilder().append(content).append("cm"));
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择身高（cm）")
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.y_blue_color))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.gray_d8))
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setSelectOptions(120)
                    .build();

            heightPicker.setNPicker(getHeightData(), null, null);
        }
        heightPicker.show();
    }

    /**
     * Weight entries run from "20" to "199"; setSelectOptions(50) preselects index 50, which is
     * "70", and the chosen value is shown with "kg" appended.
     */
    private void showWeightPicker() {
        if (weightPicker == null) {

            weightPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    content = getWeightData().get(options1);
                    contentView.setText(new StringBuilder().append(content).append("kg"));
                }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择体重（kg）")
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.y_blue_color))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.gray_d8))
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setSelectOptions(50)
                    .build();

            weightPicker.setNPicker(getWeightData(), null, null);
        }
        weightPicker.show();
    }

    /**
     * Shows only year, month and day; the latest selectable date is DateUtil's current year minus
     * 18 with its month and day.
     */
    private void showBirthdayPicker() {
        if (birthdayPicker == null) {
            Calendar startDate = Calendar.getInstance();

            //时间选择器
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(DateUtil.getInstance().getYear() - 18, DateUtil.getInstance().getMonth(), DateUtil.getInstance().getDay());
            birthdayPicker = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Stores the text as yyyy-MM-dd in content and the raw epoch milliseconds in
                    // birthdayMillis, which getBirthdayDate returns.
                    content = DateUtil.getInstance().date2Str(date,"yyyy-MM-dd");
                    birthdayMillis = date.getTime();
                    contentView.setText(content);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setSubmitText("确定")//确认按钮文字
                    .setCancelText("取消")
                    .setTitleText("选择生日")//标题
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.y_blue_color))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.gray_d8))
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.gary_82))
                    .setOutSideCancelable(false)
                    .setDate(startDate)
                    .setRangDate(null, selectedDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isAlphaGradient(true)
                    .build();
        }
        birthdayPicker.show();//弹出时间选择器
    }

    /**
     * Arrays.asList returns a fixed-size list, which is enough because the pickers only read it.
     */
    private List<String> getConstellationData() {
        List<String> list = Arrays.asList(
                "摩羯座", "水瓶座", "双鱼座", "白羊座"
                , "金牛座", "双子座", "巨蟹座", "狮子座"
                , "处女座", "天秤座", "天蝎座", "射手座");
        return list;
    }

    /**
     * Eleven fixed labels; selected positions index straight into this list.
     */
    private List<String> getLableData() {
        List<String> list = Arrays.asList(
                "女神", "萝莉", "可爱", "高冷",
                "邻家", "性感", "男神", "正太",
                "帅气", "阳光", "型男");
        return list;
    }

    /**
     * Position 0 is the first entry and position 1 the second, matching setSelectOptions(0).
     */
    private List<String> getSexData() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        return list;
    }

    private List<String> getWeightData() {
        List<String> list = new ArrayList<>();
        String temp = null;
        // 180 entries, where index i holds the text of 20 + i.
        for (int i = 20; i < 200; i++) {
            temp = "" + i;
            list.add(temp);
        }
        return list;
    }

    /**
     * 180 entries, where index i holds the text of 50 + i.
     */
    private List<String> getHeightData() {
        List<String> list = new ArrayList<>();
        String temp = null;
        for (int i = 50; i < 230; i++) {
            temp = "" + i;
            list.add(temp);
        }
        return list;
    }

    /**
     * Builds a fresh two-level province/city picker on every call; on select, cityPath joins all
     * three names with "/" while content holds only the city name.
     */
    private void showCityPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                cityPath = provinceList.get(options1).getName()
                        + "/"
                        + cityList.get(options1).get(option2).getName()
                        + "/"
                        + districtList.get(options1).get(option2).get(options3).getName();
                cityId = districtList.get(options1).get(option2).get(options3).getId();
                content = cityList.get(options1).get(option2).getName();
                contentView.setText(content);
            }
        })
                .setTitleText("城市选择")
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.y_blue_color))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.gary_82))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.gray_d8))
                .setTitleColor(ContextCompat.getColor(mContext, R.color.gary_82))
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(provinceList, cityList);
        pvOptions.show();
    }


    /**
     * Reads the asset through JsonParseControl, then builds the city and district lists parallel
     * to provinceList; any exception is printed and leaves dataLoaded false, so city taps stay
     * ignored.
     */
    private void parseCityJson() {
        String json = "";
        try {
            // 将json数据变成字符串
            json = JsonParseControl.parseJson(mContext, "city.json");
            // 拿到java对象中
            provinceList = JsonParseControl.parseArray(json, ProvinceBean.class);
            // Capacity is only a hint; entries are appended in province order so index p always
            // matches province p.
            cityList = new ArrayList<>(provinceList.size());
            districtList = new ArrayList<>(provinceList.size());
            provinceArray = new ProvinceBean[provinceList.size()];

            for (int i = 0; i < provinceList.size(); i++) {
                ProvinceBean provinceBean = provinceList.get(i);
                // 先将城市进行存储
                ArrayList<CityBean> cityBeanListTemp = provinceBean.getCityList();
                // 新建城市的数组
                CityBean[] cityArrayTemp = new CityBean[cityBeanListTemp.size()];

                for (int j = 0; j < cityBeanListTemp.size(); j++) {
                    cityArrayTemp[j] = cityBeanListTemp.get(j);
                    // 得到城市的区县的list
                    List<DistrictBean> ds = cityBeanListTemp.get(j).getCityList();
                    // 存储区县的数组
                    DistrictBean[] districtArrayTemp = new DistrictBean[ds.size()];
                    for (int k = 0; k < ds.size(); k++) {
                        districtArrayTemp[k] = ds.get(k);
                    }
                }
                // Adds the province's own city list rather than a copy.
                cityList.add(cityBeanListTemp);
                // One district list per city, in city order, so districtList.get(p).get(c) lines
                // up with cityList.get(p).get(c).
                ArrayList<ArrayList<DistrictBean>> districtTemp = new ArrayList<>(cityBeanListTemp.size());
                for (int j = 0; j < cityBeanListTemp.size(); j++) {
                    // 省的区
                    districtTemp.add(cityBeanListTemp.get(j).getCityList());
                }
                // 区
                districtList.add(districtTemp);
                // 省
                provinceArray[i] = provinceBean;
            }
            // Set last, so onClick cannot see a true flag before every list is filled.
            dataLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the value last set by setEditText or a picker; text typed into the edit field is not
     * copied here, so use getEditTextContent for that.
     */
    public String getsContent() {
        return content;
    }

    public long getBirthdayDate() {
        return birthdayMillis;
    }

    /**
     * Stores the value in content, then shows either the read-only text or the edit field
     * depending on useEditText; an empty or null value shows the hint instead.
     */
    public void setEditText(String content) {
        this.content = content;
        if (!useEditText) {
            editText.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            if (this.content == null || TextUtils.isEmpty(this.content)) {
                contentView.setHint(hint);
            } else {
                contentView.setText(content);
            }
        } else {
            contentView.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty is already true for null, so the separate null check changes
            // nothing.
            if (this.content == null || TextUtils.isEmpty(this.content)) {
                editText.setHint(hint);
            } else {
                editText.setText(content);
                try {
                    // The cursor is capped at maxLength because the LengthFilter has already
                    // truncated the text: with maxLength 5 and "1234567", the field holds "12345"
                    // and the cursor sits at 5.
                    if (maxLength > 0) {
                        if (content.length() > maxLength) {
                            this.editText.setSelection(maxLength);
                        } else {
                            if (!TextUtils.isEmpty(content)) {
                                this.editText.setSelection(content.length());
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(content)) {
                            this.editText.setSelection(content.length());
                        }
                    }
                } catch (Exception e) {
                    Log.e("msg", e.getMessage());
                }
            }

        }
    }


    public EditText getEditTextView() {
        return editText;
    }

    public TextView getTv_content() {
        return contentView;
    }

    /**
     * Reads the live edit field, including anything the user typed.
     */
    public String getEditTextContent() {
        return editText.getText().toString();
    }

    /**
     * Reads the read-only text, which shows picker results such as "170cm" with its unit suffix.
     */
    public String getTextContent() {
        return contentView.getText().toString();
    }

}
