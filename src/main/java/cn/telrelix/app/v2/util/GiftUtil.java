/*
 * Keeps two independent caches of gift data: the full gift list as a GiftOutInfo and the bag gift
 * list as a BagGiftOutInfo. Each lives in a field of the shared instance and is also written as
 * JSON text through SharedPreferenceUtil under its own file name and key. A setter replaces or
 * clears the field and the stored text together. A getter returns the field when it is set;
 * otherwise it reads the stored text under a lock and parses it, so an instance whose fields start
 * null picks up whatever the store returns. getGiftList stands apart: it parses a fixed JSON array
 * built into the class and never touches either cache.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GiftOutInfo;

import com.alibaba.fastjson.JSON;
import com.belraren.common.log.LogUtils;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.belraren.common.utils.json.GsonImplHelp;

import java.util.List;

/**
 * 礼物工具类
 */
public class GiftUtil {
    /**
     * File name for the full gift list. It is paired with KEY_GIFT in every remove, put and get of
     * that list, so changing it makes the getter stop finding text stored under the old name. It
     * is public, so other code can address the same file.
     */
    public static final String CACHE_NAME = "keyGift";

    /**
     * File name for the bag gift list, paired with KEY_BAG_GIFT. Because it differs from
     * CACHE_NAME, writing or clearing the bag list never disturbs the stored full list, and the
     * reverse also holds.
     */
    public static final String CACHE_BAG_NAME = "keyBagGift";
    /**
     * Shared instance, created on the first getInstance call and returned by every later call.
     */
    private static GiftUtil mInstance;
    /**
     * Entry key inside CACHE_NAME for the serialized GiftOutInfo. It is a per-instance, non-final
     * field, yet the setter and getter must read the same value or the getter will find nothing.
     */
    private String KEY_GIFT = "giftInfo";
    /**
     * In-memory copy of the full gift list. Null means either nothing has been loaded yet or the
     * list was cleared, and getGiftInfoList treats null as a cue to try the store.
     */
    private GiftOutInfo mGiftOutInfo;
    /**
     * Entry key inside CACHE_BAG_NAME for the serialized BagGiftOutInfo. It must match between
     * setBagGiftInfoList and getBagGiftInfoList.
     */
    private String KEY_BAG_GIFT = "bag_giftInfo";
    /**
     * In-memory copy of the bag gift list, with the same null meaning as mGiftOutInfo, used by
     * getBagGiftInfoList.
     */
    private BagGiftOutInfo mBagGiftOutInfo;

