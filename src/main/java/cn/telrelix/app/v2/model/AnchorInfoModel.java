/*
 * Carries an anchor's profile so it can move between Android components as a Parcelable or through
 * Java serialization. writeToParcel writes every field in a fixed order. Both the Parcel
 * constructor and readFromParcel read them back in that same order, because a Parcel stores no
 * field names. Booleans travel as single bytes. A new field must be written and read at the same
 * position in all three methods.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 主播资料model
 */
public class AnchorInfoModel implements Parcelable, Serializable {

    public int id;

    public String username; // 用户账号
    public boolean anchor;  //是否为主播
    public boolean payed;   // 是否已经支付
    public int viplevel;    //用户vip等级
    public int yuanfenhao;  //用户在缘分号
    public String nickname; //用户昵称
    public int sex;         //0 女 1 男
    public String birthday; //用户生日
    public String province; //省份
    public String city;     //城市
    public String region;   //城市明细
    public String online;   //最后在线时间
    public String slogan;
    public String headerImg; //用户头像
    public boolean friend;  // 用户是否为当前用户朋友
    public boolean followed;//用户是否被当前用户关注
    public boolean newuser; //是否是新用户
    public boolean black;   //用户是否被当前用户拉黑
    public String catalogid;    //标签id
    public String catalogname;  // 标签名
    public int star;        //主播星级
    public boolean enablevoice; //开启关闭语音
    public boolean enablevideo; //开启关闭视频
    public boolean diamonduseronlinenotify;  //开启关闭上线提醒
    /**
     * Prices are plain ints, and this class does no unit conversion on them.
     */
    public int videoprice;      //视频价格
    public int voiceprice;      //语音价格
    public int textpricce;      //文字价格
    public int topsort;         //是否置顶
    public int hotsearch;       //是否推荐
    public String guildid;      //所属公会id
    public String guildName;    //所属公会
    public boolean valid;       // 是否显示在列表中
    public boolean quality;     // 是否优质
    public String chatroomid;   // 房间号

