/*
 * Calls LangService through ARouter against the TestServer and checks how HttpSubscriber and the
 * app's storage handle the replies. Each network test subscribes, records what its callback
 * receives in an AtomicReference or a listener flag, and waits in TestServer.until for that value
 * before asserting. The last test makes no request and round-trips a user row through
 * MyApplication's greenDAO session.
 */
package cn.telrelix.app.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belraren.common.bus.BusFactory;
import com.belraren.common.event.ExitEvent;
import com.belraren.common.retrofit.HttpSubscriber;
import com.belraren.common.retrofit.model.DeviceAgent;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.LoginUtil;

/** The backend envelope as the app reads it: data on code 200, the server's message on a refusal, logout on 401. */
@RunWith(RobolectricTestRunner.class)
public class ServeApiEnvelopeTest {

    @Before
    public void deviceAsTheActivitiesSetIt() {
        // Runs before each test: TestServer.get() comes first, then DeviceAgent receives the
        // DeviceUtil built for the Robolectric application.
        TestServer.get();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void dataOfTheEnvelopeBecomesTheDeclaredType() {
        // The value 1 placed in the server's app settings is what getRegister_mode must return
        // once the reply's data has been read into AppSettingBean.
        TestServer.get().state().appSetting.put("register_mode", 1);
        // The callback may run on another thread than the waiting test, so the result passes
        // through an AtomicReference.
        AtomicReference<AppSettingBean> got = new AtomicReference<>();
        ARouter.getInstance().navigation(LangService.class).getAppSetting().subscribe(new HttpSubscriber<AppSettingBean>() {
            @Override
            public void onNext(AppSettingBean bean) {
                got.set(bean);
            }
        });
        TestServer.until(() -> got.get() != null);
        assertEquals(1, got.get().getRegister_mode());
    }

    @Test
    public void aRefusalShowsTheServersMessage() {
        TestServer.get();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // sendCode is given "123", which the assertion below expects the server to refuse.
        ARouter.getInstance().navigation(LangService.class).sendCode("123").subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
                // super.onError must still run: the assertion reads the latest toast, which the
                // test expects that handler to show.
                super.onError(e);
            }
        });
        TestServer.until(() -> error.get() != null);
        // The toast must carry the server's message text exactly.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownTokenEndsTheSession() {
        LoginSussInfo stale = new LoginSussInfo();
        stale.token = "0000";
        // Stores login info that has only this token set before the request is made.
        LoginUtil.getInstance().setLoginInfo(stale);
        ExitListener listener = new ExitListener();
        // Registered before the request, so an ExitEvent posted at any point during the call is
        // seen.
        BusFactory.getBus().register(listener);
        ARouter.getInstance().navigation(LangService.class).getUserInfo().subscribe(new HttpSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
            }
        });
        // The wait is the check: no assertion follows, so the test relies on listener.exited
        // becoming true.
        TestServer.until(() -> listener.exited);
        // Unregisters so the listener does not outlive this test on the shared bus.
        BusFactory.getBus().unregister(listener);
    }

    @Test
    public void userCacheRoundTripsThroughItsDao() {
        DBUserInfoModelDao dao = MyApplication.getDaoSession().getDBUserInfoModelDao();
        DBUserInfoModel model = new DBUserInfoModel();
        model.setId(42L);
        model.setNickname("小雨");
        model.setSex(2);
        // insertOrReplace with the fixed id 42 keeps reruns from adding duplicate rows.
        dao.insertOrReplace(model);
        // unique() returns the single row whose id is 42.
        DBUserInfoModel back = dao.queryBuilder().where(DBUserInfoModelDao.Properties.Id.eq(42L)).unique();
        assertEquals("小雨", back.getNickname());
        assertEquals(2, back.getSex());
        // Asks for at least one row rather than exactly one, since other rows may already be in
        // the table.
        assertTrue(dao.count() >= 1);
    }

    /**
     * Subscriber for ExitEvent that anUnknownTokenEndsTheSession registers on the app bus.
     */
    public static class ExitListener {
        /**
         * volatile because the bus may set it on a different thread from the one polling it in
         * until.
         */
        volatile boolean exited;

        @Subscribe
        public void onExit(ExitEvent event) {
            exited = true;
        }
    }
}
