/*
 * Holds one row of an information-editing list: a title, content text, two display flags, two int
 * colour values, optional right-hand text, an int click type, an optional UserDictionaryModel and
 * a list of label strings. Every constructor ends in the eight-argument constructor, directly or
 * through another one, and that constructor assigns every field except dict. The constructor
 * taking a UserDictionaryModel sets dict afterwards. The int constants are distinct codes from 1
 * to 27.
 */
package cn.telrelix.app.v2.model;

import cn.telrelix.app.v2.module.mine.model.UserDictionaryModel;

import java.util.ArrayList;
import java.util.List;

public class EditInformationModel {
    public String title;
    public String content;
    public boolean isVipShow;
    public boolean isFlexboxShow;
    /**
     * contentDefaultColorRes gets the BGColorRes argument of the eight-argument constructor, and
     * no setter exists for either colour field.
     */
    public int contentColorRes,contentDefaultColorRes;
    public String rightText;
    public int onclickType;
    //查看别人的资料接口返回的userDictionList
    public UserDictionaryModel dict;
    private boolean isInput;
    /**
     * Starts as an empty list, so getmLable returns a non-null list unless setmLable was given
     * null. The getter returns this same list, so a caller that adds to it changes the model.
     */
    public  List<String> mLable=new ArrayList<>();
    /**
     * Passes false for isVipShow, then goes through two more constructors, which add false for
     * isFlexboxShow and an empty rightText.
     */
    public EditInformationModel(String title, String content, int contentColorRes) {
        this(title, content, false, contentColorRes);
    }

    public EditInformationModel(String title, String content, boolean isVipShow, int contentColorRes, String rightText) {
        this(title, content, isVipShow, false,contentColorRes, rightText);
    }

    public EditInformationModel(String title, String content, boolean isVipShow, int contentColorRes) {
        this(title, content, isVipShow, false, contentColorRes, "");
    }

    /**
     * Supplies the fixed values 0xff333333 and 0xffffffff as the fifth and sixth arguments of the
     * eight-argument constructor.
     */
    public EditInformationModel(String title, String content, boolean isVipShow, boolean isFlexboxShow, int contentColorRes, String rightText) {
        this(title, content, isVipShow, isFlexboxShow, 0xff333333, 0xffffffff, contentColorRes, rightText);
    }

    public EditInformationModel(String title, String content, int contentColorRes, int BGColorRes,int onclickType, String rightText) {
        this(title, content, false,false, contentColorRes, BGColorRes, onclickType, rightText);
    }
    public EditInformationModel(String title, String content, int contentColorRes, int BGColorRes,int onclickType) {
        this(title, content, false,false, contentColorRes, BGColorRes, onclickType, "");
    }

    /**
     * dict is assigned after the delegation because a this(...) call must be the first statement;
     * rightText ends up empty.
     */
    public EditInformationModel(String title, String content, int contentColorRes, int BGColorRes,int onclickType, UserDictionaryModel dict) {
        this(title, content, false,false, contentColorRes, BGColorRes, onclickType, "");
        this.dict = dict;
    }

    public EditInformationModel(String title, String content, boolean isVipShow,boolean isFlexboxShow, int onclickType) {
        this(title, content, isVipShow,isFlexboxShow, 0xff333333, 0xffffffff, onclickType, "");
    }

    /**
     * Leaves dict, isInput and mLable at their declared or default values.
     */
    public EditInformationModel(String title, String content, boolean isVipShow,boolean isFlexboxShow, int contentColorRes, int BGColorRes,int onclickType, String rightText) {
        this.title = title;
        this.content = content;
        this.isVipShow = isVipShow;
        this.isFlexboxShow=isFlexboxShow;
        this.contentColorRes = contentColorRes;
        this.contentDefaultColorRes = BGColorRes;
        this.onclickType = onclickType;
        this.rightText = rightText;
    }
    /**
     * Codes run without gaps from 1 to 27, because the hex literals 0x00001 to 0x00009 equal
     * decimal 1 to 9. A new code needs a value above 27 to stay distinct.
     */
    public static final int MEMBER = 0x00001;//会员
    public static final int TRUEFACEAUTHOK = 0x00002;//真脸
    public static final int YUANFENHAO = 0x00003;//缘分号
    public static final int PRIVATE_LETTER_RATE = 0x00004;//私信
    public static final int AUDIO_RATE = 0x00005;//语音
    public static final int VIDEO_RATE = 0x00006;//视频
    public static final int BIND_PHONE = 0x00007;//绑定手机
    public static final int BIND_QQ = 0x00008;//绑定qq
    public static final int BIND_WX = 0x00009;//绑定微信
    public static final int INTERNAL_MONOLOG = 10;//内心独白
    public static final int BASIC_INFORMATION = 11;//基本资料
    public static final int MY_TAG = 12;//我的标签
    public static final int MY_HOBBY = 13;//我的爱好
    public static final int ACCOSTED_SECRETS = 14;//搭讪密语

    public static final int PUBLIC = 15;//公共
    public static final int BIRTHDAY = 16;//生日

    public static final int USER_LOCATION = 17;//所在地
    public static final int USER_NAME = 18;//用户名称
    public static final int GENDER = 19;//性别
    public static final int HEIGHT = 20;//身高
    public static final int CONSTELLATION = 21;//出生星座
    public static final int ANNUAL_INCOME = 22;//年收入
    public static final int EDUCATION = 23;//学历
    public static final int LIVING_SITUATION = 24;//居住情况
    public static final int WHETHER_BUY_CAR = 25;//是否购车
    public static final int AFFECTIVE_STATE = 26;//情感状态
    public static final int REALPERSONAUTHOK = 27;//真人认证通过
    /**
     * No constructor sets isInput, so it reads false until setInput is called.
     */
    public boolean isInput() {
        return isInput;
    }

    public void setInput(boolean input) {
        isInput = input;
    }

    public List<String> getmLable() {
        return mLable;
    }

    public void setmLable(List<String> mLable) {
        this.mLable = mLable;
    }
}
