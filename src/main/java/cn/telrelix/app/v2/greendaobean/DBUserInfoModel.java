/*
 * Keeps a flat, mutable snapshot of one user's profile and moves it between Android components as
 * a Parcelable. Data enters in one of three ways: setAnchorInfo copies a UserInfo field by field,
 * the long constructor takes every value as an argument, or the Parcel constructor and
 * readFromParcel rebuild an instance from bytes. writeToParcel writes the fields in one fixed
 * sequence. Both readers consume the Parcel in exactly that sequence and with the same primitive
 * types. Any field added, removed or reordered must therefore be changed in all three places
 * together. Accessors only return or replace single fields and hold no extra logic.
 */
package cn.telrelix.app.v2.greendaobean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.telrelix.app.v2.model.UserInfo;

import com.belraren.common.utils.json.GsonImplHelp;

/**
 * A plain holder with no validation: every field can be set on its own, and nothing ties one value
 * to another except the copy rules in setAnchorInfo.
 */
public class DBUserInfoModel implements Parcelable {

    /**
     * Boxed so it can be null before a key is assigned. setAnchorInfo never writes it, so an
     * instance filled from UserInfo keeps whatever id it already had, which is null for a fresh
     * object from the no-arg constructor.
     */
    private Long id;
    /**
     * setAnchorInfo copies this from the source, and the source's value also decides whether
     * height and weight are taken at all.
     */
    private boolean anchor;
    private String birthday;
    private boolean black;
    private String city;
    private boolean followed;
    private boolean friend;
    private String headerImg;
    private boolean newuser;
    private String nickname;
    private String online;
    private boolean payed;
    private String province;
    private String region;
    private int sex;
    private String slogan;
    private String username;
    private int star;
    private int viplevel;
    private int yuanfenhao;

    /**
     * Written to the Parcel with writeString, like catalogname, so a null value survives a round
     * trip as null.
     */
    private String catalogid;
    private String catalogname;
    private boolean enablevoice;
    private boolean enablevideo;
    private boolean diamonduseronlinenotify;
    /**
     * The three prices are doubles and cross the Parcel through writeDouble and readDouble, so a
     * value such as 12.5 comes back unchanged to the last bit.
     */
    private double videoprice;
    private double voiceprice;
    private double textpricce;
    private int topsort;
    private int hotsearch;
    private String guildid;
    private boolean valid;
    private boolean quality;

    private String chatroomid;
    private String qq;
    private String wx;
    private String mobile;
    private boolean unlock;
    private String backgroundImg;
    private String voice;

    /**
     * Several of the following fields are public, so other code can read or write them directly
     * without the setters. The setters add no logic, so both paths have the same effect.
     */
    private boolean headerImgReal;
    public boolean realpersonauthok;
    public boolean truefaceauthok;
    public String alias;
    public double distance;
    public boolean kf;
    public boolean imLocked;
    public double relationpoint;
    /**
     * Text only, never a collection; a reader that wants the structured tags from UserInfo has to
     * parse this string again with a matching JSON mapping.
     */
    public String tags;
    public String createdDate;
    public double userLevel ;
    /**
     * height and weight are assigned by setAnchorInfo only for anchors that carry a non-null
     * setting. In every other case they keep their prior values, which are null on a new instance.
     */
    public String height;
    public String weight;
    public boolean followme;


