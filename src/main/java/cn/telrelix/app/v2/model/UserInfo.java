/*
 * Holds one user's profile, account, pricing and conversation data as a mutable model that can
 * cross Android components in a Parcel and can also go through Java serialization. writeToParcel
 * lays the fields out in one fixed order. The Parcel constructor used by CREATOR and
 * readFromParcel both read them back in that same order, so all three sequences must change
 * together. Nested settings, anchor, game and tag objects travel as Parcelables. The honors map,
 * message attachment and recent contact travel as Serializables, and the three IM enums as
 * ordinals. compareTo orders users only by their chat-lock flag.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.module.game.model.AllowGameInfo;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Most fields are public and are read or assigned directly. The private ones go through accessors,
 * and albumImages has only a getter, so within this class it is assigned only by the two parcel
 * readers.
 */
public class UserInfo implements Parcelable, Serializable,Comparable<UserInfo> {
    public String voice;
    public boolean unlock;
    public double point;
    public double outlay;
    public boolean showGift;
    /**
     * Written whole with writeSerializable, so unparceling yields a newly deserialized map, and
     * every key and value in it must be serializable or writing the parcel fails.
     */
    private HashMap<String,HonorDetails> honors;

    public AnchorInfoModel anchorInfoVO;

    public boolean isMessageTop;
    public String chatroomid;
    public String createdDate;
    private String creditstar;

    public boolean truefaceauthok;

    /***
     * 是否是认证用户
     */
    public boolean validAnchor;
    public String channel;
    public String slogan;
    public String wx;
    public String customerServiceid;
    public boolean kf;
    public String userProvince;
    public String userCity;
    public String city;
    public boolean payed = false;
    public int textpricce;
    public String nickname;
    public String headerImg;
    public String backgroundImg;
    public boolean diamonduseronlinenotify;
    public String imToken;
    public boolean enablevideo;
    public String catalogname;
    public int guardCount;
    public String id;
    public boolean draw;
    //是否在线
    public String online;
    //审核头像的id
    public String auditHeadImg;
    //头像的状态 头像异常等
    public String headImgStatus;

    private String alipay;

    private String height;

    private String weight;


    private List<String> albumImages;

    /** 帐号被禁（限制发动态等） */
    public boolean restricted;

    public List<String> getAlbumImages() {
        return albumImages;
    }

    public String getCreditstar() {
        return creditstar;
    }

    public void setCreditstar(String creditstar) {
        this.creditstar = creditstar;
    }
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public HashMap<String, HonorDetails> getHonors() {
        return honors;
    }

