/*
 * Parcelable payload of a push message: display texts and media for notifications and flash
 * popups, task and reward amounts, goods, game results, antispam check data and extra tags.
 * writeToParcel writes the fields in one fixed sequence, and both the Parcel constructor and
 * readFromParcel read them back in exactly that sequence; the order in which the fields are
 * declared differs and does not matter. Adding or moving a field means changing all three methods
 * together, or every later read is misaligned. The CREATOR builds new instances through the Parcel
 * constructor, while readFromParcel refills an existing one.
 */
package cn.telrelix.app.v2.module.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.game.model.GameResultWinInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 推送消息内容
 */
public class PushInfo implements Parcelable {

    /**
     * The framework calls createFromParcel and newArray, and each one delegates to the helper
     * beside it.
     */
    public static final Creator<PushInfo> CREATOR = new Creator() {
        public PushInfo createPushInfo(Parcel source) {
            return new PushInfo(source);
        }

        public PushInfo[] newPushInfoArray(int size) {
            return new PushInfo[size];
        }

        @Override
        public PushInfo[] newArray(final int size) {
            return newPushInfoArray(size);
        }

        @Override
        public PushInfo createFromParcel(final Parcel source) {
            return createPushInfo(source);
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.messagetype);
        dest.writeString(this.type);
        // Booleans are written as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        dest.writeByte(this.remain ? (byte) 1 : (byte) 0);
        dest.writeString(this.resourcetype);
        dest.writeString(this.resourceid);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.icon);
        dest.writeString(this.effect);
        dest.writeString(this.sound);
        dest.writeString(this.url);
        dest.writeString(this.flashContentType);
        dest.writeString(this.flashContent);
        dest.writeString(this.flashUrl);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.taskname);
        dest.writeString(this.taskdesc);
        dest.writeInt(this.coin);
        dest.writeInt(this.diamond);
        dest.writeInt(this.point);
        // A typed list writes its length and then each element through GiftInfo's own
        // writeToParcel. A null list is written as -1 and reads back as null.
        dest.writeTypedList(this.gifts);
        dest.writeLong(this.time);
        dest.writeString(this.contentType);
        dest.writeString(this.taskid);
        dest.writeString(this.goodsid);
        dest.writeString(this.goodsicon);
        dest.writeString(this.goodscoin);
        dest.writeString(this.goodseffect);
        dest.writeString(this.goodssound);
        dest.writeString(this.gameid);
        dest.writeString(this.chatroomid);
        dest.writeString(this.otheruserid);
        dest.writeTypedList(this.result);
        dest.writeByte(this.hasPrize ? (byte) 1 : (byte) 0);
        // coinValue is written here, between hasPrize and origintext, although it is declared much
        // earlier; both readers follow this write order.
        dest.writeDouble(this.coinValue);
        dest.writeString(this.origintext);
        // tags goes through Java serialization, so the map and every list in it must be
        // serializable.
        dest.writeSerializable(this.tags);
        dest.writeString(this.checkresult);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
    }

    public String messagetype;
    public String type;
    public boolean remain;//是否保留
    public String resourcetype;
    public String resourceid;
    public String title;//主题
    public String subtitle;//副标题
    public String icon;//推送icon/用户头像
    public String effect;//推送效果
    public String sound;//推送声音
    public String url;
    public String flashContentType;//flash弹窗内容类型，见FlashContentType
    public String flashContent;//flash弹窗内容
    public String flashUrl;//flash弹窗地址
    public String contentType;//'anchorapply','online','applyfriend','userresource','pushmessage','videocall','immessage_antispam'
    public List<GiftInfo> gifts;
    public long time;//消息时间
    public double coinValue;//金币值

    public boolean success;

    public String gameid;
    public String chatroomid;
    /**
     * Game result winners, parceled through GameResultWinInfo.CREATOR.
     */
    public List<GameResultWinInfo> result;
    public String otheruserid;
    public boolean hasPrize;
    public String origintext;
    //违禁词检测结果
    public String checkresult;

    public int coin;

    public int diamond;


    public int point;

    public String taskid;

    //昵称头像
    public String nickname;
    public String avatar;

    //商品相关
    public String goodsid;
    public String goodsicon;
    /**
     * The goods price is kept as a string, unlike coin, diamond and point, which are ints.
     */
    public String goodscoin;
    public String goodseffect;
    public String goodssound;
    public String taskname;
    public String taskdesc;

    //扩展标签
    public HashMap<String, List<String>> tags;

    /**
     * Leaves every field at its default: null, false or 0.
     */
    public PushInfo() {
    }

    /**
     * Reads in writeToParcel's order; a single difference shifts every value that follows it.
     */
    protected PushInfo(Parcel in) {
        this.messagetype = in.readString();
        this.type = in.readString();
        this.remain = in.readByte() != 0;
        this.resourcetype = in.readString();
        this.resourceid = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.icon = in.readString();
        this.effect = in.readString();
        this.sound = in.readString();
        this.url = in.readString();
        this.flashContentType = in.readString();
        this.flashContent = in.readString();
        this.flashUrl = in.readString();
        this.success = in.readByte() != 0;
        this.taskname = in.readString();
        this.taskdesc = in.readString();
        this.coin = in.readInt();
        this.diamond = in.readInt();
        this.point = in.readInt();
        // Rebuilt with GiftInfo.CREATOR, the counterpart of writeTypedList.
        this.gifts = in.createTypedArrayList(GiftInfo.CREATOR);
        this.time = in.readLong();
        this.contentType = in.readString();
        this.taskid = in.readString();
        this.goodsid = in.readString();
        this.goodsicon = in.readString();
        this.goodscoin = in.readString();
        this.goodseffect = in.readString();
        this.goodssound = in.readString();
        this.gameid = in.readString();
        this.chatroomid = in.readString();
        this.otheruserid = in.readString();
        this.result = in.createTypedArrayList(GameResultWinInfo.CREATOR);
        this.hasPrize = in.readByte() != 0;
        this.coinValue = in.readDouble();
        this.origintext = in.readString();
        // readSerializable returns a Serializable, so the result is cast back to the map type; a
        // null that was written reads back as null.
        this.tags = (HashMap<String, List<String>>) in.readSerializable();
        this.checkresult = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
    }

    /**
     * Uses the same sequence as the Parcel constructor but overwrites this existing instance in
     * place, so it must stay in step with writeToParcel too.
     */
    public void readFromParcel(Parcel in) {
        this.messagetype = in.readString();
        this.type = in.readString();
        this.remain = in.readByte() != 0;
        this.resourcetype = in.readString();
        this.resourceid = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.icon = in.readString();
        this.effect = in.readString();
        this.sound = in.readString();
        this.url = in.readString();
        this.flashContentType = in.readString();
        this.flashContent = in.readString();
        this.flashUrl = in.readString();
        this.success = in.readByte() != 0;
        this.taskname = in.readString();
        this.taskdesc = in.readString();
        this.coin = in.readInt();
        this.diamond = in.readInt();
        this.point = in.readInt();
        this.gifts = in.createTypedArrayList(GiftInfo.CREATOR);
        this.time = in.readLong();
        this.contentType = in.readString();
        this.taskid = in.readString();
        this.goodsid = in.readString();
        this.goodsicon = in.readString();
        this.goodscoin = in.readString();
        this.goodseffect = in.readString();
        this.goodssound = in.readString();
        this.gameid = in.readString();
        this.chatroomid = in.readString();
        this.otheruserid = in.readString();
        this.result = in.createTypedArrayList(GameResultWinInfo.CREATOR);
        this.hasPrize = in.readByte() != 0;
        this.coinValue = in.readDouble();
        this.origintext = in.readString();
        this.tags = (HashMap<String, List<String>>) in.readSerializable();
        this.checkresult = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
    }

    @Override
    public int describeContents() {
        // The payload holds no file descriptors, so this returns 0.
        return 0;
    }
}