    /**
     * Copies the profile from a UserInfo into this object one field at a time, overwriting what
     * was there. Passing null throws a NullPointerException at the first read of value.anchor. The
     * id field is never written here, so calling this on an existing row keeps its key.
     * Assignments copy references, so String fields point to the same instances as the source
     * object.
     */
    public void setAnchorInfo(UserInfo value) {
        anchor = value.anchor;
        birthday = value.birthday;
        black = value.black;
        city = value.city;
        followed = value.followed;
        friend = value.friend;
        headerImg = value.headerImg;
        newuser = value.newuser;
        nickname = value.nickname;
        online = value.online;
        payed = value.payed;
        province = value.province;
        region = value.region;
        sex = value.sex;
        slogan = value.slogan;
        username = value.username;
        star = value.star;
        viplevel = value.viplevel;
        yuanfenhao = value.yuanfenhao;
        userLevel = value.userLevel ;
        // catalogid takes the source's id rather than a same-named field of UserInfo, while the
        // local id is left as it was.
        catalogid = value.id;
        catalogname = value.catalogname;
        enablevoice = value.enablevoice;
        enablevideo = value.enablevideo;
        diamonduseronlinenotify = value.diamonduseronlinenotify;
        videoprice = value.videoprice;
        voiceprice = value.voiceprice;
        textpricce = value.textpricce;
        topsort = value.topsort;
        hotsearch = value.hotsearch;
        guildid = value.guildid;
        valid = value.valid;
        quality = value.quality;
        chatroomid = value.chatroomid;
        qq = value.qq;
        wx = value.wx;
        mobile = value.mobile;
        unlock = value.unlock;
        backgroundImg = value.backgroundImg;
        voice = value.voice;
        headerImgReal = value.headerImgReal;
        realpersonauthok = value.realpersonauthok;
        truefaceauthok = value.truefaceauthok;
        alias = value.alias;
        distance = value.distance;
        kf = value.kf;
        imLocked = value.imLocked;
        relationpoint = value.relationpoint;
        createdDate = value.createdDate;
        followme = value.followme;
        // tags are stored as a JSON string
        tags = GsonImplHelp.getInstance().toJson(value.tags);

        // Both checks are needed: the null check keeps the setting dereference from throwing, and
        // the anchor check means a non-anchor's setting is ignored even when present. When the
        // condition fails nothing resets height and weight. Example: copying an anchor whose
        // setting height is "170" and then a non-anchor leaves height at "170".
        if (value.anchor && value.setting != null) {
            height = value.setting.height;
            weight = value.setting.weight;
        }



    }



    /**
     * Returns null until setId or the long constructor supplies a value, or until a Parcel that
     * carried a non-null id is read back.
     */
    public Long getId() {
        return id;
    }

    /**
     * Apart from the long constructor and the two Parcel readers, this is the only way id gets a
     * value, since setAnchorInfo skips it.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Each boolean has both an is- accessor here and a get- accessor further down. The two return
     * the same field, so callers may use either naming style.
     */
    public boolean isAnchor() {
        return anchor;
    }

