/*
 * Shows the summary screen after a one-to-one call ends. initData fills in the local user's name,
 * avatar and discount line, then posts a message that, 1.5 seconds later, asks LangService for the
 * session's details. The reply sets the duration, the call-type title and the coin figure, which
 * is earnings for an anchor and savings for anyone else. Clicks can call the other user back with
 * the same call type, open a message dialog to them, or open the income page. Pending messages are
 * removed and the request is unsubscribed when the activity is destroyed.
 */
package cn.telrelix.app.v2.module.call;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityUserEndCallBinding;
import cn.telrelix.app.v2.model.CallFinishModel;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.DoubleHelper;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.P2PInputMessageDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.belraren.common.base.ui.BaseActivity;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.utils.RxViewUtil;
import com.belraren.common.utils.image.ImageDisplayHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Activity.USER_END_CALL_ACTIVITY)
public class UserEndCallActivity extends BaseActivity<ActivityUserEndCallBinding> implements View.OnClickListener {
    /**
     * These fields are filled by the ARouter injector: the service by lookup, the rest from intent
     * extras of the same name.
     */
    @Autowired
     LangService mLangService;
     @Autowired
     String sessionid;
    @Autowired
    UserInfo mOtherUserInfo;

    /**
     * Compared with "video" to pick the call-back type; any other value, including null, redials
     * as audio.
     */
    @Autowired
    String callType;
    /**
     * Only controls whether the discount line is shown; its text is set either way.
     */
    @Autowired
     boolean discountCard;
    private UserInfo mUserInfo;
    /**
     * Created on the first send-message click and reused after that, with its arguments replaced
     * on each click.
     */
    private P2PInputMessageDialog p2PInputMessageDialog;
 /**
  * Any message runs the session-detail request; initData sends message 0 with a delay to trigger
  * it.
  */
 Handler handler= new Handler() {
     @Override
     public void handleMessage(Message msg) {
         super.handleMessage(msg);
         // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so the
         // callbacks do not touch views afterwards.
         mLangService.getImSessionDetails(sessionid).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<CallFinishModel>() {
             @Override
             public void onNext(CallFinishModel callFinishModel) {
                 handleFinish(callFinishModel);
             }

             public void handleFinish(CallFinishModel callFinishModel) {
                 hideLoadingView();
                 String callTime = TimeUtils.timeConversion(callFinishModel.getUseSeconds());
                 getBinding().tvCallTime.setText(callTime);
                 // An empty finish time closes the screen; setCallFinishContent still runs on this
                 // path.
                 if (TextUtils.isEmpty(callFinishModel.getFinishTime())){
                     finish();
                 }
               setCallFinishContent(callFinishModel);
             }

             // On failure only the loading view is hidden; the duration and coin fields are left
             // unset.
             @Override
             public void onError(Throwable e) {
                 super.onError(e);
                 hideLoadingView();
             }
         });
     }
 };
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_end_call;
    }

    @Override
    public void initData(Bundle bundle) {
          // The loading view stays up until the delayed request succeeds or fails.
          showLoadingView();
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // The discount detail from app settings is inserted into both discount texts.
        String client_callDiscountDetails = AppSettingUtil.getInstance().getAppSettingBean().getClient_callDiscountDetails();
          // anchor chooses the discount wording and, for anchors, also loads a blurred copy of
          // their own avatar as the background.
          if (mUserInfo.anchor){
              getBinding().tvCallDiscount.setText(String.format("对方为VIP用户，享受语音%s优惠", client_callDiscountDetails));
              ImageDisplayHelper.getInstance() .loadBlurImage(mContext, mUserInfo.headerImg, getBinding().ivBg, 50);
          }else{
              getBinding().tvCallDiscount.setText(String.format("您正在使用VIP语音视频%s特权",client_callDiscountDetails));
          }
        if (discountCard){
            getBinding().tvCallDiscount.setVisibility(View.VISIBLE);
        }else{
            getBinding().tvCallDiscount.setVisibility(View.GONE);
        }

      // Waits 1500 ms before handleMessage starts the session-detail request.
      handler.sendEmptyMessageDelayed(0,1500);
        getBinding().tvUserName.setText(mUserInfo.nickname);
        ImageDisplayHelper.getInstance().loadCircleImage(mContext, mUserInfo.headerImg, getBinding().civHeader);
        // The income link is underlined and, further down, shown only to anchors.
        getBinding().tvLookMoney.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getBinding().tvLookMoney.getPaint().setAntiAlias(true);//抗锯齿
         if (mUserInfo.anchor){
             getBinding().tvLookMoney.setVisibility(View.VISIBLE);
         }else{
             getBinding().tvLookMoney.setVisibility(View.GONE);
         }
    }

    @Override
    public void setListener() {
         // Routes clicks through throttleClick to onClick; the call-again button then gets a
         // direct listener with the same call-back logic.
         RxViewUtil.throttleClick(getBinding().btAgainCall,this);
        RxViewUtil.throttleClick(getBinding().btSendMessage,this);
        RxViewUtil.throttleClick(getBinding().tvLookMoney,this);
        getBinding().btAgainCall.setOnClickListener(v -> {
            if (TextUtils.equals(callType, "video")) {
                CallUtil.getInstance().callClick(this, mOtherUserInfo, AVChatType.VIDEO.getValue(), "home_video");
            } else {
                CallUtil.getInstance().callClick(this, mOtherUserInfo, AVChatType.AUDIO.getValue(), "home_video");
            }
            finish();
        });
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .statusBarView(getBinding().view)
                .init();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_call:
                if (TextUtils.equals(callType, "video")) {
                    CallUtil.getInstance().callClick(this, mOtherUserInfo, AVChatType.VIDEO.getValue(), "home_video");
                } else {
                    CallUtil.getInstance().callClick(this, mOtherUserInfo, AVChatType.AUDIO.getValue(), "home_video");
                }
                finish();
                break;
            // The other user's info goes into the dialog's arguments under the key "userInfo";
            // showNow adds the dialog synchronously.
            case R.id.bt_send_message:
                if (p2PInputMessageDialog== null){
                    p2PInputMessageDialog=new P2PInputMessageDialog();
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", mOtherUserInfo);
                p2PInputMessageDialog.setArguments(bundle);
                p2PInputMessageDialog.showNow(getSupportFragmentManager(), "p2PInputMessageDialog");
                break;
            case R.id.iv_close_back:
                finish();
                break;
            // Opens the income breakdown with coinType "coin" and closes this screen.
            case R.id.tv_look_money:
                ARouter.getInstance().build("/activity/IncomeBreakdownActivity")
                        .withString("coinType", "coin")
                        .navigation();
                finish();
                break;
            default:
                break;
        }

    }

    //判断主播与用户
    private void setCallFinishContent(CallFinishModel callFinishModel) {
        // Any type other than "video" gets the voice-call title.
        if (TextUtils.equals(callFinishModel.getType(), "video")) {
           getBinding(). tvCallType.setText("视频通话结束");
        }else{
            getBinding().tvCallType.setText("语音通话结束");
        }
        if (mUserInfo.anchor) {
            // Anchor earnings are price times seconds divided by 60 in integer math, so fractions
            // are dropped. For example, price 7 and 50 s gives 350/60 = 5 coins.
            int money1 = callFinishModel.getPrice() * callFinishModel.getUseSeconds() / 60;
             getBinding().tvCallCoin.setText(money1+"币");
             getBinding().tvCoinContent.setText("本次通话收益");
        } else {
            // User savings are the other user's listed price for this call type minus the charged
            // price, times seconds over 60.0, rounded down to two decimals. For example, video
            // price 50, charged 40 and 45 s gives 10*45/60.0 = 7.5.
            int price;
            if (TextUtils.equals(callFinishModel.getType(), "video")) {
                price = (int) mOtherUserInfo.videoprice-callFinishModel.getPrice();
            }else{
                price = (int) mOtherUserInfo.voiceprice-callFinishModel.getPrice();
            }
            double money = DoubleHelper.roundDown((price*callFinishModel.getUseSeconds()/60.0),2);
            getBinding().tvCallCoin.setText( money+"币");
            getBinding().tvCoinContent.setText("VIP特权为您节省");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
       // Drops a still-pending delayed message so the fetch does not start after the screen is
       // gone.
       handler.removeMessages(0);
    }
}
