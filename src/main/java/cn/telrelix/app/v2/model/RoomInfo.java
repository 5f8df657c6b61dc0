/*
 * Holds one chat room's details as public fields and moves them across Android component
 * boundaries through a Parcel. These details cover access and co-host settings, audit state,
 * counters, owner flags, stream addresses and call prices. writeToParcel emits every field in one
 * fixed sequence. The Parcel constructor, reached through CREATOR, and readFromParcel read that
 * same sequence back, so all three must change together. The class is also marked Serializable for
 * Java serialization.
 */
package cn.telrelix.app.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.module.game.model.AllowGameInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is public and mutable, and callers read and assign them directly. A new field only
 * travels across a Parcel once it is added at the same position in writeToParcel, the Parcel
 * constructor and readFromParcel.
 */
public class RoomInfo implements Parcelable,Serializable {
    public String accessMode; // 开放模式
    public List<String> allowPlayMode; // 允许采用的连麦模式
    public String announcement; //公告
    public List<String> assignUserids; // 主持人
    public String auditid; // 审核id
    public String auditreason; // 审核原因
    public String auditstatus; // 审核状态
    public String audittime; //审核时间
    public String avatar;
    public String broadcasturl; // 广播链接
    public String changeQueueRole; // 抢麦角色
    public int coinPrice; // 该交易币的价格
    public String content; // 简介
    public int favouritecount; // 喜欢数量
    public boolean favourite; // 是否喜欢
    public boolean follower; // 是否关注房主
    public boolean friend;  //  是否是好友
    public String headerImg; //头像
    public String id; // 房间号
    public int likecount; // 点赞数量
    public String name; // 房间名字
    public String nickname;
    public String platformRoomId; //rtm 通信ID
    public String slogan;
    public int unlikecount; // 踩数量
    public String userid; // 房主ID
    public int yuanfenhao; // 该房间的交友号数量
    public String currentSessionid; // 当前的会话id
    public String sessionStatus; //当前状态
    public int onlineusercount; // 在线人数
    /**
     * These three are nested Parcelables and any of them may be null; writeParcelable records a
     * null and readParcelable restores it as null.
     */
    public AllowGameInfo allowGame; // 游戏
    public TagGameInfo tags; //  标签
    public UserInfo user; //主播信息
    public String roomClassify; // 分类
    public String backgroundImg; //背景
    public String pushUrl; // 推流地址
    public String pullUrl; // 拉流地址

    public boolean anchor;//是否为主播
    public boolean black;//是否为黑名单

    public double videoprice;
    public double voiceprice;
    /**
     * 是否开启连麦视频连接
     */
    public boolean enablevideo;
    /**
     * 是否开启连麦语音连接
     */
    public boolean enablevoice;