    public boolean realpersonauthok;
    public String backgroundImg;
    public String voice;
    public String customerServiceid;
    /**
     * Kept as a string rather than a number, so it is parcelled with writeString.
     */
    public String creditstar;//封面评分

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract for both readers. Swapping two int fields such as viplevel
     * and yuanfenhao in only one place would quietly exchange their values. Putting a String where
     * an int is expected would shift every read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.username);
        // true is written as byte 1 and false as 0; the readers treat any non-zero byte as true.
        dest.writeByte(this.anchor ? (byte) 1 : (byte) 0);
        dest.writeByte(this.payed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.viplevel);
        dest.writeInt(this.yuanfenhao);
        dest.writeString(this.nickname);
        dest.writeInt(this.sex);
        dest.writeString(this.birthday);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeString(this.online);
        dest.writeString(this.slogan);
        dest.writeString(this.headerImg);
        dest.writeByte(this.friend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.newuser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.black ? (byte) 1 : (byte) 0);
        dest.writeString(this.catalogid);
        dest.writeString(this.catalogname);
        dest.writeInt(this.star);
        dest.writeByte(this.enablevoice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enablevideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.diamonduseronlinenotify ? (byte) 1 : (byte) 0);
        dest.writeInt(this.videoprice);
        dest.writeInt(this.voiceprice);
        dest.writeInt(this.textpricce);
        dest.writeInt(this.topsort);
        dest.writeInt(this.hotsearch);
        dest.writeString(this.guildid);
        dest.writeString(this.guildName);
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.quality ? (byte) 1 : (byte) 0);
        dest.writeString(this.chatroomid);
        // realpersonauthok sits between chatroomid and backgroundImg in the stream, and both
        // readers read it at that same slot.
        dest.writeByte(this.realpersonauthok ? (byte) 1 : (byte) 0);
        dest.writeString(this.backgroundImg);
        dest.writeString(this.voice);
        dest.writeString(this.customerServiceid);
        dest.writeString(this.creditstar);
    }

    /**
     * Refills an existing instance in the same sequence as the Parcel constructor; when fields
     * change, the two bodies must change together.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.username = source.readString();
        this.anchor = source.readByte() != 0;
        this.payed = source.readByte() != 0;
        this.viplevel = source.readInt();
        this.yuanfenhao = source.readInt();
        this.nickname = source.readString();
        this.sex = source.readInt();
        this.birthday = source.readString();
        this.province = source.readString();
        this.city = source.readString();
        this.region = source.readString();
        this.online = source.readString();
        this.slogan = source.readString();
        this.headerImg = source.readString();
        this.friend = source.readByte() != 0;
        this.followed = source.readByte() != 0;
        this.newuser = source.readByte() != 0;
        this.black = source.readByte() != 0;
        this.catalogid = source.readString();
        this.catalogname = source.readString();
        this.star = source.readInt();
        this.enablevoice = source.readByte() != 0;
        this.enablevideo = source.readByte() != 0;
        this.diamonduseronlinenotify = source.readByte() != 0;
        this.videoprice = source.readInt();
        this.voiceprice = source.readInt();
        this.textpricce = source.readInt();
        this.topsort = source.readInt();
        this.hotsearch = source.readInt();
        this.guildid = source.readString();
        this.guildName = source.readString();
        this.valid = source.readByte() != 0;
        this.quality = source.readByte() != 0;
        this.chatroomid = source.readString();
        this.realpersonauthok = source.readByte() != 0;
        this.backgroundImg = source.readString();
        this.voice = source.readString();
        this.customerServiceid = source.readString();
        this.creditstar = source.readString();
    }

    /**
     * Leaves every field at its Java default: 0, false or null.
     */
    public AnchorInfoModel() {
    }

    /**
     * Called by CREATOR. It reads from the parcel's current position, so the parcel must be
     * positioned where writeToParcel started.
     */
    protected AnchorInfoModel(Parcel in) {
        this.id = in.readInt();
        this.username = in.readString();
        this.anchor = in.readByte() != 0;
        this.payed = in.readByte() != 0;
        this.viplevel = in.readInt();
        this.yuanfenhao = in.readInt();
        this.nickname = in.readString();
        this.sex = in.readInt();
        this.birthday = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.region = in.readString();
        this.online = in.readString();
        this.slogan = in.readString();
        this.headerImg = in.readString();
        this.friend = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.newuser = in.readByte() != 0;
        this.black = in.readByte() != 0;
        this.catalogid = in.readString();
        this.catalogname = in.readString();
        this.star = in.readInt();
        this.enablevoice = in.readByte() != 0;
        this.enablevideo = in.readByte() != 0;
        this.diamonduseronlinenotify = in.readByte() != 0;
        this.videoprice = in.readInt();
        this.voiceprice = in.readInt();
        this.textpricce = in.readInt();
        this.topsort = in.readInt();
        this.hotsearch = in.readInt();
        this.guildid = in.readString();
        this.guildName = in.readString();
        this.valid = in.readByte() != 0;
        this.quality = in.readByte() != 0;
        this.chatroomid = in.readString();
        this.realpersonauthok = in.readByte() != 0;
        this.backgroundImg = in.readString();
        this.voice = in.readString();
        this.customerServiceid = in.readString();
        this.creditstar = in.readString();
    }

    /**
     * Required by Parcelable. createFromParcel rebuilds an instance and newArray allocates a typed
     * array whose slots start as null. Being static, it is not part of Java serialization.
     */
    public static final Creator<AnchorInfoModel> CREATOR = new Creator<AnchorInfoModel>() {
        @Override
        public AnchorInfoModel createFromParcel(Parcel source) {
            return new AnchorInfoModel(source);
        }

        @Override
        public AnchorInfoModel[] newArray(int size) {
            return new AnchorInfoModel[size];
        }
    };
}
