/*
 * Wraps the Umeng analytics SDK. init configures it at startup. The static helpers forward
 * sign-in, sign-off, session resume and pause, errors and custom events to MobclickAgent. The
 * instance methods implement Analyticsable by forwarding page and session callbacks to the same
 * calls. Most event helpers attach the signed-in user's id and nickname from UserUtil when a user
 * is present, and otherwise send only the bare event ID.
 */
package cn.telrelix.app.v2.statistics;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.belraren.common.analytics.Analyticsable;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class CountUtil implements Analyticsable {

  public static final String TAG = "CountUtil";

  public static void init(Application application) {
    // The channel string comes from CommonUtil, so every event is tagged with the app's
    // distribution channel.
    UMConfigure.init(application, "YOUR_UMENG_APP_KEY", CommonUtil.getInstance().getChannel(),
      1, null);

    UMConfigure.setLogEnabled(false);

    // 页面详情统计
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);

    // Uncaught exceptions are captured and reported by the SDK as crashes.
    MobclickAgent.setCatchUncaughtExceptions(true);

    UMConfigure.setProcessEvent(true);

  }

  public static void onProfileSignIn(String UserID) {
    MobclickAgent.onProfileSignIn(UserID);
  }

  public static void onProfileSignIn(String provider, String UserID) {
    MobclickAgent.onProfileSignIn(provider, UserID);
  }

  public static void onProfileSignOff() {
    MobclickAgent.onProfileSignOff();
  }

  public static void recordResume(Context context) {
    MobclickAgent.onResume(context);
  }

  public static void recordPause(Context context) {
    MobclickAgent.onPause(context);
  }

  public static void reportError(Context context, Throwable e) {
    MobclickAgent.reportError(context, e);
  }

  public static void reportErrorMessage(Context context, Throwable e, String msg) {
    MobclickAgent.reportError(context, msg);
  }

  @Override
  public void onPageStart(Context context, String pageName) {
    MobclickAgent.onPageStart(pageName);
  }

  @Override
  public void onPageEnd(Context context, String pageName) {
    MobclickAgent.onPageEnd(pageName);
  }

  /**
   * The map is sized for its two entries. String.valueOf turns the numeric id into text, so an id
   * of 42 is sent as {"userId":"42","nickName":<nickname>}.
   */
  public static void onEvent(Context context, String event_id) {
    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
    if (userInfo != null) {
      ArrayMap<String, String> map = new ArrayMap<>(2);
      map.put("userId", String.valueOf(userInfo.id));
      map.put("nickName", userInfo.nickname);
      MobclickAgent.onEvent(context, event_id, map);
    } else {
      // With no signed-in user, the event is sent with no parameters at all.
      MobclickAgent.onEvent(context, event_id);
    }
  }

  /**
   * Sends the event with the caller's own parameters, using the application context.
   */
  public static void onEvent(String eventId, Map<String, String> params) {
    MobclickAgent.onEvent(MyApplication.getInstance(), eventId, params);
  }

  /**
   * Works like onEvent(Context, String) but takes the context from MyApplication, so callers
   * without a Context can still count events.
   */
  public static void countEvent(String event_id) {
    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
    if (userInfo != null) {
      ArrayMap<String, String> map = new ArrayMap<>(2);
      map.put("userId", String.valueOf(userInfo.id));
      map.put("nickName", userInfo.nickname);
      MobclickAgent.onEvent(MyApplication.getInstance(), event_id, map);
    } else {
      MobclickAgent.onEvent(MyApplication.getInstance().getApplicationContext(), event_id);
    }
  }

  /**
   * Writes into the caller's map, overwriting any existing userId, nickName, sex or version keys.
   * A sex of 1 maps to "男", and any other value, including 0, maps to "女". Without a user,
   * eventParams is ignored and only the bare event ID is sent.
   */
  public static void recordEventWithProfile(String eventId, HashMap<String, String> eventParams) {
    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
    if (userInfo != null) {
      eventParams.put("userId", String.valueOf(userInfo.id));
      eventParams.put("nickName", userInfo.nickname);
      eventParams.put("sex", userInfo.sex == 1 ? "男" : "女");
      eventParams.put("version", "7.4.0");

      MobclickAgent.onEvent(MyApplication.getInstance(), eventId, eventParams);
    } else {
      MobclickAgent.onEvent(MyApplication.getInstance().getApplicationContext(), eventId);
    }
  }

  @Override
  public void onResume(Context context) {
    // Delegates to the static helper so the instance callback and direct static calls record
    // sessions the same way.
    recordResume(context);
  }

  @Override
  public void onPause(Context context) {
    recordPause(context);
  }
}