    /**
     * Lazily creates the shared instance with double-checked locking. The unlocked first test lets
     * the common path skip the monitor once the instance exists, and the lock on GiftUtil.class
     * serializes the rare first creations.
     */
    public static GiftUtil getInstance() {
        // Fast path: after the first creation this test fails, and the method returns without
        // taking the lock.
        if (mInstance == null) {
            synchronized (GiftUtil.class) {
                // Re-test inside the lock: two threads can both pass the outer test, and without
                // this check the second would build a second instance and replace the first.
                if (mInstance == null) {
                    mInstance = new GiftUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Replaces the cached full gift list in memory and in the store together. Null acts as a
     * clear: after setGiftInfoList(null), getGiftInfoList reads an empty default and returns null.
     * The field keeps the caller's object reference, while the store keeps the JSON text taken at
     * the moment of the call. Later edits to that object therefore show up through the getter but
     * are not written to the store until this method is called again.
     */
    public void setGiftInfoList(GiftOutInfo giftInfoList) {
        if (giftInfoList == null) {
            // Removing the stored entry, and not just nulling the field, keeps the next getter
            // call from reloading the old list. Without the remove, the getter would see a null
            // field, read the old text and bring the cleared list back.
            SharedPreferenceUtil.removeFromFile(CACHE_NAME, KEY_GIFT);
            // Cleared after the store, so the next getter call falls through to the store and
            // finds nothing.
            mGiftOutInfo = null;
        } else {
            // Set before the write, so a getter running on this thread afterwards returns this
            // object directly and does not parse the text.
            mGiftOutInfo = giftInfoList;
            // Serialized with the same GsonImplHelp instance that getGiftInfoList uses to parse.
            // Any field a GiftOutInfo needs to survive a reload has to make this toJson and
            // fromJson round trip.
            SharedPreferenceUtil.putStringToFile(CACHE_NAME, KEY_GIFT, GsonImplHelp.getInstance().toJson(giftInfoList));
        }

    }

    /**
     * Returns the cached full gift list, loading it from the store on first need. Trace: with the
     * field null and the text of one earlier setGiftInfoList call in the store, the first call
     * parses that text, keeps the result and returns it, and later calls return the same object
     * without touching the store. With no stored text, or text that fails to parse, the method
     * returns null. Callers must handle null.
     */
    public GiftOutInfo getGiftInfoList() {
        if (mGiftOutInfo == null) {
            // Locks on the instance, the same monitor getBagGiftInfoList uses, so a load of one
            // list waits for a load of the other to finish. The setters take no lock.
            synchronized (this){
                // Re-test under the lock: another thread may have finished the load while this one
                // waited, and the check stops a second read and parse from replacing that result.
                if (mGiftOutInfo == null) {
                    // The empty-string default means a missing key and a removed key look the same
                    // here, and both lead to the parse being skipped.
                    String giftJson = SharedPreferenceUtil.getStringFromFile(CACHE_NAME, KEY_GIFT, "");
                    // TextUtils.isEmpty is true for both null and "", so either result leaves the
                    // field null and the method returns null.
                    if (!TextUtils.isEmpty(giftJson)) {
                        try {
                            // Parses into a new GiftOutInfo, and this object becomes the cached
                            // one that every later call returns until a setter replaces it.
                            mGiftOutInfo = GsonImplHelp.getInstance().fromJson(giftJson, GiftOutInfo.class);
                        } catch (Exception e) {
                            // The parse failure is logged and swallowed, so the field stays null.
                            // Because failure is not remembered, every later call reads and tries
                            // to parse the same text again, returning null each time, until
                            // setGiftInfoList overwrites or removes it.
                            LogUtils.e(e);
                        }
                    }
                }
            }

        }
        // May be null: nothing stored, the entry removed, or a parse failure.
        return mGiftOutInfo;
    }


    /**
     * Mirrors setGiftInfoList for the bag gift list, using CACHE_BAG_NAME, KEY_BAG_GIFT and
     * mBagGiftOutInfo. Null removes the stored entry and clears the field. Anything else is kept
     * by reference in memory and as JSON text in the store.
     */
    public void setBagGiftInfoList(BagGiftOutInfo chatGiftInfoList) {
        if (chatGiftInfoList == null) {
            // Removing the stored text is what makes a later getBagGiftInfoList return null. If
            // only the field were nulled, the getter would reload the old bag list.
            SharedPreferenceUtil.removeFromFile(CACHE_BAG_NAME, KEY_BAG_GIFT);
            mBagGiftOutInfo = null;
        } else {
            // Assigned before serializing, so the getter on this thread returns this object and
            // does not parse the stored copy.
            mBagGiftOutInfo = chatGiftInfoList;
            // Written with the same helper that getBagGiftInfoList parses with, so the stored text
            // can be read back as a BagGiftOutInfo.
            SharedPreferenceUtil.putStringToFile(CACHE_BAG_NAME, KEY_BAG_GIFT, GsonImplHelp.getInstance().toJson(chatGiftInfoList));
        }

    }

    /**
     * Lazy loader for the bag gift list, following the same steps as getGiftInfoList. It returns
     * the field when set. Otherwise, under the instance lock, it reads the stored text, parses it
     * and caches the result. It returns null when nothing is stored or parsing fails.
     */
    public BagGiftOutInfo getBagGiftInfoList() {
        if (mBagGiftOutInfo == null) {
            // Shares the instance monitor with getGiftInfoList, so the two lazy loads never run at
            // the same time.
            synchronized (this){
                // Second test under the lock, so a thread that waited behind a finished load
                // reuses that result and does not parse again.
                if (mBagGiftOutInfo == null) {
                    // A missing or removed entry yields the "" default, which the next test turns
                    // into a skipped parse.
                    String giftJson = SharedPreferenceUtil.getStringFromFile(CACHE_BAG_NAME, KEY_BAG_GIFT, "");
                    // Guards the parse against both null and empty text.
                    if (!TextUtils.isEmpty(giftJson)) {
                        try {
                            // The parsed object becomes the single cached bag list returned until
                            // setBagGiftInfoList replaces or clears it.
                            mBagGiftOutInfo = GsonImplHelp.getInstance().fromJson(giftJson, BagGiftOutInfo.class);
                        } catch (Exception e) {
                            // As in getGiftInfoList, a failed parse is only logged, and the null
                            // field makes the next call retry the same stored text.
                            LogUtils.e(e);
                        }
                    }
                }
            }

        }
        // May be null and must be checked by callers.
        return mBagGiftOutInfo;
    }

    /**
     * Builds the gift catalogue from a JSON array held in the class, independent of both caches
     * and of the store. Each call parses the literal again and so returns a new list of new
     * GiftInfo objects. Changes a caller makes to one result therefore never reach another call's
     * result. Editing the catalogue means editing the literal below, and the change takes effect
     * only once the class is rebuilt.
     */
    public List<GiftInfo> getGiftList() {
        // JSON.parseArray maps each array element onto a GiftInfo by property name, so renaming a
        // key in the literal or a property in GiftInfo leaves that value unset. The "\n" and "\t"
        // pieces are only whitespace between JSON tokens and do not affect parsing. The array
        // holds 37 objects with ascending ids that skip some numbers. Every object has configType
        // 1, and configValue is a quoted digit string, not a number. Each object with an empty
        // configExt2 has configExt1 "2", but gift_bomb has configExt1 "2" together with a
        // non-empty configExt2.
        return JSON.parseArray("[{\n" +
                "\n" +
                "\t\t\"id\": 10338,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_banana\",\n" +
                "\n" +
                "\t\t\"configValue\": \"1\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"香蕉\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_banana.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"2\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10339,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_lobster\",\n" +
                "\n" +
                "\t\t\"configValue\": \"2\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"龙虾\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_lobster.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"2\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10340,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_applause\",\n" +
                "\n" +
                "\t\t\"configValue\": \"5\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"鼓掌\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_applause.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"2\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10341,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_cardio\",\n" +
                "\n" +
                "\t\t\"configValue\": \"10\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"比心\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_cardio.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"2\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10342,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_rose\",\n" +
                "\n" +
                "\t\t\"configValue\": \"58\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"玫瑰花\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_rose.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/rose.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10343,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_hug\",\n" +
                "\n" +
                "\t\t\"configValue\": \"68\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"抱抱\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_hug.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/hug1.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10344,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_love_rose\",\n" +
                "\n" +
                "\t\t\"configValue\": \"158\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"心雨星愿\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_love_rose.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/love_rose.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10347,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_moon\",\n" +
                "\n" +
                "\t\t\"configValue\": \"5888\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"花好月圆\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_moon.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/moon.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10348,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_fireworks\",\n" +
                "\n" +
                "\t\t\"configValue\": \"688\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"绚丽烟花\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_fireworks.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/fireworks.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10349,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_love\",\n" +
                "\n" +
                "\t\t\"configValue\": \"228\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"520气球\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_love.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/balloon.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10351,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_drinks\",\n" +
                "\n" +
                "\t\t\"configValue\": \"10\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"饮料\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_drinks.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"2\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10352,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_cupid\",\n" +
                "\n" +
                "\t\t\"configValue\": \"1888\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"丘比特之箭\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_cupid.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/cupid.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10353,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_pumpkin\",\n" +
                "\n" +
                "\t\t\"configValue\": \"20\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"南瓜\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_pumpkin.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"2\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10354,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_boat\",\n" +
                "\n" +
                "\t\t\"configValue\": \"888\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"豪华游轮\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_boat.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"1\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/boat.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10356,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_whole_life\",\n" +
                "\n" +
                "\t\t\"configValue\": \"1314\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"一生一世\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_whole_life.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/yishengyishi_wulizi.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10357,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_airplane\",\n" +
                "\n" +
                "\t\t\"configValue\": \"1998\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"豪华飞机\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_airplane.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"1\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/airplane.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10358,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_beer\",\n" +
                "\n" +
                "\t\t\"configValue\": \"20\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"啤酒\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_beer.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"2\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10359,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_ring\",\n" +
                "\n" +
                "\t\t\"configValue\": \"520\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"钻戒\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_ring.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/ring2.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10360,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_bomb\",\n" +
                "\n" +
                "\t\t\"configValue\": \"60\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"炸弹\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_bomb.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"2\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/bomb4.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10361,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_sportscar\",\n" +
                "\n" +
                "\t\t\"configValue\": \"1588\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"保时捷\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_sportscar.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"1\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/sportscar.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10362,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_lolita\",\n" +
                "\n" +
                "\t\t\"configValue\": \"128\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"可爱萝莉\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_lolita.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/luoli.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10363,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_love_letter\",\n" +
                "\n" +
                "\t\t\"configValue\": \"1288\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"告白情书\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_love_letter.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/gaobaiqingshu.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10364,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_good_night\",\n" +
                "\n" +
                "\t\t\"configValue\": \"100\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"晚安\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_good_night.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/good_night.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10365,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_castle\",\n" +
                "\n" +
                "\t\t\"configValue\": \"2688\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"浪漫城堡\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_castle.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/castle.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10366,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_doughnut\",\n" +
                "\n" +
                "\t\t\"configValue\": \"998\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"流星雨\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_doughnut.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/star.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10367,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_kiss\",\n" +
                "\n" +
                "\t\t\"configValue\": \"78\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"亲亲\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_kiss.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/kiss1.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10368,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_lamborghini\",\n" +
                "\n" +
                "\t\t\"configValue\": \"3888\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"兰博基尼\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_lamborghini.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/lanbojini.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10369,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_confession\",\n" +
                "\n" +
                "\t\t\"configValue\": \"8998\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"浪漫告白\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_confession.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"1\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/confession.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10370,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_star\",\n" +
                "\n" +
                "\t\t\"configValue\": \"128\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"糖果雨\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_star.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/candy.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10371,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_crown\",\n" +
                "\n" +
                "\t\t\"configValue\": \"188\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"贵族皇冠\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_crown.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/crown1.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10372,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_glass_skipper\",\n" +
                "\n" +
                "\t\t\"configValue\": \"258\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"水晶鞋\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_glass_skipper.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/shoes.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10373,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_micking\",\n" +
                "\n" +
                "\t\t\"configValue\": \"88\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"蛋糕\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_micking.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/cake.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10374,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_rocket\",\n" +
                "\n" +
                "\t\t\"configValue\": \"588\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"粉红婚纱\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_rocket.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/skirt.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10375,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_rocket2\",\n" +
                "\n" +
                "\t\t\"configValue\": \"9888\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"火箭\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_rocket2.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/rocket2.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10376,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_love_song\",\n" +
                "\n" +
                "\t\t\"configValue\": \"13140\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"冬日恋歌\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_love_song.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/love_song.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10377,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_travel_world\",\n" +
                "\n" +
                "\t\t\"configValue\": \"18888\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"环游世界\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_travel_world.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/travel_world.svga\"\n" +
                "\n" +
                "\t}, {\n" +
                "\n" +
                "\t\t\"id\": 10378,\n" +
                "\n" +
                "\t\t\"configKey\": \"gift_moon_confession\",\n" +
                "\n" +
                "\t\t\"configValue\": \"26666\",\n" +
                "\n" +
                "\t\t\"configDesc\": \"星空之恋\",\n" +
                "\n" +
                "\t\t\"configType\": 1,\n" +
                "\n" +
                "\t\t\"configCharge\": \"http://203.0.113.10/giftfile/gift_moon_confession.png\",\n" +
                "\n" +
                "\t\t\"configExt1\": \"0\",\n" +
                "\n" +
                "\t\t\"configExt2\": \"http://203.0.113.10/giftfile/moon_confession1.svga\"\n" +
                "\n" +
                "\t}]", GiftInfo.class);
    }

}