    public void setHonors(HashMap<String, HonorDetails> honors) {
        this.honors = honors;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public long getPromotionUserid() {
        return promotionUserid;
    }

    public void setPromotionUserid(long promotionUserid) {
        this.promotionUserid = promotionUserid;
    }

    /**
     * Declared after its accessors but parceled as a long directly after alipay.
     */
    private long promotionUserid;

    public String applyanchorstatus;
    public boolean valid;
    public boolean imLocked;//true 表示余额不够，不可以聊天
    public boolean quality;
    public boolean anchor;
    public boolean realpersonauthok;
    public String region;
    public boolean black;
    /**
     * 点赞数量
     */
    public int like;
    public int type;
    public String accessToken;
    public String bankName;
    public String country;
    public String loginname;
    public boolean followed;
    public String vipstarttime;
    public AllowGameInfo allowGame;
    public String birthday;
    public int isLive;
    public double distance;
    public int hotsearch;
    public double relationpoint;
    public int sex;
    public int unreadNum;
    public int pointx;
    public int pointy;
    /**
     * 用途不同 产生的结果也不同
     * 比如粉丝列表 它就是粉丝数
     * 在一般展示中 它就是 余额
     */
    public int gold;
    public int star;
    public String address;
    public String mobile;
    public int status;
    public String username;
    public String province;
    public int yuanfenhao;
    public boolean followme;
    public String bankCard;
    public double voiceprice;
    /**
     * 财富等级
     */
    public int viplevel;
    public int isLike;
    public String qq;

    public double userLevel;
    /**
     * Together with the five fields below, this describes the last message of a conversation row
     * and is parceled with the user. Each of the three enums is stored as its ordinal, with -1 for
     * null.
     */
    public long messageTime;
    public MsgTypeEnum msgTypeEnum;
    public MsgAttachment msgAttachment;
    public String getFromAccount;
    public String messageContent;
    public SessionTypeEnum sessionTypeEnum;
    public MsgStatusEnum msgStatusEnum;
    public boolean isOneKeyLikeSelect;

    /**
     * Written with Java serialization, so the whole RecentContact object graph must be
     * serializable at runtime or writeToParcel fails.
     */
    public RecentContact recentContact;
    public boolean isMessageDelete;

    public UserSettingInfo setting;
    public String uid;

    public int topsort;

    /**
     * Separate from fansCount further down; the two are independent slots in the parcel layout and
     * are never copied into each other here.
     */
    public int fanCount;
    public double videoprice;
    public String headerVideo;
    public int catalogid;
    public String vipendtime;
    public String realname;
    public String remarkName;
    public List<String> label;
    public TagsBean tags;
    public String guildid;

    // 已锁定的排在后面
    @Override
    public int compareTo(UserInfo o) {
        // Only imLocked is compared. For a locked user a and an unlocked user b, a.compareTo(b) is
        // 1 and b.compareTo(a) is -1, so an ascending sort puts locked users last. Two users with
        // the same flag compare as 0, and a stable sort such as Collections.sort keeps their
        // existing relative order.
        if (imLocked != o.imLocked)
            return imLocked ? 1 : -1;
        else
            return 0;
    }
    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public
     * static and named CREATOR. createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an array of nulls.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * Leaves every field at its Java default; payed is already false through its initializer.
     */
    public UserInfo() {
    }

    /**
     * A Parcel carries no field names, so each value is matched purely by position. A read of the
     * wrong type or out of place does not fail at that point but reinterprets the bytes that
     * follow, shifting every later field.
     */
    protected UserInfo(Parcel in) {
        id = in.readString();
        uid = in.readString();
        // Booleans occupy one byte each; any non-zero byte reads as true, matching the 1 or 0 the
        // writer emits.
        anchor = in.readByte() != 0;
        applyanchorstatus = in.readString();
        channel = in.readString();
        loginname = in.readString();
        mobile = in.readString();
        online = in.readString();
        quality = in.readByte() != 0;
        province = in.readString();
        userProvince = in.readString();
        city = in.readString();
        userCity = in.readString();
        country = in.readString();
        qq = in.readString();
        realname = in.readString();
        bankCard = in.readString();
        bankName = in.readString();
        region = in.readString();
        sex = in.readInt();
        slogan = in.readString();
        status = in.readInt();
        username = in.readString();
        valid = in.readByte() != 0;
        validAnchor = in.readByte() != 0;
        viplevel = in.readInt();
        star = in.readInt();
        vipendtime = in.readString();
        vipstarttime = in.readString();
        weibo = in.readString();
        wx = in.readString();
        yuanfenhao = in.readInt();
        nickname = in.readString();
        remarkName = in.readString();
        headerImg = in.readString();
        headerImgReal = in.readByte() != 0;
        address = in.readString();
        birthday = in.readString();
        // createStringArrayList gives back null when writeStringList was given null, so label, and
        // later albumImages, may be null after reading.
        label = in.createStringArrayList();
        type = in.readInt();
        vip = in.readInt();
        gold = in.readInt();
        isLike = in.readInt();
        isLive = in.readInt();
        accessToken = in.readString();
        imToken = in.readString();
        diamonduseronlinenotify = in.readByte() != 0;
        enablevideo = in.readByte() != 0;
        enablevoice = in.readByte() != 0;
        hotsearch = in.readInt();
        topsort = in.readInt();
        videoprice = in.readDouble();
        voiceprice = in.readDouble();
        textpricce = in.readInt();
        catalogname = in.readString();
        catalogid = in.readInt();
        black = in.readByte() != 0;
        followed = in.readByte() != 0;
        friend = in.readByte() != 0;
        realpersonauthok = in.readByte() != 0;
        truefaceauthok = in.readByte() != 0;
        // The class loader lets readParcelable find the nested type's CREATOR. A null that
        // writeParcelable recorded comes back as null here.
        setting = in.readParcelable(UserSettingInfo.class.getClassLoader());
        anchorInfoVO = in.readParcelable(AnchorInfoModel.class.getClassLoader());
        newuser = in.readByte() != 0;
        alias = in.readString();
        customerServiceid = in.readString();
        kf = in.readByte() != 0;
        distance = in.readDouble();
        relationpoint = in.readDouble();
        allowGame = in.readParcelable(AllowGameInfo.class.getClassLoader());
        headerVideo = in.readString();
        messageTime = in.readLong();
        int tmpMsgTypeEnum = in.readInt();
        // -1 stands for null. Any other value is an index into values(), so ordinal 2 on the write
        // side becomes MsgTypeEnum.values()[2] here. Writer and reader must therefore see the same
        // enum declaration order, and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        msgTypeEnum = tmpMsgTypeEnum == -1 ? null : MsgTypeEnum.values()[tmpMsgTypeEnum];
        // Deserializes whatever attachment object was written and casts it back; a null written
        // reads back as null.
        msgAttachment = (MsgAttachment) in.readSerializable();
        getFromAccount = in.readString();
        unreadNum = in.readInt();
        messageContent = in.readString();
        int tmpSessionTypeEnum = in.readInt();
        // Same -1-for-null ordinal decoding as msgTypeEnum, here against SessionTypeEnum's
        // declaration order.
        sessionTypeEnum = tmpSessionTypeEnum == -1 ? null : SessionTypeEnum.values()[tmpSessionTypeEnum];
        int tmpMsgStatusEnum = in.readInt();
        msgStatusEnum = tmpMsgStatusEnum == -1 ? null : MsgStatusEnum.values()[tmpMsgStatusEnum];
        chatroomid = in.readString();
        fanCount = in.readInt();
        guardCount = in.readInt();
        outlay = in.readDouble();
        point = in.readDouble();
        payed = in.readByte() != 0;
        unlock = in.readByte() != 0;
        backgroundImg = in.readString();
        voice = in.readString();
        createdDate = in.readString();
        imLocked = in.readByte() != 0;
        draw = in.readByte() != 0;
        like = in.readInt();
        headImgStatus = in.readString();
        auditHeadImg = in.readString();
        alipay = in.readString();
        promotionUserid = in.readLong();
        fansCount = in.readInt();
        followCount = in.readInt();
        friendCount = in.readInt();
        tags = in.readParcelable(TagsBean.class.getClassLoader());
        // readSerializable returns Object, so this is an unchecked cast; a map that was null when
        // written comes back null.
        honors  = (HashMap<String, HonorDetails>) in.readSerializable();
        pointx = in.readInt();
        pointy = in.readInt();
        guildid = in.readString();
        showGift = in.readByte() != 0;
        // Rebuilt by Java deserialization, so it is a new object rather than the instance that was
        // written.
        recentContact = (RecentContact) in.readSerializable();
        userLevel = in.readDouble();
        isMessageDelete = in.readByte() != 0;
        height = in.readString();
        weight = in.readString();
        albumImages = in.createStringArrayList();
        creditstar = in.readString();
        followme = in.readByte() != 0;
        isMessageTop = in.readByte() != 0;
        // Followed only by restricted. New fields go after restricted, added on the write side and
        // in both read methods together.
        isOneKeyLikeSelect = in.readByte() != 0;
        restricted = in.readByte() != 0;
    }

    /**
     * These counters and the fields down to enablevoice are declared after the constructor but
     * still have fixed slots in the parcel layout, for example fansCount directly after
     * promotionUserid.
     */
    public int fansCount;
    public int followCount;
    public int friendCount;

    /**
     * 是否VIP 1 是
     */
    public int vip;
    public boolean headerImgReal;
    public String alias;
    public boolean newuser;
    public boolean friend;
    public String weibo;
    public boolean enablevoice;

    /**
     * Returns 0 because the layout writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the layout both readers follow. flags are passed unchanged to every nested
     * writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        // Booleans go out as a single byte, 1 or 0, which the readers turn back with != 0.
        dest.writeByte(anchor ? (byte) 1 : (byte) 0);
        dest.writeString(applyanchorstatus);
        dest.writeString(channel);
        dest.writeString(loginname);
        dest.writeString(mobile);
        dest.writeString(online);
        dest.writeByte(quality ? (byte) 1 : (byte) 0);
        dest.writeString(province);
        dest.writeString(userProvince);
        dest.writeString(city);
        dest.writeString(userCity);
        dest.writeString(country);
        dest.writeString(qq);
        dest.writeString(realname);
        dest.writeString(bankCard);
        dest.writeString(bankName);
        dest.writeString(region);
        dest.writeInt(sex);
        dest.writeString(slogan);
        dest.writeInt(status);
        dest.writeString(username);
        dest.writeByte(valid ? (byte) 1 : (byte) 0);
        dest.writeByte(validAnchor ? (byte) 1 : (byte) 0);
        dest.writeInt(viplevel);
        dest.writeInt(star);
        dest.writeString(vipendtime);
        dest.writeString(vipstarttime);
        dest.writeString(weibo);
        dest.writeString(wx);
        dest.writeInt(yuanfenhao);
        dest.writeString(nickname);
        dest.writeString(remarkName);
        dest.writeString(headerImg);
        dest.writeByte(headerImgReal ? (byte) 1 : (byte) 0);
        dest.writeString(address);
        dest.writeString(birthday);
        // writeStringList records null as a null marker, so a null label reads back as null rather
        // than an empty list.
        dest.writeStringList(label);
        dest.writeInt(type);
        dest.writeInt(vip);
        dest.writeInt(gold);
        dest.writeInt(isLike);
        dest.writeInt(isLive);
        dest.writeString(accessToken);
        dest.writeString(imToken);
        dest.writeByte(diamonduseronlinenotify ? (byte) 1 : (byte) 0);
        dest.writeByte(enablevideo ? (byte) 1 : (byte) 0);
        dest.writeByte(enablevoice ? (byte) 1 : (byte) 0);
        dest.writeInt(hotsearch);
        dest.writeInt(topsort);
        dest.writeDouble(videoprice);
        dest.writeDouble(voiceprice);
        dest.writeInt(textpricce);
        dest.writeString(catalogname);
        dest.writeInt(catalogid);
        dest.writeByte(black ? (byte) 1 : (byte) 0);
        dest.writeByte(followed ? (byte) 1 : (byte) 0);
        dest.writeByte(friend ? (byte) 1 : (byte) 0);
        dest.writeByte(realpersonauthok ? (byte) 1 : (byte) 0);
        dest.writeByte(truefaceauthok ? (byte) 1 : (byte) 0);
        // writeParcelable writes the nested object's class name ahead of its contents, so the
        // reader needs a class loader that can resolve that class.
        dest.writeParcelable(setting, flags);
        dest.writeParcelable(anchorInfoVO, flags);
        dest.writeByte(newuser ? (byte) 1 : (byte) 0);
        dest.writeString(alias);
        dest.writeString(customerServiceid);
        dest.writeByte(kf ? (byte) 1 : (byte) 0);
        dest.writeDouble(distance);
        dest.writeDouble(relationpoint);
        dest.writeParcelable(allowGame, flags);
        dest.writeString(headerVideo);
        dest.writeLong(messageTime);
        // Enums are written as ordinal ints with -1 for null, which is why each reader checks for
        // -1 before indexing values().
        dest.writeInt(msgTypeEnum == null ? -1 : msgTypeEnum.ordinal());
        // The attachment is written with Java serialization, so every object it holds must be
        // serializable at runtime or this call fails.
        dest.writeSerializable(msgAttachment);
        dest.writeString(getFromAccount);
        dest.writeInt(unreadNum);
        dest.writeString(messageContent);
        dest.writeInt(sessionTypeEnum == null ? -1 : sessionTypeEnum.ordinal());
        dest.writeInt(msgStatusEnum == null ? -1 : msgStatusEnum.ordinal());
        dest.writeString(chatroomid);
        dest.writeInt(fanCount);
        dest.writeInt(guardCount);
        dest.writeDouble(outlay);
        dest.writeDouble(point);
        dest.writeByte(payed ? (byte) 1 : (byte) 0);
        dest.writeByte(unlock ? (byte) 1 : (byte) 0);
        dest.writeString(backgroundImg);
        dest.writeString(voice);
        dest.writeString(createdDate);
        dest.writeByte(imLocked ? (byte) 1 : (byte) 0);
        dest.writeByte(draw ? (byte) 1 : (byte) 0);
        dest.writeInt(like);
        dest.writeString(headImgStatus);
        dest.writeString(auditHeadImg);
        dest.writeString(alipay);
        dest.writeLong(promotionUserid);
        dest.writeInt(fansCount);
        dest.writeInt(followCount);
        dest.writeInt(friendCount);
        dest.writeParcelable(tags, flags);
        // The map and every entry in it go through Java serialization in a single call.
        dest.writeSerializable(honors);
        dest.writeInt(pointx);
        dest.writeInt(pointy);
        dest.writeString(guildid);
        dest.writeByte(showGift ? (byte) 1 : (byte) 0);
        // Like msgAttachment, the recent contact and everything it references must be serializable
        // at runtime.
        dest.writeSerializable(recentContact);
        dest.writeDouble(userLevel);
        dest.writeByte(isMessageDelete ? (byte) 1 : (byte) 0);
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeStringList(albumImages);
        dest.writeString(creditstar);
        dest.writeByte(followme ? (byte) 1 : (byte) 0);
        dest.writeByte(isMessageTop ? (byte) 1 : (byte) 0);

        // restricted is the final byte of the layout. Anything appended here must be read last in both readers.
        dest.writeByte(isOneKeyLikeSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(restricted ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills this existing instance in place with the same read sequence as the Parcel
     * constructor. The parcel must be positioned at the start of a UserInfo produced by
     * writeToParcel. Each parceled field is overwritten, including with null where null was
     * written.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        uid = in.readString();
        anchor = in.readByte() != 0;
        applyanchorstatus = in.readString();
        channel = in.readString();
        loginname = in.readString();
        mobile = in.readString();
        online = in.readString();
        quality = in.readByte() != 0;
        province = in.readString();
        userProvince = in.readString();
        city = in.readString();
        userCity = in.readString();
        country = in.readString();
        qq = in.readString();
        realname = in.readString();
        bankCard = in.readString();
        bankName = in.readString();
        region = in.readString();
        sex = in.readInt();
        slogan = in.readString();
        status = in.readInt();
        username = in.readString();
        valid = in.readByte() != 0;
        validAnchor = in.readByte() != 0;
        viplevel = in.readInt();
        star = in.readInt();
        vipendtime = in.readString();
        vipstarttime = in.readString();
        weibo = in.readString();
        wx = in.readString();
        yuanfenhao = in.readInt();
        nickname = in.readString();
        remarkName = in.readString();
        headerImg = in.readString();
        headerImgReal = in.readByte() != 0;
        address = in.readString();
        birthday = in.readString();
        label = in.createStringArrayList();
        type = in.readInt();
        vip = in.readInt();
        gold = in.readInt();
        isLike = in.readInt();
        isLive = in.readInt();
        accessToken = in.readString();
        imToken = in.readString();
        diamonduseronlinenotify = in.readByte() != 0;
        enablevideo = in.readByte() != 0;
        enablevoice = in.readByte() != 0;
        hotsearch = in.readInt();
        topsort = in.readInt();
        videoprice = in.readDouble();
        voiceprice = in.readDouble();
        textpricce = in.readInt();
        catalogname = in.readString();
        catalogid = in.readInt();
        black = in.readByte() != 0;
        followed = in.readByte() != 0;
        friend = in.readByte() != 0;
        realpersonauthok = in.readByte() != 0;
        truefaceauthok = in.readByte() != 0;
        setting = in.readParcelable(UserSettingInfo.class.getClassLoader());
        anchorInfoVO = in.readParcelable(AnchorInfoModel.class.getClassLoader());
        newuser = in.readByte() != 0;
        alias = in.readString();
        customerServiceid = in.readString();
        kf = in.readByte() != 0;
        distance = in.readDouble();
        relationpoint = in.readDouble();
        allowGame = in.readParcelable(AllowGameInfo.class.getClassLoader());
        headerVideo = in.readString();
        messageTime = in.readLong();
        int tmpMsgTypeEnum = in.readInt();
        // Same -1-for-null ordinal decoding as in the constructor; an unknown index throws
        // ArrayIndexOutOfBoundsException.
        msgTypeEnum = tmpMsgTypeEnum == -1 ? null : MsgTypeEnum.values()[tmpMsgTypeEnum];
        msgAttachment = (MsgAttachment) in.readSerializable();
        getFromAccount = in.readString();
        unreadNum = in.readInt();
        messageContent = in.readString();
        int tmpSessionTypeEnum = in.readInt();
        sessionTypeEnum = tmpSessionTypeEnum == -1 ? null : SessionTypeEnum.values()[tmpSessionTypeEnum];
        int tmpMsgStatusEnum = in.readInt();
        msgStatusEnum = tmpMsgStatusEnum == -1 ? null : MsgStatusEnum.values()[tmpMsgStatusEnum];
        chatroomid = in.readString();
        fanCount = in.readInt();
        guardCount = in.readInt();
        outlay = in.readDouble();
        point = in.readDouble();
        payed = in.readByte() != 0;
        unlock = in.readByte() != 0;
        backgroundImg = in.readString();
        voice = in.readString();
        createdDate = in.readString();
        imLocked = in.readByte() != 0;
        draw = in.readByte() != 0;
        like = in.readInt();
        headImgStatus = in.readString();
        auditHeadImg = in.readString();
        alipay = in.readString();
        promotionUserid = in.readLong();
        fansCount = in.readInt();
        followCount = in.readInt();
        friendCount = in.readInt();
        tags = in.readParcelable(TagsBean.class.getClassLoader());
        // Same unchecked cast as in the constructor; a null map reads back as null.
        honors = (HashMap<String, HonorDetails>) in.readSerializable();
        pointx = in.readInt();
        pointy = in.readInt();
        guildid = in.readString();
        showGift = in.readByte() != 0;
        recentContact = (RecentContact) in.readSerializable();
        userLevel = in.readDouble();
        isMessageDelete = in.readByte() != 0;
        height = in.readString();
        weight = in.readString();
        albumImages = in.createStringArrayList();
        creditstar = in.readString();
        followme = in.readByte() != 0;
        isMessageTop = in.readByte() != 0;
        // Must remain just before restricted, the last read, to match the write order.
        isOneKeyLikeSelect = in.readByte() != 0;
        restricted = in.readByte() != 0;
    }
}
