/*
 * Shows nearby users or anchors in a two-column staggered grid, loaded 20 per page from
 * LangService. Query parameters are kept in the shared map, which updateData fills with the
 * opposite sex and SendEvent replaces with filter values. Tapping a card opens the user's
 * homepage. Tapping its action button opens a chat for users already liked, or starts a greeting
 * through CommonPresenter. Presenter results come back through handleMessage, which acts on
 * clickedUser and mPosition as left by the last button tap.
 */
package cn.telrelix.app.v2.module.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.FragmentNewRecommendBinding;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.OnlineType;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.homepage.model.NearbyUserBean;
import cn.telrelix.app.v2.module.labelselection.model.Label;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.start.model.FilterEvent;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.ListEmptyView;
import cn.telrelix.app.v2.view.dialog.OneButtonGreeting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.belraren.common.base.ui.BaseListFragment;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.EarningsInfo;
import com.belraren.common.retrofit.model.MessageType;
import com.belraren.common.utils.SharedPreferenceUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.telrelix.app.v2.constant.RoutConstants;

@Route(path = RoutConstants.Fragment.ICON_PINTEREST_FRAGMENT)
public class IconPinterestFragment extends BaseListFragment<NearbyUserBean.ContentBean,FragmentNewRecommendBinding>
        implements View.OnClickListener, IView {

    /**
     * Assigned inside getBaseQuickAdapter; initData registers listeners on it, so the adapter must
     * already exist by then.
     */
    private IconPinterAdapter iconAdapter;
    private CommonPresenter commonPresenter;
    /**
     * Kept so the scroll listener can query and reset span assignments.
     */
    private StaggeredGridLayoutManager staggeredLayoutManager;

    /** 点中的用户 */
    private UserInfo clickedUser;
    /** 背包中的搭讪卡 */
    private BagGiftInfo bagCard;
    /**
     * Refreshed from UserUtil on each updateData call.
     */
    private UserInfo mUserInfo;
    /**
     * Adapter position of the last tapped action button, used to rebind that card after a greeting
     * succeeds.
     */
    private int mPosition;
    /**
     * Package-visible for the ARouter injector, which also fills label, mSex and mPreferred from
     * the arguments.
     */
    LangService mLangService;

    /** 当前标签 */
    Label label;
    int mSex;
    int mPreferred;

    /**
     * Query parameters shared by requestData, updateData and SendEvent. Page and size are
     * rewritten on every request, while sex and age persist until SendEvent replaces the whole
     * map.
     */
    Map<String, Object> map=new HashMap<>();

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // columns on its own to close gaps.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//不自动处理排列
        return staggeredLayoutManager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        commonPresenter = new CommonPresenter(this, IconPinterestFragment.this, bindUntilEvent(FragmentEvent.DESTROY));
        // With no item animator, notifyItemChanged rebinds the card without a change animation.
        mRecycleView.setItemAnimator(null);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the UserInfo the adapter tagged on the item view and opens that user's
                // homepage with its anchor flag.
                UserInfo userInfo = (UserInfo) view.getTag();
                CommonUtil.getInstance().startHomePageActivity(userInfo.id,userInfo.anchor);
            }
        });
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The array length matches the two spans. When scrolling stops and either column's
                // first fully visible item is position 1, as after returning to the top, the span
                // assignments are recomputed to remove gaps.
                int[] six = new int[2];
                staggeredLayoutManager.findFirstCompletelyVisibleItemPositions(six);
                //这行是修复位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (six[0] == 1 || six[1] == 1))
                    staggeredLayoutManager.invalidateSpanAssignments();
            }
        });

        iconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The user comes from the rll_right tag set by the adapter; both values stay for
                // handleMessage to use.
                clickedUser = (UserInfo) view.getTag();
                mPosition = position;

                if (view.getId() == R.id.rll_right) {
                    // 喜欢,私信操作
                    if (clickedUser.isLike == 1) {
                        // Followed or friend users open the session with flag 2, all others with
                        // 0.
                        int friendFlag = clickedUser.followed || clickedUser.friend ? 2 : 0;
                        SessionHelper.startP2PSession(mContext, clickedUser.id, friendFlag,
                                TextUtils.isEmpty(clickedUser.alias) ? clickedUser.nickname : clickedUser.alias, null);
                    } else {
                        // Anchors greet directly and mark the user liked only when
                        // sendAnchorSayHello returns true. Other users first request bag gifts,
                        // and the outcome is handled later in handleMessage.
                        if (UserUtil.getInstance().getUserInfo().anchor) {
                            if (commonPresenter.sendAnchorSayHello(clickedUser.id)) {
                                clickedUser.isLike = 1;
                            }
                        } else {
                            commonPresenter.requestBagGifts();
                        }

                        // Rebinding also makes the adapter draw a new random image height for this
                        // card.
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        });
        // label must have been injected from the arguments; its name goes into the page-entry
        // report.
        CommonUtil.getInstance().enterPage("进入主页的"+label.getName()+"页面","enterPage");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_recommend;
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Stores the adapter in iconAdapter as well as returning it, backed by the base class's
        // mList.
        return iconAdapter = new IconPinterAdapter(mList);
    }

    @Override
    protected View getEmptyView() {
        ListEmptyView emptyView = new ListEmptyView(getActivity());
        emptyView.setImage(R.drawable.icon_empty_user);
        emptyView.setBigText(R.string.no_data);
        return emptyView;
    }

    @Override
    protected void requestData(boolean pullToRefresh) {
       // Anchor users load nearby users; everyone else, including the case where no user is
       // cached, loads nearby anchors.
       UserInfo user = UserUtil.getInstance().getUserInfo();
        map.put("page",mPage);
        map.put("size", 20);

        if (user!=null && user.anchor){
                mLangService.nearbyUser( mPage, 20,map)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribe(new HttpSubscriber() {
                            @Override
                            public void onNext(Object o) {
                                handleResponse((NearbyUserBean) o);
                            }
                            public void handleResponse(NearbyUserBean bodyData) {
                                hideLoadingView();

                                List<NearbyUserBean.ContentBean> content = bodyData.getContent();
                                // isLike is recomputed with CommonUtil.isStrikeUp for every
                                // returned user, so the card button reflects that check for each
                                // id.
                                if (content!=null && content.size()>0){
                                    CommonUtil instance = CommonUtil.getInstance();
                                    for (NearbyUserBean.ContentBean bean : content) {
                                        UserInfo userInfo = bean.getFirst();
                                        userInfo.isLike = instance.isStrikeUp(userInfo.id);
                                    }
                                }
                                // A null or empty content list is still passed to onDataSuccess.
                                onDataSuccess(content);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoadingView();
                                // Errors hide the loader and report null data to onDataSuccess.
                                onDataSuccess(null);
                            }
                        });
        }else {
            mLangService.nearbyAnchor( mPage, 20,map)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object o) {
                            handleResponse((NearbyUserBean) o);
                        }
                        public void handleResponse(NearbyUserBean bodyData) {
                            hideLoadingView();

                            List<NearbyUserBean.ContentBean> content = bodyData.getContent();
                            if (content!=null && content.size()>0){
                                for (NearbyUserBean.ContentBean bean : content) {
                                    String id = bean.getFirst().id;
                                    bean.getFirst().isLike = CommonUtil.getInstance().isStrikeUp(id);
                                }
                            }

                            //后台开关开启，执行一键打招呼，首页推荐弹出一键打招呼弹窗
                            if (AppSettingUtil.getInstance().getAppSettingBean().getSayHello() == 1 && !SharedPreferenceUtil.getBoolean("oneGreet", false)) {
                                OneButtonGreeting mPopWinShare = new OneButtonGreeting();
                                //将人物参数传入
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("person", bodyData);
                                mPopWinShare.setArguments(bundle);
                                mPopWinShare.show(getChildFragmentManager(), "oneButtonGreeting");
                            }

                            onDataSuccess(content);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideLoadingView();
                            onDataSuccess(null);
                        }
                    });
        }

    }

    @Override
    public void updateData() {
        // The sex filter is the opposite of the current user's: sex 1 sends 2 and any other value
        // sends 1. Without a cached user, the map keeps its previous sex.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        if (mUserInfo != null) {
            if (mUserInfo.sex == 1) {
                map.put("sex",2);
            }else {
                map.put("sex",1);
            }
        }
        loadData(false);
    }

    /**
     * 批量筛选数据结果的
     * @param event 筛选数据的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(FilterEvent event) {
        // A new map drops earlier values, including the sex set by updateData, unless the event
        // supplies them again.
        map = new HashMap<>();
        if (event.endOld != null && event.startOld != null) {
            // Age is sent as the two-element list [startOld, endOld], and only when both bounds
            // are present; for example, 18 and 30 become [18, 30].
            List<Integer> list = Arrays.asList(event.startOld, event.endOld);
            map.put("age", list);
        }
        if (event.sexType != null) {
            map.put("sex", event.sexType);
        }
        // Starts a refresh so that the new filters are used.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean useEventBus() {
        // Opts in to EventBus so SendEvent can receive FilterEvent posts.
        return true;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int strRes) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Cases 1, 2, -2, -3 and 3 act on clickedUser from the last button tap.
        switch (message.what) {
            case 1:
                clickedUser.isLike = 1;
                iconAdapter.notifyItemChanged(mPosition);
                // The payload must be an EarningsInfo; a nonzero value in any of the three fields
                // takes the sendEarningsMessage path.
                EarningsInfo earnings = (EarningsInfo) message.obj;
                // 荣幸币、钻石和星光点都为0时显示动画并发送搭讪消息
                if (earnings.coin == 0 && earnings.diamond == 0 && earnings.point == 0) {
                    commonPresenter.showLikeAnimation(getBinding().rlGroup, getContext());
                    commonPresenter.sendAccostMessage(clickedUser.id, earnings, null);
                } else {
                    commonPresenter.sendEarningsMessage(clickedUser.id, earnings);
                }

                MessageToast.show(getContext(), "表白成功，请等待回复");
                // Statistics separate online users, whose online value is set and not OFFLINE,
                // from offline or unknown ones.
                if (clickedUser.online != null && !TextUtils.equals(clickedUser.online, OnlineType.OFFLINE.getValue())) {
                    commonPresenter.reportAccostStatistics("女用户在线搭讪成功", "在首页"+label.getName()+"标签页面");
                } else {
                    commonPresenter.reportAccostStatistics("女用户不在线,用户有钱,搭讪成功", "在首页"+label.getName()+"标签页面");
                }
                break;
            case 2:
                List<BagGiftInfo> giftInfos = (List<BagGiftInfo>) message.obj;

                // Looks for the first gift whose goods name matches the accost card and whose
                // count is above 0. Non-matching items reset bagCard to null and a match breaks
                // out, so bagCard ends as that gift or null.
                if (giftInfos.size() > 0) {
                    for (BagGiftInfo info: giftInfos) {
                        if (TextUtils.equals(info.goodsInfo.name, "搭讪卡") && info.count > 0) {
                            bagCard = info;
                            break;
                        }else {
                            bagCard=null;
                        }
                    }
                } else {
                    bagCard = null;
                }

                if (bagCard != null) {
                    commonPresenter.inspectMessage(clickedUser.id, "", bagCard.id,MessageType.TASK_CARD.getValue());
                } else {
                    UserBalanceInfo asset = CallUtil.getInstance().getUserBalance();
                    // Example: canUserCoin 0 and diamond 1 fail both tests, so requestSayHello is
                    // called.
                    if (asset.canUserCoin >= 1 || asset.diamond > 1) {
                        // 荣幸币不少于1或者钻石数量大于1的时候，直接发送消息
                        commonPresenter.inspectMessage(clickedUser.id, "","",MessageType.TEXT.getValue());
                    } else {
                        commonPresenter.requestSayHello(clickedUser.id);
                    }
                }
                break;
            case -2:
                // Sends a plain text greeting to the last tapped user.
                commonPresenter.inspectMessage(clickedUser.id, "","", MessageType.TEXT.getValue());
                break;
            case -1:
                // Shows the recharge prompt with the pay_home source and records the failed
                // accost.
                CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "","pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                commonPresenter.reportAccostStatistics("女用户在线搭讪失败提示充值", "在首页"+label.getName()+"标签页面");
                break;
            case -3:
                // Reuses bagCard from the latest bag-gift message; if none was found, the recharge
                // prompt is shown.
                if (bagCard != null) {
                    commonPresenter.inspectMessage(clickedUser.id, "", bagCard.id, MessageType.TASK_CARD.getValue());
                } else {
                    CallUtil.getInstance().showHintRechargeMessage(getChildFragmentManager(), "","pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                }
                break;
            case 3:
                // Marks the user liked and rebinds the card as case 1 does, but sends no message
                // from this fragment.
                clickedUser.isLike = 1;
                iconAdapter.notifyItemChanged(mPosition);
                MessageToast.show(getContext(), "表白成功，请等待回复");
                commonPresenter.reportAccostStatistics("用户没钱唤起助手", "在首页的" + label.getName() + "标签页面");
                break;
            default:
                break;
        }
    }



}