    public void setAnchor(final boolean anchor) {
        this.anchor = anchor;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(final String birthday) {
        this.birthday = birthday;
    }

    public boolean isBlack() {
        return black;
    }

    public void setBlack(final boolean black) {
        this.black = black;
    }

    public String getCity() {
        return city;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(final boolean followed) {
        this.followed = followed;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(final boolean friend) {
        this.friend = friend;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public void setHeaderImg(final String headerImg) {
        this.headerImg = headerImg;
    }

    public boolean isNewuser() {
        return newuser;
    }

    public void setNewuser(final boolean newuser) {
        this.newuser = newuser;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(final String online) {
        this.online = online;
    }

    public boolean isPayed() {
        return payed;
    }

    public void setPayed(final boolean payed) {
        this.payed = payed;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(final int sex) {
        this.sex = sex;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(final String slogan) {
        this.slogan = slogan;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public int getStar() {
        return star;
    }

    public void setStar(final int star) {
        this.star = star;
    }

    public int getViplevel() {
        return viplevel;
    }

    public void setViplevel(final int viplevel) {
        this.viplevel = viplevel;
    }

    public int getYuanfenhao() {
        return yuanfenhao;
    }

    public void setYuanfenhao(final int yuanfenhao) {
        this.yuanfenhao = yuanfenhao;
    }

    public String getCatalogid() {
        return catalogid;
    }

    public void setCatalogid(final String catalogid) {
        this.catalogid = catalogid;
    }

    public String getCatalogname() {
        return catalogname;
    }

    public void setCatalogname(final String catalogname) {
        this.catalogname = catalogname;
    }

    public boolean isEnablevoice() {
        return enablevoice;
    }

    public void setEnablevoice(final boolean enablevoice) {
        this.enablevoice = enablevoice;
    }

    public boolean isEnablevideo() {
        return enablevideo;
    }

    public void setEnablevideo(final boolean enablevideo) {
        this.enablevideo = enablevideo;
    }

    public boolean isDiamonduseronlinenotify() {
        return diamonduseronlinenotify;
    }

    public void setDiamonduseronlinenotify(final boolean diamonduseronlinenotify) {
        this.diamonduseronlinenotify = diamonduseronlinenotify;
    }

    public double getVideoprice() {
        return videoprice;
    }

    public void setVideoprice(final double videoprice) {
        this.videoprice = videoprice;
    }

    public double getVoiceprice() {
        return voiceprice;
    }

    public void setVoiceprice(final double voiceprice) {
        this.voiceprice = voiceprice;
    }

    public double getTextpricce() {
        return textpricce;
    }

    public void setTextpricce(final double textpricce) {
        this.textpricce = textpricce;
    }

    public int getTopsort() {
        return topsort;
    }

    public void setTopsort(final int topsort) {
        this.topsort = topsort;
    }

    public int getHotsearch() {
        return hotsearch;
    }

    public void setHotsearch(final int hotsearch) {
        this.hotsearch = hotsearch;
    }

    public String getGuildid() {
        return guildid;
    }

    public void setGuildid(final String guildid) {
        this.guildid = guildid;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(final boolean valid) {
        this.valid = valid;
    }

    public boolean isQuality() {
        return quality;
    }

    public void setQuality(final boolean quality) {
        this.quality = quality;
    }

    public String getChatroomid() {
        return chatroomid;
    }

    public void setChatroomid(final String chatroomid) {
        this.chatroomid = chatroomid;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(final String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(final String wx) {
        this.wx = wx;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(final boolean unlock) {
        this.unlock = unlock;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(final String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(final String voice) {
        this.voice = voice;
    }

    public boolean isHeaderImgReal() {
        return headerImgReal;
    }

    public void setHeaderImgReal(final boolean headerImgReal) {
        this.headerImgReal = headerImgReal;
    }

    public boolean isRealpersonauthok() {
        return realpersonauthok;
    }

    public void setRealpersonauthok(final boolean realpersonauthok) {
        this.realpersonauthok = realpersonauthok;
    }

    public boolean isTruefaceauthok() {
        return truefaceauthok;
    }

    public void setTruefaceauthok(final boolean truefaceauthok) {
        this.truefaceauthok = truefaceauthok;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(final String alias) {
        this.alias = alias;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(final double distance) {
        this.distance = distance;
    }

    public boolean isKf() {
        return kf;
    }

    public void setKf(final boolean kf) {
        this.kf = kf;
    }

    public boolean isImLocked() {
        return imLocked;
    }

    public void setImLocked(final boolean imLocked) {
        this.imLocked = imLocked;
    }

    public double getRelationpoint() {
        return relationpoint;
    }

    public void setRelationpoint(final double relationpoint) {
        this.relationpoint = relationpoint;
    }

    /**
     * Returns the JSON text stored by setAnchorInfo, or whatever string setTags received, not a
     * parsed list.
     */
    public String getTags() {
        return tags;
    }

    /**
     * Unlike setAnchorInfo, this does not serialize anything; the string is stored as given, so
     * the caller supplies text in the form that readers of tags expect.
     */
    public void setTags(final String tags) {
        this.tags = tags;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(final String createdDate) {
        this.createdDate = createdDate;
    }

    public double getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(final double userLevel) {
        this.userLevel = userLevel;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(final String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(final String weight) {
        this.weight = weight;
    }

    public boolean isFollowme() {
        return followme;
    }

    public void setFollowme(final boolean followme) {
        this.followme = followme;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the case this flag exists to
     * report.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id is stored as a null marker and
        // read back as null. Unboxing into a primitive write would throw instead.
        dest.writeValue(this.id);
        // A boolean becomes one byte, 1 for true and 0 for false. Readers turn it back with != 0,
        // so true goes 1 → 1 != 0 → true.
        dest.writeByte(this.anchor ? (byte) 1 : (byte) 0);
        // writeString accepts null and marks it as such, so a null birthday reads back as null,
        // not as an empty string.
        dest.writeString(this.birthday);
        dest.writeByte(this.black ? (byte) 1 : (byte) 0);
        dest.writeString(this.city);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.friend ? (byte) 1 : (byte) 0);
        dest.writeString(this.headerImg);
        dest.writeByte(this.newuser ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickname);
        dest.writeString(this.online);
        dest.writeByte(this.payed ? (byte) 1 : (byte) 0);
        dest.writeString(this.province);
        dest.writeString(this.region);
        // sex, star, viplevel and yuanfenhao go through writeInt, so their full 32-bit values
        // survive unchanged.
        dest.writeInt(this.sex);
        dest.writeString(this.slogan);
        dest.writeString(this.username);
        dest.writeInt(this.star);
        dest.writeInt(this.viplevel);
        dest.writeInt(this.yuanfenhao);

        dest.writeString(this.catalogid);
        dest.writeString(this.catalogname);
        dest.writeByte(this.enablevoice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enablevideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.diamonduseronlinenotify ? (byte) 1 : (byte) 0);
        // Each price takes eight bytes. Reading one of them with readInt would consume only four
        // and misalign every field after it.
        dest.writeDouble(this.videoprice);
        dest.writeDouble(this.voiceprice);
        dest.writeDouble(this.textpricce);
        dest.writeInt(this.topsort);
        dest.writeInt(this.hotsearch);
        dest.writeString(this.guildid);
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.quality ? (byte) 1 : (byte) 0);

        dest.writeString(this.chatroomid);
        dest.writeString(this.qq);
        dest.writeString(this.wx);
        dest.writeString(this.mobile);
        dest.writeByte(this.unlock ? (byte) 1 : (byte) 0);
        dest.writeString(this.backgroundImg);
        dest.writeString(this.voice);

        dest.writeByte(this.headerImgReal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realpersonauthok ? (byte) 1 : (byte) 0);
        dest.writeByte(this.truefaceauthok ? (byte) 1 : (byte) 0);
        dest.writeString(this.alias);
        dest.writeDouble(this.distance);
        dest.writeByte(this.kf ? (byte) 1 : (byte) 0);
        dest.writeByte(this.imLocked ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.relationpoint);
        // tags travels as plain text; the JSON inside is not parsed on either side of the Parcel.
        dest.writeString(this.tags);
        dest.writeString(this.createdDate);
        dest.writeDouble(this.userLevel);
        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeByte(this.followme ? (byte) 1 : (byte) 0);
    }

    /**
     * Restores an existing instance in place from a Parcel produced by writeToParcel, reading the
     * same types in the same order as the Parcel constructor. The Parcel must be positioned at the
     * start of this object's data, or every field is misread. Nothing is cleared first, but every
     * field is assigned below, so no old value survives.
     */
    public void readFromParcel(Parcel source) {
        // The class loader of Long lets readValue rebuild the boxed value, and a null written by
        // writeValue comes back as null here.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        // Any nonzero byte reads as true; only 0 gives false.
        this.anchor = source.readByte() != 0;
        this.birthday = source.readString();
        this.black = source.readByte() != 0;
        this.city = source.readString();
        this.followed = source.readByte() != 0;
        this.friend = source.readByte() != 0;
        this.headerImg = source.readString();
        this.newuser = source.readByte() != 0;
        this.nickname = source.readString();
        this.online = source.readString();
        this.payed = source.readByte() != 0;
        this.province = source.readString();
        this.region = source.readString();
        this.sex = source.readInt();
        this.slogan = source.readString();
        this.username = source.readString();
        this.star = source.readInt();
        this.viplevel = source.readInt();
        this.yuanfenhao = source.readInt();

        this.catalogid = source.readString();
        this.catalogname = source.readString();
        this.enablevoice = source.readByte() != 0;
        this.enablevideo = source.readByte() != 0;
        this.diamonduseronlinenotify = source.readByte() != 0;
        this.videoprice = source.readDouble();
        this.voiceprice = source.readDouble();
        this.textpricce = source.readDouble();
        this.topsort = source.readInt();
        this.hotsearch = source.readInt();
        this.guildid = source.readString();
        this.valid = source.readByte() != 0;
        this.quality = source.readByte() != 0;
        this.chatroomid = source.readString();
        this.qq = source.readString();
        this.wx = source.readString();
        this.mobile = source.readString();
        this.unlock = source.readByte() != 0;
        this.backgroundImg = source.readString();
        this.voice = source.readString();

        this.headerImgReal = source.readByte() != 0;
        this.realpersonauthok = source.readByte() != 0;
        this.truefaceauthok = source.readByte() != 0;
        this.alias = source.readString();
        this.distance = source.readDouble();
        this.kf = source.readByte() != 0;
        this.imLocked = source.readByte() != 0;
        this.relationpoint = source.readDouble();
        this.tags = source.readString();
        this.createdDate = source.readString();
        this.userLevel = source.readDouble();
        this.height = source.readString();
        this.weight = source.readString();
        this.followme = source.readByte() != 0;
    }

    /**
     * Takes every field as an argument in declaration order and assigns each one as given, with no
     * checks or conversions. tags is stored as passed, so it does not go through GsonImplHelp the
     * way setAnchorInfo does.
     */
    public DBUserInfoModel(Long id, boolean anchor, String birthday, boolean black,
                           String city, boolean followed, boolean friend, String headerImg, boolean newuser,
                           String nickname, String online, boolean payed, String province, String region,
                           int sex, String slogan, String username, int star, int viplevel, int yuanfenhao,
                           String catalogid, String catalogname, boolean enablevoice, boolean enablevideo,
                           boolean diamonduseronlinenotify, double videoprice, double voiceprice, double textpricce,
                           int topsort, int hotsearch, String guildid, boolean valid, boolean quality,
                           String chatroomid, String qq, String wx, String mobile, boolean unlock,
                           String backgroundImg, String voice, boolean headerImgReal, boolean realpersonauthok,
                           boolean truefaceauthok, String alias, double distance, boolean kf, boolean imLocked,
                           double relationpoint, String tags, String createdDate, double userLevel, String height,
                           String weight, boolean followme) {
        this.id = id;
        this.anchor = anchor;
        this.birthday = birthday;
        this.black = black;
        this.city = city;
        this.followed = followed;
        this.friend = friend;
        this.headerImg = headerImg;
        this.newuser = newuser;
        this.nickname = nickname;
        this.online = online;
        this.payed = payed;
        this.province = province;
        this.region = region;
        this.sex = sex;
        this.slogan = slogan;
        this.username = username;
        this.star = star;
        this.viplevel = viplevel;
        this.yuanfenhao = yuanfenhao;
        this.catalogid = catalogid;
        this.catalogname = catalogname;
        this.enablevoice = enablevoice;
        this.enablevideo = enablevideo;
        this.diamonduseronlinenotify = diamonduseronlinenotify;
        this.videoprice = videoprice;
        this.voiceprice = voiceprice;
        this.textpricce = textpricce;
        this.topsort = topsort;
        this.hotsearch = hotsearch;
        this.guildid = guildid;
        this.valid = valid;
        this.quality = quality;
        this.chatroomid = chatroomid;
        this.qq = qq;
        this.wx = wx;
        this.mobile = mobile;
        this.unlock = unlock;
        this.backgroundImg = backgroundImg;
        this.voice = voice;
        this.headerImgReal = headerImgReal;
        this.realpersonauthok = realpersonauthok;
        this.truefaceauthok = truefaceauthok;
        this.alias = alias;
        this.distance = distance;
        this.kf = kf;
        this.imLocked = imLocked;
        this.relationpoint = relationpoint;
        this.tags = tags;
        this.createdDate = createdDate;
        this.userLevel = userLevel;
        this.height = height;
        this.weight = weight;
        this.followme = followme;
    }

    /**
     * Leaves every object field null, every number 0 and every boolean false. The instance stays
     * empty until setAnchorInfo, the setters or readFromParcel fill it.
     */
    public DBUserInfoModel() {
    }

    /**
     * Used by CREATOR to build a new instance. It reads the Parcel in the same sequence that
     * writeToParcel writes and repeats readFromParcel line for line, so both must change whenever
     * the write order does.
     */
    protected DBUserInfoModel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.anchor = in.readByte() != 0;
        this.birthday = in.readString();
        this.black = in.readByte() != 0;
        this.city = in.readString();
        this.followed = in.readByte() != 0;
        this.friend = in.readByte() != 0;
        this.headerImg = in.readString();
        this.newuser = in.readByte() != 0;
        this.nickname = in.readString();
        this.online = in.readString();
        this.payed = in.readByte() != 0;
        this.province = in.readString();
        this.region = in.readString();
        this.sex = in.readInt();
        this.slogan = in.readString();
        this.username = in.readString();
        this.star = in.readInt();
        this.viplevel = in.readInt();
        this.yuanfenhao = in.readInt();

        this.catalogid = in.readString();
        this.catalogname = in.readString();
        this.enablevoice = in.readByte() != 0;
        this.enablevideo=in.readByte() != 0;
        this.diamonduseronlinenotify = in.readByte() != 0;
        this.videoprice = in.readDouble();
        this.voiceprice = in.readDouble();
        this.textpricce = in.readDouble();
        this.topsort = in.readInt();
        this.hotsearch = in.readInt();
        this.guildid = in.readString();
        this.valid = in.readByte() != 0;
        this.quality = in.readByte() != 0;

        this.chatroomid = in.readString();
        this.qq = in.readString();
        this.wx = in.readString();
        this.mobile = in.readString();
        this.unlock = in.readByte() != 0;
        this.backgroundImg = in.readString();
        this.voice = in.readString();


        this.headerImgReal = in.readByte() != 0;
        this.realpersonauthok = in.readByte() != 0;
        this.truefaceauthok = in.readByte() != 0;
        this.alias = in.readString();
        this.distance = in.readDouble();
        this.kf = in.readByte() != 0;
        this.imLocked = in.readByte() != 0;
        this.relationpoint = in.readDouble();
        this.tags = in.readString();
        this.createdDate = in.readString();
        this.userLevel = in.readDouble();
        this.height = in.readString();
        this.weight = in.readString();
        // followme is the last byte this object consumes, which leaves the Parcel positioned just
        // past its data for whatever the caller reads next.
        this.followme = in.readByte() != 0;

    }

    /**
     * These get- forms mirror the is- accessors above and return the same fields.
     */
    public boolean getAnchor() {
        return this.anchor;
    }

    public boolean getBlack() {
        return this.black;
    }

    public boolean getFollowed() {
        return this.followed;
    }

    public boolean getFriend() {
        return this.friend;
    }

    public boolean getNewuser() {
        return this.newuser;
    }

    public boolean getPayed() {
        return this.payed;
    }

    public boolean getEnablevoice() {
        return  this.enablevoice;
    }

    public boolean getEnablevideo() {
        return this.enablevideo;
    }

    public boolean getDiamonduseronlinenotify() {
        return this.diamonduseronlinenotify;
    }

    public boolean getValid() {
        return this.valid;
    }

    public boolean getQuality() {
        return this.quality;
    }

    public boolean getUnlock() {
        return this.unlock;
    }

    public boolean getHeaderImgReal() {
        return this.headerImgReal;
    }

    public boolean getRealpersonauthok() {
        return this.realpersonauthok;
    }

    public boolean getTruefaceauthok() {
        return this.truefaceauthok ;
    }

    public boolean getKf() {
        return this.kf;
    }

    public boolean getImLocked() {
        return this.imLocked;
    }

    public boolean getFollowme() {
        return this.followme;
    }



    /**
     * Required by the Parcelable contract so the platform can recreate DBUserInfoModel objects and
     * arrays of them from a Parcel.
     */
    public static final Creator<DBUserInfoModel> CREATOR =
            new Creator<DBUserInfoModel>() {
                @Override
                public DBUserInfoModel createFromParcel(Parcel source) {
                    // Delegates to the protected Parcel constructor, which reads the fields in
                    // write order.
                    return new DBUserInfoModel(source);
                }

                @Override
                public DBUserInfoModel[] newArray(int size) {
                    // Returns an array of the requested size with all slots null.
                    return new DBUserInfoModel[size];
                }
            };

    /**
     * Lists every field in declaration order. Strings are wrapped in single quotes, so a null
     * string prints as 'null'; numbers and booleans print unquoted.
     */
    @Override
    public String toString() {
        return "DBUserInfoModel{" +
                "id=" + id +
                ", anchor=" + anchor +
                ", birthday='" + birthday + '\'' +
                ", black=" + black +
                ", city='" + city + '\'' +
                ", followed=" + followed +
                ", friend=" + friend +
                ", headerImg='" + headerImg + '\'' +
                ", newuser=" + newuser +
                ", nickname='" + nickname + '\'' +
                ", online='" + online + '\'' +
                ", payed=" + payed +
                ", province='" + province + '\'' +
                ", region='" + region + '\'' +
                ", sex=" + sex +
                ", slogan='" + slogan + '\'' +
                ", username='" + username + '\'' +
                ", star=" + star +
                ", viplevel=" + viplevel +
                ", yuanfenhao=" + yuanfenhao +
                ", catalogid='" + catalogid + '\'' +
                ", catalogname='" + catalogname + '\'' +
                ", enablevoice=" + enablevoice +
                 ", enablevideo=" + enablevideo +
                ", diamonduseronlinenotify=" + diamonduseronlinenotify +
                ", videoprice=" + videoprice +
                ", voiceprice=" + voiceprice +
                ", textpricce=" + textpricce +
                ", topsort=" + topsort +
                ", hotsearch=" + hotsearch +
                ", guildid='" + guildid + '\'' +
                ", valid=" + valid +
                ", quality=" + quality +
                ", chatroomid='" + chatroomid + '\'' +
                ", qq='" + qq + '\'' +
                ", wx='" + wx + '\'' +
                ", mobile='" + mobile + '\'' +
                ", unlock=" + unlock +
                ", backgroundImg='" + backgroundImg + '\'' +
                ", voice='" + voice + '\'' +
                ", headerImgReal=" + headerImgReal +
                ", realpersonauthok=" + realpersonauthok +
                ", truefaceauthok=" + truefaceauthok +
                ", alias='" + alias + '\'' +
                ", distance=" + distance +
                ", kf=" + kf +
                ", imLocked=" + imLocked +
                ", relationpoint=" + relationpoint +
                ", tags='" + tags + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", userLevel=" + userLevel +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", followme=" + followme +
                '}';
    }
}