    /**
     * Leaves every field at its Java default (null, 0 or false) for the caller to fill.
     */
    public RoomInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A Parcel stores no field names,
     * so reading one item out of place shifts every later value into the wrong field or type.
     */
    protected RoomInfo(Parcel in) {
        accessMode = in.readString();
        // createStringArrayList gives back null when a null list was written, so allowPlayMode and
        // assignUserids may arrive as null rather than empty.
        allowPlayMode = in.createStringArrayList();
        announcement = in.readString();
        assignUserids = in.createStringArrayList();
        auditid = in.readString();
        auditreason = in.readString();
        auditstatus = in.readString();
        audittime = in.readString();
        avatar = in.readString();
        broadcasturl = in.readString();
        changeQueueRole = in.readString();
        coinPrice = in.readInt();
        content = in.readString();
        favouritecount = in.readInt();
        // Booleans travel as single bytes, 1 for true and 0 for false; on reading, any non-zero
        // byte counts as true.
        favourite = in.readByte() != 0;
        follower = in.readByte() != 0;
        friend = in.readByte() != 0;
        headerImg = in.readString();
        id = in.readString();
        likecount = in.readInt();
        name = in.readString();
        nickname = in.readString();
        platformRoomId = in.readString();
        slogan = in.readString();
        unlikecount = in.readInt();
        userid = in.readString();
        yuanfenhao = in.readInt();
        currentSessionid = in.readString();
        sessionStatus = in.readString();
        onlineusercount = in.readInt();
        // Each nested object is read with its own class's loader so the Parcel can instantiate
        // that type.
        allowGame = in.readParcelable(AllowGameInfo.class.getClassLoader());
        tags = in.readParcelable(TagGameInfo.class.getClassLoader());
        user = in.readParcelable(UserInfo.class.getClassLoader());
        roomClassify = in.readString();
        backgroundImg = in.readString();
        pushUrl = in.readString();
        pullUrl = in.readString();
        anchor = in.readByte() != 0;
        black = in.readByte() != 0;
        videoprice = in.readDouble();
        voiceprice = in.readDouble();
        enablevideo = in.readByte() != 0;
        enablevoice = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessMode);
        dest.writeStringList(allowPlayMode);
        dest.writeString(announcement);
        dest.writeStringList(assignUserids);
        dest.writeString(auditid);
        dest.writeString(auditreason);
        dest.writeString(auditstatus);
        dest.writeString(audittime);
        dest.writeString(avatar);
        dest.writeString(broadcasturl);
        dest.writeString(changeQueueRole);
        dest.writeInt(coinPrice);
        dest.writeString(content);
        dest.writeInt(favouritecount);
        dest.writeByte((byte) (favourite ? 1 : 0));
        dest.writeByte((byte) (follower ? 1 : 0));
        dest.writeByte((byte) (friend ? 1 : 0));
        dest.writeString(headerImg);
        dest.writeString(id);
        dest.writeInt(likecount);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeString(platformRoomId);
        dest.writeString(slogan);
        dest.writeInt(unlikecount);
        dest.writeString(userid);
        dest.writeInt(yuanfenhao);
        dest.writeString(currentSessionid);
        dest.writeString(sessionStatus);
        dest.writeInt(onlineusercount);
        dest.writeParcelable(allowGame, flags);
        dest.writeParcelable(tags, flags);
        dest.writeParcelable(user, flags);
        dest.writeString(roomClassify);
        dest.writeString(backgroundImg);
        dest.writeString(pushUrl);
        dest.writeString(pullUrl);
        dest.writeByte((byte) (anchor ? 1 : 0));
        dest.writeByte((byte) (black ? 1 : 0));
        dest.writeDouble(videoprice);
        dest.writeDouble(voiceprice);
        dest.writeByte((byte) (enablevideo ? 1 : 0));
        dest.writeByte((byte) (enablevoice ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor that the Parcel would need to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to turn parcels into RoomInfo objects; newArray returns
     * a null-filled array of the requested size.
     */
    public static final Creator<RoomInfo> CREATOR = new Creator<RoomInfo>() {
        @Override
        public RoomInfo createFromParcel(Parcel in) {
            return new RoomInfo(in);
        }

        @Override
        public RoomInfo[] newArray(int size) {
            return new RoomInfo[size];
        }
    };

    /**
     * Fills an existing instance from a parcel, reading every field in the same order as
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        // Unlike the constructor, this overwrites an object that already exists, so earlier
        // values, nested objects included, are replaced rather than merged.
        accessMode = in.readString();
        allowPlayMode = in.createStringArrayList();
        announcement = in.readString();
        assignUserids = in.createStringArrayList();
        auditid = in.readString();
        auditreason = in.readString();
        auditstatus = in.readString();
        audittime = in.readString();
        avatar = in.readString();
        broadcasturl = in.readString();
        changeQueueRole = in.readString();
        coinPrice = in.readInt();
        content = in.readString();
        favouritecount = in.readInt();
        favourite = in.readByte() != 0;
        follower = in.readByte() != 0;
        friend = in.readByte() != 0;
        headerImg = in.readString();
        id = in.readString();
        likecount = in.readInt();
        name = in.readString();
        nickname = in.readString();
        platformRoomId = in.readString();
        slogan = in.readString();
        unlikecount = in.readInt();
        userid = in.readString();
        yuanfenhao = in.readInt();
        currentSessionid = in.readString();
        sessionStatus = in.readString();
        onlineusercount = in.readInt();
        allowGame = in.readParcelable(AllowGameInfo.class.getClassLoader());
        tags = in.readParcelable(TagGameInfo.class.getClassLoader());
        user = in.readParcelable(UserInfo.class.getClassLoader());
        roomClassify = in.readString();
        backgroundImg = in.readString();
        pushUrl = in.readString();
        pullUrl = in.readString();
        anchor = in.readByte() != 0;
        black = in.readByte() != 0;
        videoprice = in.readDouble();
        voiceprice = in.readDouble();
        enablevideo = in.readByte() != 0;
        enablevoice = in.readByte() != 0;
    }
}
